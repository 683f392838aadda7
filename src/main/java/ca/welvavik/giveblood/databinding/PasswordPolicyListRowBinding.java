/*
 * Wraps one password policy row, an image and a text inside a RelativeLayout root. bind() looks
 * the two children up in order, and a missing one stops the search with a NullPointerException
 * that names it. inflate() creates the row and always goes through bind(), so each binding it
 * returns has both views set.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * View binding for {@link R.layout#password_policy_list_row}.
 */
public final class PasswordPolicyListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so only bind() builds instances, after both lookups succeed.
   */
  private PasswordPolicyListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordPolicyListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordPolicyListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, addView below attaches it, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.password_policy_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordPolicyListRowBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block early with id holding the ID that could not be found.
    missingId: {
      id = R.id.imageView;
      // The search covers the root's children only; a non-ImageView with this ID makes the cast
      // throw.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PasswordPolicyListRowBinding((RelativeLayout) rootView, imageView, textView);
    }
    // If imageView is found but textView is not, id is R.id.textView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
