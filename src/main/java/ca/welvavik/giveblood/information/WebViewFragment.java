package ca.welvavik.giveblood.information;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.webkit.WebViewClientCompat;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentWebviewBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donorstats.DonorStatType;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Generic fragment for displaying content in an embedded WebView
 */
public class WebViewFragment extends Fragment {

    public static final String TAG = "WebViewFragment";

    public static final String RAW_RES_ID_ARG = "RAW_RES_ID_ARG";

    @Inject
    AnalyticsTracker analyticsTracker;

    private FragmentWebviewBinding binding;
    /**
     * Read from the arguments on every onCreateView; it decides both the file that is loaded and
     * whether JavaScript is turned on.
     */
    private int rawResId;

    //
    // Static / factory methods
    //

    public static WebViewFragment newInstance(int rawResId) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        // Storing the id in the arguments rather than a field lets it survive the fragment being
        // recreated.
        args.putInt(RAW_RES_ID_ARG, rawResId);
        fragment.setArguments(args);
        return fragment;
    }

    //
    // Lifecycle
    //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run before any link handling, because handleUrl uses analyticsTracker.
        GiveBlood.getGiveBloodComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWebviewBinding.inflate(inflater, container, false);
        RelativeLayout layout = binding.getRoot();

        // getArguments() is only set when the fragment is built through newInstance.
        rawResId = getArguments().getInt(RAW_RES_ID_ARG);

        // Make webview invisible at first in order to hide the loading progress. The visibility
        // will be set to visible once loading is complete
        binding.webView.setVisibility(View.INVISIBLE);
        // JavaScript is enabled only when the id equals DonorStatType.HEMOGLOBIN's male info id;
        // every other page loads with the WebView's default settings.
        if (rawResId == DonorStatType.HEMOGLOBIN.getMaleInfoId()) {
            // JavaScript is only enabled for the hemoglobin info page
            binding.webView.getSettings().setJavaScriptEnabled(true);
        }
        binding.webView.setWebViewClient(new WebViewClientCompat() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This String overload has no gesture information, so every URL it receives goes
                // to handleUrl.
                return handleUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!request.hasGesture()) {
                    // Requests not triggered by a user gesture are left to the WebView
                    return false;
                }
                Uri uri = request.getUrl();
                // A null Uri returns false and leaves loading to the WebView. Otherwise handleUrl
                // always returns true, so the WebView itself never loads the link.
                return uri != null && handleUrl(uri.toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The WebView is made visible here, the first point at which the page has finished
                // loading.
                view.setVisibility(View.VISIBLE);
            }

        });
        
        String resourceEntryName = getResources().getResourceEntryName(rawResId);
        binding.webView.loadUrl("file:///android_res/raw/" + resourceEntryName + ".html");

        return layout;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // This sets the margin at the bottom of the root layout to be the system bar inset size (if any)
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(),
                (v, windowInsets) -> {
                    Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                    // The bottom margin is set to the system bar inset and replaced on each call,
                    // so the content sits above a navigation bar.
                    mlp.bottomMargin = insets.bottom;
                    v.setLayoutParams(mlp);
                    // Returning CONSUMED stops these insets from reaching the WebView and other
                    // children.
                    return WindowInsetsCompat.CONSUMED;
                });
    }

    //
    // Private methods
    //

    private boolean handleUrl(String url) {
        // The whole URL must match: "tel:" followed only by digits, parentheses, hyphens and
        // spaces. "tel:(555) 123-4567" matches, while "tel:+15551234567" fails on the '+' and
        // takes the ACTION_VIEW path instead.
        Pattern mobilePattern = Pattern.compile("tel:[\\d\\(\\)\\- ]+");
        if (mobilePattern.matcher(url).matches()) {
            analyticsTracker.logButtonClickEvent("ContactUsPhoneNumber");
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            // If no app can handle ACTION_DIAL, the tap is logged but nothing is launched.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        } else {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                // If starting the activity throws, for example because no app handles the URL, the
                // user sees a "no browser found" dialog and the failure is logged.
                startActivity(intent);
            } catch (Exception e) {
                BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_browser_found))
                        .show(getParentFragmentManager(), "NO_BROWSER_APP_DIALOG");
                analyticsTracker.logEvent("no_browser_app_found");
            }
        }
        // Returning true tells the WebView that the URL was handled here, even when nothing could
        // be launched.
        return true;
    }
    
}
