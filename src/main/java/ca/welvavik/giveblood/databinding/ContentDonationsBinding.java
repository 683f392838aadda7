package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ca.welvavik.giveblood.R;

/**
 * A view binding holding a reference to the layout with an ID of {@code R.layout.content_donations}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ContentDonationsBinding implements ViewBinding {
  /**
   * The layout's root is itself the FragmentContainerView, so rootView and fragment refer to the
   * same object.
   */
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final FragmentContainerView fragment;

  private ContentDonationsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContentDonationsBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link ContentDonationsBinding}.
   */
  @NonNull
  public static ContentDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    return ContentDonationsBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ContentDonationsBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link ContentDonationsBinding}.
   */
  @NonNull
  public static ContentDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_donations, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return ContentDonationsBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link ContentDonationsBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link ContentDonationsBinding}.
   *
   * @return A new instance of {@link ContentDonationsBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ContentDonationsBinding bind(@NonNull View rootView) {
    // This check is explicit because no child lookup runs here to fail first. A null rootView is
    // reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made: the root is taken as the fragment view, so bind never reports a missing
    // child. A root of any other type fails this cast with ClassCastException.
    FragmentContainerView fragment = (FragmentContainerView) rootView;
    return new ContentDonationsBinding((FragmentContainerView) rootView, fragment);
  }
}
