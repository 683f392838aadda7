/*
 * Fills the fragment's six injected fields from six providers held by this injector. injectMembers
 * takes one value from each provider, in field order, and assigns it through a static helper that
 * callers can also use for a single field. The two create overloads accept either provider type,
 * wrapping javax.inject providers with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.contactprefs;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

public final class LegacyContactPreferencesFragment_MembersInjector implements MembersInjector<LegacyContactPreferencesFragment> {
    /**
     * Each provider supplies a new or shared value on every get call, as the binding behind it
     * decides.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<LegacyContactPreferencesViewModel> viewModelProvider;

    private final Provider<DonorRepository> donorRepositoryProvider;

    private final Provider<ConnectionManager> connectionManagerProvider;

    /**
     * Supplies the string bound under the PRIVACY_POLICY_URL name.
     */
    private final Provider<String> privacyPolicyUrlProvider;

    private final Provider<ErrorDialog> errorDialogProvider;

    /**
     * Parameter order fixes the mapping: the fifth provider must be the privacy-policy URL, and
     * swapping providers of the same type would go unnoticed.
     */
    public LegacyContactPreferencesFragment_MembersInjector(Provider<AnalyticsTracker> provider,
                                                            Provider<LegacyContactPreferencesViewModel> provider2,
                                                            Provider<DonorRepository> provider3,
                                                            Provider<ConnectionManager> provider4,
                                                            Provider<String> provider5,
                                                            Provider<ErrorDialog> provider6) {
        this.analyticsTrackerProvider = provider;
        this.viewModelProvider = provider2;
        this.donorRepositoryProvider = provider3;
        this.connectionManagerProvider = provider4;
        this.privacyPolicyUrlProvider = provider5;
        this.errorDialogProvider = provider6;
    }

    public static MembersInjector<LegacyContactPreferencesFragment> create(
            Provider<AnalyticsTracker> provider,
            Provider<LegacyContactPreferencesViewModel> provider2,
            Provider<DonorRepository> provider3,
            Provider<ConnectionManager> provider4,
            Provider<String> provider5,
            Provider<ErrorDialog> provider6) {
        return new LegacyContactPreferencesFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static MembersInjector<LegacyContactPreferencesFragment> create(
            javax.inject.Provider<AnalyticsTracker> provider,
            javax.inject.Provider<LegacyContactPreferencesViewModel> provider2,
            javax.inject.Provider<DonorRepository> provider3,
            javax.inject.Provider<ConnectionManager> provider4,
            javax.inject.Provider<String> provider5,
            javax.inject.Provider<ErrorDialog> provider6) {
        // Adapts each javax.inject provider to the Dagger provider type before building the
        // injector.
        return new LegacyContactPreferencesFragment_MembersInjector(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6));
    }

    @Override
    public void injectMembers(LegacyContactPreferencesFragment instance) {
        // Each call invokes get, so a provider whose binding creates new objects yields a new
        // instance per injection.
        injectAnalyticsTracker(instance, this.analyticsTrackerProvider.get());
        // The fragment later replaces this value with a view model from ViewModelProvider in
        // onViewCreated.
        injectViewModel(instance, this.viewModelProvider.get());
        injectDonorRepository(instance, this.donorRepositoryProvider.get());
        injectConnectionManager(instance, this.connectionManagerProvider.get());
        injectPrivacyPolicyUrl(instance, this.privacyPolicyUrlProvider.get());
        injectErrorDialog(instance, this.errorDialogProvider.get());
    }

    public static void injectAnalyticsTracker(LegacyContactPreferencesFragment instance,
                                              AnalyticsTracker analyticsTracker) {
        // Writes the field directly, which relies on the fields being package-visible in the same
        // package.
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectViewModel(LegacyContactPreferencesFragment instance,
                                       LegacyContactPreferencesViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectDonorRepository(LegacyContactPreferencesFragment instance,
                                             DonorRepository donorRepository) {
        instance.donorRepository = donorRepository;
    }

    public static void injectConnectionManager(LegacyContactPreferencesFragment instance,
                                               ConnectionManager connectionManager) {
        instance.connectionManager = connectionManager;
    }

    /**
     * Carries the same qualifier as the field so the string it receives is the named binding.
     */
    @Named("PRIVACY_POLICY_URL")
    public static void injectPrivacyPolicyUrl(LegacyContactPreferencesFragment instance,
                                              String privacyPolicyUrl) {
        instance.privacyPolicyUrl = privacyPolicyUrl;
    }

    public static void injectErrorDialog(LegacyContactPreferencesFragment instance,
                                         ErrorDialog errorDialog) {
        instance.errorDialog = errorDialog;
    }
}
