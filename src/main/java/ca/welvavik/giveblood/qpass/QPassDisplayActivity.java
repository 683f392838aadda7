/*
 * Shows the stored QPass with a checklist tab, or sends the donor to the pre-questionnaire and
 * shows the pass after a successful return. When launched with the questionnaire-link extra,
 * onCreate first refreshes appointments. If that succeeds, it checks that the questionnaire
 * feature is on and that an appointment is inside the access window, then loads donor information,
 * and only then chooses the screen; otherwise an error fragment replaces the content. The
 * shouldShowDisplayFragment flag is shared by the launcher callback, the fragment listener, state
 * saving and onPostResume, and onPostResume is where the tabs are actually built.
 */
package ca.welvavik.giveblood.qpass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityQpassDisplayBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.MakDonorInformation;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.BrightnessUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity for the QPass Display. Shows the stored QPass if the user has one, otherwise
 * launches the pre-questionnaire.
 */
public class QPassDisplayActivity extends BaseActivityWithConnectionCheck implements QPassDisplayFragment.DisplayEventListener {
    /**
     * Bundle key for saving shouldShowDisplayFragment when the activity is recreated.
     */
    public static final String EXTRA_SHOW_DISPLAY_FRAGMENT_KEY = "EXTRA_SHOW_DISPLAY_FRAGMENT_KEY";
    /**
     * Argument keys the error fragment reads to get its message and header string resource ids.
     */
    public static final String MESSAGE_RESOURCE_ID = "MESSAGE_RESOURCE_ID";
    public static final String MESSAGE_HEADER_RESOURCE_ID = "MESSAGE_HEADER_RESOURCE_ID";
    /**
     * Intent extra set by launch(); when it is true, onCreate takes the appointment-refresh path.
     */
    private static final String LAUNCHED_FROM_QUESTIONNAIRE_LINK = "LAUNCHED_FROM_QUESTIONNAIRE_LINK";
    @Inject PreferenceManager preferenceManager;
    @Inject QPassService qPassService;
    @Inject DonorRepository donorRepository;
    @Inject GlobalConfigRepository globalConfigRepository;
    @Inject ServerErrorFactory serverErrorFactory;
    @Inject TimeServer timeServer;
    /**
     * Both view models are created only on the questionnaire-link path, so on the normal path they
     * stay null.
     */
    private QPassRefreshAppointmentsViewModel viewModel;
    private QPassViewModel qPassViewModel;

    /**
     * Set when the pass should appear but the UI has not yet resumed; onPostResume consumes it,
     * and both the display path and the error path clear it.
     */
    private boolean shouldShowDisplayFragment;

    private ActivityResultLauncher<Intent> fillOutQuestionnaireLauncher;

    private ActivityQpassDisplayBinding binding;
    private QPassPostQuestionnairePagerAdapter adapter;

    public static void launch(Context context) {
        // Starts the normal flow, which skips the appointment refresh.
        launch(context, false);
    }

