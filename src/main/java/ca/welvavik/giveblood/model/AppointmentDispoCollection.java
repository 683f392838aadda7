/*
 * Wraps the list of AppointmentDispo records read as inline XML elements directly under the root.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class AppointmentDispoCollection implements Serializable {

    /**
     * Has no initializer, so the list stays null unless parsing or the setter supplies one;
     * callers should check for null.
     */
    @ElementList(inline = true, required = false)
    private List<AppointmentDispo> appointmentDispositionList;

    public List<AppointmentDispo> getAppointmentDispositionList() {
        return appointmentDispositionList;
    }

    public void setAppointmentDispositionList(List<AppointmentDispo> appointmentDispositionList) {
        this.appointmentDispositionList = appointmentDispositionList;
    }

    @Override
    public String toString() {
        return "AppointmentDispoCollection{" +
                "appointmentDispositionList=" + appointmentDispositionList +
                '}';
    }
}
