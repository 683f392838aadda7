/*
 * Binds the progress_dialog layout, a LinearLayout root with one required TextView. bind reuses
 * the root as body and looks up only the message id. A missing message view is therefore the only
 * failure it reports by name.
 */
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

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  /**
   * Found by id under the root, and bind throws if it is absent.
   */
  @NonNull
  public final TextView message;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout body,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.body = body;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // body is the root itself, not a child, so no lookup or null check is made for it. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout body = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ProgressDialogBinding((LinearLayout) rootView, body, message);
    }
    // id can only hold R.id.message at this point, so the exception names that view, as
    // package:id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
