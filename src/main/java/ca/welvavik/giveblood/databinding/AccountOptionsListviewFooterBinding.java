package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * The type Account options listview footer binding.
 */
public final class AccountOptionsListviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView loggedInAs;

  private AccountOptionsListviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView loggedInAs) {
    this.rootView = rootView;
    this.divider = divider;
    this.loggedInAs = loggedInAs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate account options listview footer binding.
   *
   * @param inflater the inflater
   * @return the account options listview footer binding
   */
  @NonNull
  public static AccountOptionsListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate account options listview footer binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the account options listview footer binding
   */
  @NonNull
  public static AccountOptionsListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind() always receives the layout's own root. The parent
    // supplies layout params only. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.account_options_listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind account options listview footer binding.
   *
   * @param rootView the root view
   * @return the account options listview footer binding
   */
  @NonNull
  public static AccountOptionsListviewFooterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // missing view. The code after the block runs only on failure.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logged_in_as;
      TextView loggedInAs = ViewBindings.findChildViewById(rootView, id);
      if (loggedInAs == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type fails with
      // ClassCastException.
      return new AccountOptionsListviewFooterBinding((LinearLayout) rootView, divider, loggedInAs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
