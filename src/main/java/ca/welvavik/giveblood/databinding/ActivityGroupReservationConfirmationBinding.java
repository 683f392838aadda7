/*
 * Binds the group reservation confirmation screen, exposing twenty-nine views as public final
 * fields plus the nested toolbar binding. The inflate overloads build the tree from the layout and
 * hand it to bind. Bind finds every required view under the root in a fixed order, binds the
 * toolbar through ToolbarBinding and only then calls the private constructor. A single absent id
 * aborts the whole bind with an exception, so callers never receive a partly filled binding.
 * Nothing changes after construction; the views themselves stay part of the tree returned by
 * getRoot.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class ActivityGroupReservationConfirmationBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is the only private field and is reachable through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is non-null because bind returns only after every lookup succeeded. Its
   * declared type is what the layout must provide at that id, or a subclass of it.
   */
  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentHeaderLabel;

  @NonNull
  public final ImageView appointmentIcon;

  @NonNull
  public final ConstraintLayout appointmentListContainer;

  @NonNull
  public final ConstraintLayout appointmentListRow;

  @NonNull
  public final TextView appointmentReleaseMessage;

  @NonNull
  public final ConstraintLayout buttonRow;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView clinicAddress;

  @NonNull
  public final TextView clinicHours;

  @NonNull
  public final TextView clinicHoursLabel;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final ImageView collectionTypeIcon;

  @NonNull
  public final ConstraintLayout collectionTypeRow;

  @NonNull
  public final TextView collectionTypeText;

  @NonNull
  public final TextView collectionTypeValue;

  @NonNull
  public final Button confirmationButton;

  @NonNull
  public final ConstraintLayout confirmationDetailsContainer;

  /**
   * A NestedScrollView, while teamInfoScrollContainer below is a framework ScrollView. Neither
   * class extends the other, so swapping the widgets in the layout makes the casts in bind throw.
   */
  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final ConstraintLayout dateLayout;

  /**
   * Declared as plain View, so any widget class at grey_spacer satisfies its lookup. The other
   * fields need their exact class or a subclass.
   */
  @NonNull
  public final View greySpacer;

  @NonNull
  public final TextView lifebusDescription;

  @NonNull
  public final ImageView lifebusIcon;

  @NonNull
  public final TextView lifebusLabel;

  @NonNull
  public final ConstraintLayout lifebusRow;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ConstraintLayout locationLayout;

  /**
   * Typed as the Material Components switch, so the layout must use that class or a subclass at
   * request_lifebus_switch. A framework Switch there would fail the cast in bind.
   */
  @NonNull
  public final MaterialSwitch requestLifebusSwitch;

  @NonNull
  public final ScrollView teamInfoScrollContainer;

  /**
   * Holds a binding, not a view. Bind wraps the view found at toolbar_layout with
   * ToolbarBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private and called only from bind, after every argument has been found. The parameter order
   * matches the field order and the call in bind, so adding a view means editing the field, this
   * signature and that call together.
   */
  private ActivityGroupReservationConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TextView appointmentHeaderLabel,
      @NonNull ImageView appointmentIcon, @NonNull ConstraintLayout appointmentListContainer,
      @NonNull ConstraintLayout appointmentListRow, @NonNull TextView appointmentReleaseMessage,
      @NonNull ConstraintLayout buttonRow, @NonNull ImageView calendarIcon,
      @NonNull TextView clinicAddress, @NonNull TextView clinicHours,
      @NonNull TextView clinicHoursLabel, @NonNull TextView clinicName,
      @NonNull ImageView collectionTypeIcon, @NonNull ConstraintLayout collectionTypeRow,
      @NonNull TextView collectionTypeText, @NonNull TextView collectionTypeValue,
      @NonNull Button confirmationButton,
      @NonNull ConstraintLayout confirmationDetailsContainer,
      @NonNull NestedScrollView contentLayout, @NonNull ConstraintLayout dateLayout,
      @NonNull View greySpacer, @NonNull TextView lifebusDescription,
      @NonNull ImageView lifebusIcon, @NonNull TextView lifebusLabel,
      @NonNull ConstraintLayout lifebusRow, @NonNull ImageView locationIcon,
      @NonNull ConstraintLayout locationLayout, @NonNull MaterialSwitch requestLifebusSwitch,
      @NonNull ScrollView teamInfoScrollContainer, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentHeaderLabel = appointmentHeaderLabel;
    this.appointmentIcon = appointmentIcon;
    this.appointmentListContainer = appointmentListContainer;
    this.appointmentListRow = appointmentListRow;
    this.appointmentReleaseMessage = appointmentReleaseMessage;
    this.buttonRow = buttonRow;
    this.calendarIcon = calendarIcon;
    this.clinicAddress = clinicAddress;
    this.clinicHours = clinicHours;
    this.clinicHoursLabel = clinicHoursLabel;
    this.clinicName = clinicName;
    this.collectionTypeIcon = collectionTypeIcon;
    this.collectionTypeRow = collectionTypeRow;
    this.collectionTypeText = collectionTypeText;
    this.collectionTypeValue = collectionTypeValue;
    this.confirmationButton = confirmationButton;
    this.confirmationDetailsContainer = confirmationDetailsContainer;
    this.contentLayout = contentLayout;
    this.dateLayout = dateLayout;
    this.greySpacer = greySpacer;
    this.lifebusDescription = lifebusDescription;
    this.lifebusIcon = lifebusIcon;
    this.lifebusLabel = lifebusLabel;
    this.lifebusRow = lifebusRow;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.requestLifebusSwitch = requestLifebusSwitch;
    this.teamInfoScrollContainer = teamInfoScrollContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Meets the ViewBinding contract with the narrower CoordinatorLayout return type and returns
    // the same root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityGroupReservationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupReservationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards by hand, so parent only supplies
    // layout params. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_group_reservation_confirmation, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if an id is missing, the inflated tree stays in
      // parent even though bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupReservationConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The thirty lookups run in field order and stop at the first absent id. For example, if
    // appointment_date and appointment_header_label are found but appointment_icon is not, id
    // holds R.id.appointment_icon at the break, and that name goes into the exception.
    missingId: {
      id = R.id.appointment_date;
      // findChildViewById searches the descendants of rootView for the id. Assigning the result to
      // TextView casts it, so a view of another class at this id throws ClassCastException rather
      // than breaking out.
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointment_header_label;
      TextView appointmentHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentHeaderLabel == null) {
        break missingId;
      }

      id = R.id.appointment_icon;
      ImageView appointmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentIcon == null) {
        break missingId;
      }

      id = R.id.appointment_list_container;
      // Containers and rows are matched as ConstraintLayout in the same way. If the layout changes
      // one of them to another ViewGroup, the field type here must change with it.
      ConstraintLayout appointmentListContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListContainer == null) {
        break missingId;
      }

      id = R.id.appointment_list_row;
      ConstraintLayout appointmentListRow = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListRow == null) {
        break missingId;
      }

      id = R.id.appointment_release_message;
      TextView appointmentReleaseMessage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentReleaseMessage == null) {
        break missingId;
      }

      id = R.id.button_row;
      ConstraintLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.clinic_address;
      TextView clinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (clinicAddress == null) {
        break missingId;
      }

      id = R.id.clinic_hours;
      TextView clinicHours = ViewBindings.findChildViewById(rootView, id);
      if (clinicHours == null) {
        break missingId;
      }

      id = R.id.clinic_hours_label;
      TextView clinicHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (clinicHoursLabel == null) {
        break missingId;
      }

      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.collection_type_icon;
      ImageView collectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeIcon == null) {
        break missingId;
      }

      id = R.id.collection_type_row;
      ConstraintLayout collectionTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeRow == null) {
        break missingId;
      }

      id = R.id.collection_type_text;
      TextView collectionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeText == null) {
        break missingId;
      }

      id = R.id.collection_type_value;
      TextView collectionTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeValue == null) {
        break missingId;
      }

      id = R.id.confirmation_button;
      Button confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.confirmation_details_container;
      ConstraintLayout confirmationDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDetailsContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.grey_spacer;
      // Any View class passes here, so only the id's absence can stop this step.
      View greySpacer = ViewBindings.findChildViewById(rootView, id);
      if (greySpacer == null) {
        break missingId;
      }

      id = R.id.lifebus_description;
      TextView lifebusDescription = ViewBindings.findChildViewById(rootView, id);
      if (lifebusDescription == null) {
        break missingId;
      }

      id = R.id.lifebus_icon;
      ImageView lifebusIcon = ViewBindings.findChildViewById(rootView, id);
      if (lifebusIcon == null) {
        break missingId;
      }

      id = R.id.lifebus_label;
      TextView lifebusLabel = ViewBindings.findChildViewById(rootView, id);
      if (lifebusLabel == null) {
        break missingId;
      }

      id = R.id.lifebus_row;
      ConstraintLayout lifebusRow = ViewBindings.findChildViewById(rootView, id);
      if (lifebusRow == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_layout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.request_lifebus_switch;
      MaterialSwitch requestLifebusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (requestLifebusSwitch == null) {
        break missingId;
      }

      id = R.id.team_info_scroll_container;
      ScrollView teamInfoScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoScrollContainer == null) {
        break missingId;
      }

      // Looked up last, as a plain View, and handed to ToolbarBinding.bind only after the null
      // check. The nested binding, not the view, is what the constructor stores.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast assumes the layout's top element is a CoordinatorLayout. Any other root throws
      // ClassCastException here, even after every lookup succeeded.
      return new ActivityGroupReservationConfirmationBinding((CoordinatorLayout) rootView,
          appointmentDate, appointmentHeaderLabel, appointmentIcon, appointmentListContainer,
          appointmentListRow, appointmentReleaseMessage, buttonRow, calendarIcon, clinicAddress,
          clinicHours, clinicHoursLabel, clinicName, collectionTypeIcon, collectionTypeRow,
          collectionTypeText, collectionTypeValue, confirmationButton, confirmationDetailsContainer,
          contentLayout, dateLayout, greySpacer, lifebusDescription, lifebusIcon, lifebusLabel,
          lifebusRow, locationIcon, locationLayout, requestLifebusSwitch, teamInfoScrollContainer,
          binding_toolbarLayout);
    }
    // Gives the full name, such as ca.welvavik.giveblood:id/clinic_name, so the message shows which
    // layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so bind and both inflate overloads need no
    // throws clause, and callers never get a null binding to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
