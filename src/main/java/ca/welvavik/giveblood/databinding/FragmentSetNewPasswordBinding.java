/*
 * Binds the widgets of the set-new-password layout to typed fields, so callers can reach each
 * widget without looking it up themselves. Either inflate overload builds the view tree from
 * R.layout.fragment_set_new_password and hands its root to bind. Callers may also call bind
 * directly on a root they inflated themselves. bind looks up twelve children by ID in a fixed
 * order and builds the binding only when all are found. The root itself fills two fields, and a
 * layout lacking any listed ID fails inside bind rather than later when a field is used.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.ValidatedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSetNewPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot(); it is the same object that
   * rootLayout holds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ValidatedEditText confirmPasswordField;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final ValidatedEditText emailField;

  @NonNull
  public final TextInputLayout emailFieldLayout;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextInputEditText newPasswordField;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final LinearLayout passwordEntryContainer;

  @NonNull
  public final RecyclerView passwordPolicyList;

  /**
   * Not found by an ID lookup: bind fills it with the root view itself, so it refers to the same
   * CoordinatorLayout as getRoot().
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout setPassContainer;

  @NonNull
  public final NestedScrollView transitionsContainer;

  @NonNull
  public final Button updatePasswordButton;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private FragmentSetNewPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ValidatedEditText confirmPasswordField,
      @NonNull TextInputLayout confirmPasswordInputLayout, @NonNull ValidatedEditText emailField,
      @NonNull TextInputLayout emailFieldLayout, @NonNull TextView instructionText,
      @NonNull TextInputEditText newPasswordField,
      @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull LinearLayout passwordEntryContainer, @NonNull RecyclerView passwordPolicyList,
      @NonNull CoordinatorLayout rootLayout, @NonNull ConstraintLayout setPassContainer,
      @NonNull NestedScrollView transitionsContainer, @NonNull Button updatePasswordButton) {
    this.rootView = rootView;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.emailField = emailField;
    this.emailFieldLayout = emailFieldLayout;
    this.instructionText = instructionText;
    this.newPasswordField = newPasswordField;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.passwordEntryContainer = passwordEntryContainer;
    this.passwordPolicyList = passwordPolicyList;
    this.rootLayout = rootLayout;
    this.setPassContainer = setPassContainer;
    this.transitionsContainer = transitionsContainer;
    this.updatePasswordButton = updatePasswordButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call even when the caller asks for it. Passing parent
    // still lets the inflater build the root's layout params from it. If attachToRoot were true,
    // inflate would return parent instead of the layout root, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.fragment_set_new_password, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required IDs one by one in the order written below, and the first missing one ends
   * the search, so later IDs are never checked. Example: if both emailField and
   * updatePasswordButton are absent, the exception names only emailField.
   */
  @NonNull
  public static FragmentSetNewPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break jumps past the return to the error report below, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.confirmPasswordField;
      ValidatedEditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInputLayout;
      TextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.emailField;
      ValidatedEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailFieldLayout;
      TextInputLayout emailFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldLayout == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.newPasswordField;
      TextInputEditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = R.id.newPasswordInputLayout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordEntryContainer;
      LinearLayout passwordEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordEntryContainer == null) {
        break missingId;
      }

      id = R.id.passwordPolicyList;
      RecyclerView passwordPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (passwordPolicyList == null) {
        break missingId;
      }

      // The root is cast rather than searched for among its children; if the inflated root is not
      // a CoordinatorLayout, this throws ClassCastException instead of the missing-view error.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.set_pass_container;
      ConstraintLayout setPassContainer = ViewBindings.findChildViewById(rootView, id);
      if (setPassContainer == null) {
        break missingId;
      }

      id = R.id.transitions_container;
      NestedScrollView transitionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer == null) {
        break missingId;
      }

      id = R.id.updatePasswordButton;
      Button updatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordButton == null) {
        break missingId;
      }

      // The same root is cast again for the private rootView field, so rootView and rootLayout
      // hold one object.
      return new FragmentSetNewPasswordBinding((CoordinatorLayout) rootView, confirmPasswordField,
          confirmPasswordInputLayout, emailField, emailFieldLayout, instructionText, newPasswordField,
          newPasswordInputLayout, passwordEntryContainer, passwordPolicyList, rootLayout,
          setPassContainer, transitionsContainer, updatePasswordButton);
    }
    // getResourceName gives the full package:type/entry name, for example
    // "ca.welvavik.giveblood:id/emailField".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case surfaces as a NullPointerException, so a caller that wants to handle
    // it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
