package ca.welvavik.giveblood;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import ca.welvavik.giveblood.appointments.AppointmentDetailsActivity;
import ca.welvavik.giveblood.appointments.AppointmentListActivity;
import ca.welvavik.giveblood.donations.DonationsActivity;
import ca.welvavik.giveblood.donor.DonorCardActivity;
import ca.welvavik.giveblood.donor.service.persistence.v2.DonorSerializer;
import ca.welvavik.giveblood.donorstats.DonorStatType;
import ca.welvavik.giveblood.donorstats.DonorStatsDetailActivity;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.mynotes.MedicationImageDisplayActivity;
import ca.welvavik.giveblood.qpass.QPassPdfViewActivity;
import ca.welvavik.giveblood.qpass.QPassService;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.MapView;
import com.jawnnypoo.physicslayout.PhysicsLinearLayout;
import com.nambimobile.widgets.efab.ExpandableFabLayout;

import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StandInScreensTest {

    @Test
    public void screensUsingTheStandInsOpen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Donor donor = new Donor();
        donor.setCrmId("1234567");
        donor.setFirstName("Ann");
        new DonorSerializer(context, null).serializeDonor(donor);

        AppointmentData appointment = new AppointmentData();
        appointment.setClinicLocationName("Downtown Centre");
        appointment.setAppointmentDateTime(LocalDateTime.now().plusDays(3).withTime(10, 0, 0, 0));
        appointment.setCampaignTimeZone("America/Toronto");

        // Each screen and the stand-in view it shows (null: the stand-in is not a view).
        Map<Intent, Class<? extends View>> screens = new LinkedHashMap<>();
        screens.put(new Intent(context, DonorStatsDetailActivity.class)
                .putExtra("DONOR_STAT_TYPE_KEY", DonorStatType.HEMOGLOBIN.ordinal()), LineChart.class);
        screens.put(new Intent(context, DonationsActivity.class), PhysicsLinearLayout.class);
        screens.put(new Intent(context, AppointmentListActivity.class), ExpandableFabLayout.class);
        screens.put(AppointmentDetailsActivity.createIntent(context, appointment), MapView.class);
        screens.put(new Intent(context, MedicationImageDisplayActivity.class)
                .putExtra(MedicationImageDisplayActivity.MEDICATION_IMAGE_PATH_PARAM, "/no/such/photo.jpg"), PhotoView.class);
        screens.put(new Intent(context, DonorCardActivity.class), null);
        for (Map.Entry<Intent, Class<? extends View>> screen : screens.entrySet()) {
            Activity activity = open(screen.getKey());
            String name = activity.getClass().getSimpleName();
            assertFalse(name, activity.isFinishing());
            if (screen.getValue() != null) {
                assertNotNull(name, find(activity.getWindow().getDecorView(), screen.getValue()));
            }
        }
    }

    @Test
    public void pdfScreenOpensAndShowsItsErrorWhenThePdfCannotBeRendered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Donor donor = new Donor();
        donor.setCrmId("1234567");
        new DonorSerializer(context, null).serializeDonor(donor);
        File pdf = new File(QPassService.generateQPassPdfFileFullPathName(context.getFilesDir().toString(), "1234567"));
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());

        AppCompatActivity activity = (AppCompatActivity) open(new Intent(context, QPassPdfViewActivity.class));
        assertNotNull(find(activity.getWindow().getDecorView(), PDFView.class));
        // pdfium has no host-JVM library: the load fails on its thread and the error dialog shows.
        long end = SystemClock.uptimeMillis() + 10_000;
        while (activity.getSupportFragmentManager().findFragmentByTag("DIALOG_UNABLE_TO_LOAD_PDF") == null
                && SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DIALOG_UNABLE_TO_LOAD_PDF"));
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
