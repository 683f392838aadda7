/*
 * Writes an HTTP response body that has already arrived to a file path on a background thread,
 * then reports the Boolean outcome on the UI thread. doInBackground hands the work to saveToDisk,
 * which copies the body's byte stream to the file and turns any failure into a logged false rather
 * than a thrown exception. onPostExecute passes that Boolean to the callback's onSuccess even when
 * it is false, so callers must check the value rather than wait for onError.
 */
package ca.welvavik.giveblood.download;

import android.os.AsyncTask;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.utils.CBSLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

public class FileDownloadAsyncTask extends AsyncTask<Void, Void, Boolean> {
    final String TAG;

    private ResponseBody body;
    String destinationFile;
    /**
     * Held weakly so that a pending download does not keep its screen alive; if the callback has
     * been collected by the time the task ends, the result is dropped silently.
     */
    private WeakReference<UICallback<Boolean>> callbackRef;

    public FileDownloadAsyncTask(String tag, ResponseBody body, String destinationFile, UICallback<Boolean> callback) {
        this.TAG = tag;
        this.body = body;
        this.destinationFile = destinationFile;
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return saveToDisk(body, destinationFile);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        UICallback<Boolean> callback = callbackRef.get();
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    boolean saveToDisk(ResponseBody body, String destinationPath) {
        try {

            File destinationFile = new File(destinationPath);

            InputStream is = null;
            OutputStream os = null;

            try {
                // OkHttp reports -1 when the length is unknown, so the progress logs may read
                // "n/-1"; the value is only logged and never bounds the copy.
                long filesize = body.contentLength();
                CBSLogger.logDebug(TAG, "File Size: "+filesize);
                is = body.byteStream();
                os = new FileOutputStream(destinationFile);

                byte data[] = new byte[4096];
                int count;
                int progress = 0;
                // read returns -1 only at end of stream, and count can be less than 4096, so only
                // the first count bytes of the buffer are written; a 10000-byte body is written as
                // 4096, 4096 and 1808.
                while ((count = is.read(data)) != -1) {
                    os.write(data, 0, count);
                    progress +=count;
                    CBSLogger.logDebug(TAG, "Progress: "+progress+"/"+filesize);
                }

                os.flush();

                CBSLogger.logDebug(TAG, "File saved successfully!");
                return true;
            } catch (IOException e) {
                CBSLogger.logDebug(TAG, "Saving file failed!");
                CBSLogger.logDebug(TAG, "Error reading data or writing to : " + destinationPath, e);
                return false;
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (Exception e) {
            CBSLogger.logDebug(TAG, "Saving file failed!");
            CBSLogger.logDebug(TAG, "Error reading data or writing to : " + destinationPath, e);
            return false;
        }
    }
}
