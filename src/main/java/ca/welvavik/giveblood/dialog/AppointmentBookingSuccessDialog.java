/*
 * Shows the confirmation after an appointment is booked, built from an AppointmentData passed in
 * the fragment arguments. newInstance stores that data, and onCreate injects the services, builds
 * the day and time formatters and reads the data back. onCreateView switches the layout to a
 * questionnaire prompt when the booking is for today and the donor may open the questionnaire.
 * onViewCreated then fills in the date, time and clinic and wires the buttons. The
 * completeButtonOpensQuestionnaire flag set in onCreateView decides what the start button does
 * later, and the host hears of a normal completion only through a BookingSuccessListener it has
 * set.
 */
package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.DialogAppointmentBookingSuccessBinding;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.qpass.QPassDisplayActivity;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.LocaleUtil;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Displays a message when booking an appointment was successful.
 */
public class AppointmentBookingSuccessDialog extends DialogFragment {
    public final static String TAG = AppointmentBookingSuccessDialog.class.getSimpleName();
    /**
     * Argument key under which newInstance stores the AppointmentData and onCreate reads it back.
     */
    public static final String EXTRA_APPOINTMENT_DATA = "EXTRA_APPOINTMENT_DATA";

    /**
     * These three fields are filled by the component injection in onCreate, so they must not be
     * used before that call; onCreateView relies on qPassService and timeServer being set.
     */
    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    QPassService qPassService;

    @Inject
    TimeServer timeServer;

    /**
     * Null if the arguments carried null; onCreateView and onViewCreated both check for that
     * before using it.
     */
    private AppointmentData appointmentData;

    /**
     * Both formatters take their patterns from string resources and use the locale from
     * LocaleUtil.getAppSupportedLocale.
     */
    private DateTimeFormatter timeFormatter;

    private DateTimeFormatter dayFormatter;

    /**
     * Optional; when null, a normal completion just dismisses. It is not kept in the arguments, so
     * a fragment recreated by the system starts with it null until the host sets it again.
     */
    private BookingSuccessListener positiveButtonOnClickListener;

    private DialogAppointmentBookingSuccessBinding binding;

    /**
     * Set only in onCreateView and read when the start button is tapped, to choose between opening
     * the questionnaire and asking the host for the rate-us dialog.
     */
    private boolean completeButtonOpensQuestionnaire = false;

    /**
     * The data goes into the arguments Bundle so that it is restored with the fragment;
     * putSerializable means AppointmentData has to be Serializable.
     */
    public static AppointmentBookingSuccessDialog newInstance(AppointmentData appointmentData) {
        final AppointmentBookingSuccessDialog dialogFragment = new AppointmentBookingSuccessDialog();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_APPOINTMENT_DATA, appointmentData);

        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style has to be set in onCreate, before the dialog is created, for it to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.custom_app_materialAlertDialog);

        GiveBlood.getGiveBloodComponent().inject(this);
        Locale appSupportedLocale = LocaleUtil.getAppSupportedLocale(getContext());
        timeFormatter = DateTimeFormat.forPattern(getString(R.string.h_mm_a)).withLocale(appSupportedLocale);
        dayFormatter = DateTimeFormat.forPattern(getString(R.string.MMMM_d_yyyy)).withLocale(appSupportedLocale);

        // Assumes the fragment was made through newInstance; otherwise getArguments() is null and
        // this line throws.
        appointmentData = (AppointmentData) getArguments().getSerializable(EXTRA_APPOINTMENT_DATA);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DialogAppointmentBookingSuccessBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        //If a user books an Appointment for TODAY and the user can access the questionnaire, the start button opens the questionnaire.
        if (appointmentData != null && appointmentData.getAppointmentDateTime() != null && qPassService.canDonorAccessQuestionnaire() && timeServer.isToday(appointmentData.getAppointmentDateTime().toLocalDate())) {
            // This runs after inflation because hideAppointmentDetails works on the binding's
            // container.
            hideAppointmentDetails();
            completeButtonOpensQuestionnaire = true;

            binding.thankYouIllustration.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.illustration_today_appointment_booking_success, getActivity().getTheme()));
            binding.startButton.setText(R.string.start_questionnaire);
            // Html.fromHtml renders the markup held in the string resource.
            binding.lookForward.setText(Html.fromHtml(getString(R.string.once_completed)));
            binding.thanksForBooking.setText(R.string.can_now_complete);

            // In this case the questionnaire info text is hidden and the dismiss button is shown
            // as a second way out besides the start button.
            binding.questionnaireInfo.setVisibility(View.GONE);
            binding.dismissButton.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy; the binding can't be used again
        // until onCreateView runs.
        binding = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Taps outside the dialog don't close it; the back press still follows the fragment's own
        // cancelable setting.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the binding is set. The date and time are printed only when
        // the data has a date, but the clinic name is set whenever the data exists.
        if (appointmentData != null) {
            LocalDateTime localDateTime = appointmentData.getAppointmentDateTime();
            if (localDateTime != null) {
                // appointment_at takes the day text and the time text as its two format arguments,
                // in that order.
                String formattedDateTime = getString(
                        R.string.appointment_at,
                        dayFormatter.print(localDateTime),
                        timeFormatter.print(localDateTime));
                binding.appointmentDateTime.setText(formattedDateTime);
            }
            binding.appointmentClinicName.setText(appointmentData.getClinicLocationName());
        }
        // Listeners are attached even when there is no appointment data.
        initializeOnClickListeners();
    }

    public void setPositiveButtonOnClickListener(BookingSuccessListener positiveButtonOnClickListener) {
        this.positiveButtonOnClickListener = positiveButtonOnClickListener;
    }

    /**
     * Either opens the questionnaire screen or asks the host for the rate-us dialog, never both,
     * and it dismisses in every case.
     */
    private void onCompleteSelected() {
        if (completeButtonOpensQuestionnaire) {
            QPassDisplayActivity.launch(getContext());

        } else {
            if (positiveButtonOnClickListener != null) {
                positiveButtonOnClickListener.showRateUsDialog();
            }
        }
        dismiss();
    }

    private void onClose() {
        dismiss();
    }

    /**
     * Start runs the completion logic; the dismiss and close buttons both only dismiss.
     */
    private void initializeOnClickListeners() {
        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCompleteSelected();
            }
        });

        binding.dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose();
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose();
            }
        });
    }

    /**
     * Clones the container's current constraints, changes only the details group to GONE and
     * applies the set back, so the other constraints stay as they were.
     */
    private void hideAppointmentDetails() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.bookingSuccessDialogContainer);
        constraintSet.setVisibility(R.id.appointmentDetailsGroup, View.GONE);
        constraintSet.applyTo(binding.bookingSuccessDialogContainer);
    }

    /**
     * The host implements this to show its rate-us prompt after a booking that did not lead to the
     * questionnaire.
     */
    public interface BookingSuccessListener {
        void showRateUsDialog();
    }
}
