/*
 * Shows the members of the active PFL organization in a list and lets the user email all of them
 * at once. onCreate observes the view model's LiveData and starts the load, and each Resource
 * status then switches the screen between the progress indicator, the member list or empty
 * message, and the error panel. A swipe-to-refresh reloads with forceUpdate set to true. The
 * email_all menu item builds a mailto chooser with every member address in BCC and a link to the
 * organization page. The menu item and the load result can arrive in either order, so both paths
 * read the latest LiveData value to decide whether the item is visible.
 */
package ca.welvavik.giveblood.pfl.manage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityMemberReportBinding;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.model.OrgMember;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

public class MemberReportActivity extends BaseActivity {
    public static final String TAG = MemberReportActivity.class.getSimpleName();

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;
    @Inject
    ConnectionManager connectionManager;

    private ActivityMemberReportBinding binding;
    private MemberReportViewModel viewModel;
    /**
     * Null until onCreateMenu runs, so load completion only toggles visibility when a menu already
     * exists.
     */
    private MenuItem emailAllMenuItem;

    /**
     * No extras are passed; the screen reads the organization from the repository instead.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MemberReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreateMenu sets the item's initial visibility from whatever data is already loaded, so
        // a menu created after the load still matches the list.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_team_member_report, menu);
                emailAllMenuItem = menu.findItem(R.id.email_all);
                emailAllMenuItem.setVisible(shouldShowEmailAllOption());
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // android.R.id.home is the up arrow enabled by enableUpNavigation below.
                if (menuItem.getItemId() == android.R.id.home) {
                    MemberReportActivity.this.finish();
                    return true;
                } else if (menuItem.getItemId() == R.id.email_all) {
                    launchChooser();
                    // Logged after the launch attempt, so the event is recorded even when no
                    // addresses or no email app were found.
                    analyticsTracker.logEvent("pfl_email_all_members_tapped");
                    return true;
                }
                return false;
            }
        });

        binding = ActivityMemberReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Bottom padding equals the system bar inset, so the last row and the empty message stay
        // above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.orgMembersList, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Pad the list and the empty message above the system bars.
            v.setPadding(0, 0, 0, insets.bottom);
            binding.noMembersMessage.setPadding(0, 0, 0, insets.bottom);

            // Return CONSUMED if you don't want the window insets to keep passing
            // down to descendant views.
            return WindowInsetsCompat.CONSUMED;
        });

        // Fills pflOrganizationRepository and connectionManager, which the load call at the end of
        // onCreate needs.
        GiveBlood.getGiveBloodComponent().inject(this);
        initializeSwipeRefresh();

        // ViewModelProvider returns the same instance after a configuration change, so this
        // injection runs again on that instance and replaces its fields.
        viewModel = new ViewModelProvider(this).get(MemberReportViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // The observer is bound to this activity's lifecycle, and a recreated activity gets the
        // latest value again, which restores the list or error view.
        viewModel.getMemberInfoData().observe(this, new Observer<Resource<List<OrgMember>>>() {
            @Override
            public void onChanged(Resource<List<OrgMember>> listResource) {
                processMembersListResult(listResource);
            }
        });

        // Start loading the members
        viewModel.executeLoadMembersList(pflOrganizationRepository.getActivePFLOrgDetails().getOrgPartnerId());
    }

    @Override
    public void onResume() {
        super.onResume();
        this.analyticsTracker.setScreenName("PFLOrgMemberReportScreen");
    }

    /**
     * A null resource is ignored, and any status other than these three leaves the screen
     * unchanged.
     */
    private void processMembersListResult(Resource<List<OrgMember>> memberListResource) {
        if (memberListResource != null) {
            switch (memberListResource.getStatus()) {
                case LOADING: onLoadOrgMembersListStarted(); break;
                case ERROR: onLoadOrgMembersListFailure(memberListResource.getServerError()); break;
                case SUCCESS: onLoadOrgMembersListComplete(memberListResource.getData()); break;
            }
        }
    }

