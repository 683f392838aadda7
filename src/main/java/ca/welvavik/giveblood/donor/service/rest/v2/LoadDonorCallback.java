/*
 * Handles the donor lookup response for the login flow. A donor body is converted to the UI model
 * and attached to the current user, or to a new one. It is then reported to UserService as a
 * successful login before the UI callback hears of it. Error statuses and empty bodies become a
 * ServerError that goes to both UserService and the UI callback.
 */
package ca.welvavik.giveblood.donor.service.rest.v2;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.DonorConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.donor.Donor;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadDonorCallback implements Callback<Donor> {
    private UICallback<ca.welvavik.giveblood.model.Donor> uiCallback;
    private UserService userService;
    private UserRepository userRepository;
    private ServerErrorFactory serverErrorFactory;

    public LoadDonorCallback(UICallback<ca.welvavik.giveblood.model.Donor> uiCallback,
                             UserService userService,
                             UserRepository userRepository,
                             ServerErrorFactory serverErrorFactory){
        this.uiCallback = uiCallback;
        this.userService = userService;
        this.userRepository = userRepository;
        this.serverErrorFactory = serverErrorFactory;
    }

    @Override
    public void onResponse(Call<Donor> call, Response<Donor> response) {
        if(response.isSuccessful()){
            Donor donor = response.body();
            if(donor != null) {
                ca.welvavik.giveblood.model.Donor uiDonor = DonorConverter.convertToUIDonor(donor);
                // When no user is stored yet, a new User is created, so onLoginSuccessful always
                // receives a non-null user carrying the donor.
                User user = userRepository.getCurrentUser();
                if(user == null) {
                    user = new User();
                }
                user.setDonor(uiDonor);
                // UserService is told of the login before the UI callback runs.
                userService.onLoginSuccessful(user);

                if(uiCallback != null) {
                    uiCallback.onSuccess(uiDonor);
                }
            }else{
                // Keeps the HTTP status, for example a 204 with no content, alongside the generic
                // SERVER_ERROR code, because the status itself counted as success.
                ServerError error = new ServerError(response.code(), ErrorCode.SERVER_ERROR);
                userService.onLoginFail(error);
                if(uiCallback != null) {
                    uiCallback.onError(error);
                }
            }

        }else{
            ServerError error = serverErrorFactory.create(response);
            userService.onLoginFail(error);
            if(uiCallback != null) {
                uiCallback.onError(error);
            }
        }
    }

    @Override
    public void onFailure(Call<Donor> call, Throwable t) {
        // Transport failures reach only the UI callback; UserService is not told of them here.
        ServerError error = serverErrorFactory.create(t);
        if(uiCallback != null){
            uiCallback.onError(error);
        }
    }
}
