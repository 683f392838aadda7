/*
 * Keeps the app's endpoint URLs and provisioning state in SharedPreferences, each value under its
 * own string key, and falls back to built-in URLs for the current environment when a key is
 * absent. updateProvisioningData copies a provisioning response into storage through the
 * individual setters. The Environment given at construction picks every default through switch
 * statements whose default branch is production. A Gson instance with Joda date and time adapters
 * stores the configuration parameters as one JSON string, and last-modified times are kept as text
 * by one shared static formatter.
 */
package ca.welvavik.giveblood.provisioning;

import android.content.SharedPreferences;

import ca.welvavik.giveblood.Environment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dynamiccontent.model.ConfigParameters;
import ca.welvavik.giveblood.dynamiccontent.model.ProvisioningData;
import ca.welvavik.giveblood.gson.converters.LocalDateConverter;
import ca.welvavik.giveblood.gson.converters.LocalDateTimeConverter;
import ca.welvavik.giveblood.gson.converters.LocalTimeConverter;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Singleton;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

@Singleton
public class ProvisioningDataStore {
  /**
   * Preference key strings; changing a string value orphans data already saved under the old key,
   * and the getters would then quietly return their defaults.
   */
  private static final String PROVISIONING_URL = "PROVISIONING_URL";
  private static final String MOBILE_ALERTS_URL = "MOBILE_ALERTS_URL";
  private static final String REST_URL = "REST_URL";
  private static final String REST_OAUTH_URL = "REST_OAUTH_URL";
  private static final String TOKEN_SERVER_URL = "TOKEN_SERVER_URL";
  private static final String MICROSERVICE_ROOT_URL = "MICROSERVICE_ROOT_URL";
  private static final String PROVISIONING_VERSION = "PROVISIONING_VERSION";
  private static final String UPDATE_REQUIRED = "UPDATE_REQUIRED";
  private static final String LAST_VALID_PLAY_STORE_URL = "LAST_VALID_STORE";

  private static final String PROV_CONFIG_PARAMS = "PROVISIONING_CONFIG_PARAMS";

  private static final String LAST_CLIENT_ID = "LAST_CLIENT_ID";
  private static final String QPASS_URL = "QPASS_URL";
  private static final String PROVISIONING_LAST_MODIFIED = "PROVISIONING_LAST_MODIFIED";

  private static final String AUTO_FETCH_PROFILE = "AUTO_FETCH_PROFILE";

  /**
   * Per-environment fallback roots, returned by the private getDefault methods when the matching
   * key is absent; the REST, OAuth, microservice and token roots end with a slash, so callers
   * append relative paths.
   */
  public static final String ROOT_REST_URL_PROD = "https://api.donorapp.example/WBSRestfulServices/rest/";
  public static final String ROOT_REST_URL_QA = "https://api-qa.donorapp.example:9447/WBSRestfulServices/rest/";
  public static final String ROOT_REST_URL_DEV = "https://api-dev.donorapp.example:5447/WBSRestfulServices/rest/";

  public static final String ROOT_MICROSERVICE_REST_URL_PROD = "https://api.donorapp.example/";
  public static final String ROOT_MICROSERVICE_REST_URL_QA = "https://api-qa.donorapp.example:9447/";
  public static final String ROOT_MICROSERVICE_REST_URL_DEV = "https://api-dev.donorapp.example:5447/";

  public static final String FULL_QPASS_URL_PROD = "https://qpass.donorapp.example/qpass-proxy-service/WebSAHH";
  public static final String FULL_QPASS_URL_QA = "https://qpass-qa.donorapp.example/qpass-proxy-service/WebSAHH";
  public static final String FULL_QPASS_URL_DEV = "https://restapi-internal-dev.donorapp.example/qpass-proxy-service/WebSAHH";

