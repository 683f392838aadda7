/*
 * Drives the clinic and appointment screens under Robolectric, signed in as DONOR with a GPS fix
 * near Ottawa. Tests tap views, follow started activities and hand results back. Each test reaches
 * its screen from home through findAClinic, ottawaCalendar or myAppointments, then checks both the
 * screen and the standIn maps (favourites, appts) the app wrote to. Lists are read after layout
 * forces a 1080 by 1920 window, so RecyclerView rows exist. The map is tapped by projecting a
 * marker to pixels, and calendar days are found through Caldroid's grid adapter. Calendars is
 * registered per test as the device calendar provider, lateInTheDay pins Joda's clock, and
 * stopBackend resets it.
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
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.AppDriver;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.AccountOptionsActivity;
import ca.welvavik.giveblood.account.AppSettingsActivity;
import ca.welvavik.giveblood.appointments.AppointmentDetailsActivity;
import ca.welvavik.giveblood.appointments.AppointmentListActivity;
import ca.welvavik.giveblood.appointments.confirmation.AppointmentConfirmationActivity;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleActivity;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentActivity;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentViewModel;
import ca.welvavik.giveblood.calendar.UserCalendarPickerActivity;
import ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsActivity;
import ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteActivity;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsActivity;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicService;
import ca.welvavik.giveblood.clinics.search.v2.CentreSearchFilterActivity;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.navigation.OptionItem;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.backend.StandInApp;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.dialog.CancelAppointmentDialogFragment;

import com.google.android.gms.maps.GoogleMap;
import com.roomorama.caldroid.CaldroidGridAdapter;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 29-36, the clinics and appointments, each from home, as the seed donor standing in Ottawa. */
@RunWith(RobolectricTestRunner.class)
public class ClinicJobsTest {

