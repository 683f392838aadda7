/*
 * Binds the views of the change-login-id layout to typed final fields. This gives fragment code
 * the radio options, the two ValidatedEditText fields with their TextInputLayout wrappers, and the
 * submit button without its own id lookups. Both inflate methods inflate fragment_change_login_id
 * and pass the result to bind, and bind can also be called alone on a root inflated elsewhere.
 * bind checks 18 child ids in a fixed order and takes the root itself as a CoordinatorLayout. It
 * then returns a fully populated binding or throws, naming the first id not found.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.ValidatedEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangeLoginIdBinding implements ViewBinding {
  /**
   * Backing value for getRoot. bind passes the same CoordinatorLayout object here and to
   * rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView championAccountSubHeader;

  @NonNull
  public final RadioButton championEmail;

  @NonNull
  public final TextView changeEmailLoginFooter;

  @NonNull
  public final TextView changeEmailLoginHeader;

  @NonNull
  public final Button changeEmailSubmit;

  @NonNull
  public final RadioGroup changeLoginIdRadioGroup;

  /**
   * Typed as ValidatedEditText, so the view under confirm_email_field must be that class or a
   * subclass. Any other class throws ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ValidatedEditText confirmEmailField;

  @NonNull
  public final TextInputLayout confirmEmailInputLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView donorAccountSubHeader;

  @NonNull
  public final RadioButton donorEmail;

  /**
   * A layout helper rather than visible content, yet bind still treats its absence as fatal like
   * any other required view.
   */
  @NonNull
  public final Barrier emailOptionBarrier;

  @NonNull
  public final TextView multipleAccountsDetails;

  @NonNull
  public final ValidatedEditText newEmailField;

  @NonNull
  public final TextInputLayout newEmailInputLayout;

  /**
   * Typed as plain View, so any view class under options_bottom_separator satisfies bind; the same
   * holds for the top separator.
   */
  @NonNull
  public final View optionsBottomSeparator;

  @NonNull
  public final View optionsTopSeparator;

  /**
   * Same object as rootView and getRoot(). bind fills it by casting the root, not by an id lookup,
   * so no view id is checked for it.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentChangeLoginIdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView championAccountSubHeader, @NonNull RadioButton championEmail,
      @NonNull TextView changeEmailLoginFooter, @NonNull TextView changeEmailLoginHeader,
      @NonNull Button changeEmailSubmit, @NonNull RadioGroup changeLoginIdRadioGroup,
      @NonNull ValidatedEditText confirmEmailField,
      @NonNull TextInputLayout confirmEmailInputLayout,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView donorAccountSubHeader,
      @NonNull RadioButton donorEmail, @NonNull Barrier emailOptionBarrier,
      @NonNull TextView multipleAccountsDetails, @NonNull ValidatedEditText newEmailField,
      @NonNull TextInputLayout newEmailInputLayout, @NonNull View optionsBottomSeparator,
      @NonNull View optionsTopSeparator, @NonNull CoordinatorLayout rootLayout,
      @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.championAccountSubHeader = championAccountSubHeader;
    this.championEmail = championEmail;
    this.changeEmailLoginFooter = changeEmailLoginFooter;
    this.changeEmailLoginHeader = changeEmailLoginHeader;
    this.changeEmailSubmit = changeEmailSubmit;
    this.changeLoginIdRadioGroup = changeLoginIdRadioGroup;
    this.confirmEmailField = confirmEmailField;
    this.confirmEmailInputLayout = confirmEmailInputLayout;
    this.contentContainer = contentContainer;
    this.donorAccountSubHeader = donorAccountSubHeader;
    this.donorEmail = donorEmail;
    this.emailOptionBarrier = emailOptionBarrier;
    this.multipleAccountsDetails = multipleAccountsDetails;
    this.newEmailField = newEmailField;
    this.newEmailInputLayout = newEmailInputLayout;
    this.optionsBottomSeparator = optionsBottomSeparator;
    this.optionsTopSeparator = optionsTopSeparator;
    this.rootLayout = rootLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root is detached and its XML layout params
   * have no container to be built against.
   */
  @NonNull
  public static FragmentChangeLoginIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLoginIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens by hand below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_login_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails the same way whether
    // inflated or bound directly.
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLoginIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check writes id before its lookup, so on break id names the failing view. The checks
    // run in alphabetical field order, so with donor_email and scroll_container both missing, only
    // donor_email is reported.
    missingId: {
      id = R.id.champion_account_sub_header;
      TextView championAccountSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (championAccountSubHeader == null) {
        break missingId;
      }

      id = R.id.champion_email;
      RadioButton championEmail = ViewBindings.findChildViewById(rootView, id);
      if (championEmail == null) {
        break missingId;
      }

      id = R.id.change_email_login_footer;
      TextView changeEmailLoginFooter = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailLoginFooter == null) {
        break missingId;
      }

      id = R.id.change_email_login_header;
      TextView changeEmailLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailLoginHeader == null) {
        break missingId;
      }

      id = R.id.change_email_submit;
      Button changeEmailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailSubmit == null) {
        break missingId;
      }

      id = R.id.change_login_id_radio_group;
      RadioGroup changeLoginIdRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginIdRadioGroup == null) {
        break missingId;
      }

      id = R.id.confirm_email_field;
      ValidatedEditText confirmEmailField = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailField == null) {
        break missingId;
      }

      id = R.id.confirm_email_input_layout;
      TextInputLayout confirmEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.donor_account_sub_header;
      TextView donorAccountSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (donorAccountSubHeader == null) {
        break missingId;
      }

      id = R.id.donor_email;
      RadioButton donorEmail = ViewBindings.findChildViewById(rootView, id);
      if (donorEmail == null) {
        break missingId;
      }

      id = R.id.email_option_barrier;
      Barrier emailOptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (emailOptionBarrier == null) {
        break missingId;
      }

      id = R.id.multiple_accounts_details;
      TextView multipleAccountsDetails = ViewBindings.findChildViewById(rootView, id);
      if (multipleAccountsDetails == null) {
        break missingId;
      }

      id = R.id.new_email_field;
      ValidatedEditText newEmailField = ViewBindings.findChildViewById(rootView, id);
      if (newEmailField == null) {
        break missingId;
      }

      id = R.id.new_email_input_layout;
      TextInputLayout newEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.options_bottom_separator;
      View optionsBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (optionsBottomSeparator == null) {
        break missingId;
      }

      id = R.id.options_top_separator;
      View optionsTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (optionsTopSeparator == null) {
        break missingId;
      }

      // id is not reassigned before this cast, but nothing between the last check and the next
      // assignment can break out. So the only failure here is a ClassCastException when the root
      // is not a CoordinatorLayout, thrown after 17 lookups have succeeded.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // Reached only after all 18 lookups found a view. The root cast here matches the one for
      // rootLayout, so both fields hold the same object.
      return new FragmentChangeLoginIdBinding((CoordinatorLayout) rootView,
          championAccountSubHeader, championEmail, changeEmailLoginFooter, changeEmailLoginHeader,
          changeEmailSubmit, changeLoginIdRadioGroup, confirmEmailField, confirmEmailInputLayout,
          contentContainer, donorAccountSubHeader, donorEmail, emailOptionBarrier,
          multipleAccountsDetails, newEmailField, newEmailInputLayout, optionsBottomSeparator,
          optionsTopSeparator, rootLayout, scrollContainer);
    }
    // Reached only through a break, with id holding the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching that type also catch
    // a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
