/*
 * Hosts the forgot-username flow in a screen with a toolbar and up navigation. On first creation
 * it puts a ForgotUsernameFragment into the content frame, and that fragment later swaps itself
 * for the completion fragment. The root view's margins follow the system bar and keyboard insets.
 * Each resume reports the screen name to the analytics tracker that the base class provides.
 */
package ca.welvavik.giveblood.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityForgotUsernameBinding;

public class ForgotUsernameActivity extends BaseActivityWithBackHandling {
    public static final String TAG = "ForgotUsernameActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityForgotUsernameBinding binding = ActivityForgotUsernameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, windowInsets) -> {
            // Combines system bars with the IME, so the bottom margin grows to the keyboard's
            // height while it is shown and shrinks back to the navigation bar when it hides.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()
                    | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            mlp.topMargin = insets.top;
            view.setLayoutParams(mlp);
            // Consuming the insets keeps child views from applying the same padding a second time.
            return WindowInsetsCompat.CONSUMED;
        });

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate in the frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, ForgotUsernameFragment.newInstance(), ForgotUsernameFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("ForgotUsernameScreen");
    }

    public static void launch(final Activity activity) {
        // Starts the screen from the caller's activity context without extras or a request for a
        // result.
        activity.startActivity(new Intent(activity, ForgotUsernameActivity.class));
    }
}
