/*
 * Shows a PDF downloaded from a URL passed in the launching intent. onCreate picks an optional
 * title from CONTENT_TO_DISPLAY_ARG, shows a progress indicator and asks the injected
 * FileDownloadService to save the file into the app cache, passing this activity as the
 * UICallback. onSuccess then either loads the saved file into the PDF view, hiding the progress
 * indicator once the document has loaded, or reports the failure. onError turns the server error
 * into a message. Every failure path ends in a dialog that cannot be cancelled and whose button
 * closes the activity.
 */
package ca.welvavik.giveblood.information;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.databinding.ActivityBrochurePdfBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.download.FileDownloadService;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;

import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;

import javax.inject.Inject;

public class BrochurePDFActivity extends BaseActivityWithBackHandling implements UICallback<Boolean> {

    public static final String TAG = BrochurePDFActivity.class.getSimpleName();

    /**
     * Intent extra key. Its value is compared, ignoring case, against PRIVACY_POLICY and
     * PRIVACY_NOTICE to pick the toolbar title. createIntent does not set it, so callers add it
     * themselves.
     */
    public static final String CONTENT_TO_DISPLAY_ARG = "CONTENT_TO_DISPLAY_ARG";
    public static final String PRIVACY_POLICY = "PRIVACY_POLICY";
    public static final String PRIVACY_NOTICE = "PRIVACY_NOTICE";

    public static final String PDF_URL_ARG = "PDF_URL_ARG";

    /**
     * Both fields are set in onCreate before the download starts and are read later by the
     * callbacks. pdfUrl goes into error messages, and pdfFilePath is where the download is written
     * and later read back.
     */
    private String pdfUrl;
    private String pdfFilePath;

    @Inject
    FileDownloadService fileDownloadService;
    @Inject
    ConnectionManager connectionManager;

    private ActivityBrochurePdfBinding binding;

    /**
     * The returned intent carries only the PDF URL, under PDF_URL_ARG.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, BrochurePDFActivity.class);

        Bundle extras = new Bundle();
        extras.putString(PDF_URL_ARG, url);
        intent.putExtras(extras);

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBrochurePdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Gives the content a bottom margin equal to the bottom system-bar inset, so the PDF is
        // not drawn beneath the navigation bar. Returning CONSUMED stops the insets from being
        // passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.inclContent.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Injection must come before the download call below, which uses fileDownloadService.
        GiveBlood.getGiveBloodComponent().inject(this);

        String contentToDisplay = getIntent().getStringExtra(CONTENT_TO_DISPLAY_ARG);
        // equalsIgnoreCase returns false for a null argument, so a missing extra, or any other
        // value, leaves the default title.
        if (PRIVACY_POLICY.equalsIgnoreCase(contentToDisplay)) {
            setTitle(getString(R.string.privacy));
        } else if (PRIVACY_NOTICE.equalsIgnoreCase(contentToDisplay)) {
            setTitle(getString(R.string.donor_privacy_notice_title));
        }
        pdfUrl = getIntent().getStringExtra(PDF_URL_ARG);

        ProgressIndicatorFragment.showProgressIndicator(this);

        // Every brochure uses the same file name in the cache directory, so each download targets
        // one path.
        pdfFilePath = getCacheDir().getAbsolutePath() + File.separator + "brochure.pdf";
        // The outcome comes back through this activity's onSuccess or onError.
        fileDownloadService.downloadFile(pdfUrl, pdfFilePath, this);
    }

    @Override
    public void onSuccess(Boolean result) {
        if (!result) {
            String errorMessage = getResources().getString(R.string.error_loading_brochure, pdfUrl);
            showErrorDialog(errorMessage);
        } else {
            File file = new File(pdfFilePath);
            binding.inclContent.pdfView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_pdf_view, getTheme()));
            binding.inclContent.pdfView
                    .fromFile(file)
                    .linkHandler(new DefaultLinkHandler(binding.inclContent.pdfView))
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            ProgressIndicatorFragment.hideProgressIndicator(BrochurePDFActivity.this);
                        }
                    })
                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(Throwable t) {
                            String errorMessage = getResources().getString(R.string.error_loading_brochure, pdfUrl);
                            showErrorDialog(errorMessage);
                        }
                    })
                    .load();
        }
    }

    @Override
    public void onError(ServerError error) {
        // The indicator is hidden before the dialog is shown, so the spinner is not left on screen
        // behind it.
        ProgressIndicatorFragment.hideProgressIndicator(BrochurePDFActivity.this);
        showErrorDialog(error);
    }

    /**
     * Only the first error code is checked. SOCKET_TIMEOUT gives the timeout text.
     * CONNECTION_ERROR gives the connection-error text when a connection exists and the
     * no-internet text when it does not. A null error or any other code keeps the generic message
     * that names pdfUrl.
     */
    private void showErrorDialog(ServerError error) {
        String message = getResources().getString(R.string.error_loading_brochure, pdfUrl);

        if (error != null) {
            if (error.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
                message = getResources().getString(R.string.error_loading_brochure_timeout);
            } else if (error.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
                if (connectionManager.hasConnection()) {
                    message = getResources().getString(R.string.error_connection_error);
                } else {
                    message = getResources().getString(R.string.error_no_internet);
                }
            }
        }
        showErrorDialog(message);
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out, and it finishes the activity. The
     * string is the tag the dialog is shown under in the fragment manager.
     */
    private void showErrorDialog(String message) {
        final BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.we_are_sorry), message,
                getString(R.string.ok));
        dialog.setCancelable(false);
        dialog.setPositiveButtonOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        DialogFragmentUtils.show(dialog, getSupportFragmentManager(), "DIALOG_UNABLE_TO_LOAD_PDF");
    }
}
