/*
 * Shows the confirmation after a username request succeeds, reusing the email-sent layout with a
 * username-specific description. Its single button finishes the host activity and returns the user
 * to the screen that opened it. The binding is dropped when the view is destroyed.
 */
package ca.welvavik.giveblood.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.FragmentEmailSentBinding;

/**
 * The fragment to display when the forgot username is complete.
 */
public class ForgotUsernameCompleteFragment extends Fragment {
    public static final String TAG = ForgotUsernameCompleteFragment.class.getSimpleName();
    private FragmentEmailSentBinding binding;

    public static ForgotUsernameCompleteFragment newInstance() {
        ForgotUsernameCompleteFragment forgotUsernameCompleteFragment = new ForgotUsernameCompleteFragment();
        // Attaches an empty argument bundle, which this fragment never reads.
        forgotUsernameCompleteFragment.setArguments(new Bundle());
        return forgotUsernameCompleteFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEmailSentBinding.inflate(inflater, container, false);

        // Replaces the layout's default text because the same layout is shared with other
        // email-sent confirmations.
        binding.descriptionText.setText(getResources().getString(R.string.email_sent_username));

        binding.backToLoginButton.setOnClickListener((l) -> getActivity().finish());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references, since the fragment can outlive its view while it sits on
        // the back stack.
        binding = null;
    }
}
