/*
 * Wraps an inflated schedule-row binding so the adapter can reach each widget of a row through
 * getters. The binding is kept for as long as the recycled holder lives, and each getter returns a
 * view from the same row passed to the superclass.
 */
package ca.welvavik.giveblood.appointments.preview;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.AppointmentScheduleRowBinding;

public class AppointmentPreviewViewHolder extends RecyclerView.ViewHolder {
    private AppointmentScheduleRowBinding binding;

    public AppointmentPreviewViewHolder(AppointmentScheduleRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public TextView getAppointmentDate() {
        return binding.appointmentDate;
    }
    public TextView getAppointmentTime() {
        return binding.appointmentTime;
    }
    public ImageView getStatusIcon() {
        return binding.statusIcon;
    }
    public ImageView getClockIcon() {
        return binding.clockIcon;
    }
    /**
     * The delete control is the binding's deleteOption image view, not a Button.
     */
    public ImageView getDeleteButton() {
        return binding.deleteOption;
    }
    public ConstraintLayout getPreviewRowContainer() {
        return binding.previewRowContainer;
    }
    public ProgressBar getBookingProgressBar() {return binding.bookingProgressBar; }
}
