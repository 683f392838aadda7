/*
 * Wraps Firebase Analytics and Firebase Crashlytics in one injectable object, and holds the event
 * names, parameter keys and parameter values the app sends to them. The constructor calls init,
 * which fetches both Firebase instances. Most logging methods then build a Bundle and call
 * firebaseAnalytics.logEvent inside a try block. On failure they write to Logcat and pass the
 * exception to logCrashlyticsException, which records it only when crashlytics is set.
 * onPushNotificationOpened stores a campaign and a push launch source on a Session, and
 * onAppointmentBooked later reads them back to tag the booking and to log where the app was
 * launched from; logAppointmentBookedDuringSession keeps a running booking count on the same
 * Session.
 */
package ca.welvavik.giveblood.analytics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.firebase.CrashlyticsException;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.StringUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

/**
 * Both getInstance calls in init return the process-wide Firebase objects, so two trackers built
 * from the same app log to the same place. Failures inside the logging methods are caught here and
 * never reach the caller, except where a method reads its value before its try block.
 */
public class AnalyticsTracker {
    /**
     * Logcat tag used for every error this class writes.
     */
    public static String TAG = "ANALYTICS_TRACKER";
    /**
     * Null until init succeeds. While it is null, each analytics call throws inside its try block,
     * so the event is dropped and a Logcat line remains, plus a Crashlytics record if crashlytics
     * happens to be set.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * logCrashlyticsException checks this for null before each recordException.
     * sendCustomLogMessage uses it without a check and relies on its catch block instead.
     */
    FirebaseCrashlytics crashlytics;

    /**
     * Assigned only by the injected constructor. init takes its own Context argument and does not
     * store it here.
     */
    private Context context;

    /**
     * Marked for a JSR-330 injector, which supplies the Context.
     */
    @Inject
    public AnalyticsTracker(Context context) {
        this.context = context;
        // init runs straight away, so a tracker built this way already has both Firebase fields
        // set by the time any logging method is called.
        init(context);
    }

    /**
     * Public, so it can be called after the no-argument constructor, or again later to retry.
     * Analytics is fetched first, so if that call throws, crashlytics keeps whatever value it had
     * before this call.
     */
    public void init(Context context) {
        try {

            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // Only reached when the analytics call returned without throwing.
            crashlytics = FirebaseCrashlytics.getInstance();
        } catch(Exception e) {
            Log.e(TAG, "onInitialization: Exception thrown: " + e.getMessage());
            // In this call crashlytics has not been assigned, because one of the two getInstance
            // calls threw. So this records something only if an earlier init left an instance in
            // place. Otherwise the failure is visible only in Logcat.
            logCrashlyticsException(e);
        }
    }

    /**
     * Screen identifiers, each ending in Screen. The string value, not the constant name, is what
     * reaches Firebase, and some differ from their names: CATEGORY_PFL_FIND_GROUP_RESERVATIONS
     * sends PFLFindCentresScreen, and CATEGORY_REGISTER_AS_DONOR_SCREEN sends
     * PFLRegisterAsDonorScreen.
     */
    public static final String CATEGORY_LOGIN_SCREEN = "LoginScreen";
    public static final String CATEGORY_WHATS_NEW_SCREEN = "WhatsNewScreen";
    public static final String CATEGORY_REGISTER_SCREEN = "RegisterScreen";
    public static final String CATEGORY_HOME_SCREEN = "HomeScreen";
    public static final String CATEGORY_NEWS_AND_UPDATES_DETAILS_SCREEN = "NewsAndUpdatesDetailScreen";
    public static final String CATEGORY_NEWS_AND_UPDATES_LIST_SCREEN = "NewsAndUpdatesListScreen";
    public static final String CATEGORY_SELFIE_SCREEN = "SelfieScreen";
    public static final String CATEGORY_DONOR_CARD_SCREEN = "DonorCardScreen";
    public static final String CATEGORY_SOCIAL_SHARING_SCREEN = "SocialSharingScreen";
    public static final String CATEGORY_APPOINTMENT_LIST_SCREEN = "AppointmentListScreen";
    public static final String CATEGORY_APPOINTMENT_CONFIRMATION_SCREEN = "AppointmentConfirmationScreen";
    public static final String CATEGORY_FIND_CLINICS_BY_LOCATION_SCREEN = "FindClinicsByLocationScreen";
    public static final String CATEGORY_FIND_CLINICS_BY_FAVOURITES_SCREEN = "FindClinicsByFavouritesScreen";
    public static final String CATEGORY_FIND_CLINICS_FILTER_SCREEN = "FindClinicsFilterScreen";
    public static final String CATEGORY_APPOINTMENT_DETAILS_SCREEN = "AppointmentDetailsScreen";
    public static final String CATEGORY_APPOINTMENT_RESCHEDULE_SCREEN = "AppointmentRescheduleScreen";
    public static final String CATEGORY_FORGOT_PASSWORD_SCREEN = "ForgotPasswordScreen";
    public static final String CATEGORY_SET_PASSWORD_SCREEN = "SetPasswordScreen";
    public static final String CATEGORY_MY_NOTES_SCREEN = "MyNotesScreen";
    public static final String CATEGORY_MEDICATION_NOTE_ADD_EDIT_SCREEN = "MyNotesMedicationAddEditScreen";
    public static final String CATEGORY_TRAVEL_NOTE_ADD_EDIT_SCREEN = "MyNotesTravelAddEditScreen";
    public static final String CATEGORY_ADDITIONAL_NOTE_ADD_EDIT_SCREEN = "MyNotesAdditionalNotesAddEditScreen";
    public static final String CATEGORY_AVAILABLE_DAYS_SCREEN = "AvailableDaysScreen";
    public static final String CATEGORY_FIND_CLINICS_RESCHEDULE_BY_FAVOURITES_SCREEN = "FindClinicsRescheduleByFavouritesScreen";
    public static final String CATEGORY_AVAILABLE_TIMES_SCREEN = "AvailableTimesScreen";
    public static final String CATEGORY_ACCOUNT_SUB_NAV_SCREEN = "AccountSubNavScreen";
    public static final String CATEGORY_PROFILE_SCREEN = "ProfileScreen";
    public static final String CATEGORY_EDIT_PROFILE_SCREEN = "EditProfileScreen";
    public static final String CATEGORY_APP_SETTINGS_SCREEN = "AppSettingsScreen";
    public static final String CATEGORY_QPASS_PDF_VIEW_SCREEN = "QPassPdfViewScreen";
    public static final String CATEGORY_QUESTIONNAIRE_SCREEN = "QuestionnaireScreen";
    public static final String CATEGORY_PRE_QUESTIONNAIRE_SCREEN = "PreQuestionnaireScreen";
    public static final String CATEGORY_BASIC_ELIGIBILITY_SCREEN = "BasicEligibilityScreen";
    public static final String CATEGORY_DONOR_STATS_LIST = "DonorStatsListScreen";
    public static final String CATEGORY_DONATIONS_SCREEN = "DonationsScreen";
    public static final String CATEGORY_WELCOME_SCREEN = "WelcomeScreen";
    public static final String CATEGORY_ELIGIBILITY_QUIZ_SCREEN = "EligibilityQuizScreen";
    public static final String CATEGORY_BEFORE_YOU_DONATE_MENU_SCREEN = "BeforeYouDonateMenuScreen";
    public static final String CATEGORY_WELLNESS_SAFETY_SCREEN = "WellnessSafetyScreen";
    public static final String CATEGORY_BLOOD_TYPE_SCREEN = "BloodTypeScreen";
    public static final String CATEGORY_DONATION_HISTORY_SCREEN = "DonationHistoryScreen";
    public static final String CATEGORY_DONATION_TIPS_SCREEN = "DonationTipsScreen";
    public static final String CATEGORY_ELIGIBILITY_INFO_SCREEN = "EligibilityInfoScreen";
    public static final String CATEGORY_QPASS_DISPLAY_SCREEN = "QPassDisplayScreen";
    public static final String CATEGORY_SUGGESTED_APPOINTMENT_SCREEN = "SuggestedAppointmentScreen";
    public static final String CATEGORY_TERMS_OF_USE_SCREEN = "TermsOfUseScreen";
    public static final String CATEGORY_CONTACT_US_SCREEN = "ContactUsScreen";
    public static final String CATEGORY_HELP_SCREEN = "HelpScreen";
    public static final String CATEGORY_CONTACT_PREFERENCES_SCREEN = "ContactPreferencesScreen";
    public static final String CATEGORY_APPOINTMENT_SCHEDULE_PREVIEW_SCREEN = "AppointmentSchedulePreviewScreen";
    public static final String CATEGORY_CHANGE_USERNAME_SCREEN = "ChangeUsernameScreen";
    public static final String CATEGORY_CHANGE_PASSWORD_SCREEN = "ChangePasswordScreen";
    public static final String CATEGORY_CHANGE_EMAIL_SCREEN = "ChangeEmailScreen";
    public static final String CATEGORY_EMAIL_VERIFICATION_SCREEN = "EmailVerificationScreen";
    public static final String CATEGORY_CHANGE_EMAIL_VERIFICATION_SCREEN = "ChangeEmailVerificationScreen";
    public static final String CATEGORY_FORGOT_USERNAME_SCREEN = "ForgotUsernameScreen";
    public static final String CATEGORY_REGISTER_AS_DONOR_SCREEN = "PFLRegisterAsDonorScreen";
    public static final String CATEGORY_FAVOURITE_CLINICS_LIST_SCREEN = "FavouriteClinicsListScreen";
    public static final String CATEGORY_FIND_CLINICS_RESCHEDULE_BY_LOCATION_SCREEN = "FindClinicsRescheduleByLocationScreen";
    public static final String CATEGORY_FIND_CLINICS_RESCHEDULE_SCREEN = "FindClinicsRescheduleScreen";
    public static final String CATEGORY_UNLINK_ACCOUNTS_SCREEN = "PFLUnlinkAccountsScreen";
    public static final String CATEGORY_PFL_HELP_SCREEN = "PFLHelpScreen";
    public static final String CATEGORY_PFL_EDIT_CHAMPION_PROFILE_SCREEN = "PFLEditChampionProfileScreen";
    public static final String CATEGORY_PFL_AUTOGENERATED_DONOR_SCREEN = "PFLVerifyAutogeneratedDonorScreen";
    public static final String CATEGORY_PFL_ORG_SEARCH_SCREEN = "PFLOrgSearchScreen";
    public static final String CATEGORY_PFL_VIEW_ORG_PROFILE_SCREEN = "PFLViewOrgProfileScreen";
    public static final String CATEGORY_PFL_VIEW_RESERVED_GROUP_APPOINTMENTS_SCREEN = "PFLViewReservedGroupAppointmentsScreen";

