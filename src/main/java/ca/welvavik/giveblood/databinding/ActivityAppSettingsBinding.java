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

/**
 * The type Activity app settings binding.
 */
public final class ActivityAppSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentAppSettingsBinding inclSettingsLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityAppSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentAppSettingsBinding inclSettingsLayout,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.inclSettingsLayout = inclSettingsLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity app settings binding.
   *
   * @param inflater the inflater
   * @return the activity app settings binding
   */
  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity app settings binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity app settings binding
   */
  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind() always receives this layout's root. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity app settings binding.
   *
   * @param rootView the root view
   * @return the activity app settings binding
   */
  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view.
    missingId: {
      id = R.id.incl_settings_layout;
      View inclSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inclSettingsLayout == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar check. If toolbar_layout is missing
      // afterwards, this binding is discarded and the exception names toolbar_layout.
      ContentAppSettingsBinding binding_inclSettingsLayout = ContentAppSettingsBinding.bind(inclSettingsLayout);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast expects a CoordinatorLayout root. Any other root fails with ClassCastException.
      return new ActivityAppSettingsBinding((CoordinatorLayout) rootView,
          binding_inclSettingsLayout, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
