/*
 * Wraps the clinicEvents root element and collects each inline ClinicEvent child into a list,
 * ignoring unknown elements because strict mode is off. The list may be absent from the XML, and a
 * null list counts as empty.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "clinicEvents", strict = false)
public class ClinicEvents implements Serializable {

    @ElementList(inline = true, required = false)
    private List<ClinicEvent> clinicEvent = new ArrayList<>();

    public List<ClinicEvent> getClinicEventList() {
        return clinicEvent;

    }

    public void setClinicEventList(List<ClinicEvent> clinicEvent) {
        this.clinicEvent = clinicEvent;
    }

    public boolean isEmpty(){
        return this.clinicEvent == null || this.clinicEvent.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ClinicEvents that = (ClinicEvents) o;
        return Objects.equals(clinicEvent, that.clinicEvent);
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null list, matching equals, which treats two null lists as equal.
        return clinicEvent != null ? clinicEvent.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ClinicEvents{" +
                "clinicEvent=" + clinicEvent +
                '}';
    }
}
