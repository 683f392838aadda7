package ca.welvavik.giveblood;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import ca.welvavik.giveblood.account.LoginViewModel;
import ca.welvavik.giveblood.backend.BackendStandIn;
import ca.welvavik.giveblood.backend.StandInApp;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.user.model.User;

import com.google.firebase.FirebaseApp;
import com.google.firebase.sessions.SessionLifecycleService;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper for the job tests: starts the app as Android does against a fresh backend stand-in (the manifest's
 * content providers, Firebase's session service bound, Retrofit answering on the main thread as on a device), signs in
 * through the app's own login, follows the screens the app starts and idles while the stand-in answers.
 */
public final class AppDriver {

    public static final String DONOR = "donor@example.org";
    public static final String DONOR_PASSWORD = "Blood2give!";
    public static final String CHAMPION = "champion@example.org";
    public static final String CHAMPION_PASSWORD = "Team2give!";

    private AppDriver() {
    }

    /** Call from @Before: the stand-in on its seed state, the app pointed at it, the providers created. Stop it in @After. */
    public static String start() throws Exception {
        // Retrofit answers on the main thread only on Android, which it tells by the VM's name: the host plays the device
        String vm = System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, AppDriver.class.getClassLoader());
        System.setProperty("java.vm.name", vm);
        String base = StandInApp.pointAppAtStandIn();
        FirebaseApp.clearInstancesForTest();
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        Context app = RuntimeEnvironment.getApplication();
        Service sessions = Robolectric.buildService(SessionLifecycleService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, SessionLifecycleService.class), sessions.onBind(new Intent(app, SessionLifecycleService.class)));
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        return base;
    }

    public static void stop() {
        BackendStandIn.stop();
    }

    /** Signs in through the app's login view model, which stores the login and the user as the login screen does. */
    public static User signIn(String username, String password) {
        LoginViewModel login = new LoginViewModel();
        GiveBlood.getGiveBloodComponent().inject(login);
        AtomicReference<Resource<User>> result = new AtomicReference<>();
        Observer<Resource<User>> observer = result::set;
        login.getLoginResult().observeForever(observer);
        login.executeLogin(username, password);
        idleUntil(() -> result.get() != null && result.get().getStatus() != Resource.Status.LOADING);
        assertNotNull("sign-in failed", result.get().getData());
        return result.get().getData();
    }

    /** Opens a screen (created, started, resumed) and lets its first calls answer. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        settle(300);
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Opens the screen that an activity started last (as Android would), asserting it is of the type given. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertTrue("started " + next.getComponent().getClassName(), expected.getName().equals(next.getComponent().getClassName()));
        return open(expected, next);
    }

    /** Taps a view of a screen, then lets what it starts answer. */
    public static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + screen.getResources().getResourceName(id), view);
        assertTrue(screen.getResources().getResourceName(id) + " can't be tapped", view.performClick());
        settle(200);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for about this long while background calls to the stand-in come back. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            idle();
            sleep();
        } while (System.currentTimeMillis() < end);
        idle();
    }

    /** Idles the main looper while background calls come back, until the condition holds (20 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            sleep();
            idle();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
