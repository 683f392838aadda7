/*
 * Row callbacks for cancel and change taps, identified by list position.
 */
package ca.welvavik.giveblood.pfl.appointments;

public interface MyGroupAppointmentListSelectListener {
    void onCancelTapped(int listPosition);

    void onChangeTapped(int listPosition);
}
