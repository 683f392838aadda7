/*
 * Holds typed references to the views of the R.layout.fragment_pfl_home layout, whose root is a
 * SwipeRefreshLayout, so callers reach those views through final fields instead of repeated
 * findViewById calls. Instances come only from bind, either called directly on a tree that is
 * already inflated or through the two inflate overloads, which inflate the layout and then hand
 * the root to bind. bind searches below the root for one id after another in a fixed order and
 * stops at the first id that has no view, throwing a NullPointerException that names that id's
 * resource. Only when every lookup succeeds does it pass all the views, plus the root cast to
 * SwipeRefreshLayout, to the private constructor. After that the object holds no other state:
 * every field is final and points into the same view tree that getRoot returns.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements the ViewBinding contract, whose only method is getRoot; everything else is a public
 * final field, so a binding never changes which views it points to once built. The views
 * themselves stay mutable, so callers still set text, visibility and listeners through these
 * fields. The binding holds strong references to every view it names, so those views stay
 * reachable for as long as the binding object is.
 */
public final class FragmentPflHomeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind passes it the same object it casts for
   * pflSwipeRefreshLayout, so both fields always refer to one instance and a change made through
   * either is seen through the other.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Apart from pflSwipeRefreshLayout, each public field is the view found under the id whose
   * snake_case name matches the field name, for example R.id.address_1 here and
   * R.id.appointment1_bottom_spacer for appointment1BottomSpacer. bind refuses to build a binding
   * unless all of them are present, which is what lets every field carry NonNull.
   */
  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id; code using it gets
   * only View methods unless it casts.
   */
  @NonNull
  public final View appointment1BottomSpacer;

  @NonNull
  public final View appointment2BottomSpacer;

  @NonNull
  public final View appointmentCollectionColoredHighlight;

  /**
   * Fields ending in 1 and 2 come in pairs with separate ids, such as appointment_container_1 and
   * appointment_container_2. Each is its own view object, so code that fills the first slot does
   * nothing to the second and must address the second slot's fields separately.
   */
  @NonNull
  public final ConstraintLayout appointmentContainer1;

  @NonNull
  public final ConstraintLayout appointmentContainer2;

  @NonNull
  public final TextView appointmentDate1;

  @NonNull
  public final TextView appointmentDate2;

  /**
   * MaterialCardView is the Material Components card container; bind only checks that a view of
   * this class exists under available_appointments_card, and nothing here sets its content or
   * visibility.
   */
  @NonNull
  public final MaterialCardView availableAppointmentsCard;

  @NonNull
  public final ConstraintLayout availableAppointmentsContainer;

  @NonNull
  public final TextView availableAppointmentsIntro;

  @NonNull
  public final TextView availableAppointmentsTitle;

  @NonNull
  public final TextView becomePartner;

  @NonNull
  public final TextView becomePartnerIntro;

  @NonNull
  public final Button bookBtn1;

  @NonNull
  public final Button bookBtn2;

  /**
   * A ConstraintLayout Barrier draws nothing and positions itself at the edge of the views it
   * references. Holding it as a field lets code change those references or the barrier's direction
   * at run time.
   */
  @NonNull
  public final Barrier bottomAnchorBarrier;

  @NonNull
  public final Barrier bottomAppointment1AnchorBarrier;

  @NonNull
  public final Barrier bottomAppointment2AnchorBarrier;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final MaterialCardView championDonateWithTeamCard;

  @NonNull
  public final TextView championJoinSuggestionMessage;

  @NonNull
  public final ConstraintLayout championToolsContainer;

  @NonNull
  public final TextView championToolsSubtitle;

  /**
   * The field name keeps the plural spelling of its id, champions_tools_img, unlike the
   * neighbouring champion_ fields; a search for champion_tools will not find this one.
   */
  @NonNull
  public final ImageView championsToolsImg;

  @NonNull
  public final TextView clinicName1;

  @NonNull
  public final TextView clinicName2;

  @NonNull
  public final TextView collectionType1;

  @NonNull
  public final TextView collectionType2;

  @NonNull
  public final View collectionTypeColoredHighlight1;

  @NonNull
  public final View collectionTypeColoredHighlight2;

  @NonNull
  public final ImageView collectionTypeIcon1;

  @NonNull
  public final ImageView collectionTypeIcon2;

  @NonNull
  public final ConstraintLayout currentDonationTotalContainer;

  /**
   * Declared as ImageView, not Button, so bind requires an ImageView or a subclass under
   * donate_with_team_dismiss_button; click handling is attached to it the same way as to any view.
   */
  @NonNull
  public final ImageView donateWithTeamDismissButton;

  @NonNull
  public final TextView donateWithTeamTitle;

  @NonNull
  public final ProgressBar donationProgressBar;

  @NonNull
  public final View donationValueSeparator;

  @NonNull
  public final TextView donationsPledged;

  /**
   * One of three TextViews with error_loading ids. findViewById matches views whatever their
   * visibility, so these must exist in the tree for bind to succeed even while they are GONE.
   */
  @NonNull
  public final TextView errorLoadingAvailableAppointments;

  @NonNull
  public final TextView errorLoadingMyAppointments;

  @NonNull
  public final TextView errorLoadingProfile;

  @NonNull
  public final TextView eventHours1;

  @NonNull
  public final TextView eventHours2;

  @NonNull
  public final Button findLocalButton;

  @NonNull
  public final MaterialCardView findLocalTeamCard;

  /**
   * A LinearLayout container that is bound like any leaf view; views bound elsewhere in this class
   * may sit inside it, since lookups search the whole subtree.
   */
  @NonNull
  public final LinearLayout fullContainer;

  @NonNull
  public final TextView inactiveSuffix;

  @NonNull
  public final ImageView inviteImg;

  @NonNull
  public final TextView inviteSubtitle;

  @NonNull
  public final ConstraintLayout inviteToJoinContainer;

  @NonNull
  public final Button joinAnOrg;

  @NonNull
  public final Button joinAsAMemberButton;

  @NonNull
  public final Button learnMore;

  @NonNull
  public final Button linkADonorAccountButton;

  /**
   * This id is written in camelCase, R.id.loadingAvailableAppointmentsSpinner, so the field name
   * and the id name are identical here, unlike the snake_case ids used for the other four
   * spinners.
   */
  @NonNull
  public final ProgressBar loadingAvailableAppointmentsSpinner;

  @NonNull
  public final ProgressBar loadingMyAppointmentsSpinner;

  @NonNull
  public final ProgressBar loadingProfileChampionSpinner;

  @NonNull
  public final ProgressBar loadingProfileSpinner;

  @NonNull
  public final ProgressBar loadingTeamDonationsDataSpinner;

  @NonNull
  public final Barrier logoNameBarrier;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * NestedScrollView holds one direct child; scrolling calls made through this field move the
   * visible part of that child.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ConstraintLayout menuItemsContainerRow;

  @NonNull
  public final TextView myAppointmentAddress;

  @NonNull
  public final TextView myAppointmentClinicName;

  @NonNull
  public final TextView myAppointmentCollectionType;

  @NonNull
  public final TextView myAppointmentDate;

  @NonNull
  public final ConstraintLayout myAppointmentGroup;

  @NonNull
  public final TextView myAppointmentIntro;

  @NonNull
  public final ConstraintLayout myAppointmentsContainer;

  @NonNull
  public final TextView nationalOrgTitle;

  @NonNull
  public final TextView nationalTag;

  @NonNull
  public final TextView newToPfl;

  @NonNull
  public final ConstraintLayout noOrganizationContainer;

  @NonNull
  public final TextView noTeamStatsMessage;

  @NonNull
  public final TextView notBookableReasonText1;

  @NonNull
  public final TextView notBookableReasonText2;

  @NonNull
  public final TextView numDonorDonations;

  @NonNull
  public final ConstraintLayout numOfTeamMembersContainer;

  @NonNull
  public final ConstraintLayout numOfYourDonationsContainer;

  @NonNull
  public final TextView numTeamMembers;

  @NonNull
  public final TextView numTotalDonations;

  @NonNull
  public final Button orgInactiveGotoDetailsButton;

  @NonNull
  public final TextView orgInactiveMessage;

  @NonNull
  public final TextView orgInactiveTitle;

  @NonNull
  public final Barrier organizationHeaderBarrier;

  @NonNull
  public final ConstraintLayout organizationHeaderContainer;

  @NonNull
  public final MaterialCardView organizationInactiveCard;

  @NonNull
  public final ConstraintLayout organizationMemberDetailsContainer;

  @NonNull
  public final ImageView pflApptCollectionTypeIcon;

  @NonNull
  public final TextView pflIntroBlurb;

  /**
   * ShapeableImageView is the Material Components ImageView subclass whose outline can be shaped.
   * The field type must match the class declared in the layout, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView pflOrgLogo;

  @NonNull
  public final ShapeableImageView pflOrgLogoSide;

  @NonNull
  public final TextView pflOrgName;

  @NonNull
  public final TextView pflOrgNameSide;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout pflSwipeRefreshLayout;

  @NonNull
  public final TextView readyToJoin;

  @NonNull
  public final Button registerAnOrg;

  @NonNull
  public final Button registerAsDonorButton;

  @NonNull
  public final Button rescheduleButton;

  /**
   * Bound from R.id.reserved, while its partner reserved2 comes from R.id.reserved_2; the field
   * names follow the ids exactly, which is why this one has no 1 suffix.
   */
  @NonNull
  public final TextView reserved;

  @NonNull
  public final TextView reserved2;

  @NonNull
  public final TextView reservedCount1;

  @NonNull
  public final TextView reservedCount2;

  /**
   * Declared as ImageView, so whatever tap action it offers must be set through a click listener
   * by the code using the binding.
   */
  @NonNull
  public final ImageView shareTeamDonations;

  @NonNull
  public final Button showMoreAvailableAppointments;

  @NonNull
  public final Button showMoreMyAppointments;

  @NonNull
  public final ConstraintLayout teamDetailsContainer;

  @NonNull
  public final ImageView teamDetailsImg;

  @NonNull
  public final TextView teamDetailsSubtitle;

  @NonNull
  public final MaterialCardView teamDonationsCard;

  /**
   * A ConstraintLayout Group draws nothing; setting its visibility applies that visibility to each
   * view it references, so one call on this field can show or hide several views together.
   */
  @NonNull
  public final Group teamDonationsDataGroup;

  @NonNull
  public final ConstraintLayout teamDonationsGroup;

  @NonNull
  public final TextView teamDonationsText;

  @NonNull
  public final TextView teamDonationsTitle;

  @NonNull
  public final TextView teamMembersText;

  @NonNull
  public final TextView thisIsNationalOrgMessage;

  /**
   * A plain View under top_separator; as with the other View-typed fields, bind accepts any view
   * class here.
   */
  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView welcomeToPfl;

  @NonNull
  public final TextView yourDonationsText;

  @NonNull
  public final MaterialCardView yourTeamAppointmentsCard;

  @NonNull
  public final TextView yourTeamAppointmentsTitle;

  /**
   * Private, so an instance can be obtained only through bind or the inflate overloads that call
   * it. Parameters are positional and many share a type such as TextView, so the argument list in
   * bind must follow this signature's order; swapping two TextView arguments would still compile
   * but leave two fields pointing at each other's views.
   */
  private FragmentPflHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView address1,
      @NonNull TextView address2, @NonNull View appointment1BottomSpacer,
      @NonNull View appointment2BottomSpacer, @NonNull View appointmentCollectionColoredHighlight,
      @NonNull ConstraintLayout appointmentContainer1,
      @NonNull ConstraintLayout appointmentContainer2, @NonNull TextView appointmentDate1,
      @NonNull TextView appointmentDate2, @NonNull MaterialCardView availableAppointmentsCard,
      @NonNull ConstraintLayout availableAppointmentsContainer,
      @NonNull TextView availableAppointmentsIntro, @NonNull TextView availableAppointmentsTitle,
      @NonNull TextView becomePartner, @NonNull TextView becomePartnerIntro,
      @NonNull Button bookBtn1, @NonNull Button bookBtn2, @NonNull Barrier bottomAnchorBarrier,
      @NonNull Barrier bottomAppointment1AnchorBarrier,
      @NonNull Barrier bottomAppointment2AnchorBarrier, @NonNull View bottomSpacer,
      @NonNull Button cancelButton,
      @NonNull MaterialCardView championDonateWithTeamCard,
      @NonNull TextView championJoinSuggestionMessage,
      @NonNull ConstraintLayout championToolsContainer,
      @NonNull TextView championToolsSubtitle,
      @NonNull ImageView championsToolsImg, @NonNull TextView clinicName1,
      @NonNull TextView clinicName2, @NonNull TextView collectionType1,
      @NonNull TextView collectionType2,
      @NonNull View collectionTypeColoredHighlight1,
      @NonNull View collectionTypeColoredHighlight2,
      @NonNull ImageView collectionTypeIcon1,
      @NonNull ImageView collectionTypeIcon2,
      @NonNull ConstraintLayout currentDonationTotalContainer,
      @NonNull ImageView donateWithTeamDismissButton,
      @NonNull TextView donateWithTeamTitle, @NonNull ProgressBar donationProgressBar,
      @NonNull View donationValueSeparator, @NonNull TextView donationsPledged,
      @NonNull TextView errorLoadingAvailableAppointments,
      @NonNull TextView errorLoadingMyAppointments,
      @NonNull TextView errorLoadingProfile,
      @NonNull TextView eventHours1, @NonNull TextView eventHours2,
      @NonNull Button findLocalButton,
      @NonNull MaterialCardView findLocalTeamCard,
      @NonNull LinearLayout fullContainer,
      @NonNull TextView inactiveSuffix, @NonNull ImageView inviteImg,
      @NonNull TextView inviteSubtitle,
      @NonNull ConstraintLayout inviteToJoinContainer,
      @NonNull Button joinAnOrg, @NonNull Button joinAsAMemberButton, @NonNull Button learnMore,
      @NonNull Button linkADonorAccountButton,
      @NonNull ProgressBar loadingAvailableAppointmentsSpinner,
      @NonNull ProgressBar loadingMyAppointmentsSpinner,
      @NonNull ProgressBar loadingProfileChampionSpinner,
      @NonNull ProgressBar loadingProfileSpinner,
      @NonNull ProgressBar loadingTeamDonationsDataSpinner,
      @NonNull Barrier logoNameBarrier,
      @NonNull LinearLayout mainContainer,
      @NonNull NestedScrollView mainScrollView,
      @NonNull ConstraintLayout menuItemsContainerRow,
      @NonNull TextView myAppointmentAddress,
      @NonNull TextView myAppointmentClinicName,
      @NonNull TextView myAppointmentCollectionType,
      @NonNull TextView myAppointmentDate,
      @NonNull ConstraintLayout myAppointmentGroup, @NonNull TextView myAppointmentIntro,
      @NonNull ConstraintLayout myAppointmentsContainer, @NonNull TextView nationalOrgTitle,
      @NonNull TextView nationalTag, @NonNull TextView newToPfl,
      @NonNull ConstraintLayout noOrganizationContainer, @NonNull TextView noTeamStatsMessage,
      @NonNull TextView notBookableReasonText1,
      @NonNull TextView notBookableReasonText2,
      @NonNull TextView numDonorDonations,
      @NonNull ConstraintLayout numOfTeamMembersContainer,
      @NonNull ConstraintLayout numOfYourDonationsContainer,
      @NonNull TextView numTeamMembers, @NonNull TextView numTotalDonations,
      @NonNull Button orgInactiveGotoDetailsButton, @NonNull TextView orgInactiveMessage,
      @NonNull TextView orgInactiveTitle,
      @NonNull Barrier organizationHeaderBarrier,
      @NonNull ConstraintLayout organizationHeaderContainer,
      @NonNull MaterialCardView organizationInactiveCard,
      @NonNull ConstraintLayout organizationMemberDetailsContainer,
      @NonNull ImageView pflApptCollectionTypeIcon,
      @NonNull TextView pflIntroBlurb,
      @NonNull ShapeableImageView pflOrgLogo,
      @NonNull ShapeableImageView pflOrgLogoSide, @NonNull TextView pflOrgName,
      @NonNull TextView pflOrgNameSide,
      @NonNull SwipeRefreshLayout pflSwipeRefreshLayout, @NonNull TextView readyToJoin,
      @NonNull Button registerAnOrg, @NonNull Button registerAsDonorButton,
      @NonNull Button rescheduleButton, @NonNull TextView reserved,
      @NonNull TextView reserved2, @NonNull TextView reservedCount1,
      @NonNull TextView reservedCount2,
      @NonNull ImageView shareTeamDonations,
      @NonNull Button showMoreAvailableAppointments,
      @NonNull Button showMoreMyAppointments,
      @NonNull ConstraintLayout teamDetailsContainer,
      @NonNull ImageView teamDetailsImg,
      @NonNull TextView teamDetailsSubtitle, @NonNull MaterialCardView teamDonationsCard,
      @NonNull Group teamDonationsDataGroup,
      @NonNull ConstraintLayout teamDonationsGroup, @NonNull TextView teamDonationsText,
      @NonNull TextView teamDonationsTitle, @NonNull TextView teamMembersText,
      @NonNull TextView thisIsNationalOrgMessage, @NonNull View topSeparator,
      @NonNull TextView welcomeToPfl, @NonNull TextView yourDonationsText,
      @NonNull MaterialCardView yourTeamAppointmentsCard,
      @NonNull TextView yourTeamAppointmentsTitle) {
    // The constructor only stores references; nothing here reads or changes the views, so building
    // a binding has no visible effect on the screen.
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.appointment1BottomSpacer = appointment1BottomSpacer;
    this.appointment2BottomSpacer = appointment2BottomSpacer;
    this.appointmentCollectionColoredHighlight = appointmentCollectionColoredHighlight;
    this.appointmentContainer1 = appointmentContainer1;
    this.appointmentContainer2 = appointmentContainer2;
    this.appointmentDate1 = appointmentDate1;
    this.appointmentDate2 = appointmentDate2;
    this.availableAppointmentsCard = availableAppointmentsCard;
    this.availableAppointmentsContainer = availableAppointmentsContainer;
    this.availableAppointmentsIntro = availableAppointmentsIntro;
    this.availableAppointmentsTitle = availableAppointmentsTitle;
    this.becomePartner = becomePartner;
    this.becomePartnerIntro = becomePartnerIntro;
    this.bookBtn1 = bookBtn1;
    this.bookBtn2 = bookBtn2;
    this.bottomAnchorBarrier = bottomAnchorBarrier;
    this.bottomAppointment1AnchorBarrier = bottomAppointment1AnchorBarrier;
    this.bottomAppointment2AnchorBarrier = bottomAppointment2AnchorBarrier;
    this.bottomSpacer = bottomSpacer;
    this.cancelButton = cancelButton;
    this.championDonateWithTeamCard = championDonateWithTeamCard;
    this.championJoinSuggestionMessage = championJoinSuggestionMessage;
    this.championToolsContainer = championToolsContainer;
    this.championToolsSubtitle = championToolsSubtitle;
    this.championsToolsImg = championsToolsImg;
    this.clinicName1 = clinicName1;
    this.clinicName2 = clinicName2;
    this.collectionType1 = collectionType1;
    this.collectionType2 = collectionType2;
    this.collectionTypeColoredHighlight1 = collectionTypeColoredHighlight1;
    this.collectionTypeColoredHighlight2 = collectionTypeColoredHighlight2;
    this.collectionTypeIcon1 = collectionTypeIcon1;
    this.collectionTypeIcon2 = collectionTypeIcon2;
    this.currentDonationTotalContainer = currentDonationTotalContainer;
    this.donateWithTeamDismissButton = donateWithTeamDismissButton;
    this.donateWithTeamTitle = donateWithTeamTitle;
    this.donationProgressBar = donationProgressBar;
    this.donationValueSeparator = donationValueSeparator;
    this.donationsPledged = donationsPledged;
    this.errorLoadingAvailableAppointments = errorLoadingAvailableAppointments;
    this.errorLoadingMyAppointments = errorLoadingMyAppointments;
    this.errorLoadingProfile = errorLoadingProfile;
    this.eventHours1 = eventHours1;
    this.eventHours2 = eventHours2;
    this.findLocalButton = findLocalButton;
    this.findLocalTeamCard = findLocalTeamCard;
    this.fullContainer = fullContainer;
    this.inactiveSuffix = inactiveSuffix;
    this.inviteImg = inviteImg;
    this.inviteSubtitle = inviteSubtitle;
    this.inviteToJoinContainer = inviteToJoinContainer;
    this.joinAnOrg = joinAnOrg;
    this.joinAsAMemberButton = joinAsAMemberButton;
    this.learnMore = learnMore;
    this.linkADonorAccountButton = linkADonorAccountButton;
    this.loadingAvailableAppointmentsSpinner = loadingAvailableAppointmentsSpinner;
    this.loadingMyAppointmentsSpinner = loadingMyAppointmentsSpinner;
    this.loadingProfileChampionSpinner = loadingProfileChampionSpinner;
    this.loadingProfileSpinner = loadingProfileSpinner;
    this.loadingTeamDonationsDataSpinner = loadingTeamDonationsDataSpinner;
    this.logoNameBarrier = logoNameBarrier;
    this.mainContainer = mainContainer;
    this.mainScrollView = mainScrollView;
    this.menuItemsContainerRow = menuItemsContainerRow;
    this.myAppointmentAddress = myAppointmentAddress;
    this.myAppointmentClinicName = myAppointmentClinicName;
    this.myAppointmentCollectionType = myAppointmentCollectionType;
    this.myAppointmentDate = myAppointmentDate;
    this.myAppointmentGroup = myAppointmentGroup;
    this.myAppointmentIntro = myAppointmentIntro;
    this.myAppointmentsContainer = myAppointmentsContainer;
    this.nationalOrgTitle = nationalOrgTitle;
    this.nationalTag = nationalTag;
    this.newToPfl = newToPfl;
    this.noOrganizationContainer = noOrganizationContainer;
    this.noTeamStatsMessage = noTeamStatsMessage;
    this.notBookableReasonText1 = notBookableReasonText1;
    this.notBookableReasonText2 = notBookableReasonText2;
    this.numDonorDonations = numDonorDonations;
    this.numOfTeamMembersContainer = numOfTeamMembersContainer;
    this.numOfYourDonationsContainer = numOfYourDonationsContainer;
    this.numTeamMembers = numTeamMembers;
    this.numTotalDonations = numTotalDonations;
    this.orgInactiveGotoDetailsButton = orgInactiveGotoDetailsButton;
    this.orgInactiveMessage = orgInactiveMessage;
    this.orgInactiveTitle = orgInactiveTitle;
    this.organizationHeaderBarrier = organizationHeaderBarrier;
    this.organizationHeaderContainer = organizationHeaderContainer;
    this.organizationInactiveCard = organizationInactiveCard;
    this.organizationMemberDetailsContainer = organizationMemberDetailsContainer;
    this.pflApptCollectionTypeIcon = pflApptCollectionTypeIcon;
    this.pflIntroBlurb = pflIntroBlurb;
    this.pflOrgLogo = pflOrgLogo;
    this.pflOrgLogoSide = pflOrgLogoSide;
    this.pflOrgName = pflOrgName;
    this.pflOrgNameSide = pflOrgNameSide;
    // Receives the same object as rootView above, because bind derives both from one cast of its
    // argument.
    this.pflSwipeRefreshLayout = pflSwipeRefreshLayout;
    this.readyToJoin = readyToJoin;
    this.registerAnOrg = registerAnOrg;
    this.registerAsDonorButton = registerAsDonorButton;
    this.rescheduleButton = rescheduleButton;
    this.reserved = reserved;
    this.reserved2 = reserved2;
    this.reservedCount1 = reservedCount1;
    this.reservedCount2 = reservedCount2;
    this.shareTeamDonations = shareTeamDonations;
    this.showMoreAvailableAppointments = showMoreAvailableAppointments;
    this.showMoreMyAppointments = showMoreMyAppointments;
    this.teamDetailsContainer = teamDetailsContainer;
    this.teamDetailsImg = teamDetailsImg;
    this.teamDetailsSubtitle = teamDetailsSubtitle;
    this.teamDonationsCard = teamDonationsCard;
    this.teamDonationsDataGroup = teamDonationsDataGroup;
    this.teamDonationsGroup = teamDonationsGroup;
    this.teamDonationsText = teamDonationsText;
    this.teamDonationsTitle = teamDonationsTitle;
    this.teamMembersText = teamMembersText;
    this.thisIsNationalOrgMessage = thisIsNationalOrgMessage;
    this.topSeparator = topSeparator;
    this.welcomeToPfl = welcomeToPfl;
    this.yourDonationsText = yourDonationsText;
    this.yourTeamAppointmentsCard = yourTeamAppointmentsCard;
    this.yourTeamAppointmentsTitle = yourTeamAppointmentsTitle;
  }

  /**
   * Narrows the View return type declared by ViewBinding to SwipeRefreshLayout, which Java allows
   * for overriding methods, so callers can use the refresh methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the stored root and does no lookup, so repeated calls are cheap and always give the
    // same instance.
    return rootView;
  }

  /**
   * Inflates without any parent. With no parent the inflater has nothing to build LayoutParams
   * from, so the root's layout attributes that depend on a parent take effect only once whoever
   * adds the root to a container supplies them.
   */
  @NonNull
  public static FragmentPflHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes parent null and attachToParent false, which the three-argument overload requires
    // together, since its attach step calls addView on the parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentPflHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a non-null parent the inflater still uses it to
    // create fitting LayoutParams for the root, and with false it returns the inflated root itself
    // rather than the parent, which bind needs because it casts its argument to
    // SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_pfl_home, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, while
    // root keeps pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view turns out missing the exception is thrown after
    // root was already added to parent, and that child stays in place.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated; it inflates nothing. rootView must be a
   * SwipeRefreshLayout for the cast partway through to succeed. If rootView is not a ViewGroup,
   * findChildViewById finds nothing, so the very first id, address_1, is reported missing. The
   * result is either a binding with every field set or an exception, never a partly filled object.
   */
  @NonNull
  public static FragmentPflHomeBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup; it is set before each search so that,
    // after a break, it names the view that was not found.
    int id;
    // Labelled block: every break missingId jumps past the return at its end to the error code
    // after the block. The label and the String declared after the block share a name, which Java
    // allows because labels live in a separate namespace from variables.
    missingId: {
      id = R.id.address_1;
      // ViewBindings.findChildViewById walks rootView's direct children in order and calls
      // findViewById on each, so it finds descendants at any depth but never rootView itself. Its
      // result is cast to the local's type, so a view of a different class under this id throws
      // ClassCastException instead of returning null.
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries address_1. Leaving the block here skips every
      // later lookup, so only this first missing id is reported even if several others are missing
      // too.
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address_2;
      TextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.appointment1_bottom_spacer;
      // Locals typed as View accept any view class, so lookups like this one can fail only because
      // the id is absent, never because of the view's type.
      View appointment1BottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (appointment1BottomSpacer == null) {
        break missingId;
      }

      id = R.id.appointment2_bottom_spacer;
      View appointment2BottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (appointment2BottomSpacer == null) {
        break missingId;
      }

      id = R.id.appointment_collection_colored_highlight;
      View appointmentCollectionColoredHighlight = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCollectionColoredHighlight == null) {
        break missingId;
      }

      id = R.id.appointment_container_1;
      ConstraintLayout appointmentContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (appointmentContainer1 == null) {
        break missingId;
      }

      id = R.id.appointment_container_2;
      ConstraintLayout appointmentContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (appointmentContainer2 == null) {
        break missingId;
      }

      id = R.id.appointment_date_1;
      TextView appointmentDate1 = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate1 == null) {
        break missingId;
      }

      id = R.id.appointment_date_2;
      TextView appointmentDate2 = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate2 == null) {
        break missingId;
      }

      id = R.id.available_appointments_card;
      MaterialCardView availableAppointmentsCard = ViewBindings.findChildViewById(rootView, id);
      if (availableAppointmentsCard == null) {
        break missingId;
      }

      id = R.id.available_appointments_container;
      ConstraintLayout availableAppointmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableAppointmentsContainer == null) {
        break missingId;
      }

      id = R.id.available_appointments_intro;
      TextView availableAppointmentsIntro = ViewBindings.findChildViewById(rootView, id);
      if (availableAppointmentsIntro == null) {
        break missingId;
      }

      id = R.id.available_appointments_title;
      TextView availableAppointmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableAppointmentsTitle == null) {
        break missingId;
      }

      id = R.id.become_partner;
      TextView becomePartner = ViewBindings.findChildViewById(rootView, id);
      if (becomePartner == null) {
        break missingId;
      }

      id = R.id.become_partner_intro;
      TextView becomePartnerIntro = ViewBindings.findChildViewById(rootView, id);
      if (becomePartnerIntro == null) {
        break missingId;
      }

      id = R.id.book_btn_1;
      Button bookBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn1 == null) {
        break missingId;
      }

      id = R.id.book_btn_2;
      Button bookBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn2 == null) {
        break missingId;
      }

      id = R.id.bottom_anchor_barrier;
      // A Barrier is found like any other view: ConstraintLayout helpers are View subclasses with
      // ids, so they sit in the same tree and are searched the same way.
      Barrier bottomAnchorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnchorBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_appointment1_anchor_barrier;
      Barrier bottomAppointment1AnchorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppointment1AnchorBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_appointment2_anchor_barrier;
      Barrier bottomAppointment2AnchorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppointment2AnchorBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.champion_donate_with_team_card;
      MaterialCardView championDonateWithTeamCard = ViewBindings.findChildViewById(rootView, id);
      if (championDonateWithTeamCard == null) {
        break missingId;
      }

      id = R.id.champion_join_suggestion_message;
      TextView championJoinSuggestionMessage = ViewBindings.findChildViewById(rootView, id);
      if (championJoinSuggestionMessage == null) {
        break missingId;
      }

      id = R.id.champion_tools_container;
      ConstraintLayout championToolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (championToolsContainer == null) {
        break missingId;
      }

      id = R.id.champion_tools_subtitle;
      TextView championToolsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (championToolsSubtitle == null) {
        break missingId;
      }

      id = R.id.champions_tools_img;
      ImageView championsToolsImg = ViewBindings.findChildViewById(rootView, id);
      if (championsToolsImg == null) {
        break missingId;
      }

      id = R.id.clinic_name_1;
      TextView clinicName1 = ViewBindings.findChildViewById(rootView, id);
      if (clinicName1 == null) {
        break missingId;
      }

      id = R.id.clinic_name_2;
      TextView clinicName2 = ViewBindings.findChildViewById(rootView, id);
      if (clinicName2 == null) {
        break missingId;
      }

      id = R.id.collection_type_1;
      TextView collectionType1 = ViewBindings.findChildViewById(rootView, id);
      if (collectionType1 == null) {
        break missingId;
      }

      id = R.id.collection_type_2;
      TextView collectionType2 = ViewBindings.findChildViewById(rootView, id);
      if (collectionType2 == null) {
        break missingId;
      }

      id = R.id.collection_type_colored_highlight_1;
      View collectionTypeColoredHighlight1 = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeColoredHighlight1 == null) {
        break missingId;
      }

      id = R.id.collection_type_colored_highlight_2;
      View collectionTypeColoredHighlight2 = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeColoredHighlight2 == null) {
        break missingId;
      }

      id = R.id.collection_type_icon_1;
      ImageView collectionTypeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeIcon1 == null) {
        break missingId;
      }

      id = R.id.collection_type_icon_2;
      ImageView collectionTypeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeIcon2 == null) {
        break missingId;
      }

      id = R.id.current_donation_total_container;
      ConstraintLayout currentDonationTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentDonationTotalContainer == null) {
        break missingId;
      }

      // The local type is ImageView, so a Button or other non-ImageView under this id would fail
      // the cast rather than produce a null.
      id = R.id.donate_with_team_dismiss_button;
      ImageView donateWithTeamDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (donateWithTeamDismissButton == null) {
        break missingId;
      }

      id = R.id.donate_with_team_title;
      TextView donateWithTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (donateWithTeamTitle == null) {
        break missingId;
      }

      id = R.id.donation_progress_bar;
      ProgressBar donationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (donationProgressBar == null) {
        break missingId;
      }

      id = R.id.donation_value_separator;
      View donationValueSeparator = ViewBindings.findChildViewById(rootView, id);
      if (donationValueSeparator == null) {
        break missingId;
      }

      id = R.id.donations_pledged;
      TextView donationsPledged = ViewBindings.findChildViewById(rootView, id);
      if (donationsPledged == null) {
        break missingId;
      }

      id = R.id.error_loading_available_appointments;
      TextView errorLoadingAvailableAppointments = ViewBindings.findChildViewById(rootView, id);
      if (errorLoadingAvailableAppointments == null) {
        break missingId;
      }

      id = R.id.error_loading_my_appointments;
      TextView errorLoadingMyAppointments = ViewBindings.findChildViewById(rootView, id);
      if (errorLoadingMyAppointments == null) {
        break missingId;
      }

      id = R.id.error_loading_profile;
      TextView errorLoadingProfile = ViewBindings.findChildViewById(rootView, id);
      if (errorLoadingProfile == null) {
        break missingId;
      }

      id = R.id.event_hours_1;
      TextView eventHours1 = ViewBindings.findChildViewById(rootView, id);
      if (eventHours1 == null) {
        break missingId;
      }

      id = R.id.event_hours_2;
      TextView eventHours2 = ViewBindings.findChildViewById(rootView, id);
      if (eventHours2 == null) {
        break missingId;
      }

      id = R.id.find_local_button;
      Button findLocalButton = ViewBindings.findChildViewById(rootView, id);
      if (findLocalButton == null) {
        break missingId;
      }

      id = R.id.find_local_team_card;
      MaterialCardView findLocalTeamCard = ViewBindings.findChildViewById(rootView, id);
      if (findLocalTeamCard == null) {
        break missingId;
      }

      id = R.id.full_container;
      // Containers are searched for like leaves; since the search covers the whole subtree, how
      // deeply a view is nested does not change whether its id is found.
      LinearLayout fullContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.inactive_suffix;
      TextView inactiveSuffix = ViewBindings.findChildViewById(rootView, id);
      if (inactiveSuffix == null) {
        break missingId;
      }

      id = R.id.invite_img;
      ImageView inviteImg = ViewBindings.findChildViewById(rootView, id);
      if (inviteImg == null) {
        break missingId;
      }

      id = R.id.invite_subtitle;
      TextView inviteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteSubtitle == null) {
        break missingId;
      }

      id = R.id.invite_to_join_container;
      ConstraintLayout inviteToJoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteToJoinContainer == null) {
        break missingId;
      }

      id = R.id.join_an_org;
      Button joinAnOrg = ViewBindings.findChildViewById(rootView, id);
      if (joinAnOrg == null) {
        break missingId;
      }

      id = R.id.join_as_a_member_button;
      Button joinAsAMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (joinAsAMemberButton == null) {
        break missingId;
      }

      id = R.id.learn_more;
      Button learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.link_a_donor_account_button;
      Button linkADonorAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (linkADonorAccountButton == null) {
        break missingId;
      }

      // The only lookup whose id constant is camelCase; the constant mirrors the id spelling
      // declared in the layout, so renaming that id there changes the constant this line refers
      // to.
      id = R.id.loadingAvailableAppointmentsSpinner;
      ProgressBar loadingAvailableAppointmentsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingAvailableAppointmentsSpinner == null) {
        break missingId;
      }

      id = R.id.loading_my_appointments_spinner;
      ProgressBar loadingMyAppointmentsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingMyAppointmentsSpinner == null) {
        break missingId;
      }

      id = R.id.loading_profile_champion_spinner;
      ProgressBar loadingProfileChampionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingProfileChampionSpinner == null) {
        break missingId;
      }

      id = R.id.loading_profile_spinner;
      ProgressBar loadingProfileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingProfileSpinner == null) {
        break missingId;
      }

      id = R.id.loading_team_donations_data_spinner;
      ProgressBar loadingTeamDonationsDataSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingTeamDonationsDataSpinner == null) {
        break missingId;
      }

      id = R.id.logo_name_barrier;
      Barrier logoNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (logoNameBarrier == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.menu_items_container_row;
      // If two views below the root shared one id, the search returns the first met in child
      // order, depth first, so ids must be unique within the tree for each field to get the
      // intended view.
      ConstraintLayout menuItemsContainerRow = ViewBindings.findChildViewById(rootView, id);
      if (menuItemsContainerRow == null) {
        break missingId;
      }

      id = R.id.my_appointment_address;
      TextView myAppointmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (myAppointmentAddress == null) {
        break missingId;
      }

      id = R.id.my_appointment_clinic_name;
      TextView myAppointmentClinicName = ViewBindings.findChildViewById(rootView, id);
      if (myAppointmentClinicName == null) {
        break missingId;
      }

      id = R.id.my_appointment_collection_type;
      TextView myAppointmentCollectionType = ViewBindings.findChildViewById(rootView, id);
      if (myAppointmentCollectionType == null) {
        break missingId;
      }

      id = R.id.my_appointment_date;
      TextView myAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (myAppointmentDate == null) {
        break missingId;
      }

      id = R.id.my_appointment_group;
      ConstraintLayout myAppointmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (myAppointmentGroup == null) {
        break missingId;
      }

      id = R.id.my_appointment_intro;
      TextView myAppointmentIntro = ViewBindings.findChildViewById(rootView, id);
      if (myAppointmentIntro == null) {
        break missingId;
      }

      id = R.id.my_appointments_container;
      ConstraintLayout myAppointmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myAppointmentsContainer == null) {
        break missingId;
      }

      id = R.id.national_org_title;
      TextView nationalOrgTitle = ViewBindings.findChildViewById(rootView, id);
      if (nationalOrgTitle == null) {
        break missingId;
      }

      id = R.id.national_tag;
      TextView nationalTag = ViewBindings.findChildViewById(rootView, id);
      if (nationalTag == null) {
        break missingId;
      }

      id = R.id.new_to_pfl;
      TextView newToPfl = ViewBindings.findChildViewById(rootView, id);
      if (newToPfl == null) {
        break missingId;
      }

      id = R.id.no_organization_container;
      ConstraintLayout noOrganizationContainer = ViewBindings.findChildViewById(rootView, id);
      if (noOrganizationContainer == null) {
        break missingId;
      }

      id = R.id.no_team_stats_message;
      TextView noTeamStatsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noTeamStatsMessage == null) {
        break missingId;
      }

      id = R.id.not_bookable_reason_text_1;
      TextView notBookableReasonText1 = ViewBindings.findChildViewById(rootView, id);
      if (notBookableReasonText1 == null) {
        break missingId;
      }

      id = R.id.not_bookable_reason_text_2;
      TextView notBookableReasonText2 = ViewBindings.findChildViewById(rootView, id);
      if (notBookableReasonText2 == null) {
        break missingId;
      }

      id = R.id.num_donor_donations;
      TextView numDonorDonations = ViewBindings.findChildViewById(rootView, id);
      if (numDonorDonations == null) {
        break missingId;
      }

      id = R.id.num_of_team_members_container;
      ConstraintLayout numOfTeamMembersContainer = ViewBindings.findChildViewById(rootView, id);
      if (numOfTeamMembersContainer == null) {
        break missingId;
      }

      id = R.id.num_of_your_donations_container;
      ConstraintLayout numOfYourDonationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (numOfYourDonationsContainer == null) {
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

      id = R.id.org_inactive_goto_details_button;
      Button orgInactiveGotoDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (orgInactiveGotoDetailsButton == null) {
        break missingId;
      }

      id = R.id.org_inactive_message;
      TextView orgInactiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (orgInactiveMessage == null) {
        break missingId;
      }

      id = R.id.org_inactive_title;
      TextView orgInactiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (orgInactiveTitle == null) {
        break missingId;
      }

      id = R.id.organization_header_barrier;
      Barrier organizationHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (organizationHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.organization_header_container;
      ConstraintLayout organizationHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (organizationHeaderContainer == null) {
        break missingId;
      }

      id = R.id.organization_inactive_card;
      MaterialCardView organizationInactiveCard = ViewBindings.findChildViewById(rootView, id);
      if (organizationInactiveCard == null) {
        break missingId;
      }

      id = R.id.organization_member_details_container;
      ConstraintLayout organizationMemberDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (organizationMemberDetailsContainer == null) {
        break missingId;
      }

      id = R.id.pfl_appt_collection_type_icon;
      ImageView pflApptCollectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pflApptCollectionTypeIcon == null) {
        break missingId;
      }

      id = R.id.pfl_intro_blurb;
      TextView pflIntroBlurb = ViewBindings.findChildViewById(rootView, id);
      if (pflIntroBlurb == null) {
        break missingId;
      }

      id = R.id.pfl_org_logo;
      // pfl_org_logo and pfl_org_logo_side are distinct ids looked up separately; both views must
      // be present for bind to succeed.
      ShapeableImageView pflOrgLogo = ViewBindings.findChildViewById(rootView, id);
      if (pflOrgLogo == null) {
        break missingId;
      }

      id = R.id.pfl_org_logo_side;
      ShapeableImageView pflOrgLogoSide = ViewBindings.findChildViewById(rootView, id);
      if (pflOrgLogoSide == null) {
        break missingId;
      }

      id = R.id.pfl_org_name;
      TextView pflOrgName = ViewBindings.findChildViewById(rootView, id);
      if (pflOrgName == null) {
        break missingId;
      }

      id = R.id.pfl_org_name_side;
      TextView pflOrgNameSide = ViewBindings.findChildViewById(rootView, id);
      if (pflOrgNameSide == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, which throws ClassCastException if rootView is of
      // any other class. Lookups run in alphabetical order of field names, and this cast sits in
      // that order, so a wrong root type surfaces only after every id from address_1 to
      // pfl_org_name_side was found.
      SwipeRefreshLayout pflSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.ready_to_join;
      TextView readyToJoin = ViewBindings.findChildViewById(rootView, id);
      if (readyToJoin == null) {
        break missingId;
      }

      id = R.id.register_an_org;
      Button registerAnOrg = ViewBindings.findChildViewById(rootView, id);
      if (registerAnOrg == null) {
        break missingId;
      }

      id = R.id.register_as_donor_button;
      Button registerAsDonorButton = ViewBindings.findChildViewById(rootView, id);
      if (registerAsDonorButton == null) {
        break missingId;
      }

      id = R.id.reschedule_button;
      Button rescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleButton == null) {
        break missingId;
      }

      id = R.id.reserved;
      TextView reserved = ViewBindings.findChildViewById(rootView, id);
      if (reserved == null) {
        break missingId;
      }

      id = R.id.reserved_2;
      TextView reserved2 = ViewBindings.findChildViewById(rootView, id);
      if (reserved2 == null) {
        break missingId;
      }

      id = R.id.reserved_count_1;
      TextView reservedCount1 = ViewBindings.findChildViewById(rootView, id);
      if (reservedCount1 == null) {
        break missingId;
      }

      id = R.id.reserved_count_2;
      TextView reservedCount2 = ViewBindings.findChildViewById(rootView, id);
      if (reservedCount2 == null) {
        break missingId;
      }

      id = R.id.share_team_donations;
      // Another ImageView-typed field; like donate_with_team_dismiss_button it is matched by id
      // and class only, with no listener attached here.
      ImageView shareTeamDonations = ViewBindings.findChildViewById(rootView, id);
      if (shareTeamDonations == null) {
        break missingId;
      }

      id = R.id.show_more_available_appointments;
      Button showMoreAvailableAppointments = ViewBindings.findChildViewById(rootView, id);
      if (showMoreAvailableAppointments == null) {
        break missingId;
      }

      id = R.id.show_more_my_appointments;
      Button showMoreMyAppointments = ViewBindings.findChildViewById(rootView, id);
      if (showMoreMyAppointments == null) {
        break missingId;
      }

      id = R.id.team_details_container;
      ConstraintLayout teamDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsContainer == null) {
        break missingId;
      }

      id = R.id.team_details_img;
      ImageView teamDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsImg == null) {
        break missingId;
      }

      id = R.id.team_details_subtitle;
      TextView teamDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.team_donations_card;
      MaterialCardView teamDonationsCard = ViewBindings.findChildViewById(rootView, id);
      if (teamDonationsCard == null) {
        break missingId;
      }

      id = R.id.team_donations_data_group;
      // The Group helper is found by its own id, which is separate from the ids of the views it
      // references; those referenced views are bound through their own fields.
      Group teamDonationsDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamDonationsDataGroup == null) {
        break missingId;
      }

      id = R.id.team_donations_group;
      ConstraintLayout teamDonationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamDonationsGroup == null) {
        break missingId;
      }

      id = R.id.team_donations_text;
      TextView teamDonationsText = ViewBindings.findChildViewById(rootView, id);
      if (teamDonationsText == null) {
        break missingId;
      }

      id = R.id.team_donations_title;
      TextView teamDonationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamDonationsTitle == null) {
        break missingId;
      }

      id = R.id.team_members_text;
      TextView teamMembersText = ViewBindings.findChildViewById(rootView, id);
      if (teamMembersText == null) {
        break missingId;
      }

      id = R.id.this_is_national_org_message;
      TextView thisIsNationalOrgMessage = ViewBindings.findChildViewById(rootView, id);
      if (thisIsNationalOrgMessage == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.welcome_to_pfl;
      // Among the last lookups; each follows the same set-id, search, break-on-null pattern, so
      // adding a new view means adding one such step and one matching constructor argument.
      TextView welcomeToPfl = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToPfl == null) {
        break missingId;
      }

      id = R.id.your_donations_text;
      TextView yourDonationsText = ViewBindings.findChildViewById(rootView, id);
      if (yourDonationsText == null) {
        break missingId;
      }

      id = R.id.your_team_appointments_card;
      MaterialCardView yourTeamAppointmentsCard = ViewBindings.findChildViewById(rootView, id);
      if (yourTeamAppointmentsCard == null) {
        break missingId;
      }

      id = R.id.your_team_appointments_title;
      // Last lookup; reaching the return below means every earlier check passed.
      TextView yourTeamAppointmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourTeamAppointmentsTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument; since pflSwipeRefreshLayout came
      // from the same object, both fields end up as one instance. The argument order must match
      // the constructor signature exactly.
      return new FragmentPflHomeBinding((SwipeRefreshLayout) rootView, address1, address2,
          appointment1BottomSpacer, appointment2BottomSpacer,
          appointmentCollectionColoredHighlight, appointmentContainer1, appointmentContainer2,
          appointmentDate1, appointmentDate2, availableAppointmentsCard,
          availableAppointmentsContainer, availableAppointmentsIntro, availableAppointmentsTitle,
          becomePartner, becomePartnerIntro, bookBtn1, bookBtn2, bottomAnchorBarrier,
          bottomAppointment1AnchorBarrier, bottomAppointment2AnchorBarrier, bottomSpacer,
          cancelButton, championDonateWithTeamCard, championJoinSuggestionMessage,
          championToolsContainer, championToolsSubtitle, championsToolsImg, clinicName1,
          clinicName2, collectionType1, collectionType2, collectionTypeColoredHighlight1,
          collectionTypeColoredHighlight2, collectionTypeIcon1, collectionTypeIcon2,
          currentDonationTotalContainer, donateWithTeamDismissButton, donateWithTeamTitle,
          donationProgressBar, donationValueSeparator, donationsPledged,
          errorLoadingAvailableAppointments, errorLoadingMyAppointments, errorLoadingProfile,
          eventHours1, eventHours2, findLocalButton, findLocalTeamCard, fullContainer,
          inactiveSuffix, inviteImg, inviteSubtitle, inviteToJoinContainer, joinAnOrg,
          joinAsAMemberButton, learnMore, linkADonorAccountButton,
          loadingAvailableAppointmentsSpinner, loadingMyAppointmentsSpinner,
          loadingProfileChampionSpinner, loadingProfileSpinner, loadingTeamDonationsDataSpinner,
          logoNameBarrier, mainContainer, mainScrollView, menuItemsContainerRow,
          myAppointmentAddress, myAppointmentClinicName, myAppointmentCollectionType,
          myAppointmentDate, myAppointmentGroup, myAppointmentIntro, myAppointmentsContainer,
          nationalOrgTitle, nationalTag, newToPfl, noOrganizationContainer, noTeamStatsMessage,
          notBookableReasonText1, notBookableReasonText2, numDonorDonations,
          numOfTeamMembersContainer, numOfYourDonationsContainer, numTeamMembers,
          numTotalDonations, orgInactiveGotoDetailsButton, orgInactiveMessage, orgInactiveTitle,
          organizationHeaderBarrier, organizationHeaderContainer, organizationInactiveCard,
          organizationMemberDetailsContainer, pflApptCollectionTypeIcon, pflIntroBlurb,
          pflOrgLogo, pflOrgLogoSide, pflOrgName, pflOrgNameSide, pflSwipeRefreshLayout,
          readyToJoin, registerAnOrg, registerAsDonorButton, rescheduleButton, reserved,
          reserved2, reservedCount1, reservedCount2, shareTeamDonations,
          showMoreAvailableAppointments, showMoreMyAppointments, teamDetailsContainer,
          teamDetailsImg, teamDetailsSubtitle, teamDonationsCard, teamDonationsDataGroup,
          teamDonationsGroup, teamDonationsText, teamDonationsTitle, teamMembersText,
          thisIsNationalOrgMessage, topSeparator, welcomeToPfl, yourDonationsText,
          yourTeamAppointmentsCard, yourTeamAppointmentsTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so for address_1 the message ends in id/address_1 rather than
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field; code that wants to
    // recover from a layout lacking one of these views must catch this exception around inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
