/*
 * Gives typed access to a screen showing a zoomable PhotoView inside a constraint container and a
 * ScrollView, plus an app bar with a Toolbar, all under a CoordinatorLayout root. Unlike the other
 * screens here, the toolbar is bound directly as a Toolbar view, with its AppBarLayout as a
 * separate field, instead of through an included ToolbarBinding. Both inflate overloads lead to
 * bind, which checks five ids in order and throws on the first absent one.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMedicationImageDisplayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as PhotoView, so the layout must declare that class under full_medication_photo or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PhotoView fullMedicationPhoto;

  @NonNull
  public final ConstraintLayout photoViewContainer;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Raw Toolbar view found by the id toolbar, not a nested binding, so this screen has no
   * toolbarLayout field.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityMedicationImageDisplayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PhotoView fullMedicationPhoto,
      @NonNull ConstraintLayout photoViewContainer, @NonNull ScrollView scrollContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fullMedicationPhoto = fullMedicationPhoto;
    this.photoViewContainer = photoViewContainer;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicationImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent is consulted only for layout params, and the add below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medication_image_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationImageDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if app_bar_layout exists but photo_view_container
    // does not, the break leaves id at R.id.photo_view_container, and scroll_container and toolbar
    // are never checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.full_medication_photo;
      PhotoView fullMedicationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fullMedicationPhoto == null) {
        break missingId;
      }

      id = R.id.photo_view_container;
      ConstraintLayout photoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoViewContainer == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMedicationImageDisplayBinding((CoordinatorLayout) rootView, appBarLayout,
          fullMedicationPhoto, photoViewContainer, scrollContainer, toolbar);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
