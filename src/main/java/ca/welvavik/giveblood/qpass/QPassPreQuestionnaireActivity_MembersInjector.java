/*
 * Fills the injected fields of QPassPreQuestionnaireActivity: first the three base-activity fields
 * through BaseActivity_MembersInjector, then the activity's own analyticsTracker and
 * localNotificationService. The providers are stored at construction and queried on each
 * injectMembers call, so a single injector can be reused across instances.
 */
package ca.welvavik.giveblood.qpass;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.notifications.LocalNotificationService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class QPassPreQuestionnaireActivity_MembersInjector implements MembersInjector<QPassPreQuestionnaireActivity> {
  /**
   * Source for the base activity's AnalyticsTracker field, kept apart from
   * analyticsTrackerProvider, which fills this activity's own field.
   */
  private final Provider<AnalyticsTracker> baseAnalyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  public QPassPreQuestionnaireActivity_MembersInjector(
      Provider<AnalyticsTracker> baseAnalyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    this.baseAnalyticsTrackerProvider = baseAnalyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
  }

  /**
   * Factory for dagger.internal.Provider values, which are passed through unchanged.
   */
  public static MembersInjector<QPassPreQuestionnaireActivity> create(
      Provider<AnalyticsTracker> baseAnalyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    return new QPassPreQuestionnaireActivity_MembersInjector(baseAnalyticsTrackerProvider, eventBusProvider, sessionProvider, analyticsTrackerProvider, localNotificationServiceProvider);
  }

  /**
   * Accepts javax.inject.Provider values and wraps each with Providers.asDaggerProvider, keeping
   * the constructor's parameter order.
   */
  public static MembersInjector<QPassPreQuestionnaireActivity> create(
      javax.inject.Provider<AnalyticsTracker> baseAnalyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider) {
    return new QPassPreQuestionnaireActivity_MembersInjector(Providers.asDaggerProvider(baseAnalyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(localNotificationServiceProvider));
  }

  /**
   * Base fields are filled first, and each provider's get() runs once per call, so the two
   * AnalyticsTracker fields come from separate requests.
   */
  @Override
  public void injectMembers(QPassPreQuestionnaireActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, baseAnalyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectLocalNotificationService(instance, localNotificationServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this setter is in the
   * activity's package.
   */
  public static void injectAnalyticsTracker(QPassPreQuestionnaireActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Sets the service that the activity's onCreate uses to clear the questionnaire reminder, so it
   * must be set before onCreate reaches that call.
   */
  public static void injectLocalNotificationService(QPassPreQuestionnaireActivity instance,
      LocalNotificationService localNotificationService) {
    instance.localNotificationService = localNotificationService;
  }
}
