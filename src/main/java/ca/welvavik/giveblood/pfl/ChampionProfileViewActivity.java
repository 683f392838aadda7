package ca.welvavik.giveblood.pfl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.ChangeLoginIdActivity;
import ca.welvavik.giveblood.account.ChangePasswordActivity;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityChampionDataViewBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.model.Champion;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity class that shows the champion details and lets the user
 * refresh them, edit them or change the login id and password.
 */
public class ChampionProfileViewActivity extends BaseActivityWithConnectionCheckNoBackHandling {

    private ActivityChampionDataViewBinding binding;
    private ChampionProfileViewModel viewModel;
    private Boolean launchedFromAccountMenu;
    private ActivityResultLauncher<Intent> editChampionProfileLauncher;

    @Inject AnalyticsTracker analyticsTracker;
    @Inject PFLOrganizationRepository pflOrganizationRepository;
    @Inject ConnectionManager connectionManager;
    @Inject ServerErrorFactory serverErrorFactory;
    @Inject UserRepository userRepository;


    public static Intent newIntent(Activity activity) {
        return new Intent(activity, ChampionProfileViewActivity.class);
    }


    /**
     * Order matters here. The component must inject before userRepository is read, and
     * launchedFromAccountMenu must be read before initializeUI uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Add the menu
        addMenuProvider(new MenuProvider(){
            @Override
            public void onCreateMenu(Menu menu,
                                     MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_champion_profile_view, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                int id = menuItem.getItemId();

                // The Up button and the back callback both close through finishWithTransition, so
                // they animate the same way.
                if (id == android.R.id.home) {
                    finishWithTransition();
                } else if(id == R.id.action_profile_refresh) {
                    // viewModel is assigned further down in onCreate. This line only runs on a
                    // menu click, by which point it has been set.
                    viewModel.executeUserRefresh();
                } else {
                    return false;
                }

                return true;
            }
        });

        //Bind any UI elements
        binding = ActivityChampionDataViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection runs after super.onCreate has returned, so the base-class fields filled by
        // this call are not yet set while the base onCreate runs.
        GiveBlood.getGiveBloodComponent().inject(this);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Add window insets listener to handle the bottom margin of the scroll container
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollContainer, (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            // Set the bottom margin to cover the navigation bar height
            mlp.bottomMargin = systemBars.bottom;
            view.setLayoutParams(mlp);

            return WindowInsetsCompat.CONSUMED;
        });

        //Initialize viewModel
        this.viewModel = new ViewModelProvider(this).get(ChampionProfileViewModel.class);
        // ViewModelProvider returns the same instance across configuration changes. Injecting on
        // every onCreate replaces its userService with the provider's current value.
        GiveBlood.getGiveBloodComponent().inject(this.viewModel);
        // LiveData hands its latest value to a new observer. After a rotation during a refresh,
        // LOADING is delivered again and shows the spinner again.
        viewModel.getUserRefreshResult().observe(this,
                new Observer<Resource<User>>() {
                    @Override
                    public void onChanged(Resource<User> resource) {
                        processRefreshUserResponse(resource);
                    }
                });

        //Read the launch flag from the intent and load the current champion
        launchedFromAccountMenu = getIntent().getBooleanExtra("LAUNCHED_FROM_ACCOUNT_MENU_KEY", false);
        Champion champion = this.userRepository.getCurrentChampion();
        // With no current champion the fields stay empty and no click listeners are attached.
        if(champion != null) {
            initializeUI(champion);
        }

        // Register the launcher and result handler
        editChampionProfileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Only RESULT_OK triggers a re-read. The re-read comes from the repository and
                    // makes no server call.
                    refreshChampionInfo();
                }
            }
        );

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /**
     * Populates the UI with the champion passed in and sets up the click listeners
     */
    private void initializeUI(Champion champion) {
        initializeChampionInfo(champion);
        initializeClickListeners();
    }


