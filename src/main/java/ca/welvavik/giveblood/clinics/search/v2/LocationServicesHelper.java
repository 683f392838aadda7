/*
 * Keeps the app's location state: whether location permission is held and whether device location
 * settings are on. Each is a nullable Boolean where null means not yet known. It is scoped
 * @Singleton, so callers in a component that scopes it share this state. Permission is read lazily
 * from PermissionUtils on first query or refreshState, and can also be set by
 * locationPermissionAllowed and locationPermissionDenied. Device state is filled by
 * checkLocationServices, which asks the Play services settings client asynchronously and records
 * the outcome in its completion callback, optionally showing the system dialog;
 * isDeviceLocationServicesEnabled stays false until that callback runs.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.utils.PermissionUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationServicesHelper {
    /**
     * Null until a settings check completes or locationServicesEnabled is called.
     */
    private Boolean deviceLocationServicesEnabled;
    private Boolean appLocationPermissionState;
    /**
     * Once set, it is never cleared by the code shown.
     */
    private boolean deviceLocationPromptShown = false;

    @Inject
    public LocationServicesHelper() {}

    /**
     * True only while no settings result is recorded and no dialog has been shown. After any
     * completed check the state is non-null, so this returns false from then on.
     */
    public boolean shouldCheckDeviceLocationServices() {
        return deviceLocationServicesEnabled == null && !deviceLocationPromptShown;
    }

    /**
     * Reads the permission only when none is cached; later calls return the cached value until
     * refreshState or one of the setters changes it.
     */
    public boolean hasLocationPermissions(Activity activity) {
        if (appLocationPermissionState == null) {
            refreshState(activity);
        }
        return appLocationPermissionState;
    }

    public boolean isDeviceLocationServicesEnabled() {
        // Unknown (null) counts as disabled.
        return deviceLocationServicesEnabled != null && deviceLocationServicesEnabled;
    }

    /**
     * Lets the caller record a positive answer from the system dialog, since the check itself
     * leaves the state false when it shows the dialog.
     */
    public void locationServicesEnabled() {
        deviceLocationServicesEnabled = true;
    }

    public void locationPermissionAllowed() {
        appLocationPermissionState = true;
    }

    public void locationPermissionDenied() {
        appLocationPermissionState = false;
    }

    public void refreshState(Activity activity) {
        appLocationPermissionState = PermissionUtils.hasLocationPermissions(activity);
    }

    /**
     * The check is asynchronous and this returns at once; onSuccess runs later, and only when the
     * settings already allow high-accuracy location.
     */
    public void checkLocationServices(Activity activity, boolean requestActivityResult, Runnable onSuccess) {
        LocationRequest locationRequest = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .build();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(activity);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                try {
                    // Check the settings for the app that use device location
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    // If it makes it this far, location services are active.
                    deviceLocationServicesEnabled = true;
                    // A null onSuccess is allowed and just skips the follow-up.
                    if (onSuccess != null) onSuccess.run();
                } catch (ApiException exception) {
                    switch (exception.getStatusCode()) {
                        // Location settings must be enabled by the user.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Set to false even when the dialog is about to appear; it becomes
                            // true only if locationServicesEnabled is called after the user
                            // accepts.
                            deviceLocationServicesEnabled = false;
                            // Shows the system dialog only when asked to; the result comes back to
                            // the activity under REQUEST_ENABLE_LOCATION_SERVICES.
                            if (requestActivityResult) {
                                try {
                                    // Cast to a resolvable exception.
                                    ResolvableApiException resolvable = (ResolvableApiException) exception;
                                    // Show the dialog to the user.
                                    resolvable.startResolutionForResult(activity, GlobalConstants.REQUEST_ENABLE_LOCATION_SERVICES);
                                    // Set only if launching the dialog did not throw; a failed
                                    // cast or send leaves the flag unchanged.
                                    deviceLocationPromptShown = true;
                                } catch (java.lang.ClassCastException | IntentSender.SendIntentException e) {
                                    // Ignore
                                }
                            }
                            break;
                        // No dialog can fix this state, so it is recorded as disabled with no
                        // prompt.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings can't be changed through a dialog.
                            deviceLocationServicesEnabled = false;
                            break;
                        // Any other failure status is also treated as disabled, and onSuccess is
                        // not run.
                        default:
                            deviceLocationServicesEnabled = false;
                            break;
                    }
                }
            }
        });
    }
}
