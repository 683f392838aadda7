/*
 * Gives typed access to the views of the activity_donation_history layout: a list, a text view, a
 * spacer and an included toolbar. Both inflate methods build the tree from that layout and hand
 * its root to bind, which finds every required child by id and returns a binding only when all
 * were found. The constructor is private, so bind is the sole way in and every public field is
 * non-null on any instance.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityDonationHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView donationHistoryList;

  @NonNull
  public final TextView last200Text;

  /**
   * Wraps the included toolbar view in its own binding, so the toolbar's children are reached
   * through this nested object.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final View topGreySpacer;

  private ActivityDonationHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView donationHistoryList, @NonNull TextView last200Text,
      @NonNull ToolbarBinding toolbarLayout, @NonNull View topGreySpacer) {
    this.rootView = rootView;
    this.donationHistoryList = donationHistoryList;
    this.last200Text = last200Text;
    this.toolbarLayout = toolbarLayout;
    this.topGreySpacer = topGreySpacer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own root, since attaching
    // inside the inflater would return the parent instead; parent still supplies LayoutParams. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_donation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view,
    // checked in field order.
    missingId: {
      id = R.id.donation_history_list;
      ListView donationHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (donationHistoryList == null) {
        break missingId;
      }

      id = R.id.last_200_text;
      TextView last200Text = ViewBindings.findChildViewById(rootView, id);
      if (last200Text == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.top_grey_spacer;
      View topGreySpacer = ViewBindings.findChildViewById(rootView, id);
      if (topGreySpacer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityDonationHistoryBinding((CoordinatorLayout) rootView, donationHistoryList,
          last200Text, binding_toolbarLayout, topGreySpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
