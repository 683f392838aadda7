package ca.welvavik.giveblood.jobs;

import static ca.welvavik.giveblood.AppDriver.dialogButton;
import static ca.welvavik.giveblood.AppDriver.drawer;
import static ca.welvavik.giveblood.AppDriver.follow;
import static ca.welvavik.giveblood.AppDriver.idleUntil;
import static ca.welvavik.giveblood.AppDriver.open;
import static ca.welvavik.giveblood.AppDriver.openLink;
import static ca.welvavik.giveblood.AppDriver.returnResult;
import static ca.welvavik.giveblood.AppDriver.settle;
import static ca.welvavik.giveblood.AppDriver.signIn;
import static ca.welvavik.giveblood.AppDriver.standIn;
import static ca.welvavik.giveblood.AppDriver.tap;
import static ca.welvavik.giveblood.AppDriver.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.AppDriver;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.backend.BackendStandIn;
import ca.welvavik.giveblood.clinics.search.v2.FindGroupReservationsActivity;
import ca.welvavik.giveblood.dialog.CancelAppointmentDialogFragment;
import ca.welvavik.giveblood.pfl.ChampionProfileEditActivity;
import ca.welvavik.giveblood.pfl.ChampionProfileViewActivity;
import ca.welvavik.giveblood.pfl.ChampionToolsOptionsActivity;
import ca.welvavik.giveblood.pfl.EditTeamDonationPledgeActivity;
import ca.welvavik.giveblood.pfl.LeaveOrganizationConfirmationDialog;
import ca.welvavik.giveblood.pfl.LinkAccountRequestActivity;
import ca.welvavik.giveblood.pfl.LinkAccountVerificationActivity;
import ca.welvavik.giveblood.pfl.PFLHomeActivity;
import ca.welvavik.giveblood.pfl.PFLOrganizationDetailsActivity;
import ca.welvavik.giveblood.pfl.PFLOrganizationDetailsEditActivity;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentActivity;
import ca.welvavik.giveblood.pfl.manage.MemberReportActivity;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationCalendarActivity;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationConfirmationActivity;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationTimeslotsActivity;
import ca.welvavik.giveblood.pfl.search.OrganizationSearchActivity;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.DateGridFragment;

