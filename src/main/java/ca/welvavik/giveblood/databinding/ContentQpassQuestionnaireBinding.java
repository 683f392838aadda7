/*
 * Wraps the content_qpass_questionnaire layout, whose FrameLayout root is the only view kept.
 * inflate creates the root, attaches it to a parent on request and passes it to bind. bind checks
 * only for null and for the root type.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.welvavik.giveblood.R;

/**
 * The questionnaire content; no child view is bound, so only the root is held.
 */
public final class ContentQpassQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContentQpassQuestionnaireBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQpassQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQpassQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_qpass_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQpassQuestionnaireBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the one missing-view case, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a FrameLayout makes this cast throw ClassCastException.
    return new ContentQpassQuestionnaireBinding((FrameLayout) rootView);
  }
}
