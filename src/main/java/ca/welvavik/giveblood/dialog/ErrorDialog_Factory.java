/*
 * Dagger factory that builds ErrorDialog instances. get asks the stored provider for an
 * ErrorCatalogRepository on each call and passes it to the constructor. The two create overloads
 * accept either a Dagger or a javax.inject provider, adapting the latter with
 * Providers.asDaggerProvider. newInstance builds an instance directly from a repository already in
 * hand.
 */
package ca.welvavik.giveblood.dialog;

import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ErrorDialog_Factory implements Factory<ErrorDialog> {
private final Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider;

public ErrorDialog_Factory(Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider) {
    this.errorCatalogRepositoryProvider = errorCatalogRepositoryProvider;
}

@Override
public ErrorDialog get() {
    return newInstance(errorCatalogRepositoryProvider.get());
}

public static ErrorDialog_Factory create(
        javax.inject.Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider) {
    return new ErrorDialog_Factory(Providers.asDaggerProvider(errorCatalogRepositoryProvider));
}

public static ErrorDialog_Factory create(
        Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider) {
    return new ErrorDialog_Factory(errorCatalogRepositoryProvider);
}

public static ErrorDialog newInstance(
        ErrorCatalogRepository errorCatalogRepository) {
    return new ErrorDialog(errorCatalogRepository);
}
}
