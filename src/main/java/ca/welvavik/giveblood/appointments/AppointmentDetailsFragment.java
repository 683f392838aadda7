/*
 * Shows one appointment's details and the actions a donor can take on it. The appointment arrives
 * serialized in the arguments that newInstance builds and onCreate reads, and onCreateView fills
 * the text views from it. onViewCreated then wires up the options menu, insets, favourite icon,
 * map and click listeners, plus the launcher whose reschedule result is handed to the host
 * activity through RescheduleAppointmentListener. The clinic pin and zoom wait until both the map
 * is ready and the view has been laid out, and either event can come first. A confirmed cancel
 * goes to AppointmentService with a CancelAppointmentUICallback wrapping this fragment, which then
 * receives the success or failure callback, while the share receiver stays registered only between
 * onStart and onStop.
 */
package ca.welvavik.giveblood.appointments;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleActivity;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.appointments.service.callbacks.CancelAppointmentUICallback;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.FragmentAppointmentDetailsBinding;
import ca.welvavik.giveblood.dialog.CancelAppointmentDialogFragment;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.directions.DirectionsAppSelectorModalBottomSheet;
import ca.welvavik.giveblood.directions.MapAppConfig;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.PFLHomeActivity;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.util.SuspendFunctionContinuation;
import ca.welvavik.giveblood.share.SharingBroadcastReceiver;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.MapUtils;
import ca.welvavik.giveblood.utils.PermissionUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseView;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The fragment itself is the map-ready, marker-click and info-window listener, and it is the
 * cancel target wrapped by CancelAppointmentUICallback, so all of these callbacks arrive on this
 * instance.
 */
public class AppointmentDetailsFragment extends Fragment implements OnMapReadyCallback, CancelAppointmentUICallback.OnAppointmentCancelFragment, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener {

    /**
     * Arguments key that newInstance writes and onCreate reads, so both must keep using this same
     * constant.
     */
    public static final String APPOINTMENT_DATA = "APPOINTMENT_DATA";
    public static final String TAG = AppointmentDetailsFragment.class.getSimpleName();
    public static final String RATE_US_DIALOG = "RATE_US_DIALOG";

    @Inject
    GoogleCalendarFacade googleCalendarFacade;
    @Inject
    DonorRepository donorRepository;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    AppointmentService appointmentService;
    @Inject
    FavouriteClinicsRepository favouriteClinicsRepository;
    @Inject
    TimeServer timeServer;
    @Inject
    ErrorDialog errorDialog;
    @Inject
    ConnectionManager connectionManager;
    @Inject
    PFLOrganizationRepository pflOrganizationRepository;
    @Inject
    AnalyticsTracker analyticsTracker;
    /**
     * Set in onAttach only when the host context implements the interface, and cleared in
     * onDestroyView; when it is null, reschedule results are dropped.
     */
    private RescheduleAppointmentListener rescheduleAppointmentListener;

    /**
     * Registered in onViewCreated and launched by rescheduleAppointment, so it must exist before
     * the reschedule button can be tapped.
     */
    private ActivityResultLauncher<Intent> rescheduleAppointmentLauncher;

    /**
     * Stays null until onMapReady runs; every map helper checks it before touching the map.
     */
    private GoogleMap googleMap;
    /**
     * Built in onViewCreated from the appointment's coordinates, before getMapAsync and before the
     * first layout pass, so the map setup finds it already set.
     */
    private LatLng clinicLocation;
    /**
     * Decoded once in onCreate; it serves as the marker icon and supplies the pixel height used
     * for the centring offset in updateCenterIcon.
     */
    private Bitmap iconRegularBitmap;
    /**
     * Keyed by the appointment's site key, so adding a marker again for the same site replaces the
     * stored entry.
     */
    private Map<String, Marker> markerMap = new HashMap();
    private AppointmentData appointmentData;
    private FragmentAppointmentDetailsBinding binding;
    /**
     * Becomes true on the first global layout; together with a non-null googleMap it opens the
     * gate in setupMapUI.
     */
    private boolean viewReady;
    /**
     * Boxed Boolean filled in onViewCreated; addFavouriteClinicIcon and toggleFavouriteClinic
     * unbox it, so it must be assigned before either one runs.
     */
    private Boolean isFavouriteClinic;
    /**
     * Created in onCreate with the analytics tracker, registered in onStart and unregistered in
     * onStop, so it only gets broadcasts while the fragment is started.
     */
    SharingBroadcastReceiver broadcastReceiver;

