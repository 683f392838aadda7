/*
 * Sends the result of a champion profile update to the UI, and on success applies the update
 * locally. The request is kept from construction because the Void reply carries no data. On a 2xx
 * reply the stored request is applied to UserRepository, and then the UI callback receives true. A
 * non-2xx status or a transport failure becomes a ServerError sent to the UI callback, if one
 * exists.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.UpdateChampionProfileRequest;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This callback will be called when the champion profile update request returns.
 */
public class UpdateChampionProfileRestCallback implements Callback<Void> {
    /**
     * The same values that were sent to the server. They are applied to the repository only after
     * the server accepts them.
     */
    private UpdateChampionProfileRequest updateChampionProfileRequest;
    private UICallback<Boolean> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private UserRepository userRepository;

    public UpdateChampionProfileRestCallback(UpdateChampionProfileRequest updateChampionProfileRequest,
                                             UICallback<Boolean> uiCallback, ServerErrorFactory serverErrorFactory,
                                             UserRepository userRepository) {
        this.updateChampionProfileRequest = updateChampionProfileRequest;
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.userRepository = userRepository;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // Any 2xx status means the update was accepted. The Void body is not read.
        if(response.isSuccessful()) {
            // Apply the update to the user repository as well.
            this.userRepository.onChampionProfileUpdate(this.updateChampionProfileRequest);

            // The UI is notified after the repository update, so a screen that reloads from the
            // repository on success sees the new values.
            if(this.uiCallback != null) {
                this.uiCallback.onSuccess(true);
            }
        } else {
            Log.w("UpdateChampionProfile", "Did not get the a successful response code from the server.");
            // On a non-2xx reply the repository is left unchanged, and only the error is reported.
            ServerError serverError = this.serverErrorFactory.create(response);
            if(this.uiCallback != null) {
                this.uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // A transport failure also leaves the repository untouched. The Throwable becomes the
        // ServerError.
        ServerError serverError = this.serverErrorFactory.create(t);
        if(this.uiCallback != null) {
            this.uiCallback.onError(serverError);
        }
    }
}