    public static final String CATEGORY_PFL_REQUEST_ACCOUNT_LINKING_SCREEN = "PFLAccountLinkingScreen";
    public static final String CATEGORY_PFL_CONFIRM_RESERVATION_SCREEN = "PFLConfirmReservationsScreen";
    public static final String CATEGORY_PFL_CONFIRM_GROUP_APPOINTMENT_SCREEN = "PFLConfirmGroupAppointmentScreen";
    public static final String CATEGORY_PFL_ACCOUNT_LINKING_VERIFICATION_SCREEN = "PFLAccountLinkingVerificationScreen";
    public static final String CATEGORY_PFL_VERIFY_CHAMPION_SCREEN = "PFLVerifyChampionScreen";
    public static final String CATEGORY_PFL_CHAMPION_TOOLS_SCREEN = "PFLChampionToolsScreen";
    public static final String CATEGORY_PFL_FIND_GROUP_RESERVATIONS = "PFLFindCentresScreen";
    public static final String CATEGORY_PFL_GROUP_APPOINTMENTS_LIST_SCREEN = "PFLGroupAppointmentsListScreen";
    public static final String CATEGORY_PFL_VIEW_CHAMPION_PROFILE_SCREEN = "PFLViewChampionProfileScreen";
    public static final String CATEGORY_PFL_EDIT_ORG_PROFILE_SCREEN = "PFLEditOrgProfileScreen";
    public static final String CATEGORY_PFL_EDIT_ORG_PLEDGE_SCREEN = "PFLEditOrgPledgeScreen";
    public static final String CATEGORY_PFL_TIME_SLOTS_SCREEN = "PFLTimeSlotsScreen";
    public static final String CATEGORY_PFL_ORG_MEMBER_REPORT_SCREEN = "PFLOrgMemberReportScreen";

    /**
     * Launch source that onPushNotificationOpened stores on the Session. It is also a case label
     * in the switch in onAppointmentBooked, so the two methods stay matched only while both use
     * this constant.
     */
    public static final String PUSH_NOTIFICATION_ID = "FirebasePushMessage";
    /**
     * Appended to an action name by the RESULT enum, so an action and its outcome travel as one
     * string.
     */
    public static final String SUCCESS_SUFFIX = "_Success";
    public static final String FAILURE_SUFFIX = "_Failure";

    public static final String CLINIC_ORIGIN = "ClinicOrigin";

    /**
     * Keys under which values go into Bundles. FCM_PARAM_MARKETING_CAMPAIGN is read from the
     * incoming push extras in onPushNotificationOpened and written as a booking parameter by
     * onAppointmentBooked, so renaming it changes both the key that is read and the key that is
     * reported.
     */
    public static final String FCM_PARAM_MARKETING_CAMPAIGN = "cbs_marketing_campaign";
    public static final String FCM_PARAM_SOURCE = "cbs_source";
    public static final String FCM_PARAM_ACTION = "cbs_action";
    public static final String FCM_PARAM_LABEL = "cbs_label";
    public static final String FCM_PARAM_DETAILS = "cbs_details";
    /**
     * Key under which logAppointmentBookedDuringSession sends the session's running booking count
     * as a decimal string.
     */
    public static final String FCM_PARAM_NUMBER_OF_APPOINTMENTS = "plasma_number_of_appointments";
    /**
     * Campaign used when a push bundle has no campaign key, or when the session holds a blank or
     * missing campaign id at booking time.
     */
    public static final String FCM_NO_CAMPAIGN = "none";
    /**
     * Joined with the campaign to form the detail of the opened event. With no campaign, the
     * detail becomes cbs_notification_opened_none.
     */
    public static final String FCM_NOTIFICATION_OPENED_PREFIX = "cbs_notification_opened_";

    /**
     * Event names fixed by the helper methods. logExtraInfoEvent and onPushNotificationOpened send
     * FCM_EVENT_EXTRA_INFO, logButtonClickEvent sends FCM_EVENT_BUTTON_CLICKED, logFailure sends
     * FCM_EVENT_ACTION_FAILURE, and logSuccessFailEvent sends FCM_EVENT_CBS_ACTION_RESULT.
     */
    public static final String FCM_EVENT_EXTRA_INFO = "cbs_extra_info";
    public static final String FCM_EVENT_BUTTON_CLICKED = "cbs_button_clicked";
    public static final String FCM_EVENT_ACTION_FAILURE = "cbs_action_failure";
    public static final String FCM_EVENT_CBS_ACTION_RESULT = "cbs_action_result";

