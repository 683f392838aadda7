/*
 * Dagger members injector that fills FindClinicRescheduleActivity's injected fields. It holds one
 * provider for each dependency: the analytics tracker, event bus and session declared on
 * BaseActivity, plus the activity's own factory, user repository and login service. injectMembers
 * takes a value from each provider and assigns it, writing the base-class fields first through
 * BaseActivity_MembersInjector and then the activity's own fields through the static inject
 * methods below.
 */
package ca.welvavik.giveblood.clinics;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresViewModelProviderFactory;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public final class FindClinicRescheduleActivity_MembersInjector implements MembersInjector<FindClinicRescheduleActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<SearchCentresViewModelProviderFactory> providerFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  /**
   * Parameter order is the same in both create overloads and in the constructor, so arguments must
   * be passed in this order or providers end up in the wrong fields.
   */
  public FindClinicRescheduleActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<SearchCentresViewModelProviderFactory> providerFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
  }

  /**
   * Overload for providers that are already Dagger's internal Provider type; they are stored as
   * given.
   */
  public static MembersInjector<FindClinicRescheduleActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<SearchCentresViewModelProviderFactory> providerFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new FindClinicRescheduleActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, providerFactoryProvider, userRepositoryProvider, loginCredentialsServiceProvider);
  }

  /**
   * Overload for standard javax.inject providers: each one is wrapped with
   * Providers.asDaggerProvider, so callers holding either provider type build the same injector.
   */
  public static MembersInjector<FindClinicRescheduleActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<SearchCentresViewModelProviderFactory> providerFactoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new FindClinicRescheduleActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(providerFactoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider));
  }

  @Override
  public void injectMembers(FindClinicRescheduleActivity instance) {
    // Each get() runs on every injectMembers call; whether it yields a new object or a shared one
    // depends on how that dependency is bound in the component.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The activity's own three fields are written after the base-class fields, in the same order
    // they are declared in the activity.
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
  }

  @Named("RESCHEDULE_SEARCH_RESULTS")
  public static void injectProviderFactory(FindClinicRescheduleActivity instance,
      SearchCentresViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  /**
   * Writes the repository that createSearchContext reads for the current donor, the current
   * champion and their roles.
   */
  public static void injectUserRepository(FindClinicRescheduleActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoginCredentialsService(FindClinicRescheduleActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }
}
