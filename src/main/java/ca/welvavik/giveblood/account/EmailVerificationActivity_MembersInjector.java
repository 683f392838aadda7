/*
 * Fills the injectable fields of EmailVerificationActivity from seven providers. The constructor
 * and both create factories capture the providers; the javax.inject variant first wraps each one
 * with Providers.asDaggerProvider. injectMembers then takes one value from each provider, setting
 * the three BaseActivity fields through BaseActivity_MembersInjector and the four activity fields
 * through the static inject methods below. Every call to get happens per injection, so whether
 * instances are shared depends on how each provider is scoped.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class EmailVerificationActivity_MembersInjector implements MembersInjector<EmailVerificationActivity> {
  /**
   * The first three providers serve fields declared by BaseActivity; the other four serve fields
   * of EmailVerificationActivity itself.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<LoginCredentialsService> credentialsServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public EmailVerificationActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<UserService> userServiceProvider, Provider<DonorRepository> donorRepositoryProvider,
      Provider<LoginCredentialsService> credentialsServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.userServiceProvider = userServiceProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<EmailVerificationActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<UserService> userServiceProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<LoginCredentialsService> credentialsServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new EmailVerificationActivity_MembersInjector(
        analyticsTrackerProvider,
        eventBusProvider,
        sessionProvider,
        userServiceProvider,
        donorRepositoryProvider,
        credentialsServiceProvider,
        preferenceManagerProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each one, so both factories build the same kind of
   * injector.
   */
  public static MembersInjector<EmailVerificationActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<LoginCredentialsService> credentialsServiceProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider) {
    return new EmailVerificationActivity_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(eventBusProvider),
        Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(userServiceProvider),
        Providers.asDaggerProvider(donorRepositoryProvider),
        Providers.asDaggerProvider(credentialsServiceProvider),
        Providers.asDaggerProvider(preferenceManagerProvider));
  }

  @Override
  public void injectMembers(EmailVerificationActivity instance) {
    // Base class fields are assigned first, then this class's four, each from a new get on its
    // provider.
    BaseActivity_MembersInjector.injectAnalyticsTracker(
        instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectCredentialsService(instance, credentialsServiceProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because the injector is in the same
   * package as the activity and the field is not private.
   */
  public static void injectUserService(
      EmailVerificationActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectDonorRepository(
      EmailVerificationActivity instance, DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectCredentialsService(
      EmailVerificationActivity instance, LoginCredentialsService credentialsService) {
    instance.credentialsService = credentialsService;
  }

  /**
   * preferenceManager must be set before the activity's onCreate calls getEmailConfirmationData on
   * it.
   */
  public static void injectPreferenceManager(
      EmailVerificationActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