    // --- Analytics Actions ---
    public static final String FCM_ACTION_LOG_IN = "Login";
    /**
     * Action names are the stem that logSuccessFailEvent extends with a RESULT suffix. For
     * example, the login action above reaches Firebase as Login_Success or Login_Failure in the
     * cbs_action parameter, not as an event name of its own.
     */
    public static final String FCM_ACTION_EMAIL_ACCOUNT_CONFIRMATION = "EmailAccountConfirmation";
    public static final String FCM_ACTION_LOAD_PROVISIONING_DATA = "LoadProvisioningData";
    public static final String FCM_ACTION_REGISTRATION = "Registration";
    public static final String FCM_ACTION_BACKGROUND_SYNC_DONOR = "BackgroundSyncDonorUpdate";
    public static final String FCM_ACTION_BACKGROUND_SYNC_APPOINTMENTS = "BackgroundSyncAppointmentUpdate";
    public static final String FCM_ACTION_BOOK_APPOINTMENT = "BookAppointment";
    public static final String FCM_ACTION_APPOINTMENT_RESCHEDULE = "Reschedule";
    public static final String FCM_ACTION_FIND_CLINIC = "FindCentres";
    public static final String FCM_ACTION_ADD_TO_CALENDAR = "AddToCalendar";
    public static final String FCM_ACTION_REMOVE_FROM_CALENDAR = "RemoveFromCalendar";
    public static final String FCM_ACTION_CANCEL_APPOINTMENT = "CancelAppointment";
    public static final String FCM_ACTION_CONFIRM_APPOINTMENT = "ConfirmAppointment";
    public static final String FCM_ACTION_CHANGE_USERNAME = "ChangeUsername";
    public static final String FCM_ACTION_CHANGE_PASSWORD = "ChangePassword";
    public static final String FCM_ACTION_CHANGE_EMAIL = "ChangeEmail";
    public static final String FCM_ACTION_CONFIRM_EMAIL_CHANGE = "ConfirmEmailChange";
    public static final String FCM_ACTION_RESEND_EMAIL_VERIFICATION = "ResendEmailVerification";
    public static final String FCM_ACTION_FORGOT_USERNAME = "ForgotUsername";
    public static final String FCM_ACTION_FORGOT_PASSWORD = "ForgotPassword";
    public static final String FCM_ACTION_SET_PASSWORD = "SetPassword";
    public static final String FCM_ACTION_PROFILE_UPDATE = "ProfileUpdate";
    public static final String FCM_ACTION_ADD_DONOR_NUMBER_TO_PROFILE = "AddDonorNumberToProfile";
    public static final String FCM_ACTION_DELETE_ACCOUNT = "DeleteAccount";
    public static final String FCM_ACTION_PFL_TEAM_INFO_UPDATE = "PflTeamInfoUpdate";
    public static final String FCM_ACTION_PFL_TEAM_DONATION_PLEDGE_UPDATE = "PflTeamDonationPledgeUpdate";
    public static final String FCM_ACTION_PFL_CHAMPION_DATA_UPDATE = "PflChampionDataUpdate";
    public static final String FCM_ACTION_CREATE_DONOR_ACCOUNT_FOR_CHAMPION = "CreateDonorAccountForChampion";
    public static final String FCM_ACTION_UNLINK_ACCOUNTS = "UnlinkAccounts";

    // --- FCM Parameter Values ---
    public static final String FCM_VALUE_QUESTIONNAIRE_LAUNCH_BUTTON = "QuestionnaireLaunchButton";
    public static final String FCM_VALUE_QUESTIONNAIRE_REDO_BUTTON = "QuestionnaireRedoButton";
    public static final String FCM_VALUE_SELFIE_MIRROR_BUTTON = "SelfieMirrorButton";
    public static final String FCM_VALUE_SELFIE_RETAKE_BUTTON = "SelfieRetakeButton";

    public static final String FCM_VALUE_APPOINTMENT_DETAILS_DIRECTIONS_BUTTON = "DirectionsFABButton";

    public static final String FCM_VALUE_RATE_US_DIALOG_RATE_US_BUTTON = "RateUsDialogGoRateUsButton";
    public static final String FCM_VALUE_RATE_US_DIALOG_DISMISS_BUTTON = "RateUsDialogDismissButton";

    public static final String FCM_VALUE_ALERTS_LEARN_MORE_BUTTON = "AlertsLearnMoreButton";

    public static final String FCM_VALUE_CONTACT_US_PHONE = "ContactUsPhoneNumber";

    public static final String FCM_VALUE_MULTI_PLASMA_NO_TIMES_AVAILABLE_FOR_EVENT = "NoTimesAvailableForEvent";
    public static final String FCM_VALUE_MULTI_PLASMA_CONFLICTING_APPOINTMENT = "ConflictingAppointment";
    public static final String FCM_VALUE_MULTI_PLASMA_EVENT_NOT_AVAILABLE = "EventDateNotAvailable";
    public static final String FCM_VALUE_MULTI_PLASMA_EVENT_TIMES_FAILED_TO_LOAD = "EventTimesFailedToLoad";
    public static final String FCM_VALUE_MULTI_PLASMA_SOME_APPOINTMENT_BOOKINGS_FAILED = "SomeAppointmentBookingsFailed";
    public static final String FCM_VALUE_MULTI_PLASMA_ALL_APPOINTMENT_BOOKINGS_FAILED = "AllAppointmentBookingsFailed";
    public static final String FCM_VALUE_MULTI_PLASMA_SOME_APPOINTMENT_BOOKINGS_TIMED_OUT = "SomeAppointmentBookingsTimedOut";
    public static final String FCM_VALUE_MULTI_PLASMA_ALL_EVENTS_FAILED_TO_LOAD = "AllEventsFailedToLoad";

    public static final String FCM_VALUE_NEW_APPOINTMENT_BOOKED_FOR_TODAY = "BookedForToday";
    public static final String FCM_VALUE_NEW_APPOINTMENT_BOOKED_FOR_TOMORROW = "BookedForTomorrow";
    public static final String FCM_VALUE_NEW_APPOINTMENT_BOOKED_FOR_WITHIN_ONE_WEEK = "BookedForWithinOneWeek";
    public static final String FCM_VALUE_NEW_APPOINTMENT_BOOKED_FOR_WITHIN_TWO_WEEKS = "BookedForWithinTwoWeeks";
    public static final String FCM_VALUE_NEW_APPOINTMENT_BOOKED_FOR_AFTER_TWO_WEEKS = "BookedForAfterTwoWeeks";

    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_DATE_CHANGE = "DateChanged";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_TIME_CHANGE = "TimeChanged";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_LOCATION_CHANGE = "LocationChanged";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_SAME_DAY = "RescheduleOnSameDay";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_SAME_DAY_4HOUR = "RescheduleOnSameDayWithinFourHours";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_SAME_DAY_1HOUR = "RescheduleOnSameDayWithinOneHours";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_FUTURE_MOVED_TO_EARLIER_TIME_SAME_FUTURE_DATE = "FutureMovedToEarlierTimeOnSameFutureDate";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_FUTURE_MOVED_TO_LATER_TIME_SAME_FUTURE_DATE = "FutureMovedToLaterTimeOnSameFutureDate";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_CONFLICT = "RescheduleConflict";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_MOVED_TO_TODAY = "RescheduleMovedToToday";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_CANT_DUE_TO_CONFLICT_NOT_CANCELLABLE = "NotPossibleDueToConflictingAppointmentHavingNotCancellableReasonCodeValue";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_TODAY_MOVED_TO_EARLIER_TIME_TODAY = "TodaysMovedToEarlierTimeToday";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_TODAY_MOVED_TO_LATER_TIME_TODAY = "TodaysMovedToLaterTimeToday";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_TODAY_MOVED_TO_TOMORROW = "TodaysMovedToTomorrow";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_TODAY_MOVED_TO_WITHIN_ONE_WEEK = "TodaysMovedToWithinOneWeek";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_TODAY_MOVED_TO_WITHIN_TWO_WEEKS = "TodaysMovedToWithinTwoWeeks";
    public static final String FCM_VALUE_APPOINTMENT_RESCHEDULE_TODAY_MOVED_TO_AFTER_TWO_WEEKS = "TodaysMovedToAfterTwoWeeks";

