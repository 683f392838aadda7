/*
 * Copies one instance from each of four providers into the fragment's injected fields. The create
 * overloads build the injector from either provider type, wrapping javax.inject providers with
 * Providers.asDaggerProvider. injectMembers then takes a value from each provider in a fixed order
 * and passes it to a static setter that writes the package-visible field directly.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ManageGroupAppointmentFragment_MembersInjector implements MembersInjector<ManageGroupAppointmentFragment> {
  /**
   * One provider per injected fragment field, held final and queried on every injectMembers call.
   */
  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ManageGroupAppointmentFragment_MembersInjector(
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ManageGroupAppointmentFragment> create(
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ManageGroupAppointmentFragment_MembersInjector(pflOrganizationRepositoryProvider, errorDialogProvider, connectionManagerProvider, analyticsTrackerProvider);
  }

  /**
   * Overload for javax.inject providers; each is wrapped so the constructor only sees Dagger
   * providers.
   */
  public static MembersInjector<ManageGroupAppointmentFragment> create(
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ManageGroupAppointmentFragment_MembersInjector(Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(ManageGroupAppointmentFragment instance) {
    // get() runs on every injection, so whether instances are shared depends on each provider's
    // binding scope.
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Public static setters let a single field be set on its own; they rely on the fragment's fields
   * being non-private.
   */
  public static void injectPflOrganizationRepository(ManageGroupAppointmentFragment instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  public static void injectErrorDialog(ManageGroupAppointmentFragment instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(ManageGroupAppointmentFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectAnalyticsTracker(ManageGroupAppointmentFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
