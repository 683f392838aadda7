/*
 * Binds the dialog_reschedule_confirmation layout: two message texts and two AppointmentListItem
 * views, one for the original appointment and one for the new one, inside a ScrollView root. The
 * inflate overloads build the tree and call bind. bind looks up four ids in order, reuses the root
 * for the scrollView field, and either builds the holder or throws naming the first missing id.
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
import ca.welvavik.giveblood.view.AppointmentListItem;

public final class DialogRescheduleConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  /**
   * AppointmentListItem is the app's own view class, so the view under new_appointment must be of
   * that type or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppointmentListItem newAppointment;

  /**
   * Same type and rule as newAppointment, for the original_appointment id.
   */
  @NonNull
  public final AppointmentListItem originalAppointment;

  /**
   * The root itself, so getRoot and this field return the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  private DialogRescheduleConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull TextView message1, @NonNull TextView message2,
      @NonNull AppointmentListItem newAppointment,
      @NonNull AppointmentListItem originalAppointment, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.message1 = message1;
    this.message2 = message2;
    this.newAppointment = newAppointment;
    this.originalAppointment = originalAppointment;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRescheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRescheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; the parent only affects
    // its layout parameters.
    View root = inflater.inflate(R.layout.dialog_reschedule_confirmation, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRescheduleConfirmationBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run message1, message2, new_appointment, original_appointment; id is updated before
    // each, so a break leaves the failing one.
    missingId: {
      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.new_appointment;
      AppointmentListItem newAppointment = ViewBindings.findChildViewById(rootView, id);
      if (newAppointment == null) {
        break missingId;
      }

      id = R.id.original_appointment;
      AppointmentListItem originalAppointment = ViewBindings.findChildViewById(rootView, id);
      if (originalAppointment == null) {
        break missingId;
      }

      // Cast only after all four lookups, so a wrong root type shows up as ClassCastException once
      // the children are confirmed.
      ScrollView scrollView = (ScrollView) rootView;

      // Both ScrollView arguments are the same root object.
      return new DialogRescheduleConfirmationBinding((ScrollView) rootView, message1, message2,
          newAppointment, originalAppointment, scrollView);
    }
    // For example, if original_appointment is absent, the message names that id even though the
    // three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
