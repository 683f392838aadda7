/*
 * Holds typed references to the children of the team-donations share layout, whose root is a
 * FrameLayout. inflate builds R.layout.view_pfl_team_donations_share and passes its root to bind,
 * or a caller may call bind on a root inflated elsewhere. bind finds each required child by id in
 * declaration order and throws at the first one missing, so an instance exists only when all of
 * them were found.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * The private constructor leaves bind as the only way to create an instance.
 */
public final class ViewPflTeamDonationsShareBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both come from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View centerSeparator;

  @NonNull
  public final TextView donationPledgeText;

  @NonNull
  public final ProgressBar donationProgressBar;

  /**
   * A ConstraintLayout Group, which shows or hides the views it references together;
   * teamDonationsGroup below, despite its name, is typed as a ConstraintLayout container and not a
   * Group.
   */
  @NonNull
  public final Group donationProgressGroup;

  @NonNull
  public final View donationValueSeparator;

  /**
   * Found by id under the root, so it is a nested container and not the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout donationView;

  @NonNull
  public final TextView donationsPledged;

  @NonNull
  public final TextView numTeamMembers;

  @NonNull
  public final TextView numTotalDonations;

  @NonNull
  public final TextView orgName;

  /**
   * Not found by id: bind assigns the root view here, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView shareFooter;

  @NonNull
  public final TextView singleNumTotalDonations;

  @NonNull
  public final ConstraintLayout teamDonationsGroup;

  @NonNull
  public final TextView teamMembersText;

  @NonNull
  public final TextView teamProgressText;

  /**
   * Stores the references only; all checks happen in bind before this call.
   */
  private ViewPflTeamDonationsShareBinding(@NonNull FrameLayout rootView,
      @NonNull View centerSeparator, @NonNull TextView donationPledgeText,
      @NonNull ProgressBar donationProgressBar, @NonNull Group donationProgressGroup,
      @NonNull View donationValueSeparator, @NonNull ConstraintLayout donationView,
      @NonNull TextView donationsPledged, @NonNull TextView numTeamMembers,
      @NonNull TextView numTotalDonations, @NonNull TextView orgName,
      @NonNull FrameLayout rootLayout, @NonNull ImageView shareFooter,
      @NonNull TextView singleNumTotalDonations, @NonNull ConstraintLayout teamDonationsGroup,
      @NonNull TextView teamMembersText, @NonNull TextView teamProgressText) {
    this.rootView = rootView;
    this.centerSeparator = centerSeparator;
    this.donationPledgeText = donationPledgeText;
    this.donationProgressBar = donationProgressBar;
    this.donationProgressGroup = donationProgressGroup;
    this.donationValueSeparator = donationValueSeparator;
    this.donationView = donationView;
    this.donationsPledged = donationsPledged;
    this.numTeamMembers = numTeamMembers;
    this.numTotalDonations = numTotalDonations;
    this.orgName = orgName;
    this.rootLayout = rootLayout;
    this.shareFooter = shareFooter;
    this.singleNumTotalDonations = singleNumTotalDonations;
    this.teamDonationsGroup = teamDonationsGroup;
    this.teamMembersText = teamMembersText;
    this.teamProgressText = teamProgressText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container LayoutParams; the
   * caller must add getRoot() where it is needed.
   */
  @NonNull
  public static ViewPflTeamDonationsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that inflate returns the layout's own root rather than parent;
   * addView does the attaching, and it throws NullPointerException if attachToParent is true and
   * parent is null.
   */
  @NonNull
  public static ViewPflTeamDonationsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pfl_team_donations_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the casts below throw ClassCastException. Lookups run in
   * declaration order, so with both org_name and share_footer missing, only org_name is reported.
   */
  @NonNull
  public static ViewPflTeamDonationsShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Success returns from inside the block; falling out of it means a break, and the code below
    // reports id.
    missingId: {
      id = R.id.center_separator;
      // findChildViewById returns null when nothing under the root has this id; a view with this
      // id but a different class throws ClassCastException on assignment instead.
      View centerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (centerSeparator == null) {
        break missingId;
      }

      id = R.id.donation_pledge_text;
      TextView donationPledgeText = ViewBindings.findChildViewById(rootView, id);
      if (donationPledgeText == null) {
        break missingId;
      }

      id = R.id.donation_progress_bar;
      ProgressBar donationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (donationProgressBar == null) {
        break missingId;
      }

      id = R.id.donation_progress_group;
      Group donationProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (donationProgressGroup == null) {
        break missingId;
      }

      id = R.id.donation_value_separator;
      View donationValueSeparator = ViewBindings.findChildViewById(rootView, id);
      if (donationValueSeparator == null) {
        break missingId;
      }

      id = R.id.donationView;
      ConstraintLayout donationView = ViewBindings.findChildViewById(rootView, id);
      if (donationView == null) {
        break missingId;
      }

      id = R.id.donations_pledged;
      TextView donationsPledged = ViewBindings.findChildViewById(rootView, id);
      if (donationsPledged == null) {
        break missingId;
      }

      id = R.id.num_team_members;
      TextView numTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (numTeamMembers == null) {
        break missingId;
      }

      id = R.id.num_total_donations;
      TextView numTotalDonations = ViewBindings.findChildViewById(rootView, id);
      if (numTotalDonations == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextView orgName = ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      // The root fills this field without a lookup or null check; the cast fails here if the root
      // is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.share_footer;
      ImageView shareFooter = ViewBindings.findChildViewById(rootView, id);
      if (shareFooter == null) {
        break missingId;
      }

      id = R.id.single_num_total_donations;
      TextView singleNumTotalDonations = ViewBindings.findChildViewById(rootView, id);
      if (singleNumTotalDonations == null) {
        break missingId;
      }

      id = R.id.team_donations_group;
      ConstraintLayout teamDonationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamDonationsGroup == null) {
        break missingId;
      }

      id = R.id.team_members_text;
      TextView teamMembersText = ViewBindings.findChildViewById(rootView, id);
      if (teamMembersText == null) {
        break missingId;
      }

      id = R.id.team_progress_text;
      TextView teamProgressText = ViewBindings.findChildViewById(rootView, id);
      if (teamProgressText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again for rootView, so it
      // matches rootLayout.
      return new ViewPflTeamDonationsShareBinding((FrameLayout) rootView, centerSeparator,
          donationPledgeText, donationProgressBar, donationProgressGroup, donationValueSeparator,
          donationView, donationsPledged, numTeamMembers, numTotalDonations, orgName, rootLayout,
          shareFooter, singleNumTotalDonations, teamDonationsGroup, teamMembersText,
          teamProgressText);
    }
    // getResourceName turns the numeric id back into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing org_name yields "Missing required view with ID:
    // ca.welvavik.giveblood:id/org_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
