/*
 * Supplies OrgMembersListRepository objects through Dagger's Factory interface, resolving its
 * single OrgMembersListService dependency from a stored provider. get() calls newInstance, which
 * always constructs a fresh repository, so this factory itself never reuses an instance despite
 * the @Singleton annotation on the repository class.
 */
package ca.welvavik.giveblood.pfl.service;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrgMembersListRepository_Factory implements Factory<OrgMembersListRepository> {
  private final Provider<OrgMembersListService> myOrgMembersListServiceProvider;

  public OrgMembersListRepository_Factory(
      Provider<OrgMembersListService> myOrgMembersListServiceProvider) {
    this.myOrgMembersListServiceProvider = myOrgMembersListServiceProvider;
  }

  @Override
  public OrgMembersListRepository get() {
    return newInstance(myOrgMembersListServiceProvider.get());
  }

  public static OrgMembersListRepository_Factory create(
      javax.inject.Provider<OrgMembersListService> myOrgMembersListServiceProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider so the stored field
    // always has Dagger's Provider type.
    return new OrgMembersListRepository_Factory(Providers.asDaggerProvider(myOrgMembersListServiceProvider));
  }

  public static OrgMembersListRepository_Factory create(
      Provider<OrgMembersListService> myOrgMembersListServiceProvider) {
    return new OrgMembersListRepository_Factory(myOrgMembersListServiceProvider);
  }

  public static OrgMembersListRepository newInstance(OrgMembersListService myOrgMembersListService) {
    return new OrgMembersListRepository(myOrgMembersListService);
  }
}
