/*
 * Shows the donor's QPass screen: a name header, a valid-until date and a Data Matrix code drawn
 * from content stored in preferences. It also offers buttons to redo the questionnaire, open the
 * QPass PDF and open the privacy notice. Fields are injected in onCreate, and onCreateView then
 * reads the current donor from DonorRepository and its stored details from PreferenceManager. The
 * user is sent back to HomeActivity on a new stack when no valid-until date is stored, or when
 * QPassService says on resume that the pass is not valid today. When a redone questionnaire
 * returns, the host is told through DisplayEventListener; a host that does not implement it is
 * finished.
 */
package ca.welvavik.giveblood.qpass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentQpassDisplayBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.dynamiccontent.model.ConfigParameters;
import ca.welvavik.giveblood.information.BrochurePDFActivity;
import ca.welvavik.giveblood.model.MakDonorInformation;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class QPassDisplayFragment extends Fragment {

    public static final String TAG = QPassDisplayFragment.class.getSimpleName();

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the view
     * exists.
     */
    private FragmentQpassDisplayBinding binding;
    /**
     * The host activity when it implements DisplayEventListener, otherwise null; set on attach and
     * cleared on detach.
     */
    private DisplayEventListener listener;
    private DateTimeFormatter dateTimeFormatter;
    /**
     * Registered only once a valid-until date has been found. The redo button that launches it is
     * wired on that same path, so it cannot be clicked while the launcher is unset.
     */
    private ActivityResultLauncher<Intent> fillOutQuestionnaireLauncher;

    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    DonorRepository donorRepository;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    ProvisioningDataStore provisioningDataStore;
    @Inject
    QPassService qPassService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads the injected repository, preferences and
        // tracker.
        GiveBlood.getGiveBloodComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentQpassDisplayBinding.inflate(inflater, container, false);

        // The pattern comes from a string resource and is paired with the app's supported locale,
        // so any month or day names are printed in that locale.
        dateTimeFormatter = DateTimeFormat.forPattern(getString(R.string.qpass_valid_until_date_format)).withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        MakDonorInformation makDonorInformation = preferenceManager.getMakDonorInformation(donorRepository.getCurrentDonor());

        // Prefers the name from MakDonorInformation, falls back to the current donor's name, and
        // shows an empty string when neither exists.
        String fullName = makDonorInformation != null ? makDonorInformation.getFirstName() + " " + makDonorInformation.getLastName()
                : donorRepository.getCurrentDonor() != null ? donorRepository.getCurrentDonor().getFirstName() + " " + donorRepository.getCurrentDonor().getLastName() : "";
        binding.nameHeader.setText(fullName);

        if(donorRepository.getCurrentDonor() ==  null){
            analyticsTracker.sendCustomLogMessage("Donor is null before trying to retrieve Qpass valid until date from prefs.");
        } else {
            analyticsTracker.sendCustomLogMessage(String.format("Before retrieving Qpass valid until date from prefs. Donor isOnlineMakIdReg = %s", donorRepository.getCurrentDonor().isOnlineMakIdReg()));
        }
        LocalDateTime validUntilDate = preferenceManager.getQPassValidUntilDate(donorRepository.getCurrentDonor());
        // With no stored date the screen has nothing to show, so home is relaunched and the bare
        // view is returned. The code image, click listeners and questionnaire launcher are all
        // skipped in that case.
        if (validUntilDate == null) {
            HomeActivity.launchWithNewStack(getActivity());
            return binding.getRoot();
        }
        binding.validUntil.setText(getString(R.string.qpass_valid_until, dateTimeFormatter.print(validUntilDate)));
        String qPassContent = preferenceManager.getQPassContent(donorRepository.getCurrentDonor());
        if (qPassContent != null) {
            DataMatrixWriter dataMatrixWriter = new DataMatrixWriter();
            // Encodes the stored string as a Data Matrix requested at 500 by 500. The loop below
            // turns set modules into black pixels and clear ones into white, row by row.
            BitMatrix qPassMatrix = dataMatrixWriter.encode(qPassContent, BarcodeFormat.DATA_MATRIX, 500, 500);

            int[] pixels = new int[500 * 500];
            for (int i = 0; i < qPassMatrix.getHeight(); i++) {
                for (int j = 0; j < qPassMatrix.getWidth(); j++) {
                    if (qPassMatrix.get(j, i)) {
                        // Row-major index: in a 500-wide matrix, row 2 column 3 lands at 2 * 500 +
                        // 3 = 1003.
                        pixels[i * qPassMatrix.getWidth() + j] = 0xFF000000;
                    } else {
                        pixels[i * qPassMatrix.getWidth() + j] = 0xFFFFFFFF;
                    }
                }
            }
            // RGB_565 has no alpha, which costs nothing here because the loop writes only fully
            // opaque black or white.
            Bitmap bitmap = Bitmap.createBitmap(pixels, 500, 500, Bitmap.Config.RGB_565);
            binding.qpassImageView.setImageBitmap(bitmap);
        }
        initializeOnCLickListeners();

        fillOutQuestionnaireLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult activityResult) {
                // Called when the questionnaire activity returns
                if (listener != null )
                {
                    listener.showDisplayFragment();
                } else {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lifts the root view above the system bars by setting its bottom margin to their inset.
        // Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            // Use the inset sizes to update the view's margins or padding
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = systemBars.bottom;
            v.setLayoutParams(mlp);

            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DisplayEventListener) {
            listener = (DisplayEventListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, so a pass no longer valid for the current day is not
        // shown when the screen returns. isAdded skips the check for a fragment that has already
        // been removed.
        if (isAdded() && !qPassService.isQPassValidToday(donorRepository.getCurrentDonor())) {
            // QPass is no longer valid today, so go back to home
            HomeActivity.launchWithNewStack(getActivity());
        }
        analyticsTracker.setScreenName("QPassDisplayScreen", getClass().getSimpleName());
    }

    private void initializeOnCLickListeners() {
        binding.redoQuestionnaireButton.setOnClickListener(view -> launchQuestionnaireForRedo());
        binding.viewPdfButton.setOnClickListener(view -> launchQPassPdf());
        binding.donorPrivacyNotice.setOnClickListener(view -> {
            startActivity(createDonorPrivacyNoticeIntent());
            analyticsTracker.logEvent("privacy_notice_opened", "cbs_details", "QPassDisplayScreen");
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding once the view is gone. The host reference is kept until detach.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the questionnaire callback from calling an activity that is no longer attached;
        // the callback then finishes the activity instead.
        listener = null;
    }

    private void launchQuestionnaireForRedo() {
        Intent intent = QPassQuestionnaireActivity.createIntent(getActivity());
        fillOutQuestionnaireLauncher.launch(intent);
        analyticsTracker.logButtonClickEvent("QuestionnaireRedoButton");
    }

    private Intent createDonorPrivacyNoticeIntent() {
        ConfigParameters configParameters = provisioningDataStore.getConfigurationParameters();
        // Uses the French privacy notice URL when the app language is French and the English one
        // for every other language, then opens it in BrochurePDFActivity.
        String donorPrivacyUrl = LanguageUtils.isFrench() ? configParameters.getDonorPrivacyNoticeUrlFr() : configParameters.getDonorPrivacyNoticeUrlEn();
        return BrochurePDFActivity.createIntent(getContext(), donorPrivacyUrl);
    }

    private void launchQPassPdf() {
        QPassPdfViewActivity.launch(getActivity());
    }

    /**
     * Implemented by a host activity that can bring the display fragment back after the
     * questionnaire. Hosts without it are finished instead.
     */
    public interface DisplayEventListener {

        void showDisplayFragment();
    }
}
