/*
 * Rebuilds the home-screen preview image of GiveBloodWidget when this receiver gets its own update
 * action or a system locale change, on API level VANILLA_ICE_CREAM and above. It injects its
 * dependencies, then, for a logged-in donor, starts from the stored preview (or a freshly inflated
 * give_blood_widget layout) and fills in either the next appointment or the whole blood and plasma
 * eligibility dates before saving it through AppWidgetManager. A logged-out user, or a permanently
 * deferred donor, gets the stored preview removed instead. Any Exception raised along the way is
 * only logged.
 */
package ca.welvavik.giveblood.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.view.View;
import android.widget.RemoteViews;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * A BroadcastReceiver implementation which is responsible for updating the preview image of the widget that is displayed
 * in Android OS 15 and higher versions.
 */
public class WidgetPreviewReceiver extends BroadcastReceiver {
    public static final String TAG = WidgetPreviewReceiver.class.getSimpleName();
    // This is the Intent Action to call to trigger this BroadcastReceiver to refresh the preview image
    // of the widget.
    public static final String ACTION_GIVEBLOOD_UPDATE_WIDGET_PREVIEW = "ca.welvavik.giveblood.UPDATE_WIDGET_PREVIEW";

    /**
     * These fields stay null until the component injects them inside onReceive, so they must not
     * be read before that call.
     */
    @Inject
    TimeServer timeServer;
    @Inject
    UserRepository userRepository;
    @Inject
    LoginCredentialsStore loginCredentialsStore;
    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;

