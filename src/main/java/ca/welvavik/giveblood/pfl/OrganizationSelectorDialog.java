/*
 * Shows a dialog listing the organizations given to newInstance and reports the tapped row to a
 * listener before dismissing. The list travels through the fragment arguments as a serializable
 * ArrayList and is read back in onCreate, where the UserRepository is also injected.
 * onCreateDialog copies the list, adds a join-a-team row for users who are not champion-only, and
 * binds the copy through OrganizationsListAdapter. The host must call setRowOnClickListener for
 * selections to be reported, because without a listener a tap only dismisses the dialog.
 */
package ca.welvavik.giveblood.pfl;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.DialogOrganizationSelectorBinding;
import ca.welvavik.giveblood.pfl.model.JoinAnOrganization;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.user.service.UserRepository;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrganizationSelectorDialog extends DialogFragment {

    /**
     * Bundle key under which newInstance stores the organization list and onCreate reads it back.
     */
    public final static String EXTRA_DONOR_ORGANIZATIONS = "EXTRA_SELECTED_ORGANIZATION";

    private DialogOrganizationSelectorBinding binding;
    @Inject
    UserRepository userRepository;

    private List<OrgMembershipInfo> memberOrganizationsList;
    /**
     * Not kept in the arguments, so a fragment recreated by the system starts with this null until
     * the host sets it again.
     */
    private SelectedOrganizationListener orgSelectionClickListener;

    public static OrganizationSelectorDialog newInstance(List<OrgMembershipInfo> orgList) {
        OrganizationSelectorDialog dialog = new OrganizationSelectorDialog();
        Bundle args = new Bundle();
        // Only an ArrayList is stored, because putSerializable needs a Serializable; any other
        // List type leaves the key absent and onCreate falls back to an empty list.
        if (orgList instanceof ArrayList) {
            args.putSerializable(EXTRA_DONOR_ORGANIZATIONS, (ArrayList) orgList);
        }
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when newInstance stored nothing under the key, which the check below turns into an
        // empty list.
        memberOrganizationsList = (ArrayList) getArguments().getSerializable(EXTRA_DONOR_ORGANIZATIONS);
        if( memberOrganizationsList == null){
            memberOrganizationsList = new ArrayList<>();
        }

        // Injection happens here so that userRepository is already set when onCreateDialog and the
        // adapter use it.
        GiveBlood.getGiveBloodComponent().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogOrganizationSelectorBinding.inflate(getLayoutInflater());
        ConstraintLayout layout = binding.getRoot();

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setView(layout);

        // Working on a copy keeps the join row out of memberOrganizationsList, so building the
        // dialog again does not append a second join row.
        final List<OrgMembershipInfo> orgs = new ArrayList<>(memberOrganizationsList);
        if( ! userRepository.isChampionOnly() ) {
            JoinAnOrganization joinOrgRow = new JoinAnOrganization();
            joinOrgRow.setOrgName(getString(R.string.join_team));
            joinOrgRow.setImageResourceId(R.drawable.ic_add_pfl_org);
            // Index size() places the join row last; with two memberships it becomes position 2,
            // the third row.
            orgs.add(memberOrganizationsList.size(), joinOrgRow);
        }

        final AlertDialog dialog = builder.create();

        OrganizationsListAdapter adapter = new OrganizationsListAdapter(orgs, userRepository, getLayoutInflater());
        binding.orgsListView.setAdapter(adapter);
        binding.orgsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View itemView, int position, long id) {
                if( OrganizationSelectorDialog.this.orgSelectionClickListener != null ){
                    // The position indexes the copy that includes the join row, so tapping that
                    // row passes a JoinAnOrganization, which the listener can detect with
                    // instanceof.
                    OrganizationSelectorDialog.this.orgSelectionClickListener.onOrganizationSelected(orgs.get(position));
                }
                // The dialog closes whether or not a listener was set.
                OrganizationSelectorDialog.this.dismiss();
            }
        });

        binding.closeButton.setOnClickListener(v -> dismiss());

        return dialog;
    }

    public void setRowOnClickListener( SelectedOrganizationListener listener ){
        orgSelectionClickListener = listener;
    }

    public interface SelectedOrganizationListener {
        void onOrganizationSelected(OrgMembershipInfo orgSelected);
    }

}
