/*
 * Shows a list of the current donor's latest stat readings and opens a detail screen when a row is
 * tapped. onCreate injects the preference manager, analytics tracker and donor repository and
 * builds a date formatter. It then calls getMenuItems, which reads each stat history from the
 * preference manager and turns its last entry into a DonorStatMenuItem with a bold value, its unit
 * and a date. The list goes to DonorStatsRecyclerViewAdapter, which calls donorStatsOnClick back
 * with the tapped row's position. That position is passed on as the only extra to
 * DonorStatsDetailActivity.
 */
package ca.welvavik.giveblood.donorstats;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityDonorStatsListBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.model.DonorStatMenuItem;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.LocaleUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Parent Activity for a user's Donor Stats. Donor Stats are a list of values of donor observations
 * (hemoglobin, bleed time, collection volume, ferritin).
 */
public class DonorStatsListActivity extends BaseActivityWithBackHandling implements DonorStatsRecyclerViewAdapter.DonorStatsListClickListener {

  public static final String TAG = "DonorStatsListActivity";

  /**
   * Intent extra key; donorStatsOnClick stores a row index under it, from 0 to 3 in the order
   * getMenuItems builds the rows.
   */
  public static final String DONOR_STAT_TYPE_KEY = "DONOR_STAT_TYPE_KEY";

  @Inject
  PreferenceManager preferenceManager;

  @Inject
  AnalyticsTracker analyticsTracker;

  @Inject
  DonorRepository donorRepository;

  private ActivityDonorStatsListBinding binding;

  private LinearLayoutManager linearLayoutManager;
  private DonorStatsRecyclerViewAdapter donorStatsRecyclerViewAdapter;
  private DateTimeFormatter formatter;

  /** Launch Activity from another Activity */
  public static void launch(Activity launchAtivity) {
    // Starts the screen with the plain intent from createIntent, which carries no extras.
    launchAtivity.startActivity(createIntent(launchAtivity));
  }

