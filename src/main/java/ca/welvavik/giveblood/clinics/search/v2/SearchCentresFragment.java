/*
 * Shows clinic search results on a Google map and in two stacked bottom sheets: a clinic list and
 * a detail card for one selected clinic. Search state lives in the activity-scoped
 * SearchCentresViewModel, and the fragment observes it: filter changes refresh the search hint and
 * the filter chips, and result resources drive the progress indicator, the list, the map markers
 * and the camera. Location comes from the fused location provider, first as a cached fix and then
 * as a single live update, and is passed to the view model, which runs the search. Map work waits
 * for both the GoogleMap callback and the first non-zero layout of the bottom sheet content.
 * Filter edits happen in dialogs, or in activities whose results come back through
 * onActivityResult and onActivityReenter.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.clinics.ActivityResultListener;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.ClinicHours;
import ca.welvavik.giveblood.clinics.ClinicLocationActionListener;
import ca.welvavik.giveblood.clinics.ClinicMapInfo;
import ca.welvavik.giveblood.clinics.CustomDatePickerDialogFragment;
import ca.welvavik.giveblood.clinics.FilterOption;
import ca.welvavik.giveblood.clinics.LocationSearchResultAdapter;
import ca.welvavik.giveblood.clinics.MapEmptyInfoWindowAdapter;
import ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteActivity;
import ca.welvavik.giveblood.clinics.search.v2.view.DistanceFilterHelper;
import ca.welvavik.giveblood.clinics.search.v2.view.NumDonorsDialog;
import ca.welvavik.giveblood.clinics.service.ClinicLocationsResult;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.DialogDistanceFilterBinding;
import ca.welvavik.giveblood.databinding.DialogDonationTypeFilterBinding;
import ca.welvavik.giveblood.databinding.DialogSortByOptionsBinding;
import ca.welvavik.giveblood.databinding.FragmentSearchCentresBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.directions.DirectionsAppSelectorModalBottomSheet;
import ca.welvavik.giveblood.directions.MapAppConfig;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.map.MapIconProvider;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.navigation.TransitionReenterListener;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.timezone.TimezoneSafeSimpleDateFormatter;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.ImageUtil;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.MapUtils;
import ca.welvavik.giveblood.utils.PermissionUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.view.RedTextClickableSpan;
import ca.welvavik.giveblood.view.widget.GoogleMapsBottomSheetBehavior;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.google.android.material.snackbar.Snackbar;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Registers itself as the map, marker and map-click listener, as the list adapter's action
 * listener, and as the receiver of transition re-entry and activity results. Most handlers end in
 * a view model call rather than changing the UI directly, and the UI then updates through the
 * LiveData observers set up in onViewCreated.
 */
public class SearchCentresFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapClickListener, ClinicLocationActionListener, TransitionReenterListener, ActivityResultListener {
    /**
     * Used as the log tag in CBSLogger calls and passed to MapUtils when the map styling is
     * applied.
     */
    public static final String TAG = "SearchCentresFragment";
    /**
     * Argument key read in onCreate; when true, the search bar's left button finishes the activity
     * and the drawer menu button is hidden.
     */
    public static final String ENABLE_BACK_BUTTON_ARG = "ENABLE_BACK_BUTTON";
    public static final String NUM_DONORS_FILTER_ARG = "NUM_DONORS_FILTER";

    // Request codes
    private static final int SEARCH_FILTER_ACTIVITY_REQUEST_CODE = 9;
    /**
     * Request codes tell onActivityResult which launched activity is answering; the permission
     * code is also matched in onRequestPermissionsResult. They must stay distinct from one
     * another.
     */
    private static final int LOCATION_AUTOCOMPLETE_ACTIVITY_REQUEST_CODE = 12;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 13;
    private static final int LOCATION_SERVICES_ACTIVITY_REQUEST_CODE = 26;

    // Result codes
    private static final int SEARCH_TEXT_RESULT_CODE = 106;
    /**
     * Result codes set by the launched activities to say what kind of result is in the intent;
     * both onActivityResult and onActivityReenter switch on them.
     */
    private static final int SEARCH_WEBCODE_RESULT_CODE = 107;
    private static final int SEARCH_FILTER_RESULT_CODE = 108;

    // Intent extras
    private static final String EXTRA_SEARCH_TEXT_KEY = "EXTRA_SEARCH_TEXT_KEY";
    /**
     * Extra keys for reading the returned search text or web code, and the serialized
     * ClinicFilter, from result intents.
     */
    private static final String EXTRA_CLINIC_FILTER_KEY = "EXTRA_CLINIC_FILTER_KEY";

    // Filter values
    private static final int COLLECTION_TYPE_WHOLE_BLOOD = 1;
    /**
     * Collection type and sort values compared against ClinicFilter fields. Any collection type
     * other than COLLECTION_TYPE_PLASMA is shown and handled as whole blood, and any sort other
     * than SORT_BY_DISTANCE is labelled as date.
     */
    private static final int COLLECTION_TYPE_PLASMA = 3;
    private static final int SORT_BY_DISTANCE = 1;
    private static final int SORT_BY_DATE = 2;
    /**
     * Distance slider mapping: a slider value v becomes (int)(v * DISTANCE_STEP) + MIN_DISTANCE.
     * MIN_DISTANCE and MAX_DISTANCE also label the two ends of the slider.
     */
    private static final int MIN_DISTANCE = 5;
    private static final int MAX_DISTANCE = 250;
    private static final int DISTANCE_STEP = 5;

    /**
     * Obtained from the activity's ViewModelProvider in onViewCreated, so its state outlives this
     * fragment's view and is shared with anything else scoped to the same activity.
     */
    private SearchCentresViewModel viewModel;

    @Inject
    LocationServicesHelper locationServicesHelper;

    @Inject
    DonorRepository donorRepository;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Inject
    LoginCredentialsStore loginCredentialsStore;

    @Inject
    LoginCredentialsService loginService;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ConnectionManager connectionManager;

    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;

    @Inject
    TimeServer timeServer;

    @Inject
    PreferenceManager preferenceManager;

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that can fire after the view is
     * gone check it for null before using it.
     */
    private FragmentSearchCentresBinding binding;

    /**
     * Fused location client used for both the one-time cached lookup and the live updates
     * delivered to locationCallback.
     */
    private FusedLocationProviderClient locationProviderClient;
    /**
     * Formats location timestamps for debug logs only.
     */
    private TimezoneSafeSimpleDateFormatter loggerDateFormatter;
    /**
     * eventDateFormatter prints the selected clinic's next event date; dateFilterDateFormatter
     * builds the shorter labels on the date filter chip.
     */
    private DateTimeFormatter eventDateFormatter;
    private DateTimeFormatter dateFilterDateFormatter;

    /**
     * Null until onMapReady runs and again after onDestroyView; every map helper returns early
     * while it is null.
     */
    private GoogleMap googleMap;
    /**
     * Becomes true once the bottom sheet content has a non-zero height. Together with googleMap it
     * gates marker and camera updates, because the camera padding and anchor heights depend on
     * that size.
     */
    private boolean viewReady;
    private boolean enableBackButton;
    /**
     * True while the last observed resource was LOADING; updateLocationSearchResults uses the
     * previous value to decide whether to reveal the list.
     */
    private boolean loadingResource;
    /**
     * The last result resource received. Its data feeds the map markers, and its server error is
     * reused when the list visibility toggles.
     */
    private Resource<ClinicLocationsResult> locationResultResource;
    private LocationSearchResultAdapter locationSearchResultAdapter;
    private MapIconProvider mapIconProvider;
    private Drawable favouriteSolidDrawable;
    private Drawable favouriteBorderDrawable;
    private Snackbar acquiringSnackbar;

    /**
     * Map markers keyed by clinic site key. updateMapMarkers keeps it in step with the current
     * results, selection lookups go through it, and onDestroyView clears it.
     */
    private Map<String, ClinicMapInfo> clinicMapInfoMap = new HashMap<>();
    /**
     * The clinic shown in the detail sheet, or null. While set, its marker uses the large pin.
     */
    private ClinicLocation selectedClinic;

    /**
     * Mirrors whether the clinic list sheet is anything other than collapsed; changes go through
     * setClinicListVisible so the list content and the show-list button follow.
     */
    private boolean clinicListVisible;
    /**
     * Bottom sheet state the clinic list had when a clinic was selected, restored when the detail
     * sheet closes.
     */
    private int clinicListStateWhenSelected;

    /**
     * Host activities implement this to receive the clinic and current filter when the user taps
     * to book; if the host does not, the book button does nothing.
     */
    public interface OnCentreSelectedListener {

        /**
         * By selecting a Clinic.
         */
        void onCentreSelected(ClinicLocation selectedClinic, ClinicFilter clinicFilter);
    }

