/*
 * Binds activity_provisiong_data_info by looking up json_text, response_code_label,
 * response_code_text, swipe_refresh_layout, toolbar_layout and url_text in that order. inflate
 * builds the view tree unattached, optionally adds it to a parent, and then calls bind. bind wraps
 * the toolbar view through ToolbarBinding.bind and builds the binding only after all six lookups
 * succeed. The first missing id stops the remaining lookups and is reported by name in a
 * NullPointerException.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityProvisiongDataInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView jsonText;

  @NonNull
  public final TextView responseCodeLabel;

  @NonNull
  public final TextView responseCodeText;

  /**
   * Found by id beneath the root. The binding attaches no refresh listener, so any refresh
   * handling must be set up by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView urlText;

  private ActivityProvisiongDataInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView jsonText, @NonNull TextView responseCodeLabel,
      @NonNull TextView responseCodeText, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView urlText) {
    this.rootView = rootView;
    this.jsonText = jsonText;
    this.responseCodeLabel = responseCodeLabel;
    this.responseCodeText = responseCodeText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvisiongDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvisiongDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. addView below performs
    // the attach and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_provisiong_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvisiongDataInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.json_text;
      TextView jsonText = ViewBindings.findChildViewById(rootView, id);
      if (jsonText == null) {
        break missingId;
      }

      id = R.id.response_code_label;
      TextView responseCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (responseCodeLabel == null) {
        break missingId;
      }

      id = R.id.response_code_text;
      TextView responseCodeText = ViewBindings.findChildViewById(rootView, id);
      if (responseCodeText == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is wrapped before url_text is looked up, matching the constructor's parameter
      // order.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.url_text;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      // Four of these arguments are TextViews, so their order must match the constructor's
      // parameters exactly; a swap would still compile but bind the wrong views.
      return new ActivityProvisiongDataInfoBinding((CoordinatorLayout) rootView, jsonText,
          responseCodeLabel, responseCodeText, swipeRefreshLayout, binding_toolbarLayout, urlText);
    }
    // id still holds the id of the lookup that returned null, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
