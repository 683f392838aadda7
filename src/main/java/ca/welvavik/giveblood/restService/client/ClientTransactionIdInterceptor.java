/*
 * Adds a "restClientId" header to every request passing through OkHttp, using the id given at
 * construction. Before forwarding the rewritten request down the chain, it tags the calling
 * thread's network traffic statistics with that thread's id.
 */
package ca.welvavik.giveblood.restService.client;

import android.net.TrafficStats;
import android.util.Log;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class ClientTransactionIdInterceptor implements Interceptor {
  // The id the client currently has recorded.
  String clientTransactionId;

  @Inject
  public ClientTransactionIdInterceptor(String clientTransactionId) {
    this.clientTransactionId = clientTransactionId;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    try {
      // Math.toIntExact throws if the thread id does not fit in an int. The catch only logs it, so
      // the request still goes out, just untagged.
      TrafficStats.setThreadStatsTag(Math.toIntExact(Thread.currentThread().getId()));
    } catch (Exception ex) {
      Log.e("TransactionInterceptor", "intercept: ", ex);
    }
    Request originalRequest = chain.request();
    // Request.Builder.header replaces any restClientId value already on the request, so an earlier
    // interceptor's value never yields two headers.
    Request.Builder builder = originalRequest.newBuilder().header("restClientId", clientTransactionId);
    Request newRequest = builder.build();
    return chain.proceed(newRequest);
  }
}
