/*
 * Binds the mobile alert list screen: inflate loads activity_mobile_alert_list, and bind looks up
 * four children by id, checks each for null, and stores them with the root. A missing child ends
 * the labeled block early, and a NullPointerException names the last id tried, so no partial
 * binding is returned.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityMobileAlertListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout alertsListSwipeRefreshLayout;

  @NonNull
  public final RecyclerView alertsRecyclerView;

  @NonNull
  public final TextView emptyMessage;

  /**
   * The same object as rootView: bind casts the root once more and stores it under this name, so
   * no lookup is done for it.
   */
  @NonNull
  public final CoordinatorLayout mobileAlertsListRoot;

  @NonNull
  public final LinearLayout noAlertsLayout;

  private ActivityMobileAlertListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout alertsListSwipeRefreshLayout,
      @NonNull RecyclerView alertsRecyclerView, @NonNull TextView emptyMessage,
      @NonNull CoordinatorLayout mobileAlertsListRoot, @NonNull LinearLayout noAlertsLayout) {
    this.rootView = rootView;
    this.alertsListSwipeRefreshLayout = alertsListSwipeRefreshLayout;
    this.alertsRecyclerView = alertsRecyclerView;
    this.emptyMessage = emptyMessage;
    this.mobileAlertsListRoot = mobileAlertsListRoot;
    this.noAlertsLayout = noAlertsLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params; the
    // root is attached only through the addView below.
    View root = inflater.inflate(R.layout.activity_mobile_alert_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileAlertListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks to the throw, where id still holds the id of
    // the missing view.
    missingId: {
      id = R.id.alerts_list_swipe_refresh_layout;
      SwipeRefreshLayout alertsListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertsListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.alertsRecyclerView;
      RecyclerView alertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alertsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so this step sets no id; a root that is
      // not a CoordinatorLayout fails this cast before noAlertsLayout is looked up.
      CoordinatorLayout mobileAlertsListRoot = (CoordinatorLayout) rootView;

      id = R.id.noAlertsLayout;
      LinearLayout noAlertsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAlertsLayout == null) {
        break missingId;
      }

      return new ActivityMobileAlertListBinding((CoordinatorLayout) rootView,
          alertsListSwipeRefreshLayout, alertsRecyclerView, emptyMessage, mobileAlertsListRoot,
          noAlertsLayout);
    }
    // getResourceName gives the readable package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
