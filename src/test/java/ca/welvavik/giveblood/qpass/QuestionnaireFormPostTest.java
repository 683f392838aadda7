package ca.welvavik.giveblood.qpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ca.welvavik.giveblood.backend.BackendStandIn;
import ca.welvavik.giveblood.backend.StandInApp;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Response;

/** The questionnaire form POST of the pass screen's download task, to the QPass URL the app stores, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireFormPostTest {

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void unansweredFormComesBackAsThePageAndAnsweredOneAsThePassPdf() throws Exception {
        StandInApp.pointAppAtStandIn();
        String url = StandInApp.app(ProvisioningDataStore.class).getQPassUrl();
        String filesDir = RuntimeEnvironment.getApplication().getFilesDir().toString();
        Donor donor = new Donor();
        donor.setCrmId("1001");
        List<Object> outcomes = new ArrayList<>();
        QPassQuestionnaireFragment.PDFDownloadTask.CompletionDelegate delegate = new QPassQuestionnaireFragment.PDFDownloadTask.CompletionDelegate() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubmitError(Response response) {
                outcomes.add(response.code() + " " + response.header("Content-Type"));
            }

            @Override
            public void onResponseProcessingError(Exception ex) {
                outcomes.add(ex);
            }
        };
        String form = "cbs_mak_id=C1234567&questCode=HQ1001";
        assertNull(new QPassQuestionnaireFragment.PDFDownloadTask(donor, null, null, null, filesDir, "", url, form, delegate).doInBackground());
        assertEquals(List.of("200 text/html; charset=UTF-8"), outcomes);

        String path = new QPassQuestionnaireFragment.PDFDownloadTask(donor, null, null, null, filesDir, "", url,
                form + "&q0=yes&q1=no&q2=no", delegate).doInBackground();
        assertEquals(QPassService.generateQPassPdfFileFullPathName(filesDir, "1001"), path);
        assertTrue(new String(Files.readAllBytes(new File(path).toPath())).startsWith("%PDF-"));
        assertEquals(1, outcomes.size());
    }
}
