/*
 * Holds the views of a layout whose RelativeLayout root wraps one FragmentContainerView. Callers
 * either inflate through one of two overloads or pass an existing view to bind. Either way the
 * result is a binding whose contentFrame is set, or a NullPointerException naming content_frame.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ContentForgotUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView contentFrame;

  /**
   * The constructor is private, so a binding is only obtained through bind after the lookup has
   * succeeded.
   */
  private ContentForgotUsernameBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so its layout params come from it; attachment is left to
    // the addView step.
    View root = inflater.inflate(R.layout.content_forgot_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentForgotUsernameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only the views below the root.
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        id = R.id.content_frame;
        break missingId;
      }
      return new ContentForgotUsernameBinding((RelativeLayout) rootView, contentFrame);
    }
    // Example message: Missing required view with ID: <package>:id/content_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
