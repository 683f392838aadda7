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
 * A view binding holding a reference to the layout with an ID of {@code R.layout.content_donor_stats_all_data}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ContentDonorStatsAllDataBinding implements ViewBinding {
  /**
   * The concrete type lets getRoot return RelativeLayout. Because of bind's cast, the inflated
   * root must actually be one, or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once constructed, since bind throws before reaching the constructor when the view is
   * absent.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  private ContentDonorStatsAllDataBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  /**
   * Narrows ViewBinding's View return type so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContentDonorStatsAllDataBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link ContentDonorStatsAllDataBinding}.
   */
  @NonNull
  public static ContentDonorStatsAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    return ContentDonorStatsAllDataBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ContentDonorStatsAllDataBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link ContentDonorStatsAllDataBinding}.
   */
  @NonNull
  public static ContentDonorStatsAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so the view gets parent-based layout params but is added only
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.content_donor_stats_all_data, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return ContentDonorStatsAllDataBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link ContentDonorStatsAllDataBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link ContentDonorStatsAllDataBinding}.
   *
   * @return A new instance of {@link ContentDonorStatsAllDataBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing.
   */
  @NonNull
  public static ContentDonorStatsAllDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Recording id before the search is what lets the code after the block name the missing
      // view.
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id = R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      return new ContentDonorStatsAllDataBinding((RelativeLayout) rootView, contentFrame);
    }
    // Reached only by the break; the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
