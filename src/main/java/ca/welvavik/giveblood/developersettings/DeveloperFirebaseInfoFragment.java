/*
 * Shows this device's Firebase Cloud Messaging token and copies it to the clipboard on tap.
 * onViewCreated asks for the token asynchronously and puts it, or a failure message, into
 * firebaseFcmId. The click handler copies whatever that text view currently shows. Both token
 * callbacks touch the views only while the binding field is still set, and onDestroyView clears
 * that field.
 */
package ca.welvavik.giveblood.developersettings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.databinding.FragmentDeveloperFirebaseInfoBinding;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public class DeveloperFirebaseInfoFragment extends Fragment
{
    public final static String TAG = "DeveloperFirebaseInfoFragment";

    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    private FragmentDeveloperFirebaseInfoBinding binding;

    public DeveloperFirebaseInfoFragment()
    {
        // Empty constructor is required when using Android Fragments.
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentDeveloperFirebaseInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The request returns at once, and one of the listeners runs later on the main thread.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>()
        {
            @Override
            public void onSuccess(String s)
            {
                // The view may already be destroyed when the token arrives
                if (binding != null)
                {
                    binding.firebaseFcmId.setText(s);
                }
            }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                // The same null check as the success path, so a failure that arrives after
                // onDestroyView changes nothing.
                if (binding != null)
                {
                    binding.firebaseFcmId.setText("Firebase token retrieval failed.");
                }
            }
        });

        // Until a callback fires, the copy button copies the text view's initial text.
        binding.clickToCopy.setOnClickListener(v -> onClickToCopyToClipboard());
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clearing the binding lets go of the view hierarchy and makes any pending token callback
        // skip its update.
        binding = null;
    }

    private void onClickToCopyToClipboard()
    {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // "fcm_id" is only the clip's label. The copied content is the text currently displayed,
        // which may be the failure message.
        ClipData clip = ClipData.newPlainText("fcm_id", binding.firebaseFcmId.getText());
        // getSystemService may return null, and then nothing is copied.
        if (clipboard != null)
        {
            clipboard.setPrimaryClip(clip);
        }
    }
}
