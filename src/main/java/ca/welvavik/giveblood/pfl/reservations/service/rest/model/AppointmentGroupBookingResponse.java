/*
 * Wraps a list of booking responses under the JSON key "appointmentBookingResponses". The
 * no-argument constructor leaves the list null until Gson or the setter fills it.
 */
package ca.welvavik.giveblood.pfl.reservations.service.rest.model;

import ca.welvavik.giveblood.restService.model.appointment.AppointmentBookingResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class AppointmentGroupBookingResponse {
    @SerializedName("appointmentBookingResponses")
    private List<AppointmentBookingResponse> appointmentBookingResponses;

    public AppointmentGroupBookingResponse() {
    }

    public List<AppointmentBookingResponse> getAppointmentBookingResponses() {
        return appointmentBookingResponses;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through the
     * getter and also change the results of equals and hashCode.
     */
    public void setAppointmentBookingResponses(List<AppointmentBookingResponse> appointmentBookingResponses) {
        this.appointmentBookingResponses = appointmentBookingResponses;
    }

    /**
     * Equality defers to List.equals, which compares the entries in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppointmentGroupBookingResponse that = (AppointmentGroupBookingResponse) o;
        return Objects.equals(appointmentBookingResponses, that.appointmentBookingResponses);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appointmentBookingResponses);
    }

}
