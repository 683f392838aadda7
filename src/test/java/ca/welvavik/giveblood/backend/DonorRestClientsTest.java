package ca.welvavik.giveblood.backend;

import static ca.welvavik.giveblood.backend.StandInApp.app;
import static ca.welvavik.giveblood.backend.StandInApp.await;
import static ca.welvavik.giveblood.backend.StandInApp.suspend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicRestClient;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.rest.model.DonorDonationHistory;
import ca.welvavik.giveblood.donor.service.rest.v2.DonorRestClient;
import ca.welvavik.giveblood.model.ChangeLoginIdData;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.OAuthToken;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClient;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClientK;

import java.util.Date;
import java.util.List;

import kotlin.Pair;

import org.joda.time.LocalDate;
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
    public void tokenIsIssuedForTheStoredSignInAndRefusedForAWrongPassword() {
        Response<OAuthToken> ok = await(cb -> app(OAuthTokenRestClient.class).retrieveOAuthToken(cb));
        assertNotNull(ok.body().getAccessToken());
        assertEquals(3600, (int) ok.body().getExpiresInSeconds());
        app(LoginCredentialsService.class).onLoginAttempt(StandInApp.DONOR, "wrong-password1");
        Resource<OAuthToken> refused = suspend(c -> app(OAuthTokenRestClientK.class).retrieveOAuthToken(c));
        assertEquals(false, refused.isSuccessful());
    }

    @Test
    public void donationHistoryIsLimitedByStartDate() {
        LocalDate yearAgo = LocalDate.now().minusYears(1);
        Response<DonorDonationHistory> r = await(cb -> app(DonorRestClient.class).loadDonationHistory("1001", null, yearAgo, null, cb));
        assertEquals(2, r.body().getDonationHistory().size());
    }

    @Test
    public void favouriteClinicsAreTheSeededSite() {
        Pair<? extends Resource<List<ClinicLocation>>, ? extends Date> r = suspend(c -> app(FavouriteClinicRestClient.class).loadFavouriteClinicsFromService("1001", c));
        assertEquals("Ottawa Donor Centre", r.getFirst().getData().get(0).getName());
    }

    @Test
    public void changedLoginIdSignsInAndTheOldOneNoLonger() {
        Response<Void> r = await(cb -> app(DonorRestClient.class).changeLoginId(StandInApp.DONOR, new ChangeLoginIdData("alex@example.org"), cb));
        assertEquals(200, r.code());
        app(LoginCredentialsService.class).onLoginAttempt("alex@example.org", StandInApp.PASSWORD);
        assertEquals(200, StandInApp.<OAuthToken>await(cb -> app(OAuthTokenRestClient.class).retrieveOAuthToken(cb)).code());
        app(LoginCredentialsService.class).onLoginAttempt(StandInApp.DONOR, StandInApp.PASSWORD);
        assertEquals(401, StandInApp.<OAuthToken>await(cb -> app(OAuthTokenRestClient.class).retrieveOAuthToken(cb)).code());
    }
}
