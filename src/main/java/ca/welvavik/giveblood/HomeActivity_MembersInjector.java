/*
 * Fills the injectable fields of a HomeActivity from twenty-one providers. A component gets an
 * injector through one of the create overloads, which holds one provider per dependency, and then
 * calls injectMembers with an activity. That call takes one value from every provider and writes
 * it into the activity in three groups: first the fields declared for BaseActivity, then those for
 * BaseActivityWithNavDrawer, then HomeActivity's own. The public static inject methods each set a
 * single HomeActivity field; injectMembers calls them for the last group, and they can also be
 * called alone to set one dependency.
 */
package ca.welvavik.giveblood;

import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.applicationdata.ApplicationDataService;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresViewModelProviderFactory;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no state apart from its providers, so one injector can fill any number of activities. Each
 * call asks the providers afresh, so whether two activities share an object depends on how each
 * provider is scoped.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Paired with analyticsTrackerProvider2. This one feeds the BaseActivity field and the second
   * feeds the BaseActivityWithNavDrawer field, so both fields are filled even though they have the
   * same type.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DonorService> donorServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ProvisioningService> provisioningServiceProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  /**
   * Feeds the BaseActivityWithNavDrawer preference field; preferenceManagerProvider2 feeds
   * HomeActivity's own field of the same type.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * Supplies the factory whose binding is qualified as NEW_APPOINTMENT_SEARCH_RESULTS, as marked
   * on injectProviderFactory.
   */
  private final Provider<SearchCentresViewModelProviderFactory> providerFactoryProvider;

  private final Provider<LoginCredentialsStore> loginCredentialStoreProvider;

  private final Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider2;

  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<ApplicationDataService> applicationDataServiceProvider;

  /**
   * The argument order puts base-class dependencies first, matching the order injectMembers uses
   * them. Swapping two same-typed arguments, such as the two AnalyticsTracker or the two
   * PreferenceManager providers, would still compile but would put each value into the other
   * field.
   */
  public HomeActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DonorService> donorServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ProvisioningService> provisioningServiceProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<SearchCentresViewModelProviderFactory> providerFactoryProvider,
      Provider<LoginCredentialsStore> loginCredentialStoreProvider,
      Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider2,
      Provider<ClinicService> clinicServiceProvider,
      Provider<ApplicationDataService> applicationDataServiceProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.donorServiceProvider = donorServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.provisioningServiceProvider = provisioningServiceProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.mobileAlertsRepositoryProvider = mobileAlertsRepositoryProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.timeServerProvider = timeServerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.loginCredentialStoreProvider = loginCredentialStoreProvider;
    this.appointmentSuggestionRepositoryProvider = appointmentSuggestionRepositoryProvider;
    this.preferenceManagerProvider2 = preferenceManagerProvider2;
    this.clinicServiceProvider = clinicServiceProvider;
    this.applicationDataServiceProvider = applicationDataServiceProvider;
  }

  /**
   * Takes providers that are already in Dagger's own Provider type and passes them straight
   * through, building a new injector on each call.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DonorService> donorServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ProvisioningService> provisioningServiceProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<SearchCentresViewModelProviderFactory> providerFactoryProvider,
      Provider<LoginCredentialsStore> loginCredentialStoreProvider,
      Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider2,
      Provider<ClinicService> clinicServiceProvider,
      Provider<ApplicationDataService> applicationDataServiceProvider) {
    return new HomeActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, analyticsTrackerProvider2, loginCredentialsServiceProvider, donorRepositoryProvider, userRepositoryProvider, donorServiceProvider, userServiceProvider, provisioningServiceProvider, connectionManagerProvider, mobileAlertsRepositoryProvider, provisioningDataStoreProvider, preferenceManagerProvider, timeServerProvider, providerFactoryProvider, loginCredentialStoreProvider, appointmentSuggestionRepositoryProvider, preferenceManagerProvider2, clinicServiceProvider, applicationDataServiceProvider);
  }

  /**
   * Accepts standard javax.inject providers and adapts each with Providers.asDaggerProvider so the
   * constructor receives Dagger's Provider type. The argument order is the same as in the other
   * overload, so the two can be swapped at a call site without reordering.
   */
  public static MembersInjector<HomeActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<ProvisioningService> provisioningServiceProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<SearchCentresViewModelProviderFactory> providerFactoryProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialStoreProvider,
      javax.inject.Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider2,
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<ApplicationDataService> applicationDataServiceProvider) {
    return new HomeActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(donorServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(provisioningServiceProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(mobileAlertsRepositoryProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(providerFactoryProvider), Providers.asDaggerProvider(loginCredentialStoreProvider), Providers.asDaggerProvider(appointmentSuggestionRepositoryProvider), Providers.asDaggerProvider(preferenceManagerProvider2), Providers.asDaggerProvider(clinicServiceProvider), Providers.asDaggerProvider(applicationDataServiceProvider));
  }

  /**
   * Calls get() on each provider exactly once per activity, so a provider that is not scoped
   * yields a new object for every activity injected. Superclass fields are set before subclass
   * ones. If a provider throws partway through, the activity keeps the fields already written and
   * the rest stay unset.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // BaseActivity's tracker, event bus and session are written through that class's own injector
    // helpers.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // Second AnalyticsTracker, set through the nav-drawer superclass helper rather than
    // BaseActivity's.
    BaseActivityWithNavDrawer_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    BaseActivityWithNavDrawer_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectDonorService(instance, donorServiceProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectProvisioningService(instance, provisioningServiceProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivityWithNavDrawer_MembersInjector.injectTimeServer(instance, timeServerProvider.get());
    // From here on the fields belong to HomeActivity itself and are written by the static methods
    // below.
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectLoginCredentialStore(instance, loginCredentialStoreProvider.get());
    injectAppointmentSuggestionRepository(instance, appointmentSuggestionRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider2.get());
    injectClinicService(instance, clinicServiceProvider.get());
    injectApplicationDataService(instance, applicationDataServiceProvider.get());
  }

  /**
   * The qualifier records which SearchCentresViewModelProviderFactory binding the component must
   * pass. The method only assigns the field, so HomeActivity.providerFactory must be visible from
   * this package.
   */
  @Named("NEW_APPOINTMENT_SEARCH_RESULTS")
  public static void injectProviderFactory(HomeActivity instance,
      SearchCentresViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  /**
   * Like the other static setters, it assigns the argument directly with no null check, so a null
   * argument leaves the field null.
   */
  public static void injectLoginCredentialStore(HomeActivity instance,
      LoginCredentialsStore loginCredentialStore) {
    instance.loginCredentialStore = loginCredentialStore;
  }

  public static void injectAppointmentSuggestionRepository(HomeActivity instance,
      AppointmentSuggestionRepository appointmentSuggestionRepository) {
    instance.appointmentSuggestionRepository = appointmentSuggestionRepository;
  }

  /**
   * Writes HomeActivity's own preferenceManager field. The BaseActivityWithNavDrawer field is set
   * separately in injectMembers from a different provider.
   */
  public static void injectPreferenceManager(HomeActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectClinicService(HomeActivity instance, ClinicService clinicService) {
    instance.clinicService = clinicService;
  }

  /**
   * Called last by injectMembers, so this field is set only after every other dependency has been
   * written.
   */
  public static void injectApplicationDataService(HomeActivity instance,
      ApplicationDataService applicationDataService) {
    instance.applicationDataService = applicationDataService;
  }
}
