package ca.welvavik.giveblood.clinics.autocomplete;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.SearchTextListener;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.databinding.FragmentLocationSearchAutocompleteBinding;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.PermissionUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * A fragment containing the UI for finding a clinic via location based search.
 * The search may be location suggestion based search or GPS based.
 */
public class LocationSearchAutocompleteFragment extends Fragment implements AutocompleteAdapter.AutocompleteSuggestionSelectedListener {

    // Tag for logging
    public static final String TAG = "LocationSearchAutocompleteFragment";

    private static final String EXTRA_SEARCH_TEXT_KEY = "EXTRA_SEARCH_TEXT_KEY";

    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    LocationServicesHelper locationServicesHelper;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    UserRepository userRepository;

    private SearchTextListener searchTextListener;
    private EditText searchAutoCompleteInput;
    private AutocompleteAdapter autocompleteAdapter;
    // The search string for the auto complete search. Generally it is the user input.
    private String searchString;
    // The list of previous searches being displayed (possibly filtered)
    private ArrayList<PreviousSearchOption> previousSearchesList;
    // The original list of previous searches for this user. Don't change this unless it needs to be refreshed from the repository.
    private List<PreviousSearchOption> originalPreviousSearchesList;
    // The list of auto-completed locations as returned from the auto-complete API.
    private ArrayList<LocationAutoCompleteOption> locationAutoCompleteList;
    // The full list of headers and items to be displayed in the list of search suggestions
    private List<Object> autocompleteSuggestionsList = new ArrayList<>();
    private LocationAutoCompleteViewModel autoCompleteViewModel;

    private FragmentLocationSearchAutocompleteBinding binding;

