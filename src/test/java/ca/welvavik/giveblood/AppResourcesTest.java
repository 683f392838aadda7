package ca.welvavik.giveblood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import ca.welvavik.giveblood.clinics.FilterOption;
import ca.welvavik.giveblood.information.DonatingInfoActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    @Test
    public void dateRangeFilterTextFormatsBothEnds() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof GiveBlood);
        // A range not starting today is neither a preset nor a single day: "%1$s - %2$s" with MMM d.
        assertEquals("May 5 - May 20",
                FilterOption.findOptionText(context, new LocalDate(2040, 5, 5), new LocalDate(2040, 5, 20)));
    }

    @Test
    public void appActivityRunsInAppTheme() {
        // The activity names no theme: it takes AppTheme from the manifest's application.
        Activity activity = Robolectric.buildActivity(DonatingInfoActivity.class).setup().get();

        TypedValue value = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true));
        assertEquals(ContextCompat.getColor(activity, R.color.md_theme_primary), value.data);
    }
}
