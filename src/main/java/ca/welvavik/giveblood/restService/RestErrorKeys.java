package ca.welvavik.giveblood.restService;

/**
 * Each value must equal, character for character, the key the server returns, because
 * ServerError.containsErrorCatalogKey compares keys with a case-sensitive equals. Renaming a
 * constant is harmless, but editing a string stops it matching. The key families differ in prefix
 * ("account.ldap.", "timeslot.", "donor.", "champion.", "group."), and each constant must keep the
 * exact prefix the server uses rather than one made uniform with the others.
 */
public class RestErrorKeys {

    /**
     * Returned when the password does not satisfy the password policy.
     */
    public static final String PASSWORD_POLICY = "account.ldap.security.password.invalid";

    /**
     * Returned when the key is not found.
     */
    public static final String INVALID_RESET_KEY = "account.ldap.security.invalid.reset.key";

    /**
     * Returned when the Donor UID already exists.
     */
    public static final String DONOR_ACCOUNT_ALREADY_EXISTS = "account.ldap.username.exists";

    /**
     * Returned when the old password does not match the DB.
     */
    public static final String WRONG_PASSWORD = "account.ldap.credentials.invalid";
    
    /**
     * Returned when the password has already been used in the past.
     */
    public static final String PASSWORD_IN_HISTORY_REUSED = "account.ldap.precondition.password.exists.history";

    /**
     * Returned when the account is already active and you try to assign a password i.e. when you re-use an old forgotten password email link.
     */
    public static final String ALREADY_ACTIVATED = "account.ldap.precondition.account.already.active";

    /**
     * Returned when the account has already been verified when user tries to verify it.
     */
    public static final String ALREADY_VERIFIED = "account.ldap.already.verified";
 
    /**
     * Appointment specific errors
     */
    public static final String APPOINTMENT_DONOR_NOT_ELIGIBLE = "appointment.donor.not.eligible";
    /**
     * These two keys carry only the "timeslot." prefix, unlike the other appointment keys that
     * start with "appointment.". They must stay in that form to match the server.
     */
    public static final String APPOINTMENT_TIME_SLOT_FULL = "timeslot.full";
    public static final String APPOINTMENT_TIME_IN_THE_PAST = "timeslot.past";
    /**
     * The server key is "appointment.account.creation.gap", even though the constant name speaks
     * of a gap check. Match on the string, not the name.
     */
    public static final String APPOINTMENT_FAILED_GAP_CHECK = "appointment.account.creation.gap";
    /**
     * The server key is the bare "appointment.existing". The constant name adds the prospect rule,
     * which is not part of the key.
     */
    public static final String PROSPECT_CANNOT_BOOK_TWO_APPOINTMENTS = "appointment.existing";
    /**
     * This key is distinct from APPOINTMENT_TIME_SLOT_FULL, so callers can tell a stale version
     * apart from a full slot by key alone.
     */
    public static final String APPOINTMENT_VERSION_STALE = "appointment.stale.version";

    /**
     * Returned when the donor is too old.
     */
    public static final String DONOR_TOO_OLD = "donor.too.old";
    /**
     * Returned when the donor is too young.
     */
    public static final String DONOR_TOO_YOUNG = "donor.too.young";

    /**
     * This is a different key from DONOR_EMAIL_IN_USE ("donor.create.login.id.in.use"). A check
     * against one will not match the other.
     */
    public static final String EMAIL_ALREADY_TAKEN= "donor.email.already.in.use";

    /**
     * Returned when the MAK ID does not match the key.
     */
    public static final String MAK_ID_DOES_NOT_MATCH_KEY = "donor.makIdNotMatch";

    /**
     * Returned when making a request to link DD accounts and the entered email isn't matched to a donor.
     */
    public static final String NO_ACCOUNT_WITH_EMAIL = "account.linking.request.receiver.not.found";

