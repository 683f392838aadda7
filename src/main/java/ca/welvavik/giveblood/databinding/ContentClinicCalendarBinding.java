/*
 * Binds the views of the content_clinic_calendar layout to typed final fields. The two inflate
 * overloads inflate the layout and pass its root to bind; a caller with an existing tree can call
 * bind directly. bind resolves nineteen children by ID, takes the root itself as a twentieth
 * field, and hands all of them to the private constructor. If any child is missing, no binding is
 * built and a NullPointerException names the first missing ID. getRoot returns the root
 * LinearLayout.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ContentClinicCalendarBinding implements ViewBinding {
  /**
   * Holds the same object as clinicCalendarRoot, since bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView availableDateIcon;

  @NonNull
  public final TextView availableDateText;

  @NonNull
  public final ConstraintLayout bloodDropLegend;

  @NonNull
  public final ImageView bookedDateIcon;

  @NonNull
  public final TextView bookedDateText;

  @NonNull
  public final LinearLayout calendarView;

  /**
   * A ConstraintLayout Group, so one setVisibility call on it shows or hides every view it
   * references.
   */
  @NonNull
  public final Group championOnlyLegendItem;

  @NonNull
  public final TextView clinicAddress;

  /**
   * Not looked up by ID: bind casts rootView itself into this field, because findChildViewById
   * does not match the root view it searches from.
   */
  @NonNull
  public final LinearLayout clinicCalendarRoot;

  @NonNull
  public final TextView clinicName;

  /**
   * Also a ConstraintLayout Group; its visibility applies to all views it references,
   * independently of championOnlyLegendItem.
   */
  @NonNull
  public final Group donorOnlyLegendItems;

  @NonNull
  public final View greySpacer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView pflBookedDateIcon;

  @NonNull
  public final TextView pflBookedDateText;

  @NonNull
  public final ConstraintLayout swipeDownIndicator;

  @NonNull
  public final TextView swipeDownText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView unavailableDateIcon;

  @NonNull
  public final TextView unavailableDateText;

  /**
   * Private; bind is the only caller and supplies the views in field order after its null checks.
   */
  private ContentClinicCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView availableDateIcon, @NonNull TextView availableDateText,
      @NonNull ConstraintLayout bloodDropLegend, @NonNull ImageView bookedDateIcon,
      @NonNull TextView bookedDateText, @NonNull LinearLayout calendarView,
      @NonNull Group championOnlyLegendItem, @NonNull TextView clinicAddress,
      @NonNull LinearLayout clinicCalendarRoot, @NonNull TextView clinicName,
      @NonNull Group donorOnlyLegendItems, @NonNull View greySpacer, @NonNull ImageView locationIcon,
      @NonNull ImageView pflBookedDateIcon, @NonNull TextView pflBookedDateText,
      @NonNull ConstraintLayout swipeDownIndicator, @NonNull TextView swipeDownText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView unavailableDateIcon,
      @NonNull TextView unavailableDateText) {
    this.rootView = rootView;
    this.availableDateIcon = availableDateIcon;
    this.availableDateText = availableDateText;
    this.bloodDropLegend = bloodDropLegend;
    this.bookedDateIcon = bookedDateIcon;
    this.bookedDateText = bookedDateText;
    this.calendarView = calendarView;
    this.championOnlyLegendItem = championOnlyLegendItem;
    this.clinicAddress = clinicAddress;
    this.clinicCalendarRoot = clinicCalendarRoot;
    this.clinicName = clinicName;
    this.donorOnlyLegendItems = donorOnlyLegendItems;
    this.greySpacer = greySpacer;
    this.locationIcon = locationIcon;
    this.pflBookedDateIcon = pflBookedDateIcon;
    this.pflBookedDateText = pflBookedDateText;
    this.swipeDownIndicator = swipeDownIndicator;
    this.swipeDownText = swipeDownText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.unavailableDateIcon = unavailableDateIcon;
    this.unavailableDateText = unavailableDateText;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to add getRoot to a container.
   */
  @NonNull
  public static ContentClinicCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added afterward, so root is the layout's
   * own top view and not the parent that an attaching inflate would return. The parent, if given,
   * still supplies LayoutParams. attachToParent true requires a non-null parent, since addView is
   * called on it without a check.
   */
  @NonNull
  public static ContentClinicCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_clinic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so when one returns null the break leaves id naming the view that
   * failed. Checks run in field order: if both greySpacer and swipeDownText are absent, only
   * greySpacer is reported. rootView must be a LinearLayout, because it is cast twice below.
   */
  @NonNull
  public static ContentClinicCalendarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.available_date_icon;
      ImageView availableDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (availableDateIcon == null) {
        break missingId;
      }

      id = R.id.available_date_text;
      TextView availableDateText = ViewBindings.findChildViewById(rootView, id);
      if (availableDateText == null) {
        break missingId;
      }

      id = R.id.blood_drop_legend;
      ConstraintLayout bloodDropLegend = ViewBindings.findChildViewById(rootView, id);
      if (bloodDropLegend == null) {
        break missingId;
      }

      id = R.id.booked_date_icon;
      ImageView bookedDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookedDateIcon == null) {
        break missingId;
      }

      id = R.id.booked_date_text;
      TextView bookedDateText = ViewBindings.findChildViewById(rootView, id);
      if (bookedDateText == null) {
        break missingId;
      }

      id = R.id.calendarView;
      LinearLayout calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.champion_only_legend_item;
      Group championOnlyLegendItem = ViewBindings.findChildViewById(rootView, id);
      if (championOnlyLegendItem == null) {
        break missingId;
      }

      id = R.id.clinicAddress;
      TextView clinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (clinicAddress == null) {
        break missingId;
      }

      // Needs no null check: this is rootView itself, so the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout clinicCalendarRoot = (LinearLayout) rootView;

      id = R.id.clinicName;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.donor_only_legend_items;
      Group donorOnlyLegendItems = ViewBindings.findChildViewById(rootView, id);
      if (donorOnlyLegendItems == null) {
        break missingId;
      }

      id = R.id.grey_spacer;
      View greySpacer = ViewBindings.findChildViewById(rootView, id);
      if (greySpacer == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.pfl_booked_date_icon;
      ImageView pflBookedDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (pflBookedDateIcon == null) {
        break missingId;
      }

      id = R.id.pfl_booked_date_text;
      TextView pflBookedDateText = ViewBindings.findChildViewById(rootView, id);
      if (pflBookedDateText == null) {
        break missingId;
      }

      id = R.id.swipe_down_indicator;
      ConstraintLayout swipeDownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (swipeDownIndicator == null) {
        break missingId;
      }

      id = R.id.swipeDownText;
      TextView swipeDownText = ViewBindings.findChildViewById(rootView, id);
      if (swipeDownText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.unavailable_date_icon;
      ImageView unavailableDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (unavailableDateIcon == null) {
        break missingId;
      }

      id = R.id.unavailable_date_text;
      TextView unavailableDateText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableDateText == null) {
        break missingId;
      }

      // Reached only after all nineteen child lookups succeed.
      return new ContentClinicCalendarBinding((LinearLayout) rootView, availableDateIcon,
          availableDateText, bloodDropLegend, bookedDateIcon, bookedDateText, calendarView,
          championOnlyLegendItem, clinicAddress, clinicCalendarRoot, clinicName,
          donorOnlyLegendItems, greySpacer, locationIcon, pflBookedDateIcon, pflBookedDateText,
          swipeDownIndicator, swipeDownText, swipeRefreshLayout, unavailableDateIcon,
          unavailableDateText);
    }
    // For example, a missing swipeRefreshLayout gives "Missing required view with ID:
    // ca.welvavik.giveblood:id/swipeRefreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout missing any required ID fail at bind time, rather than with a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
