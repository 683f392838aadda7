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

/**
 * A view binding holding a reference to the layout with an ID of {@code R.layout.content_help_options}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ContentHelpOptionsBinding implements ViewBinding {
  /**
   * Root stored with its concrete type. bind's cast makes a RelativeLayout root a requirement of
   * the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null for every instance, since only bind constructs one and only after a successful
   * lookup.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  private ContentHelpOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  /**
   * Covariant override; callers get a RelativeLayout directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContentHelpOptionsBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link ContentHelpOptionsBinding}.
   */
  @NonNull
  public static ContentHelpOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return ContentHelpOptionsBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ContentHelpOptionsBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link ContentHelpOptionsBinding}.
   */
  @NonNull
  public static ContentHelpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent. The add is then
    // done explicitly below.
    View root = inflater.inflate(R.layout.content_help_options, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return ContentHelpOptionsBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link ContentHelpOptionsBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link ContentHelpOptionsBinding}.
   *
   * @return A new instance of {@link ContentHelpOptionsBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing.
   */
  @NonNull
  public static ContentHelpOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is set in the argument before the lookup so that a failed search leaves it naming
      // content_frame.
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id = R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      return new ContentHelpOptionsBinding((RelativeLayout) rootView, contentFrame);
    }
    // Reached only through the break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
