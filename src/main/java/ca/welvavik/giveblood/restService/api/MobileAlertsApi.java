package ca.welvavik.giveblood.restService.api;

import ca.welvavik.giveblood.alerts.rest.MobileAlerts;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * REST api methods to retrieve Mobile Alerts
 */
public interface MobileAlertsApi {

    /**
     * A null ifModifiedSince leaves this header out, since Retrofit skips null header values.
     */
    String IF_MODIFIED_SINCE = "If-Modified-Since";
    String DRAFTS = "drafts";
    /**
     * The constant name differs from the query name sent, which is "includeIds". A null newsItems
     * omits the parameter.
     */
    String INCLUDE_NEWS_ITEMS = "includeIds";

    /**
     * Fetches Mobile Alerts.
     * <p/>
     * This is a full URL passed by the client.
     *
     * @return Mobile Alerts info.
     */
    @GET
    Call<MobileAlerts> getMobileAlerts(@Url String url,
                                       @Query(DRAFTS) boolean draftsPreviewEnabled,
                                       @Query(INCLUDE_NEWS_ITEMS) String newsItems,
                                       @Header(IF_MODIFIED_SINCE) String ifModifiedSince);
}
