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
 * A view binding holding a reference to the layout with an ID of {@code R.layout.content_login}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ContentLoginBinding implements ViewBinding {
  /**
   * The concrete RelativeLayout type lets getRoot skip a cast. Any other root type fails in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always set to a found view: the private constructor is reached only after the null check in
   * bind.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  private ContentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  /**
   * Narrows the return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContentLoginBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link ContentLoginBinding}.
   */
  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ContentLoginBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ContentLoginBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link ContentLoginBinding}.
   */
  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, if given, shapes the root's layout params only.
    View root = inflater.inflate(R.layout.content_login, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return ContentLoginBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link ContentLoginBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link ContentLoginBinding}.
   *
   * @return A new instance of {@link ContentLoginBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing.
   */
  @NonNull
  public static ContentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The assignment inside the call records which id is being searched for the error path.
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id = R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      return new ContentLoginBinding((RelativeLayout) rootView, contentFrame);
    }
    // Only the break gets here; success returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name so the failing layout entry can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
