package ca.welvavik.giveblood.restService.api;

import ca.welvavik.giveblood.dynamiccontent.model.ProvisioningData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * REST API for retrieving application provisioning data.
 *
 */
public interface ProvisioningDataApi {

    String IF_MODIFIED_SINCE = "If-Modified-Since";
    /**
     * The query names are fixed by the server. For example, device, version and osVersion are sent
     * as "device", "version" and "osVersion".
     */
    String DEVICE = "device";
    String VERSION = "version";
    String OS_VERSION = "osVersion";

    /**
     * Fetches ProvisioningService info from the backend.
     * <p/>
     * This is a full URL passed by the client.
     *
     * @return ProvisioningService info.
     */
    @GET
    Call<ProvisioningData> getProvisioningServiceInfo(@Url String url,
                                                      @Query(DEVICE) String device,
                                                      @Query(VERSION) String version,
                                                      @Query(OS_VERSION) String osVersion,
                                                      @Header(IF_MODIFIED_SINCE) String ifModifiedSince);
}