    private void onLoadOrgMembersListStarted() {
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_loading_members_report);
        ProgressIndicatorFragment.showProgressIndicator(this);
    }

    /**
     * For example, a list of 150 members is shown, but the email item is hidden and the
     * contact-local-manager message appears instead, because 150 is over the limit of 100.
     */
    private void onLoadOrgMembersListComplete(List<OrgMember> orgMembers) {
        // If we have a valid list of members, show them. If list is empty
        // show a message.
        if (orgMembers == null || orgMembers.isEmpty()) {
            binding.orgMembersList.setVisibility(View.GONE);
            binding.noOrgMembersGroup.setVisibility(View.VISIBLE);
            if (emailAllMenuItem != null) {
                emailAllMenuItem.setVisible(false);
            }
        } else {
            // Process the list of members
            binding.orgMembersList.setAdapter(new MemberReportAdapter(orgMembers, getLayoutInflater()));

            binding.orgMembersList.setVisibility(View.VISIBLE);
            binding.noOrgMembersGroup.setVisibility(View.GONE);

            // Show or hide the email all option depending on report size.
            if (shouldShowEmailAllOption()) {
                binding.contactLocalManagerMessage.setVisibility(View.GONE);
                if (emailAllMenuItem != null) {
                    emailAllMenuItem.setVisible(true);
                }
            } else {
                binding.contactLocalManagerMessage.setVisibility(View.VISIBLE);
                if (emailAllMenuItem != null) {
                    emailAllMenuItem.setVisible(false);
                }
            }
        }

        // Hide the error message
        binding.errorMessageGroup.setVisibility(View.GONE);
        // The error panel is hidden on both branches, so a failure shown earlier disappears after
        // a successful reload.
        ProgressIndicatorFragment.hideProgressIndicator(this);
    }

    /**
     * Starts from the generic message and illustration. A socket timeout replaces both, a
     * connection error replaces only the message, and any other code or a null error keeps the
     * defaults.
     */
    private void onLoadOrgMembersListFailure(ServerError serverError) {
        String message = getString(R.string.error_server_error);
        int errorDrawable = R.drawable.illustration_generic_error;

        if (serverError != null) {
            if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
                message = getResources().getString(R.string.error_connection_timeout_generic);
                errorDrawable = R.drawable.illustration_rest_call_timeout;
            } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
                message = DialogFragmentUtils.generateConnectionErrorMessage(this.connectionManager, this.getResources());
            }
        }

        // Hide the lists and show only the error message
        binding.errorMessageText.setText(message);
        binding.orgMembersList.setVisibility(View.GONE);
        binding.noOrgMembersGroup.setVisibility(View.GONE);
        binding.errorIllustration.setImageDrawable(ResourcesCompat.getDrawable(getResources(), errorDrawable, getTheme()));
        binding.errorMessageGroup.setVisibility(View.VISIBLE);
        ProgressIndicatorFragment.hideProgressIndicator(this);
    }

    private void initializeSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.executeLoadMembersList(
                        pflOrganizationRepository.getActivePFLOrgDetails().getOrgPartnerId(), true);
                // The swipe spinner is stopped at once; the LOADING state then shows the progress
                // indicator instead.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);
    }

    /**
     * Does nothing when there is no active organization. A null address array shows a snackbar for
     * 4000 ms. An empty member list gives an empty array, not null, so the intent is still built
     * in that case.
     */
    private void launchChooser() {
        final String[] bccEmails = generateBCCEmailList();
        final MyPFLOrganization pflOrg = pflOrganizationRepository.getActivePFLOrgDetails();
        if (pflOrg != null) {
            final String orgUrl = generateViewOrganizationUrl(pflOrg.getPflId());

            if (bccEmails == null) {
                Snackbar.make(binding.swipeRefreshLayout, R.string.no_email_addresses, 4000).show();
            } else {
                // The mailto URI has an empty address, so the only recipients are the BCC list.
                final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
                emailIntent.putExtra(Intent.EXTRA_BCC, bccEmails);
                emailIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.team_info_link_message, orgUrl));

                try {
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.feedback_send_email_title)));
                } catch (ActivityNotFoundException e) {
                    // Shown when no activity can handle the chooser intent.
                    Snackbar.make(binding.swipeRefreshLayout, R.string.no_email_apps_found, 4000).show();
                }
            }
        }
    }

    /**
     * Reads the latest LiveData value. During loading or after an error the data is null, so this
     * returns null. With 3 members it returns an array of 3 addresses in list order, copied as
     * stored and not lowercased.
     */
    private String[] generateBCCEmailList() {
        String[] emailAddresses = null;

        if (viewModel.getMemberInfoData() != null && viewModel.getMemberInfoData().getValue() != null) {
            final List<OrgMember> members = viewModel.getMemberInfoData().getValue().getData();

            // Get the member emails
            if (members != null) {
                emailAddresses = new String[members.size()];
                for (int i=0; i<members.size(); i++) {
                    emailAddresses[i] = members.get(i).getEmail();
                }
            }
        }
        return emailAddresses;
    }

    /**
     * True only for 1 to 100 members inclusive: 100 gives true, while 101 or 0 give false. No
     * loaded data also gives false.
     */
    private boolean shouldShowEmailAllOption() {
        boolean shouldShow = false;

        if (viewModel.getMemberInfoData() != null && viewModel.getMemberInfoData().getValue() != null) {
            final List<OrgMember> members = viewModel.getMemberInfoData().getValue().getData();
            if (members != null && !members.isEmpty()) {
                // Only show if we have members and a size less than or equal to 100.
                shouldShow = members.size() <= 100;
            }
        }

        return shouldShow;
    }

    String generateViewOrganizationUrl(String pflId) {
        String urlDomain;

        if (SystemUtils.isDebugBuild(this)) {
            urlDomain = getString(R.string.my_account_url_qa_domain);
        } else {
            urlDomain = getString(R.string.my_account_url_prod_domain);
        }

        final Uri.Builder builder = new Uri.Builder();
        builder.scheme("https")
                .authority(urlDomain)
                .appendPath(getString(R.string.url_language))
                .appendEncodedPath(getString(R.string.view_org_url_path))
                .appendPath(pflId);

        final String generatedUrl = builder.build().toString();
        CBSLogger.logDebug(TAG, "generateViewOrganizationUrl: " + generatedUrl);
        return generatedUrl;
    }
}
