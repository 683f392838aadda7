/*
 * Hosts the developer donor-data screen: launch() opens it, and onCreate() inflates the bound
 * layout, sets the toolbar as the action bar with up navigation, and adds a
 * DeveloperDonorPreferencesFragment to the content frame. System bar insets become top and bottom
 * margins on the root view. Back handling comes from BaseActivityWithBackHandling.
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
import ca.welvavik.giveblood.databinding.ActivityDeveloperDonorPreferencesBinding;

public class DeveloperDonorPreferencesActivity extends BaseActivityWithBackHandling {
    private ActivityDeveloperDonorPreferencesBinding binding;

    /**
     * The intent is explicit and carries no extras; the screen reads nothing from it.
     */
    public static void launch(Context context) {
        final Intent intent = new Intent(context, DeveloperDonorPreferencesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDeveloperDonorPreferencesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Adding the fragment only when savedInstanceState is null keeps a recreated activity from
        // replacing the fragment the manager has already restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new DeveloperDonorPreferencesFragment(), DeveloperDonorPreferencesFragment.TAG)
                    .commit();
        }
        // The cast requires MarginLayoutParams on the root. The margins are reset on each inset
        // pass, so they track system bar changes, and consuming the insets keeps children from
        // applying them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, windowInsets) -> {
            final Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the system bar insets as top and bottom margins
            final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            mlp.topMargin = insets.top;
            view.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
    }

}
