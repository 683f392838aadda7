/*
 * Binds a layout whose top element is a CoordinatorLayout to typed references for two included
 * sections: the content part, wrapped in ContentQpassPdfViewBinding, and the toolbar, wrapped in
 * ToolbarBinding. Both inflate overloads end in bind, which finds every required child before the
 * constructor runs, so any instance that exists holds non-null parts. A missing child stops
 * binding with a NullPointerException that names its resource id. getRoot hands back the same root
 * that bind received.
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

public final class ActivityQpassPdfViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included content. Views inside the include are reached through it,
   * because bind here only finds the include's top view and passes it on.
   */
  @NonNull
  public final ContentQpassPdfViewBinding inclContent;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityQpassPdfViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentQpassPdfViewBinding inclContent, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.inclContent = inclContent;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQpassPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQpassPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view, so the explicit addView below attaches it at most once. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_qpass_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQpassPdfViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.incl_content;
      View inclContent = ViewBindings.findChildViewById(rootView, id);
      if (inclContent == null) {
        break missingId;
      }
      ContentQpassPdfViewBinding binding_inclContent = ContentQpassPdfViewBinding.bind(inclContent);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityQpassPdfViewBinding((CoordinatorLayout) rootView, binding_inclContent,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
