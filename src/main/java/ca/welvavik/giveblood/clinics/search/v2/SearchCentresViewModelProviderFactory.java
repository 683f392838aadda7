/*
 * Builds the clinic search screen's view model for the Android ViewModelProvider, passing it the
 * six collaborators captured at construction. Because these are held as final references, every
 * view model this factory creates shares the same repository, service, tracker, clock and config
 * instances. Any other requested class is refused with an exception.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.time.TimeServer;

public class SearchCentresViewModelProviderFactory implements ViewModelProvider.Factory {

    private final SearchResultsRepository searchResultsRepository;
    private final FavouriteClinicsRepository favouritesRepository;
    private final ClinicService clinicService;
    private final AnalyticsTracker analyticsTracker;
    private final TimeServer timeServer;
    private final GlobalConfigRepository globalConfigRepository;

    public SearchCentresViewModelProviderFactory(SearchResultsRepository searchResultsRepository,
                                          FavouriteClinicsRepository favouriteClinicsRepository,
                                          ClinicService clinicService,
                                          AnalyticsTracker analyticsTracker,
                                          TimeServer timeServer,
                                          GlobalConfigRepository globalConfigRepository) {
        this.searchResultsRepository = searchResultsRepository;
        this.favouritesRepository = favouriteClinicsRepository;
        this.clinicService = clinicService;
        this.analyticsTracker = analyticsTracker;
        this.timeServer = timeServer;
        this.globalConfigRepository = globalConfigRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Exact class equality is used, so a subclass of SearchCentresViewModel does not match and
        // falls through to the exception.
        if (modelClass.equals(SearchCentresViewModel.class)) {
            // The unchecked cast holds because this branch is only reached when T is
            // SearchCentresViewModel.
            return (T) new SearchCentresViewModel(searchResultsRepository, favouritesRepository,
                    clinicService, analyticsTracker, timeServer, globalConfigRepository);
        }

        throw new IllegalArgumentException("Need to handle other view model creation here or create base objects.");
    }

}
