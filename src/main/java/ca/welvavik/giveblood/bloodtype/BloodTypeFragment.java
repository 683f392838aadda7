package ca.welvavik.giveblood.bloodtype;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentBloodTypeBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.view.RedTextClickableSpan;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.inject.Inject;

/**
 *
 * This {@link Fragment} displays a shuffleboard-like view showing
 * the user's blood type, as well as 7 other possible blood types and a
 * {@link BloodTypeDetails} view, which is a text block that will display more info
 * regarding the currently selected blood type (the drop shown at full opacity)
 */
public class BloodTypeFragment extends Fragment {

    /**
     * Tag string exposed for callers that need to name this fragment.
     */
    public static final String TAG = "BloodTypeFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView. Delayed callbacks may run after it is
     * null, which is why beginEntryAnimation checks it before use.
     */
    private FragmentBloodTypeBinding binding;

    // Alpha percentages that will be used for animations later on
    private final static float fullAlpha = (float) 1.0;
    /**
     * The selected drop is shown at fullAlpha, and every other drop at this value.
     */
    private final static float secondaryAlpha = (float) 0.6;

    // Interpolators used by the entry animation sequence
    private final static AccelerateInterpolator sAccelerator = new AccelerateInterpolator();
    private final static DecelerateInterpolator sDecelerator = new DecelerateInterpolator();

    // These distances are converted from DIP values into pixels
    private float overshootDownInPixels;
    private float overshootUpInPixels;
    private float yTranslationDistanceInPixels;

    /**
     * Each beginEntryAnimation call overwrites this field. With the delays in onViewCreated, the
     * last call is for smallBloodDrop5 at 800 ms, which is the only animator that gets the
     * idle-animation listener. onDestroyView removes listeners from whatever this field holds.
     */
    private ObjectAnimator finalAnim;

    // Idle up-and-down animators, cancelled in onDestroyView
    private final ArrayList<ObjectAnimator> idleAnimators = new ArrayList<>();

    /**
     * Starts as R.id.mainBloodDrop on the valid-donor path. Updated only after the cross-fades in
     * onBloodDropClicked have read the old value.
     */
    private int selectedDropViewId;

    // All the 8 blood type values we will be working with (each with a + or - sign following the blood type letter group).
    private HashSet<String> allBloodTypes = new HashSet<>();

    /**
     * A map of blood types to their related facts
     */
    private static HashMap<String, BloodTypeDetails> bloodTypeFactsMap = new HashMap<>();

    static {
        // Keys must match the strings in loadAllBloodTypes exactly. A missing key makes get()
        // return null, and generateLearnMoreSpan dereferences that result.
        BloodTypeDetails aPosBloodTypeDetails = new BloodTypeDetails(R.string.blood_type_fact_a_pos,
                R.string.blood_type_fact_a_pos_more_info_url
        );
        BloodTypeDetails aNegBloodTypeDetails = new BloodTypeDetails(R.string.blood_type_fact_a_neg,
                R.string.blood_type_fact_a_neg_more_info_url
        );
        BloodTypeDetails bPosBloodTypeDetails = new BloodTypeDetails(R.string.blood_type_fact_b_pos,
                R.string.blood_type_fact_b_pos_more_info_url
        );
        BloodTypeDetails bNegBloodTypeDetails = new BloodTypeDetails(R.string.blood_type_fact_b_neg,
                R.string.blood_type_fact_b_neg_more_info_url
        );
        BloodTypeDetails oPosBloodTypeDetails = new BloodTypeDetails(R.string.blood_type_fact_o_pos,
                R.string.blood_type_fact_o_pos_more_info_url
        );
        BloodTypeDetails oNegBloodTypeDetails = new BloodTypeDetails(R.string.blood_type_fact_o_neg,
                R.string.blood_type_fact_o_neg_more_info_url
        );
        BloodTypeDetails abPosBloodTypeDetails = new BloodTypeDetails(R.string.blood_type_fact_ab_pos,
                R.string.blood_type_fact_ab_pos_more_info_url
        );
        BloodTypeDetails abNegBloodTypeDetails = new BloodTypeDetails(R.string.blood_type_fact_ab_neg,
                R.string.blood_type_fact_ab_neg_more_info_url
        );

        bloodTypeFactsMap.put("A+", aPosBloodTypeDetails);
        bloodTypeFactsMap.put("A-", aNegBloodTypeDetails);
        bloodTypeFactsMap.put("B+", bPosBloodTypeDetails);
        bloodTypeFactsMap.put("B-", bNegBloodTypeDetails);
        bloodTypeFactsMap.put("O+", oPosBloodTypeDetails);
        bloodTypeFactsMap.put("O-", oNegBloodTypeDetails);
        bloodTypeFactsMap.put("AB+", abPosBloodTypeDetails);
        bloodTypeFactsMap.put("AB-", abNegBloodTypeDetails);
    }