    /**
     * Returned when linking DD accounts is blocked because the accounts are already linked.
     */
    public static final String DONOR_ACCOUNT_IS_ALREADY_LINKED_TO_OTHER_ACCOUNT = "account.linking.request.receiver.already.linked";

    /**
     * Returned when donor to be linked is not verified
     */
    public static final String DONOR_ACCOUNT_IS_NOT_VERIFIED = "account.linking.request.donor.account.not.verified";

    /**
     * Returned when donor tries linking to a champion account.
     */
    public static final String CANNOT_LINK_TO_A_CHAMPION = "account.linking.request.receiver.invalid";

    /**
     * Returned back from the REST service when the verification attempt has failed.
     */
    public static final String CHAMPION_LAST_NAME_MISMATCH = "champion.verification.last.name.mismatch";

    /**
     * Returned back from the REST service when the verification attempt has failed.
     */
    public static final String DONOR_LAST_NAME_MISMATCH = "donor.verification.last.name.mismatch";

    /**
     * Returned back from the REST service when the verification attempt has failed.
     */
    public static final String DONOR_DOB_MISMATCH = "donor.verification.date.of.birth.mismatch";

    /**
     * Returned back from the REST service when charity user's phone number has invalid format.
     */
    public static final String PFL_TEAM_INFO_INVALID_PHONE_NUMBER = "group.org.phone.invalid";

    /**
     * Returned back from the REST service when the verification code is invalid or expired.
     */
    public static final String VERIFICATION_CODE_INVALID = "account.verification.code.invalid";

    /**
     * Returned back from the REST service when the account linkage is invalid.
     */
    public static final String ACCOUNT_LINKAGE_INVALID = "account.linkage.invalid";

    /**
     * Returned back from the REST service when the phone home is invalid for Donor verification.
     */
    public static final String DONOR_PHONE_HOME_INVALID = "donor.phone.home.invalid";

    /**
     * Returned back from the REST service when the phone mobile is invalid for Donor verification.
     */
    public static final String DONOR_PHONE_MOBILE_INVALID = "donor.phone.mobile.invalid";

    /**
     * Returned back from the REST service when the phone work is invalid for Donor verification.
     */
    public static final String DONOR_PHONE_WORK_INVALID = "donor.phone.work.invalid";

    /**
     * Returned back from the REST service when the phone home is invalid for Champion verification.
     */
    public static final String CHAMPION_PHONE_HOME_INVALID = "champion.contact.phone.home.invalid";

    /**
     * Returned back from the REST service when the phone mobile is invalid for Champion verification.
     */
    public static final String CHAMPION_PHONE_MOBILE_INVALID = "champion.contact.phone.mobile.invalid";

    /**
     * Returned back from the REST service when no home or mobile phone number is provided for Champion verification.
     */
    public static final String CHAMPION_PHONE_REQUIRED = "champion.contact.phone.required";

    /**
     * Returned back from the REST service when login id is already taken by another donor.
     */
    public static final String DONOR_EMAIL_IN_USE = "donor.create.login.id.in.use";

    /**
     * Returned back from the REST service when mak id is not found on partner side.
     */
    public static final String DONOR_MAK_ID_NOT_FOUND = "donor.create.partner.mak.id.not.found";

    /**
     * Returned back from the REST service when multiple prospects attempt to book group which only allows single prospect group booking.
     */
    public static final String GROUP_APPOINTMENT_ALREADY_FILLED = "group.reservation.already.filled";

    /**
     * Returned back from the REST service, when the group booking is made for the appointments that book before minimum days.
     */
    public static final String GROUP_APPOINTMENT_BOOKING_BEFORE_MIN_DAYS = "group.reservation.appointments.booking.before.min.days";

    /**
     * Returned back from REST service when donor firstname is too long.
     */
    public static final String DONOR_FIRST_NAME_TOO_LONG = "donor.firstname.too.long";

    /**
     * Returned back from REST service when donor lastname is too long.
     */
    public static final String DONOR_LAST_NAME_TOO_LONG = "donor.lastname.too.long";

}
