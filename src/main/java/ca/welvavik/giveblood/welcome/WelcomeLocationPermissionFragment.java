package ca.welvavik.giveblood.welcome;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.databinding.FragmentWelcomeLocationPermissionBinding;

import javax.inject.Inject;

/**
 * Explains why the app asks for the device location, then asks for it; either answer goes on through
 * the host's {@link OnProceedToNextScreenListener}.
 */
public class WelcomeLocationPermissionFragment extends Fragment {

    @Inject
    LocationServicesHelper locationServicesHelper;

    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    locationServicesHelper.locationPermissionAllowed();
                } else {
                    locationServicesHelper.locationPermissionDenied();
                }
                ((OnProceedToNextScreenListener) requireActivity()).gotoNextScreen();
            });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The component has no inject method for this page: it takes the helper its activity was given.
        WelcomeLocationPermissionFragment_MembersInjector.injectLocationServicesHelper(this,
                ((WelcomeActivity) requireActivity()).locationServicesHelper);
        return FragmentWelcomeLocationPermissionBinding.inflate(inflater, container, false).getRoot();
    }

    /** Asks for the location permission unless it is already granted. */
    void requestLocationPermission() {
        if (locationServicesHelper.hasLocationPermissions(requireActivity())) {
            ((OnProceedToNextScreenListener) requireActivity()).gotoNextScreen();
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }
}
