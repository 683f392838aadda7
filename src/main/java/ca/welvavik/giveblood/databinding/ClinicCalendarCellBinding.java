/*
 * Binds the clinic_calendar_cell layout: a RelativeLayout root carrying a blood-drop ImageView and
 * a date TextView. bind resolves the icon and then the label by ID, throwing a
 * NullPointerException naming the first one not found. inflate creates the view tree before
 * delegating to bind.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ClinicCalendarCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bloodDropIcon;

  @NonNull
  public final TextView dateLabel;

  private ClinicCalendarCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bloodDropIcon, @NonNull TextView dateLabel) {
    this.rootView = rootView;
    this.bloodDropIcon = bloodDropIcon;
    this.dateLabel = dateLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's LayoutParams; attach set to false here leaves
    // attaching to the addView call below.
    View root = inflater.inflate(R.layout.clinic_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicCalendarCellBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // With only two lookups, id ends as either bloodDropIcon or dateLabel when the block is left
    // early; the icon is checked first, so it is the one named when both are absent.
    missingId: {
      id = R.id.bloodDropIcon;
      ImageView bloodDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (bloodDropIcon == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws ClassCastException once both
      // children are found.
      return new ClinicCalendarCellBinding((RelativeLayout) rootView, bloodDropIcon, dateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
