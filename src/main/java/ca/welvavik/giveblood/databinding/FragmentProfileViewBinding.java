/*
 * Wraps the donor profile screen's layout, whose root is a ScrollView, and holds a typed, final
 * reference to each child view that bind looks up. Both inflate overloads build the tree from
 * R.layout.fragment_profile_view and pass it to bind. bind is also the entry point when a caller
 * already has the inflated view. bind resolves every required id below the root and passes the
 * results to the private constructor. If any lookup fails it throws a NullPointerException naming
 * that resource, so a half-filled binding is never returned. The references are captured once, so
 * the binding reflects the hierarchy as it was at bind time.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
public final class FragmentProfileViewBinding implements ViewBinding {
  /**
   * The ScrollView handed to bind, kept private and exposed through getRoot. It is cast only after
   * all child lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView contactInfoHeader;

  @NonNull
  public final ImageView correspondenceLanguageIcon;

  @NonNull
  public final ImageView dobIcon;

  @NonNull
  public final TextView donorFullName;

  @NonNull
  public final ImageView donorNumberIcon;

  @NonNull
  public final ImageView emailIcon;

  /**
   * A ConstraintLayout Barrier, which positions itself from the views it references rather than
   * drawing anything.
   */
  @NonNull
  public final Barrier genderBarrier;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to all the views it references
   * at once.
   */
  @NonNull
  public final Group genderGroup;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView genderInfoIcon;

  @NonNull
  public final ImageView homePhoneIcon;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final ImageView postalCodeIcon;

  @NonNull
  public final TextView profileAddressLabel;

  @NonNull
  public final TextView profileAddressValue;

  @NonNull
  public final TextView profileBirthdateLabel;

  @NonNull
  public final TextView profileBirthdateValue;

  @NonNull
  public final TextView profileDonorNumberLabel;

  @NonNull
  public final TextView profileDonorNumberValue;

  @NonNull
  public final TextView profileEmailLabel;

  @NonNull
  public final TextView profileEmailValue;

  @NonNull
  public final TextView profileGenderLabel;

  @NonNull
  public final TextView profileGenderValue;

  @NonNull
  public final TextView profileHomePhoneLabel;

  @NonNull
  public final TextView profileHomePhoneValue;

  @NonNull
  public final TextView profileLanguagePreferenceLabel;

  @NonNull
  public final TextView profileLanguagePreferenceValue;

  @NonNull
  public final TextView profileMobilePhoneLabel;

  @NonNull
  public final TextView profileMobilePhoneValue;

  @NonNull
  public final TextView profilePostalCodeLabel;

  @NonNull
  public final TextView profilePostalCodeValue;

  @NonNull
  public final TextView profileWorkPhoneLabel;

  @NonNull
  public final TextView profileWorkPhoneValue;

  /**
   * A ConstraintLayout found below the ScrollView root, not the root itself. Callers wanting the
   * outermost view must use getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View verticalSeparatorOne;

  @NonNull
  public final ImageView workPhoneIcon;

  /**
   * Stores arguments without checks. It relies on bind having rejected every null, and on bind
   * passing arguments in exactly this parameter order.
   */
  private FragmentProfileViewBinding(@NonNull ScrollView rootView, @NonNull ImageView addressIcon,
      @NonNull TextView contactInfoHeader, @NonNull ImageView correspondenceLanguageIcon,
      @NonNull ImageView dobIcon, @NonNull TextView donorFullName,
      @NonNull ImageView donorNumberIcon, @NonNull ImageView emailIcon,
      @NonNull Barrier genderBarrier, @NonNull Group genderGroup,
      @NonNull ImageView genderIcon, @NonNull ImageView genderInfoIcon,
      @NonNull ImageView homePhoneIcon, @NonNull ImageView mobileIcon,
      @NonNull ImageView postalCodeIcon, @NonNull TextView profileAddressLabel,
      @NonNull TextView profileAddressValue, @NonNull TextView profileBirthdateLabel,
      @NonNull TextView profileBirthdateValue, @NonNull TextView profileDonorNumberLabel,
      @NonNull TextView profileDonorNumberValue, @NonNull TextView profileEmailLabel,
      @NonNull TextView profileEmailValue, @NonNull TextView profileGenderLabel,
      @NonNull TextView profileGenderValue, @NonNull TextView profileHomePhoneLabel,
      @NonNull TextView profileHomePhoneValue,
      @NonNull TextView profileLanguagePreferenceLabel,
      @NonNull TextView profileLanguagePreferenceValue,
      @NonNull TextView profileMobilePhoneLabel, @NonNull TextView profileMobilePhoneValue,
      @NonNull TextView profilePostalCodeLabel, @NonNull TextView profilePostalCodeValue,
      @NonNull TextView profileWorkPhoneLabel, @NonNull TextView profileWorkPhoneValue,
      @NonNull ConstraintLayout rootLayout, @NonNull View verticalSeparatorOne,
      @NonNull ImageView workPhoneIcon) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.contactInfoHeader = contactInfoHeader;
    this.correspondenceLanguageIcon = correspondenceLanguageIcon;
    this.dobIcon = dobIcon;
    this.donorFullName = donorFullName;
    this.donorNumberIcon = donorNumberIcon;
    this.emailIcon = emailIcon;
    this.genderBarrier = genderBarrier;
    this.genderGroup = genderGroup;
    this.genderIcon = genderIcon;
    this.genderInfoIcon = genderInfoIcon;
    this.homePhoneIcon = homePhoneIcon;
    this.mobileIcon = mobileIcon;
    this.postalCodeIcon = postalCodeIcon;
    this.profileAddressLabel = profileAddressLabel;
    this.profileAddressValue = profileAddressValue;
    this.profileBirthdateLabel = profileBirthdateLabel;
    this.profileBirthdateValue = profileBirthdateValue;
    this.profileDonorNumberLabel = profileDonorNumberLabel;
    this.profileDonorNumberValue = profileDonorNumberValue;
    this.profileEmailLabel = profileEmailLabel;
    this.profileEmailValue = profileEmailValue;
    this.profileGenderLabel = profileGenderLabel;
    this.profileGenderValue = profileGenderValue;
    this.profileHomePhoneLabel = profileHomePhoneLabel;
    this.profileHomePhoneValue = profileHomePhoneValue;
    this.profileLanguagePreferenceLabel = profileLanguagePreferenceLabel;
    this.profileLanguagePreferenceValue = profileLanguagePreferenceValue;
    this.profileMobilePhoneLabel = profileMobilePhoneLabel;
    this.profileMobilePhoneValue = profileMobilePhoneValue;
    this.profilePostalCodeLabel = profilePostalCodeLabel;
    this.profilePostalCodeValue = profilePostalCodeValue;
    this.profileWorkPhoneLabel = profileWorkPhoneLabel;
    this.profileWorkPhoneValue = profileWorkPhoneValue;
    this.rootLayout = rootLayout;
    this.verticalSeparatorOne = verticalSeparatorOne;
    this.workPhoneIcon = workPhoneIcon;
  }

  /**
   * Returns the ScrollView, narrowing the ViewBinding return type so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no LayoutParams from a container. The caller
   * must attach it somewhere before it is shown.
   */
  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent without adding the view. Attaching is done by hand below. If attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing a required id fails here, right after
    // inflation.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView but never rootView itself,
   * so every id below must belong to a child. Lookups run in a fixed order, and the first failure
   * stops the rest.
   */
  @NonNull
  public static FragmentProfileViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // The label lets any failed check jump past the return straight to the error code, with id
    // still holding the id that failed. For example, if address_icon resolves but
    // contact_info_header does not, id is R.id.contact_info_header when the break runs, and the
    // message names that resource.
    missingId: {
      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.contact_info_header;
      TextView contactInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoHeader == null) {
        break missingId;
      }

      id = R.id.correspondence_language_icon;
      ImageView correspondenceLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceLanguageIcon == null) {
        break missingId;
      }

      id = R.id.dob_icon;
      ImageView dobIcon = ViewBindings.findChildViewById(rootView, id);
      if (dobIcon == null) {
        break missingId;
      }

      id = R.id.donor_full_name;
      TextView donorFullName = ViewBindings.findChildViewById(rootView, id);
      if (donorFullName == null) {
        break missingId;
      }

      id = R.id.donor_number_icon;
      ImageView donorNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (donorNumberIcon == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      // A Barrier is a View subclass, so it is found the same way as visible widgets even though
      // it draws nothing.
      id = R.id.gender_barrier;
      Barrier genderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (genderBarrier == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      Group genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.gender_info_icon;
      ImageView genderInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderInfoIcon == null) {
        break missingId;
      }

      id = R.id.home_phone_icon;
      ImageView homePhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneIcon == null) {
        break missingId;
      }

      id = R.id.mobile_icon;
      ImageView mobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.postal_code_icon;
      ImageView postalCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeIcon == null) {
        break missingId;
      }

      id = R.id.profile_address_label;
      TextView profileAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressLabel == null) {
        break missingId;
      }

      id = R.id.profile_address_value;
      TextView profileAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressValue == null) {
        break missingId;
      }

      id = R.id.profile_birthdate_label;
      TextView profileBirthdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthdateLabel == null) {
        break missingId;
      }

      id = R.id.profile_birthdate_value;
      TextView profileBirthdateValue = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthdateValue == null) {
        break missingId;
      }

      id = R.id.profile_donor_number_label;
      TextView profileDonorNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileDonorNumberLabel == null) {
        break missingId;
      }

      id = R.id.profile_donor_number_value;
      TextView profileDonorNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (profileDonorNumberValue == null) {
        break missingId;
      }

      id = R.id.profile_email_label;
      TextView profileEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLabel == null) {
        break missingId;
      }

      id = R.id.profile_email_value;
      TextView profileEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailValue == null) {
        break missingId;
      }

      id = R.id.profile_gender_label;
      TextView profileGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderLabel == null) {
        break missingId;
      }

      id = R.id.profile_gender_value;
      TextView profileGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderValue == null) {
        break missingId;
      }

      id = R.id.profile_home_phone_label;
      TextView profileHomePhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHomePhoneLabel == null) {
        break missingId;
      }

      id = R.id.profile_home_phone_value;
      TextView profileHomePhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (profileHomePhoneValue == null) {
        break missingId;
      }

      id = R.id.profile_language_preference_label;
      TextView profileLanguagePreferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagePreferenceLabel == null) {
        break missingId;
      }

      id = R.id.profile_language_preference_value;
      TextView profileLanguagePreferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagePreferenceValue == null) {
        break missingId;
      }

      id = R.id.profile_mobile_phone_label;
      TextView profileMobilePhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileMobilePhoneLabel == null) {
        break missingId;
      }

      id = R.id.profile_mobile_phone_value;
      TextView profileMobilePhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (profileMobilePhoneValue == null) {
        break missingId;
      }

      id = R.id.profile_postal_code_label;
      TextView profilePostalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (profilePostalCodeLabel == null) {
        break missingId;
      }

      id = R.id.profile_postal_code_value;
      TextView profilePostalCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (profilePostalCodeValue == null) {
        break missingId;
      }

      id = R.id.profile_work_phone_label;
      TextView profileWorkPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileWorkPhoneLabel == null) {
        break missingId;
      }

      id = R.id.profile_work_phone_value;
      TextView profileWorkPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (profileWorkPhoneValue == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.verticalSeparatorOne;
      View verticalSeparatorOne = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparatorOne == null) {
        break missingId;
      }

      id = R.id.work_phone_icon;
      ImageView workPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (workPhoneIcon == null) {
        break missingId;
      }

      // The ScrollView cast comes after all thirty-seven child lookups. A root of another type
      // whose children are all present throws ClassCastException here rather than the missing-view
      // error. Arguments are positional, so adding or reordering a field means changing both this
      // call and the constructor.
      return new FragmentProfileViewBinding((ScrollView) rootView, addressIcon, contactInfoHeader,
          correspondenceLanguageIcon, dobIcon, donorFullName, donorNumberIcon, emailIcon,
          genderBarrier, genderGroup, genderIcon, genderInfoIcon, homePhoneIcon, mobileIcon,
          postalCodeIcon, profileAddressLabel, profileAddressValue, profileBirthdateLabel,
          profileBirthdateValue, profileDonorNumberLabel, profileDonorNumberValue,
          profileEmailLabel, profileEmailValue, profileGenderLabel, profileGenderValue,
          profileHomePhoneLabel, profileHomePhoneValue, profileLanguagePreferenceLabel,
          profileLanguagePreferenceValue, profileMobilePhoneLabel, profileMobilePhoneValue,
          profilePostalCodeLabel, profilePostalCodeValue, profileWorkPhoneLabel,
          profileWorkPhoneValue, rootLayout, verticalSeparatorOne, workPhoneIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal that the layout and this binding disagree. No partial
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
