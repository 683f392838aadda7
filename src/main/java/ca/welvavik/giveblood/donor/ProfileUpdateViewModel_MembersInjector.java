/*
 * Fills the four injected fields of a ProfileUpdateViewModel from providers. injectMembers asks
 * each provider for a value and assigns it through a static setter, one field at a time, in this
 * order: donor service, user service, analytics tracker, notification utilities. The setters write
 * the fields directly, which the language allows only because those fields are package-private and
 * this class is in the same package. Both create overloads return an injector; the javax.inject
 * overload first adapts each provider so that both paths share one constructor.
 */
package ca.welvavik.giveblood.donor;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.NotificationUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileUpdateViewModel_MembersInjector implements MembersInjector<ProfileUpdateViewModel> {
  /**
   * The class keeps providers rather than values, so every injectMembers call asks them again and
   * gets a new or a shared instance, as each binding decides.
   */
  private final Provider<DonorService> donorServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public ProfileUpdateViewModel_MembersInjector(Provider<DonorService> donorServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.donorServiceProvider = donorServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  public static MembersInjector<ProfileUpdateViewModel> create(
      Provider<DonorService> donorServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new ProfileUpdateViewModel_MembersInjector(donorServiceProvider, userServiceProvider, analyticsTrackerProvider, notificationUtilsProvider);
  }

  /**
   * Accepts standard javax.inject providers and adapts each one with Providers.asDaggerProvider
   * before delegating to the constructor.
   */
  public static MembersInjector<ProfileUpdateViewModel> create(
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<NotificationUtils> notificationUtilsProvider) {
    return new ProfileUpdateViewModel_MembersInjector(Providers.asDaggerProvider(donorServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(notificationUtilsProvider));
  }

  @Override
  public void injectMembers(ProfileUpdateViewModel instance) {
    // Values are fetched at injection time; if one provider's get throws, the fields later in this
    // order stay unset.
    injectDonorService(instance, donorServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
  }

  /**
   * The annotation records which field this setter writes; the setter can also be called on its
   * own to set just that field.
   */
  @InjectedFieldSignature("ca.welvavik.giveblood.donor.ProfileUpdateViewModel.donorService")
  public static void injectDonorService(ProfileUpdateViewModel instance,
      DonorService donorService) {
    instance.donorService = donorService;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.donor.ProfileUpdateViewModel.userService")
  public static void injectUserService(ProfileUpdateViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.donor.ProfileUpdateViewModel.analyticsTracker")
  public static void injectAnalyticsTracker(ProfileUpdateViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.donor.ProfileUpdateViewModel.notificationUtils")
  public static void injectNotificationUtils(ProfileUpdateViewModel instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
