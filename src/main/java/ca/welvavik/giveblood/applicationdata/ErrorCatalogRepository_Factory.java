/*
 * Supplies ErrorCatalogRepository instances for Dagger through the eight-argument injected
 * constructor, not the ten-argument one that takes a prebuilt ErrorCatalog and Gson. Each get()
 * resolves all eight providers and forwards them to newInstance. That constructor also builds the
 * Gson converter and loads the catalog, first from preferences and then from the bundled asset.
 * Every call that reaches the constructor therefore repeats that read. The factory caches nothing
 * itself.
 */
package ca.welvavik.giveblood.applicationdata;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ErrorCatalogRepository_Factory implements Factory<ErrorCatalogRepository> {
  /**
   * Providers are kept unresolved until get(); building the factory creates none of the
   * repository's dependencies.
   */
  private final Provider<ApplicationDataRestClient> restClientProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public ErrorCatalogRepository_Factory(Provider<ApplicationDataRestClient> restClientProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider, Provider<TimeServer> timeServerProvider,
      Provider<Context> contextProvider, Provider<FileUtils> fileUtilsProvider) {
    this.restClientProvider = restClientProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.retrofitUtilsProvider = retrofitUtilsProvider;
    this.timeServerProvider = timeServerProvider;
    this.contextProvider = contextProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public ErrorCatalogRepository get() {
    // The argument order is rest client, preference manager, analytics tracker, server error
    // factory, retrofit utils, time server, context, file utils. It matches the injected
    // constructor, where the time server comes before the context. In the other constructor it
    // follows the error catalog instead, so the two parameter lists cannot be swapped.
    return newInstance(restClientProvider.get(), preferenceManagerProvider.get(), analyticsTrackerProvider.get(), serverErrorFactoryProvider.get(), retrofitUtilsProvider.get(), timeServerProvider.get(), contextProvider.get(), fileUtilsProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped by Providers.asDaggerProvider so that the stored fields
   * all share Dagger's Provider type.
   */
  public static ErrorCatalogRepository_Factory create(
      javax.inject.Provider<ApplicationDataRestClient> restClientProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<RetrofitUtils> retrofitUtilsProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FileUtils> fileUtilsProvider) {
    return new ErrorCatalogRepository_Factory(Providers.asDaggerProvider(restClientProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(retrofitUtilsProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(fileUtilsProvider));
  }

  /**
   * Dagger providers are stored as given, without wrapping.
   */
  public static ErrorCatalogRepository_Factory create(
      Provider<ApplicationDataRestClient> restClientProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider, Provider<TimeServer> timeServerProvider,
      Provider<Context> contextProvider, Provider<FileUtils> fileUtilsProvider) {
    return new ErrorCatalogRepository_Factory(restClientProvider, preferenceManagerProvider, analyticsTrackerProvider, serverErrorFactoryProvider, retrofitUtilsProvider, timeServerProvider, contextProvider, fileUtilsProvider);
  }

  /**
   * The constructor does not just store its arguments. It calls
   * preferenceManager.getErrorCatalog() straight away, so preferenceManager must be usable here.
   * Context and fileUtils are read only when no catalog is cached in preferences. Any exception
   * while reading or parsing the asset is caught and logged, and the repository then starts with
   * an empty ErrorCatalog.
   */
  public static ErrorCatalogRepository newInstance(ApplicationDataRestClient restClient,
      PreferenceManager preferenceManager, AnalyticsTracker analyticsTracker,
      ServerErrorFactory serverErrorFactory, RetrofitUtils retrofitUtils, TimeServer timeServer,
      Context context, FileUtils fileUtils) {
    return new ErrorCatalogRepository(restClient, preferenceManager, analyticsTracker, serverErrorFactory, retrofitUtils, timeServer, context, fileUtils);
  }
}
