/*
 * Binds a layout that holds only a fragment container and a toolbar, giving typed access to both.
 * inflate builds the tree and passes its root to bind. bind finds content_frame, then
 * toolbar_layout, and throws on the first one missing. The toolbar is wrapped in its own nested
 * binding.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityUserNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A FragmentContainerView that hosts fragments; bind only finds it and adds no fragment.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityUserNotificationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentFrame, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the non-null parent is attached
    // separately below.
    View root = inflater.inflate(R.layout.activity_user_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNotificationDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // content_frame is checked first, so if both views are missing, the error message names
    // content_frame only.
    missingId: {
      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ActivityUserNotificationDetailsBinding((CoordinatorLayout) rootView,
          contentFrame, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
