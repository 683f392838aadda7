/*
 * Binds each required view of the champion account verification layout to a typed public field, so
 * callers skip their own id lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind finds each child by id in a fixed order and builds an instance only when all are
 * present. The first absent view ends the lookup with a NullPointerException that names its
 * resource id. The included toolbar is wrapped in its own ToolbarBinding, and the root is cast to
 * CoordinatorLayout rather than looked up.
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

/**
 * The constructor is private, so instances come only from bind, and bind passes a found view for
 * every field.
 */
public final class ActivityChampionAccountVerificationBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView accountVerificationScrollContainer;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ValidatedEditText confirmPasswordField;

  @NonNull
  public final ImageView confirmPasswordIcon;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  /**
   * A ConstraintLayout Group has its own id and is found like any other child; its visibility
   * applies to the views it references.
   */
  @NonNull
  public final Group dataEntryGroup;

  @NonNull
  public final MaskedValidatedEditText lastNameEntryField;

  @NonNull
  public final TextInputLayout lastNameEntryInputLayout;

  @NonNull
  public final TextInputEditText newPasswordField;

  @NonNull
  public final ImageView newPasswordIcon;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final RecyclerView passwordPolicyList;

  @NonNull
  public final TextView requiredInfoMessage;

  /**
   * Not found by id but obtained by casting the root, so it always refers to the root view.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Binding of the included toolbar layout, giving typed access to the toolbar's own children.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ConstraintLayout verifyChampionContainer;

  private ActivityChampionAccountVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView accountVerificationScrollContainer, @NonNull Button closeButton,
      @NonNull ValidatedEditText confirmPasswordField, @NonNull ImageView confirmPasswordIcon,
      @NonNull TextInputLayout confirmPasswordInputLayout, @NonNull Group dataEntryGroup,
      @NonNull MaskedValidatedEditText lastNameEntryField,
      @NonNull TextInputLayout lastNameEntryInputLayout,
      @NonNull TextInputEditText newPasswordField, @NonNull ImageView newPasswordIcon,
      @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull RecyclerView passwordPolicyList, @NonNull TextView requiredInfoMessage,
      @NonNull CoordinatorLayout rootLayout, @NonNull Button submitButton,
      @NonNull ToolbarBinding toolbarLayout, @NonNull ImageView userIcon,
      @NonNull ConstraintLayout verifyChampionContainer) {
    this.rootView = rootView;
    this.accountVerificationScrollContainer = accountVerificationScrollContainer;
    this.closeButton = closeButton;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmPasswordIcon = confirmPasswordIcon;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.dataEntryGroup = dataEntryGroup;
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
    this.verifyChampionContainer = verifyChampionContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Satisfies ViewBinding; this is the view a caller hands to setContentView or adds to a
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityChampionAccountVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChampionAccountVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it keeps the
    // layout's root as the returned view, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_champion_account_verification, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated root. Lookups follow the fields' alphabetical order, so if
   * close_button and submit_button are both absent, only close_button is reported.
   */
  @NonNull
  public static ActivityChampionAccountVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the id that failed.
      id = R.id.account_verification_scroll_container;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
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

      // The cast sits between lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException only after the thirteen lookups before it succeed, and before
      // submit_button is checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The include's id locates the toolbar as a plain View.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind then binds the toolbar's own children from that view.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.verify_champion_container;
      ConstraintLayout verifyChampionContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyChampionContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView gets the same cast object as
      // rootLayout.
      return new ActivityChampionAccountVerificationBinding((CoordinatorLayout) rootView,
          accountVerificationScrollContainer, closeButton, confirmPasswordField,
          confirmPasswordIcon, confirmPasswordInputLayout, dataEntryGroup, lastNameEntryField,
          lastNameEntryInputLayout, newPasswordField, newPasswordIcon, newPasswordInputLayout,
          passwordPolicyList, requiredInfoMessage, rootLayout, submitButton, binding_toolbarLayout,
          userIcon, verifyChampionContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and it runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it appears when the layout lacks an id
    // that this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
