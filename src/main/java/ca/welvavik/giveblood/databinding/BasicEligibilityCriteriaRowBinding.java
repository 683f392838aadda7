/*
 * Wraps the basic_eligibility_criteria_row layout, whose root is a MaterialCardView holding a
 * number label and a details label. inflate builds the tree and passes it to bind, which finds the
 * two TextViews by ID and throws a NullPointerException naming the first one absent. tipCardView
 * and getRoot() return the same card object.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class BasicEligibilityCriteriaRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView criteriaDetails;

  @NonNull
  public final TextView criteriaNumber;

  /**
   * Same instance as rootView; bind fills both from one cast of the root view.
   */
  @NonNull
  public final MaterialCardView tipCardView;

  private BasicEligibilityCriteriaRowBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView criteriaDetails, @NonNull TextView criteriaNumber,
      @NonNull MaterialCardView tipCardView) {
    this.rootView = rootView;
    this.criteriaDetails = criteriaDetails;
    this.criteriaNumber = criteriaNumber;
    this.tipCardView = tipCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicEligibilityCriteriaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicEligibilityCriteriaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the parent's LayoutParams type be applied to the
    // card root; attaching, if asked for, happens through addView afterwards.
    View root = inflater.inflate(R.layout.basic_eligibility_criteria_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicEligibilityCriteriaRowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.criteria_details;
      TextView criteriaDetails = ViewBindings.findChildViewById(rootView, id);
      if (criteriaDetails == null) {
        break missingId;
      }

      id = R.id.criteria_number;
      TextView criteriaNumber = ViewBindings.findChildViewById(rootView, id);
      if (criteriaNumber == null) {
        break missingId;
      }

      // No ID lookup is made for the card because the root itself is the tip card, so a root that
      // is not a MaterialCardView fails here with ClassCastException rather than through the
      // missing-ID path.
      MaterialCardView tipCardView = (MaterialCardView) rootView;

      return new BasicEligibilityCriteriaRowBinding((MaterialCardView) rootView, criteriaDetails,
          criteriaNumber, tipCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
