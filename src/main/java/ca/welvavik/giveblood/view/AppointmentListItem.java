/*
 * A compound view that inflates its row layout into itself once, at construction, and then only
 * sets text on the bound views. The clinic name and the appointment date-time are passed in as
 * ready-made strings.
 */
package ca.welvavik.giveblood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ca.welvavik.giveblood.databinding.AppointmentListItemBinding;

/**
 * One appointment in a dialog's list: a bullet, the clinic's name and the appointment's date and
 * time (layout appointment_list_item).
 */
public class AppointmentListItem extends FrameLayout {

    private final AppointmentListItemBinding binding;

    public AppointmentListItem(Context context) {
        this(context, null);
    }

    public AppointmentListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppointmentListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToParent true adds the layout as this frame's child, so the bound
        // views are shown without a separate addView call.
        binding = AppointmentListItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setClinicName(String clinicName) {
        binding.clinicName.setText(clinicName);
    }

    public void setAppointmentDateTime(String appointmentDateTime) {
        binding.appointmentDateTime.setText(appointmentDateTime);
    }
}
