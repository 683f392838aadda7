/*
 * Fills the six injected fields of a QPassQuestionnaireFragment for Dagger. A component gets an
 * injector through either create overload and then calls injectMembers on each fragment. That call
 * pulls one value from each held provider and hands it to the matching static inject method, which
 * writes it straight into the fragment's field. The fields must stay non-private and this class
 * must stay in the fragment's package, since the assignments reach them directly. Nothing is
 * cached here, so each provider's own scope decides whether fragments share an object.
 */
package ca.welvavik.giveblood.qpass;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class QPassQuestionnaireFragment_MembersInjector implements MembersInjector<QPassQuestionnaireFragment> {
  /**
   * There is one provider per injected field. They are held, not called, until injectMembers runs,
   * so nothing is resolved when the injector is built.
   */
  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<QPassService> qPassServiceProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  /**
   * The parameters come in the same order that create passes them. All six types differ, so two of
   * them placed in the wrong slots would not compile.
   */
  public QPassQuestionnaireFragment_MembersInjector(Provider<DonorRepository> donorRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<QPassService> qPassServiceProvider, Provider<ProvisioningDataStore> provisioningDataStoreProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider) {
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.qPassServiceProvider = qPassServiceProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
  }

  public static MembersInjector<QPassQuestionnaireFragment> create(Provider<DonorRepository> donorRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<QPassService> qPassServiceProvider, Provider<ProvisioningDataStore> provisioningDataStoreProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider) {
    return new QPassQuestionnaireFragment_MembersInjector(donorRepositoryProvider, preferenceManagerProvider, qPassServiceProvider, provisioningDataStoreProvider, analyticsTrackerProvider, appointmentCollectionRepositoryProvider);
  }

  /**
   * Accepts plain javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * overloads reach the one constructor with the same parameter order.
   */
  public static MembersInjector<QPassQuestionnaireFragment> create(javax.inject.Provider<DonorRepository> donorRepositoryProvider, javax.inject.Provider<PreferenceManager> preferenceManagerProvider, javax.inject.Provider<QPassService> qPassServiceProvider, javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider) {
    return new QPassQuestionnaireFragment_MembersInjector(Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(qPassServiceProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider));
  }

  /**
   * Calls get() on every provider each time it runs, so injecting two fragments asks each provider
   * twice in total. The values land in field order, donor repository first and appointment
   * repository last.
   */
  @Override
  public void injectMembers(QPassQuestionnaireFragment instance) {
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectQPassService(instance, qPassServiceProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
  }

  /**
   * Static, so a component can set this single field with a value it already holds, without going
   * through the providers. The same holds for the five methods below.
   */
  public static void injectDonorRepository(QPassQuestionnaireFragment instance, DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectPreferenceManager(QPassQuestionnaireFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectQPassService(QPassQuestionnaireFragment instance, QPassService qPassService) {
    instance.qPassService = qPassService;
  }

  public static void injectProvisioningDataStore(QPassQuestionnaireFragment instance, ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }

  public static void injectAnalyticsTracker(QPassQuestionnaireFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppointmentCollectionRepository(QPassQuestionnaireFragment instance, AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }
}
