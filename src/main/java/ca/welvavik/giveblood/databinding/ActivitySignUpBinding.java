/*
 * Holds typed references to every view in the sign-up screen's layout so callers can reach them
 * without repeated lookups. Instances come only from bind, either called directly on an already
 * inflated tree or through inflate, which inflates R.layout.activity_sign_up and then calls bind.
 * bind looks up each required view by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so a returned binding never holds a null field. The toolbar is
 * exposed as a nested ToolbarBinding rather than a raw view, and the root CoordinatorLayout
 * appears twice, as getRoot() and as rootLayout.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.MaskedValidatedEditText;
import ca.welvavik.giveblood.view.ValidatedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * single view tree it was bound to; a new tree needs a new call to bind.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object as rootLayout because bind
   * passes the cast root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView attentionLogo;

  @NonNull
  public final TextInputEditText confirmPasswordInputField;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final LinearLayout contactInfoContainer;

  @NonNull
  public final TextView contactInfoHeader;

  @NonNull
  public final Button createButton;

  /**
   * Declared as ValidatedEditText, while the name, phone, postal code and donor number fields use
   * MaskedValidatedEditText; the type here, in the constructor and in bind must match the view
   * class in the layout.
   */
  @NonNull
  public final ValidatedEditText dateOfBirthInputField;

  @NonNull
  public final TextInputLayout dateOfBirthInputLayout;

  @NonNull
  public final TextView donorNumberInfo;

  @NonNull
  public final MaskedValidatedEditText donorNumberInputField;

  @NonNull
  public final TextInputLayout donorNumberInputLayout;

  @NonNull
  public final TextView emailHelperText;

  @NonNull
  public final ValidatedEditText emailInputField;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final MaskedValidatedEditText firstnameInputField;

  @NonNull
  public final TextInputLayout firstnameInputLayout;

  @NonNull
  public final MaskedValidatedEditText homePhoneInputField;

  @NonNull
  public final TextInputLayout homePhoneInputLayout;

  @NonNull
  public final MaskedValidatedEditText lastnameInputField;

  @NonNull
  public final TextInputLayout lastnameInputLayout;

  @NonNull
  public final TextView legalNameRequirement;

  @NonNull
  public final TextInputEditText passwordInputField;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final RecyclerView passwordPolicyList;

  @NonNull
  public final TextView personalInfoHeader;

  @NonNull
  public final MaskedValidatedEditText postalCodeInputField;

  @NonNull
  public final TextInputLayout postalCodeInputLayout;

  /**
   * Refers to the root CoordinatorLayout itself, not a child, so this field and getRoot() return
   * the same view.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout signUpContainer;

  /**
   * A nested binding built by ToolbarBinding.bind on the included toolbar view, so the toolbar's
   * children are reached through this object rather than as fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final NestedScrollView transitionsContainer;

  /**
   * Private so that bind is the only way to create an instance, which means each argument has
   * already passed its null check; the argument order must match the call in bind exactly, because
   * many parameters share a type and swapping two of them would still compile.
   */
  private ActivitySignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView attentionLogo, @NonNull TextInputEditText confirmPasswordInputField,
      @NonNull TextInputLayout confirmPasswordInputLayout,
      @NonNull LinearLayout contactInfoContainer, @NonNull TextView contactInfoHeader,
      @NonNull Button createButton, @NonNull ValidatedEditText dateOfBirthInputField,
      @NonNull TextInputLayout dateOfBirthInputLayout, @NonNull TextView donorNumberInfo,
      @NonNull MaskedValidatedEditText donorNumberInputField,
      @NonNull TextInputLayout donorNumberInputLayout, @NonNull TextView emailHelperText,
      @NonNull ValidatedEditText emailInputField, @NonNull TextInputLayout emailInputLayout,
      @NonNull MaskedValidatedEditText firstnameInputField,
      @NonNull TextInputLayout firstnameInputLayout,
      @NonNull MaskedValidatedEditText homePhoneInputField,
      @NonNull TextInputLayout homePhoneInputLayout,
      @NonNull MaskedValidatedEditText lastnameInputField,
      @NonNull TextInputLayout lastnameInputLayout, @NonNull TextView legalNameRequirement,
      @NonNull TextInputEditText passwordInputField,
      @NonNull TextInputLayout passwordInputLayout, @NonNull RecyclerView passwordPolicyList,
      @NonNull TextView personalInfoHeader,
      @NonNull MaskedValidatedEditText postalCodeInputField,
      @NonNull TextInputLayout postalCodeInputLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull ConstraintLayout signUpContainer, @NonNull ToolbarBinding toolbarLayout,
      @NonNull NestedScrollView transitionsContainer) {
    this.rootView = rootView;
    this.attentionLogo = attentionLogo;
    this.confirmPasswordInputField = confirmPasswordInputField;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.contactInfoContainer = contactInfoContainer;
    this.contactInfoHeader = contactInfoHeader;
    this.createButton = createButton;
    this.dateOfBirthInputField = dateOfBirthInputField;
    this.dateOfBirthInputLayout = dateOfBirthInputLayout;
    this.donorNumberInfo = donorNumberInfo;
    this.donorNumberInputField = donorNumberInputField;
    this.donorNumberInputLayout = donorNumberInputLayout;
    this.emailHelperText = emailHelperText;
    this.emailInputField = emailInputField;
    this.emailInputLayout = emailInputLayout;
    this.firstnameInputField = firstnameInputField;
    this.firstnameInputLayout = firstnameInputLayout;
    this.homePhoneInputField = homePhoneInputField;
    this.homePhoneInputLayout = homePhoneInputLayout;
    this.lastnameInputField = lastnameInputField;
    this.lastnameInputLayout = lastnameInputLayout;
    this.legalNameRequirement = legalNameRequirement;
    this.passwordInputField = passwordInputField;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordPolicyList = passwordPolicyList;
    this.personalInfoHeader = personalInfoHeader;
    this.postalCodeInputField = postalCodeInputField;
    this.postalCodeInputLayout = postalCodeInputLayout;
    this.rootLayout = rootLayout;
    this.signUpContainer = signUpContainer;
    this.toolbarLayout = toolbarLayout;
    this.transitionsContainer = transitionsContainer;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies the
    // root's layout params, and attaching is done separately below, so bind receives the layout
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Records the id being looked up; when a lookup fails it still holds that id, which the code
    // after the block turns into the error message.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the throw, so only a fully resolved set of views is ever returned.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the first absent view
      // is reported even if several are missing.
      id = R.id.attention_logo;
      // findChildViewById returns null when no view below the root has the id; its result is cast
      // to the declared local type without a check, so a view of a different class in the layout
      // throws ClassCastException at this assignment.
      ImageView attentionLogo = ViewBindings.findChildViewById(rootView, id);
      if (attentionLogo == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_field;
      TextInputEditText confirmPasswordInputField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputField == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_layout;
      TextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.contact_info_container;
      LinearLayout contactInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoContainer == null) {
        break missingId;
      }

      id = R.id.contact_info_header;
      TextView contactInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoHeader == null) {
        break missingId;
      }

      id = R.id.create_button;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.date_of_birth_input_field;
      ValidatedEditText dateOfBirthInputField = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInputField == null) {
        break missingId;
      }

      id = R.id.date_of_birth_input_layout;
      TextInputLayout dateOfBirthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInputLayout == null) {
        break missingId;
      }

      id = R.id.donor_number_info;
      TextView donorNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (donorNumberInfo == null) {
        break missingId;
      }

      id = R.id.donor_number_input_field;
      MaskedValidatedEditText donorNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (donorNumberInputField == null) {
        break missingId;
      }

      id = R.id.donor_number_input_layout;
      TextInputLayout donorNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (donorNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.email_helper_text;
      TextView emailHelperText = ViewBindings.findChildViewById(rootView, id);
      if (emailHelperText == null) {
        break missingId;
      }

      id = R.id.email_input_field;
      ValidatedEditText emailInputField = ViewBindings.findChildViewById(rootView, id);
      if (emailInputField == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.firstname_input_field;
      MaskedValidatedEditText firstnameInputField = ViewBindings.findChildViewById(rootView, id);
      if (firstnameInputField == null) {
        break missingId;
      }

      id = R.id.firstname_input_layout;
      TextInputLayout firstnameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstnameInputLayout == null) {
        break missingId;
      }

      id = R.id.home_phone_input_field;
      MaskedValidatedEditText homePhoneInputField = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneInputField == null) {
        break missingId;
      }

      id = R.id.home_phone_input_layout;
      TextInputLayout homePhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.lastname_input_field;
      MaskedValidatedEditText lastnameInputField = ViewBindings.findChildViewById(rootView, id);
      if (lastnameInputField == null) {
        break missingId;
      }

      id = R.id.lastname_input_layout;
      TextInputLayout lastnameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastnameInputLayout == null) {
        break missingId;
      }

      id = R.id.legal_name_requirement;
      TextView legalNameRequirement = ViewBindings.findChildViewById(rootView, id);
      if (legalNameRequirement == null) {
        break missingId;
      }

      id = R.id.password_input_field;
      TextInputEditText passwordInputField = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputField == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_policy_list;
      RecyclerView passwordPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (passwordPolicyList == null) {
        break missingId;
      }

      id = R.id.personal_info_header;
      TextView personalInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHeader == null) {
        break missingId;
      }

      id = R.id.postal_code_input_field;
      MaskedValidatedEditText postalCodeInputField = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInputField == null) {
        break missingId;
      }

      id = R.id.postal_code_input_layout;
      TextInputLayout postalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInputLayout == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, because findChildViewById searches only
      // below the root; a root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.sign_up_container;
      ConstraintLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View and handed to ToolbarBinding.bind, which builds the nested binding
      // for the toolbar; any exception from that bind propagates out of this method.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.transitions_container;
      NestedScrollView transitionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and rootLayout end up as the
      // same object.
      return new ActivitySignUpBinding((CoordinatorLayout) rootView, attentionLogo,
          confirmPasswordInputField, confirmPasswordInputLayout, contactInfoContainer,
          contactInfoHeader, createButton, dateOfBirthInputField, dateOfBirthInputLayout,
          donorNumberInfo, donorNumberInputField, donorNumberInputLayout, emailHelperText,
          emailInputField, emailInputLayout, firstnameInputField, firstnameInputLayout,
          homePhoneInputField, homePhoneInputLayout, lastnameInputField, lastnameInputLayout,
          legalNameRequirement, passwordInputField, passwordInputLayout, passwordPolicyList,
          personalInfoHeader, postalCodeInputField, postalCodeInputLayout, rootLayout,
          signUpContainer, binding_toolbarLayout, transitionsContainer);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName returns the
    // full resource name, so a missing create button gives a message ending in
    // ":id/create_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
