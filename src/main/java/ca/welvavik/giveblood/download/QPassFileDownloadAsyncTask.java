/*
 * Download task for a QPass PDF that hands the saved file to QPassService instead of reporting a
 * Boolean. It passes a null callback to the parent, so the parent would report nothing, and it
 * overrides onPostExecute to report through the donor-information callback instead. On success
 * with a non-null path, the service processes the file. A processing exception, a failed save or a
 * null path goes to processQPassPdfDownloadFailure.
 */
package ca.welvavik.giveblood.download;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.MakDonorInformation;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.utils.CBSLogger;

import okhttp3.ResponseBody;

public class QPassFileDownloadAsyncTask extends FileDownloadAsyncTask {

    private final QPassService qPassService;
    private final UICallback<MakDonorInformation> uiCallback;

    public QPassFileDownloadAsyncTask(final String TAG,
                                      final QPassService qPassService,
                                      final ResponseBody body,
                                      final String destinationFile,
                                      final UICallback<MakDonorInformation> uiCallback) {

        // A WeakReference to null is made here; it is harmless because this class never calls the
        // parent's onPostExecute.
        super(TAG, body, destinationFile, null);
        this.qPassService = qPassService;
        this.uiCallback = uiCallback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return super.doInBackground(voids);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // result comes from saveToDisk and is never null, so unboxing it is safe; the path check
        // also guards the processing call.
        if (result && destinationFile != null) {
            try {
                // Runs on the UI thread, and any exception it throws is reported through the same
                // callback, so the caller sees a single outcome.
                qPassService.processQPassPdfDownload(destinationFile, uiCallback);
            } catch (Exception e) {
                qPassService.processQPassPdfDownloadFailure(e, uiCallback);
                CBSLogger.logDebug(TAG,"Exception caught while processing the QPass PDF downloaded from CBS server.", e);
            }
        } else {
            qPassService.processQPassPdfDownloadFailure(new Exception("Destination file is null."), uiCallback);
        }
    }
}
