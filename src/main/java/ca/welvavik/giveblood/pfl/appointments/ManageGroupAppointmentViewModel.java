/*
 * Holds the collection being managed and runs its cancellation, reporting the outcome as a
 * Resource<Void> through LiveData. The fragment injects it, calls init, observes
 * getCancellationResults and later calls cancelGroupAppointments; the service then calls back
 * onSuccess or onError, each posting a new Resource.
 */
package ca.welvavik.giveblood.pfl.appointments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.reservations.service.GroupReservationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import javax.inject.Inject;

public class ManageGroupAppointmentViewModel extends ViewModel implements UICallback<Void> {
    @Inject GroupReservationService groupReservationService;
    @Inject PFLOrganizationRepository pflOrganizationRepository;

    private GroupAppointmentCollection groupAppointmentCollection;
    private final MutableLiveData<Resource<Void>> cancellationResults = new MutableLiveData<>();

    /**
     * Must run before cancelGroupAppointments, which passes this collection to the service.
     */
    public void init(GroupAppointmentCollection groupAppointmentCollection) {
        this.groupAppointmentCollection = groupAppointmentCollection;
    }

    public LiveData<Resource<Void>> getCancellationResults() {
        return cancellationResults;
    }

    public void cancelGroupAppointments() {
        MyPFLOrganization activePFLOrgDetails =
                pflOrganizationRepository.getActivePFLOrgDetails();

        // With no active organization the call returns without posting anything.
        if (activePFLOrgDetails == null) {
            return;
        }

        // Posts LOADING first; setValue requires the main thread, and so do onSuccess and onError.
        cancellationResults.setValue(Resource.<Void>loading(null));
        groupReservationService.cancelGroupReservations(
                activePFLOrgDetails.getOrgPartnerId(), groupAppointmentCollection, this);
    }

    @Override
    public void onSuccess(Void item) {
        cancellationResults.setValue(Resource.success(item));
    }

    @Override
    public void onError(ServerError error) {
        cancellationResults.setValue(Resource.<Void>error(null, error));
    }
}
