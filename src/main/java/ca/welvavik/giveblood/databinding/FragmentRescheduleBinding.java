/*
 * Holds typed references to the views of the fragment_reschedule layout, which has a FrameLayout
 * root, plus a nested binding for the included progress widget. Callers use an inflate overload,
 * or bind when the view tree already exists; both paths end in bind. bind searches the tree for
 * each id in turn and passes everything to the private constructor. The first id that cannot be
 * found stops the search and is named in a NullPointerException. All fields are final and set only
 * by the constructor, so a built binding does not change.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentRescheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant override returns it with its
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView editLocationIcon;

  /**
   * Holds the binding of the included progress layout rather than its root view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final WidgetProgressBinding progressBar;

  @NonNull
  public final MaterialSwitch rescheduleAddToCalendarChooser;

  /**
   * Typed as plain View, so any view class carrying this id in the layout is accepted without a
   * cast failure; the same holds for the other line fields.
   */
  @NonNull
  public final View rescheduleAddToCalendarLine;

  @NonNull
  public final NestedScrollView rescheduleContainer;

  @NonNull
  public final ConstraintLayout rescheduleDateContainer;

  @NonNull
  public final TextView rescheduleDateLabel;

  @NonNull
  public final View rescheduleDateLine;

  @NonNull
  public final Spinner rescheduleDateOptions;

  @NonNull
  public final TextView rescheduleLocationAddress;

  @NonNull
  public final ConstraintLayout rescheduleLocationContainer;

  @NonNull
  public final TextView rescheduleLocationLabel;

  @NonNull
  public final View rescheduleLocationLine;

  @NonNull
  public final TextView rescheduleLocationName;

  @NonNull
  public final ConstraintLayout rescheduleTimeContainer;

  @NonNull
  public final TextView rescheduleTimeLabel;

  @NonNull
  public final View rescheduleTimeLine;

  @NonNull
  public final Spinner rescheduleTimeOptions;

  @NonNull
  public final FrameLayout rescheduleTimeProgress;

  /**
   * Parameters arrive in field-declaration order. bind is the only caller, and it passes only
   * values that passed their null checks.
   */
  private FragmentRescheduleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView editLocationIcon, @NonNull WidgetProgressBinding progressBar,
      @NonNull MaterialSwitch rescheduleAddToCalendarChooser,
      @NonNull View rescheduleAddToCalendarLine, @NonNull NestedScrollView rescheduleContainer,
      @NonNull ConstraintLayout rescheduleDateContainer, @NonNull TextView rescheduleDateLabel,
      @NonNull View rescheduleDateLine, @NonNull Spinner rescheduleDateOptions,
      @NonNull TextView rescheduleLocationAddress,
      @NonNull ConstraintLayout rescheduleLocationContainer,
      @NonNull TextView rescheduleLocationLabel, @NonNull View rescheduleLocationLine,
      @NonNull TextView rescheduleLocationName,
      @NonNull ConstraintLayout rescheduleTimeContainer, @NonNull TextView rescheduleTimeLabel,
      @NonNull View rescheduleTimeLine, @NonNull Spinner rescheduleTimeOptions,
      @NonNull FrameLayout rescheduleTimeProgress) {
    this.rootView = rootView;
    this.editLocationIcon = editLocationIcon;
    this.progressBar = progressBar;
    this.rescheduleAddToCalendarChooser = rescheduleAddToCalendarChooser;
    this.rescheduleAddToCalendarLine = rescheduleAddToCalendarLine;
    this.rescheduleContainer = rescheduleContainer;
    this.rescheduleDateContainer = rescheduleDateContainer;
    this.rescheduleDateLabel = rescheduleDateLabel;
    this.rescheduleDateLine = rescheduleDateLine;
    this.rescheduleDateOptions = rescheduleDateOptions;
    this.rescheduleLocationAddress = rescheduleLocationAddress;
    this.rescheduleLocationContainer = rescheduleLocationContainer;
    this.rescheduleLocationLabel = rescheduleLocationLabel;
    this.rescheduleLocationLine = rescheduleLocationLine;
    this.rescheduleLocationName = rescheduleLocationName;
    this.rescheduleTimeContainer = rescheduleTimeContainer;
    this.rescheduleTimeLabel = rescheduleTimeLabel;
    this.rescheduleTimeLine = rescheduleTimeLine;
    this.rescheduleTimeOptions = rescheduleTimeOptions;
    this.rescheduleTimeProgress = rescheduleTimeProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the inflated root is not added
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters here, and attaching is done separately below. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRescheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below assigns the searched id to id inside the call, so when a lookup returns
    // null and breaks out, id names that exact view. Lookups run in field order, so if several
    // views are absent, only the first in this order, starting with edit_location_icon, is
    // reported.
    missingId: {
      // findChildViewById is generic, so the declared type decides the cast. A view with this id
      // but of another class fails with ClassCastException at the assignment, not with the
      // missing-view error.
      ImageView editLocationIcon = ViewBindings.findChildViewById(rootView, id = R.id.edit_location_icon);
      if (editLocationIcon == null) {
        break missingId;
      }

      View progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }
      // Reached only once the include root was found, so the nested bind always gets a non-null
      // view. The outer binding stores this object in place of the raw view.
      WidgetProgressBinding binding_progressBar = WidgetProgressBinding.bind(progressBar);

      MaterialSwitch rescheduleAddToCalendarChooser = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_add_to_calendar_chooser);
      if (rescheduleAddToCalendarChooser == null) {
        break missingId;
      }

      View rescheduleAddToCalendarLine = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_add_to_calendar_line);
      if (rescheduleAddToCalendarLine == null) {
        break missingId;
      }

      NestedScrollView rescheduleContainer = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_container);
      if (rescheduleContainer == null) {
        break missingId;
      }

      ConstraintLayout rescheduleDateContainer = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_date_container);
      if (rescheduleDateContainer == null) {
        break missingId;
      }

      TextView rescheduleDateLabel = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_date_label);
      if (rescheduleDateLabel == null) {
        break missingId;
      }

      View rescheduleDateLine = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_date_line);
      if (rescheduleDateLine == null) {
        break missingId;
      }

      Spinner rescheduleDateOptions = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_date_options);
      if (rescheduleDateOptions == null) {
        break missingId;
      }

      TextView rescheduleLocationAddress = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_location_address);
      if (rescheduleLocationAddress == null) {
        break missingId;
      }

      ConstraintLayout rescheduleLocationContainer = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_location_container);
      if (rescheduleLocationContainer == null) {
        break missingId;
      }

      TextView rescheduleLocationLabel = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_location_label);
      if (rescheduleLocationLabel == null) {
        break missingId;
      }

      View rescheduleLocationLine = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_location_line);
      if (rescheduleLocationLine == null) {
        break missingId;
      }

      TextView rescheduleLocationName = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_location_name);
      if (rescheduleLocationName == null) {
        break missingId;
      }

      ConstraintLayout rescheduleTimeContainer = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_time_container);
      if (rescheduleTimeContainer == null) {
        break missingId;
      }

      TextView rescheduleTimeLabel = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_time_label);
      if (rescheduleTimeLabel == null) {
        break missingId;
      }

      View rescheduleTimeLine = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_time_line);
      if (rescheduleTimeLine == null) {
        break missingId;
      }

      Spinner rescheduleTimeOptions = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_time_options);
      if (rescheduleTimeOptions == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every required view is present.
      FrameLayout rescheduleTimeProgress = ViewBindings.findChildViewById(rootView, id = R.id.reschedule_time_progress);
      if (rescheduleTimeProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups succeeded, so a wrong root
      // type shows up as ClassCastException rather than as a missing id.
      return new FragmentRescheduleBinding((FrameLayout) rootView, editLocationIcon,
          binding_progressBar, rescheduleAddToCalendarChooser, rescheduleAddToCalendarLine,
          rescheduleContainer, rescheduleDateContainer, rescheduleDateLabel, rescheduleDateLine,
          rescheduleDateOptions, rescheduleLocationAddress, rescheduleLocationContainer,
          rescheduleLocationLabel, rescheduleLocationLine, rescheduleLocationName,
          rescheduleTimeContainer, rescheduleTimeLabel, rescheduleTimeLine, rescheduleTimeOptions,
          rescheduleTimeProgress);
    }
    // id holds the last value assigned before the break. For instance, if reschedule_time_options
    // is absent, the message carries that entry's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
