/*
 * Fills the injected fields of the provisioning info activity from six providers. Five of them
 * serve fields declared by the two base activity classes, and the sixth serves the activity's own
 * provisioning service. Two static factories build the injector, one from Dagger providers and one
 * from javax.inject providers adapted to Dagger's type. injectMembers pulls a value from every
 * provider on each call and assigns the fields base-class first.
 */
package ca.welvavik.giveblood.provisioning;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one provider per injected field. The provider decides whether repeated gets return the
 * same instance or a fresh one.
 */
public final class ProvisioningDataInfoActivity_MembersInjector implements MembersInjector<ProvisioningDataInfoActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ProvisioningService> provisioningServiceProvider;

  /**
   * The constructor parameters follow the same order as the fields: the three BaseActivity fields,
   * the two connection-check fields, then the provisioning service.
   */
  public ProvisioningDataInfoActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ErrorDialog> errorDialogProvider, Provider<ProvisioningService> provisioningServiceProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.provisioningServiceProvider = provisioningServiceProvider;
  }

  public static MembersInjector<ProvisioningDataInfoActivity> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ErrorDialog> errorDialogProvider, Provider<ProvisioningService> provisioningServiceProvider) {
    return new ProvisioningDataInfoActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, provisioningServiceProvider);
  }

  /**
   * Accepts plain javax.inject providers and wraps each with Providers.asDaggerProvider, so
   * callers holding either provider type can build the same injector.
   */
  public static MembersInjector<ProvisioningDataInfoActivity> create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<ConnectionManager> connectionManagerProvider, javax.inject.Provider<ErrorDialog> errorDialogProvider, javax.inject.Provider<ProvisioningService> provisioningServiceProvider) {
    return new ProvisioningDataInfoActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(provisioningServiceProvider));
  }

  /**
   * Assigns the fields in class-hierarchy order: BaseActivity fields first, then
   * BaseActivityWithConnectionCheck fields, then this activity's own. Each assignment is delegated
   * to the injector of the class that declares the field.
   */
  @Override
  public void injectMembers(ProvisioningDataInfoActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    // The activity's own field is set last, through the static helper below.
    injectProvisioningService(instance, provisioningServiceProvider.get());
  }

  /**
   * Writes the package-private field directly. This works only because the activity leaves
   * provisioningService non-private and in this package, so making that field private would break
   * this line.
   */
  public static void injectProvisioningService(ProvisioningDataInfoActivity instance, ProvisioningService provisioningService) {
    instance.provisioningService = provisioningService;
  }
}
