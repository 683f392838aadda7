/*
 * Gives typed, non-null access to the nine child views of the quiz's eligible result layout,
 * rooted in a ScrollView. Each inflate overload inflates that layout and delegates to bind. bind
 * resolves the children one by one in a fixed order and builds the instance through the private
 * constructor only if all are present. The root itself is never looked up; it is cast at
 * construction and exposed through getRoot.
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

public final class FragmentEligibilityQuizEligibleBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the public fields are all descendants of it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView doneTitle;

  @NonNull
  public final Button eligibilityQuizEligibleBookNowButton;

  @NonNull
  public final TextView eligibilityQuizEligibleFinalConfirmation;

  @NonNull
  public final Button eligibilityQuizEligibleMoreInfoButton;

  @NonNull
  public final TextView eligibilityQuizEligibleReadyToBook;

  @NonNull
  public final TextView eligibilityQuizEligibleStillHaveQuestions;

  @NonNull
  public final ConstraintLayout eligibilityQuizWrapper;

  @NonNull
  public final ConstraintLayout eligibleCardContent;

  @NonNull
  public final MaterialCardView questionDetailsCard;

  private FragmentEligibilityQuizEligibleBinding(@NonNull ScrollView rootView,
      @NonNull TextView doneTitle, @NonNull Button eligibilityQuizEligibleBookNowButton,
      @NonNull TextView eligibilityQuizEligibleFinalConfirmation,
      @NonNull Button eligibilityQuizEligibleMoreInfoButton,
      @NonNull TextView eligibilityQuizEligibleReadyToBook,
      @NonNull TextView eligibilityQuizEligibleStillHaveQuestions,
      @NonNull ConstraintLayout eligibilityQuizWrapper,
      @NonNull ConstraintLayout eligibleCardContent,
      @NonNull MaterialCardView questionDetailsCard) {
    this.rootView = rootView;
    this.doneTitle = doneTitle;
    this.eligibilityQuizEligibleBookNowButton = eligibilityQuizEligibleBookNowButton;
    this.eligibilityQuizEligibleFinalConfirmation = eligibilityQuizEligibleFinalConfirmation;
    this.eligibilityQuizEligibleMoreInfoButton = eligibilityQuizEligibleMoreInfoButton;
    this.eligibilityQuizEligibleReadyToBook = eligibilityQuizEligibleReadyToBook;
    this.eligibilityQuizEligibleStillHaveQuestions = eligibilityQuizEligibleStillHaveQuestions;
    this.eligibilityQuizWrapper = eligibilityQuizWrapper;
    this.eligibleCardContent = eligibleCardContent;
    this.questionDetailsCard = questionDetailsCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentEligibilityQuizEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the parent only supplies layout parameters.
   * addView runs when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentEligibilityQuizEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eligibility_quiz_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first miss. For a layout lacking only the
   * more-info button, three views resolve and the fourth lookup returns null with id holding
   * R.id.eligibility_quiz_eligible_more_info_button, so the exception names it.
   */
  @NonNull
  public static FragmentEligibilityQuizEligibleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.done_title;
      TextView doneTitle = ViewBindings.findChildViewById(rootView, id);
      if (doneTitle == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_eligible_book_now_button;
      Button eligibilityQuizEligibleBookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizEligibleBookNowButton == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_eligible_final_confirmation;
      TextView eligibilityQuizEligibleFinalConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizEligibleFinalConfirmation == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_eligible_more_info_button;
      Button eligibilityQuizEligibleMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizEligibleMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_eligible_ready_to_book;
      TextView eligibilityQuizEligibleReadyToBook = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizEligibleReadyToBook == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_eligible_still_have_questions;
      TextView eligibilityQuizEligibleStillHaveQuestions = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizEligibleStillHaveQuestions == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_wrapper;
      // The wrapper is a descendant here, not the root, so it goes through the normal lookup like
      // any other child.
      ConstraintLayout eligibilityQuizWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizWrapper == null) {
        break missingId;
      }

      id = R.id.eligible_card_content;
      ConstraintLayout eligibleCardContent = ViewBindings.findChildViewById(rootView, id);
      if (eligibleCardContent == null) {
        break missingId;
      }

      id = R.id.questionDetailsCard;
      MaterialCardView questionDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (questionDetailsCard == null) {
        break missingId;
      }

      // With all children present but a root that is not a ScrollView, this cast throws
      // ClassCastException instead of the named exception.
      return new FragmentEligibilityQuizEligibleBinding((ScrollView) rootView, doneTitle,
          eligibilityQuizEligibleBookNowButton, eligibilityQuizEligibleFinalConfirmation,
          eligibilityQuizEligibleMoreInfoButton, eligibilityQuizEligibleReadyToBook,
          eligibilityQuizEligibleStillHaveQuestions, eligibilityQuizWrapper, eligibleCardContent,
          questionDetailsCard);
    }
    // Only reachable by a break, so id holds the ID of the lookup that returned null;
    // getResourceName turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
