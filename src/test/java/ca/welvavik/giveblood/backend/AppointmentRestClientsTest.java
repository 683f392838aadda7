package ca.welvavik.giveblood.backend;

import static ca.welvavik.giveblood.backend.StandInApp.app;
import static ca.welvavik.giveblood.backend.StandInApp.await;
import static ca.welvavik.giveblood.backend.StandInApp.suspend;
import static org.junit.Assert.assertEquals;

import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient;
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClient;
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClientK;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentBookingResponse;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentQueryResult;
import ca.welvavik.giveblood.restService.model.schedule.Timeslot;

import java.util.List;

import org.joda.time.LocalDate;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** Clinic search and booking through the app's own rest clients against the backend stand-in, as the seed donor. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentRestClientsTest {

    @Before
    public void signIn() throws Exception {
        StandInApp.pointAppAtStandIn();
        StandInApp.signInDonor();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void bookingAScheduledSlotAddsItToTheDonorsAppointmentsAndFillsIt() {
        List<Timeslot> slots = StandInApp.<List<Timeslot>>await(cb -> app(ClinicRestClient.class).loadEventSchedule(9004, cb)).body();
        assertEquals(8, slots.size());
        AppointmentData appointment = new AppointmentData();
        appointment.setDonorCrmId(1001);
        appointment.setTimeSlotId(slots.get(0).getId());
        Response<AppointmentBookingResponse> booked = await(cb -> app(AppointmentRestClient.class).bookAppointment(appointment, cb));
        assertEquals(slots.get(0).getId(), booked.body().getAppointment().getTimeslotId());
        Response<AppointmentQueryResult> pending = await(cb -> app(AppointmentRestClient.class).loadDonorAppointments(cb));
        assertEquals(2, pending.body().getResults().size());
        Response<AppointmentBookingResponse> again = await(cb -> app(AppointmentRestClient.class).bookAppointment(appointment, cb));
        ServerError full = app(ServerErrorFactory.class).create(again);
        assertEquals(409, (int) full.getHttpStatus());
        assertEquals("TIMESLOT_FULL", full.getMsRestErrors().getFirstErrorContainingErrorCode().getErrorCode().getCode());
    }

    @Test
    public void clinicEventsAreTheSitesOwnAndNotOnHold() {
        Resource<List<ClinicEvent>> events = suspend(c -> app(ClinicRestClientK.class).loadClinicEvents(502, null, null, null, 0, null, c));
        assertEquals(1, events.getData().size());
        assertEquals(9004, events.getData().get(0).getId());
        assertEquals(LocalDate.now().plusDays(5), events.getData().get(0).getEventDate());
    }
}
