/*
 * Builds an alert asking the donor to confirm leaving an organization. Its text and buttons depend
 * on two repository checks: whether the donor is a member and whether the user is the
 * organization's champion. The partner id and the next appointment arrive through the arguments
 * set by newInstance. onCreate injects the repositories and prepares locale-aware date and time
 * formatters, which are used only for the member-with-appointment text. The leave action itself is
 * not here: the Yes button runs whatever listener the caller set beforehand.
 */
package ca.welvavik.giveblood.pfl;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.LocaleUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LeaveOrganizationConfirmationDialog extends DialogFragment {
    public static final String EXTRA_ORG_PARTNER_ID = "EXTRA_ORG_PARTNER_ID";
    public static final String EXTRA_APPOINTMENT_DATA = "EXTRA_APPOINTMENT_DATA";
    private String orgPartnerId;
    private AppointmentData nextAppointment;
    private DateTimeFormatter appointmentDateFormatter;
    private DateTimeFormatter appointmentTimeFormatter;
    /**
     * Read when onCreateDialog builds the buttons, so it must be set before the dialog is shown; a
     * later call does not reach an already built dialog. With no listener set, Yes only closes the
     * dialog, as AlertDialog buttons do.
     */
    private DialogInterface.OnClickListener positiveButtonOnClickListener;

    @Inject
    UserRepository userRepository;
    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    public static final String TAG = "ca.welvavik.giveblood.pfl.LeaveOrganizationConfirmationDialog";


    /**
     * nextAppointment may be null, which selects the plain leave text for a member.
     */
    public static LeaveOrganizationConfirmationDialog newInstance(AppointmentData nextAppointment, String orgPartnerId) {
        LeaveOrganizationConfirmationDialog dialog = new LeaveOrganizationConfirmationDialog();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_APPOINTMENT_DATA, nextAppointment);
        args.putString(EXTRA_ORG_PARTNER_ID, orgPartnerId);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GiveBlood.getGiveBloodComponent().inject(this);

        orgPartnerId = getArguments().getString(EXTRA_ORG_PARTNER_ID);
        nextAppointment = (AppointmentData) getArguments().getSerializable(EXTRA_APPOINTMENT_DATA);
        // Both patterns come from string resources and are formatted with the locale that
        // LocaleUtil reports as supported by the app.
        appointmentDateFormatter = DateTimeFormat
                .forPattern(getString(R.string.EEE_MMM_d_yyyy))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        appointmentTimeFormatter = DateTimeFormat
                .forPattern(getString(R.string.h_mm_a))
                .withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean donorIsMember = pflOrganizationRepository.isDonorMemberOfOrganization(orgPartnerId);
        boolean userIsChampion = userRepository.isUserChampionForTeam(orgPartnerId);
        CharSequence message;

        // Message choice: a member who is not champion gets the leave text, with the formatted
        // appointment when there is one; a member who is champion gets a separate text; every
        // non-member, champion or not, gets the champion-only text.
        if (donorIsMember && !userIsChampion) {
            if (nextAppointment != null) {
                CharSequence appointmentDate = appointmentDateFormatter.print(nextAppointment.getAppointmentDateTime());
                CharSequence appointmentTimeFormatted = appointmentTimeFormatter.print(nextAppointment.getAppointmentDateTime());
                // Date and time are formatted separately, then joined by a format string before
                // being placed in the leave message.
                CharSequence appointmentDateTimeFormatted = getString(R.string.appointment_time_display_format, appointmentDate, appointmentTimeFormatted);
                message = getString(R.string.confirm_leave_team_with_appointment, appointmentDateTimeFormatted);
            } else {
                message = getString(R.string.confirm_leave_team);
            }
        } else if (donorIsMember && userIsChampion) {
            message = getString(R.string.leave_team_for_member_and_champion);
        } else {
            message = getString(R.string.leave_team_for_champion_only);
        }

        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setTitle(R.string.leave_team);
        builder.setMessage(message);

        // A champion who is not a member only gets an OK button.
        if (!donorIsMember && userIsChampion) {
            builder.setPositiveButton(R.string.ok, (dialog, which) -> dismiss());
        } else {
            // Every other case, including a user who is neither member nor champion, gets Yes
            // wired to the caller's listener, plus Cancel.
            builder.setPositiveButton(R.string.yes, positiveButtonOnClickListener)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dismiss());
        }
        return builder.create();
    }

    public void setPositiveButtonOnClickListener(DialogInterface.OnClickListener positiveButtonOnClickListener) {
        this.positiveButtonOnClickListener = positiveButtonOnClickListener;
    }
}
