/*
 * Binds the forgot-password content layout, a RelativeLayout that contains the fragment container.
 * inflate builds the view tree and passes it to bind. bind looks up the single required child, the
 * content frame, and returns a binding that holds the root and that frame. If the frame is
 * missing, bind throws a NullPointerException naming the absent resource, so a returned binding
 * always has both views.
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

public final class ContentForgotPasswordEnterNewValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView contentFrame;

  private ContentForgotPasswordEnterNewValueBinding(@NonNull RelativeLayout rootView,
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
  public static ContentForgotPasswordEnterNewValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentForgotPasswordEnterNewValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_forgot_password_enter_new_value, parent, false);
    // Attaching is done manually after inflation, so bind always sees the inflated root itself and
    // not the parent; a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentForgotPasswordEnterNewValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The content frame is the only view looked up, so it is the only way bind can fail with a
      // missing ID.
      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Casting the root requires the layout to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ContentForgotPasswordEnterNewValueBinding((RelativeLayout) rootView, contentFrame);
    }
    // Reached only through the break, so id is the content frame's ID; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
