/*
 * Exposes the state of a group booking or rescheduling request as LiveData. Each request first
 * publishes a loading state. The callback then publishes either success with the returned
 * appointment or an error. Both operations share the one savedAppointment stream, so an observer
 * cannot tell them apart from the value alone.
 */
package ca.welvavik.giveblood.pfl.appointments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentService;
import ca.welvavik.giveblood.pfl.model.GroupAppointment;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import javax.inject.Inject;

public class BookGroupAppointmentViewModel extends ViewModel {
    /**
     * Starts with no value, so observers receive nothing until the first request begins.
     */
    private MutableLiveData<Resource<AppointmentData>> savedAppointment = new MutableLiveData<>();

    /**
     * Set by field injection, not through a constructor. Both fields must be set before
     * bookAppointment or rescheduleAppointment runs.
     */
    @Inject GroupAppointmentService groupAppointmentService;
    @Inject AnalyticsTracker analyticsTracker;

    public LiveData<Resource<AppointmentData>> getSavedAppointment() {
        return savedAppointment;
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread.
     */
    public void bookAppointment(GroupAppointment newAppointmentData) {
        savedAppointment.setValue(Resource.loading(null));

        // A new callback is created for each request, and each one holds this model weakly.
        BookGroupAppointmentUICallback bookAppointmentUICallback = new BookGroupAppointmentUICallback(this);

        groupAppointmentService.bookAppointment(newAppointmentData, bookAppointmentUICallback);
    }

    /**
     * The analytics event is logged only after the success value has been published to observers.
     */
    public void onBookAppointmentSuccess(AppointmentData appointmentData) {
        savedAppointment.setValue(Resource.success(appointmentData));

        analyticsTracker.logEvent("pfl_booking_an_appointment");
    }

    /**
     * The error state carries an empty AppointmentData instead of null, so observers that read the
     * data on error get an object with default fields.
     */
    public void onBookAppointmentFailure(ServerError error) {
        AppointmentData appointmentData = new AppointmentData();
        savedAppointment.setValue(Resource.error(appointmentData, error));
    }

    /**
     * Results come back through the same BookGroupAppointmentUICallback that bookAppointment uses.
     */
    public void rescheduleAppointment(long oldAppointmentId, long newAppointmentId) {
        savedAppointment.setValue(Resource.loading(null));

        BookGroupAppointmentUICallback rescheduleAppointmentUICallback = new BookGroupAppointmentUICallback(this);

        groupAppointmentService.rescheduleAppointment(oldAppointmentId, newAppointmentId, rescheduleAppointmentUICallback);
    }

    public void onRescheduleAppointmentSuccess(AppointmentData appointmentData) {
        savedAppointment.setValue(Resource.success(appointmentData));

        analyticsTracker.logEvent("pfl_changing_an_appointment");
    }

    public void onRescheduleAppointmentFailure(ServerError error) {
        AppointmentData appointmentData = new AppointmentData();
        savedAppointment.setValue(Resource.error(appointmentData, error));
    }
}
