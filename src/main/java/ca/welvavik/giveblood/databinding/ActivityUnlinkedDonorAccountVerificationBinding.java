/*
 * Binds the account-verification layout, which covers last name, date of birth, new and confirmed
 * password fields, a password-policy list and submit and close buttons, to typed fields. inflate
 * builds the tree from the layout resource and hands its root to bind. bind looks up each required
 * view in a fixed order and throws on the first absent one. The root CoordinatorLayout serves as
 * both the binding root and the rootLayout field instead of being looked up. The toolbar is
 * wrapped in its own nested binding.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.MaskedValidatedEditText;
import ca.welvavik.giveblood.view.ValidatedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUnlinkedDonorAccountVerificationBinding implements ViewBinding {
  /**
   * The same object as rootLayout, because bind casts the root into both; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView accountVerificationScrollContainer;

  @NonNull
  public final Button closeButton;

  /**
   * The lookup's generic return type is cast to exactly ValidatedEditText on assignment, so a view
   * of another class under this id fails with ClassCastException in bind rather than returning
   * null.
   */
  @NonNull
  public final ValidatedEditText confirmPasswordField;

  @NonNull
  public final ImageView confirmPasswordIcon;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to the views it references,
   * so one call here can show or hide the whole set of entry views together.
   */
  @NonNull
  public final Group dataEntryGroup;

  @NonNull
  public final ImageView dateOfBirthIcon;

  @NonNull
  public final ValidatedEditText dateOfBirthInputField;

  @NonNull
  public final TextInputLayout dateOfBirthInputLayout;

  /**
   * Typed as MaskedValidatedEditText, unlike the date-of-birth and confirmation fields, so the
   * view under this id must be of that class for bind to succeed.
   */
  @NonNull
  public final MaskedValidatedEditText lastNameEntryField;

  @NonNull
  public final TextInputLayout lastNameEntryInputLayout;

  /**
   * A plain TextInputEditText, unlike confirmPasswordField, so it does not have the
   * ValidatedEditText type.
   */
  @NonNull
  public final TextInputEditText newPasswordField;

  @NonNull
  public final ImageView newPasswordIcon;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  /**
   * bind sets neither an adapter nor a layout manager, so the list stays empty until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView passwordPolicyList;

  @NonNull
  public final TextView requiredInfoMessage;

  /**
   * Not found by id: bind casts the root view into this field, so it and getRoot return the
   * identical CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Button submitButton;

  /**
   * A nested binding built by ToolbarBinding.bind on the view under toolbar_layout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ConstraintLayout verifyAccountContainer;

  /**
   * Private, so instances exist only after bind has found every view; rootView and rootLayout
   * arrive here as the same object.
   */
  private ActivityUnlinkedDonorAccountVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView accountVerificationScrollContainer,
      @NonNull Button closeButton, @NonNull ValidatedEditText confirmPasswordField,
      @NonNull ImageView confirmPasswordIcon,
      @NonNull TextInputLayout confirmPasswordInputLayout, @NonNull Group dataEntryGroup,
      @NonNull ImageView dateOfBirthIcon, @NonNull ValidatedEditText dateOfBirthInputField,
      @NonNull TextInputLayout dateOfBirthInputLayout,
      @NonNull MaskedValidatedEditText lastNameEntryField,
      @NonNull TextInputLayout lastNameEntryInputLayout,
      @NonNull TextInputEditText newPasswordField, @NonNull ImageView newPasswordIcon,
      @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull RecyclerView passwordPolicyList, @NonNull TextView requiredInfoMessage,
      @NonNull CoordinatorLayout rootLayout, @NonNull Button submitButton,
      @NonNull ToolbarBinding toolbarLayout, @NonNull ImageView userIcon,
      @NonNull ConstraintLayout verifyAccountContainer) {
    this.rootView = rootView;
    this.accountVerificationScrollContainer = accountVerificationScrollContainer;
    this.closeButton = closeButton;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmPasswordIcon = confirmPasswordIcon;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.dataEntryGroup = dataEntryGroup;
    this.dateOfBirthIcon = dateOfBirthIcon;
    this.dateOfBirthInputField = dateOfBirthInputField;
    this.dateOfBirthInputLayout = dateOfBirthInputLayout;
    this.lastNameEntryField = lastNameEntryField;
    this.lastNameEntryInputLayout = lastNameEntryInputLayout;
    this.newPasswordField = newPasswordField;
    this.newPasswordIcon = newPasswordIcon;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.passwordPolicyList = passwordPolicyList;
    this.requiredInfoMessage = requiredInfoMessage;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
    this.userIcon = userIcon;
    this.verifyAccountContainer = verifyAccountContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlinkedDonorAccountVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlinkedDonorAccountVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout params; attaching is
    // handled below.
    View root = inflater.inflate(R.layout.activity_unlinked_donor_account_verification, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all required views are present; otherwise throws
   * NullPointerException naming the first missing id in lookup order.
   */
  @NonNull
  public static ActivityUnlinkedDonorAccountVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so on break the id variable names the view that was null.
    // Lookups stop at the first miss, and later ids are never checked.
    missingId: {
      id = R.id.account_verification_scroll_container;
      NestedScrollView accountVerificationScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationScrollContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_password_field;
      ValidatedEditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.confirm_password_icon;
      ImageView confirmPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordIcon == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_layout;
      TextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.data_entry_group;
      Group dataEntryGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataEntryGroup == null) {
        break missingId;
      }

      id = R.id.date_of_birth_icon;
      ImageView dateOfBirthIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthIcon == null) {
        break missingId;
      }

      id = R.id.date_of_birth_input_field;
      ValidatedEditText dateOfBirthInputField = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInputField == null) {
        break missingId;
      }

      id = R.id.date_of_birth_input_layout;
      TextInputLayout dateOfBirthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_entry_field;
      MaskedValidatedEditText lastNameEntryField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEntryField == null) {
        break missingId;
      }

      id = R.id.last_name_entry_input_layout;
      TextInputLayout lastNameEntryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEntryInputLayout == null) {
        break missingId;
      }

      id = R.id.new_password_field;
      TextInputEditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = R.id.new_password_icon;
      ImageView newPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordIcon == null) {
        break missingId;
      }

      id = R.id.new_password_input_layout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_policy_list;
      RecyclerView passwordPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (passwordPolicyList == null) {
        break missingId;
      }

      id = R.id.required_info_message;
      TextView requiredInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (requiredInfoMessage == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, even if views checked further down are also missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is wrapped right after being found; later lookups still run afterwards.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.verify_account_container;
      ConstraintLayout verifyAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountContainer == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, and rootLayout is the same reference, so
      // both fields point at one view.
      return new ActivityUnlinkedDonorAccountVerificationBinding((CoordinatorLayout) rootView,
          accountVerificationScrollContainer, closeButton, confirmPasswordField,
          confirmPasswordIcon, confirmPasswordInputLayout, dataEntryGroup, dateOfBirthIcon,
          dateOfBirthInputField, dateOfBirthInputLayout, lastNameEntryField,
          lastNameEntryInputLayout, newPasswordField, newPasswordIcon, newPasswordInputLayout,
          passwordPolicyList, requiredInfoMessage, rootLayout, submitButton,
          binding_toolbarLayout, userIcon, verifyAccountContainer);
    }
    // Reached only by a break. If close_button is missing, id equals R.id.close_button, and the
    // message ends with its resource name in package:type/entry form, such as one ending
    // id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
