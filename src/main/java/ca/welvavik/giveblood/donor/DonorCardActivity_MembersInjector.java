/*
 * Dagger members injector for DonorCardActivity. It holds one provider per injected field.
 * injectMembers calls each provider's get and writes the result into the activity: first the three
 * fields inherited from BaseActivity through BaseActivity_MembersInjector, then the activity's own
 * donor repository, appointment repository and shortcut manager. Both create factories build the
 * same injector, one from Dagger providers and one wrapping javax.inject providers. Because the
 * static inject methods assign the fields directly, those fields must stay non-private and visible
 * from this package.
 */
package ca.welvavik.giveblood.donor;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DonorCardActivity_MembersInjector implements MembersInjector<DonorCardActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<AppShortcutsManager> appShortcutsManagerProvider;

  // Argument order is analytics tracker, event bus, session, donor repository, appointment
  // repository, shortcut manager. Both factories must pass them in exactly this order, since
  // several share no type that would catch a swap.
  public DonorCardActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.appShortcutsManagerProvider = appShortcutsManagerProvider;
  }

  public static MembersInjector<DonorCardActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<DonorRepository> donorRepositoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider) {
    return new DonorCardActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, donorRepositoryProvider, appointmentCollectionRepositoryProvider, appShortcutsManagerProvider);
  }

  // Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider, so
  // the injector only ever holds Dagger providers.
  public static MembersInjector<DonorCardActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<AppShortcutsManager> appShortcutsManagerProvider) {
    return new DonorCardActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(appShortcutsManagerProvider));
  }

  @Override
  public void injectMembers(DonorCardActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectAppShortcutsManager(instance, appShortcutsManagerProvider.get());
  }

  // Plain field writes with no check, so whatever the provider returned, including null, is stored
  // as is. The other two static inject methods behave the same way.
  public static void injectDonorRepository(DonorCardActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectAppointmentCollectionRepository(DonorCardActivity instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectAppShortcutsManager(DonorCardActivity instance,
      AppShortcutsManager appShortcutsManager) {
    instance.appShortcutsManager = appShortcutsManager;
  }
}
