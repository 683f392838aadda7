/*
 * Exposes the results of appointment list refreshes and appointment cancellations to the UI as
 * LiveData holding Resource values. The execute methods start work in the injected repository or
 * service, passing a UI callback that wraps this object. The callback methods implemented here
 * then publish success or error into the matching LiveData. The repository and service fields are
 * filled by field injection after construction, so injection must happen before either execute
 * method runs.
 */
package ca.welvavik.giveblood.appointments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.appointments.callbacks.AppointmentCancellationCallback;
import ca.welvavik.giveblood.appointments.callbacks.AppointmentCancellationUICallback;
import ca.welvavik.giveblood.appointments.callbacks.AppointmentListRefreshCallback;
import ca.welvavik.giveblood.appointments.callbacks.AppointmentListRefreshUICallback;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

import javax.inject.Inject;

public class AppointmentsViewModel extends ViewModel implements AppointmentListRefreshCallback, AppointmentCancellationCallback {

    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;

    @Inject
    AppointmentService appointmentService;

    private MutableLiveData<Resource<List<AppointmentData>>> appointmentListRefreshResultData;
    private MutableLiveData<Resource<Integer>> cancelAppointmentResultData;

    public AppointmentsViewModel() {
        this.appointmentListRefreshResultData = new MutableLiveData<>();
        this.cancelAppointmentResultData = new MutableLiveData<>();
    }

    /**
     * Lets the caller supply the refresh LiveData, so refresh results land in the caller's own
     * object; the cancellation LiveData is still created here.
     */
    public AppointmentsViewModel(MutableLiveData<Resource<List<AppointmentData>>> appointmentListRefreshResultData) {
        this.appointmentListRefreshResultData = appointmentListRefreshResultData;
        this.cancelAppointmentResultData = new MutableLiveData<>();
    }

    public LiveData<Resource<List<AppointmentData>>> getAppointmentListRefreshResult() {
        return appointmentListRefreshResultData;
    }

    public LiveData<Resource<Integer>> getCancelAppointmentResult() {
        return cancelAppointmentResultData;
    }

    public void executeAppointmentListRefresh() {
        appointmentCollectionRepository.refreshAppointmentListFromServer(new AppointmentListRefreshUICallback(this));
    }

    public void executeAppointmentCancellation(AppointmentData appointmentData, int position) {
        // Loading is published with the row position before the request starts, so observers can
        // mark that row. Success later carries the same position back.
        cancelAppointmentResultData.setValue(Resource.loading(position));
        appointmentService.cancelAppointment(appointmentData, new AppointmentCancellationUICallback(this, position));
    }

    /**
     * These callback methods call setValue, which LiveData allows only on the main thread, so the
     * callbacks must be delivered there.
     */
    @Override
    public void onAppointmentListRefreshSuccess(List<AppointmentData> appointmentList) {
        appointmentListRefreshResultData.setValue(Resource.success(appointmentList));
    }

    @Override
    public void onAppointmentListRefreshError(ServerError error) {
        appointmentListRefreshResultData.setValue(Resource.error(null, error));
    }

    @Override
    public void onAppointmentCancellationSuccess(int position) {
        cancelAppointmentResultData.setValue(Resource.success(position));
    }

    @Override
    public void onAppointmentCancellationFailure(ServerError error) {
        // The error Resource carries null data, so it does not include the position of the failed
        // cancellation.
        cancelAppointmentResultData.setValue(Resource.error(null, error));
    }
}
