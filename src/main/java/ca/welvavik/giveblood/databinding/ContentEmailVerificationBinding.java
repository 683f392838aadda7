/*
 * Gives typed access to a layout made of a RelativeLayout root around a single
 * FragmentContainerView. Inflation and binding are split, so a view inflated elsewhere can be
 * passed straight to bind. The inflate overloads only inflate and hand the result to bind.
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

public final class ContentEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView contentFrame;

  private ContentEmailVerificationBinding(@NonNull RelativeLayout rootView,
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
  public static ContentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout's own params and stays detached; adding it to
    // a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmailVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        id = R.id.content_frame;
        break missingId;
      }
      return new ContentEmailVerificationBinding((RelativeLayout) rootView, contentFrame);
    }
    // This is reached only when content_frame is absent. getResourceName turns the int id into a
    // readable name such as <package>:id/content_frame for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
