package ca.welvavik.giveblood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkManager;

import ca.welvavik.giveblood.notifications.LocalNotificationReceiver;
import ca.welvavik.giveblood.welcome.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as Android runs it: the manifest's Application, then the launcher {@link SplashActivity}, then the
 * screen it starts, against the backend stand-in, reached through the app's own provisioning settings. Each path
 * prints the screen it lands on and saves a PNG of it in target/ (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private Context context;

    @BeforeClass
    public static void clearScreenList() {
        new File("target/start-screens.txt").delete();
    }

    /** The start as Android makes it (AppDriver: the manifest's providers, the app pointed at a fresh stand-in). */
    @Before
    public void startApp() throws Exception {
        AppDriver.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        AppDriver.stop();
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
        AppDriver.idle();
        assertFalse(home.isFinishing());
    }

    @Test
    public void storedLoginLandsOnHomeShowingTheDonor() throws Exception {
        // the first run has shown the welcome screen; the donor signs in, then opens the app again
        assertTrue(startFromSplash() instanceof WelcomeActivity);
        AppDriver.signIn(AppDriver.DONOR, AppDriver.DONOR_PASSWORD);

        Activity home = startFromSplash();
        assertTrue(home instanceof HomeActivity);
        TextView greeting = home.findViewById(R.id.toolbar_greeting);
        AppDriver.idleUntil(() -> greeting.getText().toString().contains("Alex"));
        assertStartWorkRan();
        report("signed-in", home);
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
        AppDriver.idle();
        return activity;
    }

    /** What the splash starts: provisioning and the alerts stored, the daily sync and the local notifications scheduled. */
    private void assertStartWorkRan() throws Exception {
        AppDriver.idleUntil(() -> context.getSharedPreferences("URL_PROVIDER", Context.MODE_PRIVATE).getString("LAST_CLIENT_ID", "").startsWith("MOBILE-")
                && context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("MOBILE_ALERTS", null) != null);
        assertFalse(WorkManager.getInstance(context).getWorkInfosForUniqueWork("GiveBlood Background Sync").get().isEmpty());
        assertTrue(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().stream()
                .anyMatch(alarm -> alarm.operation != null && LocalNotificationReceiver.class.getName().equals(
                        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())));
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
