/*
 * Sets up process-wide state when the app starts. onCreate initializes Joda-Time through AndroidX
 * Startup and records this instance in a static field. It then builds the Dagger component from a
 * module given the application context, injects this object and registers notification channels.
 * The static getters and getDisplaySize read that stored instance, so they rely on onCreate having
 * already run.
 */
package ca.welvavik.giveblood;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.startup.AppInitializer;

import ca.welvavik.giveblood.injection.DaggerGiveBloodComponent;
import ca.welvavik.giveblood.injection.GiveBloodComponent;
import ca.welvavik.giveblood.injection.GiveBloodModule;
import ca.welvavik.giveblood.utils.NotificationUtils;

import net.danlew.android.joda.JodaTimeInitializer;

public class GiveBlood extends MultiDexApplication {
    private static GiveBlood appContext;
    private GiveBloodComponent giveBloodComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        AppInitializer.getInstance(this)
                .initializeComponent(JodaTimeInitializer.class);

        // getGiveBloodComponent dereferences this field, so calling it before onCreate throws a
        // NullPointerException.
        appContext = this;
        giveBloodComponent = DaggerGiveBloodComponent.builder()
                .giveBloodModule(new GiveBloodModule(getApplicationContext()))
                .build();
        giveBloodComponent.inject(this);

        NotificationUtils.createNotificationChannels(this);
    }

    public static GiveBlood getContext() {
        return appContext;
    }

    public static GiveBloodComponent getGiveBloodComponent() {
        return appContext.giveBloodComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, installing the secondary dex files so that classes first loaded
        // during onCreate can be found.
        MultiDex.install(this);
    }

    public static Point getDisplaySize() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return size;
        } else {
            return null;
        }
    }

}