    // Values for APPOINTMENT_BOOKED analytics event
    public static final String EVENT_APPOINTMENT_BOOKED = "APPOINTMENT_BOOKED";
    /**
     * Each prefix ends in an underscore, so adding a suffix to it gives one snake_case name. For
     * example, appointment_booked_ plus a value.
     */
    public static final String FCM_VALUE_PREFIX_APPOINTMENT_BOOKED = "appointment_booked_";
    public static final String FCM_VALUE_PREFIX_APPOINTMENT_RESCHEDULE = "appointment_reschedule_";
    public static final String FCM_VALUE_PREFIX_APP_LAUNCHED_FROM = "app_launched_from_";
    public static final String FCM_VALUE_PREFIX_SHARING_APP_SELECTED = "app_selected_for_sharing_";
    public static final String FCM_VALUE_PREFIX_MULTI_PLASMA_PREVIEW_LOADING = "multi_plasma_preview_loading_";
    public static final String FCM_VALUE_PREFIX_MULTI_PLASMA_BOOKING_OUTCOME_ = "multi_plasma_booking_outcome_";

    /**
     * Detail strings short enough to pass through the 100-character cut in logFailure and
     * logExtraInfoEvent unchanged.
     */
    public static final String UNEXPECTED_NULL_DONOR = "UnexpectedNullDonorPassedIntoMethod";
    public static final String UNEXPECTED_NULL_CHAMPION_ID = "UnexpectedNullChampionIdPassedIntoMethod";
    public static final String MISSING_CREDENTIALS_FOR_REST_CALL = "Missing Creds For Rest Call";

    // Questionnaire demographics problems
    public static final String QUESTIONNAIRE_DEMOGRAPHICS_DOB_INCORRECT = "DOB_INCORRECT";
    public static final String QUESTIONNAIRE_DEMOGRAPHICS_BLANK_FIELDS = "BLANK_FIELDS";

    // --- App launch sources ---
    public static final String LAUNCHED_FROM_SEARCH_LINK = "SearchLink";
    /**
     * LAUNCHED_FROM_WEBCODE_LINK and LAUNCHED_FROM_SEARCH_LINK are case labels in
     * onAppointmentBooked. Java allows a switch case label only if it is a compile-time constant,
     * so changing either to a non-final or computed value stops that switch from compiling.
     */
    public static final String LAUNCHED_FROM_WEBCODE_LINK = "WebcodeLink";
    public static final String LAUNCHED_FROM_PFL_INVITE_LINK = "PflInviteLink";
    public static final String LAUNCHED_FROM_WIDGET_ID = "Widget";
    public static final String LAUNCHED_FROM_APP_SHORTCUT_ID = "AppShortcut";

    public static final String FCM_APP_LAUNCH_TYPE_JOIN_PFL_ORG_EMAIL_LINK = "JoinPflOrgEmailLink";
    public static final String FCM_APP_LAUNCH_TYPE_EMAIL_VERIFICATION_LINK = "EmailVerificationLink";
    public static final String FCM_APP_LAUNCH_TYPE_LINK_ACCOUNTS_EMAIL_LINK = "LinkAccountsEmailLink";
    public static final String FCM_APP_LAUNCH_TYPE_QUESTIONNAIRE_EMAIL_LINK = "QuestionnaireEmailLink";
    public static final String FCM_APP_LAUNCH_TYPE_VIEW_PFL_ORG_EMAIL_LINK = "ViewPflOrgEmailLink";

    public static final String FCM_APP_LAUNCH_TYPE_WIDGET_MY_NOTES = "WidgetMyNotes";
    public static final String FCM_APP_LAUNCH_TYPE_WIDGET_DONOR_CARD = "WidgetDonorCard";
    public static final String FCM_APP_LAUNCH_TYPE_WIDGET_APPOINTMENT = "WidgetAppointment";
    public static final String FCM_APP_LAUNCH_TYPE_WIDGET_DONATIONS = "WidgetDonations";
    public static final String FCM_APP_LAUNCH_TYPE_DONOR_CARD_SHORTCUT = "DonorCardShortcut";
    public static final String FCM_APP_LAUNCH_TYPE_FIND_CLINICS_SHORTCUT = "FindCentresShortcut";
    public static final String FCM_APP_LAUNCH_TYPE_MY_NOTES_SHORTCUT = "MyNotesShortcut";
    public static final String FCM_APP_LAUNCH_TYPE_MY_APPOINTMENTS_SHORTCUT = "MyAppointmentsShortcut";
    /**
     * Holds the same text as LAUNCHED_FROM_SEARCH_LINK, so a session source stored with either
     * constant matches the search-link case in onAppointmentBooked.
     */
    public static final String FCM_APP_LAUNCH_TYPE_SEARCH_LINK = "SearchLink";

    /**
     * Event names for logEvent. Firebase Analytics accepts event names of at most 40 characters,
     * made of letters, digits and underscores and starting with a letter, so new names here must
     * stay within that.
     */
    public static final String FCM_EVENT_CHECK_BASIC_ELIGIBILITY_TAPPED = "check_basic_eligibility_tapped";
    public static final String FCM_EVENT_COMPLETE_QUESTIONNAIRE_TAPPED = "complete_questionnaire_tapped";
    public static final String FCM_EVENT_TODAY_APPOINTMENT_CARD_SHOWN = "todays_appointment_card_shown";
    public static final String FCM_EVENT_TODAY_APPOINTMENT_CARD_MY_NOTES_TAPPED = "todays_appointment_card_my_notes_tapped";
    public static final String FCM_EVENT_QPASS_BUTTON_TAPPED = "todays_apppointment_card_qpass_tapped";
    public static final String FCM_EVENT_REVIEW_MEDICATION_LIST_TAPPED = "review_medication_list_tapped";

    public static final String FCM_EVENT_APP_UPDATE_PROMPT_ACCEPTED = "app_update_prompt_accepted";
    public static final String FCM_EVENT_APP_UPDATE_PROMPT_DISMISSED = "app_update_prompt_dismissed";

    public static final String FCM_EVENT_WB_AND_PLASMA_BOOKING_REMINDERS_ENABLED_IN_SETTINGS = "wb_plasma_book_reminders_on_in_settings";
    public static final String FCM_EVENT_WHOLE_BLOOD_BOOKING_REMINDERS_ENABLED = "whole_blood_booking_reminders_enabled";
    public static final String FCM_EVENT_PLASMA_BOOKING_REMINDERS_ENABLED = "plasma_booking_reminders_enabled";
    public static final String FCM_EVENT_QUESTIONNAIRE_REMINDERS_ENABLED = "questionnaire_reminders_enabled";
    public static final String FCM_EVENT_APPOINTMENT_REMINDERS_ENABLED = "appointment_reminders_enabled";
    public static final String FCM_EVENT_WHOLE_BLOOD_BOOKING_REMINDERS_DISABLED = "whole_blood_booking_reminders_disabled";
    public static final String FCM_EVENT_PLASMA_BOOKING_REMINDERS_DISABLED = "plasma_booking_reminders_disabled";
    public static final String FCM_EVENT_QUESTIONNAIRE_REMINDERS_DISABLED = "questionnaire_reminders_disabled";
    public static final String FCM_EVENT_APPOINTMENT_REMINDERS_DISABLED = "appointment_reminders_disabled";
    public static final String FCM_EVENT_DONOR_CONTACT_PREFERENCES_UPDATED = "donor_contact_preferences_updated";

