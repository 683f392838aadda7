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
 * A view binding holding a reference to the layout with an ID of {@code R.layout.content_sign_up}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ContentSignUpBinding implements ViewBinding {
  /**
   * Kept with its concrete type so getRoot needs no cast. The cast in bind requires a
   * RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once built: the constructor runs only after bind's lookup succeeds.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  private ContentSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  /**
   * Returns RelativeLayout instead of ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContentSignUpBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link ContentSignUpBinding}.
   */
  @NonNull
  public static ContentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return ContentSignUpBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ContentSignUpBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link ContentSignUpBinding}.
   */
  @NonNull
  public static ContentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with parent lets parent supply layout params without adding
    // the view yet.
    View root = inflater.inflate(R.layout.content_sign_up, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return ContentSignUpBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link ContentSignUpBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link ContentSignUpBinding}.
   *
   * @return A new instance of {@link ContentSignUpBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing.
   */
  @NonNull
  public static ContentSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Assigning id inside the argument keeps it in step with the lookup for the error path.
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id = R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      return new ContentSignUpBinding((RelativeLayout) rootView, contentFrame);
    }
    // Runs only after the break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
