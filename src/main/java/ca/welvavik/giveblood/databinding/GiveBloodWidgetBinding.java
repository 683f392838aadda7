/*
 * Gives typed access to the views of the give_blood_widget layout. Either inflate method builds
 * that layout and hands its root to bind, and bind can also be called on a root that was inflated
 * elsewhere. bind looks up each required child by id in a fixed order and calls the private
 * constructor only after all of them are found, so a constructed binding holds a non-null
 * reference in each field. If the layout lacks an id, bind throws a NullPointerException naming
 * the first missing id. Each call builds a new, independent binding with no shared state.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class GiveBloodWidgetBinding implements ViewBinding {
  /**
   * The view that was passed to bind, exposed only through getRoot. It is the same object as the
   * public background field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final and set once by the constructor. All except background
   * come from an id lookup under the root in bind, so none of them is null in a constructed
   * binding.
   */
  @NonNull
  public final LinearLayout allButtonsContainer;

  @NonNull
  public final RelativeLayout appWidgetAppointmentInfoContainer;

  @NonNull
  public final ImageView appWidgetCbsLogo;

  @NonNull
  public final TextView appWidgetClinicAddress;

  @NonNull
  public final TextView appWidgetDateTime;

  @NonNull
  public final TextView appWidgetEligibilityHeaderText;

  @NonNull
  public final RelativeLayout appWidgetEligibilityInfoContainer;

  @NonNull
  public final TextView appWidgetHeaderText;

  @NonNull
  public final TextView appWidgetNotLoggedInText;

  @NonNull
  public final TextView appWidgetPlasmaEligibilityDate;

  @NonNull
  public final TextView appWidgetPlasmaHeader;

  @NonNull
  public final ImageView appWidgetTeamIcon;

  @NonNull
  public final TextView appWidgetWholeBloodEligibilityDate;

  @NonNull
  public final TextView appWidgetWholeBloodHeader;

  /**
   * Not looked up by id: bind stores the root itself here, so background and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView donationText;

  @NonNull
  public final ImageView donationsButton;

  @NonNull
  public final LinearLayout donationsButtonContainer;

  @NonNull
  public final ImageView donorCardButton;

  @NonNull
  public final LinearLayout donorCardButtonContainer;

  @NonNull
  public final TextView firstSpacer;

  @NonNull
  public final LinearLayout headerButtonSeparator;

  @NonNull
  public final ImageView hollowDrop;

  @NonNull
  public final ImageView myNotesButton;

  @NonNull
  public final LinearLayout myNotesButtonContainer;

  @NonNull
  public final LinearLayout notLoggedInContainer;

  @NonNull
  public final TextView numOfDonations;

  @NonNull
  public final RelativeLayout permDeferredContainer;

  @NonNull
  public final TextView secondSpacer;

  @NonNull
  public final TextView section1;

  @NonNull
  public final TextView section2;

  @NonNull
  public final TextView section3;

  @NonNull
  public final TextView section4;

  /**
   * Private, so bind is the only way to create an instance. It stores the arguments without
   * checking them and relies on bind having already rejected any failed lookup. Many neighbouring
   * parameters share a type, so swapping two arguments in the call from bind would still compile
   * but bind the wrong views.
   */
  private GiveBloodWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allButtonsContainer,
      @NonNull RelativeLayout appWidgetAppointmentInfoContainer,
      @NonNull ImageView appWidgetCbsLogo, @NonNull TextView appWidgetClinicAddress,
      @NonNull TextView appWidgetDateTime, @NonNull TextView appWidgetEligibilityHeaderText,
      @NonNull RelativeLayout appWidgetEligibilityInfoContainer,
      @NonNull TextView appWidgetHeaderText, @NonNull TextView appWidgetNotLoggedInText,
      @NonNull TextView appWidgetPlasmaEligibilityDate, @NonNull TextView appWidgetPlasmaHeader,
      @NonNull ImageView appWidgetTeamIcon,
      @NonNull TextView appWidgetWholeBloodEligibilityDate,
      @NonNull TextView appWidgetWholeBloodHeader, @NonNull LinearLayout background,
      @NonNull TextView donationText, @NonNull ImageView donationsButton,
      @NonNull LinearLayout donationsButtonContainer, @NonNull ImageView donorCardButton,
      @NonNull LinearLayout donorCardButtonContainer, @NonNull TextView firstSpacer,
      @NonNull LinearLayout headerButtonSeparator, @NonNull ImageView hollowDrop,
      @NonNull ImageView myNotesButton, @NonNull LinearLayout myNotesButtonContainer,
      @NonNull LinearLayout notLoggedInContainer, @NonNull TextView numOfDonations,
      @NonNull RelativeLayout permDeferredContainer, @NonNull TextView secondSpacer,
      @NonNull TextView section1, @NonNull TextView section2, @NonNull TextView section3,
      @NonNull TextView section4) {
    this.rootView = rootView;
    this.allButtonsContainer = allButtonsContainer;
    this.appWidgetAppointmentInfoContainer = appWidgetAppointmentInfoContainer;
    this.appWidgetCbsLogo = appWidgetCbsLogo;
    this.appWidgetClinicAddress = appWidgetClinicAddress;
    this.appWidgetDateTime = appWidgetDateTime;
    this.appWidgetEligibilityHeaderText = appWidgetEligibilityHeaderText;
    this.appWidgetEligibilityInfoContainer = appWidgetEligibilityInfoContainer;
    this.appWidgetHeaderText = appWidgetHeaderText;
    this.appWidgetNotLoggedInText = appWidgetNotLoggedInText;
    this.appWidgetPlasmaEligibilityDate = appWidgetPlasmaEligibilityDate;
    this.appWidgetPlasmaHeader = appWidgetPlasmaHeader;
    this.appWidgetTeamIcon = appWidgetTeamIcon;
    this.appWidgetWholeBloodEligibilityDate = appWidgetWholeBloodEligibilityDate;
    this.appWidgetWholeBloodHeader = appWidgetWholeBloodHeader;
    this.background = background;
    this.donationText = donationText;
    this.donationsButton = donationsButton;
    this.donationsButtonContainer = donationsButtonContainer;
    this.donorCardButton = donorCardButton;
    this.donorCardButtonContainer = donorCardButtonContainer;
    this.firstSpacer = firstSpacer;
    this.headerButtonSeparator = headerButtonSeparator;
    this.hollowDrop = hollowDrop;
    this.myNotesButton = myNotesButton;
    this.myNotesButtonContainer = myNotesButtonContainer;
    this.notLoggedInContainer = notLoggedInContainer;
    this.numOfDonations = numOfDonations;
    this.permDeferredContainer = permDeferredContainer;
    this.secondSpacer = secondSpacer;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
  }

  /**
   * Returns the covariant LinearLayout type required by ViewBinding, so callers need no cast to
   * reach the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root is attached nowhere and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static GiveBloodWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root layout parameters that suit that parent. When
   * attachToParent is true, the root is then added by hand with addView, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static GiveBloodWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, and bind
    // needs that root for its lookups and for its cast to LinearLayout.
    View root = inflater.inflate(R.layout.give_blood_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required child exists under rootView and wraps them in a new binding.
   * rootView must be the root of a give_blood_widget layout. Because lookups run in the order
   * listed, when several ids are missing only the earliest one in that order is reported.
   */
  @NonNull
  public static GiveBloodWidgetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The block ends in a return, so the only way past it is a break. The code after the block
    // therefore runs just when a lookup came back null.
    missingId: {
      // ViewBindings.findChildViewById returns null rather than throwing when nothing under
      // rootView has this id. A view of a different class than the declared local fails the
      // implicit cast with ClassCastException.
      id = R.id.all_buttons_container;
      LinearLayout allButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (allButtonsContainer == null) {
        break missingId;
      }

      id = R.id.app_widget_appointment_info_container;
      RelativeLayout appWidgetAppointmentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetAppointmentInfoContainer == null) {
        break missingId;
      }

      id = R.id.app_widget_cbs_logo;
      ImageView appWidgetCbsLogo = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetCbsLogo == null) {
        break missingId;
      }

      id = R.id.app_widget_clinic_address;
      TextView appWidgetClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetClinicAddress == null) {
        break missingId;
      }

      id = R.id.app_widget_date_time;
      TextView appWidgetDateTime = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetDateTime == null) {
        break missingId;
      }

      id = R.id.app_widget_eligibility_header_text;
      TextView appWidgetEligibilityHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetEligibilityHeaderText == null) {
        break missingId;
      }

      id = R.id.app_widget_eligibility_info_container;
      RelativeLayout appWidgetEligibilityInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetEligibilityInfoContainer == null) {
        break missingId;
      }

      id = R.id.app_widget_header_text;
      TextView appWidgetHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetHeaderText == null) {
        break missingId;
      }

      id = R.id.app_widget_not_logged_in_text;
      TextView appWidgetNotLoggedInText = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetNotLoggedInText == null) {
        break missingId;
      }

      id = R.id.app_widget_plasma_eligibility_date;
      TextView appWidgetPlasmaEligibilityDate = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetPlasmaEligibilityDate == null) {
        break missingId;
      }

      id = R.id.app_widget_plasma_header;
      TextView appWidgetPlasmaHeader = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetPlasmaHeader == null) {
        break missingId;
      }

      id = R.id.app_widget_team_icon;
      ImageView appWidgetTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetTeamIcon == null) {
        break missingId;
      }

      id = R.id.app_widget_whole_blood_eligibility_date;
      TextView appWidgetWholeBloodEligibilityDate = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetWholeBloodEligibilityDate == null) {
        break missingId;
      }

      id = R.id.app_widget_whole_blood_header;
      TextView appWidgetWholeBloodHeader = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetWholeBloodHeader == null) {
        break missingId;
      }

      // The root doubles as the background view, so there is no lookup here and id keeps its
      // previous value. The cast throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.donation_text;
      TextView donationText = ViewBindings.findChildViewById(rootView, id);
      if (donationText == null) {
        break missingId;
      }

      id = R.id.donations_button;
      ImageView donationsButton = ViewBindings.findChildViewById(rootView, id);
      if (donationsButton == null) {
        break missingId;
      }

      id = R.id.donations_button_container;
      LinearLayout donationsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (donationsButtonContainer == null) {
        break missingId;
      }

      id = R.id.donor_card_button;
      ImageView donorCardButton = ViewBindings.findChildViewById(rootView, id);
      if (donorCardButton == null) {
        break missingId;
      }

      id = R.id.donor_card_button_container;
      LinearLayout donorCardButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (donorCardButtonContainer == null) {
        break missingId;
      }

      id = R.id.first_spacer;
      TextView firstSpacer = ViewBindings.findChildViewById(rootView, id);
      if (firstSpacer == null) {
        break missingId;
      }

      id = R.id.header_button_separator;
      LinearLayout headerButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonSeparator == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike its neighbours, and must match the layout's id
      // exactly or the lookup fails.
      id = R.id.hollowDrop;
      ImageView hollowDrop = ViewBindings.findChildViewById(rootView, id);
      if (hollowDrop == null) {
        break missingId;
      }

      id = R.id.my_notes_button;
      ImageView myNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (myNotesButton == null) {
        break missingId;
      }

      id = R.id.my_notes_button_container;
      LinearLayout myNotesButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (myNotesButtonContainer == null) {
        break missingId;
      }

      id = R.id.not_logged_in_container;
      LinearLayout notLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedInContainer == null) {
        break missingId;
      }

      id = R.id.num_of_donations;
      TextView numOfDonations = ViewBindings.findChildViewById(rootView, id);
      if (numOfDonations == null) {
        break missingId;
      }

      id = R.id.perm_deferred_container;
      RelativeLayout permDeferredContainer = ViewBindings.findChildViewById(rootView, id);
      if (permDeferredContainer == null) {
        break missingId;
      }

      id = R.id.second_spacer;
      TextView secondSpacer = ViewBindings.findChildViewById(rootView, id);
      if (secondSpacer == null) {
        break missingId;
      }

      // Example: if a layout has every earlier id but lacks section1, all the previous views are
      // found and discarded, id is set to R.id.section1, and the break below sends control to the
      // exception with that id.
      id = R.id.section1;
      TextView section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      TextView section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section3;
      TextView section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section4;
      TextView section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded, so each argument is non-null. The
      // argument order must match the constructor's parameter order.
      return new GiveBloodWidgetBinding((LinearLayout) rootView, allButtonsContainer,
          appWidgetAppointmentInfoContainer, appWidgetCbsLogo, appWidgetClinicAddress,
          appWidgetDateTime, appWidgetEligibilityHeaderText, appWidgetEligibilityInfoContainer,
          appWidgetHeaderText, appWidgetNotLoggedInText, appWidgetPlasmaEligibilityDate,
          appWidgetPlasmaHeader, appWidgetTeamIcon, appWidgetWholeBloodEligibilityDate,
          appWidgetWholeBloodHeader, background, donationText, donationsButton,
          donationsButtonContainer, donorCardButton, donorCardButtonContainer, firstSpacer,
          headerButtonSeparator, hollowDrop, myNotesButton, myNotesButtonContainer,
          notLoggedInContainer, numOfDonations, permDeferredContainer, secondSpacer, section1,
          section2, section3, section4);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the
    // package:id/entry form, so a missing section1 gives a message ending in id/section1.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view surfaces to callers as this NullPointerException, and no
    // binding is constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
