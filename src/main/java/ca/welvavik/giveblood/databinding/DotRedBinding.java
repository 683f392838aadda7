/*
 * Wraps a layout whose root is a single ImageView with no child lookups. inflate produces
 * R.layout.dot_red, and bind only checks the root for null and casts it.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.welvavik.giveblood.R;

public final class DotRedBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private DotRedBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DotRedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the ImageView is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that root is the ImageView itself; attaching to parent
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dot_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotRedBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only null check before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an ImageView.
    return new DotRedBinding((ImageView) rootView);
  }
}
