/*
 * Binds the donating info layout. inflate builds the view tree and hands its root to bind, which
 * finds the navigation ListView by id and packages it with the root. The root must be a
 * ConstraintLayout, and donationInfoRoot is that same root object, so both fields refer to one
 * view.
 */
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

public final class FragmentDonatingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView donatingInfoNavList;

  @NonNull
  public final ConstraintLayout donationInfoRoot;

  private FragmentDonatingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView donatingInfoNavList, @NonNull ConstraintLayout donationInfoRoot) {
    this.rootView = rootView;
    this.donatingInfoNavList = donatingInfoNavList;
    this.donationInfoRoot = donationInfoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonatingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonatingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent. A true
    // attachToParent then relies on parent being non-null.
    View root = inflater.inflate(R.layout.fragment_donating_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonatingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.donating_info_nav_list;
      ListView donatingInfoNavList = ViewBindings.findChildViewById(rootView, id);
      if (donatingInfoNavList == null) {
        // Leaves the labeled block so the code after it reports R.id.donating_info_nav_list as the
        // missing view.
        break missingId;
      }

      ConstraintLayout donationInfoRoot = (ConstraintLayout) rootView;

      return new FragmentDonatingInfoBinding((ConstraintLayout) rootView, donatingInfoNavList,
          donationInfoRoot);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
