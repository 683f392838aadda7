/*
 * Holds the confirmation screen's inputs and sends the group reservation request. init stores the
 * clinic, event, origin and appointment list, and the activity reads them back through the
 * getters. reserveGroupAppointments looks up the active organization, posts LOADING, and calls the
 * service with this object as the callback. onSuccess and onError then post SUCCESS or ERROR to
 * the same LiveData the activity observes. The injected fields must be set before
 * reserveGroupAppointments, getOrgPartnerId or daysUntilAppointments is called.
 */
package ca.welvavik.giveblood.pfl.reservations;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.reservations.service.GroupReservationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.time.TimeServer;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.Days;

public class GroupReservationConfirmationViewModel extends ViewModel implements UICallback<GroupAppointmentCollection> {

    private ClinicLocation selectedClinic;
    private ClinicEvent selectedClinicEvent;
    private String clinicOrigin;
    private final MutableLiveData<Resource<GroupAppointmentCollection>> reservationResults = new MutableLiveData<>();
    private List<SelectedAppointment> selectedAppointmentList;
    /**
     * Starts as false and is overwritten on every reservation attempt; the activity reads it on
     * success to pick the analytics event.
     */
    private Boolean lifeBusRequested = false;

    @Inject
    GroupReservationService groupReservationService;

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    @Inject
    TimeServer timeServer;

    public void init(final ClinicLocation clinicLocation, final ClinicEvent selectedClinicEvent, final String clinicOrigin, final List<SelectedAppointment> selectedAppointmentList) {
        this.selectedClinic = clinicLocation;
        this.selectedClinicEvent = selectedClinicEvent;
        this.clinicOrigin = clinicOrigin;
        this.selectedAppointmentList = selectedAppointmentList;
    }

    public ClinicLocation getSelectedClinic() {
        return selectedClinic;
    }

    public ClinicEvent getSelectedClinicEvent() {
        return selectedClinicEvent;
    }

    public String getClinicOrigin() {
        return clinicOrigin;
    }

    public List<SelectedAppointment> getSelectedAppointmentList() {
        return selectedAppointmentList;
    }

    public LiveData<Resource<GroupAppointmentCollection>> getReservationResults() {
        return reservationResults;
    }

    public Boolean isLifeBusRequested() {
        return lifeBusRequested;
    }

    /**
     * Adds up each slot's count rather than counting list entries; slots with counts 2 and 3 give
     * 5, and an empty list gives 0.
     */
    public int countAppointments() {
        int appointmentCount = 0;

        for (final SelectedAppointment selectedAppt : selectedAppointmentList) {
            appointmentCount += selectedAppt.getCount();
        }

        return appointmentCount;
    }

    /**
     * The life bus flag is stored before the organization check, so it changes even when nothing
     * is sent.
     */
    public void reserveGroupAppointments(final boolean isLifeBusRequested) {
        this.lifeBusRequested = isLifeBusRequested;
        final MyPFLOrganization myPFLOrg = pflOrganizationRepository.getActivePFLOrgDetails();

        // Returns without posting any value, so the activity shows neither a spinner nor a result
        // for this click.
        if (myPFLOrg == null) {
            //No active organization, so there is nothing to reserve for
            return;
        }

        // LOADING is posted before the service call so the spinner appears before any callback can
        // post a result. setValue must run on the main thread.
        reservationResults.setValue(Resource.loading(null));
        groupReservationService.reserveGroupAppointments(myPFLOrg.getOrgPartnerId(), selectedAppointmentList, isLifeBusRequested, this);
    }

    /**
     * Called by the service through UICallback; because setValue is used, both callbacks must
     * arrive on the main thread.
     */
    @Override
    public void onSuccess(GroupAppointmentCollection groupAppointmentCollection) {
        reservationResults.setValue(Resource.success(groupAppointmentCollection));
    }

    @Override
    public void onError(ServerError serverError) {
        reservationResults.setValue(Resource.error(null, serverError));
    }

    /**
     * Reads the repository at call time, not when the request was sent, and returns null when
     * there is no active organization.
     */
    public String getOrgPartnerId() {
        final MyPFLOrganization myPFLOrg = pflOrganizationRepository.getActivePFLOrgDetails();

        if (myPFLOrg == null) {
            return null;
        }

        return myPFLOrg.getOrgPartnerId();
    }

    /**
     * Counts whole days from the current date given by the time source to the event date; an event
     * 14 days away gives 14, and an event date before today gives a negative number.
     */
    public int daysUntilAppointments() {
        return Days.daysBetween(timeServer.currentLocalDate(), selectedClinicEvent.getEventDate()).getDays();
    }
}
