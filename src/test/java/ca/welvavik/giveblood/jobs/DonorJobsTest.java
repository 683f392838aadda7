/*
 * Drives the app's donor screens end to end under Robolectric. Each test signs in through
 * AppDriver and opens home from the splash screen. It then moves through screens with the drawer,
 * toolbar menus or taps, and checks both what the screens show and what BackendStandIn's static
 * maps or PreferenceManager hold afterwards. Tests change the seeded donor "1001" before calling
 * home() to set up edge cases. The private helpers move the main looper's clock forward, fire menu
 * items, hand a finished screen's result back to its caller by hand, and find views by their
 * visible text.
 */
package ca.welvavik.giveblood.jobs;

import static ca.welvavik.giveblood.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.SplashActivity;
import ca.welvavik.giveblood.account.AccountOptionsActivity;
import ca.welvavik.giveblood.backend.BackendStandIn;
import ca.welvavik.giveblood.backend.StandInApp;
import ca.welvavik.giveblood.bloodtype.BloodTypeActivity;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesActivity;
import ca.welvavik.giveblood.donations.DonationHistoryActivity;
import ca.welvavik.giveblood.donations.DonationsActivity;
import ca.welvavik.giveblood.donor.DonorCardActivity;
import ca.welvavik.giveblood.donor.MissingDonorNumberDialogFragment;
import ca.welvavik.giveblood.donor.ProfileEditActivity;
import ca.welvavik.giveblood.donor.ProfileViewActivity;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donorstats.DonorStatsAllDataActivity;
import ca.welvavik.giveblood.donorstats.DonorStatsDetailActivity;
import ca.welvavik.giveblood.donorstats.DonorStatsListActivity;
import ca.welvavik.giveblood.donorstats.DonorStatsMoreInfoActivity;
import ca.welvavik.giveblood.mynotes.AdditionalNote;
import ca.welvavik.giveblood.mynotes.AdditionalNoteDetailsActivity;
import ca.welvavik.giveblood.mynotes.MedicationDetailsActivity;
import ca.welvavik.giveblood.mynotes.MedicationImageDisplayActivity;
import ca.welvavik.giveblood.mynotes.MedicationPhotoTipsDialogFragment;
import ca.welvavik.giveblood.mynotes.MyNotesActivity;
import ca.welvavik.giveblood.mynotes.TravelDetailsActivity;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.view.ElevatedText;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 16-22 and 28: the donor's card, number, profile, donations, stats, blood type, notes and contact preferences, each from home. */
@RunWith(RobolectricTestRunner.class)
public class DonorJobsTest {

    /**
     * Donor records keyed by donor id, read from BackendStandIn's static field by reflection.
     * Tests edit these JsonObjects directly to change what the app will fetch, and read them back
     * to check what the app sent.
     */
    private Map<String, JsonObject> donors;

    /**
     * start() runs first, so the field read next is the map that start() left in place for this
     * test.
     */
    @Before
    public void startApp() throws Exception {
        start();
        donors = ReflectionHelpers.getStaticField(BackendStandIn.class, "donors");
    }

    /**
     * Pairs with start() so that each test begins from its own start() call.
     */
    @After
    public void stopBackend() {
        stop();
    }

