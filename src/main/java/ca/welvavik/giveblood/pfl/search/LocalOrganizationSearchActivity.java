package ca.welvavik.giveblood.pfl.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.clinics.autocomplete.AutocompleteSuggestionDividerItemDecoration;
import ca.welvavik.giveblood.databinding.ActivityLocalOrganizationSearchBinding;
import ca.welvavik.giveblood.databinding.OrganizationSearchBarBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.pfl.JoinOrganizationConfirmationDialog;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity responsible for presenting list of local orgs for application reasons. This is driven by the initial
 * selection of a national organization.
 */
public class LocalOrganizationSearchActivity extends BaseActivity
        implements OrganizationAutocompleteAdapter.AutocompleteOrganizationSelectedListener,
        JoinOrganizationConfirmationDialog.JoinOrganizationListener {
    public static final String EXTRA_NATIONAL_ORGANIZATION_INFO = "EXTRA_NATIONAL_ORGANIZATION_INFO";
    public static final String RESULT_ORGANIZATION_JOINED = "RESULT_ORGANIZATION_JOINED";

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;
    @Inject
    ServerErrorFactory serverErrorFactory;

    private ActivityLocalOrganizationSearchBinding binding;
    private OrganizationSearchBarBinding searchBarBinding;
    private OrganizationAutocompleteAdapter autocompleteAdapter;
    private LocalOrganizationSearchViewModel viewModel;

    private OrgMembershipInfo nationalOrganizationInfo;
    private String searchString;

    private List<CorePFLOrgInfo> completeLocalBranchesList = new ArrayList<>();
    private List<OrgNameAutoCompleteOption> completeLocalBranchesAutoCompleteList = new ArrayList<>();
    private List<OrgNameAutoCompleteOption> organizationAutoCompleteList = new ArrayList<>();

    /**
     * Callback created, so the activity can respond to the frameworks request to go back to previous screen.
     * It routes the back gesture to the same handling as the back arrow.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBackArrowTapped();
        }
    };

    /**
     * Static methods for creation intent for launching the activity. Needed to pass the national organization into
     * the activity.
     * @param callingActivity The calling activity.
     * @param nationalOrganizationInfo The {@link OrgMembershipInfo} representing the selected national organization.
     * @return The created intent.
     */
    public static Intent newIntent(Activity callingActivity, OrgMembershipInfo nationalOrganizationInfo) {
        Intent intent = new Intent(callingActivity, LocalOrganizationSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_NATIONAL_ORGANIZATION_INFO, nationalOrganizationInfo);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocalOrganizationSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.bottom_up, R.anim.fadeout_fast);

        // pad the list above the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.inclContent.organizationAutocompleteListView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, 0, 0, systemBars.bottom);
            // Consuming the insets keeps child views from applying the bottom padding a second
            // time.
            return WindowInsetsCompat.CONSUMED;
        });

        GiveBlood.getGiveBloodComponent().inject(this);

        // Initialize the global information as well as storing those values for reference.
        setSupportActionBar(binding.toolbarLayout.toolbar);
        searchBarBinding = binding.inclContent.organizationSearchBar;
        // Launch only through newIntent. If the extras or the national organization are missing,
        // this line or the fetch below throws.
        nationalOrganizationInfo = (OrgMembershipInfo) getIntent().getExtras().getSerializable(EXTRA_NATIONAL_ORGANIZATION_INFO);
        viewModel = new ViewModelProvider(this).get(LocalOrganizationSearchViewModel.class);
        // The provider returns the same view model when the activity is recreated, so injection
        // runs again on that existing instance.
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        setupAutocompleteResultsView();
        setupAutoCompleteTextField();
        searchBarBinding.organizationAutocompleteSearchInput.setHint(R.string.local_org_search_box_hint);
        searchBarBinding.organizationAutocompleteSearchInput.requestFocus();

        // This observes when the local branches have been obtained, populating the underlying views if successful
        // and showing appropriate error dialogue to user if fetching the branches is unsuccessful.
        viewModel.getFindLocalOrganizationsResult().observe(this, new Observer<Resource<List<CorePFLOrgInfo>>>() {
            @Override
            public void onChanged(Resource<List<CorePFLOrgInfo>> resource) {
                processFindLocalBranchesResponse(resource);
            }
        });

        // This observes the result of an application to a local branch resulting in appropriate UI behavior dependent
        // upon the outcome (including success UI, if success, or error if not).
        viewModel.getJoinOrganizationResult().observe(this, new Observer<Resource<OrgMembershipInfo>>() {
            @Override
            public void onChanged(Resource<OrgMembershipInfo> resource) {
                processJoinOrganizationResult(resource);
            }
        });

        // The lookup starts on every onCreate, recreation included, and its result arrives through
        // the observer registered above.
        viewModel.findLocalOrganizationsByOrgPartnerId(nationalOrganizationInfo.getOrgPartnerId());

        searchBarBinding.organizationAutocompleteLeftButton.setOnClickListener(view -> onBackArrowTapped());
        searchBarBinding.organizationAutocompleteClearButton.setOnClickListener(view -> onClearButtonTapped());
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onSuggestionSelected(OrgNameAutoCompleteOption selection) {
        ViewUtils.hideKeyboard(getCurrentFocus());
        OrgMembershipInfo existingLink = pflOrganizationRepository.retrieveOrgMembershipDetails(selection.getOrgPartnerId());
        // An existing link blocks joining only when it is a donor membership. Any other kind of
        // link falls through to the join confirmation.
        if (existingLink != null && existingLink.isADonorMembership()) {
            showAlreadyAMemberOfOrgDialog(existingLink);
        } else {
            CorePFLOrgInfo selectedOption = null;
            for (CorePFLOrgInfo option : completeLocalBranchesList) {
                // Partner ids are matched ignoring case, and the first matching branch is used.
                if (option.getOrgPartnerId().equalsIgnoreCase(selection.getOrgPartnerId())) {
                    selectedOption = option; break;
                }
            }
            showJoinOrganizationPopup(selectedOption);
        }
    }

    @Override
    public void onJoinOrganizationRejected() {
        // No implementation needed
    }

    /**
     * Indicates back arrow is tapped which should result in this activity
     * being backed out and reveal prior activity.
     */
    public void onBackArrowTapped() {
        ViewUtils.hideKeyboard(getCurrentFocus());
        // RESULT_CANCELED tells the caller that nothing was joined. The success path sets
        // RESULT_OK together with the joined membership.
        setResult(RESULT_CANCELED);
        finish();
        // This is called after finish() so that the exit animation reverses the bottom_up entry
        // set in onCreate.
        overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
    }

    /**
     * Handles the removal of the autocomplete search string when the clear button
     * has been tapped by the use.
     */
    public void onClearButtonTapped() {
        searchBarBinding.organizationAutocompleteSearchInput.getText().clear();
        // An empty string here matches what processTextChanged stores for cleared input.
        searchString = "";
        // Clearing restores the full branch list rather than leaving the last filtered matches on
        // screen.
        autocompleteAdapter.setSearchSuggestionsList(completeLocalBranchesAutoCompleteList);
    }

    /**
     * Setsup the recycler view, attaching the adapter.
     */
    private void setupAutocompleteResultsView() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        binding.inclContent.organizationAutocompleteListView.setLayoutManager(layout);
        autocompleteAdapter = new OrganizationAutocompleteAdapter(this);
        binding.inclContent.organizationAutocompleteListView.setAdapter(autocompleteAdapter);

        // setup divider for rows
        AutocompleteSuggestionDividerItemDecoration itemDecoration = new AutocompleteSuggestionDividerItemDecoration(this, android.R.drawable.divider_horizontal_bright);
        binding.inclContent.organizationAutocompleteListView.addItemDecoration(itemDecoration);

        // this disables nested scrolling for the recylcer view, so it renders properly inside a scrollview
        ViewCompat.setNestedScrollingEnabled(binding.inclContent.organizationAutocompleteListView, false);
    }

    /**
     * Handles the changes when the autocomplete text view has updated, so the appropriate
     * autocomplete entries can be determined and displayed.
     */
    private void setupAutoCompleteTextField() {
        searchBarBinding.organizationAutocompleteSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // no implementation needed for this watcher
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // no implementation needed for this watcher
            }

            @Override
            public void afterTextChanged(Editable editable) {
                processTextChanged(editable == null ? "" : editable.toString());
                updateListViewUI();
            }
        });
    }

    /**
     * Processes the text that was changed for which autocomplete list options must be defined
     * @param text The searched text updated to which match options must be determined.
     */
    private void processTextChanged(String text) {
        // searchString holds the trimmed text, but the untrimmed text is what gets tested and sent
        // to the adapter below.
        if (text != null) {
            searchString = text.trim();
        }

        // examine text and determine what to show the user
        if (TextUtils.isEmpty(text)) {
            searchBarBinding.organizationAutocompleteClearButton.animate().alpha(0);
            autocompleteAdapter.setSearchSuggestionsList(completeLocalBranchesAutoCompleteList);
            autocompleteAdapter.setSearchedValue("");
        } else {
            searchBarBinding.organizationAutocompleteClearButton.animate().alpha(1);
            autocompleteAdapter.setSearchedValue(text);
            List<OrgNameAutoCompleteOption> matchingList = generateSubListFromSearchText(text);
            autocompleteAdapter.setSearchSuggestionsList(matchingList);
        }
    }

    /**
     * Generates sub-list for elements matching the search text.
     * @param text The text used to identify matches.
     * @return List for elements matching the search string.
     */
    private List<OrgNameAutoCompleteOption> generateSubListFromSearchText(String text) {
        // Generate list of results matching text
        List<OrgNameAutoCompleteOption> results = new ArrayList<>();
        if (StringUtils.isNotBlank(text)) {

            // Holds ranked result list using HashMap and sorts for the final outcome
            Map<OrgNameAutoCompleteOption, Integer> rankedResults = new HashMap<>();

            // Matching is case-insensitive and token-based. "red  cross" becomes the tokens "red"
            // and "cross", and each token is scored on its own.
            String textPattern = text.trim().toLowerCase();
            String[] patternGroups = textPattern.split("\\s+");
            for (OrgNameAutoCompleteOption option : completeLocalBranchesAutoCompleteList) {
                String optionName = option.getOrgName().toLowerCase();
                int matchingScore = 0;

                // Each token found in the name scores 10 at position 0 or 5 elsewhere, plus its
                // length, plus 10 if it equals the whole name. For "red cross" against "red cross
                // ottawa", "red" scores 10+3 and "cross" scores 5+5, for a total of 23. The name
                // "ottawa" searched as "ottawa" scores 10+6+10, for a total of 26.
                for (String pattern : patternGroups) {
                    int patternPosition = optionName.indexOf(pattern);
                    if (patternPosition != -1 ) {
                        // Award points for each matching pattern, with higher points got pattern located
                        // at the beginning of the org name
                        if (patternPosition == 0) {
                            matchingScore += 10;
                        } else {
                            matchingScore += 5;
                        }
                        // Award points for pattern length, while higher points if pattern fully matches
                        matchingScore += pattern.length();
                        if (optionName.length() == pattern.length()) {
                            matchingScore += 10;
                        }
                    }
                }

                // Any option with no matching token scores 0 and is left out of the results.
                if (matchingScore > 0) {
                    rankedResults.put(option, matchingScore);
                }
            }

            if (rankedResults.isEmpty()) {
                results = new ArrayList<>();
            } else {
                Map<OrgNameAutoCompleteOption, Integer> sortedResults = sortByScore(rankedResults);
                // put matches based on sorted set
                results = new ArrayList<>(sortedResults.keySet());
            }

        } else {
            // For blank text the backing list itself is returned, not a copy.
            results = completeLocalBranchesAutoCompleteList;
        }
        return results;
    }

    /**
     * Sorts the given Map by its values
     * @param unsortedMap Unsorted Map
     * @return sorted Map by values
     */
    private Map<OrgNameAutoCompleteOption, Integer> sortByScore(Map<OrgNameAutoCompleteOption, Integer> unsortedMap) {
        // Creating a list from the entrySet of our Map by passing it to a LinkedList constructor
        List<Map.Entry<OrgNameAutoCompleteOption, Integer>> list = new LinkedList<>(unsortedMap.entrySet());

        // Sort the created list by comparing its values
        Collections.sort(list, new Comparator<Map.Entry<OrgNameAutoCompleteOption, Integer>>() {
            @Override
            public int compare(Map.Entry<OrgNameAutoCompleteOption, Integer> o1,
                               Map.Entry<OrgNameAutoCompleteOption, Integer> o2) {
                // Scores are compared in reverse order, so the highest score comes first. The sort
                // is stable, but ties keep the HashMap's iteration order, which is unspecified.
                return o2.getValue().compareTo(o1.getValue());
            }
        });

        // Restoring the data from our newly arranged list into a LinkedHashMap
        Map<OrgNameAutoCompleteOption, Integer> sortedMap = new LinkedHashMap<>();
        for (Map.Entry<OrgNameAutoCompleteOption, Integer> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    /**
     * Updates the visibility of the autocomplete list based on
     * the presence of items in the autocomplete adapter.
     */
    private void updateListViewUI() {
        boolean containsItem = autocompleteAdapter.getItemCount() > 0;
        binding.inclContent.organizationAutocompleteListView.setVisibility(containsItem ? View.VISIBLE : View.GONE);
    }

    /**
     * Displays the join confirmation for the selected local organization.
     * @param localOrgs The local branch selected for application.
     */
    private void showJoinOrganizationPopup(CorePFLOrgInfo localOrgs) {
        JoinOrganizationConfirmationDialog confirmDialog = JoinOrganizationConfirmationDialog.newInstance(localOrgs);
        confirmDialog.setJoinOrganizationListener(this);
        confirmDialog.show(getSupportFragmentManager(), "JOIN_CONFIRMATION_DIALOG");
    }

    /**
     * Process the result of finding the available local organizations.
     */
    private void processFindLocalBranchesResponse(Resource<List<CorePFLOrgInfo>> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onSearchForLocalBranchesStarted();
                break;
            case SUCCESS:
                onSearchForLocalBranchesComplete(resource.getData());
                break;
            case ERROR:
                onSearchForLocalBranchesFailure(resource.getServerError());
                break;
        }
    }

    /**
     * Process the start of searching for available local branches.
     */
    private void onSearchForLocalBranchesStarted() {
        showProgressIndicator(R.string.spinner_text_loading_local_teams);
    }

    /**
     * Process the completion of the search for local branches.
     * @param localBranches The list of local branches discovered (null if an error).
     */
    private void onSearchForLocalBranchesComplete(List<CorePFLOrgInfo> localBranches) {
        hideProgressIndicator();

        // A null or empty result keeps whatever branch lists were loaded before and only shows the
        // not-found dialog.
        if (localBranches == null || localBranches.isEmpty()) {
            // Show no results dialog
            BasicFragmentDialog.newInstance(getString(R.string.not_found),
                    getString(R.string.no_local_teams_found)).show(
                    getSupportFragmentManager(), BasicFragmentDialog.class.getName());
        } else {
            // Kept so that onSuggestionSelected can map a chosen option back to its full branch
            // record by partner id.
            completeLocalBranchesList = localBranches;
            organizationAutoCompleteList.clear();
            for (CorePFLOrgInfo orgInfo : localBranches) {
                organizationAutoCompleteList.add(new OrgNameAutoCompleteOption(orgInfo.getName(), orgInfo.getOrgPartnerId()));
            }

            if (completeLocalBranchesAutoCompleteList != null) {
                // Copying, rather than assigning, keeps the full list separate from
                // organizationAutoCompleteList, which is cleared and refilled on the next
                // successful load.
                completeLocalBranchesAutoCompleteList.clear();
                completeLocalBranchesAutoCompleteList.addAll(organizationAutoCompleteList);
            }

            // updateListViewUI must run after the adapter is filled, because visibility depends on
            // the adapter's item count.
            autocompleteAdapter.setSearchSuggestionsList(organizationAutoCompleteList);
            updateListViewUI();
        }
    }

    /**
     * Process the failure in fetching the local branches.
     * @param error The {@link ServerError} associated with the task.
     */
    private void onSearchForLocalBranchesFailure(ServerError error) {
        hideProgressIndicator();
        showErrorDialog(serverErrorFactory.convertToConnectionErrorMsgId(error, R.string.error_unable_to_load_local_orgs));
    }

    @Override
    public void onJoinOrganizationRequested(OrgMembershipInfo localOrganizationInfo) {
        viewModel.joinSelectedOrganization(localOrganizationInfo);
    }

    /**
     * Shows the progress indicator with the message code provided.
     * @param messageCode The message Id to be shown.
     */
    private void showProgressIndicator(int messageCode) {
        ProgressIndicatorFragment.setContextualMessage(this, messageCode);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * Hides the progress indictor.
     */
    private void hideProgressIndicator() {
        ProgressIndicatorFragment.hideProgressIndicator(this);
    }

    /**
     * Process the result of a join organization task.
     */
    private void processJoinOrganizationResult(Resource<OrgMembershipInfo> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onJoinOrganizationStarted();
                break;
            case SUCCESS:
                onJoinOrganizationComplete(resource.getData());
                break;
            case ERROR:
                onJoinOrganizationFailure(resource.getServerError());
                break;
        }
    }

    /**
     * Process the start of joining the organization.
     */
    private void onJoinOrganizationStarted() {
        showProgressIndicator(R.string.spinner_text_joining_team);
    }

    /**
     * Process the successful completion of joining the organization.
     * @param membershipInfo The successfully joined {@link OrgMembershipInfo}.
     */
    private void onJoinOrganizationComplete(OrgMembershipInfo membershipInfo) {
        Intent result = new Intent();
        // Callers read the joined membership under RESULT_ORGANIZATION_JOINED when the result is
        // RESULT_OK.
        result.putExtra(RESULT_ORGANIZATION_JOINED, membershipInfo);
        // The result must be set before finish() for the caller to receive it.
        setResult(RESULT_OK, result);
        hideProgressIndicator();
        finish();
    }

    /**
     * Process the failure in joining the organization.
     * @param error The {@link ServerError} associated with the task.
     */
    private void onJoinOrganizationFailure(ServerError error) {
        hideProgressIndicator();
        showErrorDialog(serverErrorFactory.convertToConnectionErrorMsgId(error, R.string.error_unable_to_join_organization));
    }

    /**
     * Show the error dialog with a common header and message provided.
     * @param messageCode The message Id to be shown.
     */
    private void showErrorDialog(int messageCode) {
        BasicFragmentDialog.newInstance(getString(R.string.error),
                getString(messageCode)).show(
                getSupportFragmentManager(), BasicFragmentDialog.class.getName());
    }

    private void showAlreadyAMemberOfOrgDialog(OrgMembershipInfo organizationInfo) {
        BasicFragmentDialog.newInstance(getString(R.string.already_a_member),
                getString(R.string.already_a_member_of_organization, organizationInfo.getOrgName())).show(
                getSupportFragmentManager(), "ALREADY_A_MEMBER_DIALOG");
    }
}
