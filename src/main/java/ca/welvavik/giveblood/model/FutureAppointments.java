/*
 * Wraps a list of FutureAppointment entries read from XML. Equality and hashing depend on that
 * list alone.
 */
package ca.welvavik.giveblood.model;

import java.util.List;
import java.util.Objects;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class FutureAppointments {

    /**
     * With inline set, each entry sits directly under the root element with no wrapper element.
     * The field has no initial value, so it can stay null.
     */
    @ElementList(inline=true, required = false)
    List<FutureAppointment> futureAppointment;

    /**
     * Leaves the list null, so anything reading getFutureAppointment must handle null.
     */
    public FutureAppointments() {}

    public FutureAppointments(List<FutureAppointment> futureAppointment) {
        this.futureAppointment = futureAppointment;
    }

    public List<FutureAppointment> getFutureAppointment() {
        return futureAppointment;
    }

    @Override
    public String toString() {
        return "FutureAppointments{" +
                "futureAppointment=" + futureAppointment +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FutureAppointments that = (FutureAppointments) o;
        return Objects.equals(futureAppointment, that.futureAppointment);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which stays consistent with equals treating two null lists as
        // equal.
        return futureAppointment != null ? futureAppointment.hashCode() : 0;
    }

    public void setFutureAppointment(List<FutureAppointment> futureAppointment) {
        this.futureAppointment = futureAppointment;
    }
}
