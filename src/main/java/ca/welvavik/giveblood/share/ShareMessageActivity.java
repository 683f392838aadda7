/*
 * Shows a message, with an optional URL appended on its own line, and on a button press hands that
 * text to the system share chooser. The chooser reports the picked app through a one-shot
 * broadcast back to this package, which SharingBroadcastReceiver handles while the activity is
 * between onStart and onStop. Injection in onCreate must come before the receiver is created,
 * because the receiver is built with the injected tracker.
 */
package ca.welvavik.giveblood.share;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityShareMessageBinding;
import ca.welvavik.giveblood.utils.StringUtils;

import javax.inject.Inject;

public class ShareMessageActivity extends BaseActivityWithBackHandling {

    public static final String SHARING_DATA_ARG = "SHARING_DATA_ARG";

    @Inject
    AnalyticsTracker analyticsTracker;

    private ActivityShareMessageBinding binding;

    private SharingMessageInfo sharingMessageInfo;
    private SharingBroadcastReceiver broadcastReceiver;

    public ShareMessageActivity() {
    }

    /**
     * Does nothing for a null info, so onCreate can read the extra without a null check when
     * launched through here.
     */
    public static void launch(Context context, SharingMessageInfo sharingMessageInfo) {

        if (sharingMessageInfo == null) {
            return;
        }

        final Intent intent = new Intent(context, ShareMessageActivity.class);
        final Bundle extras = new Bundle();
        // SharingMessageInfo travels as a Serializable extra and is cast back in onCreate.
        extras.putSerializable(SHARING_DATA_ARG, sharingMessageInfo);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        GiveBlood.getGiveBloodComponent().inject(this);

        // Pads only the bottom by the system bars' inset so the content is not drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.shareContentContainer, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(0, 0, 0, bars.bottom);
            // Return CONSUMED if we don't want the window insets to keep passing
            // down to descendant views.
            return WindowInsetsCompat.CONSUMED;
        });


        broadcastReceiver = new SharingBroadcastReceiver(analyticsTracker);

        String messageToShare = null;

        sharingMessageInfo = (SharingMessageInfo) getIntent().getSerializableExtra(SHARING_DATA_ARG);
        messageToShare = sharingMessageInfo.getMessage();

        // Message "Donate today" with URL "u" becomes "Donate today\nu"; a blank URL leaves the
        // message alone and the notice's visibility unchanged.
        if (StringUtils.isNotBlank(sharingMessageInfo.getUrl())) {
            binding.messageToShareNotice.setVisibility(View.VISIBLE);
            messageToShare += "\n" + sharingMessageInfo.getUrl();
        }

        binding.messageToShare.setText(getString(R.string.share_message_in_quotes, messageToShare));
        binding.shareButton.setOnClickListener((view)->onShareButtonClick());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop so the pair stays balanced; not
        // exported, so other apps cannot deliver to it.
        IntentFilter filter = new IntentFilter(SharingBroadcastReceiver.ACTION);
        ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("SocialSharingScreen", getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    private void onShareButtonClick() {
        this.analyticsTracker.logEvent("sharing_message");
        // Rebuilds the same text shown on screen from sharingMessageInfo rather than from the
        // view's text.
        String textToShare = sharingMessageInfo.getMessage();
        if (StringUtils.isNotBlank(sharingMessageInfo.getUrl())) {
            textToShare += "\n" + sharingMessageInfo.getUrl();
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        shareIntent.setType("text/plain");

        // When no app handles a text/plain send, the chooser is skipped and a toast is shown
        // instead.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            // The chooser fires this PendingIntent after an app is picked; FLAG_MUTABLE lets the
            // system add the chosen-component extra, and setPackage keeps the broadcast inside
            // this app. ONE_SHOT with CANCEL_CURRENT replaces any earlier callback.
            PendingIntent callback = PendingIntent.getBroadcast(
                    this,
                    0,
                    new Intent(ca.welvavik.giveblood.share.SharingBroadcastReceiver.ACTION).setPackage(getPackageName()),
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE
            );
            IntentSender intentSender = callback.getIntentSender();
            startActivity(Intent.createChooser(shareIntent,
                    getResources().getString(R.string.share),
                    intentSender));
        } else {
            Toast.makeText(this, R.string.no_sharing_apps_found, Toast.LENGTH_LONG).show();
        }
    }

}
