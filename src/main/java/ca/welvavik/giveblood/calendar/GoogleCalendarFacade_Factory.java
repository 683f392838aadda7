/*
 * Builds a GoogleCalendarFacade for Dagger from four dependency providers. The create overloads
 * store either Dagger providers or javax.inject providers, which are wrapped as Dagger providers.
 * get pulls one value from each provider and passes it to newInstance, which calls the facade's
 * constructor with the arguments in the same order.
 */
package ca.welvavik.giveblood.calendar;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GoogleCalendarFacade_Factory implements Factory<GoogleCalendarFacade> {
    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<DonorRepository> donorRepositoryProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<Context> contextProvider;

    public GoogleCalendarFacade_Factory(Provider<PreferenceManager> preferenceManagerProvider,
            Provider<DonorRepository> donorRepositoryProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Context> contextProvider) {
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.donorRepositoryProvider = donorRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public GoogleCalendarFacade get() {
        // Every call builds a new facade from fresh provider values; this factory keeps no
        // instance, so any single shared instance has to be arranged by whatever calls it.
        return newInstance(preferenceManagerProvider.get(), donorRepositoryProvider.get(), analyticsTrackerProvider.get(), contextProvider.get());
    }

    /**
     * Each javax.inject provider is wrapped so that one constructor can serve both overloads.
     */
    public static GoogleCalendarFacade_Factory create(
            javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
            javax.inject.Provider<DonorRepository> donorRepositoryProvider,
            javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
            javax.inject.Provider<Context> contextProvider) {
        return new GoogleCalendarFacade_Factory(Providers.asDaggerProvider(preferenceManagerProvider),
            Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(contextProvider));
    }

    public static GoogleCalendarFacade_Factory create(Provider<PreferenceManager> preferenceManagerProvider,
            Provider<DonorRepository> donorRepositoryProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Context> contextProvider) {
        return new GoogleCalendarFacade_Factory(preferenceManagerProvider, donorRepositoryProvider, analyticsTrackerProvider, contextProvider);
    }

    /**
     * Builds the facade straight from ready dependencies, without going through any provider; the
     * argument order must match the constructor.
     */
    public static GoogleCalendarFacade newInstance(PreferenceManager preferenceManager,
            DonorRepository donorRepository, AnalyticsTracker analyticsTracker, Context context) {
        return new GoogleCalendarFacade(preferenceManager, donorRepository, analyticsTracker, context);
    }
}
