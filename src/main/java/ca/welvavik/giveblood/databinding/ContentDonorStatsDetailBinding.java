/*
 * Binds the content_donor_stats_detail layout: a RelativeLayout root and one
 * FragmentContainerView, content_frame. Both inflate paths end in bind, which resolves that child
 * and returns a binding. If the child cannot be found, bind throws NullPointerException, so a
 * binding always holds a non-null container.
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

public final class ContentDonorStatsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Hosts the fragments shown on this screen; assigned once by the constructor.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  private ContentDonorStatsDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ContentDonorStatsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind gets the layout root and not the parent. The parent is
   * added to only afterward and must be non-null when attachToParent is true.
   */
  @NonNull
  public static ContentDonorStatsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_donor_stats_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The child is searched for below rootView only, and rootView must be a RelativeLayout or the
   * cast throws.
   */
  @NonNull
  public static ContentDonorStatsDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      return new ContentDonorStatsDetailBinding((RelativeLayout) rootView, contentFrame);
    }
    // For example, a missing content_frame gives "Missing required view with ID:
    // ca.welvavik.giveblood:id/content_frame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