    public static void launch(Context context, boolean launchedFromQuestionnaireLink) {
        Intent intent = createIntent(context);
        Bundle bundle = new Bundle();
        // The flag travels as an intent extra, so onCreate can read it with getBooleanExtra.
        bundle.putBoolean(LAUNCHED_FROM_QUESTIONNAIRE_LINK, launchedFromQuestionnaireLink);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, QPassDisplayActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQpassDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection happens after setContentView but before preferenceManager, qPassService and
        // the other injected fields are used below.
        GiveBlood.getGiveBloodComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        enableUpNavigation();

        analyticsTracker.logNotificationTappedAnalytics(getIntent().getExtras());

        // Applies the bottom system-bar inset as a bottom margin on the content frame and consumes
        // the insets so children don't pad for them again; for example, a 48px navigation bar
        // gives a 48px bottom margin.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.bottomMargin = insets.bottom;
            v.setLayoutParams(params);
            return WindowInsetsCompat.CONSUMED;
        });

        // Registered in onCreate on every path, because AndroidX requires
        // registerForActivityResult before the activity starts, and displayRequiredScreen can
        // launch it from either path.
        fillOutQuestionnaireLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        switch (result.getResultCode()) {
                            case (RESULT_OK):
                                // Only sets the flag; the pass is built in onPostResume, which
                                // runs after the result is delivered.
                                shouldShowDisplayFragment = true;
                                break;
                            case (RESULT_CANCELED):
                                // Backing out of the questionnaire also closes this screen, since
                                // there is no pass to show.
                                finish();
                            default:
                                break;
                        }
                    }
                });

        // On the link path nothing is shown until the appointments refresh, and the early return
        // below skips restoring the saved flag and the direct displayRequiredScreen call.
        if (getIntent().getBooleanExtra(LAUNCHED_FROM_QUESTIONNAIRE_LINK, false)) {
            analyticsTracker.sendCustomLogMessage("Qpass display activity launched from the questionnaire link");
            viewModel = new ViewModelProvider(this).get(QPassRefreshAppointmentsViewModel.class);
            // ViewModelProvider returns a retained instance when one exists, so after recreation
            // the same view model is injected again by hand.
            GiveBlood.getGiveBloodComponent().inject(viewModel);
            viewModel.getAppointmentsResultData().observe(this, new Observer<Resource<List<AppointmentData>>>() {
                @Override
                public void onChanged(Resource<List<AppointmentData>> resource) {
                    processAppointmentsRefreshResponse(resource);
                }
            });

            qPassViewModel = new ViewModelProvider(this).get(QPassViewModel.class);
            GiveBlood.getGiveBloodComponent().inject(qPassViewModel);
            qPassViewModel.getMakDonorInformationResult().observe(this, new Observer<Resource<MakDonorInformation>>() {
                @Override
                public void onChanged(Resource<MakDonorInformation> resource) {
                    switch (resource.getStatus()) {
                        case SUCCESS:
                            dismissProgressIndicator();
                            // Success and error both fall back to displayRequiredScreen, which
                            // shows the stored pass if there is one or starts the questionnaire.
                            displayRequiredScreen();
                            MakDonorInformation makDonorInformation = resource.getData();
                            if (makDonorInformation != null && makDonorInformation.hasQPass()) {
                                // Warns only when the download flag is present and false; a null
                                // flag, or no QPass at all, shows no toast.
                                if (makDonorInformation.hasQPassDownloadedSuccessfully() != null && !makDonorInformation.hasQPassDownloadedSuccessfully()) {
                                    Toast.makeText(QPassDisplayActivity.this, R.string.error_qpass_download_failed, Toast.LENGTH_LONG).show();
                                }
                            }
                            break;
                        case ERROR:
                            dismissProgressIndicator();
                            displayRequiredScreen();
                            break;
                    }
                }
            });

            // The spinner stays up until the donor-information result arrives or an error fragment
            // replaces the content.
            showProgressIndicator();
            viewModel.executeAppointmentRefresh();
            return;
        }

        if (savedInstanceState != null) {
            // Restores a pending display request, for example a questionnaire result received just
            // before the activity was recreated.
            shouldShowDisplayFragment = savedInstanceState.getBoolean(EXTRA_SHOW_DISPLAY_FRAGMENT_KEY);
        }

        displayRequiredScreen();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Waiting until here means the tabs and their fragments are set up only once the activity
        // has resumed, not while a result is being delivered.
        if (shouldShowDisplayFragment) {
            showQPassDisplayFragment();
            shouldShowDisplayFragment = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle args) {
        args.putBoolean(EXTRA_SHOW_DISPLAY_FRAGMENT_KEY, shouldShowDisplayFragment);
        super.onSaveInstanceState(args);
    }

    @Override
    public void showDisplayFragment() {
        // Called by the display fragment; like the launcher result, it only asks for the pass to
        // be built at the next onPostResume.
        shouldShowDisplayFragment = true;
    }


    private void displayRequiredScreen() {
        // Runs before the content check, so anything it removes no longer counts as a stored pass.
        qPassService.clearOldQPasses(donorRepository.getCurrentDonor());
        // Stored content that is missing or blank counts as no pass and leads to the
        // questionnaire.
        if (StringUtils.isNotBlank(preferenceManager.getQPassContent(donorRepository.getCurrentDonor()))) {
            showQPassDisplayFragment();
        } else {
            Intent intent = QPassPreQuestionnaireActivity.createIntent(this);
            fillOutQuestionnaireLauncher.launch(intent);
            // The two preference writes run in the background, and the questionnaire launch does
            // not wait for them.
            SystemUtils.executeInBackground(() -> preferenceManager.setV4TodayAppointmentOnboardingDisplayed(true, donorRepository.getCurrentDonor()));
            SystemUtils.executeInBackground(() -> preferenceManager.setLastCompleteQuestionnaireButtonTap(timeServer.currentLocalDate(), donorRepository.getCurrentDonor()));
        }
    }

    private void showQPassDisplayFragment() {
        // Change the brightness to max
        BrightnessUtils.changeBrightness(this, 1);
        // Each call attaches a new adapter and mediator, replacing whatever adapter the pager had
        // before.
        adapter = new QPassPostQuestionnairePagerAdapter(this);
        binding.qpassPostViewpager.setAdapter(adapter);
        // Keeps one page alive on each side, so with the two tabs below, both pages stay created
        // when the user switches between them.
        binding.qpassPostViewpager.setOffscreenPageLimit(1);
        new TabLayoutMediator(binding.qpassPostSlidingTabs, binding.qpassPostViewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Positions 0 and 1 get the pass and checklist titles; any other position is left
                // without text.
                switch (position) {
                    case (0):
                        tab.setText(QPassDisplayActivity.this.getString(R.string.qpass_title));
                        break;
                    case (1):
                        tab.setText(QPassDisplayActivity.this.getString(R.string.checklist));
                        break;
                    default:
                        break;
                }
            }
        }).attach();

        // Clears the flag here as well, so a direct call from displayRequiredScreen also cancels a
        // pending rebuild in onPostResume.
        shouldShowDisplayFragment = false;
    }

    private void processAppointmentsRefreshResponse(Resource<List<AppointmentData>> resource) {
        // Loading and any other status are ignored, because the spinner shown in onCreate already
        // covers them.
        switch (resource.getStatus()) {
            case SUCCESS:
                onAppointmentRefreshSuccess();
                break;
            case ERROR:
                onAppointmentRefreshFailure(resource.getServerError());
                break;
            default:
                break;
        }
    }

    private void onAppointmentRefreshSuccess() {
        // The checks run in order: a disabled feature takes priority over a missing appointment,
        // and donor information is loaded only when both pass; its observer then chooses the
        // screen.
        if (!globalConfigRepository.isQuestionnaireFeatureEnabled()) {
            generateErrorFragment(R.string.sorry_exclamation, R.string.questionnaire_disabled);
        } else if (!qPassService.isAppointmentWithinQpassAccessWindow()) {
            generateErrorFragment(R.string.error_header_we_are_sorry, R.string.error_no_appointment_today);
        } else {
            analyticsTracker.sendCustomLogMessage("Appointments refreshed successfully before making MAK info REST call.");
            qPassViewModel.executeLoadMakDonorInformation();
            SystemUtils.executeInBackground(() -> preferenceManager.setV4TodayAppointmentOnboardingDisplayed(true, donorRepository.getCurrentDonor()));
            SystemUtils.executeInBackground(() -> preferenceManager.setLastCompleteQuestionnaireButtonTap(timeServer.currentLocalDate(), donorRepository.getCurrentDonor()));
        }
    }

    private void onAppointmentRefreshFailure(ServerError serverError) {
        // The factory picks the message id from the server error, and the appointment-retrieval
        // string id is passed in alongside it.
        int errorMessageResourceId = serverErrorFactory.convertToConnectionErrorMsgId(serverError, R.string.error_unable_to_retrieve_appointments);
        generateErrorFragment(R.string.error_header_oops, errorMessageResourceId);
    }

    private void generateErrorFragment(int headerResourceId, int messageResourceId) {
        // Dismisses the spinner here because the link path reaches this point without going
        // through the donor-information observer.
        dismissProgressIndicator();
        Fragment qPassLinkErrorDisplayFragment = new QPassLinkErrorDisplayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(QPassDisplayActivity.MESSAGE_RESOURCE_ID, messageResourceId);
        bundle.putInt(QPassDisplayActivity.MESSAGE_HEADER_RESOURCE_ID, headerResourceId);
        qPassLinkErrorDisplayFragment.setArguments(bundle);
        // Hides the tabs and pager and shows the error container, so only the error fragment is
        // visible.
        binding.qpassPostSlidingTabs.setVisibility(View.GONE);
        binding.qpassPostViewpager.setVisibility(View.GONE);
        binding.errorContainer.setVisibility(View.VISIBLE);
        // replace swaps out whatever fragment is in content_frame, and the TAG lets the fragment
        // be found later by tag.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, qPassLinkErrorDisplayFragment, QPassLinkErrorDisplayFragment.TAG).commit();
        shouldShowDisplayFragment = false;
    }

    private void showProgressIndicator() {
        // The message is set before the spinner is shown, so the spinner appears with it.
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_please_wait_while_check);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    private void dismissProgressIndicator() {
        ProgressIndicatorFragment.hideProgressIndicator(this);
    }

}
