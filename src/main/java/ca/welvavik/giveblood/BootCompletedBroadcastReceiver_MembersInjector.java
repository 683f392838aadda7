/*
 * Gives a BootCompletedBroadcastReceiver its LocalNotificationService from a single provider. The
 * injector holds only that provider and caches nothing, so each injectMembers call fetches the
 * service from the provider again.
 */
package ca.welvavik.giveblood;

import ca.welvavik.giveblood.notifications.LocalNotificationService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BootCompletedBroadcastReceiver_MembersInjector implements MembersInjector<BootCompletedBroadcastReceiver> {
  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  public BootCompletedBroadcastReceiver_MembersInjector(
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    this.localNotificationServiceProvider = localNotificationServiceProvider;
  }

  public static MembersInjector<BootCompletedBroadcastReceiver> create(
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    return new BootCompletedBroadcastReceiver_MembersInjector(localNotificationServiceProvider);
  }

  public static MembersInjector<BootCompletedBroadcastReceiver> create(
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider) {
    // Adapts a javax.inject provider to the dagger.internal type that the constructor stores.
    return new BootCompletedBroadcastReceiver_MembersInjector(Providers.asDaggerProvider(localNotificationServiceProvider));
  }

  @Override
  public void injectMembers(BootCompletedBroadcastReceiver instance) {
    injectLocalNotificationService(instance, localNotificationServiceProvider.get());
  }

  /**
   * Public and static so the field can be set directly without building an injector; a null
   * argument is stored as it is.
   */
  public static void injectLocalNotificationService(BootCompletedBroadcastReceiver instance,
      LocalNotificationService localNotificationService) {
    instance.localNotificationService = localNotificationService;
  }
}