    /**
     * Builds the fragment with the initial search text in its arguments, which the framework keeps
     * across recreation. onViewCreated reads this key on first creation only, and getArguments()
     * is only non-null if the fragment was made here.
     */
    public static LocationSearchAutocompleteFragment newInstance(String searchText) {
        LocationSearchAutocompleteFragment fragment = new LocationSearchAutocompleteFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_SEARCH_TEXT_KEY, searchText);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs this public no-arg constructor to recreate the fragment. The lists are
     * created here so the filtering and result handlers never see them null.
     */
    public LocationSearchAutocompleteFragment() {
        previousSearchesList = new ArrayList<>();
        locationAutoCompleteList = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SearchTextListener, or this cast throws
        // ClassCastException. Every search, cancel and web code action is forwarded to it.
        searchTextListener = (SearchTextListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before any view exists, so userRepository, preferenceManager and
        // locationServicesHelper are set by the time onViewCreated uses them.
        GiveBlood.getGiveBloodComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLocationSearchAutocompleteBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchAutoCompleteInput = binding.inclLocationSearchBarEdit.locationAutocompleteSearchInput;
        // The ViewModel is scoped to this fragment and outlives view recreation. It is injected
        // again each time the view is created, because it is built without its dependencies.
        this.autoCompleteViewModel = new ViewModelProvider(this).get(LocationAutoCompleteViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(autoCompleteViewModel);
        // Observing with the view lifecycle owner drops the observer in onDestroyView. Results
        // therefore never reach a null binding.
        autoCompleteViewModel.getAutoCompleteResultData().observe(getViewLifecycleOwner(), resource -> {
            processAutoCompleteResults(resource);
        });

        // Set the transition name of the search bar for the shared element transition.
        ViewCompat.setTransitionName(binding.inclLocationSearchBarEdit.locationSearchBar,
                getString(R.string.location_address_search_transition));

        // The adapter must exist before the text field is set up. The setText below fires the text
        // watcher, which triggers autocomplete, and the result handler uses the adapter.
        setupAutocompleteResultsView();
        setupAutoCompleteTextField();
        initializeOnCLickListeners();

        // Runs on first creation only. On recreation the EditText restores its own text, and the
        // initial argument would otherwise overwrite what the user had typed.
        if (savedInstanceState == null) {
            if (userRepository.isUserPopulated()) {
                // Initialize the autocomplete suggestions list to be filled with previous searches.
                autocompleteSuggestionsList = initializePreviousSearches();
                autocompleteAdapter.setSearchSuggestionsList(autocompleteSuggestionsList);
                updateListViewUI();
            }

            // This setText fires afterTextChanged, which filters previous searches and starts an
            // autocomplete request for the initial text.
            String searchText = getArguments().getString(EXTRA_SEARCH_TEXT_KEY);
            searchAutoCompleteInput.setText(searchText);
            // Move the cursor to the end
            searchAutoCompleteInput.setSelection(searchAutoCompleteInput.getEditableText().length());
            // Perform an initial update of the UI when the search text is populated, in case it's a
            // WebCode to show the web code button straight away.
            updateUseWebCodeUI();
        }

        // Show keyboard automatically
        searchAutoCompleteInput.requestFocus();

        // Animate the layout changes when changing from one fragment to another.
        ViewUtils.animateLayoutChanges(binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Show the location services dialog if needed.
        locationServicesHelper.checkLocationServices(getActivity(), false, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released here. The observer is tied to the view lifecycle, so no result
        // callback touches the binding after this.
        binding = null;
    }

    /**
     * Selection of an autocomplete suggestion;
     * we start a search with this chosen autocomplete string.
     *
     * @param place the selected suggestion
     */
    @Override
    public void onSuggestionSelected(String place) {
        // Set the edit text to be the selected place
        searchAutoCompleteInput.setText(place);

        // Place the cursor at the end of the text
        searchAutoCompleteInput.setSelection(searchAutoCompleteInput.getEditableText().length());

        // The listener receives the text exactly as it was selected. No web code check is made
        // here, unlike the keyboard search action.
        searchTextListener.onSearchText(place);

        // Update the UI in case we're selecting a WebCode
        updateUseWebCodeUI();
    }

    /**
     * Only SUCCESS and ERROR change the UI. Other states, such as loading, leave the current list
     * on screen.
     */
    private void processAutoCompleteResults(Resource<List<String>> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                onLocationAutocompleteSuccess(resource.getData());
        	    break;
        	case ERROR:
        	    onLocationAutocompleteFailure(resource.getServerError());
                break;
        	default:
        	    // Nothing to do for other states
        }
    }

    /**
     * A null result leaves every list untouched, and the adapter is simply handed the current
     * suggestions again. For a non-null result the order is: optional header, then filtered
     * previous searches, then API locations.
     */
    private void onLocationAutocompleteSuccess(List<String> data) {
        if (data != null) {
            locationAutoCompleteList.clear();
            for (String entry : data) {
                locationAutoCompleteList.add(new LocationAutoCompleteOption(entry));
            }

            // Update the adapters list
            if (autocompleteSuggestionsList != null) {
                autocompleteSuggestionsList.clear();
                if (StringUtils.isBlank(searchString)) {
                    // Only show the previous searches header when no search text has been entered.
                    if (previousSearchesList != null && !previousSearchesList.isEmpty()) {
                        // The header appears only for blank input. Filtered previous searches are
                        // still listed when text is present, just without a header above them.
                        autocompleteSuggestionsList.add(new SearchAutoCompleteSectionHeader(getString(R.string.previous_searches)));
                    }
                }
                autocompleteSuggestionsList.addAll(previousSearchesList);
                autocompleteSuggestionsList.addAll(locationAutoCompleteList);
            }
        }

        autocompleteAdapter.setSearchSuggestionsList(autocompleteSuggestionsList);
        updateListViewUI();
    }

    private void onLocationAutocompleteFailure(ServerError error) {
        // On error the list is emptied and hidden, and the explanation text is shown whatever the
        // input is.
        autocompleteAdapter.setSearchSuggestionsList(new ArrayList<>());
        binding.locationAutocompleteListView.setVisibility(View.GONE);
        binding.explanationMessage.setVisibility(View.VISIBLE);
    }

    private void initializeOnCLickListeners() {
        binding.inclLocationSearchBarEdit.locationAutocompleteLeftButton.setOnClickListener(v -> {
            onBackArrowTapped();
        });
        binding.inclLocationSearchBarEdit.locationAutocompleteClearButton.setOnClickListener(v -> {
            onClearButtonTapped();
        });
        binding.useWebCode.setOnClickListener(v -> {
            onWebCodeSelected();
        });
        binding.useMyLocation.setOnClickListener(v -> {
            onMyLocationSelected();
        });
    }

    private void onBackArrowTapped() {
        searchTextListener.onSearchCancel();
    }

    private void onClearButtonTapped() {
        searchAutoCompleteInput.getText().clear();
        // Clearing the text already triggers processTextChanged with an empty string. This
        // assignment keeps searchString empty either way.
        searchString = "";
        updateUseWebCodeUI();
    }

    private void onWebCodeSelected() {
        searchTextListener.onSearchWebCode(searchAutoCompleteInput.getText().toString());
        updateUseWebCodeUI();
    }

    private void onMyLocationSelected() {
        // The state is refreshed before isDeviceLocationServicesEnabled is read below.
        locationServicesHelper.refreshState(getActivity());
        // On R and lower, the check passes only when no location permission is returned. From
        // Android 12 it passes when at most one is returned, because either coarse or fine
        // location is enough.
        boolean hasValidLocationPermission = (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) ?
                                        // Requires only location permission below Android 12
                                        PermissionUtils.getPermissionsRequiringRational(this, Arrays.asList(PermissionUtils.LOCATION_PERMISSIONS_30_AND_LOWER)).isEmpty() :
                                        // Requires coarse or fine from Android 12 on
                                        PermissionUtils.getPermissionsRequiringRational(this, Arrays.asList(PermissionUtils.LOCATION_PERMISSIONS_ABOVE_30)).size() <= 1;
        boolean deviceLocationServicesDisabled = !locationServicesHelper.isDeviceLocationServicesEnabled();
        // The dialog is shown when device location is off, or when location permission is missing
        // and the check above passed. Otherwise the 'my location' search runs at once.
        if (deviceLocationServicesDisabled || (!locationServicesHelper.hasLocationPermissions(getActivity()) && hasValidLocationPermission)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            if (deviceLocationServicesDisabled) {
                dialogBuilder.setMessage(getString(R.string.request_location_services));
            } else {
                dialogBuilder.setMessage(getString(R.string.request_location_permission));
            }
            dialogBuilder.setPositiveButton(getString(R.string.settings),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            try {
                                // Location services are checked again at click time, so the
                                // settings screen that opens matches the current state rather than
                                // the state when the dialog was shown.
                                if (!locationServicesHelper.isDeviceLocationServicesEnabled()) {
                                    // Launch the location service settings screen.
                                    PermissionUtils.launchLocationSettings(getContext());
                                } else {
                                    // Launch the permission settings screen.
                                    PermissionUtils.launchPermissionSettings(getContext());
                                }
                            } catch (Exception e) {
                                // Show a message if the settings screen cannot be opened.
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                                // The fallback message uses the state captured when the dialog was
                                // built.
                                int message = deviceLocationServicesDisabled ? R.string.cannot_open_settings_location_services : R.string.cannot_open_settings_location_permission;
                                dialogBuilder.setMessage(message)
                                        .setPositiveButton(R.string.ok, (dialog1, which1) -> {
                                            dialog1.dismiss();
                                        })
                                        .show();
                            }
                        }
                    });
            dialogBuilder.setNegativeButton(getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            dialogBuilder.show();
        } else {
            // Change the hint to be the 'my location' search hint
            searchAutoCompleteInput.setHint(R.string.search_box_hint);
            // Set the search text to be null and execute a search to perform 'my location' search
            searchAutoCompleteInput.setText(null);
            searchTextListener.onSearchText(null);
            updateUseWebCodeUI();
        }
    }

    /**
     * Sets up the layout manager, adapter and decoration of the autocomplete list.
     */
    private void setupAutocompleteResultsView() {
        // setup the layout manager and the adapter for the autocomplete recycler view
        LinearLayoutManager locationAutocompleteLinearLayout = new LinearLayoutManager(getActivity());
        binding.locationAutocompleteListView.setLayoutManager(locationAutocompleteLinearLayout);

        // Create the adapter
        autocompleteAdapter = new AutocompleteAdapter(this);

        binding.locationAutocompleteListView.setAdapter(autocompleteAdapter);
        AutocompleteSuggestionDividerItemDecoration decoration = new AutocompleteSuggestionDividerItemDecoration(getActivity(),
                android.R.drawable.divider_horizontal_bright);
        // Separators between suggestion rows use the platform's bright horizontal divider
        // drawable.
        binding.locationAutocompleteListView.addItemDecoration(decoration);
        // Disable nested scrolling for the list.
        ViewCompat.setNestedScrollingEnabled(binding.locationAutocompleteListView, false);
    }

    private void setupAutoCompleteTextField() {
        // listener for text change in the autocomplete edit text field
        searchAutoCompleteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null Editable is treated as empty text, so processTextChanged and the web code
                // check always get a non-null string.
                String text = editable == null ? "" : editable.toString();
                processTextChanged(text);
                updateUseWebCodeUI();
            }
        });

        searchAutoCompleteInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false so default handling still runs. Digit-only text of four or more characters
                // goes to onSearchWebCode, and anything else goes to onSearchText.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = searchAutoCompleteInput.getText().toString();
                    // Is this a potential web code ?
                    if (isPotentialWebCode(text)) {
                        // We're dealing with a potential web code. Let the listener handle it.
                        searchTextListener.onSearchWebCode(text);
                    } else {
                        searchTextListener.onSearchText(text);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * any time the edit text field change, we show the clear button and do autocomplete search
     * also update the search string, so we know what we search for
     * @param text we search for
     */
    private void processTextChanged(String text) {
        if (text != null) {
            // searchString holds the trimmed text. Filtering and the autocomplete request below
            // use the untrimmed text.
            searchString = text.trim();
        }

        // If a user is logged in, then we populate the list of previous searches (if any)
        if (userRepository.isUserPopulated()) {
            ArrayList<PreviousSearchOption> filteredPreviousSearches = new ArrayList<>();

            // Were the previous searches initialized ?
            if (originalPreviousSearchesList == null) {
                // This is called for its side effect of loading originalPreviousSearchesList; the
                // returned list is ignored.
                initializePreviousSearches();
            }

            if (StringUtils.isBlank(text)) {
                // Show all previous searches if no text has been entered
                filteredPreviousSearches.addAll(originalPreviousSearchesList);
            } else {
                // Filtering previous searches with the user's input
                for (PreviousSearchOption previousSearchOption : originalPreviousSearchesList) {
                    // Doing a lower case check makes the comparison case insensitive (e.g. when a
                    // searching for a webcode letters like 'e' and 'E' can be used
                    // interchangeably.
                    if (previousSearchOption.getSearchText().toLowerCase().
                            startsWith(text.toLowerCase())) {
                        filteredPreviousSearches.add(previousSearchOption);
                    }
                }
            }
            previousSearchesList = filteredPreviousSearches;
        }

        // The clear button fades out when the input is empty and fades in otherwise.
        binding.inclLocationSearchBarEdit.locationAutocompleteClearButton.animate().alpha(TextUtils.isEmpty(text) ? 0.0f : 1.0f);

        // A request is made on every text change, including for empty text.
        autoCompleteViewModel.executeLocationAutoComplete(text);
    }

    /**
     * Evaluates whether or not we should display the 'use web code' button based on the current
     * user entered search text.
     */
    private void updateUseWebCodeUI() {
        String searchText = searchAutoCompleteInput.getText().toString();
        if (isPotentialWebCode(searchText)) {
            binding.useWebCodeText.setText(getString(R.string.location_search_use_webcode, searchText));
            binding.useWebCode.setVisibility(View.VISIBLE);
        } else {
            binding.useWebCode.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the auto-complete list UI based upon whether or not the list is empty and if there is
     * any search text in the edit text field. It also updates the UI for displaying the explanation
     * text.
     */
    private void updateListViewUI() {
        // Despite its name, this is true when the adapter holds at least one row.
        boolean isListEmpty = autocompleteAdapter.getItemCount() > 0;
        boolean searchTextPresent = searchAutoCompleteInput.getText().length() > 0;

        // By default
        // - Shows the auto-complete list if it's not empty
        // - Shows the explanation text when the search input text is empty
        int autoCompleteListViewVisibility = View.GONE;
        int explanationVisibility = View.VISIBLE;

        // Conditions for showing the auto-complete list
        if (isListEmpty) {
            autoCompleteListViewVisibility = View.VISIBLE;
        }

        // Conditions for hiding the explanation text
        if (isListEmpty || searchTextPresent) {
            explanationVisibility = View.GONE;
        }

        binding.locationAutocompleteListView.setVisibility(autoCompleteListViewVisibility);
        binding.explanationMessage.setVisibility(explanationVisibility);
    }

    /**
     * Evaluates whether or not the search text is a potential web code or not.
     *
     * It assumes that a web code is a string of 4 numbers or more.
     *
     * @param searchText the text to check
     * @return True is the search text is a potential Web Code
     */
    private boolean isPotentialWebCode(String searchText) {
        // Matches digit-only text of four or more characters. For example, "1234" and "00123"
        // match, while "123" and "12a4" do not.
        return ((searchText != null) && searchText.matches("[0-9]+") && (searchText.length() > 3));
    }


    /**
     * Loads the previous searches and returns them preceded by a section header, if there are any.
     */
    private List<Object> initializePreviousSearches() {
        List<Object> initialPreviousSearchList = new ArrayList<>();
        // This also sets originalPreviousSearchesList, which processTextChanged filters later. If
        // stored history is null or empty, an empty list is returned with no header.
        originalPreviousSearchesList = preferenceManager.getSearchHistoryList();
        if (originalPreviousSearchesList == null) {
            originalPreviousSearchesList = new ArrayList<>();
        }
        if (originalPreviousSearchesList != null && !originalPreviousSearchesList.isEmpty()) {
            // Show a section header
            initialPreviousSearchList.add(new SearchAutoCompleteSectionHeader(getString(R.string.previous_searches)));
            initialPreviousSearchList.addAll(originalPreviousSearchesList);
        }
        return initialPreviousSearchList;
    }
}
