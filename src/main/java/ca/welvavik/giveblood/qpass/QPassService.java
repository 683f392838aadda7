/*
 * Loads a donor's MAK information from the server and decides from it whether questionnaire access
 * is allowed and whether a QPass PDF must be fetched. For a fetched PDF, it renders the first
 * page, decodes a Data Matrix code from a fixed area and stores the text in PreferenceManager with
 * an expiry at the end of today. onSuccessfulMakInfoRetrieved either answers the UICallback at
 * once or starts the download, keeping the MAK record in a field until processQPassPdfDownload or
 * processQPassPdfDownloadFailure reports the outcome. Callers without a UICallback follow the
 * download through getQPassPdfDownloadStatus. The access checks read the stored expiry through
 * isQPassValidToday.
 */
package ca.welvavik.giveblood.qpass;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.MakDonorInformation;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.qpass.rest.MakDonorInformationRestCallback;
import ca.welvavik.giveblood.qpass.rest.QPassPdfRestCallback;
import ca.welvavik.giveblood.qpass.rest.QPassRestClient;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Hashtable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

@Singleton
public class QPassService {
    
    private QPassRestClient qPassRestClient;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;
    private AppointmentCollectionRepository appointmentCollectionRepository;
    private DonorRepository donorRepository;
    private TimeServer timeServer;
    private GlobalConfigRepository globalConfigRepository;
    private PreferenceManager preferenceManager;
    private Context context;
    /**
     * Set only when a PDF download starts, and read by processQPassPdfDownload and
     * processQPassPdfDownloadFailure to report the result. It is reset to null only on the failure
     * path that has a callback.
     */
    private MakDonorInformation donorMakInformation;
    /**
     * Download progress for observers that passed no UICallback: loading when a download starts,
     * then success(true) or success(false). A failure arrives as success with false, not as an
     * error Resource.
     */
    private MutableLiveData<Resource<Boolean>> qPassPdfDownloadStatus = new MutableLiveData<>();
    
    @Inject
    public QPassService( QPassRestClient qPassRestClient,
                         ServerErrorFactory serverErrorFactory,
                         AnalyticsTracker analyticsTracker,
                         AppointmentCollectionRepository appointmentCollectionRepository,
                         DonorRepository donorRepository,
                         TimeServer timeServer,
                         GlobalConfigRepository globalConfigRepository,
                         PreferenceManager preferenceManager,
                         Context context) {
        this.qPassRestClient = qPassRestClient;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
        this.appointmentCollectionRepository = appointmentCollectionRepository;
        this.donorRepository = donorRepository;
        this.timeServer = timeServer;
        this.globalConfigRepository = globalConfigRepository;
        this.preferenceManager = preferenceManager;
        this.context = context;
    }
    
    /**
     * Builds the path inside a qpass subfolder. For example, base "/files" and donor "42" give
     * "/files/qpass/qpass_42.pdf" where the separator is "/". The download target and the file
     * deleted in clearOldQPasses both come from here, so they always match.
     */
    public static String generateQPassPdfFileFullPathName(String baseDirectory, String donorId) {
        String fullQPassPdfFileNamePath = baseDirectory   + File.separator + "qpass" + File.separator + "qpass_" + donorId + ".pdf";
        return fullQPassPdfFileNamePath;
    }
    
    /**
     * Load the QPass PDF from the server
     * @param donorCrmId the ID of the donor
     */
    private void loadQPassPdfFromServer(String donorCrmId, String filesDirectory, UICallback<MakDonorInformation> customCallback) {
        // create the target directory if it doesn't exist
        File qpassPdfDir = new File(filesDirectory, "qpass");
        // The folder must exist before the PDF is written into it. mkdir creates only this last
        // level, so filesDirectory itself must already exist.
        if (!qpassPdfDir.exists()) {
            qpassPdfDir.mkdir();
        }

        String newQPassFullPathName = generateQPassPdfFileFullPathName(filesDirectory, donorCrmId);

        // The PDF callback is given the target path and the caller's UICallback, so that
        // UICallback is not answered in this method.
        QPassPdfRestCallback qPassPdfRestCallback = new QPassPdfRestCallback(newQPassFullPathName, serverErrorFactory, analyticsTracker, this, customCallback);

        qPassRestClient.loadQPassPdfFromServer(donorCrmId, qPassPdfRestCallback);
    }