    /**
     * Robolectric's application, used for permissions, location, the package manager and string
     * lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startApp() throws Exception {
        // Runs before the permission, location and sign-in setup that follows.
        start();
        // Granted for every test. job31_bookWithTheCalendarAskedAgain denies the two calendar
        // permissions and grants them again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR, Manifest.permission.GET_ACCOUNTS);
        Location ottawa = new Location(LocationManager.GPS_PROVIDER);
        ottawa.setLatitude(45.42);
        ottawa.setLongitude(-75.69);
        // Stamped with the current time, like a fresh fix.
        ottawa.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The GPS provider is enabled before the fix is simulated on it.
        shadowOf(locations).simulateLocation(ottawa);
        // Every test starts signed in as DONOR; job36 later logs out and signs in as CHAMPION.
        signIn(DONOR, DONOR_PASSWORD);
    }

    @After
    public void stopBackend() {
        stop();
        // Puts Joda back on the system clock after lateInTheDay fixes it, so a frozen time does
        // not carry into the next test.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void job29_findAClinic() {
        HomeActivity home = findAClinic();
        RecyclerView list = home.findViewById(R.id.clinicLocationSearchRecyclerView);
        // Two clinics near Ottawa, in this order. Their markers are tagged with site keys 501 and
        // 502 in the same order.
        assertEquals(List.of("Ottawa Donor Centre", "Gatineau Community Hall"), rows(list, R.id.clinic_name));
        assertEquals(List.of("501", "502"), markers(home).stream().map(Marker::getTag).collect(Collectors.toList()));
        // Tapping marker 502 switches the information sheet to the Gatineau clinic.
        tapMarker(home, "502");
        assertEquals("Gatineau Community Hall", text(home.findViewById(R.id.incl_clinic_information), R.id.clinic_name));

        // the search bar's screen: typed or chosen text goes to the places service's fixed host, so back to my location
        tap(home, R.id.location_autocomplete_search_input);
        LocationSearchAutocompleteActivity search = follow(home, LocationSearchAutocompleteActivity.class);
        // Choosing my location avoids the places service. returnResult hands the search screen's
        // result back to home, and the list stays the same two clinics.
        tap(search, R.id.use_my_location);
        returnResult(search, home);
        assertEquals(List.of("Ottawa Donor Centre", "Gatineau Community Hall"), rows(list, R.id.clinic_name));

        // only the favourites
        tap(home, R.id.filter_button);
        CentreSearchFilterActivity filters = follow(home, CentreSearchFilterActivity.class);
        // Clicked rather than setChecked, so the switch's click handling runs as it would for a
        // user.
        filters.<CompoundButton>findViewById(R.id.favourite_switch).performClick();
        tap(filters, R.id.apply_button);
        returnResult(filters, home);
        // Only 501 is a favourite at first, so the filter leaves just the Ottawa centre.
        assertEquals(List.of("Ottawa Donor Centre"), rows(list, R.id.clinic_name));
    }

    @Test
    public void job30_favouriteClinics() {
        HomeActivity home = findAClinic();
        tapMarker(home, "502");
        // Adds 502 to donor 1001's favourites, and settle lets the request finish.
        tap(home, R.id.favourite_button);
        settle(300);
        // The standIn favourites map goes from donor id to a set of site keys: 501 was already
        // there and 502 has been added.
        assertEquals(Set.of(501L, 502L), AppDriver.<Set<Long>>standIn("favourites").get("1001"));

        drawer(home, R.id.nav_favourite_clinics);
        FavouriteClinicsActivity favourites = follow(home, FavouriteClinicsActivity.class);
        RecyclerView list = favourites.findViewById(R.id.favouriteClinicsListView);
        // The favourites screen lists Gatineau before Ottawa, so the row at index 1 removed next
        // is Ottawa's.
        assertEquals(List.of("Gatineau Community Hall", "Ottawa Donor Centre"), rows(list, R.id.clinicName));
        // performClick returns true only when a click listener ran, so each of these asserts that
        // the row reacts.
        assertTrue(list.getChildAt(1).findViewById(R.id.removeButton).performClick());
        settle(500);
        assertEquals(Set.of(502L), AppDriver.<Set<Long>>standIn("favourites").get("1001"));
        assertEquals(List.of("Gatineau Community Hall"), rows(list, R.id.clinicName));
        // After the removal Gatineau is the only row left, at index 0, and tapping it must open
        // its clinic calendar.
        assertTrue(list.getChildAt(0).findViewById(R.id.clinicContainer).performClick());
        settle(500);
        follow(favourites, ClinicCalendarActivity.class);
        // an add the server refuses (502 is a favourite there already) comes back as an error
        ClinicLocation gatineau = new ClinicLocation();
        gatineau.setSiteKey("502");
        // addFavouriteClinic is called through StandInApp.suspend, which yields the call's
        // Resource. Only the site key is set on the ClinicLocation.
        Resource<Void> added = StandInApp.suspend(c -> StandInApp.app(FavouriteClinicService.class).addFavouriteClinic(gatineau, c));
        assertEquals(Resource.Status.ERROR, added.getStatus());
    }

    @Test
    public void job31_bookAnAppointment() {
        // Freezes the clock late in the day, so every slot two days ahead is still to come and the
        // first listed time is 9:00 a.m.
        lateInTheDay();
        ClinicCalendarActivity calendar = ottawaCalendar();
        tapDay(calendar, LocalDate.now().plusDays(2));
        AvailableAppointmentsActivity times = follow(calendar, AvailableAppointmentsActivity.class);
        RecyclerView slots = times.findViewById(R.id.appointmentSlotListView);
        assertEquals("9:00 a.m.", rows(slots, R.id.appointmentTime).get(0));
        // Clicks the first slot row, the 9:00 a.m. one checked above.
        assertTrue(slots.getChildAt(0).performClick());
        AppointmentConfirmationActivity confirm = follow(times, AppointmentConfirmationActivity.class);
        tap(confirm, R.id.bookAppointmentButton);
        settle(500);
        // The booked slot appears beside the donor's existing pending one, in the order the
        // standIn map yields them.
        assertEquals(List.of(900200L, 900100L), pending());
        // home opens with it, and it is in My appointments
        HomeActivity after = follow(confirm, HomeActivity.class);
        drawer(after, R.id.nav_appointments);
        AppointmentListActivity mine = follow(after, AppointmentListActivity.class);
        // Two rows: the new booking and the appointment that was already there.
        assertEquals(2, rows(mine.findViewById(R.id.appointmentRecyclerView), R.id.clinic_name).size());
        // that day again: already booked
        ClinicCalendarActivity again = ottawaCalendar();
        tapDay(again, LocalDate.now().plusDays(2));
        // Tapping a day that is already booked shows ALREADY_BOOKED_DIALOG instead of opening the
        // list of times.
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("ALREADY_BOOKED_DIALOG"));
    }

    @Test
    public void job31_bookWithTheCalendarAskedAgain() {
        // Registers Calendars under the com.android.calendar authority, so the app's calendar
        // queries and inserts reach it. Its onCreate clears rows left by earlier tests.
        Robolectric.setupContentProvider(Calendars.class, "com.android.calendar");
        lateInTheDay();
        ClinicCalendarActivity calendar = ottawaCalendar();
        tapDay(calendar, LocalDate.now().plusDays(2));
        AvailableAppointmentsActivity times = follow(calendar, AvailableAppointmentsActivity.class);
        // Forces layout so the slot list has child rows to click.
        layout(times);
        assertTrue(((RecyclerView) times.findViewById(R.id.appointmentSlotListView)).getChildAt(0).performClick());
        AppointmentConfirmationActivity confirm = follow(times, AppointmentConfirmationActivity.class);
        // no calendar chosen yet: choosing one turns "add to calendar" on
        UserCalendarPickerActivity picker = follow(confirm, UserCalendarPickerActivity.class);
        layout(picker);
        AdapterView<?> calendars = picker.findViewById(R.id.calendarsList);
        // Picks the first row, the single Personal calendar that Calendars.query returns.
        calendars.performItemClick(calendars.getChildAt(0), 0, 0);
        returnResult(picker, confirm);
        // calendar access taken back before booking: asked again once booked, and given (all 0, granted)
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        tap(confirm, R.id.bookAppointmentButton);
        settle(500);
        // Granted again before the result is delivered, so the app's own permission checks also
        // see them granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ShadowActivity.PermissionsRequest asked = shadowOf(confirm).getLastRequestedPermission();
        // Robolectric records permission requests but does not answer them, so the result is fed
        // back by hand with the request code the screen used.
        confirm.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        settle(300);
        // The inserted event is captured in Calendars.rows, and its title must be Blood donation.
        assertEquals("Blood donation", Calendars.rows.get(0).getAsString("title"));
        follow(confirm, HomeActivity.class);
    }

    @Test
    public void job32_myAppointments() {
        Robolectric.setupContentProvider(Calendars.class, "com.android.calendar");
        // Registers a resolvable ACTION_SEND text/plain target, so invite-a-friend has an app to
        // offer.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "Send";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        AppointmentListActivity mine = myAppointments();
        RecyclerView list = mine.findViewById(R.id.appointmentRecyclerView);
        // The donor starts with one pending appointment, at the Ottawa centre.
        assertEquals(List.of("Ottawa Donor Centre"), rows(list, R.id.clinic_name));
        assertTrue(list.getChildAt(0).findViewById(R.id.appointment_details_container).performClick());
        AppointmentDetailsActivity details = follow(mine, AppointmentDetailsActivity.class);
        assertTrue(shadowOf(details).clickMenuItem(R.id.action_invite_a_friend));
        settle(300);
        // Invite a friend must start a chooser rather than a specific app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(details).getNextStartedActivity().getAction());
        // the device calendar: none chosen yet, so the picker first
        assertTrue(shadowOf(details).clickMenuItem(R.id.action_update_calendar));
        UserCalendarPickerActivity picker = follow(details, UserCalendarPickerActivity.class);
        AdapterView<?> calendars = picker.findViewById(R.id.calendarsList);
        calendars.performItemClick(calendars.getChildAt(0), 0, 0);
        returnResult(picker, details);
        // The existing appointment's calendar event is titled Plasma donation, unlike the booking
        // in job31.
        assertEquals("Plasma donation", Calendars.rows.get(0).getAsString("title"));
        tap(details, R.id.cancel_button);
        // press confirms the cancel dialog with its positive button.
        press(details, CancelAppointmentDialogFragment.TAG);
        settle(500);
        // Cancelling leaves donor 1001 with no pending appointments.
        assertEquals(List.of(), pending());
    }

    @Test
    public void job33_reschedule() {
        AppointmentListActivity mine = myAppointments();
        RecyclerView list = mine.findViewById(R.id.appointmentRecyclerView);
        // Laid out so the first row and its reschedule button exist.
        layout(mine);
        // saved unchanged: nothing to do
        assertTrue(list.getChildAt(0).findViewById(R.id.reschedule_button).performClick());
        RescheduleActivity reschedule = follow(mine, RescheduleActivity.class);
        Spinner times = reschedule.findViewById(R.id.reschedule_time_options);
        // Waits for the time spinner to load more than one option; the setSelection(2) later needs
        // at least three.
        idleUntil(() -> times.getAdapter() != null && times.getAdapter().getCount() > 1);
        assertTrue(shadowOf(reschedule).clickMenuItem(R.id.reschedule_save));
        assertEquals(app.getString(R.string.reschedule_no_change_detected), ShadowToast.getTextOfLatestToast());
        // An unchanged save shows the toast and finishes the screen without asking for
        // confirmation.
        assertTrue(reschedule.isFinishing());

        assertTrue(list.getChildAt(0).findViewById(R.id.reschedule_button).performClick());
        RescheduleActivity again = follow(mine, RescheduleActivity.class);
        Spinner later = again.findViewById(R.id.reschedule_time_options);
        idleUntil(() -> later.getAdapter() != null && later.getAdapter().getCount() > 1);
        // Index 2 selects a time other than the current one, so saving asks for confirmation.
        later.setSelection(2);
        settle(200);
        assertTrue(shadowOf(again).clickMenuItem(R.id.reschedule_save));
        press(again, "RESCHEDULE_CONFIRMATION_DIALOG_TAG");
        settle(500);
        // The pending slot becomes 900202, which replaces the earlier slot rather than adding
        // beside it.
        assertEquals(List.of(900202L), pending());
    }

    @Test
    public void job34_suggestedAppointment() {
        lateInTheDay();
        // The cast requires the start to land on HomeActivity.
        HomeActivity home = (HomeActivity) launch();
        // home suggests the first free whole-blood time at the donor's centre: in two days at 9:00
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("FindClinicSuggestionDialog") != null);
        DialogFragment suggestion = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("FindClinicSuggestionDialog");
        // Modify opens the suggested appointment screen instead of booking from the dialog.
        assertTrue(suggestion.requireDialog().findViewById(R.id.modify_button).performClick());
        settle(1000);
        SuggestedAppointmentActivity suggested = follow(home, SuggestedAppointmentActivity.class);
        // a centre with no days leaves no day selected; a time fetch then must not block the next ones
        SuggestedAppointmentViewModel vm = new ViewModelProvider(suggested.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame)).get(SuggestedAppointmentViewModel.class);
        // The view model is taken from the content fragment, so it is the same instance the screen
        // uses. The current centre is saved so the test can switch back to it.
        ClinicLocation centre = vm.getSelectedClinicLocation(), empty = new ClinicLocation();
        // A ClinicLocation with only site key 1 set serves as the centre with no days.
        empty.setSiteKey("1");
        vm.selectClinicLocation(empty);
        settle(500);
        // A fetch requested while no day is selected must not stay marked as pending.
        vm.fetchAvailableTimeList();
        vm.selectClinicLocation(centre);
        settle(1000);
        // isPendingTimeFetch is false after switching back, which shows the stray fetch did not
        // block later ones.
        assertFalse(vm.isPendingTimeFetch());
        assertTrue(shadowOf(suggested).clickMenuItem(R.id.book));
        settle(500);
        // Booking from the suggestion gives the same pending slots as the calendar booking in
        // job31.
        assertEquals(List.of(900200L, 900100L), pending());
        follow(suggested, AppointmentDetailsActivity.class);
    }

    @Test
    public void job35_deviceCalendarPicker() {
        Robolectric.setupContentProvider(Calendars.class, "com.android.calendar");
        HomeActivity home = (HomeActivity) launch();
        drawer(home, R.id.nav_account);
        AccountOptionsActivity account = follow(home, AccountOptionsActivity.class);
        AdapterView<?> options = account.findViewById(R.id.account_sub_nav_list);
        // Checks only OptionItem entries for the settings title, so other kinds of adapter item
        // are skipped.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (options.getAdapter().getItem(i) instanceof OptionItem
                    && ((OptionItem) options.getAdapter().getItem(i)).getTitleResId() == R.string.nav_title_settings) {
                // Passes a null view, with the position as both position and id.
                options.performItemClick(null, i, i);
            }
        }
        AppSettingsActivity settings = follow(account, AppSettingsActivity.class);
        Preference calendar = ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.content_frame))
                .findPreference("calendarPreference");
        // backing out of the picker keeps no calendar
        calendar.performClick();
        UserCalendarPickerActivity picker = follow(settings, UserCalendarPickerActivity.class);
        // Finishing without setting a result delivers RESULT_CANCELED to the settings screen.
        picker.finish();
        returnResult(picker, settings);
        // After the cancel, the summary still shows the select-a-calendar prompt.
        assertEquals(app.getString(R.string.select_a_calendar), calendar.getSummary().toString());
        calendar.performClick();
        picker = follow(settings, UserCalendarPickerActivity.class);
        AdapterView<?> calendars = picker.findViewById(R.id.calendarsList);
        // Laid out after the lookup but before the click, so getChildAt(0) returns a row.
        layout(picker);
        calendars.performItemClick(calendars.getChildAt(0), 0, 0);
        returnResult(picker, settings);
        // calendar_pref_summary is filled with the display name and account name that
        // Calendars.query returns.
        assertEquals(app.getString(R.string.calendar_pref_summary, "Personal", DONOR), calendar.getSummary().toString());
    }

    @Test
    public void job36_directionsAppSelector() {
        // Installs both map packages, so the directions sheet can offer each of them.
        for (String maps : new String[] {"com.google.android.apps.maps", "com.waze"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = maps;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = maps;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        AppointmentListActivity mine = myAppointments();
        RecyclerView list = mine.findViewById(R.id.appointmentRecyclerView);
        layout(mine);
        assertTrue(list.getChildAt(0).findViewById(R.id.appointment_details_container).performClick());
        AppointmentDetailsActivity details = follow(mine, AppointmentDetailsActivity.class);
        tap(details, R.id.launch_maps_fab);
        DialogFragment sheet = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("DIRECTIONS_APP_SELECTION_BOTTOM_SHEET");
        // Choosing waze_open must start an intent aimed at the com.waze package.
        assertTrue(sheet.requireDialog().findViewById(R.id.waze_open).performClick());
        assertEquals("com.waze", shadowOf(details).getNextStartedActivity().getPackage());
        // the choice is kept: the next tap opens it at once
        tap(details, R.id.launch_maps_fab);
        assertEquals("com.waze", shadowOf(details).getNextStartedActivity().getPackage());

        // a champion without a donor record: directions from a found clinic ask too
        StandInApp.app(UserService.class).logout();
        signIn(CHAMPION, CHAMPION_PASSWORD);
        HomeActivity home = findAClinic();
        tapMarker(home, "501");
        tap(home, R.id.directions_button);
        // The sheet is shown again after the account change, so the choice kept in the donor's
        // session does not apply here.
        sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("DIRECTIONS_APP_SELECTION_BOTTOM_SHEET");
        assertTrue(sheet.requireDialog().findViewById(R.id.waze_open).performClick());
        assertEquals("com.waze", shadowOf(home).getNextStartedActivity().getPackage());
    }

    /** Home, then Find a clinic from the drawer: the clinics near Ottawa, their list shown. */
    private static HomeActivity findAClinic() {
        // Waits for search results, then switches from the map to the list with showList.
        HomeActivity home = (HomeActivity) launch();
        drawer(home, R.id.nav_find_clinic);
        RecyclerView list = home.findViewById(R.id.clinicLocationSearchRecyclerView);
        // The clinic search is asynchronous, so the test polls until the list adapter has rows.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        tap(home, R.id.showList);
        return home;
    }

