/*
 * Binds a CoordinatorLayout-rooted layout to two nested bindings, one for the included content
 * section and one for the toolbar, so callers reach those views through typed fields instead of id
 * lookups. The static inflate overloads create the view tree and pass it to bind, and bind can
 * also be called on a tree inflated elsewhere. Each reference is final and set once in the private
 * constructor, which only bind calls.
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

public final class ActivityQpassPreQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentQpassPreQuestionnaireBinding inclContent;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityQpassPreQuestionnaireBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentQpassPreQuestionnaireBinding inclContent,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.inclContent = inclContent;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQpassPreQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQpassPreQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qpass_pre_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQpassPreQuestionnaireBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.incl_content;
      View inclContent = ViewBindings.findChildViewById(rootView, id);
      if (inclContent == null) {
        break missingId;
      }
      // The nested bind checks the include's own children first, so a view missing inside the
      // include is reported before toolbar_layout is even looked up.
      ContentQpassPreQuestionnaireBinding binding_inclContent = ContentQpassPreQuestionnaireBinding.bind(inclContent);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast expects the root element to be a CoordinatorLayout. Any other root type fails
      // here with a ClassCastException, even after every lookup has succeeded.
      return new ActivityQpassPreQuestionnaireBinding((CoordinatorLayout) rootView,
          binding_inclContent, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
