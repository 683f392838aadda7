/*
 * Receives the adapter position of the row whose book button was tapped.
 */
package ca.welvavik.giveblood.pfl.appointments;

public interface GroupAppointmentCollectionSelectListener {
    void onBookTapped(int index);
}
