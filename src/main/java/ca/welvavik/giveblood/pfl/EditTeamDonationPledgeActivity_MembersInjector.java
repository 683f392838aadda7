/*
 * Fills the injected fields of EditTeamDonationPledgeActivity from ten providers. The first five
 * set the fields declared by BaseActivity and BaseActivityWithConnectionCheckNoBackHandling
 * through those classes' injectors; the last five set the activity's own fields. AnalyticsTracker,
 * ConnectionManager and ErrorDialog each have two providers, one for the base class field and one
 * for the activity's field, so the two fields get separate get() calls and can hold different
 * instances if the providers are unscoped. Both create overloads build the same injector; the
 * javax.inject one first wraps each provider with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("CheckReturnValue")
public final class EditTeamDonationPledgeActivity_MembersInjector implements MembersInjector<EditTeamDonationPledgeActivity> {
  /**
   * Feeds BaseActivity's tracker; analyticsTrackerProvider2 feeds the field declared in the
   * activity itself.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  /**
   * Second tracker provider, for the activity's own analyticsTracker field rather than the base
   * class field.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  /**
   * Feeds the activity's own connectionManager, which onTeamPledgeUpdateFailure uses to build the
   * connection error message.
   */
  private final Provider<ConnectionManager> connectionManagerProvider2;

  private final Provider<ErrorDialog> errorDialogProvider2;

  /**
   * Only stores the providers; no get() happens until injectMembers, so dependencies are created
   * at injection time.
   */
  public EditTeamDonationPledgeActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<ConnectionManager> connectionManagerProvider2, Provider<ErrorDialog> errorDialogProvider2) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.connectionManagerProvider2 = connectionManagerProvider2;
    this.errorDialogProvider2 = errorDialogProvider2;
  }

  /**
   * Factory taking Dagger providers directly; the argument order must match the constructor, base
   * class providers first.
   */
  public static MembersInjector<EditTeamDonationPledgeActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<ConnectionManager> connectionManagerProvider2, Provider<ErrorDialog> errorDialogProvider2) {
    return new EditTeamDonationPledgeActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, pflOrganizationRepositoryProvider, analyticsTrackerProvider2, serverErrorFactoryProvider, connectionManagerProvider2, errorDialogProvider2);
  }

  /**
   * Same as the other create, but accepts javax.inject providers and adapts each one with
   * Providers.asDaggerProvider before building the injector.
   */
  public static MembersInjector<EditTeamDonationPledgeActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider2,
      javax.inject.Provider<ErrorDialog> errorDialogProvider2) {
    return new EditTeamDonationPledgeActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(connectionManagerProvider2), Providers.asDaggerProvider(errorDialogProvider2));
  }

  /**
   * Base class fields are set first, then the activity's own fields; each call asks every provider
   * once.
   */
  @Override
  public void injectMembers(EditTeamDonationPledgeActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider2.get());
    injectErrorDialog(instance, errorDialogProvider2.get());
  }

  public static void injectPflOrganizationRepository(EditTeamDonationPledgeActivity instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  public static void injectAnalyticsTracker(EditTeamDonationPledgeActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectServerErrorFactory(EditTeamDonationPledgeActivity instance,
      ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  public static void injectConnectionManager(EditTeamDonationPledgeActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectErrorDialog(EditTeamDonationPledgeActivity instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }
}
