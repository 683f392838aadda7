package ca.welvavik.giveblood.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Helper class for cross-fading animations
 */
public class CrossFadeAnimation {

    /**
     * Any speed value other than SLOW, including FAST, picks the short system duration.
     */
    public static final int SLOW = 0;
    public static final int FAST = 1;

    private final View mContent;
    private final View mSpinner;
    private final int mAnimDuration;
    private final boolean mIgnoreVisibility;

    /**
     * Default: slow
     * Does not ignore visibility
     */
    public CrossFadeAnimation(View content, View spinner) {
        // Delegates to the boolean constructor, which always uses the long system duration.
        this(content, spinner, false);
    }

    /**
     * Default: does not ignore visibility
     * @param speed One of SLOW or FAST
     */
    public CrossFadeAnimation(View content, View spinner, int speed) {
        this(content, spinner, false, speed);
    }

    /**
     * Default: speed is slow
     * @param content The content view to be displayed
     * @param spinner The spinner to be hidden
     * @param ignoreVisibility true if the animation should be done regardless of whether the
     *                         content view is already visible. For example, you might want to
     *                         cross-fade from a spinner to a view even if it is already visible.
     */
    public CrossFadeAnimation(View content, View spinner, boolean ignoreVisibility) {
        mContent = content;
        mSpinner = spinner;

        // Retrieve and cache the system's default "long" animation time.
        mAnimDuration = content.getContext().getResources().getInteger(
                android.R.integer.config_longAnimTime);

        mIgnoreVisibility = ignoreVisibility;
    }

    /**
     * @param speed One of SLOW or FAST
     */
    public CrossFadeAnimation(View content, View spinner, boolean ignoreVisibility, int speed) {
        mContent = content;
        mSpinner = spinner;

        // Retrieve and cache the system's default animation time for the requested speed.
        mAnimDuration = content.getContext().getResources().getInteger(
                (speed == SLOW ?
                        android.R.integer.config_longAnimTime
                        : android.R.integer.config_shortAnimTime));

        mIgnoreVisibility = ignoreVisibility;
    }

    public void start() {
        start(null);
    }

    /**
     * Cross-fade from the spinner to the content, executing endRunnable when the animation
     * completes.
     * @param endRunnable A Runnable to execute upon completion of the animation. May be null.
     */
    public void start(final Runnable endRunnable) {
        // If the content is already visible and we don't want to ignore that,
        // then do nothing
        if (mContent.getVisibility() == View.VISIBLE && !mIgnoreVisibility) {
            // Returning here also skips endRunnable, so callers must not rely on it running when
            // the content is already visible.
            return;
        }

        // Set the content view to 0% opacity but visible, so that it is visible
        // (but fully transparent) during the animation.
        mContent.setAlpha(0f);
        // Alpha is set to 0 before the view becomes visible so the content does not flash at full
        // opacity for one frame.
        mContent.setVisibility(View.VISIBLE);

        // Animate the content view to 100% opacity, and clear any animation
        // listener set on the view.
        mContent.animate()
                .alpha(1f)
                .setDuration(mAnimDuration)
                .setListener(null);

        // Animate the loading view to 0% opacity. After the animation ends,
        // set its visibility to GONE as an optimization step (it won't
        // participate in layout passes, etc.)
        mSpinner.animate()
                .alpha(0f)
                .setDuration(mAnimDuration)
                .setListener(new AnimatorListenerAdapter() {
                    // Both fades share one duration, so endRunnable runs once the spinner and the
                    // content have both finished animating.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The spinner keeps alpha 0 after this. Showing it again needs its alpha
                        // set back as well as its visibility.
                        mSpinner.setVisibility(View.GONE);
                        if (null != endRunnable) {
                            endRunnable.run();
                        }
                    }
                });
    }
}
