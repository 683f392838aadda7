/*
 * Builds the account menu for the logged-in user and routes each choice. Rows that carry an
 * activity class start that activity, while the remove-account and log-out rows are handled here.
 * Which rows appear depends on whether the user is a donor, a champion or both. The list is
 * rebuilt when a screen started with REQUEST_UNLINK_ACCOUNTS returns OK or the champion-only code.
 * Removal goes through RemoveOnlineAccountViewModel: removeAccount starts the request, and its
 * LiveData drives a spinner and then a success or error dialog. Injection in onCreate must come
 * before the view model and the option list are used.
 */
package ca.welvavik.giveblood.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesActivity;
import ca.welvavik.giveblood.databinding.ActivityAccountOptionsBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.UsernameChangeRequiredDialog;
import ca.welvavik.giveblood.donor.ProfileViewActivity;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.firebase.service.DonorDeviceDataService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.information.RemoveOnlineAccountDialogFragment;
import ca.welvavik.giveblood.navigation.OptionItem;
import ca.welvavik.giveblood.navigation.OptionItemAdapter;
import ca.welvavik.giveblood.pfl.ChampionProfileViewActivity;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountOptionsActivity extends BaseActivityWithConnectionCheck
        implements AdapterView.OnItemClickListener, RemoveOnlineAccountDialogFragment.RemoveAccountListener, DialogInterface.OnClickListener {

    /**
     * Simple class name, passed to analytics as the screen class in onResume.
     */
    public static final String TAG = AccountOptionsActivity.class.getSimpleName();
    public static final String LAUNCHED_FROM_CHAMPION_MENU = "LAUNCHED_FROM_CHAMPION_MENU";

    private ActivityAccountOptionsBinding binding;
    private LayoutInflater inflater;
    private OptionItemAdapter itemAdapter;
    /**
     * Obtained from ViewModelProvider, so it outlives configuration changes. The observer added in
     * onCreate then hands the latest deletion state to the recreated activity.
     */
    private RemoveOnlineAccountViewModel viewModel;


    /**
     * These injected fields are package-private so the members injector can assign them directly.
     * They are all null until the inject call in onCreate.
     */
    @Inject
    UserService userService;

    @Inject
    UserRepository userRepository;

    @Inject
    DonorDeviceDataService donorDeviceDataService;

    @Inject
    LoginCredentialsService loginCredentialsService;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Inject
    LoginCredentialsStore loginCredentialsStore;

    /**
     * Starts this activity for a result.
     *
     * @param activity the activity from which the start request is made
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AccountOptionsActivity.class);
        // REQUEST_UNLINK_ACCOUNTS is the one onActivityResult checks. There it refreshes the list
        // and forwards the result to this caller.
        activity.startActivityForResult(intent, GlobalConstants.REQUEST_UNLINK_ACCOUNTS);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflater = LayoutInflater.from(this);
        binding = ActivityAccountOptionsBinding.inflate(inflater);
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        setDoNotRegister();

        GiveBlood.getGiveBloodComponent().inject(this);

        viewModel = new ViewModelProvider(this).get(RemoveOnlineAccountViewModel.class);
        // The view model is injected on its own because ViewModelProvider's default factory builds
        // it without its dependencies.
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        viewModel.getDeleteAccountResult().observe(this, this::processDeleteAccountResult);

        View listFooter = inflater.inflate(R.layout.account_options_listview_footer, binding.accountSubNavList, false);

        // Pads the footer by the bottom system-bar inset so the last row clears the navigation
        // bar. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.optionsContainer, (view, insets) -> {
            listFooter.setPadding(0,0,0,insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        populateAdapter();

        binding.accountSubNavList.setOnItemClickListener(this);
        // A null data object and isSelectable false keep the footer from being clicked. Click
        // positions therefore always fall on adapter rows.
        binding.accountSubNavList.addFooterView(listFooter, null, false);

        ((TextView) listFooter.findViewById(R.id.logged_in_as)).setText(getString(R.string.you_are_logged_in_as, loginCredentialsStore.getUsername()));

        // "prompt" is checked first, so if both checks are true only the optional prompt appears
        // and the forced dialog is skipped.
        if (globalConfigRepository.isLoginChangeNeeded("prompt")) {
            showChangeUserNamePromptDialog();
            analyticsTracker.logEvent("prompt_change_username");
        } else if (globalConfigRepository.isLoginChangeNeeded("force")) {
            showChangeUserNameForceDialog();
            analyticsTracker.logEvent("force_change_username");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from a child screen logs the screen name again.
        analyticsTracker.setScreenName("AccountSubNavScreen", TAG);
    }

    /**
     * Populates the adapter adding the menu items
     */
    void populateAdapter() {
        // Creates a new adapter on each call from the current roles instead of changing the old
        // adapter's items.
        itemAdapter = new OptionItemAdapter(createOptionItemList());
        binding.accountSubNavList.setAdapter(itemAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // There is no header, so the position indexes the adapter directly.
        OptionItem optionItem = itemAdapter.getItem(position);
        onOptionItemSelected(optionItem);
    }

    /**
     * The title id is checked before the class, because the remove and log-out rows have no class.
     * A row with no class and any other title does nothing.
     */
    public void onOptionItemSelected(OptionItem optionItem) {

        if (optionItem.getTitleResId() == R.string.nav_title_log_out) {
            performLogout();
            analyticsTracker.logEvent("logout");
        } else if (optionItem.getTitleResId() == R.string.nav_title_remove_online_account) {
            // A user who holds both roles is shown a dialog asking them to unlink first, and no
            // removal dialog opens.
            if (userRepository.isChampion() && userRepository.isDonor()) {
                BasicFragmentDialog.newInstance(getString(R.string.unlink_accounts),
                                getString(R.string.must_unlink_to_remove_account))
                        .show(getSupportFragmentManager(), "MUST_UNLINK_DIALOG");
            } else {

                RemoveOnlineAccountDialogFragment removeOnlineAccountDialogFragment = RemoveOnlineAccountDialogFragment.newInstance();
                // The removal dialog's positive button calls this activity's onClick, which runs
                // performLogout.
                removeOnlineAccountDialogFragment.setPositiveButtonOnClickListener(this);
                removeOnlineAccountDialogFragment.show(getSupportFragmentManager(), "REMOVE_ONLINE_ACCOUNT_DIALOG");
            }
        } else if (optionItem.getClss() != null) {
            // Unlinking is refused when both accounts share an email; see areAccountEmailsTheSame.
            if (optionItem.getClss() == UnlinkAccountsActivity.class && areAccountEmailsTheSame()) {
                BasicFragmentDialog.newInstance(getString(R.string.different_email_required),
                                getString(R.string.must_change_email_first))
                        .show(getSupportFragmentManager(), "BASIC_DIALOG");
            } else {
                Intent intent = new Intent(this, optionItem.getClss());

                // Unlink is started for a result with REQUEST_UNLINK_ACCOUNTS so the menu rebuilds
                // when the roles change.
                if (optionItem.getClss() == UnlinkAccountsActivity.class) {
                    startActivityForResult(intent, GlobalConstants.REQUEST_UNLINK_ACCOUNTS);
                } else if(optionItem.getClss() == ChangeLoginIdActivity.class && loginCredentialsService.isLegacyDonorLoggedIn(userRepository.getCurrentDonor())){
                    ChangeUsernameActivity.launch(this);
                } else {
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GlobalConstants.REQUEST_UNLINK_ACCOUNTS) {
            // RESULT_ACCOUNTS_UNLINKED_NOW_CHAMPION_ONLY is treated like RESULT_OK for refreshing.
            // The result is forwarded to the caller whatever the code.
            if (resultCode == Activity.RESULT_OK || resultCode == GlobalConstants.RESULT_ACCOUNTS_UNLINKED_NOW_CHAMPION_ONLY) {
                refreshOptionsList();
            }
            setResult(resultCode, data);
        }
    }

    @Override
    public void removeAccount() {
        // The donor's CRM id wins when both roles are present.
        String crmId;
        if (userRepository.isDonor()) {
            crmId = userRepository.getCurrentDonor().getCrmId();
        } else if (userRepository.isChampion()) {
            crmId = userRepository.getCurrentChampion().getCrmId();
        } else {
            // With neither role there is no id to send, so no request is made and the LiveData
            // does not change.
            return;
        }

        viewModel.executeAccountDeletionRequest(crmId);
    }

    /**
     * Handles the positive button of the account removal dialogs, in reply to which
     * we perform the logout from the app.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        performLogout();
    }

    private void performLogout() {
        // The steps run in this order: device id removal, then session logout, then the app
        // restart.
        donorDeviceDataService.deleteFirebaseDeviceId();

        userService.logout();

        // This is the app's own launch intent. FLAG_ACTIVITY_CLEAR_TASK clears the existing task
        // so back cannot return to the account screens. If the intent is null, the session is
        // already ended but this screen stays open.
        Intent initialScreenIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (initialScreenIntent != null) {
            initialScreenIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            initialScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            initialScreenIntent.putExtra("LAUNCHED_FROM_LOGOUT", true);

            startActivity(initialScreenIntent);
        }
    }

    private boolean areAccountEmailsTheSame() {
        String donorEmail;
        String championEmail;

        if (userRepository.getCurrentDonor() != null) {
            donorEmail = userRepository.getCurrentDonor().getEmail();
        } else {
            donorEmail = null;
        }

        if (userRepository.getCurrentChampion() != null) {
            championEmail = userRepository.getCurrentChampion().getEmail();
        } else {
            championEmail = null;
        }

        if (StringUtils.isNotBlank(donorEmail) && StringUtils.isNotBlank(championEmail)) {
            return donorEmail.equalsIgnoreCase(championEmail);
        } else {
            return false;
        }
    }

    /**
     * Each emission from the view model's LiveData maps to one UI step. Any status outside the
     * three cases is ignored.
     */
    private void processDeleteAccountResult(Resource<Boolean> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onDeletionStarted();
                break;
            case SUCCESS:
                onDeletionComplete(resource.getData());
                break;
            case ERROR:
                onDeletionFailure(resource.getServerError());
                break;
        }
    }

    private void onDeletionStarted() {
        // The message is set before the spinner is shown, so the spinner opens with the removal
        // text.
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_removing_account);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    private void onDeletionComplete(Boolean result) {
        // The success dialog's positive button is this activity, so confirming it logs the user
        // out.
        ProgressIndicatorFragment.hideProgressIndicator(this);

        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.success),
                getString(R.string.account_has_been_removed));

        dialog.setPositiveButtonOnClickListener(this);

        dialog.show(getSupportFragmentManager(), "REMOVAL_SUCCESS_DIALOG");
    }

    private void onDeletionFailure(ServerError serverError) {
        // The error dialog has no positive listener, so the user stays logged in and can try the
        // removal again.
        ProgressIndicatorFragment.hideProgressIndicator(this);

        BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.error),
                getString(R.string.removing_account_failure));

        dialog.show(getSupportFragmentManager(), "REMOVAL_ERROR_DIALOG");
    }

    void showChangeUserNameForceDialog() {
        UsernameChangeRequiredDialog.newInstance()
                .show(getSupportFragmentManager(), "DIALOG_CHANGE_USERNAME_FORCE");
    }

    /**
     * Optional path: the positive button closes the dialog and opens ChangeUsernameActivity. The
     * forced variant uses UsernameChangeRequiredDialog instead.
     */
    void showChangeUserNamePromptDialog() {
        BasicFragmentDialog basicFragmentDialog = BasicFragmentDialog.newInstance(getString(R.string.login_change_username_dialog_title),
                getString(R.string.login_change_username_dialog_promptRequest),
                getString(R.string.continue_), true);

        basicFragmentDialog.setPositiveButtonOnClickListener((dialogInterface, i) -> {
            dialogInterface.dismiss();
            ChangeUsernameActivity.launch(this);
        });
        basicFragmentDialog.show(getSupportFragmentManager(), "DIALOG_CHANGE_USERNAME_PROMPT");
    }

    /**
     * Rows are added in a fixed order: profile, password, email, contact preferences, unlink,
     * settings, remove, log out. For example, with isChampion false, isDonor true and
     * isChampionOnly false, there are 7 rows: every row except unlink, with the profile row
     * opening ProfileViewActivity. A champion-only user on SDK 29 or later gets 6 rows, and below
     * SDK 29 gets 5.
     */
    private OptionItem[] createOptionItemList() {

        boolean championAndDonorLoggedIn = userRepository.isChampion() && userRepository.isDonor();
        List<OptionItem> optionItems = new ArrayList<>();

        // Profile row
        if (championAndDonorLoggedIn) {
            optionItems.add(new OptionItem(R.string.nav_title_profile, R.drawable.ic_nav_profile, ProfileOptionsActivity.class));

        } else if (userRepository.isChampionOnly()) {
            optionItems.add(new OptionItem(R.string.nav_title_profile, R.drawable.ic_nav_profile, ChampionProfileViewActivity.class));

        } else {
            optionItems.add(new OptionItem(R.string.nav_title_profile, R.drawable.ic_nav_profile, ProfileViewActivity.class));

        }

        // Change password
        optionItems.add(new OptionItem(R.string.nav_title_change_password, R.drawable.ic_nav_change_password, ChangePasswordActivity.class));

        optionItems.add(new OptionItem(R.string.nav_title_change_email, R.drawable.ic_nav_envelope_black, ChangeLoginIdActivity.class));

        // Contact prefs for donors and champion/donors
        if (!userRepository.isChampionOnly()) {
            optionItems.add(new OptionItem(R.string.nav_title_contact_preferences, R.drawable.ic_nav_contact_prefs, ContactPreferencesActivity.class));
        }

        if (championAndDonorLoggedIn) {
            optionItems.add(new OptionItem(R.string.nav_title_unlink_accounts, R.drawable.ic_unlink_white, UnlinkAccountsActivity.class));
        }

        // Settings is dropped only for champion-only users below SDK 29.
        if (!userRepository.isChampionOnly() || SystemUtils.isSdk29AndUp()) {
            // Settings
            optionItems.add(new OptionItem(R.string.nav_title_settings, R.drawable.ic_nav_settings, AppSettingsActivity.class));
        }

        // These two rows carry no activity class, so onOptionItemSelected matches them by title.
        optionItems.add(new OptionItem(R.string.nav_title_remove_online_account, R.drawable.ic_action_delete_white));
        optionItems.add(new OptionItem(R.string.nav_title_log_out, R.drawable.ic_nav_logout));
        return (optionItems.toArray(new OptionItem[0]));
    }

    void refreshOptionsList() {
        // populateAdapter sets a fresh adapter, so the notify call below goes to that new adapter.
        populateAdapter();
        itemAdapter.notifyDataSetChanged();
    }

}
