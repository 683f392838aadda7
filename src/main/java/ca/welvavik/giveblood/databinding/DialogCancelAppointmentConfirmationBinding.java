/*
 * Gives typed access to the views of the cancel-appointment confirmation dialog: a ScrollView root
 * holding two TextViews. Both inflate overloads end in bind. bind finds each required view under
 * the root in a fixed order and then either builds the holder or throws, naming the first id it
 * could not find.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * Binding class for {@link R.layout#dialog_cancel_appointment_confirmation}
 * layout file.
 */
public final class DialogCancelAppointmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView currentAppointmentDetails;

  @NonNull
  public final TextView headerMessage;

  /**
   * Private, so an instance only comes from bind, after every required view has been found.
   */
  private DialogCancelAppointmentConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull TextView currentAppointmentDetails, @NonNull TextView headerMessage) {
    this.rootView = rootView;
    this.currentAppointmentDetails = currentAppointmentDetails;
    this.headerMessage = headerMessage;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAppointmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAppointmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. false keeps
    // the root detached, and the check below does the attaching.
    View root = inflater.inflate(R.layout.dialog_cancel_appointment_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAppointmentConfirmationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that was missing.
    // For example, if the details text is found but headerMessage is not, id ends as
    // R.id.headerMessage.
    missingId: {
      id = R.id.current_appointment_details;
      TextView currentAppointmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (currentAppointmentDetails == null) {
        break missingId;
      }

      id = R.id.headerMessage;
      TextView headerMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the layout
      // root is not a ScrollView.
      return new DialogCancelAppointmentConfirmationBinding((ScrollView) rootView,
          currentAppointmentDetails, headerMessage);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
