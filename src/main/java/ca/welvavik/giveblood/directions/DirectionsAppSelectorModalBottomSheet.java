/*
 * Shows a bottom sheet listing whichever of Google Maps, Waze and HERE WeGo are installed, and
 * acts on the user's pick. The factory methods store either coordinates or a settings flag in the
 * fragment arguments. onViewCreated then injects dependencies, reads those arguments, restores the
 * ask-every-time toggle from the current donor's saved MapAppConfig, and hides rows for missing
 * apps. In directions mode a tap starts navigation and saves the choice. In settings mode it only
 * passes the choice to the SelectionListener given through setListener. Every tap then dismisses
 * the sheet.
 */
package ca.welvavik.giveblood.directions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.FragmentDirectionsAppSelectorBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.MapUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

/**
 * Bottom sheet for choosing a navigation app. It either launches turn-by-turn directions to the
 * given coordinates, or, when shown for the app settings, only reports the selected app.
 */
public class DirectionsAppSelectorModalBottomSheet extends BottomSheetDialogFragment {

    /**
     * Argument keys shared by the factory methods and onViewCreated; a key absent from the
     * arguments reads back as its default (0.0 or false).
     */
    private static final String ARG_LATITUDE = "ARG_LATITUDE";
    private static final String ARG_LONGITUDE = "ARG_LONGITUDE";
    private static final String ARG_DISPLAY_FOR_APP_SETTINGS = "ARG_DISPLAY_FOR_APP_SETTINGS";

    /**
     * Filled by the Dagger component call in onViewCreated, so it is null before that call.
     */
    @Inject
    PreferenceManager preferenceManager;

    @Inject
    DonorRepository donorRepository;

    private double latitude;
    private double longitude;
    /**
     * Selects which click behaviour runs; it is true only when the sheet was built by
     * newInstanceForSettings.
     */
    private boolean displayForAppSettings = false;

    /**
     * Used only by settings-mode clicks; cleared in onDetach so the sheet drops its reference to
     * the caller.
     */
    private SelectionListener listener;
    /**
     * Captured in onAttach because onViewCreated needs a Context to reach the PackageManager.
     */
    private Context context;

    /**
     * Valid from onCreateView until onDestroyView, which nulls it.
     */
    private FragmentDirectionsAppSelectorBinding binding;