import hirondelle.date4j.DateTime;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 37-42, the organisations area: the team dashboard and the screens it leads to, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrganisationJobsTest {

    /**
     * JUnit runs this before every test and stop after it, even when an assertion fails; each job
     * signs in for itself.
     */
    @Before
    public void start() throws Exception {
        AppDriver.start();
    }

    @After
    public void stop() {
        AppDriver.stop();
    }

    @Test
    public void job37_teamDashboard() {
        signIn(AppDriver.CHAMPION, AppDriver.CHAMPION_PASSWORD);
        PFLHomeActivity team = dashboard();
        // Counts are read as text, so a format change such as an added label fails these as surely
        // as a wrong number.
        assertEquals("Ottawa Tech Team", text(team, R.id.pfl_org_name_side));
        assertEquals("40", text(team, R.id.donations_pledged));
        assertEquals("2", text(team, R.id.num_team_members));
        // a team's join link is for donors: the champion is told so and still sees the team
        team = fromLink("https://myaccount.example.com/en/join-team/OTTTECH1");
        // Only the dialog's presence is checked, by its tag; it is left open while the team name
        // behind it is read.
        assertNotNull(team.getSupportFragmentManager().findFragmentByTag("MUST_BE_DONOR_DIALOG"));
        assertEquals("Ottawa Tech Team", text(team, R.id.pfl_org_name_side));
    }

    /**
     * The donor joins a second team through search with sharing off, turns sharing on from its
     * details, then leaves, each step read back from membership 3002.
     */
    @Test
    public void job38_joinLeaveShare() {
        signIn(AppDriver.DONOR, AppDriver.DONOR_PASSWORD);
        PFLHomeActivity team = dashboard();
        tap(team, R.id.join_an_org);
        OrganizationSearchActivity search = follow(team, OrganizationSearchActivity.class);
        // a PFL id of a team the donor is in already: refused before any call
        type(search, R.id.organization_autocomplete_search_input, "otttech1");
        // The id typed is lower case while the join code in job37 is upper case, so this check
        // expects the match to ignore case.
        tap(search, R.id.search_by_pfl_id_card);
        assertNotNull(search.getSupportFragmentManager().findFragmentByTag("ALREADY_A_MEMBER_DIALOG"));
        type(search, R.id.organization_autocomplete_search_input, "Gatineau");
        RecyclerView suggestions = search.findViewById(R.id.organization_autocomplete_list_view);
        // getChildAt(0) is the first row laid out, so the Gatineau team must be the first
        // suggestion for that query.
        suggestions.getChildAt(0).findViewById(R.id.organization_autocomplete_container).performClick();
        settle(500);
        DialogFragment join = dialog(search, "JOIN_CONFIRMATION_DIALOG");
        // Choosing no before joining sends the join with shareWithChamp false.
        join.requireView().findViewById(R.id.choice_no).performClick();
        join.requireView().findViewById(R.id.joinButton).performClick();
        settle(500);
        assertEquals(false, membership("3002").get("shareWithChamp").getAsBoolean());
        returnTo(team, search);
        assertEquals("Gatineau Health Circle", text(team, R.id.pfl_org_name_side));

        tap(team, R.id.team_details_container);
        PFLOrganizationDetailsActivity details = follow(team, PFLOrganizationDetailsActivity.class);
        // The PFL id, a spaced dash, then the partner-type text from the app's own resources, so
        // the check holds in whatever language the test runs in.
        assertEquals("GATHEALTH - " + details.getString(R.string.partner_type_CC), text(details, R.id.pflid_partner_type));
        tap(details, R.id.allowToSeeSwitch);
        assertEquals(true, membership("3002").get("shareWithChamp").getAsBoolean());
        tap(details, R.id.leave_team);
        // Leaving asks first; once yes is pressed the membership row is gone and membership
        // returns null.
        yes(dialog(details, LeaveOrganizationConfirmationDialog.TAG));
        assertNull(membership("3002"));
        returnTo(team, details);
        // With Gatineau left, the dashboard falls back to the team the donor already belonged to.
        assertEquals("Ottawa Tech Team", text(team, R.id.pfl_org_name_side));
    }

    /**
     * The champion edits the team's city, its pledge and their own profile from champion tools,
     * each saved through the toolbar's update item and read back from the orgs or champions store.
     */
    @Test
    public void job39_championTools() {
        signIn(AppDriver.CHAMPION, AppDriver.CHAMPION_PASSWORD);
        PFLHomeActivity team = dashboard();
        tap(team, R.id.champion_tools_container);
        ChampionToolsOptionsActivity tools = follow(team, ChampionToolsOptionsActivity.class);

        PFLOrganizationDetailsEditActivity info = tool(tools, R.string.nav_title_edit_team_info, PFLOrganizationDetailsEditActivity.class);
        type(info, R.id.edit_city, "Kanata");
        // The save is a toolbar menu item, so it is clicked through the activity's shadow.
        shadowOf(info).clickMenuItem(R.id.update_profile);
        settle(500);
        assertEquals("Kanata", kept("orgs").get("3001").getAsJsonObject("address").get("city").getAsString());
        // the postal code shown as "K1P 5N2" goes back as it was kept
        assertEquals("K1P5N2", kept("orgs").get("3001").getAsJsonObject("address").get("postalCode").getAsString());

        EditTeamDonationPledgeActivity pledge = tool(tools, R.string.nav_title_edit_team_pledge, EditTeamDonationPledgeActivity.class);
        type(pledge, R.id.new_goal_input, "55");
        shadowOf(pledge).clickMenuItem(R.id.update_profile);
        settle(500);
        // The typed "55" is kept as the integer 55, and the dashboard shows it again at the end of
        // this job.
        assertEquals(55, kept("orgs").get("3001").getAsJsonObject("currentPledges").get("unitsPledged").getAsInt());
        returnTo(tools, pledge);

        ChampionProfileViewActivity profile = tool(tools, R.string.nav_title_edit_champion_details, ChampionProfileViewActivity.class);
        tap(profile, R.id.edit_info_btn);
        ChampionProfileEditActivity edit = follow(profile, ChampionProfileEditActivity.class);
        // neither phone given: refused with a message
        type(edit, R.id.edit_work_phone, "");
        type(edit, R.id.edit_mobile_phone, "");
        // With both phones empty the screen's text, as AppDriver.text gathers it, must contain the
        // resource's error message.
        shadowOf(edit).clickMenuItem(R.id.update_profile);
        settle(300);
        assertTrue(AppDriver.text(edit).contains(edit.getString(R.string.error_provide_phone_or_mobile)));
        // Only the mobile is filled, so one phone of the two is enough to save.
        type(edit, R.id.edit_mobile_phone, "613-555-0299");
        type(edit, R.id.edit_title, "Blood drive lead");
        edit.findViewById(R.id.champion_edit_language_radio_button_french).performClick();
        shadowOf(edit).clickMenuItem(R.id.update_profile);
        settle(500);
        assertEquals("Blood drive lead", kept("champions").get("2001").get("title").getAsString());
        assertEquals("FR", kept("champions").get("2001").get("language").getAsString());

        MemberReportActivity report = tool(tools, R.string.nav_title_view_member_report, MemberReportActivity.class);
        assertTrue(AppDriver.text(report).contains("donor@example.org"));
        // Back out of tools, then hand its result to the dashboard, which then shows the new
        // pledge.
        tools.getOnBackPressedDispatcher().onBackPressed();
        returnTo(team, tools);
        assertEquals("55", text(team, R.id.donations_pledged));
    }

    /**
     * The champion requests a link to the donor's account, then the verification link is opened
     * and the dashboard is recreated while the verification is on top.
     */
    @Test
    public void job40_accountLinking() {
        signIn(AppDriver.CHAMPION, AppDriver.CHAMPION_PASSWORD);
        PFLHomeActivity team = dashboard();
        tap(team, R.id.link_a_donor_account_button);
        LinkAccountRequestActivity request = follow(team, LinkAccountRequestActivity.class);
        // no email given: nothing is sent
        tap(request, R.id.link_account_request_button);
        // An empty email sets an error on the input layout and no linkCode is kept on the
        // champion's account.
        assertNotNull(((TextInputLayout) request.findViewById(R.id.email_entry_input_layout)).getError());
        assertNull(kept("accounts").get(AppDriver.CHAMPION).get("linkCode"));
        type(request, R.id.email_entry_field, AppDriver.DONOR);
        tap(request, R.id.link_account_request_button);
        assertTrue(text(request, R.id.success_message).contains(AppDriver.DONOR));

        // the emailed link opens the app, which verifies it signed in
        JsonObject asked = kept("accounts").values().stream()
                .filter(a -> a.has("linkCode")).findFirst().get();
        // The link is built from the account now holding a linkCode: its loginId as receiverId,
        // linkWith as requesterId and linkCode as verificationCode, with requestId fixed at 1;
        // findFirst().get() throws if no account has a code.
        HomeActivity home = follow(openLink("https://myaccount.example.com/en/champion/linkage/verification?receiverId=" + asked.get("loginId").getAsString()
                + "&requesterId=" + asked.get("linkWith").getAsString() + "&requestId=1&verificationCode=" + asked.get("linkCode").getAsString()), HomeActivity.class);
        // The dashboard is built by hand from the Intent Home starts, so the test keeps its
        // controller for the recreate.
        ActivityController<PFLHomeActivity> linked = Robolectric.buildActivity(PFLHomeActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        settle(1000);
        // The request code comes from the first instance's start of the verification and is kept
        // to deliver its result to the recreated one.
        int code = shadowOf(linked.get()).getNextStartedActivityForResult().requestCode;
        // the dashboard is turned while the verification is open: the result still reaches the new one
        linked.recreate();
        settle(500);
        assertTrue(linked.get().findViewById(R.id.link_a_donor_account_button).isShown());
        LinkAccountVerificationActivity verification = follow(linked.get(), LinkAccountVerificationActivity.class);
        assertEquals(verification.getString(R.string.successfully_linked_accounts), text(verification, R.id.detailed_status_text));
        // The champion's account now carries crmId 1001, the same donor id membership filters on.
        assertEquals("1001", kept("accounts").get(AppDriver.CHAMPION).get("crmId").getAsString());
        tap(verification, R.id.close_button);
        // The verification's result is delivered by hand to the recreated instance, with the saved
        // request code, its result code and no data Intent.
        shadowOf(linked.get()).callOnActivityResult(code, shadowOf(verification).getResultCode(), null);
        settle(1000);
        assertFalse(linked.get().findViewById(R.id.link_a_donor_account_button).isShown());
    }

    /**
     * The donor books the team's open time, read back on appointment 40001, then cancels it from
     * the dashboard.
     */
    @Test
    public void job41_groupAppointments() {
        signIn(AppDriver.DONOR, AppDriver.DONOR_PASSWORD);
        PFLHomeActivity team = dashboard();
        tap(team, R.id.book_btn_1);
        BookGroupAppointmentActivity book = follow(team, BookGroupAppointmentActivity.class);
        ChipGroup times = book.findViewById(R.id.timeslot_chip_group);
        // the time another member holds can't be picked; with none picked, confirm does nothing
        assertFalse(times.getChildAt(1).isEnabled());
        tap(book, R.id.confirm_button);
        assertNull(book.getSupportFragmentManager().findFragmentByTag("PFL_BEFORE_BOOK_DIALOG"));
        // The first of three taps on the same chip; the last of them leaves it picked for booking.
        times.getChildAt(0).performClick();
        // tapping the picked time again unpicks it and turns confirm off
        times.getChildAt(0).performClick();
        assertFalse(book.findViewById(R.id.confirm_button).isEnabled());
        times.getChildAt(0).performClick();
        tap(book, R.id.confirm_button);
        yes(dialog(book, "PFL_BEFORE_BOOK_DIALOG"));
        // The appts store is looked up by the long 40001L; a String "40001" would not equal a Long
        // key.
        assertEquals("1001", kept("appts").get(40001L).get("refDonorId").getAsString());
        returnTo(team, book);
        assertEquals("Toronto King Street Centre", text(team, R.id.my_appointment_clinic_name));

        tap(team, R.id.cancel_button);
        yes(dialog(team, CancelAppointmentDialogFragment.TAG));
        // Cancelling clears refDonorId but keeps the appointment, which the chained get needs, and
        // the dashboard shows its no-appointment intro.
        assertNull(kept("appts").get(40001L).get("refDonorId"));
        assertEquals(team.getString(R.string.your_team_appointments_intro_none), text(team, R.id.my_appointment_intro));
    }

    /**
     * The champion reserves two times at one clinic for the team: a simulated location near
     * Ottawa, the clinic from the list, a day nine days ahead on the calendar, then two times.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the time list under the clinic's details
    public void job42_groupReservations() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission and a fix timestamped now are set before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location ottawa = new Location(LocationManager.GPS_PROVIDER);
        ottawa.setLatitude(45.42);
        ottawa.setLongitude(-75.69);
        ottawa.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(ottawa);
        signIn(AppDriver.CHAMPION, AppDriver.CHAMPION_PASSWORD);
        PFLHomeActivity team = dashboard();
        tap(team, R.id.champion_tools_container);
        ChampionToolsOptionsActivity tools = follow(team, ChampionToolsOptionsActivity.class);
        tapRow(tools, R.id.champion_tools_list, tools.getString(R.string.nav_title_reserve_appointments));
        // Choosing reserve first shows an AlertDialog; its positive button leads on to the search.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        FindGroupReservationsActivity find = follow(tools, FindGroupReservationsActivity.class);
        settle(1000);
        tap(find, R.id.showList);
        RecyclerView clinics = find.findViewById(R.id.clinicLocationSearchRecyclerView);
        // Every row whose text contains the clinic name is clicked; if none does, nothing is
        // clicked here.
        for (int i = 0; i < clinics.getChildCount(); i++) {
            if (AppDriver.text(clinics.getChildAt(i)).contains("Ottawa Donor Centre")) {
                clinics.getChildAt(i).performClick();
            }
        }
        tap(find, R.id.book_appointment_button);
        GroupReservationCalendarActivity calendar = follow(find, GroupReservationCalendarActivity.class);
        CaldroidFragment month = (CaldroidFragment) calendar.getSupportFragmentManager().findFragmentById(R.id.calendarView);
        LocalDate date = LocalDate.now().plusDays(9);
        // Caldroid lists days as date4j DateTime at midnight, so the LocalDate is rebuilt that way
        // for indexOf to match; indexOf gives -1 if the day is not on the page.
        DateTime day = new DateTime(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), 0, 0, 0, 0);
        month.moveToDateTime(day);
        settle(300);
        // The pager position is mapped onto the four page fragments modulo 4, so item 1001 uses
        // fragment 1.
        DateGridFragment page = month.getFragments().get(month.getDateViewPager().getCurrentItem() % 4);
        int cell = page.getGridAdapter().getDatetimeList().indexOf(day);
        page.getGridView().performItemClick(page.getGridView().getChildAt(cell), cell, cell);
        GroupReservationTimeslotsActivity times = follow(calendar, GroupReservationTimeslotsActivity.class);
        RecyclerView slots = times.findViewById(R.id.appointment_slot_list_view);
        idleUntil(() -> slots.getChildCount() > 1);
        // one donor is not a group: continue stays off until a second time is picked
        ((ViewGroup) slots.getChildAt(0).findViewById(R.id.button_layout)).getChildAt(0).performClick();
        settle(200);
        assertFalse(times.findViewById(R.id.continue_button).isEnabled());
        ((ViewGroup) slots.getChildAt(1).findViewById(R.id.button_layout)).getChildAt(0).performClick();
        tap(times, R.id.continue_button);
        GroupReservationConfirmationActivity confirm = follow(times, GroupReservationConfirmationActivity.class);
        tap(confirm, R.id.confirmation_button);
        settle(500);
        // Counts team 3001's appointments whose timeslotId divided by 100, in whole numbers, is
        // 9003: 900301 counts, 900401 does not; the two picked times must give exactly 2.
        long reserved = kept("appts").values().stream()
                .filter(a -> a.has("refGroupId") && a.get("refGroupId").getAsString().equals("3001") && a.get("timeslotId").getAsLong() / 100 == 9003).count();
        assertEquals(2, reserved);
        assertEquals(PFLHomeActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    /** Home, then the drawer's organisations item, as the user reaches the team dashboard. */
    private static PFLHomeActivity dashboard() {
        HomeActivity home = open(HomeActivity.class);
        drawer(home, R.id.nav_pfl_orgs);
        PFLHomeActivity team = follow(home, PFLHomeActivity.class);
        settle(1000);
        return team;
    }

    /** An emailed link opening the app: the splash, then Home, then the team dashboard. */
    private static PFLHomeActivity fromLink(String link) {
        PFLHomeActivity team = follow(follow(openLink(link), HomeActivity.class), PFLHomeActivity.class);
        settle(1000);
        return team;
    }

    /** Taps an option of the champion tools and opens the screen it starts. */
    private static <T extends Activity> T tool(ChampionToolsOptionsActivity tools, int title, Class<T> screen) {
        // The row is found by its shown title text.
        tapRow(tools, R.id.champion_tools_list, tools.getString(title));
        return follow(tools, screen);
    }

    /**
     * setText still fires the field's TextWatchers, which is how the search in job38 gets its
     * query; no keystrokes are sent.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        settle(500);
    }

    /**
     * Fails with the tag as its message when no fragment has that tag.
     */
    private static DialogFragment dialog(FragmentActivity screen, String tag) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog;
    }

    /**
     * Works only when the fragment's dialog is an androidx AlertDialog; another type throws
     * ClassCastException.
     */
    private static void yes(DialogFragment dialog) {
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(500);
    }

    /** Hands the finished screen's result back to the screen that started it, as Android does. */
    private static void returnTo(Activity caller, Activity done) {
        // returnResult takes the finished screen first and the caller second.
        returnResult(done, caller);
        settle(800);
    }

    /** One of the stand-in's stores (accounts, champions, orgs, appts): what it keeps, by key. */
    private static Map<String, JsonObject> kept(String store) {
        return standIn(store);
    }

    private static JsonObject membership(String orgId) {
        // Reads BackendStandIn's static memberships list by reflection; donor 1001 is fixed, and
        // null comes back when no row matches.
        List<JsonObject> all = ReflectionHelpers.getStaticField(BackendStandIn.class, "memberships");
        return all.stream().filter(m -> m.get("donorPartnerId").getAsString().equals("1001")
                && m.get("orgPartnerId").getAsString().equals(orgId)).findFirst().orElse(null);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
