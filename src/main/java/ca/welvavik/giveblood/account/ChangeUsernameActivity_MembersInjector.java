/*
 * Fills the @Inject fields of ChangeUsernameActivity for Dagger. Each create overload builds an
 * injector that holds one provider per dependency. injectMembers takes one instance from each
 * provider and assigns it. The analytics tracker, event bus and session go through
 * BaseActivity_MembersInjector, and the other five go through the static inject methods of this
 * class.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class ChangeUsernameActivity_MembersInjector implements MembersInjector<ChangeUsernameActivity> {
    /**
     * Providers are kept rather than instances, so each injectMembers call asks every provider
     * again.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<Session> sessionProvider;

    private final Provider<DonorRepository> donorRepositoryProvider;

    private final Provider<DonorService> donorServiceProvider;

    private final Provider<ErrorDialog> errorDialogProvider;

    private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

    private final Provider<ConnectionManager> connectionManagerProvider;

    public ChangeUsernameActivity_MembersInjector(
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<Session> sessionProvider,
            Provider<DonorRepository> donorRepositoryProvider,
            Provider<DonorService> donorServiceProvider,
            Provider<ErrorDialog> errorDialogProvider,
            Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
            Provider<ConnectionManager> connectionManagerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.eventBusProvider = eventBusProvider;
        this.sessionProvider = sessionProvider;
        this.donorRepositoryProvider = donorRepositoryProvider;
        this.donorServiceProvider = donorServiceProvider;
        this.errorDialogProvider = errorDialogProvider;
        this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
        this.connectionManagerProvider = connectionManagerProvider;
    }

    /**
     * Takes Dagger's own Provider type and passes each one through unchanged.
     */
    public static MembersInjector<ChangeUsernameActivity> create(
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<Session> sessionProvider,
            Provider<DonorRepository> donorRepositoryProvider,
            Provider<DonorService> donorServiceProvider,
            Provider<ErrorDialog> errorDialogProvider,
            Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
            Provider<ConnectionManager> connectionManagerProvider) {
        return new ChangeUsernameActivity_MembersInjector(
            analyticsTrackerProvider,
            eventBusProvider,
            sessionProvider,
            donorRepositoryProvider,
            donorServiceProvider,
            errorDialogProvider,
            globalConfigRepositoryProvider,
            connectionManagerProvider);
    }

    /**
     * Overload for standard javax.inject providers; each is wrapped with
     * Providers.asDaggerProvider so the single constructor can hold it.
     */
    public static MembersInjector<ChangeUsernameActivity> create(
            javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
            javax.inject.Provider<EventBus> eventBusProvider,
            javax.inject.Provider<Session> sessionProvider,
            javax.inject.Provider<DonorRepository> donorRepositoryProvider,
            javax.inject.Provider<DonorService> donorServiceProvider,
            javax.inject.Provider<ErrorDialog> errorDialogProvider,
            javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
            javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
        return new ChangeUsernameActivity_MembersInjector(
                Providers.asDaggerProvider(analyticsTrackerProvider),
                Providers.asDaggerProvider(eventBusProvider),
                Providers.asDaggerProvider(sessionProvider),
                Providers.asDaggerProvider(donorRepositoryProvider),
                Providers.asDaggerProvider(donorServiceProvider),
                Providers.asDaggerProvider(errorDialogProvider),
                Providers.asDaggerProvider(globalConfigRepositoryProvider),
                Providers.asDaggerProvider(connectionManagerProvider));
    }

    @Override
    public void injectMembers(ChangeUsernameActivity instance) {
        // The three base-class fields are set through the base injector, since they are declared
        // on the activity's superclass rather than here.
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
        // The remaining assignments cover the five @Inject fields declared in
        // ChangeUsernameActivity, each filled from its own provider.
        injectDonorRepository(instance, donorRepositoryProvider.get());
        injectDonorService(instance, donorServiceProvider.get());
        injectErrorDialog(instance, errorDialogProvider.get());
        injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
        injectConnectionManager(instance, connectionManagerProvider.get());
    }

    public static void injectDonorRepository(ChangeUsernameActivity instance,
            DonorRepository donorRepository) {
        instance.donorRepository = donorRepository;
    }

    public static void injectDonorService(ChangeUsernameActivity instance,
            DonorService donorService) {
        instance.donorService = donorService;
    }

    public static void injectErrorDialog(ChangeUsernameActivity instance, ErrorDialog errorDialog) {
        instance.errorDialog = errorDialog;
    }

    public static void injectGlobalConfigRepository(ChangeUsernameActivity instance,
            GlobalConfigRepository globalConfigRepository) {
        instance.globalConfigRepository = globalConfigRepository;
    }

    public static void injectConnectionManager(ChangeUsernameActivity instance,
            ConnectionManager connectionManager) {
        instance.connectionManager = connectionManager;
    }
}
