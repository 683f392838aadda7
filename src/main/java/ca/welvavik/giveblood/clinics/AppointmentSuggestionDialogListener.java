/*
 * Callbacks for the two choices an appointment suggestion dialog offers: book or modify.
 */
package ca.welvavik.giveblood.clinics;

import ca.welvavik.giveblood.model.AppointmentData;

public interface AppointmentSuggestionDialogListener {
    void onBookSelected(AppointmentData appointmentData);
    void onModifySelected(AppointmentData appointmentData);
}
