/*
 * Builds a new OkHttpClient on each call for the REST layer. Every get overload funnels into the
 * four-argument get, which fills in defaults: read timeout 30 s unless given, connect and write
 * fixed at 10 s, retry and client id on unless turned off. It then adds interceptors in this
 * order: the caller's, a ClientTransactionIdInterceptor when a ProvisioningDataStore was supplied,
 * and in debug mode body logging and a Chucker inspector. The debug flag also decides which base
 * builder getOkHttpClientBuilder returns.
 */
package ca.welvavik.giveblood.restService.client;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Singleton
public class OkHttpClientProvider {
  /**
   * Used both when a caller omits the read timeout and when it passes null to the Long overload.
   */
  public static final long DEFAULT_READ_TIMEOUT_IN_SECONDS = 30;
  /**
   * Set once at construction. It decides the base builder and whether the logging and Chucker
   * interceptors are added.
   */
  private boolean isDebug;
  private AnalyticsTracker analyticsTracker;
  private ProvisioningDataStore provisioningDataStore;

  /**
   * With no data store, the generateClientId flag has no effect, because the client-id interceptor
   * needs the store to read the id.
   */
  public OkHttpClientProvider(boolean isDebug, AnalyticsTracker analyticsTracker) {
    this(isDebug, analyticsTracker, null);
  }

  public OkHttpClientProvider(boolean isDebug, AnalyticsTracker analyticsTracker, ProvisioningDataStore provisioningDataStore) {
    this.isDebug = isDebug;
    this.analyticsTracker = analyticsTracker;
    this.provisioningDataStore = provisioningDataStore;
  }

  /**
   * Shorthand for retry on, client id on, and the 30-second default read timeout.
   */
  public OkHttpClient get(Interceptor httpInterceptor) {
    return get(httpInterceptor,true, true);
  }

  public OkHttpClient get(Interceptor httpInterceptor, boolean retryOnConnectionFailure, boolean generateClientId) {
    return get(httpInterceptor, retryOnConnectionFailure, DEFAULT_READ_TIMEOUT_IN_SECONDS, generateClientId);
  }

  /**
   * OkHttp runs application interceptors in the order they were added. The caller's interceptor
   * therefore sees the request before the restClientId header exists, while the debug logger and
   * Chucker see it with the header.
   */
  public OkHttpClient get(Interceptor httpInterceptor, boolean retryOnConnectionFailure, Long readTimeoutSeconds, boolean generateClientId) {
    if (readTimeoutSeconds == null){
      readTimeoutSeconds = DEFAULT_READ_TIMEOUT_IN_SECONDS;
    }

    OkHttpClient.Builder builder = getOkHttpClientBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(retryOnConnectionFailure)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS);

    if (httpInterceptor != null) {
      builder.addInterceptor(httpInterceptor);
    }

    // The id is read from the store once, while the client is built. A later change in the store
    // reaches only clients built after it, not this one.
    if (generateClientId && provisioningDataStore != null) {
      //Add the client transaction ID interceptor to every request that we generate.
      builder.addInterceptor(new ClientTransactionIdInterceptor(provisioningDataStore.getLastClientId()));
    }

    if (isDebug) {
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      logging.setLevel(HttpLoggingInterceptor.Level.BODY);
      builder.addInterceptor(logging);

      // Chucker records traffic without posting a notification, keeps at most 250000 bytes of
      // content, and reads response bodies even when the app does not consume them.
      ChuckerCollector collector = new ChuckerCollector(GiveBlood.getContext());
      collector.setShowNotification(false);
      ChuckerInterceptor.Builder chuckerBuilder = new ChuckerInterceptor.Builder(GiveBlood.getContext());
      chuckerBuilder.collector(collector);
      chuckerBuilder.maxContentLength(250000L);
      chuckerBuilder.alwaysReadResponseBody(true);
      builder.addInterceptor(chuckerBuilder.build());
    }

    OkHttpClient client = builder.build();
    return client;
  }

  /**
   * Client with no extra interceptor and all defaults, including the client-id header when a store
   * is present.
   */
  public OkHttpClient get(){
    return get(null);
  }

  public OkHttpClient get(boolean retryOnConnectionFailure, boolean generateClientId) {
    return get(null, retryOnConnectionFailure, generateClientId);
  }

  /**
   * Release builds start from a plain OkHttpClient.Builder; debug builds start from
   * getUnsafeOkHttpClientBuilder. Either way, get then applies timeouts and interceptors.
   */
  public OkHttpClient.Builder getOkHttpClientBuilder() {
    if (isDebug) {
      return getUnsafeOkHttpClientBuilder();
    } else {
      return new OkHttpClient.Builder();
    }
  }

  /**
   * Used only for debug builds. Allows every SSL certificate to be trusted to input changing backend URLs.
   */
  private static OkHttpClient.Builder getUnsafeOkHttpClientBuilder() {
    try {
      // Create a trust manager that does not validate certificate chains
      final X509TrustManager trustAllCerts = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
          return new X509Certificate[]{};
        }
      };

      // Install the all-trusting trust manager
      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, new TrustManager[]{trustAllCerts}, new SecureRandom());

      // Create an ssl socket factory with our all-trusting manager
      final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.sslSocketFactory(sslSocketFactory, trustAllCerts);
      builder.hostnameVerifier(new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
          return true;
        }
      });

      return builder;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
