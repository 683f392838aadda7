/*
 * Binds the confirm group reservation row layout to three typed fields: a nested container, a time
 * label and a separator. inflate builds the view tree and hands its root to bind. bind finds each
 * child by ID in a fixed order and fails with the name of the first one missing.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ConfirmGroupReservationRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by ID, distinct from the root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout reservationCountContainer;

  @NonNull
  public final TextView reservationTime;

  @NonNull
  public final View rowSeparator;

  private ConfirmGroupReservationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reservationCountContainer, @NonNull TextView reservationTime,
      @NonNull View rowSeparator) {
    this.rootView = rootView;
    this.reservationCountContainer = reservationCountContainer;
    this.reservationTime = reservationTime;
    this.rowSeparator = rowSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmGroupReservationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmGroupReservationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.confirm_group_reservation_row, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmGroupReservationRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If row_separator alone is missing, the first two lookups succeed and id is left as
    // R.id.row_separator for the message.
    missingId: {
      id = R.id.reservation_count_container;
      ConstraintLayout reservationCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (reservationCountContainer == null) {
        break missingId;
      }

      id = R.id.reservation_time;
      TextView reservationTime = ViewBindings.findChildViewById(rootView, id);
      if (reservationTime == null) {
        break missingId;
      }

      id = R.id.row_separator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though all
      // three children were found.
      return new ConfirmGroupReservationRowBinding((ConstraintLayout) rootView,
          reservationCountContainer, reservationTime, rowSeparator);
    }
    // Converts the failing ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
