/*
 * Fills the injected fields of QPassPdfViewActivity: first the three inherited fields through
 * BaseActivity_MembersInjector, then the activity's own analyticsTracker and donorRepository. The
 * providers are stored at construction and queried again on every injectMembers call, so one
 * injector can fill any number of activity instances.
 */
package ca.welvavik.giveblood.qpass;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class QPassPdfViewActivity_MembersInjector implements MembersInjector<QPassPdfViewActivity> {
  /**
   * Supplies the AnalyticsTracker field inherited from the base activity; it is separate from
   * analyticsTrackerProvider, which supplies the activity's own field of the same type.
   */
  private final Provider<AnalyticsTracker> baseAnalyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  public QPassPdfViewActivity_MembersInjector(Provider<AnalyticsTracker> baseAnalyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.baseAnalyticsTrackerProvider = baseAnalyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  /**
   * Factory that takes dagger.internal.Provider values and passes them on unchanged.
   */
  public static MembersInjector<QPassPdfViewActivity> create(
      Provider<AnalyticsTracker> baseAnalyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new QPassPdfViewActivity_MembersInjector(baseAnalyticsTrackerProvider, eventBusProvider,
        sessionProvider, analyticsTrackerProvider, donorRepositoryProvider);
  }

  /**
   * Overload for javax.inject.Provider values; each one is wrapped with Providers.asDaggerProvider
   * and passed in the same parameter order.
   */
  public static MembersInjector<QPassPdfViewActivity> create(
      javax.inject.Provider<AnalyticsTracker> baseAnalyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new QPassPdfViewActivity_MembersInjector(Providers.asDaggerProvider(baseAnalyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(donorRepositoryProvider));
  }

  /**
   * Base-class fields are set before the activity's own, and each get() is a separate request, so
   * whether both AnalyticsTracker fields hold the same object depends on how that type is bound.
   */
  @Override
  public void injectMembers(QPassPdfViewActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, baseAnalyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  /**
   * The target fields are package-private, so these setters only work from inside
   * ca.welvavik.giveblood.qpass.
   */
  public static void injectAnalyticsTracker(QPassPdfViewActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Assigns the repository without any check; the activity's onCreate reads this field to build
   * the PDF path.
   */
  public static void injectDonorRepository(QPassPdfViewActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
