/*
 * Binds the views of the content_change_username layout to typed final fields, so callers reach
 * them without repeated ID lookups. Both inflate overloads end in bind, which looks up each
 * required child and builds the instance through the private constructor; a caller holding an
 * inflated tree can call bind directly. A binding is either complete or not built at all, because
 * bind throws at the first missing child. getRoot returns the ScrollView at the top of the tree
 * for the caller to attach or show.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.ValidatedEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ContentChangeUsernameBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup that bind has already
   * checked, so none is null after construction.
   */
  @NonNull
  public final RadioGroup changeUsernameRadioGroup;

  @NonNull
  public final Button changeUsernameSubmit;

  @NonNull
  public final ValidatedEditText confirmEmailEntry;

  @NonNull
  public final TextInputLayout confirmEmailEntryLayout;

  @NonNull
  public final RadioButton enterNewEmail;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ValidatedEditText newEmailEntry;

  @NonNull
  public final TextInputLayout newEmailEntryLayout;

  @NonNull
  public final View redDivider;

  @NonNull
  public final RadioButton useExistingEmail;

  /**
   * Private, so bind is the only caller, and every argument has passed bind's null checks.
   */
  private ContentChangeUsernameBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup changeUsernameRadioGroup, @NonNull Button changeUsernameSubmit,
      @NonNull ValidatedEditText confirmEmailEntry,
      @NonNull TextInputLayout confirmEmailEntryLayout, @NonNull RadioButton enterNewEmail,
      @NonNull TextView headerText, @NonNull ValidatedEditText newEmailEntry,
      @NonNull TextInputLayout newEmailEntryLayout, @NonNull View redDivider,
      @NonNull RadioButton useExistingEmail) {
    this.rootView = rootView;
    this.changeUsernameRadioGroup = changeUsernameRadioGroup;
    this.changeUsernameSubmit = changeUsernameSubmit;
    this.confirmEmailEntry = confirmEmailEntry;
    this.confirmEmailEntryLayout = confirmEmailEntryLayout;
    this.enterNewEmail = enterNewEmail;
    this.headerText = headerText;
    this.newEmailEntry = newEmailEntry;
    this.newEmailEntryLayout = newEmailEntryLayout;
    this.redDivider = redDivider;
    this.useExistingEmail = useExistingEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ContentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because an attaching
   * LayoutInflater.inflate returns the parent instead of the layout's root, and bind needs that
   * root. Passing parent still lets its LayoutParams apply. attachToParent true needs a non-null
   * parent, since addView is called on it directly.
   */
  @NonNull
  public static ContentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_change_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so the reported ID is the first missing one in that order: with
   * headerText and redDivider both absent, only headerText is named. findChildViewById searches
   * below rootView, and the final cast requires rootView to be a ScrollView.
   */
  @NonNull
  public static ContentChangeUsernameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.change_username_radio_group;
      RadioGroup changeUsernameRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (changeUsernameRadioGroup == null) {
        break missingId;
      }

      id = R.id.change_username_submit;
      Button changeUsernameSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changeUsernameSubmit == null) {
        break missingId;
      }

      id = R.id.confirm_email_entry;
      ValidatedEditText confirmEmailEntry = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailEntry == null) {
        break missingId;
      }

      id = R.id.confirm_email_entry_layout;
      TextInputLayout confirmEmailEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailEntryLayout == null) {
        break missingId;
      }

      id = R.id.enter_new_email;
      RadioButton enterNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (enterNewEmail == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.new_email_entry;
      ValidatedEditText newEmailEntry = ViewBindings.findChildViewById(rootView, id);
      if (newEmailEntry == null) {
        break missingId;
      }

      id = R.id.new_email_entry_layout;
      TextInputLayout newEmailEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEmailEntryLayout == null) {
        break missingId;
      }

      id = R.id.redDivider;
      View redDivider = ViewBindings.findChildViewById(rootView, id);
      if (redDivider == null) {
        break missingId;
      }

      id = R.id.use_existing_email;
      RadioButton useExistingEmail = ViewBindings.findChildViewById(rootView, id);
      if (useExistingEmail == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ContentChangeUsernameBinding((ScrollView) rootView, changeUsernameRadioGroup,
          changeUsernameSubmit, confirmEmailEntry, confirmEmailEntryLayout, enterNewEmail,
          headerText, newEmailEntry, newEmailEntryLayout, redDivider, useExistingEmail);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing
    // headerText gives "Missing required view with ID: ca.welvavik.giveblood:id/headerText".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required ID fails here, at bind time, rather than later on first use
    // of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
