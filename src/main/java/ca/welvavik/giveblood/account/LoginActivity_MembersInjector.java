/*
 * Fills the injected fields of a LoginActivity from six providers: three fields declared in its
 * base activity (analytics tracker, event bus, session) through BaseActivity_MembersInjector, then
 * LoginActivity's own credentials service, analytics tracker and shortcuts manager. One injector
 * holds its providers from construction, and injectMembers is run on each activity. LoginActivity
 * reaches it through GiveBlood.getGiveBloodComponent().inject(this) in onCreate, so those fields
 * are null before that call. The static inject methods assign the package-private fields directly,
 * which works because they share the activity's package.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Two AnalyticsTracker providers feed two separate fields: this one the base activity's field,
   * analyticsTrackerProvider LoginActivity's own. Each get call is separate, so whether both
   * fields hold one instance depends on how AnalyticsTracker is bound.
   */
  private final Provider<AnalyticsTracker> baseAnalyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppShortcutsManager> appShortcutsManagerProvider;

  public LoginActivity_MembersInjector(
      Provider<AnalyticsTracker> baseAnalyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider) {
    this.baseAnalyticsTrackerProvider = baseAnalyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appShortcutsManagerProvider = appShortcutsManagerProvider;
  }

  /**
   * Same as calling the constructor; the arguments must be in the same order, since two of them
   * share the AnalyticsTracker type and a swap would not fail to compile.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<AnalyticsTracker> baseAnalyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider) {
    return new LoginActivity_MembersInjector(baseAnalyticsTrackerProvider, eventBusProvider, sessionProvider, loginCredentialsServiceProvider, analyticsTrackerProvider, appShortcutsManagerProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so callers
   * holding either provider type reach the same constructor.
   */
  public static MembersInjector<LoginActivity> create(
      javax.inject.Provider<AnalyticsTracker> baseAnalyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AppShortcutsManager> appShortcutsManagerProvider) {
    return new LoginActivity_MembersInjector(Providers.asDaggerProvider(baseAnalyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(appShortcutsManagerProvider));
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields are filled before the subclass's own, and each provider is asked once per
    // injectMembers call.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, baseAnalyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAppShortcutsManager(instance, appShortcutsManagerProvider.get());
  }

  /**
   * Assigns the field with no null check; injectMembers calls it, and it can also set this one
   * field on its own.
   */
  public static void injectLoginCredentialsService(LoginActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  public static void injectAnalyticsTracker(LoginActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppShortcutsManager(LoginActivity instance,
      AppShortcutsManager appShortcutsManager) {
    instance.appShortcutsManager = appShortcutsManager;
  }
}
