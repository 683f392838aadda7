/*
 * Sets the two injected fields of a TeamDonationGoalUpdateViewModel from Dagger providers. A
 * create factory builds the injector, and the javax.inject overload wraps its providers first.
 * injectMembers then calls get() on both providers and assigns the service and repository fields
 * directly. The view model's no-arg constructor fills neither field, so its update call depends on
 * injectMembers having run.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TeamDonationGoalUpdateViewModel_MembersInjector implements MembersInjector<TeamDonationGoalUpdateViewModel> {
  private final Provider<MyPFLOrganizationService> pflOrganizationServiceProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public TeamDonationGoalUpdateViewModel_MembersInjector(
      Provider<MyPFLOrganizationService> pflOrganizationServiceProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.pflOrganizationServiceProvider = pflOrganizationServiceProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  public static MembersInjector<TeamDonationGoalUpdateViewModel> create(
      Provider<MyPFLOrganizationService> pflOrganizationServiceProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new TeamDonationGoalUpdateViewModel_MembersInjector(pflOrganizationServiceProvider, pflOrganizationRepositoryProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the service first
   * and the repository second.
   */
  public static MembersInjector<TeamDonationGoalUpdateViewModel> create(
      javax.inject.Provider<MyPFLOrganizationService> pflOrganizationServiceProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new TeamDonationGoalUpdateViewModel_MembersInjector(Providers.asDaggerProvider(pflOrganizationServiceProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  /**
   * Each call gets current values from both providers; the two fields are independent, so the
   * order of the writes does not matter.
   */
  @Override
  public void injectMembers(TeamDonationGoalUpdateViewModel instance) {
    injectPflOrganizationService(instance, pflOrganizationServiceProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; it relies on the field being package-visible.
   */
  public static void injectPflOrganizationService(TeamDonationGoalUpdateViewModel instance,
      MyPFLOrganizationService pflOrganizationService) {
    instance.pflOrganizationService = pflOrganizationService;
  }

  public static void injectPflOrganizationRepository(TeamDonationGoalUpdateViewModel instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }
}
