/*
 * Builds ServerErrorFactory objects for Dagger from five providers, one for each constructor
 * dependency. Each get call asks every provider for a value and passes the values to newInstance,
 * so every call makes a new ServerErrorFactory; whether the dependencies are new or shared is up
 * to the providers. The two create overloads differ only in the provider type they accept, and the
 * javax.inject one wraps each argument with Providers.asDaggerProvider before storing it.
 * newInstance calls the constructor directly and needs no providers.
 */
package ca.welvavik.giveblood.restService.error;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServerErrorFactory_Factory implements Factory<ServerErrorFactory> {
  /**
   * The provider fields are final and set once in the constructor. Nothing here checks them for
   * null, so a null provider only fails later, when get calls it.
   */
  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  private final Provider<JsonErrorParser> jsonErrorParserProvider;

  private final Provider<ServerXMLErrorParser> serverXMLErrorParserProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServerErrorFactory_Factory(
      Provider<RetrofitUtils> retrofitUtilsProvider,
      Provider<JsonErrorParser> jsonErrorParserProvider,
      Provider<ServerXMLErrorParser> serverXMLErrorParserProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.retrofitUtilsProvider = retrofitUtilsProvider;
    this.jsonErrorParserProvider = jsonErrorParserProvider;
    this.serverXMLErrorParserProvider = serverXMLErrorParserProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServerErrorFactory get() {
    // Dependencies are fetched when get runs, not when this factory is built. Each new
    // ServerErrorFactory therefore receives whatever its providers return at that moment.
    return newInstance(
        retrofitUtilsProvider.get(),
        jsonErrorParserProvider.get(),
        serverXMLErrorParserProvider.get(),
        connectionManagerProvider.get(),
        analyticsTrackerProvider.get());
  }

  public static ServerErrorFactory_Factory create(
      javax.inject.Provider<RetrofitUtils> retrofitUtilsProvider,
      javax.inject.Provider<JsonErrorParser> jsonErrorParserProvider,
      javax.inject.Provider<ServerXMLErrorParser> serverXMLErrorParserProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Wraps each javax.inject provider so that both create overloads end up storing the same
    // Dagger Provider type.
    return new ServerErrorFactory_Factory(
        Providers.asDaggerProvider(retrofitUtilsProvider),
        Providers.asDaggerProvider(jsonErrorParserProvider),
        Providers.asDaggerProvider(serverXMLErrorParserProvider),
        Providers.asDaggerProvider(connectionManagerProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * Providers that are already Dagger providers are stored as given, without wrapping.
   */
  public static ServerErrorFactory_Factory create(
      Provider<RetrofitUtils> retrofitUtilsProvider,
      Provider<JsonErrorParser> jsonErrorParserProvider,
      Provider<ServerXMLErrorParser> serverXMLErrorParserProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServerErrorFactory_Factory(
        retrofitUtilsProvider,
        jsonErrorParserProvider,
        serverXMLErrorParserProvider,
        connectionManagerProvider,
        analyticsTrackerProvider);
  }

  /**
   * Lets callers build a ServerErrorFactory from ready-made dependencies without going through
   * providers.
   */
  public static ServerErrorFactory newInstance(
      RetrofitUtils retrofitUtils,
      JsonErrorParser jsonErrorParser,
      ServerXMLErrorParser serverXMLErrorParser,
      ConnectionManager connectionManager,
      AnalyticsTracker analyticsTracker) {
    return new ServerErrorFactory(
        retrofitUtils,
        jsonErrorParser,
        serverXMLErrorParser,
        connectionManager,
        analyticsTracker);
  }
}
