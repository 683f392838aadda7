package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * A view binding holding a reference to the layout with an ID of {@code R.layout.fragment_account_options}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class FragmentAccountOptionsBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot returns it directly. The cast in bind makes a
   * ConstraintLayout root a requirement.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null in every built instance: bind throws before constructing if the list is absent.
   */
  @NonNull
  public final ListView accountSubNavList;

  private FragmentAccountOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView accountSubNavList) {
    this.rootView = rootView;
    this.accountSubNavList = accountSubNavList;
  }

  /**
   * Narrows the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link FragmentAccountOptionsBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link FragmentAccountOptionsBinding}.
   */
  @NonNull
  public static FragmentAccountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentAccountOptionsBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link FragmentAccountOptionsBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link FragmentAccountOptionsBinding}.
   */
  @NonNull
  public static FragmentAccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the view is not attached during inflation.
    View root = inflater.inflate(R.layout.fragment_account_options, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return FragmentAccountOptionsBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link FragmentAccountOptionsBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link FragmentAccountOptionsBinding}.
   *
   * @return A new instance of {@link FragmentAccountOptionsBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing.
   */
  @NonNull
  public static FragmentAccountOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The search covers rootView's descendants. id is assigned in the argument so the error path
      // can name account_sub_nav_list.
      ListView accountSubNavList = ViewBindings.findChildViewById(rootView, id = R.id.account_sub_nav_list);
      if (accountSubNavList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new FragmentAccountOptionsBinding((ConstraintLayout) rootView, accountSubNavList);
    }
    // Only the break reaches this line; success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
