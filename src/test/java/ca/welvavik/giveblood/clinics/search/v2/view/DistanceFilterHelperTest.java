/*
 * Checks that configureDistanceWidget puts a distance of 100 on the slider as step 19 of a scale
 * ending at step 49, and copies the given label and end texts into their TextViews unchanged.
 */
package ca.welvavik.giveblood.clinics.search.v2.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DistanceFilterHelperTest {

    @Test
    public void distanceMapsOntoSliderStepsByTruncation() {
        // Material's Slider refuses a context without a MaterialComponents theme, so the
        // application context is wrapped in one first.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        Slider slider = new Slider(context);
        TextView label = new TextView(context), start = new TextView(context), end = new TextView(context);

        DistanceFilterHelper.configureDistanceWidget(100, label, "100 km", slider, start, "0", end, "250+");

        // A zero tolerance requires whole numbers: the slider holds step positions, not
        // kilometres, which is why 100 gives 19 while the label reads "100 km".
        assertEquals(19f, slider.getValue(), 0f);
        assertEquals(49f, slider.getValueTo(), 0f);
        assertEquals("100 km", label.getText().toString());
        assertEquals("250+", end.getText().toString());
    }
}
