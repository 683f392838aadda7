/*
 * Gives typed access to the views of the activity_welcome layout: a cover view, the continue
 * button, the tab dots, the ViewPager2, a separator line and the root ConstraintLayout. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so an
 * instance exists only once every required child has been found.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ca.welvavik.giveblood.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicatorCover;

  @NonNull
  public final Button introContinueButton;

  @NonNull
  public final TabLayout introTabDots;

  @NonNull
  public final ViewPager2 introViewPager;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final ConstraintLayout welcomeContainer;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorCover, @NonNull Button introContinueButton,
      @NonNull TabLayout introTabDots, @NonNull ViewPager2 introViewPager,
      @NonNull View separatorLine, @NonNull ConstraintLayout welcomeContainer) {
    this.rootView = rootView;
    this.indicatorCover = indicatorCover;
    this.introContinueButton = introContinueButton;
    this.introTabDots = introTabDots;
    this.introViewPager = introViewPager;
    this.separatorLine = separatorLine;
    this.welcomeContainer = welcomeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must put getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only shapes layout
    // params and the addView below does the attaching. If attachToParent is true and parent is
    // null, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    // Lookups run in field order and stop at the first gap, because id is set before each search.
    // Example: with intro_tab_dots absent, the cover and the button are found, id holds
    // R.id.intro_tab_dots, and the break skips the return and reaches the throw.
    missingId: {
      id = R.id.indicator_cover;
      View indicatorCover = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCover == null) {
        break missingId;
      }

      id = R.id.intro_continue_button;
      Button introContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (introContinueButton == null) {
        break missingId;
      }

      id = R.id.intro_tab_dots;
      TabLayout introTabDots = ViewBindings.findChildViewById(rootView, id);
      if (introTabDots == null) {
        break missingId;
      }

      id = R.id.intro_view_pager;
      ViewPager2 introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for. A root that is
      // not a ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout welcomeContainer = (ConstraintLayout) rootView;

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, indicatorCover,
          introContinueButton, introTabDots, introViewPager, separatorLine, welcomeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