    /**
     * onReceive is automatically triggered every time a broadcast matching the configured ACTION is sent to this Broadcast Receiver.
     * @param context the context of the application launching this intent.
     * @param intent the intent that was broadcasted.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        CBSLogger.logDebug(TAG, "Widget preview broadcast received.");
        try {
            // getWidgetPreview, setWidgetPreview and removeWidgetPreview exist only from this API
            // level, so on older devices the broadcast is logged and nothing else happens.
            if (Build.VERSION.SDK_INT >= VERSION_CODES.VANILLA_ICE_CREAM) {
                // A locale change is handled as well because the header strings and the formatted
                // dates below depend on the app's locale.
                if (ACTION_GIVEBLOOD_UPDATE_WIDGET_PREVIEW.equals(intent.getAction()) ||
                        Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
                    // Injection happens only after both checks pass, so broadcasts that are
                    // ignored never touch the component.
                    GiveBlood.getGiveBloodComponent().inject(this);
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    Donor currentDonor = userRepository.getCurrentDonor();

                    // Both a stored donor record and a logged-in state are needed. Otherwise
                    // control falls through to the removal at the end, so the next display builds
                    // a fresh preview.
                    if (currentDonor != null && loginCredentialsStore.isLoggedIn()) {
                        // Starting from the stored preview keeps any view that is not reset below
                        // as it was. A null result means nothing is stored yet, so the layout is
                        // inflated instead.
                        RemoteViews widgetPreview = appWidgetManager.getWidgetPreview(new ComponentName(context,
                            GiveBloodWidget.class), null, AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN);
                        if (widgetPreview != null) {
                            CBSLogger.logDebug(TAG, "Previous preview image found.");
                        } else {
                            CBSLogger.logDebug(TAG, "No previous preview image found.");
                            widgetPreview = new RemoteViews(context.getPackageName(), R.layout.give_blood_widget);
                        }
                        // Clear UI states that we are no longer using in the preview image from a previous UI state.
                        widgetPreview.setViewVisibility(R.id.app_widget_appointment_info_container, View.VISIBLE);
                        widgetPreview.setViewVisibility(R.id.header_button_separator, View.VISIBLE);
                        widgetPreview.setViewVisibility(R.id.all_buttons_container, View.VISIBLE);
                        widgetPreview.setViewVisibility(R.id.not_logged_in_container, View.GONE);
                        widgetPreview.setViewVisibility(R.id.perm_deferred_container, View.GONE);

                        // A pending appointment takes precedence: the eligibility section is
                        // hidden and only appointment details are shown.
                        AppointmentData nextAppointment = appointmentCollectionRepository.getNextAppointment();
                        if (nextAppointment != null) {
                            widgetPreview.setViewVisibility(R.id.app_widget_eligibility_info_container, View.GONE);
                            // This code updates the appointment information preview.
                            if (DateUtils.isToday(nextAppointment.getAppointmentDateTime().toLocalDate())) {
                                // An appointment today shows only the time, formatted with the
                                // pattern from R.string.h_mm_a in the app-supported locale, under
                                // the appointment_today header.
                                DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(context.getString(R.string.h_mm_a)).
                                    withLocale(LocaleUtil.getAppSupportedLocale(context));
                                widgetPreview.setTextViewText(R.id.app_widget_header_text, context.getString(R.string.appointment_today));
                                widgetPreview.setTextViewText(R.id.app_widget_date_time, dateTimeFormatter.print(nextAppointment.getAppointmentDateTime()));
                                widgetPreview.setTextViewText(R.id.app_widget_clinic_address, nextAppointment.getClinicAddress());
                                CBSLogger.logDebug(TAG, "Saved widget preview for today appointment.");
                            } else {
                                // A later appointment uses the longer pattern from
                                // R.string.h_mm_a_EEE_MMM_d_yyyy, so the date is shown along with
                                // the time.
                                DateTimeFormatter formatter = DateTimeFormat.forPattern(context.getString(R.string.h_mm_a_EEE_MMM_d_yyyy)).
                                    withLocale(LocaleUtil.getAppSupportedLocale(context));
                                widgetPreview.setTextViewText(R.id.app_widget_header_text, context.getString(R.string.next_appointment));
                                widgetPreview.setTextViewText(R.id.app_widget_date_time, formatter.print(nextAppointment.getAppointmentDateTime()));
                                widgetPreview.setTextViewText(R.id.app_widget_clinic_address, nextAppointment.getClinicAddress());
                                CBSLogger.logDebug(TAG, "Cleared previous widget preview to return to default.");
                            }

                            // The early return keeps the eligibility code below from overwriting
                            // the appointment preview that was just saved.
                            appWidgetManager.setWidgetPreview(new ComponentName(context, GiveBloodWidget.class), AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN, widgetPreview);
                            return;
                        }

                        // With no next appointment, the appointment section is hidden and the
                        // eligibility dates fill the preview instead.
                        widgetPreview.setViewVisibility(R.id.app_widget_appointment_info_container, View.GONE);
                        // This code updates the donor's next eligibility dates
                        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(context.getString(R.string.MMM_d_yyyy)).
                                withLocale(LocaleUtil.getAppSupportedLocale(context));
                        // Deferral for either whole blood or plasma removes the stored preview
                        // rather than saving one without dates. The return skips the save further
                        // down.
                        if (currentDonor.isDonorPermanentlyDeferredForWholeBlood() || currentDonor.isDonorPermanentlyDeferredForPlasma()) {
                            // The donor is Permanently Deferred, so the eligibility dates are not filled in.
                            appWidgetManager.removeWidgetPreview(new ComponentName(context, GiveBloodWidget.class), AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN);
                            return;
                        } else {
                            // Determine when the donor is next eligible for Whole Blood
                            LocalDate searchStartDate = currentDonor.computeSearchStartDateForWholeBlood();
                            // Any date before today, or equal to it, shows the localized "today"
                            // text. For example, a start date of yesterday or of today shows
                            // "today", while next week's date is printed with the MMM_d_yyyy
                            // pattern.
                            if (searchStartDate.isBefore(timeServer.currentLocalDate()) || timeServer.isToday(searchStartDate)) {
                                widgetPreview.setTextViewText(R.id.app_widget_whole_blood_eligibility_date, context.getString(R.string.today));
                            } else {
                                widgetPreview.setTextViewText(R.id.app_widget_whole_blood_eligibility_date, dateTimeFormatter.print(searchStartDate));
                            }
                            widgetPreview.setViewVisibility(R.id.app_widget_whole_blood_header, View.VISIBLE);
                            widgetPreview.setViewVisibility(R.id.app_widget_whole_blood_eligibility_date, View.VISIBLE);

                            // Determine when the donor is next eligible for All Plasma
                            LocalDate nextEligibilityDateAllPlasma = currentDonor.getNextEligibilityDateAllPlasmaLocalDate();
                            // Plasma uses the same rule, but its date comes from the donor's
                            // stored plasma eligibility date rather than from a computed search
                            // start.
                            if (nextEligibilityDateAllPlasma.isBefore(timeServer.currentLocalDate()) || timeServer.isToday(nextEligibilityDateAllPlasma)) {
                                widgetPreview.setTextViewText(R.id.app_widget_plasma_eligibility_date, context.getString(R.string.today));
                            } else {
                                widgetPreview.setTextViewText(R.id.app_widget_plasma_eligibility_date, dateTimeFormatter.print(nextEligibilityDateAllPlasma));
                            }
                            widgetPreview.setViewVisibility(R.id.app_widget_plasma_header, View.VISIBLE);
                            widgetPreview.setViewVisibility(R.id.app_widget_plasma_eligibility_date, View.VISIBLE);
                        }
                        // The container is shown only after both dates are set, undoing the GONE
                        // state set in the appointment branch of an earlier run.
                        widgetPreview.setViewVisibility(R.id.app_widget_eligibility_info_container, View.VISIBLE);

                        appWidgetManager.setWidgetPreview(new ComponentName(context, GiveBloodWidget.class), AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN, widgetPreview);
                        CBSLogger.logDebug(TAG, "Saved new widget preview with next eligibility dates.");
                        return;
                    }

                    // Clear the widget preview completely so that it builds a new preview the next time that it is displayed.
                    appWidgetManager.removeWidgetPreview(new ComponentName(context, GiveBloodWidget.class), AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN);
                }
            }
        } catch (Exception e) {
            // Catching here keeps a failure in the repositories or the widget APIs from escaping
            // the receiver. The preview then simply stays as it was.
            CBSLogger.logDebug(TAG, "Exception caught while trying to generate widget previous image. Exception: " + e);
        }
    }
}
