/*
 * Supplies a RecyclerView with available time slots, one row per slot. Each row shows the slot's
 * formatted start time and one checkbox for each unit of available capacity. The list may be null
 * and can be replaced at any time through setAppointmentTimeSlotList, which redraws every row.
 * Rows get their checked states and click rules from the CheckboxStateController given at
 * construction. getTimeSlotStartHour answers TimeSlotAdapter's hook with a slot's hour of day.
 */
package ca.welvavik.giveblood.pfl.reservations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ca.welvavik.giveblood.clinics.appointmentschedule.TimeSlotAdapter;
import ca.welvavik.giveblood.databinding.GroupReservationTimeRowBinding;
import ca.welvavik.giveblood.model.AvailableTimeSlot;

import java.util.List;

import org.joda.time.format.DateTimeFormatter;

public class ReservationTimeSlotAdapter extends TimeSlotAdapter<ReservationTimeSlotViewHolder> {
    private List<AvailableTimeSlot> appointmentTimeSlotList;
    private final DateTimeFormatter dateTimeFormatter;
    private ReservationTimeSlotViewHolder.CheckboxStateController checkboxStateController;

    /**
     * Constructs a ReservationTimeSlotAdapter with the provided parameters.
     *
     * @param appointmentTimeSlotList   The initial list of available appointment time slots.
     * @param dateTimeFormatter         The formatter for displaying time in a readable format.
     * @param checkboxStateController   The controller for managing the state of RecyclerView checkboxes.
     */
    public ReservationTimeSlotAdapter(
            final List<AvailableTimeSlot> appointmentTimeSlotList,
            final DateTimeFormatter dateTimeFormatter,
            final ReservationTimeSlotViewHolder.CheckboxStateController checkboxStateController
    ) {
        this.appointmentTimeSlotList = appointmentTimeSlotList;
        this.dateTimeFormatter = dateTimeFormatter;
        this.checkboxStateController = checkboxStateController;
    }

    @Override
    public int getItemCount() {
        // A null list, such as after a result with no schedule data, gives zero rows.
        if (appointmentTimeSlotList != null) {
            return appointmentTimeSlotList.size();
        }

        return 0;
    }

    @Override
    public ReservationTimeSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the RecyclerView applies its default layout params to the
        // row root.
        GroupReservationTimeRowBinding reservationTimeRowBinding = GroupReservationTimeRowBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ReservationTimeSlotViewHolder(reservationTimeRowBinding.getRoot(), reservationTimeRowBinding, checkboxStateController);
    }

    /**
     * Binds the time slot at the given position to the view holder.
     */
    @Override
    public void onBindViewHolder(ReservationTimeSlotViewHolder holder, int position) {
        // Bound positions are always below getItemCount, so the list is non-null and the index is
        // valid here.
        final AvailableTimeSlot appointmentTimeSlot = appointmentTimeSlotList.get(position);
        final String startTime = dateTimeFormatter.print(appointmentTimeSlot.getStartingTime());

        // The available capacity sets how many checkboxes the row shows; a capacity of 3, for
        // example, gives three checkboxes with ids 1 to 3.
        holder.bindAppointmentDetails(appointmentTimeSlot.getId(), startTime, appointmentTimeSlot.getAppointmentTypeCapacityAvailable());
    }

    @Override
    public int getTimeSlotStartHour(int position) {
        // Out-of-range positions return 0 instead of throwing; for example, position 3 of a
        // three-slot list gives 0.
        if (position < 0 || position >= appointmentTimeSlotList.size()) {
            return 0;
        }

        return appointmentTimeSlotList.get(position).getStartingTime().getHourOfDay();
    }

    /**
     * notifyDataSetChanged rebinds every row, so each row reads its checkbox states from the
     * controller again.
     */
    public void setAppointmentTimeSlotList(List<AvailableTimeSlot> appointmentTimeSlotList) {
        this.appointmentTimeSlotList = appointmentTimeSlotList;
        notifyDataSetChanged();
    }
}
