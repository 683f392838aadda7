/*
 * Keeps the app's persisted settings and per-user cached data in one private SharedPreferences
 * file, plus a few flags held only in memory for the life of this instance. Most values sit under
 * a fixed key constant, and per-user values append "_" and a crmId to that key, so several
 * accounts on one device keep separate entries. Objects are stored as JSON text produced by one
 * shared Gson instance that handles the Joda date and time types, and plain dates are stored as
 * formatted strings. Reads that cannot parse fall back to null, empty collections or defaults, and
 * several also remove the bad entry so the next read starts clean. Methods that take no user
 * argument ask the user repository for the current donor and champion, write to both users' keys,
 * and merge or rank the two users' values on read. Every write to the preferences goes through
 * edit().apply(), so later reads on this instance see the change at once while the disk write
 * finishes in the background.
 */
package ca.welvavik.giveblood.persist;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ca.welvavik.giveblood.alerts.rest.MobileAlert;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.persistence.PersistedAppointments;
import ca.welvavik.giveblood.calendar.UserCalendarInfo;
import ca.welvavik.giveblood.clinics.autocomplete.PreviousSearchOption;
import ca.welvavik.giveblood.directions.MapAppConfig;
import ca.welvavik.giveblood.gson.converters.LocalDateConverter;
import ca.welvavik.giveblood.gson.converters.LocalDateTimeConverter;
import ca.welvavik.giveblood.gson.converters.LocalTimeConverter;
import ca.welvavik.giveblood.home.TodaysAppointmentUiState;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.model.EmailConfirmationData;
import ca.welvavik.giveblood.model.ErrorCatalog;
import ca.welvavik.giveblood.model.FavouriteClinics;
import ca.welvavik.giveblood.model.MakDonorInformation;
import ca.welvavik.giveblood.mynotes.AdditionalNote;
import ca.welvavik.giveblood.mynotes.MedicationNote;
import ca.welvavik.giveblood.mynotes.TravelNote;
import ca.welvavik.giveblood.pfl.model.Industry;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Singleton
public class PreferenceManager {

	/**
	 * Log tag used when the mobile alerts timestamp fails to parse; other methods log under
	 * getClass().getSimpleName(), which gives the same text for this class.
	 */
	public static final String TAG = PreferenceManager.class.getSimpleName();

	/**
	 * Name of the SharedPreferences file every method reads and writes; changing it would start
	 * from an empty file and leave every value already stored on devices behind.
	 */
	private static final String PREFS_NAME = "prefs";
	/**
	 * The string values of these constants are the actual stored keys, so changing a value loses
	 * what devices already hold, while the Java names can change freely. Many of them are used as
	 * prefixes, joined with "_" and a crmId to form one key per user.
	 */
	private static final String LAST_APP_VERSION = "LAST_APP_VERSION";
	private static final String FIRST_RUN_KEY = "FIRST_RUN_KEY";
	private static final String REGISTRATION_ENTRY_POINT = "REGISTRATION_ENTRY_POINT";
	private static final String LAST_USERNAME = "LAST_USERNAME";
	private static final String LAST_LANG_KEY = "LAST_LANG_KEY";
	private static final String ERROR_CATALOG_KEY = "ERROR_CATALOG_KEY";
	private static final String APPOINTMENT_COLLECTION_KEY = "APPOINTMENT_COLLECTION_KEY";
	private static final String PREFERRED_CALENDAR_KEY = "PREFERRED_CALENDAR_KEY";
	private static final String DONOR_CARD_KEY = "DONOR_CARD_KEY";
	private static final String WELCOME_SCREEN_SHOWN = "WELCOME_SCREEN_SHOWN";
	private static final String NOTIFICATIONS_REMINDER_KEY = "NOTIFICATIONS_REMINDER_KEY";
	private static final String QUESTIONNAIRE_REMINDER_KEY = "QUESTIONNAIRE_REMINDER_KEY";
	private static final String PLASMA_ELIGIBILITY_REMINDER_KEY = "PLASMA_ELIGIBILITY_REMINDER_KEY";
	private static final String WHOLE_BLOOD_ELIGIBILITY_REMINDER_KEY = "WHOLE_BLOOD_ELIGIBILITY_REMINDER_KEY";
	private static final String RATE_US_DIALOG_SHOWN = "RATE_US_DIALOG_SHOWN";
	private static final String NUM_OF_APPOINTMENTS_BOOKED_BEFORE_RATE_US_DIALOG_SHOWN = "NUM_OF_APPOINTMENTS_BOOKED_BEFORE_RATE_US_DIALOG_SHOWN";
	private static final String DATE_APP_WAS_RATED = "DATE_APP_WAS_RATED";
	private static final String APP_HAS_BEEN_RATED = "APP_HAS_BEEN_RATED";
	private static final String QPASS_VALID_UNTIL_DATE = "QPASS_VALID_UNTIL_DATE";
	private static final String QPASS_CONTENTS = "QPASS_CONTENTS";
	private static final String GLOBAL_CONFIGURATIONS_MAP_KEY = "GLOBAL_CONFIGURATIONS_MAP_KEY";
	private static final String MAK_DONOR_INFORMATION = "MAK_DONOR_INFORMATION";
    private static final String ADDITIONAL_NOTES_LIST_KEY = "ADDITIONAL_NOTES_LIST_KEY";
	private static final String TRAVEL_NOTES_LIST_KEY = "TRAVEL_NOTES_LIST_KEY";
	private static final String MEDICATION_NOTES_LIST_KEY = "MEDICATION_NOTES_LIST_KEY";
	private static final String MY_NOTES_DISCLAIMER_POPUP_SHOWN = "MY_NOTES_DISCLAIMER_POPUP_SHOWN";
	private static final String LAST_WHATS_NEW_SCREEN_VERSION_SEEN = "LAST_WHATS_NEW_SCREEN_VERSION_SEEN";
	private static final String FERRITIN_STATS_LIST = "FERRITIN_STATS_LIST";
    private static final String HEMOGLOBIN_STATS_LIST = "HEMOGLOBIN_STATS_LIST";
    private static final String BLEED_TIME_STATS_LIST = "BLEED_TIME_STATS_LIST";
	private static final String COLLECTION_VOLUME_STATS_LIST = "COLLECTION_VOLUME_STATS_LIST";
	private static final String USER_SAW_MEDICATION_PHOTO_TIPS_KEY = "USER_SAW_MEDICATION_PHOTO_TIPS_KEY";
	private static final String SEARCH_HISTORY_LIST = "SEARCH_HISTORY_LIST";
	/**
	 * Serves as the initial capacity of new empty search lists and as the cut-off applied only
	 * when donor and champion histories are merged; the single-user read path returns the stored
	 * list as it is.
	 */
	public static final int SEARCH_HISTORY_MAX_CAPACITY = 5;
	/**
	 * The stored key text has no "_KEY" suffix even though the constant name does; the value, not
	 * the name, is what ends up on disk.
	 */
	private static final String SHOW_QUESTIONNAIRE_AUTO_FILL_MENU_KEY = "SHOW_QUESTIONNAIRE_AUTO_FILL_MENU";
	private static final String QUESTIONNAIRE_FEATURE_ENABLED_KEY = "QUESTIONNAIRE_FEATURE_ENABLED_KEY";
	/**
	 * Returned by getLastWhatsNewScreenVersionSeen when nothing has been stored, so callers can
	 * tell a fresh install from any real version code, which is compared against this value.
	 */
	public static final int INITIAL_INSTALL_SCREEN_VERSION = -1;
	private static final String MOBILE_ALERTS = "MOBILE_ALERTS";
	private static final String MOBILE_ALERTS_LAST_UPDATED_KEY = "MOBILE_ALERTS_LAST_UPDATED_KEY";
	private static final String LAST_HIGH_PRIORITY_ALERT_DISPLAYED_KEY = "LAST_HIGH_PRIORITY_ALERT_DISPLAYED_KEY";
	private static final String FETCH_DRAFT_ALERTS_KEY = "FETCH_DRAFT_ALERTS_KEY";
	private static final String OVERRIDE_NUM_OF_DONATIONS_KEY = "OVERRIDE_NUM_OF_DONATIONS_KEY";
	private static final String CUSTOM_DONATION_COUNT_KEY = "CUSTOM_DONATION_COUNT_KEY";
	private static final String OVERRIDE_DONOR_STATS_KEY = "OVERRIDE_DONOR_STATS_KEY";
	private static final String CUSTOM_FERRITIN_VALUE_KEY = "CUSTOM_FERRITIN_VALUE_KEY";
	private static final String CUSTOM_HEMOGLOBIN_VALUE_KEY = "CUSTOM_HEMOGLOBIN_VALUE_KEY";
	/**
	 * These three stored key texts also drop the "_KEY" suffix used in their constant names; only
	 * the string values matter for persistence.
	 */
	private static final String LAST_BG_TRIGGER_DATE_KEY = "LAST_BG_TRIGGER_DATE";
	private static final String LAST_BG_DONOR_FETCH_KEY = "LAST_BG_DONOR_FETCH";
	private static final String LAST_BG_APPOINTMENT_FETCH_KEY = "LAST_BG_APPOINTMENT_FETCH";
	private static final String USER_DEFAULT_SEARCH_DONATION_TYPE = "USER_DEFAULT_SEARCH_DONATION_TYPE";
	private static final String DAY_NIGHT_THEME_PREFERENCE_KEY = "DAY_NIGHT_THEME_PREFERENCE_KEY";
	private static final String FIREBASE_FCM_TOKEN_KEY = "FIREBASE_FCM_TOKEN_KEY";
	private static final String INITIAL_FIREBASE_FCM_TOKEN_SAVE_DONE_KEY = "INITIAL_FIREBASE_FCM_TOKEN_SAVE_DONE_KEY";
	private static final String PFL_ORGANIZATION_MEMBERSHIPS = "PFL_ORGANIZATION_MEMBERSHIPS";
	private static final String LAST_PFL_ORG_VIEWED = "LAST_PFL_ORG_VIEWED";
	private static final String PFL_ORGANIZATION_PROFILES = "PFL_ORGANIZATION_PROFILES";
	private static final String PFL_ORGANIZATION_INDUSTRY_LIST = "PFL_ORGANIZATION_INDUSTRY_LIST";
	private static final String PFL_BOOKING_USER_INFO_CONSENT_GIVEN = "PFL_BOOKING_USER_INFO_CONSENT_GIVEN";
	private static final String TODAYS_APPOINTMENT_UI_STATE_KEY = "TODAYS_APPOINTMENT_UI_STATE_KEY"; // this will give the user's view state of each appointment
	private static final String COMPLETE_QUESTIONNAIRE_BUTTON_TAP_KEY = "COMPLETE_QUESTIONNAIRE_BUTTON_TAP_KEY";
	private static final String Q_PASS_BUTTON_TAP_KEY = "Q_PASS_BUTTON_TAP_KEY";
	private static final String SELFIE_AUTO_SAVE_POPUP_SHOWN = "SELFIE_AUTO_SAVE_POPUP_SHOWN";
	private static final String VIP_PLASMA_DONOR = "VIP_PLASMA_DONOR";
	private static final String LAST_APP_UPDATE_PROMPT_CANCELLATION_DATE = "LAST_APP_UPDATE_PROMPT_CANCELLATION_DATE";
	private static final String FAVOURITE_CLINICS_KEY = "FAVOURITE_CLINICS_KEY";
	private static final String INITIAL_RUN_NEWS_SKIP_GONE = "INITIAL_RUN_NEWS_SKIP_GONE";
	private static final String MAPS_APP_CONFIG_KEY ="MAPS_APP_CONFIG_KEY";
	/**
	 * Used for java.util.Date values stored as text (suggestion dialog timestamp, rating date,
	 * alerts last-updated time). Locale.US keeps the digits and separators fixed whatever the
	 * device language, and no time zone is set, so it formats and parses in the device's default
	 * zone.
	 */
	public static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
	/**
	 * Date-only pattern used for Joda LocalDate values and also for the QPass valid-until
	 * LocalDateTime, whose time of day is therefore not written and comes back as midnight on
	 * parse.
	 */
	public static final DateTimeFormatter localDateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
	/**
	 * Second-precision pattern used only for the outage dialog timestamp, so milliseconds are
	 * dropped on save.
	 */
	public static final DateTimeFormatter localDateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
	private static final String USER_SAW_INVITE_A_FRIEND_SPOTLIGHT_KEY = "USER_SAW_INVITE_A_FRIEND_SPOTLIGHT_KEY";
	private static final String USER_SAW_HOME_REFRESH_SNACKBAR = "USER_SAW_HOME_REFRESH_SNACKBAR";
	private static final String USER_SAW_APPOINTMENT_SUGGESTION_HOW_TO_FIND = "USER_SAW_APPOINTMENT_SUGGESTION_HOW_TO_FIND";
	private static final String ORG_PFL_IDS_FOR_DISMISSED_DONATE_WITH_TEAM_TILE_KEY = "ORG_PFL_IDS_FOR_DISMISSED_DONATE_WITH_TEAM_TILE_KEY";
	private static final String APPOINTMENT_SUGGESTION_DIALOG_LAST_AUTO_DISPLAYED_KEY = "APPOINTMENT_SUGGESTION_DIALOG_LAST_AUTO_DISPLAYED_KEY";
	private static final String FIREBASE_OUTAGE_DIALOG_LAST_DISPLAYED_KEY = "FIREBASE_OUTAGE_DIALOG_LAST_DISPLAYED_KEY";
	private static final String OUTAGE_MESSAGE_WAIT_TIME_KEY = "OUTAGE_MESSAGE_WAIT_TIME_KEY";
	private static final String V4_TODAY_APP_ONBOARDING_DISPLAYED_KEY = "V4_TODAY_APP_ONBOARDING_DISPLAYED_KEY";
	/**
	 * Backing store for every persisted value; obtained once in the constructor and reused by each
	 * getter and setter.
	 */
	private SharedPreferences prefs;
	/**
	 * Shared JSON converter for stored objects and lists; the preferred calendar methods are the
	 * only ones here that build a separate plain Gson instead.
	 */
	private Gson converter;
	/**
	 * Receives logFailure calls when a method is handed a null donor or blank champion id, custom
	 * messages for date parse problems, and exceptions from corrupt cached JSON.
	 */
	private AnalyticsTracker analyticsTracker;
	/**
	 * Supplies the current donor and champion for the methods that take no user argument; each of
	 * those methods checks it for null and for a populated user before use.
	 */
	private UserRepository userRepository;

