/*
 * Binds the collection-volume stats screen to one object whose public fields hold its widgets: an
 * animation view with the latest volume and date, a chart card with a line chart and history
 * label, a gauge card, a help card and a thank-you text. The inflate overloads create the tree
 * from the layout resource and pass its root to bind. bind looks up each widget by id in order and
 * throws naming the first absent one. A binding exists only when every widget was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDonorStatsCollectionVolumeBinding implements ViewBinding {
  /**
   * Root of this layout, required to be a ScrollView. It is also stored as scrollContainer, so
   * both names reach one view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View chartHeader;

  @NonNull
  public final ConstraintLayout chartWrapper;

  @NonNull
  public final LinearLayout collVolMainContainer;

  /**
   * Typed as a Lottie animation view, so animation playback is driven through this field rather
   * than through a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView collectionVolumeAnimationView;

  @NonNull
  public final TextView collectionVolumeDonationDate;

  @NonNull
  public final TextView collectionVolumeValue;

  @NonNull
  public final TextView donorStatLabelProgressGraph;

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
  public final TextView historyLabel;

  @NonNull
  public final ImageButton infoButtonCollectionVolume;

  @NonNull
  public final ProgressBar loadingProgressIndicator;

  /**
   * Kept as a plain View because bind asks only for a View under margin_buffer; any widget with
   * that id satisfies the lookup.
   */
  @NonNull
  public final View marginBuffer;

  @NonNull
  public final MaterialCardView moreInfoCard;

  @NonNull
  public final LinearLayout optionsListView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final MaterialCardView statsChartCard;

  @NonNull
  public final TextView thankYouText;

  /**
   * Only bind calls this private constructor, and only after all twenty-one lookups and the root
   * cast succeed, so no field can hold null.
   */
  private FragmentDonorStatsCollectionVolumeBinding(@NonNull ScrollView rootView,
      @NonNull View chartHeader, @NonNull ConstraintLayout chartWrapper,
      @NonNull LinearLayout collVolMainContainer,
      @NonNull LottieAnimationView collectionVolumeAnimationView,
      @NonNull TextView collectionVolumeDonationDate, @NonNull TextView collectionVolumeValue,
      @NonNull TextView donorStatLabelProgressGraph, @NonNull TextView donorStatUnitLabel,
      @NonNull LineChart donorStatsLineChart, @NonNull MaterialCardView gaugeDisplayCard,
      @NonNull ConstraintLayout gaugeDisplayContainer, @NonNull TextView helpNote,
      @NonNull TextView historyLabel, @NonNull ImageButton infoButtonCollectionVolume,
      @NonNull ProgressBar loadingProgressIndicator, @NonNull View marginBuffer,
      @NonNull MaterialCardView moreInfoCard, @NonNull LinearLayout optionsListView,
      @NonNull ScrollView scrollContainer, @NonNull MaterialCardView statsChartCard,
      @NonNull TextView thankYouText) {
    this.rootView = rootView;
    this.chartHeader = chartHeader;
    this.chartWrapper = chartWrapper;
    this.collVolMainContainer = collVolMainContainer;
    this.collectionVolumeAnimationView = collectionVolumeAnimationView;
    this.collectionVolumeDonationDate = collectionVolumeDonationDate;
    this.collectionVolumeValue = collectionVolumeValue;
    this.donorStatLabelProgressGraph = donorStatLabelProgressGraph;
    this.donorStatUnitLabel = donorStatUnitLabel;
    this.donorStatsLineChart = donorStatsLineChart;
    this.gaugeDisplayCard = gaugeDisplayCard;
    this.gaugeDisplayContainer = gaugeDisplayContainer;
    this.helpNote = helpNote;
    this.historyLabel = historyLabel;
    this.infoButtonCollectionVolume = infoButtonCollectionVolume;
    this.loadingProgressIndicator = loadingProgressIndicator;
    this.marginBuffer = marginBuffer;
    this.moreInfoCard = moreInfoCard;
    this.optionsListView = optionsListView;
    this.scrollContainer = scrollContainer;
    this.statsChartCard = statsChartCard;
    this.thankYouText = thankYouText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonorStatsCollectionVolumeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, giving a free-standing tree without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonorStatsCollectionVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets layout params be generated from it while attach stays false.
    // Attaching is done by addView below so bind gets the layout root itself.
    View root = inflater.inflate(R.layout.fragment_donor_stats_collection_volume, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonorStatsCollectionVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips the constructor call. The id variable, set right
    // before each lookup, then identifies the failed one for the message below.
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

      id = R.id.coll_vol_main_container;
      LinearLayout collVolMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (collVolMainContainer == null) {
        break missingId;
      }

      id = R.id.collection_volume_animation_view;
      LottieAnimationView collectionVolumeAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (collectionVolumeAnimationView == null) {
        break missingId;
      }

      id = R.id.collection_volume_donation_date;
      TextView collectionVolumeDonationDate = ViewBindings.findChildViewById(rootView, id);
      if (collectionVolumeDonationDate == null) {
        break missingId;
      }

      id = R.id.collection_volume_value;
      TextView collectionVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (collectionVolumeValue == null) {
        break missingId;
      }

      // This resource id mixes camel case and underscores, unlike its neighbours; the lookup uses
      // it exactly as written, so a layout id spelled any other way fails here.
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

      id = R.id.history_label;
      TextView historyLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.info_button_collection_volume;
      ImageButton infoButtonCollectionVolume = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonCollectionVolume == null) {
        break missingId;
      }

      id = R.id.loading_progress_indicator;
      ProgressBar loadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.margin_buffer;
      View marginBuffer = ViewBindings.findChildViewById(rootView, id);
      if (marginBuffer == null) {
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

      // No lookup is done for the scroll container because it is rootView itself. If the layout
      // root were some other type, this cast would throw ClassCastException instead of the
      // missing-view error.
      ScrollView scrollContainer = (ScrollView) rootView;

      id = R.id.stats_chart_card;
      MaterialCardView statsChartCard = ViewBindings.findChildViewById(rootView, id);
      if (statsChartCard == null) {
        break missingId;
      }

      id = R.id.thank_you_text;
      TextView thankYouText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      // rootView is cast to ScrollView again for the root field, so root and scrollContainer are
      // always one and the same object.
      return new FragmentDonorStatsCollectionVolumeBinding((ScrollView) rootView, chartHeader,
          chartWrapper, collVolMainContainer, collectionVolumeAnimationView,
          collectionVolumeDonationDate, collectionVolumeValue, donorStatLabelProgressGraph,
          donorStatUnitLabel, donorStatsLineChart, gaugeDisplayCard, gaugeDisplayContainer,
          helpNote, historyLabel, infoButtonCollectionVolume, loadingProgressIndicator, marginBuffer,
          moreInfoCard, optionsListView, scrollContainer, statsChartCard, thankYouText);
    }
    // Converts the failing numeric id to its resource name, for example package:id/thank_you_text,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for a missing view; a root of the wrong type fails earlier
    // with ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
