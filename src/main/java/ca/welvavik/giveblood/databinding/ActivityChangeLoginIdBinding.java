/*
 * Holds references to the views the activity_change_login_id layout needs: two ValidatedEditText
 * fields with their TextInputLayout wrappers, a RadioGroup with two RadioButtons, headers,
 * separators, a constraint Barrier, a submit button and the included toolbar. inflate builds the
 * tree and passes its root to bind. bind looks up each view by id in a fixed order and throws an
 * error naming the first one that is absent; otherwise it passes them all to the private
 * constructor. Unlike the other views, rootLayout is not searched for: it is the root itself, so
 * rootLayout and getRoot() return the same object.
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

public final class ActivityChangeLoginIdBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the same object is also exposed publicly as rootLayout.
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
   * Although a Barrier is a ConstraintLayout helper rather than visible content, it is required
   * like the other views: a layout lacking email_option_barrier fails bind.
   */
  @NonNull
  public final Barrier emailOptionBarrier;

  @NonNull
  public final TextView multipleAccountsDetails;

  @NonNull
  public final ValidatedEditText newEmailField;

  @NonNull
  public final TextInputLayout newEmailInputLayout;

  @NonNull
  public final View optionsBottomSeparator;

  @NonNull
  public final View optionsTopSeparator;

  /**
   * Public alias of the root: bind assigns it from rootView itself, so it is the same
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private so that only bind creates instances, so every field holds a view that bind found, and
   * rootView and rootLayout arrive as the same object.
   */
  private ActivityChangeLoginIdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView championAccountSubHeader, @NonNull RadioButton championEmail,
      @NonNull TextView changeEmailLoginFooter, @NonNull TextView changeEmailLoginHeader,
      @NonNull Button changeEmailSubmit, @NonNull RadioGroup changeLoginIdRadioGroup,
      @NonNull ValidatedEditText confirmEmailField, @NonNull TextInputLayout confirmEmailInputLayout,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView donorAccountSubHeader,
      @NonNull RadioButton donorEmail, @NonNull Barrier emailOptionBarrier,
      @NonNull TextView multipleAccountsDetails, @NonNull ValidatedEditText newEmailField,
      @NonNull TextInputLayout newEmailInputLayout, @NonNull View optionsBottomSeparator,
      @NonNull View optionsTopSeparator, @NonNull CoordinatorLayout rootLayout,
      @NonNull ScrollView scrollContainer, @NonNull ToolbarBinding toolbarLayout) {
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
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLoginIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLoginIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only supplies layout params. The addView
    // below does any attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_login_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLoginIdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    // Lookups go in a fixed order, so only the first absent view is reported. For example, with
    // change_email_submit missing, the block breaks with id equal to R.id.change_email_submit, and
    // the later ids are never tried.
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
      // As with every lookup, the found view is cast to the declared type at assignment, so a view
      // of another class under confirm_email_field throws ClassCastException instead of reaching
      // the missing-id error.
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

      // rootLayout is taken from rootView by a cast rather than by a lookup, because
      // findChildViewById searches only below the root. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding before the constructor call, so the
      // constructor receives a ToolbarBinding rather than the raw view.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only when every lookup has succeeded. rootView is cast again here and passed
      // alongside rootLayout, which is the same object.
      return new ActivityChangeLoginIdBinding((CoordinatorLayout) rootView,
          championAccountSubHeader, championEmail, changeEmailLoginFooter, changeEmailLoginHeader,
          changeEmailSubmit, changeLoginIdRadioGroup, confirmEmailField, confirmEmailInputLayout,
          contentContainer, donorAccountSubHeader, donorEmail, emailOptionBarrier,
          multipleAccountsDetails, newEmailField, newEmailInputLayout, optionsBottomSeparator,
          optionsTopSeparator, rootLayout, scrollContainer, binding_toolbarLayout);
    }
    // Reached only by a break. getResourceName turns id into the "package:type/entry" form, for
    // example ca.welvavik.giveblood:id/change_email_submit, which is appended to the message of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
