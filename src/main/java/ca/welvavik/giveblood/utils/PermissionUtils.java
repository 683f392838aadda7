/*
 * Checks, requests and explains Android runtime permissions for calendar, location and camera
 * groups, and picks the location set by SDK level. Each request method first narrows the given
 * permissions to those not yet granted and returns if none remain. It then asks the system
 * directly, or, when any missing permission has the rationale flag set, builds an explanation text
 * and shows one PermissionRationalDialog carrying the full missing set and the request code. The
 * grant-result helpers read the int array returned after a request, and the settings launchers
 * open system screens. All members are static and hold no state beyond final constants.
 */
package ca.welvavik.giveblood.utils;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.GET_ACCOUNTS;
import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_CALENDAR;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.dialog.PermissionRationalDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtils {

    /**
     * Permission groups passed to the generic check and request methods.
     * EXTERNAL_STORAGE_PERMISSIONS_ABOVE_28 is empty, so on SDK 29 and up
     * getExternalStoragePermissions returns an empty list.
     */
    public final static String[] CALENDAR_PERMISSIONS = {READ_CALENDAR, WRITE_CALENDAR, GET_ACCOUNTS};
    public final static String[] LOCATION_PERMISSIONS_30_AND_LOWER = {ACCESS_FINE_LOCATION};
    public final static String[] LOCATION_PERMISSIONS_ABOVE_30 = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
    public final static String[] CAMERA_PERMISSIONS = {CAMERA};
    public final static String[] EXTERNAL_STORAGE_PERMISSIONS_28_AND_LOWER = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    public final static String[] EXTERNAL_STORAGE_PERMISSIONS_ABOVE_28 = {};

    /**
     * Request codes handed to the system or the dialog and echoed back with the permission result,
     * so the caller can tell which request finished.
     */
    public final static int REQUEST_CODE_CALENDAR = 1;
    public final static int REQUEST_CODE_CALENDAR_AUTO_DELETION = 3;
    public final static int REQUEST_CODE_LOCATION = 2;
    public final static int REQUEST_CODE_CAMERA = 3;

    /* CALENDAR_PERMISSIONS */

    public static boolean hasCalendarPermissions(Context context) {
        return hasPermissions(context, CALENDAR_PERMISSIONS);
    }

    public static void requestCalendarPermissions(@NonNull Fragment fragment, int requestCode) {
        // Uses the default calendar intro string as the lead-in of any rationale message.
        requestCalendarPermissions(fragment, R.string.perm_calendar_rational_intro, requestCode);
    }

    public static void requestCalendarPermissions(@NonNull Fragment fragment, int rationalText, int requestCode) {
        requestPermissions(fragment, rationalText, CALENDAR_PERMISSIONS, requestCode);
    }

    public static void requestCalendarPermissions(@NonNull FragmentActivity activity, int requestCode) {
        PermissionUtils.requestPermissions(activity, R.string.perm_calendar_rational_intro, CALENDAR_PERMISSIONS, requestCode);
    }

    /* LOCATION_PERMISSIONS */

    public static boolean hasLocationPermissions(Context context) {
        // Uses the fine-only set up to SDK 30 (R) and the fine plus coarse set above it, matching
        // the branch inside hasMinimalLocationPermissions.
        return hasMinimalLocationPermissions(context, Build.VERSION.SDK_INT <= Build.VERSION_CODES.R ? LOCATION_PERMISSIONS_30_AND_LOWER : LOCATION_PERMISSIONS_ABOVE_30);
    }

    public static void requestLocationPermissions(@NonNull Fragment fragment, int requestCode) {
        requestPermissions(fragment, R.string.perm_location_rational_intro, Build.VERSION.SDK_INT <= Build.VERSION_CODES.R ? LOCATION_PERMISSIONS_30_AND_LOWER : LOCATION_PERMISSIONS_ABOVE_30, requestCode);
    }

    public static void requestLocationPermissions(@NonNull FragmentActivity activity, int requestCode) {
        requestPermissions(activity, R.string.perm_location_rational_intro, Build.VERSION.SDK_INT <= Build.VERSION_CODES.R ? LOCATION_PERMISSIONS_30_AND_LOWER : LOCATION_PERMISSIONS_ABOVE_30, requestCode);
    }

    /**
     * Example above SDK 30: fine denied and coarse granted leaves one entry not granted, so the
     * result is true; both denied leaves two and the result is false. Up to SDK 30 every
     * permission passed in must be granted.
     */
    public static boolean hasMinimalLocationPermissions(@NonNull Context context, @NonNull String[] locationPermissions) {
        List<String> permissionsNotGranted = getPermissionsNotGranted(context, Arrays.asList(locationPermissions));
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            // legacy behaviour requires all permissions to be granted
            return permissionsNotGranted.isEmpty();
        } else {
            // new behaviour asks for coarse or fine permission
            return permissionsNotGranted.size() <= 1;
        }
    }

    /* CAMERA_PERMISSIONS */

    public static boolean hasCameraPermissions(Context context) {
        return hasPermissions(context, CAMERA_PERMISSIONS);
    }

    public static void requestCameraPermissions(@NonNull FragmentActivity activity, int requestCode) {
        requestPermissions(activity, R.string.perm_camera_rational_intro, CAMERA_PERMISSIONS, requestCode);
    }



    /* Generic methods */

    public static boolean hasPermissions(Context context, String[] permissions) {
        // An empty array yields true because nothing is left ungranted. With a null context the
        // whole list comes back as not granted, so the result is true only for an empty array.
        return getPermissionsNotGranted(context, Arrays.asList(permissions)).isEmpty();
    }

    public static List<String> getExternalStoragePermissions() {
        // Example: on SDK 29 the empty set is chosen, so callers get an empty list and
        // hasPermissions-style checks on it pass at once.
        return Arrays.asList(SystemUtils.isSdk29AndUp() ? EXTERNAL_STORAGE_PERMISSIONS_ABOVE_28 : EXTERNAL_STORAGE_PERMISSIONS_28_AND_LOWER);
    }

    public static String[] getLocationPermissions() {
        // Same split as hasLocationPermissions, since S (31) and up is the same range as above R
        // (30).
        return SystemUtils.isSdk31AndUp() ? LOCATION_PERMISSIONS_ABOVE_30 : LOCATION_PERMISSIONS_30_AND_LOWER;
    }

    public static String[] getCalendarPermissions() {
        // Returns the shared constant array, not a copy; writing into it changes the set used by
        // every calendar check.
        return CALENDAR_PERMISSIONS;
    }

    public static void requestPermissions(@NonNull Fragment fragment, int rationalText, String[] permissions, int requestCode) {
        // If fragment.getContext() is null, every permission counts as not granted and none can
        // need a rationale, so the request goes straight to the fragment.
        List<String> permissionsNotGranted = PermissionUtils.getPermissionsNotGranted(fragment.getContext(), Arrays.asList(permissions));
        if (permissionsNotGranted.isEmpty()) {
            // all permissions are granted, nothing to request
            return;
        }

        List<String> permissionsRequiringRational = PermissionUtils.getPermissionsRequiringRational(fragment, permissionsNotGranted);
        if (permissionsRequiringRational.isEmpty()) {
            // no permission require the user to confirm, request now
            fragment.requestPermissions(permissionsNotGranted.toArray(new String[0]), requestCode);
        } else {
            // at least one permission requires the user to confirm, request after the permission is confirmed
            String rationalMessage = PermissionUtils.createPermissionsRationalText(fragment.getContext(), rationalText, permissionsRequiringRational);
            // The message names only the permissions needing explanation, but the dialog gets
            // every missing permission so one later request covers them all.
            PermissionUtils.showRationalDialog(fragment, rationalMessage, permissionsNotGranted.toArray(new String[permissionsNotGranted.size()]), requestCode);
        }
    }

    public static void requestPermissions(@NonNull FragmentActivity activity, int rationalText, @NonNull String[] permissions, int requestCode) {
        List<String> permissionsNotGranted = PermissionUtils.getPermissionsNotGranted(activity, Arrays.asList(permissions));
        if (permissionsNotGranted.isEmpty()) {
            // all permissions are granted, nothing to request
            return;
        }

        List<String> permissionsRequiringRational = PermissionUtils.getPermissionsRequiringRational(activity, permissionsNotGranted);
        // Same flow as the Fragment overload, except the request goes through ActivityCompat and
        // its result reaches the activity.
        if (permissionsRequiringRational.isEmpty()) {
            // no permission require the user to confirm, request now
            ActivityCompat.requestPermissions(activity, permissionsNotGranted.toArray(new String[0]), requestCode);
        } else {
            // at least one permission requires the user to confirm, request after the permission is confirmed
            String rationalMessage = PermissionUtils.createPermissionsRationalText(activity, rationalText, permissionsRequiringRational);
            PermissionUtils.showRationalDialog(activity, rationalMessage, permissionsNotGranted.toArray(new String[0]), requestCode);
        }
    }

    public static void showRationalDialog(@NonNull Fragment fragment, String rational, String[] permissions, int requestCode) {
        // show the dialog if its not currently showing
        if(fragment.getParentFragmentManager().findFragmentByTag(PermissionRationalDialog.class.getName()) == null) {
            PermissionRationalDialog permissionRationalDialog = PermissionRationalDialog.newInstance(rational, permissions, requestCode);
            // Sets the fragment as the dialog's target so the dialog can reach it after the user
            // confirms. The 0 here is separate from requestCode, which is passed to newInstance.
            permissionRationalDialog.setTargetFragment(fragment, 0);
            permissionRationalDialog.show(fragment.getParentFragmentManager(), PermissionRationalDialog.class.getName());
        }
    }

    /**
     * The tag lookup keeps a second tap from stacking another rationale dialog on top of one still
     * showing.
     */
    public static void showRationalDialog(@NonNull FragmentActivity activity, String rational, String[] permissions, int requestCode) {
        // show the dialog if its not currently showing
        if(activity.getSupportFragmentManager().findFragmentByTag(PermissionRationalDialog.class.getName()) == null)
            PermissionRationalDialog.newInstance(rational, permissions, requestCode)
                    .show(activity.getSupportFragmentManager(), PermissionRationalDialog.class.getName());
    }

    public static void launchPermissionSettings(Context context) {
        // The package part is a fixed literal, so the details screen opened is always this app's,
        // whatever package the context belongs to.
        Uri uri = Uri.fromParts("package", "ca.welvavik.giveblood", null);
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(uri);
        // NEW_TASK lets the settings activity start from a non-Activity context such as the
        // application context.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void launchLocationSettings(Context context) {
        Intent locationSettingsIntent = new Intent();
        locationSettingsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Same flag reason as launchPermissionSettings; this opens the device location toggle
        // screen instead of the app's permission page.
        locationSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(locationSettingsIntent);
    }

    // Utility for checking if a given set of permissions is granted
    public static boolean isPermissionsGranted(int[] grantResults) {
        // An empty array, as delivered when a request is interrupted, counts as not granted
        // instead of passing the loop vacuously.
        if(grantResults.length == 0) return false;

        // check all provided results, will return false if any had been denied
        for(int result : grantResults) {
            // Example: {GRANTED, DENIED} stops at the second entry and returns false.
            if(result == PackageManager.PERMISSION_DENIED) return false;
        }
        return true;
    }

    /**
     * Example: {DENIED, GRANTED} gives granted = 1 and returns true, matching the fine-or-coarse
     * rule of hasMinimalLocationPermissions; {DENIED, DENIED} returns false.
     */
    public static boolean isMinimalLocationPermissionsGranted(int[] grantResults) {
        if(grantResults.length == 0) return false;

        int granted = 0;
        for(int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) ++granted;
        }

        // one granted permission is enough
        return granted > 0;
    }

    /**
     * Keeps a permission only if it is still not granted and the system says a rationale should be
     * shown. A null list yields an empty list.
     */
    public static List<String> getPermissionsRequiringRational(@NonNull FragmentActivity activity, List<String> permissions) {
        List<String> permissionsRequiringRational = new ArrayList<>();
        if (permissions != null)
            for (String permission : permissions)
                if ((ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
                    permissionsRequiringRational.add(permission);
        return permissionsRequiringRational;
    }

    public static List<String> getPermissionsRequiringRational(@NonNull Fragment fragment, List<String> permissions) {
        List<String> permissionsRequiringRational = new ArrayList<>();
        // A null fragment context excludes every permission, so the result is empty and the caller
        // requests without a dialog.
        if (permissions != null)
            for (String permission : permissions)
                if (fragment.getContext() != null && (ActivityCompat.checkSelfPermission(fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED) && fragment.shouldShowRequestPermissionRationale(permission))
                    permissionsRequiringRational.add(permission);
        return permissionsRequiringRational;
    }

    /**
     * With a null context the input list itself is returned, possibly null, so every permission is
     * treated as missing. Otherwise a new list keeps the input order.
     */
    public static List<String> getPermissionsNotGranted(@Nullable Context context, List<String> permissions) {
        if (context == null) {
            return permissions;
        }
        List<String> permissionsNotGranted = new ArrayList<>();
        if (permissions != null)
            for (String permission : permissions)
                if ((ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED))
                    permissionsNotGranted.add(permission);
        return permissionsNotGranted;
    }

    /**
     * Requires a non-null context. Through requestPermissions this holds, because the rationale
     * list is non-empty only when a context was available.
     */
    public static String createPermissionsRationalText(Context context, int rationalTextStringResId, List<String> permissions) {
        List<String> permissionTexts = new ArrayList<>();
        if (permissions != null)
            for (String permission : permissions) {
                // Each matched permission adds one label in input order. A permission without a
                // case adds nothing, so the message can list fewer items than were passed.
                switch (permission) {
                    case ACCESS_FINE_LOCATION:
                        permissionTexts.add(context.getString(R.string.perm_access_fine_location));
                        break;
                    case ACCESS_COARSE_LOCATION:
                        permissionTexts.add(context.getString(R.string.perm_approximate_location));
                        break;
                    case CAMERA:
                        permissionTexts.add(context.getString(R.string.perm_camera_permission));
                        break;
                    case GET_ACCOUNTS:
                        permissionTexts.add(context.getString(R.string.perm_read_contacts_permission));
                        break;
                    case READ_CALENDAR:
                        permissionTexts.add(context.getString(R.string.perm_read_calendar_permission));
                        break;
                    case WRITE_CALENDAR:
                        permissionTexts.add(context.getString(R.string.perm_write_calendar_permission));
                        break;
                    case READ_EXTERNAL_STORAGE:
                        permissionTexts.add(context.getString(R.string.perm_read_external_storage_permission));
                        break;
                    case READ_MEDIA_IMAGES:
                        permissionTexts.add(context.getString(R.string.perm_read_media_images_permission));
                        break;
                }
            }

        // The intro string is joined straight onto the listed labels with no separator added here;
        // an empty label list leaves only the intro text.
        return context.getString(rationalTextStringResId) + StringUtils.listToString(permissionTexts);
    }

}
