/*
 * Builds the home-screen widget's content from the current donor, the login state and the next
 * appointment. onUpdate first fills the four injected fields, then calls updateAppWidget for each
 * widget id. updateAppWidget chooses among a logged-out view, a permanently deferred view, an
 * appointment view and an eligibility-dates view, using hideMainComponents and showMainComponents
 * to toggle the shared containers. getPendingIntent turns each click target into an intent to
 * SplashActivity that carries a destination screen code. The finished RemoteViews replaces the
 * widget content in a single updateAppWidget call.
 */
package ca.welvavik.giveblood.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.SplashActivity;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.SystemUtils;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Implementation of App Widget functionality.
 */
public class GiveBloodWidget extends AppWidgetProvider {
    public static final String TAG = GiveBloodWidget.class.getSimpleName();

    /**
     * These fields are filled by GiveBloodWidget_MembersInjector at the start of onUpdate and are
     * null before that.
     */
    @Inject
    LoginCredentialsStore loginCredentialsStore;

    @Inject
    UserRepository userRepository;

    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;

    @Inject
    TimeServer timeServer;

    /**
     * This method is static and receives its dependencies as arguments, so it reads no instance
     * fields. userRepository is used on every call. The logged-in branch needs both a non-null
     * donor and isLoggedIn; otherwise the logged-out branch runs, even when a donor object exists.
     */
    static void updateAppWidget(final Context context, AppWidgetManager appWidgetManager, int appWidgetId, LoginCredentialsStore loginCredentialsStore, UserRepository userRepository, AppointmentCollectionRepository appointmentCollectionRepository, TimeServer timeServer) {
        CBSLogger.logDebug(TAG, "Updating widget...");

        Donor donor = userRepository.getCurrentDonor();

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.give_blood_widget);

        // Reset all linked OnClickPendindIntents to null before updating the widget for the new layout
        views.setOnClickPendingIntent(R.id.not_logged_in_container, null);
        views.setOnClickPendingIntent(R.id.perm_deferred_container, null);
        views.setOnClickPendingIntent(R.id.my_notes_button, null);
        views.setOnClickPendingIntent(R.id.donations_button, null);
        views.setOnClickPendingIntent(R.id.donor_card_button, null);
        views.setOnClickPendingIntent(R.id.app_widget_appointment_info_container, null);
        views.setOnClickPendingIntent(R.id.app_widget_eligibility_info_container, null);

