/*
 * Map helpers that turn a platform Location into a LatLng, count which of three navigation
 * packages are installed, start turn-by-turn navigation in one of them, and apply a raw JSON style
 * to a GoogleMap. isMoreThanOneMapsAppAvailable tells a caller whether there is a choice to offer.
 * launchSelectedApp then sends the chosen package name to the matching launcher. Each launcher
 * ties its intent to one package and shows a toast instead of crashing when that package is
 * missing.
 */
package ca.welvavik.giveblood.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import ca.welvavik.giveblood.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;

public class MapUtils {
    /**
     * Camera zoom levels on the GoogleMap scale, where larger values zoom in: 15 shows streets and
     * 3 shows a continent.
     */
    public static final float ZOOM_STREET_LEVEL = 15f;
    public static final float ZOOM_CONTINENT_LEVEL = 3f;

    /**
     * A null location gives null. Otherwise latitude and longitude are copied unchanged into a new
     * LatLng.
     */
    public static LatLng toLatLng(Location location) {
        if (location != null) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            return null;
        }
    }

    /**
     * setPackage limits resolution to that one app. If it is not installed, startActivity throws
     * ActivityNotFoundException, and the catch shows a short toast instead of opening a chooser or
     * another app.
     */
    public static void launchTurnByTurnNavigationForGoogleMaps(Context context, double latitude, double longitude) {
        // The doubles join in Java's default form, so 45.5 and -73.6 give q=45.5,-73.6.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        try {
            context.startActivity(mapIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, R.string.google_maps_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern as the method above, but the coordinates and the navigate flag go as query
     * parameters of an HTTPS URI that only com.waze may open.
     */
    public static void launchTurnByTurnNavigationForWaze(Context context, double latitude, double longitude) {
        Uri wazeUri = Uri.parse("https://waze.com/ul?ll=" + latitude + "," + longitude + "&navigate=yes");
        Intent wazeIntent = new Intent(Intent.ACTION_VIEW, wazeUri);
        wazeIntent.setPackage("com.waze");
        try {
            context.startActivity(wazeIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, R.string.waze_app_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern again, with the coordinates forming the path of an HTTPS share URI that only
     * com.here.app.maps may open.
     */
    public static void launchTurnByTurnNavigationForHereWeGo(Context context, double latitude, double longitude) {
        Uri hereWegoUri = Uri.parse("https://share.here.com/l/" + latitude + "," + longitude);
        Intent hereWeGoIntent = new Intent(Intent.ACTION_VIEW, hereWegoUri);
        hereWeGoIntent.setPackage("com.here.app.maps");
        try {
            context.startActivity(hereWeGoIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, R.string.here_wego_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Probes each known package with getApplicationInfo, which throws NameNotFoundException when
     * the package is absent. The empty catches swallow that, so only installed packages raise the
     * count.
     */
    public static boolean isMoreThanOneMapsAppAvailable(Context context) {
        int countAvailableMaps = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getApplicationInfo("com.google.android.apps.maps", 0);
            countAvailableMaps++;
        } catch (PackageManager.NameNotFoundException e) {
            // It's OK
        }
        try {
            packageManager.getApplicationInfo("com.waze", 0);
            countAvailableMaps++;
        } catch (PackageManager.NameNotFoundException e) {
            // It's OK
        }
        try {
            packageManager.getApplicationInfo("com.here.app.maps", 0);
            countAvailableMaps++;
        } catch (PackageManager.NameNotFoundException e) {
            // It's OK
        }

        // True only for two or three installed packages. With zero or one there is nothing to
        // choose between.
        return countAvailableMaps > 1;
    }

    /**
     * Matches the exact package string. Any other value, including one that differs only in case,
     * falls through and does nothing. A null packageName throws NullPointerException in the string
     * switch.
     */
    public static void launchSelectedApp (Context context, String packageName, double latitude, double longitude){
        switch (packageName) {
            case "com.google.android.apps.maps":
                launchTurnByTurnNavigationForGoogleMaps(context,latitude, longitude);
                break;
            case "com.waze":
                launchTurnByTurnNavigationForWaze(context,latitude, longitude);
                break;
            case "com.here.app.maps":

                launchTurnByTurnNavigationForHereWeGo(context,latitude, longitude);
                break;
        }
    }

    /**
     * Loads the style from R.raw.style_json. setMapStyle returns false when the JSON cannot be
     * parsed, and a missing resource throws Resources.NotFoundException. Both cases are only
     * logged under the caller's tag and never thrown on.
     */
    public static void enableMapThemeStyling(Context context, GoogleMap googleMap, String logTag){
        try {
            boolean success = googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            context, R.raw.style_json));

            if (!success) {
                Log.e(logTag, "Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Log.e(logTag, "Can't find style. Error: ", e);
        }
    }
}
