/*
 * Fills the injected fields of a HelpOptionsActivity from four Dagger providers. The three
 * BaseActivity fields are set through BaseActivity_MembersInjector, then provisioningDataStore is
 * set here. Each injectMembers call asks every provider for a value, so whether instances are
 * shared depends on how each provider is scoped.
 */
package ca.welvavik.giveblood.information;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class HelpOptionsActivity_MembersInjector implements MembersInjector<HelpOptionsActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  /**
   * The providers are stored in the order of the parameters and kept for the injector's lifetime.
   */
  public HelpOptionsActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
  }

  public static MembersInjector<HelpOptionsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new HelpOptionsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, provisioningDataStoreProvider);
  }

  /**
   * This overload takes javax.inject providers and wraps each one with Providers.asDaggerProvider,
   * then builds the same injector as the other create method.
   */
  public static MembersInjector<HelpOptionsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new HelpOptionsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(provisioningDataStoreProvider));
  }

  @Override
  public void injectMembers(HelpOptionsActivity instance) {
    // The base class fields are injected first, in the order analytics tracker, event bus,
    // session, and only then the field declared on this activity.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
  }

  /**
   * Assigns the field directly, which is possible because provisioningDataStore is package-private
   * and this class is in the same package.
   */
  public static void injectProvisioningDataStore(HelpOptionsActivity instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }
}
