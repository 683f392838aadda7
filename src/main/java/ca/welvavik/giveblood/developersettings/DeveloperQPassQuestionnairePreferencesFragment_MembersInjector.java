/*
 * Sets the three injected fields of DeveloperQPassQuestionnairePreferencesFragment for Dagger.
 * Each field has its own provider. injectMembers pulls one value from each, in the order
 * preference manager, donor repository, Q-Pass service, and passes it to a matching static setter
 * that assigns the package-visible field. The two create overloads let callers build the injector
 * from either Dagger providers or javax.inject providers; the latter are wrapped before the
 * constructor sees them.
 */
package ca.welvavik.giveblood.developersettings;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.qpass.QPassService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeveloperQPassQuestionnairePreferencesFragment_MembersInjector implements MembersInjector<DeveloperQPassQuestionnairePreferencesFragment> {
  // One provider per injected field, stored rather than resolved, so every injectMembers call gets
  // fresh get() results.
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<QPassService> qPassServiceProvider;

  // The parameter order (preference manager, donor repository, Q-Pass service) must line up with
  // both create overloads, since they pass their arguments positionally.
  public DeveloperQPassQuestionnairePreferencesFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider, Provider<QPassService> qPassServiceProvider
      ) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.qPassServiceProvider = qPassServiceProvider;
  }

  public static MembersInjector<DeveloperQPassQuestionnairePreferencesFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider, Provider<QPassService> qPassServiceProvider
      ) {
    return new DeveloperQPassQuestionnairePreferencesFragment_MembersInjector(preferenceManagerProvider, donorRepositoryProvider, qPassServiceProvider);
  }

  public static MembersInjector<DeveloperQPassQuestionnairePreferencesFragment> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<QPassService> qPassServiceProvider) {
    // Wraps each javax.inject provider so it fits the constructor's Dagger Provider parameters.
    return new DeveloperQPassQuestionnairePreferencesFragment_MembersInjector(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(qPassServiceProvider));
  }

  @Override
  public void injectMembers(DeveloperQPassQuestionnairePreferencesFragment instance) {
    // Each get() runs once per fragment passed in, so injecting two fragments calls each provider
    // twice.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectQPassService(instance, qPassServiceProvider.get());
  }

  // Static setters let other code assign a single field with an explicit value and skip the
  // providers.
  public static void injectPreferenceManager(
      DeveloperQPassQuestionnairePreferencesFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(
      DeveloperQPassQuestionnairePreferencesFragment instance, DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectQPassService(DeveloperQPassQuestionnairePreferencesFragment instance,
      QPassService qPassService) {
    instance.qPassService = qPassService;
  }
}
