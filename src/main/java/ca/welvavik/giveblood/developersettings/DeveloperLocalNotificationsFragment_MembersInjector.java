/*
 * Hands a DeveloperLocalNotificationsFragment the four services it uses by writing its fields
 * straight from Dagger providers. The injector keeps one provider per dependency and asks each for
 * a value only when injectMembers runs, so each injection gets whatever the provider returns at
 * that moment. Both create overloads build the same injector; the second first wraps plain
 * javax.inject providers with Providers.asDaggerProvider. The static inject methods hold the
 * actual field writes, so a single field can also be set on its own.
 */
package ca.welvavik.giveblood.developersettings;

import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;
import ca.welvavik.giveblood.notifications.LocalNotificationFactory;
import ca.welvavik.giveblood.notifications.LocalNotificationService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeveloperLocalNotificationsFragment_MembersInjector implements MembersInjector<DeveloperLocalNotificationsFragment> {
  /**
   * Providers are kept rather than values, so nothing is resolved until a fragment is injected.
   */
  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<LocalNotificationDataStore> localNotificationDataStoreProvider;

  private final Provider<LocalNotificationFactory> localNotificationFactoryProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  public DeveloperLocalNotificationsFragment_MembersInjector(
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      Provider<LocalNotificationFactory> localNotificationFactoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider) {
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.localNotificationDataStoreProvider = localNotificationDataStoreProvider;
    this.localNotificationFactoryProvider = localNotificationFactoryProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
  }

  public static MembersInjector<DeveloperLocalNotificationsFragment> create(
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      Provider<LocalNotificationFactory> localNotificationFactoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider) {
    return new DeveloperLocalNotificationsFragment_MembersInjector(localNotificationServiceProvider, localNotificationDataStoreProvider, localNotificationFactoryProvider, appointmentCollectionRepositoryProvider);
  }

  /**
   * Same result as the overload above; each javax.inject.Provider is adapted to the Dagger
   * Provider type the constructor expects.
   */
  public static MembersInjector<DeveloperLocalNotificationsFragment> create(
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider,
      javax.inject.Provider<LocalNotificationDataStore> localNotificationDataStoreProvider,
      javax.inject.Provider<LocalNotificationFactory> localNotificationFactoryProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider) {
    return new DeveloperLocalNotificationsFragment_MembersInjector(Providers.asDaggerProvider(localNotificationServiceProvider), Providers.asDaggerProvider(localNotificationDataStoreProvider), Providers.asDaggerProvider(localNotificationFactoryProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider));
  }

  @Override
  public void injectMembers(DeveloperLocalNotificationsFragment instance) {
    // Fields are filled in this fixed order; if one provider's get() throws, fields assigned
    // before it stay set and the ones after it are left untouched.
    injectLocalNotificationService(instance, localNotificationServiceProvider.get());
    injectLocalNotificationDataStore(instance, localNotificationDataStoreProvider.get());
    injectLocalNotificationFactory(instance, localNotificationFactoryProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
  }

  public static void injectLocalNotificationService(
      DeveloperLocalNotificationsFragment instance,
      LocalNotificationService localNotificationService) {
    // Writing the field from another class requires it to be non-private and in this package; the
    // fragment's own code sees the value only after this runs.
    instance.localNotificationService = localNotificationService;
  }

  public static void injectLocalNotificationDataStore(
      DeveloperLocalNotificationsFragment instance,
      LocalNotificationDataStore localNotificationDataStore) {
    instance.localNotificationDataStore = localNotificationDataStore;
  }

  public static void injectLocalNotificationFactory(
      DeveloperLocalNotificationsFragment instance,
      LocalNotificationFactory localNotificationFactory) {
    instance.localNotificationFactory = localNotificationFactory;
  }

  public static void injectAppointmentCollectionRepository(
      DeveloperLocalNotificationsFragment instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }
}
