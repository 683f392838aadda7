/*
 * Gives typed, non-null access to the seven child views of the quiz's ineligible result layout,
 * which has a ScrollView root. Both inflate overloads inflate this layout and then call bind. bind
 * is the only path to the private constructor, so no instance can hold a null view. After creation
 * the object is read-only: fields are final and getRoot returns the stored root.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentEligibilityQuizIneligibleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button eligibilityQuizBackButton;

  @NonNull
  public final TextView eligibilityQuizIneligibleReason;

  @NonNull
  public final Button eligibilityQuizRestartButton;

  @NonNull
  public final ConstraintLayout eligibilityQuizWrapper;

  @NonNull
  public final ConstraintLayout ineligibleCardContent;

  @NonNull
  public final MaterialCardView questionDetailsCard;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that bind's checks cannot be bypassed; it stores its arguments without further
   * checks.
   */
  private FragmentEligibilityQuizIneligibleBinding(@NonNull ScrollView rootView,
      @NonNull Button eligibilityQuizBackButton, @NonNull TextView eligibilityQuizIneligibleReason,
      @NonNull Button eligibilityQuizRestartButton,
      @NonNull ConstraintLayout eligibilityQuizWrapper,
      @NonNull ConstraintLayout ineligibleCardContent,
      @NonNull MaterialCardView questionDetailsCard, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.eligibilityQuizBackButton = eligibilityQuizBackButton;
    this.eligibilityQuizIneligibleReason = eligibilityQuizIneligibleReason;
    this.eligibilityQuizRestartButton = eligibilityQuizRestartButton;
    this.eligibilityQuizWrapper = eligibilityQuizWrapper;
    this.ineligibleCardContent = ineligibleCardContent;
    this.questionDetailsCard = questionDetailsCard;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibilityQuizIneligibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEligibilityQuizIneligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false so the inflater returns the layout root itself, which is what
    // bind needs. Adding to parent is done separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_eligibility_quiz_ineligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required view not found, in the order listed below.
   * For example, a layout without the restart button resolves the back button and reason text,
   * then stops at the third lookup and reports eligibility_quiz_restart_button.
   */
  @NonNull
  public static FragmentEligibilityQuizIneligibleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.eligibility_quiz_back_button;
      Button eligibilityQuizBackButton = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizBackButton == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_ineligible_reason;
      TextView eligibilityQuizIneligibleReason = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizIneligibleReason == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_restart_button;
      Button eligibilityQuizRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizRestartButton == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_wrapper;
      ConstraintLayout eligibilityQuizWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizWrapper == null) {
        break missingId;
      }

      id = R.id.ineligible_card_content;
      ConstraintLayout ineligibleCardContent = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleCardContent == null) {
        break missingId;
      }

      // This ID is shared with the other quiz layouts. The lookup is confined to this root's
      // descendants, so it finds this layout's card.
      id = R.id.questionDetailsCard;
      MaterialCardView questionDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (questionDetailsCard == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast, not looked up, since findChildViewById does not test the root itself. A
      // root of another type throws ClassCastException here.
      return new FragmentEligibilityQuizIneligibleBinding((ScrollView) rootView,
          eligibilityQuizBackButton, eligibilityQuizIneligibleReason, eligibilityQuizRestartButton,
          eligibilityQuizWrapper, ineligibleCardContent, questionDetailsCard, titleText);
    }
    // id still holds the value set just before the failed lookup, since each break skips any later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