	// In memory preferences
	private boolean locationsServicesRequiredDialogForFindCentresShown = false;
	/**
	 * Like the flag above, held only in memory, so it resets to false whenever the process starts
	 * again.
	 */
	private boolean locationsServicesRequiredDialogForFindGroupReservationsShown = false;
	private boolean appointmentSuggestionIconShakeDone = false;
	/**
	 * Held only in memory and null until set; it is never written to the preferences, so it does
	 * not survive a process restart.
	 */
	private EmailConfirmationData emailConfirmationData = null;

	/**
	 * Built by the injector with the application's context; the preferences file and the converter
	 * are created once here and reused for the instance's lifetime.
	 */
	@Inject
	public PreferenceManager(Context context,
							 AnalyticsTracker analyticsTracker,
							 UserRepository userRepository) {
		// MODE_PRIVATE keeps the file readable only by this app's own user id.
		this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		// The date format applies to java.util.Date fields inside serialized objects and matches
		// the pattern of the static formatter, so both paths write dates the same way; the three
		// adapters let objects containing Joda LocalDate, LocalTime or LocalDateTime fields be
		// written and read back.
		this.converter = new GsonBuilder()
				.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
				.registerTypeAdapter(new TypeToken<LocalDate>() {}.getType(), new LocalDateConverter())
				.registerTypeAdapter(new TypeToken<LocalTime>() {}.getType(), new LocalTimeConverter())
				.registerTypeAdapter(new TypeToken<LocalDateTime>() {}.getType(), new LocalDateTimeConverter())
				.create();

		this.analyticsTracker = analyticsTracker;
		this.userRepository = userRepository;
	}

	/**
	 * Removes keys that this class no longer reads. With a blank donorCrmId nothing is removed at
	 * all, including the two keys that do not depend on the id, because all removals sit inside
	 * the one check.
	 */
	public void clearAbandonedPreferences(String donorCrmId) {
		if (StringUtils.isNotBlank(donorCrmId)) {
			SharedPreferences.Editor prefsEditor = this.prefs.edit();
			prefsEditor.remove("ADJUSTED_DONATION_COUNT_" + donorCrmId);
			prefsEditor.remove("USER_SAW_QUESTIONNAIRE_SPOTLIGHT_KEY_" + donorCrmId);
			prefsEditor.remove("LAST_ONBOARDING_SCREEN_VERSION_SEEN");
			prefsEditor.remove("GLOBAL_CONFIGURATIONS_KEY");
			prefsEditor.remove("FIREBASE_GROUP_NUMBER_ASSIGNED_" + donorCrmId);
			prefsEditor.apply();
		}
	}

	/**
	 * Stores the language code as given; getLastLang returns an empty string rather than null when
	 * nothing has been stored.
	 */
	public void setLastLang(String language) {
		this.prefs.edit().putString(LAST_LANG_KEY, language).apply();
	}

	public String getLastLang() {
		return this.prefs.getString(LAST_LANG_KEY, "");
	}

	/**
	 * Non-empty names are lowercased before saving so the stored value does not depend on how the
	 * user typed it; a null name is written as null, which removes the key.
	 */
	public void setLastUsername(String lastUsername) {
		if (StringUtils.notNullOrEmpty(lastUsername)) {
			lastUsername = lastUsername.toLowerCase();
		}
		this.prefs.edit().putString(LAST_USERNAME, lastUsername).apply();
	}

	/**
	 * Lowercases again on read so callers get a lowercase name even for a value stored without
	 * that step; returns null when no name has been saved.
	 */
	public String getLastUsername() {
		String lastUsername = this.prefs.getString(LAST_USERNAME, null);
		if (lastUsername != null) {
			lastUsername = lastUsername.toLowerCase();
		}
		return lastUsername;
	}

	/**
	 * Defaults to true, so a fresh install reports a first run until setFirstRun(false) is called.
	 */
	public boolean isFirstRun() {
		return this.prefs.getBoolean(FIRST_RUN_KEY, true);
	}

	public void setFirstRun(boolean isFirstRun) {
		this.prefs.edit().putBoolean(FIRST_RUN_KEY, isFirstRun).apply();
	}

	public void setLastAppVersion(String versionCode) {
		this.prefs.edit().putString(LAST_APP_VERSION, versionCode).apply();
	}

	public String getLastAppVersion() {
		return this.prefs.getString(LAST_APP_VERSION, null);
	}

	/**
	 * The registration flag is set and cleared by two separate methods rather than one setter;
	 * getIsFromRegistration reads false when neither has run.
	 */
	public void setIsFromRegistration() {
		this.prefs.edit().putBoolean(REGISTRATION_ENTRY_POINT, true).apply();
	}

	public void clearIsFromRegistration() {
		this.prefs.edit().putBoolean(REGISTRATION_ENTRY_POINT, false).apply();
	}

	public Boolean getIsFromRegistration() {
		return this.prefs.getBoolean(REGISTRATION_ENTRY_POINT, false);
	}

	/**
	 * A missing entry gives null because the converter returns null for a null string; any parse
	 * exception is swallowed and also gives null, and the bad entry stays stored.
	 */
	public ErrorCatalog getErrorCatalog() {
		String raw = this.prefs.getString(ERROR_CATALOG_KEY, null);
		ErrorCatalog errorCatalog;

		try {
			errorCatalog = converter.fromJson(raw, ErrorCatalog.class);
		} catch (Exception e) {
			errorCatalog = null;
		}
		return errorCatalog;
	}

	public void setErrorCatalog(ErrorCatalog errorCatalog) {
		String json = converter.toJson(errorCatalog);
		this.prefs.edit().putString(ERROR_CATALOG_KEY, json).apply();
	}

	/**
	 * Stored as a JSON object of string keys to string values; returns null when nothing has been
	 * saved, so callers must handle a null map.
	 */
	public Map<String, String> getGlobalConfigurations() {
		String raw = this.prefs.getString(GLOBAL_CONFIGURATIONS_MAP_KEY, null);

		if (raw != null) {
			Type globalConfigurationsType = new TypeToken<Map<String, String>>(){}.getType();
			return converter.fromJson(raw, globalConfigurationsType);
		}

		return null;
	}

	/**
	 * Overwrites the whole map; there is no per-key update, so callers pass the full configuration
	 * each time.
	 */
	public void setGlobalConfigurations(Map<String, String> globalConfigurations) {
		String json = converter.toJson(globalConfigurations);
		this.prefs.edit().putString(GLOBAL_CONFIGURATIONS_MAP_KEY, json).apply();
	}

	/**
	 * Reads the favourites stored for each role the current user has. When the user is both donor
	 * and champion the two lists are merged; when only one role yields a value that value is
	 * returned; otherwise, including when no user is populated, an empty FavouriteClinics is
	 * returned, so this method never returns null.
	 */
	public FavouriteClinics getFavouriteClinics() {
		if (userRepository != null && userRepository.isUserPopulated()) {
			FavouriteClinics donorFavClinics = null;
			FavouriteClinics championFavClinics = null;

			if (userRepository.isDonor()) {
				donorFavClinics = getFavouriteClinics(userRepository.getCurrentDonor().getCrmId());
			}

			if (userRepository.isChampion()) {
				championFavClinics = getFavouriteClinics(userRepository.getCurrentChampion().getCrmId());
			}

			// combine both lists if both user types are populated
			if (donorFavClinics != null && championFavClinics != null) {
				return mergeDonorAndChampionFavouriteClinics(donorFavClinics, championFavClinics);
			}
			else if (donorFavClinics != null) {
				return donorFavClinics;
			}
			else if (championFavClinics != null) {
				return championFavClinics;
			}
			else {
				return new FavouriteClinics();
			}
		}
		return new FavouriteClinics();
	}

	/**
	 * Returns null when nothing is stored under this id, since the converter turns a null string
	 * into null; the public getter relies on that null to tell "no entry" apart. A blank id or
	 * unreadable JSON gives a new empty object instead.
	 */
	private FavouriteClinics getFavouriteClinics(String userCrmId) {
		if (StringUtils.isBlank(userCrmId)) {
			return new FavouriteClinics();
		}

		// Key form is FAVOURITE_CLINICS_KEY, an underscore, then the crmId, so donor and champion
		// favourites are kept under separate keys.
		String raw = this.prefs.getString(FAVOURITE_CLINICS_KEY + "_" + userCrmId, null);
		FavouriteClinics favouriteClinics;

		try {
			favouriteClinics = converter.fromJson(raw, FavouriteClinics.class);
		} catch (Exception e) {
			favouriteClinics = new FavouriteClinics();
		}

		return favouriteClinics;
	}

	/**
	 * When the user is both donor and champion the same object is written under both ids, so after
	 * any save the two stored entries match and a later merge yields that same list.
	 */
	public void setFavouriteClinics(FavouriteClinics favouriteClinics) {
		if (userRepository != null && userRepository.isUserPopulated()) {
			if (userRepository.isDonor()) {
				setFavouriteClinics(favouriteClinics, userRepository.getCurrentDonor().getCrmId());
			}
			if (userRepository.isChampion()) {
				setFavouriteClinics(favouriteClinics, userRepository.getCurrentChampion().getCrmId());
			}
		}
	}

	/**
	 * A blank id stops the write, so nothing is saved for a role whose crmId is missing.
	 */
	private void setFavouriteClinics(FavouriteClinics favouriteClinics, String userCrmId) {
		if (StringUtils.isBlank(userCrmId)) {
			return;
		}

		String json = converter.toJson(favouriteClinics);
		this.prefs.edit().putString(FAVOURITE_CLINICS_KEY + "_" + userCrmId, json).apply();
	}

