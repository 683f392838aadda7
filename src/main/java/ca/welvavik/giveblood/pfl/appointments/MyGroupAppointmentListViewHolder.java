/*
 * Binds one group-appointment row to its views and reports button taps to a selection listener.
 * The constructor wires the cancel and reschedule buttons, and populateData fills the date,
 * clinic, address and collection-type views from an AppointmentData. The date formatter is built
 * once per holder and reused each time a recycled row is rebound.
 */
package ca.welvavik.giveblood.pfl.appointments;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.MyGroupAppointmentListRowBinding;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.ViewUtils;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MyGroupAppointmentListViewHolder extends RecyclerView.ViewHolder {
    private MyGroupAppointmentListRowBinding binding;
    private DateTimeFormatter appointmentDateFormatter;
    private Context context;

    public MyGroupAppointmentListViewHolder(MyGroupAppointmentListRowBinding binding, MyGroupAppointmentListSelectListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();
        // The pattern comes from a string resource, so the date layout can differ per translation.
        // Day and month names follow the locale that LocaleUtil returns.
        appointmentDateFormatter =  DateTimeFormat.forPattern(context.getString(R.string.EEE_MMM_d_yyyy_h_mm_a)).withLocale(LocaleUtil.getAppSupportedLocale(context));

        this.binding.cancelButton.setOnClickListener(view -> {
            if (listener != null) {
                // The position is read at tap time rather than at bind time, because recycled rows
                // can move. NO_POSITION means the holder is detached or waiting for layout, so the
                // tap is dropped.
                int currentListPosition = getBindingAdapterPosition();
                if (currentListPosition != RecyclerView.NO_POSITION) {
                    listener.onCancelTapped(currentListPosition);
                }
            }
        });

        this.binding.rescheduleButton.setOnClickListener(view -> {
            if (listener != null) {
                // Same guards as the cancel button: a null listener makes both buttons inert, and
                // a tap without a valid position is ignored.
                int currentListPosition = getBindingAdapterPosition();
                if (currentListPosition != RecyclerView.NO_POSITION) {
                    listener.onChangeTapped(currentListPosition);

                }
            }
        });
    }

    public void populateData(AppointmentData appointmentData) {
        String startTime = appointmentDateFormatter.print(appointmentData.getAppointmentDateTime());
        binding.appointmentDate.setText(startTime);

        //TODO Use some other method to extract the location?
        binding.clinicName.setText(appointmentData.getClinicLocationName());

        binding.address.setText(appointmentData.getClinicAddress());

        // The raw collection type name is turned into a display label through
        // CollectionTypeValues.
        String collectionTypeLabel = CollectionTypeValues.toLabel(context, appointmentData.getCollectionTypeName());
        binding.collectionType.setText(collectionTypeLabel);

        // The plasma flag alone decides how the coloured side bar and the collection-type icon are
        // highlighted.
        ViewUtils.highlightCollectionType(context, appointmentData.isPlasmaAppointment(), binding.verticalColoredHighlight, binding.collectionTypeIcon);
    }
}