    /**
     * Creates new instance passing appointment data in arguments bundle
     */
    public static AppointmentDetailsFragment newInstance(AppointmentData appointmentData) {
        // putSerializable needs a Serializable value, and onCreate casts it back to
        // AppointmentData under the same key.
        AppointmentDetailsFragment appointmentDetailsFragment = new AppointmentDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(APPOINTMENT_DATA, appointmentData);
        appointmentDetailsFragment.setArguments(bundle);
        return appointmentDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Inject field, so none of them can be used before this line.
        GiveBlood.getGiveBloodComponent().inject(this);
        // Depends on the arguments set by newInstance; a fragment built without them gets null
        // from getArguments() and fails here.
        appointmentData = (AppointmentData) getArguments().getSerializable(APPOINTMENT_DATA);
        // Decoded once per fragment instance rather than each time the map draws a marker.
        iconRegularBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pin_clinic_regular);
        broadcastReceiver = new SharingBroadcastReceiver(analyticsTracker);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentAppointmentDetailsBinding.inflate(inflater, container, false);

        // Both patterns come from string resources and format with the locale that LocaleUtil
        // returns, so date and time words follow that locale.
        DateTimeFormatter dateFormat = DateTimeFormat.forPattern(getString(R.string.appt_details_date_formatting))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        DateTimeFormatter timeFormat = DateTimeFormat.forPattern(getString(R.string.appt_details_time_formatting))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()));

        binding.apptDetailsClinicName.setText(appointmentData.getClinicLocationName());
        binding.apptDetailsClinicAddress.setText(appointmentData.generateExtendedAddress());
        LocalDateTime apptDateTime = appointmentData.getAppointmentDateTime();
        binding.apptDetailsAppointmentDate.setText(dateFormat.print(apptDateTime));
        binding.apptDetailsAppointmentTime.setText(timeFormat.print(apptDateTime));

        // Passes a string resource ID, which setText resolves for the current configuration.
        binding.collectionTypeText.setText(appointmentData.getStringsResourceIdForCollectionType());

        // With no org partner ID the team row stays hidden. Otherwise the generic team label
        // shows, and it is replaced by the organisation's name only when the donor is a member and
        // membership details are found.
        if (StringUtils.isBlank(appointmentData.getOrgPartnerId())) {
            binding.teamNameContainer.setVisibility(View.GONE);
        }
        else {
            String orgName = getString(R.string.team_appointment);
            if (pflOrganizationRepository.isDonorMemberOfOrganization(appointmentData.getOrgPartnerId())) {
                OrgMembershipInfo orgMembershipInfo = pflOrganizationRepository.retrieveOrgMembershipDetails(appointmentData.getOrgPartnerId());
                // retrieveOrgMembershipDetails can return null even for a member; the generic
                // label is kept in that case.
                orgName = orgMembershipInfo != null ? orgMembershipInfo.getOrgName() : orgName;
            }
            binding.teamName.setText(orgName);
            binding.teamNameContainer.setVisibility(View.VISIBLE);
            // When the team row is shown, the short separator replaces the full-width one between
            // the collection type and the rows around it.
            binding.collectionTypeSeparator.setVisibility(View.VISIBLE);
            binding.collectionTypeSeparatorFull.setVisibility(View.GONE);
        }

        // Blank or missing directions fall back to the placeholder "no notes" string, so the notes
        // view is never empty.
        String directions = StringUtils.isBlank(appointmentData.getDirections()) ?
                getString(R.string.clinic_no_notes) :
                appointmentData.getDirections();
        binding.notesDetails.setText(directions);
        // Lets the notes text scroll inside itself; handleMotionEvent on the transparent overlay
        // stops the outer scroll view from taking those drags.
        binding.notesDetails.setMovementMethod(ScrollingMovementMethod.getInstance());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view lifecycle owner, so the provider is removed when this view is destroyed
        // and is added again with the next view.
        requireActivity().addMenuProvider(new MenuProvider() {

            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                // The invite action and its spotlight appear only for appointments that are
                // neither group bookings nor closed to the public.
                if (appointmentData != null && !appointmentData.isGroupBookingAppointment() && !appointmentData.isEventClosedToPublic()) {
                    menuInflater.inflate(R.menu.menu_appointment_details, menu);

                    // The spotlight shows once per current donor; the flag is saved right after
                    // posting the showcase, before the showcase has been displayed.
                    if (!preferenceManager.getUserSawInviteAFriendSpotlight(donorRepository.getCurrentDonor())) {
                        // Posting to a Handler delays the showcase until the current menu creation
                        // finishes, so findViewById can find the action_invite_a_friend view that
                        // was just inflated.
                        Handler handler = new Handler();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                FancyShowCaseView fancyShowCaseView = new FancyShowCaseView.Builder(getActivity())
                                        .focusOn(getActivity().findViewById(R.id.action_invite_a_friend))
                                        .fitSystemWindows(true)
                                        .enableAutoTextPosition()
                                        .title(getString(R.string.tap_to_invite_a_friend))
                                        .focusCircleRadiusFactor(1.25)
                                        .focusBorderColor(ResourcesCompat.getColor(getResources(), R.color.white, getActivity().getTheme()))
                                        .focusBorderSize(2)
                                        .backgroundColor(ResourcesCompat.getColor(getResources(), R.color.showcase_overlay, getActivity().getTheme()))
                                        .build();
                                fancyShowCaseView.show();
                            }
                        });
                        preferenceManager.setUserSawInviteAFriendSpotlight(true, donorRepository.getCurrentDonor());
                    }
                }

                // With calendar permission, the add or remove option is shown only when a current
                // donor exists. Without permission, the calendar_update menu is inflated instead.
                if (PermissionUtils.hasCalendarPermissions(getActivity())) {
                    if (donorRepository.getCurrentDonor() != null) {
                        addCalendarMenuOption(menu, menuInflater);
                    }
                }
                else {
                    menuInflater.inflate(R.menu.calendar_update, menu);
                }
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Only the invite action is handled here; returning false leaves every other item,
                // such as the calendar options, unconsumed for other handlers.
                if (menuItem.getItemId() == R.id.action_invite_a_friend) {
                    onInviteAFriendButtonClick();
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner());

        // Gives the root a bottom margin equal to the system bar inset, so content does not sit
        // under the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the bottom system bar inset as a margin to the view.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            v.setLayoutParams(mlp);

            // Consume the insets so they don't pass down to descendant views.
            return WindowInsetsCompat.CONSUMED;
        });

        // Must come before addFavouriteClinicIcon below, which unboxes this value.
        isFavouriteClinic = favouriteClinicsRepository.isFavouriteClinic(appointmentData.getSiteKey());

        // A one-shot listener that removes itself on the first layout pass, so viewReady goes from
        // false to true exactly once per view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        viewReady = true;
                        setupMapUI();
                    }
                }
        );

        addFavouriteClinicIcon();
        // Set before getMapAsync, so onMapReady and updateZoom can read it.
        clinicLocation = new LatLng(appointmentData.getClinicLocationLat(), appointmentData.getClinicLocationLong());

        // The map fragment comes from this fragment's layout, so it is looked up in the child
        // fragment manager; onMapReady is called later.
        final SupportMapFragment apptMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.appointment_map_frag);
        apptMapFragment.getMapAsync(this);

        initializeOnClickListeners();

        // Only a RESULT_OK result with a host listener is passed on; the new appointment is read
        // from the NEW_APPOINTMENT_DATA_ARG extra and handed to the host to refresh.
        rescheduleAppointmentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (rescheduleAppointmentListener != null) {
                            AppointmentData newAppointmentData = (AppointmentData) result.getData().getSerializableExtra("NEW_APPOINTMENT_DATA_ARG");
                            rescheduleAppointmentListener.refreshAppointmentData(newAppointmentData);
                        }
                    }
                }
        );
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host activity receives rescheduled appointment data only when it implements
        // RescheduleAppointmentListener.
        if (context instanceof RescheduleAppointmentListener) {
            rescheduleAppointmentListener = (RescheduleAppointmentListener) context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This action string must match the broadcast intent built in onInviteAFriendButtonClick,
        // or the share choice never reaches the receiver.
        IntentFilter filter = new IntentFilter("ca.welvavik.share.app.chosen");
        if (getActivity() != null) {
            // The exported-flag overload exists from API 33; RECEIVER_NOT_EXPORTED limits delivery
            // to broadcasts from this app, and the share intent sets this app's package for that.
            if (SystemUtils.isSdk33AndUp()) {
                getActivity().registerReceiver(
                        broadcastReceiver,
                        filter,
                        Context.RECEIVER_NOT_EXPORTED
                );
            }
            else {
                getActivity().registerReceiver(broadcastReceiver, filter);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() != null) {
            // Pairs with the registration in onStart, so the receiver is only live while the
            // fragment is started.
            getActivity().unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree; any click or touch handler that reads
        // binding must not run after this point.
        binding = null;
        rescheduleAppointmentListener = null;
    }

    // set up all of the listeners in the class
    private void initializeOnClickListeners() {
        binding.launchMapsFab.setOnClickListener(view -> onFabButtonTapped());
        binding.viewPflOrg.setOnClickListener(view -> launchPFLHomeScreen());
        binding.cancelButton.setOnClickListener(view -> cancelAppointment());
        binding.rescheduleButton.setOnClickListener(view -> rescheduleAppointment());
        binding.apptFavouriteIcon.setOnClickListener(view -> toggleFavouriteClinic());
        binding.notesTransparentImage.setOnTouchListener((view, motionEvent) -> handleMotionEvent(motionEvent));
        binding.mapTransparentImage.setOnTouchListener((view, motionEvent) -> handleMotionEvent(motionEvent));
    }

    /**
     * On down and move it stops the scroll view from intercepting and returns false, so the map or
     * notes under the overlay get the gesture. Up restores interception and consumes the event,
     * and any other action, such as cancel, is consumed without restoring it.
     */
    private boolean handleMotionEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                binding.mainScrollview.requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_UP:
                binding.mainScrollview.requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    /**
     * Decides which navigation app to open. With no saved config it shows the picker sheet when
     * more than one maps app exists and otherwise goes straight to Google Maps. A saved config set
     * to ask every time shows the sheet; otherwise the saved package opens.
     */
    private void onFabButtonTapped() {
        if (appointmentData != null) {
            analyticsTracker.logButtonClickEvent("DirectionsFABButton");
            // The saved config is keyed by the current donor's CRM ID, so this line expects a
            // current donor to exist.
            MapAppConfig appConfig = preferenceManager.getMapsAppConfigs(
                    donorRepository.getCurrentDonor().getCrmId()
            );
            if (appConfig == null) {
                if (MapUtils.isMoreThanOneMapsAppAvailable(getContext())) {
                    openNavigationAppsBottomSheet();
                }
                else {
                    // Launch Google Maps
                    MapUtils.launchTurnByTurnNavigationForGoogleMaps(
                            getContext(),
                            appointmentData.getClinicLocationLat(),
                            appointmentData.getClinicLocationLong()
                    );
                }
            }
            else {
                // App configuration exists
                if (appConfig.isAskEverytime()) {
                    openNavigationAppsBottomSheet();
                }
                else {
                    MapUtils.launchSelectedApp(
                            getContext(),
                            appConfig.getPackageName(),
                            appointmentData.getClinicLocationLat(),
                            appointmentData.getClinicLocationLong()
                    );
                }
            }
        }
    }

    private void openNavigationAppsBottomSheet() {
        // The sheet receives only the clinic coordinates and is shown in the parent fragment
        // manager under a fixed tag.
        DirectionsAppSelectorModalBottomSheet
                .newInstance(
                        appointmentData.getClinicLocationLat(),
                        appointmentData.getClinicLocationLong()
                ).show(
                        getParentFragmentManager(),
                        "DIRECTIONS_APP_SELECTION_BOTTOM_SHEET"
                );
    }

    private void launchPFLHomeScreen() {
        PFLHomeActivity.launchWithNewBackStack(getActivity(), appointmentData.getOrgPartnerId());
    }

    /**
     * Inflates the calendar remove option if the appointment is already in the calendar,
     * otherwise the calendar add option.
     */
    void addCalendarMenuOption(Menu menu, MenuInflater inflater) {
        inflater.inflate(existsInCalendar() ? R.menu.calendar_remove : R.menu.calendar_add, menu);
    }

    private void addFavouriteClinicIcon() {
        // The full red heart shows only when there is an appointment and the clinic is a
        // favourite; every other case gets the outline.
        if (appointmentData != null && isFavouriteClinic) {
            binding.apptFavouriteIcon.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_favorite_full_red));
        }
        else {
            binding.apptFavouriteIcon.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_favorite_border_red));
        }
    }

    boolean existsInCalendar() {
        // The facade returns a long, where any nonzero value means the appointment was found in
        // the calendar.
        return googleCalendarFacade.existsInCalendar(getActivity(), appointmentData) != 0L;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        MapUtils.enableMapThemeStyling(getActivity(), map, TAG);
        googleMap = map;
        // Turning off the map toolbar removes the built-in shortcut buttons that appear after a
        // marker tap.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setOnInfoWindowClickListener(this);
        googleMap.setOnMarkerClickListener(this);
        // The camera starts on a country-wide view at ZOOM_CONTINENT_LEVEL; setupMapUI then
        // animates to the clinic at ZOOM_STREET_LEVEL once the view is also laid out.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(GlobalConstants.CANADA_VIEW, MapUtils.ZOOM_CONTINENT_LEVEL));
        // If the layout pass has not happened yet, this call does nothing and the layout listener
        // finishes the setup later.
        setupMapUI();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (appointmentData != null) {
            // An info-window tap always opens Google Maps turn-by-turn navigation, whatever maps
            // app preference is saved.
            MapUtils.launchTurnByTurnNavigationForGoogleMaps(getContext(), appointmentData.getClinicLocationLat(), appointmentData.getClinicLocationLong());
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (appointmentData != null) {
            // Returning true below disables the map's default marker behaviour, so the info window
            // is opened here and the camera is recentred with the icon offset.
            marker.showInfoWindow();
            updateCenterIcon();
        }
        return true;
    }

    private void setupMapUI() {
        // Called from both onMapReady and the one-shot layout listener; only the later of the two
        // finds both conditions true, so the pin and zoom are applied once per view.
        if (googleMap != null && viewReady) {
            updateMapMarkers();
            updateZoom();
        }
    }

    /**
     * Adds the clinic pin to the map
     */
    private void updateMapMarkers() {
        if (googleMap != null) {
            // Adds a new marker on each call, titled with the clinic address and drawn with the
            // bitmap decoded in onCreate.
            Marker addedMarker = googleMap.addMarker(new MarkerOptions()
                    .title(appointmentData.getClinicAddress())
                    .icon(BitmapDescriptorFactory.fromBitmap(iconRegularBitmap))
                    .position(clinicLocation));
            markerMap.put(appointmentData.getSiteKey(), addedMarker);
        }
    }

    private void updateZoom() {
        if (googleMap != null && viewReady && clinicLocation != null) {
            // Animates from the continent-level start view set in onMapReady down to street level
            // over the clinic.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(clinicLocation, MapUtils.ZOOM_STREET_LEVEL));
        }
    }

    /**
     * Centers the camera on the clinic icon
     */
    private void updateCenterIcon() {
        if (googleMap != null
                && viewReady
                && clinicLocation != null) {
            // Converts the clinic position to screen pixels under the current camera, so a pixel
            // offset can be applied before converting back.
            Point clinicScreenLocation = googleMap.getProjection().toScreenLocation(clinicLocation);
            // Need to account for clinic icon height offset
            int offsetMarkerHeight = iconRegularBitmap.getHeight() / 2;
            Point clinicScreenLocationWithOffset = new Point(clinicScreenLocation.x, clinicScreenLocation.y - offsetMarkerHeight);
            // Turns the shifted screen point back into a LatLng, which becomes the new camera
            // target at street zoom.
            LatLng latLngOffset = googleMap.getProjection().fromScreenLocation(clinicScreenLocationWithOffset);

            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngOffset, MapUtils.ZOOM_STREET_LEVEL));
        }
    }

    private void cancelAppointment() {
        // Checks run in order: whether the appointment can be cancelled at all, then whether it is
        // already in the past, and only then whether the donor confirms.
        if (appointmentData.canBeCancelled()) {
            if (appointmentService.isAppointmentInThePast(appointmentData)) {
                errorDialog.showErrorDialog(getActivity(),
                        getString(R.string.cannot_modify_appointment_message),
                        getString(R.string.cancelling_failure));
            }
            else {
                showCancelConfirmationDialog(appointmentData);
            }
        }
        else {
            showNotCancellableDialog(appointmentData);
        }
    }

    private void rescheduleAppointment() {
        // Uses the same order as cancel. On success it launches RescheduleActivity through the
        // registered launcher with a bottom-up slide transition.
        if (appointmentData.canBeRescheduled()) {
            if (appointmentService.isAppointmentInThePast(appointmentData)) {
                errorDialog.showErrorDialog(getActivity(),
                        getString(R.string.cannot_modify_appointment_message),
                        getString(R.string.reschedule_failure));
            }
            else {
                Intent rescheduleAppointmentIntent = RescheduleActivity.createIntent(getActivity(), appointmentData);
                rescheduleAppointmentLauncher.launch(rescheduleAppointmentIntent);
                requireActivity().overridePendingTransition(R.anim.bottom_up, 0);
            }
        }
        else {
            showNotReschedulableDialog();
        }
    }

    private void showCancelConfirmationDialog(AppointmentData appointmentData) {
        CancelAppointmentDialogFragment cancelDialog = CancelAppointmentDialogFragment.newInstance(appointmentData);

        // On confirm, the spinner and its message show first, then the cancel request starts; its
        // callback wraps this fragment, which later hides the spinner in the success or failure
        // handler.
        cancelDialog.setPositiveButtonOnClickListener((dialog, id) -> {
            ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_cancelling_appointment);
            ProgressIndicatorFragment.showProgressIndicator(getActivity());
            // Cancel the appointment
            CancelAppointmentUICallback cancelAppointmentUICallback = new CancelAppointmentUICallback(this);
            appointmentService.cancelAppointment(appointmentData, cancelAppointmentUICallback);
            analyticsTracker.logEvent("cancel_appointment_yes_tapped");
        });

        cancelDialog.show(getParentFragmentManager(), CancelAppointmentDialogFragment.TAG);
    }

    void showNotCancellableDialog(AppointmentData appointmentData) {
        // Reasons are checked in order: a stale appointment code, then an event not published to
        // the web, and otherwise a message looked up from the appointment's not-cancellable reason
        // code.
        if (appointmentData.hasStaleAppointmentCode()) {
            errorDialog.showErrorDialog(getActivity(),
                    getString(R.string.cancelling_stale_appointment),
                    getString(R.string.cancelling_failure));
        }
        else if (appointmentData.isEventNotPublishedToWebCode()) {
            errorDialog.showErrorDialog(getActivity(),
                    getString(R.string.cancelling_non_published_to_web_plasma_appointment),
                    getString(R.string.cancelling_failure));
        }
        else {
            errorDialog.showErrorDialogForKey(getActivity(),
                    appointmentData.getNotCancellableReasonCode(),
                    getString(R.string.cancelling_failure));
        }
    }

    void showNotReschedulableDialog() {
        // Same three-way check as showNotCancellableDialog, shown under the reschedule failure
        // title.
        if (appointmentData.hasStaleAppointmentCode()) {
            errorDialog.showErrorDialog(getActivity(),
                    getString(R.string.cancelling_stale_appointment),
                    getString(R.string.reschedule_failure));
        }
        else if (appointmentData.isEventNotPublishedToWebCode()) {
            errorDialog.showErrorDialog(getActivity(),
                    getString(R.string.rescheduling_non_published_to_web_plasma_appointment),
                    getString(R.string.reschedule_failure));
        }
        else {
            errorDialog.showErrorDialogForKey(getActivity(),
                    appointmentData.getNotCancellableReasonCode(),
                    getString(R.string.reschedule_failure));
        }
    }

    /**
     * Callback when Cancel Appointment has succeeded.
     */
    @Override
    public void onAppointmentCancellationSuccess() {
        // Analytics and hiding the spinner happen before the isAdded check. The toast, calendar
        // removal and activity finish run only while the fragment is still attached.
        analyticsTracker.logSuccessFailEvent("CancelAppointment", AnalyticsTracker.RESULT.SUCCESS);
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        if (isAdded()) {
            Toast.makeText(
                    getActivity(),
                    R.string.cancelling_success,
                    Toast.LENGTH_LONG
            ).show();
            if (PermissionUtils.hasCalendarPermissions(getActivity())) {
                // The calendar entry is removed only with calendar permission; the host activity
                // then finishes with a slide-down transition.
                googleCalendarFacade.removeFromCalendar(getActivity(), appointmentData);
            }
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.no_change, R.anim.bottom_down);
        }
    }

    @Override
    /**
     * Callback when Cancel Appointment has failed.
     */
    public void onAppointmentCancellationFailure(ServerError error) {
        // As on success, logging and hiding the spinner happen even when the fragment is no longer
        // attached; dialogs need it attached.
        analyticsTracker.logSuccessFailEvent("CancelAppointment", AnalyticsTracker.RESULT.FAILURE);
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        if (!isAdded()) {
            return;
        }
        // Messages are chosen in this order: the first catalogue key's message, then specific
        // codes for cancellation failure, socket timeout and connection error. Failing those, a
        // dialog keyed by the first REST error code found is shown and the method returns;
        // otherwise this default is used.
        String errorMsg = getResources().getString(R.string.error_server_error); // Pick a default message

        if (error.getFirstErrorCatalogKey() != null && !StringUtils.isBlank(error.getFirstErrorCatalogKey().getErrorMessage())) {
            errorMsg = error.getFirstErrorCatalogKey().getErrorMessage();
        }
        else if (error.getFirstErrorCode() == ErrorCode.APPOINTMENT_COULD_NOT_BE_CANCELLED) {
            errorMsg = getResources().getString(R.string.error_appointment_cancellation);
        }
        else if (error.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMsg = getResources().getString(R.string.error_connection_timeout_appt_cancellation);
        }
        else if (error.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMsg = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager,
                    getResources());
        }
        else {
            if (error.getMsRestErrors() != null) {
                // Written fully qualified because the simple name Error would resolve to
                // java.lang.Error, which is imported implicitly.
                ca.welvavik.giveblood.restService.model.appointment.Error foundError = error.getMsRestErrors().getFirstErrorContainingErrorCode();
                if (foundError != null) {
                    errorDialog.showErrorDialogForKey(getActivity(), foundError.getErrorCode().getCode(), getString(R.string.error));
                    return;
                }
            }
        }
        errorDialog.showErrorDialog(getActivity(), errorMsg);
    }

    private void toggleFavouriteClinic() {
        // The icon, flag and snackbar update right away; the repository call gets a fresh
        // continuation whose result is not read here.
        if (isFavouriteClinic) {
            this.favouriteClinicsRepository.removeFavouriteClinic(generateClinicLocation(), false, new SuspendFunctionContinuation<>());
            binding.apptFavouriteIcon.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_favorite_border_red));
            isFavouriteClinic = false;
            Snackbar.make(binding.mainScrollview, R.string.removed_from_favourite_clinics, Snackbar.LENGTH_LONG).show();
        }
        else {
            this.favouriteClinicsRepository.addFavouriteClinic(generateClinicLocation(), false, new SuspendFunctionContinuation<>());
            binding.apptFavouriteIcon.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_favorite_full_red));
            isFavouriteClinic = true;
            Snackbar.make(binding.mainScrollview, R.string.added_to_favourite_clinics, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Copies the appointment's clinic fields into a ClinicLocation for the favourites repository;
     * notes come from the directions and the timezone from the campaign timezone.
     */
    private ClinicLocation generateClinicLocation() {

        ClinicLocation clinicLocation = new ClinicLocation();

        clinicLocation.setAddress(appointmentData.getClinicAddress());
        clinicLocation.setCity(appointmentData.getClinicCity());
        clinicLocation.setClinicType(appointmentData.getClinicType());
        clinicLocation.setLatitude(appointmentData.getClinicLocationLat());
        clinicLocation.setLongitude(appointmentData.getClinicLocationLong());
        clinicLocation.setName(appointmentData.getClinicLocationName());
        clinicLocation.setNotes(appointmentData.getDirections());
        clinicLocation.setPostalCode(appointmentData.getClinicPostalCode());
        clinicLocation.setProvince(appointmentData.getClinicProvince());
        clinicLocation.setSiteKey(appointmentData.getSiteKey());
        clinicLocation.setTimezone(appointmentData.getCampaignTimeZone());
        clinicLocation.setFeaturedCentre(appointmentData.isFeaturedCentre());

        return clinicLocation;
    }

    /**
     * Invoke the Android share intent with the Invite A Friend call-to-action.
     */
    void onInviteAFriendButtonClick() {
        // Builds a plain-text share whose body embeds the lower-cased collection type and the
        // clinic selection URL, then shows it through a chooser.
        analyticsTracker.logEvent("invite_a_friend_to_appointment");
        String searchUrl = generateSearchUrl();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.invite_a_friend_subject));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(
                R.string.invite_a_friend_content,
                getResources().getString(appointmentData.getStringsResourceIdForCollectionType()).toLowerCase(),
                searchUrl));
        intent.setType("text/plain");

        // A null resolveActivity result means no installed app accepts a text/plain send, so a
        // snackbar appears instead of the chooser.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Setting the package keeps this broadcast inside this app, where the NOT_EXPORTED
            // receiver from onStart can still get it.
            Intent sharingBroadcastIntent = new Intent("ca.welvavik.share.app.chosen");
            sharingBroadcastIntent.setPackage(getActivity().getPackageName());
            // The chooser fires this broadcast when the user picks a target app; its action must
            // match the IntentFilter registered in onStart. FLAG_MUTABLE lets the chooser fill in
            // the chosen component, FLAG_CANCEL_CURRENT replaces any earlier
            // one with the same request code 0, and FLAG_ONE_SHOT lets it fire only once.
            PendingIntent sharingActionPendingIntent = PendingIntent.getBroadcast(getActivity(), 0, sharingBroadcastIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            IntentSender intentSender = sharingActionPendingIntent.getIntentSender();
            // The third argument to createChooser delivers the chosen target through the
            // IntentSender, which fires the broadcast for SharingBroadcastReceiver.
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share), intentSender));
        }
        else {
            Snackbar.make(binding.mainScrollview, R.string.no_sharing_apps_found, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the clinic selection URL for the appointment's event.
     */
    String generateSearchUrl() {
        // Debug builds point at the QA domain resource, and all other builds at the production
        // domain.
        String myApptUrl = SystemUtils.isDebugBuild(getActivity()) ? getString(R.string.my_account_url_qa_domain) : getString(R.string.my_account_url_prod_domain);

        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("https")
                .authority(myApptUrl)
                .appendPath(getString(R.string.url_language))
                .appendPath("donate")
                .appendPath("select-clinic")
                .appendQueryParameter("apt-slc", Long.toString(appointmentData.getRefEventKey()));

        String url = uriBuilder.build().toString();

        CBSLogger.logDebug(TAG, "generateSearchUrl: " + url);
        return url;
    }

    /**
     * An interface for notifying the parent activity about further activity
     * after user has taken appointment-related action (i.e. Rescheduling)
     */
    public interface RescheduleAppointmentListener {
        /**
         * Called from the reschedule launcher's result handler with the appointment read from the
         * result intent.
         */
        void refreshAppointmentData(AppointmentData apptData);
    }
}
