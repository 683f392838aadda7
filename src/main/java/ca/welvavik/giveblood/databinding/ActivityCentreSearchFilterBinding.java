/*
 * Holds typed references to every view the activity_centre_search_filter layout must contain,
 * under a CoordinatorLayout root, so an activity can read and set the filter controls without its
 * own id lookups. The inflate overloads create the view tree and pass it to bind, and bind can
 * also take a tree inflated elsewhere. bind finds each child by id in alphabetical order of the
 * ids, wraps the included app bar in its own binding, and calls the private constructor only once
 * every lookup has succeeded. The first lookup that returns null stops the process with a
 * NullPointerException naming that id, so no instance ever exists with a view missing.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

public final class ActivityCentreSearchFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed by the cast in bind; reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Chip byDateChip;

  @NonNull
  public final Chip byDistanceChip;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView currentDefault;

  /**
   * Each ConstraintLayout section field is a container for one filter row; setting a container to
   * GONE also hides every child under it, including any label or value views that are bound here
   * as separate fields.
   */
  @NonNull
  public final ConstraintLayout dateFilterContainer;

  @NonNull
  public final TextView dateFilterLabel;

  @NonNull
  public final MaterialButton dateFilterValue;

  /**
   * Separators are typed as plain View, so only base View methods such as setVisibility are
   * available on them through this binding.
   */
  @NonNull
  public final View datesSeparator;

  @NonNull
  public final ConstraintLayout distanceContainer;

  @NonNull
  public final TextView distanceLabel;

  /**
   * A Material Slider rather than a framework SeekBar, so its position is a float read with
   * getValue and observed through Slider listeners, not an integer progress.
   */
  @NonNull
  public final Slider distanceSeekBar;

  @NonNull
  public final TextView distanceSeekBarHighLabel;

  @NonNull
  public final TextView distanceSeekBarLowLabel;

  @NonNull
  public final TextView distanceSeekBarText;

  /**
   * A ChipGroup, not a single Chip; the chips bound as separate fields are found by their own ids
   * in bind, regardless of which group they sit in.
   */
  @NonNull
  public final ChipGroup donationTypeChipGroup;

  @NonNull
  public final ConstraintLayout donationTypeContainer;

  @NonNull
  public final TextView donationTypeLabel;

  @NonNull
  public final View donationTypeSeparator;

  @NonNull
  public final MaterialSwitch favouriteSwitch;

  @NonNull
  public final ConstraintLayout favouritesContainer;

  @NonNull
  public final TextView favouritesLabel;

  @NonNull
  public final View favouritesSeparator;

  @NonNull
  public final ConstraintLayout filterContainer;

  /**
   * Not a View but the binding of the included toolbar layout, built from the view found under id
   * incl_app_bar; its own views are reached through that binding's fields.
   */
  @NonNull
  public final ToolbarCenteredLightBinding inclAppBar;

  @NonNull
  public final TextView nextEligibilityNotice;

  @NonNull
  public final ConstraintLayout numDonorsContainer;

  @NonNull
  public final TextView numDonorsLabel;

  @NonNull
  public final View numDonorsSeparator;

  @NonNull
  public final MaterialButton numDonorsValue;

  @NonNull
  public final Chip plasmaChip;

  /**
   * A NestedScrollView may host only one direct child, so any scrolling content sits inside a
   * single container.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView setAsDefault;

  /**
   * A ConstraintLayout Group is a helper, not a container: setting its visibility applies to each
   * view it references by id, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group setAsDefaultGroup;

  /**
   * This and favouriteSwitch are both MaterialSwitch, a CompoundButton subclass, so checked state
   * is read with isChecked and watched with setOnCheckedChangeListener.
   */
  @NonNull
  public final MaterialSwitch setAsDefaultTypeToggle;

  @NonNull
  public final ChipGroup sortByChipGroup;

  @NonNull
  public final ConstraintLayout sortByContainer;

  @NonNull
  public final TextView sortByLabel;

  @NonNull
  public final View sortBySeparator;

  @NonNull
  public final Chip wholeBloodChip;

  /**
   * Private so that only bind builds an instance, after every argument has been found; the
   * argument order must match the call in bind exactly, since many arguments share a type and a
   * swap would still compile but bind the wrong view.
   */
  private ActivityCentreSearchFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button applyButton, @NonNull Chip byDateChip, @NonNull Chip byDistanceChip,
      @NonNull Button cancelButton, @NonNull TextView currentDefault,
      @NonNull ConstraintLayout dateFilterContainer, @NonNull TextView dateFilterLabel,
      @NonNull MaterialButton dateFilterValue, @NonNull View datesSeparator,
      @NonNull ConstraintLayout distanceContainer, @NonNull TextView distanceLabel,
      @NonNull Slider distanceSeekBar, @NonNull TextView distanceSeekBarHighLabel,
      @NonNull TextView distanceSeekBarLowLabel, @NonNull TextView distanceSeekBarText,
      @NonNull ChipGroup donationTypeChipGroup,
      @NonNull ConstraintLayout donationTypeContainer, @NonNull TextView donationTypeLabel,
      @NonNull View donationTypeSeparator, @NonNull MaterialSwitch favouriteSwitch,
      @NonNull ConstraintLayout favouritesContainer, @NonNull TextView favouritesLabel,
      @NonNull View favouritesSeparator, @NonNull ConstraintLayout filterContainer,
      @NonNull ToolbarCenteredLightBinding inclAppBar,
      @NonNull TextView nextEligibilityNotice,
      @NonNull ConstraintLayout numDonorsContainer, @NonNull TextView numDonorsLabel,
      @NonNull View numDonorsSeparator, @NonNull MaterialButton numDonorsValue,
      @NonNull Chip plasmaChip, @NonNull NestedScrollView scrollContainer,
      @NonNull TextView setAsDefault, @NonNull Group setAsDefaultGroup,
      @NonNull MaterialSwitch setAsDefaultTypeToggle, @NonNull ChipGroup sortByChipGroup,
      @NonNull ConstraintLayout sortByContainer, @NonNull TextView sortByLabel,
      @NonNull View sortBySeparator, @NonNull Chip wholeBloodChip) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.byDateChip = byDateChip;
    this.byDistanceChip = byDistanceChip;
    this.cancelButton = cancelButton;
    this.currentDefault = currentDefault;
    this.dateFilterContainer = dateFilterContainer;
    this.dateFilterLabel = dateFilterLabel;
    this.dateFilterValue = dateFilterValue;
    this.datesSeparator = datesSeparator;
    this.distanceContainer = distanceContainer;
    this.distanceLabel = distanceLabel;
    this.distanceSeekBar = distanceSeekBar;
    this.distanceSeekBarHighLabel = distanceSeekBarHighLabel;
    this.distanceSeekBarLowLabel = distanceSeekBarLowLabel;
    this.distanceSeekBarText = distanceSeekBarText;
    this.donationTypeChipGroup = donationTypeChipGroup;
    this.donationTypeContainer = donationTypeContainer;
    this.donationTypeLabel = donationTypeLabel;
    this.donationTypeSeparator = donationTypeSeparator;
    this.favouriteSwitch = favouriteSwitch;
    this.favouritesContainer = favouritesContainer;
    this.favouritesLabel = favouritesLabel;
    this.favouritesSeparator = favouritesSeparator;
    this.filterContainer = filterContainer;
    this.inclAppBar = inclAppBar;
    this.nextEligibilityNotice = nextEligibilityNotice;
    this.numDonorsContainer = numDonorsContainer;
    this.numDonorsLabel = numDonorsLabel;
    this.numDonorsSeparator = numDonorsSeparator;
    this.numDonorsValue = numDonorsValue;
    this.plasmaChip = plasmaChip;
    this.scrollContainer = scrollContainer;
    this.setAsDefault = setAsDefault;
    this.setAsDefaultGroup = setAsDefaultGroup;
    this.setAsDefaultTypeToggle = setAsDefaultTypeToggle;
    this.sortByChipGroup = sortByChipGroup;
    this.sortByContainer = sortByContainer;
    this.sortByLabel = sortByLabel;
    this.sortBySeparator = sortBySeparator;
    this.wholeBloodChip = wholeBloodChip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCentreSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentreSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself, while a non-null parent still
    // supplies layout params for it. Attaching is done by addView below instead, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_centre_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentreSearchFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block, skipping all later lookups and the
    // constructor call; control then reaches the throw below with id still set to the lookup that
    // failed.
    missingId: {
      // Lookups run in alphabetical order of the ids; only the first missing view is reported,
      // because the lookups after it are never reached.
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.by_date_chip;
      Chip byDateChip = ViewBindings.findChildViewById(rootView, id);
      if (byDateChip == null) {
        break missingId;
      }

      id = R.id.by_distance_chip;
      Chip byDistanceChip = ViewBindings.findChildViewById(rootView, id);
      if (byDistanceChip == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.current_default;
      TextView currentDefault = ViewBindings.findChildViewById(rootView, id);
      if (currentDefault == null) {
        break missingId;
      }

      id = R.id.date_filter_container;
      ConstraintLayout dateFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterContainer == null) {
        break missingId;
      }

      id = R.id.date_filter_label;
      TextView dateFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLabel == null) {
        break missingId;
      }

      id = R.id.date_filter_value;
      MaterialButton dateFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterValue == null) {
        break missingId;
      }

      id = R.id.dates_separator;
      View datesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (datesSeparator == null) {
        break missingId;
      }

      id = R.id.distance_container;
      ConstraintLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its result type from this declaration, so a view of
      // some other class under this id would throw ClassCastException on this assignment rather
      // than reaching the NullPointerException below.
      id = R.id.distance_seek_bar;
      Slider distanceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBar == null) {
        break missingId;
      }

      id = R.id.distance_seek_bar_high_label;
      TextView distanceSeekBarHighLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBarHighLabel == null) {
        break missingId;
      }

      id = R.id.distance_seek_bar_low_label;
      TextView distanceSeekBarLowLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBarLowLabel == null) {
        break missingId;
      }

      id = R.id.distance_seek_bar_text;
      TextView distanceSeekBarText = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBarText == null) {
        break missingId;
      }

      id = R.id.donation_type_chip_group;
      ChipGroup donationTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (donationTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.donation_type_container;
      ConstraintLayout donationTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (donationTypeContainer == null) {
        break missingId;
      }

      id = R.id.donation_type_label;
      TextView donationTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (donationTypeLabel == null) {
        break missingId;
      }

      id = R.id.donation_type_separator;
      View donationTypeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (donationTypeSeparator == null) {
        break missingId;
      }

      id = R.id.favourite_switch;
      MaterialSwitch favouriteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSwitch == null) {
        break missingId;
      }

      id = R.id.favourites_container;
      ConstraintLayout favouritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouritesContainer == null) {
        break missingId;
      }

      id = R.id.favourites_label;
      TextView favouritesLabel = ViewBindings.findChildViewById(rootView, id);
      if (favouritesLabel == null) {
        break missingId;
      }

      id = R.id.favourites_separator;
      View favouritesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (favouritesSeparator == null) {
        break missingId;
      }

      id = R.id.filter_container;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // The include is fetched as a plain View, because the field holds a binding class built from
      // it, not a widget type.
      id = R.id.incl_app_bar;
      View inclAppBar = ViewBindings.findChildViewById(rootView, id);
      if (inclAppBar == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, which does its own lookups under this view; a
      // failure inside it is thrown from there, before any of the lookups that follow this one
      // run.
      ToolbarCenteredLightBinding binding_inclAppBar = ToolbarCenteredLightBinding.bind(inclAppBar);

      id = R.id.next_eligibility_notice;
      TextView nextEligibilityNotice = ViewBindings.findChildViewById(rootView, id);
      if (nextEligibilityNotice == null) {
        break missingId;
      }

      id = R.id.num_donors_container;
      ConstraintLayout numDonorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (numDonorsContainer == null) {
        break missingId;
      }

      id = R.id.num_donors_label;
      TextView numDonorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (numDonorsLabel == null) {
        break missingId;
      }

      id = R.id.num_donors_separator;
      View numDonorsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (numDonorsSeparator == null) {
        break missingId;
      }

      id = R.id.num_donors_value;
      MaterialButton numDonorsValue = ViewBindings.findChildViewById(rootView, id);
      if (numDonorsValue == null) {
        break missingId;
      }

      id = R.id.plasma_chip;
      Chip plasmaChip = ViewBindings.findChildViewById(rootView, id);
      if (plasmaChip == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.set_as_default;
      TextView setAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefault == null) {
        break missingId;
      }

      // A Group is found by id like any other view, so removing it from the layout fails this
      // lookup even though it draws nothing itself.
      id = R.id.set_as_default_group;
      Group setAsDefaultGroup = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultGroup == null) {
        break missingId;
      }

      id = R.id.set_as_default_type_toggle;
      MaterialSwitch setAsDefaultTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultTypeToggle == null) {
        break missingId;
      }

      id = R.id.sort_by_chip_group;
      ChipGroup sortByChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortByChipGroup == null) {
        break missingId;
      }

      id = R.id.sort_by_container;
      ConstraintLayout sortByContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortByContainer == null) {
        break missingId;
      }

      id = R.id.sort_by_label;
      TextView sortByLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortByLabel == null) {
        break missingId;
      }

      id = R.id.sort_by_separator;
      View sortBySeparator = ViewBindings.findChildViewById(rootView, id);
      if (sortBySeparator == null) {
        break missingId;
      }

      id = R.id.whole_blood_chip;
      Chip wholeBloodChip = ViewBindings.findChildViewById(rootView, id);
      if (wholeBloodChip == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CoordinatorLayout, and any other root type makes
      // it throw ClassCastException. Arguments are passed in the constructor's order, field for
      // field.
      return new ActivityCentreSearchFilterBinding((CoordinatorLayout) rootView, applyButton,
          byDateChip, byDistanceChip, cancelButton, currentDefault, dateFilterContainer,
          dateFilterLabel, dateFilterValue, datesSeparator, distanceContainer, distanceLabel,
          distanceSeekBar, distanceSeekBarHighLabel, distanceSeekBarLowLabel, distanceSeekBarText,
          donationTypeChipGroup, donationTypeContainer, donationTypeLabel, donationTypeSeparator,
          favouriteSwitch, favouritesContainer, favouritesLabel, favouritesSeparator,
          filterContainer, binding_inclAppBar, nextEligibilityNotice, numDonorsContainer,
          numDonorsLabel, numDonorsSeparator, numDonorsValue, plasmaChip, scrollContainer,
          setAsDefault, setAsDefaultGroup, setAsDefaultTypeToggle, sortByChipGroup,
          sortByContainer, sortByLabel, sortBySeparator, wholeBloodChip);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // whole_blood_chip is absent, every earlier lookup succeeds, id ends as R.id.whole_blood_chip,
    // and the message reads Missing required view with ID: followed by a package-qualified name
    // ending in id/whole_blood_chip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
