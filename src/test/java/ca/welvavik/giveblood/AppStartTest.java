package ca.welvavik.giveblood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.startup.AppInitializer;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import ca.welvavik.giveblood.account.LoginViewModel;
import ca.welvavik.giveblood.backend.BackendStandIn;
import ca.welvavik.giveblood.backend.StandInApp;
import ca.welvavik.giveblood.notifications.LocalNotificationReceiver;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.welcome.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.google.firebase.FirebaseApp;
import com.google.firebase.sessions.SessionLifecycleService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start as Android runs it: the manifest's Application, then the launcher {@link SplashActivity}, then the
 * screen it starts, against the backend stand-in, reached through the app's own provisioning settings. Each path
 * prints the screen it lands on and saves a PNG of it in target/ (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private static String base;
    private static String vmName;
    private Context context;

    @BeforeClass
    public static void startBackend() throws IOException {
        base = BackendStandIn.start();
        new File("target/start-screens.txt").delete();
        // Retrofit answers on the main thread only on Android, which it tells by the VM's name: the host plays the device
        vmName = System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
        System.setProperty("java.vm.name", vmName);
    }

    /**
     * Android creates the manifest's content providers when it starts the app (Firebase's and androidx.startup's
     * initialise Firebase and WorkManager); Robolectric leaves them out, so they are created here, in their init order,
     * each test in a fresh process as far as those libraries' process-wide state goes.
     */
    @Before
    public void createContentProviders() throws Exception {
        // AsyncTasks run in place: Robolectric's shortcut manager isn't thread-safe as the device's system service is
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        pointAppAtBackend();
        FirebaseApp.clearInstancesForTest();
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        Context app = RuntimeEnvironment.getApplication();
        // Android binds the manifest's services; Robolectric binds only those it is given
        Service sessions = Robolectric.buildService(SessionLifecycleService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, SessionLifecycleService.class), sessions.onBind(new Intent(app, SessionLifecycleService.class)));
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** The settings ProvisioningDataStore reads (the URL_PROVIDER preferences), all on the stand-in. */
    private void pointAppAtBackend() {
        context = RuntimeEnvironment.getApplication();
        StandInApp.storeUrls(base);
    }

    @Test
    public void firstRunShowsWelcomeThenGoesHome() throws Exception {
        Activity welcome = startFromSplash();
        assertTrue(welcome instanceof WelcomeActivity);
        assertStartWorkRan();
        report("first-run", welcome);

        ((WelcomeActivity) welcome).goHome();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle();
        assertFalse(home.isFinishing());
    }

    @Test
    public void storedLoginLandsOnHomeShowingTheDonor() throws Exception {
        // the first run has shown the welcome screen; the donor signs in, then opens the app again
        assertTrue(startFromSplash() instanceof WelcomeActivity);
        signIn("donor@example.org", "Blood2give!");

        Activity home = startFromSplash();
        assertTrue(home instanceof HomeActivity);
        TextView greeting = home.findViewById(R.id.toolbar_greeting);
        idleUntil(() -> greeting.getText().toString().contains("Alex"));
        assertStartWorkRan();
        report("signed-in", home);
    }

    /** Signs in through the app's own login view model against the stand-in, which stores the login. */
    private void signIn(String username, String password) {
        LoginViewModel login = new LoginViewModel();
        GiveBlood.getGiveBloodComponent().inject(login);
        AtomicReference<Resource<User>> result = new AtomicReference<>();
        Observer<Resource<User>> observer = result::set;
        login.getLoginResult().observeForever(observer);
        login.executeLogin(username, password);
        idleUntil(() -> result.get() != null && result.get().getStatus() != Resource.Status.LOADING);
        assertNotNull(result.get().getData());
    }

    /** Runs the launcher activity, follows the activity it starts and returns that one, started. */
    private Activity startFromSplash() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, SplashActivity.class)).setup();
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return activity;
    }

    /** What the splash starts: provisioning and the alerts stored, the daily sync and the local notifications scheduled. */
    private void assertStartWorkRan() throws Exception {
        idleUntil(() -> context.getSharedPreferences("URL_PROVIDER", Context.MODE_PRIVATE).getString("LAST_CLIENT_ID", "").startsWith("MOBILE-")
                && context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("MOBILE_ALERTS", null) != null);
        assertFalse(WorkManager.getInstance(context).getWorkInfosForUniqueWork("GiveBlood Background Sync").get().isEmpty());
        assertTrue(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().stream()
                .anyMatch(alarm -> alarm.operation != null && LocalNotificationReceiver.class.getName().equals(
                        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper while background calls to the stand-in come back, until the condition holds. */
    private static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Prints the screen and saves a PNG of it (target/start-NAME.png, named in target/start-screens.txt). */
    private static void report(String name, Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String line = name + ": " + activity.getClass().getName() + " -> " + png.getPath();
        System.out.println(line);
        try (FileWriter w = new FileWriter("target/start-screens.txt", true)) {
            w.write(line + "\n");
        }
    }
}
