/*
 * Adapts a Retrofit Callback into a UICallback. Successful responses pass their body to onSuccess.
 * Non-successful responses and transport failures are both converted into a ServerError by the
 * factory and passed to onError. Subclasses can override onSuccess or onError to intercept results
 * before they reach the UI callback.
 */
package ca.welvavik.giveblood;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseCallback<T> implements Callback<T> {

    protected UICallback<T> uiCallback;
    protected AnalyticsTracker analyticsTracker;
    protected ServerErrorFactory serverErrorFactory;
    protected Integer[] expectedErrorCodes;

    public BaseCallback(AnalyticsTracker analyticsTracker, ServerErrorFactory serverErrorFactory, UICallback<T> uiCallback, Integer[] expectedErrorCodes) {
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
        this.uiCallback = uiCallback;
        this.expectedErrorCodes = expectedErrorCodes;
    }

    public BaseCallback(AnalyticsTracker analyticsTracker, ServerErrorFactory serverErrorFactory, UICallback<T> uiCallback) {
        // Uses an empty array so that expectedErrorCodes is never null when this constructor is
        // chosen.
        this(analyticsTracker, serverErrorFactory, uiCallback, new Integer[]{});
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Retrofit counts status codes 200 through 299 as successful. Anything else, such as 404,
        // takes the error path even though a response arrived.
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onError(serverErrorFactory.create(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ServerError error = serverErrorFactory.create(t);
        onError(error);
    }

    /**
     * A null uiCallback drops the result silently rather than throwing.
     */
    protected void onSuccess(T body) {
        if (uiCallback != null) {
            uiCallback.onSuccess(body);
        }
    }

    protected void onError(ServerError error) {
        if (uiCallback != null) {
            uiCallback.onError(error);
        }
    }

    /* Allow overriding code to get the UICallback
     */
    protected UICallback<T> getUiCallback() {
        return uiCallback;
    }
}
