/*
 * Wraps the clinicLocations root element and gathers each inline ClinicLocation child into a list;
 * with strict mode off unknown elements pass, and the list is optional in the XML.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "clinicLocations", strict = false)
public class ClinicLocations implements Serializable{

    @ElementList(inline = true, required = false)
    private List<ClinicLocation> clinicLocation = new ArrayList<>();

    public List<ClinicLocation> getClinicLocationList() {
        return clinicLocation;
    }

    public void setClinicLocation(List<ClinicLocation> clinicLocation) {
        this.clinicLocation = clinicLocation;
    }

    /**
     * A null list, possible after setClinicLocation(null), reports empty just as an empty list
     * does.
     */
    public boolean isEmpty(){
        return this.clinicLocation == null || this.clinicLocation.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ClinicLocations that = (ClinicLocations) o;
        return Objects.equals(clinicLocation, that.clinicLocation);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null list, so two wrappers that equals judges equal through
        // Objects.equals also hash alike.
        return clinicLocation != null ? clinicLocation.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ClinicLocations{" +
                "clinicLocation=" + clinicLocation +
                '}';
    }
}