  public static final String ROOT_TOKEN_SERVER_URL_PROD = "https://api.donorapp.example/";
  public static final String ROOT_TOKEN_SERVER_URL_QA = "https://api-qa.donorapp.example:8010/";
  public static final String ROOT_TOKEN_SERVER_URL_DEV = "https://api-dev.donorapp.example:5010/";

  public static final String ROOT_REST_OAUTH_URL_PROD = "https://api.donorapp.example/v2/WBSRestfulServices/rest/";
  public static final String ROOT_REST_OAUTH_URL_QA = "https://api-qa.donorapp.example:9447/v2/WBSRestfulServices/rest/";
  public static final String ROOT_REST_OAUTH_URL_DEV = "https://api-dev.donorapp.example:5447/v2/WBSRestfulServices/rest/";

  /**
   * The app-scheme form is the default getLastPlayStoreUrl returns until provisioning saves a
   * store URL; the website form sits alongside it.
   */
  public static final String DEFAULT_PLAY_STORE_WEBSITE_URL = "https://play.google.com/store/apps/details?id=ca.welvavik.giveblood";
  public static final String DEFAULT_PLAY_STORE_APP_URL = "market://details?id=ca.welvavik.giveblood";

  public static final String WALLET_PASS_CBS_LOGO_IMAGE_URL_PROD = "https://www.donorapp.example/sites/default/files/app-logo-google-wallet.png";
  public static final String WALLET_PASS_CBS_LOGO_IMAGE_URL_QA = "https://qa.donorapp.example/sites/default/files/app-logo-google-wallet.png";

  public static final String WALLET_PASS_HERO_IMAGE_URL_PROD = "https://www.donorapp.example/sites/default/files/app-hero-google-wallet.png";
  public static final String WALLET_PASS_HERO_IMAGE_URL_QA = "https://qa.donorapp.example/sites/default/files/app-hero-google-wallet.png";

