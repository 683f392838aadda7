/*
 * Drives the booking confirmation screen. executeAppointmentBooking stores the appointment and its
 * clinic origin, publishes a loading state, and hands the view model itself to AppointmentService
 * as the callback. The service later calls onSuccess or onError; both re-enable the confirm button
 * and publish the final Resource, and success also logs analytics built from the stored
 * appointment. Observers read the results through LiveData getters, which expose the mutable
 * holders only as read-only LiveData.
 */
package ca.welvavik.giveblood.appointments.confirmation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.utils.DateUtils;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class AppointmentBookingViewModel extends ViewModel implements UICallback<AppointmentData> {

    @Inject
    AppointmentService appointmentService;

    @Inject
    DonorRepository donorRepository;

    @Inject
    AnalyticsTracker analyticsTracker;

    private MutableLiveData<Resource<AppointmentData>> appointmentBookingResultData;
    private MutableLiveData<Boolean> updateCalendarSwitch;
    private MutableLiveData<Boolean> confirmButtonEnabled;
    private Boolean isFeaturedCentre;
    private AppointmentData appointmentData;
    private String clinicOrigin;

    /**
     * The injected services are not set here and stay unset until the members injector fills them,
     * which must happen before executeAppointmentBooking calls appointmentService.
     */
    public AppointmentBookingViewModel() {
        appointmentBookingResultData = new MutableLiveData<>();
        updateCalendarSwitch = new MutableLiveData<>();
        confirmButtonEnabled = new MutableLiveData<>();
    }

    /**
     * Takes the tracker and the result holder directly instead of through injection;
     * appointmentService, updateCalendarSwitch and confirmButtonEnabled are not assigned by this
     * constructor.
     */
    public AppointmentBookingViewModel(AnalyticsTracker analyticsTracker, MutableLiveData<Resource<AppointmentData>> appointmentBookingResultData) {
        this.analyticsTracker = analyticsTracker;
        this.appointmentBookingResultData = appointmentBookingResultData;
    }

    public LiveData<Resource<AppointmentData>> getAppointmentBookingResult() {
        return appointmentBookingResultData;
    }

    public LiveData<Boolean> getUpdateCalendarSwitch() {
        return updateCalendarSwitch;
    }

    public LiveData<Boolean> getConfirmButtonEnabled() {
        return confirmButtonEnabled;
    }

    public Boolean isFeaturedCentre() {
        return isFeaturedCentre;
    }

    public void setFeaturedCentre(Boolean featuredCentre) {
        isFeaturedCentre = featuredCentre;
    }

    public void promptUpdateCalendarSwitch() {
        updateCalendarSwitch.setValue(true);
    }

    public void executeAppointmentBooking(AppointmentData appointmentData, String clinicOrigin) {
        // Both values are kept because generateAnalytics reads them later, when the service
        // reports success; the loading state is published before the request starts so observers
        // see it first.
        this.appointmentData = appointmentData;
        this.clinicOrigin = clinicOrigin;
        appointmentBookingResultData.setValue(Resource.loading(new AppointmentData()));
        appointmentService.bookAppointment(appointmentData, this);
    }

    @Override
    public void onSuccess(AppointmentData serverResponse) {
        // Analytics run before the success value is published, and they depend on the appointment
        // and origin saved by executeAppointmentBooking.
        generateAnalytics();
        enableConfirmationButton();
        appointmentBookingResultData.setValue(Resource.success(serverResponse));
    }

    @Override
    public void onError(ServerError serverError) {
        enableConfirmationButton();
        appointmentBookingResultData.setValue(Resource.error(null, serverError));
    }

    private void enableConfirmationButton() {
        confirmButtonEnabled.setValue(true);
    }

    /**
     * Logs the clinic origin, whether the centre is featured, and how far ahead the appointment
     * falls. The origin is appended to the event name with no separator, so a null origin adds the
     * text null.
     */
    private void generateAnalytics() {

        // How frequently is each origin used for booking an appointment
        analyticsTracker.logExtraInfoEvent("appointment_booked_ClinicOrigin" + clinicOrigin);

        // How many bookings are from promoted clinics
        if (isFeaturedCentre() != null && isFeaturedCentre()) {
            // Reached only when the flag is true; a flag that was never set (null) is stopped by
            // the check above instead of being unboxed, which would throw.
            analyticsTracker.logEvent("appointment_booked_featured_centre");
        }

        // When are people giving blood (in the future) relative to before booking
        LocalDate currentDate = new LocalDate();
        // Only the date part of the appointment time is kept, so the bucket depends on calendar
        // days rather than hours.
        LocalDate apptDate = appointmentData.getAppointmentDateTime().toLocalDate();

        int numberOfDaysAwayAppt = DateUtils.numberOfDaysBetween(currentDate, apptDate);

        // Buckets are tested in order and the first match wins: today, then a day count of 1, then
        // under 8, then under 15, else later. For example, 10 days out fails the first three
        // tests, and 10 < 15 logs the within-two-weeks event; 15 days out falls to the last
        // branch.
        if (DateUtils.isToday(apptDate)) {
            analyticsTracker.logExtraInfoEvent("appointment_booked_BookedForToday");

        } else if (numberOfDaysAwayAppt == 1) {
            analyticsTracker.logExtraInfoEvent("appointment_booked_BookedForTomorrow");

        } else if (numberOfDaysAwayAppt < 8) { // Within 1 week
            analyticsTracker.logExtraInfoEvent("appointment_booked_BookedForWithinOneWeek");

        } else if (numberOfDaysAwayAppt < 15) { // Within 2 weeks
            analyticsTracker.logExtraInfoEvent("appointment_booked_BookedForWithinTwoWeeks");

        } else {
            analyticsTracker.logExtraInfoEvent("appointment_booked_BookedForAfterTwoWeeks");
        }
    }
}