    /**
     * After the wallet flag is set, the test checks the barcode by decoding the rendered bitmap
     * with ZXing. A wrong or unreadable barcode therefore fails the test, not just a missing
     * image.
     */
    @Test
    public void job16_donorCard() throws Exception {
        // the wallet check runs: the Pay stand-in answers unavailable
        ReflectionHelpers.<JsonObject>getStaticField(BackendStandIn.class, "seed").getAsJsonObject("configParams").addProperty("google.wallet.enabled", "true");
        HomeActivity home = home();
        drawer(home, R.id.nav_donor_card);
        DonorCardActivity card = follow(home, DonorCardActivity.class);
        // The card shows the first and last name on separate lines, hence the newline in the
        // expected text.
        assertTrue(text(card).contains("Alex\nRivers"));
        assertEquals("C1234567", ((ElevatedText) card.findViewById(R.id.donor_number)).getText().toString());
        // The cast assumes the barcode ImageView holds a BitmapDrawable; any other drawable fails
        // the test with a ClassCastException.
        Bitmap barcode = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.barcode)).getDrawable()).getBitmap();
        int[] pixels = new int[barcode.getWidth() * barcode.getHeight()];
        // The stride equals the width, so the array is filled row by row; a 300 by 100 barcode
        // gives 30000 ARGB ints.
        barcode.getPixels(pixels, 0, barcode.getWidth(), 0, 0, barcode.getWidth(), barcode.getHeight());
        // HybridBinarizer turns the luminance into black and white. MultiFormatReader then tries
        // its formats and throws if none decodes, which fails the test through the throws clause.
        BinaryBitmap read = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(barcode.getWidth(), barcode.getHeight(), pixels)));
        assertEquals("C1234567", new MultiFormatReader().decode(read).getText());
        // Since the wallet check answers unavailable, the whole add-to-wallet container is hidden,
        // not just disabled.
        assertEquals(View.GONE, card.findViewById(R.id.add_to_google_wallet_container).getVisibility());
    }

    /**
     * Without makId, the donor-card drawer entry shows MissingDonorNumberDialogFragment instead of
     * the card. The test enters wrong numbers, then the right one, and checks what is stored.
     */
    @Test
    public void job17_enterMissingDonorNumber() {
        donors.get("1001").remove("makId");
        HomeActivity home = home();
        drawer(home, R.id.nav_donor_card);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(MissingDonorNumberDialogFragment.TAG);
        View view = dialog.requireView();
        assertTrue(text(view).contains(home.getString(R.string.card_will_be_available)));
        // A submit with the field still empty comes first; nothing is asserted about it beyond the
        // dialog staying usable for the entries below.
        view.findViewById(R.id.submit).performClick();
        // a number no donor has, then another donor's: the stand-in refuses both and the dialog says it can't be found
        TextInputLayout entry = view.findViewById(R.id.donor_number_entry_layout);
        for (String number : new String[] {"7654320", "7654321"}) {
            ((TextView) view.findViewById(R.id.donor_number_entry_field)).setText(number);
            view.findViewById(R.id.submit).performClick();
            // The error only appears after the backend answers, so the test waits for it instead
            // of reading it at once.
            idleUntil(() -> entry.getError() != null);
            assertEquals(home.getString(R.string.error_donor_number), entry.getError().toString());
        }
        // Neither refusal wrote a number to the donor's record.
        assertFalse(donors.get("1001").has("makId"));

        ((TextView) view.findViewById(R.id.donor_number_entry_field)).setText("1234567");
        view.findViewById(R.id.submit).performClick();
        // Success closes the dialog, seen here as getDialog() returning null.
        idleUntil(() -> dialog.getDialog() == null);
        assertEquals("C1234567", donors.get("1001").get("makId").getAsString());
        // With makId now stored, the same drawer entry opens the card instead of the dialog.
        drawer(home, R.id.nav_donor_card);
        DonorCardActivity card = follow(home, DonorCardActivity.class);
        assertEquals("C1234567", ((ElevatedText) card.findViewById(R.id.donor_number)).getText().toString());
    }

    /**
     * The profile is opened from the account options screen, and the test checks that it is read,
     * checked locally on edit, saved and read again.
     */
    @Test
    public void job18_profileViewAndEdit() {
        // a donor who never chose a correspondence language
        donors.get("1001").remove("languagePreference");
        HomeActivity home = home();
        drawer(home, R.id.nav_account);
        AccountOptionsActivity account = follow(home, AccountOptionsActivity.class);
        tapText(account, home.getString(R.string.nav_title_profile));
        ProfileViewActivity profile = follow(account, ProfileViewActivity.class);
        assertTrue(text(profile).contains("C1234567"));
        assertTrue(text(profile).contains("12 Elm Street"));
        menu(profile, R.id.edit_profile);
        ProfileEditActivity edit = follow(profile, ProfileEditActivity.class);
        // a postal code cut short is refused before anything is sent
        ((TextView) edit.findViewById(R.id.profile_edit_postal_code)).setText("K2P");
        menu(edit, R.id.update_profile);
        // A postal code of only three characters sets an error on its field, and the edit screen
        // stays open.
        assertNotNull(((TextInputLayout) edit.findViewById(R.id.postal_code_input_layout)).getError());
        assertFalse(edit.isFinishing());

        ((TextView) edit.findViewById(R.id.profile_edit_postal_code)).setText("K2P 1L4");
        ((TextView) edit.findViewById(R.id.profile_edit_address)).setText("40 Oak Avenue");
        menu(edit, R.id.update_profile);
        // The edit screen finishing marks a save the backend accepted.
        idleUntil(edit::isFinishing);
        assertEquals("40 Oak Avenue", donors.get("1001").get("address").getAsString());
        // Spaces are removed before comparing, so the check holds whether the app stores "K2P 1L4"
        // or "K2P1L4".
        assertEquals("K2P1L4", donors.get("1001").get("postalCode").getAsString().replace(" ", ""));
        // The account screen is still beneath; tapping the entry again opens a new profile view,
        // which must show the saved address.
        tapText(account, home.getString(R.string.nav_title_profile));
        assertTrue(text(follow(account, ProfileViewActivity.class)).contains("40 Oak Avenue"));
    }

    @Test
    public void job19_donationsHistoryAndShareImage() {
        HomeActivity home = home();
        drawer(home, R.id.nav_donations);
        DonationsActivity donations = follow(home, DonationsActivity.class);
        // The clock runs two seconds so that the count label is filled in before it is read.
        pass(2000);
        assertEquals("3", ((TextView) donations.findViewById(R.id.donationCountLabel)).getText().toString());

        menu(donations, R.id.action_history);
        DonationHistoryActivity history = follow(donations, DonationHistoryActivity.class);
        ListView list = history.findViewById(R.id.donation_history_list);
        // The history list gets its adapter only after the data loads, so the test waits for it.
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());

        // a share app on the phone: the chooser gets the rendered image and the count
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.chat";
        app.activityInfo.name = "org.example.chat.Share";
        // Registering this ResolveInfo makes an image/png ACTION_SEND resolvable, so the share
        // action has an app to offer.
        shadowOf(donations.getPackageManager()).addResolveInfoForIntent(send, app);
        menu(donations, R.id.action_share);
        // The started activity is the chooser; the send intent it wraps is read from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(donations).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", shared.getType());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("3"));
        // The image written to the cache holds data, and its path, donations/donations3.png,
        // matches the count of 3 asserted above.
        assertTrue(new File(donations.getCacheDir(), "donations/donations3.png").length() > 0);
    }

    @Test
    public void job20_donorStats() {
        HomeActivity home = home();
        // home fetches the stats and stores them; the list reads what it stored
        PreferenceManager prefs = StandInApp.app(PreferenceManager.class);
        // The wait ends as soon as the stored hemoglobin list for the current donor is non-empty.
        idleUntil(() -> !prefs.getHemoglobinStats(StandInApp.app(DonorRepository.class).getCurrentDonor()).isEmpty());
        tap(home, R.id.donor_stats_card);
        DonorStatsListActivity list = follow(home, DonorStatsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.donorStatsRecyclerView);
        pass(100);
        // Four stat rows; row 0 shows the latest value 142, and row 1 has no measurement.
        assertEquals(4, rows.getAdapter().getItemCount());
        // no bleed time measured: its row says so
        assertTrue(text(rows.getChildAt(1)).contains(list.getString(R.string.no_data)));
        assertTrue(text(rows.getChildAt(0)).contains("142"));

        rows.getChildAt(0).performClick();
        DonorStatsDetailActivity detail = follow(list, DonorStatsDetailActivity.class);
        pass(1000);
        assertTrue(text(detail).contains("142"));
        tapText(detail, detail.getString(R.string.all_data));
        DonorStatsAllDataActivity all = follow(detail, DonorStatsAllDataActivity.class);
        // The all-data screen lists an earlier value, 138, besides the latest.
        assertTrue(text(all).contains("138"));
        // tapText searches the detail screen's own window, so it still works while the all-data
        // screen is open on top.
        tapText(detail, detail.getString(R.string.more_info));
        follow(detail, DonorStatsMoreInfoActivity.class);
    }

    @Test
    public void job21_bloodType() {
        HomeActivity home = home();
        tap(home, R.id.blood_type_container);
        BloodTypeActivity bloodType = follow(home, BloodTypeActivity.class);
        pass(500);
        // For O+ the header lists the types it can give to, in this order.
        assertEquals("O+", ((TextView) bloodType.findViewById(R.id.blood_type_value)).getText().toString());
        assertEquals("O+, A+, B+, AB+", ((TextView) bloodType.findViewById(R.id.type_compat_header_text)).getText().toString());

        TabLayout tabs = bloodType.findViewById(R.id.blood_type_tabs_layout);
        // Taps the second tab's view as a user would; its page is then found by the fragment tag
        // "f1".
        tabs.getTabAt(1).view.performClick();
        pass(1000);
        View other = bloodType.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        // left of the first type there is nothing: it stays selected
        other.findViewById(R.id.left_arrow).performClick();
        pass(300);
        assertTrue(text(other).contains(bloodType.getString(R.string.blood_type_compatibility_title, "O-")));
        // One step right of the first type, the header reads "A+, AB+".
        other.findViewById(R.id.right_arrow).performClick();
        pass(300);
        assertEquals("A+, AB+", ((TextView) other.findViewById(R.id.type_compat_header_text)).getText().toString());
    }

    /**
     * Adds travel, additional and medication notes, checks that they survive view recycling,
     * attaches a photo and zooms it, and opens a stored note that has no date.
     */
    @Test
    public void job22_myNotes() throws Exception {
        HomeActivity home = home();
        drawer(home, R.id.nav_my_notes);
        MyNotesActivity notes = follow(home, MyNotesActivity.class);
        RecyclerView sections = notes.findViewById(R.id.notes_summary_recycler_view);

        // Section 2 holds travel notes, 3 additional notes and 0 medications. The first add also
        // goes through the notice that addNote acknowledges.
        TravelDetailsActivity travel = addNote(notes, 2, TravelDetailsActivity.class);
        // nothing entered: the note isn't saved
        menu(travel, R.id.save);
        assertFalse(travel.isFinishing());
        // typeNote fills the fields in order, saves, and hands the result back to the notes list.
        typeNote(notes, travel, new int[]{R.id.location, R.id.return_date, R.id.duration}, "Lisbon", "May 2025", "2 weeks");
        travel = addNote(notes, 2, TravelDetailsActivity.class);
        typeNote(notes, travel, new int[]{R.id.location, R.id.return_date, R.id.duration}, "Lima", "June 2025", "1 week");
        AdditionalNoteDetailsActivity more = addNote(notes, 3, AdditionalNoteDetailsActivity.class);
        typeNote(notes, more, new int[]{R.id.additional_note_title, R.id.additional_note_content}, "Iron", "Take with food");
        // the travel section still lists both, also after scrolling up and down when the list keeps no spare cards,
        // so that a card that showed notes is reused for the empty medication section
        sections.setItemViewCacheSize(0);
        // Thirty steps of 40 px up, then thirty of 40 px down, with a 16 ms frame after each. That
        // is 1200 px each way, ending where it started.
        for (int i = 0; i < 60; i++) {
            sections.scrollBy(0, i < 30 ? -40 : 40);
            pass(16);
        }
        assertTrue(text(sections).contains("Lisbon") && text(sections).contains("Lima") && text(sections).contains("Iron"));
        // Storage holds exactly two travel notes, so neither rebinding nor saving added
        // duplicates.
        assertEquals(2, StandInApp.app(PreferenceManager.class).getTravelNotesList(StandInApp.app(DonorRepository.class).getCurrentDonor()).size());

        // a medication with a photo from the camera app, then shown full size and zoomed
        shadowOf(notes.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // Granted on the application, so no runtime permission request stands between the tap and
        // the capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "org.example.camera";
        camera.activityInfo.name = "org.example.camera.Capture";
        // Makes ACTION_IMAGE_CAPTURE resolvable, so the app can launch a camera activity.
        shadowOf(notes.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        MedicationDetailsActivity medication = addNote(notes, 0, MedicationDetailsActivity.class);
        ((TextView) medication.findViewById(R.id.name)).setText("Iron tablets");
        // Tapping the photo area first shows the photo tips dialog; the test steps through it with
        // Next twice, running the clock two seconds between taps.
        tap(medication, R.id.photoContainer);
        View tips = ((DialogFragment) medication.getSupportFragmentManager().findFragmentByTag(MedicationPhotoTipsDialogFragment.TAG)).requireView();
        tips.findViewById(R.id.next_button).performClick();
        pass(2000);
        tips.findViewById(R.id.next_button).performClick();
        // The second Next launches the capture intent.
        Intent capture = shadowOf(medication).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The app has already created the file the camera is to write to; exactly one must exist.
        File[] shots = medication.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, shots.length);
        // A 40 by 30 solid blue JPEG is written into that file, as a camera app would.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(shots[0])) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, so the app has to read the photo from the file it
        // created.
        shadowOf(medication).receiveResult(capture, Activity.RESULT_OK, null);
        ImageView preview = medication.findViewById(R.id.photoPreview);
        // The clock runs in 50 ms steps until the preview shows a drawable.
        idleUntil(() -> { pass(50); return preview.getDrawable() != null; });
        menu(medication, R.id.save);
        returnResult(medication, notes);
        pass(300);
        assertTrue(text(sections).contains("Iron tablets"));
        // The medication card's thumbnail opens the full-size viewer.
        sections.findViewById(R.id.medicationThumbnail).performClick();
        MedicationImageDisplayActivity full = follow(notes, MedicationImageDisplayActivity.class);
        ImageView image = full.findViewById(R.id.full_medication_photo);
        idleUntil(() -> { pass(50); return image.getDrawable() != null; });
        // The horizontal scale of the image matrix is recorded before and after a double tap;
        // zooming in must raise it.
        float before = scale(image);
        doubleTap(image);
        assertTrue(scale(image) > before);

        // a note kept by an older version of the app, without a date: it is listed and opens
        StandInApp.app(PreferenceManager.class).setAdditionalNotesList(new ArrayList<>(List.of(new AdditionalNote("Old note", "Kept from before", null))),
                StandInApp.app(DonorRepository.class).getCurrentDonor());
        // The notes screen is opened again from home so that it reads the note list just stored.
        drawer(home, R.id.nav_my_notes);
        notes = follow(home, MyNotesActivity.class);
        ((RecyclerView) notes.findViewById(R.id.notes_summary_recycler_view)).scrollToPosition(2);
        pass(100);
        tapText(notes, "Old note");
        assertTrue(text(follow(notes, AdditionalNoteDetailsActivity.class)).contains("Kept from before"));
    }

    @Test
    public void job28_contactPreferences() {
        HomeActivity home = home();
        drawer(home, R.id.nav_account);
        AccountOptionsActivity account = follow(home, AccountOptionsActivity.class);
        tapText(account, home.getString(R.string.nav_title_contact_preferences));
        ContactPreferencesActivity prefs = follow(account, ContactPreferencesActivity.class);
        // The mail switch is enabled once the saved preferences have loaded.
        idleUntil(() -> prefs.findViewById(R.id.switch_mail).isEnabled());
        // Tapping the mail label changes that preference without saving it.
        tapText(prefs, prefs.getString(R.string.contact_pref_mail));
        // leaving with the change unsaved asks first
        prefs.getOnBackPressedDispatcher().onBackPressed();
        settle(200);
        assertNotNull(prefs.getSupportFragmentManager().findFragmentByTag("DIALOG_UNSAVED_UPDATES"));
        assertFalse(prefs.isFinishing());
        ((DialogFragment) prefs.getSupportFragmentManager().findFragmentByTag("DIALOG_UNSAVED_UPDATES")).dismiss();

        menu(prefs, R.id.update_contact_preferences);
        Map<String, JsonObject> stored = ReflectionHelpers.getStaticField(BackendStandIn.class, "contacts");
        // Waits until donor 1001's stored contact preferences show mail turned on.
        idleUntil(() -> stored.get("1001").getAsJsonObject("contactPreferences").get("contactViaMail").getAsBoolean());
        // The email flag is also true after the save.
        assertTrue(stored.get("1001").getAsJsonObject("contactPreferences").get("contactViaEmailForBlood").getAsBoolean());
        // the saving spinner goes, and after turning the phone the screen loads again
        idleUntil(() -> { pass(50); return prefs.findViewById(R.id.progressIndicatorContainer).getVisibility() == View.GONE; });
        // The activity's ActivityController is read from its shadow by reflection. recreate() then
        // rebuilds the screen as a rotation would, and screen.get() returns the new instance.
        ActivityController<ContactPreferencesActivity> screen = ReflectionHelpers.getField(shadowOf(prefs), "controller");
        screen.recreate();
        idleUntil(() -> { pass(50); return screen.get().findViewById(R.id.main_layout).getVisibility() == View.VISIBLE; });
    }

    /**
     * Signs in the test donor and marks the welcome screen as shown before opening the splash
     * screen. The activity returned is whatever the splash screen then starts, followed as
     * HomeActivity.
     */
    private static HomeActivity home() {
        signIn(DONOR, DONOR_PASSWORD);
        StandInApp.app(PreferenceManager.class).setWelcomeScreenShown(true);
        return follow(open(SplashActivity.class), HomeActivity.class);
    }

    /** Runs the main looper's clock on by this much (animations, drawer and frame delays). */
    private static void pass(long millis) {
        // idleFor moves the paused main looper's clock forward and runs every task due in that
        // span; settle(50) then runs what those tasks posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle(50);
    }

    /**
     * Fires a toolbar item the way a tap would. The 100 ms wait before lets the menu get its
     * items, and the 200 ms after lets the action's work run.
     */
    private static void menu(Activity screen, int item) {
        Toolbar bar = screen.findViewById(R.id.toolbar);
        pass(100);
        // performIdentifierAction returns false when no item with this id handles the action, so a
        // missing or disabled item fails here.
        assertTrue(bar.getMenu().performIdentifierAction(item, 0));
        pass(200);
    }

    /** Taps a section's add button on the notes list (its first note asks to acknowledge the notice) and opens the detail screen. */
    private static <T extends Activity> T addNote(MyNotesActivity notes, int section, Class<T> screen) {
        RecyclerView sections = notes.findViewById(R.id.notes_summary_recycler_view);
        // findViewHolderForAdapterPosition only returns holders that are laid out, so the section
        // is scrolled into view and a frame run first.
        sections.scrollToPosition(section);
        pass(100);
        sections.findViewHolderForAdapterPosition(section).itemView.findViewById(R.id.create_note_button).performClick();
        settle(100);
        DialogFragment notice = (DialogFragment) notes.getSupportFragmentManager().findFragmentByTag(MyNotesActivity.DIALOG_DISCLAIMER);
        // The notice shows only on a first add; both checks are needed because the fragment can
        // still be found after its dialog has gone.
        if (notice != null && notice.getDialog() != null) {
            ((androidx.appcompat.app.AlertDialog) notice.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            settle(100);
        }
        return follow(notes, screen);
    }

    /**
     * Fields and values are paired by index, so values must be at least as long as fields, and
     * extra values are ignored. After typing, the note is saved and its result handed back.
     */
    private static void typeNote(Activity notes, Activity detail, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((TextView) detail.findViewById(fields[i])).setText(values[i]);
        }
        menu(detail, R.id.save);
        returnResult(detail, notes);
    }

    /** Hands the result of a finished screen to the screen that started it, as Android does. */
    private static void returnResult(Activity finished, Activity caller) {
        // Fails unless the detail screen accepted the save and finished. The finished screen's own
        // intent then serves as the request, with the result code and data its shadow recorded.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        pass(300);
    }

    /**
     * values[0] is the horizontal scale in the 3 by 3 matrix, for example 1.0 for an image drawn
     * at its own size.
     */
    private static float scale(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[0];
    }

    /**
     * Sends down, up, down, up at 0, 50, 100 and 150 ms, all at point (20, 20) and all sharing t
     * as their down time. This gives two taps 50 ms apart.
     */
    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        for (long at : new long[]{t, t + 50, t + 100, t + 150}) {
            int action = at == t || at == t + 100 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
            view.dispatchTouchEvent(MotionEvent.obtain(t, at, action, 20, 20, 0));
        }
    }

    /** Taps the view showing this text (or the row or button holding it). */
    private static void tapText(Activity screen, String label) {
        // Searches the whole window, starting from the decor view.
        View view = find(screen.getWindow().getDecorView(), label);
        assertNotNull("nothing shows " + label, view);
        // Climbs from the text view to the nearest ancestor with a click listener. If an
        // AdapterView is reached first, the view is one of its rows, and the click goes through
        // performItemClick with that row's position and id.
        while (!view.hasOnClickListeners()) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                assertTrue(list.performItemClick(view, position, list.getItemIdAtPosition(position)));
                settle(200);
                return;
            }
            view = parent;
        }
        view.performClick();
        settle(200);
    }

    /**
     * Depth first in child order, returning the first TextView whose whole text equals the label;
     * "Old note" would not match "Old notes".
     */
    private static View find(View view, String label) {
        // Any view not VISIBLE, including INVISIBLE, is skipped along with all its children, so
        // hidden copies of a label are never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
