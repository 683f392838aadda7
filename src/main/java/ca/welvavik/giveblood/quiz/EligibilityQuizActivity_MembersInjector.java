/*
 * Sets the injected fields of an EligibilityQuizActivity: the three that BaseActivity declares and
 * the activity's own question provider. injectMembers draws one value from each provider per call
 * and passes it on. The inherited fields go through BaseActivity_MembersInjector's static methods,
 * so only questionProvider is written here, and it must stay visible to this package.
 */
package ca.welvavik.giveblood.quiz;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class EligibilityQuizActivity_MembersInjector implements MembersInjector<EligibilityQuizActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<EligibilityQuizQuestionProvider> questionProviderProvider;

  /**
   * Analytics, event bus and session feed the BaseActivity fields; the fourth provider feeds the
   * activity's own field.
   */
  public EligibilityQuizActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<EligibilityQuizQuestionProvider> questionProviderProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.questionProviderProvider = questionProviderProvider;
  }

  public static MembersInjector<EligibilityQuizActivity> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<EligibilityQuizQuestionProvider> questionProviderProvider) {
    return new EligibilityQuizActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, questionProviderProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so both create overloads
   * build the same injector.
   */
  public static MembersInjector<EligibilityQuizActivity> create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<EligibilityQuizQuestionProvider> questionProviderProvider) {
    return new EligibilityQuizActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(questionProviderProvider));
  }

  /**
   * Each call fetches a value from all four providers. Whether those values are shared objects
   * depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(EligibilityQuizActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectQuestionProvider(instance, questionProviderProvider.get());
  }

  /**
   * Static, so a component that already holds a question provider can set this one field without
   * the provider chain.
   */
  public static void injectQuestionProvider(EligibilityQuizActivity instance, EligibilityQuizQuestionProvider questionProvider) {
    instance.questionProvider = questionProvider;
  }
}
