/*
 * Binds the new-email verification layout, which holds status texts, an animation view, a close
 * button and scroll and constraint containers, to typed fields. inflate builds the tree from the
 * layout resource and gives its root to bind. bind looks up each view in a fixed order, wraps the
 * included toolbar in its own binding, and throws naming the first missing id. An instance
 * therefore always has every field set.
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

public final class ActivityVerifyNewEmailBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; it is the same view that inflate built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final TextView detailedStatusText;

  @NonNull
  public final ConstraintLayout emailVerificationContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * A Lottie animation view; bind only finds it and neither sets nor starts an animation.
   */
  @NonNull
  public final LottieAnimationView verificationAnimationView;

  /**
   * Private, so every instance comes through bind after all lookups have succeeded.
   */
  private ActivityVerifyNewEmailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button closeButton, @NonNull TextView currentStatus,
      @NonNull TextView detailedStatusText, @NonNull ConstraintLayout emailVerificationContainer,
      @NonNull ScrollView scrollContainer, @NonNull ToolbarBinding toolbarLayout,
      @NonNull LottieAnimationView verificationAnimationView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.currentStatus = currentStatus;
    this.detailedStatusText = detailedStatusText;
    this.emailVerificationContainer = emailVerificationContainer;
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
  public static ActivityVerifyNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_verify_new_email, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyNewEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id holds the failed id for the
    // message below; lookups after the first miss never run.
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

      id = R.id.email_verification_container;
      ConstraintLayout emailVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationContainer == null) {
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
      // Converts the found toolbar view into its nested binding before the animation view is
      // checked.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.verification_animation_view;
      LottieAnimationView verificationAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (verificationAnimationView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityVerifyNewEmailBinding((CoordinatorLayout) rootView, closeButton,
          currentStatus, detailedStatusText, emailVerificationContainer, scrollContainer,
          binding_toolbarLayout, verificationAnimationView);
    }
    // If verification_animation_view is missing, id equals its resource id, and the message ends
    // with the full name in package:type/entry form, ending id/verification_animation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
