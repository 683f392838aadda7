/*
 * Holds a typed reference to each view of the profile edit layout, so callers reach the address,
 * city, phone, postal code, province, gender and language controls without searching the view tree
 * themselves. Control flows from either inflate overload into bind, and bind calls the private
 * constructor once every id has resolved. bind looks the views up one after another and stops at
 * the first one that is absent, throwing an exception that names that view's resource. All fields
 * are final and set only by the constructor, so an instance can be obtained only through inflate
 * or bind. getRoot hands back the ScrollView at the top of the inflated tree.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.MaskedValidatedEditText;
import ca.welvavik.giveblood.view.ValidatedEditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view; every view field
 * is public and final, and none can be reassigned after bind returns.
 */
public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView because bind casts the root
   * it receives to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final ImageView chatBubbleIcon;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final View genderGreySpacer;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextInputLayout homePhoneInputLayout;

  @NonNull
  public final View languageGreySpacer;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final TextInputLayout mobilePhoneInputLayout;

  @NonNull
  public final ImageView phone3Icon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final View phonesSpacer;

  @NonNull
  public final ImageView postalCodeIcon;

  @NonNull
  public final TextInputLayout postalCodeInputLayout;

  /**
   * ValidatedEditText is a view class from this app's own view package, so it can be used anywhere
   * an EditText-like field is expected while adding its own checks.
   */
  @NonNull
  public final ValidatedEditText profileEditAddress;

  @NonNull
  public final ValidatedEditText profileEditCity;

  @NonNull
  public final ImageView profileEditGenderInfoIcon;

  @NonNull
  public final RadioButton profileEditGenderRadioButtonFemale;

  @NonNull
  public final RadioButton profileEditGenderRadioButtonMale;

  /**
   * The group that holds the female and male buttons; reading or changing the checked gender goes
   * through this group or the two buttons.
   */
  @NonNull
  public final RadioGroup profileEditGenderRadioGroup;

  /**
   * The three phone fields and the postal code field share the masked variant, while address and
   * city use the plain ValidatedEditText.
   */
  @NonNull
  public final MaskedValidatedEditText profileEditHomePhone;

  @NonNull
  public final RadioButton profileEditLanguageRadioButtonEnglish;

  @NonNull
  public final RadioButton profileEditLanguageRadioButtonFrench;

  /**
   * The group that holds the English and French buttons, kept separately from the gender group so
   * that each choice is exclusive only within its own group.
   */
  @NonNull
  public final RadioGroup profileEditLanguageRadioGroup;

  @NonNull
  public final MaskedValidatedEditText profileEditMobilePhone;

  @NonNull
  public final MaskedValidatedEditText profileEditPostalCode;

  /**
   * Unlike the other address fields, province is a Spinner, so its value comes from a selection
   * rather than typed text.
   */
  @NonNull
  public final Spinner profileEditProvince;

  @NonNull
  public final MaskedValidatedEditText profileEditWorkPhone;

  @NonNull
  public final TextView profileGenderLabel;

  @NonNull
  public final TextView profileLanguagePreferenceLabel;

  @NonNull
  public final TextView profileProvinceLabel;

  @NonNull
  public final ImageView provinceIcon;

  @NonNull
  public final View provinceUnderline;

  /**
   * A ConstraintLayout found inside the ScrollView. It is a separate object from rootView, so
   * constraints and children are changed on this field, not on getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout workPhoneInputLayout;

  /**
   * Private so an instance only comes from bind. Many parameters share a type (for example, eleven
   * ImageViews), so swapping two of them in the call from bind would still compile yet wire the
   * wrong view to a field; the order here must match that call exactly.
   */
  private FragmentProfileEditBinding(@NonNull ScrollView rootView,
      @NonNull ImageView addressIcon, @NonNull TextInputLayout addressInputLayout,
      @NonNull ImageView chatBubbleIcon, @NonNull ImageView cityIcon,
      @NonNull TextInputLayout cityInputLayout, @NonNull View genderGreySpacer,
      @NonNull ImageView genderIcon, @NonNull TextInputLayout homePhoneInputLayout,
      @NonNull View languageGreySpacer, @NonNull ImageView mobileIcon,
      @NonNull TextInputLayout mobilePhoneInputLayout, @NonNull ImageView phone3Icon,
      @NonNull ImageView phoneIcon, @NonNull View phonesSpacer, @NonNull ImageView postalCodeIcon,
      @NonNull TextInputLayout postalCodeInputLayout, @NonNull ValidatedEditText profileEditAddress,
      @NonNull ValidatedEditText profileEditCity, @NonNull ImageView profileEditGenderInfoIcon,
      @NonNull RadioButton profileEditGenderRadioButtonFemale,
      @NonNull RadioButton profileEditGenderRadioButtonMale,
      @NonNull RadioGroup profileEditGenderRadioGroup,
      @NonNull MaskedValidatedEditText profileEditHomePhone,
      @NonNull RadioButton profileEditLanguageRadioButtonEnglish,
      @NonNull RadioButton profileEditLanguageRadioButtonFrench,
      @NonNull RadioGroup profileEditLanguageRadioGroup,
      @NonNull MaskedValidatedEditText profileEditMobilePhone,
      @NonNull MaskedValidatedEditText profileEditPostalCode, @NonNull Spinner profileEditProvince,
      @NonNull MaskedValidatedEditText profileEditWorkPhone, @NonNull TextView profileGenderLabel,
      @NonNull TextView profileLanguagePreferenceLabel, @NonNull TextView profileProvinceLabel,
      @NonNull ImageView provinceIcon, @NonNull View provinceUnderline,
      @NonNull ConstraintLayout rootLayout, @NonNull TextInputLayout workPhoneInputLayout) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressInputLayout = addressInputLayout;
    this.chatBubbleIcon = chatBubbleIcon;
    this.cityIcon = cityIcon;
    this.cityInputLayout = cityInputLayout;
    this.genderGreySpacer = genderGreySpacer;
    this.genderIcon = genderIcon;
    this.homePhoneInputLayout = homePhoneInputLayout;
    this.languageGreySpacer = languageGreySpacer;
    this.mobileIcon = mobileIcon;
    this.mobilePhoneInputLayout = mobilePhoneInputLayout;
    this.phone3Icon = phone3Icon;
    this.phoneIcon = phoneIcon;
    this.phonesSpacer = phonesSpacer;
    this.postalCodeIcon = postalCodeIcon;
    this.postalCodeInputLayout = postalCodeInputLayout;
    this.profileEditAddress = profileEditAddress;
    this.profileEditCity = profileEditCity;
    this.profileEditGenderInfoIcon = profileEditGenderInfoIcon;
    this.profileEditGenderRadioButtonFemale = profileEditGenderRadioButtonFemale;
    this.profileEditGenderRadioButtonMale = profileEditGenderRadioButtonMale;
    this.profileEditGenderRadioGroup = profileEditGenderRadioGroup;
    this.profileEditHomePhone = profileEditHomePhone;
    this.profileEditLanguageRadioButtonEnglish = profileEditLanguageRadioButtonEnglish;
    this.profileEditLanguageRadioButtonFrench = profileEditLanguageRadioButtonFrench;
    this.profileEditLanguageRadioGroup = profileEditLanguageRadioGroup;
    this.profileEditMobilePhone = profileEditMobilePhone;
    this.profileEditPostalCode = profileEditPostalCode;
    this.profileEditProvince = profileEditProvince;
    this.profileEditWorkPhone = profileEditWorkPhone;
    this.profileGenderLabel = profileGenderLabel;
    this.profileLanguagePreferenceLabel = profileLanguagePreferenceLabel;
    this.profileProvinceLabel = profileProvinceLabel;
    this.provinceIcon = provinceIcon;
    this.provinceUnderline = provinceUnderline;
    this.rootLayout = rootLayout;
    this.workPhoneInputLayout = workPhoneInputLayout;
  }

  /**
   * Returns the view that was passed to bind, which is the top element of the inflated layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false for attaching. With no parent, the inflater has no container to
   * build layout params from, so the root gets none until it is added to a parent later.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call dereferences null and throws.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller wants attaching, because
    // LayoutInflater returns the parent instead of the layout's root when it attaches. Attaching
    // is done by hand below, so root is always the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      // Attaching after inflation still lets the parent supply layout params during inflate, since
      // parent was passed above.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookup as any externally supplied view, so a
    // layout missing an id fails here as well.
    return bind(root);
  }

  /**
   * Resolves every required id under rootView and returns a binding only if all are present;
   * otherwise it throws instead of returning null, keeping the NonNull promise on the return
   * value.
   */
  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it can still be read after a break, where it holds the
    // id whose lookup failed.
    int id;
    // A labeled block instead of early returns. Every failed lookup breaks to the same error path
    // below, and the single return inside the block is reached only when nothing broke out.
    missingId: {
      // Each id is stored before its lookup, so at a break it names the view that was missing. For
      // example, if address_icon is found but address_input_layout is not, the loop stops with id
      // equal to R.id.address_input_layout, no later view is searched, and the message names that
      // resource.
      id = R.id.address_icon;
      // findChildViewById searches the descendants of rootView, and the generic return type is
      // inferred from the variable it is assigned to, so no explicit cast appears. A view with the
      // right id but the wrong class would fail with a ClassCastException rather than the
      // missing-id message.
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_input_layout;
      TextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_bubble_icon;
      ImageView chatBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleIcon == null) {
        break missingId;
      }

      id = R.id.city_icon;
      ImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.gender_grey_spacer;
      View genderGreySpacer = ViewBindings.findChildViewById(rootView, id);
      if (genderGreySpacer == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.home_phone_input_layout;
      TextInputLayout homePhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.language_grey_spacer;
      View languageGreySpacer = ViewBindings.findChildViewById(rootView, id);
      if (languageGreySpacer == null) {
        break missingId;
      }

      id = R.id.mobile_icon;
      ImageView mobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.mobile_phone_input_layout;
      TextInputLayout mobilePhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phone3_icon;
      ImageView phone3Icon = ViewBindings.findChildViewById(rootView, id);
      if (phone3Icon == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phones_spacer;
      View phonesSpacer = ViewBindings.findChildViewById(rootView, id);
      if (phonesSpacer == null) {
        break missingId;
      }

      id = R.id.postal_code_icon;
      ImageView postalCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeIcon == null) {
        break missingId;
      }

      id = R.id.postal_code_input_layout;
      TextInputLayout postalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.profile_edit_address;
      ValidatedEditText profileEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileEditAddress == null) {
        break missingId;
      }

      id = R.id.profile_edit_city;
      ValidatedEditText profileEditCity = ViewBindings.findChildViewById(rootView, id);
      if (profileEditCity == null) {
        break missingId;
      }

      id = R.id.profile_edit_gender_info_icon;
      ImageView profileEditGenderInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileEditGenderInfoIcon == null) {
        break missingId;
      }

      id = R.id.profile_edit_gender_radio_button_female;
      RadioButton profileEditGenderRadioButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (profileEditGenderRadioButtonFemale == null) {
        break missingId;
      }

      id = R.id.profile_edit_gender_radio_button_male;
      RadioButton profileEditGenderRadioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (profileEditGenderRadioButtonMale == null) {
        break missingId;
      }

      id = R.id.profile_edit_gender_radio_group;
      RadioGroup profileEditGenderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileEditGenderRadioGroup == null) {
        break missingId;
      }

      id = R.id.profile_edit_home_phone;
      MaskedValidatedEditText profileEditHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (profileEditHomePhone == null) {
        break missingId;
      }

      id = R.id.profile_edit_language_radio_button_english;
      RadioButton profileEditLanguageRadioButtonEnglish = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLanguageRadioButtonEnglish == null) {
        break missingId;
      }

      id = R.id.profile_edit_language_radio_button_french;
      RadioButton profileEditLanguageRadioButtonFrench = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLanguageRadioButtonFrench == null) {
        break missingId;
      }

      id = R.id.profile_edit_language_radio_group;
      RadioGroup profileEditLanguageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLanguageRadioGroup == null) {
        break missingId;
      }

      id = R.id.profile_edit_mobile_phone;
      MaskedValidatedEditText profileEditMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profileEditMobilePhone == null) {
        break missingId;
      }

      id = R.id.profile_edit_postal_code;
      MaskedValidatedEditText profileEditPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (profileEditPostalCode == null) {
        break missingId;
      }

      id = R.id.profile_edit_province;
      Spinner profileEditProvince = ViewBindings.findChildViewById(rootView, id);
      if (profileEditProvince == null) {
        break missingId;
      }

      // This id is spelled in camel case while the other ids in this method use underscores, so
      // the layout's id for the work phone field must keep that exact spelling or this lookup
      // fails.
      id = R.id.profileEditWorkPhone;
      MaskedValidatedEditText profileEditWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (profileEditWorkPhone == null) {
        break missingId;
      }

      id = R.id.profile_gender_label;
      TextView profileGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderLabel == null) {
        break missingId;
      }

      id = R.id.profile_language_preference_label;
      TextView profileLanguagePreferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagePreferenceLabel == null) {
        break missingId;
      }

      id = R.id.profile_province_label;
      TextView profileProvinceLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileProvinceLabel == null) {
        break missingId;
      }

      id = R.id.province_icon;
      ImageView provinceIcon = ViewBindings.findChildViewById(rootView, id);
      if (provinceIcon == null) {
        break missingId;
      }

      id = R.id.province_underline;
      View provinceUnderline = ViewBindings.findChildViewById(rootView, id);
      if (provinceUnderline == null) {
        break missingId;
      }

      // The ConstraintLayout is looked up by id like every other child. If the layout nests it
      // differently but keeps the id, the lookup still succeeds as long as it stays under
      // rootView.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.work_phone_input_layout;
      TextInputLayout workPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (workPhoneInputLayout == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all lookups succeed. Passing bind a root of
      // another class with every id present therefore throws a ClassCastException here rather than
      // the missing-view error.
      return new FragmentProfileEditBinding((ScrollView) rootView, addressIcon, addressInputLayout,
          chatBubbleIcon, cityIcon, cityInputLayout, genderGreySpacer, genderIcon,
          homePhoneInputLayout, languageGreySpacer, mobileIcon, mobilePhoneInputLayout, phone3Icon,
          phoneIcon, phonesSpacer, postalCodeIcon, postalCodeInputLayout, profileEditAddress,
          profileEditCity, profileEditGenderInfoIcon, profileEditGenderRadioButtonFemale,
          profileEditGenderRadioButtonMale, profileEditGenderRadioGroup, profileEditHomePhone,
          profileEditLanguageRadioButtonEnglish, profileEditLanguageRadioButtonFrench,
          profileEditLanguageRadioGroup, profileEditMobilePhone, profileEditPostalCode,
          profileEditProvince, profileEditWorkPhone, profileGenderLabel,
          profileLanguagePreferenceLabel, profileProvinceLabel, provinceIcon, provinceUnderline,
          rootLayout, workPhoneInputLayout);
    }
    // Turns the numeric id into its resource name so the message is readable; the name has the
    // form package:type/entry. This uses the resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a caller sees which view the
    // layout lacks. For instance, a missing province spinner gives a message ending in
    // id/profile_edit_province.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
