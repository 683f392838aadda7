/*
 * Fills the three dependency fields of a GroupReservationConfirmationViewModel (the group
 * reservation service, the organization repository and the time server) from Dagger providers. A
 * caller builds the injector through either create overload and then calls injectMembers on an
 * existing instance. That call runs get() on each provider and passes the result to the matching
 * static setter, which writes the package-visible field directly. The static setters can also be
 * called on their own to set a single field by hand.
 */
package ca.welvavik.giveblood.pfl.reservations;

import ca.welvavik.giveblood.pfl.reservations.service.GroupReservationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GroupReservationConfirmationViewModel_MembersInjector implements MembersInjector<GroupReservationConfirmationViewModel> {
  /**
   * The providers are stored unresolved and only queried inside injectMembers, so each injection
   * uses whatever the provider supplies at that moment.
   */
  private final Provider<GroupReservationService> groupReservationServiceProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  public GroupReservationConfirmationViewModel_MembersInjector(
      Provider<GroupReservationService> groupReservationServiceProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    this.groupReservationServiceProvider = groupReservationServiceProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  public static MembersInjector<GroupReservationConfirmationViewModel> create(
      Provider<GroupReservationService> groupReservationServiceProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    return new GroupReservationConfirmationViewModel_MembersInjector(groupReservationServiceProvider, pflOrganizationRepositoryProvider, timeServerProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that the constructor only
   * ever receives Dagger Provider objects, keeping the same argument order.
   */
  public static MembersInjector<GroupReservationConfirmationViewModel> create(
      javax.inject.Provider<GroupReservationService> groupReservationServiceProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new GroupReservationConfirmationViewModel_MembersInjector(Providers.asDaggerProvider(groupReservationServiceProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  @Override
  public void injectMembers(GroupReservationConfirmationViewModel instance) {
    // Fields are set in a fixed order: service, repository, then time server. If a get() call
    // throws, the fields after it stay unset.
    injectGroupReservationService(instance, groupReservationServiceProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  public static void injectGroupReservationService(GroupReservationConfirmationViewModel instance,
      GroupReservationService groupReservationService) {
    // This is a plain assignment with no null check. A null from the provider is stored as is.
    instance.groupReservationService = groupReservationService;
  }

  public static void injectPflOrganizationRepository(
      GroupReservationConfirmationViewModel instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  public static void injectTimeServer(GroupReservationConfirmationViewModel instance,
      TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
