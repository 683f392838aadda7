/*
 * Holds the app's global configuration as a string-to-string map and turns entries into typed
 * settings with fallbacks. loadCache fills the map from values stored in preferences, or from a
 * bundled JSON asset when none are stored; updateCachedConfigs replaces the map and persists it.
 * Every getter reads the shared in-memory map through getConfigValue, getBooleanValue or
 * getIntValue, which turn missing or malformed values into an empty string or null. Each typed
 * getter then substitutes its default. Dependencies arrive by field injection, so they are null
 * until injection completes, and loadCache must not run before then.
 */
package ca.welvavik.giveblood.globalconfig;

import android.content.Context;
import android.util.Log;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.FileUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GlobalConfigRepository {

    /**
     * Only these two values are accepted as the mode argument of isLoginChangeNeeded, compared
     * ignoring case.
     */
    public static final String FORCE = "force";
    public static final String PROMPT = "prompt";
    public static final String KEY_FORCE_LEGACY_USERNAME_UPDATE = "force.legacy.username.update";
    public static final String KEY_SHOW_ELIGIBILITY_INFO_POPUP = "show.eligibility.info.popup";

    public static final String YES = "yes";
    public static final String NO = "no";

    public static final String KEY_MIN_REGISTRATION_AGE = "donor.minimum.age.to.create.in.years";
    public static final String KEY_MAX_PASSWORD_LENGTH = "max.password.length";
    public static final String KEY_MAX_EMAIL_LENGTH = "max.email.length";
    public static final String KEY_OAUTH_TOKEN_FETCH_BEFORE_EXPIRY_IN_SECONDS = "mobile.oauth.token.fetch.before.expiry.seconds";
    public static final String KEY_QUESTIONNAIRE_ENABLED = "mobile.feature.questionnaire.enabled";
    public static final String KEY_GROUP_RESERVATION_MAX = "group.reservation.max";

    public static final String KEY_CALGARY_VIP_PLASMA_PILOT_ENABLED = "calgary.vip.plasma.pilot.enabled";


    public static final String KEY_GROUP_LIFEBUS_MIN_APPOINTMENTS = "group.reservation.lifebus.min";
    public static final String KEY_GROUP_LIFEBUS_MIN_DAYS_IN_ADVANCE = "group.reservation.lifebus.days.in.advance";
    public static final String KEY_GROUP_RESERVATION_MIN_DAYS_IN_ADVANCE = "group.reservation.appointments.min.days.in.advance";

    /**
     * getBooleanValue accepts only these two strings, ignoring case; any other text counts as
     * unset.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";

    /**
     * Used when the matching configuration is missing, unparsable or zero.
     */
    public static final int DEFAULT_MINIMUM_DONOR_AGE_TO_REGISTER = 17;
    public static final int DEFAULT_MAX_PASSWORD_LENGTH = 100;
    public static final int DEFAULT_MAX_EMAIL_LENGTH = 62;

    /**
     * Hemoglobin fallbacks, used only when the configured value is blank or absent.
     */
    public static final int DEFAULT_HEMOGLOBIN_MIN_MALE = 130;
    public static final int DEFAULT_HEMOGLOBIN_MAX_MALE = 180;
    public static final int DEFAULT_HEMOGLOBIN_MIN_FEMALE = 125;
    public static final int DEFAULT_HEMOGLOBIN_MAX_FEMALE = 160;
    public static final int DEFAULT_FERRITIN_MIN = 25;
    public static final int DEFAULT_FERRITIN_MAX = 300;

    /**
     * Fallbacks for getters that reject any configured value below 1.
     */
    private static final int DEFAULT_PRE_OAUTH_EXPIRY_IN_SECONDS = 300;
    public static final int DEFAULT_MAX_GROUP_RESERVATIONS = 10;

    public static final int DEFAULT_LIFE_BUS_MIN_APPOINTMENTS = 3;
    public static final int DEFAULT_LIFE_BUS_MIN_DAYS_IN_ADVANCE = 7;
    private static final int DEFAULT_GROUP_RESERVATION_MINIMUM_DAYS_IN_ADVANCE = 5;

    /**
     * Asset read by getGlobalConfigsFromAsset when preferences hold no stored configuration.
     */
    final String CONFIGS_FILENAME = "default_global_configs.json";

    /**
     * Shared configuration map. It can become null after setGlobalConfigurations(null) or a null
     * asset parse, which getGlobalConfigurations masks with an empty map.
     */
    private Map<String, String> globalConfigurations;

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    FileUtils fileUtils;
    @Inject
    DonorRepository donorRepository;
    @Inject
    Context context;
    @Inject
    TimeServer timeServer;
    /**
     * Parses the asset JSON into a string map; the second constructor replaces it with a supplied
     * converter.
     */
    private Gson converter = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            .create();
    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    public GlobalConfigRepository() {
        this.globalConfigurations = new HashMap<>();
    }

    /**
     * Sets the map, the converter and the dependencies directly, without relying on injection.
     */
    public GlobalConfigRepository(Map<String, String> globalConfigurations, PreferenceManager preferenceManager, FileUtils fileUtils, DonorRepository donorRepository, Context context, Gson converter, AnalyticsTracker analyticsTracker) {
        this.globalConfigurations = globalConfigurations;
        this.preferenceManager = preferenceManager;
        this.fileUtils = fileUtils;
        this.donorRepository = donorRepository;
        this.context = context;
        this.converter = converter;
        this.analyticsTracker = analyticsTracker;
    }

    public Map<String, String> getGlobalConfigurations() {
        // A null map yields a new empty map on each call, so entries put into the returned map are
        // lost in that case.
        return globalConfigurations == null ? new HashMap<>() : globalConfigurations;
    }

    public void setGlobalConfigurations(Map<String, String> globalConfigurations) {
        this.globalConfigurations = globalConfigurations;
    }

    public void loadCache() {
        // Replaces whatever map is held, including one set by updateCachedConfigs, with the stored
        // or bundled values.
        this.setGlobalConfigurations(getGlobalConfigurationsFromCache());
    }

    public Map<String, String> getGlobalConfigurationsFromCache() {
        Map<String, String> globalConfigurations = preferenceManager.getGlobalConfigurations();
        // Only a null from preferences triggers the asset fallback; an empty stored map is used as
        // is.
        return globalConfigurations == null ? getGlobalConfigsFromAsset() : globalConfigurations;
    }

    Map<String, String> getGlobalConfigsFromAsset() {
        try {
            String jsonData = fileUtils.loadJSONFromAsset(context, CONFIGS_FILENAME);
            Map<String, String> configs = converter.fromJson(jsonData, new TypeToken<Map<String, String>>() {
            }.getType());
            // An empty parsed map is reported but still returned. A null parse result is also
            // returned unchanged rather than replaced by an empty map.
            if (configs != null && configs.isEmpty()) {
                analyticsTracker.logFailure("getGlobalConfigsFromAsset_EmptyGlobalConfigsFromAssetFileReturned");
            }
            return configs;
        } catch (Exception e) {
            CBSLogger.logDebug("GlobalConfigRepository", "Exception while loading configs from assets. Exception: " + e);
            analyticsTracker.logFailure("getGlobalConfigsFromAsset_ExceptionCaughtWhenTryingToLoadConfigsFromAssetsFile");
        }
        // Reached only when loading or parsing throws.
        return new HashMap<>();
    }

    void updateCachedConfigs(Map<String, String> configs) {
        // Updates both the in-memory map and the stored copy, so later reads and a later loadCache
        // both see these values.
        this.globalConfigurations = configs;
        preferenceManager.setGlobalConfigurations(configs);
    }

    public boolean isLoginChangeNeeded(String mode) {
        // Rejects blank input and any mode other than prompt or force, ignoring case; for example
        // "Force" passes and "soft" throws.
        if(StringUtils.isBlank(mode) || (!PROMPT.equalsIgnoreCase(mode) && !FORCE.equalsIgnoreCase(mode))) {
            throw new IllegalArgumentException("Input parameter cannot be null. Allowed values: 'prompt' or 'force'.");
        }

        String configValue = this.getConfigValue(KEY_FORCE_LEGACY_USERNAME_UPDATE);

        // True only when a current donor exists, that donor is flagged as needing a login change,
        // and the configured mode matches the argument ignoring case. For example, with the config
        // set to "force", a "prompt" query returns false.
        return donorRepository.getCurrentDonor() != null && donorRepository.getCurrentDonor().isRequiresLoginChange() && mode.equalsIgnoreCase(configValue);
    }

    public boolean shouldShowEligibilityInfoPopup() {
        // getConfigValue never returns null, so a missing key gives "" and the popup stays hidden,
        // while "YES" shows it.
        return this.getConfigValue(KEY_SHOW_ELIGIBILITY_INFO_POPUP).equalsIgnoreCase(YES);
    }

    /**
     * Returns an empty string if no configuration is found for the given input key.
     * Otherwise returns the configuration value as String.
     */
    public String getConfigValue(String key) {
        if (StringUtils.isBlank(key)) {
            return "";
        }
        String value = this.getGlobalConfigurations().get(key);
        return value == null ? "" : value;
    }

    Boolean getBooleanValue(String key) {
        if (StringUtils.isBlank(key)) {
            return null;
        }
        String value = this.getGlobalConfigurations().get(key);
        // Blank, missing or non-boolean text all yield null; for example "yes" or "1" return null,
        // leaving each caller to choose its own default.
        if (value == null || "".equals(value.trim())) {
            return null;
        } else if (value.equalsIgnoreCase(TRUE) || value.equalsIgnoreCase(FALSE)) {
            return value.equalsIgnoreCase(TRUE);
        }
        return null;
    }

    public Integer getIntValue(String key) {
        // Checks the raw field, so a null map returns null here without reaching getConfigValue.
        if (!StringUtils.isBlank(key) && this.globalConfigurations != null) {
            String value = this.getConfigValue(key);
            if (StringUtils.isNotBlank(value)) {
                try {
                    // Integer.parseInt accepts only a plain signed integer: "12" gives 12, while
                    // "12 days" or "1.5" is logged and yields null.
                    return Integer.parseInt(value);
                } catch (Exception e) {
                    Log.e("Int Parsing Exception", "Unable to parse Global Config value. Key: " + key);
                    Log.e("Int Parsing Exception", "Trace: " + e.getMessage());
                }
            }
        }

        return null;
    }


    public int getMaxEmailLength() {
        Integer configVal = this.getIntValue(KEY_MAX_EMAIL_LENGTH);
        int value = DEFAULT_MAX_EMAIL_LENGTH;

        // A missing, unparsable or zero value keeps the default; for example "0" returns 62 while
        // "80" returns 80.
        if (configVal != null && configVal != 0) {
            value = configVal;
        }
        return value;
    }

    public int getMaxPasswordLength() {
        Integer configVal = this.getIntValue(KEY_MAX_PASSWORD_LENGTH);
        int value = DEFAULT_MAX_PASSWORD_LENGTH;

        // Same rule as the email limit, falling back to 100.
        if (configVal != null && configVal != 0) {
            value = configVal;
        }
        return value;
    }

    public int getMinRegistrationAge() {
        Integer configVal = this.getIntValue(KEY_MIN_REGISTRATION_AGE);
        int value = DEFAULT_MINIMUM_DONOR_AGE_TO_REGISTER;

        // Same rule, falling back to 17.
        if (configVal != null && configVal != 0) {
            value = configVal;
        }
        return value;
    }

    public int getHemoglobinMinSafeMale() {
        String val = this.getConfigValue("hemoglobin.low.normal.threshold.male");
        // Any non-blank value goes through parseDonorStatValue, whose NumberFormatException
        // propagates for text like "n/a"; only blank or missing values use the default.
        return StringUtils.isNotBlank(val) ? this.parseDonorStatValue(val) : DEFAULT_HEMOGLOBIN_MIN_MALE;
    }

    public int getHemoglobinMaxSafeMale() {
        String val = this.getConfigValue("hemoglobin.high.normal.threshold.male");
        return StringUtils.isNotBlank(val) ? this.parseDonorStatValue(val) : DEFAULT_HEMOGLOBIN_MAX_MALE;
    }

    public int getHemoglobinMinSafeFemale() {
        String val = this.getConfigValue("hemoglobin.low.normal.threshold.female");
        return StringUtils.isNotBlank(val) ? this.parseDonorStatValue(val) : DEFAULT_HEMOGLOBIN_MIN_FEMALE;
    }

    public int getHemoglobinMaxSafeFemale() {
        String val = this.getConfigValue("hemoglobin.high.normal.threshold.female");
        return StringUtils.isNotBlank(val) ? this.parseDonorStatValue(val) : DEFAULT_HEMOGLOBIN_MAX_FEMALE;
    }

    public int getPreOauthTokenExpiryInSeconds() {
        Integer val = this.getIntValue(KEY_OAUTH_TOKEN_FETCH_BEFORE_EXPIRY_IN_SECONDS);
        // Zero, negative and unparsable values all fall back to 300 seconds.
        return val == null || val < 1 ? DEFAULT_PRE_OAUTH_EXPIRY_IN_SECONDS : val;
    }

    public boolean getQuestionnaireEnabled() {
        Boolean val = this.getBooleanValue(KEY_QUESTIONNAIRE_ENABLED);
        // Missing or non-boolean values leave the questionnaire enabled.
        return (val == null) ? true : val;
    }

    // Config values may carry a unit after a space; only the leading number is used
    private int parseDonorStatValue(String val) {
        // "130 abc" yields "130" and then 130; text whose first token is not numeric throws
        // NumberFormatException.
        String tmp = val.split(" ")[0];
        return Integer.parseInt(tmp);
    }

    public boolean isQuestionnaireFeatureEnabled() {
        // Both the stored preference flag and the global config must allow the feature; the
        // preference is checked first and short-circuits.
        return this.preferenceManager.isQuestionnaireFeatureEnabled() && this.getQuestionnaireEnabled();
    }

    public int getGroupReservationMax() {
        Integer val =  this.getIntValue(KEY_GROUP_RESERVATION_MAX);
        // Values below 1, such as "0", fall back to 10, as do missing or unparsable ones; the
        // three getters below use the same rule with their own defaults.
        return val == null || val < 1 ? DEFAULT_MAX_GROUP_RESERVATIONS : val;
    }

    public int getLifeBusMinAppointments() {
        Integer val =  this.getIntValue(KEY_GROUP_LIFEBUS_MIN_APPOINTMENTS);
        return val == null || val < 1 ? DEFAULT_LIFE_BUS_MIN_APPOINTMENTS : val;
    }

    public int getLifeBusMinDaysInAdvance() {
        Integer val =  this.getIntValue(KEY_GROUP_LIFEBUS_MIN_DAYS_IN_ADVANCE);
        return val == null || val < 1 ? DEFAULT_LIFE_BUS_MIN_DAYS_IN_ADVANCE : val;
    }

    public int getGroupReservationMinimumDaysInAdvance() {
        Integer val =  this.getIntValue(KEY_GROUP_RESERVATION_MIN_DAYS_IN_ADVANCE);
        return val == null || val < 1 ? DEFAULT_GROUP_RESERVATION_MINIMUM_DAYS_IN_ADVANCE : val;
    }

    public boolean isCalgaryPlasmaPilotEnabled() {
        Boolean val = this.getBooleanValue(KEY_CALGARY_VIP_PLASMA_PILOT_ENABLED);
        // Unlike the questionnaire flag, a missing or non-boolean value leaves the pilot disabled.
        return (val == null) ? false : val;
    }
}
