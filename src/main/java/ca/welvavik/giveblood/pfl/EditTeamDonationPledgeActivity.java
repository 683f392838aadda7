/*
 * Loads the active organization's current donation pledge into a text field, keeps the update
 * action enabled only while the text is a positive number, and on submit either finishes unchanged
 * or sends a TeamPledgesUpdateRequest through TeamDonationGoalUpdateViewModel. The view model's
 * LiveData feeds processDonationPledgeUpdateResult, which maps LOADING, SUCCESS and ERROR to a
 * progress spinner, a result intent with finish, or an error dialog. The launch source extra is
 * stored in the view model and chooses both the result shape and the exit animation. Injection in
 * onCreate must come before the repository is read.
 */
package ca.welvavik.giveblood.pfl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.ActivityEditTeamDonationPledgeBinding;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.pfl.model.DataUpdatesByChampion;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.model.TeamPledgesUpdateRequest;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

/**
 * Screen for editing the team's donation pledge. It finishes with RESULT_CANCELED when the value
 * is unchanged. On success it returns RESULT_OK with a DataUpdatesByChampion when launched from
 * PFL home, and RESULT_TEAM_DONATION_PLEDGE_UPDATED with a success message resource id otherwise.
 */
public class EditTeamDonationPledgeActivity extends BaseActivityWithConnectionCheckNoBackHandling {

    /**
     * Intent extra key for the launch source. Any non-null value switches the Up icon to a close
     * icon, but only LAUNCH_SOURCE_PFL_HOME changes the result and the exit animation.
     */
    public static final String ARG_LAUNCH_SOURCE = "ARG_LAUNCH_SOURCE";

    public static final String LAUNCH_SOURCE_PFL_HOME = "LAUNCH_SOURCE_PFL_HOME";

    public static final String TAG = "EditTeamDonationPledgeActivity";

    /**
     * Snapshot of the active organization, read once in onCreate; updateTeamPledge compares the
     * typed value against its pledge to detect that nothing changed.
     */
    private MyPFLOrganization pflOrganization;

    /**
     * Scoped to this activity through ViewModelProvider; it runs the update request, publishes its
     * progress as LiveData and keeps the launch source used by the success and finish paths.
     */
    private TeamDonationGoalUpdateViewModel viewModel;

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ServerErrorFactory serverErrorFactory;

    @Inject
    ConnectionManager connectionManager;

    @Inject
    ErrorDialog errorDialog;

    /**
     * Update action from the menu; it stays null until onCreateMenu runs, and processTextChanged
     * and the editor action listener both use it.
     */
    private MenuItem updateMenuItem;

    private ActivityEditTeamDonationPledgeBinding binding;

    /**
     * Callers passing LAUNCH_SOURCE_PFL_HOME get a RESULT_OK with DataUpdatesByChampion and the
     * fade animation; any other value gets the slide animation and the success message result.
     */
    public static Intent newIntent(Activity activity, String launchSource) {
        Intent intent = new Intent(activity, EditTeamDonationPledgeActivity.class);
        intent.putExtra(ARG_LAUNCH_SOURCE, launchSource);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Up and the update action are both handled here, and the editor action listener below
        // calls onMenuItemSelected directly so the keyboard Done key behaves like the update
        // action.
        final MenuProvider menuProvider = new MenuProvider() {
            @Override
            public void onCreateMenu(final @NonNull Menu menu, final @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_profile_edit, menu);

                updateMenuItem = menu.findItem(R.id.update_profile);
                // Starts disabled so the form can't be submitted before the user edits it; only
                // processTextChanged turns it on.
                updateMenuItem.setEnabled(false);
            }

            @Override
            public boolean onMenuItemSelected(final @NonNull MenuItem menuItem) {
                final int itemId = menuItem.getItemId();

                if (itemId == android.R.id.home) {
                    finishWithTransition();
                    return true;
                } else if (itemId == R.id.update_profile) {
                    ViewUtils.hideKeyboard(binding.teamInfoScrollContainer);
                    updateTeamPledge();
                    return true;
                }

                return false;
            }
        };

        addMenuProvider(menuProvider);

        binding = ActivityEditTeamDonationPledgeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before pflOrganizationRepository is read below and before onResume uses
        // analyticsTracker.
        GiveBlood.getGiveBloodComponent().inject(this);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();
        // Applies the system bar insets as top and bottom margins on the root, then returns
        // CONSUMED so child views do not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

            mlp.bottomMargin = systemBars.bottom;
            mlp.topMargin = systemBars.top;

            v.setLayoutParams(mlp);

