/*
 * Keeps an in-memory cache of group appointment collections keyed by partner id, filled through
 * GroupAppointmentRestClient. A load builds a LoadGroupAppointmentsRestCallback around this
 * repository and the caller's UICallback, starts the REST request, and returns the cache as it
 * stands at that moment. onLoadGroupAppointmentsSuccess replaces a partner's list. The reservation
 * and cancellation methods instead edit the cached list for that partner in place, adding and
 * re-sorting, or removing by event id.
 */
package ca.welvavik.giveblood.pfl.appointments.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.appointments.service.rest.GroupAppointmentRestClient;
import ca.welvavik.giveblood.pfl.appointments.service.rest.LoadGroupAppointmentsRestCallback;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupAppointmentRepository {

    private GroupAppointmentRestClient restClient;
    private ServerErrorFactory serverErrorFactory;

    /**
     * onLoadGroupAppointmentsSuccess stores the caller's list object itself, so later reservations
     * and cancellations change that same list.
     */
    private final Map<String, List<GroupAppointmentCollection>> orgGroupAppointmentMap = new HashMap<>();

    @Inject
    public GroupAppointmentRepository(GroupAppointmentRestClient restClient, ServerErrorFactory serverErrorFactory) {
        this.restClient = restClient;
        this.serverErrorFactory = serverErrorFactory;
    }

    public List<GroupAppointmentCollection> loadAndRefreshGroupAppointments(String partnerId, UICallback<List<GroupAppointmentCollection>> uiCallback) {
        final LoadGroupAppointmentsRestCallback groupAppointmentRepositoryCallback = new LoadGroupAppointmentsRestCallback(partnerId, this, serverErrorFactory, uiCallback);

        restClient.loadGroupAppointments(partnerId, groupAppointmentRepositoryCallback);

        // Returns what was cached before this request, or an empty list when the partner has none,
        // rather than waiting for the REST response.
        return getCachedGroupAppointments(partnerId);
    }

    public List<GroupAppointmentCollection> getCachedGroupAppointments(String orgId) {
        List<GroupAppointmentCollection> appointments = orgGroupAppointmentMap.get(orgId);
        // The empty fallback is immutable and is not stored in the map, so callers must not add to
        // it.
        return appointments != null ? appointments : Collections.<GroupAppointmentCollection>emptyList();
    }

    public void onLoadGroupAppointmentsSuccess(String orgId, List<GroupAppointmentCollection> list) {
        // Replaces the partner's whole list; nothing from the previous list is kept.
        orgGroupAppointmentMap.put(orgId, list);
    }

    public void onReservedGroupAppointmentsSuccess(String partnerId, GroupAppointmentCollection groupAppointment) {
        List<GroupAppointmentCollection> cachedGroupAppointments = orgGroupAppointmentMap.get(partnerId);

        // The first reservation for an uncached partner creates the list and registers it in the
        // map, so later reads and cancellations see it.
        if (cachedGroupAppointments == null) {
            cachedGroupAppointments = new ArrayList<>();
            orgGroupAppointmentMap.put(partnerId, cachedGroupAppointments);
        }
        cachedGroupAppointments.add(groupAppointment);
        // Re-sorts by GroupAppointmentCollection's natural ordering after each add, so a new
        // reservation lands in order rather than at the end.
        Collections.sort(cachedGroupAppointments);
    }

    public void onCancelGroupReservationsSuccess(String partnerId, GroupAppointmentCollection groupAppointmentToRemove) {
        List<GroupAppointmentCollection> cachedGroupAppointments = orgGroupAppointmentMap.get(partnerId);
        if (cachedGroupAppointments != null) {
            boolean appointmentFound = false;
            // The loop stops after the first event id match, so removing by index never skips an
            // element. Given cached event ids [5, 7, 7] and a target of 7, only index 1 is
            // removed, leaving [5, 7].
            for (int i=0; i<cachedGroupAppointments.size() && !appointmentFound; i++) {
                GroupAppointmentCollection gac = cachedGroupAppointments.get(i);

                if (gac.getEventId().equals(groupAppointmentToRemove.getEventId())) {
                    cachedGroupAppointments.remove(i);
                    appointmentFound = true;
                }
            }
        }
    }

    /**
     * Returns the live map, not a copy, so changes made through it affect the cache.
     */
    protected Map<String, List<GroupAppointmentCollection>> getOrgGroupAppointmentMap() {
        return orgGroupAppointmentMap;
    }
}
