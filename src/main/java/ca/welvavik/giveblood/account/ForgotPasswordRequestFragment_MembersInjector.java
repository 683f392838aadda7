/*
 * Fills the three @Inject fields of ForgotPasswordRequestFragment. injectMembers takes one value
 * from each held provider, in the order error dialog, analytics tracker, connection manager, and
 * assigns it through the static inject method for that field. The constructor only stores the
 * providers; they are queried when injectMembers runs. The javax.inject overload of create wraps
 * each provider with Providers.asDaggerProvider before building the same injector.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ForgotPasswordRequestFragment_MembersInjector implements MembersInjector<ForgotPasswordRequestFragment> {
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public ForgotPasswordRequestFragment_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static MembersInjector<ForgotPasswordRequestFragment> create(
      Provider<ErrorDialog> errorDialogProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new ForgotPasswordRequestFragment_MembersInjector(errorDialogProvider, analyticsTrackerProvider, connectionManagerProvider);
  }

  /**
   * Accepts javax.inject providers; once wrapped, the injector behaves the same as one built by
   * the other overload.
   */
  public static MembersInjector<ForgotPasswordRequestFragment> create(
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new ForgotPasswordRequestFragment_MembersInjector(Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  /**
   * Overwrites all three fields on every call, with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(ForgotPasswordRequestFragment instance) {
    injectErrorDialog(instance, errorDialogProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  public static void injectErrorDialog(ForgotPasswordRequestFragment instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectAnalyticsTracker(ForgotPasswordRequestFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Sets only the connection manager; the other fields are untouched.
   */
  public static void injectConnectionManager(ForgotPasswordRequestFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
