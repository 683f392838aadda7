package ca.welvavik.giveblood.provisioning;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.dynamiccontent.model.ProvisioningData;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import com.google.gson.GsonBuilder;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the provisioning data for the developer screen and keeps the response as received: its HTTP code,
 * the JSON of its body and the parsed content.
 */
public class ProvisioningDataInfoViewModel extends ViewModel {

    @Inject
    ProvisioningDataRestClient provisioningDataRestClient;
    @Inject
    ServerErrorFactory serverErrorFactory;
    @Inject
    ProvisioningDataStore provisioningDataStore;

    private final MutableLiveData<Resource<ContentRawInfo<ProvisioningData>>> provisioningDataRawInfoData = new MutableLiveData<>();

    public LiveData<Resource<ContentRawInfo<ProvisioningData>>> getProvisioningDataRawInfoData() {
        return provisioningDataRawInfoData;
    }

    public String getProvisioningDataUrl() {
        return provisioningDataStore.getProvisioningUrl();
    }

    public void executeRawFetch() {
        provisioningDataRawInfoData.setValue(Resource.loading(null));
        // Only the two outcomes are overridden: the raw response is shown, and nothing is stored.
        provisioningDataRestClient.loadProvisioningData(new ProvisioningDataCallback(provisioningDataStore, null, serverErrorFactory, null) {
            @Override
            public void onResponse(Call<ProvisioningData> call, Response<ProvisioningData> response) {
                String json = response.body() == null ? null : new GsonBuilder().disableHtmlEscaping().create().toJson(response.body());
                provisioningDataRawInfoData.setValue(Resource.success(new ContentRawInfo<>(response.code(), json, response.body())));
            }

            @Override
            public void onFailure(Call<ProvisioningData> call, Throwable t) {
                provisioningDataRawInfoData.setValue(Resource.error(null, serverErrorFactory.create(t)));
            }
        });
    }
}
