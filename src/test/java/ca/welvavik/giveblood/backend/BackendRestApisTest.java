package ca.welvavik.giveblood.backend;

import static ca.welvavik.giveblood.backend.StandInApp.app;
import static ca.welvavik.giveblood.backend.StandInApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.donorstats.DonorStatType;
import ca.welvavik.giveblood.donorstats.service.v2.DonorStatsRestClient;
import ca.welvavik.giveblood.download.FileDownloadService;
import ca.welvavik.giveblood.firebase.service.rest.DonorDeviceDataRestClient;
import ca.welvavik.giveblood.firebase.service.rest.FirebaseDonor;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.qpass.rest.MakDonorInformation;
import ca.welvavik.giveblood.qpass.rest.QPassRestClient;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.model.donorstats.DonorStatisticsResponse;
import ca.welvavik.giveblood.restService.model.donorstats.DonorTest;
import ca.welvavik.giveblood.user.service.UserRepository;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Donor statistics, device id, MAK information and file download through the app's own rest clients against the backend
 * stand-in, signed in as the seed donor; each answer is the one the seed state implies.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendRestApisTest {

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
    public void donorStatsAreFilteredByTheAppsStatType() {
        Donor donor = new Donor();
        donor.setCrmId("1001");
        app(UserRepository.class).updateDonor(donor);
        Response<DonorStatisticsResponse> stats = await(cb -> app(DonorStatsRestClient.class).loadDonorStat(DonorStatType.HEMOGLOBIN, cb));
        assertEquals(2, stats.body().getDonorTestStatistics().size());
        for (DonorTest test : stats.body().getDonorTestStatistics()) {
            assertEquals(DonorStatType.HEMOGLOBIN.getKey(), test.getTestTypeKey());
        }
        assertEquals(4, StandInApp.<DonorStatisticsResponse>await(cb -> app(DonorStatsRestClient.class).loadDonorStatsForAllTypes(cb))
                .body().getDonorTestStatistics().size());
    }

    @Test
    public void deviceIdIsStoredThenDeletedOnce() {
        Response<FirebaseDonor> stored = await(cb -> app(DonorDeviceDataRestClient.class).sendFirebaseDeviceId("1001", "device-token-1", cb));
        assertEquals("device-token-1", stored.body().getFirebaseDeviceId());
        assertTrue(stored.body().getLastUpdatedTmst() != null);
        assertEquals(200, StandInApp.<Void>await(cb -> app(DonorDeviceDataRestClient.class).deleteFirebaseDeviceId("1001", "device-token-1", cb)).code());
        assertEquals(404, StandInApp.<Void>await(cb -> app(DonorDeviceDataRestClient.class).deleteFirebaseDeviceId("1001", "device-token-1", cb)).code());
    }

    @Test
    public void makInformationHasNoPassAndNoQuestionnaireWithoutAppointmentToday() {
        MakDonorInformation info = StandInApp.<MakDonorInformation>await(cb -> app(QPassRestClient.class).loadMakDonorInformation("1001", cb)).body();
        assertEquals("C1234567", info.getMakId());
        assertEquals("", info.getHealthQuest());
        assertFalse(info.hasQPass());
        assertEquals(404, StandInApp.<ResponseBody>await(cb -> app(QPassRestClient.class).loadQPassPdfFromServer("1001", cb)).code());
    }

    @Test
    public void downloadsAPdfByUrlToTheGivenFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "privacy.pdf");
        Response<Boolean> done = await(cb -> app(FileDownloadService.class).downloadFile(base + "files/privacy-en.pdf", file.getPath(), new UICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                cb.onResponse(null, Response.success(data));
            }

            @Override
            public void onError(ServerError error) {
                cb.onFailure(null, new IOException("download failed: " + error.getHttpStatus()));
            }
        }));
        assertTrue(done.body());
        assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("%PDF-"));
    }
}
