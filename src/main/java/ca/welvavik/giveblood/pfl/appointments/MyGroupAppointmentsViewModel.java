/*
 * Publishes a partner organization's group appointments, and the progress of cancelling one, as
 * LiveData for the UI. A load first publishes whatever MyGroupAppointmentRepository already has
 * cached as a loading Resource. The package-private onLoad methods later turn the result into a
 * success Resource or an error Resource. Cancelling goes through GroupAppointmentService, and the
 * onCancel methods record the outcome in cancelAppointmentStatus, logging an analytics event on
 * success. The three injected fields must be set before any public method runs.
 */
package ca.welvavik.giveblood.pfl.appointments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentService;
import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyGroupAppointmentsViewModel extends ViewModel {

    @Inject
    MyGroupAppointmentRepository myGroupAppointmentRepository;

    @Inject
    GroupAppointmentService groupAppointmentService;

    @Inject
    AnalyticsTracker analyticsTracker;

    public LiveData<Resource<List<AppointmentData>>> getMyGroupAppointments() {
        return groupAppointments;
    }

    public LiveData<Resource<Integer>> getCancelAppointmentStatus() {
        return cancelAppointmentStatus;
    }

    public LiveData<Boolean> getStopAppointmentSpinner() {
        return stopAppointmentSpinner;
    }

    /**
     * Starts with no value, so getValue() stays null until the first load publishes something;
     * onLoadGroupAppointmentsFailure allows for that.
     */
    private MutableLiveData<Resource<List<AppointmentData>>> groupAppointments = new MutableLiveData<>();
    private MutableLiveData<Resource<Integer>> cancelAppointmentStatus = new MutableLiveData<>();
    /**
     * Starts false and is only ever set to true here, when a load begins while the repository was
     * already refreshing; no method in this class sets it back to false.
     */
    private MutableLiveData<Boolean> stopAppointmentSpinner = new MutableLiveData<>(false);


    public void loadAndRefreshMyGroupAppointments(String partnerId) {
        // A blank partner id publishes nothing, so observers keep their previous state.
        if (StringUtils.isBlank(partnerId)) {
            return;
        }

        LoadMyGroupAppointmentsUICallback uiCallback= new LoadMyGroupAppointmentsUICallback(this);

        // Read before calling loadAndRefreshGroupAppointments, so it reflects the refresh state
        // before this call's own load request.
        boolean isCurrentlyRefreshingAppointments = myGroupAppointmentRepository.isAppointmentListBeingRefreshed();
        List<AppointmentData> cache = myGroupAppointmentRepository.loadAndRefreshGroupAppointments(partnerId, uiCallback);

        // The cache is an empty list when nothing is grouped under this partner yet, so the UI can
        // show a loading state over an empty list.
        groupAppointments.setValue(Resource.loading(cache));

        if (isCurrentlyRefreshingAppointments) {
            stopAppointmentSpinner.setValue(true);
        }
    }

    public void refreshMyGroupAppointmentsInBackground(String partnerId) {
        if (StringUtils.isBlank(partnerId)) {
            return;
        }

        // Passing a null callback still updates the repository's grouping, but this view model is
        // not notified and publishes nothing.
        myGroupAppointmentRepository.loadAndRefreshGroupAppointments(partnerId, null);
    }

    public void loadCachedGroupAppointments(String partnerId) {
        if (StringUtils.isBlank(partnerId)) {
            return;
        }

        List<AppointmentData> data = myGroupAppointmentRepository.loadGroupAppointments(partnerId);
        // Reads only the existing grouping, with no load request, so the result is published
        // straight as a success.
        groupAppointments.setValue(Resource.success(data));
    }

    void onLoadGroupAppointmentsSuccess(List<AppointmentData> data) {
        groupAppointments.setValue(Resource.success(data));
    }

    void onLoadGroupAppointmentsFailure(ServerError serverError) {
        // Keeps the list already on screen so an error does not blank it, for example an error
        // after a loading Resource holding 3 appointments still carries those 3; with nothing
        // published yet it uses an empty list.
        List<AppointmentData> data = groupAppointments.getValue() != null ? groupAppointments.getValue().getData() : new ArrayList<>();
        groupAppointments.setValue(Resource.error(data, serverError));
    }


    public void cancelGroupAppointment(long appointmentId) {
        // Uses a null request code, which then comes back as the success data.
        cancelGroupAppointment(appointmentId, null);
    }

    public void cancelGroupAppointment(long appointmentId, Integer requestCode) {
        CancelGroupAppointmentUICallback uiCallback =  new CancelGroupAppointmentUICallback(this, requestCode);

        // The long is boxed to a non-null Long, so the service's null check never stops a request
        // made from here.
        groupAppointmentService.cancelAppointment(appointmentId, uiCallback);
        cancelAppointmentStatus.setValue(Resource.loading(null));
    }

    void onCancelGroupAppointmentsSuccess(Integer requestCode) {
        // Echoes the caller's request code so observers can tell which cancel finished.
        cancelAppointmentStatus.setValue(Resource.success(requestCode));

        analyticsTracker.logEvent("pfl_cancelling_an_appointment");
    }

    void onCancelGroupAppointmentsFailure(ServerError model) {
        // Error results carry -1 as their data instead of the request code.
        cancelAppointmentStatus.setValue(Resource.error(-1, model));
    }

}
