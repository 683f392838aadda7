/*
 * Creates ClientTransactionIdInterceptor instances for Dagger. It holds a provider for the id
 * string and reads a fresh id from it on every get.
 */
package ca.welvavik.giveblood.restService.client;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ClientTransactionIdInterceptor_Factory implements Factory<ClientTransactionIdInterceptor> {
  private final Provider<String> clientTransactionIdProvider;

  public ClientTransactionIdInterceptor_Factory(Provider<String> clientTransactionIdProvider) {
    this.clientTransactionIdProvider = clientTransactionIdProvider;
  }

  /**
   * Each call asks the provider again and builds a new interceptor, so any reuse depends on how
   * the provider itself is scoped.
   */
  @Override
  public ClientTransactionIdInterceptor get() {
    return newInstance(clientTransactionIdProvider.get());
  }

  /**
   * Overload for javax.inject providers, which are wrapped by Providers.asDaggerProvider so both
   * kinds end up in the same field.
   */
  public static ClientTransactionIdInterceptor_Factory create(
      javax.inject.Provider<String> clientTransactionIdProvider) {
    return new ClientTransactionIdInterceptor_Factory(Providers.asDaggerProvider(clientTransactionIdProvider));
  }

  public static ClientTransactionIdInterceptor_Factory create(
      Provider<String> clientTransactionIdProvider) {
    return new ClientTransactionIdInterceptor_Factory(clientTransactionIdProvider);
  }

  public static ClientTransactionIdInterceptor newInstance(String clientTransactionId) {
    return new ClientTransactionIdInterceptor(clientTransactionId);
  }
}
