/*
 * Callback reporting a chosen clinic location together with the filter's search string.
 */
package ca.welvavik.giveblood.clinics;

import ca.welvavik.giveblood.model.ClinicLocation;

public interface ClinicLocationSelectedListener {
    void onClinicLocationSelected(ClinicLocation clinicLocation, String filterSearchString);
}
