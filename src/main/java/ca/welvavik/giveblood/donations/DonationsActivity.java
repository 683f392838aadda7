/*
 * Shows the current donor's total donation count, animating it up from zero and then popping the
 * label and dropping physics-driven confetti around it. With no donations the canvas animation is
 * switched off and a no-donations message appears; otherwise the next rotating fact is shown.
 * onCreate renders a share image and hands it to a background task that writes it as a PNG in the
 * cache directory. The share menu action later blocks on that task to attach the file, falling
 * back to a text-only share. A receiver registered between onStart and onStop logs which app the
 * user picked in the share chooser.
 */
package ca.welvavik.giveblood.donations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityDonationsBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.share.SharingBroadcastReceiver;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.FileUtils;
import ca.welvavik.giveblood.utils.SystemUtils;
import ca.welvavik.giveblood.view.DonationShareImageRenderer;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.jbox2d.collision.shapes.MassData;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class DonationsActivity extends BaseActivity {

    public static final String TAG = DonationsActivity.class.getSimpleName();

    /**
     * String resource ids for the rotating facts; getNextFact walks through them in order starting
     * from FACT_INDEX.
     */
    private static final int[] FACTS = new int[]{
            R.string.donation_fact_content_1,
            R.string.donation_fact_content_2,
            R.string.donation_fact_content_3,
            R.string.donation_fact_content_4,
            R.string.donation_fact_content_5,
            R.string.donation_fact_content_6,
            R.string.donation_fact_content_7,
            R.string.donation_fact_content_8,
            R.string.donation_fact_content_9,
    };

    /**
     * Milliseconds over which the count climbs from 0 to the total; it is also divided by the
     * total to time each per-step pop of the label.
     */
    private static final int DURATION = 500;
    /**
     * Length in ms of the final pop once the count lands on the total.
     */
    private static final int END_DURATION = 150;
    private static final int START_DELAY = 120;
    /**
     * Per-step pops play only when DURATION / totalDonations exceeds this; with integer division
     * 500 / 24 = 20 is not above 20, so 24 or more donations skip them, while 23 gives 21 and
     * keeps them.
     */
    private static final int MINIMUM_DURATION = 20;

    /**
     * Static, so it persists across instances of this screen within the process and each screen
     * shows the fact after the one the previous screen used; it starts at a random index from 0 to
     * 8.
     */
    private static int FACT_INDEX = new Random().nextInt(9);

    /**
     * Last value written to the count label; starting at -1 makes the animator's first value 0
     * count as a change.
     */
    private int currentDonationCount = -1;

    @Inject
    DonorRepository donorRepository;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ConnectionManager connectionManager;

    private ActivityDonationsBinding binding;
    /**
     * Kept so onShareButtonClick can wait for the PNG; stays null if rendering the bitmap threw in
     * onCreate.
     */
    private DonationsImageAsyncTask imageAsyncTask;
    /**
     * Current pop animation of the count label; animatePopText cancels and replaces it so two pops
     * never run at once.
     */
    private AnimatorSet animation = new AnimatorSet();

    /**
     * Logs the app chosen in the share chooser; created in onCreate and registered only between
     * onStart and onStop.
     */
    SharingBroadcastReceiver broadcastReceiver;

    public static void launch(Activity c) {
        c.startActivity(createIntent(c));
    }

    public static Intent createIntent(Activity c){
        return new Intent(c, DonationsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflaterCompat) {
                // History and share actions are inflated only when the donor has at least one
                // donation, so sharing a zero count is never offered.
                if (donorRepository.getCurrentDonor().getTotalDonations() > 0) {
                    menuInflaterCompat.inflate(R.menu.menu_donations, menu);
                }
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // The toolbar's up arrow simply closes this screen.
                if (menuItem.getItemId() == android.R.id.home) {
                    finish();
                    return true;
                } else if (menuItem.getItemId() == R.id.action_history) {
                    DonationHistoryActivity.launch(DonationsActivity.this);
                    return true;
                } else if (menuItem.getItemId() == R.id.action_share) {
                    onShareButtonClick();
                    return true;
                }
                return false;
            }
        });

        binding = ActivityDonationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Must run before donorRepository, analyticsTracker or connectionManager are read below.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Lifts the scroll container's bottom margin above the system bars and consumes the insets
        // so children do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollContainer, ((v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)v.getLayoutParams();
            lp.bottomMargin = systemBars.bottom;
            v.setLayoutParams(lp);
            return WindowInsetsCompat.CONSUMED;
        }));

        broadcastReceiver = new SharingBroadcastReceiver(analyticsTracker);

        int totalDonations = donorRepository.getCurrentDonor().getTotalDonations();

        DonationShareImageRenderer donationShareImageRenderer =
                new DonationShareImageRenderer(this, totalDonations);

        // With no donations the canvas animation is turned off, and animateTotalDonationsCount
        // then does nothing, so no count animation or confetti follows.
        if (totalDonations == 0) {
            binding.donationCanvas.setAnimate(false);
            binding.donationsDetailLabel.setTextColor(getResources().getColor(R.color.no_donations_message, getTheme()));
            binding.donationsDetailLabel.setText(R.string.donations_details_no_donations);
        }
        else{
            binding.donationsDetailLabel.setText(getNextFact());
        }

        // The bitmap is rendered on the main thread and only the PNG write runs in the background;
        // any failure is reported to analytics instead of crashing the screen.
        try {
            Bitmap bitmap = donationShareImageRenderer.renderBitmap();
            imageAsyncTask = new DonationsImageAsyncTask(totalDonations, getCacheDir());
            imageAsyncTask.execute(bitmap);
        }
        catch(Exception e){
            analyticsTracker.logCrashlyticsException(e);
        }

        // Posted to the label's queue so it runs after onCreate returns rather than inside it.
        binding.donationCountLabel.post(new Runnable() {
            @Override
            public void run() {
                animateTotalDonationsCount();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume; the warning only says the data may be out of date, and the
        // stored count is still shown.
        if (!connectionManager.hasConnection()) {
            showNoInternetConnectionWarning();
        }
        analyticsTracker.setScreenName("DonationsScreen");
    }

    private void showNoInternetConnectionWarning() {
        Snackbar.make(binding.scrollContainer, R.string.error_no_internet_data_out_of_date, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onStart(){
        super.onStart();
        //Register receiver for analytics logging when user shares to an app
        IntentFilter filter = new IntentFilter("ca.welvavik.share.app.chosen");
        // From API 33 a runtime receiver must state whether it is exported; it stays non-exported
        // because the chooser callback is an intent targeted at this package.
        if (SystemUtils.isSdk33AndUp()) {
            registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, filter);
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        //Unregister the broadcast receiver when not needed
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Fills the physics layout with 50 tinted confetti views plus two invisible walls, while the
     * body-created listener places and launches each body as the layout builds it. Positions are
     * in physics-world meters, converted from pixels by calculatePixelsToMeters. Any exception is
     * logged and just leaves the screen without confetti.
     */
    private void makeConfetti(){

        // Stops here if the binding is already gone.
        if (binding == null) {
            return;
        }

        try{
            int width = binding.physicsLayout.getWidth();
            int height = binding.physicsLayout.getHeight();
            // Only the y of this centre is used below, as the spawn height of every piece.
            Vec2 center = new Vec2(calculatePixelsToMeters(binding.donationCountLabelBackground.getX() + binding.donationCountLabelBackground.getWidth() / 2f),
                    calculatePixelsToMeters(binding.donationCountLabelBackground.getY() + binding.donationCountLabelBackground.getHeight() / 2f));

            //Confetti is spawned over the middle part of the label background
            float leftXBound = calculatePixelsToMeters(binding.donationCountLabelBackground.getX() + binding.donationCountLabelBackground.getWidth() * 0.3f);
            // For example, a 200 px wide background at x = 100 spawns pieces between 160 and 240
            // px, converted to meters.
            float rightXBound = calculatePixelsToMeters(binding.donationCountLabelBackground.getWidth() * 0.7f + binding.donationCountLabelBackground.getX());
            
            Random r = new Random();

            //confetti colors
            int[] colors = new int[]{
                    R.color.md_theme_primary,
                    R.color.cbs_dark_red,
                    R.color.plasma_red,
                    R.color.stem_cells_turquoise,
                    R.color.organs_tissues_turquoise,
                    R.color.secondary_purple,
                    R.color.secondary_dark_purple,
                    R.color.secondary_ochre,
                    R.color.secondary_dark_ochre
            };

            // Walls are 20 px wide and three layout heights tall and transparent, so only their
            // collisions matter.
            View leftWall = new View(this);

            leftWall.setBackgroundColor(Color.TRANSPARENT);
            leftWall.setLayoutParams(new LinearLayout.LayoutParams(20, 3*height));

            View rightWall = new View(this);
            rightWall.setBackgroundColor(Color.TRANSPARENT);
            rightWall.setLayoutParams(new LinearLayout.LayoutParams(20, 3*height));

            // Runs for each view as it gets a body; walls and confetti are told apart by reference
            // identity.
            binding.physicsLayout.getPhysics().setOnBodyCreatedListener((v, b) -> {
                if (v == leftWall) {
                    b.setType(BodyType.STATIC);
                    // Static bodies never move; the left wall is placed 20 px left of the layout's
                    // left edge.
                    b.setTransform(new Vec2(calculatePixelsToMeters(-20), 0), 0);

                    //no colliding with other boxes
                    b.getFixtureList().getFilterData().categoryBits = 0x0002;
                } else if (v == rightWall) {
                    b.setType(BodyType.STATIC);
                    // The right wall is placed at the layout's right edge, in meters.
                    b.setTransform(new Vec2(calculatePixelsToMeters(width), 0), 0);

                    //no colliding with other boxes
                    b.getFixtureList().getFilterData().categoryBits = 0x0002;
                } else {
                    // Random x between the two spawn bounds computed above.
                    float xPos = leftXBound + r.nextFloat() * (rightXBound - leftXBound);

                    // Fixed mass and rotational inertia replace what the body's shape would give,
                    // so every piece reacts alike to the impulses below.
                    MassData md = new MassData();
                    b.getMassData(md);
                    md.mass = 0.12f;

                    //decrease this to cause the shapes to stay more upright;
                    md.I = 0.2f;
                    b.setMassData(md);

                    // xImpulse falls in [-1, 1) and yImpulse in (-2.1, -1.1], so every piece gets
                    // a strong push in the same vertical direction with a random sideways drift.
                    float xImpulse = r.nextFloat() * 2 - 1;
                    float yImpulse = -1.1f - (float)Math.random();

                    Vec2 linearImpulse = new Vec2(xImpulse, yImpulse);
                    // Moved to its spawn point first so the impulse is applied at the new
                    // position.
                    b.setTransform(new Vec2(xPos, center.y), 0);
                    b.applyLinearImpulse(linearImpulse, b.getPosition());

                    float angularImpulse = (r.nextFloat() * 2 - 1) ;

                    // The spin impulse ends up in [-0.5, 0.5).
                    b.applyAngularImpulse(angularImpulse * 0.5f);

                    //do not collide with other boxes
                    b.getFixtureList().getFilterData().maskBits = 0x0002;

                    // The mask 0x0002 matches only the walls' category, and the pieces' own
                    // category 0x0004 lies outside that mask, so pieces hit the walls but pass
                    // through each other.
                    b.getFixtureList().getFilterData().categoryBits = 0x0004;
                }
            });

            //add confetti
            for (int i = 0; i < 50; i++) {
                ImageView confetti = new ImageView(this);
                confetti.setImageResource(R.drawable.confetti);

                // One of the nine tints at random; MULTIPLY colours the confetti drawable by it.
                int color = colors[r.nextInt(9)];
                confetti.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.MULTIPLY);
                // Each piece is a seventh of the layout width wide and half that tall, for example
                // 140 by 70 px on a 980 px layout.
                confetti.setLayoutParams(new LinearLayout.LayoutParams(width / 7, width / 14));
                binding.physicsLayout.addView(confetti);
            }

            //add walls
            binding.physicsLayout.addView(leftWall);
            binding.physicsLayout.addView(rightWall);
        }
        catch (Exception e){
            analyticsTracker.logCrashlyticsException(e, "makeConfetti() threw exception, so no confetti shown to user.");
        }
    }

    /**
     * Divides by the physics world's scale; for example 300 px at 50 pixels per meter gives 6 m.
     */
    private float calculatePixelsToMeters(float in) {
        return in / binding.physicsLayout.getPhysics().getPixelsPerMeter();
    }

    /**
     * Counts the label from 0 up to the total over DURATION after a START_DELAY pause, popping it
     * on each new integer when the steps are long enough. At the end it sets the exact total, pops
     * text and background, and launches confetti. Zero donations do nothing, which also keeps the
     * division below from dividing by zero.
     */
    private void animateTotalDonationsCount() {
        final int totalDonations = donorRepository.getCurrentDonor().getTotalDonations();
        if (totalDonations > 0) {
            // Time per step, for example 500 / 5 = 100 ms for five donations; it becomes the
            // duration of each pop.
            int durationCount = DURATION / totalDonations;
            ValueAnimator animator = ValueAnimator.ofInt(0, totalDonations);
            animator.setStartDelay(START_DELAY);
            animator.setDuration(DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer currentValue = (Integer) animation.getAnimatedValue();
                    // Updates fire per frame and many frames share one integer, so this acts only
                    // on a changed value below the total; a null binding means the screen is gone.
                    if (binding != null && currentDonationCount != currentValue && currentDonationCount < totalDonations) {
                        currentDonationCount = currentValue;
                        binding.donationCountLabel.setText("" + currentValue);
                        if (durationCount > MINIMUM_DURATION) {
                            animatePopText(0, durationCount);
                        }
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (binding != null) {
                        // Writes the total again so the label ends on it whatever the last update
                        // showed.
                        binding.donationCountLabel.setText(totalDonations + "");
                        animatePopText(0, END_DURATION);
                        animatePopLabelBackground();
                        makeConfetti();
                    }
                }
            });
            animator.start();
        }
    }

    /**
     * Scales the count label to 1.5x and back, each half taking duration / 2, so 100 ms gives 50
     * ms up and 50 ms down; any running pop is cancelled first.
     */
    private void animatePopText(int delay, int duration) {
        int innerDuration = duration / 2; //in and out
        animation.cancel();
        Animator in = createScaleAnimation(binding.donationCountLabel, 1.0f, 1.5f, innerDuration);
        Animator out = createScaleAnimation(binding.donationCountLabel, 1.5f, 1.0f, innerDuration);
        animation = new AnimatorSet();
        animation.play(in).before(out);
        animation.setStartDelay(delay);
        animation.start();
    }

    /**
     * Scales the label background up to 1.25x and back down at 150 ms each, with the shrink
     * sequenced after the growth.
     */
    private void animatePopLabelBackground() {
        AnimatorSet animationGroup = new AnimatorSet();
        Animator inDrawable = createScaleAnimation(binding.donationCountLabelBackground, 1.0f, 1.25f, 150);
        Animator outDrawable = createScaleAnimation(binding.donationCountLabelBackground, 1.25f, 1.0f, 150);
        outDrawable.setStartDelay(150);
        animationGroup.play(inDrawable).before(outDrawable);
        animationGroup.start();
    }

    /**
     * Plays scaleX and scaleY together with the same duration so the view scales uniformly.
     */
    private Animator createScaleAnimation(View v, float start, float end, int duration) {
        ObjectAnimator scaleXX = ObjectAnimator.ofFloat(v, "scaleX", start, end);
        scaleXX.setDuration(duration);
        ObjectAnimator scaleYY = ObjectAnimator.ofFloat(v, "scaleY", start, end);
        scaleYY.setDuration(duration);
        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.play(scaleXX).with(scaleYY);
        return scaleSet;
    }

    /**
     * Returns the fact at FACT_INDEX and advances the shared index, wrapping from the last entry
     * back to 0.
     */
    private String getNextFact() {
        String fact = getString(FACTS[FACT_INDEX]);
        FACT_INDEX++;
        if (FACT_INDEX >= FACTS.length) {
            FACT_INDEX = 0;
        }
        return fact;
    }

    /**
     * Uses the PNG from the background task when there is one, sharing image and text through a
     * FileProvider URI, and otherwise builds a text-only share. A PendingIntent broadcast back to
     * this package reports the chosen target to the registered receiver.
     */
    private void onShareButtonClick() {
        analyticsTracker.logEvent("sharing_donations");

        File file = null;
        Intent shareIntent = new Intent();
        Uri fileProviderURI = null;
        if (imageAsyncTask != null) {
            try {
                // Blocks the main thread until the PNG task finishes; a failure leaves file null
                // and triggers the text fallback below.
                file = imageAsyncTask.get();
            } catch (Exception e) {
                Log.e(TAG, "Error saving donation image", e);
            }

            if (file != null) {
                fileProviderURI = FileProvider.getUriForFile(
                        DonationsActivity.this,
                        getApplicationContext().getPackageName() + ".provider", //needs to match android:authorities=
                        file);

                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileProviderURI);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.donations_share_text, donorRepository.getCurrentDonor().getTotalDonations()));
                shareIntent.setType("image/png");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        // Reached when there was no task, the task threw, or it returned null.
        if (file == null) {
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.donations_share_subject));
            shareIntent.setType("text/plain");
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.donations_share_text, donorRepository.getCurrentDonor().getTotalDonations()));
        }

        // The chooser opens only if some app can handle the share; otherwise a snackbar says none
        // was found.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {

            // Targeted at this package so only this app's receiver gets the callback; FLAG_MUTABLE
            // lets the system add the chosen component, and ONE_SHOT with CANCEL_CURRENT gives
            // each share a fresh single-use broadcast.
            IntentSender broadcastIntent = PendingIntent.getBroadcast(this, 0, new Intent("ca.welvavik.share.app.chosen").setPackage(getPackageName()), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender();

            Intent chooserIntent = Intent.createChooser(shareIntent, getResources().getString(R.string.share), broadcastIntent);

            if (fileProviderURI != null) {
                grantUriPermissionForChooser(fileProviderURI, chooserIntent);
            }

            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share),
                    broadcastIntent));
        } else {
            Snackbar.make(binding.scrollContainer, R.string.no_sharing_apps_found, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Grants read and write access on the image URI to each package whose activity resolves the
     * given intent.
     */
    private void grantUriPermissionForChooser(Uri fileProviderURI, Intent chooserIntent) {
        List<ResolveInfo> resInfoList =
                getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, fileProviderURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }


    /**
     * Writes the rendered bitmap as a PNG named after the donation count in a donations folder of
     * the cache directory and returns that file, or null on failure. Being static, it holds no
     * reference to the activity.
     */
    private static class DonationsImageAsyncTask extends AsyncTask<Bitmap, Void, File> {

        private int numDonations;
        private File cacheDir;
        private Bitmap bitmap;

        public DonationsImageAsyncTask(int numDonations, File cacheDir) {
            this.numDonations = numDonations;
            this.cacheDir = cacheDir;
        }

        @Override
        protected File doInBackground(Bitmap... bitmaps) {

            File path = new File(cacheDir, "donations");

            // An existing folder is emptied first, so the check below finds the file already
            // present only when that deletion failed.
            if (!path.exists()) {
                path.mkdir();
            } else {
                try {
                    FileUtils.deleteDirectoryContent(path);
                } catch (Exception e) {
                    CBSLogger.logDebug(TAG, "doInBackground: File delete in cache dir failed");
                }
            }

            // For example donations12.png for 12 donations.
            File newFile = new File(path, "donations" + numDonations + ".png");

            if (!newFile.exists()) {
                // Only the first bitmap passed to execute is used.
                bitmap = bitmaps[0];

                try {
                    try (FileOutputStream out = new FileOutputStream(newFile)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                    }

                    // setReadable(true, true) makes the file readable by its owner only; a false
                    // result makes the task return null.
                    if (newFile.setReadable(true, true)) {
                        return newFile;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error saving donation image", e);
                }
            } else {
                return newFile;
            }
            return null;
        }
    }

}
