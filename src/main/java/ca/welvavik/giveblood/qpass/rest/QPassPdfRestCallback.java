/*
 * Handles the Retrofit response for a Q-Pass PDF request. On success it passes the response body,
 * destination path, service and UI callback to QPassFileDownloadAsyncTask, starts that task and
 * logs an analytics event. HTTP errors and transport failures are both wrapped in an Exception
 * that carries a status number and routed to QPassService.processQPassPdfDownloadFailure. Unlike
 * the donor-information callback, this class never calls uiCallback itself; it only forwards the
 * callback.
 */
package ca.welvavik.giveblood.qpass.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.download.QPassFileDownloadAsyncTask;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.CBSLogger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QPassPdfRestCallback implements Callback<ResponseBody> {

  /**
   * Serves both as the log tag and as the tag given to the download task.
   */
  public static final String TAG = QPassPdfRestCallback.class.getSimpleName();

  private final String destinationFile;

  private ServerErrorFactory serverErrorFactory;

  private AnalyticsTracker analyticsTracker;

  private QPassService qPassService;

  private UICallback<ca.welvavik.giveblood.model.MakDonorInformation> uiCallback;

  public QPassPdfRestCallback(String destinationFile, ServerErrorFactory serverErrorFactory, AnalyticsTracker analyticsTracker, QPassService qPassService, UICallback<ca.welvavik.giveblood.model.MakDonorInformation> uiCallback) {
    this.destinationFile = destinationFile;
    this.serverErrorFactory = serverErrorFactory;
    this.analyticsTracker = analyticsTracker;
    this.qPassService = qPassService;
    this.uiCallback = uiCallback;
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    if (response.isSuccessful()) {
      CBSLogger.logDebug(TAG, "server contacted and has file");
      // The body is not read here; reading it is left to the task, which receives the UI callback
      // so it can report the result.
      QPassFileDownloadAsyncTask fileDownloadAsyncTask = new QPassFileDownloadAsyncTask(TAG, qPassService, response.body(), destinationFile, uiCallback);
      fileDownloadAsyncTask.execute();
      // Logged right after execute() returns, so the event does not depend on whether the task
      // later succeeds.
      analyticsTracker.logEvent("qpass_pdf_downloaded");
    } else {
      CBSLogger.logDebug(TAG, "PDF File download failed " + response.message());
      // The message carries only the HTTP code, for example "PDF File download failed: 404".
      qPassService.processQPassPdfDownloadFailure(new Exception("PDF File download failed: " + response.code()), uiCallback);
    }
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {
    CBSLogger.logDebug(TAG, "Failed to download file: ", t);
    // The ServerError is used only for its HTTP status; the Throwable itself appears only in the
    // debug log.
    ServerError se = serverErrorFactory.create(t);
    qPassService.processQPassPdfDownloadFailure(new Exception("PDF File download failed: " + se.getHttpStatus()), uiCallback);
  }

}
