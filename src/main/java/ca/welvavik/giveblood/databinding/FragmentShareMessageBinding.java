/*
 * Binds the share message screen under a ScrollView root. It holds the two guidelines, the message
 * text and its notice, the share title and body, the share button, the thank-you header and the
 * content container. Inflate builds the tree and calls bind, which looks up all nine children in a
 * fixed order. It either builds the binding with all of them or throws an exception naming the
 * first missing ID.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentShareMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Both guidelines are bound even though they only position other views, so removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView messageToShare;

  @NonNull
  public final TextView messageToShareNotice;

  /**
   * shareBody and shareTitle are typed as AppCompatTextView, so a view of another class under
   * those IDs throws ClassCastException during bind.
   */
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

  private FragmentShareMessageBinding(@NonNull ScrollView rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextView messageToShare,
      @NonNull TextView messageToShareNotice, @NonNull AppCompatTextView shareBody,
      @NonNull MaterialButton shareButton, @NonNull ConstraintLayout shareContentContainer,
      @NonNull AppCompatTextView shareTitle, @NonNull LinearLayout thankYouHeader) {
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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the parent only shapes layout parameters.
    // The addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareMessageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break, the code below reports that ID, for
    // example guideline2 when guideline was found and guideline2 was not.
    int id;
    missingId: {
      id = R.id.guideline;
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

      // No child here is the root, so the root is cast only at construction. A root that is not a
      // ScrollView passes every lookup and then fails here with ClassCastException.
      return new FragmentShareMessageBinding((ScrollView) rootView, guideline, guideline2,
          messageToShare, messageToShareNotice, shareBody, shareButton, shareContentContainer,
          shareTitle, thankYouHeader);
    }
    // The resource name replaces the bare integer in the message, so the missing view can be
    // identified from the error alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
