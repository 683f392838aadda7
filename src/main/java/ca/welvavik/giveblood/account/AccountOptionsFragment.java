/*
 * Shows the account options list: it builds option rows from the user's champion and donor status
 * and the SDK level, shows them in a list view with a footer naming the logged-in user, and passes
 * taps to the host activity through OptionItemListener. Dependencies are injected in onCreate,
 * before onViewCreated reads them. Once the view exists, global config can show either a prompt
 * dialog or a forced username-change dialog, and each one is logged to analytics.
 * refreshOptionsList rebuilds the rows when the user's status may have changed.
 */
package ca.welvavik.giveblood.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesActivity;
import ca.welvavik.giveblood.databinding.FragmentAccountOptionsBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.UsernameChangeRequiredDialog;
import ca.welvavik.giveblood.donor.ProfileViewActivity;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.navigation.OptionItem;
import ca.welvavik.giveblood.navigation.OptionItemAdapter;
import ca.welvavik.giveblood.navigation.OptionItemListener;
import ca.welvavik.giveblood.pfl.ChampionProfileViewActivity;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.SystemUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class AccountOptionsFragment extends Fragment implements AdapterView.OnItemClickListener {

    public static final String TAG = "AccountOptionsFragment";

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    LoginCredentialsStore loginCredentialsStore;

    /**
     * Taken from the context in onCreate and used in onViewCreated to inflate the footer,
     * separately from the inflater passed to onCreateView.
     */
    private LayoutInflater inflater;
    private OptionItemAdapter itemAdapter;
    /**
     * Set in onAttach and cleared in onDetach, so item taps can only be forwarded while the
     * fragment is attached.
     */
    private OptionItemListener itemListener;
    /**
     * Non-null only between onCreateView and onDestroyView, so any method that touches it must run
     * while the view exists.
     */
    private FragmentAccountOptionsBinding binding;

    public static AccountOptionsFragment newInstance() {
        return new AccountOptionsFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement
        // OptionItemListener.
        itemListener = (OptionItemListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which reads all four injected fields.
        GiveBlood.getGiveBloodComponent().inject(this);
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountOptionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is passed as parent only for layout params; attachToRoot is false because
        // addFooterView attaches the footer below.
        View footerView = inflater.inflate(R.layout.account_options_listview_footer, binding.accountSubNavList, false);

        // Pads only the footer's bottom by the system-bar inset, so the username label is not
        // drawn under the navigation bar. Returning CONSUMED keeps the insets from being passed on
        // to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            footerView.setPadding(0, 0, 0, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        populateAdapter();
        binding.accountSubNavList.setOnItemClickListener(this);
        // The null data and false isSelectable make the footer unclickable, so it never reaches
        // onItemClick as an option.
        binding.accountSubNavList.addFooterView(footerView, null, false);

        TextView loggedInAsLabel = footerView.findViewById(R.id.logged_in_as);
        loggedInAsLabel.setText(getString(R.string.you_are_logged_in_as, loginCredentialsStore.getUsername()));

        // The prompt check comes first, so if config reports both modes, only the prompt dialog is
        // shown.
        if (globalConfigRepository.isLoginChangeNeeded("prompt")) {
            showChangeUserNamePromptDialog();
            analyticsTracker.logEvent("prompt_change_username");
        } else if (globalConfigRepository.isLoginChangeNeeded("force")) {
            showChangeUserNameForceDialog();
            analyticsTracker.logEvent("force_change_username");
        }
    }

    /**
     * Populate the account options list
     */
    void populateAdapter() {
        itemAdapter = new OptionItemAdapter(createOptionItemList());
        binding.accountSubNavList.setAdapter(itemAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("AccountSubNavScreen", getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        itemListener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the adapter directly because the list has no header views, and the
        // unselectable footer never arrives here.
        OptionItem item = itemAdapter.getItem(i);
        itemListener.onOptionItemSelected(item);
    }

    void showChangeUserNameForceDialog() {
        UsernameChangeRequiredDialog.newInstance().show(getParentFragmentManager(), "DIALOG_CHANGE_USERNAME_FORCE");
    }

    void showChangeUserNamePromptDialog() {
        final BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.login_change_username_dialog_title),
                getString(R.string.login_change_username_dialog_promptRequest),
                getString(R.string.continue_), true);

        // Dismisses the dialog first, then opens the username-change screen from the host
        // activity.
        dialog.setPositiveButtonOnClickListener((clickedDialog, which) -> {
            clickedDialog.dismiss();
            ChangeUsernameActivity.launch(getActivity());
        });

        dialog.show(getParentFragmentManager(), "DIALOG_CHANGE_USERNAME_PROMPT");
    }

    private OptionItem[] createOptionItemList() {
        // Champion-and-donor users get the profile options screen and the unlink row.
        // Champion-only users get the champion profile and no contact preferences. Everyone else
        // gets the plain donor profile.
        boolean isChampionDonor = userRepository.isChampion() && userRepository.isDonor();
        ArrayList<OptionItem> optList = new ArrayList<>();

        if (isChampionDonor) {
            optList.add(new OptionItem(R.string.nav_title_profile, R.drawable.ic_nav_profile, ProfileOptionsActivity.class));
        } else if (userRepository.isChampionOnly()) {
            optList.add(new OptionItem(R.string.nav_title_profile, R.drawable.ic_nav_profile, ChampionProfileViewActivity.class));
        } else {
            optList.add(new OptionItem(R.string.nav_title_profile, R.drawable.ic_nav_profile, ProfileViewActivity.class));
        }

        optList.add(new OptionItem(R.string.nav_title_change_password, R.drawable.ic_nav_change_password, ChangePasswordActivity.class));
        optList.add(new OptionItem(R.string.nav_title_change_email, R.drawable.ic_nav_envelope_black, ChangeLoginIdActivity.class));

        if (!userRepository.isChampionOnly()) {
            optList.add(new OptionItem(R.string.nav_title_contact_preferences, R.drawable.ic_nav_contact_prefs, ContactPreferencesActivity.class));
        }

        if (isChampionDonor) {
            optList.add(new OptionItem(R.string.nav_title_unlink_accounts, R.drawable.ic_unlink_white, UnlinkAccountsActivity.class));
        }

        // For example, a champion-only user on SDK 28 gets no settings row, while any user who is
        // not champion-only gets it on every SDK level.
        if (!userRepository.isChampionOnly() || SystemUtils.isSdk29AndUp()) {
            optList.add(new OptionItem(R.string.nav_title_settings, R.drawable.ic_nav_settings, AppSettingsActivity.class));
        }

        // Unlike the rows above, these two are built without an activity class, and they always
        // come last.
        optList.add(new OptionItem(R.string.nav_title_remove_online_account, R.drawable.ic_action_delete_white));
        optList.add(new OptionItem(R.string.nav_title_log_out, R.drawable.ic_nav_logout));
        return optList.toArray(new OptionItem[0]);
    }

    /**
     * Replaces the adapter with a freshly built list. This needs binding to be non-null, so call
     * it only while the view exists.
     */
    void refreshOptionsList() {
        populateAdapter();
        itemAdapter.notifyDataSetChanged();
    }
}