  public static Intent createIntent(Activity launchAtivity) {
    return new Intent(launchAtivity, DonorStatsListActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityDonorStatsListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Add Default Screen Toolbar item.
    setSupportActionBar(binding.toolbarLayout.toolbar);
    enableUpNavigation();

    // Injection has to come before getMenuItems below, which reads preferenceManager and
    // donorRepository; before this call those fields are still null and getMenuItems would throw.
    GiveBlood.getGiveBloodComponent().inject(this);

    // Built before the adapter because getMenuItems uses it to print each reading's attendance
    // date in the app's supported locale.
    formatter =
        DateTimeFormat.forPattern(getString(R.string.MMMM_d_yyyy))
            .withLocale(LocaleUtil.getAppSupportedLocale(this));

    linearLayoutManager = new LinearLayoutManager(this);
    binding.donorStatsRecyclerView.setLayoutManager(linearLayoutManager);
    // The rows are computed once, at creation; onResume does not rebuild them.
    donorStatsRecyclerViewAdapter = new DonorStatsRecyclerViewAdapter(getMenuItems(), this);
    binding.donorStatsRecyclerView.setAdapter(donorStatsRecyclerViewAdapter);

    // Pad the list bottom by the system bar inset and consume the insets.
    ViewCompat.setOnApplyWindowInsetsListener(
        binding.donorStatsRecyclerView,
        (v, insets) -> {
          // Applies only the bottom system-bar inset, so the last row can scroll clear of the
          // navigation bar; returning CONSUMED stops the insets from reaching child views.
          v.setPadding(
              0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
          return WindowInsetsCompat.CONSUMED;
        });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reported on every resume, so coming back from the detail screen logs this screen again.
    analyticsTracker.setScreenName(
        "DonorStatsListScreen", getClass().getSimpleName());
  }

  @Override
  public void donorStatsOnClick(int position) {
    // The position is the row index, so its meaning follows the order in getMenuItems: 0
    // hemoglobin, 1 bleed time, 2 collection volume, and 3 ferritin when that row exists.
    Intent intent = new Intent(this, DonorStatsDetailActivity.class);
    intent.putExtra(DONOR_STAT_TYPE_KEY, position);
    startActivity(intent);
  }

  /**
   * Returns the list of {@link DonorStatMenuItem}. These are Hemoglobin, bleed time, collection
   * volume and, if available, ferritin.
   */
  private List<DonorStatMenuItem> getMenuItems() {
    // Each lookup asks donorRepository for the current donor again; any of the four lists may come
    // back null or empty.
    List<DonorStat> hemoglobinStats =
        preferenceManager.getHemoglobinStats(donorRepository.getCurrentDonor());
    List<DonorStat> bleedTimeStats =
        preferenceManager.getBleedTimeStats(donorRepository.getCurrentDonor());
    List<DonorStat> collectionVolumeStats =
        preferenceManager.getCollectionVolumeStats(donorRepository.getCurrentDonor());
    List<DonorStat> ferritinStats =
        preferenceManager.getFerritinStats(donorRepository.getCurrentDonor());

    // Ends with three or four rows: hemoglobin, bleed time and collection volume always appear,
    // ferritin only when it has data.
    List<DonorStatMenuItem> donorStatMenuItemList = new ArrayList<>();

    if (null != hemoglobinStats && !hemoglobinStats.isEmpty()) {
      // The last element is shown as the latest reading; with three readings, index 2 is used.
      DonorStat latestHemoglobinStat = hemoglobinStats.get(hemoglobinStats.size() - 1);
      SpannableString statWithUnit =
          createSpannableString(DonorStatType.HEMOGLOBIN, latestHemoglobinStat);

      donorStatMenuItemList.add(
          new DonorStatMenuItem(
              R.drawable.ic_hemoglobin_circular_bg,
              getString(DonorStatType.HEMOGLOBIN.getLabelId()),
              statWithUnit,
              formatter.print(latestHemoglobinStat.getAttendanceDate())));
    } else {
      // Add menu item to flag missing data.
      donorStatMenuItemList.add(
          new DonorStatMenuItem(
              R.drawable.ic_hemoglobin_circular_bg,
              getString(DonorStatType.HEMOGLOBIN.getLabelId()),
              new SpannableString(getString(R.string.no_data)),
              ""));
    }

    if (null != bleedTimeStats && !bleedTimeStats.isEmpty()) {
      DonorStat latestBleedTimeStat = bleedTimeStats.get(bleedTimeStats.size() - 1);
      SpannableString statWithUnit =
          createSpannableString(DonorStatType.BLEED_TIME, latestBleedTimeStat);

      donorStatMenuItemList.add(
          new DonorStatMenuItem(
              R.drawable.ic_bleed_time_circular_bg,
              getString(DonorStatType.BLEED_TIME.getLabelId()),
              statWithUnit,
              formatter.print(latestBleedTimeStat.getAttendanceDate())));
    } else {
      // Add menu item to flag missing data.
      donorStatMenuItemList.add(
          new DonorStatMenuItem(
              R.drawable.ic_bleed_time_circular_bg,
              getString(DonorStatType.BLEED_TIME.getLabelId()),
              new SpannableString(getString(R.string.no_data)),
              ""));
    }

    if (null != collectionVolumeStats && !collectionVolumeStats.isEmpty()) {
      DonorStat latestCollectionVolumeStat =
          collectionVolumeStats.get(collectionVolumeStats.size() - 1);
      SpannableString statWithUnit =
          createSpannableString(DonorStatType.COLLECTION_VOLUME, latestCollectionVolumeStat);

      donorStatMenuItemList.add(
          new DonorStatMenuItem(
              R.drawable.ic_collection_volume_circular_bg,
              getString(DonorStatType.COLLECTION_VOLUME.getLabelId()),
              statWithUnit,
              formatter.print(latestCollectionVolumeStat.getAttendanceDate())));
    } else {
      // Add menu item to flag missing data.
      donorStatMenuItemList.add(
          new DonorStatMenuItem(
              R.drawable.ic_collection_volume_circular_bg,
              getString(DonorStatType.COLLECTION_VOLUME.getLabelId()),
              new SpannableString(getString(R.string.no_data)),
              ""));
    }

    // Unlike the three rows above, ferritin has no placeholder: with no data the row is left out,
    // the list has three rows and there is no index 3.
    if (null != ferritinStats && !ferritinStats.isEmpty()) {
      DonorStat latestFerritinStat = ferritinStats.get(ferritinStats.size() - 1);
      SpannableString statWithUnit =
          createSpannableString(DonorStatType.FERRITIN, latestFerritinStat);

      donorStatMenuItemList.add(
          new DonorStatMenuItem(
              R.drawable.ic_ferritin_circular_bg,
              getString(DonorStatType.FERRITIN.getLabelId()),
              statWithUnit,
              formatter.print(latestFerritinStat.getAttendanceDate())));
    }

    return donorStatMenuItemList;
  }

  private SpannableString createSpannableString(DonorStatType donorStatType, DonorStat donorStat) {
    String statValue = donorStat.retrieveStatValueForDisplay();

    // One space separates value and unit; for a value "140" the spans below cover indices 0 to 3,
    // leaving the space and the unit in normal style.
    String statValueWithUnit = statValue + " " + getString(donorStatType.getUnitId());
    SpannableString spannableString = new SpannableString(statValueWithUnit);

    // Bold here and, in the next span, size 24 with dip set to true, so the size is in
    // density-independent pixels and scales with screen density.
    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, statValue.length(), 33);
    spannableString.setSpan(
        new AbsoluteSizeSpan((int) (24f), true), 0, statValue.length(), 33);

    return spannableString;
  }
}