    /**
     * A map of view ids to their related blood type values.
     * This is so we can easily extract the blood type value,
     * regardless of the {@link View} that's selected.
     * IE: if the user selects the {@code R.id.mainBloodDrop} view, which
     * represents the donor's blood type, we can use that id to get the associated {@link String}
     * that represents the donor's blood type from this map
     */
    private HashMap<Integer, String> bloodDropViewMap = new HashMap<>();

    /**
     * Retrieves a new instance of this {@link Fragment} implementation
     *
     * @return a {@link Fragment} object
     */
    public static Fragment newInstance() {
        // Takes no arguments because the donor is read from the injected DonorRepository.
        return new BloodTypeFragment();
    }

    /**
     * Package-private rather than private so BloodTypeFragment_MembersInjector can assign it.
     */
    @Inject
    DonorRepository donorRepository;

    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Inflates the layout and fills the blood drops with the donor's
     * blood type and the remaining blood types
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentBloodTypeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Must run before donorRepository or analyticsTracker is used below.
        GiveBlood.getGiveBloodComponent().inject(this);

        // On either error path the drops keep their layout text and bloodDropViewMap stays empty.
        // onViewCreated still runs the animations and adds the listeners.
        if (donorRepository.getCurrentDonor() == null) {
            analyticsTracker.logFailure("onCreateView_UnexpectedNullDonorPassedIntoMethod");
            DialogFragmentUtils.show(BasicFragmentDialog.newInstance(
                    getString(R.string.title_problem_loading_blood_type),
                    getString(R.string.message_problem_loading_blood_type),
                    getString(R.string.ok)
            ), getParentFragmentManager(), "DIALOG_NO_DONOR");
        } else {
            loadAllBloodTypes();
            String donorBloodType = donorRepository.getCurrentDonor().getFullBloodType();

            // A null blood type also fails this check, since the set never holds null. Passing it
            // guarantees the facts lookup below finds an entry and that removal leaves exactly 7
            // types.
            if (!allBloodTypes.contains(donorBloodType)) {
                analyticsTracker.logFailure("onCreateView_invalid_blood_type_for_donor_value=" + donorBloodType);
                // Uses the same dialog tag as the missing-donor case.
                DialogFragmentUtils.show(BasicFragmentDialog.newInstance(
                        getString(R.string.title_problem_loading_blood_type),
                        getString(R.string.message_problem_loading_blood_type),
                        getString(R.string.ok)
                ), getParentFragmentManager(), "DIALOG_NO_DONOR");
            } else {
                // The main drop starts as the selected one, matching the fullAlpha its entry
                // animation ends at.
                selectedDropViewId = R.id.mainBloodDrop;

                // Update all the views with the correct blood type data
                binding.bloodTypeValue.setText(donorBloodType);
                // Cannot be null here because donorBloodType was checked against the same 8 keys.
                SpannableString spannableString = generateLearnMoreSpan(bloodTypeFactsMap.get(donorBloodType));
                binding.factText.setText(spannableString);
                // Without LinkMovementMethod the ClickableSpan inside the text receives no taps.
                binding.factText.setMovementMethod(LinkMovementMethod.getInstance());

                // Remove the donor's blood type and spread the remaining 7 types over the small drops
                allBloodTypes.remove(donorBloodType);
                // Always 7 elements, at indexes 0 to 6. The order is HashSet iteration order, so
                // it is neither insertion order nor shuffled.
                Object[] randomBloodTypeArray = allBloodTypes.toArray();

                // Map blood drop views to their corresponding values
                bloodDropViewMap.put(R.id.mainBloodDrop, donorBloodType);

                // Each map entry and its drop's text use the same index, so a tapped drop shows
                // the fact for the type it displays.
                bloodDropViewMap.put(R.id.smallBloodDrop_1, (String) randomBloodTypeArray[0]);
                binding.smallBloodDrop1.setText((String) randomBloodTypeArray[0]);
                bloodDropViewMap.put(R.id.smallBloodDrop_2, (String) randomBloodTypeArray[1]);
                binding.smallBloodDrop2.setText((String) randomBloodTypeArray[1]);
                bloodDropViewMap.put(R.id.smallBloodDrop_3, (String) randomBloodTypeArray[2]);
                binding.smallBloodDrop3.setText((String) randomBloodTypeArray[2]);
                bloodDropViewMap.put(R.id.smallBloodDrop_4, (String) randomBloodTypeArray[3]);
                binding.smallBloodDrop4.setText((String) randomBloodTypeArray[3]);
                bloodDropViewMap.put(R.id.smallBloodDrop_5, (String) randomBloodTypeArray[4]);
                binding.smallBloodDrop5.setText((String) randomBloodTypeArray[4]);
                bloodDropViewMap.put(R.id.smallBloodDrop_6, (String) randomBloodTypeArray[5]);
                binding.smallBloodDrop6.setText((String) randomBloodTypeArray[5]);
                bloodDropViewMap.put(R.id.smallBloodDrop_7, (String) randomBloodTypeArray[6]);
                binding.smallBloodDrop7.setText((String) randomBloodTypeArray[6]);
            }
        }

