/*
 * Shows a yes/no dialog asking the user to confirm removing their online account. The caller
 * creates the fragment with newInstance and registers a RemoveAccountListener before showing it.
 * Yes calls the listener's removeAccount, and No dismisses the fragment.
 */
package ca.welvavik.giveblood.information;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.DialogRemoveOnlineAccountBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Confirms that the user wants to remove their account
 */
public class RemoveOnlineAccountDialogFragment extends DialogFragment {

    public static final String TAG = "ca.welvavik.giveblood.information.RemoveOnlineAccountDialogFragment";

    /**
     * Holds the inflated layout from onCreateDialog until onDestroyView clears it.
     */
    private DialogRemoveOnlineAccountBinding binding;
    /**
     * This field is called directly by the Yes button, so setPositiveButtonOnClickListener has to
     * be called before the user can tap Yes.
     */
    private RemoveAccountListener positiveButtonOnClickListener;

    public static RemoveOnlineAccountDialogFragment newInstance() {
        return new RemoveOnlineAccountDialogFragment();
    }

    //
    // DialogFragment overrides
    //

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog content comes from the binding, whose root is a ScrollView, so long text can
        // scroll inside the dialog.
        binding = DialogRemoveOnlineAccountBinding.inflate(getLayoutInflater());
        ScrollView scrollView = binding.getRoot();

        // The builder uses the host activity as its Context, so this must run while the fragment
        // is attached.
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setView(scrollView)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) ->
                        positiveButtonOnClickListener.removeAccount())
                .setNegativeButton(R.string.no, (dialog, id) ->
                        RemoveOnlineAccountDialogFragment.this.dismiss());
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the binding here releases the view reference once the fragment's view is torn
        // down.
        binding = null;
    }

    //
    // Public api
    //

    /**
     * This listener will be called if the user selects the Yes button
     */
    public void setPositiveButtonOnClickListener(RemoveAccountListener listener) {
        positiveButtonOnClickListener = listener;
    }

    /**
     * The fragment calls back through this interface, which has a single method run on
     * confirmation.
     */
    public interface RemoveAccountListener {
        void removeAccount();
    }
    
}
