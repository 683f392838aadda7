/*
 * Binds the forgot-username layout, rooted at a NestedScrollView, to typed fields. inflate builds
 * the view tree and passes its root to bind. bind resolves the header text, recover button, email
 * edit text and input layout by ID in that order, then builds the binding. When a lookup returns
 * null, bind stops at that view and throws a NullPointerException carrying its resource name, so
 * no half-built instance exists.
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

public final class FragmentForgotUsernameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button recoverButton;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextInputEditText userEmailAddress;

  @NonNull
  public final TextInputLayout usernameEmailInputLayout;

  private FragmentForgotUsernameBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView headerText, @NonNull Button recoverButton,
      @NonNull NestedScrollView scrollContainer, @NonNull TextInputEditText userEmailAddress,
      @NonNull TextInputLayout usernameEmailInputLayout) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.recoverButton = recoverButton;
    this.scrollContainer = scrollContainer;
    this.userEmailAddress = userEmailAddress;
    this.usernameEmailInputLayout = usernameEmailInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes become LayoutParams, while attachToRoot
    // false keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_forgot_username, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotUsernameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.recoverButton;
      Button recoverButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverButton == null) {
        break missingId;
      }

      // The scroll container is the root itself, so it is cast rather than looked up, and a
      // different root type throws ClassCastException here.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = R.id.userEmailAddress;
      TextInputEditText userEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (userEmailAddress == null) {
        break missingId;
      }

      id = R.id.usernameEmailInputLayout;
      TextInputLayout usernameEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameEmailInputLayout == null) {
        break missingId;
      }

      return new FragmentForgotUsernameBinding((NestedScrollView) rootView, headerText,
          recoverButton, scrollContainer, userEmailAddress, usernameEmailInputLayout);
    }
    // id holds the ID whose lookup failed, which getResourceName converts into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
