/*
 * Binds the views of the change-password layout to typed final fields. This covers the account
 * radio options, the old, new and confirm password inputs with their TextInputLayout wrappers, a
 * policy list and the submit button. Both inflate methods inflate fragment_change_password and
 * pass the result to bind, and bind can also be called alone on a root inflated elsewhere. bind
 * checks 21 child ids in alphabetical field order and takes the root itself as a
 * CoordinatorLayout. It then returns a binding in which every field is set, or throws, naming the
 * first id not found.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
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

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Backing value for getRoot. bind passes the same CoordinatorLayout object here and to
   * rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView championAccountSubHeader;

  @NonNull
  public final RadioButton championEmail;

  @NonNull
  public final TextView changePasswordInstructions;

  @NonNull
  public final RadioGroup changePasswordRadioGroup;

  @NonNull
  public final Button changePasswordSubmit;

  /**
   * Typed as ValidatedEditText, as is oldPasswordField, so the views under those ids must be that
   * class or a subclass. Any other class throws ClassCastException when bind assigns the lookup
   * result.
   */
  @NonNull
  public final ValidatedEditText confirmPasswordField;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView donorAccountSubHeader;

  @NonNull
  public final RadioButton donorEmail;

  /**
   * A ConstraintLayout helper rather than visible content, yet bind treats its absence as fatal
   * like any other required view.
   */
  @NonNull
  public final Barrier emailOptionBarrier;

  /**
   * Typed as TextInputEditText rather than ValidatedEditText, so bind accepts any
   * TextInputEditText under new_password_field. Only TextInputEditText members are reachable
   * through this field without a cast.
   */
  @NonNull
  public final TextInputEditText newPasswordField;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final ValidatedEditText oldPasswordField;

  @NonNull
  public final TextInputLayout oldPasswordInputLayout;

  /**
   * Typed as plain View, so any view class under options_bottom_separator satisfies bind; the same
   * holds for the top separator.
   */
  @NonNull
  public final View optionsBottomSeparator;

  @NonNull
  public final View optionsTopSeparator;

  @NonNull
  public final LinearLayout passwordEntryContainer;

  /**
   * bind only finds this RecyclerView and sets no adapter on it, so the caller supplies whatever
   * it shows.
   */
  @NonNull
  public final RecyclerView passwordPolicyList;

  /**
   * Same object as rootView and getRoot(). bind fills it by casting the root, not by an id lookup,
   * so no id is checked for it.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Found by a child lookup like the rest, so it must sit below the root CoordinatorLayout rather
   * than be the root.
   */
  @NonNull
  public final NestedScrollView transitionsContainer;

  @NonNull
  public final TextView usernameLabel;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView championAccountSubHeader, @NonNull RadioButton championEmail,
      @NonNull TextView changePasswordInstructions,
      @NonNull RadioGroup changePasswordRadioGroup, @NonNull Button changePasswordSubmit,
      @NonNull ValidatedEditText confirmPasswordField,
      @NonNull TextInputLayout confirmPasswordInputLayout,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView donorAccountSubHeader,
      @NonNull RadioButton donorEmail, @NonNull Barrier emailOptionBarrier,
      @NonNull TextInputEditText newPasswordField,
      @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull ValidatedEditText oldPasswordField,
      @NonNull TextInputLayout oldPasswordInputLayout, @NonNull View optionsBottomSeparator,
      @NonNull View optionsTopSeparator, @NonNull LinearLayout passwordEntryContainer,
      @NonNull RecyclerView passwordPolicyList, @NonNull CoordinatorLayout rootLayout,
      @NonNull NestedScrollView transitionsContainer, @NonNull TextView usernameLabel) {
    this.rootView = rootView;
    this.championAccountSubHeader = championAccountSubHeader;
    this.championEmail = championEmail;
    this.changePasswordInstructions = changePasswordInstructions;
    this.changePasswordRadioGroup = changePasswordRadioGroup;
    this.changePasswordSubmit = changePasswordSubmit;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.contentContainer = contentContainer;
    this.donorAccountSubHeader = donorAccountSubHeader;
    this.donorEmail = donorEmail;
    this.emailOptionBarrier = emailOptionBarrier;
    this.newPasswordField = newPasswordField;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.oldPasswordField = oldPasswordField;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
    this.optionsBottomSeparator = optionsBottomSeparator;
    this.optionsTopSeparator = optionsTopSeparator;
    this.passwordEntryContainer = passwordEntryContainer;
    this.passwordPolicyList = passwordPolicyList;
    this.rootLayout = rootLayout;
    this.transitionsContainer = transitionsContainer;
    this.usernameLabel = usernameLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root is detached and its XML layout params
   * have no container to be built against.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens by hand below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails the same way whether
    // inflated or bound directly.
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check writes id before its lookup, so on break id names the failing view. Only the
    // first missing view in order is reported: with champion_email and username_label both absent,
    // only champion_email is named, and username_label shows up only on a later run.
    missingId: {
      id = R.id.champion_account_sub_header;
      TextView championAccountSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (championAccountSubHeader == null) {
        break missingId;
      }

      id = R.id.champion_email;
      RadioButton championEmail = ViewBindings.findChildViewById(rootView, id);
      if (championEmail == null) {
        break missingId;
      }

      id = R.id.change_password_instructions;
      TextView changePasswordInstructions = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordInstructions == null) {
        break missingId;
      }

      id = R.id.change_password_radio_group;
      RadioGroup changePasswordRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRadioGroup == null) {
        break missingId;
      }

      id = R.id.change_password_submit;
      Button changePasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSubmit == null) {
        break missingId;
      }

      id = R.id.confirm_password_field;
      ValidatedEditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_layout;
      TextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.donor_account_sub_header;
      TextView donorAccountSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (donorAccountSubHeader == null) {
        break missingId;
      }

      id = R.id.donor_email;
      RadioButton donorEmail = ViewBindings.findChildViewById(rootView, id);
      if (donorEmail == null) {
        break missingId;
      }

      id = R.id.email_option_barrier;
      Barrier emailOptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (emailOptionBarrier == null) {
        break missingId;
      }

      id = R.id.new_password_field;
      TextInputEditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = R.id.new_password_input_layout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.old_password_field;
      ValidatedEditText oldPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordField == null) {
        break missingId;
      }

      id = R.id.old_password_input_layout;
      TextInputLayout oldPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.options_bottom_separator;
      View optionsBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (optionsBottomSeparator == null) {
        break missingId;
      }

      id = R.id.options_top_separator;
      View optionsTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (optionsTopSeparator == null) {
        break missingId;
      }

      id = R.id.password_entry_container;
      LinearLayout passwordEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordEntryContainer == null) {
        break missingId;
      }

      id = R.id.password_policy_list;
      RecyclerView passwordPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (passwordPolicyList == null) {
        break missingId;
      }

      // id is not reassigned before this cast, but no check can break out before the next
      // assignment. So the only failure here is a ClassCastException when the root is not a
      // CoordinatorLayout, thrown after 19 lookups have succeeded.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.transitions_container;
      NestedScrollView transitionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer == null) {
        break missingId;
      }

      id = R.id.username_label;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      // Reached only after all 21 lookups found a view. The root cast here matches the one for
      // rootLayout, so both fields hold the same object.
      return new FragmentChangePasswordBinding((CoordinatorLayout) rootView,
          championAccountSubHeader, championEmail, changePasswordInstructions,
          changePasswordRadioGroup, changePasswordSubmit, confirmPasswordField,
          confirmPasswordInputLayout, contentContainer, donorAccountSubHeader, donorEmail,
          emailOptionBarrier, newPasswordField, newPasswordInputLayout, oldPasswordField,
          oldPasswordInputLayout, optionsBottomSeparator, optionsTopSeparator,
          passwordEntryContainer, passwordPolicyList, rootLayout, transitionsContainer,
          usernameLabel);
    }
    // id still holds the failed lookup. getResourceName gives the package:type/entry form, e.g.
    // ca.welvavik.giveblood:id/username_label, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching that type also catch
    // a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
