/*
 * Gives typed access to the login screen's views under a CoordinatorLayout root: the credential
 * inputs with their wrapping layouts, the action buttons, the containers and the included toolbar.
 * Both inflate overloads inflate the layout detached and pass it to bind, so bind is the single
 * place views are resolved. bind checks fourteen ids one after another and constructs the instance
 * only when all are found. The first absent id aborts with a NullPointerException carrying its
 * resource name.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView cbsLogoImage;

  @NonNull
  public final Button forgotPasswordOption;

  @NonNull
  public final Button forgotUsernameOption;

  /**
   * The guideline only positions other views, yet it is bound like the rest, so removing it from
   * the layout also makes bind throw.
   */
  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final ConstraintLayout loginContentContainer;

  /**
   * The password text field itself; its TextInputLayout wrapper is held separately in
   * passwordInputLayout, so the entered text and the field's decoration are reached through
   * different fields.
   */
  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final TextInputEditText loginUsername;

  @NonNull
  public final TextView noAccountLabel;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final MaterialButton signUpSubmit;

  /**
   * Nested binding for the included toolbar rather than the raw included view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView cbsLogoImage,
      @NonNull Button forgotPasswordOption, @NonNull Button forgotUsernameOption,
      @NonNull Guideline headerGuideline, @NonNull ConstraintLayout loginContentContainer,
      @NonNull TextInputEditText loginPassword, @NonNull Button loginSubmit,
      @NonNull TextInputEditText loginUsername, @NonNull TextView noAccountLabel,
      @NonNull TextInputLayout passwordInputLayout, @NonNull NestedScrollView scrollContainer,
      @NonNull MaterialButton signUpSubmit, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.cbsLogoImage = cbsLogoImage;
    this.forgotPasswordOption = forgotPasswordOption;
    this.forgotUsernameOption = forgotUsernameOption;
    this.headerGuideline = headerGuideline;
    this.loginContentContainer = loginContentContainer;
    this.loginPassword = loginPassword;
    this.loginSubmit = loginSubmit;
    this.loginUsername = loginUsername;
    this.noAccountLabel = noAccountLabel;
    this.passwordInputLayout = passwordInputLayout;
    this.scrollContainer = scrollContainer;
    this.signUpSubmit = signUpSubmit;
    this.toolbarLayout = toolbarLayout;
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only guides layout params. When attachToParent is true the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Resource ids in this layout mix camelCase and snake_case, so each lookup must use the exact
    // id name. For example, if only loginPassword is absent, the first five lookups succeed, id
    // equals R.id.loginPassword at the break, and the eight later ids are never checked.
    missingId: {
      id = R.id.cbsLogoImage;
      ImageView cbsLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (cbsLogoImage == null) {
        break missingId;
      }

      id = R.id.forgotPasswordOption;
      Button forgotPasswordOption = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordOption == null) {
        break missingId;
      }

      id = R.id.forgotUsernameOption;
      Button forgotUsernameOption = ViewBindings.findChildViewById(rootView, id);
      if (forgotUsernameOption == null) {
        break missingId;
      }

      id = R.id.headerGuideline;
      Guideline headerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerGuideline == null) {
        break missingId;
      }

      id = R.id.login_content_container;
      ConstraintLayout loginContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContentContainer == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_submit;
      Button loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.loginUsername;
      TextInputEditText loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.noAccountLabel;
      TextView noAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (noAccountLabel == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      // Here scroll_container is typed as a NestedScrollView, while other screens bind a plain
      // ScrollView under the same id; a mismatch with this layout's declared class fails with
      // ClassCastException at this assignment.
      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.signUpSubmit;
      MaterialButton signUpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (signUpSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is created before usernameInputLayout is checked, so an error inside
      // it is raised first.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.usernameInputLayout;
      TextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbours share a type,
      // such as the two TextInputEditTexts and the two TextInputLayouts, so a swap would still
      // compile but bind the wrong view.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, cbsLogoImage,
          forgotPasswordOption, forgotUsernameOption, headerGuideline, loginContentContainer,
          loginPassword, loginSubmit, loginUsername, noAccountLabel, passwordInputLayout,
          scrollContainer, signUpSubmit, binding_toolbarLayout, usernameInputLayout);
    }
    // Reached only through a break from the block above, with id naming the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
