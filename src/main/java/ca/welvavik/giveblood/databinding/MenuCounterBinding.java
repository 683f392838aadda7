/*
 * Wraps the menu-counter layout, a FrameLayout with no child views bound by ID, so callers get a
 * typed root from either inflate or bind.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.welvavik.giveblood.R;

public final class MenuCounterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MenuCounterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.menu_counter against parent for layout params, attaching it only if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.menu_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCounterBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check left is on the root itself; a null root fails
    // here with the message "rootView" rather than at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts to FrameLayout, so a root of another type throws ClassCastException.
    return new MenuCounterBinding((FrameLayout) rootView);
  }
}
