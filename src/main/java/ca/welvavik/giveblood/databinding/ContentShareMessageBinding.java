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
 * A view binding holding a reference to the layout with an ID of {@code R.layout.content_share_message}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ContentShareMessageBinding implements ViewBinding {
  /**
   * Concrete RelativeLayout type for getRoot. Because bind casts to it, the layout's root has to
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a found view in every instance, since bind checks for null before constructing.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  private ContentShareMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  /**
   * Overrides with a narrower return type than ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContentShareMessageBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link ContentShareMessageBinding}.
   */
  @NonNull
  public static ContentShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps the layout params from its own XML only.
    return ContentShareMessageBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ContentShareMessageBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link ContentShareMessageBinding}.
   */
  @NonNull
  public static ContentShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.content_share_message, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return ContentShareMessageBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link ContentShareMessageBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link ContentShareMessageBinding}.
   *
   * @return A new instance of {@link ContentShareMessageBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing.
   */
  @NonNull
  public static ContentShareMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The id is captured as the lookup runs so that the message after the block can name it.
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id = R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      return new ContentShareMessageBinding((RelativeLayout) rootView, contentFrame);
    }
    // Only the break leads here; on success the method has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
