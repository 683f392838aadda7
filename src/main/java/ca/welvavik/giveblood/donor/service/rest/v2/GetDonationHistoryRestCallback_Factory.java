/*
 * Supplies GetDonationHistoryRestCallback instances for Dagger from a provider of the UI callback
 * and a provider of ServerErrorFactory. Each get() asks both providers again and constructs a new
 * callback, so the instance reports to whichever UI callback is bound at that moment. The create
 * overloads take Dagger or javax.inject providers and convert the latter. newInstance skips the
 * providers entirely.
 */
package ca.welvavik.giveblood.donor.service.rest.v2;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.PastDonation;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class GetDonationHistoryRestCallback_Factory implements Factory<GetDonationHistoryRestCallback> {
  private final Provider<UICallback<List<PastDonation>>> uiCallbackProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  public GetDonationHistoryRestCallback_Factory(
      Provider<UICallback<List<PastDonation>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    this.uiCallbackProvider = uiCallbackProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
  }

  @Override
  public GetDonationHistoryRestCallback get() {
    // The argument order matches the constructor: UI callback first, then the error factory.
    return newInstance(uiCallbackProvider.get(), serverErrorFactoryProvider.get());
  }

  public static GetDonationHistoryRestCallback_Factory create(
      javax.inject.Provider<UICallback<List<PastDonation>>> uiCallbackProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    // asDaggerProvider wraps each javax.inject.Provider, so both create overloads end in the same
    // constructor.
    return new GetDonationHistoryRestCallback_Factory(
        Providers.asDaggerProvider(uiCallbackProvider), Providers.asDaggerProvider(serverErrorFactoryProvider));
  }

  public static GetDonationHistoryRestCallback_Factory create(
      Provider<UICallback<List<PastDonation>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new GetDonationHistoryRestCallback_Factory(uiCallbackProvider, serverErrorFactoryProvider);
  }

  public static GetDonationHistoryRestCallback newInstance(UICallback<List<PastDonation>> uiCallback,
      ServerErrorFactory serverErrorFactory) {
    return new GetDonationHistoryRestCallback(uiCallback, serverErrorFactory);
  }
}
