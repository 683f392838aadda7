/*
 * Binds the book-group-appointment layout, holding its root CoordinatorLayout, a fragment
 * container, a details container, a ViewPager2, a tab layout and a nested toolbar binding. Both
 * inflate overloads end in bind, and bind can also take an already inflated view. bind looks up
 * five ids in turn and binds the toolbar as soon as it finds it, before checking the tabs. The
 * object is built only after every view is present; otherwise bind throws with the id of the first
 * missing view.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ca.welvavik.giveblood.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBookGroupAppointmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A FragmentContainerView; this binding only holds the reference, and putting fragments into it
   * is left to the caller.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final ViewPager2 groupAppointmentsViewPager;

  /**
   * Nested binding for the included toolbar; the toolbar's inner views are read through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TabLayout viewManageSlidingTabs;

  /**
   * Private and reached only from bind, which passes views already checked for null; the order of
   * arguments there must follow this parameter list.
   */
  private ActivityBookGroupAppointmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentFrame, @NonNull ConstraintLayout detailsContainer,
      @NonNull ViewPager2 groupAppointmentsViewPager, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TabLayout viewManageSlidingTabs) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.detailsContainer = detailsContainer;
    this.groupAppointmentsViewPager = groupAppointmentsViewPager;
    this.toolbarLayout = toolbarLayout;
    this.viewManageSlidingTabs = viewManageSlidingTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout root every time, narrowed from ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ActivityBookGroupAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attaching getRoot() to a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookGroupAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so LayoutInflater returns the inflated root, not parent; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_book_group_appointment, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookGroupAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the missing view; if all
    // are found, the return inside the block skips the throw.
    missingId: {
      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.details_container;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.groupAppointmentsViewPager;
      ViewPager2 groupAppointmentsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (groupAppointmentsViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before view_manage_sliding_tabs is looked up, so an exception from
      // ToolbarBinding.bind surfaces before a missing tab layout would be reported.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.view_manage_sliding_tabs;
      TabLayout viewManageSlidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewManageSlidingTabs == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new ActivityBookGroupAppointmentBinding((CoordinatorLayout) rootView, contentFrame,
          detailsContainer, groupAppointmentsViewPager, binding_toolbarLayout,
          viewManageSlidingTabs);
    }
    // Example: if only the tab layout is missing, id is R.id.view_manage_sliding_tabs and the
    // message ends in package:id/view_manage_sliding_tabs, in the form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
