/*
 * Binds a loading placeholder row from appointment_schedule_row_loading: date, time and clock
 * views like those of the schedule row, wrapped in a ShimmerFrameLayout, under a LinearLayout root
 * that is exposed again as the clinic container. bind checks four children in order and throws
 * naming the first one absent.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class AppointmentScheduleRowLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final LinearLayout clinicContainer;

  @NonNull
  public final ImageView clockIcon;

  /**
   * This binding only stores the shimmer view; nothing here starts or stops its effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private AppointmentScheduleRowLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TextView appointmentTime,
      @NonNull LinearLayout clinicContainer, @NonNull ImageView clockIcon,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentTime = appointmentTime;
    this.clinicContainer = clinicContainer;
    this.clockIcon = clockIcon;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentScheduleRowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentScheduleRowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appointment_schedule_row_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentScheduleRowLoadingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    // The date, time and clock ids are the same R.id constants the schedule row binding uses,
    // since R.id values are shared by name across layouts, but each layout must still contain its
    // own views with those ids. Example: with shimmer_container absent, the first three lookups
    // and the root cast pass, and the break leaves id at R.id.shimmer_container.
    missingId: {
      id = R.id.appointmentDate;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointmentTime;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      // The root is cast after two lookups. A root of another type throws ClassCastException here,
      // before clockIcon or the shimmer view is searched.
      LinearLayout clinicContainer = (LinearLayout) rootView;

      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      return new AppointmentScheduleRowLoadingBinding((LinearLayout) rootView, appointmentDate,
          appointmentTime, clinicContainer, clockIcon, shimmerContainer);
    }
    // This is reached only by a break, so the resource name is that of the first absent child in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