    // Notification reminder analytics
    public static final String FCM_EVENT_NOTIFICATION_1_WEEK_TAP = "notification_1_week_app_tap";
    /**
     * With FCM_EVENT_NOTIFICATION_1_WEEK_TAP just above, these are the five events
     * logNotificationTappedAnalytics chooses between. Each is sent with no parameters.
     */
    public static final String FCM_EVENT_NOTIFICATION_1_DAY_TAP = "notification_1_day_app_open_tap";
    public static final String FCM_EVENT_NOTIFICATION_WB_ELIGIBLE_TAP = "notification_wb_eligible_tap";
    public static final String FCM_EVENT_NOTIFICATION_PLASMA_ELIGIBLE_TAP = "notification_plasma_eligible_tap";
    public static final String FCM_EVENT_NOTIFICATION_QUESTIONNAIRE_TAP = "notification_questionnaire_tap";

    // Brochure Analytics
    public static final String FCM_EVENT_BROCHURE_WHOLE_BLOOD_OPENED = "brochure_whole_blood_opened";
    public static final String FCM_EVENT_BROCHURE_PLASMA_OPENED = "brochure_plasma_opened";
    public static final String FCM_EVENT_BROCHURE_PDC_SOURCE_PLASMA_OPENED = "brochure_pdc_source_plasma_opened";

    // Privacy notice
    public static final String FCM_EVENT_LEARN_MORE_PRIVACY_NOTICE_OPENED = "learn_more_on_privacy_notice_opened";
    public static final String FCM_EVENT_PRIVACY_NOTICE_OPENED = "privacy_notice_opened";

    // Google Wallet
    public static final String FCM_EVENT_GOOGLE_WALLET_ADD_SUCCESS = "add_to_google_wallet_successful";
    public static final String FCM_EVENT_GOOGLE_WALLET_ADD_FAILURE = "add_to_google_wallet_failed";
    public static final String FCM_EVENT_GOOGLE_WALLET_API_CHECK_UNAVAILABLE = "add_to_google_wallet_api_unavailable";

    public static final String FCM_EVENT_DONOR_NUMBER_ADDED_FROM_POPUP = "donor_number_added_from_popup";
    public static final String FCM_EVENT_TOP_NAV_DONOR_CARD_BUTTON_TAPPED = "top_nav_donor_card_button_tapped";
    public static final String FCM_EVENT_DONOR_CARD_VIEWED_ON_APPOINTMENT_DAY = "donor_card_opened_day_of_appointment";
    public static final String FCM_EVENT_WANT_TO_TAKE_A_SELFIE_TAPPED = "want_to_take_a_selfie_tapped";
    public static final String FCM_EVENT_MANUALLY_SAVED_SELFIE = "manually_saved_selfie";
    public static final String FCM_EVENT_SHARED_SELFIE = "shared_selfie";
    public static final String FCM_EVENT_TOOK_SELFIE = "took_selfie";

    // Questionnaire
    public static final String FCM_EVENT_QUESTIONNAIRE_COMPLETED = "questionnaire_completed";
    public static final String FCM_EVENT_QUESTIONNAIRE_FAILURE = "questionnaire_failure";
    public static final String FCM_EVENT_PFL_SHARING_TEAM_DONATIONS = "pfl_sharing_team_donations";

    // Pull-To-Refresh Analytics
    public static final String FCM_EVENT_SWIPE_DOWN_TO_REFRESH_HOME = "home_swipe_refresh";
    public static final String FCM_EVENT_SWIPE_DOWN_TO_REFRESH_APPOINTMENTS_LIST = "appointments_swipe_refresh";
    public static final String FCM_EVENT_SWIPE_DOWN_TO_REFRESH_NEWS = "news_swipe_refresh";
    public static final String FCM_EVENT_SWIPE_DOWN_TO_REFRESH_PFL_HOME = "pfl_swipe_refresh";

    // Register with/without donor number
    public static final String FCM_EVENT_REGISTER_WITH_CARD = "register_user_with_donor_id";
    public static final String FCM_EVENT_REGISTER_WITHOUT_CARD = "register_user_without_donor_id";

    /**
     * onAppointmentBooked sends FCM_EVENT_BOOKED_FROM_NOTIFICATION when the session's launch
     * source contains a reminder marker, with the source id in cbs_details.
     */
    public static final String FCM_EVENT_BOOKED_FROM_NOTIFICATION = "booked_from_notification";
    public static final String FCM_EVENT_CANCELLED_FROM_NOTIFICATION = "cancelled_from_notification";
    public static final String FCM_EVENT_RESCHEDULED_FROM_NOTIFICATION = "rescheduled_from_notification";
    public static final String FCM_EVENT_REGISTERED_FROM_NOTIFICATION = "registered_from_notification";
    public static final String FCM_EVENT_REGISTERED_FROM_PFL_INVITE_LINK = "registered_from_pfl_invite_link";
    public static final String FCM_EVENT_VERIFIED_FROM_PFL_INVITE_LINK = "verified_from_pfl_invite_link";
    /**
     * Sent by logAppointmentBookedDuringSession with the updated running count.
     */
    public static final String FCM_EVENT_APPOINTMENTS_BOOKED_DURING_SESSION = "appointments_booked_during_session";
    public static final String FCM_EVENT_MULTIPLE_APPOINTMENTS_BOOKED = "multiple_appointments_booked";
    public static final String FCM_EVENT_APPOINTMENT_BOOKED_FEATURED_CENTRE = "appointment_booked_featured_centre";

    /**
     * onAppointmentBooked chooses among these three by the session's exact launch source. At most
     * one of them, or the reminder event, follows each booking event.
     */
    public static final String FCM_EVENT_BOOKED_FROM_SEARCH_LINK = "booked_from_search_link";
    public static final String FCM_EVENT_BOOKED_FROM_WEBCODE_LINK = "booked_from_webcode_link";
    public static final String FCM_EVENT_BOOKED_FROM_PUSH_NOTIFICATION = "booked_from_push_notification";

    // --- Firebase Analytics constants ---
    // Values for APPOINTMENT_BOOKED analytics event
    public static final String FCM_EVENT_APPOINTMENT_BOOKED_WHOLE_BLOOD = "appointment_booked_whole_blood";
    /**
     * onAppointmentBooked sends exactly one of these three per booking. Whole blood is the
     * fallback for a null collection type, or for one that is neither plasma nor platelets.
     */
    public static final String FCM_EVENT_APPOINTMENT_BOOKED_PLASMA = "appointment_booked_plasma";
    public static final String FCM_EVENT_APPOINTMENT_BOOKED_PLATELETS = "appointment_booked_platelets";

    public static final String FCM_EVENT_APPOINTMENT_RESCHEDULED = "appointment_rescheduled";

    public static final String FCM_EVENT_APPOINTMENT_ADDED_TO_CALENDAR = "appointment_added_to_calendar";
    public static final String FCM_EVENT_APPOINTMENT_REMOVED_FROM_CALENDAR = "appointment_removed_from_calendar";

