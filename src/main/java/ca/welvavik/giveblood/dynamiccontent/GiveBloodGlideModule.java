/*
 * Configures Glide for the whole app. applyOptions caps the internal-storage disk cache at
 * 52428800 bytes (50 × 1024 × 1024). registerComponents builds its own OkHttp stack outside of
 * injection: one AnalyticsTracker feeds both the client provider and a RestAuthenticator, and the
 * authenticator is passed to the provider. The resulting loader replaces Glide's default for
 * GlideUrl to InputStream, so every URL-based image load goes through that client. Manifest
 * parsing is off, so only this annotated module configures Glide.
 */
package ca.welvavik.giveblood.dynamiccontent;

import android.content.Context;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.auth.RestAuthenticator;
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide module that keeps its disk cache in internal storage and loads images through
 * an OkHttp client carrying the app's authentication.
 */
@GlideModule
public final class GiveBloodGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        int diskCacheSize = 52428800; // 50 MB
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(context);

        // The debug flag comes from the application context held by GiveBlood, not from the
        // context Glide passes in, so GiveBlood must be initialized before Glide first runs.
        OkHttpClientProvider okHttpClientProvider = new OkHttpClientProvider(SystemUtils.isDebugBuild(GiveBlood.getContext()), analyticsTracker);
        RestAuthenticator restAuthenticator = new RestAuthenticator(analyticsTracker);
        // Glide calls this once when it first starts, so this client and its authenticator serve
        // every image request for the rest of the process.
        OkHttpClient client = okHttpClientProvider.get(restAuthenticator);
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);

        // replace the default GlideUrl loader with one using the authenticated OkHttpClient
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from also looking for modules declared in the manifest.
        return false;
    }
}
