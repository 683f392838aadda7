/*
 * Fills one row of the group appointment list from a GroupAppointmentCollection. It sets the date,
 * the reserved/total count, event hours, collection type, clinic, a not-bookable reason, and the
 * book button's label and enabled state. The date and hour formatters are built once per holder,
 * so a recycled holder reuses them for every item bound. The fully booked check sets the button
 * and a first opacity. The reason-code check may then dim or restore the same labels, so the last
 * alpha written wins.
 */
package ca.welvavik.giveblood.pfl.appointments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.GroupAppointmentListRowBinding;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.pfl.model.GroupAppointment;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.ViewUtils;

import java.util.List;
import java.util.Set;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class GroupAppointmentCollectionViewHolder extends RecyclerView.ViewHolder {
    private GroupAppointmentListRowBinding binding;
    /**
     * Both formatters use the app's supported locale as it was when the holder was created. A
     * later locale change does not reach an existing holder.
     */
    private DateTimeFormatter appointmentDateFormatter;
    private DateTimeFormatter appointmentHoursFormatter;

    public GroupAppointmentCollectionViewHolder(@NonNull GroupAppointmentListRowBinding binding, GroupAppointmentCollectionSelectListener listener) {
        super(binding.getRoot());
        this.binding = binding;

        Context context = binding.getRoot().getContext();
        appointmentDateFormatter =
                DateTimeFormat.forPattern(context.getString(R.string.EEE_MMM_d_yyyy)).withLocale(LocaleUtil.getAppSupportedLocale(context));
        appointmentHoursFormatter =
                DateTimeFormat.forPattern(context.getString(R.string.h_mm_a)).withLocale(LocaleUtil.getAppSupportedLocale(context));

        // The position is read at click time, so the index stays correct after items move.
        // RecyclerView returns NO_POSITION (-1) if the holder is not bound at that moment, and
        // that value is passed on unchanged.
        this.binding.bookBtn.setOnClickListener(view -> {
            if (listener != null) {
                listener.onBookTapped(getBindingAdapterPosition());
            }
        });
    }

    /**
     * Called on every bind. The count label shows reserved over total, so 7 reserved of 12 slots
     * reads 7/12.
     */
    public void populateData(GroupAppointmentCollection groupAppointmentCollection, String donorCrmId, boolean isChampionForTeam) {
        populateAvailableAppointmentsCard(
                itemView.getContext(), groupAppointmentCollection,
                binding.appointmentDate, binding.reservedCount, binding.eventHours,
                binding.collectionType, binding.clinicName, binding.address,
                donorCrmId, isChampionForTeam
        );
    }

    private void populateAvailableAppointmentsCard(Context context, final GroupAppointmentCollection seriesTimeSlot,
                                                   TextView appointmentDate, TextView availability, TextView eventHours,
                                                   TextView collectionType, TextView clinicName, TextView clinicAddress,
                                                   String donorCrmId, boolean isChampionForTeam) {

        //Update date label
        appointmentDate.setText(appointmentDateFormatter.print(seriesTimeSlot.getEventDate()));

        //Update time slot availability
        availability.setText(String.format(
                LocaleUtil.getAppSupportedLocale(context),
                "%d/%d",
                seriesTimeSlot.getReservedTimeSlots(), seriesTimeSlot.getTotalTimeSlots()
        ));

        // This assumes the list is in time order: the first entry gives the start hour and the
        // last gives the end. When the list is empty, the hours, type and clinic labels are
        // cleared.
        List<GroupAppointment> groupAppointmentsList = seriesTimeSlot.getGroupAppointmentList();
        if (!groupAppointmentsList.isEmpty()) {
            //Update event hour label
            LocalTime eventStartTime = groupAppointmentsList.get(0).getAppointmentTime();
            // With a single appointment the first and last entries are the same, so start and end
            // show the same time, for example 9:00 AM to 9:00 AM.
            LocalTime eventEndTime = groupAppointmentsList.get(groupAppointmentsList.size() - 1).getAppointmentTime();
            eventHours.setText(context.getString(
                    R.string.available_appointments_event_hours,
                    appointmentHoursFormatter.print(eventStartTime), appointmentHoursFormatter.print(eventEndTime)
            ));

            //Update collection type label
            collectionType.setText(context.getString(
                    R.string.x_donation,
                    CollectionTypeValues.toLabel(
                            context, seriesTimeSlot.getCollectionType(), LanguageUtils.isFrench()
                    )
            ));

            //Update clinic location
            ClinicLocation clinicLocation = seriesTimeSlot.getClinicLocation();
            // When the location is null, the name and address labels keep whatever text they had
            // before this bind.
            if (clinicLocation != null) {
                clinicName.setText(clinicLocation.getName());
                clinicAddress.setText(clinicLocation.getAddress());
            }
        } else {
            eventHours.setText("");
            collectionType.setText("");
            clinicName.setText("");
            clinicAddress.setText("");
        }

        // A full event keeps the button enabled only for a team champion; everyone else gets a
        // disabled button. In both cases the button reads full and the four main labels drop to
        // half opacity.
        if (seriesTimeSlot.isFullyBooked()) {
            if (isChampionForTeam) {
                binding.bookBtn.setEnabled(true);
            } else {
                binding.bookBtn.setEnabled(false);
            }

            binding.bookBtn.setText(context.getString(R.string.full));
            //Set transparent content within the appointment
            updateAppointmentContentAlpha(0.5f, appointmentDate, availability, eventHours, collectionType);
        } else {
            binding.bookBtn.setEnabled(true);
            binding.bookBtn.setText(context.getString(R.string.view));
            updateAppointmentContentAlpha(1f, appointmentDate, availability, eventHours, collectionType);
        }

        boolean isBookedStatus = seriesTimeSlot.containsAppointmentForDonor(donorCrmId);
        boolean inThePast = seriesTimeSlot.getNotBookableReasonCodes().contains("IN_THE_PAST");
        boolean eventOnHold = seriesTimeSlot.getNotBookableReasonCodes().contains("EVENT_ON_HOLD");
        boolean reservationImpacted = seriesTimeSlot.getNotBookableReasonCodes().contains("RESERVATION_IMPACTED");
        // The message comes from the first code matched in convertReasonCodeToErrorMessageId's
        // fixed order. The three flags above decide whether a donor already booked here still sees
        // that message.
        int errorMessageResId = convertReasonCodeToErrorMessageId(seriesTimeSlot.getNotBookableReasonCodes());
        //Check if not bookable
        if (errorMessageResId != -1) {
            //Hide the reason if the donor is booked here, unless the event is in the past, on hold or impacted
            if (isBookedStatus && !inThePast && !eventOnHold && !reservationImpacted) {
                // Example: with codes {PROSPECT} and the donor booked in this collection, the
                // message id is ineligible. None of the three overriding flags is set, so the
                // reason is hidden.
                binding.notBookableReasonText.setVisibility(View.GONE);
                // Opacity is restored only when the event is not full, so a full event keeps the
                // half opacity set above.
                if (!seriesTimeSlot.isFullyBooked()) {
                    updateAppointmentContentAlpha(1f, appointmentDate, availability, eventHours, collectionType);
                }
            } else {
                // Example: with codes {IN_THE_PAST} and the donor booked, appointments_completed
                // is still shown and the labels are dimmed, because inThePast overrides the booked
                // status.
                binding.notBookableReasonText.setText(errorMessageResId);
                binding.notBookableReasonText.setVisibility(View.VISIBLE);
                //Set transparent content within the appointment
                updateAppointmentContentAlpha(0.5f, appointmentDate, availability, eventHours, collectionType);
            }
        } else {
            binding.notBookableReasonText.setVisibility(View.GONE);
            // As in the hidden-reason branch, a full event keeps its half opacity.
            if (!seriesTimeSlot.isFullyBooked()) {
                updateAppointmentContentAlpha(1f, appointmentDate, availability, eventHours, collectionType);
            }
        }

        //Display icon and color based on the collection type
        ViewUtils.highlightCollectionType(
                context, seriesTimeSlot.isPlasmaCollectionType(), binding.verticalColoredHighlight, binding.collectionTypeIcon
        );
    }

    /**
     * Only these four labels change opacity; the clinic name and address stay fully opaque.
     */
    private void updateAppointmentContentAlpha(float alpha, TextView date, TextView availability, TextView eventHours, TextView collectionType) {
        date.setAlpha(alpha);
        availability.setAlpha(alpha);
        eventHours.setAlpha(alpha);
        collectionType.setAlpha(alpha);
    }

    /**
     * Codes are checked in a fixed priority, so when several are present the earliest one wins.
     * For example, {EVENT_ON_HOLD, PROSPECT} yields ineligible because PROSPECT is tested first. A
     * null or empty set, or one holding only unlisted codes, returns -1, which the caller treats
     * as having no reason to show.
     */
    private int convertReasonCodeToErrorMessageId(Set<String> reasonCodes) {
        if (reasonCodes != null && !reasonCodes.isEmpty()) {
            if (reasonCodes.contains("IN_THE_PAST")) {
                return R.string.appointments_completed;
            } else if (reasonCodes.contains("PROSPECT")) {
                return R.string.ineligible;
            } else if (reasonCodes.contains("BEFORE_NEXT_ELIGIBLE_DATE")) {
                return R.string.ineligible;
            } else if (reasonCodes.contains("EVENT_ON_HOLD")) {
                return R.string.event_changed;
            } else if (reasonCodes.contains("RESERVATION_IMPACTED")) {
                return R.string.event_changed;
            } else if (reasonCodes.contains("GAP_ANALYSIS_FAIL")) {
                return R.string.conflicting_appointment;
            }
        }
        return -1;
    }
}
