/*
 * Binds the dialog_unexpected_not_bookable layout, which exposes one explanation text under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which either
 * wraps the found text or throws naming the missing id.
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

public final class DialogUnexpectedNotBookableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this holder exposes, found by the explanation_text id.
   */
  @NonNull
  public final TextView explanationText;

  private DialogUnexpectedNotBookableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explanationText) {
    this.rootView = rootView;
    this.explanationText = explanationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnexpectedNotBookableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnexpectedNotBookableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_unexpected_not_bookable, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnexpectedNotBookableBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so the failure path after the block can name it.
    int id;
    // With a single lookup the block exits either by returning the holder or by breaking to the
    // throw.
    missingId: {
      id = R.id.explanation_text;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException after the text is found.
      return new DialogUnexpectedNotBookableBinding((ConstraintLayout) rootView, explanationText);
    }
    // The failing id is always explanation_text here, turned into its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