	/**
	 * Loads the appointments list for the donor from SharedPreferences.
	 *
	 * If there is an error parsing the SharedPreferences, this function will return null.
	 *
	 * V1 vs V2 Appointments objects are identified by the "version" field in the stored json:
	 * - If the version field is in the json, it's a V2 Appointments object, so it is deserialized as a PersistedAppointments object right away.
	 * - If the version field is NOT in the json, it's a V1 object. A V1 appointment does not have the Timezone information,
	 *   so each entry of "appointmentList" is parsed as a v1 Appointment data class and then migrated to v2
	 *   using the Timezone information on the user's device.
	 */
	public List<AppointmentData> getDonorAppointments(Donor donor) {
		// A null donor is logged and gives null, the same value callers get for a missing or
		// unreadable entry.
		if (donor == null) {
			analyticsTracker.logFailure("getDonorAppointments_UnexpectedNullDonorPassedIntoMethod");
			return null;
		}
		else {
			// Appointments are stored per donor under APPOINTMENT_COLLECTION_KEY, an underscore
			// and the donor's crmId.
			String raw = this.prefs.getString(APPOINTMENT_COLLECTION_KEY + "_" + donor.getCrmId(), null);
			try {
				JsonObject jsonObject = converter.fromJson(raw, JsonObject.class);
				if (jsonObject.has("version")) { // This is assuming the json would have "version: 2" in it
					return converter.fromJson(raw, PersistedAppointments.class).getAppointmentList();
				}
				else {
					// Migrating from v1 object
					return migrateAppointmentListToV2(donor, jsonObject);
				}
			}
			catch (Exception e) {
				// Reached for any failure, including an absent entry: the converter returns null
				// for a null string and the has call on it throws, so callers get null both for
				// "nothing stored" and for "unreadable".
				return null;
			}
		}
	}

	/**
	 * A null list is ignored rather than saved, so passing null never clears the stored
	 * appointments.
	 */
	public void setDonorAppointments(List<AppointmentData> appointments, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setDonorAppointments_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		else {
			if (appointments == null) {
				return ;
			}

			saveDonorAppointments(donor, appointments);
		}
	}

	/**
	 * Always wraps the list in a version 2 container so the next read finds the "version" field
	 * and takes the direct V2 path.
	 */
	private void saveDonorAppointments(Donor donor, List<AppointmentData> appointments) {
		if (appointments == null) {
			return;
		}

		// The literal 2 is the version number the read path expects; getDonorAppointments only
		// checks that the field exists, not its value.
		PersistedAppointments appointmentObject = new PersistedAppointments(2, appointments);

		String json = converter.toJson(appointmentObject, PersistedAppointments.class);
		this.prefs.edit().putString(APPOINTMENT_COLLECTION_KEY + "_" + donor.getCrmId(), json).apply();
	}

	/**
	 * Converts each V1 element with the device's current time zone id and then saves the whole
	 * list as V2, so a given stored list is migrated once and later reads skip this path. If any
	 * element fails to convert, the exception reaches the caller's catch before the save, leaving
	 * the V1 data untouched.
	 */
	private List<AppointmentData> migrateAppointmentListToV2(Donor donor, JsonObject jsonObject) {
		// A V1 payload with no "appointmentList" array gives null here and the loop below then
		// throws, which getDonorAppointments turns into a null result.
		JsonArray jsonArray = jsonObject.getAsJsonArray("appointmentList");
		List<AppointmentData> appointmentList = new ArrayList<>();

		for (JsonElement appointmentAsJsonObject : jsonArray) {
			appointmentList.add(converter
										.fromJson(appointmentAsJsonObject, ca.welvavik.giveblood.appointments.persistence.v1.AppointmentData.class)
										.migrateToV2(TimeZone.getDefault().getID()));
		}

		saveDonorAppointments(donor, appointmentList);

		return appointmentList;
	}

