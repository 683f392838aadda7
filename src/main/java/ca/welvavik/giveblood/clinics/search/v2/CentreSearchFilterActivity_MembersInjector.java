/*
 * Fills the injected fields of a CentreSearchFilterActivity from seven providers. The constructor
 * stores one provider per dependency. injectMembers then takes one value from each provider and
 * writes it into the activity: first the three fields inherited from the base activity, through
 * BaseActivity_MembersInjector, then the four fields of its own, through the static inject
 * methods. The two create overloads accept either Dagger's own Provider or a
 * javax.inject.Provider, and both reach the same constructor. Each static setter can also be
 * called alone to set a single field.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class CentreSearchFilterActivity_MembersInjector implements MembersInjector<CentreSearchFilterActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks each provider again;
   * whether the activity gets a shared or fresh object depends on that provider's binding.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<LoginCredentialsService> loginServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  public CentreSearchFilterActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LoginCredentialsService> loginServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  /**
   * Passes Dagger providers straight through with no wrapping.
   */
  public static MembersInjector<CentreSearchFilterActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LoginCredentialsService> loginServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new CentreSearchFilterActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, globalConfigRepositoryProvider, loginServiceProvider, preferenceManagerProvider, donorRepositoryProvider);
  }

  /**
   * Accepts plain javax.inject providers and adapts each with Providers.asDaggerProvider, so the
   * stored fields are always Dagger providers whichever overload was used.
   */
  public static MembersInjector<CentreSearchFilterActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<LoginCredentialsService> loginServiceProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new CentreSearchFilterActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(loginServiceProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider));
  }

  @Override
  public void injectMembers(CentreSearchFilterActivity instance) {
    // Base-class fields are written before the subclass's own, and each provider's get() is called
    // exactly once per injection.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles because the activity field is not private and
   * this class shares its package.
   */
  public static void injectGlobalConfigRepository(CentreSearchFilterActivity instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectLoginService(CentreSearchFilterActivity instance,
      LoginCredentialsService loginService) {
    instance.loginService = loginService;
  }

  public static void injectPreferenceManager(CentreSearchFilterActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(CentreSearchFilterActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
