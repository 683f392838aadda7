/*
 * Sets the two injected fields of a SetNewPasswordViewModel from providers. Both create overloads
 * build the same injector, and the javax.inject overload wraps its providers first. injectMembers
 * takes one value from each provider per call and assigns it through the static helpers, which
 * callers can also use to set a single field. The fields are package-private, so this class has to
 * sit in the same package as the view model.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetNewPasswordViewModel_MembersInjector implements MembersInjector<SetNewPasswordViewModel> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SetNewPasswordViewModel_MembersInjector(Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SetNewPasswordViewModel> create(
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SetNewPasswordViewModel_MembersInjector(accountServiceProvider, analyticsTrackerProvider);
  }

  public static MembersInjector<SetNewPasswordViewModel> create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // asDaggerProvider adapts each javax.inject provider so the injector only ever holds one
    // provider type.
    return new SetNewPasswordViewModel_MembersInjector(Providers.asDaggerProvider(accountServiceProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(SetNewPasswordViewModel instance) {
    // get() runs on every injection, so whether view models share one AccountService depends on
    // how its provider is scoped.
    injectAccountService(instance, accountServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  // The annotation names its target field by fully qualified name, which must match the
  // accountService field in SetNewPasswordViewModel.
  @InjectedFieldSignature("ca.welvavik.giveblood.account.SetNewPasswordViewModel.accountService")
  public static void injectAccountService(SetNewPasswordViewModel instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }

  // Same as injectAccountService, but for the analyticsTracker field; it can be called on its own
  // to replace just the tracker.
  @InjectedFieldSignature("ca.welvavik.giveblood.account.SetNewPasswordViewModel.analyticsTracker")
  public static void injectAnalyticsTracker(SetNewPasswordViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
