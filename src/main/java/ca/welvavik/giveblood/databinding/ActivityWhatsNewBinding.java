/*
 * Gives typed access to the views of the activity_whats_new layout: the app bar, its toolbar and
 * title text, a continue button and the RecyclerView, under a CoordinatorLayout root. inflate
 * produces the view tree and hands it to bind, which checks each child before the private
 * constructor stores them, so every public field is non-null once an instance exists.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityWhatsNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView whatsNewRecyclerView;

  private ActivityWhatsNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button continueButton,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull RecyclerView whatsNewRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.continueButton = continueButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.whatsNewRecyclerView = whatsNewRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the returned binding's getRoot() has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params. Attaching waits for the explicit addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    // The five lookups run in the order below. If both toolbar and toolbar_title are absent, only
    // toolbar is reported: the break fires there with id still holding R.id.toolbar, and
    // toolbar_title is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.whats_new_recycler_view;
      RecyclerView whatsNewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a CoordinatorLayout but
      // has all its children fails with ClassCastException.
      return new ActivityWhatsNewBinding((CoordinatorLayout) rootView, appBarLayout, continueButton,
          toolbar, toolbarTitle, whatsNewRecyclerView);
    }
    // getResourceName maps the numeric id back to its name, such as one ending in id/toolbar, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