    /** The app's clock (Joda) at 23:00 UTC today, a time of day past every seeded slot's, whatever the hour of the run: a later day's times are still to come. */
    private static void lateInTheDay() {
        // setCurrentMillisFixed freezes Joda's clock at that instant until stopBackend calls
        // setCurrentMillisSystem.
        DateTimeUtils.setCurrentMillisFixed(LocalDate.now().atTime(23, 0).toInstant(ZoneOffset.UTC).toEpochMilli());
    }

    /** Find a clinic, then the Ottawa centre's calendar from its information sheet. */
    private static ClinicCalendarActivity ottawaCalendar() {
        HomeActivity home = findAClinic();
        RecyclerView found = home.findViewById(R.id.clinicLocationSearchRecyclerView);
        layout(home);
        // The first row is the Ottawa centre, in the order job29 checks.
        assertTrue(found.getChildAt(0).findViewById(R.id.search_result_container).performClick());
        settle(300);
        // book_appointment_button sits on the information sheet that the row tap opened.
        tap(home, R.id.book_appointment_button);
        return follow(home, ClinicCalendarActivity.class);
    }

    /** Home, then My appointments from the drawer. */
    private static AppointmentListActivity myAppointments() {
        HomeActivity home = (HomeActivity) launch();
        drawer(home, R.id.nav_appointments);
        return follow(home, AppointmentListActivity.class);
    }

