/*
 * Gives typed access to the views of the hemoglobin stats layout: paired last and previous text
 * and progress views, a line chart and a ConstraintLayout Group. inflate builds
 * R.layout.fragment_donor_stats_hemoglobin and passes the root to bind. bind resolves each
 * required id beneath that root, then either builds the object through the private constructor or
 * throws, naming the first id it could not resolve. The root must be a ScrollView, which also
 * serves as scrollContainer.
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

/**
 * Every field is final and set once by the private constructor, which only bind calls after
 * checking each view, so none can be null. Views later added to or removed from the tree are not
 * reflected.
 */
public final class FragmentDonorStatsHemoglobinBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same ScrollView instance as scrollContainer.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View chartHeader;

  @NonNull
  public final ConstraintLayout chartWrapper;

  @NonNull
  public final TextView donorStatLabel;

  @NonNull
  public final TextView donorStatUnitLabel;

  /**
   * Line chart from the charting library; nothing in this class configures it or gives it data.
   */
  @NonNull
  public final LineChart donorStatsLineChart;

  @NonNull
  public final MaterialCardView gaugeDisplayCard;

  @NonNull
  public final ConstraintLayout gaugeDisplayContainer;

  @NonNull
  public final TextView helpNote;

  @NonNull
  public final TextView hemoglobinLastDonationDate;

  @NonNull
  public final TextView hemoglobinLastStatValue;

  /**
   * This class only finds the progress bars; it sets no progress, range or visibility on them.
   */
  @NonNull
  public final ProgressBar hemoglobinLastValueIndicator;

  @NonNull
  public final LinearLayout hemoglobinMainContainer;

  @NonNull
  public final TextView hemoglobinPreviousDonationDate;

  @NonNull
  public final TextView hemoglobinPreviousStatValue;

  @NonNull
  public final ProgressBar hemoglobinPreviousValueIndicator;

  @NonNull
  public final TextView hemoglobinProgressGraph;

  @NonNull
  public final ImageButton infoButtonHemoglobin;

  @NonNull
  public final ProgressBar loadingProgressIndicator;

  @NonNull
  public final MaterialCardView moreInfoCard;

  @NonNull
  public final LinearLayout optionsListView;

  /**
   * A ConstraintLayout Group is itself a view with an id, so it is found like the others. Setting
   * its visibility affects the views it references, which are listed in the layout, not here.
   */
  @NonNull
  public final Group previousDonationGroup;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final MaterialCardView statsChartCard;

  /**
   * Parameters are positional and must match the single call in bind. Many share a type (TextView,
   * ProgressBar, MaterialCardView), so a misordered argument would still compile.
   */
  private FragmentDonorStatsHemoglobinBinding(@NonNull ScrollView rootView,
      @NonNull View chartHeader, @NonNull ConstraintLayout chartWrapper,
      @NonNull TextView donorStatLabel, @NonNull TextView donorStatUnitLabel,
      @NonNull LineChart donorStatsLineChart, @NonNull MaterialCardView gaugeDisplayCard,
      @NonNull ConstraintLayout gaugeDisplayContainer, @NonNull TextView helpNote,
      @NonNull TextView hemoglobinLastDonationDate, @NonNull TextView hemoglobinLastStatValue,
      @NonNull ProgressBar hemoglobinLastValueIndicator,
      @NonNull LinearLayout hemoglobinMainContainer,
      @NonNull TextView hemoglobinPreviousDonationDate,
      @NonNull TextView hemoglobinPreviousStatValue,
      @NonNull ProgressBar hemoglobinPreviousValueIndicator,
      @NonNull TextView hemoglobinProgressGraph, @NonNull ImageButton infoButtonHemoglobin,
      @NonNull ProgressBar loadingProgressIndicator, @NonNull MaterialCardView moreInfoCard,
      @NonNull LinearLayout optionsListView, @NonNull Group previousDonationGroup,
      @NonNull ScrollView scrollContainer, @NonNull MaterialCardView statsChartCard) {
    this.rootView = rootView;
    this.chartHeader = chartHeader;
    this.chartWrapper = chartWrapper;
    this.donorStatLabel = donorStatLabel;
    this.donorStatUnitLabel = donorStatUnitLabel;
    this.donorStatsLineChart = donorStatsLineChart;
    this.gaugeDisplayCard = gaugeDisplayCard;
    this.gaugeDisplayContainer = gaugeDisplayContainer;
    this.helpNote = helpNote;
    this.hemoglobinLastDonationDate = hemoglobinLastDonationDate;
    this.hemoglobinLastStatValue = hemoglobinLastStatValue;
    this.hemoglobinLastValueIndicator = hemoglobinLastValueIndicator;
    this.hemoglobinMainContainer = hemoglobinMainContainer;
    this.hemoglobinPreviousDonationDate = hemoglobinPreviousDonationDate;
    this.hemoglobinPreviousStatValue = hemoglobinPreviousStatValue;
    this.hemoglobinPreviousValueIndicator = hemoglobinPreviousValueIndicator;
    this.hemoglobinProgressGraph = hemoglobinProgressGraph;
    this.infoButtonHemoglobin = infoButtonHemoglobin;
    this.loadingProgressIndicator = loadingProgressIndicator;
    this.moreInfoCard = moreInfoCard;
    this.optionsListView = optionsListView;
    this.previousDonationGroup = previousDonationGroup;
    this.scrollContainer = scrollContainer;
    this.statsChartCard = statsChartCard;
  }

  /**
   * Overrides ViewBinding.getRoot with a ScrollView return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
   * LayoutParams and is left detached.
   */
  @NonNull
  public static FragmentDonorStatsHemoglobinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentDonorStatsHemoglobinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself, which bind needs,
    // while still using parent to create LayoutParams. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_donor_stats_hemoglobin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a bind failure leaves the root inside parent.
    return bind(root);
  }

  /**
   * Can be called on any root whose descendants carry all required ids. It only reads the tree and
   * changes no view state.
   */
  @NonNull
  public static FragmentDonorStatsHemoglobinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before its null check, so a break out of this labeled block leaves id
    // naming the view that was not found. A full pass instead returns from inside the block.
    missingId: {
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

      // The generic helper casts the result to LineChart. A view with this id but a different
      // class fails with ClassCastException, not with the missing-view message.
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

      id = R.id.hemoglobin_last_donation_date;
      TextView hemoglobinLastDonationDate = ViewBindings.findChildViewById(rootView, id);
      if (hemoglobinLastDonationDate == null) {
        break missingId;
      }

      id = R.id.hemoglobin_last_stat_value;
      TextView hemoglobinLastStatValue = ViewBindings.findChildViewById(rootView, id);
      if (hemoglobinLastStatValue == null) {
        break missingId;
      }

      id = R.id.hemoglobin_last_value_indicator;
      ProgressBar hemoglobinLastValueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hemoglobinLastValueIndicator == null) {
        break missingId;
      }

      id = R.id.hemoglobin_main_container;
      LinearLayout hemoglobinMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (hemoglobinMainContainer == null) {
        break missingId;
      }

      id = R.id.hemoglobin_previous_donation_date;
      TextView hemoglobinPreviousDonationDate = ViewBindings.findChildViewById(rootView, id);
      if (hemoglobinPreviousDonationDate == null) {
        break missingId;
      }

      id = R.id.hemoglobin_previous_stat_value;
      TextView hemoglobinPreviousStatValue = ViewBindings.findChildViewById(rootView, id);
      if (hemoglobinPreviousStatValue == null) {
        break missingId;
      }

      id = R.id.hemoglobin_previous_value_indicator;
      ProgressBar hemoglobinPreviousValueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hemoglobinPreviousValueIndicator == null) {
        break missingId;
      }

      id = R.id.hemoglobin_progress_graph;
      TextView hemoglobinProgressGraph = ViewBindings.findChildViewById(rootView, id);
      if (hemoglobinProgressGraph == null) {
        break missingId;
      }

      id = R.id.info_button_hemoglobin;
      ImageButton infoButtonHemoglobin = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonHemoglobin == null) {
        break missingId;
      }

      id = R.id.loading_progress_indicator;
      ProgressBar loadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressIndicator == null) {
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

      // A missing Group stops binding just like a missing visible view. If every earlier lookup
      // succeeds but previous_donation_group is absent, id is left at R.id.previous_donation_group
      // and the throw below names it.
      id = R.id.previous_donation_group;
      Group previousDonationGroup = ViewBindings.findChildViewById(rootView, id);
      if (previousDonationGroup == null) {
        break missingId;
      }

      // scrollContainer is the root itself, taken by cast, so it needs no null check. A root that
      // is not a ScrollView throws ClassCastException at this point.
      ScrollView scrollContainer = (ScrollView) rootView;

      id = R.id.stats_chart_card;
      MaterialCardView statsChartCard = ViewBindings.findChildViewById(rootView, id);
      if (statsChartCard == null) {
        break missingId;
      }

      // Reached only after the last lookup succeeds.
      return new FragmentDonorStatsHemoglobinBinding((ScrollView) rootView, chartHeader, chartWrapper,
          donorStatLabel, donorStatUnitLabel, donorStatsLineChart, gaugeDisplayCard,
          gaugeDisplayContainer, helpNote, hemoglobinLastDonationDate, hemoglobinLastStatValue,
          hemoglobinLastValueIndicator, hemoglobinMainContainer, hemoglobinPreviousDonationDate,
          hemoglobinPreviousStatValue, hemoglobinPreviousValueIndicator, hemoglobinProgressGraph,
          infoButtonHemoglobin, loadingProgressIndicator, moreInfoCard, optionsListView,
          previousDonationGroup, scrollContainer, statsChartCard);
    }
    // getResourceName gives the failing id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so inflate and bind throw it for any layout that
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
