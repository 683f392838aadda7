/*
 * Fills a LocalOrganizationSearchViewModel's two injectable fields, the organization service and
 * the organization repository, from providers. A caller obtains the injector from one of the two
 * create overloads, then calls injectMembers on a view model built with the no-argument
 * constructor. This is needed because that constructor leaves both services null.
 */
package ca.welvavik.giveblood.pfl.search;

import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalOrganizationSearchViewModel_MembersInjector implements MembersInjector<LocalOrganizationSearchViewModel> {
  private final Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  public LocalOrganizationSearchViewModel_MembersInjector(
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.myPFLOrganizationServiceProvider = myPFLOrganizationServiceProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  public static MembersInjector<LocalOrganizationSearchViewModel> create(
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new LocalOrganizationSearchViewModel_MembersInjector(myPFLOrganizationServiceProvider, pflOrganizationRepositoryProvider);
  }

  // Overload for javax.inject providers, adapted with Providers.asDaggerProvider so both overloads
  // produce the same kind of injector.
  public static MembersInjector<LocalOrganizationSearchViewModel> create(
      javax.inject.Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new LocalOrganizationSearchViewModel_MembersInjector(Providers.asDaggerProvider(myPFLOrganizationServiceProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  // Asks each provider for a value on every call, setting the service before the repository; a
  // second call replaces both fields.
  @Override
  public void injectMembers(LocalOrganizationSearchViewModel instance) {
    injectMyPFLOrganizationService(instance, myPFLOrganizationServiceProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
  }

  // Static so the field can be set without an injector instance; the value is assigned as given,
  // including null.
  public static void injectMyPFLOrganizationService(LocalOrganizationSearchViewModel instance,
      MyPFLOrganizationService myPFLOrganizationService) {
    instance.myPFLOrganizationService = myPFLOrganizationService;
  }

  public static void injectPflOrganizationRepository(LocalOrganizationSearchViewModel instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }
}
