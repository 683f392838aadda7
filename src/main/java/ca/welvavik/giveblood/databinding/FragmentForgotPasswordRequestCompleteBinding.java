/*
 * Binds the forgot-password completion layout, a ConstraintLayout root holding one required
 * button. inflate creates the tree, and bind looks the button up by ID; if it is absent, bind
 * throws a NullPointerException naming that ID instead of returning a binding.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentForgotPasswordRequestCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneForgetPasswordButton;

  /**
   * Only bind calls this, after confirming the button exists.
   */
  private FragmentForgotPasswordRequestCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneForgetPasswordButton) {
    this.rootView = rootView;
    this.doneForgetPasswordButton = doneForgetPasswordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordRequestCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordRequestCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not the parent; attaching happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_request_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordRequestCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.doneForgetPasswordButton;
      Button doneForgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (doneForgetPasswordButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentForgotPasswordRequestCompleteBinding((ConstraintLayout) rootView,
          doneForgetPasswordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
