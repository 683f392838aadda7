/*
 * Binds the views of the activity_pfl_organization_details layout to typed final fields, so
 * callers can reach each widget without their own findViewById calls or casts. A caller enters
 * through one of the inflate overloads, or through bind with a view that is already inflated;
 * inflate builds the hierarchy and then hands its root to bind. bind looks up each required child
 * by id, stops at the first one that is absent, and otherwise passes all of them to the private
 * constructor, which only stores them. The toolbar entry is kept as a nested ToolbarBinding rather
 * than as a raw view. Once built, the object's fields never change and point at the live views of
 * that one hierarchy.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Instances exist only through bind, since the constructor is private, so a caller never holds a
 * binding whose view fields were left null.
 */
public final class ActivityPflOrganizationDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as the concrete root container; callers reach it through getRoot, which
   * is what the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressDetails;

  /**
   * A ConstraintLayout Barrier is a helper with no drawing of its own, yet bind still treats it as
   * required and fails if the layout lacks it.
   */
  @NonNull
  public final Barrier addressDetailsBarrier;

  @NonNull
  public final TextView allowChampionText;

  /**
   * Typed as the Material switch, so the layout entry with this id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final MaterialSwitch allowToSeeSwitch;

  @NonNull
  public final ConstraintLayout championContactInfoContainer;

  @NonNull
  public final TextView championContactInfoSectionTitle;

  /**
   * Plain View type: any widget class in the layout satisfies this field, because only the base
   * type is asked for.
   */
  @NonNull
  public final View championOneContactSeparator;

  @NonNull
  public final TextView championOneEmail;

  @NonNull
  public final ImageView championOneEmailIcon;

  @NonNull
  public final ConstraintLayout championOneEmailRow;

  @NonNull
  public final View championOneEmailSeparator;

  @NonNull
  public final TextView championOneEmailTitle;

  @NonNull
  public final TextView championOneName;

  @NonNull
  public final ImageView championOneNumberIcon;

  @NonNull
  public final View championTwoContactSeparator;

  @NonNull
  public final ConstraintLayout championTwoContainer;

  @NonNull
  public final TextView championTwoEmail;

  @NonNull
  public final ImageView championTwoEmailIcon;

  @NonNull
  public final ConstraintLayout championTwoEmailRow;

  @NonNull
  public final View championTwoEmailSeparator;

  @NonNull
  public final TextView championTwoEmailTitle;

  @NonNull
  public final TextView championTwoName;

  @NonNull
  public final ImageView championTwoNumberIcon;

  @NonNull
  public final Barrier contactInfoBarrier;

  /**
   * Declared as ImageButton, so swapping the layout entry for a plain ImageView would break the
   * cast in bind at runtime.
   */
  @NonNull
  public final ImageButton editTeam;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final TextView inactiveTxt;

  @NonNull
  public final TextView joinedTeamOn;

  @NonNull
  public final Button leaveTeam;

  @NonNull
  public final ConstraintLayout localManagerContainer;

  @NonNull
  public final TextView localManagerEmail;

  @NonNull
  public final ImageView localManagerEmailIcon;

  @NonNull
  public final ConstraintLayout localManagerEmailRow;

  @NonNull
  public final View localManagerEmailSeparator;

  @NonNull
  public final TextView localManagerEmailTitle;

  @NonNull
  public final ImageView localManagerIcon;

  @NonNull
  public final TextView localManagerName;

  @NonNull
  public final TextView localManagerSectionTitle;

  @NonNull
  public final View localManagerSeparator;

  @NonNull
  public final TextView nationalParentOrgName;

  @NonNull
  public final ConstraintLayout orgContactInfoContainer;

  @NonNull
  public final TextView orgContactInfoSectionTitle;

  @NonNull
  public final View orgContactSeparator;

  @NonNull
  public final ConstraintLayout orgDetailsContainer;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final TextView orgPrimaryPhone;

  @NonNull
  public final ConstraintLayout orgPrimaryPhoneRow;

  @NonNull
  public final TextView orgPrimaryTitle;

  @NonNull
  public final TextView pflOrgSince;

  @NonNull
  public final TextView pflidPartnerType;

  @NonNull
  public final ImageView primaryPhoneIcon;

  /**
   * A Material ShapeableImageView rather than a plain ImageView, so shape and stroke APIs are
   * reachable through this field without a cast.
   */
  @NonNull
  public final ShapeableImageView profilePflOrgLogo;

  /**
   * Holds the ScrollView found by id below the root; it is a child of the root container, not the
   * root itself.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout teamSettingsContainer;

  @NonNull
  public final TextView teamSettingsTitle;

  /**
   * Not a view but a second binding object, built from the toolbar_layout subtree, so the
   * toolbar's own widgets are reached through this field's fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityPflOrganizationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressDetails, @NonNull Barrier addressDetailsBarrier,
      @NonNull TextView allowChampionText, @NonNull MaterialSwitch allowToSeeSwitch,
      @NonNull ConstraintLayout championContactInfoContainer,
      @NonNull TextView championContactInfoSectionTitle,
      @NonNull View championOneContactSeparator, @NonNull TextView championOneEmail,
      @NonNull ImageView championOneEmailIcon, @NonNull ConstraintLayout championOneEmailRow,
      @NonNull View championOneEmailSeparator, @NonNull TextView championOneEmailTitle,
      @NonNull TextView championOneName, @NonNull ImageView championOneNumberIcon,
      @NonNull View championTwoContactSeparator, @NonNull ConstraintLayout championTwoContainer,
      @NonNull TextView championTwoEmail, @NonNull ImageView championTwoEmailIcon,
      @NonNull ConstraintLayout championTwoEmailRow, @NonNull View championTwoEmailSeparator,
      @NonNull TextView championTwoEmailTitle, @NonNull TextView championTwoName,
      @NonNull ImageView championTwoNumberIcon, @NonNull Barrier contactInfoBarrier,
      @NonNull ImageButton editTeam, @NonNull ConstraintLayout headerContainer,
      @NonNull View headerSeparator, @NonNull TextView inactiveTxt, @NonNull TextView joinedTeamOn,
      @NonNull Button leaveTeam, @NonNull ConstraintLayout localManagerContainer,
      @NonNull TextView localManagerEmail, @NonNull ImageView localManagerEmailIcon,
      @NonNull ConstraintLayout localManagerEmailRow, @NonNull View localManagerEmailSeparator,
      @NonNull TextView localManagerEmailTitle, @NonNull ImageView localManagerIcon,
      @NonNull TextView localManagerName, @NonNull TextView localManagerSectionTitle,
      @NonNull View localManagerSeparator, @NonNull TextView nationalParentOrgName,
      @NonNull ConstraintLayout orgContactInfoContainer,
      @NonNull TextView orgContactInfoSectionTitle, @NonNull View orgContactSeparator,
      @NonNull ConstraintLayout orgDetailsContainer, @NonNull TextView orgName,
      @NonNull TextView orgPrimaryPhone, @NonNull ConstraintLayout orgPrimaryPhoneRow,
      @NonNull TextView orgPrimaryTitle, @NonNull TextView pflOrgSince,
      @NonNull TextView pflidPartnerType, @NonNull ImageView primaryPhoneIcon,
      @NonNull ShapeableImageView profilePflOrgLogo, @NonNull ScrollView scrollContainer,
      @NonNull ConstraintLayout teamSettingsContainer, @NonNull TextView teamSettingsTitle,
      @NonNull ToolbarBinding toolbarLayout) {
    // Each field takes the parameter of the same name; the parameter order here must match the
    // argument order in bind, and two adjacent parameters of the same type could be swapped
    // silently if either list is reordered.
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.addressDetailsBarrier = addressDetailsBarrier;
    this.allowChampionText = allowChampionText;
    this.allowToSeeSwitch = allowToSeeSwitch;
    this.championContactInfoContainer = championContactInfoContainer;
    this.championContactInfoSectionTitle = championContactInfoSectionTitle;
    this.championOneContactSeparator = championOneContactSeparator;
    this.championOneEmail = championOneEmail;
    this.championOneEmailIcon = championOneEmailIcon;
    this.championOneEmailRow = championOneEmailRow;
    this.championOneEmailSeparator = championOneEmailSeparator;
    this.championOneEmailTitle = championOneEmailTitle;
    this.championOneName = championOneName;
    this.championOneNumberIcon = championOneNumberIcon;
    this.championTwoContactSeparator = championTwoContactSeparator;
    this.championTwoContainer = championTwoContainer;
    this.championTwoEmail = championTwoEmail;
    this.championTwoEmailIcon = championTwoEmailIcon;
    this.championTwoEmailRow = championTwoEmailRow;
    this.championTwoEmailSeparator = championTwoEmailSeparator;
    this.championTwoEmailTitle = championTwoEmailTitle;
    this.championTwoName = championTwoName;
    this.championTwoNumberIcon = championTwoNumberIcon;
    this.contactInfoBarrier = contactInfoBarrier;
    this.editTeam = editTeam;
    this.headerContainer = headerContainer;
    this.headerSeparator = headerSeparator;
    this.inactiveTxt = inactiveTxt;
    this.joinedTeamOn = joinedTeamOn;
    this.leaveTeam = leaveTeam;
    this.localManagerContainer = localManagerContainer;
    this.localManagerEmail = localManagerEmail;
    this.localManagerEmailIcon = localManagerEmailIcon;
    this.localManagerEmailRow = localManagerEmailRow;
    this.localManagerEmailSeparator = localManagerEmailSeparator;
    this.localManagerEmailTitle = localManagerEmailTitle;
    this.localManagerIcon = localManagerIcon;
    this.localManagerName = localManagerName;
    this.localManagerSectionTitle = localManagerSectionTitle;
    this.localManagerSeparator = localManagerSeparator;
    this.nationalParentOrgName = nationalParentOrgName;
    this.orgContactInfoContainer = orgContactInfoContainer;
    this.orgContactInfoSectionTitle = orgContactInfoSectionTitle;
    this.orgContactSeparator = orgContactSeparator;
    this.orgDetailsContainer = orgDetailsContainer;
    this.orgName = orgName;
    this.orgPrimaryPhone = orgPrimaryPhone;
    this.orgPrimaryPhoneRow = orgPrimaryPhoneRow;
    this.orgPrimaryTitle = orgPrimaryTitle;
    this.pflOrgSince = pflOrgSince;
    this.pflidPartnerType = pflidPartnerType;
    this.primaryPhoneIcon = primaryPhoneIcon;
    this.profilePflOrgLogo = profilePflOrgLogo;
    this.scrollContainer = scrollContainer;
    this.teamSettingsContainer = teamSettingsContainer;
    this.teamSettingsTitle = teamSettingsTitle;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Narrows the return type from View to CoordinatorLayout, which Java allows for an overriding
   * method, so callers needing the coordinator need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root instance that bind received; it does not inflate anything new.
    return rootView;
  }

  /**
   * Suitable when no parent is known yet, for example before handing the root to an activity as
   * its content.
   */
  @NonNull
  public static ActivityPflOrganizationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to create layout params from, so the
    // root's own layout_width and layout_height are not applied until it is added somewhere that
    // supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call; the parent, when given, is used for layout
   * params and optionally as the container to add the root to.
   */
  @NonNull
  public static ActivityPflOrganizationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that the
    // returned view is the layout's own root and not the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_pfl_organization_details, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because parent.addView
    // is called directly with no null check.
    if (attachToParent) {
      // Adding before bind means the root is already in the parent's hierarchy while its children
      // are looked up; the lookups search below root, so this order does not change what bind
      // finds.
      parent.addView(root);
    }
    // Reuses the same lookup path as callers who inflate by other means, so the checks for
    // required views exist in one place.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a CoordinatorLayout; a different
   * root class fails at the cast before the constructor, with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ActivityPflOrganizationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the code after it, skipping the
    // rest of the lookups and the constructor call.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // an id set on rootView itself is never matched here.
      id = R.id.address_details;
      // The lookup is generic and takes its type from the variable, so a view found under this id
      // but of another class throws ClassCastException rather than returning null.
      TextView addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }

      // Barriers are looked up and checked the same way as visible widgets; a layout edit that
      // drops this helper would make bind throw.
      id = R.id.address_details_barrier;
      Barrier addressDetailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsBarrier == null) {
        break missingId;
      }

      id = R.id.allow_champion_text;
      TextView allowChampionText = ViewBindings.findChildViewById(rootView, id);
      if (allowChampionText == null) {
        break missingId;
      }

      // The id name here is written in a different style from its neighbours; it must match the
      // layout's id exactly as written, or this lookup returns null and bind throws.
      id = R.id.allowToSeeSwitch;
      MaterialSwitch allowToSeeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowToSeeSwitch == null) {
        break missingId;
      }

      id = R.id.champion_contact_info_container;
      ConstraintLayout championContactInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (championContactInfoContainer == null) {
        break missingId;
      }

      id = R.id.champion_contact_info_section_title;
      TextView championContactInfoSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (championContactInfoSectionTitle == null) {
        break missingId;
      }

      id = R.id.champion_one_contact_separator;
      // Asking only for View means any widget type in the layout passes this step; the null check
      // is the only thing that can fail it.
      View championOneContactSeparator = ViewBindings.findChildViewById(rootView, id);
      if (championOneContactSeparator == null) {
        break missingId;
      }

      id = R.id.champion_one_email;
      TextView championOneEmail = ViewBindings.findChildViewById(rootView, id);
      if (championOneEmail == null) {
        break missingId;
      }

      id = R.id.champion_one_email_icon;
      ImageView championOneEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (championOneEmailIcon == null) {
        break missingId;
      }

      id = R.id.champion_one_email_row;
      ConstraintLayout championOneEmailRow = ViewBindings.findChildViewById(rootView, id);
      if (championOneEmailRow == null) {
        break missingId;
      }

      id = R.id.champion_one_email_separator;
      View championOneEmailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (championOneEmailSeparator == null) {
        break missingId;
      }

      id = R.id.champion_one_email_title;
      TextView championOneEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (championOneEmailTitle == null) {
        break missingId;
      }

      id = R.id.champion_one_name;
      TextView championOneName = ViewBindings.findChildViewById(rootView, id);
      if (championOneName == null) {
        break missingId;
      }

      id = R.id.champion_one_number_icon;
      ImageView championOneNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (championOneNumberIcon == null) {
        break missingId;
      }

      id = R.id.champion_two_contact_separator;
      View championTwoContactSeparator = ViewBindings.findChildViewById(rootView, id);
      if (championTwoContactSeparator == null) {
        break missingId;
      }

      id = R.id.champion_two_container;
      ConstraintLayout championTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (championTwoContainer == null) {
        break missingId;
      }

      id = R.id.champion_two_email;
      TextView championTwoEmail = ViewBindings.findChildViewById(rootView, id);
      if (championTwoEmail == null) {
        break missingId;
      }

      id = R.id.champion_two_email_icon;
      ImageView championTwoEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (championTwoEmailIcon == null) {
        break missingId;
      }

      id = R.id.champion_two_email_row;
      ConstraintLayout championTwoEmailRow = ViewBindings.findChildViewById(rootView, id);
      if (championTwoEmailRow == null) {
        break missingId;
      }

      id = R.id.champion_two_email_separator;
      View championTwoEmailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (championTwoEmailSeparator == null) {
        break missingId;
      }

      id = R.id.champion_two_email_title;
      TextView championTwoEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (championTwoEmailTitle == null) {
        break missingId;
      }

      id = R.id.champion_two_name;
      TextView championTwoName = ViewBindings.findChildViewById(rootView, id);
      if (championTwoName == null) {
        break missingId;
      }

      id = R.id.champion_two_number_icon;
      ImageView championTwoNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (championTwoNumberIcon == null) {
        break missingId;
      }

      id = R.id.contact_info_barrier;
      Barrier contactInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoBarrier == null) {
        break missingId;
      }

      id = R.id.edit_team;
      // Requires an ImageButton, so the cast here fails if the layout uses a plain image view
      // under this id.
      ImageButton editTeam = ViewBindings.findChildViewById(rootView, id);
      if (editTeam == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_separator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.inactive_txt;
      TextView inactiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (inactiveTxt == null) {
        break missingId;
      }

      id = R.id.joined_team_on;
      TextView joinedTeamOn = ViewBindings.findChildViewById(rootView, id);
      if (joinedTeamOn == null) {
        break missingId;
      }

      id = R.id.leave_team;
      // Typed as Button; a Material button in the layout still passes, because it extends Button.
      Button leaveTeam = ViewBindings.findChildViewById(rootView, id);
      if (leaveTeam == null) {
        break missingId;
      }

      id = R.id.local_manager_container;
      ConstraintLayout localManagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (localManagerContainer == null) {
        break missingId;
      }

      id = R.id.local_manager_email;
      TextView localManagerEmail = ViewBindings.findChildViewById(rootView, id);
      if (localManagerEmail == null) {
        break missingId;
      }

      id = R.id.local_manager_email_icon;
      ImageView localManagerEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (localManagerEmailIcon == null) {
        break missingId;
      }

      id = R.id.local_manager_email_row;
      ConstraintLayout localManagerEmailRow = ViewBindings.findChildViewById(rootView, id);
      if (localManagerEmailRow == null) {
        break missingId;
      }

      id = R.id.local_manager_email_separator;
      View localManagerEmailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (localManagerEmailSeparator == null) {
        break missingId;
      }

      id = R.id.local_manager_email_title;
      TextView localManagerEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (localManagerEmailTitle == null) {
        break missingId;
      }

      id = R.id.local_manager_icon;
      ImageView localManagerIcon = ViewBindings.findChildViewById(rootView, id);
      if (localManagerIcon == null) {
        break missingId;
      }

      id = R.id.local_manager_name;
      TextView localManagerName = ViewBindings.findChildViewById(rootView, id);
      if (localManagerName == null) {
        break missingId;
      }

      id = R.id.local_manager_section_title;
      TextView localManagerSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (localManagerSectionTitle == null) {
        break missingId;
      }

      id = R.id.local_manager_separator;
      View localManagerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (localManagerSeparator == null) {
        break missingId;
      }

      id = R.id.national_parent_org_name;
      TextView nationalParentOrgName = ViewBindings.findChildViewById(rootView, id);
      if (nationalParentOrgName == null) {
        break missingId;
      }

      id = R.id.org_contact_info_container;
      ConstraintLayout orgContactInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orgContactInfoContainer == null) {
        break missingId;
      }

      id = R.id.org_contact_info_section_title;
      TextView orgContactInfoSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (orgContactInfoSectionTitle == null) {
        break missingId;
      }

      id = R.id.org_contact_separator;
      View orgContactSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orgContactSeparator == null) {
        break missingId;
      }

      id = R.id.org_details_container;
      ConstraintLayout orgDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orgDetailsContainer == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextView orgName = ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.org_primary_phone;
      TextView orgPrimaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (orgPrimaryPhone == null) {
        break missingId;
      }

      id = R.id.org_primary_phone_row;
      ConstraintLayout orgPrimaryPhoneRow = ViewBindings.findChildViewById(rootView, id);
      if (orgPrimaryPhoneRow == null) {
        break missingId;
      }

      id = R.id.org_primary_title;
      TextView orgPrimaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (orgPrimaryTitle == null) {
        break missingId;
      }

      id = R.id.pfl_org_since;
      TextView pflOrgSince = ViewBindings.findChildViewById(rootView, id);
      if (pflOrgSince == null) {
        break missingId;
      }

      id = R.id.pflid_partner_type;
      TextView pflidPartnerType = ViewBindings.findChildViewById(rootView, id);
      if (pflidPartnerType == null) {
        break missingId;
      }

      id = R.id.primary_phone_icon;
      ImageView primaryPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhoneIcon == null) {
        break missingId;
      }

      id = R.id.profile_pfl_org_logo;
      // The layout must use the Material ShapeableImageView or a subclass for this id; a plain
      // ImageView would fail the cast here.
      ShapeableImageView profilePflOrgLogo = ViewBindings.findChildViewById(rootView, id);
      if (profilePflOrgLogo == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      // Found below the root like the rest; the cast to ScrollView means a NestedScrollView, which
      // does not extend it, would fail here.
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.team_settings_container;
      ConstraintLayout teamSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsContainer == null) {
        break missingId;
      }

      id = R.id.team_settings_title;
      TextView teamSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsTitle == null) {
        break missingId;
      }

      // The included toolbar is fetched as a plain View first, because what the field keeps is a
      // binding built on top of this view.
      id = R.id.toolbar_layout;
      // The null check covers only the included root; whatever ToolbarBinding.bind requires inside
      // it is left to that method.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Delegates the toolbar's own lookups to its binding; this runs only after every lookup
      // above has succeeded, so its work is skipped when an earlier view is absent.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only when each lookup in the block returned non-null; the cast to
      // CoordinatorLayout happens here, after all the children were found, and the arguments
      // follow the constructor's parameter order one for one.
      return new ActivityPflOrganizationDetailsBinding((CoordinatorLayout) rootView, addressDetails,
          addressDetailsBarrier, allowChampionText, allowToSeeSwitch, championContactInfoContainer,
          championContactInfoSectionTitle, championOneContactSeparator, championOneEmail,
          championOneEmailIcon, championOneEmailRow, championOneEmailSeparator,
          championOneEmailTitle, championOneName, championOneNumberIcon,
          championTwoContactSeparator, championTwoContainer, championTwoEmail, championTwoEmailIcon,
          championTwoEmailRow, championTwoEmailSeparator, championTwoEmailTitle, championTwoName,
          championTwoNumberIcon, contactInfoBarrier, editTeam, headerContainer, headerSeparator,
          inactiveTxt, joinedTeamOn, leaveTeam, localManagerContainer, localManagerEmail,
          localManagerEmailIcon, localManagerEmailRow, localManagerEmailSeparator,
          localManagerEmailTitle, localManagerIcon, localManagerName, localManagerSectionTitle,
          localManagerSeparator, nationalParentOrgName, orgContactInfoContainer,
          orgContactInfoSectionTitle, orgContactSeparator, orgDetailsContainer, orgName,
          orgPrimaryPhone, orgPrimaryPhoneRow, orgPrimaryTitle, pflOrgSince, pflidPartnerType,
          primaryPhoneIcon, profilePflOrgLogo, scrollContainer, teamSettingsContainer,
          teamSettingsTitle, binding_toolbarLayout);
    }
    // Runs only after a break, so id still holds the last id assigned, which is the one whose
    // lookup returned null; for example, if edit_team is absent, every lookup before it has passed
    // and the name of R.id.edit_team is reported, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, so a layout that lost or renamed a
    // required id fails at bind time, naming the id, rather than later at the first use of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
