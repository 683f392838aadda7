/*
 * Callbacks for choosing a clinic location or tapping its favourite icon, each receiving that
 * location.
 */
package ca.welvavik.giveblood.clinics;

import ca.welvavik.giveblood.model.ClinicLocation;

public interface ClinicLocationActionListener {
    void onClinicLocationSelected(ClinicLocation selectedClinicLocation);
    void onClinicLocationFavouriteIconSelected(ClinicLocation selectedClinicLocation);

}
