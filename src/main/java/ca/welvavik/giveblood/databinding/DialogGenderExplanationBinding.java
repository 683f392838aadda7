/*
 * Gives typed access to the gender-explanation dialog: a ScrollView root holding a
 * ConstraintLayout with two paragraph TextViews. inflate builds the tree and hands it to bind.
 * bind first takes the root itself as dialogScrollContainer, then looks up the container and both
 * paragraphs, throwing with the first missing id's resource name.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * Instances only come from bind, since the constructor is private.
 */
public final class DialogGenderExplanationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same object as rootView, exposed under a second name; bind sets it by a cast.
   */
  @NonNull
  public final ScrollView dialogScrollContainer;

  @NonNull
  public final TextView explanationFirstParagraph;

  @NonNull
  public final TextView explanationSecondParagraph;

  /**
   * The inner container, found by its own id like any other child. It is not the root.
   */
  @NonNull
  public final ConstraintLayout genderExplanationDialogContainer;

  private DialogGenderExplanationBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView dialogScrollContainer, @NonNull TextView explanationFirstParagraph,
      @NonNull TextView explanationSecondParagraph,
      @NonNull ConstraintLayout genderExplanationDialogContainer) {
    this.rootView = rootView;
    this.dialogScrollContainer = dialogScrollContainer;
    this.explanationFirstParagraph = explanationFirstParagraph;
    this.explanationSecondParagraph = explanationSecondParagraph;
    this.genderExplanationDialogContainer = genderExplanationDialogContainer;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_gender_explanation, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderExplanationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a ScrollView fails with
      // ClassCastException rather than the missing-view error. id is still set before every break,
      // so the reporting code always has a value.
      ScrollView dialogScrollContainer = (ScrollView) rootView;

      id = R.id.explanation_first_paragraph;
      TextView explanationFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (explanationFirstParagraph == null) {
        break missingId;
      }

      // If the first paragraph exists but this one does not, id stops here, and the container is
      // never checked.
      id = R.id.explanation_second_paragraph;
      TextView explanationSecondParagraph = ViewBindings.findChildViewById(rootView, id);
      if (explanationSecondParagraph == null) {
        break missingId;
      }

      id = R.id.gender_explanation_dialog_container;
      ConstraintLayout genderExplanationDialogContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (genderExplanationDialogContainer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as dialogScrollContainer, so both fields hold
      // the same ScrollView.
      return new DialogGenderExplanationBinding((ScrollView) rootView, dialogScrollContainer,
          explanationFirstParagraph, explanationSecondParagraph, genderExplanationDialogContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
