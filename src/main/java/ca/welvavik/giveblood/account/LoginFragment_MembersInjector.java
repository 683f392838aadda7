/*
 * Fills the four @Inject fields of LoginFragment from providers held since construction. Either
 * create overload builds it: one takes dagger providers directly, the other wraps javax.inject
 * providers with Providers.asDaggerProvider. injectMembers calls get() on each provider once per
 * call, in field order. The static setters write the package-private fields directly, so this
 * class must stay in the fragment's package and those fields must not become private.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    /**
     * Held for the injector's lifetime; each injectMembers call asks them again, so whether the
     * fragment gets a shared or a new instance depends on each provider's scoping.
     */
    private final Provider<DonorService> donorServiceProvider;

    private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<AppShortcutsManager> appShortcutsManagerProvider;

    public LoginFragment_MembersInjector(Provider<DonorService> donorServiceProvider,
                                         Provider<LoginCredentialsService> loginCredentialsServiceProvider,
                                         Provider<AnalyticsTracker> analyticsTrackerProvider,
                                         Provider<AppShortcutsManager> appShortcutsManagerProvider) {
        this.donorServiceProvider = donorServiceProvider;
        this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.appShortcutsManagerProvider = appShortcutsManagerProvider;
    }

    /**
     * Takes dagger providers as they are, with no wrapping.
     */
    public static MembersInjector<LoginFragment> create(
            Provider<DonorService> donorServiceProvider,
            Provider<LoginCredentialsService> loginCredentialsServiceProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<AppShortcutsManager> appShortcutsManagerProvider) {
        return new LoginFragment_MembersInjector(donorServiceProvider, loginCredentialsServiceProvider, analyticsTrackerProvider, appShortcutsManagerProvider);
    }

    /**
     * Accepts plain javax.inject providers and adapts each one, so both provider kinds end up
     * behaving the same inside this class.
     */
    public static MembersInjector<LoginFragment> create(
            javax.inject.Provider<DonorService> donorServiceProvider,
            javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
            javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
            javax.inject.Provider<AppShortcutsManager> appShortcutsManagerProvider) {
        return new LoginFragment_MembersInjector(Providers.asDaggerProvider(donorServiceProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(appShortcutsManagerProvider));
    }

    /**
     * An instance injected twice has its fields overwritten with whatever the providers return on
     * the second call.
     */
    @Override
    public void injectMembers(LoginFragment instance) {
        injectDonorService(instance, donorServiceProvider.get());
        injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
        injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        injectAppShortcutsManager(instance, appShortcutsManagerProvider.get());
    }

    /**
     * Static so a single field can be set without building an injector; no null check, so a null
     * argument is stored as is.
     */
    public static void injectDonorService(LoginFragment instance, DonorService donorService) {
        instance.donorService = donorService;
    }

    public static void injectLoginCredentialsService(LoginFragment instance,
                                                     LoginCredentialsService loginCredentialsService) {
        instance.loginCredentialsService = loginCredentialsService;
    }

    public static void injectAnalyticsTracker(LoginFragment instance,
                                              AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectAppShortcutsManager(LoginFragment instance,
                                                 AppShortcutsManager appShortcutsManager) {
        instance.appShortcutsManager = appShortcutsManager;
    }
}