    /**
     * Directions mode: the settings flag is never stored, so onViewCreated reads it as false.
     */
    public static DirectionsAppSelectorModalBottomSheet newInstance(double latitude, double longitude) {
        DirectionsAppSelectorModalBottomSheet fragment = new DirectionsAppSelectorModalBottomSheet();
        Bundle args = new Bundle();
        args.putDouble(ARG_LATITUDE, latitude);
        args.putDouble(ARG_LONGITUDE, longitude);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Settings mode: no coordinates are stored, so latitude and longitude read back as 0.0, which
     * this mode never uses.
     */
    public static DirectionsAppSelectorModalBottomSheet newInstanceForSettings() {
        DirectionsAppSelectorModalBottomSheet fragment = new DirectionsAppSelectorModalBottomSheet();
        Bundle args = new Bundle();
        args.putBoolean(ARG_DISPLAY_FOR_APP_SETTINGS, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDirectionsAppSelectorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection must run before donorRepository and preferenceManager are used below.
        GiveBlood.getGiveBloodComponent().inject(this);
        latitude = getArguments().getDouble(ARG_LATITUDE);
        longitude = getArguments().getDouble(ARG_LONGITUDE);
        displayForAppSettings = getArguments().getBoolean(ARG_DISPLAY_FOR_APP_SETTINGS, false);
        // Choosing here only reports the app, so the preference note and toggle are hidden and
        // each button is relabelled with the select string.
        if (displayForAppSettings) {
            binding.prefUpdateInfo.setVisibility(View.GONE);
            binding.askEveryTimeGroup.setVisibility(View.GONE);
            binding.googleMapsOpen.setText(getString(R.string.select));
            binding.wazeOpen.setText(getString(R.string.select));
            binding.hereWeGoOpen.setText(getString(R.string.select));
        }

        // Without a current donor there is no CRM id to key the saved config, so the toggle keeps
        // its layout default.
        MapAppConfig mapAppConfig = donorRepository.getCurrentDonor() != null
                ? preferenceManager.getMapsAppConfigs(donorRepository.getCurrentDonor().getCrmId()) : null;
        if (mapAppConfig != null) {
            binding.askEveryTimeToggle.setChecked(mapAppConfig.isAskEverytime());
        }

        // Set by any successful lookup below; if all three lookups throw, the no-apps message is
        // shown.
        boolean isAnyAppAvailable = false;
        // Getting name and icon drawable
        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai;

        // Show Google Maps open button only if the app is installed.
        try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // and the catch then hides that app's row; otherwise the row shows the installed app's
            // own icon and label.
            ai = pm.getApplicationInfo("com.google.android.apps.maps", 0);
            Drawable packageIcon = ai.loadIcon(pm);
            CharSequence packageName = ai.loadLabel(pm);
            binding.googleMapsIcon.setImageDrawable(packageIcon);
            binding.googleMapsName.setText(packageName);
            isAnyAppAvailable = true;
        } catch (final PackageManager.NameNotFoundException e) {
            binding.googleMapsGroup.setVisibility(View.GONE);
        }

        // Show Waze open button only if the app is installed.
        try {
            ai = pm.getApplicationInfo("com.waze", 0);
            Drawable packageIcon = ai.loadIcon(pm);
            CharSequence packageName = ai.loadLabel(pm);
            binding.wazeIcon.setImageDrawable(packageIcon);
            binding.wazeName.setText(packageName);
            isAnyAppAvailable = true;
        } catch (final PackageManager.NameNotFoundException e) {
            binding.wazeGroup.setVisibility(View.GONE);
        }

        // Show Here WeGo open button only if the app is installed.
        try {
            ai = pm.getApplicationInfo("com.here.app.maps", 0);
            Drawable packageIcon = ai.loadIcon(pm);
            CharSequence packageName = ai.loadLabel(pm);
            binding.hereWeGoIcon.setImageDrawable(packageIcon);
            binding.hereWeGoName.setText(packageName);
            isAnyAppAvailable = true;
        } catch (final PackageManager.NameNotFoundException e) {
            binding.hereWeGoGroup.setVisibility(View.GONE);
        }

        if (!isAnyAppAvailable) {
            binding.noAppsAvailable.setVisibility(View.VISIBLE);
        }
        // Listeners are attached after visibility is settled; rows set to GONE keep their
        // listeners but receive no taps.
        initializeOnClickListeners();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        // Prevents the sheet from holding the caller after it has left it.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; the click handlers and updateDirectionsAppPreference rely
        // on the binding while the view exists.
        binding = null;
    }

    /**
     * All three handlers share one shape: in settings mode report the choice, otherwise launch
     * navigation and save the choice, then dismiss in both cases.
     */
    private void initializeOnClickListeners() {
        binding.googleMapsOpen.setOnClickListener(view -> {
            if (displayForAppSettings) {
                listener.onNavigationAppSelection(NavigationAppValues.GOOGLE_MAPS);
            } else {
                // Navigation is launched first and the preference is saved afterwards, from the
                // toggle state at the moment of the tap.
                MapUtils.launchTurnByTurnNavigationForGoogleMaps(getContext(), latitude, longitude);
                updateDirectionsAppPreference(NavigationAppValues.GOOGLE_MAPS);
            }
            dismiss();
        });
        binding.wazeOpen.setOnClickListener(view -> {
            if (displayForAppSettings) {
                listener.onNavigationAppSelection(NavigationAppValues.WAZE);
            } else {
                MapUtils.launchTurnByTurnNavigationForWaze(getContext(), latitude, longitude);
                updateDirectionsAppPreference(NavigationAppValues.WAZE);
            }
            dismiss();
        });
        binding.hereWeGoOpen.setOnClickListener(view -> {
            if (displayForAppSettings) {
                listener.onNavigationAppSelection(NavigationAppValues.HERE_WEGO);
            } else {
                MapUtils.launchTurnByTurnNavigationForHereWeGo(getContext(), latitude, longitude);
                updateDirectionsAppPreference(NavigationAppValues.HERE_WEGO);
            }
            dismiss();
        });
    }

    /**
     * Builds a new MapAppConfig that replaces any stored one; for example, tapping Waze with the
     * toggle on saves defaultMapsApp WAZE with askEverytime true. Nothing is saved when there is
     * no current donor.
     */
    private void updateDirectionsAppPreference(@NavigationAppValues.AppointmentTypeValuesDef String mapsApp) {
        MapAppConfig mapsAppConfig = new MapAppConfig();
        mapsAppConfig.setDefaultMapsApp(mapsApp);
        mapsAppConfig.setAskEverytime(binding.askEveryTimeToggle.isChecked());
        if (donorRepository.getCurrentDonor() != null) {
            preferenceManager.setMapsAppConfigs(mapsAppConfig, donorRepository.getCurrentDonor().getCrmId());
        }
    }

    /**
     * Settings-mode taps call this listener, so set it before showing a sheet built by
     * newInstanceForSettings.
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Listener for passing the selected navigation app back to the caller.
     */
    public interface SelectionListener {

        /**
         * Receives one of the NavigationAppValues constants.
         */
        void onNavigationAppSelection(@NavigationAppValues.AppointmentTypeValuesDef String mapsApp);
    }

}
