/*
 * Binds the reschedule_spinner_dropdown_item layout, a single TextView that is both the root and
 * the named field. bind null-checks the view, casts it once and stores the same view twice. As a
 * result, rescheduleSpinnerDropdownItem and getRoot always return one object.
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

public final class RescheduleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView rather than a child, so changing its text changes the root.
   */
  @NonNull
  public final TextView rescheduleSpinnerDropdownItem;

  private RescheduleSpinnerDropdownItemBinding(@NonNull TextView rootView,
      @NonNull TextView rescheduleSpinnerDropdownItem) {
    this.rootView = rootView;
    this.rescheduleSpinnerDropdownItem = rescheduleSpinnerDropdownItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RescheduleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RescheduleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent provide layout params. Attachment follows only for a true
    // flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.reschedule_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RescheduleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or passed view is not a TextView.
    TextView rescheduleSpinnerDropdownItem = (TextView) rootView;

    return new RescheduleSpinnerDropdownItemBinding((TextView) rootView,
        rescheduleSpinnerDropdownItem);
  }
}
