/*
 * Binds organization memberships to rows of the selector list, each row showing a name and an
 * icon. The list is held by reference rather than copied, and each item id is simply its position.
 * A JoinAnOrganization row shows its own image resource. Any other row shows a champion icon when
 * UserRepository reports the user as champion for that row's partner id, and a person icon
 * otherwise.
 */
package ca.welvavik.giveblood.pfl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.pfl.model.JoinAnOrganization;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.user.service.UserRepository;

import java.util.List;

public class OrganizationsListAdapter extends BaseAdapter {

    private List<OrgMembershipInfo> organizationsList;
    private LayoutInflater inflater;
    private UserRepository userRepository;

    public OrganizationsListAdapter(List<OrgMembershipInfo> orgs, UserRepository userRepository, LayoutInflater inflater) {
        super();
        organizationsList = orgs;
        this.userRepository = userRepository;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return organizationsList.size();
    }

    @Override
    public OrgMembershipInfo getItem(int i) {
        return organizationsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View row = view;
        // A recycled row is reused as is, and a new one is inflated only when none is passed in;
        // attachToRoot is false because the list adds the row itself.
        if (row == null) {
            row = inflater.inflate(R.layout.organization_selector_row, viewGroup, false);
        }
        OrgMembershipInfo organizationRow = organizationsList.get(i);

        TextView orgNameTextView = row.findViewById(R.id.orgName);
        orgNameTextView.setText(organizationRow.getOrgName());

        ImageView orgIconImageView = row.findViewById(R.id.orgIcon);
        // The icon is set on every call, including for recycled rows, so a reused row never keeps
        // the icon of the row it showed before.
        if (organizationsList.get(i) instanceof JoinAnOrganization) {
            orgIconImageView.setImageResource(((JoinAnOrganization) organizationRow).getImageResourceId());
        } else {

            if (userRepository.isUserChampionForTeam(organizationRow.getOrgPartnerId())) {
                orgIconImageView.setImageResource(R.drawable.ic_champion);
            } else {
                orgIconImageView.setImageResource(R.drawable.ic_person);
            }
        }

        return row;
    }
}
