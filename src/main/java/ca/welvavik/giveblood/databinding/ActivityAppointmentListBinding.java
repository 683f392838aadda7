/*
 * Gives typed access to the views of the appointment list layout, including a SwipeRefreshLayout,
 * a RecyclerView, an ExpandableFabLayout with two FabOption entries and a nested toolbar binding.
 * inflate creates the view tree and delegates to bind, which looks each view up beneath the root
 * in a fixed order, builds the ToolbarBinding last and calls the private constructor. A missing
 * view ends the lookup and raises a NullPointerException that names it, so an instance is never
 * built partially.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

/**
 * Fields are final and filled only by the private constructor, so they keep pointing at the views
 * bind found even if those views later leave the tree.
 */
public final class ActivityAppointmentListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout appointmentListContainer;

  @NonNull
  public final SwipeRefreshLayout appointmentListSwipeRefreshLayout;

  @NonNull
  public final RecyclerView appointmentRecyclerView;

  /**
   * Holds the ExpandableFabLayout container; searchForPlasma and searchForWholeBlood are found by
   * their own lookups from the root, not read through this view.
   */
  @NonNull
  public final ExpandableFabLayout fab;

  @NonNull
  public final TextView hmmText;

  @NonNull
  public final LinearLayout noAppointments;

  @NonNull
  public final FabOption searchForPlasma;

  @NonNull
  public final FabOption searchForWholeBlood;

  @NonNull
  public final TextView textView2;

  /**
   * Holds a nested binding rather than a view, so the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityAppointmentListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout appointmentListContainer,
      @NonNull SwipeRefreshLayout appointmentListSwipeRefreshLayout,
      @NonNull RecyclerView appointmentRecyclerView, @NonNull ExpandableFabLayout fab,
      @NonNull TextView hmmText, @NonNull LinearLayout noAppointments,
      @NonNull FabOption searchForPlasma, @NonNull FabOption searchForWholeBlood,
      @NonNull TextView textView2, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appointmentListContainer = appointmentListContainer;
    this.appointmentListSwipeRefreshLayout = appointmentListSwipeRefreshLayout;
    this.appointmentRecyclerView = appointmentRecyclerView;
    this.fab = fab;
    this.hmmText = hmmText;
    this.noAppointments = noAppointments;
    this.searchForPlasma = searchForPlasma;
    this.searchForWholeBlood = searchForWholeBlood;
    this.textView2 = textView2;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the returned view the
    // layout root, and addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported: if both hmmText and textView2 are absent, the
    // block exits at hmmText and textView2 is never searched.
    missingId: {
      id = R.id.appointment_list_container;
      FrameLayout appointmentListContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListContainer == null) {
        break missingId;
      }

      id = R.id.appointment_list_swipe_refresh_layout;
      // The SwipeRefreshLayout type is inferred from the assignment, so a view with this id of
      // another type throws ClassCastException instead of leaving through the break.
      SwipeRefreshLayout appointmentListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.appointmentRecyclerView;
      RecyclerView appointmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.fab;
      ExpandableFabLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      id = R.id.search_for_plasma;
      FabOption searchForPlasma = ViewBindings.findChildViewById(rootView, id);
      if (searchForPlasma == null) {
        break missingId;
      }

      id = R.id.search_for_whole_blood;
      FabOption searchForWholeBlood = ViewBindings.findChildViewById(rootView, id);
      if (searchForWholeBlood == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only once the nine lookups above and the toolbar lookup have all succeeded, wrapping
      // the toolbar view in its own binding.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Requires the layout root to be a CoordinatorLayout; any other root type makes the cast
      // throw ClassCastException.
      return new ActivityAppointmentListBinding((CoordinatorLayout) rootView,
          appointmentListContainer, appointmentListSwipeRefreshLayout, appointmentRecyclerView, fab,
          hmmText, noAppointments, searchForPlasma, searchForWholeBlood, textView2,
          binding_toolbarLayout);
    }
    // Turns the numeric id into a readable name for the exception message, for example
    // "ca.welvavik.giveblood:id/hmmText".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
