/*
 * Tells the user there is no donor account and offers to create one, link one, or close. The
 * layout is inflated in onCreateView using a custom dialog style set in onCreate, and
 * onCreateDialog only blocks cancelling by outside taps. Register and link each launch an activity
 * and schedule a dismiss 200 ms later on a handler. onDestroyView drops any pending dismiss and
 * releases the binding and handlers.
 */
package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.SignUpActivity;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.DialogNoDonorAccountBinding;
import ca.welvavik.giveblood.pfl.LinkAccountRequestActivity;

public class NoDonorAccountDialog extends DialogFragment {

public static final String TAG = "ca.welvavik.giveblood.dialog.NoDonorAccountDialog";
private DialogNoDonorAccountBinding binding;
private Handler linkAccountHandler;
private Handler createAccountHandler;

public static NoDonorAccountDialog newInstance() {
    final NoDonorAccountDialog fragment = new NoDonorAccountDialog();
    return fragment;
}

@Override
public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style must be set in onCreate, before the framework creates the dialog, for it to apply.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.custom_app_materialAlertDialog);
}

@Override
public View onCreateView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
    binding = DialogNoDonorAccountBinding.inflate(inflater, container, false);

    initializeOnClickListeners();
    // The handlers are created after the listeners are attached but before any click can happen,
    // so the click lambdas always find them set.
    linkAccountHandler = new Handler();
    createAccountHandler = new Handler();
    return binding.getRoot();
}

@NonNull
@Override
public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Only outside taps are blocked; the back button can still cancel, because cancelability is
    // left at its default.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
}

@Override
public void onDestroyView() {
    super.onDestroyView();

    // Cleared so nothing holds the view after it is destroyed; a dismiss still pending is dropped.
    binding = null;
    linkAccountHandler.removeCallbacksAndMessages(null);
    createAccountHandler.removeCallbacksAndMessages(null);
    linkAccountHandler = null;
    createAccountHandler = null;
}

private void onClose() {
    dismiss();
}

private void initializeOnClickListeners() {
    binding.registerButton.setOnClickListener(view -> {
        SignUpActivity.launch(getActivity(), GlobalConstants.REQUEST_CREATE_DONOR_FROM_CHAMPION);
        createAccountHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This uses dismissAllowingStateLoss because, by the time the runnable runs, the
                // launched activity may be in front and this one's state already saved; a plain
                // dismiss would then throw.
                dismissAllowingStateLoss();
            }
        }, 200L);
    });

    binding.linkAccountButton.setOnClickListener(view -> {
        LinkAccountRequestActivity.launch(getActivity());
        linkAccountHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        }, 200L);
    });

    // Close dismisses immediately, without a delay or a launched activity.
    binding.closeButton.setOnClickListener(view -> {
        onClose();
    });
}
}
