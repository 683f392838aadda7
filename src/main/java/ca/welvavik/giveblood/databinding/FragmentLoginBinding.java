/*
 * Wraps the login screen's view tree and holds typed, non-null references to its logo, the
 * username and password fields with their input layouts, the submit, sign-up and forgot-credential
 * buttons, and the containers. Callers get an instance from either inflate method, which inflates
 * the login layout and hands the root to bind, or by calling bind directly on a tree that is
 * already inflated. Bind looks up each view once. If every view is found it builds a binding whose
 * getRoot returns the scrolling root; the first missing view stops it with an exception naming
 * that view's resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The top of the inflated tree. Bind casts the root it is given to this type, so a layout whose
   * root is another class fails during bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView cbsLogoImage;

  @NonNull
  public final Button forgotPasswordOption;

  @NonNull
  public final Button forgotUsernameOption;

  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final ConstraintLayout loginContentContainer;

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

  /**
   * Same object as rootView, because bind fills this field by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final MaterialButton signUpSubmit;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView, @NonNull ImageView cbsLogoImage,
      @NonNull Button forgotPasswordOption, @NonNull Button forgotUsernameOption,
      @NonNull Guideline headerGuideline, @NonNull ConstraintLayout loginContentContainer,
      @NonNull TextInputEditText loginPassword, @NonNull Button loginSubmit,
      @NonNull TextInputEditText loginUsername, @NonNull TextView noAccountLabel,
      @NonNull TextInputLayout passwordInputLayout, @NonNull NestedScrollView scrollContainer,
      @NonNull MaterialButton signUpSubmit, @NonNull TextInputLayout usernameInputLayout) {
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
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by hand below, which means attachToParent set to true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, when the block is left early, it still holds the ID of
    // the view that was not found.
    int id;
    // A break out of this labelled block skips the return and reaches the exception. Lookups run
    // in the order written, so if loginPassword and loginUsername are both absent, the message
    // names loginPassword, which is checked first.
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

      // The root is itself the scroll container, so it is cast instead of searched for. A root of
      // another class throws ClassCastException here rather than the missing-view error.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = R.id.signUpSubmit;
      MaterialButton signUpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (signUpSubmit == null) {
        break missingId;
      }

      id = R.id.usernameInputLayout;
      TextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      return new FragmentLoginBinding((NestedScrollView) rootView, cbsLogoImage,
          forgotPasswordOption, forgotUsernameOption, headerGuideline, loginContentContainer,
          loginPassword, loginSubmit, loginUsername, noAccountLabel, passwordInputLayout,
          scrollContainer, signUpSubmit, usernameInputLayout);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
