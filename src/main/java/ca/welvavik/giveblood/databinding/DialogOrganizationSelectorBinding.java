/*
 * Binds the dialog_organization_selector layout, whose ConstraintLayout root holds a close image,
 * a ListView and a title. The inflate overloads create the tree and pass it to bind. bind finds
 * the three child ids in order, uses the root itself as the container field, and either builds the
 * holder or throws naming the first missing id.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class DialogOrganizationSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * The same object as the private rootView; bind sets both from the root view it was given.
   */
  @NonNull
  public final ConstraintLayout orgSelectorDialogContainer;

  @NonNull
  public final ListView orgsListView;

  @NonNull
  public final TextView yourOrgsTitle;

  private DialogOrganizationSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout orgSelectorDialogContainer,
      @NonNull ListView orgsListView, @NonNull TextView yourOrgsTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.orgSelectorDialogContainer = orgSelectorDialogContainer;
    this.orgsListView = orgsListView;
    this.yourOrgsTitle = yourOrgsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrganizationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrganizationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_organization_selector, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrganizationSelectorBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run close_button, orgs_list_view, your_orgs_title; the first null result sets the id
    // named in the exception.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The container is the root view itself, so it is taken by a cast rather than a lookup and
      // sets no id; a root that is not a ConstraintLayout throws ClassCastException here, once
      // close_button has been found.
      ConstraintLayout orgSelectorDialogContainer = (ConstraintLayout) rootView;

      id = R.id.orgs_list_view;
      ListView orgsListView = ViewBindings.findChildViewById(rootView, id);
      if (orgsListView == null) {
        break missingId;
      }

      id = R.id.your_orgs_title;
      TextView yourOrgsTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourOrgsTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and orgSelectorDialogContainer
      // end up as one object.
      return new DialogOrganizationSelectorBinding((ConstraintLayout) rootView, closeButton,
          orgSelectorDialogContainer, orgsListView, yourOrgsTitle);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
