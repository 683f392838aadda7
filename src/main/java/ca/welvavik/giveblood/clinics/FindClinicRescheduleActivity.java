/*
 * Hosts the clinic search fragment for rescheduling and returns the chosen clinic to the caller as
 * an activity result. onCreate injects dependencies, builds a search context from the current
 * user, and starts the shared view model. It seeds the model from saved state, from search
 * criteria in the launch intent, or with no filter, and then adds or recovers the fragment. The
 * clinic filter is saved across recreation, and onCentreSelected puts the clinic and an origin tag
 * into the result and finishes.
 */
package ca.welvavik.giveblood.clinics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.clinics.common.SearchTypeValues;
import ca.welvavik.giveblood.clinics.search.CustomSearchData;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresFragment;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresViewModel;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresViewModelProviderFactory;
import ca.welvavik.giveblood.clinics.service.SearchContext;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.PermissionUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class FindClinicRescheduleActivity extends BaseActivity implements SearchCentresFragment.OnCentreSelectedListener {
    /**
     * Intent extra holding a serialized CustomSearchData; setupViewModel reads it to prefill the
     * search filter on first creation.
     */
    public static final String EXTRA_SELECTED_LOCATION_SEARCH_CRITERIA_ARG = "extra.SELECTED_LOCATION_SEARCH_CRITERIA_ARG";

    private SearchCentresViewModel viewModel;
    private SearchCentresFragment searchCentresFragment;

    /**
     * The named qualifier selects the reschedule-results factory binding, which builds the view
     * model in setupViewModel.
     */
    @Inject
    @Named("RESCHEDULE_SEARCH_RESULTS")
    SearchCentresViewModelProviderFactory providerFactory;

    @Inject
    UserRepository userRepository;

    @Inject
    LoginCredentialsService loginCredentialsService;

    /**
     * Uses startActivityForResult, so the result set in onCentreSelected reaches the caller's
     * onActivityResult under requestCode.
     */
    public static void launch(Activity activity, int requestCode, CustomSearchData customSearchData) {
        activity.startActivityForResult(newIntent(activity, customSearchData), requestCode);
    }

    public static Intent newIntent(Context context, CustomSearchData customSearchData) {
        Intent intent = new Intent(context, FindClinicRescheduleActivity.class);
        intent.putExtra(EXTRA_SELECTED_LOCATION_SEARCH_CRITERIA_ARG, customSearchData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_find_clinic_reschedule);

        // Injection must happen before the next two calls, because createSearchContext reads
        // userRepository and loginCredentialsService and setupViewModel uses providerFactory; both
        // would fail on null fields if the order were swapped.
        GiveBlood.getGiveBloodComponent().inject(this);

        SearchContext searchContext = createSearchContext();

        setupViewModel(savedInstanceState, searchContext);

        // The fragment is added only on first creation. After recreation the fragment manager has
        // already restored it, so it is looked up by TAG instead, which keeps a second copy from
        // being stacked in the container.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            searchCentresFragment = SearchCentresFragment.newInstance(true);
            fragmentManager.beginTransaction()
                    .replace(R.id.find_clinic_reschedule_fragment, searchCentresFragment, SearchCentresFragment.TAG)
                    .commit();
        } else {
            searchCentresFragment = (SearchCentresFragment) getSupportFragmentManager().findFragmentByTag(SearchCentresFragment.TAG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsTracker.setScreenName("FindClinicsRescheduleScreen");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that setupViewModel reads back, so the two strings must stay
        // equal or the filter is lost on recreation.
        outState.putSerializable("EXTRA_CLINIC_FILTER_KEY", viewModel.getClinicFilter());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Relies on searchCentresFragment having been set in onCreate, on either the
        // first-creation path or the restore path.
        searchCentresFragment.onActivityReenter(resultCode, data);
        ViewUtils.hideKeyboard(this.getCurrentFocus());
    }

    @Override
    public void onCentreSelected(ClinicLocation clinicLocation, ClinicFilter filter) {
        Intent intent = new Intent();
        intent.putExtra("SELECTED_CLINIC", clinicLocation);
        // The origin tag depends on whether the view model has a web code set: "_WebCode" when it
        // does, "_Location_Tab" when it does not.
        intent.putExtra("CLINIC_ORIGIN_KEY", viewModel.isWebCodeSet() ? "_WebCode" : "_Location_Tab");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Picks the filter in priority order: a saved filter wins over the intent's search criteria,
     * and with neither the view model starts with a null filter. Every branch passes 1 and
     * NO_COLLECTION_TYPE, so only the filter differs.
     */
    private void setupViewModel(Bundle savedInstanceState, SearchContext searchContext) {
        final ViewModelProvider provider = new ViewModelProvider(this, providerFactory);
        viewModel = provider.get(SearchCentresViewModel.class);
        final boolean hasPermissions = PermissionUtils.hasLocationPermissions(this);
        CustomSearchData customSearchData = (CustomSearchData) getIntent().getSerializableExtra(EXTRA_SELECTED_LOCATION_SEARCH_CRITERIA_ARG);

        if (savedInstanceState != null) {
            ClinicFilter clinicFilter = (ClinicFilter) savedInstanceState.getSerializable("EXTRA_CLINIC_FILTER_KEY");
            viewModel.init(searchContext, clinicFilter, 1, hasPermissions, GlobalConstants.NO_COLLECTION_TYPE);
        } else if (customSearchData != null) {
            // Starts from the view model's own filter and overwrites fields from the intent
            // criteria; the dates are copied only when present, so a missing date keeps whatever
            // createFilter set.
            ClinicFilter clinicFilter = viewModel.createFilter(1, searchContext);

            clinicFilter.setRescheduling(customSearchData.isRescheduling());
            clinicFilter.setSearchString(customSearchData.getSearchString());
            clinicFilter.setForCollectionType(customSearchData.getCollectionType());
            clinicFilter.setSortBy(customSearchData.getSortBy());

            if (customSearchData.getFromDateLocalDate() != null) {
                clinicFilter.setFromDateLocalDate(customSearchData.getFromDateLocalDate());
            }

            if (customSearchData.getToDateLocalDate() != null) {
                clinicFilter.setToDateLocalDate(customSearchData.getToDateLocalDate());
            }

            // Unlike the dates, distance is copied without a null check.
            clinicFilter.setDistance(customSearchData.getDistance());

            viewModel.init(searchContext, clinicFilter, 1, hasPermissions, GlobalConstants.NO_COLLECTION_TYPE);
        } else {
            viewModel.init(searchContext, null, 1, hasPermissions, GlobalConstants.NO_COLLECTION_TYPE);
        }
    }

    /**
     * Donor and champion IDs stay null when there is no current donor or champion, and the context
     * carries the EventRescheduling search type together with the login and role flags.
     */
    private SearchContext createSearchContext() {
        String donorId = null;
        String championId = null;

        if (userRepository.getCurrentDonor() != null) {
            donorId = userRepository.getCurrentDonor().getCrmId();
        }

        if (userRepository.getCurrentChampion() != null) {
            championId = userRepository.getCurrentChampion().getCrmId();
        }

        return new SearchContext(SearchTypeValues.EventRescheduling, loginCredentialsService.isLoggedIn(), userRepository.isDonor(), userRepository.isChampion(), donorId, championId);
    }
}
