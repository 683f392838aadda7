/*
 * Binds the views of the activity_pfl_organization_details_edit layout into one object of final
 * fields, so callers can reach each child view without looking it up themselves. Both inflate
 * methods inflate the layout without attaching it, optionally add it to a parent, and then hand
 * the root to bind. bind is also the entry point for a root that was inflated elsewhere. bind
 * looks up each required id in a fixed order, wraps the included toolbar view through
 * ToolbarBinding.bind, and only then calls the private constructor, so every field of an instance
 * holds a non-null view. If any lookup fails, bind throws rather than return a partial binding.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.MaskedValidatedEditText;
import ca.welvavik.giveblood.view.ValidatedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private. Each field is set once there
 * and never reassigned.
 */
public final class ActivityPflOrganizationDetailsEditBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts whatever view it is given to CoordinatorLayout, so a
   * layout whose top view has another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field and editAddress2 are found separately by their own ids. bind does not check that
   * one view sits inside the other.
   */
  @NonNull
  public final TextInputLayout address2InputLayout;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final View bottomGreySpacer;

  @NonNull
  public final TextInputLayout cityInputLayout;

  /**
   * findChildViewById is generic, so the assignment in bind casts the found view to
   * ValidatedEditText. A view of another class under this id fails at that assignment with a
   * ClassCastException.
   */
  @NonNull
  public final ValidatedEditText editAddress;

  @NonNull
  public final ValidatedEditText editAddress2;

  @NonNull
  public final ValidatedEditText editCity;

  /**
   * editPhoneExtension, editPostalCode and editWorkPhone are typed as MaskedValidatedEditText,
   * while the address and city fields are ValidatedEditText. The binding only stores these views
   * and adds no behaviour of its own.
   */
  @NonNull
  public final MaskedValidatedEditText editPhoneExtension;

  @NonNull
  public final MaskedValidatedEditText editPostalCode;

  @NonNull
  public final Spinner editProvinceSpinner;

  @NonNull
  public final MaskedValidatedEditText editWorkPhone;

  @NonNull
  public final View greySpacer;

  /**
   * This field is a plain TextInputEditText, unlike the other edit fields, which use the app's
   * validated types.
   */
  @NonNull
  public final TextInputEditText industryCode;

  @NonNull
  public final TextInputLayout industryCodeInputLayout;

  @NonNull
  public final TextInputLayout phoneExtensionInputLayout;

  @NonNull
  public final TextInputLayout postalCodeInputLayout;

  @NonNull
  public final TextView provinceLabel;

  @NonNull
  public final View provinceUnderline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView teamInfoScrollContainer;

  /**
   * This field holds a nested binding rather than a View. bind finds the included view under
   * toolbar_layout and keeps whatever ToolbarBinding.bind returns for it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextInputLayout workPhoneInputLayout;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. It stores its
   * arguments without any checks of its own.
   */
  private ActivityPflOrganizationDetailsEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout address2InputLayout, @NonNull TextInputLayout addressInputLayout,
      @NonNull View bottomGreySpacer, @NonNull TextInputLayout cityInputLayout,
      @NonNull ValidatedEditText editAddress, @NonNull ValidatedEditText editAddress2,
      @NonNull ValidatedEditText editCity, @NonNull MaskedValidatedEditText editPhoneExtension,
      @NonNull MaskedValidatedEditText editPostalCode, @NonNull Spinner editProvinceSpinner,
      @NonNull MaskedValidatedEditText editWorkPhone, @NonNull View greySpacer,
      @NonNull TextInputEditText industryCode, @NonNull TextInputLayout industryCodeInputLayout,
      @NonNull TextInputLayout phoneExtensionInputLayout,
      @NonNull TextInputLayout postalCodeInputLayout, @NonNull TextView provinceLabel,
      @NonNull View provinceUnderline, @NonNull ConstraintLayout rootLayout,
      @NonNull ScrollView teamInfoScrollContainer, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextInputLayout workPhoneInputLayout) {
    this.rootView = rootView;
    this.address2InputLayout = address2InputLayout;
    this.addressInputLayout = addressInputLayout;
    this.bottomGreySpacer = bottomGreySpacer;
    this.cityInputLayout = cityInputLayout;
    this.editAddress = editAddress;
    this.editAddress2 = editAddress2;
    this.editCity = editCity;
    this.editPhoneExtension = editPhoneExtension;
    this.editPostalCode = editPostalCode;
    this.editProvinceSpinner = editProvinceSpinner;
    this.editWorkPhone = editWorkPhone;
    this.greySpacer = greySpacer;
    this.industryCode = industryCode;
    this.industryCodeInputLayout = industryCodeInputLayout;
    this.phoneExtensionInputLayout = phoneExtensionInputLayout;
    this.postalCodeInputLayout = postalCodeInputLayout;
    this.provinceLabel = provinceLabel;
    this.provinceUnderline = provinceUnderline;
    this.rootLayout = rootLayout;
    this.teamInfoScrollContainer = teamInfoScrollContainer;
    this.toolbarLayout = toolbarLayout;
    this.workPhoneInputLayout = workPhoneInputLayout;
  }

  /**
   * Returns the same root instance on every call: the view that bind was given.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root receives no layout params from a parent, and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityPflOrganizationDetailsEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPflOrganizationDetailsEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asks to attach, so here
    // the parent only supplies layout params. Attaching happens separately below, and bind runs on
    // the root in both cases.
    View root = inflater.inflate(R.layout.activity_pfl_organization_details_edit, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because parent.addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPflOrganizationDetailsEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the block, id still names the
    // view that was not found, and the message below reports it.
    int id;
    // This labeled block lets each failed lookup break out to the throw below, skipping the
    // remaining lookups; reaching the return means every lookup succeeded. Lookups run in field
    // order, so if both edit_city and grey_spacer are missing, only edit_city is reported.
    missingId: {
      id = R.id.address2_input_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It yields null when no view carries the id.
      TextInputLayout address2InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (address2InputLayout == null) {
        break missingId;
      }

      id = R.id.address_input_layout;
      TextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.bottom_grey_spacer;
      View bottomGreySpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomGreySpacer == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_address;
      ValidatedEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_address2;
      ValidatedEditText editAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (editAddress2 == null) {
        break missingId;
      }

      id = R.id.edit_city;
      ValidatedEditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_phone_extension;
      MaskedValidatedEditText editPhoneExtension = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneExtension == null) {
        break missingId;
      }

      id = R.id.edit_postal_code;
      MaskedValidatedEditText editPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editPostalCode == null) {
        break missingId;
      }

      id = R.id.edit_province_spinner;
      Spinner editProvinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (editProvinceSpinner == null) {
        break missingId;
      }

      id = R.id.edit_work_phone;
      MaskedValidatedEditText editWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (editWorkPhone == null) {
        break missingId;
      }

      id = R.id.grey_spacer;
      View greySpacer = ViewBindings.findChildViewById(rootView, id);
      if (greySpacer == null) {
        break missingId;
      }

      id = R.id.industry_code;
      TextInputEditText industryCode = ViewBindings.findChildViewById(rootView, id);
      if (industryCode == null) {
        break missingId;
      }

      id = R.id.industry_code_input_layout;
      TextInputLayout industryCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_extension_input_layout;
      TextInputLayout phoneExtensionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtensionInputLayout == null) {
        break missingId;
      }

      id = R.id.postal_code_input_layout;
      TextInputLayout postalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.province_label;
      TextView provinceLabel = ViewBindings.findChildViewById(rootView, id);
      if (provinceLabel == null) {
        break missingId;
      }

      id = R.id.province_underline;
      View provinceUnderline = ViewBindings.findChildViewById(rootView, id);
      if (provinceUnderline == null) {
        break missingId;
      }

      // rootLayout is a ConstraintLayout found by id beneath the root. It is a different view from
      // the CoordinatorLayout held in rootView.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.team_info_scroll_container;
      ScrollView teamInfoScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoScrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View first. The typed wrapper is built on the next step, and only
      // after the null check.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the included toolbar between lookups, following the same order as the constructor
      // parameters. Anything it throws surfaces before work_phone_input_layout is checked.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.work_phone_input_layout;
      TextInputLayout workPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (workPhoneInputLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Seven of them are
      // TextInputLayout values, so a swap between two of them would still compile but bind the
      // wrong views.
      return new ActivityPflOrganizationDetailsEditBinding((CoordinatorLayout) rootView,
          address2InputLayout, addressInputLayout, bottomGreySpacer, cityInputLayout, editAddress,
          editAddress2, editCity, editPhoneExtension, editPostalCode, editProvinceSpinner,
          editWorkPhone, greySpacer, industryCode, industryCodeInputLayout,
          phoneExtensionInputLayout, postalCodeInputLayout, provinceLabel, provinceUnderline,
          rootLayout, teamInfoScrollContainer, binding_toolbarLayout, workPhoneInputLayout);
    }
    // getResourceName returns the full name of the id in package:type/entry form, ending in
    // id/edit_city for that case. It throws Resources.NotFoundException if the id has no resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException that carries the resource name makes a layout lacking a
    // required view fail at bind time, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
