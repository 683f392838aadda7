/*
 * Binds the reschedule_spinner_item layout, one TextView used both as root and as the
 * rescheduleSpinnerItem field. Either inflate overload ends in bind, which null-checks the view,
 * casts it and stores the same view in both fields.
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

public final class RescheduleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, assigned from the single cast in bind.
   */
  @NonNull
  public final TextView rescheduleSpinnerItem;

  private RescheduleSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView rescheduleSpinnerItem) {
    this.rootView = rootView;
    this.rescheduleSpinnerItem = rescheduleSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RescheduleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RescheduleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.reschedule_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RescheduleSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView rescheduleSpinnerItem = (TextView) rootView;

    return new RescheduleSpinnerItemBinding((TextView) rootView, rescheduleSpinnerItem);
  }
}
