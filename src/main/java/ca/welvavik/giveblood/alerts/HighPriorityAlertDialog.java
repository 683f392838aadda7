/*
 * Shows a high-priority alert as a dialog over a dimmed backdrop, with a title, a markdown
 * description and a close button. The alert is passed in the fragment arguments by newInstance,
 * read in onCreate and rendered in onCreateView. Taps on description links go to AlertUrlHandler
 * first and otherwise open a browser. Touching outside the dialog does not cancel it, and the view
 * binding is released when the view is destroyed.
 */
package ca.welvavik.giveblood.alerts;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.alerts.rest.MobileAlert;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.DialogHighPriorityAlertBinding;
import ca.welvavik.giveblood.utils.StringUtils;

import com.google.android.material.snackbar.Snackbar;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.core.MarkwonTheme;

import javax.inject.Inject;

public class HighPriorityAlertDialog extends DialogFragment {

    public static final String EXTRA_ALERT_DATA = "EXTRA_ALERT_DATA";

    private MobileAlert mobileAlert;

    private DialogHighPriorityAlertBinding binding;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    AlertUrlHandler alertUrlHandler;

    /**
     * The alert goes into the arguments rather than a constructor, so it is still there when the
     * system recreates the fragment.
     */
    public static HighPriorityAlertDialog newInstance(MobileAlert mobileAlert) {
        HighPriorityAlertDialog highPriorityAlertDialog = new HighPriorityAlertDialog();

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ALERT_DATA, mobileAlert);
        highPriorityAlertDialog.setArguments(bundle);

        return highPriorityAlertDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before onCreateView, where the link listener uses both injected
        // fields.
        GiveBlood.getGiveBloodComponent().inject(this);

        // setStyle has to run before onCreateDialog builds the dialog for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme);

        // getArguments is not null-checked, so the fragment expects to be created through
        // newInstance.
        mobileAlert = (MobileAlert) getArguments().getSerializable(EXTRA_ALERT_DATA);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogHighPriorityAlertBinding.inflate(inflater, container, false);

        // With no alert, only the close button is wired, and the title and description stay as
        // inflated.
        if (mobileAlert != null) {
            binding.titleText.setText(mobileAlert.getTitle().getText());

            //Set up handling for markdown links
            binding.descriptionText.setMovementMethod(new InternalLinkMovementMethod(new InternalLinkMovementMethod.OnLinkClickedListener() {
                @Override
                public boolean onLinkClicked(String url) {
                    // Uses the host activity as the context; AlertUrlHandler returns true for
                    // in-app destinations and for unparseable URLs, so the browser is only tried
                    // for other non-blank links.
                    if (!alertUrlHandler.handleUrl(url, getActivity())) {
                        if (StringUtils.isNotBlank(url)) {
                            //Handle regular links by opening them in the browser

                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                            try {
                                // If no browser is found, the user gets a snackbar and an event is
                                // logged instead of the app crashing.
                                startActivity(intent);
                            } catch (ActivityNotFoundException anfe) {
                                Snackbar.make(binding.getRoot(), R.string.no_browser_found, Snackbar.LENGTH_LONG).show();

                                analyticsTracker.logEvent("no_browser_app_found");
                            }
                        }
                    }
                    // Always true, so the movement method never passes the tap on to the default
                    // link handling; unlike the detail screen, no click event is logged here.
                    return true;
                }
            }));

            //Set up markdown
            final Markwon markwon = Markwon.builder(inflater.getContext())
                    .usePlugin(new AbstractMarkwonPlugin() {
                        @Override
                        public void configureTheme(MarkwonTheme.Builder builder) {
                            // Links in the rendered markdown use text_link_color, looked up with
                            // the inflater context's theme.
                            builder.linkColor(getResources().getColor(R.color.text_link_color, inflater.getContext().getTheme()));
                        }
                    }).build();

            markwon.setMarkdown(binding.descriptionText, mobileAlert.getDescription().getText());
        }

        binding.closeButton.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();

        setupWindowParams(window);

        // Touches outside do nothing, so the close button or back is needed to leave.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared because the fragment can outlive its view; any use of binding after this point
        // would meet null.
        binding = null;
    }

    private void setupWindowParams(Window window) {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Adds background dimming to the existing flags at a dim amount of 0.4, and the window
            // also gets the black_transparent_40 colour as its background.
            params.flags = params.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.4f;

            window.setBackgroundDrawableResource(R.color.black_transparent_40);
        }
    }
}
