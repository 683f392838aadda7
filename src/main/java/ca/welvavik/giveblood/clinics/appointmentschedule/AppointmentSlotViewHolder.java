/*
 * Holds one appointment time row. bindAppointmentDetails fills in the time and the
 * remaining-capacity text, and a click anywhere on the row goes to the
 * ItemViewListSelectedListener with the row's current adapter position.
 */
package ca.welvavik.giveblood.clinics.appointmentschedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.AppointmentTimeRowBinding;
import ca.welvavik.giveblood.navigation.ItemViewListSelectedListener;

import java.util.Locale;

public class AppointmentSlotViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private AppointmentTimeRowBinding binding;
    private final ItemViewListSelectedListener selectedListener;

    public AppointmentSlotViewHolder(AppointmentTimeRowBinding binding, ItemViewListSelectedListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.selectedListener = listener;

        // Clicks on the whole row are handled by onClick
        binding.getRoot().setOnClickListener(this);
    }

    void bindAppointmentDetails(String slotTimeString, Integer availableOnlineAvailabilityCapacity) {
        binding.appointmentTime.setText(slotTimeString);
        // Only show the remaining capacity when it is known
        if (availableOnlineAvailabilityCapacity != null) {
            // Locale.ENGLISH keeps the count in ASCII digits whatever the device locale is; a null
            // capacity clears the text, so a recycled row does not keep the previous slot's count.
            binding.remainingCapacity.setText(String.format(Locale.ENGLISH, "%d", availableOnlineAvailabilityCapacity));
        } else {
            binding.remainingCapacity.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time and passed on unchanged, including
        // RecyclerView.NO_POSITION when the row is no longer bound.
        selectedListener.onItemListSelected(v, getBindingAdapterPosition());
    }
}
