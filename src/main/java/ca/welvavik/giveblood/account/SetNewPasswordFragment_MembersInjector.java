/*
 * Dagger members injector for SetNewPasswordFragment. It holds one provider per @Inject field, and
 * injectMembers pulls a value from each and writes it into the fragment's package-private fields.
 * The two create overloads accept Dagger or javax providers; the javax ones are wrapped with
 * Providers.asDaggerProvider so one provider type is kept internally. injectMembers delegates to
 * the static inject methods, which each set one field and can also be called on their own. The
 * fragment requests its injection in onCreateView, before any injected field is read.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetNewPasswordFragment_MembersInjector implements MembersInjector<SetNewPasswordFragment> {
  /**
   * There is one provider per injected field, and each is asked for a value on every injectMembers
   * call.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Stores the providers without calling them; no dependency is created until injectMembers runs.
   */
  public SetNewPasswordFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AccountService> accountServiceProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Equivalent to the constructor; callers use this factory form.
   */
  public static MembersInjector<SetNewPasswordFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AccountService> accountServiceProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new SetNewPasswordFragment_MembersInjector(analyticsTrackerProvider, accountServiceProvider, errorDialogProvider, globalConfigRepositoryProvider, connectionManagerProvider);
  }

  /**
   * Lets callers that hold javax.inject providers build the injector without converting them
   * first.
   */
  public static MembersInjector<SetNewPasswordFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new SetNewPasswordFragment_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(errorDialogProvider),
        Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  /**
   * Assigns all five fields in declaration order. If a provider throws, the earlier fields stay
   * set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(SetNewPasswordFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * Writes the field directly, so it works on a fragment that already exists and can be used to
   * replace a single dependency.
   */
  public static void injectAnalyticsTracker(SetNewPasswordFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAccountService(SetNewPasswordFragment instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }

  /**
   * Same direct assignment as the other setters; any value passed in, including null, is stored as
   * given.
   */
  public static void injectErrorDialog(SetNewPasswordFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectGlobalConfigRepository(SetNewPasswordFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  /**
   * connectionManager is what the fragment's connection-error message is built from, so it must be
   * set before a failure is reported.
   */
  public static void injectConnectionManager(SetNewPasswordFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
