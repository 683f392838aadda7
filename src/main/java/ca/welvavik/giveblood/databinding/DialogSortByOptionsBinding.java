/*
 * Binds the dialog_sort_by_options layout: a title and a ChipGroup with date and distance Chips
 * from the Material Components library, under a ConstraintLayout root. The inflate overloads build
 * the tree and pass it to bind. bind looks up four ids in order and either builds the holder or
 * throws naming the first missing id.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class DialogSortByOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, independently of sortByChipGroup; bind does not check that this chip sits
   * inside that group.
   */
  @NonNull
  public final Chip dateChip;

  /**
   * Looked up the same way as dateChip, with no check of its parent.
   */
  @NonNull
  public final Chip distanceChip;

  @NonNull
  public final ChipGroup sortByChipGroup;

  @NonNull
  public final TextView sortByTitle;

  private DialogSortByOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Chip dateChip,
      @NonNull Chip distanceChip, @NonNull ChipGroup sortByChipGroup,
      @NonNull TextView sortByTitle) {
    this.rootView = rootView;
    this.dateChip = dateChip;
    this.distanceChip = distanceChip;
    this.sortByChipGroup = sortByChipGroup;
    this.sortByTitle = sortByTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortByOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortByOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_sort_by_options, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortByOptionsBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run date_chip, distance_chip, sort_by_chip_group, sort_by_title; the id is set
    // before each so the one that breaks is reported.
    missingId: {
      id = R.id.date_chip;
      Chip dateChip = ViewBindings.findChildViewById(rootView, id);
      if (dateChip == null) {
        break missingId;
      }

      id = R.id.distance_chip;
      Chip distanceChip = ViewBindings.findChildViewById(rootView, id);
      if (distanceChip == null) {
        break missingId;
      }

      id = R.id.sort_by_chip_group;
      ChipGroup sortByChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortByChipGroup == null) {
        break missingId;
      }

      id = R.id.sort_by_title;
      TextView sortByTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a different root type fails with
      // ClassCastException after all four lookups succeed.
      return new DialogSortByOptionsBinding((ConstraintLayout) rootView, dateChip, distanceChip,
          sortByChipGroup, sortByTitle);
    }
    // For example, if both chips are found but sort_by_chip_group is not, the message names
    // sort_by_chip_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
