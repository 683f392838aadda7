/*
 * Retrofit callback for the organization industry list. A 2xx reply with a body has its industries
 * converted from the REST model to the app model. The list, the UI callback, the repository and
 * the description language then go to the organization service; this class makes no onSuccess call
 * of its own. A 2xx reply with no body, a non-2xx reply and a transport failure each end in
 * onError with a ServerError. The first uses the fixed SERVER_ERROR code, and the other two use
 * the factory.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.Industry;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.pfl.service.rest.model.GetIndustryListResponse;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.IndustryConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetOrgIndustriesListRestCallback implements Callback<GetIndustryListResponse> {

    private UICallback<List<Industry>> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    /**
     * Only passed along to the service on success; nothing in this class reads it.
     */
    private String descriptionLanguage;
    private MyPFLOrganizationService pflOrganizationService;
    private PFLOrganizationRepository pflOrganizationRepository;


    @Inject
    public GetOrgIndustriesListRestCallback (
            UICallback<List<Industry>> uiCallback,
            ServerErrorFactory serverErrorFactory,
            String descriptionLanguage,
            final MyPFLOrganizationService pflOrganizationService,
            final PFLOrganizationRepository pflOrganizationRepository
    ) {

        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.descriptionLanguage = descriptionLanguage;
        this.pflOrganizationService = pflOrganizationService;
        this.pflOrganizationRepository = pflOrganizationRepository;
    }


    @Override
    public void onResponse(final Call<GetIndustryListResponse> call, final Response<GetIndustryListResponse> response) {


        if (response.isSuccessful()) {

            GetIndustryListResponse pflIndustriesResponse = response.body();

            if (pflIndustriesResponse != null) {

                // convert rest data to model data
                List<ca.welvavik.giveblood.pfl.service.rest.model.Industry> restIndustries = pflIndustriesResponse.getIndustries();

                // Starts empty so the service always gets a list. When the body holds a null or
                // empty industry list, the service receives an empty list, not null.
                List<Industry> industries = new ArrayList<>();
                if (restIndustries != null && !restIndustries.isEmpty()) {
                    // The converter runs only on a non-empty list. Zero industries skip conversion
                    // and keep the empty default.
                    industries = IndustryConverter.convertList(restIndustries);
                }
                // Success is delegated: the service gets the converted list together with the UI
                // callback, the repository and the language.
                pflOrganizationService.onLoadOrgIndustryListSuccessful(industries, uiCallback, pflOrganizationRepository, descriptionLanguage);

            } else {

                // A successful status with an empty body is treated as a server error with a fixed
                // code, not as an empty list.
                if (uiCallback != null) {
                    uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
            }

        } else {

            Log.w("GetIndustryListResponse", "Could not get the GetIndustryListResponse from the server.");

            // The factory maps the non-2xx reply into the ServerError that the UI receives.
            ServerError serverError = serverErrorFactory.create(response);
            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }


    }


    @Override
    public void onFailure(final Call<GetIndustryListResponse> call, final Throwable t) {
        // No HTTP response exists on this path, so the factory builds the error from the
        // throwable.
        ServerError serverError = serverErrorFactory.create(t);

        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }


}
