/*
 * Maps the views of the dialog_auto_suggestion_minimized layout onto public final fields.
 * Inflation through either inflate overload ends in bind, which resolves fourteen child IDs in a
 * fixed sequence and takes the root as the container. A null result at any step aborts the
 * sequence and throws with the name of that ID. Only a full set reaches the private constructor,
 * so a returned binding never carries a null view.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.gms.maps.MapView;

/**
 * Being a ViewBinding, it offers the root through getRoot to any code that holds only the
 * interface type.
 */
public final class DialogAutoSuggestionMinimizedBinding implements ViewBinding {
  /**
   * The same view as the container field, since both are taken from the root given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentAddress;

  @NonNull
  public final TextView appointmentClinicName;

  @NonNull
  public final TextView appointmentDay;

  /**
   * Just a stored reference; no lifecycle call reaches the map view from this class.
   */
  @NonNull
  public final MapView appointmentMap;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final Button bookButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View horizontalGuide;

  @NonNull
  public final LinearLayout howToFindInfo;

  @NonNull
  public final TextView howToFindInfoText;

  @NonNull
  public final ImageView lightbulbIcon;

  @NonNull
  public final Button modifyButton;

  @NonNull
  public final TextView title;

  /**
   * Only bind can create instances, and it does so only after all views were found.
   */
  private DialogAutoSuggestionMinimizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentAddress, @NonNull TextView appointmentClinicName,
      @NonNull TextView appointmentDay, @NonNull MapView appointmentMap,
      @NonNull TextView appointmentTime, @NonNull Button bookButton, @NonNull CardView cardView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout container,
      @NonNull View horizontalGuide, @NonNull LinearLayout howToFindInfo,
      @NonNull TextView howToFindInfoText, @NonNull ImageView lightbulbIcon,
      @NonNull Button modifyButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.appointmentAddress = appointmentAddress;
    this.appointmentClinicName = appointmentClinicName;
    this.appointmentDay = appointmentDay;
    this.appointmentMap = appointmentMap;
    this.appointmentTime = appointmentTime;
    this.bookButton = bookButton;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.container = container;
    this.horizontalGuide = horizontalGuide;
    this.howToFindInfo = howToFindInfo;
    this.howToFindInfoText = howToFindInfoText;
    this.lightbulbIcon = lightbulbIcon;
    this.modifyButton = modifyButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoSuggestionMinimizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters come from a container and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoSuggestionMinimizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself rather than the parent, which
    // bind casts to ConstraintLayout; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_auto_suggestion_minimized, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent makes this addView call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoSuggestionMinimizedBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the ID of the failed lookup is still available after the
    // break.
    int id;
    missingId: {
      // The sequence fixes which ID is reported: with both appointment_address and modify_button
      // absent, the message names appointment_address alone.
      id = R.id.appointment_address;
      // The declared type drives an implicit cast, so a view of another class under this ID throws
      // ClassCastException instead of yielding null.
      TextView appointmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (appointmentAddress == null) {
        break missingId;
      }

      id = R.id.appointment_clinic_name;
      TextView appointmentClinicName = ViewBindings.findChildViewById(rootView, id);
      if (appointmentClinicName == null) {
        break missingId;
      }

      id = R.id.appointment_day;
      TextView appointmentDay = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDay == null) {
        break missingId;
      }

      id = R.id.appointment_map;
      MapView appointmentMap = ViewBindings.findChildViewById(rootView, id);
      if (appointmentMap == null) {
        break missingId;
      }

      id = R.id.appointment_time;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.book_button;
      Button bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The container is the root cast to ConstraintLayout, found without a lookup; any other root
      // type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.horizontal_guide;
      View horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = R.id.how_to_find_info;
      LinearLayout howToFindInfo = ViewBindings.findChildViewById(rootView, id);
      if (howToFindInfo == null) {
        break missingId;
      }

      id = R.id.how_to_find_info_text;
      TextView howToFindInfoText = ViewBindings.findChildViewById(rootView, id);
      if (howToFindInfoText == null) {
        break missingId;
      }

      id = R.id.lightbulb_icon;
      ImageView lightbulbIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightbulbIcon == null) {
        break missingId;
      }

      id = R.id.modify_button;
      Button modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after each of the fourteen lookups has succeeded.
      return new DialogAutoSuggestionMinimizedBinding((ConstraintLayout) rootView,
          appointmentAddress, appointmentClinicName, appointmentDay, appointmentMap,
          appointmentTime, bookButton, cardView, closeButton, container, horizontalGuide,
          howToFindInfo, howToFindInfoText, lightbulbIcon, modifyButton, title);
    }
    // getResourceName yields the package-qualified name, e.g.
    // "ca.welvavik.giveblood:id/appointment_map" when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view ends bind here, so callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
