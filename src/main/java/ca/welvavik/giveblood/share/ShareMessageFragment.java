/*
 * Shows a preview of a message and opens the system share sheet for that text, logging the screen
 * and the button tap to analytics. The message data arrives serialized in the arguments under
 * SHARING_DATA and is read in onCreate. The same message-plus-URL text is built for the preview
 * and for the shared intent. A receiver built in onCreate around the analytics tracker is
 * registered in onStart and unregistered in onStop, so the chooser's callback broadcast reaches it
 * only while the fragment is started.
 */
package ca.welvavik.giveblood.share;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentShareMessageBinding;
import ca.welvavik.giveblood.utils.StringUtils;

import javax.inject.Inject;

public class ShareMessageFragment extends Fragment {
    public static final String TAG = ShareMessageFragment.class.getSimpleName();
    public static final String SHARING_DATA = "SHARING_DATA";

    @Inject AnalyticsTracker analyticsTracker;

    private SharingMessageInfo sharingMessageInfo;
    private SharingBroadcastReceiver broadcastReceiver;

    private FragmentShareMessageBinding binding;

    public static ShareMessageFragment newInstance(final SharingMessageInfo sharingMessageInfo) {
        final ShareMessageFragment fragment = new ShareMessageFragment();
        final Bundle args = new Bundle();
        args.putSerializable(SHARING_DATA, sharingMessageInfo);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GiveBlood.getGiveBloodComponent().inject(this);

        // The arguments must be non-null and hold SHARING_DATA, as newInstance sets them;
        // injection above must come first because the receiver takes the tracker.
        sharingMessageInfo = (SharingMessageInfo)getArguments().getSerializable(SHARING_DATA);
        broadcastReceiver = new SharingBroadcastReceiver(analyticsTracker);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShareMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pads the container's bottom by the bottom system bar inset, so the share button is not
        // drawn under that bar; returning CONSUMED keeps the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.shareContentContainer, (v, windowInsets) -> {
            v.setPadding(0, 0, 0, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        String message = sharingMessageInfo.getMessage();
        // For example, message "Hi" with URL "u" previews as "Hi\nu". The notice is made visible
        // only when a URL is present; otherwise it keeps its layout visibility.
        if (StringUtils.isNotBlank(sharingMessageInfo.getUrl())) {
            // Only append URL if exists.
            message += "\n" + sharingMessageInfo.getUrl();

            binding.messageToShareNotice.setVisibility(View.VISIBLE);
        }
        // The combined text is placed inside a format string resource rather than shown raw.
        binding.messageToShare.setText(getString(R.string.share_message_in_quotes, message));

        binding.shareButton.setOnClickListener(v -> onShareButtonClick());
    }

    @Override
    public void onStart() {
        super.onStart();
        // This action must match the one on the pending intent built in onShareButtonClick, or the
        // receiver never sees the chooser's callback; NOT_EXPORTED limits delivery to this app's
        // own broadcasts.
        final IntentFilter filter = new IntentFilter("ca.welvavik.share.app.chosen");
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("SocialSharingScreen", getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        // getActivity() can be null once the fragment is detached; each stop undoes the
        // registration made by the matching start.
        if(getActivity() != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Builds the same text as the preview in onViewCreated, so what is shared matches what was
     * shown.
     */
    private void onShareButtonClick() {
        analyticsTracker.logEvent("sharing_message");

        final String message = sharingMessageInfo.getMessage();
        final String url = sharingMessageInfo.getUrl();
        // Only append URL if exists, matching the preview.
        String textToShare = message;
        if (StringUtils.isNotBlank(url)) {
            textToShare += "\n" + url;
        }

        final Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);

        shareIntent.setType("text/plain");

        final PackageManager packageManager = getActivity().getPackageManager();
        // resolveActivity returns null when no installed app handles a text/plain ACTION_SEND; a
        // toast then takes the chooser's place.
        if (shareIntent.resolveActivity(packageManager) != null) {
            // Broadcast receiver to get the package of the app chosen.
            final Intent intent = new Intent("ca.welvavik.share.app.chosen");
            // Limiting the broadcast to this package keeps it from reaching other apps' receivers.
            intent.setPackage(getActivity().getPackageName());
            // ONE_SHOT lets the pending intent fire once, CANCEL_CURRENT replaces any earlier one
            // with request code 0, and MUTABLE lets the chooser add the chosen component to the
            // broadcast.
            int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE;

            final PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, intent, flags);
            IntentSender intentSender = pendingIntent.getIntentSender();

            // After the user picks a target, the chooser fires intentSender, which sends the
            // broadcast to the registered receiver.
            startActivity(Intent.createChooser(shareIntent,
                    getResources().getString(R.string.share),
                    intentSender));
        } else {
            Toast.makeText(getActivity(), R.string.no_sharing_apps_found, Toast.LENGTH_LONG).show();
        }
    }
}
