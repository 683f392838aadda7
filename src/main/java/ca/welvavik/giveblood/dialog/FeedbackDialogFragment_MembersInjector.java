/*
 * Dagger members injector for FeedbackDialogFragment. injectMembers pulls one value from each of
 * its two providers and assigns them to the fragment's fields through the static inject methods.
 * The create overloads take Dagger or javax.inject providers, wrapping the latter with
 * Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.dialog;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

public final class FeedbackDialogFragment_MembersInjector implements MembersInjector<FeedbackDialogFragment> {
private final Provider<String> feedback_email_addressProvider;

private final Provider<AnalyticsTracker> analyticsTrackerProvider;

public FeedbackDialogFragment_MembersInjector(
        Provider<String> feedback_email_addressProvider,
        Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.feedback_email_addressProvider = feedback_email_addressProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
}

public static MembersInjector<FeedbackDialogFragment> create(
        Provider<String> feedback_email_addressProvider,
        Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FeedbackDialogFragment_MembersInjector(
            feedback_email_addressProvider, analyticsTrackerProvider);
}

public static MembersInjector<FeedbackDialogFragment> create(
        javax.inject.Provider<String> feedback_email_addressProvider,
        javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FeedbackDialogFragment_MembersInjector(
            Providers.asDaggerProvider(feedback_email_addressProvider),
            Providers.asDaggerProvider(analyticsTrackerProvider));
}

@Override
public void injectMembers(FeedbackDialogFragment instance) {
    // The providers are queried on every injectMembers call, so each injection gets whatever
    // values they return at that moment.
    injectFeedback_email_address(instance, feedback_email_addressProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
}

/**
 * Writes the package-visible field directly. The qualifier matches the one on the field, so the
 * FEEDBACK_EMAIL String is the one supplied.
 */
@Named("FEEDBACK_EMAIL")
public static void injectFeedback_email_address(
        FeedbackDialogFragment instance, String feedback_email_address) {
    instance.feedback_email_address = feedback_email_address;
}

public static void injectAnalyticsTracker(
        FeedbackDialogFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
}
}
