/*
 * Shows a centre search for group reservations. It reads a donor count from its launch intent,
 * builds a SearchContext from the current user's login and role state, and initialises a
 * SearchCentresViewModel before adding a SearchCentresFragment. When a centre is picked,
 * onCentreSelected opens the group reservation calendar with that centre and filter. The toolbar
 * home button and the system back action both go through runOnExit, which finishes with a slide
 * animation. Location-settings results are passed on to the fragment.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.common.SearchTypeValues;
import ca.welvavik.giveblood.clinics.service.SearchContext;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationCalendarActivity;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.PermissionUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class FindGroupReservationsActivity extends BaseActivityWithConnectionCheckNoBackHandling
        implements SearchCentresFragment.OnCentreSelectedListener {
    private SearchCentresViewModel searchCentresViewModel;
    private SearchCentresFragment fragment;

    @Inject
    UserRepository userRepository;
    @Inject
    LoginCredentialsService loginCredentialsService;
    /**
     * The name qualifier selects the factory bound for group-reservation search results rather
     * than another SearchCentresViewModelProviderFactory binding.
     */
    @Inject
    @Named("GROUP_RESERVATIONS_SEARCH_RESULTS")
    SearchCentresViewModelProviderFactory providerFactory;

    /**
     * Enabled from construction, so once registered it takes every back press and routes it to
     * runOnExit instead of the default finish.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            runOnExit();
        }
    };

    /**
     * Stores the donor count under NUM_DONORS_FILTER, the key onCreate reads back.
     */
    public static Intent createIntent(Context context, int donorCount) {
        Intent donationHistoryIntent = new Intent(context, FindGroupReservationsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("NUM_DONORS_FILTER", donorCount);
        donationHistoryIntent.putExtras(extras);
        return donationHistoryIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adds no menu items; it only intercepts the home/up button so it exits the same way as
        // back.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    runOnExit();
                    return true;
                }
                // Returning false leaves any other item to other menu handlers.
                return false;
            }
        });

        setContentView(R.layout.activity_find_group_reservations);
        // Injection must come before the next line and the user lookups, which read
        // providerFactory, userRepository and loginCredentialsService.
        GiveBlood.getGiveBloodComponent().inject(this);
        this.searchCentresViewModel = new ViewModelProvider(this, providerFactory).get(SearchCentresViewModel.class);

        boolean locationServicesEnabled = PermissionUtils.hasLocationPermissions(this);

        // Each id falls back to null when there is no current donor or champion; for example, a
        // signed-in champion with no donor record gives crmId null and championCrmId set.
        String crmId = userRepository.getCurrentDonor() != null ? userRepository.getCurrentDonor().getCrmId() : null;
        String championCrmId = userRepository.getCurrentChampion() != null ? userRepository.getCurrentChampion().getCrmId() : null;

        SearchContext searchContext = new SearchContext(SearchTypeValues.EventGroupReservations,
                loginCredentialsService.isLoggedIn(),
                userRepository.isDonor(),
                userRepository.isChampion(),
                crmId, championCrmId);

        // Falls back to 2 when the intent has no extra; an intent from createIntent(context, 5)
        // yields 5.
        int numberOfDonors = getIntent().getIntExtra("NUM_DONORS_FILTER", 2);

        // Location permission is sampled once here, at creation, and passed in with the donor
        // count, a null second argument and no collection type.
        searchCentresViewModel.init(searchContext, null, numberOfDonors, locationServicesEnabled, GlobalConstants.NO_COLLECTION_TYPE);

        // Checking this to prevent showing the fragment more than once.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            this.fragment = SearchCentresFragment.newInstance(true);
            fm.beginTransaction().replace(R.id.content_frame, fragment, SearchCentresFragment.TAG).commit();
        } else {
            // After recreation the fragment manager has already restored the fragment, so it is
            // found by tag; this can return null, which onActivityResult guards against.
            this.fragment = (SearchCentresFragment)getSupportFragmentManager().findFragmentByTag(SearchCentresFragment.TAG);
        }

        // Get rid of the translucent status bar, so we can set the color.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lets the layout draw under the status bar, which the next line makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.onBackPressedCallback);
    }

    /**
     * REQUEST_ENABLE_LOCATION_SERVICES must match the code passed to startResolutionForResult in
     * LocationServicesHelper; the fragment handles that result, and all other codes go to the
     * superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == GlobalConstants.REQUEST_ENABLE_LOCATION_SERVICES) {
            // If no fragment was found, the location-settings result is dropped.
            if (this.fragment != null) this.fragment.onActivityResult(requestCode, resultCode, data);
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCentreSelected(ClinicLocation clinicLocation, ClinicFilter filter) {
        // Passes on the filter as it stands when the centre is chosen.
        GroupReservationCalendarActivity.launch(this, clinicLocation, "_Group_Reservations_Search", filter);
    }

    private void runOnExit() {
        finish();
        // Called right after finish so the exit uses the slide animations instead of the default
        // transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
