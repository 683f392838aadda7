/*
 * Wraps one server refresh of the appointment list in LiveData. executeAppointmentRefresh posts
 * LOADING and starts the repository call with this object as the callback. onSuccess or onError
 * then replaces LOADING with the outcome.
 */
package ca.welvavik.giveblood.qpass;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

import javax.inject.Inject;

/**
 * Refreshes the donor's appointments from the server for the pass screen opened from a questionnaire link;
 * the result lands in appointmentsResultData.
 */
public class QPassRefreshAppointmentsViewModel extends ViewModel implements UICallback<List<AppointmentData>> {

    /**
     * Set by field injection, so it must be filled before executeAppointmentRefresh runs.
     */
    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;

    private final MutableLiveData<Resource<List<AppointmentData>>> appointmentsResultData = new MutableLiveData<>();

    public LiveData<Resource<List<AppointmentData>>> getAppointmentsResultData() {
        return appointmentsResultData;
    }

    public void executeAppointmentRefresh() {
        // LOADING goes out first with no data, so observers see no earlier list while the refresh
        // runs. Because setValue is used here and in both callbacks, all three must run on the
        // main thread.
        appointmentsResultData.setValue(Resource.loading(null));
        appointmentCollectionRepository.refreshAppointmentListFromServer(this);
    }

    @Override
    public void onSuccess(List<AppointmentData> appointments) {
        appointmentsResultData.setValue(Resource.success(appointments));
    }

    @Override
    public void onError(ServerError serverError) {
        appointmentsResultData.setValue(Resource.error(null, serverError));
    }
}
