/*
 * Shows how many donations the current donor has made, with a count-up animation, a scale pop on
 * the number and its background, and a burst of physics-driven confetti at the end. The view setup
 * picks either a rotating fact or a no-donations message, and starts a background task that writes
 * a share image to the cache. The share menu action later waits on that task's result to share
 * either the image or plain text. A broadcast receiver registered between onStart and onStop
 * learns which app the share chooser picked. Animation callbacks check the binding, which
 * onDestroyView clears.
 */
package ca.welvavik.giveblood.donations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import android.view.LayoutInflater;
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
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentDonationsBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.share.SharingBroadcastReceiver;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.FileUtils;
import ca.welvavik.giveblood.utils.SystemUtils;
import ca.welvavik.giveblood.view.DonationShareImageRenderer;

import com.google.android.material.snackbar.Snackbar;
import com.jawnnypoo.physicslayout.Physics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.jbox2d.collision.shapes.MassData;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyType;

/**
 * Displays how many donations a donor has made.
 */
public class DonationsFragment extends Fragment {

    public static final String TAG = "DonationsFragment";

    private static final int DURATION = 500;
    private static final int MINIMUM_DURATION = 20;
    private static final int START_DELAY = 120;
    private static final int END_DURATION = 150;
    /**
     * Nine fact strings; FACT_INDEX walks through them in order and wraps around.
     */
    private static final int[] FACTS = { R.string.donation_fact_content_1, R.string.donation_fact_content_2, R.string.donation_fact_content_3,
            R.string.donation_fact_content_4, R.string.donation_fact_content_5, R.string.donation_fact_content_6, R.string.donation_fact_content_7,
            R.string.donation_fact_content_8, R.string.donation_fact_content_9 };
    /**
     * Static, so the position is shared by every instance of the fragment for the life of the
     * process and starts at a random fact from 0 to 8.
     */
    private static int FACT_INDEX = new Random().nextInt(9);

    @Inject
    DonorRepository donorRepository;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Starts at -1 so the animator's first value, 0, counts as a change and is shown.
     */
    private int currentDonationCount = -1;
    /**
     * Holds the latest number pop so the next pop can cancel it before starting.
     */
    private AnimatorSet animation = new AnimatorSet();

    private FragmentDonationsBinding binding;

    SharingBroadcastReceiver broadcastReceiver;
    private DonationsImageAsyncTask imageAsyncTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the next line, which needs analyticsTracker to be set.
        GiveBlood.getGiveBloodComponent().inject(this);
        broadcastReceiver = new SharingBroadcastReceiver(analyticsTracker);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDonationsBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        // Fetch up to date donation count
        int totalDonations = donorRepository.getCurrentDonor().getTotalDonations();
        // The renderer builds the share picture from the count read just above; it is rendered on
        // the main thread, and only the PNG write runs in the background.
        DonationShareImageRenderer shareImageRenderer = new DonationShareImageRenderer(getActivity(), totalDonations);
        // Show a fact, or a special message when there are no donations yet
        if (totalDonations == 0) {
            // With zero donations the canvas is not animated and the label shows a no-donations
            // message in its own colour instead of a fact.
            binding.donationCanvas.setAnimate(false);
            binding.donationsDetailLabel.setTextColor(getContext().getResources().getColor(R.color.no_donations_message, getContext().getTheme()));
            binding.donationsDetailLabel.setText(R.string.donations_details_no_donations);
        } else
            binding.donationsDetailLabel.setText(getNextFact());
        try {
            Bitmap shareBitmap = shareImageRenderer.renderBitmap();
            // The task receives only the count and the cache directory, not the fragment, and its
            // result is read later by onShareButtonClick.
            imageAsyncTask = new DonationsImageAsyncTask(totalDonations, getContext().getCacheDir());
            imageAsyncTask.execute(shareBitmap);
        } catch (Exception e) {
            // A failure here only leaves imageAsyncTask unset or unused, so sharing falls back to
            // text.
            analyticsTracker.logCrashlyticsException(e);
        }

        // The history and share menu appears only when there is at least one donation.
        setHasOptionsMenu(totalDonations > 0);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting defers the count animation until the label has been laid out, which makeConfetti
        // needs for the positions and sizes it reads.
        binding.donationCountLabel.post(new Runnable() {
            @Override
            public void run() {
                animateTotalDonationsCount();
            }
        });

