package ca.welvavik.giveblood.donor.service;

import android.content.SharedPreferences;
import android.util.Log;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.OAuthToken;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Singleton;

/**
 * Handles CRUD ops on login credentials, storage of oauth Token objects and provides convenience methods to keep these two things in sync.
 */
@Singleton
public class LoginCredentialsStore {

    private final String USERNAME = "USERNAME";
    private final String PASSWORD = "PASSWORD";
    public static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
    private final String AUTH_TOKEN_STRING = "AUTH_TOKEN_STRING";
    private final String AUTH_TOKEN_EXPIRY_DATE = "AUTH_TOKEN_EXPIRY_DATE";
    private SharedPreferences credentialsSharedPreferences;
    private AnalyticsTracker analyticsTracker;

    //Use in memory versions to avoid repeat hits on the preferences.
    private String inMemoryUsername;
    private String inMemoryPassword;
    private String inMemoryAuthTokenString;
    private Date inMemoryAuthTokenExpiry;



    public LoginCredentialsStore(SharedPreferences credentialsSharedPreferences, AnalyticsTracker analyticsTracker) {
        this.credentialsSharedPreferences = credentialsSharedPreferences;
        this.analyticsTracker = analyticsTracker;
    }


    /**
     * Sets the credentials in memory and save to preferences for login convenience.
     *
     * @param username The username
     * @param password The password
     * @throws IllegalArgumentException if the username or pass are null or blank.
     */
    public void setCredentials(String username, String password) throws IllegalArgumentException {
        setCredentials(username, password, true);
    }


    /**
     * Sets the credentials in memory and lets you choose to persist them.
     *
     * @param username
     * @param password
     * @param persistToDisk
     * @throws IllegalArgumentException
     */
    public void setCredentials(String username, String password, boolean persistToDisk) throws IllegalArgumentException {
        if (StringUtils.isBlank(username) || StringUtils.isBlank(password)) {
            throw new IllegalArgumentException("Username/Password cannot be set null. Use onLogout() instead.");
        }

        inMemoryPassword = password;
        inMemoryUsername = username;

        if (persistToDisk) {
            credentialsSharedPreferences.edit().putString(USERNAME,username).putString(PASSWORD,password).apply();
        }

    }

    /**
     * Set the username on memory and prefs, which in this service is just our normal login id.
     *
     * @param username the username
     * @throws IllegalArgumentException if the username is null or empty.
     */
    public void setUsername(String username) {

        if (StringUtils.isNullOrEmpty(username)) {
            throw new IllegalArgumentException("Username cannot be set null. Use onLogout() instead.");
        }

        inMemoryUsername = username;

        credentialsSharedPreferences.edit().putString(USERNAME, username).apply();
    }

    /**
     * Saves the passed password in memory and the current preferences
     *
     * @param password the user's password
     * @throws IllegalArgumentException if the password is null or empty.
     */
    public void setPassword(String password) {

    if (StringUtils.isNullOrEmpty(password)) {
            throw new IllegalArgumentException("Password cannot be set null. Use onLogout() instead.");
        }

        inMemoryPassword = password;

        credentialsSharedPreferences.edit().putString(PASSWORD, password).apply();

    }

    /**
     * See if the device is logged with stored credentials.
     * @return true if we have a password and username in our internal storage.
     */
    public boolean isLoggedIn() {
        return (credentialsSharedPreferences.contains(PASSWORD) && credentialsSharedPreferences.contains(USERNAME));
    }

    /**
     * Clear out the memory and persisted members of login credential/oauth info
     */
    public void clearAuthenticationValues() {

        inMemoryUsername = null;
        inMemoryPassword = null;

        inMemoryAuthTokenString = null;
        inMemoryAuthTokenExpiry = null;

        credentialsSharedPreferences.edit().remove(PASSWORD).apply();
        credentialsSharedPreferences.edit().remove(AUTH_TOKEN_STRING).apply();
        credentialsSharedPreferences.edit().remove(AUTH_TOKEN_EXPIRY_DATE).apply();
    }

