/*
 * Fills the fragment's injected globalConfigRepository field. injectMembers obtains a repository
 * from the stored provider and passes it to the static injectGlobalConfigRepository, which writes
 * the field directly. create builds an injector around a given provider.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordEnterNewValueFragment_MembersInjector implements MembersInjector<ForgotPasswordEnterNewValueFragment> {
  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  public ForgotPasswordEnterNewValueFragment_MembersInjector(
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  public static MembersInjector<ForgotPasswordEnterNewValueFragment> create(
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new ForgotPasswordEnterNewValueFragment_MembersInjector(globalConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordEnterNewValueFragment instance) {
    // Provider.get() runs on every call, so whether repeated injections receive the same
    // repository depends on how the provider is scoped.
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
  }

  public static void injectGlobalConfigRepository(ForgotPasswordEnterNewValueFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    // A direct field write, which works only because the field is package-visible and this class
    // is in the same package.
    instance.globalConfigRepository = globalConfigRepository;
  }
}
