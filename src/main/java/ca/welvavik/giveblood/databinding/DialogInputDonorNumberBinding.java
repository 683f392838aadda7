/*
 * Gives typed access to the views of the donor-number input dialog, whose root is a
 * ConstraintLayout. Inflating delegates to bind, which looks up four child ids in a fixed order.
 * Bind either returns a fully populated object or throws a NullPointerException naming the first
 * id it could not find, so no field is ever left null.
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
import ca.welvavik.giveblood.view.MaskedEditText;

public final class DialogInputDonorNumberBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView donorNumberDialogTitle;

  @NonNull
  public final MaskedEditText donorNumberInput;

  @NonNull
  public final TextView explanationText;

  private DialogInputDonorNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull TextView donorNumberDialogTitle,
      @NonNull MaskedEditText donorNumberInput, @NonNull TextView explanationText) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.donorNumberDialogTitle = donorNumberDialogTitle;
    this.donorNumberInput = donorNumberInput;
    this.explanationText = explanationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputDonorNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so root layout params are not resolved and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputDonorNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_input_donor_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputDonorNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first absent id in this order is the one reported.
      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.donorNumberDialogTitle;
      TextView donorNumberDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (donorNumberDialogTitle == null) {
        break missingId;
      }

      id = R.id.donorNumberInput;
      // The lookup is generic, so a view with this id that is not a MaskedEditText fails this
      // assignment with ClassCastException rather than returning null.
      MaskedEditText donorNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (donorNumberInput == null) {
        break missingId;
      }

      id = R.id.explanationText;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      // The cast means bind works only when the root view is a ConstraintLayout.
      return new DialogInputDonorNumberBinding((ConstraintLayout) rootView, alertIcon,
          donorNumberDialogTitle, donorNumberInput, explanationText);
    }
    // The id still holds the value set just before the failed lookup, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
