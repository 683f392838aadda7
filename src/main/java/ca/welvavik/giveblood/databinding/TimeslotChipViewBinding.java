/*
 * Binds the timeslot_chip_view layout, whose root is a single Chip; the binding exposes only that
 * root.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.welvavik.giveblood.R;

import com.google.android.material.chip.Chip;

public final class TimeslotChipViewBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private TimeslotChipViewBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeslotChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeslotChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent provide layout params. Attachment happens below only for
    // a true flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.timeslot_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeslotChipViewBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures are this null test and the cast below, which throws
    // ClassCastException for a view that is not a Chip.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TimeslotChipViewBinding((Chip) rootView);
  }
}
