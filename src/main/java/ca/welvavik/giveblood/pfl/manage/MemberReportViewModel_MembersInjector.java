/*
 * Sets the two injected service fields of MemberReportViewModel. The activity runs it once per
 * onCreate on the instance returned by ViewModelProvider, so after a configuration change the
 * fields are replaced with whatever the providers return. Both fields are filled before
 * injectMembers returns, and executeLoadMembersList needs them.
 */
package ca.welvavik.giveblood.pfl.manage;

import ca.welvavik.giveblood.pfl.service.OrgMembersListRepository;
import ca.welvavik.giveblood.pfl.service.OrgMembersListService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds one provider for the service and one for the repository.
 */
public final class MemberReportViewModel_MembersInjector implements MembersInjector<MemberReportViewModel> {
  private final Provider<OrgMembersListService> orgDataServiceProvider;

  private final Provider<OrgMembersListRepository> orgMembersListRepositoryProvider;

  public MemberReportViewModel_MembersInjector(Provider<OrgMembersListService> orgDataServiceProvider,
      Provider<OrgMembersListRepository> orgMembersListRepositoryProvider) {
    this.orgDataServiceProvider = orgDataServiceProvider;
    this.orgMembersListRepositoryProvider = orgMembersListRepositoryProvider;
  }

  /**
   * Returns a new injector over the given providers without wrapping them.
   */
  public static MembersInjector<MemberReportViewModel> create(
      Provider<OrgMembersListService> orgDataServiceProvider,
      Provider<OrgMembersListRepository> orgMembersListRepositoryProvider) {
    return new MemberReportViewModel_MembersInjector(orgDataServiceProvider, orgMembersListRepositoryProvider);
  }

  /**
   * Same as the other overload, but each javax.inject provider is first adapted with
   * Providers.asDaggerProvider.
   */
  public static MembersInjector<MemberReportViewModel> create(
      javax.inject.Provider<OrgMembersListService> orgDataServiceProvider,
      javax.inject.Provider<OrgMembersListRepository> orgMembersListRepositoryProvider) {
    return new MemberReportViewModel_MembersInjector(Providers.asDaggerProvider(orgDataServiceProvider), Providers.asDaggerProvider(orgMembersListRepositoryProvider));
  }

  /**
   * The service is set before the repository, and get() is called on each provider every time this
   * runs.
   */
  @Override
  public void injectMembers(MemberReportViewModel instance) {
    injectOrgDataService(instance, orgDataServiceProvider.get());
    injectOrgMembersListRepository(instance, orgMembersListRepositoryProvider.get());
  }

  /**
   * Assigns the package-private field directly, so a caller can set it without a provider.
   */
  public static void injectOrgDataService(MemberReportViewModel instance,
      OrgMembersListService orgDataService) {
    instance.orgDataService = orgDataService;
  }

  public static void injectOrgMembersListRepository(MemberReportViewModel instance,
      OrgMembersListRepository orgMembersListRepository) {
    instance.orgMembersListRepository = orgMembersListRepository;
  }
}