    public void loadMakDonorInformation(String donorCrmId, UICallback<MakDonorInformation> uiCallback) {
        Log.d("QPASS_PDF", "loadMakDonorInformation: ");
        // The REST callback is given both the uiCallback and this service; nothing is reported to
        // uiCallback from this method itself.
        MakDonorInformationRestCallback restCallback = new MakDonorInformationRestCallback(uiCallback, serverErrorFactory, this);
        qPassRestClient.loadMakDonorInformation(donorCrmId, restCallback);
    }

    /**
     * Every path ends in uiCallback.onSuccess except one: a record with a questionnaire code and a
     * QPass not valid today starts the PDF download instead. A null record gives onSuccess(null)
     * without touching access. A record with a blank questionnaire code is passed through without
     * changing the stored access flag.
     */
    public void onSuccessfulMakInfoRetrieved(MakDonorInformation donorMakInformation, UICallback<MakDonorInformation> uiCallback) {
        if (donorMakInformation != null) {
            // The record is saved against the current donor through
            // SystemUtils.executeInBackground rather than inline.
            SystemUtils.executeInBackground(() -> {
                preferenceManager.setMakDonorInformation(donorMakInformation, donorRepository.getCurrentDonor());
            });

            if (StringUtils.isNotBlank(donorMakInformation.getHealthQuestionnaireCode())) {
                donorRepository.setDonorAllowedQuestionnaireAccess(true);
                
                if (donorMakInformation.hasQPass()) {
                    // Save the date when the qpass button was pressed
                    SystemUtils.executeInBackground(() -> {
                        preferenceManager.setLastQPassButtonTap(timeServer.currentLocalDate(), donorRepository.getCurrentDonor());
                    });

                    // A QPass already valid today is not fetched again. For example, one stored
                    // this morning with an expiry of today 23:59 goes straight to onSuccess.
                    if (!isQPassValidToday(donorRepository.getCurrentDonor())) {

                        // start downloading the PDF
                        onQPassDownloadStarted();

                        // Kept so the download result handlers can flag and return this same
                        // record.
                        this.donorMakInformation = donorMakInformation;

                        loadQPassPdfFromServer(donorMakInformation.getCrmId(), context.getFilesDir().toString(), uiCallback);

                    } else if (uiCallback != null) {
                        uiCallback.onSuccess(donorMakInformation);
                    }
                }
                else if (uiCallback != null) {
                    uiCallback.onSuccess(donorMakInformation);
                }
            }
            else if (uiCallback != null) {
                uiCallback.onSuccess(donorMakInformation);
            }
        }
        else if (uiCallback != null) {
            uiCallback.onSuccess(null);
        }
    }

    public void onMakInfoNotFound() {
        // Only the access flag changes; stored QPass content and the PDF file stay as they are.
        donorRepository.setDonorAllowedQuestionnaireAccess(false);
    }
    
    /**
     * Validate if a donor can get access to the questionnaire
     */
    public boolean canDonorAccessQuestionnaire() {
        
        // Calendar.getInstance uses the device's default time zone, so the hour of the
        // TimeServer's current date is read in local time.
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTime(timeServer.currentDate());

        // Questionnaire is only accessible from 2am onward, when the feature is enabled
        // and the donor's next appointment is today.

        if (nowTime.get(Calendar.HOUR_OF_DAY) >= 2 && isQuestionnaireFeatureEnabled()) {
            Donor donor = donorRepository.getCurrentDonor();

            // make sure the donor is logged in and has an e-Profile
            if (donor != null && hasEProgessaProfile()) {
                
                // Both branches give true only when isAppointmentWithinQpassAccessWindow is true.
                // Once the earlier checks pass, the outcome therefore depends on the next
                // appointment being today, not on the QPass.
                if (isQPassValidToday(donor) && isAppointmentWithinQpassAccessWindow()) {
                    return true;
                }
                else {
                    // if the QPass is not valid, allow access to questionnaire if the next appointment is today
                    return isAppointmentWithinQpassAccessWindow();
                }
            }
        }
        
        return false;
    }

