/*
 * Gives typed access to a date-picker dialog: a ConstraintLayout root holding a Guideline, a
 * CalendarPickerView, an eligibility notice TextView and two Buttons. inflate builds the view tree
 * and passes it to bind. bind looks up the five children by id in order and throws with the
 * resource name of the first one absent. The root is cast to ConstraintLayout only after all five
 * are found.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.savvi.calendar.CalendarPickerView;

/**
 * The constructor is private, so holders come only from bind. Each holder stays tied to the one
 * tree it was bound to.
 */
public final class DialogCustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views within a ConstraintLayout and draws nothing, yet bind
   * still requires it and fails without it.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CalendarPickerView calendarPickerView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView eligibilityNotice;

  @NonNull
  public final Button okBtn;

  /**
   * Stores the views exactly as bind found them. No check happens here, because bind has already
   * rejected any missing view.
   */
  private DialogCustomDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull CalendarPickerView calendarPickerView,
      @NonNull Button cancelBtn, @NonNull TextView eligibilityNotice, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.calendarPickerView = calendarPickerView;
    this.cancelBtn = cancelBtn;
    this.eligibilityNotice = eligibilityNotice;
    this.okBtn = okBtn;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToParent is handled by the check
    // after this call.
    View root = inflater.inflate(R.layout.dialog_custom_date_picker, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomDatePickerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Checks run in declaration order and stop at the first gap. For example, if cancelBtn is
    // missing, id is R.id.cancelBtn, and eligibility_notice and okBtn are never checked.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.calendar_picker_view;
      CalendarPickerView calendarPickerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickerView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.eligibility_notice;
      TextView eligibilityNotice = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityNotice == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after all five lookups pass.
      return new DialogCustomDatePickerBinding((ConstraintLayout) rootView, bottomGuideline,
          calendarPickerView, cancelBtn, eligibilityNotice, okBtn);
    }
    // The exception text carries the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
