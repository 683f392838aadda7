/*
 * Shows one medication photo full screen with pinch zoom, opened through launch or createIntent
 * with the image path in the extras. onCreate reads that path and holds the window's enter
 * transition until Glide reports success or failure for the load. It then fades the content in
 * while leaving the system bars and app bar out of the fade. The toolbar close icon and the back
 * gesture both end in runOnExit, which finishes after the transition.
 */
package ca.welvavik.giveblood.mynotes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Fade;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.MenuProvider;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityMedicationImageDisplayBinding;
import ca.welvavik.giveblood.persist.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import javax.inject.Inject;

public class MedicationImageDisplayActivity extends BaseActivity {
    public static final String TAG = MedicationImageDisplayActivity.class.getSimpleName();

    /**
     * Extras key under which createIntent stores the image path and onCreate reads it back, so
     * both sides must use this same constant.
     */
    public static final String MEDICATION_IMAGE_PATH_PARAM = "MEDICATION_IMAGE_PATH_PARAM";

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    AnalyticsTracker analyticsTracker;

    private ActivityMedicationImageDisplayBinding binding;

    private String photoFilePath;

    /**
     * Enabled from the start and registered in onCreate with this activity as lifecycle owner, so
     * every back press goes to runOnExit instead of the default finish.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            runOnExit();
        }
    };

    /**
     * startActivity must come first, because overridePendingTransition applies to the transition
     * just started: a fade in for the new screen and a fade out for the caller.
     */
    public static void launch(Activity activity, String medicationImagePath) {
        activity.startActivity(createIntent(activity, medicationImagePath));

        activity.overridePendingTransition(ca.welvavik.giveblood.R.anim.fade_in, ca.welvavik.giveblood.R.anim.fade_out);
    }

    @NonNull
    public static Intent createIntent(Activity activity, String medicationImagePath){
        Intent intent = new Intent(activity, MedicationImageDisplayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(MEDICATION_IMAGE_PATH_PARAM, medicationImagePath);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Handles only the home button. onCreateMenu adds no items, and returning false for
        // anything else leaves that item to the rest of the menu chain.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Toolbar option selection
                if (menuItem.getItemId() == android.R.id.home) {
                    runOnExit();
                    return true;
                }
                return false;
            }
        });

        binding = ActivityMedicationImageDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Fields marked @Inject stay null until this call returns.
        GiveBlood.getGiveBloodComponent().inject(this);

        setSupportActionBar(binding.toolbar);

        enableUpNavigation();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Shows a close icon in place of the up arrow; a click on it still arrives as
            // android.R.id.home.
            actionBar.setHomeAsUpIndicator(ca.welvavik.giveblood.R.drawable.ic_close_normal);
        }

        // getExtras() is dereferenced without a check, so the starting intent must carry extras,
        // as createIntent does. A missing key yields a null path that is handed to Glide.
        photoFilePath = getIntent().getExtras().getString(MEDICATION_IMAGE_PATH_PARAM);

        // Holds the enter transition until the image is in place. Both Glide callbacks below
        // resume it, so a failed load does not leave the window waiting.
        supportPostponeEnterTransition();

        // Loads the path with no crossfade and caches only the decoded resource on disk. Each
        // listener method returns false so Glide still does its normal handling: it sets the
        // drawable on success or the error target on failure.
        Glide.with(this)
                .load(photoFilePath)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        supportStartPostponedEnterTransition();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        supportStartPostponedEnterTransition();
                        return false;
                    }
                })
                .into(binding.fullMedicationPhoto);


        // zoom functionality
        PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(binding.fullMedicationPhoto);
        // Recomputes the zoom matrix for whatever drawable the view holds at this moment.
        photoViewAttacher.update();

        // Fade for the entering content. Excluding the status bar, navigation bar and app bar
        // keeps them from fading along with the photo.
        android.transition.Transition enterTransition = new Fade();
        enterTransition.excludeTarget(android.R.id.statusBarBackground, true);
        enterTransition.excludeTarget(android.R.id.navigationBarBackground, true);
        enterTransition.excludeTarget(ca.welvavik.giveblood.R.id.appBarLayout, true);
        getWindow().setEnterTransition(enterTransition);
        // Clears the return transition instead of reusing the enter fade on exit. Allowing overlap
        // lets the fade start while the calling window is still leaving.
        getWindow().setReturnTransition(null);
        getWindow().setAllowEnterTransitionOverlap(true);

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /**
     * Single exit path for both the toolbar close button and back; finishAfterTransition lets any
     * exit transition run before the activity finishes.
     */
    private void runOnExit() {
        finishAfterTransition();
    }
}
