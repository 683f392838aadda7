/*
 * Fills the view model's pflOrganizationService field from a Dagger provider. Both create
 * factories build the same injector: a javax.inject provider is first wrapped with
 * Providers.asDaggerProvider, and a Dagger provider is used as is. injectMembers takes one service
 * from the provider on each call and passes it to the static injectPflOrganizationService, which
 * assigns the field directly.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrganizationInfoUpdateViewModel_MembersInjector implements MembersInjector<OrganizationInfoUpdateViewModel> {
  private final Provider<MyPFLOrganizationService> pflOrganizationServiceProvider;

  public OrganizationInfoUpdateViewModel_MembersInjector(
      Provider<MyPFLOrganizationService> pflOrganizationServiceProvider) {
    this.pflOrganizationServiceProvider = pflOrganizationServiceProvider;
  }

  public static MembersInjector<OrganizationInfoUpdateViewModel> create(
      Provider<MyPFLOrganizationService> pflOrganizationServiceProvider) {
    return new OrganizationInfoUpdateViewModel_MembersInjector(pflOrganizationServiceProvider);
  }

  public static MembersInjector<OrganizationInfoUpdateViewModel> create(
      javax.inject.Provider<MyPFLOrganizationService> pflOrganizationServiceProvider) {
    return new OrganizationInfoUpdateViewModel_MembersInjector(Providers.asDaggerProvider(pflOrganizationServiceProvider));
  }

  @Override
  public void injectMembers(OrganizationInfoUpdateViewModel instance) {
    // A fresh get() runs on every injectMembers call, so whether instances are shared depends only
    // on how the provider is scoped.
    injectPflOrganizationService(instance, pflOrganizationServiceProvider.get());
  }

  public static void injectPflOrganizationService(OrganizationInfoUpdateViewModel instance,
      MyPFLOrganizationService pflOrganizationService) {
    // Direct assignment needs the field to be visible from this package, so it cannot be made
    // private without breaking injection.
    instance.pflOrganizationService = pflOrganizationService;
  }
}
