/*
 * Fills the error dialog and connection manager fields of a ForgotUsernameFragment. A create
 * overload taking javax.inject providers wraps them with Providers.asDaggerProvider, and
 * injectMembers gets one value from each provider and assigns it through a static setter.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ForgotUsernameFragment_MembersInjector implements MembersInjector<ForgotUsernameFragment> {
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Stores the providers unchanged; no value is fetched until injectMembers runs.
   */
  public ForgotUsernameFragment_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static MembersInjector<ForgotUsernameFragment> create(
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new ForgotUsernameFragment_MembersInjector(errorDialogProvider, connectionManagerProvider);
  }

  /**
   * Adapts javax.inject providers so both create overloads produce the same injector.
   */
  public static MembersInjector<ForgotUsernameFragment> create(
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new ForgotUsernameFragment_MembersInjector(Providers.asDaggerProvider(errorDialogProvider),
        Providers.asDaggerProvider(connectionManagerProvider));
  }

  @Override
  public void injectMembers(ForgotUsernameFragment instance) {
    // Assigns the error dialog before the connection manager; a failing second provider leaves
    // only the first field set.
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  public static void injectErrorDialog(ForgotUsernameFragment instance, ErrorDialog errorDialog) {
    // Writes the fragment's package-visible field directly, bypassing any setter.
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(ForgotUsernameFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
