/*
 * Binds the widgets of the suggested-appointment layout, whose root is a NestedScrollView, to
 * typed fields. Each inflate overload inflates R.layout.fragment_suggested_appointment and hands
 * the root to bind. bind looks up nineteen children by ID in a fixed order and fills the container
 * field from the root itself. The two groups of fields named for date and for time each hold a
 * ConstraintLayout, a TextView, a plain View, a FrameLayout and a Spinner, so the groups mirror
 * each other. The lookups stop at the first missing ID, which is reported in a
 * NullPointerException.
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

public final class FragmentSuggestedAppointmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); the public container field refers to the same NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addToCalendarText;

  /**
   * Filled by casting the root in bind, not by an ID lookup.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ImageView editLocationIcon;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final MaterialSwitch rescheduleAddToCalendarChooser;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; the other
   * fields ending in Line are declared the same way.
   */
  @NonNull
  public final View rescheduleAddToCalendarLine;

  @NonNull
  public final ConstraintLayout rescheduleDateContainer;

  @NonNull
  public final TextView rescheduleDateLabel;

  @NonNull
  public final View rescheduleDateLine;

  @NonNull
  public final FrameLayout rescheduleDateProgress;

  @NonNull
  public final Spinner rescheduleDateSpinner;

  @NonNull
  public final TextView rescheduleLocationAddress;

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
  public final FrameLayout rescheduleTimeProgress;

  @NonNull
  public final Spinner rescheduleTimeSpinner;

  /**
   * Private, so only bind creates instances. The argument order must match the call in bind,
   * because many arguments share a type (TextView, View, ConstraintLayout, FrameLayout, Spinner)
   * and swapping two of the same type would still compile.
   */
  private FragmentSuggestedAppointmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addToCalendarText, @NonNull NestedScrollView container,
      @NonNull ImageView editLocationIcon, @NonNull ConstraintLayout locationContainer,
      @NonNull MaterialSwitch rescheduleAddToCalendarChooser,
      @NonNull View rescheduleAddToCalendarLine,
      @NonNull ConstraintLayout rescheduleDateContainer, @NonNull TextView rescheduleDateLabel,
      @NonNull View rescheduleDateLine, @NonNull FrameLayout rescheduleDateProgress,
      @NonNull Spinner rescheduleDateSpinner,
      @NonNull TextView rescheduleLocationAddress, @NonNull TextView rescheduleLocationLabel,
      @NonNull View rescheduleLocationLine, @NonNull TextView rescheduleLocationName,
      @NonNull ConstraintLayout rescheduleTimeContainer,
      @NonNull TextView rescheduleTimeLabel, @NonNull View rescheduleTimeLine,
      @NonNull FrameLayout rescheduleTimeProgress, @NonNull Spinner rescheduleTimeSpinner) {
    this.rootView = rootView;
    this.addToCalendarText = addToCalendarText;
    this.container = container;
    this.editLocationIcon = editLocationIcon;
    this.locationContainer = locationContainer;
    this.rescheduleAddToCalendarChooser = rescheduleAddToCalendarChooser;
    this.rescheduleAddToCalendarLine = rescheduleAddToCalendarLine;
    this.rescheduleDateContainer = rescheduleDateContainer;
    this.rescheduleDateLabel = rescheduleDateLabel;
    this.rescheduleDateLine = rescheduleDateLine;
    this.rescheduleDateProgress = rescheduleDateProgress;
    this.rescheduleDateSpinner = rescheduleDateSpinner;
    this.rescheduleLocationAddress = rescheduleLocationAddress;
    this.rescheduleLocationLabel = rescheduleLocationLabel;
    this.rescheduleLocationLine = rescheduleLocationLine;
    this.rescheduleLocationName = rescheduleLocationName;
    this.rescheduleTimeContainer = rescheduleTimeContainer;
    this.rescheduleTimeLabel = rescheduleTimeLabel;
    this.rescheduleTimeLine = rescheduleTimeLine;
    this.rescheduleTimeProgress = rescheduleTimeProgress;
    this.rescheduleTimeSpinner = rescheduleTimeSpinner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestedAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens separately below so that bind receives
    // the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_suggested_appointment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the nineteen IDs in the order below and gives up at the first absent one. Example: if
   * reschedule_date_label and reschedule_time_spinner are both missing, the exception names
   * reschedule_date_label and the time fields are never searched.
   */
  @NonNull
  public static FragmentSuggestedAppointmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from this labelled block skips the return and reaches the throw, with id naming the
    // view not found.
    missingId: {
      id = R.id.add_to_calendar_text;
      TextView addToCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarText == null) {
        break missingId;
      }

      // The root is cast right after the first lookup, so a root that is not a NestedScrollView
      // throws ClassCastException once add_to_calendar_text has been found.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.edit_location_icon;
      ImageView editLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (editLocationIcon == null) {
        break missingId;
      }

      id = R.id.location_container;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.reschedule_add_to_calendar_chooser;
      MaterialSwitch rescheduleAddToCalendarChooser = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleAddToCalendarChooser == null) {
        break missingId;
      }

      id = R.id.reschedule_add_to_calendar_line;
      View rescheduleAddToCalendarLine = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleAddToCalendarLine == null) {
        break missingId;
      }

      id = R.id.reschedule_date_container;
      ConstraintLayout rescheduleDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleDateContainer == null) {
        break missingId;
      }

      id = R.id.reschedule_date_label;
      TextView rescheduleDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleDateLabel == null) {
        break missingId;
      }

      id = R.id.reschedule_date_line;
      View rescheduleDateLine = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleDateLine == null) {
        break missingId;
      }

      id = R.id.reschedule_date_progress;
      FrameLayout rescheduleDateProgress = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleDateProgress == null) {
        break missingId;
      }

      id = R.id.reschedule_date_spinner;
      Spinner rescheduleDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleDateSpinner == null) {
        break missingId;
      }

      id = R.id.reschedule_location_address;
      TextView rescheduleLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleLocationAddress == null) {
        break missingId;
      }

      id = R.id.reschedule_location_label;
      TextView rescheduleLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleLocationLabel == null) {
        break missingId;
      }

      id = R.id.reschedule_location_line;
      View rescheduleLocationLine = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleLocationLine == null) {
        break missingId;
      }

      id = R.id.reschedule_location_name;
      TextView rescheduleLocationName = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleLocationName == null) {
        break missingId;
      }

      id = R.id.reschedule_time_container;
      ConstraintLayout rescheduleTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleTimeContainer == null) {
        break missingId;
      }

      id = R.id.reschedule_time_label;
      TextView rescheduleTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleTimeLabel == null) {
        break missingId;
      }

      id = R.id.reschedule_time_line;
      View rescheduleTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleTimeLine == null) {
        break missingId;
      }

      id = R.id.reschedule_time_progress;
      FrameLayout rescheduleTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleTimeProgress == null) {
        break missingId;
      }

      id = R.id.reschedule_time_spinner;
      Spinner rescheduleTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleTimeSpinner == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and container hold one
      // object. The date and time arguments of the same type must stay in this order: swapping
      // rescheduleDateSpinner and rescheduleTimeSpinner, for example, would compile but bind each
      // field to the other widget.
      return new FragmentSuggestedAppointmentBinding((NestedScrollView) rootView, addToCalendarText,
          container, editLocationIcon, locationContainer, rescheduleAddToCalendarChooser,
          rescheduleAddToCalendarLine, rescheduleDateContainer, rescheduleDateLabel,
          rescheduleDateLine, rescheduleDateProgress, rescheduleDateSpinner,
          rescheduleLocationAddress, rescheduleLocationLabel, rescheduleLocationLine,
          rescheduleLocationName, rescheduleTimeContainer, rescheduleTimeLabel, rescheduleTimeLine,
          rescheduleTimeProgress, rescheduleTimeSpinner);
    }
    // The message names the full resource, for example
    // "ca.welvavik.giveblood:id/reschedule_time_spinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
