/*
 * Gives typed access to the donation-type filter dialog: a ConstraintLayout root with a ChipGroup
 * of two Chips, title and default TextViews, a MaterialSwitch, and a ConstraintLayout Group.
 * inflate builds the tree and hands it to bind. bind looks up eight children by id in a fixed
 * order, and the first one missing stops the search and is named in a NullPointerException.
 * Otherwise the root is cast and all eight views go into final fields.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binding class for {@link R.layout#dialog_donation_type_filter} layout
 * file.
 */
public final class DialogDonationTypeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentDefault;

  /**
   * The chips inside this group also have their own fields. bind finds them by direct lookup under
   * the root, not through the group.
   */
  @NonNull
  public final ChipGroup donationTypeChipGroup;

  @NonNull
  public final TextView donationTypeTitle;

  @NonNull
  public final Chip plasmaChip;

  @NonNull
  public final TextView setAsDefault;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, so this one field can show or hide several views together.
   */
  @NonNull
  public final Group setAsDefaultGroup;

  /**
   * Material switch whose checked state the caller reads; the holder attaches no listener to it.
   */
  @NonNull
  public final MaterialSwitch setAsDefaultTypeToggle;

  @NonNull
  public final Chip wholeBloodChip;

  /**
   * Private, so every instance comes from bind with all eight views found.
   */
  private DialogDonationTypeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentDefault, @NonNull ChipGroup donationTypeChipGroup,
      @NonNull TextView donationTypeTitle, @NonNull Chip plasmaChip, @NonNull TextView setAsDefault,
      @NonNull Group setAsDefaultGroup, @NonNull MaterialSwitch setAsDefaultTypeToggle,
      @NonNull Chip wholeBloodChip) {
    this.rootView = rootView;
    this.currentDefault = currentDefault;
    this.donationTypeChipGroup = donationTypeChipGroup;
    this.donationTypeTitle = donationTypeTitle;
    this.plasmaChip = plasmaChip;
    this.setAsDefault = setAsDefault;
    this.setAsDefaultGroup = setAsDefaultGroup;
    this.setAsDefaultTypeToggle = setAsDefaultTypeToggle;
    this.wholeBloodChip = wholeBloodChip;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonationTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonationTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_donation_type_filter, parent, false);
    // When attaching, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonationTypeFilterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Eight lookups in field order, each setting id first. If plasma_chip is absent, id stops at
    // R.id.plasma_chip, and the four later ids, including whole_blood_chip, are never checked.
    missingId: {
      id = R.id.current_default;
      TextView currentDefault = ViewBindings.findChildViewById(rootView, id);
      if (currentDefault == null) {
        break missingId;
      }

      id = R.id.donation_type_chip_group;
      ChipGroup donationTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (donationTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.donation_type_title;
      TextView donationTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationTypeTitle == null) {
        break missingId;
      }

      id = R.id.plasma_chip;
      Chip plasmaChip = ViewBindings.findChildViewById(rootView, id);
      if (plasmaChip == null) {
        break missingId;
      }

      id = R.id.set_as_default;
      TextView setAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefault == null) {
        break missingId;
      }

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

      id = R.id.whole_blood_chip;
      Chip wholeBloodChip = ViewBindings.findChildViewById(rootView, id);
      if (wholeBloodChip == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed. The cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogDonationTypeFilterBinding((ConstraintLayout) rootView, currentDefault,
          donationTypeChipGroup, donationTypeTitle, plasmaChip, setAsDefault, setAsDefaultGroup,
          setAsDefaultTypeToggle, wholeBloodChip);
    }
    // Gives the exception its readable package:type/entry id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
