/*
 * Shows a short list of new features to a returning user and closes with a slide-down animation.
 * Callers first ask showWhatsNewScreen whether the screen is due, then call launch, which starts
 * the activity with a bottom-up entry animation. onCreate inflates the layout, fits it between the
 * system bars, and fills a vertical RecyclerView through WhatsNewRecyclerAdapter with the items
 * from generateWhatsNewItemsList. The continue button and the back gesture both end in runOnExit,
 * so both exits use the same reverse animation.
 */
package ca.welvavik.giveblood.whatsnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityWhatsNewBinding;

import java.util.ArrayList;
import java.util.List;

public class WhatsNewActivity extends BaseActivity {
    public static final String TAG = WhatsNewActivity.class.getSimpleName();
    /**
     * Raising this above a user's stored last-seen value is what makes the screen appear again for
     * that user; see showWhatsNewScreen.
     */
    public static final int CURRENT_WHATS_NEW_VERSION_NUMBER = 169;

    private ActivityWhatsNewBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private WhatsNewRecyclerAdapter whatsNewRecyclerAdapter;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, WhatsNewActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_up, R.anim.fadeout_fast);
    }

    /**
     * All four conditions must hold: this is not the first launch, the stored value is not -1, the
     * stored value is below CURRENT_WHATS_NEW_VERSION_NUMBER, and the device runs Android P or
     * newer. For example, 168 on a later launch on Android P gives true, while 169 or -1 gives
     * false.
     */
    public static boolean showWhatsNewScreen(int lastVersionSeenByDonor, boolean isFirstAppLaunch) {
        boolean showWhatsNewScreen = !isFirstAppLaunch
               && (lastVersionSeenByDonor != -1)
               && (lastVersionSeenByDonor < CURRENT_WHATS_NEW_VERSION_NUMBER)
               && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);

        return showWhatsNewScreen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWhatsNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // handle the WindowInsets with this root view at the time the WindowInsets are dispatched
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, windowInsets) -> {
            // Update margins of the xml's root view with the System Bar insets to make room for them
            Insets systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The insets become margins on the root view, so the whole layout moves inward instead
            // of drawing under the status and navigation bars.
            ViewGroup.MarginLayoutParams itemLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            itemLayoutParams.bottomMargin = systemBarsInsets.bottom;
            itemLayoutParams.topMargin = systemBarsInsets.top;
            view.setLayoutParams(itemLayoutParams);

            // Return CONSUMED so the window insets are not passed down to descendant views.
            return WindowInsetsCompat.CONSUMED;
        });

        // The item list is built once here and never changed afterward, which fits the fixed-size
        // hint.
        binding.whatsNewRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        binding.whatsNewRecyclerView.setLayoutManager(linearLayoutManager);

        whatsNewRecyclerAdapter = new WhatsNewRecyclerAdapter(generateWhatsNewItemsList());
        binding.whatsNewRecyclerView.setAdapter(whatsNewRecyclerAdapter);

        binding.continueButton.setOnClickListener(v -> runOnExit());

        // The callback is created enabled and tied to this activity's lifecycle, so a back press
        // runs runOnExit instead of the default finish and gets the same exit animation as the
        // continue button.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();

        analyticsTracker.setScreenName("WhatsNewScreen", TAG);
    }

    /**
     * Each item added becomes one row, in insertion order.
     */
    private List<WhatsNewItem> generateWhatsNewItemsList() {
        List<WhatsNewItem> whatsNewItemsList = new ArrayList<>();

        whatsNewItemsList.add(new WhatsNewItem(R.drawable.ic_google_wallet,
                                               getString(R.string.whats_new_item_google_wallet_title),
                                               getString(R.string.whats_new_item_google_wallet_details)));

        return whatsNewItemsList;
    }

    private void runOnExit() {
        finish();
        // Called right after finish so the closing transition mirrors the one set in launch.
        overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
    }

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            runOnExit();
        }
    };
}
