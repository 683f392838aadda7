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
 * A view binding holding a reference to the layout with an ID of {@code R.layout.content_donation_history}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ContentDonationHistoryBinding implements ViewBinding {
  /**
   * Held as RelativeLayout rather than View so getRoot can return the concrete type. Because bind
   * casts to it, the layout's root must really be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null in a built binding: the constructor is private and bind calls it only after the
   * lookup succeeds.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  private ContentDonationHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContentDonationHistoryBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link ContentDonationHistoryBinding}.
   */
  @NonNull
  public static ContentDonationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ContentDonationHistoryBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ContentDonationHistoryBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link ContentDonationHistoryBinding}.
   */
  @NonNull
  public static ContentDonationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. The explicit addView below does the adding.
    View root = inflater.inflate(R.layout.content_donation_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return ContentDonationHistoryBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link ContentDonationHistoryBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link ContentDonationHistoryBinding}.
   *
   * @return A new instance of {@link ContentDonationHistoryBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing.
   */
  @NonNull
  public static ContentDonationHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is assigned inside the call so that, after a break, the code below knows which lookup
      // failed.
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id = R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      return new ContentDonationHistoryBinding((RelativeLayout) rootView, contentFrame);
    }
    // getResourceName gives the package:type/entry form, so the message names the view instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
