package ca.welvavik.giveblood.backend;

import static ca.welvavik.giveblood.backend.StandInApp.app;
import static ca.welvavik.giveblood.backend.StandInApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.welvavik.giveblood.account.service.rest.AccountRestClient;
import ca.welvavik.giveblood.account.service.rest.model.RegistrationObject;
import ca.welvavik.giveblood.alerts.rest.LoadMobileAlertsRestCallback;
import ca.welvavik.giveblood.alerts.rest.MobileAlert;
import ca.welvavik.giveblood.alerts.rest.MobileAlerts;
import ca.welvavik.giveblood.alerts.rest.MobileAlertsRestClient;
import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient;
import ca.welvavik.giveblood.clinics.service.rest.GooglePlacesAutocompleteRestClient;
import ca.welvavik.giveblood.dynamiccontent.model.ProvisioningData;
import ca.welvavik.giveblood.model.Predictions;
import ca.welvavik.giveblood.pfl.service.rest.model.EmailUpdateStatus;
import ca.welvavik.giveblood.pfl.service.rest.model.UpdateAccountEmailRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.VerifyEmailRequest;
import ca.welvavik.giveblood.provisioning.ProvisioningDataCallback;
import ca.welvavik.giveblood.provisioning.ProvisioningDataRestClient;
import ca.welvavik.giveblood.restService.api.GooglePredictionsApi;
import ca.welvavik.giveblood.restService.model.donor.Donor;
import ca.welvavik.giveblood.user.service.rest.UserRestClient;
import ca.welvavik.giveblood.user.service.rest.model.UserProfiles;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Account, profile, configuration and dynamic-content calls through the app's own rest clients against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountRestClientsTest {

    private String base;

    @Before
    public void signIn() throws Exception {
        base = StandInApp.pointAppAtStandIn();
        StandInApp.signInDonor();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void signUpCreatesAnUnverifiedAccountThatCanAskForAnotherVerificationEmail() {
        RegistrationObject reg = new RegistrationObject("kim@example.org", "Newpass12!", null, "Kim", "Hill", "K1A0B1", "1995-01-01", "6135550000");
        Response<Donor> created = await(cb -> app(AccountRestClient.class).registerUser(reg, cb));
        assertEquals("Kim", created.body().getFirstName());
        assertEquals(200, StandInApp.<Void>await(cb -> app(AccountRestClient.class).resendVerificationEmail("kim@example.org", cb)).code());
        assertEquals(409, StandInApp.<Void>await(cb -> app(AccountRestClient.class).resendVerificationEmail(StandInApp.DONOR, cb)).code());
    }

    @Test
    public void userProfileIsTheSignedInDonors() {
        Response<UserProfiles> r = await(cb -> app(UserRestClient.class).loadUserProfile(StandInApp.DONOR, cb));
        assertEquals("Alex", r.body().getDonor().getFirstName());
        assertTrue(r.body().getChampions() == null || r.body().getChampions().isEmpty());
    }

    @Test
    public void emailChangeIsVerifiedOnlyForTheRequestedAddress() {
        UpdateAccountEmailRequest request = new UpdateAccountEmailRequest();
        request.setNewEmail("alex.rivers@example.org");
        request.setUpdateDonorAccount(true);
        assertEquals(200, StandInApp.<Void>await(cb -> app(UserRestClient.class).changeEmailRequest("1001", request, cb)).code());
        Response<EmailUpdateStatus> wrong = await(cb -> app(UserRestClient.class).changeEmailVerification("1001",
                new VerifyEmailRequest(StandInApp.DONOR, "other@example.org", "other@example.org", StandInApp.DONOR, null), cb));
        assertEquals(400, wrong.code());
        Response<EmailUpdateStatus> done = await(cb -> app(UserRestClient.class).changeEmailVerification("1001",
                new VerifyEmailRequest(StandInApp.DONOR, "alex.rivers@example.org", "alex.rivers@example.org", StandInApp.DONOR, null), cb));
        assertTrue(done.body().isEmailUpdatedForDonor());
        assertFalse(done.body().isEmailUpdatedForChampion());
    }

    @Test
    public void globalConfigurationIsTheServersOwn() {
        Response<Map<String, String>> r = await(cb -> app(ApplicationDataRestClient.class).loadGlobalConfiguration(cb));
        assertEquals("17", r.body().get("donor.minimum.age.to.create.in.years"));
    }

    @Test
    public void provisioningNamesTheStandInsOwnUrls() {
        Response<ProvisioningData> r = await(cb -> app(ProvisioningDataRestClient.class).loadProvisioningData(
                new ProvisioningDataCallback(null, null, null, null) {
                    @Override
                    public void onResponse(Call<ProvisioningData> call, Response<ProvisioningData> response) {
                        cb.onResponse(call, response);
                    }

                    @Override
                    public void onFailure(Call<ProvisioningData> call, Throwable t) {
                        cb.onFailure(call, t);
                    }
                }));
        assertEquals(base, r.body().getMicroserviceRootUrl());
        assertEquals(base + "oauth/", r.body().getTokenServerUrl());
    }

    @Test
    public void mobileAlertsLeaveOutExpiredAndDraftAlerts() {
        Response<MobileAlerts> r = await(cb -> app(MobileAlertsRestClient.class).loadMobileAlerts(
                new LoadMobileAlertsRestCallback(null, null, null, null, null, null) {
                    @Override
                    public void onResponse(Call<MobileAlerts> call, Response<MobileAlerts> response) {
                        cb.onResponse(call, response);
                    }

                    @Override
                    public void onFailure(Call<MobileAlerts> call, Throwable t) {
                        cb.onFailure(call, t);
                    }
                }, new Date(0), null));
        List<String> ids = new ArrayList<>();
        for (MobileAlert alert : r.body().getAlerts()) {
            ids.add(alert.getId());
        }
        assertEquals(List.of("A1"), ids);
        assertEquals("Donors needed this week", r.body().getAlerts().get(0).getTitle().getText());
    }

    /** The app builds this interface only on a fixed maps host, so it is pointed at the stand-in here with the app's query. */
    @Test
    public void placePredictionsMatchTheTypedText() throws Exception {
        Map<String, String> query = app(GooglePlacesAutocompleteRestClient.class).buildQueryMap("Toronto");
        GooglePredictionsApi api = new Retrofit.Builder().baseUrl(base + "maps/api/place/autocomplete/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(GooglePredictionsApi.class);
        Predictions predictions = api.getPredictions(query).execute().body();
        assertEquals(2, predictions.getPredictions().size());
        assertEquals("Toronto, ON, Canada", predictions.getPredictions().get(0).getDescription());
    }
}
