/*
 * Runs the donor app's home screen. It inflates the home layout and its card rows, then binds the
 * future-appointment, when-can-I-donate and today's-appointment rows to view models. LiveData from
 * the session, repositories and services decides which cards show, how they are dimmed while
 * loading, and which buttons are wired. The last-donation row is a separately inflated view that
 * moves between a top and a bottom container. onCreate injects dependencies and builds
 * locale-aware converters, onCreateView inflates bindings, and onViewCreated creates view models
 * and registers observers. One Handler, Runnable and ValueAnimator make up a single shared pulse
 * animation, which cancelFullButtonAnimation tears down on pause and on view destruction.
 */
package ca.welvavik.giveblood;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.account.ChangeUsernameActivity;
import ca.welvavik.giveblood.account.UserRefreshCallback;
import ca.welvavik.giveblood.account.UserRefreshUICallback;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.appointments.AppointmentDetailsActivity;
import ca.welvavik.giveblood.appointments.AppointmentListActivity;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.bloodtype.BloodTypeActivity;
import ca.welvavik.giveblood.clinics.FindClinicSuggestionDialog;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsActivity;
import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.databinding.FragmentHomeBinding;
import ca.welvavik.giveblood.databinding.ViewFutureAppointmentsBinding;
import ca.welvavik.giveblood.databinding.ViewLastDonationBinding;
import ca.welvavik.giveblood.databinding.ViewTodaysAppointmentBinding;
import ca.welvavik.giveblood.databinding.ViewWhenCanIDonateBinding;
import ca.welvavik.giveblood.dialog.AppointmentBookingSuccessDialog;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.RateUsDialogFragment;
import ca.welvavik.giveblood.dialog.UsernameChangeRequiredDialog;
import ca.welvavik.giveblood.donations.DonationsActivity;
import ca.welvavik.giveblood.donor.DonorCardActivity;
import ca.welvavik.giveblood.donor.DonorRefreshListener;
import ca.welvavik.giveblood.donor.MissingDonorNumberDialogFragment;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donorstats.DonorStatsDetailActivity;
import ca.welvavik.giveblood.donorstats.DonorStatsListActivity;
import ca.welvavik.giveblood.dynamiccontent.model.ConfigParameters;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.home.FutureAppointmentDateTimeConverter;
import ca.welvavik.giveblood.home.FutureAppointmentsUiState;
import ca.welvavik.giveblood.home.FutureAppointmentsViewModel;
import ca.welvavik.giveblood.home.NextEligibilityLocalDateConverter;
import ca.welvavik.giveblood.home.TodayLocalDateTimeConverter;
import ca.welvavik.giveblood.home.TodaysAppointmentUiState;
import ca.welvavik.giveblood.home.TodaysAppointmentViewModel;
import ca.welvavik.giveblood.information.BrochurePDFActivity;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.LastDonationStats;
import ca.welvavik.giveblood.model.MakDonorInformation;
import ca.welvavik.giveblood.mynotes.MyNotesActivity;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.qpass.QPassDisplayActivity;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.qpass.QPassViewModel;
import ca.welvavik.giveblood.quiz.BasicEligibilityInfoActivity;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.selfie.SelfieActivity;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.ExcludedRestCalls;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.http.HttpStatus;

/**
 * Acts both as the booking-success dialog's positive-button listener, through showRateUsDialog,
 * and as the callback for user refreshes started in refreshAppData, through onUserRefreshSuccess
 * and onUserRefreshError.
 */
