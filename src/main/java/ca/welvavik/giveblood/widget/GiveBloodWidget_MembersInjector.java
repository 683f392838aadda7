/*
 * Sets the four dependency fields of a GiveBloodWidget from Dagger providers. A component builds
 * it through one of the create methods. injectMembers then pulls one value from each provider and
 * writes it into the widget's field through the matching static inject method. The static methods
 * can also be called alone to set a single field. Providers are queried on every injectMembers
 * call, so whether the widget gets a shared or a new object depends on each binding's scope.
 */
package ca.welvavik.giveblood.widget;

import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("QualifierOrScopeAnnotation")
public final class GiveBloodWidget_MembersInjector implements MembersInjector<GiveBloodWidget> {
  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public GiveBloodWidget_MembersInjector(
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  public static MembersInjector<GiveBloodWidget> create(
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    return new GiveBloodWidget_MembersInjector(loginCredentialsStoreProvider,
        userRepositoryProvider, appointmentCollectionRepositoryProvider, timeServerProvider);
  }

  /**
   * Accepts the javax.inject provider type and wraps each provider with
   * Providers.asDaggerProvider, so both overloads build the same kind of injector.
   */
  public static MembersInjector<GiveBloodWidget> create(
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new GiveBloodWidget_MembersInjector(
        Providers.asDaggerProvider(loginCredentialsStoreProvider),
        Providers.asDaggerProvider(userRepositoryProvider),
        Providers.asDaggerProvider(appointmentCollectionRepositoryProvider),
        Providers.asDaggerProvider(timeServerProvider));
  }

  @Override
  public void injectMembers(GiveBloodWidget instance) {
    // Each get happens here rather than in the constructor, so values are resolved at injection
    // time. The order matches the widget's field declarations.
    injectLoginCredentialsStore(instance, loginCredentialsStoreProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  public static void injectLoginCredentialsStore(GiveBloodWidget instance,
      LoginCredentialsStore loginCredentialsStore) {
    // The field can be written directly because the widget's fields have package access and this
    // class is in the same package.
    instance.loginCredentialsStore = loginCredentialsStore;
  }

  public static void injectUserRepository(GiveBloodWidget instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAppointmentCollectionRepository(GiveBloodWidget instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectTimeServer(GiveBloodWidget instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
