/*
 * Dagger factory that builds a ConnectionManager from a Context provider. Each get() pulls a
 * Context and calls newInstance, so every call yields a new ConnectionManager. The javax.inject
 * overload of create wraps its provider with Providers.asDaggerProvider before delegating to the
 * same constructor.
 */
package ca.welvavik.giveblood.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConnectionManager_Factory implements Factory<ConnectionManager> {
  private final Provider<Context> contextProvider;

  public ConnectionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionManager get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectionManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new ConnectionManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ConnectionManager_Factory create(Provider<Context> contextProvider) {
    return new ConnectionManager_Factory(contextProvider);
  }

  public static ConnectionManager newInstance(Context context) {
    return new ConnectionManager(context);
  }
}
