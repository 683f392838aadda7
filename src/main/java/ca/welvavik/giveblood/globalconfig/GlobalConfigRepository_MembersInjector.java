/*
 * Fills the six dependency fields of a GlobalConfigRepository from Dagger providers. Either create
 * overload builds the injector. The javax.inject overload first wraps each provider with
 * Providers.asDaggerProvider. injectMembers then calls get() on each provider in turn and passes
 * the result to a static setter that writes the field directly. The static setters can also be
 * called alone to set a single field, for example with a test double.
 */
package ca.welvavik.giveblood.globalconfig;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.FileUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GlobalConfigRepository_MembersInjector implements MembersInjector<GlobalConfigRepository> {
  /**
   * One provider per injected field, fixed at construction. A provider is only asked for a value
   * when injectMembers runs, so each injection can receive a fresh or a shared instance depending
   * on how the provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers, so
   * building the injector does not create any dependency.
   */
  public GlobalConfigRepository_MembersInjector(Provider<Context> contextProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorRepository> donorRepositoryProvider, Provider<TimeServer> timeServerProvider) {
    this.contextProvider = contextProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  /**
   * Factory for callers that already hold dagger.internal.Provider instances. It is equivalent to
   * calling the constructor.
   */
  public static MembersInjector<GlobalConfigRepository> create(Provider<Context> contextProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorRepository> donorRepositoryProvider, Provider<TimeServer> timeServerProvider) {
    return new GlobalConfigRepository_MembersInjector(contextProvider, fileUtilsProvider, preferenceManagerProvider, analyticsTrackerProvider, donorRepositoryProvider, timeServerProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider so
   * that the constructor only ever sees one provider type.
   */
  public static MembersInjector<GlobalConfigRepository> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FileUtils> fileUtilsProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new GlobalConfigRepository_MembersInjector(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(fileUtilsProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  /**
   * Resolves every provider and assigns the results in declaration order: context, file utils,
   * preferences, analytics, donor repository, time server. The repository has no dependency fields
   * set until this returns.
   */
  @Override
  public void injectMembers(GlobalConfigRepository instance) {
    // A provider that throws here stops the sequence, leaving the later fields unset on the
    // instance.
    injectContext(instance, contextProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  /**
   * The static setters assign the fields directly, so those fields on GlobalConfigRepository must
   * stay reachable from this package and must not be final.
   */
  public static void injectContext(GlobalConfigRepository instance, Context context) {
    instance.context = context;
  }

  public static void injectFileUtils(GlobalConfigRepository instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }

  public static void injectPreferenceManager(GlobalConfigRepository instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsTracker(GlobalConfigRepository instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectDonorRepository(GlobalConfigRepository instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectTimeServer(GlobalConfigRepository instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
