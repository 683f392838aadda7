/*
 * Gives typed, non-null access to the views of the eligibility landing layout, whose root is a
 * ScrollView. Both inflate overloads inflate that layout and pass the root to bind. bind looks up
 * each required child by ID in a fixed order and only then calls the private constructor, so an
 * instance exists only when every view was found. Callers read the public fields and getRoot
 * afterwards; the class keeps no other state.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentEligibilityLandingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView canIDonateHeader;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout landingContent;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final TextView mainText;

  /**
   * Same instance as rootView, because bind takes it from the root itself instead of from a child
   * lookup.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Button startNowButton;

  private FragmentEligibilityLandingBinding(@NonNull ScrollView rootView,
      @NonNull TextView canIDonateHeader, @NonNull ImageView headerImage,
      @NonNull ConstraintLayout landingContent, @NonNull TextView learnMoreText,
      @NonNull TextView mainText, @NonNull ScrollView scrollContainer,
      @NonNull Button startNowButton) {
    this.rootView = rootView;
    this.canIDonateHeader = canIDonateHeader;
    this.headerImage = headerImage;
    this.landingContent = landingContent;
    this.learnMoreText = learnMoreText;
    this.mainText = mainText;
    this.scrollContainer = scrollContainer;
    this.startNowButton = startNowButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibilityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attach set to false lets the inflater use the parent's
   * layout parameters. The root is then added with addView only on request, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentEligibilityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eligibility_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If header_image is absent, the first lookup succeeds and the second returns null with id still
   * set to R.id.header_image, so the exception names that entry.
   */
  @NonNull
  public static FragmentEligibilityLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.can_i_donate_header;
      TextView canIDonateHeader = ViewBindings.findChildViewById(rootView, id);
      if (canIDonateHeader == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.landing_content;
      ConstraintLayout landingContent = ViewBindings.findChildViewById(rootView, id);
      if (landingContent == null) {
        break missingId;
      }

      id = R.id.learn_more_text;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast here instead.
      // A root that is not a ScrollView throws ClassCastException rather than the named exception.
      ScrollView scrollContainer = (ScrollView) rootView;

      id = R.id.start_now_button;
      Button startNowButton = ViewBindings.findChildViewById(rootView, id);
      if (startNowButton == null) {
        break missingId;
      }

      return new FragmentEligibilityLandingBinding((ScrollView) rootView, canIDonateHeader,
          headerImage, landingContent, learnMoreText, mainText, scrollContainer, startNowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
