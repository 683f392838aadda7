/*
 * Builds the Retrofit call for GET_MOBILE_ALERTS and either returns its URL or sends it through
 * RestCallsController. Each build fetches the API wrapper, records whether it needs OAuth, formats
 * lastModified as an HTTP-style date in GMT, and reads the draft-alerts preference and the alerts
 * URL from provisioning. loadMobileAlerts relies on that order: the requiresOAuth field is set
 * while the call is built and is read right after to create the runnable.
 */
package ca.welvavik.giveblood.alerts.rest;

import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.MobileAlertsApi;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import retrofit2.Call;

public class MobileAlertsRestClient {

    private ApiBuilder builder;

    private ProvisioningDataStore provisioningDataStore;

    /**
     * Shared state overwritten by every createMobileAlertsCall, including the ones made by getUrl;
     * it holds the OAuth flag of the most recently built call.
     */
    private boolean requiresOAuth = false;

    private PreferenceManager preferenceManager;

    RestCallsController restCallsController;

    /**
     * Gives a day name, two-digit day, short month name, four-digit year, 24-hour time and zone
     * name, the layout used by HTTP date headers.
     */
    public static final String LAST_MODIFIED_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss z";

    @Inject
    public MobileAlertsRestClient(ApiBuilder builder,
                                  ProvisioningDataStore provisioningDataStore,
                                  PreferenceManager preferenceManager,
                                  RestCallsController restCallsController) {
        this.builder = builder;
        this.provisioningDataStore = provisioningDataStore;
        this.preferenceManager = preferenceManager;
        this.restCallsController = restCallsController;
    }

    /**
     * Builds the full request without sending it and returns its URL, query included; as a side
     * effect it also updates requiresOAuth.
     */
    public String getUrl(Date lastModified, String logContext) {
        Call<MobileAlerts> call = createMobileAlertsCall(lastModified, logContext);
        return call.request().url().toString();
    }

    public void loadMobileAlerts(LoadMobileAlertsRestCallback callback, Date lastModified, String logContext) {
        final Call<MobileAlerts> call = createMobileAlertsCall(lastModified, logContext);
        // The runnable takes requiresOAuth from the call built just above; enqueue is
        // asynchronous, and the callback receives the reply or the failure.
        RestCallRunnable restCallRunnable = new RestCallRunnable(requiresOAuth) {
            @Override
            public void run() {
                call.enqueue(callback);
            }
        };
        // The controller decides when the runnable runs.
        restCallsController.processCall(restCallRunnable);
    }

    private Call<MobileAlerts> createMobileAlertsCall(Date lastModified, String logContext) {
        // The wrapper is looked up by name each time, so each call uses whatever API and OAuth
        // setting the builder gives now.
        RestApiWrapper apiWrapper = builder.generateApiWrapper("GET_MOBILE_ALERTS", MobileAlertsApi.class);
        this.requiresOAuth = apiWrapper.getRequiresOAuth();
        MobileAlertsApi api = (MobileAlertsApi) apiWrapper.getApi();

        // Locale.ENGLISH keeps day and month names such as "Mon" and "Jun" in English whatever the
        // device language. The zone written is GMT.
        SimpleDateFormat dateFormat = new SimpleDateFormat(LAST_MODIFIED_DATE_FORMAT, Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // The boxed preference value is passed to the API as it is.
        Boolean fetchDrafts = preferenceManager.getFetchDraftAlerts();

        // lastModified must not be null, since format needs a date. A new SimpleDateFormat is made
        // per call because that class is not thread-safe.
        return api.getMobileAlerts(provisioningDataStore.getMobileAlertsUrl(), fetchDrafts, logContext, dateFormat.format(lastModified));
    }
}