    public boolean hasEProgessaProfile() {
        Donor donor = donorRepository.getCurrentDonor();
        if (donor != null) {
            // Any one of three is enough: donor access, at least one recorded donation, or the
            // flag set from MAK information.
            return donor.hasDonorAccess() || donor.getTotalDonations() > 0 || donorRepository.isDonorAllowedQuestionnaireAccess();
        }
        return false;
    }
    
    /**
     * The server reports whether or not the questionnaire feature is currently enabled.
     */
    private boolean isQuestionnaireFeatureEnabled() {
        return globalConfigRepository.isQuestionnaireFeatureEnabled();
    }

    public boolean isAppointmentWithinQpassAccessWindow() {
        AppointmentData appointment = appointmentCollectionRepository.getNextAppointment();
        // Only the date of the next appointment is compared, so an appointment later today counts
        // and one tomorrow does not.
        return appointment != null && timeServer.isToday(appointment.getAppointmentDateTime().toLocalDate());
    }

    public void clearOldQPasses(Donor donor) {
        // Without forcing, clearing happens only when stored content exists and is no longer valid
        // today.
        clearOldQPasses(donor, false);
    }

    public void clearOldQPasses(Donor donor, boolean forceClear) {
        // Without forceClear, a donor with blank stored content is left alone. With it, content,
        // expiry and file are removed even if still valid.
        if (donor!= null && (StringUtils.isNotBlank(preferenceManager.getQPassContent(donor)) || forceClear)) {
            if (!isQPassValidToday(donor) || forceClear) {
                preferenceManager.setQPassContent(null, donor);
                preferenceManager.setQPassValidUntilDate(null, donor);

                // clean the PDF file if it exists
                String qpassPdfPath = generateQPassPdfFileFullPathName(context.getFilesDir().toString(), donor.getCrmId());
                // File.delete returns false rather than throwing when the file is absent, so
                // clearing with no PDF on disk does not fail.
                new File(qpassPdfPath).delete();
            }
        }
    }

    public boolean isQPassValidToday(Donor donor) {
        LocalDateTime validUntilDate = preferenceManager.getQPassValidUntilDate(donor);
        // Only the date of the stored expiry counts. An expiry of today 23:59 is valid all day,
        // yesterday's is not, and no stored expiry means not valid.
        return validUntilDate != null && timeServer.isToday(validUntilDate.toLocalDate());
    }

    /**
     * Stored content and expiry are written only after a successful decode. Any exception thrown
     * before that leaves the previous values in place.
     */
    public void processQPassPdfDownload(String qpassPdfFilename, UICallback<MakDonorInformation> customCallback) throws IOException, NotFoundException, ChecksumException, FormatException {
        //read the downloaded PDF result
        PdfiumCore pdfiumCore = new PdfiumCore(GiveBlood.getContext());
        ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(new File(qpassPdfFilename),ParcelFileDescriptor.MODE_READ_ONLY);
        PdfDocument document = null;

        // scale the image up for better resolution
        final int SCALE_FACTOR = 4;
        Bitmap fullDocumentBitmap;
        // The finally block closes the document and the file descriptor whether or not rendering
        // throws.
        try {
            document = pdfiumCore.newDocument(fileDescriptor);
            pdfiumCore.openPage(document, 0);

            // Page size comes in points and is multiplied by 4. For example, a 612 by 792 point
            // page becomes a 2448 by 3168 pixel bitmap.
            int pageWidth = pdfiumCore.getPageWidthPoint(document, 0) * SCALE_FACTOR;
            int pageHeight = pdfiumCore.getPageHeightPoint(document, 0) * SCALE_FACTOR;

            // RGB_565 uses two bytes per pixel, half of ARGB_8888, which matters for a page
            // enlarged four times.
            fullDocumentBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.RGB_565);
            pdfiumCore.renderPageBitmap(document, fullDocumentBitmap, 0, 0, 0, pageWidth, pageHeight);
        } finally {
            if (document != null) {
                pdfiumCore.closeDocument(document);
            }
            fileDescriptor.close();
        }