        // set text
        if (donor != null && loginCredentialsStore.isLoggedIn()) {
            // Check if the donor is permanently deferred.  If so, we will show the perm deferred message instead of all the booking buttons
            if (donor.isDonorPermanentlyDeferred()) {
                // hideMainComponents hides the appointment, eligibility and button areas. The
                // not-logged-in container is hidden separately here because that helper leaves it
                // alone.
                hideMainComponents(views);

                views.setViewVisibility(R.id.not_logged_in_container, View.GONE);

                int numberOfDonations = donor.getTotalDonations();
                int donationsTextRef = R.string.donations;
                // Only a count of exactly one uses the singular string; 0, and 2 or more, use the
                // plural.
                if (numberOfDonations == 1) {
                    donationsTextRef = R.string.donation;
                }

                // 500: donor history screen
                views.setOnClickPendingIntent(R.id.perm_deferred_container, getPendingIntent(context, HomeActivity.DONATIONS_SCREEN, null));

                // The count goes into one text view as a bare number, and the singular or plural
                // word goes into a separate view.
                views.setTextViewText(R.id.num_of_donations, Integer.toString(numberOfDonations));
                views.setTextViewText(R.id.donation_text, context.getString(donationsTextRef));

                views.setViewVisibility(R.id.perm_deferred_container, View.VISIBLE);
            } else { // Show regular logged in view
                // Destination screens: 400 notes list, 500 donor history, 200 donor card
                views.setOnClickPendingIntent(R.id.my_notes_button, getPendingIntent(context, HomeActivity.MY_NOTES_SCREEN, null));

                views.setOnClickPendingIntent(R.id.donations_button, getPendingIntent(context, HomeActivity.DONATIONS_SCREEN, null));

                views.setOnClickPendingIntent(R.id.donor_card_button, getPendingIntent(context, HomeActivity.DONOR_CARD_SCREEN, null));

                // showMainComponents runs before the appointment check, so the appointment
                // container starts visible and the branch below can still hide it when there is no
                // appointment. It also hides the not-logged-in and deferred containers.
                showMainComponents(views);

                // Check if donor has appointment
                AppointmentData appointmentData = appointmentCollectionRepository.getNextAppointment();
                CBSLogger.logDebug(TAG, "Donor has an appointment: " + (appointmentData != null));
                // Exactly one of the appointment container and the eligibility container ends up
                // visible: an appointment hides eligibility, and no appointment hides the
                // appointment area.
                if (appointmentData != null) {
                    views.setViewVisibility(R.id.app_widget_eligibility_info_container, View.GONE);

                    // A same-day appointment gets the short time pattern and the header for today.
                    // Any other date uses the longer date-and-time pattern and the
                    // next-appointment header. Both patterns come from string resources and are
                    // printed in the app's supported locale.
                    if (DateUtils.isToday(appointmentData.getAppointmentDateTime().toLocalDate())) {
                        final DateTimeFormatter time = DateTimeFormat.forPattern(context.getString(R.string.h_mm_a)).withLocale(LocaleUtil.getAppSupportedLocale(context));

                        views.setTextViewText(R.id.app_widget_header_text, context.getString(R.string.appointment_today));
                        views.setTextViewText(R.id.app_widget_date_time, time.print(appointmentData.getAppointmentDateTime()));
                        views.setTextViewText(R.id.app_widget_clinic_address, appointmentData.getClinicAddress());
                    } else {
                        final DateTimeFormatter fullDate = DateTimeFormat.forPattern(context.getString(R.string.h_mm_a_EEE_MMM_d_yyyy)).withLocale(LocaleUtil.getAppSupportedLocale(context));

                        views.setTextViewText(R.id.app_widget_header_text, context.getString(R.string.next_appointment));
                        views.setTextViewText(R.id.app_widget_date_time, fullDate.print(appointmentData.getAppointmentDateTime()));
                        views.setTextViewText(R.id.app_widget_clinic_address, appointmentData.getClinicAddress());
                    }

                    // The team icon's visibility is set on both paths, so it never depends on the
                    // layout default.
                    if (appointmentData.isGroupBookingAppointment()) {
                        views.setViewVisibility(R.id.app_widget_team_icon, View.VISIBLE);
                    } else {
                        views.setViewVisibility(R.id.app_widget_team_icon, View.GONE);
                    }

                    // 600: appointment quick view
                    views.setOnClickPendingIntent(R.id.app_widget_appointment_info_container, getPendingIntent(context, HomeActivity.APPOINTMENT_DETAILS_SCREEN, appointmentData));
                } else {
                    views.setViewVisibility(R.id.app_widget_appointment_info_container, View.GONE);

                    // One date formatter serves both the whole blood date and the plasma date.
                    final DateTimeFormatter dateFormat = DateTimeFormat.forPattern(context.getString(R.string.MMM_d_yyyy)).withLocale(LocaleUtil.getAppSupportedLocale(context));

                    // Each product is handled on its own: a permanent deferral for that product
                    // hides its header and date, and the other product can still be shown.
                    if (donor.isDonorPermanentlyDeferredForWholeBlood()) {
                        views.setViewVisibility(R.id.app_widget_whole_blood_header, View.GONE);
                        views.setViewVisibility(R.id.app_widget_whole_blood_eligibility_date, View.GONE);
                    } else {
                        LocalDate wholeBloodEligibilityLocalDate = donor.computeSearchStartDateForWholeBlood();

                        // A date on or before the time server's current date prints as the today
                        // string. For example, an eligibility date of yesterday reads as today,
                        // while a date next week is printed with the date pattern.
                        if (wholeBloodEligibilityLocalDate.isBefore(timeServer.currentLocalDate()) || timeServer.isToday(wholeBloodEligibilityLocalDate)) {
                            views.setTextViewText(R.id.app_widget_whole_blood_eligibility_date, context.getString(R.string.today));
                        } else {
                            views.setTextViewText(R.id.app_widget_whole_blood_eligibility_date, dateFormat.print(wholeBloodEligibilityLocalDate));
                        }
                        views.setViewVisibility(R.id.app_widget_whole_blood_header, View.VISIBLE);
                        views.setViewVisibility(R.id.app_widget_whole_blood_eligibility_date, View.VISIBLE);
                    }

                    if (donor.isDonorPermanentlyDeferredForPlasma()) {
                        views.setViewVisibility(R.id.app_widget_plasma_header, View.GONE);
                        views.setViewVisibility(R.id.app_widget_plasma_eligibility_date, View.GONE);
                    } else {
                        LocalDate nextEligibilityDateLocalDate = donor.getNextEligibilityDateAllPlasmaLocalDate();

                        // The plasma date follows the same on-or-before-today rule as whole blood,
                        // using the all-plasma next eligibility date.
                        if (nextEligibilityDateLocalDate.isBefore(timeServer.currentLocalDate()) || timeServer.isToday(nextEligibilityDateLocalDate)) {
                            views.setTextViewText(R.id.app_widget_plasma_eligibility_date, context.getString(R.string.today));
                        } else {
                            views.setTextViewText(R.id.app_widget_plasma_eligibility_date, dateFormat.print(nextEligibilityDateLocalDate));
                        }
                        views.setViewVisibility(R.id.app_widget_plasma_header, View.VISIBLE);
                        views.setViewVisibility(R.id.app_widget_plasma_eligibility_date, View.VISIBLE);
                    }
                    // No specific target screen (0), so a click anywhere opens the SplashActivity
                    views.setOnClickPendingIntent(R.id.app_widget_eligibility_info_container, getPendingIntent(context, 0, null));
                    views.setViewVisibility(R.id.app_widget_eligibility_info_container, View.VISIBLE);
                }
            }
        } else { // Donor is not logged in
            hideMainComponents(views);

            views.setViewVisibility(R.id.perm_deferred_container, View.GONE);

            // Champion-only users get an explanatory message and no click target, because the
            // container's intent was reset to null above and is not set again on this path.
            if (userRepository.isChampionOnly()) {
                views.setTextViewText(R.id.app_widget_not_logged_in_text, context.getString(R.string.widget_only_for_donors));
                views.setViewVisibility(R.id.not_logged_in_container, View.VISIBLE);
            } else {
                views.setTextViewText(R.id.app_widget_not_logged_in_text, context.getString(R.string.sign_in_view_or_book_next));
                views.setViewVisibility(R.id.not_logged_in_container, View.VISIBLE);

                // 100: login screen
                views.setOnClickPendingIntent(R.id.not_logged_in_container, getPendingIntent(context, HomeActivity.FIND_CLINIC_SCREEN, null));
            }
        }

