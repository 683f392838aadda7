package ca.welvavik.giveblood.restService;

/**
 * A generated REST interface together with whether its calls need an OAuth token first.
 */
public class RestApiWrapper<API> {

    private final API api;
    private final boolean requiresOAuth;

    public RestApiWrapper(API api, boolean requiresOAuth) {
        this.api = api;
        this.requiresOAuth = requiresOAuth;
    }

    public API getApi() {
        return api;
    }

    public boolean getRequiresOAuth() {
        return requiresOAuth;
    }
}
