/*
 * Binds the group-appointment row, whose root is a LinearLayout, to its address, date, clinic and
 * collection-type texts, a collection-type icon, cancel and reschedule buttons and a highlight
 * view. inflate builds R.layout.my_group_appointment_list_row, attaches it when asked, and passes
 * the root to bind. bind looks up eight children by ID in a fixed order and reuses the root as
 * myGroupAppointmentContainer. It constructs the binding only when all eight are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class MyGroupAppointmentListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView collectionType;

  @NonNull
  public final ImageView collectionTypeIcon;

  /**
   * Same object as rootView and the value that getRoot() returns.
   */
  @NonNull
  public final LinearLayout myGroupAppointmentContainer;

  @NonNull
  public final Button rescheduleButton;

  /**
   * Typed as a plain View, so code that colours it uses View methods such as setBackgroundColor.
   */
  @NonNull
  public final View verticalColoredHighlight;

  /**
   * Private, so each instance comes from bind with every view either already null-checked or taken
   * from the root.
   */
  private MyGroupAppointmentListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView appointmentDate, @NonNull Button cancelButton,
      @NonNull TextView clinicName, @NonNull TextView collectionType,
      @NonNull ImageView collectionTypeIcon, @NonNull LinearLayout myGroupAppointmentContainer,
      @NonNull Button rescheduleButton, @NonNull View verticalColoredHighlight) {
    this.rootView = rootView;
    this.address = address;
    this.appointmentDate = appointmentDate;
    this.cancelButton = cancelButton;
    this.clinicName = clinicName;
    this.collectionType = collectionType;
    this.collectionTypeIcon = collectionTypeIcon;
    this.myGroupAppointmentContainer = myGroupAppointmentContainer;
    this.rescheduleButton = rescheduleButton;
    this.verticalColoredHighlight = verticalColoredHighlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGroupAppointmentListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGroupAppointmentListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only borrows parent's layout params; the attachToParent flag
    // alone decides whether addView runs.
    View root = inflater.inflate(R.layout.my_group_appointment_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGroupAppointmentListRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appointment_date;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.collection_type;
      TextView collectionType = ViewBindings.findChildViewById(rootView, id);
      if (collectionType == null) {
        break missingId;
      }

      id = R.id.collection_type_icon;
      ImageView collectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeIcon == null) {
        break missingId;
      }

      // Taken from the root by cast, not searched for, so it adds no ID check; a root that is not
      // a LinearLayout throws ClassCastException here, after six lookups have passed.
      LinearLayout myGroupAppointmentContainer = (LinearLayout) rootView;

      id = R.id.reschedule_button;
      Button rescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleButton == null) {
        break missingId;
      }

      id = R.id.vertical_colored_highlight;
      View verticalColoredHighlight = ViewBindings.findChildViewById(rootView, id);
      if (verticalColoredHighlight == null) {
        break missingId;
      }

      // The first and seventh arguments are the same root object.
      return new MyGroupAppointmentListRowBinding((LinearLayout) rootView, address, appointmentDate,
          cancelButton, clinicName, collectionType, collectionTypeIcon,
          myGroupAppointmentContainer, rescheduleButton, verticalColoredHighlight);
    }
    // Turns the numeric ID into a readable name such as "ca.welvavik.giveblood:id/cancel_button" for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if cancel_button and reschedule_button are both absent, cancel_button is
    // checked first and is the one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
