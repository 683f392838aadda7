/*
 * Gives typed access to the two child views of a layout whose root is a LinearLayout: a button and
 * a text view. inflate builds the tree and passes its root to bind. bind looks both children up by
 * ID and throws, naming the first one that is absent.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentDeveloperFirebaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clickToCopy;

  @NonNull
  public final TextView firebaseFcmId;

  private FragmentDeveloperFirebaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button clickToCopy, @NonNull TextView firebaseFcmId) {
    this.rootView = rootView;
    this.clickToCopy = clickToCopy;
    this.firebaseFcmId = firebaseFcmId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperFirebaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperFirebaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent is used only for the root's layout params. A true
    // attachToParent therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_developer_firebase_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperFirebaseInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so the error can name it.
    int id;
    // For example, if click_to_copy is found but firebase_fcm_id is not, id holds
    // R.id.firebase_fcm_id when the break leaves the block, so the message names that view.
    missingId: {
      id = R.id.click_to_copy;
      Button clickToCopy = ViewBindings.findChildViewById(rootView, id);
      if (clickToCopy == null) {
        break missingId;
      }

      id = R.id.firebase_fcm_id;
      TextView firebaseFcmId = ViewBindings.findChildViewById(rootView, id);
      if (firebaseFcmId == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is cast to LinearLayout here, so a root
      // of another type throws ClassCastException.
      return new FragmentDeveloperFirebaseInfoBinding((LinearLayout) rootView, clickToCopy,
          firebaseFcmId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
