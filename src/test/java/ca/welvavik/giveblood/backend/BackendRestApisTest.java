package ca.welvavik.giveblood.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.welvavik.giveblood.download.FileDownloadApi;
import ca.welvavik.giveblood.donorstats.service.v2.DonorStatsRestApi;
import ca.welvavik.giveblood.firebase.service.rest.DonorDeviceDataRestApi;
import ca.welvavik.giveblood.firebase.service.rest.FirebaseDonor;
import ca.welvavik.giveblood.qpass.rest.MakDonorInformation;
import ca.welvavik.giveblood.restService.api.QPassServiceApi;
import ca.welvavik.giveblood.restService.model.donorstats.DonorStatisticsResponse;
import ca.welvavik.giveblood.restService.model.donorstats.DonorTest;

import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One call of each app REST interface that compiles today, through Retrofit and Gson as the app builds them, against
 * the backend stand-in; each answer is the one the seed state implies. The donor signs in at the stand-in's token
 * endpoint first, and every call carries that token.
 */
public class BackendRestApisTest {

    private static Retrofit retrofit;
    private static String base;

    @BeforeClass
    public static void signIn() throws Exception {
        base = BackendStandIn.start();
        OkHttpClient plain = new OkHttpClient();
        String body = plain.newCall(new Request.Builder().url(base + "oauth/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", "donor@example.org").add("password", "Blood2give!").add("scope", ".*")
                .build()).build()).execute().body().string();
        String token = JsonParser.parseString(body).getAsJsonObject().get("access_token").getAsString();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + token).build())).build();
        retrofit = new Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(GsonConverterFactory.create()).build();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void donorStatsAreFilteredByTestTypeAndOwnDonorOnly() throws Exception {
        DonorStatsRestApi api = retrofit.create(DonorStatsRestApi.class);
        DonorStatisticsResponse stats = api.loadDonorStats("1001", "HGB").execute().body();
        assertEquals(2, stats.getDonorTestStatistics().size());
        for (DonorTest test : stats.getDonorTestStatistics()) {
            assertEquals("HGB", test.getTestTypeKey());
        }
        assertEquals(4, api.loadDonorStats("1001", "HGB,BP,PULSE").execute().body().getDonorTestStatistics().size());
        assertEquals(403, api.loadDonorStats("1003", "HGB").execute().code());
    }

    @Test
    public void deviceIdIsStoredThenDeletedOnce() throws Exception {
        DonorDeviceDataRestApi api = retrofit.create(DonorDeviceDataRestApi.class);
        FirebaseDonor device = new FirebaseDonor();
        device.setCrmId("1001");
        device.setFirebaseDeviceId("device-token-1");
        FirebaseDonor stored = api.sendFirebaseDeviceId(device).execute().body();
        assertEquals("device-token-1", stored.getFirebaseDeviceId());
        assertTrue(stored.getLastUpdatedTmst() != null);
        assertEquals(200, api.deleteFirebaseDeviceId(device).execute().code());
        assertEquals(404, api.deleteFirebaseDeviceId(device).execute().code());
    }

    @Test
    public void makInformationHasNoPassAndNoQuestionnaireWithoutAppointmentToday() throws Exception {
        QPassServiceApi api = retrofit.create(QPassServiceApi.class);
        MakDonorInformation info = api.retrieveMakDonorInformation("1001").execute().body();
        assertEquals("C1234567", info.getMakId());
        assertEquals("", info.getHealthQuest());
        assertFalse(info.hasQPass());
        assertEquals(404, api.retrieveQPassPdf("1001").execute().code());
    }

    @Test
    public void downloadsAPdfByUrl() throws Exception {
        Response<ResponseBody> response = retrofit.create(FileDownloadApi.class).downloadFileByUrl(base + "files/privacy-en.pdf").execute();
        assertEquals("application/pdf", response.headers().get("Content-Type"));
        assertTrue(response.body().string().startsWith("%PDF-"));
    }
}
