/*
 * Wraps the email verification layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind looks up each required child by ID in a fixed order and builds the instance only when
 * every one is found. A missing child ends bind with a NullPointerException naming that ID, so a
 * caller never receives a partly filled binding.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentEmailVerificationBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind sets it to the same object as container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView bottomMessageText;

  @NonNull
  public final TextView bottomPreambleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final SwipeRefreshLayout emailVerificationSwipeRefreshLayout;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout verificationContainer;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument was found.
   */
  private FragmentEmailVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bodyText, @NonNull TextView bottomMessageText,
      @NonNull TextView bottomPreambleText, @NonNull FrameLayout container,
      @NonNull ImageView emailIcon, @NonNull SwipeRefreshLayout emailVerificationSwipeRefreshLayout,
      @NonNull Button resendButton, @NonNull ScrollView scrollContainer,
      @NonNull TextView title, @NonNull ConstraintLayout verificationContainer) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.bottomMessageText = bottomMessageText;
    this.bottomPreambleText = bottomPreambleText;
    this.container = container;
    this.emailIcon = emailIcon;
    this.emailVerificationSwipeRefreshLayout = emailVerificationSwipeRefreshLayout;
    this.resendButton = resendButton;
    this.scrollContainer = scrollContainer;
    this.title = title;
    this.verificationContainer = verificationContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can become LayoutParams;
    // attachToRoot stays false so the returned view is the layout's own root, not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.bottomMessageText;
      TextView bottomMessageText = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageText == null) {
        break missingId;
      }

      id = R.id.bottomPreambleText;
      TextView bottomPreambleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomPreambleText == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it gets no ID lookup or null check; a
      // root that is not a FrameLayout fails here with ClassCastException instead of the
      // missing-view exception.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_verification_swipe_refresh_layout;
      SwipeRefreshLayout emailVerificationSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.resendButton;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verification_container;
      ConstraintLayout verificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationContainer == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded; rootView and container are passed as
      // the same FrameLayout.
      return new FragmentEmailVerificationBinding((FrameLayout) rootView, bodyText,
          bottomMessageText, bottomPreambleText, container, emailIcon,
          emailVerificationSwipeRefreshLayout, resendButton, scrollContainer, title,
          verificationContainer);
    }
    // Turns the numeric ID into a name such as "ca.welvavik.giveblood:id/title" for the message. Only
    // the first missing view in the order above is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on bind, since there is no fallback binding to
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
