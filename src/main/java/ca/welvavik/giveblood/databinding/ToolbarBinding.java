/*
 * Binds the toolbar layout: an AppBarLayout root containing a branding section and a
 * MaterialToolbar. bind finds the branding view first and wraps it through
 * BrandingColorsSeparatorBinding.bind, then finds the toolbar. The result holds the root twice
 * (rootView and appBarLayout), the nested binding and the toolbar.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding of the branding_layout child built by BrandingColorsSeparatorBinding.bind, rather
   * than a plain View.
   */
  @NonNull
  public final BrandingColorsSeparatorBinding brandingLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BrandingColorsSeparatorBinding brandingLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.brandingLayout = brandingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. A true flag then adds it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as appBarLayout through a cast that throws ClassCastException for any
      // other view type.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.branding_layout;
      View brandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandingLayout == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so anything this nested bind throws surfaces ahead of a
      // missing toolbar.
      BrandingColorsSeparatorBinding binding_brandingLayout = BrandingColorsSeparatorBinding.bind(brandingLayout);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarBinding((AppBarLayout) rootView, appBarLayout, binding_brandingLayout,
          toolbar);
    }
    // Branding is checked first, so when both children are missing the message names
    // branding_layout, not toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