	/**
	 * Uses a plain Gson without the Joda adapters and without the shared date format; reads and
	 * writes must keep using the same kind of converter, or the stored JSON may not read back.
	 */
	public UserCalendarInfo getPreferredCalendar(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getPreferredCalendar_UnexpectedNullDonorPassedIntoMethod");
			return null;
		}
		else {
			String raw = this.prefs.getString(PREFERRED_CALENDAR_KEY + "_" + donor.getCrmId(), null);
			// A new Gson is built on every call; it is independent of the shared converter field.
			Gson gson = new Gson();
			return gson.fromJson(raw, UserCalendarInfo.class);
		}
	}

	/**
	 * A null donor is logged and nothing is written; a null calendar is serialized by Gson as the
	 * text null and stored.
	 */
	public void setPreferredCalendar(UserCalendarInfo preferredCalendar, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setPreferredCalendar_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		else {
			Gson gson = new Gson();
			String json = gson.toJson(preferredCalendar);
			this.prefs.edit().putString(PREFERRED_CALENDAR_KEY + "_" + donor.getCrmId(), json).apply();
		}
	}

	/**
	 * Per-donor flag: a null donor is logged and reported as false, which is also the value before
	 * the flag is ever set.
	 */
	public Boolean getUserSawInviteAFriendSpotlight(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getUserSawInviteAFriendSpotlight_UnexpectedNullDonorPassedIntoMethod");
			return false;
		}
		return this.prefs.getBoolean(USER_SAW_INVITE_A_FRIEND_SPOTLIGHT_KEY + "_" + donor.getCrmId(), false);
	}

	/**
	 * The value is a Boolean, so a null argument would fail when unboxed for putBoolean.
	 */
	public void setUserSawInviteAFriendSpotlight(Boolean isShown, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setUserSawInviteAFriendSpotlight_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		else {
			this.prefs.edit().putBoolean(USER_SAW_INVITE_A_FRIEND_SPOTLIGHT_KEY + "_" + donor.getCrmId(), isShown).apply();
		}
	}

	public Boolean getUserSawHomeRefreshSnackBar(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getUserSawHomeRefreshSnackBar_UnexpectedNullDonorPassedIntoMethod");
			return false;
		}

		return this.prefs.getBoolean(USER_SAW_HOME_REFRESH_SNACKBAR + "_" + donor.getCrmId(), false);
	}

	public void setUserSawHomeRefreshSnackBar(Boolean isShown, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setUserSawHomeRefreshSnackBar_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		else {
			this.prefs.edit().putBoolean(USER_SAW_HOME_REFRESH_SNACKBAR + "_" + donor.getCrmId(), isShown).apply();
		}
	}

	/**
	 * Same per-donor flag pattern as the spotlight flags, using primitive booleans here.
	 */
	public boolean getUserSawAppointmentSuggestionHowToFind(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getUserSawAppointmentSuggestionHowToFind_UnexpectedNullDonorPassedIntoMethod");
			return false;
		}
		return this.prefs.getBoolean(
				USER_SAW_APPOINTMENT_SUGGESTION_HOW_TO_FIND + "_" + donor.getCrmId(),
				false);
	}

	public void setUserSawAppointmentSuggestionHowToFind(boolean isShown, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setUserSawAppointmentSuggestionHowToFind_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		else {
			this.prefs.edit().putBoolean(
					USER_SAW_APPOINTMENT_SUGGESTION_HOW_TO_FIND + "_" + donor.getCrmId(),
					isShown)
						.apply();
		}
	}

	/**
	 * Global rather than per donor, so once set it applies to every account on the device.
	 */
	public boolean isWelcomeScreenShown() {
		return this.prefs.getBoolean(WELCOME_SCREEN_SHOWN, false);
	}

	public void setWelcomeScreenShown(boolean isShown) {
		this.prefs.edit().putBoolean(WELCOME_SCREEN_SHOWN, isShown).apply();
	}

	/**
	 * Read from the in-memory field only; the value resets to false on each process start, so the
	 * dialog can appear again in a new session.
	 */
	public boolean wasLocationsServicesRequiredDialogForFindCentresShown() {
		return this.locationsServicesRequiredDialogForFindCentresShown;
	}

	public void setLocationsServicesRequiredDialogForFindCentresShown(boolean locationServicesRequiredDialogForFindCentresShown) {
		this.locationsServicesRequiredDialogForFindCentresShown = locationServicesRequiredDialogForFindCentresShown;
	}

	public boolean wasLocationsServicesRequiredDialogForFindGroupReservationsShown() {
		return this.locationsServicesRequiredDialogForFindGroupReservationsShown;
	}

	public void setLocationsServicesRequiredDialogForFindGroupReservationsShown(boolean locationsServicesRequiredDialogForFindGroupReservationsShown) {
		this.locationsServicesRequiredDialogForFindGroupReservationsShown = locationsServicesRequiredDialogForFindGroupReservationsShown;
	}

	public boolean wasAppointmentSuggestionIconShakeDone() {
		return this.appointmentSuggestionIconShakeDone;
	}

	public void setAppointmentSuggestionIconShakeDone(boolean appointmentSuggestionIconShakeDone) {
		this.appointmentSuggestionIconShakeDone = appointmentSuggestionIconShakeDone;
	}

	/**
	 * Stored with the shared formatter in the device time zone; a null date writes null, which
	 * removes the key.
	 */
	public void setAppointmentSuggestionDialogLastAutoDisplayed(Date lastDisplayed) {
		this.prefs.edit()
			.putString(
				APPOINTMENT_SUGGESTION_DIALOG_LAST_AUTO_DISPLAYED_KEY,
				lastDisplayed == null ? null : formatter.format(lastDisplayed))
			.apply();
	}

	/**
	 * Returns null both when nothing is stored and when the text fails to parse; a parse failure
	 * is logged but the stored text is left in place.
	 */
	public Date getAppointmentSuggestionDialogLastAutoDisplayed() {
		try {
			String rawDate = this.prefs.getString(APPOINTMENT_SUGGESTION_DIALOG_LAST_AUTO_DISPLAYED_KEY, null);
			return rawDate == null ? null : formatter.parse(rawDate);
		}
		catch (ParseException e) {
			Log.e(this.getClass().getSimpleName(), "Failed to parse date.", e);
			return null;
		}
	}

	/**
	 * Defaults to true, so reminders are on for a donor who never changed the setting; a null
	 * donor gives false without logging, unlike the matching setter.
	 */
	public boolean isShowNextAppointmentReminders(Donor donor) {
		if (donor == null) {
			return false;
		}
		else {
			return this.prefs.getBoolean(NOTIFICATIONS_REMINDER_KEY + "_" + donor.getCrmId(), true);
		}
	}

	public void setShowNextAppointmentReminders(boolean showNextAppointmentReminders, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setShowNextAppointmentReminders_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		else {
			this.prefs.edit().putBoolean(NOTIFICATIONS_REMINDER_KEY + "_" + donor.getCrmId(), showNextAppointmentReminders).apply();
		}
	}

	/**
	 * Also defaults to true and returns false for a null donor without logging.
	 */
	public boolean isShowQuestionnaireReminders(Donor donor) {
		if (donor == null) {
			return false;
		}
		else {
			return this.prefs.getBoolean(QUESTIONNAIRE_REMINDER_KEY + "_" + donor.getCrmId(), true);
		}
	}

	public void setShowQuestionnaireReminders(boolean showQuestionnaireReminder, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setShowQuestionnaireReminders_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		else {
			this.prefs.edit().putBoolean(QUESTIONNAIRE_REMINDER_KEY + "_" + donor.getCrmId(), showQuestionnaireReminder).apply();
		}
	}

	/**
	 * Unlike the other reminder settings this one defaults to false, so plasma eligibility
	 * reminders stay off until enabled.
	 */
	public boolean isShowPlasmaEligibilityReminders(Donor donor) {
		if (donor == null) {
			return false;
		}
		else {
			return this.prefs.getBoolean(PLASMA_ELIGIBILITY_REMINDER_KEY + "_" + donor.getCrmId(), false);
		}
	}

	public void setShowPlasmaEligibilityReminders(boolean showPlasmaEligibilityReminder, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setShowPlasmaEligibilityRemindersUnexpectedNullDonorPassedIntoMethod");
			return;
		}
		else {
			this.prefs.edit().putBoolean(PLASMA_ELIGIBILITY_REMINDER_KEY + "_" + donor.getCrmId(), showPlasmaEligibilityReminder).apply();
		}
	}

	/**
	 * Defaults to true, matching the next-appointment and questionnaire reminders rather than the
	 * plasma one.
	 */
	public boolean isShowWholeBloodEligibilityReminders(Donor donor) {
		if (donor == null) {
			return false;
		}
		else {
			return this.prefs.getBoolean(WHOLE_BLOOD_ELIGIBILITY_REMINDER_KEY + "_" + donor.getCrmId(), true);
		}
	}

	public void setShowWholeBloodEligibilityReminders(boolean showWholeBloodEligibilityReminder, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setShowWholeBloodEligibilityRemindersUnexpectedNullDonorPassedIntoMethod");
			return;
		}
		else {
			this.prefs.edit().putBoolean(WHOLE_BLOOD_ELIGIBILITY_REMINDER_KEY + "_" + donor.getCrmId(), showWholeBloodEligibilityReminder).apply();
		}
	}

	/**
	 * Returns whatever was last set in this process, or null if nothing was.
	 */
	public EmailConfirmationData getEmailConfirmationData() {
		return this.emailConfirmationData;
	}

	public void setEmailConfirmationData(EmailConfirmationData emailConfirmationData) {
		this.emailConfirmationData = emailConfirmationData;
	}

	/**
	 * Per-donor flag; false both for a null donor and before it is first set.
	 */
	public Boolean getRateUsDialogShown(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getRateUsDialogShown_UnexpectedNullDonorPassedIntoMethod");
			return false;
		}
		return this.prefs.getBoolean(RATE_US_DIALOG_SHOWN + "_" + donor.getCrmId(), false);
	}

	public void setRateUsDialogShown(Boolean newValue, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setRateUsDialogShown_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		else {
			this.prefs.edit().putBoolean(RATE_US_DIALOG_SHOWN + "_" + donor.getCrmId(), newValue).apply();
		}
	}

	/**
	 * Defaults to 0 when nothing is stored or the donor is null; the value is boxed, so a null
	 * passed to the setter would fail on unboxing.
	 */
	public Integer getNumOfAppointmentsBookedBeforeRateUs(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getNumOfAppointmentsBookedBeforeRateUs_UnexpectedNullDonorPassedIntoMethod");
			return 0;
		}
		return this.prefs.getInt(NUM_OF_APPOINTMENTS_BOOKED_BEFORE_RATE_US_DIALOG_SHOWN + "_" + donor.getCrmId(), 0);
	}

	public void setNumOfAppointmentsBookedBeforeRateUs(Integer newValue, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setNumOfAppointmentsBookedBeforeRateUs_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		this.prefs.edit().putInt(NUM_OF_APPOINTMENTS_BOOKED_BEFORE_RATE_US_DIALOG_SHOWN + "_" + donor.getCrmId(), newValue).apply();
	}

	/**
	 * Stored with the shared formatter; a missing entry or a parse failure gives null, and only
	 * the parse failure is logged.
	 */
	public Date getDateAppWasRated(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getDateAppWasRated_UnexpectedNullDonorPassedIntoMethod");
			return null;
		}

		try {
			String rawDate = this.prefs.getString(DATE_APP_WAS_RATED + "_" + donor.getCrmId(), null);
			return rawDate == null ? null : formatter.parse(rawDate);
		}
		catch (ParseException e) {
			Log.e(this.getClass().getSimpleName(), "Failed to parse date.", e);
			return null;
		}
	}

	public void setDateAppWasRated(Date newValue, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setDateAppWasRated_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		// A null date writes null, which removes the key, so the next read returns null.
		this.prefs.edit().putString(DATE_APP_WAS_RATED + "_" + donor.getCrmId(), newValue == null ? null : formatter.format(newValue)).apply();
	}

	/**
	 * Kept separately from the rating date, so a caller can mark the app as rated without storing
	 * a date, or the reverse.
	 */
	public boolean hasAppBeenRated(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("hasAppBeenRated_UnexpectedNullDonorPassedIntoMethod");
			return false;
		}
		return this.prefs.getBoolean(APP_HAS_BEEN_RATED + "_" + donor.getCrmId(), false);
	}

	public void setAppRated(boolean isRated, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setAppRated_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		this.prefs.edit().putBoolean(APP_HAS_BEEN_RATED + "_" + donor.getCrmId(), isRated).apply();
	}

	/**
	 * Printed with the date-only pattern, so only the day is kept: a value with any time of day
	 * reads back as that same day at midnight. A null donor is logged and nothing is written.
	 */
	public void setQPassValidUntilDate(LocalDateTime time, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setQPassValidUntilDate_UnexpectedNullDonorPassedIntoMethod");
		}
		else {
			this.prefs.edit().putString(QPASS_VALID_UNTIL_DATE + "_" + donor.getCrmId(), time == null ? null : localDateFormatter.print(time)).apply();
		}
	}

	/**
	 * Three outcomes: null donor (logged, null), no stored value (custom log message, null), or
	 * unreadable text (entry removed, logged, null). Only a parse that succeeds yields a value.
	 */
	public LocalDateTime getQPassValidUntilDate(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getQPassValidUntilDate_UnexpectedNullDonorPassedIntoMethod");
			return null;
		}

		try {
			String rawDate = this.prefs.getString(QPASS_VALID_UNTIL_DATE + "_" + donor.getCrmId(), null);

			if (rawDate == null) {
				analyticsTracker.sendCustomLogMessage("QPass valid until date retrieved from Preferences was null");
				return null;
			}
			else {
				// The pattern has no time fields, so the parsed LocalDateTime has its time set to
				// midnight.
				return localDateFormatter.parseLocalDateTime(rawDate);
			}
		}
		catch (Exception e) {
			// Clear invalid data
			this.prefs.edit().putString(QPASS_VALID_UNTIL_DATE + "_" + donor.getCrmId(), null).apply();
			// The exception message goes to analytics as well as to the device log so the cause
			// can be seen without a local trace.
			analyticsTracker.sendCustomLogMessage("Exception thrown while attempting to parse the qpass valid until date. Exception: " + e.getMessage());
			Log.e(this.getClass().getSimpleName(), "Failed to parse date.", e);
			return null;
		}
	}

	/**
	 * Stores the text exactly as given; a null content removes the entry, and a null donor is only
	 * logged.
	 */
	public void setQPassContent(String qPassContent, Donor donor) {

		if (donor == null) {
			analyticsTracker.logFailure("setQPassContent_UnexpectedNullDonorPassedIntoMethod");
		}
		else {
			this.prefs.edit().putString(QPASS_CONTENTS + "_" + donor.getCrmId(), qPassContent).apply();
		}
	}

	public String getQPassContent(Donor donor) {

		if (donor == null) {
			analyticsTracker.logFailure("getQPassContent_UnexpectedNullDonorPassedIntoMethod");
			return null;
		}

		return this.prefs.getString(QPASS_CONTENTS + "_" + donor.getCrmId(), null);
	}

	/**
	 * A missing entry gives null; text that fails to parse is removed before returning null, so
	 * the failure happens only once.
	 */
	public MakDonorInformation getMakDonorInformation(Donor donor) {

		if (donor == null) {
			analyticsTracker.logFailure("getMakDonorInformation_UnexpectedNullDonorPassedIntoMethod");
			return null;
		}

		String raw = this.prefs.getString(MAK_DONOR_INFORMATION + "_" + donor.getCrmId(), null);
		MakDonorInformation makDonorInformation;

		try {
			makDonorInformation = converter.fromJson(raw, MakDonorInformation.class);
		} catch (Exception e) {
			//Clear invalid donor information
			this.prefs.edit().putString(MAK_DONOR_INFORMATION + "_" + donor.getCrmId(), null).apply();
			makDonorInformation = null;
		}

		return makDonorInformation;
	}

	/**
	 * Overwrites the donor's stored information with the JSON form of the given object.
	 */
	public void setMakDonorInformation(MakDonorInformation mmakDonorInformation, Donor donor) {

		if (donor == null) {
			analyticsTracker.logFailure("setMakDonorInformation_UnexpectedNullDonorPassedIntoMethod");
			return;
		}

		String json = converter.toJson(mmakDonorInformation);
		this.prefs.edit().putString(MAK_DONOR_INFORMATION + "_" + donor.getCrmId(), json).apply();
	}

	/**
	 * Always returns a mutable list the caller can add to: empty for a null donor, for no stored
	 * entry and for unreadable JSON. Unreadable JSON is not removed, so a later save simply
	 * overwrites it.
	 */
	public ArrayList<MedicationNote> getMedicationNotesList(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getMedicationNotesList_UnexpectedNullDonorPassedIntoMethod");
			return new ArrayList<>();
		}

		String raw = this.prefs.getString(MEDICATION_NOTES_LIST_KEY + "_" + donor.getCrmId(), null);
		ArrayList<MedicationNote> medicationNoteList;

		try {
			if (raw == null) {
				medicationNoteList = new ArrayList<>();
			}
			else {
				// The TypeToken keeps the element type at runtime so the converter builds
				// MedicationNote objects instead of generic maps.
				Type medicationNoteListType = new TypeToken<ArrayList<MedicationNote>>(){}.getType();
				medicationNoteList = converter.fromJson(raw, medicationNoteListType);
			}
		} catch (Exception e) {
			medicationNoteList = new ArrayList<>();
		}

		return medicationNoteList;
	}

	/**
	 * Saves the whole list each time; callers read, change and write back the full list.
	 */
	public void setMedicationNotesList(ArrayList<MedicationNote> medicationNotesList, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setMedicationNotesList_UnexpectedNullDonorPassedIntoMethod");
			return;
		}

		String json = converter.toJson(medicationNotesList);
		this.prefs.edit().putString(MEDICATION_NOTES_LIST_KEY + "_" + donor.getCrmId(), json).apply();
	}

	/**
	 * Same read rules as the medication notes: an empty mutable list for a null donor, no entry or
	 * unreadable JSON.
	 */
	public ArrayList<TravelNote> getTravelNotesList(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getTravelNotesList_UnexpectedNullDonorPassedIntoMethod");
			return new ArrayList<>();
		}

		String raw = this.prefs.getString(TRAVEL_NOTES_LIST_KEY + "_" + donor.getCrmId(), null);
		ArrayList<TravelNote> travelNotesList;

		try {
			if (raw == null) {
				travelNotesList = new ArrayList<>();
			}
			else {
				Type travelNotesType = new TypeToken<ArrayList<TravelNote>>(){}.getType();
				travelNotesList = converter.fromJson(raw, travelNotesType);
			}
		} catch (Exception e) {
			travelNotesList = new ArrayList<>();
		}

		return travelNotesList;
	}

	public void setTravelNotesList(ArrayList<TravelNote> travelNotesList, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setTravelNotesList_UnexpectedNullDonorPassedIntoMethod");
			return;
		}

		String json = converter.toJson(travelNotesList);
		this.prefs.edit().putString(TRAVEL_NOTES_LIST_KEY + "_" + donor.getCrmId(), json).apply();
	}

    /**
     * Same read rules as the other note lists, returning a mutable empty list on any failure.
     */
    public ArrayList<AdditionalNote> getAdditionalNotesList(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getAdditionalNotesList_UnexpectedNullDonorPassedIntoMethod");
			return new ArrayList<>();
		}

		String raw = this.prefs.getString(ADDITIONAL_NOTES_LIST_KEY + "_" + donor.getCrmId(), null);
		ArrayList<AdditionalNote> additionalNotesList;

		try {
			if (raw == null) {
				additionalNotesList = new ArrayList<>();
			} else {
				Type additionalNotesType = new TypeToken<ArrayList<AdditionalNote>>(){}.getType();
				additionalNotesList = converter.fromJson(raw, additionalNotesType);
			}
		} catch (Exception e) {
			additionalNotesList = new ArrayList<>();
		}

		return additionalNotesList;
	}

    /**
     * Replaces the donor's whole stored list of additional notes with the JSON form of the given
     * list.
     */
    public void setAdditionalNotesList(ArrayList<AdditionalNote> ffAdditionalNotesList, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setAdditionalNotesList_UnexpectedNullDonorPassedIntoMethod");
			return;
		}

		String json = converter.toJson(ffAdditionalNotesList);
		this.prefs.edit().putString(ADDITIONAL_NOTES_LIST_KEY + "_" + donor.getCrmId(), json).apply();
	}

	/**
	 * Per-donor flag; false for a null donor and before it is first set.
	 */
	public Boolean hasMyNotesDisclaimerBeenShown(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("hasMyNotesDisclaimerBeenShown_UnexpectedNullDonorPassedIntoMethod");
			return false;
		}
		return this.prefs.getBoolean(MY_NOTES_DISCLAIMER_POPUP_SHOWN + "_" + donor.getCrmId(), false);
	}

	/**
	 * Writes the given Boolean as the disclaimer flag despite the parameter's name; a null value
	 * would fail on unboxing.
	 */
	public void setMyNotesDisclaimerShown(Boolean rateUsDialogShown, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setMyNotesDisclaimerBeenShown_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		this.prefs.edit().putBoolean(MY_NOTES_DISCLAIMER_POPUP_SHOWN + "_" + donor.getCrmId(), rateUsDialogShown).apply();
	}

	/**
	 * Global setting, not per donor.
	 */
	public Integer getLastWhatsNewScreenVersionSeen() {
		// defaults to INITIAL_INSTALL_SCREEN_VERSION when no "whats new" dialog has been displayed for this user
		return this.prefs.getInt(LAST_WHATS_NEW_SCREEN_VERSION_SEEN, INITIAL_INSTALL_SCREEN_VERSION);
	}

	/**
	 * Stores the version code as an int; any value other than INITIAL_INSTALL_SCREEN_VERSION marks
	 * that some version was recorded.
	 */
	public void setLastWhatsNewScreenVersionSeen(int versionCode) {
		this.prefs.edit().putInt(LAST_WHATS_NEW_SCREEN_VERSION_SEEN, versionCode).apply();
	}

	/**
	 * Returns Collections.emptyList() for a null donor, no entry or unreadable JSON; that list
	 * cannot be modified, so callers must copy it before adding, unlike the note lists, which
	 * return new ArrayLists.
	 */
	public List<DonorStat> getFerritinStats(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getFerritinStats_UnexpectedNullDonorPassedIntoMethod");
			return Collections.emptyList();
		}

		String raw = this.prefs.getString(FERRITIN_STATS_LIST + "_" + donor.getCrmId(), null);
		List<DonorStat> ferritinStats;

		try {
			if (raw == null) {
				ferritinStats = Collections.emptyList();
			}
			else {
				// A List type token is used, so the converter builds its own list type for the
				// result.
				Type ferritinStatListType = new TypeToken<List<DonorStat>>(){}.getType();
				ferritinStats = converter.fromJson(raw, ferritinStatListType);
			}
		} catch (Exception e) {
			ferritinStats = Collections.emptyList();
		}

		return ferritinStats;
	}

	/**
	 * Overwrites the donor's stored ferritin list in full.
	 */
	public void setFerritinStats(List<DonorStat> ferritinStats, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setFerritinStats_UnexpectedNullDonorPassedIntoMethod");
			return;
		}

		String json = converter.toJson(ferritinStats);
		this.prefs.edit().putString(FERRITIN_STATS_LIST + "_" + donor.getCrmId(), json).apply();
	}

    /**
     * Same rules as the ferritin stats: an unmodifiable empty list on a null donor, missing entry
     * or parse failure.
     */
    public List<DonorStat> getHemoglobinStats(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getHemoglobinStats_UnexpectedNullDonorPassedIntoMethod");
			return Collections.emptyList();
		}

		String raw = this.prefs.getString(HEMOGLOBIN_STATS_LIST + "_" + donor.getCrmId(), null);
		List<DonorStat> hemoglobinStats;

		try {
			if (raw == null) {
				hemoglobinStats = Collections.emptyList();
			} else {
				Type hemoglobinStatListType = new TypeToken<List<DonorStat>>(){}.getType();
				hemoglobinStats = converter.fromJson(raw, hemoglobinStatListType);
			}
		} catch (Exception e) {
			hemoglobinStats = Collections.emptyList();
		}

		return hemoglobinStats;
	}

    public void setHemoglobinStats(List<DonorStat> hemoglobinStats, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setHemoglobinStats_UnexpectedNullDonorPassedIntoMethod");
			return;
		}

		String json = converter.toJson(hemoglobinStats);
		this.prefs.edit().putString(HEMOGLOBIN_STATS_LIST + "_" + donor.getCrmId(), json).apply();
	}

    /**
     * Same pattern as the other stat lists, stored under its own per-donor key.
     */
    public List<DonorStat> getBleedTimeStats(Donor donor) {
        if (donor == null) {
            analyticsTracker.logFailure("getBleedTimeStats_UnexpectedNullDonorPassedIntoMethod");
            return Collections.emptyList();
        }

        String raw = this.prefs.getString(BLEED_TIME_STATS_LIST + "_" + donor.getCrmId(), null);
        List<DonorStat> bleedTimeStats;

        try {
            if (raw == null) {
                bleedTimeStats = Collections.emptyList();
            } else {
                Type bleedTimeStatListType = new TypeToken<List<DonorStat>>(){}.getType();
                bleedTimeStats = converter.fromJson(raw, bleedTimeStatListType);
            }
        } catch (Exception e) {
            bleedTimeStats = Collections.emptyList();
        }

        return bleedTimeStats;
    }

    public void setBleedTimeStats(List<DonorStat> bleedTimeStats, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setBleedTimeStats_UnexpectedNullDonorPassedIntoMethod");
			return;
		}

        String json = converter.toJson(bleedTimeStats);
        this.prefs.edit().putString(BLEED_TIME_STATS_LIST + "_" + donor.getCrmId(), json).apply();
	}

	/**
	 * Same pattern again; the empty fallback list cannot be modified.
	 */
	public List<DonorStat> getCollectionVolumeStats(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getCollectionVolumeStats_UnexpectedNullDonorPassedIntoMethod");
			return Collections.emptyList();
		}

		String raw = this.prefs.getString(COLLECTION_VOLUME_STATS_LIST + "_" + donor.getCrmId(), null);
		List<DonorStat> collectionVolumeStat;

		try {
			if (raw == null) {
				collectionVolumeStat = Collections.emptyList();
			} else {
				Type collectionVolumeStatListType = new TypeToken<List<DonorStat>>(){}.getType();
				collectionVolumeStat = converter.fromJson(raw, collectionVolumeStatListType);
			}
		} catch (Exception e) {
			collectionVolumeStat = Collections.emptyList();
		}

		return collectionVolumeStat;
	}

	public void setCollectionVolumeStats(List<DonorStat> collectionVolumeStats, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setCollectionVolumeStats_UnexpectedNullDonorPassedIntoMethod");
			return;
		}

		String json = converter.toJson(collectionVolumeStats);
		this.prefs.edit().putString(COLLECTION_VOLUME_STATS_LIST + "_" + donor.getCrmId(), json).apply();
	}

	/**
	 * Per-donor flag; false for a null donor and before it is first set.
	 */
	public Boolean getUserSawMedicationPhotoTips(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getUserSawMedicationPhotoTips_UnexpectedNullDonorPassedIntoMethod");
			return false;
		}

		return this.prefs.getBoolean(USER_SAW_MEDICATION_PHOTO_TIPS_KEY + "_" + donor.getCrmId(), false);
	}

	public void setUserSawMedicationPhotoTips(Boolean isShown, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setUserSawMedicationPhotoTips_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		else {
			this.prefs.edit().putBoolean(USER_SAW_MEDICATION_PHOTO_TIPS_KEY + "_" + donor.getCrmId(), isShown).apply();
		}
	}

	/**
	 * For a user with both roles the two histories are merged and trimmed to
	 * SEARCH_HISTORY_MAX_CAPACITY. With one role that role's list is returned as stored. If the
	 * repository reports a populated user who is neither donor nor champion, both lists stay null
	 * and null is returned; with no populated user an empty list comes back.
	 */
	public List<PreviousSearchOption> getSearchHistoryList() {
		if (userRepository != null && userRepository.isUserPopulated()) {
			List<PreviousSearchOption> donorSearchList = null;
			List<PreviousSearchOption> championSearchList = null;

			if (userRepository.isDonor()) {
				donorSearchList = getSearchHistoryList(userRepository.getCurrentDonor().getCrmId());
			}

			if (userRepository.isChampion()) {
				championSearchList = getSearchHistoryList(userRepository.getCurrentChampion().getCrmId());
			}

			// short circuit and just return the combination if both user types are populated
			if (donorSearchList != null && championSearchList != null) {
				// The private reader never returns null for a role it is called for, so a user
				// with both roles always takes this merge path.
				return mergeDonorAndChampionSearches(donorSearchList, championSearchList);
			}
			/* x || null = x, so no need to do the above with champion here. If champion search list is null
			then it is either a donor-only or that the champion had no search history */
			else if (championSearchList != null) {
				return championSearchList;
			}
			else {
				return donorSearchList;
			}
		}
		// No populated user: an empty list sized to the history capacity is returned rather than
		// null.
		return new ArrayList<>(SEARCH_HISTORY_MAX_CAPACITY);
	}

	/**
	 * Writes the same list under the donor id and the champion id when both roles are present, so
	 * the two histories stay identical after each save.
	 */
	public void setSearchHistoryList(List<PreviousSearchOption> searchOptions) {
		if (userRepository != null && userRepository.isUserPopulated()) {
			if (userRepository.isDonor()) {
				setSearchHistoryList(searchOptions, userRepository.getCurrentDonor().getCrmId());
			}
			if (userRepository.isChampion()) {
				setSearchHistoryList(searchOptions, userRepository.getCurrentChampion().getCrmId());
			}
		}
	}

	/**
	 * Returns a new empty list for a blank id, no stored entry or unreadable JSON, so the result
	 * is never null for those cases.
	 */
	private ArrayList<PreviousSearchOption> getSearchHistoryList(String userCrmId) {
		if (StringUtils.isBlank(userCrmId)) {
			return new ArrayList<>(SEARCH_HISTORY_MAX_CAPACITY);
		}

		String raw = this.prefs.getString(SEARCH_HISTORY_LIST + "_" + userCrmId, null);
		ArrayList<PreviousSearchOption> searchHistoryList;

		try {
			if (raw == null) {
				searchHistoryList = new ArrayList<>(SEARCH_HISTORY_MAX_CAPACITY);
			}
			else {
				Type searchHistoryListType = new TypeToken<ArrayList<PreviousSearchOption>>(){}.getType();
				searchHistoryList = converter.fromJson(raw, searchHistoryListType);
			}
		} catch (Exception e) {
			searchHistoryList = new ArrayList<>(SEARCH_HISTORY_MAX_CAPACITY);
		}

		return searchHistoryList;
	}

	/**
	 * A blank id skips the write entirely; the list is stored as given, without trimming to the
	 * capacity.
	 */
	private void setSearchHistoryList(List<PreviousSearchOption> searchHistoryList, String userCrmId) {
		if (StringUtils.isBlank(userCrmId)) {
			return;
		}

		String json = converter.toJson(searchHistoryList);
		this.prefs.edit().putString(SEARCH_HISTORY_LIST + "_" + userCrmId, json).apply();
	}

	/**
	 * Global flag that defaults to false, so the auto-fill menu is hidden until it is turned on.
	 */
	public Boolean getShowQuestionnaireAutoFillMenu() {
		return this.prefs.getBoolean(SHOW_QUESTIONNAIRE_AUTO_FILL_MENU_KEY, false);
	}

	public void setShowQuestionnaireAutoFillMenu(Boolean showAutoFill) {
		this.prefs.edit().putBoolean(SHOW_QUESTIONNAIRE_AUTO_FILL_MENU_KEY, showAutoFill).apply();
	}

	/**
	 * Defaults to true, so the questionnaire feature stays enabled until explicitly turned off.
	 */
	public Boolean isQuestionnaireFeatureEnabled() {
		return this.prefs.getBoolean(QUESTIONNAIRE_FEATURE_ENABLED_KEY, true);
	}

	public void setQuestionnaireFeatureEnabled(Boolean enabled) {
		this.prefs.edit().putBoolean(QUESTIONNAIRE_FEATURE_ENABLED_KEY, enabled).apply();
	}

	/**
	 * Returns null when nothing is cached. Text that fails to parse is removed and the exception
	 * is reported, so the next call also returns null until a fresh list is saved.
	 */
	public List<MobileAlert> getMobileAlerts() {
		List<MobileAlert> mMobileAlerts = null;
		try {
			String raw = this.prefs.getString(MOBILE_ALERTS, null);
			if (raw != null) {
				Type listType = new TypeToken<List<MobileAlert>>(){}.getType();
				mMobileAlerts = converter.fromJson(raw, listType);
			}
		} catch (Exception e) {
			// Clean the cached list if there was any issues when decoding from it due to format change
			// or any other issues with the data within.
			this.prefs.edit().putString(MOBILE_ALERTS, null).apply();
			analyticsTracker.logCrashlyticsException(e);
		}

		return mMobileAlerts;
	}

	/**
	 * Replaces the whole cached list; a null list is serialized as the text null.
	 */
	public void setMobileAlerts(List<MobileAlert> mobileAlerts) {
		String json = converter.toJson(mobileAlerts);
		this.prefs.edit().putString(MOBILE_ALERTS, json).apply();
	}

	/**
	 * A missing value and an unreadable value both give DateUtils.EPOCH, which puts the last
	 * update as far back as possible. An unreadable value is also removed and reported.
	 */
	public Date getMobileAlertsLastUpdated() {
		String raw = this.prefs.getString(MOBILE_ALERTS_LAST_UPDATED_KEY, null);
		Date date = null;
		try {
			date = raw == null ? DateUtils.EPOCH : formatter.parse(raw); // if raw is null then it means first run or reset
		}
		catch (ParseException e) {
			// if for some reason parsing raw ends up throwing an exception, set to Epoch so it's only a minor inconvenience of fetching data all over again
			date = DateUtils.EPOCH;
			Log.e(TAG, "getMobileAlertsLastUpdated: ", e);
			this.prefs.edit().putString(MOBILE_ALERTS_LAST_UPDATED_KEY, null).apply();
			analyticsTracker.logCrashlyticsException(e);
		}
		return date;
	}

	/**
	 * Stored with the shared formatter so getMobileAlertsLastUpdated can parse it back; a null
	 * date removes the key, and the getter then returns EPOCH.
	 */
	public void setMobileAlertsLastUpdated(Date lastUpdated)
	{
		this.prefs.edit()
			.putString(MOBILE_ALERTS_LAST_UPDATED_KEY, lastUpdated == null ? null : formatter.format(lastUpdated))
			.apply();
	}

	/**
	 * Passing MobileAlert.class makes the converter write the declared type's fields.
	 */
	public void setLastHighPriorityAlertDisplayed(MobileAlert mostRecentHighPriorityAlert) {
		String json = converter.toJson(mostRecentHighPriorityAlert, MobileAlert.class);
		this.prefs.edit().putString(LAST_HIGH_PRIORITY_ALERT_DISPLAYED_KEY, json).apply();
	}

	/**
	 * Null when nothing is stored; unreadable JSON is removed and reported before returning null.
	 */
	public MobileAlert getLastHighPriorityAlertDisplayed()
	{
		MobileAlert mobileAlert = null;

		try {
			String raw = this.prefs.getString(LAST_HIGH_PRIORITY_ALERT_DISPLAYED_KEY, null);
			if (raw != null) {
				mobileAlert = converter.fromJson(raw, MobileAlert.class);
			}
		}
		catch (Exception e) {
			// Clean the cached alert if there was any issues when decoding from it due to format change
			// or any other issues with the data within.
			this.prefs.edit().putString(LAST_HIGH_PRIORITY_ALERT_DISPLAYED_KEY, null).apply();
			analyticsTracker.logCrashlyticsException(e);
		}

		return mobileAlert;
	}

	/**
	 * Global flag that defaults to false.
	 */
	public Boolean getFetchDraftAlerts() {
		return this.prefs.getBoolean(FETCH_DRAFT_ALERTS_KEY, false);
	}

	public void setFetchDraftAlerts(Boolean enabled) {
		this.prefs.edit().putBoolean(FETCH_DRAFT_ALERTS_KEY, enabled).apply();
	}

	// --------------------- BEGIN SYSTEM TEST OVERRIDES -----------------------------
	public boolean getDonationCountOverride() {
		// Defaults to false, so the custom donation count below is only meaningful once this flag
		// is turned on by the caller.
		return this.prefs.getBoolean(OVERRIDE_NUM_OF_DONATIONS_KEY, false);
	}

	public void setDonationCountOverride(boolean enabled) {
		this.prefs.edit().putBoolean(OVERRIDE_NUM_OF_DONATIONS_KEY, enabled).apply();
	}

	/**
	 * Defaults to 0 when never set.
	 */
	public Integer getCustomDonationCount() {
		return this.prefs.getInt(CUSTOM_DONATION_COUNT_KEY, 0);
	}

	public void setCustomDonationCount(int count) {
		this.prefs.edit().putInt(CUSTOM_DONATION_COUNT_KEY, count).apply();
	}

	/**
	 * Defaults to false; pairs with the custom ferritin and hemoglobin values below.
	 */
	public boolean getDonationStatOverride() {
		return this.prefs.getBoolean(OVERRIDE_DONOR_STATS_KEY, false);
	}

	public void setDonationStatOverride(boolean enabled) {
		this.prefs.edit().putBoolean(OVERRIDE_DONOR_STATS_KEY, enabled).apply();
	}

	/**
	 * Defaults to 0.0 when never set.
	 */
	public Float getCustomFerritinValue() {
		return this.prefs.getFloat(CUSTOM_FERRITIN_VALUE_KEY, 0.0f);
	}

	public void setCustomFerritinValue(float value) {
		this.prefs.edit().putFloat(CUSTOM_FERRITIN_VALUE_KEY, value).apply();
	}

	public Float getCustomHemoglobinValue() {
		return this.prefs.getFloat(CUSTOM_HEMOGLOBIN_VALUE_KEY, 0.0f);
	}

	public void setCustomHemoglobinValue(float value) {
		this.prefs.edit().putFloat(CUSTOM_HEMOGLOBIN_VALUE_KEY, value).apply();
	}

	/**
	 * Stored as free text supplied by the caller; "Never" is returned until a first value is
	 * saved.
	 */
	public String getLastBackgroundSyncTriggeredDate() {
		return this.prefs.getString(LAST_BG_TRIGGER_DATE_KEY, "Never");
	}

	public void setLastBackgroundSyncTriggeredDate(String date) {
		this.prefs.edit().putString(LAST_BG_TRIGGER_DATE_KEY, date).apply();
	}

	/**
	 * Returns "None" until a result message has been saved; the same default applies to the
	 * appointment results below.
	 */
	public String getLastBackgroundSyncDonorResults() {
		return this.prefs.getString(LAST_BG_DONOR_FETCH_KEY, "None");
	}

	public void setLastBackgroundSyncDonorResults(String message) {
		this.prefs.edit().putString(LAST_BG_DONOR_FETCH_KEY, message).apply();
	}

	public String getLastBackgroundSyncAppointmentResults() {
		return this.prefs.getString(LAST_BG_APPOINTMENT_FETCH_KEY, "None");
	}

	public void setLastBackgroundSyncAppointmentResults(String message) {
		this.prefs.edit().putString(LAST_BG_APPOINTMENT_FETCH_KEY, message).apply();
	}
	// ------------------------- END SYSTEM TEST OVERRIDES -----------------------------

	public void setUserDefaultSearchDonationType(String type) {
		if (userRepository != null && userRepository.isUserPopulated()) {
			if (userRepository.isDonor()) {
				setUserDefaultSearchDonationType(type, userRepository.getCurrentDonor().getCrmId());
			}
			if (userRepository.isChampion()) {
				setUserDefaultSearchDonationType(type, userRepository.getCurrentChampion().getCrmId());
			}
		}
	}

	/**
	 * A blank id skips the write; a null type removes the key.
	 */
	private void setUserDefaultSearchDonationType(String type, String userCrmId) {
		if (StringUtils.isBlank(userCrmId)) {
			return;
		}
		this.prefs.edit().putString(USER_DEFAULT_SEARCH_DONATION_TYPE + "_" + userCrmId, type).apply();
	}

	/**
	 * The donor's stored value wins when it is non-null; otherwise a champion's value is returned,
	 * even if that is null. A donor-only user with nothing stored, or no populated user, gives
	 * null.
	 */
	public String getUserDefaultSearchDonationType() {
		if (userRepository != null && userRepository.isUserPopulated()) {
			String donorSearchType = null;

			if (userRepository.isDonor()) {
				donorSearchType = getUserDefaultSearchDonationType(userRepository.getCurrentDonor().getCrmId());
				if (donorSearchType != null) {
					return donorSearchType;
				}
			}
			if (userRepository.isChampion()) {
				return getUserDefaultSearchDonationType(userRepository.getCurrentChampion().getCrmId());
			}
		}
		return null;
	}

	private String getUserDefaultSearchDonationType(String userCrmId) {
		if (StringUtils.isBlank(userCrmId)) {
			return null;
		}
		else {
			return this.prefs.getString(USER_DEFAULT_SEARCH_DONATION_TYPE + "_" + userCrmId, null);
		}
	}

	/**
	 * Stores whatever key string the caller gives; the getter falls back to "SYSTEM_DEFAULT" when
	 * none has been saved.
	 */
	public void setDayNightAppThemePreference(String day_night_prefKey) {
		this.prefs.edit().putString(DAY_NIGHT_THEME_PREFERENCE_KEY, day_night_prefKey).apply();
	}

	public String getDayNightAppThemePreference() {
		return this.prefs.getString(DAY_NIGHT_THEME_PREFERENCE_KEY, "SYSTEM_DEFAULT");
	}

	/**
	 * Returns null until a token has been saved.
	 */
	public String getFirebaseFcmToken() {
		return this.prefs.getString(FIREBASE_FCM_TOKEN_KEY, null);
	}

	public void setFirebaseFcmToken(String fcmToken) {
		this.prefs.edit().putString(FIREBASE_FCM_TOKEN_KEY, fcmToken).apply();
	}

	/**
	 * Defaults to false, so the initial token save counts as not done on a fresh install.
	 */
	public boolean getInitialFirebaseTokenSaveDone() {
		return this.prefs.getBoolean(INITIAL_FIREBASE_FCM_TOKEN_SAVE_DONE_KEY, false);
	}

	public void setInitialFirebaseTokenSaveDone(boolean isDone) {
		this.prefs.edit().putBoolean(INITIAL_FIREBASE_FCM_TOKEN_SAVE_DONE_KEY, isDone).apply();
	}

	/**
	 * Unlike most list getters here, returns null rather than an empty list for a null donor, a
	 * missing entry or unreadable JSON, so callers must check for null.
	 */
	public List<OrgMembershipInfo> getMyPFLOrganizationMemberships(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getMyPFLOrganizationMemberships_UnexpectedNullDonorPassedIntoMethod");
			return null;
		}

		String raw = this.prefs.getString(PFL_ORGANIZATION_MEMBERSHIPS + "_" + donor.getCrmId(), null);
		List<OrgMembershipInfo> pflOrganizationList;

		try {
			if (raw != null) {
				Type pflOrganizationMembershipListType = new TypeToken<List<OrgMembershipInfo>>(){}.getType();
				pflOrganizationList = converter.fromJson(raw, pflOrganizationMembershipListType);
			}
			else {
				pflOrganizationList = null;
			}

		} catch (Exception e) {
			pflOrganizationList = null;
		}

		return pflOrganizationList;
	}

	/**
	 * Overwrites the donor's stored memberships with the JSON form of the given list.
	 */
	public void setMyPFLOrganizationMemberships(List<OrgMembershipInfo> pflOrganizationMemberships, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setMyPFLOrganizationMemberships_UnexpectedNullDonorPassedIntoMethod");
			return;
		}

		String json = converter.toJson(pflOrganizationMemberships);
		this.prefs.edit().putString(PFL_ORGANIZATION_MEMBERSHIPS + "_" + donor.getCrmId(), json).apply();
	}

	/**
	 * Stores the same organization under both role ids when the user is both donor and champion.
	 */
	public void setLastPFLOrgViewed(OrgMembershipInfo lastPFLOrgViewed) {
		if (userRepository != null && userRepository.isUserPopulated()) {
			if (userRepository.isDonor()) {
				setLastPFLOrgViewed(lastPFLOrgViewed, userRepository.getCurrentDonor().getCrmId());
			}
			if (userRepository.isChampion()) {
				setLastPFLOrgViewed(lastPFLOrgViewed, userRepository.getCurrentChampion().getCrmId());
			}
		}
	}

	/**
	 * A blank id skips the write.
	 */
	private void setLastPFLOrgViewed(OrgMembershipInfo lastPFLOrgViewed, String userCrmId) {
		if (StringUtils.isBlank(userCrmId)) {
			return;
		}

		String json = converter.toJson(lastPFLOrgViewed);
		this.prefs.edit().putString(LAST_PFL_ORG_VIEWED + "_" + userCrmId, json).apply();
	}

	/**
	 * Returns the champion's value whenever it is non-null (the combined condition reduces to that
	 * single check); otherwise the donor's value, which may be null. With no populated user the
	 * result is null.
	 */
	public OrgMembershipInfo getLastPFLOrgViewed() {
		if (userRepository != null && userRepository.isUserPopulated()) {
			OrgMembershipInfo donorsLastPFLOrgViewed = null;
			OrgMembershipInfo championsLastPFLOrgViewed = null;

			if (userRepository.isDonor()) {
				donorsLastPFLOrgViewed = getLastPFLOrgViewed(userRepository.getCurrentDonor().getCrmId());
			}

			if (userRepository.isChampion()) {
				championsLastPFLOrgViewed = getLastPFLOrgViewed(userRepository.getCurrentChampion().getCrmId());
			}

			// the champion's value takes precedence over the donor's
			if ((donorsLastPFLOrgViewed != null && championsLastPFLOrgViewed != null) || championsLastPFLOrgViewed != null ) {
				return championsLastPFLOrgViewed;
			}
			else {
				return donorsLastPFLOrgViewed;
			}
		}
		return null;
	}

	/**
	 * A blank id or a missing entry gives null; a missing entry works because the converter
	 * returns null for a null string.
	 */
	private OrgMembershipInfo getLastPFLOrgViewed(String userCrmId) {
		if (StringUtils.isBlank(userCrmId)) {
			return null;
		}

		String raw = this.prefs.getString(LAST_PFL_ORG_VIEWED + "_" + userCrmId, null);
		Type orgMembershipInfoType = new TypeToken<OrgMembershipInfo>(){}.getType();
		return converter.fromJson(raw, orgMembershipInfoType);
	}

	/**
	 * The champion's map is chosen whenever it is non-null; otherwise the donor's; otherwise a new
	 * empty HashMap, so the result is never null.
	 */
	public Map<String, MyPFLOrganization> getMyPFLOrganizationProfiles() {
		if (userRepository != null && userRepository.isUserPopulated()) {
			Map<String, MyPFLOrganization> donorsPflOrganizationProfile = null;
			Map<String, MyPFLOrganization> championsPflOrganizationProfile = null;

			if (userRepository.isDonor()) {
				donorsPflOrganizationProfile = getMyPFLOrganizationProfiles(userRepository.getCurrentDonor().getCrmId());
			}

			if (userRepository.isChampion()) {
				championsPflOrganizationProfile = getMyPFLOrganizationProfiles(userRepository.getCurrentChampion().getCrmId());
			}

			// the champion's profiles take precedence over the donor's
			if ((donorsPflOrganizationProfile != null && championsPflOrganizationProfile != null) || championsPflOrganizationProfile != null ) {
				return championsPflOrganizationProfile;
			}
			else if (donorsPflOrganizationProfile != null){
				return donorsPflOrganizationProfile;
			}
			else {
				return new HashMap<>();
			}
		}
		return new HashMap<>();
	}

	/**
	 * Returns null for a blank id or no stored entry, which the public getter uses to decide whose
	 * map to return.
	 */
	private Map<String, MyPFLOrganization> getMyPFLOrganizationProfiles(String userCrmId) {
		if (StringUtils.isBlank(userCrmId)) {
			return null;
		}

		String raw = this.prefs.getString(PFL_ORGANIZATION_PROFILES + "_" + userCrmId, null);

		if (raw != null) {
			Type pflMyOrganizationListType = new TypeToken<Map<String, MyPFLOrganization>>(){}.getType();
			return converter.fromJson(raw, pflMyOrganizationListType);
		}

		return null;
	}

	/**
	 * Writes the same map under each role's id when both roles are present.
	 */
	public void setMyPFLOrganizationProfiles(Map<String, MyPFLOrganization> pflOrganizations) {
		if (userRepository != null && userRepository.isUserPopulated()) {
			if (userRepository.isDonor()) {
				setMyPFLOrganizationProfiles(pflOrganizations, userRepository.getCurrentDonor().getCrmId());
			}
			if (userRepository.isChampion()) {
				setMyPFLOrganizationProfiles(pflOrganizations, userRepository.getCurrentChampion().getCrmId());
			}
		}
	}

	/**
	 * A blank id skips the write.
	 */
	private void setMyPFLOrganizationProfiles(Map<String, MyPFLOrganization> pflOrganizationProfiles, String userCrmId) {
		if (StringUtils.isBlank(userCrmId)) {
			return;
		}

		String json = converter.toJson(pflOrganizationProfiles);
		this.prefs.edit().putString(PFL_ORGANIZATION_PROFILES + "_" + userCrmId, json).apply();
	}

	/**
	 * Global rather than per user; returns a new empty map when nothing has been stored.
	 */
	public Map<String, Industry> getPFLOrganizationIndustryList() {
		String raw = this.prefs.getString(PFL_ORGANIZATION_INDUSTRY_LIST, null);
		Map<String, Industry> pflIndustries;

        if (raw != null) {
		    Type pflIndustryListType = new TypeToken<Map<String, Industry>>(){}.getType();
		    pflIndustries = converter.fromJson(raw, pflIndustryListType);
        }
        else {
            pflIndustries = new HashMap<>();
        }

		return pflIndustries;
	}

	/**
	 * Replaces the whole stored industry map with the JSON form of the argument.
	 */
	public void setPFLOrganizationIndustryList(Map<String, Industry> pflOrganizationIndustryList) {
		String json = converter.toJson(pflOrganizationIndustryList);
		this.prefs.edit().putString(PFL_ORGANIZATION_INDUSTRY_LIST, json).apply();
	}

	/**
	 * Per-donor consent flag; false for a null donor and before it is first set.
	 */
	public Boolean getUserGavePFLBookingUserInfoConsent(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getUserGavePFLBookingUserInfoConsent_UnexpectedNullDonorPassedIntoMethod");
			return false;
		}
		return this.prefs.getBoolean(PFL_BOOKING_USER_INFO_CONSENT_GIVEN + "_" + donor.getCrmId(), false);
	}

	public void setUserGavePFLBookingUserInfoConsent(Boolean userGavePflConsent, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setUserGavePFLBookingUserInfoConsent_UnexpectedNullDonorPassedIntoMethod");
			return;
		}

		this.prefs.edit().putBoolean(PFL_BOOKING_USER_INFO_CONSENT_GIVEN + "_" + donor.getCrmId(), userGavePflConsent).apply();
	}

	/**
	 * Keyed by the crmId string the caller passes rather than a Donor; a null state removes the
	 * entry instead of storing the text null.
	 */
	public void setTodaysAppointmentUiState(TodaysAppointmentUiState todaysAppointmentUiState, String crmId) {
		if (todaysAppointmentUiState == null) {
			this.prefs.edit().putString(TODAYS_APPOINTMENT_UI_STATE_KEY + "_" + crmId, null).apply();
		}
		else {
			String json = converter.toJson(todaysAppointmentUiState, TodaysAppointmentUiState.class);
			this.prefs.edit().putString(TODAYS_APPOINTMENT_UI_STATE_KEY + "_" + crmId, json).apply();
		}
	}

	/**
	 * Returns null when nothing is stored; unreadable JSON is removed and reported, then null is
	 * returned.
	 */
	public TodaysAppointmentUiState getTodaysAppointmentUiState(String crmId) {
		try {
			String raw = this.prefs.getString(TODAYS_APPOINTMENT_UI_STATE_KEY + "_" + crmId, null);
			if (raw != null) {
				return converter.fromJson(raw, TodaysAppointmentUiState.class);
			}
		}
		catch (Exception e) {
			// Clean the cached state if there was any issues when decoding from it due to format change
			// or any other issues with the data within.
			this.prefs.edit().putString(TODAYS_APPOINTMENT_UI_STATE_KEY + "_" + crmId, null).apply();
			analyticsTracker.logCrashlyticsException(e);
		}

		return null;
	}

	/**
	 * Stored as a date-only string per donor; a null date removes the entry, and a null donor is
	 * only logged.
	 */
	public void setLastCompleteQuestionnaireButtonTap(LocalDate buttonTapDate, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setLastCompleteQuestionnaireButtonTap_UnexpectedNullDonorPassedIntoMethod");
		}
		else {
			this.prefs.edit().putString(COMPLETE_QUESTIONNAIRE_BUTTON_TAP_KEY + "_" + donor.getCrmId(),
										buttonTapDate == null ? null : localDateFormatter.print(buttonTapDate)).apply();
		}
	}

	/**
	 * A missing entry gives null; unreadable text is removed, reported and logged, then null is
	 * returned.
	 */
	public LocalDate getLastCompleteQuestionnaireButtonTap(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getLastCompleteQuestionnaireButtonTap_UnexpectedNullDonorPassedIntoMethod");
			return null;
		}

		try {
			String lastCompleteQuestionnaireButtonDateTap = this.prefs.getString(COMPLETE_QUESTIONNAIRE_BUTTON_TAP_KEY + "_" + donor.getCrmId(), null);
			if (lastCompleteQuestionnaireButtonDateTap != null) {
				return localDateFormatter.parseLocalDate(lastCompleteQuestionnaireButtonDateTap);
			}
		} catch (Exception e) {
			this.prefs.edit().putString(COMPLETE_QUESTIONNAIRE_BUTTON_TAP_KEY + "_" + donor.getCrmId(), null).apply();
			analyticsTracker.sendCustomLogMessage("Exception thrown while attempting to parse the questionnaire button tap date. Exception: " + e.getMessage());
			Log.e(this.getClass().getSimpleName(), "Failed to parse date.", e);
		}
		return null;
	}

	/**
	 * Same storage rules as the questionnaire button tap date, under its own per-donor key.
	 */
	public void setLastQPassButtonTap(LocalDate buttonTapDate, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setLastQPassButtonTap_UnexpectedNullDonorPassedIntoMethod");
		}
		else {
			this.prefs.edit().putString(Q_PASS_BUTTON_TAP_KEY + "_" + donor.getCrmId(),
										buttonTapDate == null ? null : localDateFormatter.print(buttonTapDate)).apply();
		}
	}

	/**
	 * Same read rules as the questionnaire tap date: unreadable text is removed and null returned.
	 */
	public LocalDate getLastQPassButtonTap(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("getLastQPassButtonTap_UnexpectedNullDonorPassedIntoMethod");
			return null;
		}

		try {
			String lastQPassButtonTap = this.prefs.getString(Q_PASS_BUTTON_TAP_KEY + "_" + donor.getCrmId(), null);
			if (lastQPassButtonTap != null) {
				return localDateFormatter.parseLocalDate(lastQPassButtonTap);
			}
		} catch (Exception e) {
			this.prefs.edit().putString(Q_PASS_BUTTON_TAP_KEY + "_" + donor.getCrmId(), null).apply();
			analyticsTracker.sendCustomLogMessage("Exception thrown while attempting to parse the qPass button tap date. Exception: " + e.getMessage());
			Log.e(this.getClass().getSimpleName(), "Failed to parse date.", e);
		}
		return null;
	}

	/**
	 * Per-donor flag; false for a null donor and before it is first set.
	 */
	public Boolean hasSelfieAutoSavePopupBeenShown(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("hasSelfieAutoSavePopupBeenShown_UnexpectedNullDonorPassedIntoMethod");
			return false;
		}
		return this.prefs.getBoolean(SELFIE_AUTO_SAVE_POPUP_SHOWN + "_" + donor.getCrmId(), false);
	}

	public void setSelfieAutoSavePopupBeenShown(Boolean popupBeenShown, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setSelfieAutoSavePopupBeenShown_UnexpectedNullDonorPassedIntoMethod");
			return;
		}
		else {
			this.prefs.edit().putBoolean(SELFIE_AUTO_SAVE_POPUP_SHOWN + "_" + donor.getCrmId(), popupBeenShown).apply();
		}
	}

	/**
	 * Defaults to false, so a donor counts as not VIP plasma until a value is saved.
	 */
	public Boolean isDonorVipPlasma(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("isDonorVipPlasma_UnexpectedNullDonorPassedIntoMethod");
			return false;
		}
		else {
			return this.prefs.getBoolean(VIP_PLASMA_DONOR + "_" + donor.getCrmId(), false);
		}
	}

	/**
	 * A null donor is only logged; there is no early return because nothing follows the branch.
	 */
	public void setDonorVipPlasma(Boolean setVipPlasma, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setDonorVipPlasma_UnexpectedNullDonorPassedIntoMethod");
		}
		else {
			this.prefs.edit().putBoolean(VIP_PLASMA_DONOR + "_" + donor.getCrmId(), setVipPlasma).apply();
		}
	}

	/**
	 * Global date with no time part; a null date removes the entry.
	 */
	public void setLastAppUpdatePromptDate(LocalDate lastAppUpdatePromptDate) {
		this.prefs.edit().putString(
				LAST_APP_UPDATE_PROMPT_CANCELLATION_DATE,
				lastAppUpdatePromptDate == null ? null : localDateFormatter.print(lastAppUpdatePromptDate)
										   ).apply();
	}

	/**
	 * A missing entry gives null; unreadable text is removed and logged, but unlike the button tap
	 * dates nothing is sent to analytics.
	 */
	public LocalDate getLastAppUpdatePromptDate() {
		try {
			String lastAppUpdatePromptDate = this.prefs.getString(LAST_APP_UPDATE_PROMPT_CANCELLATION_DATE, null);

			if (lastAppUpdatePromptDate != null) {
				return localDateFormatter.parseLocalDate(lastAppUpdatePromptDate);
			}
		} catch (Exception e) {
			this.prefs.edit().putString(LAST_APP_UPDATE_PROMPT_CANCELLATION_DATE, null).apply();
			Log.e(this.getClass().getSimpleName(), "Failed to parse date.", e);
		}
		return null;
	}

	/**
	 * Global flag; the read side defaults to false.
	 */
	public void setInitialRunNewsSkipDone(Boolean wasDone) {
		this.prefs.edit().putBoolean(INITIAL_RUN_NEWS_SKIP_GONE, wasDone).apply();
	}

	public Boolean isInitialRunNewsSkipDone() {
		return this.prefs.getBoolean(INITIAL_RUN_NEWS_SKIP_GONE, false);
	}

	/**
	 * Keyed by the crmId string passed in; a null config removes the entry and returns before any
	 * serialization.
	 */
	public void setMapsAppConfigs(MapAppConfig config, String userCrmId) {
		if (config == null) {
			this.prefs.edit().putString(MAPS_APP_CONFIG_KEY + "_" + userCrmId, null).apply();
			return;
		}

		String json = converter.toJson(config, MapAppConfig.class);
		this.prefs.edit().putString(MAPS_APP_CONFIG_KEY + "_" + userCrmId, json).apply();
	}

	/**
	 * Returns null when nothing is stored or the JSON fails to parse; a failure is reported but
	 * the stored text is kept.
	 */
	public MapAppConfig getMapsAppConfigs(String userCrmId) {
		MapAppConfig mapAppConfigs = null;

		try {
			String raw = this.prefs.getString(MAPS_APP_CONFIG_KEY + "_" + userCrmId, null);
			if (raw != null) {
				mapAppConfigs = converter.fromJson(raw, MapAppConfig.class);
			}
		}
		catch (Exception e) {
			analyticsTracker.logCrashlyticsException(e);
			mapAppConfigs = null;
		}

		return mapAppConfigs;
	}

	/**
	 * Duplicates are found with PreviousSearchOption's equals and hashCode, since LinkedHashSet
	 * relies on them; the donor's entries always come first, so the donor's history decides what
	 * survives the cut to SEARCH_HISTORY_MAX_CAPACITY.
	 */
	private ArrayList<PreviousSearchOption> mergeDonorAndChampionSearches(List<PreviousSearchOption> donorSearchList, List<PreviousSearchOption> championSearchList) {
		/*
			Combine both lists into the set implementation to maintain item order while eliminating duplicates.
		    Also guarantees order consistent with donor perspective. Example (logged in as champion currently):
		    donor = [1, 2, 3, 4, 5]
		    champion = [5, 1, 6, 9, 10, 11]
			set = [1, 2, 3, 4, 5, 6, 9, 10, 11] (notice how there are no more duplicates and order has been preserved)
			after limiting, max possible outcome: [1, 2, 3, 4, 5]
		 */
		Set<PreviousSearchOption> combinedSet = new LinkedHashSet<>(donorSearchList);
		combinedSet.addAll(championSearchList);

		// Convert to result to list and cut it back down to max allowed size. (keeps the most recently searched items since they are already sorted)
		ArrayList<PreviousSearchOption> resultSearchList = new ArrayList<>(combinedSet);
		if (resultSearchList.size() > SEARCH_HISTORY_MAX_CAPACITY) {
			resultSearchList = new ArrayList<>(resultSearchList.subList(0, SEARCH_HISTORY_MAX_CAPACITY)); // end index is exclusive
		}

		return resultSearchList;
	}

	/**
	 * Both lists must be non-null, since isEmpty is called on each. The result keeps donor entries
	 * first, then champion entries not already present as judged by ClinicLocation equality; for
	 * donor [A, B] and champion [B, C] the result is [A, B, C]. No size limit is applied here.
	 */
	private FavouriteClinics mergeDonorAndChampionFavouriteClinics(FavouriteClinics donorFavClinic, FavouriteClinics championFavClinic) {
		List<ClinicLocation> donorList = donorFavClinic.getFavouriteClinicList();
		List<ClinicLocation> championList = championFavClinic.getFavouriteClinicList();
		// Two empty lists return a new empty FavouriteClinics without building a set.
		if (donorList.isEmpty() && championList.isEmpty()) {
			return new FavouriteClinics();
		}

		Set<ClinicLocation> combinedSet = new LinkedHashSet<>(donorList);
		combinedSet.addAll(championList);

		List<ClinicLocation> resultFavClinicList = new ArrayList<>(combinedSet);

		FavouriteClinics result = new FavouriteClinics();
		result.setFavouriteClinicList(resultFavClinicList);
		return result;
	}

	/**
	 * A blank id is ignored; otherwise writing null removes the champion's dismissed list, so
	 * every tile can show again.
	 */
	public void clearOrgPartnerPFLIdsForDismissedTile(String championCrmId) {
		if (StringUtils.isBlank(championCrmId)) {
			return;
		}

		this.prefs.edit().putString(ORG_PFL_IDS_FOR_DISMISSED_DONATE_WITH_TEAM_TILE_KEY + "_" + championCrmId, null).apply();
	}

	/**
	 * A blank champion id is logged and gives a new empty list; a missing entry also gives a new
	 * empty list.
	 */
	public List<String> getDismissedDonateWithTeamTileOrgs(String championCrmId) {
		if (StringUtils.isBlank(championCrmId)) {
			analyticsTracker.logFailure("getDismissedDonateWithTeamTileOrgs_UnexpectedNullChampionIdPassedIntoMethod");
			return new ArrayList<>();
		}

		String raw = this.prefs.getString(ORG_PFL_IDS_FOR_DISMISSED_DONATE_WITH_TEAM_TILE_KEY + "_" + championCrmId, null);

		if (raw != null) {
			Type pflOrganizationListType = new TypeToken<List<String>>(){}.getType();
			return converter.fromJson(raw, pflOrganizationListType);
		}

		return new ArrayList<>();
	}

	/**
	 * Read, add and write back: the stored ids go through a HashSet, so an id already present is
	 * not added twice, but the saved order follows the set and not insertion. For stored ["a",
	 * "b"], dismissing "a" again still stores two ids. A blank org id returns silently, while a
	 * blank champion id is logged.
	 */
	public void addDismissedDonateWithTeamTileOrgs(String orgPartnerPflIdToDismiss, String championCrmId) {
		if (StringUtils.isBlank(orgPartnerPflIdToDismiss)) {
			return;
		}

		if (StringUtils.isBlank(championCrmId)) {
			analyticsTracker.logFailure("addDismissedDonateWithTeamTileOrgs_UnexpectedNullChampionIdPassedIntoMethod");
			return;
		}

		List<String> currentList = getDismissedDonateWithTeamTileOrgs(championCrmId);
		Set<String> orgIdsSet = new HashSet<>(currentList);
		orgIdsSet.add(orgPartnerPflIdToDismiss);

		List<String> setToListPflIds = new ArrayList<>(orgIdsSet);
		String newListJsonString = converter.toJson(setToListPflIds);
		this.prefs.edit().putString(ORG_PFL_IDS_FOR_DISMISSED_DONATE_WITH_TEAM_TILE_KEY + "_" + championCrmId, newListJsonString).apply();
	}

	/**
	 * Stored with second precision; a null value removes the entry.
	 */
	public void setFirebaseOutageDialogLastDisplayed(LocalDateTime lastDisplayed) {
		this.prefs.edit()
			.putString(
				FIREBASE_OUTAGE_DIALOG_LAST_DISPLAYED_KEY,
				lastDisplayed == null ? null : localDateTimeFormatter.print(lastDisplayed))
			.apply();
	}

	/**
	 * Returns null when nothing is stored and when the text fails to parse; a parse failure is
	 * logged to the device log only, and the text is kept.
	 */
	public LocalDateTime getFirebaseOutageDialogLastDisplayed() {
		try {
			String rawDate = this.prefs.getString(FIREBASE_OUTAGE_DIALOG_LAST_DISPLAYED_KEY, null);
			return rawDate == null ? null : localDateTimeFormatter.parseLocalDateTime(rawDate);
		}
		catch (Exception e) {
			Log.e(this.getClass().getSimpleName(), "Failed to parse Outage Dialog LocalDateTime.", e);
			return null;
		}
	}

	/**
	 * 300 seconds is returned until a wait time has been saved.
	 */
	public int getOutageMessageDisplayWaitTimeInSeconds() {
		return this.prefs.getInt(OUTAGE_MESSAGE_WAIT_TIME_KEY, 300); //defaulting to 5 minutes
	}

	public void setOutageMessageDisplayWaitTimeInSeconds(int waitTimeInSeconds) {
		this.prefs.edit().putInt(OUTAGE_MESSAGE_WAIT_TIME_KEY, waitTimeInSeconds).apply();
	}

	/**
	 * Per-donor flag; false for a null donor and before it is first set.
	 */
	public boolean hasV4TodayAppointmentOnboardingDisplayed(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("hasV4TodayAppointmentOnboardingDisplayed_UnexpectedNullDonorPassedIntoMethod");
			return false;
		}
		else {
			return this.prefs.getBoolean(V4_TODAY_APP_ONBOARDING_DISPLAYED_KEY + "_" + donor.getCrmId(), false);
		}
	}

	/**
	 * A null donor is only logged and nothing is written.
	 */
	public void setV4TodayAppointmentOnboardingDisplayed(boolean onboardingWasDisplayed, Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("setV4TodayAppointmentOnboardingDisplayed_UnexpectedNullDonorPassedIntoMethod");
		}
		else {
			this.prefs.edit().putBoolean(V4_TODAY_APP_ONBOARDING_DISPLAYED_KEY + "_" + donor.getCrmId(), onboardingWasDisplayed).apply();
		}
	}

	/**
	 * True only when both reminder settings are on. Because whole-blood reminders default to true
	 * and plasma reminders default to false, a donor who has never changed either setting gets
	 * false here.
	 */
	public boolean doesUserHaveWBAndPlasmaBookingRemindersEnabled(Donor donor) {
		if (donor == null) {
			analyticsTracker.logFailure("doesUserHaveWBAndPlasmaBookingRemindersEnabled_UnexpectedNullDonorPassedIntoMethod");
			return false;
		}

		return isShowWholeBloodEligibilityReminders(donor) && isShowPlasmaEligibilityReminders(donor);
	}
}
