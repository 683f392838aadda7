package ca.welvavik.giveblood;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// GiveBlood does not compile yet; the plain Application stands in until it does.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    @Test
    public void formattedStringsTakeTheArgumentsTheirCallersPass() {
        Context context = RuntimeEnvironment.getApplication();
        // SignUpFragment shows the picked date this way; BirthDateValidator parses it with MM/dd/yyyy.
        assertEquals("03/05/1990", context.getString(R.string.MM_dd_yyyy_dob_display, 3, 5, 1990));
        assertEquals("MM/dd/yyyy", context.getString(R.string.MM_dd_yyyy_slashed));
        assertEquals("Team Blue has given 12 donations!",
                context.getString(R.string.share_team_donations_message, "Blue", 12, "donations"));
        assertEquals("1 donor", context.getResources().getQuantityString(R.plurals.donor_count, 1, 1));
    }

    @Test
    public void activityRunsInAppTheme() {
        // No theme set here: the activity takes AppTheme from the manifest's application.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        assertEquals(ContextCompat.getColor(activity, R.color.md_theme_primary), value.data);
    }
}
