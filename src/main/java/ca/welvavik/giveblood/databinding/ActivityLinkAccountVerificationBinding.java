/*
 * Holds typed references to the views of the link account verification screen, under a
 * CoordinatorLayout root. Both inflate overloads inflate the layout detached and hand the result
 * to bind, so bind is the one place views are resolved. bind looks up each required child in a
 * fixed order and wraps the included toolbar in its own binding. It stops at the first absent
 * view, so the constructor only runs once every field has a value.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityLinkAccountVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final TextView detailedStatusText;

  @NonNull
  public final ConstraintLayout linkAccountVerificationContainer;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Nested binding for the included toolbar rather than the raw included view; the toolbar's inner
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final LottieAnimationView verificationAnimationView;

  private ActivityLinkAccountVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button closeButton, @NonNull TextView currentStatus,
      @NonNull TextView detailedStatusText,
      @NonNull ConstraintLayout linkAccountVerificationContainer,
      @NonNull ScrollView scrollContainer, @NonNull ToolbarBinding toolbarLayout,
      @NonNull LottieAnimationView verificationAnimationView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.currentStatus = currentStatus;
    this.detailedStatusText = detailedStatusText;
    this.linkAccountVerificationContainer = linkAccountVerificationContainer;
    this.scrollContainer = scrollContainer;
    this.toolbarLayout = toolbarLayout;
    this.verificationAnimationView = verificationAnimationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches; passing parent only lets the inflater build matching layout
    // params, and the addView below does the attaching. A true attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_link_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAccountVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup so a break leaves it on the failing view; for example, if
    // close_button exists but current_status does not, the block exits with id equal to
    // R.id.current_status and the five later lookups never run.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.current_status;
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.detailed_status_text;
      TextView detailedStatusText = ViewBindings.findChildViewById(rootView, id);
      if (detailedStatusText == null) {
        break missingId;
      }

      id = R.id.link_account_verification_container;
      ConstraintLayout linkAccountVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountVerificationContainer == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the animation view is checked, so an
      // error thrown by this nested bind surfaces ahead of any missing-view error for later ids.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.verification_animation_view;
      LottieAnimationView verificationAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (verificationAnimationView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityLinkAccountVerificationBinding((CoordinatorLayout) rootView, closeButton,
          currentStatus, detailedStatusText, linkAccountVerificationContainer, scrollContainer,
          binding_toolbarLayout, verificationAnimationView);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
