/*
 * Hosts the developer preference screen for the Q-Pass questionnaire. launch starts the activity
 * from any Context. onCreate inflates the layout, installs the toolbar with up navigation and
 * turns system bar insets into root margins. It then places
 * DeveloperQPassQuestionnairePreferencesFragment in content_frame under its TAG.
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
import ca.welvavik.giveblood.databinding.ActivityDeveloperQpassPreferencesBinding;

public class DeveloperQPassQuestionnairePreferencesActivity extends BaseActivityWithBackHandling {
    private ActivityDeveloperQpassPreferencesBinding binding;

    public static void launch(Context context) {
        Intent intent = new Intent(context, DeveloperQPassQuestionnairePreferencesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDeveloperQpassPreferencesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // System bar heights become top and bottom margins on the root, so the toolbar and content
        // sit clear of the status and navigation bars; returning CONSUMED stops the insets from
        // being applied again by child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = systemBars.bottom;
            mlp.topMargin = systemBars.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already holds, and replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.content_frame,
                    new DeveloperQPassQuestionnairePreferencesFragment(),
                    DeveloperQPassQuestionnairePreferencesFragment.TAG
            ).commit();
        }
    }
}
