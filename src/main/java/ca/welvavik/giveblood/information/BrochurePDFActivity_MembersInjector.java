/*
 * Fills the @Inject fields of BrochurePDFActivity from providers. The three base-class values
 * (analytics tracker, event bus, session) are set through BaseActivity_MembersInjector. The two
 * fields declared in BrochurePDFActivity are set through the static helpers at the end. Each
 * provider is asked for its value once per injectMembers call. Whether that yields a new or a
 * shared instance depends on how the provider is bound.
 */
package ca.welvavik.giveblood.information;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.download.FileDownloadService;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class BrochurePDFActivity_MembersInjector implements MembersInjector<BrochurePDFActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<FileDownloadService> fileDownloadServiceProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public BrochurePDFActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<FileDownloadService> fileDownloadServiceProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.fileDownloadServiceProvider = fileDownloadServiceProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Factory for Dagger's own Provider type. The arguments map one to one, in the same order, onto
   * the constructor.
   */
  public static MembersInjector<BrochurePDFActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<FileDownloadService> fileDownloadServiceProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new BrochurePDFActivity_MembersInjector(
        analyticsTrackerProvider,
        eventBusProvider,
        sessionProvider,
        fileDownloadServiceProvider,
        connectionManagerProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider, so
   * the injector only ever holds Dagger providers.
   */
  public static MembersInjector<BrochurePDFActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<FileDownloadService> fileDownloadServiceProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new BrochurePDFActivity_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(eventBusProvider),
        Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(fileDownloadServiceProvider),
        Providers.asDaggerProvider(connectionManagerProvider));
  }

  @Override
  public void injectMembers(BrochurePDFActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectFileDownloadService(instance, fileDownloadServiceProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * A plain field assignment, which works because the field is not private and this class is in
   * the same package. It can be called on its own to set just this one field.
   */
  public static void injectFileDownloadService(BrochurePDFActivity instance,
      FileDownloadService fileDownloadService) {
    instance.fileDownloadService = fileDownloadService;
  }

  public static void injectConnectionManager(BrochurePDFActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
