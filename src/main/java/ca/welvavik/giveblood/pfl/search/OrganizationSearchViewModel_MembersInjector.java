/*
 * Fills the injected fields of an OrganizationSearchViewModel from four providers. create builds
 * the injector from either Dagger's internal Provider or javax.inject.Provider, wrapping the
 * latter with Providers.asDaggerProvider. injectMembers then calls get() once on each provider and
 * passes the value to a static setter that writes the package-visible field directly. The static
 * setters can also be called alone to set a single dependency.
 */
package ca.welvavik.giveblood.pfl.search;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrganizationSearchViewModel_MembersInjector implements MembersInjector<OrganizationSearchViewModel> {
  private final Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  /**
   * Keeps providers rather than instances, so each injectMembers call asks them for a value again;
   * whether that is a new object depends on each provider's scope.
   */
  public OrganizationSearchViewModel_MembersInjector(
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.myPFLOrganizationServiceProvider = myPFLOrganizationServiceProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  public static MembersInjector<OrganizationSearchViewModel> create(
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new OrganizationSearchViewModel_MembersInjector(myPFLOrganizationServiceProvider, donorRepositoryProvider, preferenceManagerProvider, pflOrganizationRepositoryProvider);
  }

  /**
   * Overload for javax.inject providers; each is adapted so the injector stores only Dagger
   * providers.
   */
  public static MembersInjector<OrganizationSearchViewModel> create(
      javax.inject.Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new OrganizationSearchViewModel_MembersInjector(Providers.asDaggerProvider(myPFLOrganizationServiceProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  /**
   * Order is service, donor repository, preference manager, organization repository; every field
   * is overwritten, including ones already set by the four-argument view model constructor.
   */
  @Override
  public void injectMembers(OrganizationSearchViewModel instance) {
    injectMyPFLOrganizationService(instance, myPFLOrganizationServiceProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
  }

  /**
   * Direct assignment, which requires the field to be non-private and in this package.
   */
  public static void injectMyPFLOrganizationService(OrganizationSearchViewModel instance,
      MyPFLOrganizationService myPFLOrganizationService) {
    instance.myPFLOrganizationService = myPFLOrganizationService;
  }

  public static void injectDonorRepository(OrganizationSearchViewModel instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectPreferenceManager(OrganizationSearchViewModel instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectPflOrganizationRepository(OrganizationSearchViewModel instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }
}