    /**
     * Initializes the view with the champion info
     * @param champion- the champion info to load into the UI
     */
    private void initializeChampionInfo(Champion champion) {
        binding.championFullName.setText(champion.getFullName());
        binding.titleValue.setText(champion.getTitle());
        binding.phoneValue.setText(StringUtils.formatAsPhoneNumber(this, champion.getPhone(), champion.getPhoneExtension()));
        binding.mobileValue.setText(StringUtils.formatAsPhoneNumber(this,champion.getMobilePhone(), null));
        binding.emailValue.setText(champion.getEmail());
        binding.championOfValue.setText(generateTeamList(champion.getPflOrgInfoList()));

        // Hides the rows only. The click listeners for them are skipped separately in
        // initializeClickListeners.
        if(launchedFromAccountMenu) {
            //Remove the change email and password UI if needed.
            binding.changeEmailContainer.setVisibility(View.GONE);
            binding.changePasswordContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        //Track that this screen was loaded
        this.analyticsTracker.setScreenName("PFLViewChampionProfileScreen");
    }


    private void refreshChampionInfo(){
        // Expects the repository to hold a champion. There is no null check on this path.
        initializeChampionInfo(userRepository.getCurrentChampion());
    }


    /**
     * Responsible for generating a list of team names that the champion is a champion
     * for.
     *
     * @param pflOrgInfoList- the list of pfl orgs that the champion is part of
     * @return a string with the organization names, one per line
     */
    private String generateTeamList(List<CorePFLOrgInfo> pflOrgInfoList) {
        // Null or empty input gives "". For example, orgs A, B, C give "A\nB\nC", with no trailing
        // newline, because listSize is the index of the last item.
        if(pflOrgInfoList != null && !pflOrgInfoList.isEmpty()) {
            StringBuilder orgListSB = new StringBuilder();
            int listSize = pflOrgInfoList.size() - 1;

            for(int i = 0; i < pflOrgInfoList.size(); i++) {
                orgListSB.append(pflOrgInfoList.get(i).getName());
                if(i < listSize) {
                    orgListSB.append("\n");
                }
            }

            return orgListSB.toString();
        }

        return "";
    }

    /**
     * Initializes the various click listeners associated with this activity
     */
    private void initializeClickListeners() {
        // initializeUI can run again after a refresh. setOnClickListener replaces the earlier
        // listener, so handlers do not stack.
        binding.editInfoBtn.setOnClickListener(view -> {
                editChampionProfileLauncher.launch(ChampionProfileEditActivity.createIntent(this));
                // Called right after launching, so the new screen enters with these animations.
                overridePendingTransition(R.anim.fade_in_bottom_up, R.anim.fadeout);
            });

        if(!launchedFromAccountMenu) {
            //Set up change email and password listeners
            binding.changeEmailContainer.setOnClickListener(view -> ChangeLoginIdActivity.launch(view.getContext(), true));
            binding.changePasswordContainer.setOnClickListener(view -> ChangePasswordActivity.launch(view.getContext(), true));
        }
    }


    // ----------------------------------
    // -- 	Refresh user Response Handlers   --
    // ----------------------------------
    private void processRefreshUserResponse(Resource<User> resource) {
        // There is no default case, so any other status is ignored.
        switch(resource.getStatus()) {
            case SUCCESS:
                onRefreshUserComplete(resource.getData());
                break;
            case LOADING:
                onRefreshUserStarted();
                break;
            case ERROR:
                onRefreshUserFailure(resource.getServerError());
                break;
        }
    }


    /**
     * Setup any UI to reflect the start of the process
     */
    private void onRefreshUserStarted() {
        ProgressIndicatorFragment.setContextualMessage(ChampionProfileViewActivity.this, R.string.spinner_text_refreshing);
        ProgressIndicatorFragment.showProgressIndicator(ChampionProfileViewActivity.this);
    }


    /**
     * The returned User is not used. The champion is re-read from the repository, which the
     * refresh is expected to have updated.
     */
    private void onRefreshUserComplete(User ignored) {
        //Reload the UI with the champion data
        Champion champion = userRepository.getCurrentChampion();
        initializeUI(champion);

        //Hide loading screen
        ProgressIndicatorFragment.hideProgressIndicator(this);
    }


    /**
     * Informs the user that the refresh didn't work as expected with some dialogs
     * @param serverError - the ServerError that holds the details of the error results
     */
    private void onRefreshUserFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);

        //Show the generic error message to the user
        if(serverError.containsErrorCode(ErrorCode.SOCKET_TIMEOUT)) {
            showRefreshTimeoutFailureDialog();
        } else if(serverError.containsErrorCode(ErrorCode.CONNECTION_ERROR)) {
            showNoInternetFailureDialog();
        } else {
            showRefreshUserFailureDialog();
        }
    }


    /**
     * Shows the Refresh User Failed dialog with an OK button.
     */
    public void showRefreshUserFailureDialog() {
        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.uh_oh), getString(R.string.error_server_error));
        DialogFragmentUtils.show(dialog, getSupportFragmentManager(), "DIALOG_REFRESH_USER_FAILURE");
    }


    /**
     * Shows the Refresh User Failed dialog with a connection timeout error.
     */
    public void showRefreshTimeoutFailureDialog() {
        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.uh_oh), getString(R.string.error_connection_timeout_generic));
        DialogFragmentUtils.show(dialog, getSupportFragmentManager(), "DIALOG_REFRESH_TIMEOUT_FAILURE");
    }


    /**
     * Shows the Refresh User Failed dialog with an No Internet error.
     */
    public void showNoInternetFailureDialog() {
        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.uh_oh), DialogFragmentUtils.generateConnectionErrorMessage(this.connectionManager, getResources()));
        // Uses the same tag as the timeout dialog.
        DialogFragmentUtils.show(dialog, getSupportFragmentManager(), "DIALOG_REFRESH_TIMEOUT_FAILURE");
    }


    /**
     * Created enabled, so it intercepts every back press while this activity is registered.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finishWithTransition();
        }
    };


    private void finishWithTransition() {
        finish();

        // Launched from the account menu, the default exit animation is kept. Otherwise this
        // overrides it, and it must come after finish.
        if(!launchedFromAccountMenu) {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }
}
