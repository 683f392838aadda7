/*
 * One-method callback taking a menu item id, a flag and a possibly null appointment id.
 */
package ca.welvavik.giveblood;

public interface HomeNavigationItemListener {
    void changeVisibleScreen(int menuItemId, boolean isNavigationDrawerRequest, Integer reschedulingThisAppointmentWithId);
}
