package ca.welvavik.giveblood.bloodtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.donor.service.persistence.v2.DonorSerializer;
import ca.welvavik.giveblood.model.Donor;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BloodTypeActivityTest {

    @Test
    public void showsTheStoredDonorsTypeAndWhomItCanGiveTo() {
        Context context = RuntimeEnvironment.getApplication();
        Donor donor = new Donor();
        donor.setAbo("A");
        donor.setRh("+");
        new DonorSerializer(context, null).serializeDonor(donor);

        BloodTypeActivity activity = Robolectric.buildActivity(BloodTypeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // GiveBlood's component set the @Inject fields.
        assertNotNull(activity.donorRepository);
        assertNotNull(activity.analyticsTracker);
        TabLayout tabs = activity.findViewById(R.id.blood_type_tabs_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(context.getString(R.string.other_blood_types_tab_title), tabs.getTabAt(1).getText());
        assertEquals("A+", ((TextView) activity.findViewById(R.id.blood_type_value)).getText().toString());
        assertEquals("A+, AB+", ((TextView) activity.findViewById(R.id.type_compat_header_text)).getText().toString());
    }
}
