/*
 * Hands a DonationHistoryFragment the ConnectionManager it needs through Dagger's MembersInjector
 * contract, writing the value straight into the fragment's field. Either factory builds the
 * injector, and injectMembers then fills the fragment.
 */
package ca.welvavik.giveblood.donations;

import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonationHistoryFragment_MembersInjector implements MembersInjector<DonationHistoryFragment> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  public DonationHistoryFragment_MembersInjector(
      Provider<ConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static MembersInjector<DonationHistoryFragment> create(
      Provider<ConnectionManager> connectionManagerProvider) {
    return new DonationHistoryFragment_MembersInjector(connectionManagerProvider);
  }

  /**
   * Accepts a javax.inject Provider and wraps it as a Dagger Provider, so both provider types lead
   * to the same constructor.
   */
  public static MembersInjector<DonationHistoryFragment> create(
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new DonationHistoryFragment_MembersInjector(
        Providers.asDaggerProvider(connectionManagerProvider));
  }

  @Override
  public void injectMembers(DonationHistoryFragment instance) {
    // Asks the provider on every call, so each injected fragment gets whatever instance the
    // provider returns at that moment.
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  public static void injectConnectionManager(DonationHistoryFragment instance,
      ConnectionManager connectionManager) {
    // Writes the field directly, so the fragment's connectionManager field must stay visible to
    // this package and not be private.
    instance.connectionManager = connectionManager;
  }
}
