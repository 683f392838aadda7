/*
 * Lets the user find an organization to join, either by typing a name, which streams autocomplete
 * suggestions from the view model into a list, or by entering text shaped like a PFL-ID and
 * tapping a card. Both paths first check memberships through the repository and show an "already a
 * member" dialog instead of searching when a donor membership exists. Otherwise the view model
 * looks the organization up, and its LiveData results drive a progress indicator, a not-found or
 * error dialog, or a join confirmation dialog. Confirming asks the view model to join; success
 * finishes with RESULT_OK and the new membership, while back finishes with RESULT_CANCELED.
 */
package ca.welvavik.giveblood.pfl.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.clinics.autocomplete.AutocompleteSuggestionDividerItemDecoration;
import ca.welvavik.giveblood.databinding.ActivityOrganizationSearchBinding;
import ca.welvavik.giveblood.databinding.OrganizationSearchBarBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.pfl.JoinOrganizationConfirmationDialog;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity which plays host to the search UI for organizations.
 */

public class OrganizationSearchActivity extends BaseActivityWithConnectionCheck implements OrganizationAutocompleteAdapter.AutocompleteOrganizationSelectedListener,
                                                                                  JoinOrganizationConfirmationDialog.JoinOrganizationListener {

    /**
     * Extra key under which onJoinOrganizationComplete stores the new OrgMembershipInfo; it is
     * present only in a RESULT_OK result.
     */
    public final static String RESULT_ORGANIZATION_JOINED = "RESULT_ORGANIZATION_JOINED";

    private ActivityOrganizationSearchBinding binding;
    private OrganizationAutocompleteAdapter autocompleteAdapter;
    private OrganizationSearchBarBinding searchBarBinding;
    /**
     * Trimmed text of the search box, set by processTextChanged and onJoinByPFLIdSelected and
     * emptied by onClearButtonTapped.
     */
    private String searchString;
    /**
     * The list instance handed to the adapter; each successful response refills it from
     * organizationAutoCompleteList instead of replacing it.
     */
    private ArrayList<OrgNameAutoCompleteOption> autocompleteSuggestionsList = new ArrayList<>();
    /**
     * Scratch list rebuilt from each successful autocomplete response before being copied into
     * autocompleteSuggestionsList.
     */
    private ArrayList<OrgNameAutoCompleteOption> organizationAutoCompleteList = new ArrayList<>();
    /**
     * Obtained through ViewModelProvider in onCreate; its three LiveData streams (find, join,
     * autocomplete) drive most of this screen.
     */
    private OrganizationSearchViewModel searchViewModel;

    /**
     * Used before any lookup to check for an existing membership; set by the members injector in
     * onCreate.
     */
    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    @Inject
    ServerErrorFactory serverErrorFactory;

    // Scoped to the lifecycle of the activity.
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        // The callback is enabled from construction, so system back takes the same path as the
        // toolbar arrow: RESULT_CANCELED and the slide-down exit animation.
        @Override
        public void handleOnBackPressed() {
            onBackArrowTapped();
        }
    };
    /**
     * The attached bundle is empty, so the launched activity receives no arguments.
     */
    public static Intent newIntent(Activity context) {
        Intent intent = new Intent(context, OrganizationSearchActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrganizationSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Slides the screen in from the bottom; onBackArrowTapped plays the reverse animation.
        overridePendingTransition(R.anim.bottom_up, R.anim.fadeout_fast);

        // Must run before the listeners set up below can fire, since they use
        // pflOrganizationRepository and serverErrorFactory.
        GiveBlood.getGiveBloodComponent().inject(this);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        searchBarBinding = binding.inclContent.organizationSearchBar;

        // inset add bottom padding for the keyboard height
        ViewCompat.setOnApplyWindowInsetsListener(binding.inclContent.organizationAutocompleteListView, (v, windowInsets) -> {
            // Takes the larger bottom inset of the system bars and keyboard, so while the keyboard
            // is open the list gains enough bottom padding to keep its last rows above it;
            // CONSUMED stops the insets reaching child views.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            v.setPadding(0, 0, 0, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        searchViewModel = new ViewModelProvider(this).get(OrganizationSearchViewModel.class);
        // The view model is injected separately from the activity, on every onCreate, including
        // when the provider hands back an existing instance after recreation.
        GiveBlood.getGiveBloodComponent().inject(searchViewModel);

        // The adapter must exist before the text watcher is attached, because processTextChanged
        // writes to autocompleteAdapter.
        setupAutocompleteResultsView();
        setupAutoCompleteTextField();

        searchBarBinding.organizationAutocompleteSearchInput.setHint(R.string.org_search_box_hint);
        searchBarBinding.organizationAutocompleteSearchInput.requestFocus();

        // Observers are bound to this activity's lifecycle; after recreation LiveData delivers the
        // latest value again to the new observer.
        searchViewModel.getFindOrganizationToJoinResult().observe(this, new Observer<Resource<CorePFLOrgInfo>>() {
            @Override
            public void onChanged(Resource<CorePFLOrgInfo> corePFLOrgInfoResource) {
                processFindOrganizationToJoinResponse(corePFLOrgInfoResource);
            }
        });

        searchViewModel.getJoinOrganizationResult().observe(this, new Observer<Resource<OrgMembershipInfo>>() {
            @Override
            public void onChanged(Resource<OrgMembershipInfo> orgMembershipInfoResource) {
                processJoinOrganizationResult(orgMembershipInfoResource);
            }
        });

        searchViewModel.getAutoCompleteSearchResults().observe(this, new Observer<Resource<AutoCompleteOrgResults>>() {
            @Override
            public void onChanged(Resource<AutoCompleteOrgResults> autoCompleteOrgResources) {
                processOrganizationAutoComplete(autoCompleteOrgResources);
            }
        });

        initializeOnCLickListeners();

        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("PFLOrgSearchScreen");
    }

    private void initializeOnCLickListeners() {
        binding.inclContent.searchByPflIdCard.setOnClickListener(view -> onJoinByPFLIdSelected());
        binding.inclContent.organizationSearchBar.organizationAutocompleteLeftButton.setOnClickListener(view -> onBackArrowTapped());
        binding.inclContent.organizationSearchBar.organizationAutocompleteClearButton.setOnClickListener(view -> onClearButtonTapped());
    }

    /**
     * Called by the adapter when a suggestion row is tapped. A null membership, or one that is not
     * a donor membership, still proceeds to the lookup, whose result arrives through
     * getFindOrganizationToJoinResult.
     */
    @Override
    public void onSuggestionSelected(OrgNameAutoCompleteOption selectedAutoCompleteOption) {
        ViewUtils.hideKeyboard(getCurrentFocus());

        final OrgMembershipInfo orgMembershipInfo = pflOrganizationRepository.retrieveOrgMembershipDetails(selectedAutoCompleteOption.getOrgPartnerId());

        // Don't allow the user to join the same organization more than once.
        if (orgMembershipInfo != null && orgMembershipInfo.isADonorMembership()) {
            showAlreadyAMemberOfOrgDialog(orgMembershipInfo);
        } else {
            searchViewModel.retrieveOrganizationDetails(selectedAutoCompleteOption.getOrgPartnerId());
            analyticsTracker.logEvent("pfl_search_by_org_name");
        }
    }

    private void onJoinByPFLIdSelected() {
        ViewUtils.hideKeyboard(getCurrentFocus());

        // Normalizes before the lookup, for example " ab12cd34 " becomes "AB12CD34".
        searchString = searchBarBinding.organizationAutocompleteSearchInput.getText().toString().toUpperCase().trim();
        // Writing the text back fires the TextWatcher, so an autocomplete request is also sent for
        // the normalized text.
        searchBarBinding.organizationAutocompleteSearchInput.setText(searchString);

        final OrgMembershipInfo orgMembershipInfo = pflOrganizationRepository.findOrgMembershipByPflId(searchString);

        // Don't allow the user to join the same organization more than once.
        if (orgMembershipInfo != null && orgMembershipInfo.isADonorMembership()) {
            showAlreadyAMemberOfOrgDialog(orgMembershipInfo);
        } else {
            // Shares the LiveData of the name path, so both searches end in
            // processFindOrganizationToJoinResponse.
            searchViewModel.findOrgByPflId(searchString);
            analyticsTracker.logEvent("pfl_search_by_pfl_id");
        }
    }

    private void onBackArrowTapped() {
        ViewUtils.hideKeyboard(getCurrentFocus());
        // The result is set before finish so the caller receives it; the transition after finish
        // sets the exit animation.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
    }

    /**
     * When the box held text, clearing it also fires the TextWatcher; the steps below repeat that
     * reset directly.
     */
    private void onClearButtonTapped() {
        searchBarBinding.organizationAutocompleteSearchInput.getText().clear();
        searchString = "";
        autocompleteAdapter.setSearchSuggestionsList(Collections.emptyList());
        // The box is now empty, so this hides the PFL-ID card.
        updateSearchByPflIdUI();
        binding.inclContent.searchHelperText.setVisibility(View.VISIBLE);
    }

    private void showAlreadyAMemberOfOrgDialog(OrgMembershipInfo orgMembershipInfo) {
        BasicFragmentDialog.newInstance(getString(R.string.already_a_member),
                getString(R.string.already_a_member_of_organization, orgMembershipInfo.getOrgName()))
                .show(getSupportFragmentManager(), "ALREADY_A_MEMBER_DIALOG");
    }

    /**
     * Only SUCCESS and ERROR have effects; LOADING changes nothing, so typing shows no spinner.
     */
    private void processOrganizationAutoComplete(Resource<AutoCompleteOrgResults> autoCompleteOrgResult) {
        switch(autoCompleteOrgResult.getStatus()) {
            case SUCCESS:
                onOrganizationAutocompleteSuccess(autoCompleteOrgResult.getData());
                break;
            case ERROR:
                onOrganizationAutocompleteFailure(autoCompleteOrgResult.getServerError());
                break;
            default:
                break;
        }
    }

    /**
     * Turns each CorePFLOrgInfo into a name and partner id option. If the response list is null,
     * the previous suggestions stay shown, but the searched value still updates to this response's
     * text.
     */
    public void onOrganizationAutocompleteSuccess(AutoCompleteOrgResults autoCompleteOrgResults) {
        final List<CorePFLOrgInfo> autoCompletedOrgList = autoCompleteOrgResults.getAutoCompletedOrgList();

        if (autoCompletedOrgList != null) {
            organizationAutoCompleteList.clear();

            for (CorePFLOrgInfo corePFLOrgInfo : autoCompletedOrgList) {
                this.organizationAutoCompleteList.add(new OrgNameAutoCompleteOption(corePFLOrgInfo.getName(), corePFLOrgInfo.getOrgPartnerId()));
            }

            if (this.autocompleteSuggestionsList != null) {
                this.autocompleteSuggestionsList.clear();
                this.autocompleteSuggestionsList.addAll(this.organizationAutoCompleteList);
            }
        }
        autocompleteAdapter.setSearchedValue(autoCompleteOrgResults.getTextSearched());
        autocompleteAdapter.setSearchSuggestionsList(this.autocompleteSuggestionsList);
        // Runs after the adapter is updated, so getItemCount reflects the new suggestions.
        updateListViewUI();
    }

    public void onOrganizationAutocompleteFailure(ServerError serverError) {
        // R.string.error_auto_complete_failed is passed as the default message id; a short toast
        // is used so typing is not interrupted by a dialog.
        int errorStringId = serverErrorFactory.convertToConnectionErrorMsgId(serverError, R.string.error_auto_complete_failed);
        Toast.makeText(this, getString(errorStringId), Toast.LENGTH_SHORT).show();
    }

    private void setupAutocompleteResultsView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.inclContent.organizationAutocompleteListView.setLayoutManager(linearLayoutManager);

        autocompleteAdapter = new OrganizationAutocompleteAdapter(this);
        binding.inclContent.organizationAutocompleteListView.setAdapter(autocompleteAdapter);

        final AutocompleteSuggestionDividerItemDecoration itemDecoration = new AutocompleteSuggestionDividerItemDecoration(this, android.R.drawable.divider_horizontal_bright);
        binding.inclContent.organizationAutocompleteListView.addItemDecoration(itemDecoration);

        // Turns off nested scrolling for the suggestion list.
        ViewCompat.setNestedScrollingEnabled(binding.inclContent.organizationAutocompleteListView, false);
    }

    private void setupAutoCompleteTextField() {
        searchBarBinding.organizationAutocompleteSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including programmatic setText and clear; a null Editable
                // is treated as "".
                processTextChanged(s == null ? "" : s.toString());
                updateSearchByPflIdUI();
            }
        });
    }

    /**
     * Trims only the stored searchString; the untrimmed text is what the emptiness check uses and
     * what is sent to the view model, so "  " counts as non-empty and shows the clear button.
     * Every change, even to empty, calls autocompleteSearch.
     */
    private void processTextChanged(String str) {
        if (str != null) {
            searchString = str.trim();
        }

        if (TextUtils.isEmpty(str)) {
            searchBarBinding.organizationAutocompleteClearButton.animate().alpha(0.0f);
            autocompleteAdapter.setSearchSuggestionsList(Collections.emptyList());
            binding.inclContent.searchHelperText.setVisibility(View.VISIBLE);
        } else {
            searchBarBinding.organizationAutocompleteClearButton.animate().alpha(1.0f);
        }

        searchViewModel.autocompleteSearch(str);
    }

    private void updateSearchByPflIdUI() {
        // Reads the raw box text, shadowing the field, so a trailing space keeps the card hidden:
        // "AB12CD34 " fails the pattern because the space is whitespace.
        final String searchString = searchBarBinding.organizationAutocompleteSearchInput.getText().toString();

        if (isPotentialPflId(searchString)) {
            binding.inclContent.searchByPflIdText.setText(getString(R.string.organization_join_by_pfl_id, searchString));
            binding.inclContent.searchByPflIdCard.setVisibility(View.VISIBLE);
        } else {
            binding.inclContent.searchByPflIdCard.setVisibility(View.GONE);
        }
    }

    private void updateListViewUI() {
        // Visibility follows the adapter's count, so the list and the helper text are never shown
        // together.
        final boolean hasAutoCompleteOptions = autocompleteAdapter.getItemCount() > 0;

        binding.inclContent.organizationAutocompleteListView.setVisibility(hasAutoCompleteOptions ? View.VISIBLE : View.GONE);
        binding.inclContent.searchHelperText.setVisibility(hasAutoCompleteOptions ? View.GONE : View.VISIBLE);
    }

    /**
     * matches() must cover the whole string: the lookahead needs a digit anywhere, then 8 or more
     * non-whitespace characters. "ABCD1234" passes, "ABCDEFGH" fails for lack of a digit, "AB12"
     * is too short, and "AB 12CD34" fails on the space.
     */
    private boolean isPotentialPflId(String possiblePflId) {
        boolean isPotentialPflId = false;
        if (possiblePflId != null) {
            // A PFL-ID is at least 8 non-whitespace characters and contains at least one digit.
            isPotentialPflId = possiblePflId.matches("^(?=.*\\d)[\\S]{8,}");
        }
        return isPotentialPflId;
    }

    /**
     * Show the dialog asking the user to confirm the desire to join the selected organization.
     *
     * @param selectedOrganization The organization the user selected to join.
     */
    private void showJoinOrganizationPopup(CorePFLOrgInfo selectedOrganization) {
        // The listener is set on the dialog instance, so a confirmation calls
        // onJoinOrganizationRequested on this activity.
        JoinOrganizationConfirmationDialog joinDialog = JoinOrganizationConfirmationDialog.newInstance(selectedOrganization);
        joinDialog.setJoinOrganizationListener(this);
        joinDialog.show(getSupportFragmentManager(), "JOIN_CONFIRMATION_DIALOG");
    }

    /**
     * LOADING shows the spinner, and both SUCCESS and ERROR hide it before showing their dialog.
     */
    private void processFindOrganizationToJoinResponse(Resource<CorePFLOrgInfo> joinOrgResource) {
        switch(joinOrgResource.getStatus()) {
            case SUCCESS:
                onSearchForOrganizationComplete(joinOrgResource.getData());
                break;
            case ERROR:
                onSearchForOrganizationFailure(joinOrgResource.getServerError());
                break;
            case LOADING:
                onSearchForOrganizationStarted();
                break;
        }
    }

    private void onSearchForOrganizationStarted() {
        showProgressIndicator(R.string.spinner_text_loading_team_info);
    }

    private void onSearchForOrganizationComplete(CorePFLOrgInfo selectedOrganization) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        // A SUCCESS with null data means no organization matched and is shown as not found rather
        // than as an error.
        if (selectedOrganization == null) {
            BasicFragmentDialog.newInstance(getString(R.string.not_found),
                    getString(R.string.org_not_found_for_search_value))
                    .show(getSupportFragmentManager(), "NO_ORG_FOUND_DIALOG");
        } else {
            showJoinOrganizationPopup(selectedOrganization);
        }
    }

    private void onSearchForOrganizationFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        int errorStringId = serverErrorFactory.convertToConnectionErrorMsgId(serverError, R.string.error_while_searching_for_org_to_join);
        showErrorDialog(errorStringId);
    }

    @Override
    public void onJoinOrganizationRequested(OrgMembershipInfo orgMembershipInfo) {
        searchViewModel.joinSelectedOrganization(orgMembershipInfo);
    }

    @Override
    public void onJoinOrganizationRejected() {
        // Nothing to do when the user declines.
    }

    private void showProgressIndicator(int progressTextId) {
        // The message is set before showing so the indicator displays the right text.
        ProgressIndicatorFragment.setContextualMessage(this, progressTextId);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    private void hideProgressIndicator() {
        ProgressIndicatorFragment.hideProgressIndicator(this);
    }

    private void processJoinOrganizationResult(Resource<OrgMembershipInfo> joinOrgResult) {
        switch(joinOrgResult.getStatus()) {
            case SUCCESS:
                onJoinOrganizationComplete(joinOrgResult.getData());
                break;
            case ERROR:
                onJoinOrganizationFailure(joinOrgResult.getServerError());
                break;
            case LOADING:
                onJoinOrganizationStarted();
                break;
        }
    }

    private void onJoinOrganizationStarted() {
        showProgressIndicator(R.string.spinner_text_joining_team);
    }

    /**
     * Puts the new membership in the result intent, sets RESULT_OK and then finishes, so the
     * caller receives the membership under RESULT_ORGANIZATION_JOINED.
     */
    private void onJoinOrganizationComplete(OrgMembershipInfo newOrgMembership) {
        Intent resultData = new Intent();
        resultData.putExtra(RESULT_ORGANIZATION_JOINED, newOrgMembership);
        setResult(RESULT_OK, resultData);
        hideProgressIndicator();
        finish();
    }

    private void onJoinOrganizationFailure(ServerError serverError) {
        hideProgressIndicator();

        // Uses R.string.error_unable_to_join_organization as the default message and keeps the
        // screen open so the user can retry.
        int errorStringId = serverErrorFactory.convertToConnectionErrorMsgId(serverError, R.string.error_unable_to_join_organization);
        showErrorDialog(errorStringId);
    }

    /**
     * Takes a string resource id and shows it under the generic error title.
     */
    private void showErrorDialog(int errorMsg) {
        BasicFragmentDialog.newInstance(getString(R.string.error), getString(errorMsg))
                .show(getSupportFragmentManager(), "ERROR_DIALOG");
    }

}