    /**
     * Returns the stored donor's login.
     *
     * @return the donor record loginID
     */
    public String getUsername() {

        if (inMemoryUsername == null) {
            inMemoryUsername = credentialsSharedPreferences.getString(USERNAME,null);
        }
        return inMemoryUsername;
    }

    /**
     * Returns the stored password, may be null if we don't have a stored password.
     *
     * @return the user's password or null if no password is stored.
     */
    public String getPassword() {

    if (this.inMemoryPassword==null) {
            inMemoryPassword = credentialsSharedPreferences.getString(PASSWORD, null);
        }
        return inMemoryPassword;
    }

    /**
     * Store the auth token and its expiry date, or clear both if the token is not usable.
     *
     * @param oAuthToken            the generated oauth token
     * @param accessTokenExperyDate the expiry date
     */
    public void updateAuthTokenInfo(OAuthToken oAuthToken, Date accessTokenExperyDate) {

        //If we are provided with a good token, store it and expiry.
        //Otherwise clear it!
        if ((oAuthToken != null && !StringUtils.isBlank(oAuthToken.getAccessToken())) && (oAuthToken.getExpiresInSeconds() != null)) {
            //Set the AuthTokenInfo from the parsed token.
            inMemoryAuthTokenString = oAuthToken.getAccessToken();
            credentialsSharedPreferences.edit().putString(AUTH_TOKEN_STRING, inMemoryAuthTokenString).apply();
            CBSLogger.logDebug("credStore", "updateAuthTokenInfo:Token updated");
            inMemoryAuthTokenExpiry = accessTokenExperyDate;
            credentialsSharedPreferences.edit().putString(AUTH_TOKEN_EXPIRY_DATE, inMemoryAuthTokenExpiry != null ? formatter.format(inMemoryAuthTokenExpiry) : null).apply();
            CBSLogger.logDebug("credStore", "updateAuthTokenInfo:Expiry " + accessTokenExperyDate.toString());
        }
        else {
            inMemoryAuthTokenString = null;
            credentialsSharedPreferences.edit().putString(AUTH_TOKEN_STRING,inMemoryAuthTokenString).apply();
            inMemoryAuthTokenExpiry = null;
            credentialsSharedPreferences.edit().putString(AUTH_TOKEN_EXPIRY_DATE,null).apply();

        }
    }

    /**
     * Get the stored auth token.
     *
     * @return The auth token, or null if not logged in.
     */
    public String getAuthTokenString(){
        if (inMemoryAuthTokenString==null) {
           inMemoryAuthTokenString = credentialsSharedPreferences.getString(AUTH_TOKEN_STRING, null);
        }
        return inMemoryAuthTokenString;
    }

    /**
     * Returns the date when the current auth token expires, null if there is no token.
     *
     * @return date when the auth token expires
     */
    public Date getAuthTokenExpiry() {
        if (inMemoryAuthTokenExpiry != null) {
            return inMemoryAuthTokenExpiry;
        }
        String inMemoryAuthTokenExpiryString = credentialsSharedPreferences.getString(AUTH_TOKEN_EXPIRY_DATE,null);
        if (inMemoryAuthTokenExpiryString != null) {
            try {
                inMemoryAuthTokenExpiry = formatter.parse(inMemoryAuthTokenExpiryString);
                return inMemoryAuthTokenExpiry;
            }
            catch(Exception e) {
                analyticsTracker.logCrashlyticsException(e, "getAuthTokenExpiry(): Authentication token expiry date retrieved from preferences could not be parsed");
                Log.e("LoginCredentialStore", "getAuthTokenExpiry: ", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Check if a given username is an old 'legacy' username or a new username consisting of an email address.
     *
     * @param username The username to check.
     * @return true if the username is NOT an email address.
     */
    protected boolean isLegacyUsername(String username) {
        if(StringUtils.isBlank(username)) {
            return false;
        }

        // Return whether or not the given username is NOT an email address.
        // If it's not an email, we know for a fact that it is a 'legacy' username.
        return !username.contains("@");
    }


}
