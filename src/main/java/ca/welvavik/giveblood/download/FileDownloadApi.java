/*
 * Retrofit endpoint that fetches any absolute URL as a streamed body, so a large file is not
 * buffered whole in memory.
 */
package ca.welvavik.giveblood.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileDownloadApi {
    @Streaming
    @GET
    Call<ResponseBody> downloadFileByUrl(@Url String url);
}
