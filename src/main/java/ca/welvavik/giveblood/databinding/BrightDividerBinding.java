/*
 * Binds the bright_divider layout, whose root is a single View with no children to resolve, so
 * bind only checks the root for null and wraps it; inflate builds the view and passes it on.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.welvavik.giveblood.R;

public final class BrightDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BrightDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrightDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrightDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bright_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrightDividerBinding bind(@NonNull View rootView) {
    // With no children there is no missing-ID path; a null root is the only case rejected, and it
    // is reported by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BrightDividerBinding(rootView);
  }
}
