/*
 * Binds the content_account_options layout, whose root is a RelativeLayout, and exposes its
 * content_frame FragmentContainerView. inflate() builds the view tree and hands the root to
 * bind(). bind() returns a binding only when the content_frame child is present.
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

public final class ContentAccountOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView contentFrame;

  private ContentAccountOptionsBinding(@NonNull RelativeLayout rootView,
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
  public static ContentAccountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root and not parent;
    // attaching happens below if asked.
    View root = inflater.inflate(R.layout.content_account_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception below; success returns from inside
    // it.
    missingId: {
      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout makes this cast throw ClassCastException.
      return new ContentAccountOptionsBinding((RelativeLayout) rootView, contentFrame);
    }
    // id still holds R.id.content_frame here, the only id checked, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
