/*
 * Groups the donor's appointments by organization partner id, built from the full list held by
 * AppointmentCollectionRepository. Each grouping pass starts over from that list, drops
 * appointments without a partner id, sorts each group by appointment date and time, then swaps in
 * the new map. A refresh asks the underlying repository to load, wrapping the caller's callback in
 * UpdateGroupAppointmentRepoUICallback. Meanwhile it regroups whatever list the underlying
 * repository already holds and returns the requested organization's group. Lookups by organization
 * or event read only the current grouping.
 */
package ca.welvavik.giveblood.pfl.appointments.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.model.AppointmentData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyGroupAppointmentRepository {

    private final AppointmentCollectionRepository appointmentRepository;
    /**
     * Not final because each grouping pass replaces the whole map; a list handed out earlier keeps
     * its old contents.
     */
    private Map<String, List<AppointmentData>> orgAppointmentMap = new HashMap<>();

    @Inject
    public MyGroupAppointmentRepository(AppointmentCollectionRepository appointmentCollectionRepository) {
        this.appointmentRepository = appointmentCollectionRepository;
    }

    public String getAppointmentListStatus() {
        return appointmentRepository.getAppointmentListStatus();
    }

    public List<AppointmentData> loadGroupAppointments(String organizationId) {

        // Only groups when the map is empty. A list whose appointments all lack a partner id also
        // leaves it empty, so such a list is regrouped on every call.
        if (orgAppointmentMap.isEmpty()) {
            List<AppointmentData> heldList = appointmentRepository.getAppointmentList();
            if (heldList != null) {
                onLoadGroupAppointmentsSuccess(heldList);
            }
        }

        return getCachedGroupAppointments(organizationId);
    }

    public List<AppointmentData> loadAndRefreshGroupAppointments(String organizationId, UICallback<List<AppointmentData>> callback) {
        final UpdateGroupAppointmentRepoUICallback uiCallback = new UpdateGroupAppointmentRepoUICallback(this, organizationId, callback);

        appointmentRepository.loadAppointments(uiCallback);

        // Uses the list the underlying repository already holds, which may predate the load just
        // requested.
        List<AppointmentData> appointmentList = appointmentRepository.getAppointmentList();
        if (appointmentList != null) {
            onLoadGroupAppointmentsSuccess(appointmentList);
        }

        return getCachedGroupAppointments(organizationId);
    }

    public boolean isAppointmentListBeingRefreshed() {
        return appointmentRepository.isAppointmentListBeingRefreshed();
    }

    List<AppointmentData> getCachedGroupAppointments(String organizationId) {
        List<AppointmentData> appointments =  orgAppointmentMap.get(organizationId);
        // Returns an immutable empty list for an unknown organization, so callers must not add to
        // it.
        return appointments != null ? appointments : Collections.<AppointmentData>emptyList();
    }

    void onLoadGroupAppointmentsSuccess(List<AppointmentData> appointmentList) {
        Map<String, List<AppointmentData>> freshOrgAppointmentMap = new HashMap<>();

        for (AppointmentData appointmentData : appointmentList) {
            String organizationId = appointmentData.getOrgPartnerId();

            // Appointments without a partner id are left out. For example A with "x", B with null
            // and C with "x" give {"x": [A, C]}.
            if (organizationId != null) {
                List<AppointmentData> orgAppointments = freshOrgAppointmentMap.get(organizationId);
                if (orgAppointments == null) {
                    orgAppointments = new ArrayList<>();
                    freshOrgAppointmentMap.put(organizationId, orgAppointments);
                }
                orgAppointments.add(appointmentData);
            }
        }

        for (List<AppointmentData> appts : freshOrgAppointmentMap.values()) {
            // sort org appointments by date
            Collections.sort(appts, new Comparator<AppointmentData>() {
                @Override
                public int compare(AppointmentData o1, AppointmentData o2) {
                    // Ascending order, so the earliest appointment comes first in each group.
                    return o1.getAppointmentDateTime().compareTo(o2.getAppointmentDateTime());
                }
            });
        }
        // The new map is built apart and assigned in one step, so readers never see a partly
        // filled grouping.
        orgAppointmentMap = freshOrgAppointmentMap;
    }

    public AppointmentData findAppointmentAtEvent(String organizationId, long eventId) {
        List<AppointmentData> orgAppointments = orgAppointmentMap.get(organizationId);

        if (orgAppointments != null && !orgAppointments.isEmpty()) {
            for (AppointmentData appointment : orgAppointments) {
                // Returns the first appointment whose reference event key matches; with no group
                // or no match the method returns null.
                if (eventId == appointment.getRefEventKey()) {
                    return appointment;
                }
            }
        }

        return null;
    }
}