        // Pushes the scroll container up by the height of the bottom system bar and consumes the
        // insets so child views do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollContainer, (v, windowInsets) -> {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mlp.bottomMargin = insets.bottom;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_donations, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_history) {
            DonationHistoryActivity.launch(getContext());
            return true;
        } else if (item.getItemId() == R.id.action_share) {
            onShareButtonClick();
            return true;
        } else {

            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This action matches the broadcast that the chooser's PendingIntent sends in
        // onShareButtonClick.
        IntentFilter filter = new IntentFilter("ca.welvavik.share.app.chosen");
        if (getActivity() != null) {
            // From API 33 a receiver registered at runtime must declare whether it is exported;
            // RECEIVER_NOT_EXPORTED keeps it to broadcasts from this app.
            if (SystemUtils.isSdk33AndUp())
            //Api 33 or higher.
                getActivity().registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            else
                getActivity().registerReceiver(broadcastReceiver, filter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the receiver is only active while the
        // fragment is started.
        if (getActivity() != null)
            getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding frees the view tree; the pending animator callbacks and
        // makeConfetti check for null and stop.
        binding = null;
    }

    /**
     * Show confetti animation over the number of donations.
     */
    private void makeConfetti() {
        // The end-of-count callback can run after the view is gone.
        if (binding == null)
            return;
        try {
            int width = binding.physicsLayout.getWidth();
            int height = binding.physicsLayout.getHeight();

            //midpoint of the labelBackground
            final Vec2 centroid = new Vec2(
                    calculatePixelsToMeters(binding.donationCountLabelBackground.getX() + binding.donationCountLabelBackground.getWidth() / 2F),
                    calculatePixelsToMeters(binding.donationCountLabelBackground.getY() + binding.donationCountLabelBackground.getHeight() / 2F));

            // Confetti start at a random x between 30% and 70% of the background's width, so with
            // x=100 and width=400 px they start between 220 and 380 px.
            final float center1 = calculatePixelsToMeters(
                    binding.donationCountLabelBackground.getX() +
                            binding.donationCountLabelBackground.getWidth() * 0.3F);

            final float center2 = calculatePixelsToMeters(
                    binding.donationCountLabelBackground.getX() +
                            binding.donationCountLabelBackground.getWidth() * 0.7F);

            //for confetti's random position
            final Random random = new Random();

            final int[] colors = {
                    R.color.md_theme_primary, R.color.cbs_dark_red, R.color.plasma_red,
                    R.color.stem_cells_turquoise, R.color.organs_tissues_turquoise,
                    R.color.secondary_purple, R.color.secondary_dark_purple,
                    R.color.secondary_ochre, R.color.secondary_dark_ochre
            };

            // Invisible 20 px wide walls, three times the layout height, that keep the confetti
            // from leaving the sides.
            View leftBorder = new View(getContext());
            leftBorder.setBackgroundColor(Color.TRANSPARENT);
            leftBorder.setLayoutParams(new LinearLayout.LayoutParams(20, height * 3));

            View rightBorder = new View(getContext());
            rightBorder.setBackgroundColor(Color.TRANSPARENT);
            rightBorder.setLayoutParams(new LinearLayout.LayoutParams(20, height * 3));

            //all initial movement-related tasks for confetti
            binding.physicsLayout.getPhysics().setOnBodyCreatedListener(
                    new Physics.OnBodyCreatedListener() {
                        @Override
                        public void onBodyCreated(View view, Body body) {
                            if (view == leftBorder) {
                                // The walls are static bodies placed just left of x=0 and at
                                // x=width, and take collision category 2.
                                body.setType(BodyType.STATIC);
                                body.setTransform(new Vec2(calculatePixelsToMeters(-20), 0), 0);
                                body.getFixtureList().getFilterData().categoryBits = 2;
                            } else if (view == rightBorder) {
                                body.setType(BodyType.STATIC);
                                body.setTransform(new Vec2(calculatePixelsToMeters(width), 0), 0);
                                body.getFixtureList().getFilterData().categoryBits = 2;
                            } else {
                                // Each piece is given a fixed mass and rotational inertia so every
                                // piece reacts alike to the impulses below.
                                float x = center1 + random.nextFloat() * (center2 - center1);
                                MassData massData = new MassData();

                                body.getMassData(massData);
                                massData.mass = .12f;
                                massData.I = 0.2f;
                                body.setMassData(massData);
                                // x is a random sideways push; y is always negative, which in
                                // these pixel-derived coordinates throws the piece up the screen.
                                Vec2 impulse = new Vec2(
                                        random.nextFloat() * 2F - 1F,   //-1 <= x <= 1
                                        -1.1F - (float) Math.random()   //-2.1 <= y <= -1.1
                                );
                                body.setTransform(new Vec2(x, centroid.y), 0);
                                body.applyLinearImpulse(impulse, body.getPosition());
                                // Adds a random spin between -0.5 and 0.5.
                                body.applyAngularImpulse((random.nextFloat() * 2F - 1F) * .5F);
                                // With category 4 and mask 2, a piece collides with the walls
                                // (category 2) but not with other pieces, since 2 & 4 is 0.
                                body.getFixtureList().getFilterData().maskBits = 2;
                                body.getFixtureList().getFilterData().categoryBits = 4;
                            }

                        }
                    });

            // Fifty pieces, each tinted with one of the nine colours; a 1080 px wide layout gives
            // 154 by 77 px pieces.
            for (int i = 0; i < 50; i++) {
                ImageView piece = new ImageView(getContext());
                piece.setImageResource(R.drawable.confetti);
                piece.setColorFilter(ContextCompat.getColor(getContext(), colors[random.nextInt(9)]), PorterDuff.Mode.MULTIPLY);
                piece.setLayoutParams(new LinearLayout.LayoutParams(width / 7, width / 14));
                binding.physicsLayout.addView(piece);
            }

            // The walls are added after the pieces; the body callback tells them apart by object
            // identity.
            binding.physicsLayout.addView(leftBorder);
            binding.physicsLayout.addView(rightBorder);
        } catch (Exception e) {
            // Confetti is decoration, so any failure is logged and the screen carries on without
            // it.
            analyticsTracker.logCrashlyticsException(e,
                    "makeConfetti() threw exception, so no confetti shown to user.");
        }
    }

    private float calculatePixelsToMeters(float val) {
        // Divides by the physics scale; at 50 pixels per meter, 200 px becomes 4 m.
        return val / binding.physicsLayout.getPhysics().getPixelsPerMeter();
    }

    /**
     * Animate donationCountLabel
     */
    private void animateTotalDonationsCount() {
        // Reads the count again rather than reusing the one from onCreateView; zero donations
        // means no animation at all.
        final int totalDonations = donorRepository.getCurrentDonor().getTotalDonations();
        if (totalDonations > 0) {
            // Time per counted step, used for each number pop: 5 donations give 100 ms, while 23
            // or more give 21 ms or less, so pops run only up to 22 donations.
            final int duration = DURATION / totalDonations;

            ValueAnimator animator = ValueAnimator.ofInt(0, totalDonations);
            animator.setStartDelay(START_DELAY);
            // The count always takes DURATION in total, however large it is.
            animator.setDuration(DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    Integer value = (Integer) valueAnimator.getAnimatedValue();
                    // Several frames can share one integer value, so the label is only updated
                    // when the value changes.
                    if (binding != null && currentDonationCount != value && currentDonationCount < totalDonations) {
                        currentDonationCount = value;
                        binding.donationCountLabel.setText(String.valueOf(value));
                        if (duration > MINIMUM_DURATION) {
                            animatePopText(0, duration);
                        }
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Shows the final count in case the last frame was skipped, then runs the
                    // larger pops and the confetti.
                    if (binding != null) {
                        binding.donationCountLabel.setText(String.valueOf(totalDonations));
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
     * Animate the number of donations
     *
     * @param delay    The delay before the animation starts
     * @param duration The duration of the animation
     */
    private void animatePopText(int delay, int duration) {
        // Half duration so that the back animation has the same duration
        duration = duration / 2;

        // Cancelling the previous pop stops overlapping pops from fighting over the label's scale
        // during a fast count.
        animation.cancel();
        Animator anim1 = createScaleAnimation(binding.donationCountLabel, 1.0f, 1.5f, duration);
        Animator anim2 = createScaleAnimation(binding.donationCountLabel, 1.5f, 1.0f, duration);

        animation = new AnimatorSet();
        animation.play(anim1).before(anim2);
        animation.setStartDelay(delay);
        animation.start();
    }

    /**
     * Animate the background of the number of donations
     */
    private void animatePopLabelBackground() {
        // A local set, separate from the field, so the number pop cannot cancel this background
        // pop.
        AnimatorSet animation = new AnimatorSet();
        Animator anim1 = createScaleAnimation(binding.donationCountLabelBackground, 1.0f, 1.25f, END_DURATION);
        Animator anim2 = createScaleAnimation(binding.donationCountLabelBackground, 1.25f, 1.0f, END_DURATION);

        // anim2 starts only after anim1 ends plus this delay, so the background grows for 150 ms,
        // holds for 150 ms and shrinks for 150 ms.
        anim2.setStartDelay(END_DURATION);

        animation.play(anim1).before(anim2);
        animation.start();
    }

    /**
     * Helper method to create a single scale animation on a View
     *
     * @param target   The View to be animated
     * @param start    The starting scale
     * @param end      The ending scale
     * @param duration The duration of the animation
     *
     * @return An Animator containing the animation
     */
    private Animator createScaleAnimation(View target, float start, float end, int duration) {
        // X and Y are animated together by the returned set so the view scales evenly.
        ObjectAnimator growX = ObjectAnimator.ofFloat(target, "scaleX", start, end);
        growX.setDuration(duration);
        ObjectAnimator growY = ObjectAnimator.ofFloat(target, "scaleY", start, end);
        growY.setDuration(duration);

        AnimatorSet animation = new AnimatorSet();
        animation.play(growX).with(growY);
        return animation;
    }

    /**
     * Get next fact from list
     *
     * @return The next fact to display
     */
    private String getNextFact() {
        // Returns the fact at the current index, then moves the index on; from index 8 it returns
        // the ninth fact and wraps to 0.
        String currentFact = getString(FACTS[FACT_INDEX]);
        FACT_INDEX++;
        if (FACT_INDEX >= FACTS.length)
            FACT_INDEX = 0;
        return currentFact;
    }

    /**
     * Starts choosing the apps to share. Sets up information that we want the app who receive the content to have and launches the chooser.
     */
    private void onShareButtonClick() {
        // Builds an image share if the background task produced a file, otherwise a text-only
        // share, then opens a chooser that reports the picked app.
        analyticsTracker.logEvent("sharing_donations");
        Intent shareIntent = new Intent();
        Uri fileUri = null;
        if (imageAsyncTask != null) {
            File tempFile = null;
            try {
                // get() blocks the main thread until the background write finishes, and returns
                // null if it failed.
                tempFile = imageAsyncTask.get();
            } catch (Exception e) {
                Log.e(TAG, "Error saving donation image", e);
            }

            // If the image was successfully saved then use it as the main content
            if (tempFile != null) {
                // The authority is the package name plus ".provider", which must match the
                // FileProvider declared for the app.
                fileUri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", tempFile);
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.donations_share_text, donorRepository.getCurrentDonor().getTotalDonations()));
                shareIntent.setType("image/png");
                // Read permission lets the receiving app open the content URI of the cached file.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        // Text fallback, used when no task exists, the task failed or get() threw.
        if (fileUri == null) {
            //if no image is being prepared, then just share the text
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.donations_share_subject));
            shareIntent.setType("text/plain");
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.donations_share_text, donorRepository.getCurrentDonor().getTotalDonations()));
        }

        // Without any app able to handle the share, a Snackbar is shown instead of a chooser.
        if (shareIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Limiting the broadcast to this package means only this app's receiver gets the
            // chosen-app notice.
            Intent receiverIntent = new Intent("ca.welvavik.share.app.chosen");
            receiverIntent.setPackage(getActivity().getPackageName());
            // FLAG_MUTABLE lets the chooser add the chosen component to the broadcast;
            // FLAG_ONE_SHOT and FLAG_CANCEL_CURRENT make each share use a fresh, single-use
            // intent.
            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(getActivity(), 0, receiverIntent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            IntentSender iSender = pendingIntent.getIntentSender();
            Intent chooser = Intent.createChooser(shareIntent, getResources().getString(R.string.share), iSender);
            if (fileUri != null) {
                grantUriPermissionForChooser(fileUri, chooser);
            }
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share), iSender));
        } else {
            Snackbar.make(binding.scrollContainer, R.string.no_sharing_apps_found, Snackbar.LENGTH_LONG).show();
        }
    }

    private void grantUriPermissionForChooser(Uri fileUri, Intent chooser) {
        // Grants the file URI to each package that the query returns for the chooser intent.
        List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getActivity().grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    /**
     * Static, so it keeps no reference to the fragment; it holds only the count and the cache
     * directory and writes the share image to disk.
     */
    private static class DonationsImageAsyncTask extends AsyncTask<Bitmap, Void, File> {
        private Bitmap bitmap;
        private int numDonations;
        private File cacheDir;

        public DonationsImageAsyncTask(int numDonations, File cacheDir) {
            super();
            this.numDonations = numDonations;
            this.cacheDir = cacheDir;
        }

        @Override
        protected File doInBackground(Bitmap... bitmap) {
            // Uses a "donations" folder in the cache; an existing folder is emptied first so
            // images from earlier counts do not pile up.
            File dir = new File(cacheDir, "donations");
            if (!dir.exists()) { // Create donations directory if it doesn't exist
                dir.mkdir();
            } else { // Remove stale files from the directory
                try {
                    FileUtils.deleteDirectoryContent(dir);
                } catch (Exception e) {
                    CBSLogger.logDebug(TAG, "doInBackground: File delete in cache dir failed");
                }
            }
            // The file name carries the count, so 12 donations give donations12.png; a file
            // already there is returned as is.
            File file = new File(dir, "donations" + numDonations + ".png");
            if (file.exists()) {
                return file;
            }
            this.bitmap = bitmap[0];
            // The stream is closed by try-with-resources as well; PNG is lossless, so the quality
            // of 100 has no effect on the result.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                bitmap[0].compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();

                //set the permissions to allow sharing
                if (file.setReadable(true, true)) {
                    // The file is returned only if it could be made readable to its owner; any
                    // other outcome gives null and a text-only share.
                    return file;
                }

            } catch (Exception e) {
                Log.e(TAG, "Error saving donation image", e);
            }
            return null;
        }
    }
}
