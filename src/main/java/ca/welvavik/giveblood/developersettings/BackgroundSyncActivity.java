/*
 * Hosts the developer background-sync screen: launch() starts this activity, and onCreate()
 * inflates the bound layout, installs the toolbar as the action bar with up navigation, and puts a
 * BackgroundSyncFragment into the content frame. The root view takes the system bar insets as
 * margins.
 */
package ca.welvavik.giveblood.developersettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityDeveloperBgSyncBinding;

public class BackgroundSyncActivity extends BaseActivity {
    private ActivityDeveloperBgSyncBinding binding;

    /**
     * Builds an explicit intent with no extras, so the screen needs no arguments from the caller.
     */
    public static void launch(Context context) {
        final Intent intent = new Intent(context, BackgroundSyncActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeveloperBgSyncBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new BackgroundSyncFragment(), BackgroundSyncFragment.TAG)
                    .commit();
        }
        // The system bar heights become the root's top and bottom margins, and the cast assumes
        // the root's layout params are MarginLayoutParams. Returning CONSUMED stops the insets
        // from being passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, insets) -> {
            final Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            mlp.bottomMargin = systemBars.bottom;
            mlp.topMargin = systemBars.top;
            view.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
    }
}
