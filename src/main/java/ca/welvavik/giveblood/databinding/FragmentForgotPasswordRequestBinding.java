/*
 * Gives typed access to the views of the forgot-password request layout, whose root is a
 * NestedScrollView. inflate builds the tree and passes the root to bind. bind resolves the header
 * text, reset button, email field and input layout by ID in that order. The first one not found
 * stops bind with a NullPointerException naming its resource, so the fields are only ever set all
 * together.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotPasswordRequestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextInputEditText usernameEmailField;

  @NonNull
  public final TextInputLayout usernameEmailInputLayout;

  private FragmentForgotPasswordRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView headerText, @NonNull Button resetPasswordButton,
      @NonNull NestedScrollView scrollContainer, @NonNull TextInputEditText usernameEmailField,
      @NonNull TextInputLayout usernameEmailInputLayout) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.resetPasswordButton = resetPasswordButton;
    this.scrollContainer = scrollContainer;
    this.usernameEmailField = usernameEmailField;
    this.usernameEmailInputLayout = usernameEmailInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with true it would be the
    // parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.fragment_forgot_password_request, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton;
      Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because the scroll container is the root, so the layout's
      // root must be a NestedScrollView or this line throws ClassCastException.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = R.id.usernameEmailField;
      TextInputEditText usernameEmailField = ViewBindings.findChildViewById(rootView, id);
      if (usernameEmailField == null) {
        break missingId;
      }

      id = R.id.username_email_input_layout;
      TextInputLayout usernameEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameEmailInputLayout == null) {
        break missingId;
      }

      return new FragmentForgotPasswordRequestBinding((NestedScrollView) rootView, headerText,
          resetPasswordButton, scrollContainer, usernameEmailField, usernameEmailInputLayout);
    }
    // id still holds the lookup that just failed, so getResourceName turns that one into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
