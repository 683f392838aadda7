/*
 * RecyclerView adapter base that additionally reports the start hour of the time slot at a
 * position.
 */
package ca.welvavik.giveblood.clinics.appointmentschedule;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TimeSlotAdapter <T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    public abstract int getTimeSlotStartHour(int position);
}
