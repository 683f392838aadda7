/*
 * Injects a DeveloperSettingsActivity for Dagger, covering both the fields it inherits and its
 * own. injectMembers pulls the analytics tracker, event bus and session from their providers and
 * hands them to BaseActivity_MembersInjector's static setters. It then sets loginCredentialStore
 * through this class's own setter. Because the inherited fields go through the base injector,
 * adding or removing an injected field on the base activity also changes the providers and calls
 * this class needs.
 */
package ca.welvavik.giveblood.developersettings;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeveloperSettingsActivity_MembersInjector implements MembersInjector<DeveloperSettingsActivity> {
  // The providers for the three inherited fields come first, then the one for this activity's own
  // field; the constructor and both create overloads take them in that same order.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<LoginCredentialsStore> loginCredentialStoreProvider;

  public DeveloperSettingsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<LoginCredentialsStore> loginCredentialStoreProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.loginCredentialStoreProvider = loginCredentialStoreProvider;
  }

  public static MembersInjector<DeveloperSettingsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<LoginCredentialsStore> loginCredentialStoreProvider) {
    return new DeveloperSettingsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, loginCredentialStoreProvider);
  }

  public static MembersInjector<DeveloperSettingsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialStoreProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider so the one constructor can take
    // it.
    return new DeveloperSettingsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(loginCredentialStoreProvider));
  }

  @Override
  public void injectMembers(DeveloperSettingsActivity instance) {
    // Base activity fields are filled before the subclass field, and each provider's get() is
    // called once per injected activity.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectLoginCredentialStore(instance, loginCredentialStoreProvider.get());
  }

  // Writes the package-visible field directly; being static, it lets a value be set without a
  // provider.
  public static void injectLoginCredentialStore(DeveloperSettingsActivity instance,
      LoginCredentialsStore loginCredentialStore) {
    instance.loginCredentialStore = loginCredentialStore;
  }
}
