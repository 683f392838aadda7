/*
 * Fills the injectable fields of a LocalOrganizationSearchActivity from five providers. The
 * analytics tracker, event bus and session are set through BaseActivity_MembersInjector's static
 * helpers. The server error factory and organization repository are set by this class's own static
 * helpers. A caller builds the injector with one of the two create overloads, then calls
 * injectMembers once the activity instance exists. Each injectMembers call asks every provider for
 * a value again, so whether instances are shared depends on the providers passed in.
 */
package ca.welvavik.giveblood.pfl.search;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalOrganizationSearchActivity_MembersInjector implements MembersInjector<LocalOrganizationSearchActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  public LocalOrganizationSearchActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  // Returns a fresh injector holding the given providers; nothing is fetched from them until
  // injectMembers runs.
  public static MembersInjector<LocalOrganizationSearchActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new LocalOrganizationSearchActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, serverErrorFactoryProvider, pflOrganizationRepositoryProvider);
  }

  // Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider before
  // reaching the same constructor, so injection behaves the same whichever provider type the
  // caller has.
  public static MembersInjector<LocalOrganizationSearchActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new LocalOrganizationSearchActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  // Sets the base-class fields first, in the order analytics tracker, event bus, session, then the
  // two fields declared on this activity. Each provider's get is called exactly once per call. The
  // target fields are not private, which lets the package-level helpers below assign them
  // directly.
  @Override
  public void injectMembers(LocalOrganizationSearchActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
  }

  // Static so a caller can set this single field without building a whole injector; the value is
  // assigned as given, including null.
  public static void injectServerErrorFactory(LocalOrganizationSearchActivity instance,
      ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  // Same pattern as injectServerErrorFactory, for the organization repository field.
  public static void injectPflOrganizationRepository(LocalOrganizationSearchActivity instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }
}
