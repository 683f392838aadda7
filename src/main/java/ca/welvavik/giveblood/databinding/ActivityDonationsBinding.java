/*
 * Gives typed access to the eleven views of the activity_donations layout, including a custom
 * DonationsCanvasView, a PhysicsLinearLayout, three Guidelines, a ScrollView and the included
 * toolbar. inflate builds the tree and passes its root to bind, which walks the ids in a fixed
 * order and stops at the first one not found, throwing with its resource name. Only when all
 * eleven lookups and the nested ToolbarBinding.bind succeed does the private constructor run, so
 * every field on an instance is non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.donations.DonationsCanvasView;

import com.jawnnypoo.physicslayout.PhysicsLinearLayout;

public final class ActivityDonationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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
   * The Guidelines are required like every other view here: a layout that drops one of them makes
   * bind throw even if no caller reads the field.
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

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityDonationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DonationsCanvasView donationCanvas,
      @NonNull AppCompatTextView donationCountLabel,
      @NonNull View donationCountLabelBackground, @NonNull TextView donations,
      @NonNull TextView donationsDetailLabel, @NonNull Guideline labelGuideline,
      @NonNull Guideline labelGuidelineLeft, @NonNull Guideline labelGuidelineRight,
      @NonNull PhysicsLinearLayout physicsLayout, @NonNull ScrollView scrollContainer,
      @NonNull ToolbarBinding toolbarLayout) {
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
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the value handed to bind is the layout's own root; attaching
    // happens afterward via addView when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_donations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups run in the same order as the fields. For example, if both donations and
    // physicsLayout were absent, id would still hold R.id.donations when the block breaks, so only
    // that name appears in the message.
    missingId: {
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

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is built last, so a failure inside ToolbarBinding.bind surfaces only
      // once the other ten views were all found.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The CoordinatorLayout cast assumes the layout's root type; a different root throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityDonationsBinding((CoordinatorLayout) rootView, donationCanvas,
          donationCountLabel, donationCountLabelBackground, donations, donationsDetailLabel,
          labelGuideline, labelGuidelineLeft, labelGuidelineRight, physicsLayout, scrollContainer,
          binding_toolbarLayout);
    }
    // Reached only through a break, so id always holds the failed lookup's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
