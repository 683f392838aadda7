/*
 * Starts asynchronous downloads of a URL to a local file and sends the outcome to a UICallback.
 * The constructor builds one Retrofit instance over the injected OkHttp client and creates the
 * FileDownloadApi from it. Because the URL goes through @Url, an absolute URL replaces the base
 * URL, which only matters for relative paths. On a 2xx response the body goes to a
 * FileDownloadAsyncTask that writes it and reports true or false later. A non-2xx status becomes a
 * ServerError with UNEXPECTED_STATUS_CODE, and a transport failure is mapped by
 * ServerErrorFactory.
 */
package ca.welvavik.giveblood.download;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.CBSLogger;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@Singleton
public class FileDownloadService {

    public static final String TAG = FileDownloadService.class.getSimpleName();

    private ServerErrorFactory serverErrorFactory;
    private OkHttpClientProvider clientProvider;
    private FileDownloadApi fileDownloadApi;

    @Inject
    public FileDownloadService(final OkHttpClientProvider clientProvider, final ServerErrorFactory serverErrorFactory) {
        this.clientProvider = clientProvider;
        this.serverErrorFactory = serverErrorFactory;

        Retrofit retrofitClient =  new Retrofit.Builder()
                .baseUrl("https://www.welvavik.ca/")
                .client(clientProvider.get())
                .build();

        // Built once per service instance; each downloadFile call only creates a new Call from
        // this proxy.
        fileDownloadApi = retrofitClient.create(FileDownloadApi.class);
    }

    public void downloadFile(final String url, final String destinationFile, final UICallback<Boolean> callback) {
        fileDownloadApi.downloadFileByUrl(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // isSuccessful covers status codes 200 to 299; a redirect that OkHttp has already
                // followed arrives here as its final status.
                if (response.isSuccessful()) {
                    CBSLogger.logDebug(TAG, "server contacted and has file");

                    // The streamed body has not been read yet; the task reads and closes it off
                    // the main thread, and the callback's onSuccess fires only after the file is
                    // written.
                    FileDownloadAsyncTask fileDownloadAsyncTask = new FileDownloadAsyncTask(TAG, response.body(), destinationFile, callback);
                    fileDownloadAsyncTask.execute();
                } else {
                    CBSLogger.logDebug(TAG, "server contact failed" + response.message());
                    // The server's status code is kept in the error, so a 404 and a 500 can be
                    // told apart by the caller.
                    callback.onError(new ServerError(response.code(),ErrorCode.UNEXPECTED_STATUS_CODE));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CBSLogger.logDebug(TAG, "Failed to download file: " + url, t);

                // Covers failures where no HTTP response arrived at all, such as a timeout or no
                // network; ServerErrorFactory decides which error code the throwable maps to.
                ServerError serverError = serverErrorFactory.create(t);
                callback.onError(serverError);
            }
        });

    }
}
