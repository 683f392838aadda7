/*
 * Gives typed, non-null access to the nine child views of a single quiz question screen under a
 * ScrollView root. inflate produces the view tree and passes its root to bind. bind finds each
 * child by ID, stopping at the first miss, and otherwise builds the instance through the private
 * constructor. The fields are final, so a binding refers to one inflated tree for its lifetime.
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

import com.google.android.material.card.MaterialCardView;

public final class FragmentEligibilityQuizQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it with its concrete ScrollView type, narrowing the
   * View return type declared by ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView eligibilityQuizImage;

  /**
   * Typed as Button, so the view with this ID in the layout must be a Button or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button eligibilityQuizMoreInformation;

  @NonNull
  public final Button eligibilityQuizNoButton;

  @NonNull
  public final TextView eligibilityQuizQuestion;

  @NonNull
  public final TextView eligibilityQuizQuestionPleaseNote;

  @NonNull
  public final ConstraintLayout eligibilityQuizWrapper;

  @NonNull
  public final Button eligibilityQuizYesButton;

  @NonNull
  public final ConstraintLayout questionCardContent;

  @NonNull
  public final MaterialCardView questionDetailsCard;

  private FragmentEligibilityQuizQuestionBinding(@NonNull ScrollView rootView,
      @NonNull ImageView eligibilityQuizImage, @NonNull Button eligibilityQuizMoreInformation,
      @NonNull Button eligibilityQuizNoButton, @NonNull TextView eligibilityQuizQuestion,
      @NonNull TextView eligibilityQuizQuestionPleaseNote,
      @NonNull ConstraintLayout eligibilityQuizWrapper, @NonNull Button eligibilityQuizYesButton,
      @NonNull ConstraintLayout questionCardContent,
      @NonNull MaterialCardView questionDetailsCard) {
    this.rootView = rootView;
    this.eligibilityQuizImage = eligibilityQuizImage;
    this.eligibilityQuizMoreInformation = eligibilityQuizMoreInformation;
    this.eligibilityQuizNoButton = eligibilityQuizNoButton;
    this.eligibilityQuizQuestion = eligibilityQuizQuestion;
    this.eligibilityQuizQuestionPleaseNote = eligibilityQuizQuestionPleaseNote;
    this.eligibilityQuizWrapper = eligibilityQuizWrapper;
    this.eligibilityQuizYesButton = eligibilityQuizYesButton;
    this.questionCardContent = questionCardContent;
    this.questionDetailsCard = questionDetailsCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated detached, with no container layout parameters applied.
   */
  @NonNull
  public static FragmentEligibilityQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the layout root that bind expects. When
   * attachToParent is true it is added to parent afterwards, which fails if parent is null.
   */
  @NonNull
  public static FragmentEligibilityQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eligibility_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A layout missing both the yes button and the question card fails at the yes button, the
   * seventh lookup, because the card is checked later; only the first missing ID is ever reported.
   */
  @NonNull
  public static FragmentEligibilityQuizQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.eligibility_quiz_image;
      ImageView eligibilityQuizImage = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizImage == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_more_information;
      Button eligibilityQuizMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizMoreInformation == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_no_button;
      Button eligibilityQuizNoButton = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizNoButton == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_question;
      TextView eligibilityQuizQuestion = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizQuestion == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_question_please_note;
      TextView eligibilityQuizQuestionPleaseNote = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizQuestionPleaseNote == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_wrapper;
      ConstraintLayout eligibilityQuizWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizWrapper == null) {
        break missingId;
      }

      id = R.id.eligibility_quiz_yes_button;
      Button eligibilityQuizYesButton = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityQuizYesButton == null) {
        break missingId;
      }

      id = R.id.question_card_content;
      ConstraintLayout questionCardContent = ViewBindings.findChildViewById(rootView, id);
      if (questionCardContent == null) {
        break missingId;
      }

      // Shared ID with the eligible and ineligible layouts; each binding searches under its own
      // root, so they don't interfere.
      id = R.id.questionDetailsCard;
      MaterialCardView questionDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (questionDetailsCard == null) {
        break missingId;
      }

      // The ScrollView cast is the only check on the root's type and comes after all lookups. A
      // wrong root type therefore surfaces as ClassCastException only when every child exists.
      return new FragmentEligibilityQuizQuestionBinding((ScrollView) rootView, eligibilityQuizImage,
          eligibilityQuizMoreInformation, eligibilityQuizNoButton, eligibilityQuizQuestion,
          eligibilityQuizQuestionPleaseNote, eligibilityQuizWrapper, eligibilityQuizYesButton,
          questionCardContent, questionDetailsCard);
    }
    // Reached solely by break; getResourceName maps the failed id to a name like
    // ca.welvavik.giveblood:id/eligibility_quiz_yes_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
