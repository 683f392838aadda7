/*
 * Retrofit callback that turns a user-profiles response into a User and reports each outcome first
 * to UserService and then to the optional UI callback. A non-null success body is converted into a
 * Donor and a Champion list before onLoginSuccessful runs with the ExcludedRestCalls given at
 * construction. Both error paths in onResponse call onLoginFail before the UI hears about the
 * error.
 */
package ca.welvavik.giveblood.user.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.ChampionConverter;
import ca.welvavik.giveblood.restService.dataconverter.DonorConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.model.Champion;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.ExcludedRestCalls;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.user.service.rest.model.UserProfiles;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadUserRestCallback implements Callback<UserProfiles> {

    /**
     * May be null; every use is guarded, so the service side still runs without a UI listener.
     */
    private UICallback<User> uiCallback;
    private UserService userService;
    private ServerErrorFactory serverErrorFactory;
    private ExcludedRestCalls excludedRestCalls;

    public LoadUserRestCallback(UICallback<User> uiCallback, UserService userService, ServerErrorFactory serverErrorFactory, ExcludedRestCalls excludedRestCalls) {
        this.uiCallback = uiCallback;
        this.userService = userService;
        this.serverErrorFactory = serverErrorFactory;
        this.excludedRestCalls = excludedRestCalls;
    }

    @Override
    public void onResponse(Call<UserProfiles> call, Response<UserProfiles> response) {
        if (response.isSuccessful()) {
            final UserProfiles userProfiles = response.body();
            if (userProfiles != null) {
                final Donor donor = DonorConverter.convertToUIDonor(userProfiles.getDonor());
                final List<Champion> champions = ChampionConverter.convertList(userProfiles.getChampions());
                final User user = new User();
                user.setDonor(donor);
                user.setChampions(champions);
                // Runs before the UI callback, so listeners receive the user only after the
                // service has handled the login.
                userService.onLoginSuccessful(user, excludedRestCalls);

                if (uiCallback != null) {
                    uiCallback.onSuccess(user);
                }
            } else {
                // An HTTP success with no body still counts as a failed login, tagged SERVER_ERROR
                // with the HTTP status; for example, a 204 response gives an error carrying code
                // 204.
                final ServerError error = new ServerError(response.code(), ErrorCode.SERVER_ERROR);
                userService.onLoginFail(error);
                if (uiCallback != null) {
                    uiCallback.onError(error);
                }
            }
        } else {
            // Non-2xx statuses are mapped by the factory from the full response.
            final ServerError error = serverErrorFactory.create(response);
            userService.onLoginFail(error);
            if (uiCallback != null) {
                uiCallback.onError(error);
            }
        }
    }

    @Override
    public void onFailure(Call<UserProfiles> call, Throwable throwable) {
        // Transport failures, such as no connection, build the error from the throwable and reach
        // only the UI; UserService.onLoginFail is not called on this path.
        final ServerError serverError = serverErrorFactory.create(throwable);
        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
