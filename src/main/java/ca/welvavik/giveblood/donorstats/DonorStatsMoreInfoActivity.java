/*
 * Shows the information page for one stat type inside a WebViewFragment and reports a screen name
 * built from that type on each resume. The type is read from the launching intent's extras under
 * the DONOR_STAT_TYPE_KEY string and is cast to DonorStatType.
 */
package ca.welvavik.giveblood.donorstats;

import android.os.Bundle;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityDonorStatsMoreInfoBinding;
import ca.welvavik.giveblood.information.WebViewFragment;

/** Activity to show the more info screen for a given Donor Stat. */
public class DonorStatsMoreInfoActivity extends BaseActivityWithBackHandling {

  public static final String TAG = "DonorStatsMoreInfoActivity";

  private DonorStatType donorStatType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActivityDonorStatsMoreInfoBinding binding =
        ActivityDonorStatsMoreInfoBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setSupportActionBar(binding.toolbarLayout.toolbar);

    Bundle extras = getIntent().getExtras();
    donorStatType = (DonorStatType) extras.get("DONOR_STAT_TYPE_KEY");
    if (null != donorStatType) {
      setTitle(getString(donorStatType.getLabelId()));
    }

    enableUpNavigation();

    // Runs only on first creation: after a configuration change the fragment manager restores the
    // existing fragment, and replacing it again would rebuild it.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(
              R.id.content_frame,
              WebViewFragment.newInstance(donorStatType.getMaleInfoId()),
              WebViewFragment.TAG)
          .commit();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    generateMoreInfoScreenAnalytics();
  }

  private void generateMoreInfoScreenAnalytics() {
    // For HEMOGLOBIN this gives "DonorStat_HEMOGLOBIN_MoreInfoScreen".
    String screenName =
        "DonorStat_"
            + donorStatType.name()
            + "_MoreInfoScreen";
    analyticsTracker.setScreenName(screenName);
  }
}
