/*
 * Binds the member report screen: inflate loads the activity_member_report layout and passes its
 * root to bind, which looks up ten required children by id and stores them with the root in one
 * holder whose fields are final. The lookups run in a fixed order inside a labeled block. The
 * first id that finds nothing breaks out of the block, and a NullPointerException names that id,
 * so a binding is either complete or never made. The toolbar is kept as a ToolbarBinding built
 * from the view found under toolbar_layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityMemberReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the passed view to
   * CoordinatorLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView contactLocalManagerMessage;

  @NonNull
  public final ImageView errorIllustration;

  /**
   * androidx Group helpers act on the views they reference, so changing the visibility of
   * errorMessageGroup or noOrgMembersGroup affects several views at once.
   */
  @NonNull
  public final Group errorMessageGroup;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final ImageView noMembersFoundIcon;

  @NonNull
  public final TextView noMembersMessage;

  @NonNull
  public final Group noOrgMembersGroup;

  @NonNull
  public final ListView orgMembersList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a nested binding rather than a view; the included toolbar's children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup succeeded;
   * that is what keeps every field non-null.
   */
  private ActivityMemberReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView contactLocalManagerMessage, @NonNull ImageView errorIllustration,
      @NonNull Group errorMessageGroup, @NonNull TextView errorMessageText,
      @NonNull ImageView noMembersFoundIcon, @NonNull TextView noMembersMessage,
      @NonNull Group noOrgMembersGroup, @NonNull ListView orgMembersList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.contactLocalManagerMessage = contactLocalManagerMessage;
    this.errorIllustration = errorIllustration;
    this.errorMessageGroup = errorMessageGroup;
    this.errorMessageText = errorMessageText;
    this.noMembersFoundIcon = noMembersFoundIcon;
    this.noMembersMessage = noMembersMessage;
    this.noOrgMembersGroup = noOrgMembersGroup;
    this.orgMembersList = orgMembersList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against, and the view is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityMemberReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params made by that
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_member_report, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberReportBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: the earliest in this
      // sequence wins.
      id = R.id.contact_local_manager_message;
      TextView contactLocalManagerMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactLocalManagerMessage == null) {
        break missingId;
      }

      id = R.id.error_illustration;
      ImageView errorIllustration = ViewBindings.findChildViewById(rootView, id);
      if (errorIllustration == null) {
        break missingId;
      }

      id = R.id.error_message_group;
      Group errorMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageGroup == null) {
        break missingId;
      }

      id = R.id.error_message_text;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.no_members_found_icon;
      ImageView noMembersFoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (noMembersFoundIcon == null) {
        break missingId;
      }

      id = R.id.no_members_message;
      TextView noMembersMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMembersMessage == null) {
        break missingId;
      }

      id = R.id.no_org_members_group;
      Group noOrgMembersGroup = ViewBindings.findChildViewById(rootView, id);
      if (noOrgMembersGroup == null) {
        break missingId;
      }

      id = R.id.org_members_list;
      ListView orgMembersList = ViewBindings.findChildViewById(rootView, id);
      if (orgMembersList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then handed to ToolbarBinding.bind, whose result
      // is stored in place of the view.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityMemberReportBinding((CoordinatorLayout) rootView,
          contactLocalManagerMessage, errorIllustration, errorMessageGroup, errorMessageText,
          noMembersFoundIcon, noMembersMessage, noOrgMembersGroup, orgMembersList,
          swipeRefreshLayout, binding_toolbarLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
