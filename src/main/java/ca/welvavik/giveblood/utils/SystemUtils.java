package ca.welvavik.giveblood.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.UUID;

/**
 * Queries about this app's package, the device SDK level and night-mode settings.
 */
public class SystemUtils {

    /**
     * Returns the GiveBlood app-version name.
     * @param context any context to resolve the version from.
     * @return the app-version based on the AndroidManifest, or null on failure.
     */
    public static String getAppVersion(Context context) {
        // resolve version from AndroidManifest.
        PackageInfo packageInfo;
        try {
            // Looks up this app's own package, so null comes back only if the lookup itself fails.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            StackTracePrinter.print(e);
            return null;
        }
        return packageInfo.versionName;
    }

    /**
     * Requests the version-number of the GiveBlood application, which is not the same as the version displayed to the user.
     * @param context any context to resolve the version from.
     * @return the version-number of the given app, or -1 on failure.
     */
    public static int getVersionNumber(Context context) {
        // resolve version from AndroidManifest.
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            StackTracePrinter.print(e);
            return -1;
        }
        // An internal build number, distinct from versionName. -1 above marks a failed lookup.
        return packageInfo.versionCode;
    }

    /**
     * Generates a random id from the hash of a random UUID.
     * The value may be negative.
     * @return a generated random ID value.
     */
    public static int generateUniqueId() {
        // Folding the 128-bit UUID into a 32-bit hash means two calls can collide. The value is
        // random, not guaranteed unique.
        return UUID.randomUUID().hashCode();
    }

    /**
     * Detects if the app is running in debug-mode. When it does, it returns true.
     * @return true when debugging, meaning when running in DEBUG mode, false otherwise.
     */
    public static boolean isDebugBuild(Context context) {
        // Tests the debuggable flag of the installed package, not whether a debugger is attached.
        return 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }

    // check device sdk
    public static boolean isSdk29AndUp() {
        // Q is API 29, S is API 31 and TIRAMISU is API 33.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
    }

    // check device sdk
    public static boolean isSdk31AndUp() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S);
    }

    // check device sdk
    public static boolean isSdk33AndUp() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
    }

    public static boolean isSystemInNightMode(Context context) {
        // Reads the current configuration of the given context, masked down to the night bits.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void setUserThemePreference(String theme) {
        // Matching ignores case. Null or any other value leaves the current night mode unchanged.
        if ("SYSTEM_DEFAULT".equalsIgnoreCase(theme))
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        else if ("DAY".equalsIgnoreCase(theme))
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        else if ("NIGHT".equalsIgnoreCase(theme))
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    public static void executeInBackground(Runnable runnable) {
        AppExecutors.diskIO.execute(runnable);
    }

}
