/*
 * Binds the savvi_week layout and exposes only its CalendarRowView root; no children are looked
 * up.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.savvi.calendar.CalendarRowView;

public final class SavviWeekBinding implements ViewBinding {
  @NonNull
  private final CalendarRowView rootView;

  private SavviWeekBinding(@NonNull CalendarRowView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CalendarRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavviWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavviWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent supplies layout params. A true flag then
    // calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.savvi_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavviWeekBinding bind(@NonNull View rootView) {
    // Apart from this check, the cast below is the only failure point: a root that is not a
    // CalendarRowView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SavviWeekBinding((CalendarRowView) rootView);
  }
}
