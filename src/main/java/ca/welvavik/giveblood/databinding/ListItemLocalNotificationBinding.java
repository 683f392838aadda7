/*
 * Binds a list-row layout with a LinearLayout root to its four notification TextViews and its
 * trigger Button. inflate builds R.layout.list_item_local_notification and passes the root to
 * bind, which finds each child by ID and throws a NullPointerException naming the first one that
 * is absent. Instances are created only through bind, so every field is set to a found view.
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

public final class ListItemLocalNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationId;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final Button notificationTrigger;

  private ListItemLocalNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationBody, @NonNull TextView notificationDate,
      @NonNull TextView notificationId, @NonNull TextView notificationTitle,
      @NonNull Button notificationTrigger) {
    this.rootView = rootView;
    this.notificationBody = notificationBody;
    this.notificationDate = notificationDate;
    this.notificationId = notificationId;
    this.notificationTitle = notificationTitle;
    this.notificationTrigger = notificationTrigger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the row take parent's layout params
    // while attachment follows the flag below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_local_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocalNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Looks views up in the order notificationBody, notificationDate, notificationId,
      // notificationTitle, notificationTrigger; that order decides which ID appears in the error
      // when several are missing.
      id = R.id.notificationBody;
      TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notificationDate;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notificationId;
      TextView notificationId = ViewBindings.findChildViewById(rootView, id);
      if (notificationId == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notificationTrigger;
      Button notificationTrigger = ViewBindings.findChildViewById(rootView, id);
      if (notificationTrigger == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a view tree with a different root type throws
      // ClassCastException after all five lookups succeed.
      return new ListItemLocalNotificationBinding((LinearLayout) rootView, notificationBody,
          notificationDate, notificationId, notificationTitle, notificationTrigger);
    }
    // Converts the numeric ID to its resource name for the message; for example, the name ends in
    // id/notificationDate when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
