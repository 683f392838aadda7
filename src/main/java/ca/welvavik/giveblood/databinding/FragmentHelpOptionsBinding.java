/*
 * Binds the help options layout, a ConstraintLayout root with one ListView found by
 * R.id.helpSubNavList. inflate turns the layout into views and defers to bind. bind either returns
 * a binding holding the list and the root, or throws a NullPointerException naming the id when the
 * list is absent.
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

public final class FragmentHelpOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView helpSubNavList;

  private FragmentHelpOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView helpSubNavList) {
    this.rootView = rootView;
    this.helpSubNavList = helpSubNavList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. A true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_help_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.helpSubNavList;
      ListView helpSubNavList = ViewBindings.findChildViewById(rootView, id);
      if (helpSubNavList == null) {
        break missingId;
      }

      // The ConstraintLayout cast is a precondition on the layout's root type. A different root
      // throws ClassCastException.
      return new FragmentHelpOptionsBinding((ConstraintLayout) rootView, helpSubNavList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