    private static String text(View in, int id) {
        // Throws if the view is missing or is not a TextView.
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static void layout(Activity screen) {
        // Measures and lays out the whole window at exactly 1080 by 1920 pixels, because
        // RecyclerView creates child rows only once it has a size.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // idle then runs whatever the layout posted.
        idle();
    }

    private static void press(FragmentActivity screen, String tag) {
        // Settles first, so a dialog shown asynchronously has been added under its tag before the
        // lookup.
        settle(200);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, dialog);
        // android.R.id.button1 is the platform id of an AlertDialog's positive button.
        assertTrue(dialog.requireDialog().findViewById(android.R.id.button1).performClick());
        settle(300);
    }

    private static List<Marker> markers(Activity screen) {
        MapView map = find(screen.getWindow().getDecorView(), MapView.class);
        // Reads the markers list from the object held in MapView's private map field, using
        // ReflectionHelpers.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(map, "map"), "markers");
    }

    /** Taps the middle of the clinic's marker on the map. */
    private static void tapMarker(Activity screen, String siteKey) {
        layout(screen);
        MapView view = find(screen.getWindow().getDecorView(), MapView.class);
        GoogleMap map = ReflectionHelpers.getField(view, "map");
        Marker marker = markers(screen).stream().filter(m -> siteKey.equals(m.getTag())).findFirst().get();
        // Projects the marker's position to screen pixels; this point is where the marker's anchor
        // sits.
        Point at = map.getProjection().toScreenLocation(marker.getPosition());
        android.graphics.Bitmap icon = marker.getIcon().getBitmap();
        // The anchor is a fraction of the icon's size. With a bottom-centre anchor (0.5, 1.0) on a
        // 40 by 60 icon, the offset is (0, -30), which moves the tap from the tip to the icon's
        // middle.
        at.offset(Math.round((0.5f - marker.getAnchorU()) * icon.getWidth()), Math.round((0.5f - marker.getAnchorV()) * icon.getHeight()));
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at the same point make one tap for the map's gesture
        // handling.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        settle(300);
    }

