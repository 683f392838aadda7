/*
 * Hosts the forgot-password request screen. It sets up a toolbar with up navigation, fits the root
 * view between the system bars and the on-screen keyboard, and places
 * ForgotPasswordRequestFragment in the content frame on first creation. launch is how another
 * activity opens it.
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
import ca.welvavik.giveblood.databinding.ActivityForgotPasswordRequestBinding;

public class ForgotPasswordRequestActivity extends BaseActivityWithBackHandling {

    public static final String TAG = ForgotPasswordRequestActivity.class.getSimpleName();

    public static void launch(Activity fromActivity) {
        Intent launchIntent = new Intent(fromActivity, ForgotPasswordRequestActivity.class);
        fromActivity.startActivity(launchIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ActivityForgotPasswordRequestBinding binding = ActivityForgotPasswordRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set up navigation.
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Take full screen control to handle the IME inset
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            // Combining system bars with the IME makes the bottom margin grow to the keyboard
            // height while it is open, lifting the form above it.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);

            // Consuming the insets stops them reaching child views, so nothing below pads for the
            // same bars again.
            return WindowInsetsCompat.CONSUMED;
        });

        // On recreation the fragment manager restores the existing fragment; replacing it again
        // here would swap in a fresh one and lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, ForgotPasswordRequestFragment.newInstance(), ForgotPasswordRequestFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, including returns from other screens.
        analyticsTracker.setScreenName("ForgotPasswordScreen");
    }

}
