/*
 * Holds the binding for a loading placeholder row in a RecyclerView. It passes the binding's root
 * view to the base holder and exposes the row's date and time text views for callers to set.
 */
package ca.welvavik.giveblood.appointments.preview;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.AppointmentScheduleRowLoadingBinding;

public class AppointmentLoadingViewHolder extends RecyclerView.ViewHolder {

    private AppointmentScheduleRowLoadingBinding binding;

    public AppointmentLoadingViewHolder(AppointmentScheduleRowLoadingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public TextView getAppointmentDate() {
        return binding.appointmentDate;
    }

    public TextView getAppointmentTime() {
        return binding.appointmentTime;
    }
}
