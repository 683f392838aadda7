/*
 * Shows a confirmation screen after a password change, whose close button finishes the hosting
 * activity. newInstance passes no arguments, so the screen carries no state of its own.
 */
package ca.welvavik.giveblood.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.databinding.FragmentSetPasswordSuccessBinding;

public class SetPasswordSuccessFragment extends Fragment {

    public final static String TAG = "SetPasswordSuccessFragment";

    public static SetPasswordSuccessFragment newInstance() {
        return new SetPasswordSuccessFragment();
    }

    FragmentSetPasswordSuccessBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        binding = FragmentSetPasswordSuccessBinding.inflate(inflater, container, false);

        ConstraintLayout rootLayout = binding.getRoot();

        // getActivity() returns null once the fragment is detached, so this click assumes the
        // fragment is still attached.
        binding.closeButton.setOnClickListener(v -> getActivity().finish());

        return rootLayout;
    }
}