    public SearchCentresFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the back-button flag in the arguments bundle so the system can restore it when it
     * recreates the fragment.
     */
    public static SearchCentresFragment newInstance(boolean enableBackButton) {
        Bundle args = new Bundle();
        args.putBoolean(ENABLE_BACK_BUTTON_ARG, enableBackButton);
        SearchCentresFragment fragment = new SearchCentresFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injects dependencies before anything else uses them, then builds the date formatters with
     * the app-supported locale and preloads the two favourite icons used by
     * updateSelectedClinicUI.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GiveBlood.getGiveBloodComponent().inject(this);
        locationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
        loggerDateFormatter = new TimezoneSafeSimpleDateFormatter(getString(R.string.EEE_MMM_d_yyyy),
                LocaleUtil.getAppSupportedLocale(getContext()));
        eventDateFormatter = DateTimeFormat.forPattern(getString(R.string.EEE_MMM_d_yyyy)).withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        dateFilterDateFormatter = DateTimeFormat.forPattern(getString(R.string.MMM_d)).withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        mapIconProvider = new MapIconProvider(getContext());

        favouriteSolidDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_favorite_full_red, getActivity().getTheme());
        favouriteBorderDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_favorite_border_red, getActivity().getTheme());

        if (getArguments() != null) {
            enableBackButton = this.getArguments().getBoolean(ENABLE_BACK_BUTTON_ARG);
        }
    }

    /**
     * Keeps the generated view binding; every later view access goes through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchCentresBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Order matters here: the view model must be obtained before the observers and before the list
     * and sheet setup that read from it. The map is requested asynchronously, so the first marker
     * drawing happens in whichever of onMapReady or the layout listener finishes last.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pushes the search bar below the status bar by the top system bar inset plus 8dp, and
        // pads the container by the bottom inset so the sheets clear the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.inclLocationSearchBar.searchBarContainer,(v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the insets as a margin to the view.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = insets.top+(int) (ViewUtils.convertDpToPx(8));
            v.setLayoutParams(mlp);
            binding.clinicLocationSearchRecyclerView.setPadding(0, 0, 0,(int) (ViewUtils.convertDpToPx(8)));
            binding.inclClinicInformation.clinicInformationContainer.setPadding(0, 0,0,(int) (ViewUtils.convertDpToPx(8)));
            binding.container.setPadding(0,0,0,insets.bottom);

            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            return WindowInsetsCompat.CONSUMED;
        });

        // Scoped to the activity rather than the fragment, so the filter and results survive view
        // recreation and are still there when onViewCreated runs again.
        viewModel = new ViewModelProvider(getActivity()).get(SearchCentresViewModel.class);

        // Wait until the bottom sheet content has been laid out before setting up the map and the
        // bottom sheet heights
        binding.bottomSheetContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Fires on every layout pass until the content height is non-zero; the
                        // listener then removes itself so setup runs once per view. Example: a
                        // first pass at height 0 keeps viewReady false and waits, and a later pass
                        // at 1600 px runs setupMapUI and setUpBottomSheetHeights.
                        if (binding != null && binding.bottomSheetContent != null && binding.bottomSheetContent.getHeight() > 0) {
                            binding.bottomSheetContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            viewReady = true;
                            setupMapUI();
                            setUpBottomSheetHeights();
                        } else {
                            viewReady = false;
                        }
                    }
                });

        // Prepares the progress overlay in the container; updateLocationSearchResults shows and
        // hides it as resources change state.
        ProgressIndicatorFragment.setupProgressIndicator(this, R.id.container, savedInstanceState);

        // Setup layout for full ClinicList View
        setUpClinicListView();

        setupClinicListBottomSheet();

        setupClinicInformationBottomSheet();

        // Get the map asynchronously
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // Delivers the map to onMapReady on the main thread once it is ready.
        mapFragment.getMapAsync(this);

        // Any filter change, including the value already held by the activity-scoped view model
        // when the view is recreated, rewrites the search hint and all filter chip labels.
        viewModel.getClinicFilterData().observe(getViewLifecycleOwner(), new Observer<ClinicFilter>() {
            @Override
            public void onChanged(@Nullable ClinicFilter clinicFilter) {
                updateClinicFilter(clinicFilter);
            }
        });

        // Null emissions are ignored; every other resource, including LOADING and ERROR ones, is
        // passed on to update the progress indicator and the UI.
        viewModel.getLocationSearchResults().observe(getViewLifecycleOwner(), new Observer<Resource<ClinicLocationsResult>>() {
            @Override
            public void onChanged(final Resource<ClinicLocationsResult> resource) {
                if (resource != null) {
                    updateLocationSearchResults(resource);
                }
            }
        });

        // Check permissions, try getting a cached location
        boolean hasLocationPermission = locationServicesHelper.hasLocationPermissions(getActivity());
        // The cached-location lookup runs only on a fresh creation with permission already
        // granted; on recreation the view model already holds the previous search.
        if (savedInstanceState == null && hasLocationPermission) {
            showAcquiringLocationIfNeeded();
            // The listener is tied to the activity, so it is dropped when the activity stops. The
            // cached fix is used only for a my-location search, only when it is non-null, and only
            // when DateUtils.isTimeWithinHourRange accepts its timestamp against now with a range
            // of 1. Otherwise the search waits for the live updates started in onStart.
            locationProviderClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location cachedLocation) {
                    // Got location, log details
                    if (viewModel.isUseMyLocationSearch() && cachedLocation != null) {
                        if (DateUtils.isTimeWithinHourRange(new Date(), new Date(cachedLocation.getTime()), 1)) {
                            CBSLogger.logDebug(TAG, "Cached location found: " + cachedLocation.getLatitude() +
                                    cachedLocation.getLongitude() + " (" + cachedLocation.getAccuracy() + ") @ " +
                                    loggerDateFormatter.format(new Date(cachedLocation.getTime())));

                            // Got cached location, so let's set that and complete the search
                            viewModel.applyLocationAndSearch(cachedLocation);
                            hideAcquiringLocationSnackbar();
                        }
                    }
                }
            });
        }
        {
            // Empty-results reasons are rendered from HTML strings once here; showDonorEmptyView
            // later toggles their visibility and replaces the web code reason's text depending on
            // login state.
            binding.inclEmptyLocationClinicsLayout.reason1Message.setText(Html.fromHtml(getString(R.string.find_clinics_empty_reason_existing_appointment)));
            binding.inclEmptyLocationClinicsLayout.reason2Message.setText(Html.fromHtml(getString(R.string.find_clinics_empty_reason_already_donated)));
            binding.inclEmptyLocationClinicsLayout.reason3Message.setText(Html.fromHtml(getString(R.string.find_clinics_empty_reason_webcode)));

            // The plasma empty-results reason differs for logged-in and logged-out donors. Its
            // contact phrase is made clickable so that tapping it opens the dialer.
            String plasmaReason3;

            if(loginCredentialsStore.isLoggedIn()){
                plasmaReason3 =  getString(R.string.find_clinics_empty_plasma_reason);
            }else{
                plasmaReason3 =  getString(R.string.find_clinics_empty_plasma_reason_not_logged_in);
            }
            // The span offsets are found in the plain text of the parsed HTML, and the spannable
            // below is built from the same parsed HTML, so the offsets line up with the displayed
            // characters rather than with the raw markup.
            String clickabletext = Html.fromHtml(plasmaReason3).toString();
            String contactUsForTransfusionText = getResources().getString(R.string.contact_us_to_link);
            int beginSpan = clickabletext.indexOf(contactUsForTransfusionText);
            int endSpan = beginSpan + contactUsForTransfusionText.length();
            Spannable spannableString = new SpannableString(Html.fromHtml(plasmaReason3));
            // The span only reacts to taps once showDonorEmptyView installs LinkMovementMethod on
            // this TextView; updateListView removes it again when results are shown.
            RedTextClickableSpan clickableSpan =  new RedTextClickableSpan(getActivity()) {
                @Override
                public void onClick(@NonNull View view) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call. If no activity can handle the intent, startActivity throws and a
                    // sorry dialog is shown instead.
                    Intent callNumber = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.to_donate_number_full_number)));
                    try {
                        startActivity(callNumber);
                    } catch (Exception e) {
                        BasicFragmentDialog sorryDialog = BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_phone_app));
                        sorryDialog.show(getParentFragmentManager(), "NO_PHONE_APP_DIALOG");
                    }
                }
            };
            // When the contact phrase is not found, no span is applied and the message displays as
            // plain text.
            if (beginSpan == -1 || endSpan == -1) {
                binding.inclEmptyLocationClinicsLayout.plasmaReason3Message.setText(Html.fromHtml(plasmaReason3));
            }else{
                spannableString.setSpan(clickableSpan, beginSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.inclEmptyLocationClinicsLayout.plasmaReason3Message.setText(spannableString);
        }
        // Must run after the view model is available, because favourites, the donor count chip and
        // the menu or back button depend on login state and search mode.
        configureConditionalUIComponents();

        initializeOnCLickListeners();
    }

    /**
     * Runs on every start: re-reads location service state, may prompt to enable location services
     * and then request permission, and starts live location updates, which requestLocationUpdates
     * itself skips when permission or services are missing. onStop removes the updates again.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Refresh location services status
        locationServicesHelper.refreshState(getActivity());

        // Check for location services and ensure location permissions
        if (locationServicesHelper.shouldCheckDeviceLocationServices()) {
            // The Runnable runs once the location services check completes and asks for the
            // location permission only if a my-location search still needs it.
            locationServicesHelper.checkLocationServices(getActivity(), true, new Runnable() {
                @Override
                public void run() {
                    ensureLocationPermissions();
                }
            });
        }

        // Request location updates
        requestLocationUpdates();
    }

    /**
     * Sets the analytics screen name, re-syncs login-dependent UI and reruns the search when the
     * view model has flagged a refresh.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Log appropriate screen name
        String screenName = "FindClinicsByLocationScreen";
        // A rescheduling search takes precedence over a group reservation search when choosing the
        // screen name; otherwise the default location screen name is used.
        if (viewModel.isReschedulingSearch()) {
            screenName = "FindClinicsRescheduleByLocationScreen";
        } else if (viewModel.isGroupReservationSearch()) {
            screenName = "PFLFindCentresScreen";
        }
        analyticsTracker.setScreenName(screenName, getClass().getSimpleName());

        // Always refresh the adapter's logged in state
        locationSearchResultAdapter.setLoggedIn(loginService.isLoggedIn());

        // Refresh screen if flagged
        if (viewModel.shouldRefreshScreen()) {
            // Configure UI based on logged in state
            configureConditionalUIComponents();

            // Notify the view model that the UI refresh is complete
            viewModel.onUIRefreshComplete();
        }

        // Refresh search if flagged
        if (viewModel.isRefreshSearchRequested() && !viewModel.isSearchInProgress()) {
            // The refresh runs only when the view model has something to search with: a web code
            // or search text, or a my-location search that already has a coordinate. A my-location
            // search without a fix waits for the location callback instead.
            if (viewModel.isWebcodeOrTextSearch() || (viewModel.isUseMyLocationSearch() && viewModel.isGeoLocationProvided())) {
                viewModel.refreshSearch();
            }
        }
    }

    /**
     * Stops live location updates so no fixes arrive while the fragment is not visible; onStart
     * requests them again.
     */
    @Override
    public void onStop() {
        super.onStop();

        removeLocationUpdates();
    }

    /**
     * Resets view-bound state so that late map or animation callbacks see no view. The markers
     * belonged to the discarded map, so the marker map is cleared and rebuilt when the next map is
     * ready.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        viewReady = false;
        binding = null;
        googleMap = null;
        clinicMapInfoMap.clear();
    }

    /**
     * Called when returning from a launched activity through a shared element transition. It
     * handles the same result codes as onActivityResult, but only refreshes the visible hint or
     * the filter chips and starts no search; searching is left to onActivityResult.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        switch (resultCode) {
            case SEARCH_TEXT_RESULT_CODE:
            case SEARCH_WEBCODE_RESULT_CODE:
                // A text or web code result only changes the hint; a blank value restores the
                // default hint.
                if (data == null || binding.inclLocationSearchBar.inclSearchBar.locationAutocompleteSearchInput == null) {
                    return;
                }
                String newSearchText = data.getStringExtra(EXTRA_SEARCH_TEXT_KEY);

                // if search text is blank revert back to default hint
                if (TextUtils.isEmpty(newSearchText)) {
                    // Update the hint
                    binding.inclLocationSearchBar.inclSearchBar.locationAutocompleteSearchInput.setHint(R.string.search_box_hint);
                } else {
                    binding.inclLocationSearchBar.inclSearchBar.locationAutocompleteSearchInput.setHint(newSearchText);
                }
                break;
            case SEARCH_FILTER_RESULT_CODE:
                if (data == null || binding.filterChipGroup == null) {
                    return;
                }
                // A returned filter updates the hint and chips right away; the view model is
                // updated in onActivityResult.
                ClinicFilter clinicFilter = (ClinicFilter) data.getSerializableExtra(EXTRA_CLINIC_FILTER_KEY);
                if (clinicFilter != null) {
                    updateClinicFilter(clinicFilter);
                }
                break;
        }
    }

    /**
     * Wires the static buttons once per view. Listeners that depend on login or search mode are
     * set in configureConditionalUIComponents instead.
     */
    private void initializeOnCLickListeners() {
        binding.showList.setOnClickListener(view -> showClinicList());

        binding.inclLocationSearchBar.inclSearchBar.filterButton.setOnClickListener(view -> onShowFiltersTapped());

        // Text and web code searches refresh directly. A location search first needs device
        // location services and permission: it restarts live updates and refreshes, or prompts for
        // whichever is missing, with the permission answer arriving in onRequestPermissionsResult.
        binding.inclLocationSearchBar.searchRefreshButton.setOnClickListener(v -> {
            if (viewModel.isWebcodeOrTextSearch()) {
                viewModel.refreshSearch();
            } else {
                if (!locationServicesHelper.isDeviceLocationServicesEnabled()) {
                    showLocationServicesNotEnabledSnackBar();
                } else if (PermissionUtils.hasLocationPermissions(getActivity())) {
                    requestLocationUpdates();
                    viewModel.refreshSearch();
                } else {
                    PermissionUtils.requestLocationPermissions(this, LOCATION_PERMISSION_REQUEST_CODE);
                }
            }
            analyticsTracker.logEvent("search_refresh_tapped");
        });

        binding.inclLocationSearchBar.inclSearchBar.locationSearchBar.setOnClickListener(view -> openLocationSearchAutocomplete());
        binding.inclLocationSearchBar.inclSearchBar.locationAutocompleteSearchInput.setOnClickListener(view -> openLocationSearchAutocomplete());

        binding.inclClinicInformation.closeClinicInformationButton.setOnClickListener(view -> hideClinicInformation());
        binding.inclClinicInformation.bookAppointmentButton.setOnClickListener(view -> onBookAppointmentButtonTapped());
        binding.inclClinicInformation.favouriteButton.setOnClickListener(view -> onFavouriteButtonTapped());
        binding.inclClinicInformation.directionsButton.setOnClickListener(view -> onDirectionsButtonTapped());


        binding.favouritesChip.setOnClickListener(view ->onFavouritesChipTapped());
        binding.collectionTypeChip.setOnClickListener(view -> onCollectionTypeChipTapped());
        binding.distanceChip.setOnClickListener(view -> onDistanceChipTapped());
        binding.dateFilterChip.setOnClickListener(view -> onDatesChipTapped());
        binding.dateDistanceSortChip.setOnClickListener(view -> onDateDistanceSortingChipTapped());

    }

    /**
     * Called from onViewCreated and again from onResume when the view model flags a refresh, so it
     * reapplies visibility and listeners each time it runs.
     */
    private void configureConditionalUIComponents() {
        if (viewModel.isLoggedIn()) {
            binding.favouritesChip.setVisibility(View.VISIBLE);
        } else {
            binding.favouritesChip.setVisibility(View.GONE);
        }

        // Only group reservation searches get a click handler on the donor count chip; other
        // searches hide the chip.
        if (viewModel.isGroupReservationSearch()) {
            binding.numDonorsChip.setOnClickListener(view -> onNumDonorsChipTapped());
        } else {
            binding.numDonorsChip.setVisibility(View.GONE);
        }

        // With the back button enabled, the search bar's left button finishes the host activity.
        // Otherwise the menu button toggles the drawer when the host is HomeActivity, and the
        // search input's padding is adjusted for the hidden left button.
        if (enableBackButton) {
            binding.inclLocationSearchBar.menuButton.setVisibility(View.GONE);
            binding.inclLocationSearchBar.inclSearchBar.locationAutocompleteLeftButton.setOnClickListener(view -> getActivity().finish());
        } else {
            binding.inclLocationSearchBar.menuButton.setOnClickListener(view -> {
                if (isAdded()) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof HomeActivity) {
                        ((HomeActivity)activity).toggleDrawer();
                    }
                }
            });
            binding.inclLocationSearchBar.inclSearchBar.locationAutocompleteLeftButton.setVisibility(View.GONE);
            int donorLeftRightPadding = getResources().getDimensionPixelOffset(R.dimen.donor_search_bar_start_padding);
            int donorRightPadding = getResources().getDimensionPixelOffset(R.dimen.donor_search_bar_end_padding);
            binding.inclLocationSearchBar.inclSearchBar.locationAutocompleteSearchInput.setPadding(donorLeftRightPadding, 0, donorRightPadding, 0);
        }
    }

    /**
     * Dispatches returns from the filter activity, the location autocomplete and the location
     * services settings; unknown request codes go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SEARCH_FILTER_ACTIVITY_REQUEST_CODE:
                // A returned filter is handed to the view model, which triggers the observers.
                // Permissions are then checked, because a filter can switch the search to
                // my-location while no permission has been granted.
                if (resultCode == SEARCH_FILTER_RESULT_CODE && data != null) {
                    ClinicFilter clinicFilter = (ClinicFilter) data.getSerializableExtra(EXTRA_CLINIC_FILTER_KEY);
                    viewModel.updateClinicFilter(clinicFilter);

                    // Check if we're still waiting for the location.
                    ensureLocationPermissions();
                }
                break;
            case LOCATION_AUTOCOMPLETE_ACTIVITY_REQUEST_CODE:
                // Applying search text may leave the view model waiting for a geolocation; live
                // updates are then started if permission exists, and otherwise the permission
                // request is made first.
                if (resultCode == SEARCH_TEXT_RESULT_CODE && data != null) {
                    String searchText = data.getStringExtra(EXTRA_SEARCH_TEXT_KEY);
                    viewModel.applySearchTextAndSearch(searchText);
                    if(viewModel.isPendingSearchForGeoLocation()){
                        if (locationServicesHelper.hasLocationPermissions(getActivity())) {
                            requestLocationUpdates();
                        } else {
                            ensureLocationPermissions();
                        }
                    }

                }
                // Web code results are logged under a different analytics event for group
                // reservation searches before the web code search is applied.
                if (resultCode == SEARCH_WEBCODE_RESULT_CODE && data != null) {
                    if(viewModel.isGroupReservationSearch()) {
                        analyticsTracker.logEvent("pfl_find_clinics_with_webcode");
                    }else {
                        analyticsTracker.logEvent("search_web_code");
                    }
                    String webcode = data.getStringExtra(EXTRA_SEARCH_TEXT_KEY);
                    viewModel.applyWebCodeAndSearch(webcode);
                }
                break;
            case LOCATION_SERVICES_ACTIVITY_REQUEST_CODE:
                // RESULT_OK means the user turned device location services on. Permission is still
                // checked separately, since enabling services does not grant it.
                if (Activity.RESULT_OK == resultCode) {
                    // User has enabled location services on their device. Important here is they might not have
                    // granted the location permission, so we'll check for that too.
                    locationServicesHelper.locationServicesEnabled();

                    // Check for permissions
                    if (locationServicesHelper.hasLocationPermissions(getActivity())) {
                        requestLocationUpdates();
                    } else {
                        // Go ask for permission
                        ensureLocationPermissions();
                    }

                } else {
                    // Location services are still not enabled. Hide the loading indicator and present
                    // a friendly message.
                    ProgressIndicatorFragment.hideProgressIndicator(getActivity());
                    showLocationServicesNotEnabledSnackBar();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Handles only the location permission request. An empty grantResults array, which Android
     * delivers when the request is interrupted, leaves everything unchanged rather than being
     * treated as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST_CODE:
                boolean permissionGranted = false;
                // Up to API 30 every requested permission must be granted. On newer releases
                // PermissionUtils.isMinimalLocationPermissionsGranted decides, so a partial grant
                // can still count.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    permissionGranted = PermissionUtils.isPermissionsGranted(grantResults);
                } else {
                    permissionGranted = PermissionUtils.isMinimalLocationPermissionsGranted(grantResults);
                }
                // On a grant, the map's my-location layer is enabled and live updates start, and
                // the search follows from onLocationChanged. On a denial, the progress indicator
                // is hidden and a snackbar offers the settings screen.
                if (permissionGranted) {
                    // Notify the helper that the permission was allowed
                    locationServicesHelper.locationPermissionAllowed();

                    // Enable the my location layer
                    enableMyLocation();

                    // Request location updates
                    requestLocationUpdates();
                } else if (grantResults.length > 0) {
                    // Location permission is denied. Hide the loading indicator and present message.
                    locationServicesHelper.locationPermissionDenied();
                    showPermissionsDeniedSnackbar();
                    ProgressIndicatorFragment.hideProgressIndicator(getActivity());
                }
        }
    }

    /**
     * Stores the map, sets its padding, starting camera and listeners, and draws markers if the
     * layout is already ready; if it is not, the layout listener in onViewCreated calls setupMapUI
     * later.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        MapUtils.enableMapThemeStyling(getActivity(), googleMap, TAG);

        // Get the height of the bottom peeking bottom sheet
        int mapPaddingBottom = getResources().getDimensionPixelOffset(R.dimen.bottom_sheet_peek_height_min);

        // Start off by showing the entire country view
        this.googleMap = googleMap;
        // Bottom padding equal to the minimum peek height of the bottom sheet moves the map's
        // logical centre and controls above the collapsed sheet, so camera moves keep markers out
        // from under it.
        this.googleMap.setPadding(0, 0, 0, mapPaddingBottom);
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(GlobalConstants.CANADA_VIEW, MapUtils.ZOOM_CONTINENT_LEVEL));
        this.googleMap.setInfoWindowAdapter(new MapEmptyInfoWindowAdapter(getContext()));
        this.googleMap.setOnMapClickListener(this);
        this.googleMap.setOnMarkerClickListener(this);

        // Enable location stuff
        enableMyLocation();

        setupMapUI();
    }

    /**
     * A map tap closes the innermost open layer: the clinic detail sheet if it is visible,
     * otherwise the clinic list if it is visible. With neither open, nothing happens.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (BottomSheetBehavior.STATE_HIDDEN != GoogleMapsBottomSheetBehavior.getState(binding.clinicInformationBottomSheet)) {
            // On map click, clear the selected clinic, if selected
            clearSelectedClinic();

            // Hide the clinic information
            hideClinicInformation();
        } else if (clinicListVisible) {
            // Otherwise, if the clinic list is visible, hide it
            hideClinicList();
        }
    }

    /**
     * Markers carry their clinic's site key as the tag, set in updateMapMarkers. Returning true
     * stops the map's default marker handling, so the camera movement comes from setSelectedClinic
     * instead.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Make sure the tag is set
        if (marker.getTag() instanceof String) {
            String siteKey = (String) marker.getTag();

            // Set the selected clinic
            setSelectedClinic(siteKey);
        }

        CBSLogger.logDebug(TAG, "Map.onMarkerClick() " + marker.getTag());

        // We've handled this click event
        return true;
    }

    /**
     * Selection from the list goes through the same path as a marker tap, so it does nothing for a
     * clinic that has no entry in clinicMapInfoMap.
     */
    @Override
    public void onClinicLocationSelected(ClinicLocation clinicLocation) {
        // Set the selected clinic
        setSelectedClinic(clinicLocation.getSiteKey());
    }

    /**
     * Passes the inverted favourite flag; the view model persists it and the change arrives back
     * through the observed results.
     */
    @Override
    public void onClinicLocationFavouriteIconSelected(ClinicLocation clinicLocation) {
        //set clinic to favourite and invert whatever that value is set to
        viewModel.setFavouriteClinicLocation(clinicLocation, !clinicLocation.isFavouriteClinic());
    }


    /**
     * Live updates can arrive in batches; only the most recent location of each batch is used.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // onLocationChanged ignores null and removes the updates after the first usable fix,
            // so each call to requestLocationUpdates yields at most one search.
            onLocationChanged(locationResult.getLastLocation());
        }
    };

    // OnLocationChanged callback
    public void onLocationChanged(Location location) {
        // If the location is valid, set the location and perform the search
        if (location != null) {
            // Got location, log details
            CBSLogger.logDebug(TAG, "Location changed: " + location.getLatitude() + location.getLongitude() + " (" +
                    location.getAccuracy() + ") @ " + loggerDateFormatter.format(new Date(location.getTime())));

            // Send location update to the view model which also performs a search operation
            viewModel.applyLocationAndSearch(location);

            // Since we've now set a location, we can end location update requests
            removeLocationUpdates();
        }
    }


    /**
     * With a web code set, filters do not apply and an explanation dialog is shown. Otherwise the
     * filter activity opens with the current filter, and its result arrives in onActivityResult
     * under SEARCH_FILTER_ACTIVITY_REQUEST_CODE.
     */
    private void onShowFiltersTapped() {
        if (viewModel.isWebCodeSet()) {
            showWebcodeFilterMessage(R.string.webcode_filter_button_msg);
        } else {
            Intent intent = CentreSearchFilterActivity.createIntent(getActivity(), viewModel.getClinicFilter(),
                    viewModel.isGroupReservationSearch(), viewModel.getDateFilterStartDate());
            startActivityForResult(intent, SEARCH_FILTER_ACTIVITY_REQUEST_CODE);
            getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.fadeout_fast);
        }
    }

    /**
     * Forwards the selected clinic and current filter to the host activity, which handles booking;
     * selectedClinic is passed as it is, null included.
     */
    private void onBookAppointmentButtonTapped() {
        FragmentActivity activity = getActivity();
        if (isAdded() && activity instanceof OnCentreSelectedListener) {
            ((OnCentreSelectedListener) activity).onCentreSelected(selectedClinic, viewModel.getClinicFilter());
        }
    }

    /**
     * Logged-out donors get an explanatory dialog instead of a toggle. The dialog is looked up by
     * its tag first, so repeated taps do not stack copies of it.
     */
    private void onFavouriteButtonTapped() {
        //issue toggle prompt if not logged in
        if (!loginService.isLoggedIn()) {
            if (isAdded() && getParentFragmentManager().findFragmentByTag(BasicFragmentDialog.class.getName()) == null) {
                BasicFragmentDialog favouritesTogglePrompt = BasicFragmentDialog.newInstance(getText(R.string.favourite),
                        getString(R.string.favourites_toggle_not_logged_in), getText(R.string.ok));
                favouritesTogglePrompt.show(getParentFragmentManager(), BasicFragmentDialog.class.getName());
            }
        } else {
            //invert setting
            if (selectedClinic != null) {
                viewModel.setFavouriteClinicLocation(selectedClinic, !selectedClinic.isFavouriteClinic());
            }
        }
    }

    /**
     * Does nothing without a selected clinic. Logged-out users go straight to Google Maps
     * navigation; logged-in users follow their saved maps app preference, or are asked.
     */
    private void onDirectionsButtonTapped() {
        if (selectedClinic != null) {
            if (loginService.isLoggedIn()) {
                // The saved maps app choice is stored per donor, keyed by the current donor's CRM
                // id; without a current donor there is no saved choice.
                MapAppConfig mapAppConfigs = donorRepository.getCurrentDonor() != null
                        ? preferenceManager.getMapsAppConfigs(donorRepository.getCurrentDonor().getCrmId()) : null;
                // Without a saved maps app config, ask only if more than one maps app is available
                if (mapAppConfigs == null) {
                    if (MapUtils.isMoreThanOneMapsAppAvailable(getContext())) {
                        openNavigationAppsBottomSheet();
                    } else {
                        MapUtils.launchTurnByTurnNavigationForGoogleMaps(getContext(), selectedClinic.getLatitude(), selectedClinic.getLongitude());
                    }
                } else {
                    if (mapAppConfigs.isAskEverytime()) {
                        // The saved preference either asks every time, opening the picker sheet,
                        // or names a package that is launched directly with the clinic's
                        // coordinates.
                        openNavigationAppsBottomSheet();
                    } else {
                        MapUtils.launchSelectedApp(getContext(), mapAppConfigs.getPackageName(), selectedClinic.getLatitude(), selectedClinic.getLongitude());
                    }
                }
            } else {
                MapUtils.launchTurnByTurnNavigationForGoogleMaps(getContext(), selectedClinic.getLatitude(), selectedClinic.getLongitude());
            }
        }
    }

    /**
     * Expects selectedClinic to be non-null; both callers have already checked it.
     */
    private void openNavigationAppsBottomSheet() {
        DirectionsAppSelectorModalBottomSheet directionsAppSelectorModalBottomSheet =
                DirectionsAppSelectorModalBottomSheet.newInstance(selectedClinic.getLatitude(), selectedClinic.getLongitude());
        directionsAppSelectorModalBottomSheet.show(getParentFragmentManager(), "DIRECTIONS_APP_SELECTION_BOTTOM_SHEET");
    }

    /**
     * The dialog starts at the filter's current donor count and is bounded by the group
     * reservation limits from the global config; a chosen count is handed to the view model.
     */
    private void onNumDonorsChipTapped() {
        NumDonorsDialog.createNumDonorsDialog(getActivity(), viewModel.getClinicFilter().getNumDonors(),
                globalConfigRepository.getGroupReservationMax(),
                globalConfigRepository.getGroupReservationMinimumDaysInAdvance(),
                getString(R.string.apply), getString(R.string.cancel),
                new NumDonorsDialog.NumDonorsSelectedListener() {
                    @Override
                    public void onSelected(DialogInterface dialog, int which, int numDonors) {
                        viewModel.setNumberOfDonors(numDonors);
                    }
                }, false)
                .show();
    }

    /**
     * Opens a whole blood or plasma picker with an optional "set as default" toggle. On apply, the
     * choice is applied and searched, analytics events are logged, and the default may be saved.
     */
    private void onCollectionTypeChipTapped() {
        if (viewModel.isWebCodeSet()) {
            showWebcodeFilterMessage(R.string.webcode_donation_filter_msg);
        } else {
            //get user default value
            String currentCollectionTypeDefault = preferenceManager.getUserDefaultSearchDonationType();
            //Create a view and inflade it with our binding
            DialogDonationTypeFilterBinding dialogDonationTypeFilterBinding = DialogDonationTypeFilterBinding.inflate(LayoutInflater.from(getActivity()));
            ConstraintLayout dialogConstraintLayout = dialogDonationTypeFilterBinding.getRoot();

            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());
            builder.setView(dialogConstraintLayout);

            //add listener to chip chosen
            ChipGroup.OnCheckedStateChangeListener onCheckedStateChangeListener = new ChipGroup.OnCheckedStateChangeListener() {
                // Shows the "set as default" group only when the picked type differs from the
                // saved default, and unchecks the toggle whenever the group is hidden. Example:
                // with a saved default of WHOLE_BLOOD, picking plasma shows the group and picking
                // whole blood hides and unchecks it. With no saved default, the listener leaves
                // the group as it is.
                @Override
                public void onCheckedChanged(@NonNull ChipGroup group, @NonNull List<Integer> checkedIds) {

                    // The chip group may report an empty selection; only the first checked id is
                    // considered.
                    if (!checkedIds.isEmpty()) {
                        Integer checkedId = checkedIds.get(0);

                        // Only offer "set as default" when the chosen type differs from the saved default
                        if (currentCollectionTypeDefault != null) {
                            if (checkedId == R.id.plasma_chip) {
                                if ("WHOLE_BLOOD".equalsIgnoreCase(currentCollectionTypeDefault)) {
                                    AnimationHelper.showHiddenView(dialogDonationTypeFilterBinding.getRoot(), dialogDonationTypeFilterBinding.setAsDefaultGroup);
                                } else {
                                    AnimationHelper.hideGivenView(dialogDonationTypeFilterBinding.getRoot(), dialogDonationTypeFilterBinding.setAsDefaultGroup);
                                    dialogDonationTypeFilterBinding.setAsDefaultTypeToggle.setChecked(false);
                                }
                            } else {
                                if ("PLASMA".equalsIgnoreCase(currentCollectionTypeDefault)) {
                                    AnimationHelper.showHiddenView(dialogDonationTypeFilterBinding.getRoot(), dialogDonationTypeFilterBinding.setAsDefaultGroup);
                                } else {
                                    AnimationHelper.hideGivenView(dialogDonationTypeFilterBinding.getRoot(), dialogDonationTypeFilterBinding.setAsDefaultGroup);
                                    dialogDonationTypeFilterBinding.setAsDefaultTypeToggle.setChecked(false);
                                }
                            }
                        }
                    }
                }
            };

            // Registered before the initial check() calls below, so the preselected chip already
            // drives the toggle group's visibility when the dialog opens.
            dialogDonationTypeFilterBinding.donationTypeChipGroup.setOnCheckedStateChangeListener(onCheckedStateChangeListener);

            // The "currently is" label uses lowercase type names when the app language is French.
            if (currentCollectionTypeDefault != null) {
                int resourceId = "WHOLE_BLOOD".equalsIgnoreCase(currentCollectionTypeDefault) ?
                        (LanguageUtils.isFrench() ? R.string.whole_blood_lowercase : R.string.whole_blood) :
                        (LanguageUtils.isFrench() ? R.string.plasma_lowercase : R.string.plasma);
                dialogDonationTypeFilterBinding.currentDefault.setText(getString(R.string.currently_is, getString(resourceId)));
            }
            // Preselects the chip matching the current filter; any type other than plasma
            // preselects whole blood.
            if (viewModel.getClinicFilter().getForCollectionType() == COLLECTION_TYPE_PLASMA) {
                dialogDonationTypeFilterBinding.donationTypeChipGroup.check(R.id.plasma_chip);
            } else {
                dialogDonationTypeFilterBinding.donationTypeChipGroup.check(R.id.whole_blood_chip);
            }

            // Set up the buttons
            builder
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.apply), (dialog, id) -> {
                        // The previous type is read before applying, so the change event is logged
                        // only on an actual change. The default comparison reads the preference
                        // before it may be overwritten below, so "diff default" is measured
                        // against the old default.
                        int previousCollectionType = viewModel.getClinicFilter().getForCollectionType();
                        if (dialogDonationTypeFilterBinding.plasmaChip.isChecked()) {
                            if (previousCollectionType != COLLECTION_TYPE_PLASMA) {
                                analyticsTracker.logEvent("search_donation_type_changed", "cbs_details", "plasma");
                            }
                            viewModel.applyCollectionTypeAndSearch(COLLECTION_TYPE_PLASMA);
                            if (!"PLASMA".equals(preferenceManager.getUserDefaultSearchDonationType())) {
                                analyticsTracker.logEvent("search_donation_type_diff_default");
                            }
                            if (dialogDonationTypeFilterBinding.setAsDefaultTypeToggle.isChecked()) {
                                preferenceManager.setUserDefaultSearchDonationType("PLASMA");
                                analyticsTracker.logEvent("search_set_donation_type_as_default");
                            }
                        } else {
                            if (previousCollectionType != COLLECTION_TYPE_WHOLE_BLOOD) {
                                analyticsTracker.logEvent("search_donation_type_changed", "cbs_details", "whole_blood");
                            }
                            viewModel.applyCollectionTypeAndSearch(COLLECTION_TYPE_WHOLE_BLOOD);
                            if (!"WHOLE_BLOOD".equals(preferenceManager.getUserDefaultSearchDonationType())) {
                                analyticsTracker.logEvent("search_donation_type_diff_default");
                            }
                            if (dialogDonationTypeFilterBinding.setAsDefaultTypeToggle.isChecked()) {
                                preferenceManager.setUserDefaultSearchDonationType("WHOLE_BLOOD");
                                analyticsTracker.logEvent("search_set_donation_type_as_default");
                            }
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.cancel());

            // Create the AlertDialog object and show it
            builder.create().show();
        }
    }

    /**
     * Apply new search results, update the progress indicator and refresh the UI.
     *
     * @param newLocationResultResource
     */
    private void updateLocationSearchResults(final Resource<ClinicLocationsResult> newLocationResultResource) {
        // Flag when loading for first time
        boolean initialResults = locationResultResource == null;
        // Captures the state before this resource is applied. The previous loading flag combines
        // with the new one below: the list is hidden while loading, and also when a non-initial
        // result arrives without a preceding LOADING. Example: LOADING then SUCCESS gives
        // wasLoading true and loading false, so the list is revealed if a location filter is set
        // or the result is non-empty.
        boolean wasLoadingResource = loadingResource;

        // Update progress based on status. We also track if we're loading a new resource.
        if (newLocationResultResource.getStatus() == Resource.Status.LOADING) {
            // A LOADING resource shows the progress overlay. For an ordinary donor search by a
            // logged-in donor with an upcoming appointment, while the fragment is visible, a toast
            // also explains that the appointment affects the results.
            loadingResource = true;
            ProgressIndicatorFragment.showProgressIndicator(this, R.id.container);
            if (!viewModel.isGroupReservationSearch() && !viewModel.isReschedulingSearch()) {
                if (loginCredentialsStore.isLoggedIn() && appointmentCollectionRepository.getNextAppointment() != null && isVisible()) {
                    showFutureAppointmentToast();
                }
            }
        } else {
            // Any non-LOADING status ends loading and logs success or failure for FindCentres. The
            // resource is then cached, the adapter is refilled using the filter's sort order, and
            // updateUI receives whether the list should open.
            loadingResource = false;
            ProgressIndicatorFragment.hideProgressIndicator(this, R.id.container);
            if (newLocationResultResource.getStatus() == Resource.Status.ERROR) {
                analyticsTracker.logSuccessFailEvent("FindCentres", AnalyticsTracker.RESULT.FAILURE);
            } else {
                analyticsTracker.logSuccessFailEvent("FindCentres", AnalyticsTracker.RESULT.SUCCESS);
            }
        }

        // Hide the list while loading, or when these are not the first results and nothing was loading
        boolean hideList = (!initialResults && !wasLoadingResource || loadingResource);

        // Flag when valid results
        boolean validResults = newLocationResultResource.getData() != null && newLocationResultResource.getData().getResult() != null && !newLocationResultResource.getData().getResult().isEmpty();


        // Finally, show the list if only if not hiding list
        boolean showList = !hideList && (viewModel.isLocationFilterSet() || validResults);

        // Cache the resource, update the adapter and update UI
        locationResultResource = newLocationResultResource;

        // Update the adapter
        locationSearchResultAdapter.setClinicLocations(locationResultResource.getData(), viewModel.getClinicFilter().getSortBy());

        // Update the UI
        updateUI(showList, newLocationResultResource.getServerError());
    }

    /**
     * Acts only on a real change, so repeated bottom sheet callbacks with the same visibility do
     * not restart the fades. On a change it re-triages the list content using the last resource's
     * server error, if any.
     */
    private void setClinicListVisible(final boolean clinicListVisible) {
        if (this.clinicListVisible != clinicListVisible) {
            this.clinicListVisible = clinicListVisible;
            updateListView(locationResultResource == null ? null : locationResultResource.getServerError());
            updateShowListButton();
        }
    }

    /**
     * Fully expands the list, used when there is nothing to browse (no results or an error) so the
     * message has room, and hides the detail sheet.
     */
    private void showFullClinicList() {
        setClinicListVisible(true);
        GoogleMapsBottomSheetBehavior.changeState(binding.clinicListBottomSheet, BottomSheetBehavior.STATE_EXPANDED);
        GoogleMapsBottomSheetBehavior.changeState(binding.clinicInformationBottomSheet, BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Scrolls the sheet to its top before half-expanding it, so a reopened list starts at its
     * first item.
     */
    private void showClinicList() {
        setClinicListVisible(true);
        binding.clinicListBottomSheet.fullScroll(View.FOCUS_UP);
        GoogleMapsBottomSheetBehavior.changeState(binding.clinicListBottomSheet, BottomSheetBehavior.STATE_HALF_EXPANDED);
        GoogleMapsBottomSheetBehavior.changeState(binding.clinicInformationBottomSheet, BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Collapses the list to its peek height and hides the detail sheet; the collapse also reaches
     * setClinicListVisible(false) through the sheet callback.
     */
    private void hideClinicList() {
        setClinicListVisible(false);
        GoogleMapsBottomSheetBehavior.changeState(binding.clinicListBottomSheet, BottomSheetBehavior.STATE_COLLAPSED);
        GoogleMapsBottomSheetBehavior.changeState(binding.clinicInformationBottomSheet, BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Saves the list sheet's state before collapsing it, so hideClinicInformation can return the
     * list to where it was.
     */
    private void showClinicInformation(int clinicListState) {

        // Show the clinic info bottom sheet
        clinicListStateWhenSelected = clinicListState;
        GoogleMapsBottomSheetBehavior.changeState(binding.clinicListBottomSheet, BottomSheetBehavior.STATE_COLLAPSED);
        GoogleMapsBottomSheetBehavior.changeState(binding.clinicInformationBottomSheet, BottomSheetBehavior.STATE_HALF_EXPANDED);
    }

    /**
     * Used by the close button, by map taps, and by the detail sheet's own callback when it
     * collapses or hides. Restoring clinicListStateWhenSelected returns the list to its state at
     * the time of selection.
     */
    private void hideClinicInformation() {
        // Clear the selected clinic info
        clearSelectedClinic();

        // Hide the clinic info BottomSheet and restore the clinic list to its state when the
        // clinic was selected.
        GoogleMapsBottomSheetBehavior.changeState(binding.clinicListBottomSheet, clinicListStateWhenSelected);
        GoogleMapsBottomSheetBehavior.changeState(binding.clinicInformationBottomSheet, BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * If the viewModel is requesting a search on a location, make sure the user has proper location
     * permissions.
     */
    private void ensureLocationPermissions() {
        // Requests the permission only for a my-location search; text and web code searches work
        // without location.
        if (viewModel.isUseMyLocationSearch() && !locationServicesHelper.hasLocationPermissions(getActivity())) {
            PermissionUtils.requestLocationPermissions(this, LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Called from onMapReady and from the layout listener; the guard makes the first of them a
     * no-op, so markers and zoom are set once both are ready. The compass and my-location button
     * are turned off.
     */
    private void setupMapUI() {
        // Ensure we have a valid googleMap and that the view is ready
        if (googleMap == null || !viewReady) {
            return;
        }

        updateMapMarkers();
        updateZoom();
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
    }

    /**
     * The adapter receives this fragment as its action listener, so list taps come back to
     * onClinicLocationSelected and onClinicLocationFavouriteIconSelected.
     */
    private void setUpClinicListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.clinicLocationSearchRecyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                linearLayoutManager.getOrientation());
        binding.clinicLocationSearchRecyclerView.addItemDecoration(dividerItemDecoration);

        locationSearchResultAdapter = new LocationSearchResultAdapter(getContext(), this);
        locationSearchResultAdapter.setLoggedIn(loginService.isLoggedIn());

        // Initialize the adapter
        binding.clinicLocationSearchRecyclerView.setAdapter(locationSearchResultAdapter);
    }

    /**
     * The list, error and empty layouts overlap in the sheet and are switched by alpha fades, so
     * they are made visible here with alpha 0 so that a later animate().alpha(1) can reveal them.
     * Only the empty layout for the current search mode is made visible.
     */
    private void setupClinicListBottomSheet() {
        if (binding.clinicListBottomSheet == null) {
            return;
        }

        // Show the list button and make the list content views visible but transparent
        binding.showList.setAlpha(1);
        if (viewModel.isGroupReservationSearch()) {
			binding.inclEmptyGroupReservationsLayout.emptyGroupReservationResultsLayout.setAlpha(0);
			binding.inclEmptyGroupReservationsLayout.emptyGroupReservationResultsLayout.setVisibility(View.VISIBLE);
		} else {
			binding.inclEmptyLocationClinicsLayout.emptyLocationClinicsLayout.setAlpha(0);
			binding.inclEmptyLocationClinicsLayout.emptyLocationClinicsLayout.setVisibility(View.VISIBLE);
		}
        binding.inclErrorLayout.errorContentLayout.setAlpha(0);
        binding.clinicLocationSearchRecyclerView.setAlpha(0);
        binding.inclErrorLayout.errorContentLayout.setVisibility(View.VISIBLE);

        // Setup the bottom sheet behavior and start it in a collapsed state
        GoogleMapsBottomSheetBehavior behavior = GoogleMapsBottomSheetBehavior.from(binding.clinicListBottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // Any state other than collapsed, including dragging and settling, counts as visible,
        // which keeps clinicListVisible in step with drags made by the user.
        behavior.setBottomSheetCallback(new GoogleMapsBottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
                    setClinicListVisible(true);
                } else {
                    setClinicListVisible(false);
                }
                CBSLogger.logDebug(TAG, "New bottom sheet state: " + GoogleMapsBottomSheetBehavior.toStateString(newState));
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * The detail sheet starts hidden; it is only opened through showClinicInformation.
     */
    private void setupClinicInformationBottomSheet() {
        if (binding.clinicInformationBottomSheet == null) {
            return;
        }

        GoogleMapsBottomSheetBehavior behavior = GoogleMapsBottomSheetBehavior.from(binding.clinicInformationBottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        behavior.setBottomSheetCallback(new GoogleMapsBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the detail sheet down to collapsed or hidden closes it the same way as
                // the close button: the selection is cleared and the list state is restored.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    hideClinicInformation();
                }
                CBSLogger.logDebug(TAG, "New bottom sheet state: " + GoogleMapsBottomSheetBehavior.toStateString(newState));
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Both sheets anchor at half the content height. Example: content 1800 px high gives an anchor
     * of 900 px. The height is only valid after layout, so this runs from the global layout
     * listener.
     */
    private void setUpBottomSheetHeights() {
        // Set the appropriate anchor point for the bottom sheet.
        int anchorHeight = binding.bottomSheetContent.getHeight() / 2;

        // Clinic list bottom sheet
        if (binding.clinicListBottomSheet != null) {
            GoogleMapsBottomSheetBehavior clinicListBottomSheetBehavior =
                    GoogleMapsBottomSheetBehavior.from(binding.clinicListBottomSheet);
            clinicListBottomSheetBehavior.setAnchorHeight(anchorHeight);
        }

        // Clinic information bottom sheet
        if (binding.clinicInformationBottomSheet != null) {
            GoogleMapsBottomSheetBehavior clinicInformationBottomSheetBehavior =
                    GoogleMapsBottomSheetBehavior.from(binding.clinicInformationBottomSheet);
            clinicInformationBottomSheetBehavior.setAnchorHeight(anchorHeight);
        }
    }

    /**
     * Silently does nothing without both permission and device location services. When it does
     * request, it also shows the "finding location" snackbar if a location search is still
     * waiting.
     */
    private void requestLocationUpdates() {
        // Make sure we have permissions
        if (locationServicesHelper.hasLocationPermissions(getActivity())
                && locationServicesHelper.isDeviceLocationServicesEnabled()) {
            // The interval given to the builder is replaced by setIntervalMillis; balanced power
            // accuracy is enough, because only one fix is used per request.
            LocationRequest locationRequest = new LocationRequest.Builder(100L)
                    .setIntervalMillis(GlobalConstants.LOCATION_REQUEST_INTERVAL_MS)
                    .setMinUpdateIntervalMillis(GlobalConstants.LOCATION_REQUEST_FASTEST_INTERVAL_MS)
                    .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                    .build();
            // A null looper argument is passed; fixes are delivered to locationCallback, which
            // removes the request after the first non-null location.
            locationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);
            showAcquiringLocationIfNeeded();
        }
    }

    private void removeLocationUpdates() {
        locationProviderClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Opens the autocomplete screen prefilled with the current search text, using a shared element
     * transition on the search bar. Its result returns through onActivityResult under the
     * autocomplete request code.
     */
    private void openLocationSearchAutocomplete() {
        Intent intent = LocationSearchAutocompleteActivity.createIntent(getActivity(), viewModel.getSearchText());
        int requestCode = LOCATION_AUTOCOMPLETE_ACTIVITY_REQUEST_CODE;
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                binding.inclLocationSearchBar.inclSearchBar.locationSearchBar,
                getString(R.string.location_address_search_transition));
        startActivityForResult(intent, requestCode, options.toBundle());
    }

    /**
     * Looks the clinic up in clinicMapInfoMap, so only clinics that have a marker can be selected.
     * Selecting the already selected clinic only re-enlarges its marker and reopens the info
     * window.
     */
    private void setSelectedClinic(String siteKey) {
        ClinicMapInfo clinicMapInfo = clinicMapInfoMap.get(siteKey);
        if (clinicMapInfo != null) {
            // A different clinic: the old marker is shrunk first, the detail sheet is filled and
            // opened with the list state remembered, and then the new marker is enlarged.
            if (selectedClinic == null
                    || !TextUtils.equals(selectedClinic.getSiteKey(), clinicMapInfo.getClinicLocation().getSiteKey())) {
                // Clear any previously selected clinic
                clearSelectedClinic();

                selectedClinic = clinicMapInfo.getClinicLocation();

                // Update the selected clinic UI
                updateSelectedClinicUI();

                // Show clinic information
                showClinicInformation(GoogleMapsBottomSheetBehavior.getState(binding.clinicListBottomSheet));

                // Enlarge the selected marker and show the info window
                clinicMapInfo.enlargeMarkerIcon();
                // The info window adapter is the empty adapter set in onMapReady.
                clinicMapInfo.getMarker().showInfoWindow();

                // Try to maintain the marker in the same position
                updateZoomToLocation(clinicMapInfo.getPosition());
            } else {
                clinicMapInfo.enlargeMarkerIcon();
                clinicMapInfo.getMarker().showInfoWindow();
            }
        }
    }

    /**
     * Shrinks the marker of the previous selection if it is still on the map; a clinic already
     * removed from the results has nothing to shrink.
     */
    private void clearSelectedClinic() {
        if (selectedClinic != null) {
            // Store the site key so we can update its pin icon
            String siteKey = selectedClinic.getSiteKey();

            // Clear the selection
            selectedClinic = null;

            // Get the map info for the site key
            ClinicMapInfo clinicMapInfo = clinicMapInfoMap.get(siteKey);
            if (clinicMapInfo != null) {
                clinicMapInfo.shrinkMarkerIcon();
            }
        }
    }

    /**
     * The caller passes its showList decision as updateZoom. Markers are updated before the
     * selected clinic UI so a selection dropped from the results is already cleared. When the list
     * should open, it fully expands for no results or an error and half-expands otherwise, and the
     * camera then fits the markers.
     */
    private void updateUI(boolean updateZoom, ServerError error) {
        // Update the clinic list view
        updateListView(error);

        // Update map markers
        updateMapMarkers();

        // Update the selected clinic UI
        updateSelectedClinicUI();

        if (updateZoom) {
            // Show the full clinic list
            if ((locationSearchResultAdapter.getItemCount() == 0) || error != null) {
                showFullClinicList();
            } else {
                showClinicList();
            }

            // Update the map zoom to include ALL clinic map markers
            updateZoom();
        }
    }

    /**
     * While the list is visible, an error takes precedence over the empty state, and the empty
     * state over the results. While hidden, every content layer is cleared.
     */
    private void updateListView(ServerError serverError) {
        if (clinicListVisible) {
            if (serverError != null) {
                // Update error message with the appropriate error #
                updateServerErrorMessage(serverError);

                // Server error...
                showListErrorView();
            } else if (locationSearchResultAdapter.getItemCount() == 0) {
                // No results...
                showListEmptyView();
            } else {
                // Show results!
                binding.inclEmptyLocationClinicsLayout.plasmaReason3Message.setMovementMethod(null);
                // The plasma reason's link movement method is removed while results are shown and
                // reinstalled by showDonorEmptyView.
                showListResultsView();
            }
        } else {
            hideListViews();
        }
    }

    /**
     * Fades the results in and the error and mode-specific empty layouts out; all three overlap in
     * the sheet.
     */
    private void showListResultsView() {
        binding.clinicLocationSearchRecyclerView.animate().alpha(1);
        binding.inclErrorLayout.errorContentLayout.animate().alpha(0);
        if (viewModel.isGroupReservationSearch()) {
            binding.inclEmptyGroupReservationsLayout.emptyGroupReservationResultsLayout.animate().alpha(0);
        } else {
            binding.inclEmptyLocationClinicsLayout.emptyLocationClinicsLayout.animate().alpha(0);
        }
    }

    private void showListErrorView() {
        binding.clinicLocationSearchRecyclerView.animate().alpha(0);
        binding.inclErrorLayout.errorContentLayout.animate().alpha(1);
        if (viewModel.isGroupReservationSearch()) {
            binding.inclEmptyGroupReservationsLayout.emptyGroupReservationResultsLayout.animate().alpha(0);
        } else {
            binding.inclEmptyLocationClinicsLayout.emptyLocationClinicsLayout.animate().alpha(0);
        }
    }

    /**
     * Group reservation and donor searches have separate empty layouts; both vary their message on
     * whether a web code search is active.
     */
    private void showListEmptyView() {
        boolean isWebCodeSet = viewModel.isWebCodeSet();
        if (viewModel.isGroupReservationSearch()) {
            showGroupReservationEmptyView(isWebCodeSet);
        } else {
            showDonorEmptyView(isWebCodeSet);
        }
    }

    /**
     * With a web code, only the web code reason is shown and next steps are hidden. Otherwise the
     * plasma or whole blood reason is shown according to the filter's collection type.
     */
    private void showDonorEmptyView(boolean isWebCodeSet) {
        // Reason visibility
        binding.inclEmptyLocationClinicsLayout.reason3Message.setVisibility(isWebCodeSet ? View.VISIBLE : View.GONE);

        // Possible next action visibility
        binding.inclEmptyLocationClinicsLayout.possibleNextAction.setVisibility(isWebCodeSet ? View.GONE : View.VISIBLE);

        if (!isWebCodeSet) {
            ClinicFilter clinicFilter = viewModel.getClinicFilter();
            if (clinicFilter != null) {
                if (COLLECTION_TYPE_PLASMA == clinicFilter.getForCollectionType()) {
                    binding.inclEmptyLocationClinicsLayout.plasmaReason3Message.setVisibility(View.VISIBLE);
                    // Needed for the clickable contact span built in onViewCreated to receive
                    // taps.
                    binding.inclEmptyLocationClinicsLayout.plasmaReason3Message.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.inclEmptyLocationClinicsLayout.wholeBloodGenericReasonMessage.setVisibility(View.GONE);
                } else {
                    binding.inclEmptyLocationClinicsLayout.plasmaReason3Message.setVisibility(View.GONE);
                    binding.inclEmptyLocationClinicsLayout.wholeBloodGenericReasonMessage.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.inclEmptyLocationClinicsLayout.plasmaReason3Message.setVisibility(View.GONE);
            binding.inclEmptyLocationClinicsLayout.wholeBloodGenericReasonMessage.setVisibility(View.GONE);
        }

        // Logged-out donors see only the web code reason, in its logged-out wording; the
        // appointment and donation reasons apply only to logged-in donors.
        if (!loginCredentialsStore.isLoggedIn()) {
            binding.inclEmptyLocationClinicsLayout.reason3Message.setText(getString(R.string.find_clinics_empty_reason_webcode_not_logged_in));
            binding.inclEmptyLocationClinicsLayout.possibleReasons.setVisibility(View.GONE);
            binding.inclEmptyLocationClinicsLayout.reason1Message.setVisibility(View.GONE);
            binding.inclEmptyLocationClinicsLayout.reason2Message.setVisibility(View.GONE);
        } else {
            binding.inclEmptyLocationClinicsLayout.reason3Message.setText(Html.fromHtml(getString(R.string.find_clinics_empty_reason_webcode)));
            binding.inclEmptyLocationClinicsLayout.possibleReasons.setVisibility(View.VISIBLE);
            binding.inclEmptyLocationClinicsLayout.reason1Message.setVisibility(View.VISIBLE);
            binding.inclEmptyLocationClinicsLayout.reason2Message.setVisibility(View.VISIBLE);
        }

        binding.clinicLocationSearchRecyclerView.animate().alpha(0);
        binding.inclErrorLayout.errorContentLayout.animate().alpha(0);
        binding.inclEmptyLocationClinicsLayout.emptyLocationClinicsLayout.animate().alpha(1);
    }

    /**
     * Both messages are formatted with the filter's donor count; the web code variant says the web
     * code clinic had no room for that group.
     */
    private void showGroupReservationEmptyView(boolean isWebCodeSet) {
        String emptyResultMessage;
        if (isWebCodeSet) {
            emptyResultMessage = getString(R.string.group_reservation_webcode_empty_results, viewModel.getClinicFilter().getNumDonors());
            binding.inclEmptyGroupReservationsLayout.message.setText(emptyResultMessage);
        } else {
            emptyResultMessage = getString(R.string.group_reservation_empty_results, viewModel.getClinicFilter().getNumDonors());
        }

        binding.inclEmptyGroupReservationsLayout.message.setText(emptyResultMessage);
        binding.clinicLocationSearchRecyclerView.animate().alpha(0);
        binding.inclErrorLayout.errorContentLayout.animate().alpha(0);
        binding.inclEmptyGroupReservationsLayout.emptyGroupReservationResultsLayout.animate().alpha(1);
    }

    /**
     * Fade-ins already in progress on the error and empty layouts are cancelled before their alpha
     * is set to 0 at once, so a running fade cannot finish after the list has been hidden.
     */
    private void hideListViews() {
        binding.clinicLocationSearchRecyclerView.animate().alpha(0);
        binding.inclErrorLayout.errorContentLayout.animate().cancel();
        binding.inclErrorLayout.errorContentLayout.setAlpha(0);
        if (viewModel.isGroupReservationSearch()) {
            binding.inclEmptyGroupReservationsLayout.emptyGroupReservationResultsLayout.animate().cancel();
            binding.inclEmptyGroupReservationsLayout.emptyGroupReservationResultsLayout.setAlpha(0);
        } else {
            binding.inclEmptyLocationClinicsLayout.emptyLocationClinicsLayout.animate().cancel();
            binding.inclEmptyLocationClinicsLayout.emptyLocationClinicsLayout.setAlpha(0);
        }
    }

    /**
     * Chooses the illustration and text from the first error code: timeout, connection error (text
     * built from the current connectivity by DialogFragmentUtils), or a generic server error for
     * all other cases, null included.
     */
    private void updateServerErrorMessage(ServerError serverError) {
        if (serverError != null && serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            // Request timed out
            binding.inclErrorLayout.errorImage.setImageResource(R.drawable.illustration_network_call_timeout);
            binding.inclErrorLayout.errorMessage.setText(R.string.error_connection_timeout_generic);
        } else if (serverError != null && serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            // Connection error, usually due to lack of network connectivity
            binding.inclErrorLayout.errorImage.setImageResource(R.drawable.illustration_generic_error);
            binding.inclErrorLayout.errorMessage.setText(DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources()));
        } else {
            // Generic server error or unknown error
            binding.inclErrorLayout.errorImage.setImageResource(R.drawable.illustration_generic_error);
            binding.inclErrorLayout.errorMessage.setText(R.string.error_server_error);
        }
    }

    /**
     * Fades the show-list button out and sets it to GONE when the fade ends, but only if the list
     * is still visible then and the view still exists. Showing it clears that end listener, so an
     * earlier fade-out cannot hide the button it is bringing back.
     */
    private void updateShowListButton() {
        if (clinicListVisible) {
            binding.showList.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hide the view. But be cautious as this may be called after view is destroyed.
                    if (clinicListVisible && binding != null) {
                        binding.showList.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            binding.showList.setVisibility(View.VISIBLE);
            binding.showList.animate().alpha(1).setListener(null);
        }
    }

    /**
     * A null filter is ignored. The hint shows the web code if one is set, else the search string,
     * else the default hint.
     */
    private void updateClinicFilter(ClinicFilter newClinicFilter) {
        if (newClinicFilter != null) {
            // Figure out what filter is actively set for the input
            String searchFilter;
            if (!TextUtils.isEmpty(newClinicFilter.getWebCode())) {
                searchFilter = newClinicFilter.getWebCode();
            } else {
                searchFilter = newClinicFilter.getSearchString();
            }
            // Update the input
            if (TextUtils.isEmpty(searchFilter)) {
                binding.inclLocationSearchBar.inclSearchBar.locationAutocompleteSearchInput.setHint(R.string.search_box_hint);
            } else {
                binding.inclLocationSearchBar.inclSearchBar.locationAutocompleteSearchInput.setHint(searchFilter);
            }

            // Make sure all the filter chips are up to date
            updateFilterChips(newClinicFilter);
        }
    }

    /**
     * Rewrites every chip label from the filter, then dims the filter chips while a web code is
     * set. The chips still respond to taps, and their handlers show the web code message instead.
     */
    private void updateFilterChips(@NonNull ClinicFilter clinicFilter) {
        //number of donors
        String numDonors = getResources().getQuantityString(R.plurals.donor_count, clinicFilter.getNumDonors(), clinicFilter.getNumDonors());
        binding.numDonorsChip.setText(numDonors);

        //collection type
        String collectionTypeValue = getString((clinicFilter.getForCollectionType() == COLLECTION_TYPE_PLASMA) ? R.string.plasma : R.string.whole_blood);
        binding.collectionTypeChip.setText(collectionTypeValue);

        //distance
        String distanceUnit = getString(R.string.distance_units, clinicFilter.getDistance());
        binding.distanceChip.setText(distanceUnit);

        //formatted date
        String dateFilterLabel = toDateFilterLabel(clinicFilter.getFromDateLocalDate(), clinicFilter.getToDateLocalDate());
        binding.dateFilterChip.setText(dateFilterLabel);

        //sorting method
        String sortString = getString(clinicFilter.getSortBy() == SORT_BY_DISTANCE ? R.string.distance : R.string.date);
        binding.dateDistanceSortChip.setText(sortString);

        boolean isWebCodeSet = viewModel.isWebCodeSet();
        boolean chipsSelectable = !isWebCodeSet;

        // The filled favourite icon shows only for a favourites search with no web code; the chip
        // icon is left unchanged while a web code is set.
        if (!isWebCodeSet) {
            // Chips are fully opaque while no web code is set
            changeFilterChipState(chipsSelectable, binding.dateFilterChip);
            changeFilterChipState(chipsSelectable, binding.collectionTypeChip);
            changeFilterChipState(chipsSelectable, binding.distanceChip);
            changeFilterChipState(chipsSelectable, binding.favouritesChip);
            if (clinicFilter.isSearchFavourites() && !viewModel.isWebCodeSet()) {
                binding.favouritesChip.setChipIconResource(R.drawable.ic_favorite_full_red);
            } else {
                binding.favouritesChip.setChipIconResource(R.drawable.ic_favorite_border_color_on_surface);
            }

        } else {
            changeFilterChipState(chipsSelectable, binding.dateFilterChip);
            changeFilterChipState(chipsSelectable, binding.collectionTypeChip);
            changeFilterChipState(chipsSelectable, binding.favouritesChip);
            changeFilterChipState(chipsSelectable, binding.distanceChip);
        }

    }

    /**
     * Returns a single date when both ends are equal, otherwise a formatted range. Both dates must
     * be non-null, since equals is called on startDate.
     */
    private String toDateFilterLabel(LocalDate startDate, LocalDate endDate) {
        String startDateStr = dateFilterDateFormatter.print(startDate);
        if (startDate.equals(endDate)) {
            return startDateStr;
        }

        return getString(R.string.filter_by_date_range_separation,
                startDateStr, dateFilterDateFormatter.print(endDate));
    }

    /**
     * Fills the detail sheet from selectedClinic; it does nothing when no clinic is selected. The
     * favourite icon is filled only for a logged-in donor whose clinic is a favourite.
     */
    private void updateSelectedClinicUI() {
        if (selectedClinic != null) {
            // Favourite button icon
            Drawable favouriteIcon = loginService.isLoggedIn()
                    && selectedClinic.isFavouriteClinic()
                    ? favouriteSolidDrawable : favouriteBorderDrawable;
            binding.inclClinicInformation.favouriteButton.setIcon(favouriteIcon);

            // On narrow screens, place the button icons above the text
            if (ViewUtils.getScreenWidth(getActivity()) < 500) {
                // Below a screen width of 500 as reported by ViewUtils.getScreenWidth, icons sit
                // above the button text.
                binding.inclClinicInformation.favouriteButton.setIconGravity(MaterialButton.ICON_GRAVITY_TOP);
                binding.inclClinicInformation.directionsButton.setIconGravity(MaterialButton.ICON_GRAVITY_TOP);
            }

            // Permanent and satellite clinics share one label and mobile clinics have another,
            // compared case-insensitively; any other type hides the label.
            binding.inclClinicInformation.donorCentreType.setVisibility(View.VISIBLE);
            String donorCentreStr = "";
            if ("Permanent".equalsIgnoreCase(selectedClinic.getClinicType()) || "Satellite".equalsIgnoreCase(selectedClinic.getClinicType())) {
                donorCentreStr = getString(R.string.permanent_donor_centre);
            } else if ("Mobile".equalsIgnoreCase(selectedClinic.getClinicType())) {
                donorCentreStr = getString(R.string.mobile_donor_centre);
            } else {
                binding.inclClinicInformation.donorCentreType.setVisibility(View.GONE);
            }
            binding.inclClinicInformation.donorCentreType.setText(donorCentreStr);

            // Clinic name
            binding.inclClinicInformation.clinicName.setText(selectedClinic.getName());

            // Clinic next event/change date
            binding.inclClinicInformation.clinicNextEventDate.setText(eventDateFormatter.print(selectedClinic.getNextEventDate()));

            // Clinic distance
            binding.inclClinicInformation.distanceValue.setText(getString(R.string.distance_units, selectedClinic.getDistance()));

            // Clinic address
            binding.inclClinicInformation.clinicAddress.setText(getString(R.string.clinic_address_two_line_format,
                    selectedClinic.getAddress(), selectedClinic.getCity(), selectedClinic.getProvince(), selectedClinic.getPostalCode()));

            // Clinic notes
            if (!TextUtils.isEmpty(selectedClinic.getNotes())) {
                binding.inclClinicInformation.clinicNotes.setText(selectedClinic.getNotes());
            } else {
                binding.inclClinicInformation.clinicNotes.setText(getString(R.string.clinic_no_notes));
            }

            // Clinic hours
            ClinicHours clinicHours = generateClinicHours(selectedClinic);
            // Days and hours are two parallel multi-line strings whose rows line up one to one.
            binding.inclClinicInformation.dayOfWeek.setText(clinicHours.getDayOfWeek());
            binding.inclClinicInformation.clinicHours.setText(clinicHours.getHours());
        }
    }

    /**
     * Builds up to seven day rows starting at the date of the list's first event. A day with
     * non-blank event hours shows them; a day without shows closed (or closed or full for
     * permanent and satellite clinics) until DateUtils.numberOfDaysBetween gives a negative count
     * from that day to the last event's day, and the rows stop there.
     */
    private ClinicHours generateClinicHours(ClinicLocation clinicLocation) {
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(this.getString(R.string.EEE_MMM_d)).withLocale(LocaleUtil.getAppSupportedLocale(this.getContext()));
        String daysString = "";
        String hoursString = "";
        List<ClinicEvent> clinicEvents = clinicLocation.getClinicEvents();
        if (null != clinicEvents && !clinicEvents.isEmpty()) {
            StringBuilder daysSb = new StringBuilder();
            StringBuilder hoursSb = new StringBuilder();
            // The first list element sets the starting day and the last element sets the cut-off
            // day, so the rows follow the order the list is in.
            ClinicEvent firstEvent = clinicEvents.get(0);
            LocalDate lastClinicEventDay = clinicEvents.get(clinicEvents.size() - 1).getEventDate();
            for (int i = 0; i < 7; i++) { // At most one week of clinic hours rows
                LocalDate clinicLocalDate = firstEvent.getEventDate().plusDays(i);
                String eventHours = null;
                for (ClinicEvent clinicEvnt : clinicEvents) {
                    // Finds the event for this calendar day; the first matching event wins.
                    if (clinicLocalDate.isEqual(clinicEvnt.getEventDate())) {
                        eventHours = clinicEvnt.getClinicEventHoursText();
                        break;
                    }
                }
                // Example: events on a Monday and a Wednesday give rows Monday with its hours,
                // Tuesday closed, and Wednesday with its hours. The loop then reaches Thursday,
                // which has no event, and stops if DateUtils reports a negative count to
                // Wednesday.
                if (StringUtils.isNotBlank(eventHours)) {
                    daysSb.append(dateFormatter.print(clinicLocalDate));
                    hoursSb.append(eventHours);
                    eventHours = null;
                } else {
                    int compareDate = DateUtils.numberOfDaysBetween(clinicLocalDate, lastClinicEventDay);
                    if (compareDate < 0) {
                        break;
                    } else {
                        daysSb.append(dateFormatter.print(clinicLocalDate));
                        if ("Permanent".equalsIgnoreCase(clinicLocation.getClinicType()) || "Satellite".equalsIgnoreCase(clinicLocation.getClinicType())) {
                            hoursSb.append(getString(R.string.closed_or_full));
                        } else {
                            hoursSb.append(getString(R.string.closed));
                        }
                    }
                }

                // Every row, including the last, ends with a newline.
                daysSb.append("\n");
                hoursSb.append("\n");
            }

            daysString = daysSb.toString();
            hoursString = hoursSb.toString();
        }

        // Empty strings for both columns when the clinic has no events.
        return new ClinicHours(daysString, hoursString);
    }

    /**
     * Brings the markers in line with the current results: markers for clinics still present are
     * updated, new clinics get markers, and markers whose site keys no longer appear are removed.
     * Pending icon requests are cancelled first, so older icon work does not overwrite the icons
     * set here.
     */
    private void updateMapMarkers() {
        // Ensure we have a valid googleMap and that the view is ready
        if (googleMap == null || !viewReady) {
            return;
        }

        // Cancel any pending MapIcon requests
        for (final ClinicMapInfo clinicMapInfo : clinicMapInfoMap.values()) {
            // cancel() returns true when something was actually cancelled; that case is only
            // logged.
            if (clinicMapInfo.cancel()) {
                CBSLogger.logDebug(getClass().getSimpleName(), "Cancelling icon for: " + clinicMapInfo.getClinicLocation().getSiteKey());
            }
        }

        // Create a TreeSet containing all site keys that are currently in the map
        Set<String> siteKeysToRemove = new TreeSet<>(clinicMapInfoMap.keySet());

        // If we have a result, update the clinic map info for each of the clinics
        // within the map (and remove from the respective list)
        if (locationResultResource != null && locationResultResource.getData() != null) {
            // Each clinic's pin size depends on whether it is selected. A clinic whose bitmap
            // fails ImageUtil.isValidBitmap is skipped, and its site key stays in the removal set,
            // so an existing marker for it is removed.
            for (final ClinicLocation clinicLocation : locationResultResource.getData().getResult()) {
                // Generate the pin bitmap
                Bitmap clinicPinBitmap = getClinicPinBitmap(clinicLocation);

                // Ensure the bitmap is valid
                if (ImageUtil.isValidBitmap(clinicPinBitmap)) {
                    // Marker position for the clinic
                    LatLng markerPosition = new LatLng(clinicLocation.getLatitude(), clinicLocation.getLongitude());

                    // Retrieve the map info from the map. If the map info does not exist, create a
                    // new one and add a new map marker. Otherwise, update the map info and switch icons.
                    ClinicMapInfo clinicMapInfo = clinicMapInfoMap.get(clinicLocation.getSiteKey());
                    if (clinicMapInfo == null) {
                        // Create a new map marker and map info
                        CBSLogger.logDebug(getClass().getSimpleName(), "Creating map icon for: " + clinicLocation.getSiteKey());
                        // Anchoring at the bottom middle puts the pin's tip on the clinic
                        // coordinate.
                        Marker marker = googleMap.addMarker(new MarkerOptions()
                                .position(markerPosition)
                                .anchor(0.5f, 1.0f) // Bottom middle of marker
                                .icon(BitmapDescriptorFactory.fromBitmap(clinicPinBitmap)));
                        clinicMapInfo = new ClinicMapInfo(mapIconProvider, marker);
                        clinicMapInfo.setClinicLocation(clinicLocation);

                        // Add to the map info map
                        clinicMapInfoMap.put(clinicLocation.getSiteKey(), clinicMapInfo);
                    } else {
                        // Update the existing marker
                        CBSLogger.logDebug(getClass().getSimpleName(), "Updating map icon for: " + clinicLocation.getSiteKey());
                        // Reused markers get the new location data, position and icon, which keeps
                        // an enlarged selected pin enlarged.
                        clinicMapInfo.setClinicLocation(clinicLocation);
                        clinicMapInfo.getMarker().setPosition(markerPosition);
                        clinicMapInfo.getMarker().setIcon(BitmapDescriptorFactory.fromBitmap(clinicPinBitmap));
                    }

                    // Set the site key as the tag
                    clinicMapInfo.getMarker().setTag(clinicLocation.getSiteKey());

                    // We've processed this site key so we can remove it from the master list
                    siteKeysToRemove.remove(clinicLocation.getSiteKey());
                }
            }
        }

        // Remove stale markers that no longer exist within the location result
        for (String siteKey : siteKeysToRemove) {
            // Check if the selected clinic is going to be removed
            if (selectedClinic != null && TextUtils.equals(selectedClinic.getSiteKey(), siteKey)) {
                clearSelectedClinic();
            }

            ClinicMapInfo clinicMapInfo = clinicMapInfoMap.remove(siteKey);
            CBSLogger.logDebug(getClass().getSimpleName(), "Removing map icon for: " + clinicMapInfo.getClinicLocation().getSiteKey());
            clinicMapInfo.removeFromMap();
        }
    }

    /**
     * Fits the camera to the markers: one marker zooms to street level on it, several fit a
     * bounding box, and none returns to the country-wide view.
     */
    private void updateZoom() {
        // Ensure we have a valid googleMap and that the view is ready
        if (googleMap == null || !viewReady) {
            return;
        }

        // If the map info map contains an item, update the zoom. Otherwise, we'll have to show the
        // entire Canada view.
        if (!clinicMapInfoMap.isEmpty()) {
            // Create a builder to store all of the Marker Position entries
            LatLngBounds.Builder boundBuilder = LatLngBounds.builder();

            // After the loop, lastPosition is the position of the single marker in the one-marker
            // case.
            LatLng lastPosition = null;
            for (final ClinicMapInfo clinicMapInfo : clinicMapInfoMap.values()) {
                boundBuilder.include(clinicMapInfo.getMarker().getPosition());
                lastPosition = clinicMapInfo.getPosition();
            }

            // A single marker gives bounds with no span, so the camera zooms to ZOOM_STREET_LEVEL
            // on it instead.
            if (clinicMapInfoMap.size() == 1) {
                // If only 1 marker exists, zoom into the marker position
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lastPosition, MapUtils.ZOOM_STREET_LEVEL));
            } else {
                try {
                    // The map padding is a percentage of the bottom sheet content size
                    int minDimension = Math.min(binding.bottomSheetContent.getWidth(),
                            binding.bottomSheetContent.getHeight());
                    // Padding is 20% of the smaller content dimension. Example: content 1080 x 900
                    // px gives padding (int)(900 * 0.20) = 180 px.
                    int padding = (int) (minDimension * 0.20);

                    // Update the zoom to include ALL clinic map markers
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), padding));
                } catch (Exception e) {
                    // If the padded bounds update throws, the bounds are retried with zero padding
                    // and the exception is reported to analytics and logged.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), 0));
                    analyticsTracker.logCrashlyticsException(e);
                    CBSLogger.logDebug(TAG, "updateZoom: Caught exception: " + e);
                }
            }
        } else {
            // With no markers, the camera returns to the country-wide view at ZOOM_CONTINENT_LEVEL,
            // as set in onMapReady.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(GlobalConstants.CANADA_VIEW, MapUtils.ZOOM_CONTINENT_LEVEL));
        }
    }

    /**
     * Centres the camera half a large pin height below the marker coordinate on screen. Example:
     * marker at screen y 600 with a 80 px pin makes y 640 the new centre, so the pin's tip sits 40
     * px above centre and the pin body is centred.
     */
    private void updateZoomToLocation(LatLng latLng) {
        // Ensure we have a valid googleMap and that the view is ready
        if (googleMap == null || !viewReady || latLng == null) {
            return;
        }

        Projection projection = googleMap.getProjection();

        // Create a screen point for the specified LatLng and then offset it by half the map icon height
        Point screenLocation = projection.toScreenLocation(latLng);
        Point adjustedScreenLocation = new Point();
        adjustedScreenLocation.x = screenLocation.x;
        // Uses the large icon's height because setSelectedClinic enlarges the marker before
        // calling this.
        adjustedScreenLocation.y = screenLocation.y + mapIconProvider.getIconRegularLargeBitmap().getHeight() / 2;
        LatLng adjustedLatLng = googleMap.getProjection().fromScreenLocation(adjustedScreenLocation);
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(adjustedLatLng));
    }

    /**
     * Returns the Clinic pin bitmap. The large pin is used when the clinicLocation is the
     * selected clinic, the small pin otherwise.
     *
     * @param clinicLocation
     * @return the pin bitmap for the clinic
     */
    private Bitmap getClinicPinBitmap(ClinicLocation clinicLocation) {
        // Check if the selected clinic exists and the clinicLocation matches the selected clinic
        if (selectedClinic != null && TextUtils.equals(selectedClinic.getSiteKey(), clinicLocation.getSiteKey())) {
            // Check if the clinic is a featured clinic
            if (clinicLocation.isFeaturedCentre()) {
                // Featured centres use their own pin variants in both sizes.
                return mapIconProvider.getLargeFeaturedClinicPinBitmap(clinicLocation);
            }
            return mapIconProvider.getLargeClinicPinBitmap(clinicLocation);
        } else {
            // Check if the clinic is a featured clinic
            if (clinicLocation.isFeaturedCentre()) {
                return mapIconProvider.getSmallFeaturedClinicPinBitmap(clinicLocation);
            }

            return mapIconProvider.getSmallClinicPinBitmap(clinicLocation);
        }
    }

    /**
     * Ensures that the GoogleMap myLocation UI is enabled. Again, make sure we have permissions
     * first!
     */
    private void enableMyLocation() {
        // Called from onMapReady and after the permission is granted, so whichever happens last
        // turns on the blue dot; without permission nothing is enabled.
        if (locationServicesHelper.hasLocationPermissions(getActivity())) {
            if (googleMap != null) {
                googleMap.setMyLocationEnabled(true);
            }
        }
    }

    /**
     * Show the loading location snackbar if we're still in the process of search for location..
     */
    private void showAcquiringLocationIfNeeded() {
        // Shown only while a my-location search is waiting for a fix, the device has a connection,
        // and the fragment is visible, so the snackbar does not cover an offline or hidden screen.
        if (viewModel.isPendingSearchForGeoLocation() && connectionManager.hasConnection() && isVisible()) {
            showAcquiringLocationSnackbar();
        }
    }

    /**
     * Kept in a field so the cached-location path can dismiss it once a fix is applied.
     */
    private void showAcquiringLocationSnackbar() {
        acquiringSnackbar = Snackbar.make(
                binding.container,
                getString(R.string.finding_location),
                Snackbar.LENGTH_LONG);

        acquiringSnackbar.show();
    }

    private void hideAcquiringLocationSnackbar() {
        // Dismisses it only while it is still showing; a LENGTH_LONG snackbar that has already
        // timed out needs no dismissal.
        if (acquiringSnackbar != null && acquiringSnackbar.isShown()) {
            acquiringSnackbar.dismiss();
            acquiringSnackbar = null;
        }
    }

    /**
     * The settings action opens the app's permission settings so a denied permission can be
     * granted by hand.
     */
    private void showPermissionsDeniedSnackbar() {
        Snackbar permsDeniedSnackBar = Snackbar.make(
                binding.container,
                getString(R.string.perm_denied_message),
                Snackbar.LENGTH_LONG);

        permsDeniedSnackBar.setAction(getString(R.string.settings), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.launchPermissionSettings(getContext());
            }
        });

        permsDeniedSnackBar.show();
    }

    /**
     * Location services not enabled snackbar
     */
    private void showLocationServicesNotEnabledSnackBar() {
        // Indefinite length, so the snackbar stays until the user taps dismiss.
        final Snackbar snackbar = Snackbar.make(binding.container, getString(R.string.not_enabling_location_services_message), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        }).show();
    }

    private void showFutureAppointmentToast() {
        Toast toast = Toast.makeText(getActivity(), getString(R.string.future_appointment_affecting_search_results), Toast.LENGTH_LONG);
        // Centred horizontally and offset 150dp below the screen centre, so it does not sit over
        // the search bar.
        toast.setGravity(Gravity.CENTER, 0, (int) ViewUtils.convertDpToPx(150));
        toast.show();
    }

    /**
     * Shared by the filter chips and the filters button to explain that a web code search ignores
     * that filter; the message resource differs per control.
     */
    private void showWebcodeFilterMessage(int stringId) {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setTitle(R.string.sorry_simple);
        builder.setMessage(stringId);
        builder.setPositiveButton(R.string.ok, (dialog, which) ->
                dialog.dismiss()
        );
        builder.show();
    }

    /***
     * function that sets to chips to selectable and have full opacity or non selectable and reduced opacity
     * @param isSelectable
     * @param chip
     */
    private void changeFilterChipState(boolean isSelectable, Chip chip) {
        // Changes only opacity: 1 when selectable, 0.7 otherwise. Click handling is not disabled
        // here.
        if (isSelectable) {
            chip.setAlpha(1);
        } else {
            chip.setAlpha((float) 0.7);
        }
    }

    /**
     * Blocked with a message while a web code is set. Otherwise it opens a slider dialog whose
     * value maps to a distance, and on apply the distance goes to the view model and a change is
     * logged.
     */
    private void onDistanceChipTapped() {
        if (viewModel.isWebCodeSet()) {
            showWebcodeFilterMessage(R.string.webcode_distance_filter_msg);
        } else {
            //Create a view and inflade it with our binding
            DialogDistanceFilterBinding dialogDistanceFilterBinding = DialogDistanceFilterBinding.inflate(LayoutInflater.from(getActivity()));
            ConstraintLayout dialogConstraintLayout = dialogDistanceFilterBinding.getRoot();

            // Build the dialog
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());
            builder.setView(dialogConstraintLayout);

            int currentDistance = viewModel.getClinicFilter().getDistance();
            DistanceFilterHelper.configureDistanceWidget(currentDistance, dialogDistanceFilterBinding.distanceSeekBarText,
                    getString(R.string.distance_units, currentDistance), dialogDistanceFilterBinding.distanceSeekBar,
                    dialogDistanceFilterBinding.distanceSeekBarLowLabel, getString(R.string.distance_units, MIN_DISTANCE),
                    dialogDistanceFilterBinding.distanceSeekBarHighLabel, getString(R.string.distance_units, MAX_DISTANCE));

            dialogDistanceFilterBinding.distanceSeekBar.addOnChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                    // Live label while dragging. Example: slider value 3.0 gives (int)(3.0 * 5) +
                    // 5 = 20, shown through the distance_units format.
                    dialogDistanceFilterBinding.distanceSeekBarText.setText(
                            getString(R.string.distance_units, (int) (value * DISTANCE_STEP) + MIN_DISTANCE)
                    );
                }
            });

            // Set up the buttons
            builder.setCancelable(false)
                    .setPositiveButton(getString(R.string.apply), (dialog, id) -> {
                        int previousDistance = viewModel.getClinicFilter().getDistance();
                        // Same mapping as the live label, so the applied distance matches the text
                        // shown; the change event is logged only when it differs from the previous
                        // distance.
                        int newDistance = (int) (dialogDistanceFilterBinding.distanceSeekBar.getValue() * DISTANCE_STEP) + MIN_DISTANCE;
                        viewModel.setDistance(newDistance);
                        if (previousDistance != newDistance) {
                            analyticsTracker.logEvent("search_distance_changed");
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.cancel());

            // Create the AlertDialog object and show it
            builder.create().show();
        }
    }

    /**
     * Opens a range picker seeded with the filter's dates, collection type, the view model's
     * earliest allowed start and the group reservation mode.
     */
    private void onDatesChipTapped() {
        if (viewModel.isWebCodeSet()) {
            showWebcodeFilterMessage(R.string.webcode_date_filter_msg);
        } else {
            LocalDate startDate = viewModel.getClinicFilter().getFromDateLocalDate();
            LocalDate endDate = viewModel.getClinicFilter().getToDateLocalDate();
            Integer collectionTypeValue = viewModel.getClinicFilter().getForCollectionType();

            CustomDatePickerDialogFragment customDatePickerDialogFragment = CustomDatePickerDialogFragment
                    .newInstance(startDate, endDate, FilterOption.PICK_RANGE, viewModel.getDateFilterStartDate(),
                            collectionTypeValue, viewModel.isGroupReservationSearch());
            customDatePickerDialogFragment.setHandleSelectedDatesListener(new CustomDatePickerDialogFragment.HandleSelectedDatesListener() {
                @Override
                public void onDateSelected(List<Date> datesSelected) {
                    // The first selected date is the start. When only one date is returned, the
                    // end equals the start, which makes the range a single day.
                    LocalDate startDate = LocalDate.fromDateFields(datesSelected.get(0));
                    LocalDate endDate = datesSelected.size() > 1 ? LocalDate.fromDateFields(datesSelected.get(1)) : startDate;
                    viewModel.setDateFilters(startDate, endDate);
                }
            });
            customDatePickerDialogFragment.show(getParentFragmentManager(), CustomDatePickerDialogFragment.TAG);
        }
    }

    /**
     * Toggles the favourites filter in the view model unless a web code is set, in which case the
     * explanation dialog is shown.
     */
    private void onFavouritesChipTapped() {
        if (viewModel.isWebCodeSet()) {
            showWebcodeFilterMessage(R.string.webcode_favourites_filter_msg);
        } else {
            viewModel.toggleFavourites();
        }
    }

    /**
     * Unlike the other chips, sorting stays available while a web code is set.
     */
    private void onDateDistanceSortingChipTapped() {
        //Create a view and inflade it with our binding
        DialogSortByOptionsBinding dialogSortByOptionsBinding = DialogSortByOptionsBinding.inflate(LayoutInflater.from(getActivity()));
        ConstraintLayout dialogConstraintLayout = dialogSortByOptionsBinding.getRoot();

        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setView(dialogConstraintLayout);
        if (viewModel.getClinicFilter().getSortBy() == SORT_BY_DISTANCE) {
            dialogSortByOptionsBinding.sortByChipGroup.check(R.id.distance_chip);
        } else {
            dialogSortByOptionsBinding.sortByChipGroup.check(R.id.date_chip);
        }
        builder.setCancelable(false).setPositiveButton(getString(R.string.apply), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        int previousSort = viewModel.getClinicFilter().getSortBy();
                        int sortOption;
                        String sortValue;
                        // Anything other than the distance chip being checked counts as date
                        // sorting.
                        if (dialogSortByOptionsBinding.distanceChip.isChecked()) {
                            sortOption = SORT_BY_DISTANCE;
                            sortValue = "distance";
                        } else {
                            sortOption = SORT_BY_DATE;
                            sortValue = "date";
                        }
                        if (previousSort != sortOption) {
                            analyticsTracker.logEvent("search_sort_by_changed", "cbs_details", sortValue);
                        }
                        // The sort is handed to the view model, and the adapter is asked to redraw
                        // its current rows straight away; the re-sorted order comes from the
                        // adapter's next setClinicLocations call when results are observed.
                        viewModel.updateSortByAndRefresh(sortOption);
                        locationSearchResultAdapter.notifyDataSetChanged();

                    }
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.cancel());

        // Create the AlertDialog object and show it
        builder.create().show();
    }

}
