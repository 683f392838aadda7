/*
 * Shows one alert full-screen: it reads a serialized MobileAlert from the launching intent, fills
 * a header image, title, subtitle and markdown description, and shows an action button when the
 * alert has an action URL. Text alerts get a fixed icon on a colour chosen by priority. Other
 * alerts load their image with Glide and hold the window's enter transition until that load ends.
 * Taps on description links and on the action button both go first to the injected
 * AlertUrlHandler, which can open in-app screens, and otherwise fall back to a browser intent.
 */
package ca.welvavik.giveblood.alerts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.alerts.rest.MobileAlert;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityAlertDetailsBinding;
import ca.welvavik.giveblood.utils.DrawableUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerDrawable;
import com.google.android.material.snackbar.Snackbar;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.core.MarkwonTheme;

import javax.inject.Inject;

public class AlertDetailsActivity extends BaseActivity {

    public static final String TAG = "AlertDetailsActivity";
    /**
     * Extras key that createIntent writes the alert under and onCreate reads it back from, so both
     * sides must keep using this same key.
     */
    public static final String MOBILE_ALERT_PARAM = "MOBILE_ALERT_PARAM";

    ActivityAlertDetailsBinding binding;
    /**
     * Set once in onCreate from the intent, and read again by launchContentDetails for its action
     * URL.
     */
    MobileAlert mobileAlert;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    AlertUrlHandler alertUrlHandler;

    /**
     * Registered in onCreate so that back goes through finishAfterTransition and plays the fade
     * return transition instead of a plain finish.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            runOnExit();

        }
    };

    public static void launch(Activity activity, MobileAlert mobileAlert) {
        activity.startActivity(createIntent(activity, mobileAlert));
    }

    /**
     * Starts a prebuilt intent with an options bundle, such as transition options built by the
     * caller.
     */
    public static void launch(Activity activity, Intent intent, Bundle bundle) {
        activity.startActivity(intent, bundle);
    }

    /**
     * The alert is stored as a Serializable extra, so MobileAlert must stay serializable for the
     * cast in onCreate to work.
     */
    public static Intent createIntent(Activity activity, MobileAlert mobileAlert) {
        Intent intent = new Intent(activity, AlertDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(MOBILE_ALERT_PARAM, mobileAlert);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before anything below touches analyticsTracker or alertUrlHandler.
        GiveBlood.getGiveBloodComponent().inject(this);

        binding = ActivityAlertDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        enableUpNavigation();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_normal);
        }

        // Keeps the content clear of the system bars by using their inset sizes as top and bottom
        // margins; for example, a 24 px status bar and a 48 px navigation bar give topMargin 24
        // and bottomMargin 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.alertContentContainer, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);