        // crop the rendered page down to the area containing the code
        int qrCodeAreaX = 398 * SCALE_FACTOR;
        int qrCodeAreaY = 500 * SCALE_FACTOR;
        int qrCodeCroppedAreaWidth = 128 * SCALE_FACTOR;
        int qrCodeCroppedAreaHeight = 128 * SCALE_FACTOR;
        // With the factor of 4, the crop starts at pixel (1592, 2000) and is 512 pixels square.
        // Bitmap.createBitmap throws IllegalArgumentException if the page is narrower than 526 or
        // shorter than 628 points, because the area would fall outside the bitmap.
        Bitmap qrCodeImage = Bitmap.createBitmap(fullDocumentBitmap, qrCodeAreaX, qrCodeAreaY, qrCodeCroppedAreaWidth, qrCodeCroppedAreaHeight);
        int[] imgPixels = new int[qrCodeImage.getWidth() * qrCodeImage.getHeight()];
        // getPixels fills the array row by row, with the crop width as stride, which is the layout
        // RGBLuminanceSource reads.
        qrCodeImage.getPixels(imgPixels, 0, qrCodeImage.getWidth(), 0, 0, qrCodeImage.getWidth(), qrCodeImage.getHeight());

        // initialize data matrix decoder
        DataMatrixReader dataMatrixReader = new DataMatrixReader();
        RGBLuminanceSource luminanceSource = new RGBLuminanceSource(qrCodeImage.getWidth(), qrCodeImage.getHeight(), imgPixels);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(luminanceSource));
        Hashtable<DecodeHintType, Object> hintTypeObjectHashtable = new Hashtable<>();
        hintTypeObjectHashtable.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.DATA_MATRIX));    // tell the decoder to only try decoding data matrix codes
        hintTypeObjectHashtable.put(DecodeHintType.TRY_HARDER, true);      // tell the decoder to try as hard as possible to decode the code

        // decode the data matrix code
        Result appointmentDetails = dataMatrixReader.decode(bitmap, hintTypeObjectHashtable);

        // calculate when the qpass is valid until, which is end of today.
        LocalDate today = timeServer.currentLocalDate();
        // End of today at minute precision, taken from timeServer.
        // isQPassValidToday checks the date against timeServer.
        LocalDateTime validUntilDateTime = new LocalDateTime(today.getYear(), today.getMonthOfYear(), today.getDayOfMonth(), 23, 59);

        Donor currentDonor = donorRepository.getCurrentDonor();
        // The expiry is written before the content, both keyed to the donor the repository returns
        // at this moment.
        preferenceManager.setQPassValidUntilDate(validUntilDateTime, currentDonor);
        preferenceManager.setQPassContent(appointmentDetails.getText(), currentDonor);

        // With a callback, the kept MAK record is flagged and returned through it and the LiveData
        // is left unchanged. Without one, only the LiveData changes, to success(true).
        if (customCallback != null) {
            donorMakInformation.setQPassDownloadedSuccessfully(true);
            customCallback.onSuccess(donorMakInformation);
        }
        else {
            onSuccessfulQPassDownload();
        }
    }

    public void processQPassPdfDownloadFailure(Exception exception, UICallback<MakDonorInformation> uiCallback) {
        // Uses the record kept when the download started. With a uiCallback the failure still
        // arrives through onSuccess, flagged as not downloaded, and the kept record is then
        // dropped.
        donorMakInformation.setQPassDownloadedSuccessfully(false);
        if (uiCallback != null) {
            uiCallback.onSuccess(donorMakInformation);
            donorMakInformation = null;
        }
        else {
            onFailedQPassDownload();
        }
    }

    /**
     * Returned as LiveData so that only this service can change the status.
     */
    public LiveData<Resource<Boolean>> getQPassPdfDownloadStatus() {
        return qPassPdfDownloadStatus;
    }

    public void onQPassDownloadStarted() {
        qPassPdfDownloadStatus.setValue(Resource.loading(null));
    }

    public void onSuccessfulQPassDownload() {
        qPassPdfDownloadStatus.setValue(Resource.success(true));
    }

    public void onFailedQPassDownload() {
        qPassPdfDownloadStatus.setValue(Resource.success(false));
    }
}
