/*
 * Binds a layout whose root is a NestedScrollView containing an image, a title, two descriptions
 * and an action button. bind finds the children one by one and throws, naming the first absent
 * one. The scroll view field is not looked up; it is the root itself, cast partway through the
 * sequence. A returned binding therefore has every field non-null, and errorMessageScroll and
 * getRoot refer to the same view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ContentErrorActionableBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button errorActionButton;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final NestedScrollView errorMessageScroll;

  @NonNull
  public final TextView errorSecondaryDescription;

  /**
   * This field is typed as AppCompatTextView, so the view with that id must be of that type, or
   * the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView errorTitle;

  private ContentErrorActionableBinding(@NonNull NestedScrollView rootView,
      @NonNull Button errorActionButton, @NonNull TextView errorDescription,
      @NonNull ImageView errorImage, @NonNull NestedScrollView errorMessageScroll,
      @NonNull TextView errorSecondaryDescription, @NonNull AppCompatTextView errorTitle) {
    this.rootView = rootView;
    this.errorActionButton = errorActionButton;
    this.errorDescription = errorDescription;
    this.errorImage = errorImage;
    this.errorMessageScroll = errorMessageScroll;
    this.errorSecondaryDescription = errorSecondaryDescription;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentErrorActionableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentErrorActionableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.content_error_actionable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentErrorActionableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only on the failure branch, unlike the lookups that set it first, but
      // the reported name is the same. For example, a missing errorDescription gives
      // <package>:id/errorDescription.
      Button errorActionButton = ViewBindings.findChildViewById(rootView, R.id.errorActionButton);
      if (errorActionButton == null) {
        id = R.id.errorActionButton;
        break missingId;
      }

      TextView errorDescription = ViewBindings.findChildViewById(rootView, R.id.errorDescription);
      if (errorDescription == null) {
        id = R.id.errorDescription;
        break missingId;
      }

      ImageView errorImage = ViewBindings.findChildViewById(rootView, R.id.errorImage);
      if (errorImage == null) {
        id = R.id.errorImage;
        break missingId;
      }

      // The root serves as errorMessageScroll. A root that is not a NestedScrollView throws
      // ClassCastException here, after the first three lookups have already succeeded.
      NestedScrollView errorMessageScroll = (NestedScrollView) rootView;

      TextView errorSecondaryDescription = ViewBindings.findChildViewById(rootView, R.id.errorSecondaryDescription);
      if (errorSecondaryDescription == null) {
        id = R.id.errorSecondaryDescription;
        break missingId;
      }

      AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, R.id.errorTitle);
      if (errorTitle == null) {
        id = R.id.errorTitle;
        break missingId;
      }

      return new ContentErrorActionableBinding((NestedScrollView) rootView, errorActionButton,
          errorDescription, errorImage, errorMessageScroll, errorSecondaryDescription, errorTitle);
    }
    // This is reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
