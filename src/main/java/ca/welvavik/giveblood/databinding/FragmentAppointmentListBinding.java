package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * A view binding holding a reference to the layout with an ID of {@code R.layout.fragment_appointment_list}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class FragmentAppointmentListBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and appointmentListContainer below is this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind takes it straight from the root without a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final FrameLayout appointmentListContainer;

  @NonNull
  public final SwipeRefreshLayout appointmentListSwipeRefreshLayout;

  @NonNull
  public final RecyclerView appointmentRecyclerView;

  @NonNull
  public final TextView hmmText;

  @NonNull
  public final LinearLayout noAppointments;

  @NonNull
  public final TextView textView2;

  /**
   * Private, and called only by bind after every child lookup has succeeded, so none of these
   * fields is ever null.
   */
  private FragmentAppointmentListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appointmentListContainer,
      @NonNull SwipeRefreshLayout appointmentListSwipeRefreshLayout,
      @NonNull RecyclerView appointmentRecyclerView, @NonNull TextView hmmText,
      @NonNull LinearLayout noAppointments, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.appointmentListContainer = appointmentListContainer;
    this.appointmentListSwipeRefreshLayout = appointmentListSwipeRefreshLayout;
    this.appointmentRecyclerView = appointmentRecyclerView;
    this.hmmText = hmmText;
    this.noAppointments = noAppointments;
    this.textView2 = textView2;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link FragmentAppointmentListBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link FragmentAppointmentListBinding}.
   */
  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentAppointmentListBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link FragmentAppointmentListBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link FragmentAppointmentListBinding}.
   */
  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params for the root; attachment is done below.
    View root = inflater.inflate(R.layout.fragment_appointment_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return FragmentAppointmentListBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link FragmentAppointmentListBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link FragmentAppointmentListBinding}.
   *
   * @return A new instance of {@link FragmentAppointmentListBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing.
   */
  @NonNull
  public static FragmentAppointmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run top to bottom. When several views are absent, the swipe refresh layout is
    // checked before the others, so its id is the one reported.
    missingId: {
      // This step has no search and cannot fail, and it sets no id; the first id assignment comes
      // before any break. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout appointmentListContainer = (FrameLayout) rootView;

      // id is set before each lookup so a break leaves it naming the view just searched for.
      id = R.id.appointment_list_swipe_refresh_layout;
      SwipeRefreshLayout appointmentListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.appointmentRecyclerView;
      RecyclerView appointmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.hmmText;
      TextView hmmText = ViewBindings.findChildViewById(rootView, id);
      if (hmmText == null) {
        break missingId;
      }

      id = R.id.noAppointments;
      LinearLayout noAppointments = ViewBindings.findChildViewById(rootView, id);
      if (noAppointments == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // rootView is cast a second time; it is the same object passed as appointmentListContainer.
      return new FragmentAppointmentListBinding((FrameLayout) rootView, appointmentListContainer,
          appointmentListSwipeRefreshLayout, appointmentRecyclerView, hmmText, noAppointments,
          textView2);
    }
    // Reached only through a break, with id holding the most recently searched id, which is the
    // one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