    /** Taps the calendar's cell for a day. */
    private static void tapDay(ClinicCalendarActivity calendar, LocalDate day) {
        layout(calendar);
        // Searches every GridView in the window but only reads those backed by
        // CaldroidGridAdapter.
        for (GridView grid : findAll(calendar.getWindow().getDecorView(), GridView.class)) {
            for (int i = 0; grid.getAdapter() instanceof CaldroidGridAdapter && i < grid.getAdapter().getCount(); i++) {
                hirondelle.date4j.DateTime cell = ((CaldroidGridAdapter) grid.getAdapter()).getDatetimeList().get(i);
                // isShown skips grids that are not on screen, since a day can sit in more than one
                // grid. date4j months are 1-based, like getMonthValue.
                if (grid.isShown() && cell.getYear() == day.getYear() && cell.getMonth() == day.getMonthValue() && cell.getDay() == day.getDayOfMonth()) {
                    // Uses adapter position i as the child index, which assumes the grid's first
                    // visible cell is at position 0.
                    grid.performItemClick(grid.getChildAt(i), i, i);
                    settle(300);
                    return;
                }
            }
        }
        // Reached when no visible grid has a cell for the day, for example a date in a month that
        // is not shown.
        throw new AssertionError("no cell for " + day);
    }

    /** The text each row of a list shows in a view, as laid out on the screen. */
    private static List<String> rows(RecyclerView list, int id) {
        // Lays out the list's activity first; only attached rows are read, since those are the
        // RecyclerView's children.
        layout((Activity) list.getContext());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), id));
        }
        return names;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        List<T> all = findAll(view, type);
        // Returns the first match in depth-first order, or null when there is none.
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * Walks depth-first with each parent before its children, so matches under earlier siblings
     * come first.
     */
    private static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** The donor's pending appointments in the stand-in: their time slots. */
    private static List<Long> pending() {
        // Keeps appointments whose refDonorId is 1001 and whose disposition is PENDING, and maps
        // each to its timeslotId. Entries without refDonorId are skipped.
        return AppDriver.<JsonObject>standIn("appts").values().stream().filter(a -> a.has("refDonorId") && "1001".equals(a.get("refDonorId").getAsString())
                && "PENDING".equals(a.get("disposition").getAsString())).map(a -> a.get("timeslotId").getAsLong()).collect(Collectors.toList());
    }

    /** The device's calendar provider: one calendar, and the events the app adds. */
    public static class Calendars extends ContentProvider {
        /**
         * Static, so the tests can read the events the app inserted through the resolver. onCreate
         * clears it each time setupContentProvider creates the provider.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            rows.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are the caller's projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only paths that start with /calendars get a row; any other query gets an empty
            // cursor.
            if (uri.getPath().startsWith("/calendars")) {
                Map<String, Object> personal = Map.of("_id", 1, "calendar_displayName", "Personal", "account_name", DONOR,
                        "account_type", "LOCAL", "ownerAccount", DONOR, "calendar_access_level", 700);
                // Looks up each projected column in the map, so a column the map lacks yields
                // null.
                cursor.addRow(java.util.Arrays.stream(projection).map(personal::get).toArray());
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The new row's id is its 1-based position, so the first insert returns the URI with 1
            // appended.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