        // Hide parts of the widget that require a donor account
        if (donor == null || donor.hasDonorAccess()) {
            // This check runs after every branch, so it also applies in the logged-out and
            // deferred states. A null donor keeps the donations and donor card buttons and their
            // spacers visible; only a donor without donor access hides them.
            views.setViewVisibility(R.id.donations_button_container, View.VISIBLE);
            views.setViewVisibility(R.id.first_spacer, View.VISIBLE);
            views.setViewVisibility(R.id.donor_card_button_container, View.VISIBLE);
            views.setViewVisibility(R.id.second_spacer, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.donations_button_container, View.GONE);
            views.setViewVisibility(R.id.first_spacer, View.GONE);
            views.setViewVisibility(R.id.donor_card_button_container, View.GONE);
            views.setViewVisibility(R.id.second_spacer, View.GONE);
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
        CBSLogger.logDebug(TAG, "Finished updating widget");
    }

    /**
     * The not-logged-in and deferred containers are left untouched; callers set those themselves.
     */
    private static void hideMainComponents(RemoteViews views) {
        views.setViewVisibility(R.id.app_widget_appointment_info_container, View.GONE);
        views.setViewVisibility(R.id.app_widget_eligibility_info_container, View.GONE);

        views.setViewVisibility(R.id.header_button_separator, View.GONE);
        views.setViewVisibility(R.id.all_buttons_container, View.GONE);
    }

    /**
     * The eligibility container is not touched here; the appointment logic in updateAppWidget
     * decides its visibility.
     */
    private static void showMainComponents(RemoteViews views) {
        views.setViewVisibility(R.id.app_widget_appointment_info_container, View.VISIBLE);

        views.setViewVisibility(R.id.header_button_separator, View.VISIBLE);
        views.setViewVisibility(R.id.all_buttons_container, View.VISIBLE);

        views.setViewVisibility(R.id.not_logged_in_container, View.GONE);
        views.setViewVisibility(R.id.perm_deferred_container, View.GONE);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Injection must happen before the loop because the fields stay null until it runs. It is
        // repeated on each update because Android may create a new provider instance for each
        // broadcast.
        GiveBlood.getGiveBloodComponent().inject(this);

        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, loginCredentialsStore, userRepository, appointmentCollectionRepository, timeServer);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    /**
     * Every intent targets SplashActivity with the widget launch action and the destination code.
     * The appointment extra is added only when an appointment is passed; plain screens pass null.
     */
    private static PendingIntent getPendingIntent(Context context, int destinationScreen, AppointmentData appointmentData) {
        Intent widgetIntent = new Intent(context, SplashActivity.class);
        widgetIntent.setAction("ACTION_LAUNCH_FROM_WIDGET");
        widgetIntent.putExtra("ARG_DESTINATION_SCREEN", destinationScreen);

        if (appointmentData != null) {
            widgetIntent.putExtra("EXTRA_WIDGET_APPOINTMENT_DATA", appointmentData);
        }
        // Android ignores extras when it matches PendingIntents, so the request code is what keeps
        // click targets apart. Adding destinationScreen makes different buttons' codes differ when
        // the base id is the same. FLAG_UPDATE_CURRENT replaces the extras of a matching existing
        // intent, and FLAG_IMMUTABLE stops the receiving side from changing them.
        return PendingIntent.getActivity(context, SystemUtils.generateUniqueId() + destinationScreen, widgetIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
