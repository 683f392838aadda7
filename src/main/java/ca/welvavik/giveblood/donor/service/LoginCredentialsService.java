package ca.welvavik.giveblood.donor.service;

import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.OAuthToken;
import ca.welvavik.giveblood.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * This class defines the public api for managing a donors username/password
 * and the current auth token.
 * Service clients should use these methods instead of finding and calling them
 * directly on LoginCredentialStore.
 */
public class LoginCredentialsService {

    private LoginCredentialsStore loginCredentialsStore;
    private GlobalConfigRepository globalConfigRepository;

    @Inject
    public LoginCredentialsService(LoginCredentialsStore loginCredentialsStore, GlobalConfigRepository globalConfigRepository) {

        this.loginCredentialsStore = loginCredentialsStore;
        this.globalConfigRepository = globalConfigRepository;
    }

    public boolean isLoggedIn() {
        return loginCredentialsStore.isLoggedIn();
    }
    public String getUsername() {
        return loginCredentialsStore.getUsername();
    }
    public String getPassword() {
        return loginCredentialsStore.getPassword();
    }
    public void onLoginAttempt(String username, String password) {
        onLoginAttempt(username, password, true);
    }
    public void onLoginAttempt(String username, String password, boolean rememberCredentials) {
        loginCredentialsStore.setCredentials(username, password, rememberCredentials);
    }

    public void onLogout() {
        loginCredentialsStore.clearAuthenticationValues();

    }

    public void onUsernameChanged(String username) {
        loginCredentialsStore.setUsername(username);
    }

    public void onPasswordChanged(String password) {
        loginCredentialsStore.setPassword(password);
    }

    /**
     * Calculate expiry date for an auth token.
     *
     * @param oAuthToken an OAuthToken.
     * @return A new Date representing when the token expires.
     */
    public Date calculateTokenExpiryDate(OAuthToken oAuthToken) {

        if (oAuthToken == null) {
            return null;
        }

        Integer secondsUntilTokenExpires = oAuthToken.getExpiresInSeconds();
        if (secondsUntilTokenExpires == null) {
            return null;
        }
        // get current time
        Calendar calendar = Calendar.getInstance();
        // add the seconds
        calendar.setTimeInMillis(calendar.getTimeInMillis() + (secondsUntilTokenExpires * 1000L));

        return calendar.getTime();
    }


    /**
     * Returns true if the authentication token is set and not expired (current date is before the expiry)
     *
     * @return true if the authentication token is set and not expired
     */
    public boolean isAuthTokenValid() {

        if (loginCredentialsStore.getAuthTokenExpiry() == null) {
            return false;
        }

        // Window before the expiry in which the token is already treated as expired.
        int preTokenExpiryWindowInSecs = globalConfigRepository.getPreOauthTokenExpiryInSeconds();
        return (DateUtils.isTimeBeforeWithinSecondsRange(new Date(), loginCredentialsStore.getAuthTokenExpiry(), preTokenExpiryWindowInSecs));
    }

    public void updateAuthTokenInfo(OAuthToken oAuthToken) {

        Date expiryDate = calculateTokenExpiryDate(oAuthToken);
        loginCredentialsStore.updateAuthTokenInfo(oAuthToken, expiryDate);
    }

    public void clearCurrentAuthToken() {
        loginCredentialsStore.updateAuthTokenInfo(null, null);
    }

    public boolean isLegacyDonorLoggedIn(Donor donor) {
        if (donor == null) {
            return false;
        }
        return isLoggedIn() && donor.isRequiresLoginChange() && getUsername().equalsIgnoreCase(donor.getLoginId());
    }


    /**
     * Check if a given username is an old 'legacy' username or a new username consisting of an email address.
     *
     * @param username The username to check.
     * @return true if the username is NOT an email address.
     */
    public boolean isLegacyUsername(String username) {
        return loginCredentialsStore.isLegacyUsername(username);
    }

}
