/*
 * Holds the team's group appointment list as a Resource in LiveData for the list screen.
 * loadCachedGroupAppointments publishes the cached list as SUCCESS.
 * loadAndRefreshGroupAppointments publishes LOADING with whatever list the repository returns at
 * once, and hands the repository a callback that later reports SUCCESS or ERROR.
 */
package ca.welvavik.giveblood.pfl.appointments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

import javax.inject.Inject;

public class GroupAppointmentsViewModel extends ViewModel {
    private MutableLiveData<Resource<List<GroupAppointmentCollection>>> groupAppointments = new MutableLiveData<>();

    @Inject
    GroupAppointmentRepository groupAppointmentRepository;

    public LiveData<Resource<List<GroupAppointmentCollection>>> getGroupAppointments() {
        return groupAppointments;
    }

    public void loadAndRefreshGroupAppointments(String orgPartnerId) {
        UICallback<List<GroupAppointmentCollection>> callback = new LoadGroupAppointmentsUICallback(this);
        List<GroupAppointmentCollection> groupAppointmentList = groupAppointmentRepository.loadAndRefreshGroupAppointments(orgPartnerId, callback);
        // Posted after the request is started, so if the callback ran synchronously inside the
        // call above, this LOADING would overwrite its result.
        groupAppointments.setValue(Resource.loading(groupAppointmentList));
    }

    public void loadCachedGroupAppointments(String orgPartnerId) {
        List<GroupAppointmentCollection> groupAppointmentList = groupAppointmentRepository.getCachedGroupAppointments(orgPartnerId);
        groupAppointments.setValue(Resource.success(groupAppointmentList));
    }

    void onLoadGroupAppointmentsSuccess(List<GroupAppointmentCollection> groupAppointmentList) {
        groupAppointments.setValue(Resource.success(groupAppointmentList));
    }

    void onLoadGroupAppointmentsFailure(ServerError error) {
        // Reads the current value, so a value must already be set, as loadCachedGroupAppointments
        // does; the old list is kept alongside the error.
        List<GroupAppointmentCollection> list = groupAppointments.getValue().getData();
        groupAppointments.setValue(Resource.error(list, error));
    }
}
