/*
 * Drives the account screens as a user does, through the AppDriver helpers, and checks both what
 * the screens show and the account records the backend keeps. Each test starts a fresh app and
 * backend in startApp and stops them afterwards. The accounts map is read after actions to see the
 * backend's changes, and written before signing in to seed cases the seed data lacks (jobs 13 and
 * 14). loginFromHome, accountMenu and logIn chain the usual routes: signed out, the drawer's
 * account item leads to the login; signed in, to the account menu. Several jobs try a mistake
 * first, then the path that succeeds, on the same screen.
 */
package ca.welvavik.giveblood.jobs;

import static ca.welvavik.giveblood.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.SplashActivity;
import ca.welvavik.giveblood.account.AccountOptionsActivity;
import ca.welvavik.giveblood.account.AppSettingsActivity;
import ca.welvavik.giveblood.account.AppSettingsUserNotificationsActivity;
import ca.welvavik.giveblood.account.ChangeLoginIdActivity;
import ca.welvavik.giveblood.account.ChangePasswordActivity;
import ca.welvavik.giveblood.account.ChangeUsernameActivity;
import ca.welvavik.giveblood.account.EmailVerificationActivity;
import ca.welvavik.giveblood.account.ForgotPasswordRequestActivity;
import ca.welvavik.giveblood.account.ForgotUsernameActivity;
import ca.welvavik.giveblood.account.LoginActivity;
import ca.welvavik.giveblood.account.SetNewPasswordActivity;
import ca.welvavik.giveblood.account.SignUpActivity;
import ca.welvavik.giveblood.account.UnlinkAccountsActivity;
import ca.welvavik.giveblood.account.VerifyNewEmailActivity;
import ca.welvavik.giveblood.backend.StandInApp;
import ca.welvavik.giveblood.dialog.NoDonorAccountDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.PFLHomeActivity;
import ca.welvavik.giveblood.user.service.UserRepository;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 5-15: the account, from the drawer's account item (its login gate when signed out) or the links. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Account records keyed by login: an email address, or an old username as in job13; the tests
     * rely on it following the backend's state as it changes.
     */
    private Map<String, JsonObject> accounts;

    /**
     * standIn is read only after start(), so every test sees the seed accounts, not what an
     * earlier test left.
     */
    @Before
    public void startApp() throws Exception {
        start();
        accounts = standIn("accounts");
    }

    @After
    public void stopBackend() {
        stop();
    }

    /**
     * Formats through the application's resources, so expected texts match what the screens,
     * dialogs and toasts show.
     */
    private static String string(int id, Object... args) {
        return GiveBlood.getContext().getString(id, args);
    }

    /**
     * The id must name a TextInputLayout, or the cast throws ClassCastException.
     */
    private static CharSequence error(Activity screen, int layout) {
        return ((TextInputLayout) screen.findViewById(layout)).getError();
    }

    /** Signed out: home, the drawer's account item, the login it asks for. */
    private static LoginActivity loginFromHome(Activity home) {
        drawer(home, R.id.nav_account);
        return follow(home, LoginActivity.class);
    }

    /** Signed in: home, the drawer's account item, the account menu. */
    private static AccountOptionsActivity accountMenu(String user, String password) {
        // Signing in before launch makes home start with the stored login, so the drawer's account
        // item opens the account menu rather than the login.
        signIn(user, password);
        Activity home = launch();
        drawer(home, R.id.nav_account);
        return follow(home, AccountOptionsActivity.class);
    }

    /**
     * Waits for the login screen to finish, which is how an accepted attempt ends; a refused one
     * leaves it open with a dialog (job06), so call this only with credentials the backend
     * accepts.
     */
    private static void logIn(LoginActivity login, String user, String password) {
        type(login, R.id.loginUsername, user);
        type(login, R.id.loginPassword, password);
        tap(login, R.id.login_submit);
        idleUntil(login::isFinishing);
    }

    @Test
    public void job05_signUp() {
        Activity home = launch();
        LoginActivity login = loginFromHome(home);
        tap(login, R.id.signUpSubmit);
        SignUpActivity signUp = follow(login, SignUpActivity.class);
        // an empty form is refused before anything is sent
        tap(signUp, R.id.create_button);
        assertEquals("", dialogText());
        assertFalse(signUp.isFinishing());

        type(signUp, R.id.email_input_field, DONOR);
        type(signUp, R.id.password_input_field, "Donate2day!");
        type(signUp, R.id.confirm_password_input_field, "Donate2day!");
        type(signUp, R.id.firstname_input_field, "Robin");
        type(signUp, R.id.lastname_input_field, "Hill");
        type(signUp, R.id.postal_code_input_field, "K2P 1L4");
        type(signUp, R.id.home_phone_input_field, "613-555-0303");
        // DatePicker months count from zero, so updateDate(1990, 2, 5) picks 5 March 1990; the
        // positive button then accepts the date.
        tap(signUp, R.id.date_of_birth_input_field);
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.datePicker)).updateDate(1990, 2, 5);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // an email an account has already, then a donor number no donor has: each is told apart
        tap(signUp, R.id.create_button);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // DONOR already has an account in the seed data, so this first attempt is refused for the
        // address.
        idleUntil(() -> dialogText().contains(string(R.string.error_register_LDAP_account_already_exists)));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        type(signUp, R.id.email_input_field, "robin@example.org");
        type(signUp, R.id.donor_number_input_field, "7654320");
        tap(signUp, R.id.create_button);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> dialogText().contains(string(R.string.error_donor_number_mismatch)));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Clearing the donor number, with the new address kept, leaves nothing for the backend to
        // refuse, so the third attempt goes through and the screen finishes.
        type(signUp, R.id.donor_number_input_field, "");
        tap(signUp, R.id.create_button);
        assertTrue(dialogText().contains("robin@example.org"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(signUp::isFinishing);

        JsonObject account = accounts.get("robin@example.org");
        assertEquals("Donate2day!", account.get("password").getAsString());
        // The new account is stored with the typed password and starts unverified, which is what
        // makes home ask for verification below.
        assertFalse(account.get("verified").getAsBoolean());
        // back through the login, home asks to verify the new address
        returnResult(signUp, login);
        returnResult(login, home);
        EmailVerificationActivity verify = follow(home, EmailVerificationActivity.class);
        assertTrue(text(verify).contains(string(R.string.email_validation_thanks)));
    }

    @Test
    public void job05_signUpFromNoDonorAccountDialog() {
        // The champion has no donor record, so the donations item opens NoDonorAccountDialog in
        // place of a screen.
        signIn(CHAMPION, CHAMPION_PASSWORD);
        HomeActivity home = (HomeActivity) launch();
        drawer(home, R.id.nav_donations);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(NoDonorAccountDialog.TAG);
        assertTrue(dialog.requireView().findViewById(R.id.register_button).performClick());
        // the sign-up screen covers home, which stops before the dialog's delayed close runs
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(home), "controller");
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        follow(home, SignUpActivity.class);
        screen.start().resume();
        idle();
        // Once home is resumed the dialog must be gone, so the delayed close still took effect.
        assertNull(home.getSupportFragmentManager().findFragmentByTag(NoDonorAccountDialog.TAG));
        // linking instead, and home is closed before the delayed close runs
        drawer(home, R.id.nav_donations);
        dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(NoDonorAccountDialog.TAG);
        assertTrue(dialog.requireView().findViewById(R.id.link_account_button).performClick());
        // Nothing is asserted after this: the 300 ms idle must run the delayed close against the
        // destroyed home without throwing.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void job06_logInAndLogOut() {
        Activity home = launch();
        LoginActivity login = loginFromHome(home);
        // mistakes: empty fields, then a wrong password
        tap(login, R.id.login_submit);
        // Empty fields are refused on the screen, with an error on each layout, before any request
        // is sent.
        assertEquals(string(R.string.error_email_required), error(login, R.id.usernameInputLayout));
        assertEquals(string(R.string.error_password_required), error(login, R.id.passwordInputLayout));
        type(login, R.id.loginUsername, DONOR);
        type(login, R.id.loginPassword, "Wrong2give!");
        tap(login, R.id.login_submit);
        // A wrong password gives a dialog and leaves the login open, so the same screen is used
        // for the correct login next.
        idleUntil(() -> dialogText().contains(string(R.string.error_username_password)));

        logIn(login, DONOR, DONOR_PASSWORD);
        returnResult(login, home);
        // Home goes on to the account menu, since the login was asked for by the drawer's account
        // item.
        AccountOptionsActivity account = follow(home, AccountOptionsActivity.class);
        assertTrue(StandInApp.app(LoginCredentialsService.class).isLoggedIn());
        assertEquals("Alex", StandInApp.app(UserRepository.class).getCurrentDonor().getFirstName());

        // Logging out restarts the app from the splash and clears both the stored login and the
        // cached donor.
        tapRow(account, R.id.account_sub_nav_list, string(R.string.nav_title_log_out));
        Intent restart = shadowOf(account).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(StandInApp.app(LoginCredentialsService.class).isLoggedIn());
        assertNull(StandInApp.app(UserRepository.class).getCurrentDonor());
    }

    @Test
    public void job07_forgotPasswordAndSetNewOne() {
        LoginActivity login = loginFromHome(launch());
        tap(login, R.id.forgotPasswordOption);
        ForgotPasswordRequestActivity request = follow(login, ForgotPasswordRequestActivity.class);
        tap(request, R.id.resetPasswordButton);
        assertEquals(string(R.string.reset_password_required_email), error(request, R.id.username_email_input_layout));
        type(request, R.id.usernameEmailField, DONOR);
        tap(request, R.id.resetPasswordButton);
        idleUntil(() -> text(request).contains(string(R.string.reset_password_email_sent)));

        // the emailed link
        String key = accounts.get(DONOR).get("resetToken").getAsString();
        Activity set = openLink("https://myaccount.example.com/en/reset-password?key=" + key + "&login=" + DONOR);
        assertTrue(set instanceof SetNewPasswordActivity);
        type(set, R.id.newPasswordField, "Fresh2give!");
        type(set, R.id.confirmPasswordField, "Fresh2give!");
        tap(set, R.id.updatePasswordButton);
        // The close button appears only once the new password is accepted, so it marks success.
        idleUntil(() -> set.findViewById(R.id.closeButton) != null);
        assertEquals("Fresh2give!", accounts.get(DONOR).get("password").getAsString());
    }

    @Test
    public void job08_forgotUsername() {
        LoginActivity login = loginFromHome(launch());
        tap(login, R.id.forgotUsernameOption);
        ForgotUsernameActivity recover = follow(login, ForgotUsernameActivity.class);
        // mistake: an address with no account
        type(recover, R.id.userEmailAddress, "nobody@example.org");
        tap(recover, R.id.recoverButton);
        idleUntil(() -> dialogText().contains(string(R.string.no_account_found)));

        type(recover, R.id.userEmailAddress, DONOR);
        tap(recover, R.id.recoverButton);
        idleUntil(() -> text(recover).contains(string(R.string.email_sent_username)));
    }

    @Test
    public void job09_emailVerification() {
        Activity home = launch();
        LoginActivity login = loginFromHome(home);
        logIn(login, "new@example.org", "Newdonor1!");
        returnResult(login, home);
        EmailVerificationActivity waiting = follow(home, EmailVerificationActivity.class);
        tap(waiting, R.id.resendButton);
        // The seed key for this account is "VK1002"; a resend stores a new one, and the test waits
        // for it before building the link.
        idleUntil(() -> !"VK1002".equals(accounts.get("new@example.org").get("verificationKey").getAsString()));
        String key = accounts.get("new@example.org").get("verificationKey").getAsString();

        // mistake: a link with a wrong key verifies nothing
        openLink("https://myaccount.example.com/en/account/email-verification/VK0?mail=new@example.org");
        // There is no state change to wait for on a wrong key, so settle gives the app time to act
        // before the check.
        settle(500);
        assertFalse(accounts.get("new@example.org").get("verified").getAsBoolean());

        openLink("https://myaccount.example.com/en/account/email-verification/" + key + "?mail=new@example.org");
        idleUntil(() -> accounts.get("new@example.org").get("verified").getAsBoolean());
        idleUntil(() -> string(R.string.email_validation_verified_title).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void job10_accountMenuAndRemoveAccount() {
        AccountOptionsActivity account = accountMenu(DONOR, DONOR_PASSWORD);
        // A signed-in donor's account menu lists these six rows.
        for (int row : new int[]{R.string.nav_title_profile, R.string.nav_title_change_password, R.string.nav_title_change_email,
                R.string.nav_title_contact_preferences, R.string.nav_title_settings, R.string.nav_title_remove_online_account}) {
            assertTrue(text(account).contains(string(row)));
        }
        tapRow(account, R.id.account_sub_nav_list, string(R.string.nav_title_remove_online_account));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> dialogText().contains(string(R.string.account_has_been_removed)));
        // The backend drops the record under DONOR before the app reports the removal.
        assertNull(accounts.get(DONOR));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Closing the result dialog restarts the app from the splash and signs the user out.
        assertEquals(SplashActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        assertFalse(StandInApp.app(LoginCredentialsService.class).isLoggedIn());
    }

    @Test
    public void job11_changePassword() {
        AccountOptionsActivity account = accountMenu(DONOR, DONOR_PASSWORD);
        tapRow(account, R.id.account_sub_nav_list, string(R.string.nav_title_change_password));
        ChangePasswordActivity change = follow(account, ChangePasswordActivity.class);
        type(change, R.id.old_password_field, DONOR_PASSWORD);
        type(change, R.id.new_password_field, "Fresh2give!");
        // mistake: the confirmation differs
        type(change, R.id.confirm_password_field, "Fresh2give?");
        tap(change, R.id.change_password_submit);
        // The mismatch is caught on the screen; the stored password changes only after the
        // corrected submit.
        assertEquals(string(R.string.passwords_do_not_match), error(change, R.id.confirm_password_input_layout));

        type(change, R.id.confirm_password_field, "Fresh2give!");
        tap(change, R.id.change_password_submit);
        idleUntil(change::isFinishing);
        assertEquals(string(R.string.password_updated), ShadowToast.getTextOfLatestToast());
        assertEquals("Fresh2give!", accounts.get(DONOR).get("password").getAsString());
    }

    @Test
    public void job12_changeEmailAndConfirmIt() {
        AccountOptionsActivity account = accountMenu(DONOR, DONOR_PASSWORD);
        tapRow(account, R.id.account_sub_nav_list, string(R.string.nav_title_change_email));
        ChangeLoginIdActivity change = follow(account, ChangeLoginIdActivity.class);
        type(change, R.id.new_email_field, "alex.rivers@example.org");
        // mistake: the confirmation differs
        type(change, R.id.confirm_email_field, "alex.river@example.org");
        tap(change, R.id.change_email_submit);
        assertEquals(string(R.string.emails_do_not_match), error(change, R.id.confirm_email_input_layout));

        type(change, R.id.confirm_email_field, "alex.rivers@example.org");
        tap(change, R.id.change_email_submit);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> dialogText().contains(string(R.string.change_email_request_sent)));
        // The backend keeps the new address pending until the emailed link is opened.
        assertEquals("alex.rivers@example.org", accounts.get(DONOR).get("pendingEmail").getAsString());

        // the emailed link: the splash, home and the team screen pass it on to the confirmation
        Activity splash = openLink("https://myaccount.example.com/en/user/account/new-email-verification"
                + "?donorId=1001&newEmail=alex.rivers@example.org&requestId=1&verificationCode=1");
        // The link reaches the confirmation through the splash, home and the team screen, each
        // passing it on.
        PFLHomeActivity team = follow(follow(splash, HomeActivity.class), PFLHomeActivity.class);
        VerifyNewEmailActivity verify = follow(team, VerifyNewEmailActivity.class);
        // The one-second idle runs delayed posts; once confirmed, the record is kept under the new
        // address and none remains under the old one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> accounts.containsKey("alex.rivers@example.org"));
        idleUntil(() -> text(verify).contains(string(R.string.success)));
        assertNull(accounts.get(DONOR));
        // turned, the screen keeps the result: the link is not sent again
        verify.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle(500);
        // After recreate, verify still refers to the old instance, so the live one is taken from
        // the shadow's controller.
        Activity turned = ReflectionHelpers.<ActivityController<?>>getField(shadowOf(verify), "controller").get();
        assertTrue(text(turned).contains(string(R.string.success)));
    }

    @Test
    public void job13_changeLegacyUsername() {
        // a donor who still signs in with an old username
        JsonObject legacy = new JsonObject();
        legacy.addProperty("loginId", "rstone");
        legacy.addProperty("password", "Robin2give!");
        legacy.addProperty("crmId", "1003");
        legacy.addProperty("verified", true);
        accounts.put("rstone", legacy);
        Map<String, JsonObject> donors = standIn("donors");
        donors.get("1003").addProperty("requiresLoginChange", true);

        AccountOptionsActivity account = accountMenu("rstone", "Robin2give!");
        tapRow(account, R.id.account_sub_nav_list, string(R.string.nav_title_change_email));
        ChangeUsernameActivity change = follow(account, ChangeUsernameActivity.class);
        change.findViewById(R.id.enter_new_email).performClick();
        type(change, R.id.new_email_entry, "robin@example.org");
        // mistake: the confirmation differs
        type(change, R.id.confirm_email_entry, "robyn@example.org");
        tap(change, R.id.change_username_submit);
        // Unlike job12, this screen puts the mismatch error on the new-address layout, not on the
        // confirmation.
        assertEquals(string(R.string.emails_do_not_match), error(change, R.id.new_email_entry_layout));

        type(change, R.id.confirm_email_entry, "robin@example.org");
        tap(change, R.id.change_username_submit);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> dialogText().contains(string(R.string.username_updated)));
        // The record moves to the new address with its loginId updated, and the old username key
        // is removed.
        assertEquals("robin@example.org", accounts.get("robin@example.org").get("loginId").getAsString());
        assertNull(accounts.get("rstone"));
    }

    @Test
    public void job14_unlinkAccounts() {
        // the donor and champion accounts linked, as linking leaves them; the champion unlinks
        accounts.get(DONOR).addProperty("championCrmId", "2001");
        accounts.get(CHAMPION).addProperty("crmId", "1001");
        Map<String, JsonObject> donors = standIn("donors");
        donors.get("1001").addProperty("email", DONOR);

        AccountOptionsActivity account = accountMenu(CHAMPION, CHAMPION_PASSWORD);
        tapRow(account, R.id.account_sub_nav_list, string(R.string.nav_title_unlink_accounts));
        UnlinkAccountsActivity unlink = follow(account, UnlinkAccountsActivity.class);
        assertTrue(text(unlink).contains(DONOR));
        tap(unlink, R.id.unlink_button);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> dialogText().contains(string(R.string.success)));
        // Both links are removed from the backend, and the app no longer treats the user as a
        // donor.
        assertFalse(accounts.get(DONOR).has("championCrmId"));
        assertFalse(accounts.get(CHAMPION).has("crmId"));
        assertFalse(StandInApp.app(UserRepository.class).isDonor());
    }

    @Test
    public void job15_appAndNotificationSettings() {
        AccountOptionsActivity account = accountMenu(DONOR, DONOR_PASSWORD);
        tapRow(account, R.id.account_sub_nav_list, string(R.string.nav_title_settings));
        AppSettingsActivity settings = follow(account, AppSettingsActivity.class);
        // The settings screen's first fragment is taken to be its preference screen.
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) settings.getSupportFragmentManager().getFragments().get(0);
        PreferenceManager preferences = StandInApp.app(PreferenceManager.class);
        UserRepository user = StandInApp.app(UserRepository.class);
        // The current value is read first, so the toggle is checked whichever way the seed data
        // sets it.
        boolean reminders = preferences.isShowNextAppointmentReminders(user.getCurrentDonor());

        ((SwitchPreferenceCompat) screen.findPreference("notificationsReminders")).performClick();
        // The click writes through to PreferenceManager at once, with no save step.
        assertEquals(!reminders, preferences.isShowNextAppointmentReminders(user.getCurrentDonor()));

        screen.findPreference("notificationDetails").performClick();
        // settle gives the click time to start the notifications screen before follow looks for
        // it.
        settle(200);
        follow(settings, AppSettingsUserNotificationsActivity.class);
    }
}
