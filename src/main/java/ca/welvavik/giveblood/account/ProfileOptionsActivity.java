package ca.welvavik.giveblood.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityProfileAccountOptionsBinding;
import ca.welvavik.giveblood.donor.ProfileViewActivity;
import ca.welvavik.giveblood.navigation.OptionItem;
import ca.welvavik.giveblood.navigation.OptionItemAdapter;
import ca.welvavik.giveblood.pfl.ChampionProfileViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the profiles the user can open. Each row starts its target activity with
 * LAUNCHED_FROM_ACCOUNT_MENU_KEY set to true.
 */
public class ProfileOptionsActivity extends BaseActivityWithConnectionCheck
        implements AdapterView.OnItemClickListener {

    public static final String TAG = "ProfileOptionsActivity";
    public static final String LAUNCHED_FROM_ACCOUNT_MENU_KEY = "LAUNCHED_FROM_ACCOUNT_MENU_KEY";
    private ActivityProfileAccountOptionsBinding binding;
    private OptionItemAdapter itemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileAccountOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);

        enableUpNavigation();

        itemAdapter = new OptionItemAdapter(createOptionItemList());
        binding.profileAccountsList.setAdapter(itemAdapter);
        binding.profileAccountsList.setOnItemClickListener(this);

        // Add a little extra space at the bottom of the ListView so that the last item that's
        // displayed doesn't cross right up near the footer view.
        View footer = getLayoutInflater().inflate(R.layout.listview_footer, binding.profileAccountsList, false);
        // Passing false for isSelectable makes the footer unclickable, so onItemClick only
        // receives rows backed by itemAdapter.
        binding.profileAccountsList.addFooterView(footer, null, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Determine which item was touched and launch the Activity it points to.
        OptionItem optionItem = itemAdapter.getItem(position);
        // With no header views, position indexes itemAdapter directly. Adding a header would shift
        // it by one.
        Intent intent = new Intent(this, optionItem.getClss());
        intent.putExtra(LAUNCHED_FROM_ACCOUNT_MENU_KEY, true);
        startActivity(intent);
    }

    /**
     * Create the list of profile/account choices the user can view or edit. One of which
     * is the donor profile and the other is the PFL champion profile.
     */
    private OptionItem[] createOptionItemList() {

        List<OptionItem> optionItemList = new ArrayList<>();
        // Rows appear in list order: the donor profile first, then the champion profile.
        optionItemList.add(new OptionItem(R.string.donor_account, R.drawable.ic_person, ProfileViewActivity.class));
        optionItemList.add(new OptionItem(R.string.champion_account, R.drawable.ic_person, ChampionProfileViewActivity.class));

        return optionItemList.toArray(new OptionItem[0]);
    }
}