        // The view is returned on the error paths too, so onViewCreated runs in every case.
        return view;
    }

    /**
     * After the view is initialized (and all views including the text elements
     * are initialized), start the animation
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Convert the animation distances from dp into pixels
        overshootDownInPixels = ViewUtils.convertDIPToPixels(getActivity(), 30);
        overshootUpInPixels = ViewUtils.convertDIPToPixels(getActivity(), 15);
        yTranslationDistanceInPixels = ViewUtils.convertDIPToPixels(getActivity(), 13);

        // Now that all the views are initialized, we can use their widths to calculate
        // how far apart their circleRadius values should be from the main
        // blood drop view
        adjustCircleRadius(binding.smallBloodDrop1, 0.5);
        adjustCircleRadius(binding.smallBloodDrop2, 0.1);
        adjustCircleRadius(binding.smallBloodDrop3, 0.15);
        adjustCircleRadius(binding.smallBloodDrop4, 0.3);
        adjustCircleRadius(binding.smallBloodDrop5, 0.3);
        adjustCircleRadius(binding.smallBloodDrop6, 0.15);
        adjustCircleRadius(binding.smallBloodDrop7, 0.1);

        // Start the entry animation of the main drop and its texts after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                // Animate the main drop and its texts, and have them fly in from high up
                beginEntryAnimation(binding.mainBloodDrop, fullAlpha);
                beginEntryAnimation(binding.youAreText, fullAlpha);
                beginEntryAnimation(binding.bloodTypeValue, fullAlpha);
            }
        }, 100);

        // Animate the 7 small blood drops staggered, each with its own
        // delay and an alpha of 60%
        prepareAnimation(binding.smallBloodDrop1, secondaryAlpha, 500);
        prepareAnimation(binding.smallBloodDrop2, secondaryAlpha, 200);
        prepareAnimation(binding.smallBloodDrop3, secondaryAlpha, 550);
        prepareAnimation(binding.smallBloodDrop4, secondaryAlpha, 500);
        prepareAnimation(binding.smallBloodDrop5, secondaryAlpha, 800);
        prepareAnimation(binding.smallBloodDrop6, secondaryAlpha, 350);
        prepareAnimation(binding.smallBloodDrop7, secondaryAlpha, 650);

        // Add click listeners to the main blood drop and all the other 7 views as well
        addOnClickListener(binding.mainBloodDrop);
        addOnClickListener(binding.smallBloodDrop1);
        addOnClickListener(binding.smallBloodDrop2);
        addOnClickListener(binding.smallBloodDrop3);
        addOnClickListener(binding.smallBloodDrop4);
        addOnClickListener(binding.smallBloodDrop5);
        addOnClickListener(binding.smallBloodDrop6);
        addOnClickListener(binding.smallBloodDrop7);

        // Returning CONSUMED stops child views from receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.constraintLayoutContainer, (tempView, windowInsets) -> {
            // Apply the bottom system bar inset as the view's bottom margin
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) tempView.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            tempView.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // removes the animation listeners so no animation
        // is started after the view is gone
        if (finalAnim != null) {
            finalAnim.removeAllListeners();
        }
        for (ObjectAnimator idleAnimator : idleAnimators) {
            idleAnimator.cancel();
        }
        idleAnimators.clear();
        binding = null;
    }

    /**
     * Adds a click listener that updates the selected blood drop and fact text.
     *
     * @param targetTextView the {@link View} that we will be adding the listener to
     */
    private void addOnClickListener(final View targetTextView) {
        targetTextView.setOnClickListener(view -> onBloodDropClicked(view));
    }

    /**
     * Also runs when the already-selected drop is tapped. The drops then stay unchanged, but the
     * fact text still fades out and back in.
     */
    private void onBloodDropClicked(final View targetTextView) {

        /*
         * 1. Determine which view (which blood drop) was tapped
         * 2. Determine the associated blood type value for this view
         * 3. Fade the currently-selected drop
         * 4. Brighten-up the tapped drop
         * 5. Fade out the blood details and fade in the details for the tapped blood type
         * 6. Set the tapped drop as the currently-selected.
         */

        int targetTextViewId = targetTextView.getId();
        // Null if the tapped view's id was never put in the map, which happens on the error paths
        // of onCreateView.
        final String tappedTypeValue = bloodDropViewMap.get(targetTextViewId);
        if (tappedTypeValue == null) {
            return;
        }

        // Must be read before selectedDropViewId is reassigned below.
        View previouslySelectedDropView = retrieveView(selectedDropViewId);
        crossFadeDrops(previouslySelectedDropView, targetTextView);

        crossFadeFactText(tappedTypeValue);

        selectedDropViewId = targetTextViewId;
    }

    /**
     * Fade the currently selected blood type drop and bring the tapped drop to full alpha
     * so that it is clear the tapped drop is now the one associated with
     * the info content displayed in the text block
     *
     * @param previousDropView the currently selected drop
     * @param targetDropView the drop that the user selected
     */
    private void crossFadeDrops(final View previousDropView, final View targetDropView) {
        //Only make changes if the selected drop isn't the same one as before.
        if (previousDropView != targetDropView) {
            // ViewPropertyAnimator starts on its own without start(). A new alpha animation on the
            // same view replaces one still running.
            targetDropView.animate()
                .alpha(fullAlpha)
                .setDuration(200);

            previousDropView.animate()
                .alpha(secondaryAlpha)
                .setDuration(200);
        }
    }

    /**
     * Fade out the fact text, replace it with the tapped drop's blood type fact,
     * then fade that in.
     *
     * @param tappedTypeValue the {@link String} value of the tapped drop's blood type
     */
    private void crossFadeFactText(final String tappedTypeValue) {
        // Runs 200 ms down to 0, then 200 ms back up in reverse, for 400 ms in total.
        AlphaAnimation fadeText = new AlphaAnimation(fullAlpha, 0);
        fadeText.setDuration(200);
        fadeText.setRepeatCount(1);
        fadeText.setRepeatMode(Animation.REVERSE);
        fadeText.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // onAnimationRepeat fires at the midpoint, when the text is fully transparent, so
                // the swap is not visible.
                BloodTypeDetails details = bloodTypeFactsMap.get(tappedTypeValue);
                SpannableString spannableString = generateLearnMoreSpan(details);
                binding.factText.setText(spannableString);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

        binding.factText.startAnimation(fadeText);
    }

    /**
     * prepares the animation by calling the related {@code beginEntryAnimation()}
     * with the provided {@code view} and {@code alpha} level
     *
     * @param bloodDrop the {@link TextView} object representing a small blood drop
     * @param alpha the alpha level of the view
     * @param delay value is in milliseconds
     */
    private void prepareAnimation(final TextView bloodDrop, final float alpha, final int delay) {
        // Defers only the start. The animation itself is built when the delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                beginEntryAnimation(bloodDrop, alpha);
            }
        }, delay);
    }

    /**
     * Adjusts the circle radius of a {@code View} placed in a ConstraintLayout.
     *
     * @param view the {@code View} that needs its circleRadius adjusted
     * @param radiusScale the fraction of a quarter of the screen width that is
     *                    added on top of the base radius.
     */
    private void adjustCircleRadius(final View view, final double radiusScale) {
        // now we must apply a circle radius around the shuffle board
        final ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams)view.getLayoutParams();
        // Example: screen width 1080 px, drop width 120 px and scale 0.5. That gives
        // maxCircleRadius 270 and defaultCircleRadius 60, so the total is 135 + 270 + 60 = 465 px.
        int defaultCircleRadius = param.width / 2;
        int maxCircleRadius = ViewUtils.getScreenWidth(getActivity()) / 4;
        int totalCircleRadius = (int) (maxCircleRadius * radiusScale) + maxCircleRadius  + defaultCircleRadius;
        param.circleRadius = totalCircleRadius;
    }

    /**
     * The start of the blood drop entry animation chain. First it will fly in from the top then
     * it will begin the linked animation.
     *
     * @param view the {@link View} object representing the blood drop
     */
    private void beginEntryAnimation(final View view, final float alpha) {
        beginEntryAnimation(view, alpha, 0);
    }

    /**
     * The start of the blood drop entry animation chain. First it will fly in from the top then
     * it will begin the linked animation. This version of this method takes in a
     * changeInHeight value that moves the starting translationY further up.
     * When changeInHeight is 0, it has no effect.
     *
     * @param view the {@link View} object representing the blood drop
     * @param changeInHeight the value that the height should be adjusted by
     */
    private void beginEntryAnimation(final View view, final float alpha, final float changeInHeight) {
        /*
         * The entry animation runs these steps in sequence:
         *
         * 1. Set the PivotX and PivotY to be at the bottom center.
         * 2. Move the view above its position, out of sight.
         * 3. Alpha entry - fade in the view up to the given alpha.
         * 4. Fall 30 DIP units below the final position, scaling X to 85% and Y to 110% while
         *    doing so, giving a more realistic blood drop shape.
         * 5. Stretch X to 115% and squash Y to 85%, then reverse.
         * 6. Recoil 15 DIP units above the final position while scaling back to the original size.
         * 7. Bounce the drop back to its final position.
         */

        //Step 1: Change pivots around
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight());

        //Step 2: Move above the final position
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, view.getBottom() * -1 - changeInHeight));

        // A 1 ms duration makes the jump effectively instant.
        final long moveLength = 1;
        anim1.setDuration(moveLength);

        //Step 3: Alpha entry
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0, alpha));

        //Step 4: Accelerated fall
        final ObjectAnimator anim3 = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, overshootDownInPixels),
                PropertyValuesHolder.ofFloat(View.SCALE_X, (float) 0.85),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, (float) 1.10));

        final long cubicBezierLength = 200;
        anim3.setInterpolator(sAccelerator);
        anim3.setDuration(cubicBezierLength);

        //Step 5: Stretching out making the drop ovoid
        final ObjectAnimator anim4 = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, (float) 1.15),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, (float) 0.85));

        // One reverse repeat returns the scale to 0.85 / 1.10, the values anim3 left. anim4
        // therefore takes 200 ms.
        anim4.setRepeatCount(1);
        anim4.setRepeatMode(ObjectAnimator.REVERSE);
        final long ovoidStretchingLength = 100;
        anim4.setInterpolator(sDecelerator);
        anim4.setDuration(ovoidStretchingLength);

        //Step 6: Recoil back too high
        ObjectAnimator anim5 = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, (-1 * overshootUpInPixels)),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1));


        // anim2 has no duration set, so it uses the 300 ms default. The whole chain takes 1 + 300
        // + 200 + 200 + 200 + 200 = 1101 ms.
        anim5.setDuration(200);
        anim5.setInterpolator(new OvershootInterpolator());

        //Step 7: Bounce back down
        finalAnim = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0));
        final long finalLandingLength = 200;
        finalAnim.setInterpolator(new OvershootInterpolator());
        finalAnim.setDuration(finalLandingLength);

        //Add the final slight movement once the animation is over for everything
        //Target the small blood drop 5 so the animation will only start once.
        if (binding != null && view == binding.smallBloodDrop5) {
            finalAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    beginSlightUpDownAnimation();
                }
            });
        }

        //Bunching it all together
        final AnimatorSet interpolation = new AnimatorSet();

        // Each animator starts only when the previous one ends.
        interpolation.playSequentially(
                anim1,
                anim2,
                anim3,
                anim4,
                anim5,
                finalAnim
        );

        interpolation.start();
    }

    /**
     * Once the entry animation is over, start an endless, staggered
     * slight up and down movement of all the blood drops and texts.
     */
    private void beginSlightUpDownAnimation() {
        // Each view floats between its resting translationY of 0 and 13 dp up. With 3000 ms per
        // direction, a full cycle takes 6000 ms.
        ObjectAnimator translation1 = setupYTranslationAnimation(binding.smallBloodDrop1, -1 * yTranslationDistanceInPixels, 3000);
        ObjectAnimator translation2 = setupYTranslationAnimation(binding.smallBloodDrop2, -1 * yTranslationDistanceInPixels, 3000);
        ObjectAnimator translation3 = setupYTranslationAnimation(binding.smallBloodDrop3, -1 * yTranslationDistanceInPixels, 3000);
        ObjectAnimator translation4 = setupYTranslationAnimation(binding.smallBloodDrop4, -1 * yTranslationDistanceInPixels, 3000);
        ObjectAnimator translation5 = setupYTranslationAnimation(binding.smallBloodDrop5, -1 * yTranslationDistanceInPixels, 3000);
        ObjectAnimator translation6 = setupYTranslationAnimation(binding.smallBloodDrop6, -1 * yTranslationDistanceInPixels, 3000);
        ObjectAnimator translation7 = setupYTranslationAnimation(binding.smallBloodDrop7, -1 * yTranslationDistanceInPixels, 3000);
        ObjectAnimator translation8 = setupYTranslationAnimation(binding.mainBloodDrop, -1 * yTranslationDistanceInPixels, 3000);

        ObjectAnimator translation9 = setupYTranslationAnimation(binding.youAreText, -1 * yTranslationDistanceInPixels, 3000);
        ObjectAnimator translation10 = setupYTranslationAnimation(binding.bloodTypeValue, -1 * yTranslationDistanceInPixels, 3000);

        // The small drops are staggered, while the main drop and its two texts start together so
        // they move as one.
        runSlightUpDownAnimation(translation1, 250);
        runSlightUpDownAnimation(translation2, 600);
        runSlightUpDownAnimation(translation3, 450);
        runSlightUpDownAnimation(translation4, 300);
        runSlightUpDownAnimation(translation5, 800);
        runSlightUpDownAnimation(translation6, 340);
        runSlightUpDownAnimation(translation7, 925);
        runSlightUpDownAnimation(translation8, 0);
        runSlightUpDownAnimation(translation9, 0);
        runSlightUpDownAnimation(translation10, 0);
    }

    /**
     * setup the translation of the Y going upwards
     *
     * @param view the view to animate
     * @param endYPosition the Y translation to use when the view is at its highest position
     * @param animationDuration the duration of the animation
     *
     * @return an {@link ObjectAnimator} that can be used to animate the view
     */
    private ObjectAnimator setupYTranslationAnimation(final View view, final float endYPosition, final long animationDuration) {
        // With a single value, the start is read when start() is called, which happens after the
        // delay.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, endYPosition));
        
        anim.setDuration(animationDuration);
        // INFINITE means this animator never ends unless it is cancelled.
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.REVERSE);
        idleAnimators.add(anim);
        return anim;
    }

    /**
     * Run the correct animation at the correct time delay
     *
     * @param animator the object animator to run
     * @param delay of the animation in milliseconds
     */
    private void runSlightUpDownAnimation(final ObjectAnimator animator, final int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (idleAnimators.contains(animator)) {
                    animator.start();
                }
            }
        }, delay);
    }

    /**
     * Retrieves the view that may need its alpha modified
     *
     * @param viewId the view id to retrieve the actual {@link View} object from
     *
     * @return the {@link View} that corresponds to the view id
     */
    private View retrieveView(final int viewId) {
        // Any id that is not a small drop falls back to the main drop.
        return viewId == R.id.smallBloodDrop_1 ? binding.smallBloodDrop1 :
                viewId == R.id.smallBloodDrop_2 ? binding.smallBloodDrop2 :
                viewId == R.id.smallBloodDrop_3 ? binding.smallBloodDrop3 :
                viewId == R.id.smallBloodDrop_4 ? binding.smallBloodDrop4 :
                viewId == R.id.smallBloodDrop_5 ? binding.smallBloodDrop5 :
                viewId == R.id.smallBloodDrop_6 ? binding.smallBloodDrop6 :
                viewId == R.id.smallBloodDrop_7 ? binding.smallBloodDrop7 : binding.mainBloodDrop;
    }

    /**
     * Loads all available blood types into our working hashSet so that we
     * may easily retrieve the 7 other blood types besides the donor's.
     * The values are hard coded here.
     */
    private void loadAllBloodTypes() {
        // If onCreateView runs again on the same instance, the donor's type that was removed
        // earlier is re-added. The set ignores the duplicates, so it goes back to 8.
        allBloodTypes.add("A+");
        allBloodTypes.add("A-");
        allBloodTypes.add("B+");
        allBloodTypes.add("B-");
        allBloodTypes.add("O+");
        allBloodTypes.add("O-");
        allBloodTypes.add("AB+");
        allBloodTypes.add("AB-");
    }

    /**
     * Generates the {@link android.text.style.ClickableSpan} link that
     * the user can click on to learn more about the blood
     * type.
     *
     * @param bloodTypeDetails the details for the blood type
     *                         we are setting up this link with
     *
     * @return the {@link SpannableString} that can be put to
     * use in a {@link TextView}
     */
    private SpannableString generateLearnMoreSpan(final BloodTypeDetails bloodTypeDetails) {
        String bloodFactText = getString(bloodTypeDetails.getBloodFact());
        SpannableString spannableString = new SpannableString(bloodFactText);

        //Add the Learn More action link to the text
        int highlightIdx = bloodFactText.indexOf(getString(R.string.learn_more_text_highlight));
        // The span ends one character before the end of the text, so the final character stays
        // outside the link.
        int highlightLen = bloodFactText.length() - 1;

        spannableString.setSpan(new RedTextClickableSpan(getActivity()) {
                                    @Override
                                    public void onClick(View view) {
                                        // The URL is resolved when the link is tapped, not when
                                        // the span is built.
                                        String bloodFactUrl = getString(bloodTypeDetails.getMoreInfoUrl());
                                        Uri uri = Uri.parse(bloodFactUrl);
                                        Intent openBrowser = new Intent(Intent.ACTION_VIEW, uri);

                                        //If no app can open the link, show a message
                                        //instead of crashing.
                                        try {
                                            startActivity(openBrowser);
                                        } catch (ActivityNotFoundException e) {
                                            Snackbar.make(binding.constraintLayoutContainer, R.string.no_browser_found, BaseTransientBottomBar.LENGTH_SHORT).show();
                                            analyticsTracker.logEvent("no_browser_app_found");
                                        }

                                    }
                                },
                highlightIdx, highlightLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
