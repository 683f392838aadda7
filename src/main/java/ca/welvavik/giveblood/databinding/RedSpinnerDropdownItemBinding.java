/*
 * Binds the red_spinner_dropdown_item layout, whose whole content is one TextView root, so the
 * binding exposes nothing beyond getRoot.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.welvavik.giveblood.R;

public final class RedSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RedSpinnerDropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. addView runs only for a true flag,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.red_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // No child lookups follow, so the only checks are this null test and the cast below. The cast
    // throws ClassCastException for a view that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RedSpinnerDropdownItemBinding((TextView) rootView);
  }
}
