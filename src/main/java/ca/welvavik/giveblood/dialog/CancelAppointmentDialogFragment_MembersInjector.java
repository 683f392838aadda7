/*
 * Sets the analyticsTracker field of CancelAppointmentDialogFragment from a provider. The injector
 * takes either a Dagger provider or a javax.inject one wrapped through Providers.asDaggerProvider.
 * Each injectMembers call gets one value and assigns it through the static injectAnalyticsTracker,
 * which writes the package-private field directly.
 */
package ca.welvavik.giveblood.dialog;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CancelAppointmentDialogFragment_MembersInjector implements MembersInjector<CancelAppointmentDialogFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CancelAppointmentDialogFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CancelAppointmentDialogFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CancelAppointmentDialogFragment_MembersInjector(analyticsTrackerProvider);
  }

  public static MembersInjector<CancelAppointmentDialogFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Wraps the javax.inject provider so the stored field keeps a single provider type.
    return new CancelAppointmentDialogFragment_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(CancelAppointmentDialogFragment instance) {
    // Calls get() on the provider once per injected instance.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(CancelAppointmentDialogFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
