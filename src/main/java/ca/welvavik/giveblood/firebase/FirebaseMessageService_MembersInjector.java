/*
 * Sets the donor device service field of a FirebaseMessageService from a provider, which is asked
 * for a value on each injectMembers call.
 */
package ca.welvavik.giveblood.firebase;

import ca.welvavik.giveblood.firebase.service.DonorDeviceDataService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseMessageService_MembersInjector implements MembersInjector<FirebaseMessageService> {
  private final Provider<DonorDeviceDataService> donorDeviceDataServiceProvider;

  public FirebaseMessageService_MembersInjector(
      Provider<DonorDeviceDataService> donorDeviceDataServiceProvider) {
    this.donorDeviceDataServiceProvider = donorDeviceDataServiceProvider;
  }

  public static MembersInjector<FirebaseMessageService> create(
      Provider<DonorDeviceDataService> donorDeviceDataServiceProvider) {
    return new FirebaseMessageService_MembersInjector(donorDeviceDataServiceProvider);
  }

  // Accepts a plain javax provider and wraps it, so both kinds of provider reach the same
  // constructor.
  public static MembersInjector<FirebaseMessageService> create(
      javax.inject.Provider<DonorDeviceDataService> donorDeviceDataServiceProvider) {
    return new FirebaseMessageService_MembersInjector(Providers.asDaggerProvider(donorDeviceDataServiceProvider));}

  @Override
  public void injectMembers(FirebaseMessageService instance) {
    injectDonorDeviceDataService(instance, donorDeviceDataServiceProvider.get());
  }

  // Writes the field directly, which works because the field is public; the static form lets
  // callers inject a value they already hold without a provider.
  public static void injectDonorDeviceDataService(FirebaseMessageService instance,
      DonorDeviceDataService donorDeviceDataService) {
    instance.donorDeviceDataService = donorDeviceDataService;
  }
}
