/*
 * Fills the three injected fields of ClinicCalendarViewModel from providers held since the
 * injector was built. injectMembers reads each provider once per call and assigns the clinic
 * service, the global config repository and the time server in that order. The static setters can
 * also fill a single field on their own. For these assignments to compile, the view model's fields
 * must stay non-private.
 */
package ca.welvavik.giveblood.clinics.calendar;

import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ClinicCalendarViewModel_MembersInjector implements MembersInjector<ClinicCalendarViewModel> {
  /**
   * None of the provided values is cached here; every injectMembers call asks the providers again.
   */
  private final Provider<ClinicService> clinicServiceProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  public ClinicCalendarViewModel_MembersInjector(Provider<ClinicService> clinicServiceProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    this.clinicServiceProvider = clinicServiceProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  public static MembersInjector<ClinicCalendarViewModel> create(
      Provider<ClinicService> clinicServiceProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    return new ClinicCalendarViewModel_MembersInjector(clinicServiceProvider, globalConfigRepositoryProvider, timeServerProvider);
  }

  /**
   * javax.inject providers are adapted with Providers.asDaggerProvider, so both create overloads
   * reach the same constructor and the same stored types.
   */
  public static MembersInjector<ClinicCalendarViewModel> create(
      javax.inject.Provider<ClinicService> clinicServiceProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new ClinicCalendarViewModel_MembersInjector(Providers.asDaggerProvider(clinicServiceProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  /**
   * All three fields must be set before executeClinicEventsLoad runs. It calls clinicService on
   * every load, and it reads timeServer and globalConfigRepository for group reservations.
   */
  @Override
  public void injectMembers(ClinicCalendarViewModel instance) {
    injectClinicService(instance, clinicServiceProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  public static void injectClinicService(ClinicCalendarViewModel instance,
      ClinicService clinicService) {
    instance.clinicService = clinicService;
  }

  public static void injectGlobalConfigRepository(ClinicCalendarViewModel instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  /**
   * No null check is made: passing null leaves the field null.
   */
  public static void injectTimeServer(ClinicCalendarViewModel instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
