/*
 * Sets the three injected fields of AppointmentBookingSuccessDialog from providers. Either create
 * overload builds the injector, and the second wraps javax.inject providers with
 * Providers.asDaggerProvider first. injectMembers then takes one value from each provider and
 * assigns it through the matching static inject method.
 */
package ca.welvavik.giveblood.dialog;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppointmentBookingSuccessDialog_MembersInjector implements MembersInjector<AppointmentBookingSuccessDialog> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<QPassService> qPassServiceProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * Stores the providers, not their values, so each injectMembers call asks them afresh.
   */
  public AppointmentBookingSuccessDialog_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<QPassService> qPassServiceProvider, Provider<TimeServer> timeServerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.qPassServiceProvider = qPassServiceProvider;
    this.timeServerProvider = timeServerProvider;
  }

  public static MembersInjector<AppointmentBookingSuccessDialog> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<QPassService> qPassServiceProvider, Provider<TimeServer> timeServerProvider) {
    return new AppointmentBookingSuccessDialog_MembersInjector(analyticsTrackerProvider, qPassServiceProvider, timeServerProvider);
  }

  /**
   * Overload for javax.inject providers; wrapping them leaves the class with a single provider
   * type in its fields.
   */
  public static MembersInjector<AppointmentBookingSuccessDialog> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<QPassService> qPassServiceProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new AppointmentBookingSuccessDialog_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(qPassServiceProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  @Override
  public void injectMembers(AppointmentBookingSuccessDialog instance) {
    // Order is analyticsTracker, then qPassService, then timeServer, with one get() on each
    // provider per injected instance.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectQPassService(instance, qPassServiceProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  /**
   * These are static so they can be called without an injector instance. They write the
   * package-private fields directly, which works because this class is in the dialog's package.
   */
  public static void injectAnalyticsTracker(AppointmentBookingSuccessDialog instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectQPassService(AppointmentBookingSuccessDialog instance,
      QPassService qPassService) {
    instance.qPassService = qPassService;
  }

  public static void injectTimeServer(AppointmentBookingSuccessDialog instance,
      TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
