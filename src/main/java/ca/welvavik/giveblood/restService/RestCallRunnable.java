package ca.welvavik.giveblood.restService;

import retrofit2.Callback;

/**
 * A REST call to be run by the RestCallsController. When the call needs an OAuth token the
 * controller runs it once a valid token is stored; if no token can be had, the call is failed
 * through its callback (a call made without a callback is then dropped).
 */
public abstract class RestCallRunnable implements Runnable {

    private final boolean requiresOAuth;
    private final Callback callback;

    public RestCallRunnable(boolean requiresOAuth) {
        this(requiresOAuth, null);
    }

    public RestCallRunnable(boolean requiresOAuth, Callback callback) {
        this.requiresOAuth = requiresOAuth;
        this.callback = callback;
    }

    public boolean getRequiresOAuth() {
        return requiresOAuth;
    }

    public Callback getCallback() {
        return callback;
    }
}
