/*
 * Binds the fragment layout for entering a new password to typed fields: the email input, both
 * password inputs and their layouts, the instruction text, the policy rule list, the save button,
 * and the scroll container. inflate builds the view tree and passes it to bind. bind looks up each
 * child in a fixed order and builds the binding only when every lookup succeeds. The first missing
 * view stops the lookups and produces a NullPointerException naming that view's resource.
 * transitionsContainer is not looked up; it is the root view itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotPasswordEnterNewValueBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText confirmNewPasswordEntryField;

  @NonNull
  public final TextInputLayout confirmNewPasswordEntryLayout;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextInputEditText newPasswordEntryField;

  @NonNull
  public final TextInputLayout newPasswordEntryLayout;

  /**
   * Container for the input fields; the fragment code does not read it.
   */
  @NonNull
  public final LinearLayout passEmailEntryContainer;

  /**
   * The fragment gives this list a LinearLayoutManager and the rule adapter, and reveals it when
   * the new-password field gains focus.
   */
  @NonNull
  public final RecyclerView passwordPolicyList;

  @NonNull
  public final Button saveNewPassButton;

  /**
   * Refers to the same NestedScrollView object as rootView and getRoot(), not to a separate child
   * view.
   */
  @NonNull
  public final NestedScrollView transitionsContainer;

  @NonNull
  public final TextInputEditText userEmailInputField;

  @NonNull
  public final TextInputLayout userEmailInputLayout;

  /**
   * Private, so a binding is only created through inflate or bind after every required view has
   * been found.
   */
  private FragmentForgotPasswordEnterNewValueBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText confirmNewPasswordEntryField,
      @NonNull TextInputLayout confirmNewPasswordEntryLayout, @NonNull TextView instructionText,
      @NonNull TextInputEditText newPasswordEntryField,
      @NonNull TextInputLayout newPasswordEntryLayout,
      @NonNull LinearLayout passEmailEntryContainer, @NonNull RecyclerView passwordPolicyList,
      @NonNull Button saveNewPassButton, @NonNull NestedScrollView transitionsContainer,
      @NonNull TextInputEditText userEmailInputField,
      @NonNull TextInputLayout userEmailInputLayout) {
    this.rootView = rootView;
    this.confirmNewPasswordEntryField = confirmNewPasswordEntryField;
    this.confirmNewPasswordEntryLayout = confirmNewPasswordEntryLayout;
    this.instructionText = instructionText;
    this.newPasswordEntryField = newPasswordEntryField;
    this.newPasswordEntryLayout = newPasswordEntryLayout;
    this.passEmailEntryContainer = passEmailEntryContainer;
    this.passwordPolicyList = passwordPolicyList;
    this.saveNewPassButton = saveNewPassButton;
    this.transitionsContainer = transitionsContainer;
    this.userEmailInputField = userEmailInputField;
    this.userEmailInputLayout = userEmailInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordEnterNewValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordEnterNewValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching happens below, only when requested, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_forgot_password_enter_new_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordEnterNewValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first one that returns null leaves this block with id
    // set to that view's ID. For example, a layout lacking instructionText fails on the third
    // lookup, and the later views are never searched.
    missingId: {
      id = R.id.confirmNewPasswordEntryField;
      TextInputEditText confirmNewPasswordEntryField = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordEntryField == null) {
        break missingId;
      }

      id = R.id.confirmNewPasswordEntryLayout;
      TextInputLayout confirmNewPasswordEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordEntryLayout == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.newPasswordEntryField;
      TextInputEditText newPasswordEntryField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEntryField == null) {
        break missingId;
      }

      id = R.id.newPasswordEntryLayout;
      TextInputLayout newPasswordEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEntryLayout == null) {
        break missingId;
      }

      id = R.id.passEmailEntryContainer;
      LinearLayout passEmailEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (passEmailEntryContainer == null) {
        break missingId;
      }

      id = R.id.passwordPolicyList;
      RecyclerView passwordPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (passwordPolicyList == null) {
        break missingId;
      }

      id = R.id.saveNewPassButton;
      Button saveNewPassButton = ViewBindings.findChildViewById(rootView, id);
      if (saveNewPassButton == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it can never trigger the missing-ID
      // branch; a root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView transitionsContainer = (NestedScrollView) rootView;

      id = R.id.userEmailInputField;
      TextInputEditText userEmailInputField = ViewBindings.findChildViewById(rootView, id);
      if (userEmailInputField == null) {
        break missingId;
      }

      id = R.id.userEmailInputLayout;
      TextInputLayout userEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEmailInputLayout == null) {
        break missingId;
      }

      // Only reached when all ten looked-up views are non-null, so every @NonNull field of the
      // binding is set.
      return new FragmentForgotPasswordEnterNewValueBinding((NestedScrollView) rootView,
          confirmNewPasswordEntryField, confirmNewPasswordEntryLayout, instructionText,
          newPasswordEntryField, newPasswordEntryLayout, passEmailEntryContainer,
          passwordPolicyList, saveNewPassButton, transitionsContainer, userEmailInputField,
          userEmailInputLayout);
    }
    // id holds whichever lookup failed last, and getResourceName renders it as package:type/name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
