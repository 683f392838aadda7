package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * A view binding holding a reference to the layout with an ID of {@code R.layout.fragment_available_appointments_list}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class FragmentAvailableAppointmentsListBinding implements ViewBinding {
  /**
   * A FrameLayout root is required by the cast in bind; getRoot returns it uncast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null in any built instance, because bind checks both lookups before constructing.
   */
  @NonNull
  public final SwipeRefreshLayout groupAppointmentListSwipeRefreshLayout;

  @NonNull
  public final RecyclerView groupAppointmentRecyclerView;

  /**
   * Private; only bind calls it, and only once both children have been found.
   */
  private FragmentAvailableAppointmentsListBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout groupAppointmentListSwipeRefreshLayout,
      @NonNull RecyclerView groupAppointmentRecyclerView) {
    this.rootView = rootView;
    this.groupAppointmentListSwipeRefreshLayout = groupAppointmentListSwipeRefreshLayout;
    this.groupAppointmentRecyclerView = groupAppointmentRecyclerView;
  }

  /**
   * Covariant return, so callers get the FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link FragmentAvailableAppointmentsListBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link FragmentAvailableAppointmentsListBinding}.
   */
  @NonNull
  public static FragmentAvailableAppointmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentAvailableAppointmentsListBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link FragmentAvailableAppointmentsListBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link FragmentAvailableAppointmentsListBinding}.
   */
  @NonNull
  public static FragmentAvailableAppointmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent only supplies layout params, and the explicit add below
    // handles attachment.
    View root = inflater.inflate(R.layout.fragment_available_appointments_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return FragmentAvailableAppointmentsListBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link FragmentAvailableAppointmentsListBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link FragmentAvailableAppointmentsListBinding}.
   *
   * @return A new instance of {@link FragmentAvailableAppointmentsListBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing.
   */
  @NonNull
  public static FragmentAvailableAppointmentsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups are ordered, so if both views are absent the swipe refresh layout's id is the one
    // reported.
    missingId: {
      // id is set before the search so a break right after leaves it naming this view.
      id = R.id.group_appointment_list_swipe_refresh_layout;
      SwipeRefreshLayout groupAppointmentListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupAppointmentListSwipeRefreshLayout == null) {
        break missingId;
      }

      // id is overwritten only after the first lookup has succeeded, so it always names the view
      // that failed.
      id = R.id.groupAppointmentRecyclerView;
      RecyclerView groupAppointmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupAppointmentRecyclerView == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type with a missing child reports
      // the missing child first.
      return new FragmentAvailableAppointmentsListBinding((FrameLayout) rootView,
          groupAppointmentListSwipeRefreshLayout, groupAppointmentRecyclerView);
    }
    // Only a break leads here; id then holds the last id searched for, the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
