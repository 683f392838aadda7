/*
 * Sets the injected fields of a MyNotesActivity from Dagger providers. injectMembers first fills
 * the three fields declared on the base activity through BaseActivity_MembersInjector, then the
 * activity's own four fields through the static inject methods, so the base fields are always set
 * before the subclass ones. Two separate AnalyticsTracker providers are kept because the base
 * class and MyNotesActivity each have their own analytics tracker field to fill.
 */
package ca.welvavik.giveblood.mynotes;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class MyNotesActivity_MembersInjector implements MembersInjector<MyNotesActivity> {
  /**
   * Feeds the base-class analytics tracker; analyticsTrackerProvider2 feeds the field declared in
   * MyNotesActivity.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<AppShortcutsManager> appShortcutsManagerProvider;

  public MyNotesActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<AppShortcutsManager> appShortcutsManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.appShortcutsManagerProvider = appShortcutsManagerProvider;
  }

  /**
   * Factory taking Dagger providers directly; it only forwards them to the constructor in the same
   * order.
   */
  public static MembersInjector<MyNotesActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<AppShortcutsManager> appShortcutsManagerProvider) {
    return new MyNotesActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, preferenceManagerProvider, donorRepositoryProvider, analyticsTrackerProvider2, appShortcutsManagerProvider);
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider so the
   * constructor only deals with Dagger's Provider type.
   */
  public static MembersInjector<MyNotesActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<AppShortcutsManager> appShortcutsManagerProvider) {
    return new MyNotesActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(appShortcutsManagerProvider));
  }

  @Override
  public void injectMembers(MyNotesActivity instance) {
    // Each get() asks its provider for an instance at injection time; base-class fields are set
    // before the activity's own.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectAppShortcutsManager(instance, appShortcutsManagerProvider.get());
  }

  public static void injectPreferenceManager(MyNotesActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(MyNotesActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectAnalyticsTracker(MyNotesActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppShortcutsManager(MyNotesActivity instance,
      AppShortcutsManager appShortcutsManager) {
    instance.appShortcutsManager = appShortcutsManager;
  }
}
