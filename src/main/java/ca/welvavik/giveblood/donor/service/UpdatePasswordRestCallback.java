/*
 * Handles the result of a password-update request. A successful HTTP response passes the new
 * password from the stored PasswordUpdateInfo to the user service and then reports success to the
 * UI. An unsuccessful response, or a failure to get any response, is turned into a ServerError by
 * the factory and reported as an error.
 */
package ca.welvavik.giveblood.donor.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.PasswordUpdateInfo;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePasswordRestCallback implements Callback<Void> {

    /**
     * May be null; each notification is guarded, so the request can run with no listener.
     */
    private UICallback<Void> uiCallback;
    private UserService userService;
    private ServerErrorFactory serverErrorFactory;
    private PasswordUpdateInfo passwordUpdateInfo;

    public UpdatePasswordRestCallback( PasswordUpdateInfo passwordUpdateInfo, UICallback<Void> uiCallback, UserService userService, ServerErrorFactory serverErrorFactory ) {
        this.uiCallback = uiCallback;
        this.userService = userService;
        this.serverErrorFactory = serverErrorFactory;
        this.passwordUpdateInfo = passwordUpdateInfo;
    }

    @Override
    public void onResponse( Call<Void> call, Response<Void> response ) {
        // isSuccessful is true only for 2xx codes; any other code, for example 401, takes the
        // error branch.
        if ( response.isSuccessful() ) {
            // Runs before the UI is told, so the user service already holds the new password when
            // onSuccess fires.
            userService.onPasswordUpdated( passwordUpdateInfo.getNewPassword() );

            if ( uiCallback != null ) {
                uiCallback.onSuccess( null );
            }
        }
        else {
            ServerError serverError = serverErrorFactory.create( response );

            if ( uiCallback != null ) {
                uiCallback.onError( serverError );
            }
        }
    }

    @Override
    public void onFailure( Call<Void> call, Throwable t ) {

        // Reached when no HTTP response arrived at all; the user service is not touched.
        ServerError serverError = serverErrorFactory.create( t );

        if ( uiCallback != null ) {
            uiCallback.onError( serverError );
        }
    }

}
