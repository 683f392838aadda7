/*
 * Binds the donations screen, whose root is a ScrollView holding a DonationsCanvasView, a count
 * label with its background view, two text views, three Guidelines and a PhysicsLinearLayout.
 * inflate builds the tree and passes its root to bind. bind resolves the nine child views one by
 * one in a fixed order and stops at the first one missing. The resulting object holds each view in
 * a final field, with scrollContainer and the private rootView both pointing at the same
 * ScrollView.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.donations.DonationsCanvasView;

import com.jawnnypoo.physicslayout.PhysicsLinearLayout;

public final class FragmentDonationsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is exposed publicly as scrollContainer.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DonationsCanvasView donationCanvas;

  @NonNull
  public final AppCompatTextView donationCountLabel;

  @NonNull
  public final View donationCountLabelBackground;

  @NonNull
  public final TextView donations;

  @NonNull
  public final TextView donationsDetailLabel;

  /**
   * Guideline fields are bound like any other child, so removing any of the three from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline labelGuideline;

  @NonNull
  public final Guideline labelGuidelineLeft;

  @NonNull
  public final Guideline labelGuidelineRight;

  @NonNull
  public final PhysicsLinearLayout physicsLayout;

  @NonNull
  public final ScrollView scrollContainer;

  private FragmentDonationsBinding(@NonNull ScrollView rootView,
      @NonNull DonationsCanvasView donationCanvas,
      @NonNull AppCompatTextView donationCountLabel,
      @NonNull View donationCountLabelBackground, @NonNull TextView donations,
      @NonNull TextView donationsDetailLabel, @NonNull Guideline labelGuideline,
      @NonNull Guideline labelGuidelineLeft, @NonNull Guideline labelGuidelineRight,
      @NonNull PhysicsLinearLayout physicsLayout, @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.donationCanvas = donationCanvas;
    this.donationCountLabel = donationCountLabel;
    this.donationCountLabelBackground = donationCountLabelBackground;
    this.donations = donations;
    this.donationsDetailLabel = donationsDetailLabel;
    this.labelGuideline = labelGuideline;
    this.labelGuidelineLeft = labelGuidelineLeft;
    this.labelGuidelineRight = labelGuidelineRight;
    this.physicsLayout = physicsLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout parameters, while attaching stays
    // under the control of attachToParent. A true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_donations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both donationCanvas and
      // physicsLayout were absent, the first break leaves id at R.id.donationCanvas, and only that
      // name appears in the message.
      id = R.id.donationCanvas;
      DonationsCanvasView donationCanvas = ViewBindings.findChildViewById(rootView, id);
      if (donationCanvas == null) {
        break missingId;
      }

      id = R.id.donationCountLabel;
      AppCompatTextView donationCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (donationCountLabel == null) {
        break missingId;
      }

      id = R.id.donationCountLabelBackground;
      View donationCountLabelBackground = ViewBindings.findChildViewById(rootView, id);
      if (donationCountLabelBackground == null) {
        break missingId;
      }

      id = R.id.donations;
      TextView donations = ViewBindings.findChildViewById(rootView, id);
      if (donations == null) {
        break missingId;
      }

      id = R.id.donationsDetailLabel;
      TextView donationsDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (donationsDetailLabel == null) {
        break missingId;
      }

      id = R.id.labelGuideline;
      Guideline labelGuideline = ViewBindings.findChildViewById(rootView, id);
      if (labelGuideline == null) {
        break missingId;
      }

      id = R.id.labelGuidelineLeft;
      Guideline labelGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.labelGuidelineRight;
      Guideline labelGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (labelGuidelineRight == null) {
        break missingId;
      }

      id = R.id.physicsLayout;
      PhysicsLinearLayout physicsLayout = ViewBindings.findChildViewById(rootView, id);
      if (physicsLayout == null) {
        break missingId;
      }

      // No lookup is needed here because the scroll container is the root itself. The cast
      // requires the layout's root to be a ScrollView.
      ScrollView scrollContainer = (ScrollView) rootView;

      return new FragmentDonationsBinding((ScrollView) rootView, donationCanvas,
          donationCountLabel, donationCountLabelBackground, donations, donationsDetailLabel,
          labelGuideline, labelGuidelineLeft, labelGuidelineRight, physicsLayout, scrollContainer);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name from getResourceName, in the
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
