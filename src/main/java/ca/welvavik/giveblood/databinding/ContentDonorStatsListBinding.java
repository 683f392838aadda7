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
 * A view binding holding a reference to the layout with an ID of {@code R.layout.content_donor_stats_list}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ContentDonorStatsListBinding implements ViewBinding {
  /**
   * The root type is fixed by the cast in bind, so a layout whose root is not a RelativeLayout
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Guaranteed non-null, because bind throws rather than construct without it.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  /**
   * Private, so instances come only from bind, which has already checked every required view.
   */
  private ContentDonorStatsListBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContentDonorStatsListBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link ContentDonorStatsListBinding}.
   */
  @NonNull
  public static ContentDonorStatsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-derived layout
    // params.
    return ContentDonorStatsListBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ContentDonorStatsListBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link ContentDonorStatsListBinding}.
   */
  @NonNull
  public static ContentDonorStatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; attachment happens in the step below so that bind
    // always runs on the bare root.
    View root = inflater.inflate(R.layout.content_donor_stats_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ContentDonorStatsListBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link ContentDonorStatsListBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link ContentDonorStatsListBinding}.
   *
   * @return A new instance of {@link ContentDonorStatsListBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing.
   */
  @NonNull
  public static ContentDonorStatsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The id is stored before the search so that it is set when the break is taken.
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id = R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      return new ContentDonorStatsListBinding((RelativeLayout) rootView, contentFrame);
    }
    // Only the break leads here, because the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example one ending in id/content_frame, to point
    // at the layout entry that lacks the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
