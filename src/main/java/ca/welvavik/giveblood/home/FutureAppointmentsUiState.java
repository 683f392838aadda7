/*
 * Display state for the upcoming-appointment area of the home screen. It either carries an
 * appointment with flags for "more appointments" and "team appointment", or, via
 * noFutureAppointment, carries donor eligibility data with no appointment.
 */
package ca.welvavik.giveblood.home;

import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.Donor;

public class FutureAppointmentsUiState {

    /**
     * May be null. The no-appointment factory leaves it null, and the view model can pass null to
     * loaded when the only appointment is today's.
     */
    private AppointmentData appointment;
    /** If the logged in user has more than one scheduled appointment  */
    private boolean multipleAppointments;
    /** The next donor eligibility UI state */
    private WhenCanIDonateUiState donorEligibilityState;
    /** If it is a team appointment or not */
    private boolean teamAppointment = false;

    // Constructors
    public FutureAppointmentsUiState() {
    }

    /**
     * Leaves donorEligibilityState null, so states built through loaded carry no eligibility data.
     */
    public FutureAppointmentsUiState(AppointmentData appointment, boolean multipleAppointments, boolean teamAppointment) {
        this.appointment = appointment;
        this.multipleAppointments = multipleAppointments;
        this.teamAppointment = teamAppointment;
    }

    public AppointmentData getAppointment() {
        return appointment;
    }

    public boolean isMultipleAppointments() {
        return multipleAppointments;
    }

    /**
     * Non-null only for a state made by noFutureAppointment with a non-null donor.
     */
    public WhenCanIDonateUiState getDonorEligibilityState() {
        return donorEligibilityState;
    }

    public boolean isTeamAppointment() {
        return teamAppointment;
    }

    // Static factory methods
    public static FutureAppointmentsUiState loaded(AppointmentData appt, boolean multipleAppointments, boolean teamAppointment) {
        // Same as the three-argument constructor. The name states which variant of the state is
        // being built.
        return new FutureAppointmentsUiState(appt, multipleAppointments, teamAppointment);
    }

    /**
     * Builds the no-appointment variant: the appointment stays null and both flags stay false.
     */
    public static FutureAppointmentsUiState noFutureAppointment(Donor donor) {
        FutureAppointmentsUiState futureAppointmentsUiState = new FutureAppointmentsUiState();
        // Without a donor the state has neither an appointment nor eligibility data, so
        // getDonorEligibilityState returns null.
        if(donor == null) {
            return futureAppointmentsUiState;
        }
        // Copies whole-blood and plasma next-eligibility dates and the three permanent-deferral
        // flags from the donor at this moment. Later changes to the donor are not reflected.
        futureAppointmentsUiState.donorEligibilityState = new WhenCanIDonateUiState(
                donor.getNextEligibilityDateWholeBlood(),
                donor.getNextEligibilityDateAllPlasmaLocalDate(),
                donor.isDonorPermanentlyDeferredForWholeBlood(),
                donor.isDonorPermanentlyDeferredForPlasma(),
                donor.isDonorPermanentlyDeferred()
        );
        return futureAppointmentsUiState;
    }

}
