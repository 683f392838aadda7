/*
 * Single-method callback that receives the adapter position of a tapped book action.
 */
package ca.welvavik.giveblood.pfl.appointments;

public interface GroupAppointmentCollecitonSelectListener
{
	void onBookTapped(int adapterPosition);
}
