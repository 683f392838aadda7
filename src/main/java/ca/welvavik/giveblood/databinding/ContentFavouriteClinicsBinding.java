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
 * A view binding holding a reference to the layout with an ID of {@code R.layout.content_favourite_clinics}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ContentFavouriteClinicsBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot needs no cast. The cast in bind requires the layout's root
   * to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null after construction: bind throws before calling the constructor if the lookup
   * returns null.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  private ContentFavouriteClinicsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  /**
   * Returns the concrete root type instead of ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContentFavouriteClinicsBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link ContentFavouriteClinicsBinding}.
   */
  @NonNull
  public static ContentFavouriteClinicsBinding inflate(@NonNull LayoutInflater inflater) {
    return ContentFavouriteClinicsBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ContentFavouriteClinicsBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link ContentFavouriteClinicsBinding}.
   */
  @NonNull
  public static ContentFavouriteClinicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params; the view is not yet added.
    View root = inflater.inflate(R.layout.content_favourite_clinics, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return ContentFavouriteClinicsBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link ContentFavouriteClinicsBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link ContentFavouriteClinicsBinding}.
   *
   * @return A new instance of {@link ContentFavouriteClinicsBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing.
   */
  @NonNull
  public static ContentFavouriteClinicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Assigning id as part of the argument keeps it current for the error path after the block.
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id = R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ContentFavouriteClinicsBinding((RelativeLayout) rootView, contentFrame);
    }
    // Runs only after the break; on success the block has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
