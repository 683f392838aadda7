/*
 * Binds the home top navigation layout, whose root is a ConstraintLayout, to eleven child views
 * and to the root under a second name. bind looks up the blood type and donor card containers and
 * texts, the brand colours container, and then four plain views named section1 to section4, all in
 * field order. donorDetailsContainerRow is the root cast rather than a lookup, so it is the same
 * object that getRoot() returns. The first id not found aborts binding with a NullPointerException
 * that names it.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class HomeTopNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bloodTypeContainer;

  @NonNull
  public final TextView bloodTypeSubtitle;

  @NonNull
  public final TextView bloodTypeValue;

  @NonNull
  public final ConstraintLayout brandColorsContainer;

  @NonNull
  public final ConstraintLayout donorCardContainer;

  @NonNull
  public final ImageView donorCardImg;

  @NonNull
  public final TextView donorCardSubtitle;

  /**
   * The same object as rootView, so changes made through either field affect the one top-level
   * view.
   */
  @NonNull
  public final ConstraintLayout donorDetailsContainerRow;

  /**
   * The four section fields are typed only as View, so any widget-specific call on them needs a
   * cast by the caller.
   */
  @NonNull
  public final View section1;

  @NonNull
  public final View section2;

  @NonNull
  public final View section3;

  @NonNull
  public final View section4;

  /**
   * Private and reached only from bind, which passes the root both as rootView and as
   * donorDetailsContainerRow.
   */
  private HomeTopNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bloodTypeContainer, @NonNull TextView bloodTypeSubtitle,
      @NonNull TextView bloodTypeValue, @NonNull ConstraintLayout brandColorsContainer,
      @NonNull ConstraintLayout donorCardContainer, @NonNull ImageView donorCardImg,
      @NonNull TextView donorCardSubtitle, @NonNull ConstraintLayout donorDetailsContainerRow,
      @NonNull View section1, @NonNull View section2, @NonNull View section3,
      @NonNull View section4) {
    this.rootView = rootView;
    this.bloodTypeContainer = bloodTypeContainer;
    this.bloodTypeSubtitle = bloodTypeSubtitle;
    this.bloodTypeValue = bloodTypeValue;
    this.brandColorsContainer = brandColorsContainer;
    this.donorCardContainer = donorCardContainer;
    this.donorCardImg = donorCardImg;
    this.donorCardSubtitle = donorCardSubtitle;
    this.donorDetailsContainerRow = donorDetailsContainerRow;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams; the inflater is not told to attach, so the
    // returned view is the root of home_top_nav. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.home_top_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopNavBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if every view up to
    // section2 exists but section3 does not, the block exits with id equal to R.id.section3, and
    // section4 is never searched.
    missingId: {
      id = R.id.blood_type_container;
      ConstraintLayout bloodTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeContainer == null) {
        break missingId;
      }

      id = R.id.blood_type_subtitle;
      TextView bloodTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.blood_type_value;
      TextView bloodTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeValue == null) {
        break missingId;
      }

      id = R.id.brand_colors_container;
      ConstraintLayout brandColorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandColorsContainer == null) {
        break missingId;
      }

      id = R.id.donor_card_container;
      ConstraintLayout donorCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (donorCardContainer == null) {
        break missingId;
      }

      id = R.id.donor_card_img;
      ImageView donorCardImg = ViewBindings.findChildViewById(rootView, id);
      if (donorCardImg == null) {
        break missingId;
      }

      id = R.id.donor_card_subtitle;
      TextView donorCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (donorCardSubtitle == null) {
        break missingId;
      }

      // id is left at R.id.donor_card_subtitle because no lookup happens here. A root that is not
      // a ConstraintLayout throws ClassCastException at this point, before any section lookup
      // runs.
      ConstraintLayout donorDetailsContainerRow = (ConstraintLayout) rootView;

      id = R.id.section1;
      View section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      View section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section3;
      View section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section4;
      View section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, since the same cast already succeeded at
      // donorDetailsContainerRow.
      return new HomeTopNavBinding((ConstraintLayout) rootView, bloodTypeContainer,
          bloodTypeSubtitle, bloodTypeValue, brandColorsContainer, donorCardContainer, donorCardImg,
          donorCardSubtitle, donorDetailsContainerRow, section1, section2, section3, section4);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in id/section3,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