    public static final String FCM_EVENT_CANCEL_APPOINTMENT_YES_TAPPED = "cancel_appointment_yes_tapped";
    public static final String FCM_EVENT_CANCEL_APPOINTMENT_NO_TAPPED = "cancel_appointment_no_tapped";
    public static final String FCM_EVENT_SUGGESTED_APPOINTMENT_DISMISSED = "suggested_appointment_dismissed";
    public static final String FCM_EVENT_SUGGESTED_APPOINTMENT_BOOK_INITIATED = "suggested_appointment_book_initiated";
    public static final String FCM_EVENT_SUGGESTED_APPOINTMENT_MODIFIED = "suggested_appointment_modified";
    public static final String FCM_EVENT_INVITE_A_FRIEND_TO_APPOINTMENT = "invite_a_friend_to_appointment";
    /**
     * At 40 characters this name sits at the Firebase event-name limit, so it cannot be made any
     * longer.
     */
    public static final String FCM_EVENT_SUGGESTED_APPOINTMENT_BOOK_INITIATED_MANUAL = "suggested_appointment_book_initiated_man";
    public static final String FCM_EVENT_SUGGESTED_APPOINTMENT_DISMISSED_MANUAL = "suggested_appointment_dismissed_man";
    public static final String FCM_EVENT_SUGGESTED_APPOINTMENT_MODIFIED_MANUAL = "suggested_appointment_modified_man";
    public static final String FCM_EVENT_QPASS_PDF_DOWNLOADED = "qpass_pdf_downloaded";

    public static final String FCM_SEARCH_FILTER_CHANGED = "search_filter_changed";
    public static final String FCM_SEARCH_SORT_BY_CHANGED = "search_sort_by_changed";
    public static final String FCM_SEARCH_SORT_BY_DATE = "search_sort_by_date";
    public static final String FCM_SEARCH_SORT_BY_DISTANCE = "search_sort_by_distance";
    public static final String FCM_SEARCH_DISTANCE_CHANGED = "search_distance_changed";
    public static final String FCM_SEARCH_SET_DONATION_TYPE_AS_DEFAULT = "search_set_donation_type_as_default";
    public static final String FCM_SEARCH_DONATION_TYPE_CHANGED = "search_donation_type_changed";
    public static final String FCM_SEARCH_BY_CITY = "search_by_city";
    public static final String FCM_SEARCH_BY_LONG_LAT = "search_by_long_lat";
    public static final String FCM_SEARCH_REFRESH_TAPPED = "search_refresh_tapped";

    public static final String FCM_EVENT_FAVOURITES_SEARCH = "search_favourites";
    public static final String FCM_EVENT_LOCATION_SEARCH = "search_location";
    public static final String FCM_EVENT_WEBCODE_SEARCH = "search_web_code";
    public static final String FCM_EVENT_SEARCH_WEBCODE_MANUAL = "search_web_code_manual";

    public static final String FCM_EVENT_UPDATE_REQUIRED = "update_required_pop_up_shown";
    public static final String FCM_EVENT_TOKEN_RETRIEVAL_INVALID_CREDENTIALS = "login_invalid_credentials";
    public static final String FCM_EVENT_EMAIL_NOT_VERIFIED = "login_email_not_verified";
    public static final String FCM_EVENT_PROMPT_CHANGE_USERNAME = "prompt_change_username";
    public static final String FCM_EVENT_FORCE_CHANGE_USERNAME = "force_change_username";
    public static final String FCM_EVENT_ACCOUNT_LOCKED = "login_account_locked";
    public static final String FCM_EVENT_LOG_OUT = "logout";

    public static final String FCM_EVENT_LEGACY_LOGIN_SUCCESS = "legacy_login_success";
    public static final String FCM_EVENT_LEGACY_LOGIN_FAILURE = "legacy_login_failure";
    public static final String FCM_EVENT_LEGACY_USERNAME_CHANGE_SUCCESS = "legacy_username_change_success";
    public static final String FCM_EVENT_LEGACY_USERNAME_CHANGE_FAILURE = "legacy_username_change_failure";
    public static final String FCM_EVENT_LEGACY_BOOKED_APPOINTMENT = "legacy_booked_appointment";

    public static final String FCM_EVENT_GENDER_CHANGED = "gender_changed_by_donor";

    public static final String FCM_EVENT_NO_BROWSER_APP_FOUND = "no_browser_app_found";
    public static final String FCM_EVENT_NO_EMAIL_APP_FOUND = "no_email_app_found";
    public static final String FCM_EVENT_FIREBASE_OUTAGE_MESSAGE_SHOWN = "firebase_outage_message_shown";
    public static final String FCM_EVENT_SHARING_MESSAGE = "sharing_message";
    public static final String FCM_EVENT_SHARING_DONATIONS = "sharing_donations";
    public static final String FCM_EVENT_ADD_TO_CALENDAR_ON_BOOKING = "add_to_calendar_on_booking";
    public static final String FCM_EVENT_ADD_TO_CALENDAR_ON_RESCHEDULE = "add_to_calendar_on_reschedule";
    public static final String FCM_EVENT_ADD_TO_CALENDAR_ON_SUGGESTION = "add_to_calendar_on_suggestion";
    public static final String FCM_EVENT_ADD_TO_CALENDAR_ON_MULTI_BOOKING = "add_to_calendar_on_multi_booking";
    public static final String FCM_EVENT_DELETE_ONLINE_ACCOUNT = "delete_account";
    public static final String FCM_EVENT_BACKGROUND_SYNC = "background_sync";

    // --- PFL FCM events ---
    public static final String FCM_EVENT_PFL_JOIN_A_NEW_ORG = "pfl_join_a_new_org";
    public static final String FCM_EVENT_PFL_UNLINKING_ACCOUNT = "pfl_unlinking_account";
    public static final String FCM_EVENT_PFL_BOOKING_AN_APPOINTMENT = "pfl_booking_an_appointment";
    public static final String FCM_EVENT_PFL_CANCELLING_AN_APPOINTMENT = "pfl_cancelling_an_appointment";
    public static final String FCM_EVENT_PFL_CHANGING_AN_APPOINTMENT = "pfl_changing_an_appointment";
    public static final String FCM_EVENT_PFL_INVITING_A_FRIEND = "pfl_inviting_a_friend";
    public static final String FCM_EVENT_PFL_EDITING_CHAMPION_PROFILE = "pfl_editing_champion_profile";
    public static final String FCM_EVENT_PFL_EDITING_ORG_PROFILE = "pfl_editing_org_profile";
    public static final String FCM_EVENT_PFL_EDITING_ORG_PLEDGE = "pfl_editing_org_pledge";
    public static final String FCM_EVENT_PFL_LEAVING_A_GROUP = "pfl_leaving_a_group";
    public static final String FCM_EVENT_PFL_REGISTERED_AS_DONOR = "pfl_registered_as_donor";
    public static final String FCM_EVENT_PFL_SEARCH_BY_PFL_ID = "pfl_search_by_pfl_id";
    public static final String FCM_EVENT_PFL_SEARCH_BY_ORG_NAME = "pfl_search_by_org_name";
    public static final String FCM_EVENT_PFL_RESERVING_GROUP_APPOINTMENTS = "pfl_reserving_group_appointments";
    /**
     * Also exactly 40 characters long, the most an event name may have.
     */
    public static final String FCM_EVENT_PFL_RESERVING_GROUP_APPOINTMENTS_WITH_TRANSPORTATION = "pfl_reserving_group_appointments_transpo";
    public static final String FCM_EVENT_PFL_CANCELLING_GROUP_APPOINTMENTS = "pfl_cancelling_group_appointments";
    public static final String FCM_EVENT_PFL_LINKING_ACCOUNT_REQUEST = "pfl_linking_account";
    public static final String FCM_EVENT_PFL_EMAIL_ALL_MEMBERS_TAPPED = "pfl_email_all_members_tapped";
    public static final String FCM_EVENT_PFL_LINK_ACCOUNTS_CONFIRMED = "pfl_link_accounts_confirmed";

