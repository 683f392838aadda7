/*
 * Binds one item of the appointment_list_item layout: a LinearLayout root holding three TextViews
 * for the date and time, a bullet and the clinic name. inflate creates the item and bind checks
 * for each of the three children before building the binding.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class AppointmentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentDateTime;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final TextView clinicName;

  private AppointmentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentDateTime, @NonNull TextView bullet,
      @NonNull TextView clinicName) {
    this.rootView = rootView;
    this.appointmentDateTime = appointmentDateTime;
    this.bullet = bullet;
    this.clinicName = clinicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.appointment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    // The three lookups run in order, and a break leaves id on the first one missing. Example:
    // with bullet absent, appointmentDateTime is found, id holds R.id.bullet, and clinic_name is
    // never searched.
    missingId: {
      id = R.id.appointment_date_time;
      TextView appointmentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateTime == null) {
        break missingId;
      }

      id = R.id.bullet;
      TextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout but
      // has all three children throws ClassCastException here.
      return new AppointmentListItemBinding((LinearLayout) rootView, appointmentDateTime, bullet,
          clinicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
