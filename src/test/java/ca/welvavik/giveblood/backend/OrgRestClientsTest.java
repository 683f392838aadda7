package ca.welvavik.giveblood.backend;

import static ca.welvavik.giveblood.backend.StandInApp.app;
import static ca.welvavik.giveblood.backend.StandInApp.await;
import static org.junit.Assert.assertEquals;

import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClient;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.pfl.appointments.service.rest.GroupAppointmentRestClient;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.GroupAppointmentQueryResult;
import ca.welvavik.giveblood.pfl.reservations.service.rest.GroupReservationRestClient;
import ca.welvavik.giveblood.pfl.reservations.service.rest.model.AppointmentGroupBookingResponse;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient;
import ca.welvavik.giveblood.pfl.service.rest.model.GetOrgProfileResponseFacade;
import ca.welvavik.giveblood.restService.model.schedule.Timeslot;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** Organisation profile, group appointments and reservations through the app's own rest clients, signed in as the seed team champion. */
@RunWith(RobolectricTestRunner.class)
public class OrgRestClientsTest {

    @Before
    public void signIn() throws Exception {
        StandInApp.pointAppAtStandIn();
        app(LoginCredentialsService.class).onLoginAttempt("champion@example.org", "Team2give!");
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void organisationProfileCountsItsMembersAndPledge() {
        Response<GetOrgProfileResponseFacade> r = await(cb -> app(MyPFLOrganizationRestClient.class).loadOrganizationProfile("3001", cb));
        assertEquals(2, (int) r.body().getOrgData().getTotalMembers());
        assertEquals(2, (int) r.body().getOrgData().getTotalMembersWithFutureAppts());
        assertEquals(40, (int) r.body().getGroupStatistics().getTotalPledge());
    }

    @Test
    public void reservedSlotJoinsTheGroupsAppointments() {
        List<Timeslot> slots = StandInApp.<List<Timeslot>>await(cb -> app(ClinicRestClient.class).loadEventSchedule(9007, cb)).body();
        Response<GroupAppointmentQueryResult> before = await(cb -> app(GroupAppointmentRestClient.class).loadGroupAppointments("3001", cb));
        assertEquals(2, before.body().getResults().size());
        Response<AppointmentGroupBookingResponse> reserved = await(cb -> app(GroupReservationRestClient.class)
                .reserveGroupAppointments("3001", List.of(slots.get(2).getId()), false, cb));
        assertEquals(slots.get(2).getId(), reserved.body().getAppointmentBookingResponses().get(0).getAppointment().getTimeslotId());
        Response<GroupAppointmentQueryResult> after = await(cb -> app(GroupAppointmentRestClient.class).loadGroupAppointments("3001", cb));
        assertEquals(3, after.body().getResults().size());
    }
}
