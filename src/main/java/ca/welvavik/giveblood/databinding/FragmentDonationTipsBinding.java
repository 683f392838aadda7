/*
 * Binds the fragment_donation_tips layout to typed fields: a list, a header text and a separator,
 * all inside a RelativeLayout root. inflate builds the tree and passes it to bind, which looks up
 * the three children by ID and throws on the first missing one. The root is exposed both through
 * getRoot and as rootLayout, and both refer to the same object.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentDonationTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView donationTipsRecyclerView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View separator;

  private FragmentDonationTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView donationTipsRecyclerView, @NonNull TextView headerText,
      @NonNull RelativeLayout rootLayout, @NonNull View separator) {
    this.rootView = rootView;
    this.donationTipsRecyclerView = donationTipsRecyclerView;
    this.headerText = headerText;
    this.rootLayout = rootLayout;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root matching layout params; attaching is done by hand
    // below, so a null parent with attachToParent true ends in a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_donation_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.donationTipsRecyclerView;
      RecyclerView donationTipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (donationTipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only below it, so it is
      // cast; this cast and the one in the return statement throw ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new FragmentDonationTipsBinding((RelativeLayout) rootView, donationTipsRecyclerView,
          headerText, rootLayout, separator);
    }
    // id still holds the last ID tried, so if only separator is absent the message ends in
    // id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
