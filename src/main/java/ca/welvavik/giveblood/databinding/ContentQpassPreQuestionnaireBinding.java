/*
 * Binds the content_qpass_pre_questionnaire layout: a ViewPager2, a StepperIndicator and three
 * buttons. inflate builds the tree and passes the root to bind. bind looks up the five children by
 * id in a fixed order and returns a binding only if every one is found. The first failing lookup
 * stops the search and produces a NullPointerException with that view's resource name.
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
import ca.welvavik.giveblood.qpass.StepperIndicator;

/**
 * The pre-questionnaire pager, its step indicator and the buttons that move between the pages.
 */
public final class ContentQpassPreQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBeginQuestionnaire;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrevious;

  @NonNull
  public final ViewPager2 preQuestionnaireViewPager;

  @NonNull
  public final StepperIndicator stepperIndicator;

  private ContentQpassPreQuestionnaireBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBeginQuestionnaire, @NonNull Button buttonNext, @NonNull Button buttonPrevious, @NonNull ViewPager2 preQuestionnaireViewPager, @NonNull StepperIndicator stepperIndicator) {
    this.rootView = rootView;
    this.buttonBeginQuestionnaire = buttonBeginQuestionnaire;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.preQuestionnaireViewPager = preQuestionnaireViewPager;
    this.stepperIndicator = stepperIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQpassPreQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQpassPreQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's ConstraintLayout root, which
    // bind casts. Attaching happens below only when requested, and attachToParent true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.content_qpass_pre_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQpassPreQuestionnaireBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in this order: begin button, next, previous, pager, stepper indicator. If
    // button_next and stepper_indicator are both absent, id holds button_next at the break, so
    // only that view is named.
    missingId: {
      id = R.id.button_begin_questionnaire;
      Button buttonBeginQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (buttonBeginQuestionnaire == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_previous;
      Button buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is typed by the variable it is assigned to,
      // here ViewPager2.
      id = R.id.pre_questionnaire_view_pager;
      ViewPager2 preQuestionnaireViewPager = ViewBindings.findChildViewById(rootView, id);
      if (preQuestionnaireViewPager == null) {
        break missingId;
      }

      // StepperIndicator is the app's own view class, looked up like any other child.
      id = R.id.stepper_indicator;
      StepperIndicator stepperIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepperIndicator == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new ContentQpassPreQuestionnaireBinding((ConstraintLayout) rootView, buttonBeginQuestionnaire, buttonNext, buttonPrevious, preQuestionnaireViewPager, stepperIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
