/*
 * Binds the activity_link_account_request layout, which holds an email entry area, a success area
 * and a toolbar inside a CoordinatorLayout root. The inflate methods build the tree and call bind.
 * bind looks up thirteen children by id in a fixed order, wraps the included toolbar in
 * ToolbarBinding and passes everything to the private constructor. The first id not found ends the
 * lookups with a NullPointerException that names it, so a binding is never returned with a field
 * unset.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.MaskedValidatedEditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are public, final and set once by the constructor, so callers read views directly but
 * cannot swap them.
 */
public final class ActivityLinkAccountRequestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button closeButton;

  /**
   * Typed as MaskedValidatedEditText, so the view under email_entry_field must be that class or a
   * subclass; anything else throws a ClassCastException in bind.
   */
  @NonNull
  public final MaskedValidatedEditText emailEntryField;

  /**
   * A ConstraintLayout Group, whose visibility is applied to the views it references; this and
   * linkingRequestSuccessfulGroup are both required, so each must exist in the layout even while
   * hidden.
   */
  @NonNull
  public final Group emailEntryGroup;

  @NonNull
  public final TextInputLayout emailEntryInputLayout;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView enterEmailIntro;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final Button linkAccountRequestButton;

  @NonNull
  public final ConstraintLayout linkAccountsContainer;

  @NonNull
  public final Group linkingRequestSuccessfulGroup;

  @NonNull
  public final ImageView successCheckmark;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityLinkAccountRequestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button closeButton, @NonNull MaskedValidatedEditText emailEntryField,
      @NonNull Group emailEntryGroup, @NonNull TextInputLayout emailEntryInputLayout,
      @NonNull ImageView emailIcon, @NonNull TextView enterEmailIntro,
      @NonNull TextView explanationText, @NonNull Button linkAccountRequestButton,
      @NonNull ConstraintLayout linkAccountsContainer,
      @NonNull Group linkingRequestSuccessfulGroup, @NonNull ImageView successCheckmark,
      @NonNull TextView successMessage, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emailEntryField = emailEntryField;
    this.emailEntryGroup = emailEntryGroup;
    this.emailEntryInputLayout = emailEntryInputLayout;
    this.emailIcon = emailIcon;
    this.enterEmailIntro = enterEmailIntro;
    this.explanationText = explanationText;
    this.linkAccountRequestButton = linkAccountRequestButton;
    this.linkAccountsContainer = linkAccountsContainer;
    this.linkingRequestSuccessfulGroup = linkingRequestSuccessfulGroup;
    this.successCheckmark = successCheckmark;
    this.successMessage = successMessage;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Always the view passed to bind, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAccountRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAccountRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below so the returned root is
    // the layout's own, not the parent.
    View root = inflater.inflate(R.layout.activity_link_account_request, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAccountRequestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Lookups follow field order; with both email_icon and success_checkmark missing, the error
      // names email_icon because it is checked first.
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.email_entry_field;
      MaskedValidatedEditText emailEntryField = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryField == null) {
        break missingId;
      }

      id = R.id.email_entry_group;
      Group emailEntryGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryGroup == null) {
        break missingId;
      }

      id = R.id.email_entry_input_layout;
      TextInputLayout emailEntryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryInputLayout == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.enter_email_intro;
      TextView enterEmailIntro = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailIntro == null) {
        break missingId;
      }

      id = R.id.explanation_text;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.link_account_request_button;
      Button linkAccountRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountRequestButton == null) {
        break missingId;
      }

      id = R.id.link_accounts_container;
      ConstraintLayout linkAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountsContainer == null) {
        break missingId;
      }

      id = R.id.linking_request_successful_group;
      Group linkingRequestSuccessfulGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkingRequestSuccessfulGroup == null) {
        break missingId;
      }

      id = R.id.success_checkmark;
      ImageView successCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (successCheckmark == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's inner views are left to ToolbarBinding; anything it throws passes out of
      // this method.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only after all thirteen lookups succeed; the root cast happens last, so a wrong
      // root type is only seen once every child was found.
      return new ActivityLinkAccountRequestBinding((CoordinatorLayout) rootView, closeButton,
          emailEntryField, emailEntryGroup, emailEntryInputLayout, emailIcon, enterEmailIntro,
          explanationText, linkAccountRequestButton, linkAccountsContainer,
          linkingRequestSuccessfulGroup, successCheckmark, successMessage, binding_toolbarLayout);
    }
    // Reached only by a break. For example, a missing success_message gives "Missing required view
    // with ID: ca.welvavik.giveblood:id/success_message".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null contract on the return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
