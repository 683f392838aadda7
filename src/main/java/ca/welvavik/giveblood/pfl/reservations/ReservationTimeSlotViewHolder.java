package ca.welvavik.giveblood.pfl.reservations;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.GroupReservationTimeRowBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * This class holds a RecyclerView view with time slot UI row elements.
 */
public class ReservationTimeSlotViewHolder extends RecyclerView.ViewHolder {
    private final GroupReservationTimeRowBinding binding;
    private final CheckboxStateController checkboxStateController;
    /**
     * Stays null until the first bind.
     */
    private Long timeSlotId = null;

    // Custom controller interface to get checkbox states and handle checkbox clicks
    public interface CheckboxStateController {
        /**
         * Checkbox ids passed through this interface are 1-based positions within a row: the first
         * checkbox is 1, the third is 3.
         */
        SparseBooleanArray getTimeSlotCheckboxStates(long timeSlotId);
        boolean isCheckboxCheckable(long timeSlotId, int checkBoxId);
        void onCheckboxClicked(long timeSlotId, int checkBoxId, boolean isChecked);
    }

    /**
     * Class constructor to take in parameters required to handle checkbox states and events
     *
     * @param itemView                  The view for the specific UI row item
     * @param binding                   The binding class containing references to the view's internal components
     * @param checkboxStateController   Controller interface for dynamically handling checkbox states and events
     */
    public ReservationTimeSlotViewHolder(@NonNull View itemView,
                                         GroupReservationTimeRowBinding binding,
                                         CheckboxStateController checkboxStateController) {
        super(itemView);
        this.binding = binding;
        this.checkboxStateController = checkboxStateController;
    }

    /**
     * Initializes the view holder with details from an available time slot.
     * Dynamically sets the number of checkboxes based on the given appointmentTypeCapacity.
     *
     * @param timeSlotId                 The ID of the available time slot.
     * @param appointmentStartTime       The start time of the appointment to be displayed.
     * @param appointmentTypeCapacity    The capacity determining the number of checkboxes to be displayed.
     */
    void bindAppointmentDetails(long timeSlotId, String appointmentStartTime, int appointmentTypeCapacity) {
        this.timeSlotId = timeSlotId;

        if (binding == null) {
            return; // Early return if binding is null
        }

        // Display the appointment's start time.
        binding.appointmentTime.setText(appointmentStartTime);

        LayoutInflater.from(itemView.getContext());

        // Check the current number of checkboxes (children in buttonLayout)
        int currentRowCount = binding.buttonLayout.getChildCount();

        // Remove excess checkboxes if the current count is greater than the required capacity
        if (currentRowCount > appointmentTypeCapacity) {
            // Holders are recycled, so a row may still hold checkboxes from another slot. Extra
            // ones are removed from the end and missing ones appended, which keeps each id equal
            // to its position plus one. For example, a row of 4 rebound with capacity 2 drops ids
            // 4 and 3. A capacity of 0 removes them all.
            for (int i = currentRowCount - 1; i >= appointmentTypeCapacity; i--) {
                binding.buttonLayout.removeViewAt(i);
            }
        } else {
            for (int i = currentRowCount; i < appointmentTypeCapacity; i++) {
                final CheckBox checkBox = new MaterialCheckBox(itemView.getContext());
                // Ids run from 1 to the capacity and are unique only within this row.
                checkBox.setId(i + 1);

                final View.OnClickListener listener = v -> {
                    onCheckBoxClicked((CheckBox) v);
                };
                checkBox.setOnClickListener(listener);
                binding.buttonLayout.addView(checkBox);
            }
        }

        // Retrieve checkbox states from our controller and dynamically set their new checked states
        if (checkboxStateController != null) {
            // Every checkbox is set on each bind, because recycled ones keep the previous slot's
            // checked state. Ids absent from the array read as false (unchecked).
            SparseBooleanArray checkboxStates = checkboxStateController.getTimeSlotCheckboxStates(timeSlotId);

            for (int i = 0; i < appointmentTypeCapacity; i++) {
                CheckBox checkBox = (CheckBox) binding.buttonLayout.getChildAt(i);
                checkBox.setChecked(checkboxStates.get(i + 1));
            }
        }
    }

    /**
     * Custom event handler for user checkbox clicks. Reverts the checked state of the checkbox
     * if the controller does not allow it to change.
     * This method is called when the checkbox is clicked.
     */
    public void onCheckBoxClicked(CheckBox targetCheckbox) {
        // The click listener runs after the checkbox has already toggled, so isChecked() is the
        // new state. toggle() restores the old state without firing this click listener again.
        if (checkboxStateController != null) {
            int checkBoxId = targetCheckbox.getId();

            // Use the controller to determine whether the checkbox should be checkable
            if (checkboxStateController.isCheckboxCheckable(timeSlotId, checkBoxId)) {
                // Process checkbox update
                checkboxStateController.onCheckboxClicked(timeSlotId, checkBoxId, targetCheckbox.isChecked());
            } else {
                // Revert the checkbox state
                targetCheckbox.toggle();
            }
        }

    }
}
