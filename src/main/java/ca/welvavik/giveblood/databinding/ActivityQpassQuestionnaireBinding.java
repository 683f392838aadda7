/*
 * Binds a CoordinatorLayout-rooted layout to one nested binding for the included questionnaire
 * content and another for the toolbar. inflate builds the tree and delegates to bind. bind looks
 * up incl_questionnaire_content and then toolbar_layout, wraps each found view in its own binding,
 * and only then builds the object. The first id that cannot be found ends the call with a
 * NullPointerException.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityQpassQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the view found under incl_questionnaire_content. If the layout drops or renames that id,
   * bind throws instead of leaving this field null.
   */
  @NonNull
  public final ContentQpassQuestionnaireBinding inclQuestionnaireContent;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityQpassQuestionnaireBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentQpassQuestionnaireBinding inclQuestionnaireContent,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.inclQuestionnaireContent = inclQuestionnaireContent;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQpassQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQpassQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qpass_questionnaire, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQpassQuestionnaireBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.incl_questionnaire_content;
      View inclQuestionnaireContent = ViewBindings.findChildViewById(rootView, id);
      if (inclQuestionnaireContent == null) {
        break missingId;
      }
      ContentQpassQuestionnaireBinding binding_inclQuestionnaireContent = ContentQpassQuestionnaireBinding.bind(inclQuestionnaireContent);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityQpassQuestionnaireBinding((CoordinatorLayout) rootView,
          binding_inclQuestionnaireContent, binding_toolbarLayout);
    }
    // getResourceName turns the int id into package:type/name text, so a missing toolbar gives a
    // message ending in id/toolbar_layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
