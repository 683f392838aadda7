/*
 * Binds a CoordinatorLayout-rooted share layout to typed references for its guidelines, text
 * views, share button, content container, header and a nested ToolbarBinding. inflate creates the
 * tree and delegates to bind. bind checks each id in a fixed order, wraps the toolbar in its own
 * binding, and only then calls the private constructor. The first absent id ends the call with a
 * NullPointerException, so a returned instance has every field non-null.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityShareMessageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Guidelines are bound like any other view, so removing either one from the layout makes bind
   * throw, even though they only position other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView messageToShare;

  @NonNull
  public final TextView messageToShareNotice;

  @NonNull
  public final AppCompatTextView shareBody;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final ConstraintLayout shareContentContainer;

  @NonNull
  public final AppCompatTextView shareTitle;

  @NonNull
  public final LinearLayout thankYouHeader;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Parameters are positional with repeated types: two Guidelines, two TextViews and two
   * AppCompatTextViews. Swapping a pair in bind's call compiles and silently binds the wrong
   * views.
   */
  private ActivityShareMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextView messageToShare, @NonNull TextView messageToShareNotice,
      @NonNull AppCompatTextView shareBody, @NonNull MaterialButton shareButton,
      @NonNull ConstraintLayout shareContentContainer, @NonNull AppCompatTextView shareTitle,
      @NonNull LinearLayout thankYouHeader, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.messageToShare = messageToShare;
    this.messageToShareNotice = messageToShareNotice;
    this.shareBody = shareBody;
    this.shareButton = shareButton;
    this.shareContentContainer = shareContentContainer;
    this.shareTitle = shareTitle;
    this.thankYouHeader = thankYouHeader;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params, and addView then
    // attaches the root once. If attachToParent is true and parent is null, that addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order below and stop at the first miss. If both shareBody and
    // thank_you_header are gone, only shareBody is named.
    missingId: {
      id = R.id.guideline;
      // findChildViewById is generic, so each result is cast to its declared type when it is
      // assigned. A mismatched view under an id throws a ClassCastException before the null check
      // is reached.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.message_to_share;
      TextView messageToShare = ViewBindings.findChildViewById(rootView, id);
      if (messageToShare == null) {
        break missingId;
      }

      id = R.id.message_to_share_notice;
      TextView messageToShareNotice = ViewBindings.findChildViewById(rootView, id);
      if (messageToShareNotice == null) {
        break missingId;
      }

      id = R.id.shareBody;
      AppCompatTextView shareBody = ViewBindings.findChildViewById(rootView, id);
      if (shareBody == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_content_container;
      ConstraintLayout shareContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContentContainer == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      AppCompatTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.thank_you_header;
      LinearLayout thankYouHeader = ViewBindings.findChildViewById(rootView, id);
      if (thankYouHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the include's own children, so a view missing inside the
      // toolbar throws from that call.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast requires a CoordinatorLayout root, and the arguments must follow the
      // constructor's parameter order.
      return new ActivityShareMessageBinding((CoordinatorLayout) rootView, guideline, guideline2,
          messageToShare, messageToShareNotice, shareBody, shareButton, shareContentContainer,
          shareTitle, thankYouHeader, binding_toolbarLayout);
    }
    // getResourceName gives package:type/name text, so a missing button is reported by a name
    // ending in id/shareButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
