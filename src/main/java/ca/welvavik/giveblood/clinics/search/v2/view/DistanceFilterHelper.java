/*
 * Sets up a distance filter control. It writes the label text, fixes the slider's upper bound at
 * 49, places the thumb at currentDistance scaled against UIConstants.DISTANCE_SLIDER_MAX, and
 * labels both ends of the slider.
 */
package ca.welvavik.giveblood.clinics.search.v2.view;

import ca.welvavik.giveblood.constants.UIConstants;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

public class DistanceFilterHelper {

    public DistanceFilterHelper() {}

    public static void configureDistanceWidget(int currentDistance, TextView textView, String textValue, Slider slider,
                                               TextView startValueTextView, String startValue,
                                               TextView endValueTextView, String endValue) {
        textView.setText(textValue);
        // The int cast drops any fraction of the scaled value, so the thumb always lands on a
        // whole step.
        slider.setValue((int) (currentDistance / UIConstants.DISTANCE_SLIDER_MAX * 49));
        slider.setValueTo(49);
        startValueTextView.setText(startValue);
        endValueTextView.setText(endValue);
    }
}