            return WindowInsetsCompat.CONSUMED;
        });

        viewModel = new ViewModelProvider(this).get(TeamDonationGoalUpdateViewModel.class);
        // The view model comes from the default provider, so its dependencies are set by this
        // separate injection call each time onCreate runs.
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // Every state posted by the view model is routed to processDonationPledgeUpdateResult
        // while this activity's lifecycle is active.
        viewModel.getTeamDonationPledgeUpdateResultData().observe(
                this, teamDonationPledgeUpdateResultData -> processDonationPledgeUpdateResult(teamDonationPledgeUpdateResultData));

        pflOrganization = pflOrganizationRepository.getActivePFLOrgDetails();

        // Both null checks are needed because an organization may have no pledges yet; a pledge of
        // 12 shows as "12". This setText runs before the text watcher is added, so it does not
        // enable the update action.
        if (pflOrganization.getTeamPledges() != null && pflOrganization.getTeamPledges().getDonationsPledged() != null) {
            binding.newGoalInput.setText(String.valueOf(pflOrganization.getTeamPledges().getDonationsPledged()));
        }

        // The launch source is copied into the view model only when present; otherwise the view
        // model's value is left as it is.
        if (getIntent().getStringExtra(ARG_LAUNCH_SOURCE) != null) {
            viewModel.setActivityLaunchSource(getIntent().getStringExtra(ARG_LAUNCH_SOURCE));

            final ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close_normal);
            }
        }

        binding.newGoalInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Fires on a hardware Enter key event or the IME Done action. Returning false lets
                // the editor's default handling continue.
                if ((keyEvent != null && ((keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) || actionId == EditorInfo.IME_ACTION_DONE) {
                    menuProvider.onMenuItemSelected(updateMenuItem);
                }

                return false;
            }
        });

        binding.newGoalInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {
                // A null sequence becomes "", so the blank check in processTextChanged disables
                // the action.
                processTextChanged(charSequence == null ? "" : charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsTracker.setScreenName("PFLEditOrgPledgeScreen");
    }

    /**
     * The text must pass StringUtils.isInteger and be above zero; for example "5" passes and "0"
     * fails the second test.
     */
    private boolean isNewGoalValid() {
        final String newGoalStr = binding.newGoalInput.getText().toString();

        return StringUtils.isInteger(newGoalStr) && Integer.parseInt(newGoalStr) > 0;
    }

    /**
     * Blank text disables the action; otherwise the text is parsed and the action enabled only
     * above zero, so "7" enables it and "0" disables it.
     */
    private void processTextChanged(final String charSequenceStr) {
        if (StringUtils.isBlank(charSequenceStr)) {
            updateMenuItem.setEnabled(false);
            return;
        }

        final int newPledgeNumber = Integer.parseInt(charSequenceStr);

        updateMenuItem.setEnabled(newPledgeNumber > 0);
    }

    /**
     * Valid input either finishes unchanged or builds a request for the view model; invalid input
     * only shows a snackbar and leaves the screen open.
     */
    private void updateTeamPledge() {
        if (isNewGoalValid()) {
            final int newTeamPledge = Integer.parseInt(binding.newGoalInput.getText().toString());

            // The stored pledge is compared with the typed int; if the pledge is 10 and the user
            // types 10, the screen finishes with RESULT_CANCELED and no request is sent.
            if (pflOrganization.getTeamPledges() != null && pflOrganization.getTeamPledges().getDonationsPledged() != null
                    && pflOrganization.getTeamPledges().getDonationsPledged() == newTeamPledge) {
                ProgressIndicatorFragment.hideProgressIndicator(this);
                Toast.makeText(this, R.string.no_changes_made, Toast.LENGTH_LONG).show();
                setResult(RESULT_CANCELED);

                finishWithTransition();
                return;
            }

            final TeamPledgesUpdateRequest updateRequest = new TeamPledgesUpdateRequest();
            // The request carries the current new member goal and stem cell pledge from the
            // repository so that only the donation pledge changes; with no team pledges those two
            // fields stay unset.
            updateRequest.setOrgPartnerId(pflOrganizationRepository.getActivePFLOrgDetails().getOrgPartnerId());
            updateRequest.setDonationsPledged(newTeamPledge);
            if (pflOrganizationRepository.getActivePFLOrgDetails().getTeamPledges() != null) {
                updateRequest.setNewMemberGoal(pflOrganizationRepository.getActivePFLOrgDetails().getTeamPledges().getNewMemberGoal());
                updateRequest.setStemCellsPledged(pflOrganizationRepository.getActivePFLOrgDetails().getTeamPledges().getStemCellsPledged());
            }

            // The outcome arrives through the observer registered in onCreate, not as a return
            // value.
            viewModel.executeTeamDonationPledgeUpdate(updateRequest);
        } else {
            // Show error message
            Snackbar.make(binding.teamInfoScrollContainer, R.string.enter_number_greater_than_zero,
                          Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Any status other than LOADING, SUCCESS and ERROR is ignored.
     */
    private void processDonationPledgeUpdateResult(final Resource<Boolean> donationPledgeUpdateResult) {
        switch (donationPledgeUpdateResult.getStatus()) {
            case LOADING:
                onTeamPledgeUpdateStarted();
                break;
            case SUCCESS:
                onTeamPledgeUpdateSuccess(donationPledgeUpdateResult.getData());
                break;
            case ERROR:
                onTeamPledgeUpdateFailure(donationPledgeUpdateResult.getServerError());
                break;
            default:
                break;
        }
    }

    /**
     * Sets the spinner's message before showing it, so the message appears when it opens.
     */
    public void onTeamPledgeUpdateStarted() {
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_updating_team_pledge);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * The Boolean payload is not used; reaching SUCCESS is enough to log the events and finish.
     */
    public void onTeamPledgeUpdateSuccess(final Boolean ignoredData) {
        analyticsTracker.logSuccessFailEvent("PflTeamDonationPledgeUpdate", AnalyticsTracker.RESULT.SUCCESS);

        analyticsTracker.logEvent("pfl_editing_org_pledge");

        ProgressIndicatorFragment.hideProgressIndicator(this);

        // The null check comes first because the launch source is unset when the intent had no
        // extra.
        if (viewModel.getActivityLaunchSource() != null && viewModel.getActivityLaunchSource().equals(LAUNCH_SOURCE_PFL_HOME)) {
            final DataUpdatesByChampion dataUpdatesByChampion = new DataUpdatesByChampion();
            dataUpdatesByChampion.setTeamDonationPledge(true);

            final Intent returnIntent = new Intent();
            returnIntent.putExtra("EXTRA_SUCCESS_TEAM_DATA_UPDATED_BY_CHAMPION", dataUpdatesByChampion);
            setResult(RESULT_OK, returnIntent);
        } else {
            final Intent returnIntent = new Intent();
            returnIntent.putExtra("EXTRA_SUCCESS_MESSAGE_RESOURCE_ID", R.string.team_pledge_update_success);
            // Other callers get RESULT_TEAM_DONATION_PLEDGE_UPDATED and a string resource id to
            // display.
            setResult(GlobalConstants.RESULT_TEAM_DONATION_PLEDGE_UPDATED, returnIntent);
        }

        finishWithTransition();
    }

    /**
     * The message is chosen in order: a first error code of SOCKET_TIMEOUT or CONNECTION_ERROR
     * wins, then INVALID_CREDENTIALS or SERVER_ERROR anywhere in the list; otherwise the generic
     * update error stays. The screen stays open so the user can retry.
     */
    public void onTeamPledgeUpdateFailure(final ServerError serverError) {
        analyticsTracker.logSuccessFailEvent("PflTeamDonationPledgeUpdate", AnalyticsTracker.RESULT.FAILURE);

        ProgressIndicatorFragment.hideProgressIndicator(this);

        final List<ErrorItem> errors = serverError.getErrorCatalogItemList();
        String contextualMessage = this.getString(R.string.error_updating_team_pledge);

        if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            contextualMessage = getResources().getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            contextualMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else if (serverError.containsErrorCode(ErrorCode.INVALID_CREDENTIALS)) {
            contextualMessage = getResources().getString(R.string.error_unauthorized_to_perform_request);
        } else if (serverError.containsErrorCode(ErrorCode.SERVER_ERROR)) {
            contextualMessage = getResources().getString(R.string.error_server_error);
        }

        // Shows the server's catalog errors together with the chosen contextual message.
        errorDialog.showErrorDialogs(this, errors, true, contextualMessage);
    }

    /**
     * overridePendingTransition right after finish sets the exit animation. Calling equals on the
     * constant means a null launch source falls to the slide animation.
     */
    private void finishWithTransition() {
        finish();

        if (LAUNCH_SOURCE_PFL_HOME.equals((viewModel.getActivityLaunchSource()))) {
            overridePendingTransition(R.anim.fade_in_300, R.anim.top_down_fade_out);
        } else {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }

    /**
     * Enabled from creation, so every back press finishes through finishWithTransition with the
     * same animation as Up and the close icon.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {

        @Override
        public void handleOnBackPressed() {
            finishWithTransition();
        }
    };
}
