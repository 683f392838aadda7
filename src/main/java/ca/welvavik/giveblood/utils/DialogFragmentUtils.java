/*
 * Wraps DialogFragment show and dismiss so duplicate shows and lifecycle exceptions do not reach
 * the caller, and picks a connection error string through ConnectionManager. Swallowed exceptions
 * log a warning, with the exception text added only in debug builds through CBSLogger.
 */
package ca.welvavik.giveblood.utils;

import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import ca.welvavik.giveblood.R;

public class DialogFragmentUtils {
    public static void show(DialogFragment fragment, FragmentManager fm, String tag) {
        // Shows the dialog only when this fragment is not visibly showing and no fragment with the
        // same tag is in the manager, so repeated triggers do not stack copies.
        if (fragment != null && (fragment.getDialog() == null || !fragment.getDialog().isShowing())) {
            DialogFragment existingFragment = (DialogFragment)fm.findFragmentByTag(tag);
            if (existingFragment == null) {
                try {
                    fragment.show(fm, tag);
                } catch (Exception e) {
                    Log.w("DialogFragmentUtils", "Could not show dialog: " + tag + ". See stacktrace below: ");
                    CBSLogger.logDebug("DialogFragmentUtils", "Exception when attempting to show dialog. Exception: " + e);
                }
            }
        }
    }

    public static void dismiss(DialogFragment fragment) {
        if (fragment == null) {
            return;
        }

        try {
            // dismissAllowingStateLoss lets the dismissal go ahead even after the host has saved
            // its state.
            fragment.dismissAllowingStateLoss();
        } catch (Exception e) {
            Log.w("DialogFragmentUtils", "Could not dismiss dialog: " + fragment.getTag() + ". See stacktrace below: ");
            CBSLogger.logDebug("DialogFragmentUtils", "Exception when attempting to dismiss dialog. Exception: " + e);
        }
    }

    public static String generateConnectionErrorMessage(ConnectionManager connectionMgr, Resources resources) {
        // With a connection present the failure is reported as a generic connection error; without
        // one it is reported as no internet.
        if (connectionMgr.hasConnection()) {
            return resources.getString(R.string.error_connection_error);
        } else {
            return resources.getString(R.string.error_no_internet);
        }
    }

    @SuppressWarnings("unused")
    public static boolean isDialogCurrentlyDisplayed(@Nullable FragmentManager fragmentManager, String fragmentTag) {
        DialogFragment fragment = null;

        if (fragmentManager != null) {
            fragment = (DialogFragment)fragmentManager.findFragmentByTag(fragmentTag);
        }

        return fragment != null;
    }
}
