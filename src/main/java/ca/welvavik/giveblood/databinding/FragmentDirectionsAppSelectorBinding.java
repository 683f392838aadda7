/*
 * Gives typed access to the views of the fragment_directions_app_selector layout: an intro and a
 * notice for when no apps are available, an ask-every-time switch with its label and group, a
 * barrier, an info line, and three per-app rows, each with a group, icon, name, open button and
 * separator. inflate builds the tree and hands it to bind, or bind is called on a tree that
 * already exists. bind checks every one of these views in a fixed order and throws on the first
 * missing one, so no field of a finished instance is null. Callers reach the tree through getRoot
 * and the public fields.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentDirectionsAppSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group and Barrier are ConstraintLayout helpers that are found by ID like any other child;
   * changing a Group's visibility applies to all the views it references, which lets a whole row
   * be shown or hidden with one call.
   */
  @NonNull
  public final Group askEveryTimeGroup;

  @NonNull
  public final MaterialSwitch askEveryTimeToggle;

  @NonNull
  public final TextView askMeText;

  @NonNull
  public final Group googleMapsGroup;

  @NonNull
  public final ImageView googleMapsIcon;

  @NonNull
  public final TextView googleMapsName;

  @NonNull
  public final Button googleMapsOpen;

  /**
   * The separators are typed as plain View, so a view of any class with this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View googleMapsSeparator;

  @NonNull
  public final Group hereWeGoGroup;

  @NonNull
  public final ImageView hereWeGoIcon;

  @NonNull
  public final TextView hereWeGoName;

  @NonNull
  public final Button hereWeGoOpen;

  @NonNull
  public final View hereWeGoSeparator;

  @NonNull
  public final TextView introMessage;

  @NonNull
  public final TextView noAppsAvailable;

  /**
   * A Barrier positions itself from the edges of the views it references, so views constrained to
   * it move when any of those views changes size.
   */
  @NonNull
  public final Barrier optionsBarrier;

  @NonNull
  public final TextView prefUpdateInfo;

  @NonNull
  public final Group wazeGroup;

  @NonNull
  public final ImageView wazeIcon;

  @NonNull
  public final TextView wazeName;

  @NonNull
  public final Button wazeOpen;

  @NonNull
  public final View wazeSeparator;

  /**
   * Private; bind is the only caller, and it passes the root followed by each found view in the
   * same order as the fields.
   */
  private FragmentDirectionsAppSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group askEveryTimeGroup, @NonNull MaterialSwitch askEveryTimeToggle,
      @NonNull TextView askMeText, @NonNull Group googleMapsGroup,
      @NonNull ImageView googleMapsIcon, @NonNull TextView googleMapsName,
      @NonNull Button googleMapsOpen, @NonNull View googleMapsSeparator,
      @NonNull Group hereWeGoGroup, @NonNull ImageView hereWeGoIcon,
      @NonNull TextView hereWeGoName, @NonNull Button hereWeGoOpen,
      @NonNull View hereWeGoSeparator, @NonNull TextView introMessage,
      @NonNull TextView noAppsAvailable, @NonNull Barrier optionsBarrier,
      @NonNull TextView prefUpdateInfo, @NonNull Group wazeGroup, @NonNull ImageView wazeIcon,
      @NonNull TextView wazeName, @NonNull Button wazeOpen, @NonNull View wazeSeparator) {
    this.rootView = rootView;
    this.askEveryTimeGroup = askEveryTimeGroup;
    this.askEveryTimeToggle = askEveryTimeToggle;
    this.askMeText = askMeText;
    this.googleMapsGroup = googleMapsGroup;
    this.googleMapsIcon = googleMapsIcon;
    this.googleMapsName = googleMapsName;
    this.googleMapsOpen = googleMapsOpen;
    this.googleMapsSeparator = googleMapsSeparator;
    this.hereWeGoGroup = hereWeGoGroup;
    this.hereWeGoIcon = hereWeGoIcon;
    this.hereWeGoName = hereWeGoName;
    this.hereWeGoOpen = hereWeGoOpen;
    this.hereWeGoSeparator = hereWeGoSeparator;
    this.introMessage = introMessage;
    this.noAppsAvailable = noAppsAvailable;
    this.optionsBarrier = optionsBarrier;
    this.prefUpdateInfo = prefUpdateInfo;
    this.wazeGroup = wazeGroup;
    this.wazeIcon = wazeIcon;
    this.wazeName = wazeName;
    this.wazeOpen = wazeOpen;
    this.wazeSeparator = wazeSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectionsAppSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectionsAppSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the method still return the
    // layout's own root, not the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_directions_app_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectionsAppSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check jump to the error path below while id keeps the ID of
    // the view that failed; the first absent view in this order is the one reported, even if later
    // views are also missing.
    missingId: {
      id = R.id.ask_every_time_group;
      Group askEveryTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (askEveryTimeGroup == null) {
        break missingId;
      }

      id = R.id.ask_every_time_toggle;
      // findChildViewById is generic, so if a view of the wrong class carries this ID, the failure
      // is a ClassCastException at this assignment rather than the missing-view error below.
      MaterialSwitch askEveryTimeToggle = ViewBindings.findChildViewById(rootView, id);
      if (askEveryTimeToggle == null) {
        break missingId;
      }

      id = R.id.ask_me_text;
      TextView askMeText = ViewBindings.findChildViewById(rootView, id);
      if (askMeText == null) {
        break missingId;
      }

      id = R.id.google_maps_group;
      Group googleMapsGroup = ViewBindings.findChildViewById(rootView, id);
      if (googleMapsGroup == null) {
        break missingId;
      }

      id = R.id.google_maps_icon;
      ImageView googleMapsIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleMapsIcon == null) {
        break missingId;
      }

      id = R.id.google_maps_name;
      TextView googleMapsName = ViewBindings.findChildViewById(rootView, id);
      if (googleMapsName == null) {
        break missingId;
      }

      id = R.id.google_maps_open;
      Button googleMapsOpen = ViewBindings.findChildViewById(rootView, id);
      if (googleMapsOpen == null) {
        break missingId;
      }

      id = R.id.google_maps_separator;
      View googleMapsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (googleMapsSeparator == null) {
        break missingId;
      }

      id = R.id.here_we_go_group;
      Group hereWeGoGroup = ViewBindings.findChildViewById(rootView, id);
      if (hereWeGoGroup == null) {
        break missingId;
      }

      id = R.id.here_we_go_icon;
      ImageView hereWeGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (hereWeGoIcon == null) {
        break missingId;
      }

      id = R.id.here_we_go_name;
      TextView hereWeGoName = ViewBindings.findChildViewById(rootView, id);
      if (hereWeGoName == null) {
        break missingId;
      }

      id = R.id.here_we_go_open;
      Button hereWeGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (hereWeGoOpen == null) {
        break missingId;
      }

      id = R.id.here_we_go_separator;
      View hereWeGoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (hereWeGoSeparator == null) {
        break missingId;
      }

      id = R.id.intro_message;
      TextView introMessage = ViewBindings.findChildViewById(rootView, id);
      if (introMessage == null) {
        break missingId;
      }

      id = R.id.no_apps_available;
      TextView noAppsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noAppsAvailable == null) {
        break missingId;
      }

      id = R.id.options_barrier;
      Barrier optionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (optionsBarrier == null) {
        break missingId;
      }

      id = R.id.pref_update_info;
      TextView prefUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (prefUpdateInfo == null) {
        break missingId;
      }

      id = R.id.waze_group;
      Group wazeGroup = ViewBindings.findChildViewById(rootView, id);
      if (wazeGroup == null) {
        break missingId;
      }

      id = R.id.waze_icon;
      ImageView wazeIcon = ViewBindings.findChildViewById(rootView, id);
      if (wazeIcon == null) {
        break missingId;
      }

      id = R.id.waze_name;
      TextView wazeName = ViewBindings.findChildViewById(rootView, id);
      if (wazeName == null) {
        break missingId;
      }

      id = R.id.waze_open;
      Button wazeOpen = ViewBindings.findChildViewById(rootView, id);
      if (wazeOpen == null) {
        break missingId;
      }

      id = R.id.waze_separator;
      View wazeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (wazeSeparator == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below it; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentDirectionsAppSelectorBinding((ConstraintLayout) rootView, askEveryTimeGroup,
          askEveryTimeToggle, askMeText, googleMapsGroup, googleMapsIcon, googleMapsName,
          googleMapsOpen, googleMapsSeparator, hereWeGoGroup, hereWeGoIcon, hereWeGoName,
          hereWeGoOpen, hereWeGoSeparator, introMessage, noAppsAvailable, optionsBarrier,
          prefUpdateInfo, wazeGroup, wazeIcon, wazeName, wazeOpen, wazeSeparator);
    }
    // Turns the integer ID into its package:id/entry name; for example, if waze_separator is the
    // only view absent, every earlier lookup succeeds and the message ends in id/waze_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
