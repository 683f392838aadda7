/*
 * Holds typed references to the views of the fragment_developer_local_notifications layout, so a
 * screen can use them without looking each one up again. A caller gets an instance either from
 * inflate, which builds the view tree and passes it to bind, or by calling bind on a tree it
 * already has. bind looks up each required child by ID and stops at the first one that is absent,
 * so every public field is non-null once an instance exists. The root is also exposed as
 * frameLayout, and that field and rootView hold the same ConstraintLayout.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentDeveloperLocalNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView notificationListTitle;

  @NonNull
  public final TextView notificationTrigger;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Button triggerQuestionnaireNotification;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private FragmentDeveloperLocalNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull ConstraintLayout frameLayout,
      @NonNull TextView notificationListTitle, @NonNull TextView notificationTrigger,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Button triggerQuestionnaireNotification) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.notificationListTitle = notificationListTitle;
    this.notificationTrigger = notificationTrigger;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.triggerQuestionnaireNotification = triggerQuestionnaireNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperLocalNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperLocalNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that suit it;
    // attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_developer_local_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperLocalNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found; for example, if notification_trigger is absent, id equals
    // R.id.notification_trigger and the message names that entry.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This view is the root, not a child, and findChildViewById searches only below the root, so
      // it is cast instead of looked up; a root of any other class throws ClassCastException.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.notification_list_title;
      TextView notificationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationListTitle == null) {
        break missingId;
      }

      id = R.id.notification_trigger;
      TextView notificationTrigger = ViewBindings.findChildViewById(rootView, id);
      if (notificationTrigger == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.trigger_questionnaire_notification;
      Button triggerQuestionnaireNotification = ViewBindings.findChildViewById(rootView, id);
      if (triggerQuestionnaireNotification == null) {
        break missingId;
      }

      return new FragmentDeveloperLocalNotificationsBinding((ConstraintLayout) rootView, emptyView,
          frameLayout, notificationListTitle, notificationTrigger, recyclerView, swipeRefreshLayout,
          triggerQuestionnaireNotification);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry, so the
    // message names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
