package ca.welvavik.giveblood.backend;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Test helper: points the running app at the backend stand-in through the stored URLs that ProvisioningDataStore reads,
 * signs the seed donor in as the login screen does, hands out the app's own rest clients as its Dagger component builds
 * them, and waits for their asynchronous answers.
 */
public final class StandInApp {

    public static final String DONOR = "donor@example.org";
    public static final String PASSWORD = "Blood2give!";

    private StandInApp() {
    }

    /** (Re)starts the stand-in on its seed state and stores its URLs where the app's provisioning store reads them; returns its root URL. */
    public static String pointAppAtStandIn() throws Exception {
        BackendStandIn.stop();
        String base = BackendStandIn.start();
        storeUrls(base);
        return base;
    }

    /** Stores the stand-in's URLs (root URL base) in the URL_PROVIDER preferences that ProvisioningDataStore reads. */
    public static void storeUrls(String base) {
        RuntimeEnvironment.getApplication().getSharedPreferences("URL_PROVIDER", Context.MODE_PRIVATE).edit()
                .putString("PROVISIONING_URL", base + "dynamic-content-services/api/provisioningService")
                .putString("MOBILE_ALERTS_URL", base + "dynamic-content-services/api/mobile-alerts")
                .putString("REST_URL", base + "WBSRestfulServices/rest/")
                .putString("REST_OAUTH_URL", base + "v2/WBSRestfulServices/rest/")
                .putString("TOKEN_SERVER_URL", base + "oauth/")
                .putString("MICROSERVICE_ROOT_URL", base)
                .putString("QPASS_URL", base + "qpass-proxy-service/WebSAHH")
                .commit();
    }

    /** Signs the seed donor in the way the login screen records an attempt; calls needing OAuth then fetch a token. */
    public static void signInDonor() {
        app(LoginCredentialsService.class).onLoginAttempt(DONOR, PASSWORD);
    }

    /**
     * The instance the app's Dagger component hands out for a type: its provider field for scoped and factory-built
     * types (with "provide" for module-provided ones), else its private builder method.
     */
    @SuppressWarnings("unchecked")
    public static <T> T app(Class<T> type) {
        Object component = GiveBlood.getGiveBloodComponent();
        String name = Character.toLowerCase(type.getSimpleName().charAt(0)) + type.getSimpleName().substring(1);
        try {
            try {
                Method m = component.getClass().getDeclaredMethod(name);
                m.setAccessible(true);
                return (T) m.invoke(component);
            } catch (NoSuchMethodException e) {
                Field f;
                try {
                    f = component.getClass().getDeclaredField(name + "Provider");
                } catch (NoSuchFieldException moduleProvided) {
                    f = component.getClass().getDeclaredField("provide" + type.getSimpleName() + "Provider");
                }
                f.setAccessible(true);
                return ((Provider<T>) f.get(component)).get();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("component builds no " + type, e);
        }
    }

    /** Runs a call that answers through a Retrofit callback and returns its response (failing on a transport error). */
    public static <T> Response<T> await(Consumer<Callback<T>> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        call.accept(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                result.set(response);
                done.countDown();
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                result.set(t);
                done.countDown();
            }
        });
        Object out = waitFor(done, result);
        if (out instanceof Throwable) {
            throw new AssertionError("call failed", (Throwable) out);
        }
        return (Response<T>) out;
    }

    /** Runs a suspend function of a Kotlin rest client to its end, off the main thread, and returns its result. */
    @SuppressWarnings("unchecked")
    public static <T> T suspend(Function1<Continuation<? super T>, Object> body) {
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke((Continuation<? super T>) cont)));
            } catch (Throwable t) {
                result.set(new AssertionError("suspend call threw", t));
            }
            done.countDown();
        }).start();
        Object out = waitFor(done, result);
        if (out instanceof AssertionError) {
            throw (AssertionError) out;
        }
        return (T) out;
    }

    private static Object waitFor(CountDownLatch done, AtomicReference<Object> result) {
        long end = System.currentTimeMillis() + 20_000;
        try {
            while (!done.await(10, TimeUnit.MILLISECONDS)) {
                shadowOf(Looper.getMainLooper()).idle();
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("no answer within 20 s");
                }
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return result.get();
    }
}
