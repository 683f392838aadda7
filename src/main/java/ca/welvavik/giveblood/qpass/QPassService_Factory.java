/*
 * Builds QPassService instances for dagger from nine providers, one per constructor argument. The
 * create overloads accept either dagger Providers or javax.inject Providers, wrapping the latter
 * through Providers.asDaggerProvider. Both only store the providers, so nothing is resolved until
 * get() is called. get() resolves every provider and passes the values in constructor order to
 * newInstance, which calls the QPassService constructor directly.
 */
package ca.welvavik.giveblood.qpass;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.qpass.rest.QPassRestClient;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class QPassService_Factory implements Factory<QPassService> {
  /**
   * Each provider field supplies one QPassService constructor argument and is called only from
   * get().
   */
  private final Provider<QPassRestClient> qPassRestClientProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so building the factory builds none of the
   * dependencies.
   */
  public QPassService_Factory(Provider<QPassRestClient> qPassRestClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Context> contextProvider) {
    this.qPassRestClientProvider = qPassRestClientProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QPassService get() {
    // Every call asks each provider again and constructs a new QPassService. Whether callers share
    // one service depends on the scoping applied around this factory, not on this method. The
    // argument order must match the QPassService constructor: rest client, error factory,
    // analytics, appointments, donor repository, time server, global config, preferences, context.
    return newInstance(qPassRestClientProvider.get(), serverErrorFactoryProvider.get(), analyticsTrackerProvider.get(), appointmentCollectionRepositoryProvider.get(), donorRepositoryProvider.get(), timeServerProvider.get(), globalConfigRepositoryProvider.get(), preferenceManagerProvider.get(), contextProvider.get());
  }

  public static QPassService_Factory create(
      javax.inject.Provider<QPassRestClient> qPassRestClientProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Each javax.inject Provider is wrapped separately, in the same order as the constructor
    // parameters.
    return new QPassService_Factory(Providers.asDaggerProvider(qPassRestClientProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static QPassService_Factory create(
      Provider<QPassRestClient> qPassRestClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Context> contextProvider) {
    // Dagger Providers are stored as given, without wrapping.
    return new QPassService_Factory(qPassRestClientProvider, serverErrorFactoryProvider, analyticsTrackerProvider, appointmentCollectionRepositoryProvider, donorRepositoryProvider, timeServerProvider, globalConfigRepositoryProvider, preferenceManagerProvider, contextProvider);
  }

  public static QPassService newInstance(QPassRestClient qPassRestClient,
      ServerErrorFactory serverErrorFactory, AnalyticsTracker analyticsTracker,
      AppointmentCollectionRepository appointmentCollectionRepository,
      DonorRepository donorRepository, TimeServer timeServer,
      GlobalConfigRepository globalConfigRepository, PreferenceManager preferenceManager,
      Context context) {
    // Lets a caller build the service from values already resolved, with no providers involved.
    return new QPassService(qPassRestClient, serverErrorFactory, analyticsTracker, appointmentCollectionRepository, donorRepository, timeServer, globalConfigRepository, preferenceManager, context);
  }
}
