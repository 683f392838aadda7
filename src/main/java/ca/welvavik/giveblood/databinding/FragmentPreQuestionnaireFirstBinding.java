/*
 * Binds the first pre-questionnaire screen, a ConstraintLayout root with a header, body text, an
 * image and a material card. inflate builds R.layout.fragment_pre_questionnaire_first and calls
 * bind, which finds the four children below the root and throws if any is absent.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentPreQuestionnaireFirstBinding implements ViewBinding {
  /**
   * Same object as rootLayout; bind fills both from one cast of the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView mainBodyText;

  @NonNull
  public final MaterialCardView preQuestionnaireInfoView;

  @NonNull
  public final ImageView questionnaireImage;

  /**
   * Not found by ID: it is the root itself, and findChildViewById never matches the view it starts
   * from.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentPreQuestionnaireFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull TextView mainBodyText,
      @NonNull MaterialCardView preQuestionnaireInfoView, @NonNull ImageView questionnaireImage,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.mainBodyText = mainBodyText;
    this.preQuestionnaireInfoView = preQuestionnaireInfoView;
    this.questionnaireImage = questionnaireImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreQuestionnaireFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreQuestionnaireFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attaching is asked for, it is done with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pre_questionnaire_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreQuestionnaireFirstBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.main_body_text;
      TextView mainBodyText = ViewBindings.findChildViewById(rootView, id);
      if (mainBodyText == null) {
        break missingId;
      }

      id = R.id.pre_questionnaire_info_view;
      MaterialCardView preQuestionnaireInfoView = ViewBindings.findChildViewById(rootView, id);
      if (preQuestionnaireInfoView == null) {
        break missingId;
      }

      id = R.id.questionnaire_image;
      ImageView questionnaireImage = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireImage == null) {
        break missingId;
      }

      // The cast happens after the four lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once every child has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentPreQuestionnaireFirstBinding((ConstraintLayout) rootView, headerText,
          mainBodyText, preQuestionnaireInfoView, questionnaireImage, rootLayout);
    }
    // id holds the value from the last assignment before the break, e.g. R.id.questionnaire_image
    // when only the image is missing. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
