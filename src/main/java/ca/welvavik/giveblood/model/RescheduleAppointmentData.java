/*
 * Extends AppointmentData with the IDs of the appointments to cancel during a reschedule, mapped
 * to XML.
 */
package ca.welvavik.giveblood.model;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RescheduleAppointmentData extends AppointmentData {

    /**
     * Each ID becomes its own appointmentToCancel entry. The list starts empty rather than null.
     */
    @ElementList(entry = "appointmentToCancel", required = false)
    private List<String> appointmentsToCancel = new ArrayList<>();

    public RescheduleAppointmentData(){}

    public List<String> getAppointmentsToCancel() {
        return appointmentsToCancel;
    }

    public void setAppointmentsToCancel(List<String> appointmentsToCancel) {
        this.appointmentsToCancel = appointmentsToCancel;
    }
}
