package ca.welvavik.giveblood.restService.api;

/**
 * Base URL for services.
 *
 */
public interface UrlProvider {

    /**
     * Clears misc. endpoints.
     */
    void clear();

    /**
     * Sets the system in DEV mode.
     */
    void setDebug();

    /**
     * This returns the base used for REST calls. The OAuth and token server URLs are separate
     * values with their own persist methods.
     */
    String getRestUrl();

    boolean hasPersistedUrls();

    void persistRestUrl(String baseRestUrl);

    String getRestOAuthUrl();

    void persistRestOAuthUrl(String baseOAuthUrl);

    String getTokenServerUrl();

    void persistTokenServerUrl(String tokenServerUrl);
}
