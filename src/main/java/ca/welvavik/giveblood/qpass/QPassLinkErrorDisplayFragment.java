/*
 * Shows an error header and message whose string resource ids arrive in the fragment arguments.
 * For the questionnaire-disabled message only, it adds a button that opens the questionnaire
 * website in an external app, and a dialog appears instead when no app can handle the link.
 */
package ca.welvavik.giveblood.qpass;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.FragmentQpassLinkErrorDisplayBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;

public class QPassLinkErrorDisplayFragment extends Fragment {

    public static final String TAG = QPassLinkErrorDisplayFragment.class.getSimpleName();

    private FragmentQpassLinkErrorDisplayBinding binding;
    private int messageResourceId;
    private int messageHeaderResourceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created, since getArguments() is used
        // without a null check; a missing key reads as 0.
        Bundle args = getArguments();
        messageResourceId = args.getInt("MESSAGE_RESOURCE_ID");
        messageHeaderResourceId = args.getInt("MESSAGE_HEADER_RESOURCE_ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQpassLinkErrorDisplayBinding.inflate(inflater, container, false);
        binding.errorText.setText(messageResourceId);
        binding.errorHeader.setText(messageHeaderResourceId);
        int questionnaireDisabledResourceId = R.string.questionnaire_disabled;
        // Compared by resource id, so only that exact string shows the website button; for any
        // other message its visibility stays as the layout declares.
        if (messageResourceId == questionnaireDisabledResourceId) {
            binding.launchQuestionnaireOnWebsite.setVisibility(View.VISIBLE);
            binding.launchQuestionnaireOnWebsite.setOnClickListener(view -> setLaunchQuestionnaireOnWebsite());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding with the view; the website click handler does not use it.
        binding = null;
    }

    private void setLaunchQuestionnaireOnWebsite() {
        Uri url = Uri.parse(getString(R.string.questionnaire_website_url));
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            //user does not have a browser app on their device
            BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_browser_found)).show(getParentFragmentManager(), "NO_BROWSER_APP_DIALOG");
        }
    }
}
