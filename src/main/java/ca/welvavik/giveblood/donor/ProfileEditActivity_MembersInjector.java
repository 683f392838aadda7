/*
 * Fills every injected field of ProfileEditActivity, including those declared in its base classes.
 * For inherited fields, injectMembers calls the static setters of BaseActivity_MembersInjector and
 * BaseActivityWithConnectionCheckNoBackHandling_MembersInjector. It sets the base-class fields
 * first, then the activity's own DonorRepository. The field assignments depend on those fields
 * being visible from this package.
 */
package ca.welvavik.giveblood.donor;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * Takes one provider per field, in the same order injectMembers uses them: three BaseActivity
   * fields, two connection-check fields, then the repository.
   */
  public ProfileEditActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  public static MembersInjector<ProfileEditActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<DonorRepository> donorRepositoryProvider) {
    return new ProfileEditActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, donorRepositoryProvider);
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider and passes them to the same
   * constructor.
   */
  public static MembersInjector<ProfileEditActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new ProfileEditActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(donorRepositoryProvider));
  }

  /**
   * Reuses the base injectors' static methods instead of repeating their field assignments, so
   * inherited fields are set the same way for every subclass.
   */
  @Override
  public void injectMembers(ProfileEditActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  /**
   * Static so that other injectors can set only this field.
   */
  public static void injectDonorRepository(ProfileEditActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
