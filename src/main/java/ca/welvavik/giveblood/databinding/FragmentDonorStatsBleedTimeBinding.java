/*
 * Binds the bleed-time stats screen layout to a single object whose public fields hold its
 * widgets: two previous-versus-last reading rows, three tab chips, a chart card with a line chart,
 * a gauge card and a help card. The inflate overloads build the view tree from the layout resource
 * and hand its root to bind. bind resolves every widget by id in a fixed order and stops at the
 * first one it cannot find. Only after all lookups succeed does it build the binding, so no field
 * is ever left unset.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Implementing ViewBinding lets callers that only know the interface still reach the inflated tree
 * through getRoot.
 */
public final class FragmentDonorStatsBleedTimeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which must be a ScrollView. bind passes the same object again as
   * scrollContainer, so the two fields always refer to one view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bleedTimeLastDonationDate;

  @NonNull
  public final TextView bleedTimeLastStatValue;

  @NonNull
  public final ProgressBar bleedTimeLastValueIndicator;

  @NonNull
  public final TextView bleedTimePreviousDonationDate;

  @NonNull
  public final TextView bleedTimePreviousStatValue;

  @NonNull
  public final ProgressBar bleedTimePreviousValueIndicator;

  @NonNull
  public final TextView bleedTimeProgressGraph;

  @NonNull
  public final Chip centerTabOption;

  /**
   * Declared as a plain View, so only View methods reach it without a cast, whatever widget the
   * layout uses.
   */
  @NonNull
  public final View chartHeader;

  @NonNull
  public final ConstraintLayout chartWrapper;

  @NonNull
  public final ChipGroup collectionTypeChipGroup;

  @NonNull
  public final TextView donorStatLabel;

  @NonNull
  public final TextView donorStatUnitLabel;

  @NonNull
  public final LineChart donorStatsLineChart;

  @NonNull
  public final MaterialCardView gaugeDisplayCard;

  @NonNull
  public final ConstraintLayout gaugeDisplayContainer;

  @NonNull
  public final TextView helpNote;

  @NonNull
  public final ImageButton infoButtonBleedTime;

  @NonNull
  public final Chip leftTabOption;

  @NonNull
  public final ProgressBar loadingProgressIndicator;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final MaterialCardView moreInfoCard;

  @NonNull
  public final LinearLayout optionsListView;

  /**
   * A ConstraintLayout Group helper, not a container. Changing its visibility is applied to the
   * views it references, which lets the previous-donation row be shown or hidden in one call.
   */
  @NonNull
  public final Group previousDonationGroup;

  @NonNull
  public final Chip rightTabOption;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final MaterialCardView statsChartCard;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned non-null. Each final field therefore stays non-null and fixed for the
   * binding's lifetime.
   */
  private FragmentDonorStatsBleedTimeBinding(@NonNull ScrollView rootView,
      @NonNull TextView bleedTimeLastDonationDate, @NonNull TextView bleedTimeLastStatValue,
      @NonNull ProgressBar bleedTimeLastValueIndicator,
      @NonNull TextView bleedTimePreviousDonationDate,
      @NonNull TextView bleedTimePreviousStatValue,
      @NonNull ProgressBar bleedTimePreviousValueIndicator, @NonNull TextView bleedTimeProgressGraph,
      @NonNull Chip centerTabOption, @NonNull View chartHeader,
      @NonNull ConstraintLayout chartWrapper, @NonNull ChipGroup collectionTypeChipGroup,
      @NonNull TextView donorStatLabel, @NonNull TextView donorStatUnitLabel,
      @NonNull LineChart donorStatsLineChart, @NonNull MaterialCardView gaugeDisplayCard,
      @NonNull ConstraintLayout gaugeDisplayContainer, @NonNull TextView helpNote,
      @NonNull ImageButton infoButtonBleedTime, @NonNull Chip leftTabOption,
      @NonNull ProgressBar loadingProgressIndicator, @NonNull LinearLayout mainContainer,
      @NonNull MaterialCardView moreInfoCard, @NonNull LinearLayout optionsListView,
      @NonNull Group previousDonationGroup, @NonNull Chip rightTabOption,
      @NonNull ScrollView scrollContainer, @NonNull MaterialCardView statsChartCard) {
    this.rootView = rootView;
    this.bleedTimeLastDonationDate = bleedTimeLastDonationDate;
    this.bleedTimeLastStatValue = bleedTimeLastStatValue;
    this.bleedTimeLastValueIndicator = bleedTimeLastValueIndicator;
    this.bleedTimePreviousDonationDate = bleedTimePreviousDonationDate;
    this.bleedTimePreviousStatValue = bleedTimePreviousStatValue;
    this.bleedTimePreviousValueIndicator = bleedTimePreviousValueIndicator;
    this.bleedTimeProgressGraph = bleedTimeProgressGraph;
    this.centerTabOption = centerTabOption;
    this.chartHeader = chartHeader;
    this.chartWrapper = chartWrapper;
    this.collectionTypeChipGroup = collectionTypeChipGroup;
    this.donorStatLabel = donorStatLabel;
    this.donorStatUnitLabel = donorStatUnitLabel;
    this.donorStatsLineChart = donorStatsLineChart;
    this.gaugeDisplayCard = gaugeDisplayCard;
    this.gaugeDisplayContainer = gaugeDisplayContainer;
    this.helpNote = helpNote;
    this.infoButtonBleedTime = infoButtonBleedTime;
    this.leftTabOption = leftTabOption;
    this.loadingProgressIndicator = loadingProgressIndicator;
    this.mainContainer = mainContainer;
    this.moreInfoCard = moreInfoCard;
    this.optionsListView = optionsListView;
    this.previousDonationGroup = previousDonationGroup;
    this.rightTabOption = rightTabOption;
    this.scrollContainer = scrollContainer;
    this.statsChartCard = statsChartCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call; nothing here replaces it after construction.
    return rootView;
  }

  @NonNull
  public static FragmentDonorStatsBleedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonorStatsBleedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create the root's layout params from it, but attach
    // is always false here. Attaching is done separately below so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_donor_stats_bleed_time, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding are split so a caller that already holds an inflated view can call
    // bind without inflating again.
    return bind(root);
  }

  @NonNull
  public static FragmentDonorStatsBleedTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block instead of a return per check: any break jumps past the constructor call to
    // the error path. Because id is reassigned just before each lookup, it still holds the id that
    // failed.
    missingId: {
      id = R.id.bleed_time_last_donation_date;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches. That null is what each check below tests.
      TextView bleedTimeLastDonationDate = ViewBindings.findChildViewById(rootView, id);
      if (bleedTimeLastDonationDate == null) {
        break missingId;
      }

      id = R.id.bleed_time_last_stat_value;
      TextView bleedTimeLastStatValue = ViewBindings.findChildViewById(rootView, id);
      if (bleedTimeLastStatValue == null) {
        break missingId;
      }

      id = R.id.bleed_time_last_value_indicator;
      ProgressBar bleedTimeLastValueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bleedTimeLastValueIndicator == null) {
        break missingId;
      }

      id = R.id.bleed_time_previous_donation_date;
      TextView bleedTimePreviousDonationDate = ViewBindings.findChildViewById(rootView, id);
      if (bleedTimePreviousDonationDate == null) {
        break missingId;
      }

      id = R.id.bleed_time_previous_stat_value;
      TextView bleedTimePreviousStatValue = ViewBindings.findChildViewById(rootView, id);
      if (bleedTimePreviousStatValue == null) {
        break missingId;
      }

      id = R.id.bleed_time_previous_value_indicator;
      ProgressBar bleedTimePreviousValueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bleedTimePreviousValueIndicator == null) {
        break missingId;
      }

      id = R.id.bleed_time_progress_graph;
      TextView bleedTimeProgressGraph = ViewBindings.findChildViewById(rootView, id);
      if (bleedTimeProgressGraph == null) {
        break missingId;
      }

      id = R.id.center_tab_option;
      Chip centerTabOption = ViewBindings.findChildViewById(rootView, id);
      if (centerTabOption == null) {
        break missingId;
      }

      id = R.id.chart_header;
      View chartHeader = ViewBindings.findChildViewById(rootView, id);
      if (chartHeader == null) {
        break missingId;
      }

      id = R.id.chart_wrapper;
      ConstraintLayout chartWrapper = ViewBindings.findChildViewById(rootView, id);
      if (chartWrapper == null) {
        break missingId;
      }

      id = R.id.collection_type_chip_group;
      ChipGroup collectionTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.donor_stat_label;
      TextView donorStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (donorStatLabel == null) {
        break missingId;
      }

      id = R.id.donor_stat_unit_label;
      TextView donorStatUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (donorStatUnitLabel == null) {
        break missingId;
      }

      id = R.id.donor_stats_line_chart;
      LineChart donorStatsLineChart = ViewBindings.findChildViewById(rootView, id);
      if (donorStatsLineChart == null) {
        break missingId;
      }

      id = R.id.gauge_display_card;
      MaterialCardView gaugeDisplayCard = ViewBindings.findChildViewById(rootView, id);
      if (gaugeDisplayCard == null) {
        break missingId;
      }

      id = R.id.gauge_display_container;
      ConstraintLayout gaugeDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (gaugeDisplayContainer == null) {
        break missingId;
      }

      id = R.id.help_note;
      TextView helpNote = ViewBindings.findChildViewById(rootView, id);
      if (helpNote == null) {
        break missingId;
      }

      id = R.id.info_button_bleed_time;
      ImageButton infoButtonBleedTime = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonBleedTime == null) {
        break missingId;
      }

      id = R.id.left_tab_option;
      Chip leftTabOption = ViewBindings.findChildViewById(rootView, id);
      if (leftTabOption == null) {
        break missingId;
      }

      id = R.id.loading_progress_indicator;
      ProgressBar loadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.more_info_card;
      MaterialCardView moreInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoCard == null) {
        break missingId;
      }

      id = R.id.options_list_view;
      LinearLayout optionsListView = ViewBindings.findChildViewById(rootView, id);
      if (optionsListView == null) {
        break missingId;
      }

      id = R.id.previous_donation_group;
      Group previousDonationGroup = ViewBindings.findChildViewById(rootView, id);
      if (previousDonationGroup == null) {
        break missingId;
      }

      id = R.id.right_tab_option;
      Chip rightTabOption = ViewBindings.findChildViewById(rootView, id);
      if (rightTabOption == null) {
        break missingId;
      }

      // The scroll container is the root itself, so it is taken by casting rootView rather than by
      // an id lookup. A root of any other type throws ClassCastException here, and only after all
      // earlier ids were found.
      ScrollView scrollContainer = (ScrollView) rootView;

      id = R.id.stats_chart_card;
      MaterialCardView statsChartCard = ViewBindings.findChildViewById(rootView, id);
      if (statsChartCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast once more for the root field,
      // so getRoot and scrollContainer hand back the same instance.
      return new FragmentDonorStatsBleedTimeBinding((ScrollView) rootView,
          bleedTimeLastDonationDate, bleedTimeLastStatValue, bleedTimeLastValueIndicator,
          bleedTimePreviousDonationDate, bleedTimePreviousStatValue,
          bleedTimePreviousValueIndicator, bleedTimeProgressGraph, centerTabOption, chartHeader,
          chartWrapper, collectionTypeChipGroup, donorStatLabel, donorStatUnitLabel,
          donorStatsLineChart, gaugeDisplayCard, gaugeDisplayContainer, helpNote, infoButtonBleedTime,
          leftTabOption, loadingProgressIndicator, mainContainer, moreInfoCard, optionsListView,
          previousDonationGroup, rightTabOption, scrollContainer, statsChartCard);
    }
    // getResourceName turns the numeric id into its readable resource name, in the form
    // package:id/entry, so the message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the failure a caller would otherwise meet later when
    // touching the absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
