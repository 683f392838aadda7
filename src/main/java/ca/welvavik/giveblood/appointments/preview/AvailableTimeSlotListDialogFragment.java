/*
 * Shows a bottom-sheet picker for choosing a new start time for an appointment from a list of
 * available time slots. newInstance puts the slot list and the appointment being rescheduled into
 * the arguments. onCreateView builds a locale-aware time formatter, and onViewCreated uses it to
 * turn each slot's start time into a label for the NumberPicker. The chosen label is kept in
 * selectedTimeAsString and starts at the appointment's current time when a label matches it. On
 * Update the label is mapped back to its slot and passed to the Listener, which is the parent
 * fragment or else the host.
 */
package ca.welvavik.giveblood.appointments.preview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.FragmentAvailabletimeslotListDialogBinding;
import ca.welvavik.giveblood.model.AvailableTimeSlot;
import ca.welvavik.giveblood.utils.LocaleUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AvailableTimeSlotListDialogFragment extends BottomSheetDialogFragment {

    private static final String ARG_TIME_SLOT_LIST = "ARG_TIME_SLOT_LIST";
    private static final String ARG_PREVIEW_ITEM_TO_EDIT = "ARG_PREVIEW_ITEM_TO_EDIT";

    /**
     * Set in onAttach and cleared in onDetach; onUpdatePressed calls it, so Update only works
     * while the fragment is attached.
     */
    private Listener listener;
    private ArrayList<AvailableTimeSlot> timeSlotList;

    private DateTimeFormatter timeFormatter;
    /**
     * Labels parallel to timeSlotList by index, so picker value i names slot i; with no slots it
     * holds one placeholder label, so the picker always has at least one value.
     */
    private String[] timeSlotsAsString;
    /**
     * Label of the current choice; set by preSelectCurrentAppointmentTime and then by each picker
     * change.
     */
    private String selectedTimeAsString = "";
    private AppointmentPreviewItem appointmentPreviewItemToReschedule;
    private FragmentAvailabletimeslotListDialogBinding binding;

    public static AvailableTimeSlotListDialogFragment
    newInstance(ArrayList<AvailableTimeSlot> timeSlotList, AppointmentPreviewItem appointmentPreviewItemToReschedule) {
        final AvailableTimeSlotListDialogFragment fragment = new AvailableTimeSlotListDialogFragment();
        final Bundle args = new Bundle();
        // Both values travel as Serializable arguments and are read back in onViewCreated, so they
        // survive the fragment being recreated.
        args.putSerializable(ARG_TIME_SLOT_LIST, timeSlotList);
        args.putSerializable(ARG_PREVIEW_ITEM_TO_EDIT, appointmentPreviewItemToReschedule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAvailabletimeslotListDialogBinding.inflate(inflater, container, false);
        ConstraintLayout rootView = binding.getRoot();
        // Built here because onViewCreated needs it and runs after onCreateView; pattern and
        // locale both come from the inflater's context.
        timeFormatter = DateTimeFormat.forPattern(inflater.getContext().getString(R.string.appointment_time_format))
                .withLocale(LocaleUtil.getAppSupportedLocale(inflater.getContext()));
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        timeSlotList = (ArrayList<AvailableTimeSlot>) getArguments().getSerializable(ARG_TIME_SLOT_LIST);
        appointmentPreviewItemToReschedule =
                (AppointmentPreviewItem) getArguments().getSerializable(ARG_PREVIEW_ITEM_TO_EDIT);

        // A null or empty list gets one placeholder label; findSelectedTimeSlot then finds no slot
        // and the listener receives null.
        if(timeSlotList == null || timeSlotList.isEmpty()) {
            timeSlotsAsString = new String[1];
            timeSlotsAsString[0] = getString(R.string.not_available_abbreviated);
        } else {
            timeSlotsAsString = new String[timeSlotList.size()];
            for(int i = 0; i < timeSlotList.size(); i++) {
                timeSlotsAsString[i] = timeFormatter.print(timeSlotList.get(i).getStartingTime());
            }
        }

        binding.hoursPicker.setMinValue(0);
        // Values run from 0 to length - 1, for example 0 to 2 for three slots, each an index into
        // timeSlotsAsString.
        binding.hoursPicker.setMaxValue(timeSlotsAsString.length - 1);
        binding.hoursPicker.setDisplayedValues(timeSlotsAsString);

        // The selector wheel must not wrap around from the last time slot to the first.
        binding.hoursPicker.setWrapSelectorWheel(false);
        binding.hoursPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int itemIndex = picker.getValue();
                selectedTimeAsString = timeSlotsAsString[itemIndex];
            }
       });

        // Runs after the picker's range is set, because setValue needs the index to fall within
        // it.
        preSelectCurrentAppointmentTime(appointmentPreviewItemToReschedule);
        initializeOnClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Use parent Fragment as a Listener if it exists or the calling Activity.
        Object object = Objects.requireNonNullElse(getParentFragment(), context);
        // The cast throws ClassCastException when neither the parent fragment nor the context
        // implements Listener.
        listener = (Listener) object;
    }

    @Override
    public void onDetach() {
        // Dropped so the fragment keeps no reference to its former host once detached.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are gone after this, so no binding access may happen past this point.
        binding = null;
    }

    private void initializeOnClickListeners() {
        binding.cancelButton.setOnClickListener(view -> {
            dismiss();
        });

        binding.updateButton.setOnClickListener(view -> {
            onUpdatePressed();
        });
    }

    private void onUpdatePressed() {
        AvailableTimeSlot selectedTimeSlot = findSelectedTimeSlot(selectedTimeAsString);
        listener.onNewTimeSelected(selectedTimeSlot);
        dismiss();
    }

    /**
     * Linear search on exact label text that returns the first match, so two slots with the same
     * formatted time resolve to the earlier one. It returns null when nothing matches or the list
     * is null.
     */
    private AvailableTimeSlot findSelectedTimeSlot(String selectedTimeAsString) {
        int indexOfSelectedTimeSlot = -1;
        for(int i = 0; timeSlotList != null && i < timeSlotList.size(); i++) {
            if (timeSlotsAsString[i].equals(selectedTimeAsString)) {
                indexOfSelectedTimeSlot = i;
                break;
            }
        }
        return indexOfSelectedTimeSlot != -1 ? timeSlotList.get(indexOfSelectedTimeSlot) : null;
    }

    private void preSelectCurrentAppointmentTime(AppointmentPreviewItem itemToReschedule) {
        // Formats the current appointment time with the same formatter and compares labels
        // ignoring case. itemToReschedule must be non-null. With no match the choice falls back to
        // the first label, index 0, which is the picker's minimum.
        String appointmentTimeAsString = timeFormatter.print(itemToReschedule.getAppointmentTime());
        for(int i = 0; i < timeSlotsAsString.length; i++) {
            if (appointmentTimeAsString.equalsIgnoreCase(timeSlotsAsString[i])) {
                binding.hoursPicker.setValue(i);
                selectedTimeAsString = timeSlotsAsString[i];
                return;
            }
        }
        selectedTimeAsString = timeSlotsAsString[0];
    }

    public interface Listener {
        void onNewTimeSelected(AvailableTimeSlot item);
    }
}
