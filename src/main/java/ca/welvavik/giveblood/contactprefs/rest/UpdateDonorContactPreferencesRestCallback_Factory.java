/*
 * Builds UpdateDonorContactPreferencesRestCallback instances for Dagger from three stored
 * providers: the UI callback, ServerErrorFactory and ContactInformationService. Each get() reads
 * all three providers and passes the values, in constructor order, to newInstance. The two create
 * overloads differ only in whether they take javax.inject providers, which they adapt, or Dagger
 * providers, which they use as given.
 */
package ca.welvavik.giveblood.contactprefs.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.contactprefs.service.ContactInformationService;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateDonorContactPreferencesRestCallback_Factory
    implements Factory<UpdateDonorContactPreferencesRestCallback> {
  /**
   * Supplies the listener for the update result; its value goes to the constructor unchanged and
   * may be null.
   */
  private final Provider<UICallback<DonorContactInfoDetails>> uiCallbackProvider;

  /**
   * Supplies the factory that turns error responses and throwables into ServerError values.
   */
  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  /**
   * Supplies the service that learns of successful updates; each get() reads it afresh.
   */
  private final Provider<ContactInformationService> contactInformationServiceProvider;

  public UpdateDonorContactPreferencesRestCallback_Factory(
      Provider<UICallback<DonorContactInfoDetails>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<ContactInformationService> contactInformationServiceProvider) {
    this.uiCallbackProvider = uiCallbackProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.contactInformationServiceProvider = contactInformationServiceProvider;
  }

  @Override
  public UpdateDonorContactPreferencesRestCallback get() {
    // Arguments must follow the constructor order of UI callback, error factory and service,
    // because all three are positional.
    return newInstance(
        uiCallbackProvider.get(),
        serverErrorFactoryProvider.get(),
        contactInformationServiceProvider.get());
  }

  /**
   * Wraps each of the three javax.inject providers with Providers.asDaggerProvider so that both
   * entry points build an equivalent factory.
   */
  public static UpdateDonorContactPreferencesRestCallback_Factory create(
      javax.inject.Provider<UICallback<DonorContactInfoDetails>> uiCallbackProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<ContactInformationService> contactInformationServiceProvider) {
    return new UpdateDonorContactPreferencesRestCallback_Factory(
        Providers.asDaggerProvider(uiCallbackProvider),
        Providers.asDaggerProvider(serverErrorFactoryProvider),
        Providers.asDaggerProvider(contactInformationServiceProvider));
  }

  /**
   * Uses the Dagger providers as they are, with no wrapping.
   */
  public static UpdateDonorContactPreferencesRestCallback_Factory create(
      Provider<UICallback<DonorContactInfoDetails>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<ContactInformationService> contactInformationServiceProvider) {
    return new UpdateDonorContactPreferencesRestCallback_Factory(
        uiCallbackProvider, serverErrorFactoryProvider, contactInformationServiceProvider);
  }

  /**
   * Constructs the callback directly from existing values, without reading any provider.
   */
  public static UpdateDonorContactPreferencesRestCallback newInstance(
      UICallback<DonorContactInfoDetails> uiCallback,
      ServerErrorFactory serverErrorFactory,
      ContactInformationService contactInformationService) {
    return new UpdateDonorContactPreferencesRestCallback(
        uiCallback, serverErrorFactory, contactInformationService);
  }
}
