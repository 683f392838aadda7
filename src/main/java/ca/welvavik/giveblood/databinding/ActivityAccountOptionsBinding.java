package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * The type Activity account options binding.
 */
public final class ActivityAccountOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView accountSubNavList;

  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityAccountOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView accountSubNavList, @NonNull ConstraintLayout optionsContainer,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.accountSubNavList = accountSubNavList;
    this.optionsContainer = optionsContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity account options binding.
   *
   * @param inflater the inflater
   * @return the activity account options binding
   */
  @NonNull
  public static ActivityAccountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity account options binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity account options binding
   */
  @NonNull
  public static ActivityAccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually only when requested, so bind() sees the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_account_options, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity account options binding.
   *
   * @param rootView the root view
   * @return the activity account options binding
   */
  @NonNull
  public static ActivityAccountOptionsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Views are checked in declaration order. When several are absent, the exception names the
    // first one, account_sub_nav_list before options_container.
    missingId: {
      id = R.id.account_sub_nav_list;
      ListView accountSubNavList = ViewBindings.findChildViewById(rootView, id);
      if (accountSubNavList == null) {
        break missingId;
      }

      id = R.id.options_container;
      ConstraintLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The toolbar is found as a plain View and then wrapped. A failure inside
      // ToolbarBinding.bind is not reported through id.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast expects a CoordinatorLayout root. Any other root fails with ClassCastException.
      return new ActivityAccountOptionsBinding((CoordinatorLayout) rootView, accountSubNavList,
          optionsContainer, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
