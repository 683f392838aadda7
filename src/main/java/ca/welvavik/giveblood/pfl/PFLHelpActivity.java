/*
 * Shows a help screen rendered from a markdown string resource and lets the user open the
 * organization registration page in a browser. The toolbar up button and the system back press
 * both go through runOnExit, so leaving the screen always plays the reverse of the slide that
 * launch uses on entry. Window insets pad the bottom of the content by the system bar height, and
 * onResume reports the screen name to analytics.
 */
package ca.welvavik.giveblood.pfl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityPflHelpBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;

import io.noties.markwon.Markwon;
import io.noties.markwon.html.HtmlPlugin;

public class PFLHelpActivity extends BaseActivity {

    public static final String TAG = "PFLHelpActivity";

    private ActivityPflHelpBinding binding;

    /**
     * The enter animation slides this screen in from the right, and runOnExit reverses it on the
     * way out.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, PFLHelpActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Created enabled, so once it is registered in onCreate it takes every back press and exits
     * through runOnExit.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            runOnExit();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater){
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // The up arrow that enableUpNavigation shows arrives as android.R.id.home;
                // returning false for other items leaves them to other handlers.
                if( menuItem.getItemId() == android.R.id.home) {
                    runOnExit();
                    return true;
                }
                return false;
            }
        });

        binding = ActivityPflHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        ViewCompat.setOnApplyWindowInsetsListener(binding.inclContent.pflHelpContent, (insetView, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Only the bottom system bar inset is applied, so the end of the content is not hidden
            // behind the navigation bar; returning CONSUMED stops the insets from reaching child
            // views.
            insetView.setPadding(0, 0, 0, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // HtmlPlugin lets HTML tags inside the help string render along with the markdown.
        Markwon markwon = Markwon.builder(this)
                // html support
                .usePlugin(HtmlPlugin.create())
                .build();

        markwon.setMarkdown(binding.inclContent.helpDetailsOne, getString(R.string.help_what_is_pfl_details));

        binding.inclContent.registerAnOrg.setOnClickListener(v -> registerAnOrganization());

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("PFLHelpScreen");
    }

    void registerAnOrganization() {

        Uri uri = Uri.parse(getString(R.string.register_pfl_org_page));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // startActivity throws when no installed app handles ACTION_VIEW for the uri, so the catch
        // shows a dialog and logs an event instead of crashing.
        try {
            startActivity(intent);
        } catch (Exception e) {
            BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_browser_found))
                    .show(getSupportFragmentManager(), "NO_BROWSER_APP_DIALOG");
            analyticsTracker.logEvent("no_browser_app_found");
        }
    }

    private void runOnExit() {
        finish();
        // The transition is set after finish so that the closing screen slides back to the right.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

}
