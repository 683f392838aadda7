/*
 * Hosts DeveloperUserPreferencesFragment in a screen with a toolbar and up navigation, opened
 * through launch. onCreate inflates the layout, sets the toolbar and turns system bar insets into
 * root margins. It adds the fragment to content_frame only on first creation.
 * DeveloperSettingsActivity calls launch only while someone is logged in.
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
import ca.welvavik.giveblood.databinding.ActivityDeveloperUserPreferencesBinding;

public class DeveloperUserPreferencesActivity extends BaseActivityWithBackHandling {
    private ActivityDeveloperUserPreferencesBinding binding;

    /**
     * Takes no extras, so the screen needs nothing from the caller beyond a Context to start from.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, DeveloperUserPreferencesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDeveloperUserPreferencesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // System bar heights become top and bottom margins on the root view; returning CONSUMED
        // keeps child views from applying them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = systemBars.bottom;
            mlp.topMargin = systemBars.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        // Skipped after recreation because the fragment manager restores the fragment it already
        // holds, and replacing it would discard that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.content_frame,
                    new DeveloperUserPreferencesFragment(),
                    DeveloperUserPreferencesFragment.TAG
            ).commit();
        }
    }
}
