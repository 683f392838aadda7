/*
 * Holds typed references to the views of the ferritin stats layout so callers can reach each one
 * without their own lookups. Either inflate overload builds the layout from
 * R.layout.fragment_donor_stats_ferritin and hands the root to bind, which can also be called
 * directly on an already inflated view. bind looks up every required id beneath the root in a
 * fixed order, stops at the first one it cannot find and throws, and otherwise passes all views to
 * the private constructor. The root view must be a ScrollView, and it is stored twice: as the root
 * and as scrollContainer.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.github.mikephil.charting.charts.ScatterChart;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, since the constructor is private, so every field below has passed
 * its null check before the object exists. The fields are final and are not looked up again if the
 * view tree later changes.
 */
public final class FragmentDonorStatsFerritinBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as scrollContainer, because bind casts the root
   * instead of searching for a child with that id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View chartHeader;

  @NonNull
  public final ConstraintLayout chartWrapper;

  @NonNull
  public final TextView donationDate;

  @NonNull
  public final TextView donorStatLabel;

  @NonNull
  public final TextView donorStatLabelProgressGraph;

  @NonNull
  public final TextView donorStatUnitLabel;

  @NonNull
  public final ProgressBar donorStatValueIndicator;

  /**
   * Chart view from the charting library. bind only finds it and sets nothing on it, so chart
   * setup and data are left to the code that uses this binding.
   */
  @NonNull
  public final ScatterChart donorStatsScatterChart;

  @NonNull
  public final TextView expectedScaleValue;

  @NonNull
  public final LinearLayout ferritinMainContainer;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; the same holds for
   * chartHeader and fixedLowRangeIndicator.
   */
  @NonNull
  public final View fixedHighRangeIndicator;

  @NonNull
  public final View fixedLowRangeIndicator;

  @NonNull
  public final MaterialCardView gaugeDisplayCard;

  @NonNull
  public final ConstraintLayout gaugeDisplayContainer;

  @NonNull
  public final TextView helpNote;

  @NonNull
  public final TextView highScaleValue;

  @NonNull
  public final ImageButton infoButtonStatType;

  @NonNull
  public final ImageButton infoButtonValueGrade;

  @NonNull
  public final ImageView legendColorExpected;

  @NonNull
  public final ImageView legendColorHigh;

  @NonNull
  public final ImageView legendColorLow;

  @NonNull
  public final ProgressBar loadingProgressIndicator;

  @NonNull
  public final TextView lowScaleValue;

  @NonNull
  public final MaterialCardView moreInfoCard;

  @NonNull
  public final LinearLayout optionsListView;

  /**
   * Equal to rootView rather than a descendant, so it can never be missing once the root cast
   * succeeds.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView statRating;

  @NonNull
  public final TextView statValue;

  @NonNull
  public final MaterialCardView statsChartCard;

  /**
   * Stores each argument unchanged. Argument order must match the call in bind. Many parameters
   * share a type (TextViews, two ImageButtons, three MaterialCardViews), so a swapped argument
   * would still compile and bind the wrong view.
   */
  private FragmentDonorStatsFerritinBinding(@NonNull ScrollView rootView, @NonNull View chartHeader,
      @NonNull ConstraintLayout chartWrapper, @NonNull TextView donationDate,
      @NonNull TextView donorStatLabel, @NonNull TextView donorStatLabelProgressGraph,
      @NonNull TextView donorStatUnitLabel, @NonNull ProgressBar donorStatValueIndicator,
      @NonNull ScatterChart donorStatsScatterChart, @NonNull TextView expectedScaleValue,
      @NonNull LinearLayout ferritinMainContainer, @NonNull View fixedHighRangeIndicator,
      @NonNull View fixedLowRangeIndicator, @NonNull MaterialCardView gaugeDisplayCard,
      @NonNull ConstraintLayout gaugeDisplayContainer, @NonNull TextView helpNote,
      @NonNull TextView highScaleValue, @NonNull ImageButton infoButtonStatType,
      @NonNull ImageButton infoButtonValueGrade, @NonNull ImageView legendColorExpected,
      @NonNull ImageView legendColorHigh, @NonNull ImageView legendColorLow,
      @NonNull ProgressBar loadingProgressIndicator, @NonNull TextView lowScaleValue,
      @NonNull MaterialCardView moreInfoCard, @NonNull LinearLayout optionsListView,
      @NonNull ScrollView scrollContainer, @NonNull TextView statRating,
      @NonNull TextView statValue, @NonNull MaterialCardView statsChartCard) {
    this.rootView = rootView;
    this.chartHeader = chartHeader;
    this.chartWrapper = chartWrapper;
    this.donationDate = donationDate;
    this.donorStatLabel = donorStatLabel;
    this.donorStatLabelProgressGraph = donorStatLabelProgressGraph;
    this.donorStatUnitLabel = donorStatUnitLabel;
    this.donorStatValueIndicator = donorStatValueIndicator;
    this.donorStatsScatterChart = donorStatsScatterChart;
    this.expectedScaleValue = expectedScaleValue;
    this.ferritinMainContainer = ferritinMainContainer;
    this.fixedHighRangeIndicator = fixedHighRangeIndicator;
    this.fixedLowRangeIndicator = fixedLowRangeIndicator;
    this.gaugeDisplayCard = gaugeDisplayCard;
    this.gaugeDisplayContainer = gaugeDisplayContainer;
    this.helpNote = helpNote;
    this.highScaleValue = highScaleValue;
    this.infoButtonStatType = infoButtonStatType;
    this.infoButtonValueGrade = infoButtonValueGrade;
    this.legendColorExpected = legendColorExpected;
    this.legendColorHigh = legendColorHigh;
    this.legendColorLow = legendColorLow;
    this.loadingProgressIndicator = loadingProgressIndicator;
    this.lowScaleValue = lowScaleValue;
    this.moreInfoCard = moreInfoCard;
    this.optionsListView = optionsListView;
    this.scrollContainer = scrollContainer;
    this.statRating = statRating;
    this.statValue = statValue;
    this.statsChartCard = statsChartCard;
  }

  /**
   * Implements ViewBinding with the narrower ScrollView return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root therefore gets no LayoutParams from a
   * container, and layout attributes on it that need a parent are not applied.
   */
  @NonNull
  public static FragmentDonorStatsFerritinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it. A
   * null parent with attachToParent false is allowed.
   */
  @NonNull
  public static FragmentDonorStatsFerritinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams generated from it, but attachToRoot is
    // false. With false the inflater returns the inflated root rather than the parent, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_donor_stats_ferritin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains every required id, whether or not it came from inflate.
   * It only reads the tree, so calling it twice on the same root yields two bindings over the same
   * views.
   */
  @NonNull
  public static FragmentDonorStatsFerritinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so when a check breaks out of this block, id still holds
    // the id that was not found. The block ends with a return, so the code after it runs only on a
    // failed lookup.
    missingId: {
      // Lookups go in field order and the first null wins. For example, if chart_header is present
      // but chart_wrapper is absent, the break leaves id = R.id.chart_wrapper and the later ids
      // are never checked.
      id = R.id.chart_header;
      View chartHeader = ViewBindings.findChildViewById(rootView, id);
      if (chartHeader == null) {
        break missingId;
      }

      id = R.id.chart_wrapper;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id but another class throws ClassCastException here instead of being reported as missing.
      ConstraintLayout chartWrapper = ViewBindings.findChildViewById(rootView, id);
      if (chartWrapper == null) {
        break missingId;
      }

      id = R.id.donation_date;
      TextView donationDate = ViewBindings.findChildViewById(rootView, id);
      if (donationDate == null) {
        break missingId;
      }

      id = R.id.donor_stat_label;
      TextView donorStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (donorStatLabel == null) {
        break missingId;
      }

      id = R.id.donorStatLabel_progress_graph;
      TextView donorStatLabelProgressGraph = ViewBindings.findChildViewById(rootView, id);
      if (donorStatLabelProgressGraph == null) {
        break missingId;
      }

      id = R.id.donor_stat_unit_label;
      TextView donorStatUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (donorStatUnitLabel == null) {
        break missingId;
      }

      id = R.id.donor_stat_value_indicator;
      ProgressBar donorStatValueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (donorStatValueIndicator == null) {
        break missingId;
      }

      id = R.id.donor_stats_scatter_chart;
      ScatterChart donorStatsScatterChart = ViewBindings.findChildViewById(rootView, id);
      if (donorStatsScatterChart == null) {
        break missingId;
      }

      id = R.id.expected_scale_value;
      TextView expectedScaleValue = ViewBindings.findChildViewById(rootView, id);
      if (expectedScaleValue == null) {
        break missingId;
      }

      id = R.id.ferritin_main_container;
      LinearLayout ferritinMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (ferritinMainContainer == null) {
        break missingId;
      }

      id = R.id.fixed_high_range_indicator;
      View fixedHighRangeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fixedHighRangeIndicator == null) {
        break missingId;
      }

      id = R.id.fixed_low_range_indicator;
      View fixedLowRangeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fixedLowRangeIndicator == null) {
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

      id = R.id.high_scale_value;
      TextView highScaleValue = ViewBindings.findChildViewById(rootView, id);
      if (highScaleValue == null) {
        break missingId;
      }

      id = R.id.info_button_stat_type;
      ImageButton infoButtonStatType = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonStatType == null) {
        break missingId;
      }

      id = R.id.infoButton_value_grade;
      ImageButton infoButtonValueGrade = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonValueGrade == null) {
        break missingId;
      }

      id = R.id.legend_color_expected;
      ImageView legendColorExpected = ViewBindings.findChildViewById(rootView, id);
      if (legendColorExpected == null) {
        break missingId;
      }

      id = R.id.legend_color_high;
      ImageView legendColorHigh = ViewBindings.findChildViewById(rootView, id);
      if (legendColorHigh == null) {
        break missingId;
      }

      id = R.id.legend_color_low;
      ImageView legendColorLow = ViewBindings.findChildViewById(rootView, id);
      if (legendColorLow == null) {
        break missingId;
      }

      id = R.id.loading_progress_indicator;
      ProgressBar loadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.low_scale_value;
      TextView lowScaleValue = ViewBindings.findChildViewById(rootView, id);
      if (lowScaleValue == null) {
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

      // No lookup is needed because the root itself is the scroll container. If rootView is not a
      // ScrollView, this cast throws ClassCastException rather than the missing-id exception.
      ScrollView scrollContainer = (ScrollView) rootView;

      id = R.id.stat_rating;
      TextView statRating = ViewBindings.findChildViewById(rootView, id);
      if (statRating == null) {
        break missingId;
      }

      id = R.id.stat_value;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      id = R.id.stats_chart_card;
      MaterialCardView statsChartCard = ViewBindings.findChildViewById(rootView, id);
      if (statsChartCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the rootView field,
      // giving the same object as scrollContainer.
      return new FragmentDonorStatsFerritinBinding((ScrollView) rootView, chartHeader, chartWrapper,
          donationDate, donorStatLabel, donorStatLabelProgressGraph, donorStatUnitLabel,
          donorStatValueIndicator, donorStatsScatterChart, expectedScaleValue, ferritinMainContainer,
          fixedHighRangeIndicator, fixedLowRangeIndicator, gaugeDisplayCard, gaugeDisplayContainer,
          helpNote, highScaleValue, infoButtonStatType, infoButtonValueGrade, legendColorExpected,
          legendColorHigh, legendColorLow, loadingProgressIndicator, lowScaleValue, moreInfoCard,
          optionsListView, scrollContainer, statRating, statValue, statsChartCard);
    }
    // getResourceName turns the failing id into its full package:type/entry resource name, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because a NullPointerException is used for a missing view, any bind or inflate call can
    // throw it even when its own arguments are non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
