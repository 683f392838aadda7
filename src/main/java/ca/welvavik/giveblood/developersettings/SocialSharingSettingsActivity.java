/*
 * Shows SocialSharingSettingsFragment inside a screen with a toolbar and up navigation. launch
 * starts the screen from any Context, and onCreate sets up the binding, the action bar and the
 * inset handling, adding the fragment only on first creation.
 */
package ca.welvavik.giveblood.developersettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivitySocialSharingSettingsBinding;

public class SocialSharingSettingsActivity extends BaseActivityWithBackHandling {

    private ActivitySocialSharingSettingsBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SocialSharingSettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySocialSharingSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // The system bar heights are applied as top and bottom margins on the root, so content
        // clears the status and navigation bars. Returning CONSUMED stops the insets from being
        // applied again by child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });


        // Display the fragment as the main content.
        if (savedInstanceState == null) {
            // Once the activity has been recreated, the FragmentManager restores the existing
            // fragment; replacing it again would throw away the restored instance.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new SocialSharingSettingsFragment(), SocialSharingSettingsFragment.TAG)
                    .commit();
        }
    }
}
