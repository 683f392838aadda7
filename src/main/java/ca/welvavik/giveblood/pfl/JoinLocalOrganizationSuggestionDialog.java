/*
 * Asks, in a dialog that the back key and outside taps cannot dismiss, whether to join the
 * organization named in an OrgMembershipInfo argument. newInstance puts the info into the
 * arguments bundle, and onCreateDialog reads it back to build the message. The caller must call
 * setPositiveButtonOnClickListener before the dialog is created, because the listener is read only
 * then; No simply dismisses.
 */
package ca.welvavik.giveblood.pfl;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class JoinLocalOrganizationSuggestionDialog extends DialogFragment {

    /**
     * Kept in a plain field rather than the arguments bundle, so it is not restored with the
     * arguments when the fragment is recreated.
     */
    private DialogInterface.OnClickListener positiveButtonOnClickListener;

    public static final String ARG_PFL_ORGANIZATION_DATA = "ARG_PFL_ORGANIZATION_DATA";

    public static final String TAG = JoinLocalOrganizationSuggestionDialog.class.getName();

    /**
     * The info is stored as a Serializable under ARG_PFL_ORGANIZATION_DATA, which onCreateDialog
     * reads back.
     */
    public static JoinLocalOrganizationSuggestionDialog newInstance(final OrgMembershipInfo orgMembershipInfo) {
        final Bundle args = new Bundle();

        args.putSerializable(ARG_PFL_ORGANIZATION_DATA, orgMembershipInfo);

        final JoinLocalOrganizationSuggestionDialog fragment = new JoinLocalOrganizationSuggestionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final OrgMembershipInfo orgMembershipInfo = (OrgMembershipInfo) getArguments().getSerializable(ARG_PFL_ORGANIZATION_DATA);
        final AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());

        // Because cancelable is false, the Yes and No buttons are the only ways to close the
        // dialog.
        builder.setCancelable(false).setTitle(getString(R.string.join_local_team))
               .setMessage(getString(R.string.like_to_join_local_branch, orgMembershipInfo.getOrgName()))
               .setPositiveButton(R.string.yes, positiveButtonOnClickListener).setNegativeButton(R.string.no, (dialog, which) -> dismiss());

        return builder.create();
    }

    public void setPositiveButtonOnClickListener(final DialogInterface.OnClickListener positiveButtonOnClickListener) {
        this.positiveButtonOnClickListener = positiveButtonOnClickListener;
    }
}