    public static final String FCM_EVENT_PFL_FIND_CLINICS_WITH_WEBCODE = "pfl_find_clinics_with_webcode";
    public static final String FCM_EVENT_DONOR_SEARCH_1_WEEK = "donor_search_one_week";
    public static final String FCM_EVENT_DONOR_SEARCH_2_WEEKS = "donor_search_two_weeks";
    public static final String FCM_EVENT_DONOR_SEARCH_4_WEEKS = "donor_search_four_weeks";
    public static final String FCM_EVENT_DONOR_SEARCH_AFTER_4_WEEKS = "donor_search_after_four_weeks";
    public static final String FCM_EVENT_DONOR_SEARCH_1_DAY = "donor_search_one_day";
    public static final String FCM_EVENT_CHAMP_SEARCH_1_WEEK = "champion_search_one_week";
    public static final String FCM_EVENT_CHAMP_SEARCH_2_WEEKS = "champion_search_two_weeks";
    public static final String FCM_EVENT_CHAMP_SEARCH_4_WEEKS = "champion_search_four_weeks";
    public static final String FCM_EVENT_CHAMP_SEARCH_AFTER_4_WEEKS = "champion_search_after_four_weeks";
    public static final String FCM_EVENT_CHAMP_SEARCH_1_DAY = "champion_search_one_day";

    public static final String FCM_DONATION_TYPE_DIFFERENT_FROM_DEFAULT = "search_donation_type_diff_default";

    /**
     * Outcome passed to logSuccessFailEvent. Each constant carries the suffix appended to the
     * action, so SUCCESS adds _Success and FAILURE adds _Failure.
     */
    public enum RESULT {
        SUCCESS(SUCCESS_SUFFIX),
        FAILURE(FAILURE_SUFFIX);

        private final String value;
        RESULT(String desc) {
            this.value = desc;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Logs a screen view with no screen class; the two-argument form stores null under
     * SCREEN_CLASS.
     */
    public void setScreenName(String screenName) {
        setScreenName(screenName, null);
    }

    /**
     * Sends the standard SCREEN_VIEW event with the screen_name and screen_class parameters. The
     * Bundle is built inside the try, so any failure, including a null firebaseAnalytics, is
     * logged and swallowed rather than reaching the screen.
     */
    public void setScreenName(String screenName, String screenClass) {
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        } catch(Exception e) {
            Log.e(TAG, "setScreenName: Exception thrown: " + e.getMessage());
            logCrashlyticsException(e);
        }
    }

    /**
     * Sends the event with no parameter Bundle. If firebaseAnalytics is null, that shows up only
     * as a caught exception.
     */
    public void logEvent(String event) {
        try {
            firebaseAnalytics.logEvent(event, null);
        } catch(Exception e) {
            Log.e(TAG, "logEvent: Exception thrown: " + e.getMessage());
            logCrashlyticsException(e);
        }
    }

    /**
     * Logs one event with a single string parameter. The value must be non-null, because its
     * length is read before the try block begins.
     */
    public void logEvent(String event, String param, String value) {
        // Keeps at most the first 100 characters, the longest string parameter value Firebase
        // Analytics keeps. A 150-character value is sent as characters 0 to 99; a value of 100
        // characters or fewer is unchanged.
        value = (value.length() > 100) ? value.substring(0, 100) : value;
        Bundle params = new Bundle();
        params.putString(param, value);
        try {
            firebaseAnalytics.logEvent(event, params);
        } catch(Exception e) {
            Log.e(TAG, "logEvent(event, param, value): Exception thrown: " + e.getMessage());
            logCrashlyticsException(e);
        }
    }

    /**
     * Sends a cbs_extra_info event whose cbs_details parameter holds the value, cut to 100
     * characters the same way as in logEvent. The value must be non-null.
     */
    public void logExtraInfoEvent(String value) {
        value = (value.length() > 100) ? value.substring(0, 100) : value;
        Bundle params = new Bundle();
        params.putString(FCM_PARAM_DETAILS, value);
        try {
            firebaseAnalytics.logEvent(FCM_EVENT_EXTRA_INFO, params);
        } catch(Exception e) {
            Log.e(TAG, "logEvent(event, param, value): Exception thrown: " + e.getMessage());
            logCrashlyticsException(e);
        }
    }

    public void logSuccessFailEvent(String action, RESULT result) {
        Bundle params = new Bundle();
        // Joins action and suffix into one value. FCM_ACTION_BOOK_APPOINTMENT with RESULT.FAILURE
        // sends cbs_action = BookAppointment_Failure in a cbs_action_result event. No length cut
        // is applied, and result must be non-null.
        params.putString(FCM_PARAM_ACTION, action + result.getValue());

        try {
            firebaseAnalytics.logEvent(FCM_EVENT_CBS_ACTION_RESULT, params);
        } catch(Exception e) {
            Log.e(TAG, "logSuccessFailEvent: Exception thrown: " + e.getMessage());
            logCrashlyticsException(e);
        }
    }

    /**
     * Records a tap under the shared cbs_button_clicked event, with the label in cbs_label. Unlike
     * the three-argument logEvent, the label is sent without shortening.
     */
    public void logButtonClickEvent(String buttonLabel) {
        Bundle params = new Bundle();
        params.putString(FCM_PARAM_LABEL, buttonLabel);

        try {
            firebaseAnalytics.logEvent(FCM_EVENT_BUTTON_CLICKED, params);
        } catch(Exception e) {
            Log.e(TAG, "logButtonClickEvent: Exception thrown: " + e.getMessage());
            logCrashlyticsException(e);
        }
    }

    /**
     * Sends a cbs_action_failure event with the details, cut to 100 characters, in cbs_details.
     * details must be non-null, because its length is read first.
     */
    public void logFailure(String details) {
        details = (details.length() > 100) ? details.substring(0, 100) : details;
        Bundle params = new Bundle();
        params.putString(FCM_PARAM_DETAILS, details);
        try {
            firebaseAnalytics.logEvent(FCM_EVENT_ACTION_FAILURE, params);
        } catch(Exception e) {
            Log.e(TAG, "logFailure: Exception thrown: " + e.getMessage());
            logCrashlyticsException(e);
        }
    }

    /**
     * Records the throwable with no extra message, by passing a null log to the two-argument form.
     */
    public void logCrashlyticsException(Throwable t) {
        logCrashlyticsException(t, null);
    }

    /**
     * Does nothing while crashlytics is null, which lets init call it from its own catch block.
     */
    public void logCrashlyticsException(Throwable t, String log) {
        if (crashlytics != null) {
            // A non-blank log is passed with t to a CrashlyticsException, and that exception is
            // recorded instead of t. A null or blank log records t itself.
            if (StringUtils.isNotBlank(log)) {
                CrashlyticsException myCustomException = new CrashlyticsException(log, t);
                crashlytics.recordException(myCustomException);
            } else {
                crashlytics.recordException(t);
            }
        }
    }

    /**
     * Leaves context and both Firebase fields null until init is called. In that state
     * logCrashlyticsException records nothing, and so do the other logging methods when they fail.
     */
    public AnalyticsTracker() {}

    /**
     * Send a custom log message to Crashlytics.
     */
    public void sendCustomLogMessage(String logMsg) {
        // If crashlytics is null, this call throws NullPointerException and the catch writes only
        // to Logcat. The failure is not forwarded to Crashlytics.
        try {
            crashlytics.log(logMsg);
        } catch(Exception e) {
            Log.e(TAG, "logEvent: Exception thrown: " + e.getMessage());
        }
    }

    private String extractUrlWithoutQueryParameters(Uri uri) {
        String returnString = "";
        if (uri != null) {
            // Exclude any query parameters
            returnString = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
        }
        return returnString;
    }

    // Create a descriptive string for an exception
    private String buildExceptionDescription(String fileName, String callingMethod, int lineNum, String errorMsg) {
        return  fileName + " /" + callingMethod + " : " + lineNum + " msg: " + errorMsg;
    }

