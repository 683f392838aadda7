/*
 * Fills the four @Inject fields of WidgetPreviewReceiver from providers when the receiver calls
 * the component's inject. The injector keeps providers rather than instances, so each
 * injectMembers call asks every provider for a value and assigns it straight to the receiver's
 * package-private field. The two create overloads differ only in the provider type they accept;
 * javax.inject providers are wrapped with Providers.asDaggerProvider first.
 */
package ca.welvavik.giveblood.widget;

import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The four provider fields are final and set once in the constructor. The same injector can then
 * serve any number of receiver instances.
 */
public final class WidgetPreviewReceiver_MembersInjector implements MembersInjector<WidgetPreviewReceiver> {
  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  public WidgetPreviewReceiver_MembersInjector(
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  public static MembersInjector<WidgetPreviewReceiver> create(
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    return new WidgetPreviewReceiver_MembersInjector(loginCredentialsStoreProvider, userRepositoryProvider, appointmentCollectionRepositoryProvider, timeServerProvider);
  }

  /**
   * This overload exists for callers holding javax.inject.Provider. Each provider is adapted to
   * Dagger's Provider type, so the injector itself handles one type only.
   */
  public static MembersInjector<WidgetPreviewReceiver> create(
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new WidgetPreviewReceiver_MembersInjector(Providers.asDaggerProvider(loginCredentialsStoreProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  /**
   * Each get() runs here, at injection time, in this order: login store, user repository,
   * appointment repository, time server. Whether a fresh or a shared object comes back depends on
   * each provider's binding.
   */
  @Override
  public void injectMembers(WidgetPreviewReceiver instance) {
    injectLoginCredentialsStore(instance, loginCredentialsStoreProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  /**
   * The static setters write the fields directly, which is possible only because those fields are
   * package-private and this class is in the same package.
   */
  public static void injectLoginCredentialsStore(WidgetPreviewReceiver instance,
      LoginCredentialsStore loginCredentialsStore) {
    instance.loginCredentialsStore = loginCredentialsStore;
  }

  public static void injectUserRepository(WidgetPreviewReceiver instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAppointmentCollectionRepository(WidgetPreviewReceiver instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectTimeServer(WidgetPreviewReceiver instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
