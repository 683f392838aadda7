package ca.welvavik.giveblood.backend;

import static ca.welvavik.giveblood.backend.StandInApp.app;
import static ca.welvavik.giveblood.backend.StandInApp.await;
import static org.junit.Assert.assertEquals;

import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient;
import ca.welvavik.giveblood.contactprefs.rest.DonorContactRestClient;
import ca.welvavik.giveblood.contactprefs.rest.model.DonorContactInformation;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentQueryResult;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** The donor's own rest clients, as the app builds them, against the backend stand-in, signed in as the seed donor. */
@RunWith(RobolectricTestRunner.class)
public class DonorRestClientsTest {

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
    public void contactInformationIsTheDonorsOwn() {
        Response<DonorContactInformation> r = await(cb -> app(DonorContactRestClient.class).retrieveDonorContactInformation("1001", cb));
        assertEquals(2, r.body().getContactPermission().size());
    }

    @Test
    public void pendingAppointmentsListTheSeededOne() {
        Response<AppointmentQueryResult> r = await(cb -> app(AppointmentRestClient.class).loadDonorAppointments(cb));
        assertEquals(1, r.body().getResults().size());
    }
}