public class HomeFragment extends Fragment implements AppointmentBookingSuccessDialog.BookingSuccessListener,
        UserRefreshCallback {

    public static final String TAG = "HomeFragment";

    /**
     * Root binding, valid only from onCreateView until onDestroyView sets it to null; every card
     * binding below is reached through it or attached under it.
     */
    private FragmentHomeBinding binding;

    /**
     * Inflated with no parent, so it belongs to no container until
     * onLastDonationStatsRetrievalSuccess adds it to lastDonationRowTop or lastDonationRowBottom.
     */
    private ViewLastDonationBinding viewLastDonationBinding;

    /**
     * These three are included rows of the root layout, so they come from binding and are not
     * inflated separately.
     */
    private ViewFutureAppointmentsBinding viewFutureAppointmentsBinding;

    private ViewWhenCanIDonateBinding viewWhenCanIDonateBinding;

    private ViewTodaysAppointmentBinding viewTodaysAppointmentBinding;

    /**
     * Supplies an empty arguments bundle; nothing in this class reads arguments.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Joda formatter for the last-donation date, built in onCreate from a pattern string resource
     * and the app's supported locale.
     */
    private DateTimeFormatter lastDonationDateFormatter;

    /**
     * Records which of the two last-donation rows currently holds viewLastDonationBinding's root,
     * or null when it is attached to neither; the swap logic compares against it by reference.
     */
    private ConstraintLayout activeLastDonationContainer;

    /**
     * Drives both the future-appointment card and the when-can-I-donate card.
     */
    private FutureAppointmentsViewModel futureAppointmentsViewModel;

    private TodaysAppointmentViewModel todaysAppointmentViewModel;

    /**
     * Holds the loading-for-swipe-refresh flag that the donor observer and refreshAppData use to
     * avoid loading donor stats twice.
     */
    private LastDonationViewModel lastDonationViewModel;

    /**
     * Its MakDonorInformation result decides whether the questionnaire option stays visible on
     * today's card.
     */
    private QPassViewModel qPassViewModel;

    /**
     * Source of the isInitialSearchRunning LiveData that disables booking buttons while the first
     * search runs.
     */
    @Inject
    Session session;

    /**
     * Created only in showAppointmentSuccessDialog when the rate-us conditions hold; while null,
     * showRateUsDialog uses the in-app fallback dialog.
     */
    private ReviewManager reviewManager;

    @Inject
    QPassService qPassService;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Inject
    DonorRepository donorRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    UserService userService;

    @Inject
    AppointmentSuggestionRepository appointmentSuggestionRepository;

    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;

    @Inject
    TimeServer timeServer;

    @Inject
    ProvisioningDataStore provisioningDataStore;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    MobileAlertsRepository mobileAlertsRepository;

    @Inject
    LoginCredentialsService loginCredentialsService;

    @Inject
    DonorService donorService;

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    /**
     * Formatters handed to the card bindings as date converters; all three are built in onCreate
     * with the app locale.
     */
    private NextEligibilityLocalDateConverter eligibilityDateConverter;

    private FutureAppointmentDateTimeConverter futureAppointmentDateTimeConverter;

    private TodayLocalDateTimeConverter todayTimeConverter;


    // View Animation variables
    private Handler animatedButtonHandler;

    /**
     * Together with animatedButtonHandler and questionnaireQPassButtonAnimator this forms one
     * pulse loop: a non-null handler means a loop is scheduled, and cancelFullButtonAnimation
     * resets all three together.
     */
    private Runnable animatedButtonHandlerRunnable;

    /**
     * Shared by the complete-questionnaire button and the QPass button, though only one view at a
     * time, because its update listener scales whichever view it was created for.
     */
    private ValueAnimator questionnaireQPassButtonAnimator;

    /**
     * Fragment tag shared by the three no-donor error dialogs shown from the donation count, donor
     * card and blood type handlers.
     */
    public static final String DIALOG_NO_DONOR = "DIALOG_NO_DONOR";

    /**
     * Injection has to come first, because timeServer is injected and passed into the eligibility
     * converter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GiveBlood.getGiveBloodComponent().inject(this);
        Context context = getContext();
        Locale locale = LocaleUtil.getAppSupportedLocale(context);
        // Date patterns come from string resources, so each translation can order the month, day
        // and year its own way.
        eligibilityDateConverter = new NextEligibilityLocalDateConverter(getActivity(), getString(R.string.MMM_d_yyyy), locale, timeServer);
        lastDonationDateFormatter = DateTimeFormat.forPattern(getString(R.string.MMMM_d_yyyy)).withLocale(locale);
        futureAppointmentDateTimeConverter = new FutureAppointmentDateTimeConverter(getActivity(), locale);
        todayTimeConverter = new TodayLocalDateTimeConverter(getActivity(), getString(R.string.h_mm_a), locale);
    }

    /**
     * The three included row bindings get the view lifecycle owner so their data-binding
     * expressions can observe LiveData; the last-donation binding gets none and is filled in by
     * hand.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // No container is passed, so the inflated view is not attached to any parent here.
        viewLastDonationBinding = ViewLastDonationBinding.inflate(inflater);
        viewFutureAppointmentsBinding = binding.futureAppointmentRow;
        viewFutureAppointmentsBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewWhenCanIDonateBinding = binding.whenCanIDonateRow;
        viewWhenCanIDonateBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewTodaysAppointmentBinding = binding.todaysAppointmentRow;
        viewTodaysAppointmentBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Must follow inflation because it sets a listener on binding.swipeRefreshLayout.
        initializeSwipeRefresh();

        return binding.getRoot();
    }

    /**
     * The view models are assigned after the session observer is registered. LiveData delivers
     * values only once the view lifecycle reaches STARTED, which comes after this method returns,
     * so the observer can safely call both view models.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // While the initial search runs, all four booking buttons are disabled and both spinners
        // are shown. When it ends, the buttons are enabled again and the spinners hidden. Each
        // switch also notifies both card view models so they can dim or restore their cards.
        session.isInitialSearchRunning().observe(getViewLifecycleOwner(), isRunning -> {
            if (isRunning) {
                viewWhenCanIDonateBinding.whenCanDonateSearchRunningSpinner.setVisibility(View.VISIBLE);
                binding.searchRunningSpinner.setVisibility(View.VISIBLE);
                viewWhenCanIDonateBinding.bookPlasmaBtn.setEnabled(false);
                viewWhenCanIDonateBinding.bookWholeBloodBtn.setEnabled(false);
                binding.bookAnotherPlasmaBtn.setEnabled(false);
                binding.bookAnotherWholeBloodBtn.setEnabled(false);

                futureAppointmentsViewModel.onLoadingAppointments();
                todaysAppointmentViewModel.onLoadingAppointments();

            } else {
                viewWhenCanIDonateBinding.bookPlasmaBtn.setEnabled(true);
                viewWhenCanIDonateBinding.bookWholeBloodBtn.setEnabled(true);
                binding.bookAnotherPlasmaBtn.setEnabled(true);
                binding.bookAnotherWholeBloodBtn.setEnabled(true);
                viewWhenCanIDonateBinding.whenCanDonateSearchRunningSpinner.setVisibility(View.GONE);
                binding.searchRunningSpinner.setVisibility(View.GONE);

                futureAppointmentsViewModel.onLoadingAppointmentsCompleted();
                todaysAppointmentViewModel.onLoadingAppointmentsCompleted();
            }
        });


        // ViewModelProvider returns the stored instance when one exists, so after view re-creation
        // injection runs again on the same view model.
        lastDonationViewModel = new ViewModelProvider(this).get(LastDonationViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(lastDonationViewModel);

        lastDonationViewModel.getLastDonationStatsResult().observe(getViewLifecycleOwner(), this::processLastDonationStats);

        qPassViewModel = new ViewModelProvider(this).get(QPassViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(qPassViewModel);

        qPassViewModel.getMakDonorInformationResult().observe(getViewLifecycleOwner(), this::processMakDonorInformationResponse);

        // init receives this fragment before the view model is bound to the rows below.
        futureAppointmentsViewModel = new ViewModelProvider(this).get(FutureAppointmentsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(futureAppointmentsViewModel);
        futureAppointmentsViewModel.init(this);
        viewFutureAppointmentsBinding.setViewModel(futureAppointmentsViewModel);
        viewFutureAppointmentsBinding.setDateConverter(futureAppointmentDateTimeConverter);

        // The when-can-I-donate row shares the future-appointment view model but formats its date
        // with the eligibility converter.
        viewWhenCanIDonateBinding.setViewModel(futureAppointmentsViewModel);
        viewWhenCanIDonateBinding.setDateConverter(eligibilityDateConverter);

        todaysAppointmentViewModel = new ViewModelProvider(this).get(TodaysAppointmentViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(todaysAppointmentViewModel);
        todaysAppointmentViewModel.init(this);
        viewTodaysAppointmentBinding.setViewModel(todaysAppointmentViewModel);
        viewTodaysAppointmentBinding.setDateConverter(todayTimeConverter);

        // Must run after all view models exist, because it observes their UI state LiveData.
        setUpAppointmentCards();

        // Any change to the appointment list checks the host intent for a fresh booking result;
        // showAppointmentPrompts removes that extra, so the success dialog appears only once per
        // booking.
        appointmentCollectionRepository.getAppointmentListData().observe(getViewLifecycleOwner(), appointments -> showAppointmentPrompts());

        // The suggestion popup opens by itself only when the user is logged in, this fragment is
        // visible, a suggestion exists, remote config allows it, the repository asks for auto
        // display, and no suggestion dialog is already showing. markDialogAutoDisplayed then
        // records that it was shown.
        appointmentSuggestionRepository.getSuggestedAppointmentData().observe(getViewLifecycleOwner(), appt -> {
            if (loginCredentialsService.isLoggedIn() && isVisible() && appt != null) {

                if (isOkToShowAppointmentSuggestionPopup()
                        && appointmentSuggestionRepository.isDialogAutoDisplayRequired()
                        && !DialogFragmentUtils.isDialogCurrentlyDisplayed(getParentFragmentManager(), FindClinicSuggestionDialog.TAG)) {
                    showSuggestedAppointment(appt, false);
                    appointmentSuggestionRepository.markDialogAutoDisplayed();
                }
            }
            // Runs on every emission, null included, so the suggestion button's visibility follows
            // the repository even when no popup appears.
            updateSuggestionIconDisplay();
        });

        // A temporary User wraps the donor so updateAccountInfo can be reused.
        donorRepository.getDonorData().observe(getViewLifecycleOwner(), donor -> {
            if (loginCredentialsService.isLoggedIn() && donor != null) {
                User user = new User();
                user.setDonor(donor);
                updateAccountInfo(user);

                if (donor.hasDonorAccess()) {
                    // refreshAppData sets the swipe flag and starts a forced stats load itself.
                    // When the refreshed donor then arrives here, the normal load is skipped and
                    // the flag is cleared. For example: swipe sets the flag and calls load(true),
                    // the donor emits and no load runs, and a later emission calls load(false).
                    if (!lastDonationViewModel.isLoadingForSwipeRefresh()) {
                        lastDonationViewModel.executeDonorStatsLoad(false);
                    }
                    lastDonationViewModel.setLoadingForSwipeRefresh(false);
                }
            }
        });

        // SUCCESS with true means the PDF arrived, so the questionnaire buttons are refreshed.
        // SUCCESS with false shows a failure snackbar. LOADING dims today's card, and any other
        // status leaves the card unchanged.
        qPassService.getQPassPdfDownloadStatus().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    if (result.getData()) {
                        updateQuestionnaireNavigationButtons();
                        todaysAppointmentViewModel.onLoadingAppointmentsCompleted();
                    } else {
                        // Download failed
                        todaysAppointmentViewModel.onLoadingAppointmentsCompleted();
                        Snackbar.make(binding.rootLayout, R.string.error_qpass_download_failed,
                                Snackbar.LENGTH_LONG).show();
                    }
                    break;
                case LOADING:
                    todaysAppointmentViewModel.onLoadingAppointments();
                    break;
            }

        });

        // The prompt flag is checked first, so if both flags are set only the prompt dialog shows.
        if (globalConfigRepository.isLoginChangeNeeded("prompt")) {
            showChangeUserNamePromptDialog();
            analyticsTracker.logEvent("prompt_change_username");
        } else if (globalConfigRepository.isLoginChangeNeeded("force")) {
            showChangeUserNameForceDialog();
            analyticsTracker.logEvent("force_change_username");
        }

        // The menu icon toggles the drawer only when the host is HomeActivity; in any other host a
        // tap does nothing.
        binding.toolbarHome.setNavigationIcon(R.drawable.ic_menu);
        binding.toolbarHome.setNavigationOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.toggleDrawer();
            }
        });

        initializeOnClickListeners();

        // Pads the bottom navigation row by the system-bar bottom inset and returns CONSUMED, so
        // the insets are not passed further down the hierarchy.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollContainer, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            binding.navigationOptionsRow.setPadding(0, 0, 0, systemBars.bottom);

            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * Each resume resets the screen name, refreshes the greeting and, for a logged-in user, the
     * account values, stale data, questionnaire buttons and pulse.
     */
    @Override
    public void onResume() {
        super.onResume();

        analyticsTracker.setScreenName("HomeScreen", getClass().getSimpleName());
        updateToolbarTitle();
        if (loginCredentialsService.isLoggedIn()) {
            if (donorRepository.getCurrentDonor() != null) {
                updateAccountInfo(userRepository.getCurrentUser());
            }
            AppointmentData nextAppointment = appointmentCollectionRepository.getNextAppointment();
            // A next appointment dated before today by the time server means the cached list is
            // stale. For example, an appointment yesterday triggers refreshAppData.
            if (nextAppointment != null && nextAppointment.getAppointmentDateTime().toLocalDate().isBefore(timeServer.currentLocalDate())) {
                refreshAppData();
            }

            // Questionnaire buttons are refreshed only for donors who are not champion-only, whose
            // QPass is valid today and whose appointment is within the QPass access window.
            if (!userRepository.isChampionOnly() && qPassService.isQPassValidToday(donorRepository.getCurrentDonor())
                    && qPassService.isAppointmentWithinQpassAccessWindow()) {
                updateQuestionnaireButtons();
            }
            // Restarts the pulse that onPause stopped, unless the donor already tapped the
            // questionnaire button; setupButtonAnimationHandler ignores the call while a loop
            // exists.
            if (todaysAppointmentViewModel.isTodaysUiStateActive() && !todaysAppointmentViewModel.isQuestionnaireButtonTapped()) {
                setupButtonAnimationHandler(viewTodaysAppointmentBinding.completeQuestionnaireButton);
            }
        }
    }

    /**
     * Stops the pulse loop so its handler stops posting while the screen is not in front; onResume
     * sets it up again.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelFullButtonAnimation();
    }

    /**
     * Clears the pulse after binding is released so no scheduled runnable keeps animating a view
     * of the destroyed hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        cancelFullButtonAnimation();
    }

    /**
     * Called when the host shows or hides this fragment. The refresh hint snackbar shows once per
     * donor, for 4000 ms, and the flag is saved before showing it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // With no current donor, the hint is skipped and its flag stays unset.
            if (donorRepository.getCurrentDonor() != null &&
                    !preferenceManager.getUserSawHomeRefreshSnackBar(donorRepository.getCurrentDonor())) {
                preferenceManager.setUserSawHomeRefreshSnackBar(true, donorRepository.getCurrentDonor());
                Snackbar.make(binding.rootLayout, R.string.home_refresh_snackbar, 4000).show();
            }
            updateToolbarTitle();
        }
    }

    /**
     * Runs when the booking-success dialog's positive button is tapped, wired in
     * showAppointmentSuccessDialog. It asks the Play review API for a review flow and uses the
     * in-app dialog if that request fails. If the fragment is not added, nothing happens and the
     * flag stays unset.
     */
    @Override
    public void showRateUsDialog() {
        if (reviewManager != null && isAdded()) {
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // We got the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = reviewManager.launchReviewFlow(getActivity(), reviewInfo);
                    flow.addOnCompleteListener(completeTask -> {
                        // Nothing to do once the review flow finishes
                    });
                } else {
                    // Fall back to the in-app dialog
                    showFallBackDialog();
                }
            });
            // The shown flag is saved right after the request starts, not when the flow finishes,
            // so the prompt is not offered again whatever the outcome.
            preferenceManager.setRateUsDialogShown(true, donorRepository.getCurrentDonor());
        } else if (isAdded()) {
            // Without a review manager the in-app dialog is shown directly and the same flag is
            // saved.
            showFallBackDialog();
            preferenceManager.setRateUsDialogShown(true, donorRepository.getCurrentDonor());
        }

    }

    /**
     * The in-app rate-us dialog cannot be cancelled, so it has to be closed through its own
     * buttons.
     */
    private void showFallBackDialog() {
        RateUsDialogFragment fragment = RateUsDialogFragment.newInstance();
        fragment.setCancelable(false);
        DialogFragmentUtils.show(fragment, getParentFragmentManager(),
                "RATE_US_DIALOG");
    }

    /**
     * Shown when global config requires a username change; its own behaviour is set inside the
     * dialog.
     */
    void showChangeUserNameForceDialog() {
        UsernameChangeRequiredDialog
                .newInstance()
                .show(getParentFragmentManager(), "DIALOG_CHANGE_USERNAME_FORCE");
    }

    /**
     * Optional version: its continue button closes the dialog and opens the change-username
     * screen.
     */
    void showChangeUserNamePromptDialog() {
        BasicFragmentDialog promptDialog = BasicFragmentDialog.newInstance(getString(R.string.login_change_username_dialog_title),
                getString(R.string.login_change_username_dialog_promptRequest), getString(R.string.continue_), true);
        promptDialog.setPositiveButtonOnClickListener((dialog, which) -> {
            dialog.dismiss();
            ChangeUsernameActivity.launch(getActivity());
        });
        promptDialog.show(getParentFragmentManager(), "DIALOG_CHANGE_USERNAME_PROMPT");
    }

    /**
     * Registers the observers that decide which appointment cards show. A null eligibility state
     * means the donor can book: the future card shows if there is an appointment. A permanently
     * deferred donor sees none of the four sections. Any other eligibility state shows only the
     * when-can-I-donate card with its booking buttons.
     */
    private void setUpAppointmentCards() {
        futureAppointmentsViewModel.getUiStateLiveData().observe(getViewLifecycleOwner(), futureApptUiState -> {
            // In the eligible case the when-can-I-donate card is always hidden.
            if (futureApptUiState.getDonorEligibilityState() == null) { // donor is eligible to book
                AnimationHelper.hideGivenView(binding.scrollContainer, viewWhenCanIDonateBinding.getRoot());
                if (futureApptUiState.getAppointment() == null) {
                    AnimationHelper.hideGivenView(binding.scrollContainer, viewFutureAppointmentsBinding.getRoot());
                } else {
                    if (futureApptUiState.isMultipleAppointments()) {
                        // The see-all listener is attached only when several appointments exist.
                        initializeSeeAllAppointmentsOnCLickListener();
                    }
                    String orgPartnerId = futureApptUiState.getAppointment().getOrgPartnerId();
                    updateTeamName(viewFutureAppointmentsBinding.futureTeamHeader, orgPartnerId);
                    generateCollectionTypeHighlighting(futureApptUiState.getAppointment().getCollectionTypeName(),
                            viewFutureAppointmentsBinding.collectionTypeColoredHighlight,
                            viewFutureAppointmentsBinding.collectionType, viewFutureAppointmentsBinding.futureApptCollectionTypeIcon);
                    AnimationHelper.showHiddenView(binding.scrollContainer, viewFutureAppointmentsBinding.getRoot());
                    AnimationHelper.showHiddenView(binding.scrollContainer, binding.appointmentBookingOptionsRow);
                    initializeBookAnotherAppointmentOnCLickListeners();

                }
                // The pending suggestion is cleared whenever the donor is eligible to book,
                // whether or not an appointment exists.
                appointmentSuggestionRepository.clearAppointmentSuggestion();
            } else {
                // A deferred donor cannot book, so today's card and the booking-options row are
                // hidden in both deferred branches.
                if (futureApptUiState.getDonorEligibilityState().isDonorPermanentlyDeferred()) {
                    AnimationHelper.hideGivenView(binding.scrollContainer, viewWhenCanIDonateBinding.getRoot());
                    AnimationHelper.hideGivenView(binding.scrollContainer, viewFutureAppointmentsBinding.getRoot());
                    AnimationHelper.hideGivenView(binding.scrollContainer, viewTodaysAppointmentBinding.getRoot());
                    AnimationHelper.hideGivenView(binding.scrollContainer, binding.appointmentBookingOptionsRow);
                } else {
                    // Temporary deferral shows the card that tells the donor when they can donate
                    // again, and wires its booking buttons.
                    AnimationHelper.showHiddenView(binding.scrollContainer, viewWhenCanIDonateBinding.getRoot());
                    AnimationHelper.hideGivenView(binding.scrollContainer, viewFutureAppointmentsBinding.getRoot());
                    AnimationHelper.hideGivenView(binding.scrollContainer, viewTodaysAppointmentBinding.getRoot());
                    AnimationHelper.hideGivenView(binding.scrollContainer, binding.appointmentBookingOptionsRow);
                    initializeWhenCanIDonateOnCLickListeners();
                }
            }
            // Each UI state emission ends the loading phase, which restores full opacity through
            // the observer below.
            futureAppointmentsViewModel.onLoadingAppointmentsCompleted();
        });
        // Loading dims both the future and the when-can-I-donate cards to half opacity; the end of
        // loading restores them.
        futureAppointmentsViewModel.isLoadingAppointments().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                viewFutureAppointmentsBinding.futureAppointmentContainer.animate().alpha(.5f);
                viewWhenCanIDonateBinding.whenDonateCardContainer.animate().alpha(.5f);
            } else {
                viewFutureAppointmentsBinding.futureAppointmentContainer.animate().alpha(1.0f);
                viewWhenCanIDonateBinding.whenDonateCardContainer.animate().alpha(1.0f);
            }
        });

        // When an appointment exists today, the card is filled, its checklist listeners are wired,
        // the questionnaire buttons are refreshed, and the booking-options row is shown. Without
        // one, every checklist listener is removed and the pulse is stopped before the card hides.
        todaysAppointmentViewModel.getUiStateLiveData().observe(getViewLifecycleOwner(), todaysApptUiState -> {
            if (todaysApptUiState.getAppointment() != null) {
                generateCollectionTypeHighlighting(todaysApptUiState.getAppointment().getCollectionTypeName(),
                        viewTodaysAppointmentBinding.todayCollectionTypeColoredHighlight,
                        viewTodaysAppointmentBinding.todayCollectionType, viewTodaysAppointmentBinding.todayCollectionTypeIcon);
                initializeAppointmentTodayOnCLickListeners();
                updateQuestionnaireButtons();
                String orgPartnerId = todaysApptUiState.getAppointment().getOrgPartnerId();
                updateTeamName(viewTodaysAppointmentBinding.todayTeamHeader, orgPartnerId);

                AnimationHelper.showHiddenView(binding.scrollContainer, viewTodaysAppointmentBinding.getRoot());
                AnimationHelper.showHiddenView(binding.scrollContainer, binding.appointmentBookingOptionsRow);
                initializeBookAnotherAppointmentOnCLickListeners();
                analyticsTracker.logEvent("todays_appointment_card_shown");
            } else {
                // Clearing includes the questionnaire and QPass buttons, which
                // updateQuestionnaireNavigationButtons wired.
                clearAppointmentTodayOnCLickListeners();
                cancelFullButtonAnimation();
                AnimationHelper.hideGivenView(binding.scrollContainer, viewTodaysAppointmentBinding.getRoot());
            }
            todaysAppointmentViewModel.onLoadingAppointmentsCompleted();
        });
        todaysAppointmentViewModel.isLoadingAppointments().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                viewTodaysAppointmentBinding.todaysAppointmentContainer.animate().alpha(.5f);
            } else {
                viewTodaysAppointmentBinding.todaysAppointmentContainer.animate().alpha(1.0f);
            }
        });
    }

    /**
     * A blank org partner id hides the header. Otherwise the generic team label is shown, and it
     * is replaced by the organization's name only when the donor is a member and membership
     * details are found. For example, with an id whose details are missing, the generic label
     * stays.
     */
    private void updateTeamName(TextView teamHeader, String orgPartnerId) {

        if (StringUtils.isBlank(orgPartnerId)) {
            teamHeader.setVisibility(View.GONE);
        } else {
            String teamName = getString(R.string.team_appointment);
            // Both the membership check and the details lookup must succeed before the generic
            // label is replaced.
            if (pflOrganizationRepository.isDonorMemberOfOrganization(orgPartnerId)) {
                OrgMembershipInfo orgMembershipInfo = pflOrganizationRepository.retrieveOrgMembershipDetails(orgPartnerId);
                if (orgMembershipInfo != null) {
                    teamName = getString(R.string.team_name_prefix, orgMembershipInfo.getOrgName());
                }
            }
            teamHeader.setText(teamName);
            teamHeader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the card's collection type label in the current language and lets ViewUtils tint the
     * color bar and icon for plasma or non-plasma.
     */
    private void generateCollectionTypeHighlighting(String collectionType, View colorView, TextView collectionTextView,
                                                    ImageView collectionTypeIcon) {
        boolean isFrench = LanguageUtils.isFrench();
        String displayName = CollectionTypeValues.toLabel(getActivity(), collectionType, isFrench);
        collectionTextView.setText(getString(R.string.x_donation, displayName));
        boolean isPlasma = CollectionTypeValues.isPlasma(collectionType);
        ViewUtils.highlightCollectionType(getActivity(), isPlasma, colorView, collectionTypeIcon);
    }

    /**
     * The swipe spinner is stopped right away; loading is shown instead by the dimmed cards and
     * the spinners that refreshAppData sets off.
     */
    private void initializeSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                analyticsTracker.logEvent("home_swipe_refresh");
                refreshAppData();
                // Runs right after refreshAppData starts its background work, not when that work
                // finishes.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);
    }


    /**
     * Starts a user refresh whose result comes back through this fragment's UserRefreshCallback
     * methods. It also reloads appointments and alerts in the background and, for a logged-in
     * donor with access, forces a stats reload. It then dims both appointment cards.
     */
    void refreshAppData() {
        ExcludedRestCalls excludedRestCalls = new ExcludedRestCalls(true, true, true);
        userService.refreshUser(new UserRefreshUICallback(this), excludedRestCalls);
        appointmentCollectionRepository.loadAppointmentsInBackground();
        if (loginCredentialsService.isLoggedIn()) {
            if (donorRepository.getCurrentDonor() != null && donorRepository.getCurrentDonor().hasDonorAccess()) {
                // The flag is set before the load starts so the donor observer, on the refreshed
                // donor, does not start a second load.
                lastDonationViewModel.setLoadingForSwipeRefresh(true);
                lastDonationViewModel.executeDonorStatsLoad(true);
            }
        }
        mobileAlertsRepository.refreshAlertsInBackground();
        // Both cards go into the loading state at once; their UI state observers end it when new
        // state arrives.
        futureAppointmentsViewModel.onLoadingAppointments();
        todaysAppointmentViewModel.onLoadingAppointments();
    }

    /**
     * Both buttons open the clinic finder, each with its own collection type.
     */
    private void initializeWhenCanIDonateOnCLickListeners() {
        viewWhenCanIDonateBinding.bookWholeBloodBtn.setOnClickListener(view -> onBookWholeBloodButtonClicked());
        viewWhenCanIDonateBinding.bookPlasmaBtn.setOnClickListener(view -> onBookPlasmaButtonClicked());
    }

    private void initializeAppointmentTodayOnCLickListeners() {
        viewTodaysAppointmentBinding.navMyNotesCard.setOnClickListener(view -> {
            MyNotesActivity.launch(getActivity());
            todaysAppointmentViewModel.onMedicationListReviewCompleted();
            analyticsTracker.logEvent("todays_appointment_card_my_notes_tapped");
        });

        // The tap reads the view model's current state at that moment, so it opens details for
        // whatever appointment is on the card.
        viewTodaysAppointmentBinding.todaysAppointmentDetailsContainer.setOnClickListener(view -> {
            TodaysAppointmentUiState todaysAppointmentUiState = todaysAppointmentViewModel.getUiStateLiveData().getValue();
            if (todaysAppointmentUiState != null) {
                AppointmentDetailsActivity.launch(getActivity(), todaysAppointmentUiState.getAppointment());
            }
        });

        viewTodaysAppointmentBinding.eligibilityCheckItemCard.setOnClickListener(view -> {
            BasicEligibilityInfoActivity.launch(getActivity());
            todaysAppointmentViewModel.onEligibilityCheckCompleted();
            analyticsTracker.logEvent("check_basic_eligibility_tapped");
        });

        viewTodaysAppointmentBinding.medicationListItemCard.setOnClickListener(view -> {
            MyNotesActivity.launch(getActivity());
            todaysAppointmentViewModel.onMedicationListReviewCompleted();
            analyticsTracker.logEvent("review_medication_list_tapped");
        });

        viewTodaysAppointmentBinding.readBrochureItemCard.setOnClickListener(view -> {
            launchBrochure();
            todaysAppointmentViewModel.onReadBrochureCompleted();
        });

        viewTodaysAppointmentBinding.readPrivacyNoticeItemCard.setOnClickListener(view -> {
            launchDonorPrivacyNotice();
            todaysAppointmentViewModel.onReadPrivacyNoticeCompleted();
        });

        viewTodaysAppointmentBinding.selfieItemCard.setOnClickListener(view -> {
            SelfieActivity.launch(getActivity());
            todaysAppointmentViewModel.onTakeSelfieCompleted();
            analyticsTracker.logEvent("want_to_take_a_selfie_tapped");
        });
    }

    /**
     * Called when today's appointment disappears, so no checklist item stays tappable on the
     * hidden card.
     */
    private void clearAppointmentTodayOnCLickListeners() {
        viewTodaysAppointmentBinding.completeQuestionnaireButton.setOnClickListener(null);
        viewTodaysAppointmentBinding.navQpass.setOnClickListener(null);
        viewTodaysAppointmentBinding.navMyNotesCard.setOnClickListener(null);
        viewTodaysAppointmentBinding.eligibilityCheckItemCard.setOnClickListener(null);
        viewTodaysAppointmentBinding.medicationListItemCard.setOnClickListener(null);
        viewTodaysAppointmentBinding.readBrochureItemCard.setOnClickListener(null);
        viewTodaysAppointmentBinding.readPrivacyNoticeItemCard.setOnClickListener(null);
        viewTodaysAppointmentBinding.selfieItemCard.setOnClickListener(null);
    }

    /**
     * Opens the full appointment list when several future appointments exist.
     */
    private void initializeSeeAllAppointmentsOnCLickListener() {
        viewFutureAppointmentsBinding.seeAllAvailableAppointments.setOnClickListener(view ->
                AppointmentListActivity.launch(getActivity())
        );
    }

    /**
     * These buttons are shared by the future and today cards; either card's observer wires them.
     */
    private void initializeBookAnotherAppointmentOnCLickListeners() {
        binding.bookAnotherWholeBloodBtn.setOnClickListener(view -> onBookWholeBloodButtonClicked());
        binding.bookAnotherPlasmaBtn.setOnClickListener(view -> onBookPlasmaButtonClicked());
    }

    /**
     * Runs once per view creation and wires listeners that do not depend on appointment state. The
     * four navigation cards share onNavigationCardClicked, which branches on the view id.
     */
    private void initializeOnClickListeners() {
        viewFutureAppointmentsBinding.futureAppointmentsCard.setOnClickListener(view -> {
            FutureAppointmentsUiState futureAppointmentsUiState = futureAppointmentsViewModel.getUiStateLiveData().getValue();
            if (futureAppointmentsUiState != null) {
                AppointmentDetailsActivity.launch(getActivity(), futureAppointmentsUiState.getAppointment());
            }
        });

        viewWhenCanIDonateBinding.appointmentSuggestionBtn.setOnClickListener(view -> onAppointmentSuggestionButtonClicked());

        binding.donationCountContainer.setOnClickListener(view -> onDonationCountClicked());

        binding.inclTopNav.donorCardContainer.setOnClickListener(view -> {
            onDonorCardClicked();
            analyticsTracker.logEvent("top_nav_donor_card_button_tapped");
        });

        binding.inclTopNav.bloodTypeContainer.setOnClickListener(view -> onBloodTypeClicked());

        // The same handler serves all four navigation cards.
        binding.donorStatsCard.setOnClickListener(this::onNavigationCardClicked);

        binding.myNotesCard.setOnClickListener(this::onNavigationCardClicked);

        binding.favouritesCard.setOnClickListener(this::onNavigationCardClicked);

        binding.appointmentsCard.setOnClickListener(this::onNavigationCardClicked);

        // The info icon shows a dialog whose body is rendered from an HTML string resource.
        viewLastDonationBinding.lastDonationInfo.setOnClickListener(view -> BasicFragmentDialog.newInstance(
                getString(R.string.latest_available_stats), Html.fromHtml(getString(R.string.latest_available_stats_info_text)))
                .show(getParentFragmentManager(), "LastDonationInfoDialog"));
    }

    /**
     * Opens the suggestion as a popup on a button tap, but only if the repository holds a
     * suggestion.
     */
    private void onAppointmentSuggestionButtonClicked() {
        if (appointmentSuggestionRepository.getSuggestedAppointmentData() != null &&
                appointmentSuggestionRepository.getSuggestedAppointmentData().getValue() != null) {
            showSuggestedAppointment(appointmentSuggestionRepository.getSuggestedAppointmentData().getValue(), true);
        }
    }

    /**
     * Only a host that implements HomeNavigationItemListener can switch screens; any other host
     * ignores the tap.
     */
    private void onBookWholeBloodButtonClicked() {
        FragmentActivity activity = getActivity();
        if (activity instanceof HomeNavigationItemListener) {
            ((HomeNavigationItemListener) activity).changeVisibleScreen(HomeActivity.FIND_CLINIC_SCREEN, true, LocationSearchCriteria.WHOLE_BLOOD_COLLECTION);
        }
    }

    private void onBookPlasmaButtonClicked() {
        FragmentActivity activity = getActivity();
        if (activity instanceof HomeNavigationItemListener) {
            ((HomeNavigationItemListener) activity).changeVisibleScreen(HomeActivity.FIND_CLINIC_SCREEN, true, LocationSearchCriteria.PLASMA_COLLECTION);
        }
    }

    /**
     * With no donor, the failure is logged and an error dialog is shown. A donor with access opens
     * the donation list. A donor without access is asked for a donor number.
     */
    private void onDonationCountClicked() {
        if (donorRepository.getCurrentDonor() == null) {
            analyticsTracker.logFailure("onDonationCountClicked_UnexpectedNullDonorPassedIntoMethod");
            DialogFragmentUtils.show(BasicFragmentDialog.newInstance(getString(R.string.title_problem_loading_donation_count),
                            getString(R.string.message_problem_loading_donation_count), getString(R.string.ok)),
                    getParentFragmentManager(), DIALOG_NO_DONOR);
        } else {
            if (donorRepository.getCurrentDonor().hasDonorAccess()) {
                DonationsActivity.launch(getActivity());
            } else {
                MissingDonorNumberDialogFragment dialogFragment = MissingDonorNumberDialogFragment.newInstance(
                        MissingDonorNumberDialogFragment.DataType.DONATIONS);
                // The host activity must implement DonorRefreshListener, or this cast throws
                // ClassCastException.
                dialogFragment.setDonorRefreshListener((DonorRefreshListener) getActivity());
                dialogFragment.show(getParentFragmentManager(), MissingDonorNumberDialogFragment.TAG);
            }
        }
    }

    private void onDonorCardClicked() {
        if (donorRepository.getCurrentDonor() == null) {
            analyticsTracker.logFailure("onDonorCardClicked_UnexpectedNullDonorPassedIntoMethod");
            DialogFragmentUtils.show(BasicFragmentDialog.newInstance(getString(R.string.title_problem_loading_card),
                            getString(R.string.message_problem_loading_card), getString(R.string.ok)),
                    getParentFragmentManager(), DIALOG_NO_DONOR);
        } else {
            if (donorRepository.getCurrentDonor().hasDonorAccess()) {
                DonorCardActivity.launchFromHomeScreen(getActivity());
            } else {
                MissingDonorNumberDialogFragment dialogFragment = MissingDonorNumberDialogFragment.newInstance(
                        MissingDonorNumberDialogFragment.DataType.DONOR_CARD);
                dialogFragment.setDonorRefreshListener((DonorRefreshListener) getActivity());
                dialogFragment.show(getParentFragmentManager(), MissingDonorNumberDialogFragment.TAG);
            }
        }
    }

    /**
     * Same three outcomes as the donation count, except that a donor with access but a blank ABO
     * value gets no response to the tap.
     */
    private void onBloodTypeClicked() {
        if (donorRepository.getCurrentDonor() == null) {
            analyticsTracker.logFailure("onBloodTypeClicked_UnexpectedNullDonorPassedIntoMethod");
            DialogFragmentUtils.show(BasicFragmentDialog.newInstance(getString(R.string.title_problem_loading_blood_type),
                            getString(R.string.message_problem_loading_blood_type), getString(R.string.ok)),
                    getParentFragmentManager(), DIALOG_NO_DONOR);
        } else {
            Donor donor = donorRepository.getCurrentDonor();
            if (donor.hasDonorAccess()) {
                // The blood type screen opens only when an ABO value exists.
                if (StringUtils.isNotBlank(donor.getAbo())) {
                    BloodTypeActivity.launch(getActivity());
                }
            } else {
                MissingDonorNumberDialogFragment dialogFragment = MissingDonorNumberDialogFragment.newInstance(
                        MissingDonorNumberDialogFragment.DataType.BLOOD_TYPE);
                dialogFragment.setDonorRefreshListener((DonorRefreshListener) getActivity());
                dialogFragment.show(getParentFragmentManager(), MissingDonorNumberDialogFragment.TAG);
            }
        }
    }

    private void launchQPassQuestionnaire() {
        QPassDisplayActivity.launch(getContext());
    }

    /**
     * Opens the brochure web page that matches the next appointment's collection type; with no
     * next appointment nothing happens.
     */
    private void launchBrochure() {
        AppointmentData appointment = appointmentCollectionRepository.getNextAppointment();
        if (appointment != null) {
            String collectionTypeName = appointment.getCollectionTypeName();
            // A blank type is treated as whole blood.
            if (StringUtils.isBlank(collectionTypeName)) {
                collectionTypeName = "WHOLE_BLOOD";
            }
            Intent intent;
            // Matching is done on the upper-case form. For example, "Platelets" becomes PLATELETS
            // and opens the plasma and platelet page. Any value that is not listed opens the
            // whole-blood page.
            switch (collectionTypeName.toUpperCase()) {
                case "PLASMA":
                case "MULTIPLASMA":
                case "PLATELETS":
                    intent = createWebsiteUrlIntent(getString(R.string.plasma_platelet_donation_information_url));
                    analyticsTracker.logEvent("brochure_plasma_opened", "cbs_details",
                            "HomeScreen");
                    break;
                case "PDCSOURCEPLASMA":
                    intent = createWebsiteUrlIntent(getString(R.string.source_plasma_donation_information_url));
                    analyticsTracker.logEvent("brochure_pdc_source_plasma_opened", "cbs_details",
                            "HomeScreen");
                    break;
                default:
                    intent = createWebsiteUrlIntent(getString(R.string.whole_blood_donation_information_url));
                    analyticsTracker.logEvent("brochure_whole_blood_opened", "cbs_details",
                            "HomeScreen");
                    break;
            }
            // Without an app that can open the web link, a snackbar is shown instead of crashing.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Snackbar.make(binding.rootLayout, R.string.no_browser_found, Snackbar.LENGTH_LONG).show();
                analyticsTracker.logEvent("no_browser_app_found");
            }
        }
    }

    /**
     * Builds an ACTION_VIEW intent from the URL so the system picks a browser.
     */
    private Intent createWebsiteUrlIntent(String url) {
        Uri uri = Uri.parse(url);
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * The privacy-notice PDF URL comes from provisioning config in the app's current language; the
     * extra tells BrochurePDFActivity what content it is showing.
     */
    private void launchDonorPrivacyNotice() {
        ConfigParameters configurationParameters = provisioningDataStore.getConfigurationParameters();
        String pdfUrl;

        // French uses the French URL; every other language uses the English one.
        if (LanguageUtils.isFrench()) {
            pdfUrl = configurationParameters.getDonorPrivacyNoticeUrlFr();
        } else {
            pdfUrl = configurationParameters.getDonorPrivacyNoticeUrlEn();
        }
        Intent intent = BrochurePDFActivity.createIntent(getContext(), pdfUrl);
        // The extra names the content being shown; the intent itself comes from
        // BrochurePDFActivity.
        intent.putExtra("CONTENT_TO_DISPLAY_ARG", "PRIVACY_NOTICE");
        startActivity(intent);
        analyticsTracker.logEvent("privacy_notice_opened", "cbs_details",
                "HomeScreen");

    }

    /**
     * Routes a navigation card tap by view id. Only the donor stats card checks the donor first;
     * the other three open their screens directly.
     */
    private void onNavigationCardClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.donor_stats_card) {
            // Unlike the top-nav handlers, a missing donor here also leads to the donor-number
            // dialog, not an error dialog.
            if (donorRepository.getCurrentDonor() == null ||
                    !donorRepository.getCurrentDonor().hasDonorAccess()) {
                MissingDonorNumberDialogFragment dialogFragment = MissingDonorNumberDialogFragment.newInstance(MissingDonorNumberDialogFragment.DataType.DONOR_STATS);
                dialogFragment.setDonorRefreshListener((DonorRefreshListener) getActivity());
                dialogFragment.show(getParentFragmentManager(), MissingDonorNumberDialogFragment.TAG);
            } else {
                DonorStatsListActivity.launch(getActivity());
            }
        } else if (viewId == R.id.my_notes_card) {
            MyNotesActivity.launch(getActivity());
        } else if (viewId == R.id.favourites_card) {
            FavouriteClinicsActivity.launch(getActivity());
        } else if (viewId == R.id.appointments_card) {
            AppointmentListActivity.launch(getActivity());

        }
    }

    /**
     * The stat type is sent in the DONOR_STAT_TYPE_KEY extra; the last-donation rows pass 0 for
     * hemoglobin, 1 for bleed time, 2 for collection volume and 3 for ferritin.
     */
    private void launchDonorStatDetails(int statType) {
        Intent intent = new Intent(getContext(), DonorStatsDetailActivity.class);
        intent.putExtra("DONOR_STAT_TYPE_KEY", statType);
        startActivity(intent);
    }

    /**
     * Picks the greeting from the hour of the device clock, not the time server. Hours 0 to 11
     * give morning, 12 to 15 afternoon and 16 to 23 evening, with the first name added when it is
     * valid. For example, 15:30 gives the afternoon greeting. With no donor the toolbar title is
     * set and the greeting text is left as it was.
     */
    private void updateToolbarTitle() {
        Donor donor = donorRepository.getCurrentDonor();

        // Calendar.getInstance uses the device time zone and clock.
        Calendar cal = Calendar.getInstance();
        int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);

        if (donor != null) {
            // The three ranges cover every value HOUR_OF_DAY can return, 0 to 23.
            if (hourOfDay >= 0 && hourOfDay < 12) { // 0 to 11:59 AM
                if (donor.isValidFirstName()) {
                    binding.toolbarGreeting.setText(getString(R.string.greeting_good_morning_name,
                            donor.getFirstName()));
                } else {
                    binding.toolbarGreeting.setText(getString(R.string.greeting_good_morning));
                }
            } else if (hourOfDay >= 12 && hourOfDay < 16) { // 12 to 3:59 PM
                if (donor.isValidFirstName()) {
                    binding.toolbarGreeting.setText(getString(R.string.greeting_good_afternoon_name,
                            donor.getFirstName()));
                } else {
                    binding.toolbarGreeting.setText(getString(R.string.greeting_good_afternoon));
                }
            } else if (hourOfDay >= 16 && hourOfDay < 24) { // 4 PM to 11:59 PM
                if (donor.isValidFirstName()) {
                    binding.toolbarGreeting.setText(getString(R.string.greeting_good_evening_name,
                            donor.getFirstName()));
                } else {
                    binding.toolbarGreeting.setText(getString(R.string.greeting_good_evening));
                }
            }
        } else {
            binding.toolbarHome.setTitle(R.string.title_activity_home);
        }
    }

    /**
     * The user and its donor must be non-null. Blood type shows only for a donor with access and
     * an ABO value, otherwise the not-available abbreviation. The donation count shows "0" for a
     * donor without access.
     */
    private void updateAccountInfo(User user) {
        Donor donor = user.getDonor();

        // An ABO value alone is not enough; donor access is also required before the blood type is
        // shown.
        if (donor.getAbo() != null && donor.hasDonorAccess()) {
            binding.inclTopNav.bloodTypeValue.setText(donor.getFullBloodType());
        } else {
            binding.inclTopNav.bloodTypeValue.setText(getString(R.string.not_available_abbreviated));
        }

        if (donor.hasDonorAccess()) {
            binding.donationCountValue.setText(String.valueOf(donor.getTotalDonations()));
        } else {
            binding.donationCountValue.setText("0");
        }
    }

    /**
     * Will attempt to update the questionnaire card.
     * If we have an ePro account, we try to update the complete questionnaire icon and the qpass icon.
     * Otherwise we load the MakDonorInformation after a short delay.
     */
    private void updateQuestionnaireButtons() {
        // The immediate path needs a current donor as well as the profile; otherwise the slower
        // information load runs.
        if (donorRepository.getCurrentDonor() != null && qPassService.hasEProgessaProfile()) {
            updateQuestionnaireNavigationButtons();
        } else {
            // The Runnable runs 3000 ms later on the looper of the thread that created this
            // Handler. Its result reaches processMakDonorInformationResponse through the view
            // model observer registered in onViewCreated.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    qPassViewModel.executeLoadMakDonorInformation();
                }
            }, 3000);//Small delay is added before calling MakeDonorInformation API
        }

    }

    /**
     * If the donor can access the questionnaire, the card shows one of two states. With a QPass
     * valid today, the questionnaire shows as completed and the QPass button is enabled and
     * pulses. Otherwise the questionnaire button is live, the QPass button is disabled, and an
     * overlay explains why. Without access, the option is hidden.
     */
    private void updateQuestionnaireNavigationButtons() {
        if (qPassService.canDonorAccessQuestionnaire()) {
            // The group is made visible before either state is set up.
            viewTodaysAppointmentBinding.completeQuestionnaireGroup.setVisibility(View.VISIBLE);
            if (qPassService.isQPassValidToday(donorRepository.getCurrentDonor())) {
                // The existing loop has to be cancelled first, because setupButtonAnimationHandler
                // does nothing while a handler exists. Without this, the questionnaire button
                // would keep pulsing and the QPass button would never start.
                cancelFullButtonAnimation();
                todaysAppointmentViewModel.onQuestionnaireButtonTapped();
                todaysAppointmentViewModel.onQuestionnaireCompleted();

                viewTodaysAppointmentBinding.completeQuestionnaireItemCount.setText("");
                viewTodaysAppointmentBinding.completeQuestionnaireItemCount.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_completed_checkmark_circular_bg));


                viewTodaysAppointmentBinding.completeQuestionnaireButton.setIcon(ContextCompat.getDrawable(getActivity(),
                        R.drawable.ic_checkmark_white));
                viewTodaysAppointmentBinding.completeQuestionnaireButton.setEnabled(false);
                viewTodaysAppointmentBinding.completeQuestionnaireButton.setOnClickListener(null);
                viewTodaysAppointmentBinding.completeQuestionnaireItemCard.setOnClickListener(null);
                viewTodaysAppointmentBinding.completeQuestionnaireItemCard.setEnabled(false);
                viewTodaysAppointmentBinding.completeQuestionnaireItemCard.setVisibility(View.VISIBLE);
                viewTodaysAppointmentBinding.navQpass.setEnabled(true);
                viewTodaysAppointmentBinding.navQpass.setOnClickListener(view -> {
                    launchQPassQuestionnaire();
                    cancelFullButtonAnimation();
                    todaysAppointmentViewModel.onQPassButtonTapped();
                    analyticsTracker.logEvent("todays_apppointment_card_qpass_tapped");
                });
                viewTodaysAppointmentBinding.qpassButtonOverlay.setOnClickListener(null);
                viewTodaysAppointmentBinding.qpassButtonOverlay.setVisibility(View.GONE);

                // The QPass button pulses only until the donor first taps it.
                if (!todaysAppointmentViewModel.isQPassButtonTapped()) {
                    setupButtonAnimationHandler(viewTodaysAppointmentBinding.navQpass);
                }
            } else {
                // The button and its item card lead to the same tap handler.
                viewTodaysAppointmentBinding.completeQuestionnaireButton.setOnClickListener(view -> executeOnCompleteQuestionnaireButtonTap());
                viewTodaysAppointmentBinding.completeQuestionnaireItemCard.setOnClickListener(view -> executeOnCompleteQuestionnaireButtonTap());
                viewTodaysAppointmentBinding.completeQuestionnaireButton.setEnabled(true);
                viewTodaysAppointmentBinding.completeQuestionnaireButton.setIcon(null);
                viewTodaysAppointmentBinding.navQpass.setEnabled(false);
                viewTodaysAppointmentBinding.navQpass.setOnClickListener(null);
                // The disabled QPass button does not get the tap, so this overlay catches it and
                // tells the donor to finish the questionnaire first.
                viewTodaysAppointmentBinding.qpassButtonOverlay.setOnClickListener(view ->
                        Snackbar.make(binding.rootLayout, getString(R.string.qpass_must_complete_questionnaire_first),
                                Snackbar.LENGTH_LONG).show());
                if (!todaysAppointmentViewModel.isQuestionnaireButtonTapped()) {
                    setupButtonAnimationHandler(viewTodaysAppointmentBinding.completeQuestionnaireButton);
                }
            }
            // Recounts completed checklist items after either state change.
            updateCompletedItemsCounter();

            // Today's-card onboarding shows once per donor; the flag is saved before the dialog is
            // shown.
            if (!preferenceManager.hasV4TodayAppointmentOnboardingDisplayed(donorRepository.getCurrentDonor())) {
                preferenceManager.setV4TodayAppointmentOnboardingDisplayed(true, donorRepository.getCurrentDonor());
                TodaysAppointmentOnboardingDialogFragment onboardingFragment = TodaysAppointmentOnboardingDialogFragment.newInstance();
                onboardingFragment.show(getParentFragmentManager(), TodaysAppointmentOnboardingDialogFragment.TAG);
            }

        } else {
            // Listeners are removed along with the hidden option so neither button reacts.
            hideCompleteQuestionnaireOption();
            viewTodaysAppointmentBinding.completeQuestionnaireButton.setOnClickListener(null);
            viewTodaysAppointmentBinding.navQpass.setOnClickListener(null);
            // Marks the onboarding as seen in the background, so it does not show later for a
            // donor who cannot access the questionnaire.
            SystemUtils.executeInBackground(() -> preferenceManager.setV4TodayAppointmentOnboardingDisplayed(true,
                    donorRepository.getCurrentDonor()));
        }
    }

    /**
     * Marking the tap stops onResume and updateQuestionnaireNavigationButtons from setting up the
     * questionnaire pulse again.
     */
    private void executeOnCompleteQuestionnaireButtonTap() {
        cancelFullButtonAnimation();
        todaysAppointmentViewModel.onQuestionnaireButtonTapped();
        launchQPassQuestionnaire();
        analyticsTracker.logEvent("complete_questionnaire_tapped");
    }

    /**
     * Only one loop runs at a time: while animatedButtonHandler is non-null, later calls only log.
     * The first pulse comes after 2000 ms and then one every 5000 ms. The loop stops posting when
     * the fragment is not visible or the handler has been cleared.
     */
    private synchronized void setupButtonAnimationHandler(View viewToAnimate) {
        // The null check and the assignment sit in one synchronized method, so two calls cannot
        // both create a loop.
        if (animatedButtonHandler == null) {
            animatedButtonHandler = new Handler();
            createPulseAnimation(viewToAnimate);
            animatedButtonHandlerRunnable = new Runnable() {
                @Override
                public void run() {
                    // If the fragment is not visible, the loop ends but the handler stays set, so
                    // a new setup call does nothing until cancelFullButtonAnimation clears it.
                    if (animatedButtonHandler != null && isVisible()) {
                        if (!questionnaireQPassButtonAnimator.isRunning()) {
                            questionnaireQPassButtonAnimator.start();
                        }
                        // Reposting from inside run() keeps the loop going until one of the checks
                        // above fails.
                        animatedButtonHandler.postDelayed(this, 5000);
                        CBSLogger.logDebug(TAG, "run post delayed: Handler is " + animatedButtonHandler);
                    } else {
                        CBSLogger.logDebug(TAG, "Not setting post delayed. Handler is null");
                    }
                }
            };
            // The first pulse is delayed 2000 ms after setup.
            animatedButtonHandler.postDelayed(animatedButtonHandlerRunnable, 2000);
        } else {
            CBSLogger.logDebug(TAG, "IN setupButtonAnimation: NOT setting up");
        }
    }

    /**
     * Builds the animator only when none exists. cancelFullButtonAnimation always nulls it, so
     * each new loop gets an animator bound to its own view.
     */
    private void createPulseAnimation(View viewToAnimate) {
        if (questionnaireQPassButtonAnimator == null) {
            // The scale goes from 1.0 to 1.1 and back over 250 ms; with one repeat, one pulse
            // plays twice, about 500 ms in all.
            questionnaireQPassButtonAnimator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
            questionnaireQPassButtonAnimator.setDuration(250);
            questionnaireQPassButtonAnimator.setRepeatCount(1);
            questionnaireQPassButtonAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // The same value sets both axes, so the view grows evenly around its pivot.
            questionnaireQPassButtonAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    viewToAnimate.setScaleX(value);
                    viewToAnimate.setScaleY(value);
                }
            });
        }
    }

    /**
     * Fills item_x_of_y with the view model's completed and total counts, for example 2 and 6.
     */
    private void updateCompletedItemsCounter() {
        String completedItemsCount = todaysAppointmentViewModel.retrieveCompletedItemsCount();
        String totalItemCount = todaysAppointmentViewModel.retrieveTotalItemCount();
        viewTodaysAppointmentBinding.checklistItemsCompletedCounter.setText(getString(R.string.item_x_of_y,
                completedItemsCount, totalItemCount));
    }

    /**
     * Only SUCCESS and ERROR are handled; LOADING and any other status change nothing.
     */
    private void processMakDonorInformationResponse(Resource<MakDonorInformation> makDonorInformationResource) {
        switch (makDonorInformationResource.getStatus()) {
            case SUCCESS:
                onMakDonorInformationRetrievalSuccess();
                break;

            case ERROR:
                onMakDonorInformationRetrievalFailure(makDonorInformationResource.getServerError());
                break;
        }
    }

    private void onMakDonorInformationRetrievalSuccess() {
        updateQuestionnaireNavigationButtons();
    }

    /**
     * The questionnaire option is hidden on every failure. A 404 gets no snackbar; a null error or
     * any other status shows the data-load snackbar.
     */
    private void onMakDonorInformationRetrievalFailure(ServerError serverError) {
        hideCompleteQuestionnaireOption();

        // Checking for null first means a missing error still leads to a snackbar.
        if ((serverError == null) || !serverError.isHttpStatus(HttpStatus.NOT_FOUND.value())) {
            showDataLoadErrorSnackBar(serverError);
        }
    }

    /**
     * Hides the questionnaire group and its item card, then notifies the view model and recounts.
     * The recount comes after the view model call, so the counter reflects the option being gone.
     */
    private void hideCompleteQuestionnaireOption() {
        viewTodaysAppointmentBinding.completeQuestionnaireGroup.setVisibility(View.GONE);
        viewTodaysAppointmentBinding.completeQuestionnaireItemCard.setVisibility(View.GONE);
        // Must run before updateCompletedItemsCounter so the new totals are read.
        todaysAppointmentViewModel.onQuestionnaireOptionHidden();
        viewTodaysAppointmentBinding.selfieItemCount.setText("5");
        updateCompletedItemsCounter();
        cancelFullButtonAnimation();
    }

    /**
     * Tears down the whole pulse loop; safe to call more than once, since every step checks for
     * null or simply assigns null.
     */
    private void cancelFullButtonAnimation() {
        if (animatedButtonHandler != null) {
            animatedButtonHandler.removeCallbacks(animatedButtonHandlerRunnable);
        }
        // removeCallbacks drops a pending runnable. Nulling the field stops one already running:
        // run() checks animatedButtonHandler before it starts the animator or posts again.
        animatedButtonHandler = null;
        animatedButtonHandlerRunnable = null;

        // Removing the update listeners drops the reference to the animated view before the
        // animator itself is released.
        if (questionnaireQPassButtonAnimator != null) {
            if ( questionnaireQPassButtonAnimator.isRunning()) {
                questionnaireQPassButtonAnimator.cancel();
            }
            questionnaireQPassButtonAnimator.removeAllUpdateListeners();
            questionnaireQPassButtonAnimator = null;
        }
    }

    /**
     * Maps each status to its handler; any other status is ignored.
     */
    private void processLastDonationStats(Resource<LastDonationStats> lastDonationStatsResource) {
        switch (lastDonationStatsResource.getStatus()) {
            case LOADING:
                onLastDonationStatsRetrievalLoading();
                break;

            case SUCCESS:
                onLastDonationStatsRetrievalSuccess(lastDonationStatsResource.getData());
                break;

            case ERROR:
                onLastDonationStatsRetrievalFailure(lastDonationStatsResource);
                break;
        }
    }

    private void onLastDonationStatsRetrievalLoading() {
        viewLastDonationBinding.lastDonationContainer.setAlpha(0.5f);
        viewLastDonationBinding.lastDonationSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * Places the last-donation view and fills its four stats. With no attendance date, both rows
     * are hidden and the view is detached. Otherwise a gap under 6 days by
     * DateUtils.numberOfDaysBetween puts it in the top row, and any larger gap puts it in the
     * bottom row. For example, a gap of 3 goes to the top and 10 to the bottom.
     */
    private void onLastDonationStatsRetrievalSuccess(LastDonationStats lastDonationStats) {
        hideLastDonationLoadingIndicators();

        // A null date hides both containers, detaches the view from whichever one held it, and
        // clears the marker.
        if (lastDonationStats.getAttendanceDate() == null) {
            // Hide the whole section (both containers, aka top and bottom)
            binding.lastDonationRowTop.setVisibility(View.GONE);
            binding.lastDonationRowBottom.setVisibility(View.GONE);
            // Detaching lets a later emission add the view to either row without the view already
            // having a parent.
            if (activeLastDonationContainer != null) {
                activeLastDonationContainer.removeView(viewLastDonationBinding.getRoot());
            }
            activeLastDonationContainer = null;
        } else {
            // When the view is already in the right row nothing moves. A swap removes it from the
            // other row first, because a view can have only one parent, then hides that row.
            if (DateUtils.numberOfDaysBetween(lastDonationStats.getAttendanceDate(), timeServer.currentLocalDate()) < 6) {
                // Put in top container
                if (activeLastDonationContainer == null) {
                    binding.lastDonationRowTop.addView(viewLastDonationBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    activeLastDonationContainer = binding.lastDonationRowTop;
                } else if (activeLastDonationContainer != binding.lastDonationRowTop) {
                    // Need to swap layouts
                    binding.lastDonationRowBottom.removeView(viewLastDonationBinding.getRoot());
                    // The view fills the width of its row and wraps its content height.
                    binding.lastDonationRowTop.addView(viewLastDonationBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    activeLastDonationContainer = binding.lastDonationRowTop;
                    binding.lastDonationRowBottom.setVisibility(View.GONE);
                }
            } else {
                // Put in bottom container
                if (activeLastDonationContainer == null) {
                    binding.lastDonationRowBottom.addView(viewLastDonationBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    activeLastDonationContainer = binding.lastDonationRowBottom;
                } else if (activeLastDonationContainer != binding.lastDonationRowBottom) {
                    // Need to swap layouts
                    binding.lastDonationRowTop.removeView(viewLastDonationBinding.getRoot());
                    binding.lastDonationRowBottom.addView(viewLastDonationBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    activeLastDonationContainer = binding.lastDonationRowBottom;
                    binding.lastDonationRowTop.setVisibility(View.GONE);
                }
            }

            // The pattern "#" prints no decimals; DecimalFormat rounds half-even, so 143.6 gives
            // "144" and 142.5 gives "142".
            DecimalFormat decimalFormat = new DecimalFormat("#");
            viewLastDonationBinding.lastDonationDate.setText(lastDonationDateFormatter.print(lastDonationStats.getAttendanceDate()));

            // A blank collection type leaves the label and icon as they were. Otherwise ViewUtils
            // tints the icon and decides whether the label and icon are shown.
            if (StringUtils.isNotBlank(lastDonationStats.getCollectionType())) {
                boolean showDetails = ViewUtils.adjustImageViewTintByCollectionType(getActivity(),
                        lastDonationStats.getCollectionType(), viewLastDonationBinding.lastDonationCollectionTypeIcon);
                if (showDetails) {
                    viewLastDonationBinding.lastDonationCollectionType.setText(
                            CollectionTypeValues.toLabel(getActivity(), lastDonationStats.getCollectionType()));
                    viewLastDonationBinding.lastDonationCollectionTypeIcon.setVisibility(View.VISIBLE);
                    viewLastDonationBinding.lastDonationCollectionType.setVisibility(View.VISIBLE);
                } else {
                    viewLastDonationBinding.lastDonationCollectionTypeIcon.setVisibility(View.GONE);
                    viewLastDonationBinding.lastDonationCollectionType.setVisibility(View.GONE);
                }
            }

            // These flags record which stats were shown so the dividers below can be set.
            boolean displayedHemoglobin = false;
            boolean displayedBleedTime = false;
            boolean displayedCollectionVolume = false;
            boolean displayedFerritin = false;

            if (lastDonationStats.getHemoglobinValue() != null) {
                viewLastDonationBinding.lastHemoglobinValue.setText(getString(R.string.value_unit_hemoglobin,
                        decimalFormat.format(lastDonationStats.getHemoglobinValue())));
                viewLastDonationBinding.hemoglobinGroup.setVisibility(View.VISIBLE);
                viewLastDonationBinding.hemoglobinTitle.setOnClickListener(view -> launchDonorStatDetails(0));
                displayedHemoglobin = true;
            } else {
                viewLastDonationBinding.hemoglobinGroup.setVisibility(View.GONE);
            }

            if (lastDonationStats.getBleedTimeValue() != null) {
                viewLastDonationBinding.lastBleedTimeValue.setText(getString(R.string.value_unit_bleed_time,
                        decimalFormat.format(lastDonationStats.getBleedTimeValue())));
                viewLastDonationBinding.bleedTimeGroup.setVisibility(View.VISIBLE);
                viewLastDonationBinding.bleedTimeTapArea.setOnClickListener(view -> launchDonorStatDetails(1));
                displayedBleedTime = true;
            } else {
                viewLastDonationBinding.bleedTimeGroup.setVisibility(View.GONE);
            }

            if (lastDonationStats.getCollectionVolumeValue() != null) {
                String collectionVolumeText = getString(R.string.value_unit_collection_volume_asterisk,
                        decimalFormat.format(lastDonationStats.getCollectionVolumeValue()));
                SpannableStringBuilder volumeText = new SpannableStringBuilder(collectionVolumeText);
                // The spans cover only the last character, the asterisk from the format string,
                // which becomes a colored superscript.
                volumeText.setSpan(new SuperscriptSpan(), collectionVolumeText.length() - 1, collectionVolumeText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                volumeText.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.asterisk_superscript,
                        getActivity().getTheme())), collectionVolumeText.length() - 1, collectionVolumeText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewLastDonationBinding.lastCollectionVolumeValue.setText(volumeText);
                viewLastDonationBinding.collectionVolumeGroup.setVisibility(View.VISIBLE);

                viewLastDonationBinding.collectionVolumeTapArea.setOnClickListener(view -> launchDonorStatDetails(2));
                displayedCollectionVolume = true;
            } else {
                viewLastDonationBinding.collectionVolumeGroup.setVisibility(View.GONE);
            }

            if (lastDonationStats.getFerritinValue() != null) {
                // Ferritin uses Float.toString, not the integer format, so 45 prints as "45.0".
                viewLastDonationBinding.lastFerritinValue.setText(getString(R.string.value_unit_ferritin, Float.toString(lastDonationStats.getFerritinValue().floatValue())));
                viewLastDonationBinding.ferritinGroup.setVisibility(View.VISIBLE);
                viewLastDonationBinding.ferritinTitle.setOnClickListener(view -> launchDonorStatDetails(3));
                viewLastDonationBinding.thirdDonationStatsDivider.setVisibility(View.VISIBLE);
                displayedFerritin = true;
            } else {
                viewLastDonationBinding.ferritinGroup.setVisibility(View.GONE);
                viewLastDonationBinding.thirdDonationStatsDivider.setVisibility(View.INVISIBLE);
            }

            // The first divider is hidden only when hemoglobin is the only stat shown.
            if (displayedHemoglobin && !displayedBleedTime && !displayedCollectionVolume && !displayedFerritin) {
                viewLastDonationBinding.firstDonationStatsDivider.setVisibility(View.INVISIBLE);
            } else {
                viewLastDonationBinding.firstDonationStatsDivider.setVisibility(View.VISIBLE);
            }

            // The second divider is hidden only when bleed time is the only stat shown; the third
            // follows ferritin above.
            if (!displayedHemoglobin && displayedBleedTime && !displayedCollectionVolume && !displayedFerritin) {
                viewLastDonationBinding.secondDonationStatsDivider.setVisibility(View.INVISIBLE);
            } else {
                viewLastDonationBinding.secondDonationStatsDivider.setVisibility(View.VISIBLE);
            }

            // With no stats at all the active row is hidden. Otherwise it is shown and the info
            // icon's touch area is enlarged by 10 on each side.
            if (!displayedHemoglobin && !displayedBleedTime && !displayedCollectionVolume && !displayedFerritin) {
                AnimationHelper.hideGivenView(binding.scrollContainer,
                        activeLastDonationContainer);
            } else {
                AnimationHelper.showHiddenView(binding.scrollContainer, activeLastDonationContainer);
                // The enlarged touch area makes the small info icon easier to tap.
                ViewUtils.increaseTouchableArea(viewLastDonationBinding.lastDonationInfo, 10, 10, 10, 10);
            }
        }
    }

    private void hideLastDonationLoadingIndicators() {
        viewLastDonationBinding.lastDonationContainer.setAlpha(1.0f);
        viewLastDonationBinding.lastDonationSpinner.setVisibility(View.GONE);
    }

    /**
     * Cached data, if the resource carries any, is still shown, with an error snackbar. With no
     * data, the loading indicators are cleared and the active row is hidden.
     */
    private void onLastDonationStatsRetrievalFailure(Resource<LastDonationStats> lastDonationStatsResource) {
        ServerError serverError = lastDonationStatsResource.getServerError();
        LastDonationStats data = lastDonationStatsResource.getData();

        // Data returned with an error is shown as it would be on success.
        if (data != null) {
            onLastDonationStatsRetrievalSuccess(data);
            showDataLoadErrorSnackBar(serverError);
        } else {
            hideLastDonationLoadingIndicators();
            AnimationHelper.hideGivenView(binding.scrollContainer, activeLastDonationContainer);
        }
    }

    /**
     * Timeout is checked before connection error, and either replaces the generic message. For
     * example, an error that has both codes shows the timeout text. The isAdded check comes first
     * because getString needs an attached context.
     */
    private void showDataLoadErrorSnackBar(ServerError serverError) {
        if (isAdded()) {
            String errorMessage = getString(R.string.problem_loading_data);

            if (serverError != null) {
                // Only these two codes change the message; any other error keeps the generic text.
                if (serverError.containsErrorCode(ErrorCode.SOCKET_TIMEOUT)) {
                    errorMessage = getString(R.string.error_connection_timeout_generic);
                } else if (serverError.containsErrorCode(ErrorCode.CONNECTION_ERROR)) {
                    errorMessage = getString(R.string.error_no_internet);
                }
            }

            Snackbar.make(binding.rootLayout, errorMessage, 5000).show();
        }
    }

    /**
     * Measures where the suggestion button sits so the dialog can be placed next to it. Any
     * existing suggestion dialog is dismissed first, so at most one is shown. A null appointment
     * only dismisses the old one.
     */
    private void showSuggestedAppointment(AppointmentData appt, boolean showAsPopup) {
        Rect r = new Rect();
        View decor = getActivity().getWindow().getDecorView();
        decor.getWindowVisibleDisplayFrame(r);

        int statusBarHeight = r.top;
        int[] loc = new int[2];
        viewWhenCanIDonateBinding.appointmentSuggestionBtn.getLocationInWindow(loc);

        Point displaySize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(displaySize);

        // The offset from the top excludes the status bar, and the offset from the right is
        // measured to the button's right edge. For example, a button at y 400 with a 60 px status
        // bar gives 340; a screen 1080 wide with the button at x 900 and width 120 gives 60.
        int diffFromTop = loc[1] - statusBarHeight;
        int diffFromRight = displaySize.x - loc[0] - viewWhenCanIDonateBinding.appointmentSuggestionBtn.getWidth();

        // The fragment may not be attached
        if (isAdded()) {
            // In case dialogFragment was already created and displayed, dismiss it to clean up resources.
            FindClinicSuggestionDialog findClinicSuggestionDialog = (FindClinicSuggestionDialog)
                    getParentFragmentManager().findFragmentByTag(FindClinicSuggestionDialog.TAG);
            // Dismissing an existing dialog first keeps a second one from stacking on top of it.
            if (findClinicSuggestionDialog != null) {
                findClinicSuggestionDialog.dismiss();
            }

            // A null appointment stops here, after any old dialog has been dismissed.
            if (appt != null) {
                FindClinicSuggestionDialog dialogFragment = FindClinicSuggestionDialog.newInstance(appt, diffFromTop, diffFromRight,
                        showAsPopup);
                dialogFragment.show(getParentFragmentManager(), FindClinicSuggestionDialog.TAG);
            }
        }
    }

    /**
     * Reads the booking result that the host intent carries after a booking.
     */
    private void showAppointmentPrompts() {
        Intent intent = getActivity().getIntent();
        AppointmentData appt = null;

        if (intent != null && intent.hasExtra("EXTRA_RESULT_BOOKING_SUCCESS")) {
            appt = (AppointmentData) intent.getSerializableExtra("EXTRA_RESULT_BOOKING_SUCCESS");
            // Removing the extra stops later list updates and re-creations from showing the dialog
            // again.
            intent.removeExtra("EXTRA_RESULT_BOOKING_SUCCESS");
        }

        if (appt != null) {
            showAppointmentSuccessDialog(appt);
        }
    }

    /**
     * Counts bookings per donor for the rate-us prompt. The dialog's positive button is tied to
     * showRateUsDialog only when the donor cannot access the questionnaire, the prompt has not
     * been shown, and the new count is above 1.
     */
    private void showAppointmentSuccessDialog(AppointmentData appt) {
        if (isAdded()) {
            AppointmentBookingSuccessDialog dialog = AppointmentBookingSuccessDialog.newInstance(appt);
            if (appt != null) {
                // The counter is raised before the check. For example, the first booking takes it
                // from 0 to 1 and gives no prompt; the second takes it to 2 and allows the prompt.
                int numberOfAppointmentBooked = preferenceManager.getNumOfAppointmentsBookedBeforeRateUs(
                        donorRepository.getCurrentDonor());
                preferenceManager.setNumOfAppointmentsBookedBeforeRateUs(numberOfAppointmentBooked + 1, donorRepository.getCurrentDonor());
                // When any condition fails, the success dialog shows without the rate-us listener.
                if (!qPassService.canDonorAccessQuestionnaire() && !preferenceManager.getRateUsDialogShown(donorRepository.getCurrentDonor()) &&
                        (preferenceManager.getNumOfAppointmentsBookedBeforeRateUs(donorRepository.getCurrentDonor()) > 1)) {
                    reviewManager = ReviewManagerFactory.create(getActivity());
                    dialog.setPositiveButtonOnClickListener(this);
                }
                dialog.show(getParentFragmentManager(), AppointmentBookingSuccessDialog.TAG);
            }
        }
    }

    /**
     * Shows the suggestion button while the repository holds a suggestion.
     */
    private void updateSuggestionIconDisplay() {
        if (appointmentSuggestionRepository.containsSuggestedAppointmentData()) {
            viewWhenCanIDonateBinding.appointmentSuggestionBtn.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, keeps the button's space so the card layout does not shift.
            viewWhenCanIDonateBinding.appointmentSuggestionBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When the remote config flag outage_message_enabled is true, the popup is suppressed; without
     * an instance the popup is allowed.
     */
    private boolean isOkToShowAppointmentSuggestionPopup() {
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        if (instance != null) {
            boolean doNotShowPopup = instance.getBoolean("outage_message_enabled");
            return !doNotShowPopup;
        } else {
            return true;
        }
    }

    /**
     * The refresh finishes asynchronously, so the fragment may no longer be attached when this
     * runs.
     */
    @Override
    public void onUserRefreshSuccess(User user) {
        if (isAdded()) {
            updateAccountInfo(user);
        }
    }

    /**
     * showDataLoadErrorSnackBar does its own isAdded check, so no check is needed here.
     */
    @Override
    public void onUserRefreshError(ServerError serverError) {
        showDataLoadErrorSnackBar(serverError);
    }
}
