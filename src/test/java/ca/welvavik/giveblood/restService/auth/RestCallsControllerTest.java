package ca.welvavik.giveblood.restService.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.OAuthToken;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.tokens.service.OAuthTokenService;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClient;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The controller with the app's own credential store, token service and token callback; only the
 * token server request is replaced (its callback is captured and answered by the test).
 */
@RunWith(RobolectricTestRunner.class)
public class RestCallsControllerTest {

    private final List<Callback<OAuthToken>> tokenRequests = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private LoginCredentialsStore store;
    private RestCallsController controller;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        store = new LoginCredentialsStore(context.getSharedPreferences("auth-test", Context.MODE_PRIVATE), new AnalyticsTracker());
        store.setCredentials("donor@example.com", "Secret123");
        LoginCredentialsService credentials = new LoginCredentialsService(store, new GlobalConfigRepository());
        OAuthTokenRestClient tokenClient = new OAuthTokenRestClient(null, credentials) {
            @Override
            public void retrieveOAuthToken(Callback<OAuthToken> callback) {
                tokenRequests.add(callback);
            }
        };
        controller = new RestCallsController(credentials, new OAuthTokenService(tokenClient, new AnalyticsTracker(), null));
    }

    @Test
    public void oAuthCallsWaitForOneTokenFetchThenRun() {
        controller.processCall(call("a", true));
        controller.processCall(call("b", true));
        controller.processCall(call("open", false));

        // Calls without OAuth run at once; OAuth calls share a single token request.
        assertEquals(List.of("open ran"), events);
        assertEquals(1, tokenRequests.size());

        OAuthToken token = new Gson().fromJson("{\"access_token\":\"tok-1\",\"expires_in\":3600}", OAuthToken.class);
        tokenRequests.get(0).onResponse(null, Response.success(token));

        assertEquals(List.of("open ran", "a ran", "b ran"), events);
        assertEquals("tok-1", store.getAuthTokenString());

        // With a valid token stored, the next OAuth call runs without another token request.
        controller.processCall(call("c", true));
        assertEquals("c ran", events.get(3));
        assertEquals(1, tokenRequests.size());
    }

    @Test
    public void failedRefreshFailsWaitingCallsThroughTheirCallbacks() {
        controller.processCall(call("a", true));
        controller.processCall(call("b", true));

        // The token server rejects the credentials.
        tokenRequests.get(0).onResponse(null, Response.error(400, ResponseBody.create("bad", MediaType.parse("text/plain"))));

        // The call that asked for the token hears of it once, as an authentication failure; the
        // other waiting call is failed too; neither runs.
        assertEquals(List.of("a response 401", "b failure"), events);
        assertNull(store.getAuthTokenString());

        // The next OAuth call asks for a token again; a transport failure fails it as well.
        controller.processCall(call("c", true));
        assertEquals(2, tokenRequests.size());
        tokenRequests.get(1).onFailure(null, new java.io.IOException("offline"));
        assertEquals("c failure", events.get(2));
        assertEquals(3, events.size());
    }

    private RestCallRunnable call(String name, boolean requiresOAuth) {
        Callback<Object> callback = new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                events.add(name + " response " + response.code());
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                events.add(name + " failure");
            }
        };
        return new RestCallRunnable(requiresOAuth, callback) {
            @Override
            public void run() {
                events.add(name + " ran");
            }
        };
    }
}