    private String sanitizeUrl(String input) {
        // A null or blank input is returned as it is, before any search is tried.
        if (StringUtils.isBlank(input)) return input;

        // 1. Remove everything after the '?' character
        int questionMarkIndex = input.indexOf('?');
        // Keeps everything before the first question mark. abc/def?x=1 becomes abc/def, and input
        // without a question mark passes through whole.
        String cleanedInput = questionMarkIndex != -1 ? input.substring(0, questionMarkIndex) : input;

        // 2. Use Regular Expression to Remove Email Addresses
        //    This regex pattern matches email addresses and removes them
        cleanedInput = cleanedInput.replaceAll("[A-Z0-9a-z\\._%+\\-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}", "");

        return cleanedInput;
    }

    /**
     * Log which reminder notification was tapped to open the app.
     */
    public void logNotificationTappedAnalytics(Bundle integrationHandler) {
        // A null bundle logs nothing.
        if (integrationHandler != null) {
            String analyticsParamValue = null;

            // The empty default keeps null out of the switch, where a null String would throw
            // NullPointerException. An empty or unknown id matches no case and leaves
            // analyticsParamValue null.
            String sourceId = integrationHandler.getString("EXTRA_SOURCE_NOTIFICATION_ID", "");
            switch (sourceId) {
                case "ReminderToEligibility":
                    analyticsParamValue = FCM_EVENT_NOTIFICATION_WB_ELIGIBLE_TAP;
                    break;
                case "ReminderToPlasmaEligibility":
                    analyticsParamValue = FCM_EVENT_NOTIFICATION_PLASMA_ELIGIBLE_TAP;
                    break;
                case "ReminderOfQuestionnaire":
                    analyticsParamValue = FCM_EVENT_NOTIFICATION_QUESTIONNAIRE_TAP;
                    break;
                case "ReminderOfAppointmentOneDay":
                    analyticsParamValue = FCM_EVENT_NOTIFICATION_1_DAY_TAP;
                    break;
                case "ReminderOfAppointmentOneWeek":
                    analyticsParamValue = FCM_EVENT_NOTIFICATION_1_WEEK_TAP;
                    break;
            }
            // Only one of the five reminder ids produces an event, and that event is sent with no
            // parameters.
            if (analyticsParamValue != null) {
                logEvent(analyticsParamValue);
            }
        }
    }

    /**
     * The session must be non-null. The count grows by numTimes + 1, so numTimes counts bookings
     * beyond the first: from a count of 2, numTimes 0 gives 3 and numTimes 2 gives 5.
     */
    public void logAppointmentBookedDuringSession(Session session, int numTimes) {
        session.setAppointmentsBookedDuringSession(session.getAppointmentsBookedDuringSession() + numTimes + 1);
        // The new total, such as 5, goes through the three-argument logEvent as a decimal string
        // under plasma_number_of_appointments.
        logEvent(FCM_EVENT_APPOINTMENTS_BOOKED_DURING_SESSION, FCM_PARAM_NUMBER_OF_APPOINTMENTS, Integer.toString(session.getAppointmentsBookedDuringSession()));
    }

    /**
     * Adds which marketing campaign and source they launched from
     * @param params
     * @param session
     */
    public void onPushNotificationOpened(Bundle params, Session session) {
        // Stays none when params is null or lacks the campaign key.
        String marketingCampaign = FCM_NO_CAMPAIGN;
        if (params != null && params.containsKey(FCM_PARAM_MARKETING_CAMPAIGN)) {
            marketingCampaign = params.getString(FCM_PARAM_MARKETING_CAMPAIGN);
        }

        Bundle eventParams = new Bundle();
        // The campaign is joined to the prefix, so a campaign of spring gives
        // cbs_notification_opened_spring in cbs_details.
        eventParams.putString(AnalyticsTracker.FCM_PARAM_DETAILS, AnalyticsTracker.FCM_NOTIFICATION_OPENED_PREFIX + marketingCampaign);

        // Storing the campaign and PUSH_NOTIFICATION_ID here lets onAppointmentBooked later tag a
        // booking with this campaign and send booked_from_push_notification. A null session skips
        // only this step; the opened event is still sent below.
        if (session != null) {
            session.setMarketingCampaignId(marketingCampaign);
            session.setAppLaunchSourceId(PUSH_NOTIFICATION_ID);
        }
        try {
            firebaseAnalytics.logEvent(FCM_EVENT_EXTRA_INFO, eventParams);
        } catch(Exception e) {
            Log.e(TAG, "onPushNotificationOpened: Exception thrown: " + e.getMessage());
            logCrashlyticsException(e);
        }


    }

    /**
     * Logs the booking by collection type, along with the campaign and launch source of the session.
     */
    public void onAppointmentBooked(Session session, String collectionType) {
        Bundle params = new Bundle();
        // A null session or a blank campaign id falls back to none, so the booking event always
        // carries a campaign parameter.
        params.putString(FCM_PARAM_MARKETING_CAMPAIGN,
                session != null && StringUtils.isNotBlank(session.getMarketingCampaignId())
                        ? session.getMarketingCampaignId() : FCM_NO_CAMPAIGN);

        // Worked out once and reused below. It decides whether the source parameter is added, and
        // it keeps the later switch away from a null session or a null or blank id.
        boolean hasLaunchSource = session != null && StringUtils.isNotBlank(session.getAppLaunchSourceId());
        if (hasLaunchSource) {
            params.putString(FCM_PARAM_SOURCE, session.getAppLaunchSourceId());
        }

        // Whole blood is the default. isPlasma is tested before isPlatelets, so a type that both
        // accept counts as plasma.
        String eventName = FCM_EVENT_APPOINTMENT_BOOKED_WHOLE_BLOOD;
        try {
            if (collectionType != null) {
                if (CollectionTypeValues.isPlasma(collectionType)) {
                    eventName = FCM_EVENT_APPOINTMENT_BOOKED_PLASMA;
                } else if (CollectionTypeValues.isPlatelets(collectionType)) {
                    eventName = FCM_EVENT_APPOINTMENT_BOOKED_PLATELETS;
                }
            }
            firebaseAnalytics.logEvent(eventName, params);
        } catch(Exception e) {
            Log.e(TAG, "onAppointmentBooked: Exception thrown: " + e.getMessage());
            logCrashlyticsException(e);
        }

        // Sent after the booking event, as a separate event, so one booking can produce two
        // events.
        if (hasLaunchSource) {
            String appLaunchSourceId = session.getAppLaunchSourceId();
            // Push, webcode and search sources must match exactly; any other id falls to default.
            switch (appLaunchSourceId) {
                case PUSH_NOTIFICATION_ID:
                    logEvent(FCM_EVENT_BOOKED_FROM_PUSH_NOTIFICATION);
                    break;
                case LAUNCHED_FROM_WEBCODE_LINK:
                    logEvent(FCM_EVENT_BOOKED_FROM_WEBCODE_LINK);
                    break;
                case LAUNCHED_FROM_SEARCH_LINK:
                    logEvent(FCM_EVENT_BOOKED_FROM_SEARCH_LINK);
                    break;
                default:
                    // Reminder notifications use source ids containing these markers
                    if (appLaunchSourceId.contains("ReminderTo") || appLaunchSourceId.contains("ReminderOf")) {
                        // A source of ReminderOfQuestionnaire sends booked_from_notification with
                        // cbs_details set to that id. Sources such as Widget or AppShortcut match
                        // nothing here and add no second event.
                        logEvent(FCM_EVENT_BOOKED_FROM_NOTIFICATION, FCM_PARAM_DETAILS, appLaunchSourceId);
                    }
                    break;
            }
        }
    }

    /**
     * Called after a donor logs in; currently records nothing.
     */
    public void onLoginSuccess(Donor donor) {
    }
}
