/*
 * Dagger factory that builds FileDownloadService from providers of its two dependencies. get takes
 * a value from each provider on every call and passes them to newInstance, which calls the
 * injected constructor. The two create overloads differ only in provider type: the javax.inject
 * one wraps its providers with Providers.asDaggerProvider before building the factory.
 */
package ca.welvavik.giveblood.download;

import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FileDownloadService_Factory implements Factory<FileDownloadService> {
  private final Provider<OkHttpClientProvider> clientProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  public FileDownloadService_Factory(
      Provider<OkHttpClientProvider> clientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    this.clientProvider = clientProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
  }

  @Override
  public FileDownloadService get() {
    // Every call builds a new service and therefore a new Retrofit client, so sharing one instance
    // depends on the component that calls this factory.
    return newInstance(clientProvider.get(), serverErrorFactoryProvider.get());
  }

  public static FileDownloadService_Factory create(
      javax.inject.Provider<OkHttpClientProvider> clientProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new FileDownloadService_Factory(
        Providers.asDaggerProvider(clientProvider),
        Providers.asDaggerProvider(serverErrorFactoryProvider));
  }

  public static FileDownloadService_Factory create(Provider<OkHttpClientProvider> clientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new FileDownloadService_Factory(clientProvider, serverErrorFactoryProvider);
  }

  /**
   * Static so that a component can build the service directly from values it already holds,
   * without creating a factory.
   */
  public static FileDownloadService newInstance(OkHttpClientProvider clientProvider,
      ServerErrorFactory serverErrorFactory) {
    return new FileDownloadService(clientProvider, serverErrorFactory);
  }
}