  private final Gson gson;
  /**
   * English locale keeps day and month names the same on every device, so stored text parses back
   * regardless of the user's locale; the zone written is the formatter's default time zone.
   */
  private static final SimpleDateFormat httpFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z",
      Locale.ENGLISH);

  private SharedPreferences sharedPreferences;
  private Environment environment;
  private AnalyticsTracker analyticsTracker;

  public ProvisioningDataStore(SharedPreferences sharedPreferences, Environment environment,
      AnalyticsTracker analyticsTracker) {
    this.sharedPreferences = sharedPreferences;
    this.environment = environment;
    this.analyticsTracker = analyticsTracker;

    // Date fields use a pattern with milliseconds and no zone; each anonymous TypeToken subclass
    // supplies the Type of one Joda class, so its converter handles LocalDate, LocalTime and
    // LocalDateTime fields inside ConfigParameters.
    gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        .registerTypeAdapter(new TypeToken<LocalDate>() {
        }.getType(), new LocalDateConverter())
        .registerTypeAdapter(new TypeToken<LocalTime>() {
        }.getType(), new LocalTimeConverter())
        .registerTypeAdapter(new TypeToken<LocalDateTime>() {
        }.getType(), new LocalDateTimeConverter()).create();
  }

  public void setProvisioningUrl(String value) {
    sharedPreferences.edit().putString(PROVISIONING_URL, value).apply();
  }

  public String getProvisioningUrl() {
    // A stored value wins; the default argument is still built on every call, even when the key is
    // present.
    return sharedPreferences.getString(PROVISIONING_URL, getDefaultProvisioningUrl());
  }

  public String getMobileAlertsUrl() {
    return sharedPreferences.getString(MOBILE_ALERTS_URL, getDefaultMobileAlertsUrl());
  }

  public void setRestUrl(String value) {
    // Null or empty input becomes null and is logged as a non-fatal exception.
    // SharedPreferences.Editor treats a null string as a removal, so the key disappears,
    // getRestUrl falls back to the environment default and hasPersistedUrls turns false.
    if (StringUtils.isNullOrEmpty(value)) {
      analyticsTracker.logCrashlyticsException(
          new IllegalArgumentException("ProvisioningDataStore: Rest Url Being Set To Null"));
      value = null;
    }
    sharedPreferences.edit().putString(REST_URL, value).apply();
  }

  public String getRestUrl() {
    return sharedPreferences.getString(REST_URL, getDefaultRestUrl());
  }

  public void setRestOAuthUrl(String value) {
    if (StringUtils.isNullOrEmpty(value)) {
      analyticsTracker.logCrashlyticsException(
          new IllegalArgumentException("ProvisioningDataStore: OAuth Url Being Set To Null"));
      value = null;
    }
    sharedPreferences.edit().putString(REST_OAUTH_URL, value).apply();
  }

  public String getRestOAuthUrl() {
    return sharedPreferences.getString(REST_OAUTH_URL, getDefaultRestOAuthUrl());
  }

  /**
   * Unlike the other URL setters there is no empty check: an empty string is stored and returned
   * as is, while null removes the key.
   */
  public void setTokenServerUrl(String value) {
    sharedPreferences.edit().putString(TOKEN_SERVER_URL, value).apply();

  }

  public String getTokenServerUrl() {
    // The rewrite also saves the default, so a bad value is corrected once; a later
    // updateProvisioningData can store such a value again.
    String urlValue = sharedPreferences.getString(TOKEN_SERVER_URL, getDefaultTokenServerUrl());
    if (urlValue.contains("token")) {
      // A stored value containing "token" is replaced by the default root token server URL
      setTokenServerUrl(getDefaultTokenServerUrl());
      urlValue = getDefaultTokenServerUrl();
    }
    return urlValue;
  }

  public void setMicroserviceRootUrl(String value) {
    if (StringUtils.isNullOrEmpty(value)) {
      analyticsTracker.logCrashlyticsException(
          new IllegalArgumentException("ProvisioningDataStore: Microservice Root Url Being Set To Null"));
      value = null;
    }

    sharedPreferences.edit().putString(MICROSERVICE_ROOT_URL, value).apply();
  }

  public String getMicroserviceRootUrl() {
    return sharedPreferences.getString(MICROSERVICE_ROOT_URL, getDefaultMicroServiceRootUrl());
  }

  public boolean hasPersistedUrls() {
    // Only the REST URL key is checked; other endpoint keys may still be absent when this returns
    // true.
    return sharedPreferences.contains(REST_URL);
  }

  public void setLastClientId(String value) {
    sharedPreferences.edit().putString(LAST_CLIENT_ID, value).apply();
  }

  public String getLastClientId() {
    return sharedPreferences.getString(LAST_CLIENT_ID, "MOBILE");
  }

  public void setUpdateRequired(boolean updateRequired) {
    sharedPreferences.edit().putBoolean(UPDATE_REQUIRED, updateRequired).apply();
  }

  public boolean getUpdateRequired() {
    return sharedPreferences.getBoolean(UPDATE_REQUIRED, false);
  }

  public void setQPassUrl(String url) {
    if (StringUtils.isNullOrEmpty(url)) {
      analyticsTracker.logCrashlyticsException(
          new IllegalArgumentException("ProvisioningDataStore: QPass Url Being Set To Null"));
      url = null;
    }

    sharedPreferences.edit().putString(QPASS_URL, url).apply();
  }

  public String getQPassUrl() {
    return sharedPreferences.getString(QPASS_URL, getDefaultQPassUrl());
  }

  /**
   * Defaults to true, so auto-fetch stays on until it is explicitly set false.
   */
  public boolean getAutoFetchProfile() {
    return sharedPreferences.getBoolean(AUTO_FETCH_PROFILE, true);
  }

  public void setAutoFetchProfile(boolean autoFetch) {
    this.sharedPreferences.edit().putBoolean(AUTO_FETCH_PROFILE, autoFetch).apply();
  }

  public void setProvisioningLastModified(Date lastModifiedDate) {
    // Stored as formatted text rather than millis; the pattern keeps whole seconds only, so any
    // millisecond part is lost on the round trip through getProvisioningLastModifiedAsDate.
    sharedPreferences.edit().putString(PROVISIONING_LAST_MODIFIED, httpFormatter.format(lastModifiedDate)).apply();
  }

  public void resetProvisioningLastModified() {
    // Date(0) is the epoch, the same text getProvisioningLastModified returns when nothing is
    // stored.
    sharedPreferences.edit().putString(PROVISIONING_LAST_MODIFIED, httpFormatter.format(new Date(0))).apply();
  }

  public String getProvisioningLastModified() {
    return sharedPreferences.getString(PROVISIONING_LAST_MODIFIED, httpFormatter.format(new Date(0)));
  }

  public Date getProvisioningLastModifiedAsDate() {
    // A null default tells a missing key apart from stored text; a missing key and unparseable
    // text both end at the epoch, and the parse failure is logged first.
    String lastModified = sharedPreferences.getString(PROVISIONING_LAST_MODIFIED, null);
    if (lastModified != null) {
      try {
        return httpFormatter.parse(lastModified);
      } catch (ParseException e) {
        analyticsTracker.logCrashlyticsException(e);
      }
    }
    return new Date(0);
  }

  public void setLastPlayStoreUrl(String value) {
    sharedPreferences.edit().putString(LAST_VALID_PLAY_STORE_URL, value).apply();
  }

  public String getLastPlayStoreUrl() {
    return sharedPreferences.getString(LAST_VALID_PLAY_STORE_URL, DEFAULT_PLAY_STORE_APP_URL);
  }

  public ConfigParameters getConfigurationParameters() {
    // Blank or absent JSON yields a new ConfigParameters rather than null, which matches the empty
    // string setConfigurationParameters writes for null.
    String parsedString = sharedPreferences.getString(PROV_CONFIG_PARAMS, "");
    if (StringUtils.isBlank(parsedString)) {
      return new ConfigParameters();
    }
    return gson.fromJson(parsedString, ConfigParameters.class);
  }

  public String getPFLTeamLogoUrl() {
    String url;
    // environment must be non-null, since a switch on a null enum throws NullPointerException; any
    // value other than QA or DEV takes the production root.
    switch (environment) {
      case QA:
        url = ROOT_MICROSERVICE_REST_URL_QA;
        break;
      case DEV:
        url = ROOT_MICROSERVICE_REST_URL_DEV;
        break;
      default:
        url = ROOT_MICROSERVICE_REST_URL_PROD;
        break;
    }

    // The result is a format template, not a finished URL: callers fill the two %s placeholders in
    // order with the pflId value and the logo update date, for example with String.format.
    url = url.concat("group-service/v1/rest/getOrgLogo?pflId=%s&logoLastUpdateDate=%s");
    return url;
  }

  private void setConfigurationParameters(ConfigParameters configurationParameters) {
    if (configurationParameters == null) {
      sharedPreferences.edit().putString(PROV_CONFIG_PARAMS, "").apply();
    } else {
      String configJsonString = gson.toJson(configurationParameters);
      sharedPreferences.edit().putString(PROV_CONFIG_PARAMS, configJsonString).apply();
    }
  }

  public void updateProvisioningData(ProvisioningData provisioningData) {
    // Each field goes through its public setter, so empty REST, OAuth, microservice and QPass URLs
    // are logged and removed one by one; each setter applies its own edit, so earlier fields are
    // already saved if a later call throws.
    setRestUrl(provisioningData.getRestUrl());
    setRestOAuthUrl(provisioningData.getRestOAuthUrl());
    setTokenServerUrl(provisioningData.getTokenServerUrl());
    setMicroserviceRootUrl(provisioningData.getMicroserviceRootUrl());
    setLastPlayStoreUrl(provisioningData.getStoreUrl());
    setLastClientId(provisioningData.getClientTransactionId());
    setUpdateRequired(provisioningData.isUpdateRequired());
    setQPassUrl(provisioningData.getQpassUrl());
    setConfigurationParameters(provisioningData.getConfigParameters());

    if (provisioningData.isUpdateRequired()) {
      // if a provisioning update is required, reset the last modified date
      resetProvisioningLastModified();
    }
  }

  /**
   * The provisioning and mobile-alert defaults share one base per environment and differ only in
   * the appended path segment.
   */
  private String getDefaultProvisioningUrl() {
    String url;
    switch (environment) {
      case QA:
        url = "https://api-qa.donorapp.example:9449/dynamic-content-services/api";
        break;
      case DEV:
        url = "https://dynamic-content-services.apps.ocp-dv-1.donorapp.example/dynamic-content-services/api";
        break;
      default:
        url = "https://api.donorapp.example/dynamic-content-services/api";
        break;
    }
    return url.concat("/provisioningService");
  }

  private String getDefaultMobileAlertsUrl() {
    String url;

    switch (environment) {
      case DEV:
        url = "https://dynamic-content-services.apps.ocp-dv-1.donorapp.example/dynamic-content-services/api";
        break;
      case QA:
        url = "https://api-qa.donorapp.example:9449/dynamic-content-services/api";
        break;
      default:
        url = "https://api.donorapp.example/dynamic-content-services/api";
        break;
    }

    return url.concat("/mobile-alerts");
  }

  private String getDefaultRestUrl() {
    switch (environment) {
      case QA:
        return ROOT_REST_URL_QA;
      case DEV:
        return ROOT_REST_URL_DEV;
      default:
        return ROOT_REST_URL_PROD;
    }
  }

  private String getDefaultRestOAuthUrl() {
    switch (environment) {
      case QA:
        return ROOT_REST_OAUTH_URL_QA;
      case DEV:
        return ROOT_REST_OAUTH_URL_DEV;
      default:
        return ROOT_REST_OAUTH_URL_PROD;
    }
  }

  private String getDefaultTokenServerUrl() {
    switch (environment) {
      case QA:
        return ROOT_TOKEN_SERVER_URL_QA;
      case DEV:
        return ROOT_TOKEN_SERVER_URL_DEV;
      default:
        return ROOT_TOKEN_SERVER_URL_PROD;
    }
  }

  private String getDefaultMicroServiceRootUrl() {
    switch (environment) {
      case QA:
        return ROOT_MICROSERVICE_REST_URL_QA;
      case DEV:
        return ROOT_MICROSERVICE_REST_URL_DEV;
      default:
        return ROOT_MICROSERVICE_REST_URL_PROD;
    }
  }

  private String getDefaultQPassUrl() {
    switch (environment) {
      case QA:
        return FULL_QPASS_URL_QA;
      case DEV:
        return FULL_QPASS_URL_DEV;
      default:
        return FULL_QPASS_URL_PROD;
    }
  }

  /**
   * Reads the version from the application-wide context, not from stored preferences.
   */
  public String retrieveAppVersion() {
    return SystemUtils.getAppVersion(GiveBlood.getContext());
  }

  public String getGoogleWalletPassHeroImageUrl() {
    // DEV shares the QA image; every other environment gets production.
    if (environment == Environment.QA || environment == Environment.DEV) {
      return WALLET_PASS_HERO_IMAGE_URL_QA;
    } else {
      return WALLET_PASS_HERO_IMAGE_URL_PROD;
    }
  }

  public String getGoogleWalletPassCBSLogoImageUrl() {
    if (environment == Environment.QA || environment == Environment.DEV) {
      return WALLET_PASS_CBS_LOGO_IMAGE_URL_QA;
    } else {
      return WALLET_PASS_CBS_LOGO_IMAGE_URL_PROD;
    }
  }

  @Override
  public String toString() {
    // Prints only the preferences object and the environment; stored values and the tracker are
    // left out.
    return "ProvisioningDataStore{" +
        "sharedPreferences=" + sharedPreferences +
        ", environment=" + environment +
        '}';
  }
}
