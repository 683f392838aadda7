/*
 * Supplies one row per organization member to the report list, showing the full name and the
 * lowercased email. It keeps the list it was given as its data source and adds no copy or update
 * method. A new adapter is installed for each successful load.
 */
package ca.welvavik.giveblood.pfl.manage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.OrgMemberReportRowBinding;
import ca.welvavik.giveblood.pfl.model.OrgMember;

import java.util.List;

public class MemberReportAdapter extends BaseAdapter {

    // The orgMembersList we're choosing to stay with as the data store for the view
    private List<OrgMember> orgMembersList;
    /**
     * Used to inflate new rows when no recycled view is available.
     */
    private LayoutInflater inflater;

    public MemberReportAdapter(List<OrgMember> orgMembersList, LayoutInflater inflater) {
        this.orgMembersList = orgMembersList;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // The list must not be null, since size() is called on it.
        return orgMembersList.size();
    }

    @Override
    public OrgMember getItem(int position) {
        return orgMembersList.get(position);
    }

    /**
     * Ids equal positions, so they are not stable if the list changes.
     */
    @Override
    public long getItemId(int position) {
        // Fail - but go with something that's at least useful so that
        // infrastructure like selectors work.
        return position;
    }

    /**
     * A recycled convertView is reused, and its two text views are looked up by id on every call.
     * getEmail() must not return null here because toLowerCase() is called on it, and that call
     * uses the default locale.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view;

        if (convertView == null) {
            final OrgMemberReportRowBinding binding = OrgMemberReportRowBinding.inflate(inflater, parent, false);
            view = binding.getRoot();
        } else {
            view = convertView;
        }

        final TextView memberFullName = view.findViewById(R.id.member_full_name);
        memberFullName.setText(orgMembersList.get(position).getFullName());

        final TextView memberEmail = view.findViewById(R.id.member_email);
        memberEmail.setText(orgMembersList.get(position).getEmail().toLowerCase());

        return view;
    }
}
