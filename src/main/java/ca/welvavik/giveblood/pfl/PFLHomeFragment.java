package ca.welvavik.giveblood.pfl;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.account.SignUpActivity;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.FragmentPflHomeBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.CancelAppointmentDialogFragment;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentActivity;
import ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsListActivity;
import ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsViewModel;
import ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsListActivity;
import ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsViewModel;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.pfl.model.DataUpdatesByChampion;
import ca.welvavik.giveblood.pfl.model.GroupAppointment;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.pfl.model.JoinAnOrganization;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.model.OrgStatistics;
import ca.welvavik.giveblood.pfl.search.LocalOrganizationSearchActivity;
import ca.welvavik.giveblood.pfl.search.OrganizationSearchActivity;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.FileUtils;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.PermissionUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.view.TeamDonationShareImageRenderer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Home screen for the user's PFL organizations.
 * It lets users view the different organizations they belong to or champion, along with
 * the team statistics and group appointments of the selected organization.
 *
 * It also serves as landing page for invite links given to join an organization,
 * either as a donor member or as a champion.
 * The viewing of the organization level details is a separate Activity
 */
public class PFLHomeFragment extends Fragment implements OrganizationSelectorDialog.SelectedOrganizationListener,
        JoinOrganizationConfirmationDialog.JoinOrganizationListener {

    public static final String TAG = "PFLHomeFragment";

    /**
     * The invite link PFL id and its source arrive through newInstance. The org to view arrives
     * through newInstanceForOrgId. Source 1 is a donor invite and 2 is a champion invite.
     */
    private static final String PFL_ID_FROM_EMAIL_LINK_ARG = "PFL_ID_FROM_EMAIL_LINK_ARG";
    private static final String PFL_ID_SOURCE_ARG = "PFL_ID_SOURCE_ARG";
    private static final String PFL_ORG_ID_TO_VIEW_ARG = "PFL_ORG_ID_TO_VIEW_ARG";

    // sources of the PFL ID passed in the arguments
    private static final int PFL_ID_SOURCE_DONOR = 1;
    private static final int PFL_ID_SOURCE_CHAMPION = 2;

    @Inject
    Session session;

    @Inject
    ServerErrorFactory serverErrorFactory;

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    ConnectionManager connectionManager;
    @Inject
    ProvisioningDataStore provisioningDataStore;

    @Inject
    MyPFLOrganizationService myPFLOrganizationService;

    @Inject
    MyPFLOrganizationService pflOrganizationService;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    GoogleCalendarFacade googleCalendarFacade;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ErrorDialog errorDialog;

    /**
     * Duration in milliseconds of each logo fade, out and in.
     */
    private static final int LOGO_ALPHA_CHANGE_DURATION = 200;
    private ActivityResultLauncher<Intent> editTeamDataByChampionLauncher;
    private ActivityResultLauncher<Intent> bookChangeOrViewGroupAppointmentsLauncher;
    private ActivityResultLauncher<Intent> joinAnOrganisationLauncher;
    private ActivityResultLauncher<Intent> createDonorFromChampionLauncher;
    private ActivityResultLauncher<Intent> viewOrganizationDetailsLauncher;

    /**
     * Placeholder shown in every statistics field until real values arrive.
     */
    private static final String noTeamDataPlaceholder = "0";
    private PFLHomeViewModel viewModel;
    private GroupAppointmentsViewModel reservedAppointmentSlotsViewModel;
    private MyGroupAppointmentsViewModel myGroupAppointmentsViewModel;
    private DateTimeFormatter appointmentDateFormatter;
    private DateTimeFormatter appointmentHoursFormatter;

    private String pflIdFromEmailLink = null;
    /**
     * -1 means no source was given.
     */
    private int pflIdSource = -1;

    private String pflOrgIdToView = null;

    /**
     * We need this in case the user is asked to join a local branch
     */
    private String newlyJoinedOrganizationPartnerId = null;
    /**
     * Holds the latest image write for the displayed org; null when there is nothing to share.
     */
    private DonationsImageAsyncTask imageAsyncTask;
    private boolean newDonorAccountJustCreated = false;
    /**
     * The appointment being cancelled, kept until the cancel result arrives so its calendar entry
     * can be removed.
     */
    private AppointmentData cancelledCalendarAppointment;

    /**
     * Indicates whether the team logo is displayed at the top of the screen or on the side
     */
    private boolean displayLogoOnTop = false;

    private FragmentPflHomeBinding binding;

    /**
     * Use {@link #newInstance(String, Integer)} instead
     */
    public PFLHomeFragment() {
    }

    /**
     * Creates a new instance of this Fragment given specified arguments
     *
     * @param pflId if screen is launched for a PFL ID
     * @param pflIdSource the source of the PFL ID
     */
    public static PFLHomeFragment newInstance(@Nullable String pflId, @Nullable Integer pflIdSource) {
        PFLHomeFragment fragment = new PFLHomeFragment();

        Bundle args = new Bundle();
        args.putString(PFL_ID_FROM_EMAIL_LINK_ARG, pflId);
        if (pflIdSource != null) {
            args.putInt(PFL_ID_SOURCE_ARG, pflIdSource);
        }
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Creates a new instance of this Fragment for viewing a given org profile
     *
     * @param orgPartnerId the target org to view
     * @return a configured instance of PFLHomeFragment with specified target
     */
    public static PFLHomeFragment newInstanceForOrgId(@Nullable String orgPartnerId) {
        PFLHomeFragment fragment = new PFLHomeFragment();

        Bundle args = new Bundle();
        args.putString(PFL_ORG_ID_TO_VIEW_ARG, orgPartnerId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Formatters use the app's supported locale so date and time text matches the app
        // language.
        appointmentDateFormatter = DateTimeFormat.forPattern(
                getString(R.string.EEEE_MMM_d)).withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
        appointmentHoursFormatter = DateTimeFormat.forPattern(
                getString(R.string.h_mm_a)).withLocale(LocaleUtil.getAppSupportedLocale(getContext()));
    }

    /** @inheritDoc */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentPflHomeBinding.inflate(inflater, container, false);

        // inject dependencies
        GiveBlood.getGiveBloodComponent().inject(this);

        return binding.getRoot();
    }

    /** @inheritDoc */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // we are using the Android Jetpack Menu support
        final MenuProvider menuProvider = new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_organization_select, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // The menu item is always reported as handled; the selector is shown only while
                // the fragment is attached.
                if (menuItem.getItemId() == R.id.action_select_organization) {
                    // User chose the "select organization" item, show the app organization selector dialog...
                    if (PFLHomeFragment.this.isAdded()) {
                        List<OrgMembershipInfo> orgsToDisplay = pflOrganizationRepository.getMyPFLOrganizationMemberships();
                        OrganizationSelectorDialog organizationSelectorDialog =
                                OrganizationSelectorDialog.newInstance(orgsToDisplay);
                        organizationSelectorDialog.setRowOnClickListener(PFLHomeFragment.this);
                        organizationSelectorDialog.show(getParentFragmentManager(), "OrganizationSelectorDialog");
                    }
                    return true;
                }

                return false;
            }
        };

        // Tied to the view lifecycle, so the menu item is removed when the view is destroyed and
        // is not duplicated when the view is recreated.
        requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner());

        // we allow the content in the scrollview to scroll below the gesture area
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainContainer, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
                // Only the bottom system bar inset is applied, as padding. Returning CONSUMED
                // stops the insets reaching child views.
                Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Apply the bottom system bar inset as bottom padding of the view
                view.setPadding(0, 0, 0, systemBars.bottom);

                // Return CONSUMED if you don't want want the window insets to keep passing down
                // the hierarchy to other views, otherwise return the original insets object.
                return WindowInsetsCompat.CONSUMED;
            }
        });

        // Missing arguments leave no invite link, source -1 and no target org.
        pflIdFromEmailLink = getArguments() != null ? getArguments().getString(PFL_ID_FROM_EMAIL_LINK_ARG, null) : null;
        pflIdSource = getArguments() != null ? getArguments().getInt(PFL_ID_SOURCE_ARG, -1) : -1;
        pflOrgIdToView = getArguments() != null ? getArguments().getString(PFL_ORG_ID_TO_VIEW_ARG, null) : null;

        try {
            int screenHeight = ViewUtils.getScreenHeight(getActivity());
            // Screens 1920 px tall or less use the side logo layout; taller ones use the top
            // layout. If the height cannot be read, the top layout is used.
            if (screenHeight <= 1920) {
                displayLogoOnTop = false;
                binding.pflOrgLogo.setVisibility(View.GONE);
                binding.pflOrgName.setVisibility(View.GONE);
                binding.pflOrgLogoSide.setVisibility(View.VISIBLE);
                binding.pflOrgNameSide.setVisibility(View.VISIBLE);
            } else {
                displayLogoOnTop = true;
                binding.pflOrgLogo.setVisibility(View.VISIBLE);
                binding.pflOrgName.setVisibility(View.VISIBLE);
                binding.pflOrgLogoSide.setVisibility(View.GONE);
                binding.pflOrgNameSide.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            displayLogoOnTop = true;
            binding.pflOrgLogo.setVisibility(View.VISIBLE);
            binding.pflOrgName.setVisibility(View.VISIBLE);
            binding.pflOrgLogoSide.setVisibility(View.GONE);
            binding.pflOrgNameSide.setVisibility(View.GONE);
        }

        if (SystemUtils.isSystemInNightMode(getActivity()) ) {
            binding.pflOrgLogoSide.setBackgroundColor(ContextCompat.getColor(getActivity(),
                                                                             R.color.pfl_logo_background));
            binding.pflOrgLogo.setBackgroundColor(ContextCompat.getColor(getActivity(),
                                                                         R.color.pfl_logo_background));
        }

        initializeSwipeRefresh();

        // Setup for donor MyPFLOrganizations membership retrieval
        viewModel = new ViewModelProvider(this).get(PFLHomeViewModel.class);
        // inject dependencies
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        reservedAppointmentSlotsViewModel =
                new ViewModelProvider(this).get(GroupAppointmentsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(reservedAppointmentSlotsViewModel);

        myGroupAppointmentsViewModel =
                new ViewModelProvider(this).get(MyGroupAppointmentsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(myGroupAppointmentsViewModel);

        // ensure processing updates is done on the main thread
        viewModel.getOrgProfileLoadingStatus().observe(getViewLifecycleOwner(),
                resource -> processOrgProfileLoadingStatus(resource));

        // Observers use the view lifecycle owner, so they stop before onDestroyView clears the
        // binding they write to.
        viewModel.getOrgMembershipsRefreshStatus().observe(getViewLifecycleOwner(),
                resource -> processOrgMembershipsRefreshStatus(resource));

        viewModel.getDonorDonationCountDisplayData().observe(getViewLifecycleOwner(),
                resource -> processDonorDonationCountDisplay(resource));

        viewModel.getOrganizationToJoinViaInvite().observe(getViewLifecycleOwner(),
                resource -> processOrgToJoinByInviteStatus(resource));

        viewModel.getJoinOrganizationResult().observe(getViewLifecycleOwner(),
                resource -> processJoinOrganizationResult(resource));

        reservedAppointmentSlotsViewModel.getGroupAppointments()
                .observe(getViewLifecycleOwner(), resource -> processGroupAppointmentsChanged(resource));

        myGroupAppointmentsViewModel.getStopAppointmentSpinner().observe(getViewLifecycleOwner(), stopSpinner -> hideMyAppointmentsSpinner());

        myGroupAppointmentsViewModel.getMyGroupAppointments().observe(getViewLifecycleOwner(),
                resource -> processMyGroupAppointmentsChanged(resource));

        myGroupAppointmentsViewModel.getCancelAppointmentStatus().observe(getViewLifecycleOwner(),
                resource -> processCancelAppointmentResult(resource));

        // Load org data
        viewModel.getCurrentOrganizationMembershipData().observe(getViewLifecycleOwner(), orgMembershipInfo -> {
            // Every change of the current org goes through loadOrgData; a null value shows the
            // no-organization screen.
            loadOrgData(orgMembershipInfo);
        });

        // we try to refresh the last organization displayed immediately from cached data
        // NOTE IF THIS ISN'T SET THIS WILL TRIGGER A NETWORK REQUEST ON LOADING VIEW MODEL
        OrgMembershipInfo orgMembershipInfoToDisplay;
        // An explicit org to view takes priority and is stored as the last viewed org. Otherwise
        // the repository picks the org to display.
        if (StringUtils.isNotBlank(pflOrgIdToView)) {
           orgMembershipInfoToDisplay = pflOrganizationRepository.retrieveOrgMembershipDetails(pflOrgIdToView);
           // we will set this, if there is an org specified which we will want to display next
           preferenceManager.setLastPFLOrgViewed(orgMembershipInfoToDisplay);

        } else {
            orgMembershipInfoToDisplay = pflOrganizationRepository.retrieveOrganizationToDisplay();
        }

        // to avoid the case where we show a partially cached logo from another org image loads for the subsequent org
        if (orgMembershipInfoToDisplay != null) {
            MyPFLOrganization myPFLOrganization =
                    pflOrganizationRepository
                            .getCachedOrganizationProfile(orgMembershipInfoToDisplay.getOrgPartnerId());
            // Applies only when a cached profile exists and it records no logo. Without a cache
            // the logo view keeps its visibility.
            if (myPFLOrganization != null && StringUtils.isBlank(myPFLOrganization.getLogoLastUpdateDate())) {
                // if the last organization viewed doesn't have a logo, we should just hide the logo display box
                // this avoids getting the artifact where we show a org logo box from a previous org which has
                // hasn't fully loaded the new logo
                binding.pflOrgLogo.setVisibility(View.GONE);
            }
        }

        // Normal launch without an invite link: show the chosen org, or fetch memberships when
        // none is known.
        if (pflIdFromEmailLink == null) {
            refreshOrgToDisplay(orgMembershipInfoToDisplay);
        } else {
            // Champion-only users cannot join as donor members. Their invite links only choose
            // which org to display.
            if (userRepository.isChampionOnly()) {
                // Champions are not allowed to join orgs as members, thus this results in a dialog
                // note that this is independent of them being members of the given org or not
                if (this.pflIdSource == PFL_ID_SOURCE_DONOR) {
                    // we do not continue as a member, we redirect to the current team
                    BasicFragmentDialog mustBeDonorDialog =
                            BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation),
                                    getString(R.string.must_be_a_donor_to_join));
                    mustBeDonorDialog.show(getParentFragmentManager(), "MUST_BE_DONOR_DIALOG");
                    // A donor invite is refused for champion-only users and the previously chosen
                    // org is shown.
                    refreshOrgToDisplay(orgMembershipInfoToDisplay);
                } else if (this.pflIdSource == PFL_ID_SOURCE_CHAMPION) {
                    // we now must check if the champion actually belongs to the org
                    if (userRepository.isUserChampionForTeamByPflId(pflIdFromEmailLink)) {
                        // we display the org they belong to
                        orgMembershipInfoToDisplay = pflOrganizationRepository.retrieveOrgMembershipDetails(pflIdFromEmailLink);
                    } else {
                        // we notify them that they are not in the right org to be activated as a champion
                        // and default on whatever was previously there
                        BasicFragmentDialog notChampionOfTeamDialog =
                                BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation),
                                        getString(R.string.not_a_member_of_team));
                        // A champion invite for a team they do not champion shows this dialog and
                        // falls back to the previously chosen org.
                        notChampionOfTeamDialog.show(getParentFragmentManager(), "NOT_MEMBER_OF_TEAM_DIALOG");
                    }
                    refreshOrgToDisplay(orgMembershipInfoToDisplay);
                }
            } else {
                // The lookup result arrives in processOrgToJoinByInviteStatus, which decides
                // between joining and just displaying.
                viewModel.findOrgByPflId(pflIdFromEmailLink);
            }
        }

        initializeOnClickListeners();
        // Activity result launchers must be registered before the fragment reaches STARTED.
        // onViewCreated runs while it is still CREATED.
        createActivityLaunchers();
    }

    private void refreshOrgToDisplay(OrgMembershipInfo orgMembershipInfoToDisplay) {
        if (orgMembershipInfoToDisplay != null) {
            viewModel.setCurrentOrganizationMembershipData(orgMembershipInfoToDisplay);
        } else {
            // No org is known yet, so the spinner shows while memberships are fetched. The refresh
            // result stops it.
            binding.pflSwipeRefreshLayout.setRefreshing(true);
            binding.pflSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);
            viewModel.refreshDonorOrganizationMemberships();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // we refresh the org industry list once a day
        // Retrieve org industry list only for Champions
        if (userRepository.isChampion()) {
            LocalDate retrievalDate = session.getLastOrgIndustryRefresh();
            // A null date means the list was never retrieved. Otherwise it is fetched at most once
            // per calendar day, and only for champions.
            if (retrievalDate == null || !DateUtils.isToday(retrievalDate)) {
                pflOrganizationService.loadOrgIndustryList(null, pflOrganizationRepository);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released with the view. Code running after this point must not touch binding.
        binding = null;
    }

    /**
     * Hides the spinner while my appointments are being refreshed
     * and restores access to the details and actions associated with the appointment details
     */
    void hideMyAppointmentsSpinner() {
        binding.loadingMyAppointmentsSpinner.setVisibility(View.GONE);
        binding.myAppointmentIntro.animate().alpha(1);
        binding.myAppointmentGroup.animate().alpha(1);
    }

    private void initializeOnClickListeners() {
        binding.shareTeamDonations.setOnClickListener(view -> shareTeamDonations());
        binding.teamDetailsContainer.setOnClickListener(view -> launchOrganizationDetailsScreen());
        binding.orgInactiveGotoDetailsButton.setOnClickListener(view -> launchOrganizationDetailsScreen());
        binding.championToolsContainer.setOnClickListener(view -> launchChampionTools());
        binding.learnMore.setOnClickListener(view -> PFLHelpActivity.launch(getActivity()));
        binding.registerAnOrg.setOnClickListener(view -> registerPflOrganization());
        binding.joinAnOrg.setOnClickListener(view -> launchOrganizationSearchScreen());
        binding.showMoreAvailableAppointments.setOnClickListener(view -> launchAvailableAppointmentsList());
        binding.bookBtn1.setOnClickListener(view -> launchBookGroupAppointment(0));
        binding.bookBtn2.setOnClickListener(view -> launchBookGroupAppointment(1));
        binding.findLocalButton.setOnClickListener(view -> launchJoinLocalBranchSearchScreen());
        binding.cancelButton.setOnClickListener(view -> cancelAppointment());
        binding.rescheduleButton.setOnClickListener(view -> changeAppointment());
        binding.showMoreMyAppointments.setOnClickListener(view -> launchMyAppointmentsList());
        binding.inviteToJoinContainer.setOnClickListener(view -> inviteOtherToJoinOrg());
        // The pledge can be edited only after a champion has set it up the first time.
        binding.donationProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // we should not allow editing these settings if the champion never initialized
                // the pledge target
                if (pflOrganizationRepository.getActivePFLOrgDetails().hasTeamPledgeBeenInitialized()) {
                    editTeamPledge();
                } else {
                    BasicFragmentDialog dialog =
                            BasicFragmentDialog.newInstance(getString(R.string.team_pledge_goal),
                                    getString(R.string.team_pledge_not_setup_yet));
                    dialog.show(getParentFragmentManager(), "NOT_SETUP_DIALOG");
                }
            }
        });
    }

    /**
     * Registers the activity result launchers used by this screen
     */
    private void createActivityLaunchers() {
        // Create donor account coming from champion card
        createDonorFromChampionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult activityResult) {
                        // a donor account was created
                        if (activityResult.getResultCode() == Activity.RESULT_OK) {
                            // The flag is set before loadOrgData so that this one reload skips
                            // refreshing my appointments. loadOrgData resets it.
                            newDonorAccountJustCreated = true;
                            loadOrgData(viewModel.getCurrentOrganizationMembershipData().getValue());
                        }
                    }
                });

        // Handles the callback from the PFL Organization Details screen
        viewOrganizationDetailsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult activityResult) {
                        // refresh the organization to display
                        if (activityResult.getResultCode() == GlobalConstants.RESULT_LEAVING_ORGANIZATION) {
                            // Only RESULT_LEAVING_ORGANIZATION from the details screen reloads the
                            // org to display. Any other code keeps the current org.
                            OrgMembershipInfo orgMembershipInfo = pflOrganizationRepository.retrieveOrganizationToDisplay();
                            viewModel.setCurrentOrganizationMembershipData(orgMembershipInfo);
                        }
                    }
                });

        // Handles the callback from the Add/Edit Team Data screen
        editTeamDataByChampionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // The extra key must match the one set by the champion tools screens.
                            // A missing extra or data does nothing.
                            if (result.getData() != null) {
                                DataUpdatesByChampion dataUpdatesByChampion =
                                        (DataUpdatesByChampion) result.getData()
                                                .getSerializableExtra("EXTRA_SUCCESS_TEAM_DATA_UPDATED_BY_CHAMPION");
                                if (dataUpdatesByChampion != null) {
                                    OrgMembershipInfo orgMembershipInfo =
                                            viewModel.getCurrentOrganizationMembershipData().getValue();

                                    // A pledge update takes precedence; if both flags are set,
                                    // only the org profile is refreshed.
                                    if (dataUpdatesByChampion.isTeamDonationPledge()) {
                                        // org profile has been updated, we should refresh it,
                                        // the updates get propagated to this screen asynchronously
                                        viewModel.retrieveOrganizationDetails(orgMembershipInfo.getOrgPartnerId());
                                    } else if (dataUpdatesByChampion.isAppointmentReservations()) {
                                        // reserved appointment slots have been added or removed
                                        // update the Reserved Appointment Slots block to reflect
                                        // the new reality, the refreshed data will again be
                                        // propagated asynchronously
                                        reservedAppointmentSlotsViewModel
                                                .loadAndRefreshGroupAppointments(orgMembershipInfo.getOrgPartnerId());
                                    }
                                }
                            }
                        }
                    }
                });

        bookChangeOrViewGroupAppointmentsLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                // result codes from the group appointment screens
                                switch (result.getResultCode()) {
                                    // Cancelled, booked or changed appointments refresh both tiles.
                                    // Cancelled reservations reload only the reserved slots from
                                    // the cache. Other codes change nothing.
                                    case GlobalConstants.RESULT_APPOINTMENT_CANCELLED:
                                    case GlobalConstants.RESULT_APPOINTMENT_BOOKED:
                                    case GlobalConstants.RESULT_APPOINTMENT_CHANGED:
                                        refreshMyAppointmentsAndReservedAppointments();
                                        break;

                                    case GlobalConstants.RESULT_RESERVATIONS_CANCELLED:
                                        refreshGroupReservationsCard();
                                        break;

                                    default:
                                        // do nothing
                                }
                            }
                        });

        // Responsible for updating the UI when returning from the Organization Search Screen
        joinAnOrganisationLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // a new org membership was selected and is to be displayed
                            Intent intent = result.getData();
                            // A null membership here sets no current org, which shows the
                            // no-organization screen.
                            OrgMembershipInfo newMembershipInfo =
                                    (OrgMembershipInfo) intent.getSerializableExtra("RESULT_ORGANIZATION_JOINED");
                            viewModel.setCurrentOrganizationMembershipData(newMembershipInfo);
                            // After the memberships refresh succeeds, the stored partner id below
                            // triggers the local-branch suggestion.
                            viewModel.refreshDonorOrganizationMemberships();
                            // we need to pop up a prompt to join the local branch of the org
                            if (newMembershipInfo != null) {
                                // Read once by onOrgMembershipsRefreshSuccess, then cleared.
                                newlyJoinedOrganizationPartnerId = newMembershipInfo.getOrgPartnerId();
                            }
                        }
                    }
                });
    }

    /**
     * Loads all the details from the specified org membership data
     *
     * @param orgMembershipData to load from
     */
    private void loadOrgData(OrgMembershipInfo orgMembershipData) {
        if (orgMembershipData == null) {
            // no organization membership info is available, show a screen indicating this
            // and allow users to join a new one
            showNoOrgDetails();
            binding.championToolsContainer.setVisibility(View.GONE);
            return;
        }

        if (displayLogoOnTop) {
            binding.pflOrgName.setText(orgMembershipData.getOrgName());
        } else {
            binding.pflOrgNameSide.setText(orgMembershipData.getOrgName());
        }

        // The current logo fades out over 200 ms. It fades back in from onLoadOrgProfileSuccess
        // once the new logo loads.
        determineLogoImageView().animate().alpha(0.0f).setDuration(LOGO_ALPHA_CHANGE_DURATION);

        if (Boolean.TRUE.equals(orgMembershipData.isNationalOrg())) {
            binding.nationalTag.setVisibility(View.VISIBLE);
        } else {
            binding.nationalTag.setVisibility(View.GONE);
        }

        if (orgMembershipData.isOrgActive()) {
            // isNationalOrg is a Boolean; null is treated as not national.
            if (orgMembershipData.isNationalOrg() != null && orgMembershipData.isNationalOrg()) {
                if (userRepository.isUserChampionForTeamByPflId(orgMembershipData.getPflId())) {
                    binding.championToolsContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.championToolsContainer.setVisibility(View.GONE);
                }

                binding.yourTeamAppointmentsCard.setVisibility(View.GONE);
                binding.availableAppointmentsCard.setVisibility(View.GONE);

                // Champion-only users in a national org get the donate-with-team card instead of
                // the find-local-team card, unless they dismissed it for this org.
                if (userRepository.isChampionOnly()) {
                    // option changes to register donor card
                    binding.findLocalTeamCard.setVisibility(View.GONE);
                    if(!hasDonateWithTeamTileBeenDismissed(orgMembershipData)) {
                        displayChampionJoinTeamCard(orgMembershipData);
                    }
                } else if (userRepository.isChampion()) { // donor champion
                    // do not display the find a local team prompt once USER is in the national org for the LOCAL
                    // org on file
                    if (!pflOrganizationRepository.isDonorMemberOfLocalTeamOfNationalOrganisation(orgMembershipData.getOrgPartnerId())) {
                        // Donor champions not yet in a local team see the find-local-team card.
                        // The donate-with-team card is hidden if they are already a donor member.
                        if (orgMembershipData.isADonorMembership()) {
                            binding.championDonateWithTeamCard.setVisibility(View.GONE);
                        }
                        binding.findLocalTeamCard.setVisibility(View.VISIBLE);
                    } else {
                        binding.findLocalTeamCard.setVisibility(View.GONE);
                        binding.championDonateWithTeamCard.setVisibility(View.GONE);
                    }
                } else { // user is a normal donor
                    // Plain donors see the find-local-team card only until they belong to a local
                    // team of this national org.
                    if (!pflOrganizationRepository.isDonorMemberOfLocalTeamOfNationalOrganisation(orgMembershipData.getOrgPartnerId())) {
                        binding.findLocalTeamCard.setVisibility(View.VISIBLE);
                        binding.championDonateWithTeamCard.setVisibility(View.GONE);
                    } else {
                        binding.findLocalTeamCard.setVisibility(View.GONE);
                        binding.championDonateWithTeamCard.setVisibility(View.GONE);
                    }
                }
            } else {
                // only show team tools when someone is a champion of the team
                if (userRepository.isUserChampionForTeam(orgMembershipData.getOrgPartnerId())) {
                    binding.championToolsContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.championToolsContainer.setVisibility(View.GONE);
                }
                binding.findLocalTeamCard.setVisibility(View.GONE);

                // My appointments appear only for donor members; champion-only users and
                // non-members never see them.
                if (userRepository.isChampionOnly() || !pflOrganizationRepository.isDonorMemberOfOrganization(orgMembershipData.getOrgPartnerId())) {
                    binding.yourTeamAppointmentsCard.setVisibility(View.GONE);
                } else {
                    binding.yourTeamAppointmentsCard.setVisibility(View.VISIBLE);
                }

                binding.availableAppointmentsCard.setVisibility(View.VISIBLE);

                if(!hasDonateWithTeamTileBeenDismissed(orgMembershipData)) {
                    displayChampionJoinTeamCard(orgMembershipData);
                }
            }

            showMembershipDetails();
            binding.pflOrgName.setAlpha(1f);
            binding.inactiveSuffix.setVisibility(View.GONE);
            viewModel.retrieveOrganizationDetails(orgMembershipData.getOrgPartnerId());
            // National orgs have no reserved group appointments, so none are fetched.
            if (!Boolean.TRUE.equals(orgMembershipData.isNationalOrg())) {
                reservedAppointmentSlotsViewModel.loadAndRefreshGroupAppointments(orgMembershipData.getOrgPartnerId());
            }

            binding.inviteToJoinContainer.setEnabled(true);
            binding.inviteToJoinContainer.setAlpha(1.0f);
        } else {
            // The organization is inactive: show it as inactive with a dimmed org name
            showMembershipDetails();
            // The org name is dimmed and the inactive suffix shown. Appointment slots and champion
            // tools are hidden.
            binding.pflOrgName.setAlpha(0.5f);
            binding.inactiveSuffix.setVisibility(View.VISIBLE);
            viewModel.retrieveOrganizationDetails(orgMembershipData.getOrgPartnerId());
            binding.availableAppointmentsCard.setVisibility(View.GONE);

            // for inactive orgs, we disable the ability for other donors to be invited
            binding.inviteToJoinContainer.setEnabled(false);
            // A dimmed, disabled invite tile marks invitations as unavailable for inactive orgs.
            binding.inviteToJoinContainer.setAlpha(0.2f);

            // champion tools are hidden for inactive orgs
            binding.championToolsContainer.setVisibility(View.GONE);
            binding.championDonateWithTeamCard.setVisibility(View.GONE);
        }

        // my appointments are not refreshed right after a donor account was created from the champion tile
        if (!newDonorAccountJustCreated) {
            // we should not do this for National orgs
            if (!Boolean.TRUE.equals(orgMembershipData.isNationalOrg())) {
                myGroupAppointmentsViewModel.loadAndRefreshMyGroupAppointments(orgMembershipData.getOrgPartnerId());
            }
        }

        // One-shot flag, cleared after every load whatever the path taken.
        newDonorAccountJustCreated = false;
    }

    private boolean hasDonateWithTeamTileBeenDismissed(OrgMembershipInfo orgMembershipData) {
        boolean alreadyDismissed = false;

        if (userRepository.isChampionOnly()) {
            // Dismissals are stored per champion CRM id as a set of PFL ids. Only champion-only
            // users consult it; everyone else gets false.
            List<String> dismissedTileOrgIds = preferenceManager.getDismissedDonateWithTeamTileOrgs(userRepository.getCurrentChampion().getCrmId());
            alreadyDismissed = dismissedTileOrgIds.contains(orgMembershipData.getPflId());
        }

        return alreadyDismissed;
    }

    /**
     * Displays the prompt for a champion to donate with the team
     *
     * @param orgMembershipInfo the target organization to join
     */
    void displayChampionJoinTeamCard(OrgMembershipInfo orgMembershipInfo) {
        // clear any pre-existing listeners
        binding.registerAsDonorButton.setOnClickListener(null);
        // The card is reused across orgs, so listeners from a previous org are cleared before new
        // ones are set.
        binding.linkADonorAccountButton.setOnClickListener(null);
        binding.joinAsAMemberButton.setOnClickListener(null);

        // Champion-only users of this team get sign-up or link-account options. Donor champions
        // not yet members get join-as-member. Anyone else gets the card hidden.
        if (userRepository.isChampionOnly() && userRepository.isUserChampionForTeamByPflId(orgMembershipInfo.getPflId())) {
            // if user is champion of the organization only, they can join as a donor only
            binding.donateWithTeamDismissButton.setVisibility(View.VISIBLE);
            binding.registerAsDonorButton.setVisibility(View.VISIBLE);
            binding.linkADonorAccountButton.setVisibility(View.VISIBLE);
            binding.joinAsAMemberButton.setVisibility(View.GONE);
            binding.championJoinSuggestionMessage.setText(R.string.not_a_member_champion_only_prompt);

            // The sign-up result arrives in createDonorFromChampionLauncher, which reloads the org
            // without refreshing my appointments.
            binding.registerAsDonorButton.setOnClickListener(view -> {
                final Intent intent = SignUpActivity.newIntent(getActivity());
                createDonorFromChampionLauncher.launch(intent);
                if (getActivity() != null) {
                    getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.fadeout_fast);
                }
            });

            binding.linkADonorAccountButton.setOnClickListener(view -> {
                LinkAccountRequestActivity.launch(getActivity());
            });

            binding.donateWithTeamDismissButton.setOnClickListener(view -> {
                // The dismissal is keyed on the active org at click time, not on the org passed to
                // this method.
                preferenceManager.addDismissedDonateWithTeamTileOrgs(pflOrganizationRepository.getActivePFLOrgDetails().getPflId(), userRepository.getCurrentChampion().getCrmId());
                AnimationHelper.hideGivenView(binding.mainContainer, binding.championDonateWithTeamCard);
                binding.donateWithTeamDismissButton.setOnClickListener(null);
            });

            binding.championDonateWithTeamCard.setVisibility(View.VISIBLE);

        } else if (!userRepository.isChampionOnly() && userRepository.isUserChampionForTeam(orgMembershipInfo.getOrgPartnerId()) && !pflOrganizationRepository.isDonorMemberOfOrganization(orgMembershipInfo.getOrgPartnerId())) {
            // Join as member starts the same lookup-and-join flow as an invite link, using the
            // active org's PFL id.
            binding.registerAsDonorButton.setVisibility(View.GONE);
            binding.linkADonorAccountButton.setVisibility(View.GONE);
            binding.joinAsAMemberButton.setVisibility(View.VISIBLE);
            binding.championJoinSuggestionMessage.setText(R.string.not_a_member_champion_prompt);

            binding.joinAsAMemberButton.setOnClickListener(view -> {
                viewModel.findOrgByPflId(pflOrganizationRepository.getActivePFLOrgDetails().getPflId());
            });

            binding.championDonateWithTeamCard.setVisibility(View.VISIBLE);
            binding.donateWithTeamDismissButton.setVisibility(View.GONE);

        } else {
            AnimationHelper.hideGivenView(binding.mainContainer, binding.championDonateWithTeamCard);
        }
    }

    private void shareTeamDonations() {
        MyPFLOrganization myPFLOrganization = pflOrganizationRepository.getActivePFLOrgDetails();
        if (myPFLOrganization == null) {
            return;
        }

        OrgStatistics orgStatistics = myPFLOrganization.getOrgStatistics();

        Intent shareIntent = null;
        int numDonations;
        // Nothing to share unless at least one team donation is recorded. A null total counts as
        // none.
        if (orgStatistics == null || orgStatistics.getTotalDonations() == null || orgStatistics.getTotalDonations() < 1) {
            Snackbar.make(binding.mainContainer,
                          getString(R.string.no_team_donations_to_share),
                          4000).show();
            return;
        } else {
            numDonations = orgStatistics.getTotalDonations();
            shareIntent = new Intent();
            // The singular label is used only for exactly one donation.
            String donationsLabel = numDonations < 2 ?
                    getString(R.string.donation_lowercase) : getString(R.string.donations_lowercase);

            File donationsImage = null;
            // A null task means no image was prepared (no donations or rendering failed), so only
            // text is shared.
            if (imageAsyncTask != null) {
                try {
                    // get() blocks the calling main thread until the background PNG write
                    // finishes. Any failure or cancellation is logged, and donationsImage stays
                    // null.
                    donationsImage = imageAsyncTask.get();
                } catch (Exception e) {
                    // failed to cache the image, log it to check it
                    Log.e(TAG, "Error saving donation image", e);
                }

                if (donationsImage != null) {
                    // The authority must equal the FileProvider authority declared in the manifest
                    // (package name + ".provider"). Otherwise getUriForFile throws
                    // IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(getContext(),
                                                         getContext().getApplicationContext().getPackageName() + ".provider",
                                                         donationsImage);

                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            getResources().getString(R.string.share_team_donations_message,myPFLOrganization.getOrgName(), numDonations, donationsLabel));
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                            getResources().getString(R.string.share_team_donations_email_subject, numDonations, donationsLabel));

                    shareIntent.setType("image/png");

                    // Grants the receiving app temporary read access to the content URI of the
                    // cached PNG.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
            if (donationsImage == null) {
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                shareIntent.putExtra(Intent.EXTRA_TEXT,
                                     getResources().getString(R.string.share_team_donations_message, myPFLOrganization.getOrgName(), numDonations, donationsLabel));
            }
        }

        verifyIntentWillResolve(shareIntent);
        analyticsTracker.logEvent("pfl_sharing_team_donations");
    }

    private void launchOrganizationDetailsScreen() {
        AppointmentData showCancelReschedulePopup = null;
        Resource<List<AppointmentData>> myAppointmentsData = myGroupAppointmentsViewModel.getMyGroupAppointments().getValue();
        // The first of my appointments, if any, is passed so the details screen can offer cancel
        // or reschedule for it. Otherwise null is passed.
        if (myAppointmentsData != null && myAppointmentsData.getData() != null && !myAppointmentsData.getData().isEmpty()) {
            showCancelReschedulePopup = myAppointmentsData.getData().get(0);
        }

       final Intent intent = PFLOrganizationDetailsActivity.newIntent(getActivity(), showCancelReschedulePopup);
       viewOrganizationDetailsLauncher.launch(intent);
       getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    private void launchChampionTools() {
        final Intent intent = ChampionToolsOptionsActivity.newIntent(getActivity());
        editTeamDataByChampionLauncher.launch(intent);
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    private void registerPflOrganization() {
        Uri uri;
        // debug builds use the QA site to register organizations
        if (SystemUtils.isDebugBuild(getActivity())) {
            uri = Uri.parse(getString(R.string.register_pfl_org_page, getString(R.string.blood_ca_url_qa)));
        } else {
            uri = Uri.parse(getString(R.string.register_pfl_org_page, getString(R.string.blood_ca_url_prod)));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starting the browser may throw when no browser app is installed; a dialog is shown
        // instead.
        try {
            startActivity(intent);
        } catch (Exception e) {
            BasicFragmentDialog noBrowserDialog = BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_browser_found));
            noBrowserDialog.show(getParentFragmentManager(), "NO_BROWSER_APP_DIALOG");
            analyticsTracker.logEvent("no_browser_app_found");
        }
    }

    /**
     * Shows all the available appointments
     */
    private void launchAvailableAppointmentsList() {
        OrgMembershipInfo orgMembershipInfo = viewModel.getCurrentOrganizationMembershipData().getValue();
        if (orgMembershipInfo != null) {
            String pflOrgUuid = orgMembershipInfo.getOrgPartnerId();
            final Intent intent = GroupAppointmentsListActivity.createIntent(getActivity(), pflOrgUuid);
            bookChangeOrViewGroupAppointmentsLauncher.launch(intent);
        }
    }

    /**
     * Launches activity to join a local branch of the the national org
     */
    private void launchJoinLocalBranchSearchScreen() {
        OrgMembershipInfo orgMembershipViewedInfo = viewModel.getCurrentOrganizationMembershipData().getValue();
        launchActivityToJoinLocalBranch(orgMembershipViewedInfo);
    }

    /**
     * Cancels the first of my group appointments, if it can be cancelled
     */
    private void cancelAppointment() {
        Resource<List<AppointmentData>> myAppointmentsData = myGroupAppointmentsViewModel.getMyGroupAppointments().getValue();
        if (myAppointmentsData != null && myAppointmentsData.getData() != null && !myAppointmentsData.getData().isEmpty()) {
            AppointmentData appointmentToCancel = myAppointmentsData.getData().get(0);
            // Only the first of my appointments is considered. Non-cancellable ones show a reason
            // dialog instead.
            if (appointmentToCancel.canBeCancelled()) {
                // show a cancellation confirmation dialog
                showCancelConfirmationDialog(appointmentToCancel);
            } else {
                showNotCancellableDialog(appointmentToCancel);
            }
        }
    }

    private void changeAppointment() {
        Resource<List<AppointmentData>> myAppointmentsData = myGroupAppointmentsViewModel.getMyGroupAppointments().getValue();
        if (myAppointmentsData != null && myAppointmentsData.getData() != null && !myAppointmentsData.getData().isEmpty()) {
            AppointmentData mustRescheduleAppointment = myAppointmentsData.getData().get(0);
            if (mustRescheduleAppointment.canBeRescheduled()) {
                Resource<List<GroupAppointmentCollection>> reservationData = reservedAppointmentSlotsViewModel.getGroupAppointments().getValue();
                if (reservationData != null && reservationData.getData() != null) {
                    GroupAppointmentCollection groupAppointmentCollectionContainingAppointment = null;
                    for (GroupAppointmentCollection groupAppointmentCollection : reservationData.getData()) {
                        // Objects.equals compares the boxed keys safely if either is null. The
                        // first matching collection wins.
                        if (Objects.equals(groupAppointmentCollection.getEventKeyRef(), mustRescheduleAppointment.getRefEventKey())) {
                            groupAppointmentCollectionContainingAppointment = groupAppointmentCollection;
                            break;
                        }
                    }

                    // If no loaded collection contains the appointment, nothing is launched.
                    if (groupAppointmentCollectionContainingAppointment != null) {
                        final Intent intent = BookGroupAppointmentActivity.createIntent(getActivity(), groupAppointmentCollectionContainingAppointment, mustRescheduleAppointment);
                        bookChangeOrViewGroupAppointmentsLauncher.launch(intent);
                    }
                }
            } else {
                showNotReschedulableDialog(mustRescheduleAppointment);
            }
        }
    }

    /**
     * Shows all my group appointments
     */
    private void launchMyAppointmentsList() {
        OrgMembershipInfo orgMembershipInfo = viewModel.getCurrentOrganizationMembershipData().getValue();
        if (orgMembershipInfo != null) {
            String pflOrgUuid = orgMembershipInfo.getOrgPartnerId();
            final Intent intent = MyGroupAppointmentsListActivity.createIntent(getActivity(), pflOrgUuid);
            bookChangeOrViewGroupAppointmentsLauncher.launch(intent);
        }
    }

    /**
     * Presents the user with a variety of options for sharing a given invite link
     * to join the organization they manage
     */
    private void inviteOtherToJoinOrg() {
        MyPFLOrganization myPFLOrganization = pflOrganizationRepository.getActivePFLOrgDetails();
        if (myPFLOrganization == null) {
            return;
        }

        String joinOrgUrl = generateJoinOrganizationUrl(myPFLOrganization.getPflId());

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.invite_to_join_org_subject));
        shareIntent.setType("text/plain");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        shareIntent.putExtra(Intent.EXTRA_TEXT,
                getResources().getString(R.string.invite_to_join_org_message, myPFLOrganization.getOrgName(), joinOrgUrl));

        verifyIntentWillResolve(shareIntent);
        analyticsTracker.logEvent("pfl_inviting_a_friend");
    }

    private void editTeamPledge() {
        // team pledges can't be edited for national orgs
        if (!Boolean.TRUE.equals(pflOrganizationRepository.getActivePFLOrgDetails().isNationalOrg())) {
            // only allow editing of pledges to the champion
            if (userRepository.isUserChampionForTeam(pflOrganizationRepository.getActivePFLOrgDetails().getOrgPartnerId())) {
                Intent intent = EditTeamDonationPledgeActivity.newIntent(getActivity(), "LAUNCH_SOURCE_PFL_HOME");
                editTeamDataByChampionLauncher.launch(intent);
                getActivity().overridePendingTransition(R.anim.fade_in_bottom_up, R.anim.fadeout);
            }
        }
    }

    /**
     * Generates a URL to join an organization
     *
     * @param orgPflId to generate a join org URL for
     * @return a generated URL
     */
    @NonNull
    String generateJoinOrganizationUrl(String orgPflId) {

        // debug builds use the QA domain for the application links
        String domain;
        // Debug builds generate invite links on the QA domain.
        if (SystemUtils.isDebugBuild(getActivity())) {
            domain = getString(R.string.my_account_url_qa_domain);
        } else {
            domain = getString(R.string.my_account_url_prod_domain);
        }

        // Set host via domain from string resources
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("https")
                .authority(domain)
                .appendPath(getString(R.string.url_language))
                .appendPath(getString(R.string.invite_to_join_org_url_path))
                .appendPath(orgPflId);
        String joinOrgUrl = uriBuilder.build().toString();

        CBSLogger.logDebug(TAG, "generateJoinOrganizationUrl: " + joinOrgUrl);
        return joinOrgUrl;
    }

    void processAccountLinkingVerificationResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            loadOrgData(viewModel.getCurrentOrganizationMembershipData().getValue());
        }
    }

    private void verifyIntentWillResolve(Intent intent) {
        // No app can handle the share, so a snackbar is shown instead of an empty chooser.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            // broadcast sent with the app chosen to share with
            final Intent receiverIntent = new Intent("ca.welvavik.share.app.chosen");
            receiverIntent.setPackage(getActivity().getPackageName());
            // Request code 0 with FLAG_CANCEL_CURRENT replaces any pending intent left from an
            // earlier share. FLAG_ONE_SHOT lets it fire once. FLAG_MUTABLE lets the chooser fill
            // in the chosen component.
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, receiverIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);

            IntentSender sender = pendingIntent.getIntentSender();
            // The chooser sends the callback broadcast through the IntentSender once the user
            // picks a target app.
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share), sender));
        } else {
            Snackbar.make(binding.mainContainer, R.string.no_sharing_apps_found, Snackbar.LENGTH_LONG).show();
        }
    }

    private void launchBookGroupAppointment(int apptNum) {
        Resource<List<GroupAppointmentCollection>> reservationData = reservedAppointmentSlotsViewModel.getGroupAppointments().getValue();
        // The index must be in range; for example, apptNum 1 needs at least 2 collections.
        // Otherwise the tap does nothing.
        if (reservationData != null
                && reservationData.getData() != null
                && !reservationData.getData().isEmpty()
                && reservationData.getData().size() >= (apptNum + 1)) {
            GroupAppointmentCollection groupAppointment = reservationData.getData().get(apptNum);
            AppointmentData appointmentData = findAppointmentAtEvent(groupAppointment.getEventKeyRef());

            final Intent intent;
            // With no appointment of mine at this event, the screen opens to book. With one, it
            // opens to change that appointment.
            if (appointmentData == null) {
                intent = BookGroupAppointmentActivity.createIntent(getActivity(),
                        groupAppointment);
            } else {
                intent = BookGroupAppointmentActivity.createIntent(getActivity(),
                        groupAppointment,
                        appointmentData);
            }

            bookChangeOrViewGroupAppointmentsLauncher.launch(intent);
        }
    }

    /**
     * Finds an appointment matching the specified event
     *
     * @param refEventKey the key of the event
     * @return the donor appointment matching the specified event or null
     */
    private AppointmentData findAppointmentAtEvent(long refEventKey) {
        LiveData<Resource<List<AppointmentData>>> myAppointments = myGroupAppointmentsViewModel.getMyGroupAppointments();
        if (myAppointments.getValue() == null
                || myAppointments.getValue().getData() == null
                || myAppointments.getValue().getData().isEmpty()) {
            return null;
        }

        for (AppointmentData appointmentData : myAppointments.getValue().getData()) {
            // Returns the first of my appointments at the event; null when my appointments are not
            // loaded or none match.
            if (refEventKey == appointmentData.getRefEventKey()) {
                return appointmentData;
            }
        }

        return null;

    }

    private void launchOrganizationSearchScreen() {
        final Intent intent = OrganizationSearchActivity.newIntent(getActivity());
        joinAnOrganisationLauncher.launch(intent);
    }

    private void showErrorDialog(int message) {
        BasicFragmentDialog basicFragmentDialog = BasicFragmentDialog.newInstance(getString(R.string.error),
                getString(message));
        basicFragmentDialog.show(getParentFragmentManager(), BasicFragmentDialog.class.getName());
    }

    private void showNoOrgDetails() {
        // Change background color of the full container
        int bgColor = ContextCompat.getColor(getActivity(), R.color.md_theme_surface);
        binding.fullContainer.setBackgroundColor(bgColor);

        // Hide the header and details containers, and display the no org details container
        binding.organizationHeaderContainer.setVisibility(View.GONE);
        binding.organizationMemberDetailsContainer.setVisibility(View.GONE);
        binding.noOrganizationContainer.setVisibility(View.VISIBLE);
    }

    private void showMembershipDetails() {
        // Change background color of the full container
        int bgColor = ContextCompat.getColor(getActivity(), R.color.windows_background_non_white);
        binding.fullContainer.setBackgroundColor(bgColor);

        // Hide the no org details container, and display the header and details containers
        binding.noOrganizationContainer.setVisibility(View.GONE);
        binding.organizationHeaderContainer.setVisibility(View.VISIBLE);
        binding.organizationMemberDetailsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the user selecting an organization in the organization selector dialog
     *
     * @param orgMembershipDetails the selected organization
     */
    @Override
    public void onOrganizationSelected(OrgMembershipInfo orgMembershipDetails) {
        // If the user chooses to join a new org, redirect to the Organization Search Screen
        if (orgMembershipDetails instanceof JoinAnOrganization) {
            // The join-an-organization row is a sentinel entry in the selector, not a real
            // membership.
            launchOrganizationSearchScreen();
            return;
        }

        viewModel.setCurrentOrganizationMembershipData(orgMembershipDetails);
        // Persisted so the same org is shown again on the next launch of this screen.
        preferenceManager.setLastPFLOrgViewed(orgMembershipDetails);
    }

    /**
     * Handles the status of loading the organization profile
     *
     * @param resource the loading status
     */
    private void processOrgProfileLoadingStatus(Resource<Boolean> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onLoadOrgProfileStarted();
                break;
            case SUCCESS:
                onLoadOrgProfileSuccess();
                break;
            case ERROR:
                onLoadOrgProfileFailure(resource.getServerError());
                break;
            default:
                break;
        }
    }

    /**
     * Hides team details, while page is loading
     * Applies some default text for donation counts
     */
    private void onLoadOrgProfileStarted() {
        showTeamDonationsLoadSpinner();
        defaultTeamDonationTileData();

        // If we are loading the org profile and have cached data, show it
        OrgMembershipInfo orgMembershipInfo = viewModel.getCurrentOrganizationMembershipData().getValue();
        if (orgMembershipInfo != null) {
            MyPFLOrganization cachedMyPFLOrg = pflOrganizationRepository.getCachedOrganizationProfile(orgMembershipInfo.getOrgPartnerId());
            if (cachedMyPFLOrg != null) {
                // The cached profile fills the tile without animation while the network load runs.
                // The animation is played on success instead.
                updateTeamDonationTileData(cachedMyPFLOrg, false);
            }
        }

        // We must not allow clicks on the team tile and champion tools tile until we know which org is being displayed for sure
        binding.teamDetailsContainer.setClickable(false);
        // Together with the team tile, the champion tools tile stays unclickable until the profile
        // loads. It is re-enabled on success, or on failure when a cached profile exists. Without
        // a cache, both stay unclickable.
        binding.championToolsContainer.setClickable(false);

        showProfileLoadSpinner();
    }

    private void onLoadOrgProfileSuccess() {
        MyPFLOrganization myPFLOrganization = pflOrganizationRepository.getActivePFLOrgDetails();

        // Only download logo if it exists (i.e. if the logoLastUpdateDate field is not blank)
        ImageView logoView =  determineLogoImageView();
        // A blank last-update date means the org has no logo, so no download is attempted.
        if (StringUtils.isNotBlank(myPFLOrganization.getLogoLastUpdateDate())) {
            String generateLogoUrl =
                    myPFLOrganizationService.generateTeamLogoUrl(myPFLOrganization.getPflId(), myPFLOrganization.getLogoLastUpdateDate());

            // INVISIBLE reserves the logo's space while it downloads, avoiding a layout jump when
            // it appears.
            if (displayLogoOnTop) {
                // keep the space of the logo while it loads
                binding.pflOrgLogo.setVisibility(View.INVISIBLE);
            }

            // Glide's own transition is disabled because the alpha fade-in is driven manually in
            // the listener.
            RequestBuilder<Drawable> drawableRequestBuilder =
                    Glide.with(this)
                            .load(generateLogoUrl)
                            .dontAnimate();

            // Returning false from onResourceReady lets Glide set the drawable into logoView;
            // returning true from onLoadFailed keeps Glide from replacing the placeholder.
            drawableRequestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException exception,
                                                    Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            // On failure the top logo is collapsed. The side logo instead shows a
                            // placeholder, so the side layout keeps its shape.
                            if (logoView == binding.pflOrgLogo) {
                                AnimationHelper.hideGivenView(binding.fullContainer, binding.pflOrgLogo);
                            } else {
                                logoView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_pfl_logo_empty_placeholder, getActivity().getTheme()));
                                // The start delay equals the fade-out duration, so the fade-in
                                // (200 ms) begins after the earlier fade-out ends, 400 ms in
                                // total.
                                logoView.animate()
                                        .setListener(null)
                                        .setStartDelay(LOGO_ALPHA_CHANGE_DURATION)
                                        .alpha(1.0f)
                                        .setDuration(LOGO_ALPHA_CHANGE_DURATION);
                            }
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            // In the side layout the name is start-aligned next to the logo.
                            // Without a logo it is centred.
                            if (displayLogoOnTop) {
                               AnimationHelper.showHiddenView(binding.fullContainer, logoView);
                            } else {
                                binding.pflOrgLogoSide.setVisibility(View.VISIBLE);
                                binding.pflOrgNameSide.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                            }

                            logoView.animate()
                                    .setListener(null)
                                    .setStartDelay(LOGO_ALPHA_CHANGE_DURATION)
                                    .alpha(1.0f)
                                    .setDuration(LOGO_ALPHA_CHANGE_DURATION);
                            return false;
                        }
                    }).into(logoView);

        } else {
            if (displayLogoOnTop) {
               AnimationHelper.hideGivenView(binding.fullContainer, logoView);
            } else {
                binding.pflOrgLogoSide.setVisibility(View.GONE);
                binding.pflOrgNameSide.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }

        // Order matters. The display update first resets progress to 0 on the connected path, then
        // the data update sets max to the pledge and animates from 0. For example, pledge 50 and
        // 20 donations gives max 50, animated 0 to 20 over 400 ms.
        updateTeamDonationTileDisplay(myPFLOrganization.getOrgStatistics(), false);
        updateTeamDonationTileData(myPFLOrganization, true);

        OrgMembershipInfo orgMembershipInfo = viewModel.getCurrentOrganizationMembershipData().getValue();

        // The inactive-org card appears only when the current org is known and inactive.
        if (orgMembershipInfo != null && !orgMembershipInfo.isOrgActive()) {
            AnimationHelper.showHiddenView(binding.mainContainer, binding.organizationInactiveCard);
        } else {
            binding.organizationInactiveCard.setVisibility(View.GONE);
        }

        hideProfileLoadSpinner();
        // data has loaded, it is now possible to click the team details and champion tools tiles
        binding.teamDetailsContainer.setClickable(true);
        binding.championToolsContainer.setClickable(true);

        hideTeamDonationsLoadSpinner();

        // The share image is prepared in advance, so sharing can attach it without rendering on
        // demand.
        generateTeamDonationsImageToShare(myPFLOrganization);
    }

    /**
     * Determines which logo image view is in use
     */
    private ImageView determineLogoImageView() {
        ImageView logoView;

        if (displayLogoOnTop) {
            logoView = binding.pflOrgLogo;
        } else {
            logoView = binding.pflOrgLogoSide;
        }
        return logoView;
    }

    private void onLoadOrgProfileFailure(ServerError ServerError) {
        hideTeamDonationsLoadSpinner();

        OrgMembershipInfo orgMembershipInfo = viewModel.getCurrentOrganizationMembershipData().getValue();
        if (orgMembershipInfo != null) {
            MyPFLOrganization cachedMyPFLOrg = pflOrganizationRepository.getCachedOrganizationProfile(orgMembershipInfo.getOrgPartnerId());
            if (cachedMyPFLOrg != null) {
                // we allow the user to continue with disconnected access to the team dashboard
                pflOrganizationRepository.setActivePFLOrgDetails(cachedMyPFLOrg);
                // The cached profile becomes the active org, so share, invite and pledge actions
                // keep working offline.
                updateTeamDonationTileDisplay(cachedMyPFLOrg.getOrgStatistics(), true);
                binding.teamDetailsContainer.setClickable(true);
                binding.championToolsContainer.setClickable(true);

                hideProfileLoadSpinner();
                return;
            }
        }

        // We are unable to read team data, show the loading error
        binding.teamDonationsDataGroup.setVisibility(View.GONE);
        // No cached profile: all statistics and spinners are hidden and only the swipe-to-retry
        // error is shown.
        binding.loadingProfileSpinner.animate().alpha(0.0f);
        binding.loadingProfileSpinner.setVisibility(View.GONE);
        binding.loadingProfileChampionSpinner.animate().alpha(0.0f);
        binding.loadingProfileChampionSpinner.setVisibility(View.GONE);
        binding.noTeamStatsMessage.setVisibility(View.GONE);
        binding.donationProgressBar.setVisibility(View.GONE);
        binding.errorLoadingProfile.setText(getString(R.string.failed_to_load_swipe_down));
        binding.errorLoadingProfile.setVisibility(View.VISIBLE);
    }

    private void updateTeamDonationTileDisplay(OrgStatistics orgStatistics, boolean isDisconnected) {

        if (orgStatistics != null) {
            // Show the team donation header texts and set their data values
            binding.teamDonationsDataGroup.setVisibility(View.VISIBLE);

            // A progress chart is shown only for a positive pledge. A null or 0 pledge falls back
            // to the plain donation total text.
            if (orgStatistics.getTotalPledge() != null && orgStatistics.getTotalPledge() > 0) {
                // Models a donation goal, display the given notion of progress
                binding.donationValueSeparator.setVisibility(View.VISIBLE);
                binding.donationsPledged.setVisibility(View.VISIBLE);
                binding.teamDonationsText.setVisibility(View.GONE);
                binding.donationProgressBar.setVisibility(View.VISIBLE);

                // On the disconnected (cached) path no animation runs, so progress is set directly
                // to the donation total. On the connected path it starts at 0 and is filled by
                // animateDonationsTotal.
                if (isDisconnected && orgStatistics.getTotalDonations() != null) {
                    binding.donationProgressBar.setProgress(orgStatistics.getTotalDonations());
                } else {
                    binding.donationProgressBar.setProgress(0);
                }

            } else {
                // Show the text representing donation totals without the percentages. Donation
                // goals are only displayed when provided
                binding.donationValueSeparator.setVisibility(View.GONE);
                binding.donationsPledged.setVisibility(View.GONE);
                binding.teamDonationsText.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the bar's space in the layout when there is no
                // pledge.
                binding.donationProgressBar.setVisibility(View.INVISIBLE);
            }
            binding.noTeamStatsMessage.setVisibility(View.GONE);
        } else {
            // No team statistics availble! We have no data, so lets hide the donation data group
            binding.teamDonationsDataGroup.setVisibility(View.GONE);
            binding.noTeamStatsMessage.setVisibility(View.VISIBLE);
            binding.donationProgressBar.setVisibility(View.GONE);
        }
        binding.errorLoadingProfile.setVisibility(View.GONE);
    }

    /**
     * Updates the team tile data given a myPFLOrganization
     *
     * @param myPFLOrganization the organization whose data is displayed
     * @param showAnimation true if chart and total view update should be animated in
     */
    private void updateTeamDonationTileData(MyPFLOrganization myPFLOrganization, boolean showAnimation) {
        OrgStatistics orgStatistics = myPFLOrganization.getOrgStatistics();

        if (orgStatistics != null) {
            // Picks appropriate view for the type of progress chart
            // to be governed by existence of a team pledge
            if (orgStatistics.getTotalPledge() != null) {
                binding.donationsPledged.setText(Integer.toString(orgStatistics.getTotalPledge()));

                if (orgStatistics.getTotalDonations() != null) {
                    // Max is set to the pledge only when the donation total is also known.
                    // Otherwise the max stays as set earlier (100 from the defaults).
                    binding.donationProgressBar.setMax(orgStatistics.getTotalPledge());

                    // Animate the chart display only if there is a pledge
                    if (showAnimation && orgStatistics.getTotalPledge() > 0) {
                        // The pledge must be above 0 here because animateDonationsTotal divides by
                        // it. A pledge of 0 leaves the bar at the progress set earlier.
                        animateDonationsTotal(orgStatistics);
                    }
                }
            }

            if (orgStatistics.getTotalDonations() != null) {
                binding.numTotalDonations.setText(Integer.toString(orgStatistics.getTotalDonations()));
            }

            if (orgStatistics.getTotalMembers() != null) {
                binding.numTeamMembers.setText(Integer.toString(orgStatistics.getTotalMembers()));
            }
        }

        if (myPFLOrganization.getDonorGroupDonationCount() != null) {
            binding.numDonorDonations.setText(Integer.toString(myPFLOrganization.getDonorGroupDonationCount()));
        }
    }

    /**
     * Animates the progress bar from 0 up to min(totalDonations, totalPledge), so the bar never
     * runs past its max. For example, 75 donations against a pledge of 50 animates to 50. Callers
     * must ensure both values are non-null and the pledge is above 0, because the pledge is used
     * as a divisor.
     */
    private void animateDonationsTotal(OrgStatistics orgStatistics) {
        // The progress is capped at the pledge, and the animation is shorter when the pledge isn't reached
        Integer animationQuota = orgStatistics.getTotalDonations() > orgStatistics.getTotalPledge()
                ? orgStatistics.getTotalPledge()
                : orgStatistics.getTotalDonations();
        // Full-length animation in milliseconds, used when the pledge is met or exceeded. It is
        // shortened proportionally otherwise, so the bar always appears to fill at the same speed.
        long duration = 1000;
        // Fraction of the pledge reached drives the duration. With 20 donations against a pledge
        // of 50, the fraction is 0.4 and the duration is round(1000 * 0.4) = 400 ms. With 75
        // against 50, the fraction is 1.5, which is not below 1, so the full 1000 ms is kept.
        float fraction = ((float) orgStatistics.getTotalDonations() / orgStatistics.getTotalPledge());
        if (fraction < 1) {
           duration = Math.round(duration * fraction);
        }
        ProgressBarAnimation anim =
                new ProgressBarAnimation(binding.donationProgressBar, 0, animationQuota);
        anim.setDuration(duration);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Guards against the view having been destroyed before the animation starts.
        if (binding != null) {
            binding.donationProgressBar.startAnimation(anim);
        }
    }

    /**
     * Shows the spinner while the team donations are loading
     */
    private void showTeamDonationsLoadSpinner() {
        // Dim the content and show the progress loading spinner
        binding.teamDonationsGroup.animate().alpha(0.2f);
        binding.loadingTeamDonationsDataSpinner.setVisibility(View.VISIBLE);
    }

    private void hideTeamDonationsLoadSpinner() {
        // Hide the progress loading spinner and restore the content
        binding.loadingTeamDonationsDataSpinner.setVisibility(View.GONE);
        binding.teamDonationsGroup.animate().alpha(1.0f);
    }

    private void defaultTeamDonationTileData() {
        binding.donationsPledged.setText(noTeamDataPlaceholder);
        binding.numTotalDonations.setText(noTeamDataPlaceholder);
        // Neutral default of 100 while loading; replaced with the pledge once statistics with both
        // totals are available.
        binding.donationProgressBar.setMax(100);
        binding.donationProgressBar.setProgress(0);
        binding.numTeamMembers.setText(noTeamDataPlaceholder);
        binding.numDonorDonations.setText(noTeamDataPlaceholder);
    }

    /**
     * Displays the spinner, lowering alpha for other content while the profile loads
     */
    private void showProfileLoadSpinner() {
        binding.loadingProfileSpinner.setAlpha(1f);
        binding.loadingProfileSpinner.setVisibility(View.VISIBLE);
        binding.teamDetailsSubtitle.setAlpha(0.1f);
        binding.teamDetailsImg.setAlpha(0.1f);

        // Champion spinners exist only on the champion tools tile, so they are shown only for
        // champions.
        if (userRepository.isChampion()) {
            binding.loadingProfileChampionSpinner.setAlpha(1f);
            binding.loadingProfileChampionSpinner.setVisibility(View.VISIBLE);
            binding.championToolsSubtitle.setAlpha(0.1f);
            binding.championsToolsImg.setAlpha(0.1f);
        }
    }

    private void hideProfileLoadSpinner() {
        binding.loadingProfileSpinner.animate().alpha(0f);
        binding.loadingProfileSpinner.setVisibility(View.GONE);
        binding.teamDetailsSubtitle.animate().alpha(1f);
        binding.teamDetailsImg.animate().alpha(1f);

        if (userRepository.isChampion()) {
            binding.loadingProfileChampionSpinner.animate().alpha(0f);
            binding.loadingProfileChampionSpinner.setVisibility(View.GONE);
            binding.championToolsSubtitle.animate().alpha(1f);
            binding.championsToolsImg.animate().alpha(1f);
        }
    }

    /**
     * Initializes swipe down functionality and its on screen loading animation
     */
    private void initializeSwipeRefresh() {
        binding.pflSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        analyticsTracker.logEvent("pfl_swipe_refresh");
                        viewModel.refreshDonorOrganizationMemberships();
                    }
                }
        );

        binding.pflSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);
    }

    private void processOrgMembershipsRefreshStatus(Resource<String> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                onOrgMembershipsRefreshSuccess(resource.getData());
                break;
            case ERROR:
                onOrgMembershipsRefreshFailure(resource.getServerError());
                break;
            default:
                break;
        }
    }

    /**
     * Handles success when refreshing memberships
     *
     * @param orgNameNoLongerMemberOf name of any orgs which the user is no longer a member from the set of local membership info
     */
    private void onOrgMembershipsRefreshSuccess(String orgNameNoLongerMemberOf) {
        binding.pflSwipeRefreshLayout.setRefreshing(false);

        // With no active org loaded, the user counts as not a champion, so the no-longer-member
        // notice can show.
        boolean userIsChampionOfActivePFLOrg =
                (pflOrganizationRepository.getActivePFLOrgDetails() != null &&
                        userRepository.isUserChampionForTeam(pflOrganizationRepository.getActivePFLOrgDetails().getOrgPartnerId()));

        // Display snackbar if user is not champion of the active org
        if (StringUtils.isNotBlank(orgNameNoLongerMemberOf) && !userIsChampionOfActivePFLOrg) {
            // A custom 4000 ms duration is passed instead of a Snackbar length constant.
            Snackbar.make(binding.mainContainer, getString(R.string.no_longer_member, orgNameNoLongerMemberOf),
                    4000).show();
        }

        // Populate dialog for user to join local org if the newly joined entity is a nation org
        if (StringUtils.isNotBlank(newlyJoinedOrganizationPartnerId)) {
            OrgMembershipInfo orgMembershipDetails =
                    pflOrganizationRepository.retrieveOrgMembershipDetails(newlyJoinedOrganizationPartnerId);
            // Cleared before the popup is shown, so the suggestion appears only once per join.
            newlyJoinedOrganizationPartnerId = null;
            if (orgMembershipDetails != null) {
                displayJoinLocalBranchPopup(orgMembershipDetails);
            }
        }
    }

    private void onOrgMembershipsRefreshFailure(ServerError ServerError) {
        binding.pflSwipeRefreshLayout.setRefreshing(false);
        // Known connection errors map to their own message; anything else uses the given fallback.
        int errorMsgId = serverErrorFactory.convertToConnectionErrorMsgId(ServerError, R.string.error_unable_to_retrieve_team_memberships);
        showErrorDialog(errorMsgId);
    }

    /*
     * Reserved Appointment Slots
     */
    /**
     * Handles the result of retrieving the available group appointments
     *
     * @param resource the group appointments status and data
     */
    private void processGroupAppointmentsChanged(Resource<List<GroupAppointmentCollection>> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onGroupAppointmentsLoading(resource.getData());
                break;
            case SUCCESS:
                onGroupAppointmentsLoadSuccess(resource.getData());
                break;
            case ERROR:
                onGroupAppointmentsLoadError(resource.getData());
                break;
            default:
                // should never reach here
        }
    }

    private void onGroupAppointmentsLoading(List<GroupAppointmentCollection>  groupAppointmentCollectionData) {
        populateAvailableAppointmentsCard(groupAppointmentCollectionData);
        binding.loadingAvailableAppointmentsSpinner.setVisibility(View.VISIBLE);
        binding.availableAppointmentsIntro.animate().alpha(0.5f);
        binding.appointmentContainer1.animate().alpha(0.5f);
        binding.appointmentContainer2.animate().alpha(0.5f);
    }

    private void onGroupAppointmentsLoadSuccess(List<GroupAppointmentCollection>  groupAppointmentCollectionData) {
        populateAvailableAppointmentsCard(groupAppointmentCollectionData);
        binding.loadingAvailableAppointmentsSpinner.setVisibility(View.GONE);
        binding.availableAppointmentsIntro.animate().alpha(1f);
        binding.appointmentContainer1.animate().alpha(1f);
        binding.appointmentContainer2.animate().alpha(1f);
    }

    /**
     * populates the available appointments card with up to two appointments, if any available
     *
     * @param groupAppointmentCollectionData the group appointment collection details to display
     */
    private void populateAvailableAppointmentsCard(List<GroupAppointmentCollection> groupAppointmentCollectionData) {
        // Requires a non-null list. Empty shows the no-reservations text and hides both slots.
        if (groupAppointmentCollectionData.isEmpty()) {
            binding.availableAppointmentsIntro.setText(getString(R.string.team_champion_no_reserved_appointments));
            binding.appointmentContainer1.setVisibility(View.GONE);
            binding.appointmentContainer2.setVisibility(View.GONE);
            binding.showMoreAvailableAppointments.setVisibility(View.GONE);
        } else {
            binding.availableAppointmentsIntro.setText(getString(R.string.team_champion_reserved_appointments));

            populateAvailableAppointmentsCard(groupAppointmentCollectionData.get(0),
                    binding.appointmentDate1,
                    binding.reservedCount1,
                    binding.eventHours1,
                    binding.collectionType1,
                    binding.clinicName1,
                    binding.address1,
                    binding.bookBtn1,
                    binding.notBookableReasonText1);
            binding.appointmentContainer1.setVisibility(View.VISIBLE);

            ViewUtils.highlightCollectionType(getActivity(),
                    groupAppointmentCollectionData.get(0).isPlasmaCollectionType(),
                    binding.collectionTypeColoredHighlight1, binding.collectionTypeIcon1);

            // At most two collections are shown. A third or more reveals the show-more link.
            if (groupAppointmentCollectionData.size() >= 2) {
                // populate the second one
                populateAvailableAppointmentsCard(groupAppointmentCollectionData.get(1),
                        binding.appointmentDate2,
                        binding.reservedCount2,
                        binding.eventHours2,
                        binding.collectionType2,
                        binding.clinicName2,
                        binding.address2,
                        binding.bookBtn2,
                        binding.notBookableReasonText2);
                binding.appointmentContainer2.setVisibility(View.VISIBLE);

                ViewUtils.highlightCollectionType(getActivity(),
                        groupAppointmentCollectionData.get(1).isPlasmaCollectionType(),
                        binding.collectionTypeColoredHighlight2, binding.collectionTypeIcon2);
            } else {
                binding.appointmentContainer2.setVisibility(View.GONE);
            }

            if (groupAppointmentCollectionData.size() >= 3) {
                binding.showMoreAvailableAppointments.setVisibility(View.VISIBLE);
            } else {
                binding.showMoreAvailableAppointments.setVisibility(View.GONE);
            }
        }

        // this representation overrides the failed to retrieve appointments
        binding.errorLoadingAvailableAppointments.setVisibility(View.GONE);
    }

    /**
     * populates a given available appointment card with data about a given group appointment collection
     *
     * @param groupAppointmentCollection the group appointment collection containing details to display in the card
     * @param eventDateTV the view holding the event date information
     * @param reservedCountTV the view holding the reserved count
     * @param eventHoursTV the view holding the event hours information
     * @param collectionTypeTV the view holding the collection type information
     * @param eventVenueTV the view holding the event venue information
     * @param eventAddressTV the view holding the event address information
     * @param bookBtn the button associated with the appointment card
     * @param notBookableReasonTV the view holding the reason why a given appointment is not bookable, for a given donor or otherwise
     */
    private void populateAvailableAppointmentsCard(GroupAppointmentCollection groupAppointmentCollection,
                                                   @NonNull TextView eventDateTV,
                                                   @NonNull TextView reservedCountTV,
                                                   @NonNull TextView eventHoursTV,
                                                   @NonNull TextView collectionTypeTV,
                                                   @NonNull TextView eventVenueTV,
                                                   @NonNull TextView eventAddressTV,
                                                   @NonNull Button bookBtn,
                                                   @NonNull TextView notBookableReasonTV) {

        // Dates and times use formatters built in onCreate with the app's supported locale rather
        // than the device locale.
        eventDateTV.setText(appointmentDateFormatter.print(groupAppointmentCollection.getEventDate()));

        // Formatted with the app locale as reserved/total. For example, 3 reserved out of 10 slots
        // gives "3/10".
        reservedCountTV.setText(String.format(LocaleUtil.getAppSupportedLocale(getContext()), "%d/%d",
                groupAppointmentCollection.getReservedTimeSlots(),
                groupAppointmentCollection.getTotalTimeSlots()));

        List<GroupAppointment> groupAppointmentList = groupAppointmentCollection.getGroupAppointmentList();
        if (!groupAppointmentList.isEmpty()) {
            LocalTime startTime = groupAppointmentList.get(0).getAppointmentTime();
            // Hours span from the first to the last slot in the list, which relies on the list
            // being in time order. An empty list leaves hours, collection type, venue and address
            // with whatever text the views already held.
            LocalTime endTime = groupAppointmentList.get(groupAppointmentList.size()-1).getAppointmentTime();
            eventHoursTV.setText(getString(R.string.available_appointments_event_hours,
                    appointmentHoursFormatter.print(startTime),
                    appointmentHoursFormatter.print(endTime)));

            // The collection type label depends on the app language, not the device locale.
            boolean french = LanguageUtils.isFrench();

            collectionTypeTV.setText(getString(R.string.x_donation,
                    CollectionTypeValues.toLabel(getActivity(), groupAppointmentCollection.getCollectionType(), french)));

            ClinicLocation clinicLocation = groupAppointmentCollection.getClinicLocation();
            if (clinicLocation != null) {
                eventVenueTV.setText(clinicLocation.getName());
                eventAddressTV.setText(clinicLocation.getAddress());
            }
        }

        // Full events keep the button enabled only for a champion of the active org, so they can
        // still view the slots. If no active org is loaded, a warning is shown and the enabled
        // state is left unchanged.
        if (groupAppointmentCollection.isFullyBooked()) {
            if (pflOrganizationRepository.getActivePFLOrgDetails() != null) {
                if (userRepository.isUserChampionForTeam(pflOrganizationRepository.getActivePFLOrgDetails().getOrgPartnerId())) {
                    // we allow champions to view the slots
                    bookBtn.setEnabled(true);
                } else {
                    bookBtn.setEnabled(false);
                }

            } else {
                BasicFragmentDialog warningDialog =
                        BasicFragmentDialog.newInstance(getString(R.string.warning),
                                getString(R.string.error_loading_group_appointments));
                warningDialog.show(getParentFragmentManager(), "WARNING_DIALOG");
            }
            bookBtn.setText(getString(R.string.full));

            updateAppointmentContentAlpha(0.5f, eventDateTV, reservedCountTV, eventHoursTV, collectionTypeTV, eventVenueTV, eventAddressTV);
        } else {
            bookBtn.setEnabled(true);
            bookBtn.setText(getString(R.string.view));

            updateAppointmentContentAlpha(1f, eventDateTV, reservedCountTV, eventHoursTV, collectionTypeTV, eventVenueTV, eventAddressTV);
        }

        boolean containsMyDonation = false;
        if (userRepository.isDonor()) {
            // The donor lookup uses the current donor's CRM id. Champion-only users never count as
            // having an appointment here.
            containsMyDonation = groupAppointmentCollection.containsAppointmentForDonor(userRepository.getCurrentDonor().getCrmId());
        }

        // These three codes describe a change to the event itself or its timing. They force the
        // reason to show even when the donor is already booked at the event.
        boolean inThePast = groupAppointmentCollection.getNotBookableReasonCodes().contains("IN_THE_PAST");
        boolean eventOnHold =
                groupAppointmentCollection.getNotBookableReasonCodes().contains("EVENT_ON_HOLD");
        boolean reservationImpacted =
                groupAppointmentCollection.getNotBookableReasonCodes().contains("RESERVATION_IMPACTED");

        int notBookableReason = convertReasonCodeToErrorMessageId(groupAppointmentCollection.getNotBookableReasonCodes());
        // -1 means no displayable reason. When the donor already has an appointment at this event,
        // the reason is hidden unless the event is past, on hold or impacted. For example,
        // {BEFORE_NEXT_ELIGIBLE_DATE} for a donor already booked there shows no reason.
        if (notBookableReason != -1) {
            // the reason is hidden when the donor already has an appointment at this event, unless the event changed or is past
            if ((!containsMyDonation || inThePast || eventOnHold || reservationImpacted)) {
                notBookableReasonTV.setText(notBookableReason);
                notBookableReasonTV.setVisibility(View.VISIBLE);

                updateAppointmentContentAlpha(0.5f, eventDateTV, reservedCountTV, eventHoursTV, collectionTypeTV, eventVenueTV, eventAddressTV);
            } else {
                notBookableReasonTV.setVisibility(View.GONE);

                // Full events stay dimmed at 0.5 from the block above. Only non-full events are
                // restored to full opacity.
                if (!groupAppointmentCollection.isFullyBooked()) {
                    updateAppointmentContentAlpha(1f, eventDateTV, reservedCountTV, eventHoursTV, collectionTypeTV, eventVenueTV, eventAddressTV);
                }
            }
        } else {
            notBookableReasonTV.setVisibility(View.GONE);

            if (!groupAppointmentCollection.isFullyBooked()) {
                updateAppointmentContentAlpha(1f, eventDateTV, reservedCountTV, eventHoursTV, collectionTypeTV, eventVenueTV, eventAddressTV);
            }
        }
    }

    private void updateAppointmentContentAlpha(float alpha,
                                               TextView eventDateTV,
                                               TextView reservedCountTV,
                                               TextView eventHoursTV,
                                               TextView collectionTypeTV,
                                               TextView eventVenueTV,
                                               TextView eventAddressTV) {
        eventDateTV.setAlpha(alpha);
        reservedCountTV.setAlpha(alpha);
        eventHoursTV.setAlpha(alpha);
        collectionTypeTV.setAlpha(alpha);
        eventVenueTV.setAlpha(alpha);
        eventAddressTV.setAlpha(alpha);
    }

    /**
     * Handles the display when the available appointments could not be retrieved
     */
    private void onGroupAppointmentsLoadError(List<GroupAppointmentCollection> groupAppointmentCollectionData) {
        // Without cached data, the whole card is replaced by the error message.
        if (groupAppointmentCollectionData == null || groupAppointmentCollectionData.isEmpty()) {
            binding.loadingAvailableAppointmentsSpinner.setVisibility(View.GONE);
            binding.availableAppointmentsContainer.setVisibility(View.GONE);
            binding.errorLoadingAvailableAppointments.setVisibility(View.VISIBLE);
        } else {
            binding.availableAppointmentsContainer.setVisibility(View.VISIBLE);
            binding.errorLoadingAvailableAppointments.setVisibility(View.GONE);
            // Cached data from a failed load is shown as if loaded, which also clears the loading
            // dim.
            onGroupAppointmentsLoadSuccess(groupAppointmentCollectionData); //this will reverse the actions taken prior to displaying the spinner
        }
    }

    private int convertReasonCodeToErrorMessageId(Set<String> notBookableReasonCodes) {
        // Null and empty sets both mean bookable, reported as -1.
        if (notBookableReasonCodes == null || notBookableReasonCodes.isEmpty()) {
            return -1;
        }

        // Precedence is fixed by check order: past, then ineligible, then event changed, then
        // conflict. For example, {EVENT_ON_HOLD, GAP_ANALYSIS_FAIL} yields event_changed. Unknown
        // codes alone yield -1.
        if (notBookableReasonCodes.contains("IN_THE_PAST")) {
            return R.string.appointments_completed;
        }
        if (notBookableReasonCodes.contains("PROSPECT")) {
            return R.string.ineligible;
        }
        if (notBookableReasonCodes.contains("BEFORE_NEXT_ELIGIBLE_DATE")) {
            return R.string.ineligible;
        }
        if (notBookableReasonCodes.contains("EVENT_ON_HOLD")) {
            return R.string.event_changed;
        }
        if (notBookableReasonCodes.contains("RESERVATION_IMPACTED")) {
            return R.string.event_changed;
        }
        if (notBookableReasonCodes.contains("GAP_ANALYSIS_FAIL")) {
            return R.string.conflicting_appointment;
        }

        return -1;
    }

    /*
     * My Appointments
     */
    /**
     * Handles the display when my appointments are being retrieved
     *
     * @param myAppointmentsData my appointments status and data
     */
    private void processMyGroupAppointmentsChanged(Resource<List<AppointmentData>> myAppointmentsData) {
        switch (myAppointmentsData.getStatus()) {
            case LOADING:
                onMyGroupAppointmentsLoading(myAppointmentsData.getData());
                break;
            case SUCCESS:
                onMyGroupAppointmentsLoadSuccess(myAppointmentsData.getData());
                break;
            case ERROR:
                onMyGroupAppointmentsLoadError(myAppointmentsData.getData());
                break;
            default:
                break;
        }
    }

    private void onMyGroupAppointmentsLoading(List<AppointmentData> myAppointmentsData) {
        populateMyGroupAppointmentsCard(myAppointmentsData);
        binding.loadingMyAppointmentsSpinner.setVisibility(View.VISIBLE);
        binding.myAppointmentIntro.animate().alpha(0.5f);
        binding.myAppointmentGroup.animate().alpha(0.5f);
    }

    private void onMyGroupAppointmentsLoadSuccess(List<AppointmentData> myAppointmentsData) {

        OrgMembershipInfo currentOrgMembership = viewModel.getCurrentOrganizationMembershipData().getValue();

        // We want to still show it if the org is not in an active state
        if (myAppointmentsData != null && !myAppointmentsData.isEmpty() && currentOrgMembership != null && !currentOrgMembership.isOrgActive() && !Boolean.TRUE.equals(currentOrgMembership.isNationalOrg())) {
            // An inactive, non-national org still shows the card when the user has appointments
            // with it.
            binding.yourTeamAppointmentsCard.setVisibility(View.VISIBLE);
        }

        // champion-only users have no donor appointments
        if(userRepository.isChampionOnly()){
            // Champion-only users never see my appointments, whatever was loaded.
            binding.yourTeamAppointmentsCard.setVisibility(View.GONE);
            return;
        }

        populateMyGroupAppointmentsCard(myAppointmentsData);

        binding.myAppointmentsContainer.setVisibility(View.VISIBLE);
        binding.errorLoadingMyAppointments.setVisibility(View.GONE);

        hideMyAppointmentsSpinner();
    }

    /**
     * Handles the display when my appointments could not be retrieved
     */
    private void onMyGroupAppointmentsLoadError(List<AppointmentData> myAppointmentsData) {
        // Cached data from a failed load is displayed as a success. Only null data shows the
        // error.
        if (myAppointmentsData != null) {
            onMyGroupAppointmentsLoadSuccess(myAppointmentsData);
        } else {
            binding.loadingMyAppointmentsSpinner.setVisibility(View.GONE);
            binding.myAppointmentGroup.setVisibility(View.GONE);
            binding.showMoreMyAppointments.setVisibility(View.GONE);
            binding.myAppointmentsContainer.setVisibility(View.GONE);
            binding.errorLoadingMyAppointments.setVisibility(View.VISIBLE);
        }
    }

    /**
     * populates the my appointments card with an upcoming appointment
     *
     * @param myAppointmentsData my group appointments
     */
    private void populateMyGroupAppointmentsCard(List<AppointmentData> myAppointmentsData) {
        // Requires a non-null list. Only the first appointment is shown; more than one reveals the
        // show-more link.
        if (myAppointmentsData.isEmpty()) {
            binding.myAppointmentIntro.setText(getString(R.string.your_team_appointments_intro_none));
            binding.myAppointmentGroup.setVisibility(View.GONE);
            binding.showMoreMyAppointments.setVisibility(View.GONE);
            binding.appointmentCollectionColoredHighlight.setVisibility(View.GONE);
        } else {
            binding.myAppointmentIntro.setText(getString(R.string.your_team_appointments_intro));

            AppointmentData appointmentData = myAppointmentsData.get(0);
            String apptTimeTxt = getString(R.string.appointment_time_display_format,
                    appointmentDateFormatter.print(appointmentData.getAppointmentDateTime()),
                    appointmentHoursFormatter.print(appointmentData.getAppointmentDateTime()));
            boolean french = LanguageUtils.isFrench();
            String collectionType = CollectionTypeValues.toLabel(getActivity(), appointmentData.getCollectionTypeName(), french);

            binding.myAppointmentDate.setText(apptTimeTxt);
            binding.myAppointmentCollectionType.setText(getString(R.string.x_donation,
                    collectionType));
            binding.myAppointmentClinicName.setText(appointmentData.getClinicLocationName());
            binding.myAppointmentAddress.setText(appointmentData.getClinicAddress());
            binding.myAppointmentGroup.setVisibility(View.VISIBLE);

            if (myAppointmentsData.size() > 1) {
                binding.showMoreMyAppointments.setVisibility(View.VISIBLE);
            } else {
                binding.showMoreMyAppointments.setVisibility(View.GONE);
            }

            binding.appointmentCollectionColoredHighlight.setVisibility(View.VISIBLE);
            ViewUtils.highlightCollectionType(getActivity(),
                    appointmentData.isPlasmaAppointment(),
                    binding.appointmentCollectionColoredHighlight, binding.pflApptCollectionTypeIcon);
        }
    }

    /**
     * handles the loading, success and failure states of retrieving the organization to join via invitation
     *
     * @param resource the organization to join
     */
    private void processOrgToJoinByInviteStatus(Resource<CorePFLOrgInfo> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onLoadOrgToJoinByInviteStarted();
                break;
            case SUCCESS:
                onLoadOrgToJoinByInviteSuccess(resource.getData());
                break;
            case ERROR:
                onLoadOrgToJoinByInviteFailure(resource.getServerError());
                break;
            default:
                break;
        }
    }

    private void onLoadOrgToJoinByInviteStarted() {
        showProgressIndicator(R.string.spinner_text_loading_team_info);
    }

    private void onLoadOrgToJoinByInviteSuccess(CorePFLOrgInfo org) {
        hideProgressIndicator();

        // A null org means the link's PFL id was not found. The previously chosen org is restored
        // if there is one.
        if (org == null) {
            BasicFragmentDialog orgNotRecognizedDialog =
                    BasicFragmentDialog.newInstance(getString(R.string.not_found),
                            getString(R.string.org_not_found_for_specified_pfl_id, pflIdFromEmailLink));
            orgNotRecognizedDialog.show(getParentFragmentManager(), "ORG_NOT_FOUND_DIALOG");

            // just restore the view which was used prior to the startup of this page
            OrgMembershipInfo orgMembershipInfoToDisplay = pflOrganizationRepository.retrieveOrganizationToDisplay();
            if (orgMembershipInfoToDisplay != null) {
                viewModel.setCurrentOrganizationMembershipData(orgMembershipInfoToDisplay);
            }

            return;
        }
        else {
            // Membership is checked against the partner id of the org returned for the invite's
            // PFL id.
            boolean alreadyMemberOfIntendedOrg = pflOrganizationRepository.isDonorMemberOfOrganization(org.getOrgPartnerId());
            boolean isChampionOfIntendedOrg = userRepository.isUserChampionForTeam(org.getOrgPartnerId());
            if (alreadyMemberOfIntendedOrg) {
                // The already-a-member notice is shown only for donor invites. Champion invites
                // for an org already joined just display it.
                if (this.pflIdSource == PFL_ID_SOURCE_DONOR) {
                    BasicFragmentDialog alreadyAMember =
                            BasicFragmentDialog.newInstance(getString(R.string.already_a_member),
                                    getString(R.string.already_a_member_of_organization, org.getName()));
                    alreadyAMember.show(getParentFragmentManager(), "ALREADY_A_MEMBER_OF_ORG_DIALOG");
                }

                OrgMembershipInfo orgMembershipInfoToDisplay = pflOrganizationRepository.retrieveOrgMembershipDetails(org.getOrgPartnerId());
                viewModel.setCurrentOrganizationMembershipData(orgMembershipInfoToDisplay);
            } else {
                // -1 is the default when no source argument was given, and is handled like a donor
                // invite.
                if (this.pflIdSource == -1 || this.pflIdSource == PFL_ID_SOURCE_DONOR) {
                    // if user is not already a member of intended organization, show the join org confirmation popup
                    showJoinOrganizationPopup(org);
                } else if (this.pflIdSource == PFL_ID_SOURCE_CHAMPION) {
                    // A champion link for a team the user already champions only switches the
                    // display. Otherwise the join confirmation is offered.
                    if (isChampionOfIntendedOrg) {
                        OrgMembershipInfo orgMembershipInfoToDisplay = pflOrganizationRepository.retrieveOrgMembershipDetails(org.getOrgPartnerId());
                        viewModel.setCurrentOrganizationMembershipData(orgMembershipInfoToDisplay);
                    } else {
                        showJoinOrganizationPopup(org);
                    }
                }
            }
        }
    }

    private void onLoadOrgToJoinByInviteFailure(ServerError ServerError) {
        hideProgressIndicator();

        // use error factory to decide message
        int errorMsgId = serverErrorFactory.convertToConnectionErrorMsgId(ServerError, R.string.error_trying_to_join_org_by_invite);
        showErrorDialog(errorMsgId);

        // just restore the view which was used prior to the startup of this page
        OrgMembershipInfo orgMembershipInfoToDisplay = pflOrganizationRepository.retrieveOrganizationToDisplay();
        if (orgMembershipInfoToDisplay != null) {
            viewModel.setCurrentOrganizationMembershipData(orgMembershipInfoToDisplay);
        }
    }

    /**
     * shows a confirmation dialog to confirm the joining an organization via an invitation
     *
     * @param org the organization about to be joined
     */
    private void showJoinOrganizationPopup(final CorePFLOrgInfo org) {
        JoinOrganizationConfirmationDialog joinOrganizationConfirmationDialog =
                JoinOrganizationConfirmationDialog.newInstance(org);
        joinOrganizationConfirmationDialog.setJoinOrganizationListener(this);
        joinOrganizationConfirmationDialog.show(getParentFragmentManager(),
                "JOIN_CONFIRMATION_DIALOG");
    }

    @Override
    public void onJoinOrganizationRequested(@NonNull OrgMembershipInfo orgMembershipDetails) {
        viewModel.joinSelectedOrganization(orgMembershipDetails);
    }

    @Override
    public void onJoinOrganizationRejected() {
        // we did not complete the join operation, just return to the prior view
        OrgMembershipInfo orgMembershipInfoToDisplay = pflOrganizationRepository.retrieveOrganizationToDisplay();
        // A null org to display results in the no-organization screen.
        viewModel.setCurrentOrganizationMembershipData(orgMembershipInfoToDisplay);
    }

    /**
     * Handles the result of trying to join an organization
     *
     * @param resource the result of joining an organization
     */
    private void processJoinOrganizationResult(Resource<OrgMembershipInfo> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onJoinOrganizationStarted();
                break;
            case SUCCESS:
                onJoinOrganizationComplete(resource.getData());
                break;
            case ERROR:
                onJoinOrganizationFailure(resource.getServerError());
                break;
            default:
                break;
        }
    }

    private void onJoinOrganizationStarted() {
        showProgressIndicator(R.string.spinner_text_joining_team);
    }

    private void onJoinOrganizationComplete(OrgMembershipInfo orgMembershipInfo) {
        hideProgressIndicator();
        viewModel.setCurrentOrganizationMembershipData(orgMembershipInfo);
        // The refresh result reaches onOrgMembershipsRefreshSuccess, which may offer a
        // local-branch popup for the joined org.
        viewModel.refreshDonorOrganizationMemberships();

        // we need to pop up a prompt to join the local branch of the org
        if (orgMembershipInfo != null) {
            // Read by onOrgMembershipsRefreshSuccess to offer joining a local branch when the
            // joined org is national.
            newlyJoinedOrganizationPartnerId = orgMembershipInfo.getOrgPartnerId();
        }
    }

    private void onJoinOrganizationFailure(ServerError ServerError) {
        hideProgressIndicator();

        // use error factory to decide message
        int errorMsgId = serverErrorFactory.convertToConnectionErrorMsgId(ServerError, R.string.error_unable_to_join_organization);
        showErrorDialog(errorMsgId);
    }

    private void showProgressIndicator(int contextualMessage) {
        ProgressIndicatorFragment.setContextualMessage(getActivity(), contextualMessage);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    private void hideProgressIndicator() {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
    }

    private void displayJoinLocalBranchPopup(OrgMembershipInfo orgMembershipDetails) {
        // isNationalOrg may be null; only an explicit true offers a local branch.
        if (orgMembershipDetails != null && orgMembershipDetails.isNationalOrg() != null && orgMembershipDetails.isNationalOrg()) {
            JoinLocalOrganizationSuggestionDialog dialog = JoinLocalOrganizationSuggestionDialog.newInstance(orgMembershipDetails);
            DialogInterface.OnClickListener onPositiveButtonClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    launchActivityToJoinLocalBranch(orgMembershipDetails);
                }
            };
            dialog.setPositiveButtonOnClickListener(onPositiveButtonClickListener);
            dialog.show(getParentFragmentManager(), JoinLocalOrganizationSuggestionDialog.TAG);
        }
    }

    private void launchActivityToJoinLocalBranch(OrgMembershipInfo orgMembershipData) {
        final Intent intent = LocalOrganizationSearchActivity.newIntent(getActivity(), orgMembershipData);
        joinAnOrganisationLauncher.launch(intent);
    }

    /**
     * Displays the confirmation dialog to cancel the appointment booked with the
     * collection associated with the Group
     *
     * @param appointmentData the appointment to cancel
     */
    private void showCancelConfirmationDialog(final AppointmentData appointmentData) {
        CancelAppointmentDialogFragment cancelAppointmentDialogFragment =
                CancelAppointmentDialogFragment.newInstance(appointmentData);

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                myGroupAppointmentsViewModel.cancelGroupAppointment(appointmentData.getId());
                // we use this to remove the calendar entry upon cancellation
                cancelledCalendarAppointment = appointmentData;
                // The appointment is kept until the cancel result arrives, so its calendar entry
                // can be removed then.
                analyticsTracker.logEvent("cancel_appointment_yes_tapped");
            }
        };
        cancelAppointmentDialogFragment.setPositiveButtonOnClickListener(onClickListener);
        cancelAppointmentDialogFragment.show(getParentFragmentManager(), CancelAppointmentDialogFragment.TAG);
    }

    void showNotCancellableDialog(AppointmentData appointmentToCancel) {
        // The stale code is checked first, then the not-published code, then the generic reason
        // key from the appointment.
        if (appointmentToCancel.hasStaleAppointmentCode()) {
            errorDialog.showErrorDialog(getActivity(),
                    getString(R.string.cancelling_stale_appointment),
                    getString(R.string.sorry_simple));
        } else if (appointmentToCancel.isEventNotPublishedToWebCode()) {
            errorDialog.showErrorDialog(getActivity(),
                    getString(R.string.cancelling_non_published_to_web_plasma_appointment),
                    getString(R.string.sorry_simple));
        } else {
            errorDialog.showErrorDialogForKey(getActivity(),
                    appointmentToCancel.getNotCancellableReasonCode(),
                    getString(R.string.sorry_simple));
        }
    }

    void showNotReschedulableDialog(AppointmentData appointmentToReschedule) {
        if (appointmentToReschedule.hasStaleAppointmentCode()) {
            errorDialog.showErrorDialog(getActivity(),
                    getString(R.string.cancelling_stale_appointment),
                    getString(R.string.reschedule_failure));
        } else {
            final String title = getString(R.string.sorry_simple);
            final String message = getString(R.string.cannot_modify_appointment_message);
            BasicFragmentDialog.newInstance(title, message).show(getParentFragmentManager(),
                    BasicFragmentDialog.class.getName());
        }
    }

    /**
     * Processes the cancel appointment results responsible for updating the UI
     *
     * @param resource the status of cancelling the appointment
     */
    private void processCancelAppointmentResult(Resource<Integer> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onCancelAppointmentStarted();
                break;
            case SUCCESS:
                onCancelAppointmentComplete();
                break;
            case ERROR:
                onCancelAppointmentFailure(resource.getServerError());
                break;
            default:
                break;
        }
    }

    private void onCancelAppointmentStarted() {
        ProgressIndicatorFragment.setContextualMessage(getActivity(),
                R.string.spinner_text_cancelling_appointment);
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    private void onCancelAppointmentComplete() {
        hideProgressIndicator();

        // Removal from the calendar is attempted only with calendar permission. The stored
        // appointment is cleared either way.
        if (PermissionUtils.hasCalendarPermissions(getActivity())) {
            googleCalendarFacade.removeFromCalendar(getActivity(), cancelledCalendarAppointment);
        }
        cancelledCalendarAppointment = null;

        // refresh both the my and reserved appointment slot tiles when a cancellation occurs
        refreshMyAppointmentsAndReservedAppointments();
    }

    private void onCancelAppointmentFailure(final ServerError ServerError) {
        hideProgressIndicator();

        String errorMessage = getResources().getString(R.string.error_appointment_cancellation_failed);

        // for debugging and troubleshooting purpose
        if (ServerError.getFirstErrorCatalogKey() != null &&
                !StringUtils.isBlank(ServerError.getFirstErrorCatalogKey().getErrorMessage())) {
            // Precedence: a catalogued server message, then known error codes, then the first REST
            // error with a code. The generic message is used last.
            errorMessage = ServerError.getFirstErrorCatalogKey().getErrorMessage();
        } else if (ServerError.getFirstErrorCode() == ErrorCode.APPOINTMENT_COULD_NOT_BE_CANCELLED) {
            errorMessage = getResources().getString(R.string.error_appointment_cancellation);
        } else if (ServerError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = getResources().getString(R.string.error_connection_timeout_appt_cancellation);
        } else if (ServerError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (ServerError.getMsRestErrors() != null) {
            final ca.welvavik.giveblood.restService.model.appointment.Error errorForPopup =
                    ServerError.getMsRestErrors().getFirstErrorContainingErrorCode();
            if (errorForPopup != null) {
                // The keyed dialog replaces the generic message, so the method returns here.
                errorDialog.showErrorDialogForKey(getActivity(), errorForPopup.getErrorCode().getCode(),
                        getString(R.string.error));
                return;
            }
        }

        // show the error message
        errorDialog.showErrorDialog(getActivity(), errorMessage);
    }

    /**
     * Refreshes both the my and reserved appointment slot tiles
     */
    private void refreshMyAppointmentsAndReservedAppointments() {
        OrgMembershipInfo orgMembershipInfo = viewModel.getCurrentOrganizationMembershipData().getValue();
        if (orgMembershipInfo != null) {
            myGroupAppointmentsViewModel.loadAndRefreshMyGroupAppointments(orgMembershipInfo.getOrgPartnerId());
            reservedAppointmentSlotsViewModel.loadAndRefreshGroupAppointments(orgMembershipInfo.getOrgPartnerId());
        }
    }

    /**
     * Refreshes the champion group reservation tile
     */
    private void refreshGroupReservationsCard() {
        OrgMembershipInfo orgMembershipInfo = viewModel.getCurrentOrganizationMembershipData().getValue();
        if (orgMembershipInfo != null) {
            // Reloads the cached group appointments rather than fetching them again.
            reservedAppointmentSlotsViewModel.loadCachedGroupAppointments(orgMembershipInfo.getOrgPartnerId());
        }
    }

    /*
     * Donor donation count
     * */

    /**
     * Handles the user donation count display depending on the success/failure/etc of obtaining the data
     * @param resource containing the status of loading the donor donation count
     */
    private void processDonorDonationCountDisplay(Resource<Integer> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                onLoadDonorDonationCountSuccess(resource.getData());
                break;
            case ERROR:
                onLoadDonorDonationCountFailure(resource.getServerError());
                break;
            default:
                // do nothing, we have no status set in this case
                break;
        }
    }

    private void onLoadDonorDonationCountSuccess(Integer donationCount) {
        // A null count shows the same placeholder as a failed load.
        if (donationCount != null) {
            binding.numDonorDonations.setText(Integer.toString(donationCount));
        } else {
            binding.numDonorDonations.setText(noTeamDataPlaceholder);
        }
    }

    private void onLoadDonorDonationCountFailure(ServerError ServerError) {
        // If the request fails or donation count is unavailable, just set the default value
        binding.numDonorDonations.setText(noTeamDataPlaceholder);
    }

    /**
     * Executes a file saving asynchronous task in the preparing of an image to
     * be used for sharing of a given statistics image
     *
     * @param myPFLOrganization the organization whose statistics are rendered
     */
    private void generateTeamDonationsImageToShare(MyPFLOrganization myPFLOrganization) {
        OrgStatistics orgStatistics = myPFLOrganization.getOrgStatistics();

        // nothing to render
        if (orgStatistics == null || orgStatistics.getTotalDonations() == null || orgStatistics.getTotalDonations() < 1) {
            // Reset so a later share does not reuse an image from a previously displayed org; it
            // falls back to text only.
            imageAsyncTask = null;
            return;
        }

        int numDonations = orgStatistics.getTotalDonations();
        TeamDonationShareImageRenderer teamDonationShareImageRenderer =
                new TeamDonationShareImageRenderer(getActivity(), orgStatistics, myPFLOrganization.getOrgName());
        try {
            // Bitmap rendering happens on the calling thread. Only the file write runs in the
            // background. Rendering errors are reported to crash analytics and leave the previous
            // task in place.
            final Bitmap donationsImageBitmap = teamDonationShareImageRenderer.renderBitmap();
            imageAsyncTask = new DonationsImageAsyncTask(numDonations, getContext().getCacheDir(), myPFLOrganization.getOrgPartnerId());
            // Runs on AsyncTask's default serial executor. shareTeamDonations later waits for this
            // task's result.
            imageAsyncTask.execute(donationsImageBitmap);
        } catch (Exception ex) {
            analyticsTracker.logCrashlyticsException(ex);
        }
    }

    /**
     * A static nested class holds no reference to the fragment, so a pending write does not keep
     * the fragment alive. The result is a cached PNG file, or null on any failure.
     */
    private static class DonationsImageAsyncTask extends AsyncTask<Bitmap, Void, File> {
        private Bitmap bitmap;
        private int numDonations;
        private File cacheDir;
        private String orgPartnerId;

        public DonationsImageAsyncTask(int numDonations, File cacheDir, String pflOrgId) {
            this.numDonations = numDonations;
            this.cacheDir = cacheDir;
            this.orgPartnerId = pflOrgId;
        }

        @Override
        protected File doInBackground(Bitmap... params) {
            // Images live under <cacheDir>/donations, which the system may clear at any time.
            File directory = new File(cacheDir, "donations");
            if (!directory.exists()) {
                directory.mkdir();
            } else {
                try {
                    // Clearing keeps only the latest image in the directory, so old org or count
                    // images do not accumulate in the cache. A failure is only logged.
                    FileUtils.deleteDirectoryContent(directory);
                } catch (Exception ex) {
                    CBSLogger.logDebug(TAG, "doInBackground: File delete in cache dir failed");
                }
            }

            // allow the bitmap to be cached for the given number of donations and given organization
            File file = new File(directory, "team_donations_" + orgPartnerId + "_" + numDonations + ".png");
            // The file name encodes org and count. For example, partner id "A1" with 12 donations
            // gives team_donations_A1_12.png. Because the directory is cleared just above, an
            // existing file is found only when that clearing failed.
            if (!file.exists()) {
                bitmap = params[0];
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();

                    // ownerOnly=true keeps the file readable by this app's user only. Other apps
                    // read it through the FileProvider URI grant. If the permission change fails,
                    // no image is returned.
                    if (!file.setReadable(true, true)) {
                        return null;
                    }

                    return file;
                } catch (Exception e) {
                    // don't crash the app if the image can't be saved
                    Log.e(TAG, "Error saving team donation image", e);
                }

                return null;
            } else {
                return file;
            }
        }
    }
}
