/*
 * Gives typed access to the views of the fragment_sign_up layout, so callers read fields instead
 * of looking views up by id. A caller either uses inflate, which inflates the layout and passes
 * its root to bind, or calls bind directly on a view that already holds that layout. bind looks up
 * each required child by id in a fixed order and throws on the first one it cannot find. A
 * returned instance therefore has every field non-null. The constructor is private, so these
 * static methods are the only way to get an instance, and every field is final and set once.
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
 * Each public field holds the view whose id matches its name in bind, except rootLayout, which is
 * the root itself.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object for rootLayout, so both fields refer to one
   * view.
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
   * Declared as ValidatedEditText, so bind's assignment for date_of_birth_input_field fails with
   * ClassCastException if the layout uses another class under that id.
   */
  @NonNull
  public final ValidatedEditText dateOfBirthInputField;

  @NonNull
  public final TextInputLayout dateOfBirthInputLayout;

  @NonNull
  public final TextView donorNumberInfo;

  /**
   * The donor number, first name, last name, home phone and postal code fields share the
   * MaskedValidatedEditText type, while email and date of birth use ValidatedEditText and both
   * password fields use TextInputEditText. Changing a view's class in the layout means changing
   * its type here, in the constructor and in bind together.
   */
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

  /**
   * Only the view is bound here; no adapter or layout manager is set, so the caller must supply
   * both before the list shows items.
   */
  @NonNull
  public final RecyclerView passwordPolicyList;

  @NonNull
  public final TextView personalInfoHeader;

  @NonNull
  public final MaskedValidatedEditText postalCodeInputField;

  @NonNull
  public final TextInputLayout postalCodeInputLayout;

  /**
   * Not found by id: bind casts the root view itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout signUpContainer;

  @NonNull
  public final NestedScrollView transitionsContainer;

  /**
   * Only bind calls this, after every lookup has succeeded. Adding a view to the binding needs a
   * new field, a new parameter here and a matching lookup in bind.
   */
  private FragmentSignUpBinding(@NonNull CoordinatorLayout rootView,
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
      @NonNull TextInputEditText passwordInputField, @NonNull TextInputLayout passwordInputLayout,
      @NonNull RecyclerView passwordPolicyList, @NonNull TextView personalInfoHeader,
      @NonNull MaskedValidatedEditText postalCodeInputField,
      @NonNull TextInputLayout postalCodeInputLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull ConstraintLayout signUpContainer, @NonNull NestedScrollView transitionsContainer) {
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
    this.transitionsContainer = transitionsContainer;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the root without a
   * cast; it is the object that was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_* attributes and leaves the root
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater build layout params suited to parent
    // without attaching, and the attach is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout missing any required id fails here with bind's
    // exception, and a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * Works on any view holding this layout, not only one from inflate. rootView must itself be a
   * CoordinatorLayout, since it is cast below.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the missing view's id. Example: if attention_logo is found but
    // confirm_password_input_field is not, control reaches the throw with id equal to
    // R.id.confirm_password_input_field.
    missingId: {
      id = R.id.attention_logo;
      // findChildViewById returns null when no view below rootView has the id. The result is cast
      // to the local's type, so a view of another class throws ClassCastException instead of
      // reaching the null check.
      ImageView attentionLogo = ViewBindings.findChildViewById(rootView, id);
      if (attentionLogo == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_field;
      // Lookups stop at the first missing id, so when several views are absent, only the earliest
      // in this order is reported.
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

      // The root fills rootLayout directly because findChildViewById searches only below rootView;
      // a root of another class fails this cast with ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.sign_up_container;
      ConstraintLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.transitions_container;
      NestedScrollView transitionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null, and rootView and
      // rootLayout are the same object.
      return new FragmentSignUpBinding((CoordinatorLayout) rootView, attentionLogo,
          confirmPasswordInputField, confirmPasswordInputLayout, contactInfoContainer,
          contactInfoHeader, createButton, dateOfBirthInputField, dateOfBirthInputLayout,
          donorNumberInfo, donorNumberInputField, donorNumberInputLayout, emailHelperText,
          emailInputField, emailInputLayout, firstnameInputField, firstnameInputLayout,
          homePhoneInputField, homePhoneInputLayout, lastnameInputField, lastnameInputLayout,
          legalNameRequirement, passwordInputField, passwordInputLayout, passwordPolicyList,
          personalInfoHeader, postalCodeInputField, postalCodeInputLayout, rootLayout,
          signUpContainer, transitionsContainer);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in
    // package:id/entry form, so the message names the missing view, for example one ending in
    // id/sign_up_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract, so a bad layout
    // fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
