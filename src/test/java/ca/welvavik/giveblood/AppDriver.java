package ca.welvavik.giveblood;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import ca.welvavik.giveblood.account.LoginViewModel;
import ca.welvavik.giveblood.backend.BackendStandIn;
import ca.welvavik.giveblood.backend.StandInApp;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.user.model.User;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.sessions.SessionLifecycleService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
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
        // AsyncTasks run in place: Robolectric's shortcut manager isn't thread-safe as the device's system service is, and
        // the app's shortcut refresh (an AsyncTask) and chucker's shortcut would otherwise race on it
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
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

    /** Opens the app from its icon, the welcome already seen (or with the intent given), and opens the screen the splash starts. */
    public static Activity launch(Intent intent) {
        StandInApp.app(PreferenceManager.class).setWelcomeScreenShown(true);
        // location allowed, as the welcome pages ask: the clinic search then asks for nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity splash = open(SplashActivity.class, intent);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash started nothing", next);
        return open(screen(next.getComponent().getClassName()), next);
    }

    public static Activity launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Opens a link as Android does: the screen whose manifest filter takes a VIEW intent of the URI alone. */
    public static Activity openLink(String uri) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no screen takes " + uri, found);
        return open(screen(found.activityInfo.name), view);
    }

    /** Hands the result a finished screen set to the screen that started it for a result, as Android does. */
    public static void returnResult(Activity finished, Activity caller) {
        assertTrue(finished.getClass().getSimpleName() + " is still open", finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle(200);
    }

    /** Taps an item of the navigation drawer of a screen and lets the screen it starts begin. */
    public static void drawer(Activity screen, int item) {
        NavigationView drawer = screen.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle(200);
    }

    /** Taps the row of a list that shows this text. */
    public static void tapRow(Activity screen, int list, String text) {
        ListView view = screen.findViewById(list);
        ListAdapter adapter = view.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (text(adapter.getView(i, null, view)).contains(text)) {
                view.performItemClick(adapter.getView(i, null, view), i, adapter.getItemId(i));
                settle(200);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + text(view));
    }

    public static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /** The texts of the shown views under a view, one a line (the whole screen for an activity). */
    public static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static String text(Activity screen) {
        return text(screen.getWindow().getDecorView());
    }

    /** The texts of the dialog shown last ("" when none shows). */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : text(dialog.getWindow().getDecorView());
    }

    /** The message of the dialog fragment a screen shows under this tag. */
    public static String dialogMessage(FragmentActivity screen, String tag) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, dialog);
        return ((TextView) dialog.requireDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE ...) of the dialog shown last. */
    public static void dialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        assertTrue(button.performClick());
        settle(200);
    }

    /** A map of the backend stand-in's state (accounts, donors, devices ... by key), as it stores it. */
    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> standIn(String name) {
        try {
            Field field = BackendStandIn.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Map<String, V>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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
