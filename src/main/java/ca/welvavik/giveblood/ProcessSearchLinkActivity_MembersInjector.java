/*
 * Fills a ProcessSearchLinkActivity's injected fields from a fixed set of seven providers. create
 * builds the injector either from dagger.internal.Provider values directly or from
 * javax.inject.Provider values wrapped with Providers.asDaggerProvider. injectMembers first sets
 * the three fields that BaseActivity owns, through BaseActivity_MembersInjector. It then sets the
 * activity's own four fields through the static inject methods, asking each provider for a value
 * at that moment.
 */
package ca.welvavik.giveblood;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.applicationdata.ApplicationDataService;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class ProcessSearchLinkActivity_MembersInjector
    implements MembersInjector<ProcessSearchLinkActivity> {
  /**
   * Each provider is stored rather than its value, so nothing is fetched until injectMembers runs.
   * Each later call fetches again.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<ApplicationDataService> applicationDataServiceProvider;

  public ProcessSearchLinkActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ApplicationDataService> applicationDataServiceProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.clinicServiceProvider = clinicServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.applicationDataServiceProvider = applicationDataServiceProvider;
  }

  public static MembersInjector<ProcessSearchLinkActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ClinicService> clinicServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ApplicationDataService> applicationDataServiceProvider) {
    return new ProcessSearchLinkActivity_MembersInjector(
        analyticsTrackerProvider,
        eventBusProvider,
        sessionProvider,
        clinicServiceProvider,
        preferenceManagerProvider,
        donorRepositoryProvider,
        applicationDataServiceProvider);
  }

  /**
   * This overload is for callers holding javax.inject.Provider values. Each one is adapted with
   * Providers.asDaggerProvider, so the stored fields keep a single provider type.
   */
  public static MembersInjector<ProcessSearchLinkActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<ApplicationDataService> applicationDataServiceProvider) {
    return new ProcessSearchLinkActivity_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(eventBusProvider),
        Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(clinicServiceProvider),
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(donorRepositoryProvider),
        Providers.asDaggerProvider(applicationDataServiceProvider));
  }

  @Override
  public void injectMembers(ProcessSearchLinkActivity instance) {
    // Base-class fields are set first, so analyticsTracker, eventBus and session are in place
    // before the activity-specific services.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectClinicService(instance, clinicServiceProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectApplicationDataService(instance, applicationDataServiceProvider.get());
  }

  public static void injectClinicService(
      ProcessSearchLinkActivity instance, ClinicService clinicService) {
    instance.clinicService = clinicService;
  }

  public static void injectPreferenceManager(
      ProcessSearchLinkActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(
      ProcessSearchLinkActivity instance, DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectApplicationDataService(
      ProcessSearchLinkActivity instance, ApplicationDataService applicationDataService) {
    instance.applicationDataService = applicationDataService;
  }
}