            // Return CONSUMED so the window insets don't keep passing
            // down to descendant views.
            return WindowInsetsCompat.CONSUMED;
        });

        // Neither the extras nor the alert is null-checked, so this screen expects to be started
        // with an intent from createIntent.
        Bundle extras = getIntent().getExtras();
        mobileAlert = (MobileAlert) extras.getSerializable(MOBILE_ALERT_PARAM);

        // Only the type text, in any letter case, takes the icon path; any other value, including
        // null, falls to the image-loading branch.
        if ("text".equalsIgnoreCase(mobileAlert.getType())) {
            // Priority high, in any case, gets the bell icon on dark red; every other priority,
            // including null, gets the info icon on grey.
            if ("high".equalsIgnoreCase(mobileAlert.getPriority())) {
                binding.topAlertImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bell_alert_outline_white, getTheme()));
                binding.imageContainer.setBackgroundColor(getResources().getColor(R.color.cbs_dark_red, getTheme()));
            } else {
                binding.topAlertImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_info_outline_white, getTheme()));
                binding.imageContainer.setBackgroundColor(getResources().getColor(R.color.grey_700, getTheme()));
            }

            ViewGroup.LayoutParams layoutParams = binding.topAlertImage.getLayoutParams();
            layoutParams.width = (int) ViewUtils.convertDpToPx(150.0);
        } else {
            // Holds the enter transition so the screen fades in with its real header image rather
            // than the shimmer placeholder; both listener callbacks restart it, so a failed load
            // still lets the screen appear.
            supportPostponeEnterTransition();
            binding.topAlertImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ShimmerDrawable shimmerDrawable = DrawableUtils.generateShimmerDrawable(this);
            Glide.with(this)
                    .load(mobileAlert.getImageUrl())
                    .dontAnimate()
                    .placeholder(shimmerDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            supportStartPostponedEnterTransition();
                            // Returning false lets Glide carry on with its normal failure
                            // handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            supportStartPostponedEnterTransition();
                            // Returning false lets Glide put the drawable into the image view
                            // itself.
                            return false;
                        }
                    })
                    .into(binding.topAlertImage);
        }

        binding.titleText.setText(mobileAlert.getTitle().getText());

        binding.subTitleText.setText(mobileAlert.getSubtitle().getText());

        binding.descriptionText.setMovementMethod(new InternalLinkMovementMethod(new InternalLinkMovementMethod.OnLinkClickedListener() {
            @Override
            public boolean onLinkClicked(String url) {
                // The handler gets the first chance at the URL; it returns true for in-app
                // destinations and also for URLs it cannot parse, so only well-formed links
                // without a known destination reach the browser fallback.
                if (!alertUrlHandler.handleUrl(url, AlertDetailsActivity.this)) {
                    if (StringUtils.isNotBlank(url)) {
                        //Handle regular links by opening them in the browser

                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        // When no installed app can view the URI, startActivity throws; the user
                        // gets a snackbar and the miss is logged instead of the app crashing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            Snackbar.make(binding.getRoot(), R.string.no_browser_found, Snackbar.LENGTH_LONG).show();

                            analyticsTracker.logEvent("no_browser_app_found");
                        }
                    }
                }
                // Logged for every link tap, whichever branch dealt with it.
                analyticsTracker.logButtonClickEvent("AlertsLearnMoreButton");
                // Always true, so InternalLinkMovementMethod never passes the tap on to the
                // default link handling.
                return true;
            }
        }));


        // Markwon renders the markdown as spans on the description TextView; the plugin only
        // changes the link colour to text_link_color.
        final Markwon markwon = Markwon.builder(this)
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureTheme(MarkwonTheme.Builder builder) {
                        builder.linkColor(getResources().getColor(R.color.text_link_color, getTheme()));
                    }
                }).build();
        markwon.setMarkdown(binding.descriptionText, mobileAlert.getDescription().getText());

        // The button is only made visible when the action URL text is not blank, and its label
        // comes from the action label field.
        if (StringUtils.isNotBlank(mobileAlert.getActionUrl().getText())) {
            binding.seeMoreButton.setText(mobileAlert.getActionLabel().getText());
            binding.seeMoreButton.setVisibility(View.VISIBLE);
        }

        // Content fades in after a 200 ms delay and over 200 ms; the status bar, navigation bar
        // and app bar are excluded so they stay in place instead of fading.
        Fade enterTransition = new Fade(Fade.IN); // this does an alpha animation in this case
        enterTransition.setStartDelay(200);
        enterTransition.setDuration(200);
        enterTransition.excludeTarget(android.R.id.statusBarBackground, true);
        enterTransition.excludeTarget(android.R.id.navigationBarBackground, true);
        enterTransition.excludeTarget(R.id.appBarLayout, true);
        getWindow().setEnterTransition(enterTransition);

        Fade returnTransition = new Fade(Fade.OUT); // this does an alpha animation out in this case
        getWindow().setReturnTransition(returnTransition);

        // Lets this enter fade start while the calling screen's exit transition is still running.
        getWindow().setAllowEnterTransitionOverlap(true);

        initializeOnClickListeners();

        // Added with this activity as lifecycle owner, so the callback is only active while the
        // activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume, so returning from a browser or another screen reports this screen
        // again.
        analyticsTracker.setScreenName("NewsAndUpdatesDetailScreen");
    }

    /*
     * Method to add on click listeners to our views
     * */
    private void initializeOnClickListeners() {
        //News and Update detail screen
        binding.fabClose
                .setOnClickListener(v -> runOnExit());
        // The see-more button routes the alert's action URL the same way description links are
        // routed.
        binding.seeMoreButton
                .setOnClickListener(v -> launchContentDetails());
    }

    /**
     * Routes the action URL to AlertUrlHandler first, then to a browser intent if the URL is not
     * blank, with a snackbar and an analytics event when no browser exists; the click is logged in
     * every case.
     */
    private void launchContentDetails() {
        String url = mobileAlert.getActionUrl().getText();

        if (!alertUrlHandler.handleUrl(url, AlertDetailsActivity.this)) {
            if (StringUtils.isNotBlank(url)) {
                //Handle regular links by opening them in the browser

                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Snackbar.make(binding.getRoot(), R.string.no_browser_found, Snackbar.LENGTH_LONG).show();

                    analyticsTracker.logEvent("no_browser_app_found");
                }
            }
        }

        analyticsTracker.logButtonClickEvent("AlertsLearnMoreButton");
    }

    /**
     * finishAfterTransition plays the window return fade before finishing; where transitions are
     * not supported it just finishes.
     */
    private void runOnExit() {
        ActivityCompat.finishAfterTransition(AlertDetailsActivity.this);
    }
}
