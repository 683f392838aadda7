/*
 * Wraps the unlink-accounts layout in one object that holds a typed reference to each of its
 * views, so callers reach widgets through fields instead of searching by id. Callers usually go
 * through inflate, which builds the view tree from the layout resource and passes its root to
 * bind. Callers that already have a tree can call bind directly. bind looks up every required view
 * in a fixed order and throws on the first one that is absent, so any instance it returns has all
 * fields set. The toolbar is held as its own nested binding, built from the included toolbar view.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUnlinkAccountsBinding implements ViewBinding {
  /**
   * Outermost view of the inflated tree; it stays private and is reached only through getRoot, as
   * the ViewBinding interface expects.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView dataNotShared;

  @NonNull
  public final TextView furtherExplanation;

  @NonNull
  public final TextInputEditText linkedAccountField;

  @NonNull
  public final TextView linkedAccountHeader;

  @NonNull
  public final TextInputLayout linkedAccountLayout;

  @NonNull
  public final TextInputEditText loggedInAccountField;

  @NonNull
  public final TextInputLayout loggedInAccountLayout;

  @NonNull
  public final TextView loggedInAs;

  /**
   * A ConstraintLayout found below the root by id; it is a separate object from rootView, which is
   * the CoordinatorLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds a ToolbarBinding built from the view found under toolbar_layout rather than a raw view,
   * so toolbar children are reached through this field's own members.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final Button unlinkButton;

  @NonNull
  public final ScrollView unlinkScrollContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUnlinkAccountsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView dataNotShared, @NonNull TextView furtherExplanation,
      @NonNull TextInputEditText linkedAccountField, @NonNull TextView linkedAccountHeader,
      @NonNull TextInputLayout linkedAccountLayout,
      @NonNull TextInputEditText loggedInAccountField,
      @NonNull TextInputLayout loggedInAccountLayout, @NonNull TextView loggedInAs,
      @NonNull ConstraintLayout rootLayout, @NonNull ToolbarBinding toolbarLayout,
      @NonNull Button unlinkButton, @NonNull ScrollView unlinkScrollContainer) {
    this.rootView = rootView;
    this.dataNotShared = dataNotShared;
    this.furtherExplanation = furtherExplanation;
    this.linkedAccountField = linkedAccountField;
    this.linkedAccountHeader = linkedAccountHeader;
    this.linkedAccountLayout = linkedAccountLayout;
    this.loggedInAccountField = loggedInAccountField;
    this.loggedInAccountLayout = loggedInAccountLayout;
    this.loggedInAs = loggedInAs;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
    this.unlinkButton = unlinkButton;
    this.unlinkScrollContainer = unlinkScrollContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityUnlinkAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlinkAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so parent only supplies layout params; attaching
    // happens in the separate step below.
    View root = inflater.inflate(R.layout.activity_unlink_accounts, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlinkAccountsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the id that failed;
    // the code after this block uses it for the error message.
    missingId: {
      id = R.id.data_not_shared;
      TextView dataNotShared = ViewBindings.findChildViewById(rootView, id);
      if (dataNotShared == null) {
        break missingId;
      }

      id = R.id.further_explanation;
      TextView furtherExplanation = ViewBindings.findChildViewById(rootView, id);
      if (furtherExplanation == null) {
        break missingId;
      }

      id = R.id.linked_account_field;
      TextInputEditText linkedAccountField = ViewBindings.findChildViewById(rootView, id);
      if (linkedAccountField == null) {
        break missingId;
      }

      id = R.id.linked_account_header;
      TextView linkedAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (linkedAccountHeader == null) {
        break missingId;
      }

      id = R.id.linked_account_layout;
      TextInputLayout linkedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkedAccountLayout == null) {
        break missingId;
      }

      id = R.id.logged_in_account_field;
      TextInputEditText loggedInAccountField = ViewBindings.findChildViewById(rootView, id);
      if (loggedInAccountField == null) {
        break missingId;
      }

      id = R.id.logged_in_account_layout;
      TextInputLayout loggedInAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedInAccountLayout == null) {
        break missingId;
      }

      id = R.id.logged_in_as;
      TextView loggedInAs = ViewBindings.findChildViewById(rootView, id);
      if (loggedInAs == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding as soon as it is found, before the
      // remaining lookups run.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.unlink_button;
      Button unlinkButton = ViewBindings.findChildViewById(rootView, id);
      if (unlinkButton == null) {
        break missingId;
      }

      id = R.id.unlink_scroll_container;
      ScrollView unlinkScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (unlinkScrollContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a CoordinatorLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityUnlinkAccountsBinding((CoordinatorLayout) rootView, dataNotShared,
          furtherExplanation, linkedAccountField, linkedAccountHeader, linkedAccountLayout,
          loggedInAccountField, loggedInAccountLayout, loggedInAs, rootLayout,
          binding_toolbarLayout, unlinkButton, unlinkScrollContainer);
    }
    // Reached only through a break. If unlink_button is absent, id equals R.id.unlink_button, and
    // getResourceName returns its full name in package:type/entry form, ending in
    // id/unlink_button, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
