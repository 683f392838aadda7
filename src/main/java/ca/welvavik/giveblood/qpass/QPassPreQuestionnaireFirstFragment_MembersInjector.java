/*
 * Fills the three injected fields of the first pre-questionnaire fragment: the appointment
 * repository, the provisioning store and the analytics tracker. It can be built from Dagger
 * providers or from javax.inject providers, which are wrapped into Dagger's type. injectMembers
 * takes one value from each provider and assigns it through a static helper. The fragment calls
 * this through the app component at the start of onCreateView, before any of these fields is read.
 */
package ca.welvavik.giveblood.qpass;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * There is one provider for each field the fragment marks with Inject. Adding or removing such a
 * field requires a matching change here.
 */
public final class QPassPreQuestionnaireFirstFragment_MembersInjector implements MembersInjector<QPassPreQuestionnaireFirstFragment> {
  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The parameter order is repository, store, tracker, and both factories follow it.
   */
  public QPassPreQuestionnaireFirstFragment_MembersInjector(Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider, Provider<ProvisioningDataStore> provisioningDataStoreProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<QPassPreQuestionnaireFirstFragment> create(Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider, Provider<ProvisioningDataStore> provisioningDataStoreProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new QPassPreQuestionnaireFirstFragment_MembersInjector(appointmentCollectionRepositoryProvider, provisioningDataStoreProvider, analyticsTrackerProvider);
  }

  /**
   * Each javax.inject provider is adapted with Providers.asDaggerProvider, so both factories
   * return equivalent injectors.
   */
  public static MembersInjector<QPassPreQuestionnaireFirstFragment> create(javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider, javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new QPassPreQuestionnaireFirstFragment_MembersInjector(Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * The fields are assigned in declaration order. Each value comes from a fresh get call, so
   * sharing depends on the provider's scope.
   */
  @Override
  public void injectMembers(QPassPreQuestionnaireFirstFragment instance) {
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * The static helpers write the fragment's package-private fields directly, so those fields must
   * stay non-private and in this package.
   */
  public static void injectAppointmentCollectionRepository(QPassPreQuestionnaireFirstFragment instance, AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectProvisioningDataStore(QPassPreQuestionnaireFirstFragment instance, ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }

  public static void injectAnalyticsTracker(QPassPreQuestionnaireFirstFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
