/*
 * Shows error messages as BasicFragmentDialog instances under one shared tag, turning error keys
 * into text through the catalog from the injected repository. showErrorDialogs walks a list of
 * errors and falls back to a caller-supplied or generic server message when the list is empty. The
 * single-message methods do the actual showing.
 */
package ca.welvavik.giveblood.dialog;

import androidx.fragment.app.FragmentActivity;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;
import ca.welvavik.giveblood.model.ErrorCatalog;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;

import java.util.List;

import javax.inject.Inject;

public class ErrorDialog {
public static final String ERROR_DIALOG_TAG = "ERROR_DIALOG_TAG";

private ErrorCatalogRepository errorCatalogRepository;

@Inject
public ErrorDialog(ErrorCatalogRepository errorCatalogRepository) {
    this.errorCatalogRepository = errorCatalogRepository;
}

/**
 * Show one error dialog for each error in the list
 */
public void showErrorDialogs(FragmentActivity activity, List<ErrorItem> errors, boolean showOnlyOne, String defaultErrorString) {
    // The catalog is fetched once per call, before the loop. errors must be non-null, because
    // isEmpty is called on it directly.
    ErrorCatalog errorCatalog = errorCatalogRepository.getErrorCatalog();

    if (!errors.isEmpty()) {
        for (ErrorItem error: errors) {
            showErrorDialog(activity, errorCatalog.getErrorMessage(error.getErrorKey(), activity));
            // With showOnlyOne true, a list of three errors shows only the first one's catalog
            // message.
            if (showOnlyOne) {
                break;
            }
        }
    } else if (defaultErrorString != null) {
        // An empty list still shows one dialog: the given default text if there is one, otherwise
        // the generic server error string.
        showErrorDialog(activity, defaultErrorString);
    } else {
        showErrorDialog(activity, activity.getString(R.string.error_server_error));
    }
}
/**
 * Passes a null default, so an empty list here always yields the generic server error message.
 */
public void showErrorDialogs(FragmentActivity activity, List<ErrorItem> errors, boolean showOnlyOne) {
    showErrorDialogs(activity, errors, showOnlyOne, null);
}

/**
 * Show one error dialog with the specified message
 */
public void showErrorDialog(FragmentActivity activity, String message) {
    DialogFragmentUtils.show(BasicFragmentDialog.newInstance(activity.getString(R.string.error), message), activity.getSupportFragmentManager(), ERROR_DIALOG_TAG);
}

public void showErrorDialog(FragmentActivity activity, String message, String title) {
    DialogFragmentUtils.show(BasicFragmentDialog.newInstance(title, message), activity.getSupportFragmentManager(), ERROR_DIALOG_TAG);
}

/**
 * Show an error dialog with the catalog message for the given error key.
 */
public void showErrorDialogForKey(FragmentActivity activity, String errorKey, String dialogTitle) {
    ErrorCatalog errorCatalog = errorCatalogRepository.getErrorCatalog();

    BasicFragmentDialog basicFragmentDialog =
            BasicFragmentDialog.newInstance(dialogTitle, errorCatalog.getErrorMessage(errorKey, activity));
    // This dialog is shown directly through the fragment manager, not through
    // DialogFragmentUtils.show as the other methods do.
    basicFragmentDialog.show(activity.getSupportFragmentManager(), ERROR_DIALOG_TAG);
}
}
