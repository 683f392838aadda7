/*
 * Shows a confirmation page after a password-reset request succeeds. It sets fixed text saying the
 * reset email was sent and offers a button that finishes the hosting activity. The binding exists
 * only between onCreateView and onDestroyView.
 */
package ca.welvavik.giveblood.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.FragmentEmailSentBinding;

/**
 * Fragment that is displayed when the user has made a password reset request.  Simply displays a page indicating a
 * link was emailed.
 */
public class ForgotPasswordRequestCompleteFragment extends Fragment {

    public static final String TAG = ForgotPasswordRequestCompleteFragment.class.getSimpleName();

    FragmentEmailSentBinding binding;

    public static ForgotPasswordRequestCompleteFragment newInstance() {
        ForgotPasswordRequestCompleteFragment fragment = new ForgotPasswordRequestCompleteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentEmailSentBinding.inflate(inflater, container, false);

        binding.descriptionText.setText(getResources().getString(R.string.reset_password_email_sent));

        // getActivity is null once the fragment is detached, so a late click does nothing instead
        // of throwing.
        binding.backToLoginButton.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the bottom system-bar inset is applied, as padding, so the content clears the
        // navigation bar while the top is left to the host layout.
        ViewCompat.setOnApplyWindowInsetsListener(binding.requestSuccessContainer, (v, windowInsets) -> {
            v.setPadding(0, 0, 0,
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding releases the destroyed view
        // tree.
        binding = null;
    }
}
