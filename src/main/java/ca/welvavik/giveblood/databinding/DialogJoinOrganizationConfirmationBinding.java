/*
 * Binds the join-organization confirmation dialog: a ScrollView root holding a title, logo,
 * description texts, a yes/no radio group, separators, and join and cancel buttons. Callers create
 * it through either inflate overload or call bind on an existing view. Bind looks up fourteen
 * child ids in a fixed sequence and stores each one in a final field. It stops at the first absent
 * id and throws a NullPointerException carrying that id's resource name. This means a successfully
 * returned binding always has every field populated, and the references never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class DialogJoinOrganizationConfirmationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView. The nested orgSelectorDialogContainer is a
   * separate descendant found by id, not this root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView areYouSureSubtitle;

  @NonNull
  public final Button cancelButton;

  /**
   * The two radio buttons are found by their own ids, independently of shareMyInfoGroup, so
   * callers read or set them directly instead of going through the group.
   */
  @NonNull
  public final RadioButton choiceNo;

  @NonNull
  public final RadioButton choiceYes;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final TextView joinOrgTitle;

  @NonNull
  public final ShapeableImageView joiningPflOrgLogo;

  @NonNull
  public final View lowerSeparator;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final ConstraintLayout orgSelectorDialogContainer;

  @NonNull
  public final TextView shareMyInfo;

  @NonNull
  public final RadioGroup shareMyInfoGroup;

  @NonNull
  public final TextView someOrgDetails;

  @NonNull
  public final View upperSeparator;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private DialogJoinOrganizationConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull TextView areYouSureSubtitle, @NonNull Button cancelButton,
      @NonNull RadioButton choiceNo, @NonNull RadioButton choiceYes, @NonNull Button joinButton,
      @NonNull TextView joinOrgTitle, @NonNull ShapeableImageView joiningPflOrgLogo,
      @NonNull View lowerSeparator, @NonNull TextView orgName,
      @NonNull ConstraintLayout orgSelectorDialogContainer, @NonNull TextView shareMyInfo,
      @NonNull RadioGroup shareMyInfoGroup, @NonNull TextView someOrgDetails,
      @NonNull View upperSeparator) {
    this.rootView = rootView;
    this.areYouSureSubtitle = areYouSureSubtitle;
    this.cancelButton = cancelButton;
    this.choiceNo = choiceNo;
    this.choiceYes = choiceYes;
    this.joinButton = joinButton;
    this.joinOrgTitle = joinOrgTitle;
    this.joiningPflOrgLogo = joiningPflOrgLogo;
    this.lowerSeparator = lowerSeparator;
    this.orgName = orgName;
    this.orgSelectorDialogContainer = orgSelectorDialogContainer;
    this.shareMyInfo = shareMyInfo;
    this.shareMyInfoGroup = shareMyInfoGroup;
    this.someOrgDetails = someOrgDetails;
    this.upperSeparator = upperSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinOrganizationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root element's layout params are not resolved and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinOrganizationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while still using the parent for
    // layout params. Attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_join_organization_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinOrganizationConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before the lookup, so the break carries the id that failed. For
      // example, if choice_yes and org_name are both absent, the message names choice_yes because
      // it is checked first.
      id = R.id.are_you_sure_subtitle;
      TextView areYouSureSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (areYouSureSubtitle == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.choice_no;
      RadioButton choiceNo = ViewBindings.findChildViewById(rootView, id);
      if (choiceNo == null) {
        break missingId;
      }

      id = R.id.choice_yes;
      RadioButton choiceYes = ViewBindings.findChildViewById(rootView, id);
      if (choiceYes == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.join_org_title;
      TextView joinOrgTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinOrgTitle == null) {
        break missingId;
      }

      id = R.id.joining_pfl_org_logo;
      // The Material ShapeableImageView is obtained through the same generic lookup. A view with
      // this id of another type fails the assignment with ClassCastException.
      ShapeableImageView joiningPflOrgLogo = ViewBindings.findChildViewById(rootView, id);
      if (joiningPflOrgLogo == null) {
        break missingId;
      }

      id = R.id.lowerSeparator;
      View lowerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lowerSeparator == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextView orgName = ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.org_selector_dialog_container;
      // The lookup searches below the root, so this container must be a descendant of the
      // ScrollView and cannot be the root itself.
      ConstraintLayout orgSelectorDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (orgSelectorDialogContainer == null) {
        break missingId;
      }

      id = R.id.share_my_info;
      TextView shareMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareMyInfo == null) {
        break missingId;
      }

      id = R.id.shareMyInfoGroup;
      RadioGroup shareMyInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareMyInfoGroup == null) {
        break missingId;
      }

      id = R.id.some_org_details;
      TextView someOrgDetails = ViewBindings.findChildViewById(rootView, id);
      if (someOrgDetails == null) {
        break missingId;
      }

      id = R.id.upperSeparator;
      View upperSeparator = ViewBindings.findChildViewById(rootView, id);
      if (upperSeparator == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views. The cast requires the root to be a
      // ScrollView.
      return new DialogJoinOrganizationConfirmationBinding((ScrollView) rootView, areYouSureSubtitle,
          cancelButton, choiceNo, choiceYes, joinButton, joinOrgTitle, joiningPflOrgLogo,
          lowerSeparator, orgName, orgSelectorDialogContainer, shareMyInfo, shareMyInfoGroup,
          someOrgDetails, upperSeparator);
    }
    // Resolves the failing numeric id to its package:type/entry name so the exception names the
    // layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
