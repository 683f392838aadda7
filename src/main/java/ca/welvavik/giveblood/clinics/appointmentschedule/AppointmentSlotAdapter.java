/*
 * Lists available appointment time slots in a RecyclerView, one row per AvailableTimeSlot, showing
 * its formatted start time and its remaining capacity. The list and the formatter come from the
 * constructor; setAppointmentTimeSlotList swaps the list and redraws all rows. Row taps reach the
 * ItemViewListSelectedListener through each AppointmentSlotViewHolder, and getTimeSlotStartHour
 * gives TimeSlotAdapter the start hour at a position.
 */
package ca.welvavik.giveblood.clinics.appointmentschedule;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ca.welvavik.giveblood.databinding.AppointmentTimeRowBinding;
import ca.welvavik.giveblood.model.AvailableTimeSlot;
import ca.welvavik.giveblood.navigation.ItemViewListSelectedListener;

import java.util.List;

import org.joda.time.format.DateTimeFormatter;

public class AppointmentSlotAdapter extends TimeSlotAdapter<AppointmentSlotViewHolder> {

    private List<AvailableTimeSlot> appointmentTimeSlotList;
    private final ItemViewListSelectedListener selectedListener;
    private final DateTimeFormatter dateTimeFormatter;

    public AppointmentSlotAdapter(List<AvailableTimeSlot> appointmentTimeSlotList, ItemViewListSelectedListener selectedListener, DateTimeFormatter dateTimeFormatter) {
        this.appointmentTimeSlotList = appointmentTimeSlotList;
        this.selectedListener = selectedListener;
        this.dateTimeFormatter = dateTimeFormatter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return appointmentTimeSlotList != null ? appointmentTimeSlotList.size() : 0;
    }

    @Override
    public AppointmentSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppointmentTimeRowBinding binding = AppointmentTimeRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new AppointmentSlotViewHolder(binding, selectedListener);
    }

    @Override
    public void onBindViewHolder(AppointmentSlotViewHolder holder, int position) {
        AvailableTimeSlot appointmentTimeSlot = appointmentTimeSlotList.get(position);
        holder.bindAppointmentDetails(dateTimeFormatter.print(appointmentTimeSlot.getStartingTime()),
                appointmentTimeSlot.getAppointmentTypeCapacityAvailable());
    }

    /**
     * Returns the hour of day of the slot's start time; for example, a slot starting at 14:30
     * gives 14. Positions outside the list give 0 instead of throwing.
     */
    @Override
    public int getTimeSlotStartHour(int position) {
        if (position >= 0 && position < appointmentTimeSlotList.size()) {
            return appointmentTimeSlotList.get(position).getStartingTime().getHourOfDay();
        } else {
            return 0;
        }
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setAppointmentTimeSlotList(List<AvailableTimeSlot> appointmentTimeSlotList) {
        this.appointmentTimeSlotList = appointmentTimeSlotList;
        notifyDataSetChanged();
    }
}
