/*
 * Binds a LinearLayout root holding eight TextViews. bind looks up each TextView in a fixed order
 * and throws on the first one missing, naming it, so a returned binding has every field non-null.
 * The root is cast rather than looked up, and it serves both as getRoot and as
 * emptyLocationClinicsLayout.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ContentEmptyLocationClinicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout as rootView, because bind casts the root into it.
   */
  @NonNull
  public final LinearLayout emptyLocationClinicsLayout;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView plasmaReason3Message;

  @NonNull
  public final TextView possibleNextAction;

  @NonNull
  public final TextView possibleReasons;

  @NonNull
  public final TextView reason1Message;

  @NonNull
  public final TextView reason2Message;

  @NonNull
  public final TextView reason3Message;

  @NonNull
  public final TextView wholeBloodGenericReasonMessage;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument.
   */
  private ContentEmptyLocationClinicsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLocationClinicsLayout, @NonNull TextView emptyMessage,
      @NonNull TextView plasmaReason3Message, @NonNull TextView possibleNextAction,
      @NonNull TextView possibleReasons, @NonNull TextView reason1Message,
      @NonNull TextView reason2Message, @NonNull TextView reason3Message,
      @NonNull TextView wholeBloodGenericReasonMessage) {
    this.rootView = rootView;
    this.emptyLocationClinicsLayout = emptyLocationClinicsLayout;
    this.emptyMessage = emptyMessage;
    this.plasmaReason3Message = plasmaReason3Message;
    this.possibleNextAction = possibleNextAction;
    this.possibleReasons = possibleReasons;
    this.reason1Message = reason1Message;
    this.reason2Message = reason2Message;
    this.reason3Message = reason3Message;
    this.wholeBloodGenericReasonMessage = wholeBloodGenericReasonMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyLocationClinicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation builds the root without container layout params and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyLocationClinicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand afterwards, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_empty_location_clinics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyLocationClinicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout emptyLocationClinicsLayout = (LinearLayout) rootView;
      // id always tracks the view about to be looked up, so the shared throw below reports the
      // first missing one. If a layout lacks both reason_2_message and reason_3_message, only
      // reason_2_message is reported, because the search stops there.
      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, R.id.empty_message);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.plasma_reason_3_message;
      TextView plasmaReason3Message = ViewBindings.findChildViewById(rootView, R.id.plasma_reason_3_message);
      if (plasmaReason3Message == null) {
        break missingId;
      }

      id = R.id.possible_next_action;
      TextView possibleNextAction = ViewBindings.findChildViewById(rootView, R.id.possible_next_action);
      if (possibleNextAction == null) {
        break missingId;
      }

      id = R.id.possible_reasons;
      TextView possibleReasons = ViewBindings.findChildViewById(rootView, R.id.possible_reasons);
      if (possibleReasons == null) {
        break missingId;
      }

      id = R.id.reason_1_message;
      TextView reason1Message = ViewBindings.findChildViewById(rootView, R.id.reason_1_message);
      if (reason1Message == null) {
        break missingId;
      }

      id = R.id.reason_2_message;
      TextView reason2Message = ViewBindings.findChildViewById(rootView, R.id.reason_2_message);
      if (reason2Message == null) {
        break missingId;
      }

      id = R.id.reason_3_message;
      TextView reason3Message = ViewBindings.findChildViewById(rootView, R.id.reason_3_message);
      if (reason3Message == null) {
        break missingId;
      }

      id = R.id.whole_blood_generic_reason_message;
      TextView wholeBloodGenericReasonMessage = ViewBindings.findChildViewById(rootView, R.id.whole_blood_generic_reason_message);
      if (wholeBloodGenericReasonMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Most are TextViews, so swapping two would still
      // compile and bind the wrong views.
      return new ContentEmptyLocationClinicsBinding((LinearLayout) rootView,
          emptyLocationClinicsLayout, emptyMessage, plasmaReason3Message, possibleNextAction,
          possibleReasons, reason1Message, reason2Message, reason3Message,
          wholeBloodGenericReasonMessage);
    }
    // getResourceName gives the full package:id/name form, for example
    // <package>:id/possible_reasons, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
