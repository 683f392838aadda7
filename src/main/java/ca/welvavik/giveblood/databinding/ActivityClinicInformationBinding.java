/*
 * Binds the activity_clinic_information layout to typed references: a CoordinatorLayout root, a
 * FloatingActionButton and a nested ToolbarBinding built from the toolbar_layout view. inflate()
 * creates the view tree and then defers to bind(). bind() looks up each required child by id and
 * throws as soon as one is absent. Instances come only from these static factories because the
 * constructor is private.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityClinicInformationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityClinicInformationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself while
    // still using parent for layout params; the view is added by hand below when requested.
    View root = inflater.inflate(R.layout.activity_clinic_information, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicInformationBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so after a break it names the view that was
    // missing.
    int id;
    // Any break leaves this block and falls through to the exception below; reaching the return
    // means both children were found.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own ToolbarBinding instead of being stored as a plain
      // View.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new ActivityClinicInformationBinding((CoordinatorLayout) rootView, fab,
          binding_toolbarLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name such
    // as <package>:id/fab for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
