package ca.welvavik.giveblood.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.transition.TransitionManager;

import ca.welvavik.giveblood.GiveBlood;

/**
 * Helper class for animations
 */
public class AnimationHelper {

    public static final String TAG = "AnimationHelper";

    /**
     * Helper method that triggers an animation to make the given view appear.
     *
     * @param container The parent view to transition with.
     * @param viewToBeShown hidden view to show.
     */
    public static void showHiddenView(ViewGroup container, View viewToBeShown) {
        // The transition must begin before the visibility change so it records the layout as it
        // was. Changing visibility first would make the view appear with no animation.
        TransitionManager.beginDelayedTransition(container);

        viewToBeShown.setVisibility(View.VISIBLE);
    }

    /**
     * Helper method that triggers an animation to make the given view disappear.
     *
     * @param container The parent view to transition with.
     * @param viewToBeShown view to hide.
     */
    public static void hideGivenView(ViewGroup container, View viewToBeShown) {
        // As in showHiddenView, this has to run before setVisibility or the view just disappears.
        TransitionManager.beginDelayedTransition(container);

        viewToBeShown.setVisibility(View.GONE);
    }

    /**
     * Helper method to generate a fade out fade in animation for changing text
     * @param textView - the text view object that will contain the from and to text
     * @param newText - the replacement text for the text view
     */
    public static void fadeOutFadeInTextChangeOnTextView(TextView textView, String newText){

        final Animation fadeIn  = AnimationUtils.loadAnimation(GiveBlood.getContext(), android.R.anim.fade_in);
        final Animation fadeOut = AnimationUtils.loadAnimation(GiveBlood.getContext(), android.R.anim.fade_out);

        fadeOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            // The text is swapped only after the fade-out ends, so the new text never shows while
            // the old one is fading.
            @Override
            public void onAnimationEnd(Animation animation) {
                // set new Text
                textView.setText(newText);
                textView.startAnimation(fadeIn);
            }
        });
        // Both calls use the same fade-out instance, and the listener set above chains the fade-in
        // from its end.
        textView.setAnimation(fadeOut);
        textView.startAnimation(fadeOut);

    }

}
