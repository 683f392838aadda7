/*
 * Gives typed access to the views of the dialog_auto_suggestion layout so callers need no lookups
 * of their own. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up fourteen child IDs in a fixed order, casts the root to ConstraintLayout and hands everything
 * to the private constructor. If any lookup comes back null, bind throws instead of returning, so
 * every instance holds all its views. All fields are final and set once, so a binding stays tied
 * to the single view tree it was built from.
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
 * Implements ViewBinding so that code which only knows the interface can still reach the root
 * through getRoot.
 */
public final class DialogAutoSuggestionBinding implements ViewBinding {
  /**
   * Same object as the public container field; both come from the one root passed to bind.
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
   * Only a reference is kept here; nothing in this class forwards lifecycle calls to the map view.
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
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private DialogAutoSuggestionBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogAutoSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent. bind needs that root to cast it to ConstraintLayout, and a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_auto_suggestion, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoSuggestionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // Order decides the error: if both appointment_address and title were absent, this break
      // fires first and only appointment_address is named.
      id = R.id.appointment_address;
      // The result type is inferred from the variable, so a view with this ID but of another
      // widget class fails with ClassCastException rather than null.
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

      // No lookup here: the root itself is the container, so a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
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

      // Reached only after all fourteen lookups return non-null.
      return new DialogAutoSuggestionBinding((ConstraintLayout) rootView, appointmentAddress,
          appointmentClinicName, appointmentDay, appointmentMap, appointmentTime, bookButton,
          cardView, closeButton, container, horizontalGuide, howToFindInfo, howToFindInfoText,
          lightbulbIcon, modifyButton, title);
    }
    // getResourceName gives the full name, e.g. "ca.welvavik.giveblood:id/title" when only the title
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Ending bind with an exception means no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
