/*
 * Gives typed, non-null access to the views of the email-sent confirmation layout, whose root is a
 * ConstraintLayout. inflate creates the tree and hands its root to bind. bind checks each required
 * child in order and builds the instance through the private constructor only when all are found.
 * The root doubles as requestSuccessContainer, so two fields refer to the same view.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentEmailSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backToLoginButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTextExtra;

  @NonNull
  public final ImageView emailSuccessfullySentIllustration;

  /**
   * Same object as rootView, since bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout requestSuccessContainer;

  @NonNull
  public final TextView textDone;

  private FragmentEmailSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backToLoginButton, @NonNull TextView descriptionText,
      @NonNull TextView descriptionTextExtra, @NonNull ImageView emailSuccessfullySentIllustration,
      @NonNull ConstraintLayout requestSuccessContainer, @NonNull TextView textDone) {
    this.rootView = rootView;
    this.backToLoginButton = backToLoginButton;
    this.descriptionText = descriptionText;
    this.descriptionTextExtra = descriptionTextExtra;
    this.emailSuccessfullySentIllustration = emailSuccessfullySentIllustration;
    this.requestSuccessContainer = requestSuccessContainer;
    this.textDone = textDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs layout parameters during inflation. The root is added to it by addView
   * when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static FragmentEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Failing example: without description_text_extra, the first two lookups succeed and the third
   * breaks out with id set to R.id.description_text_extra, which the exception then names.
   */
  @NonNull
  public static FragmentEmailSentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_to_login_button;
      MaterialButton backToLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (backToLoginButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_text_extra;
      TextView descriptionTextExtra = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextExtra == null) {
        break missingId;
      }

      id = R.id.email_successfully_sent_illustration;
      ImageView emailSuccessfullySentIllustration = ViewBindings.findChildViewById(rootView, id);
      if (emailSuccessfullySentIllustration == null) {
        break missingId;
      }

      // No lookup here because findChildViewById skips the root itself. The cast throws
      // ClassCastException, not the named exception, if the root is not a ConstraintLayout.
      ConstraintLayout requestSuccessContainer = (ConstraintLayout) rootView;

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      return new FragmentEmailSentBinding((ConstraintLayout) rootView, backToLoginButton,
          descriptionText, descriptionTextExtra, emailSuccessfullySentIllustration,
          requestSuccessContainer, textDone);
    }
    // Only reached by break, so id holds the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
