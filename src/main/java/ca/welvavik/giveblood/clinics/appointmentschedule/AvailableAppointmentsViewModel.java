/*
 * Holds the result of loading one event schedule in LiveData that survives activity recreation.
 * executeLoadEventSchedule hands ClinicService a callback bound to this view model; the callback's
 * success or failure call wraps the outcome in a Resource and publishes it to observers.
 */
package ca.welvavik.giveblood.clinics.appointmentschedule;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import javax.inject.Inject;

public class AvailableAppointmentsViewModel extends ViewModel {
    @Inject
    ClinicService clinicService;
    private MutableLiveData<Resource<EventSchedule>> eventScheduleData;

    /**
     * No-argument constructor for ViewModelProvider's default factory; clinicService stays null
     * until injected, so injection must precede any load.
     */
    public AvailableAppointmentsViewModel() {
        super();
        eventScheduleData = new MutableLiveData<>();
    }

    public AvailableAppointmentsViewModel(ClinicService clinicService,  MutableLiveData<Resource<EventSchedule>> eventScheduleData) {
        super();
        this.clinicService = clinicService;
        this.eventScheduleData = eventScheduleData;
    }

    public LiveData<Resource<EventSchedule>> getEventScheduleData() {
        return eventScheduleData;
    }

    public void executeLoadEventSchedule(long eventId) {
        LoadEventScheduleUICallback uiCallback = new LoadEventScheduleUICallback(this);
        clinicService.loadEventSchedule(eventId, uiCallback);
    }

    public void onEventScheduleLoadedSuccess(EventSchedule eventSchedule) {
        // setValue must run on the main thread, so ClinicService has to invoke the callback there.
        eventScheduleData.setValue(Resource.success(eventSchedule));
    }

    public void onEventScheduleLoadedFailure(final ServerError serverError) {
        eventScheduleData.setValue(Resource.error(null, serverError));
    }
}
