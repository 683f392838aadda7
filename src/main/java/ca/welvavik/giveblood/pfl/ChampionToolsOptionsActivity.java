/*
 * Shows a list of team tools for a champion and opens the matching screen for each tapped entry,
 * with some entries first checked against organisation data or a dialog. The repositories must be
 * injected before the list is built, because the list is built from organisation details. Screens
 * opened through one shared result launcher report back with result codes, which turn on flags in
 * a DataUpdatesByChampion. That object is handed back to the caller as this activity's result. The
 * flags and whether a result was set survive recreation through the saved instance state.
 */
package ca.welvavik.giveblood.pfl;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.search.v2.FindGroupReservationsActivity;
import ca.welvavik.giveblood.clinics.search.v2.view.NumDonorsDialog;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.ActivityChampionToolsOptionsBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.navigation.OptionItem;
import ca.welvavik.giveblood.navigation.OptionItemAdapter;
import ca.welvavik.giveblood.pfl.manage.MemberReportActivity;
import ca.welvavik.giveblood.pfl.model.DataUpdatesByChampion;
import ca.welvavik.giveblood.pfl.model.OrgStatistics;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChampionToolsOptionsActivity extends BaseActivityWithConnectionCheckNoBackHandling implements AdapterView.OnItemClickListener {

  public static final String TAG = "ChampionToolsOptionsActivity";

  /**
   * Bundle key for the update flags in the saved state, and named by the field that holds them.
   */
  public static final String CHAMPION_DATA_UPDATES_KEY = "CHAMPION_DATA_UPDATES_KEY";

  /**
   * View binding set in onCreate; the toolbar, list and snackbar container are all reached through
   * it.
   */
  private ActivityChampionToolsOptionsBinding binding;
  /**
   * Holds the option array from createOptionItemList; onItemClick reads an entry back by list
   * position.
   */
  private OptionItemAdapter itemAdapter;

  @Inject
  AnalyticsTracker analyticsTracker;

  @Inject
  PFLOrganizationRepository pflOrganizationRepository;
  @Inject
  GlobalConfigRepository globalConfigRepository;

  /**
   * Flags for what the opened screens changed, sent back to the caller as the result extra.
   */
  private DataUpdatesByChampion dataUpdatesByChampion;
  /**
   * True once setReturnData has run. It is saved so a recreated activity can set its result again
   * instead of starting without one.
   */
  private boolean returnDataSet;
  private static final String RETURN_DATA_SET_KEY = "RETURN_DATA_SET_KEY";

  public static Intent newIntent(Activity launchingActivity) {
    return new Intent(launchingActivity, ChampionToolsOptionsActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The menu provider adds no items and only handles the toolbar Up button, which closes with
    // the same slide as Back.
    addMenuProvider(new MenuProvider() {
      @Override
      public void onCreateMenu(Menu menu, MenuInflater menuInflater) {

      }

      @Override
      public boolean onMenuItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == android.R.id.home) {
          ChampionToolsOptionsActivity.this.finishWithTransition();
          return true;
        }
        return false;
      }
    });

    binding = ActivityChampionToolsOptionsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setSupportActionBar(binding.toolbarLayout.toolbar);
    enableUpNavigation();

    // Injection has to happen here, before createOptionItemList reads pflOrganizationRepository;
    // moving it lower would leave that field null when the list is built.
    GiveBlood.getGiveBloodComponent().inject(this);

    itemAdapter = new OptionItemAdapter(createOptionItemList());
    binding.championToolsList.setAdapter(itemAdapter);
    binding.championToolsList.setOnItemClickListener(this);

    // Footer is added as not selectable, so taps on it never reach onItemClick, and positions
    // there still match the adapter's entries because the list has no header.
    View footerView = getLayoutInflater().inflate(R.layout.listview_footer, binding.championToolsList, false);
    binding.championToolsList.addFooterView(footerView, null, false);

    // Pads the footer by the bottom system bar inset so the last option can scroll clear of the
    // navigation bar. Returning CONSUMED keeps the list's children from getting the insets again.
    ViewCompat.setOnApplyWindowInsetsListener(binding.championToolsList, (v, windowInsets) -> {
      Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
      footerView.setPadding(0,0,0, systemBars.bottom);
      return WindowInsetsCompat.CONSUMED;
    });

    if (savedInstanceState == null) {
      dataUpdatesByChampion = new DataUpdatesByChampion();
    }else {
      // A missing or null saved value falls back to fresh flags with nothing set.
      dataUpdatesByChampion = (DataUpdatesByChampion) savedInstanceState.getSerializable(CHAMPION_DATA_UPDATES_KEY);
      if(dataUpdatesByChampion == null) {
        dataUpdatesByChampion = new DataUpdatesByChampion();
      }
      // If a result had been set before recreation, it is set again from the restored flags, since
      // a new activity instance starts with no result.
      if(savedInstanceState.getBoolean(RETURN_DATA_SET_KEY, false)) {
        setReturnData(dataUpdatesByChampion);
      }
    }

    // Registered in onCreate, as AndroidX requires launchers to be registered before the activity
    // starts. One launcher serves every screen opened through it, so the result code alone tells
    // which flag to set.
    editTeamDataByChampionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
          @Override
          public void onActivityResult(ActivityResult result) {
            // Result codes other than RESULT_TEAM_DONATION_PLEDGE_UPDATED and
            // RESULT_TEAM_APPOINTMENT_RESERVATIONS_UPDATED leave the flags and the returned result
            // unchanged.
            switch (result.getResultCode()) {
              case GlobalConstants.RESULT_TEAM_DONATION_PLEDGE_UPDATED: {
                dataUpdatesByChampion.setTeamDonationPledge(true);
                setReturnData(dataUpdatesByChampion);
                // The extra holds a string resource id, with -1 meaning none, so a snackbar shows
                // only when the pledge screen supplied a message. The 3_000 is a custom duration
                // in milliseconds.
                if(result.getData() != null && result.getData().getIntExtra("EXTRA_SUCCESS_MESSAGE_RESOURCE_ID", -1) != -1)
                  Snackbar.make(binding.mainContainer, result.getData().getIntExtra("EXTRA_SUCCESS_MESSAGE_RESOURCE_ID", -1), 3_000).show();
                break;
              }
              case GlobalConstants.RESULT_TEAM_APPOINTMENT_RESERVATIONS_UPDATED: {
                dataUpdatesByChampion.setAppointmentReservations(true);
                setReturnData(dataUpdatesByChampion);
                break;
              }

            }
          }
        });

    // Bound to this activity's lifecycle, so the callback stays in place only while the activity
    // lives, and every Back press finishes with the reverse slide.
    getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(CHAMPION_DATA_UPDATES_KEY, dataUpdatesByChampion);
    outState.putBoolean(RETURN_DATA_SET_KEY, returnDataSet);
  }

  @Override
  public void onResume(){
    super.onResume();
    analyticsTracker.setScreenName("PFLChampionToolsScreen");
  }

  /**
   * Assigned in onCreate and used only from onItemClick and its dialog callback, which run after
   * onCreate.
   */
  private ActivityResultLauncher<Intent> editTeamDataByChampionLauncher;

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    OptionItem oi = itemAdapter.getItem(position);

    // Entries are told apart by their target class. The reservation entry opens a dialog first,
    // taking the maximum and the minimum days in advance from the global configuration, and only
    // launches the search with the donor count picked.
    if(oi.getClss() == FindGroupReservationsActivity.class) {
      NumDonorsDialog.createNumDonorsDialog(this, 2, globalConfigRepository.getGroupReservationMax(),
          globalConfigRepository.getGroupReservationMinimumDaysInAdvance(), getString(R.string.search),
          getString(R.string.cancel), new NumDonorsDialog.NumDonorsSelectedListener() {
        @Override
        public void onSelected(DialogInterface dialog, int which, int numberOfDonors) {
          Intent intent =  FindGroupReservationsActivity.createIntent(ChampionToolsOptionsActivity.this, numberOfDonors);
          editTeamDataByChampionLauncher.launch(intent);
          overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
      }, true).show();
    }else if(oi.getClss() == EditTeamDonationPledgeActivity.class) {
      // only open the pledge editor once the team pledge has been set up
      if(pflOrganizationRepository.getActivePFLOrgDetails().hasTeamPledgeBeenInitialized()) {
        Intent intent = new Intent(this, oi.getClss());
        editTeamDataByChampionLauncher.launch(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
      }else {
        BasicFragmentDialog.newInstance(getString(R.string.team_pledge_goal),
                getString(R.string.team_pledge_not_setup_yet))
                .show(getSupportFragmentManager(), "NOT_SETUP_DIALOG");
      }
    }else if(oi.getClss() == MemberReportActivity.class) {
      // check how many members
      // if > 500 show a dialog indicating too many
      // else go forward
      OrgStatistics orgStatistics = pflOrganizationRepository.getActivePFLOrgDetails().getOrgStatistics();
      // Missing statistics or a null total go on to the report. For example 500 members opens it,
      // while 501 shows the dialog. The report is started without the launcher, so its result
      // never touches the flags.
      if(orgStatistics != null && orgStatistics.getTotalMembers() != null && orgStatistics.getTotalMembers() > 500) {
        BasicFragmentDialog.newInstance(getString(R.string.note),
                getString(R.string.list_too_large_local_manager_for_members_email_list))
                .show(getSupportFragmentManager(), "LIST_TOO_LONG_DIALOG");
      }else {
        Intent intent = new Intent(this, oi.getClss());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
      }
    }else {
      // Team info and champion details go through the launcher too. Their result codes fall outside
      // RESULT_TEAM_DONATION_PLEDGE_UPDATED and RESULT_TEAM_APPOINTMENT_RESERVATIONS_UPDATED, so
      // they set no flag.
      Intent intent = new Intent(this, oi.getClss());
      editTeamDataByChampionLauncher.launch(intent);
      overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
  }

  /**
   * Builds a fresh result Intent each time from the flag object, replacing any result set before,
   * and marks that a result now exists for onSaveInstanceState.
   */
  private void setReturnData(DataUpdatesByChampion dataUpdatesByChampion) {
    Intent intent = new Intent();
    intent.putExtra("EXTRA_SUCCESS_TEAM_DATA_UPDATED_BY_CHAMPION", dataUpdatesByChampion);
    setResult(Activity.RESULT_OK, intent);
    returnDataSet = true;
  }

  /**
   * A null national flag counts as not national through Boolean.TRUE.equals. A national
   * organisation gets only the team info and champion details entries, while any other gets all
   * five, in the order added here.
   */
  private OptionItem[] createOptionItemList() {
    List<OptionItem> aryOptions = new ArrayList<>();

    boolean isNationalOrg = Boolean.TRUE.equals(pflOrganizationRepository.getActivePFLOrgDetails().isNationalOrg());

    if(!isNationalOrg)
      aryOptions.add(new OptionItem(R.string.nav_title_reserve_appointments, R.drawable.ic_appointments_black, FindGroupReservationsActivity.class));

    aryOptions.add(new OptionItem(R.string.nav_title_edit_team_info, R.drawable.ic_info_outline_red, PFLOrganizationDetailsEditActivity.class));

    if(!isNationalOrg)
      aryOptions.add(new OptionItem(R.string.nav_title_edit_team_pledge, R.drawable.ic_donations_color_on_surface, EditTeamDonationPledgeActivity.class));

    aryOptions.add(new OptionItem(R.string.nav_title_edit_champion_details, R.drawable.ic_champion_white, ChampionProfileViewActivity.class));

    if(!isNationalOrg)
      aryOptions.add(new OptionItem(R.string.nav_title_view_member_report, R.drawable.ic_pfl_org_color_on_surface, MemberReportActivity.class));

    return aryOptions.toArray(new OptionItem[0]);
  }


  private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
    @Override
    public void handleOnBackPressed() {
      finishWithTransition();
    }
  };

  /**
   * The slide is set after finish so it plays as this screen leaves, in reverse of the slide used
   * when opening child screens.
   */
  private void finishWithTransition() {
    finish();
    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
  }

}
