/*
 * Gives typed, non-null access to the views of the contact preferences layout, whose root is a
 * ScrollView, including a run of SwitchRow views from this app's view package. An instance comes
 * either from inflate, which builds the tree and passes its root to bind, or from calling bind on
 * a root inflated elsewhere. bind finds each required child by resource ID in a fixed order. It
 * breaks off at the first one that is absent and throws with that ID's name. Only a complete set
 * of views reaches the private constructor, and every field is final from then on.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.SwitchRow;

import com.google.android.material.button.MaterialButton;

public final class FragmentContactPreferencesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. scrollRoot holds the same object, so either
   * reference reaches the one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final TextView doNotContact;

  /**
   * A ConstraintLayout Group is itself a view in the tree, so it is found by ID like the other
   * children. Setting visibility on it applies to the views it references.
   */
  @NonNull
  public final Group doNotContactGroup;

  @NonNull
  public final ConstraintLayout doNotContactPeriodContainer;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MaterialButton periodDateRange;

  @NonNull
  public final Button removePeriod;

  @NonNull
  public final ScrollView scrollRoot;

  /**
   * First of seventeen SwitchRow fields. Each is filled from its own lookup in bind, in the same
   * order as the constructor parameters.
   */
  @NonNull
  public final SwitchRow switchAdditionalAdultStemCells;

  @NonNull
  public final SwitchRow switchAdditionalCordBlood;

  @NonNull
  public final SwitchRow switchAdditionalDonorFeedbackSurveys;

  @NonNull
  public final SwitchRow switchAdditionalFundraising;

  @NonNull
  public final SwitchRow switchAdditionalOtherSurveys;

  @NonNull
  public final SwitchRow switchAdditionalRecognitionEvents;

  @NonNull
  public final SwitchRow switchAvailableApptActiveCollType;

  @NonNull
  public final SwitchRow switchAvailableOnlyPfl;

  @NonNull
  public final SwitchRow switchBloodEmail;

  @NonNull
  public final SwitchRow switchCordBloodEmail;

  @NonNull
  public final SwitchRow switchHomePhone;

  @NonNull
  public final SwitchRow switchMail;

  @NonNull
  public final SwitchRow switchMobilePhone;

  @NonNull
  public final SwitchRow switchNonCollectionEmail;

  @NonNull
  public final SwitchRow switchSms;

  @NonNull
  public final SwitchRow switchStemcellEmail;

  @NonNull
  public final SwitchRow switchWorkPhone;

  /**
   * The constructor is private, so bind is the only path to an instance. Its twenty-nine arguments
   * are positional, and bind passes them in exactly this order. The order matters because many
   * arguments share the SwitchRow type, so a swap would still compile.
   */
  private FragmentContactPreferencesBinding(@NonNull ScrollView rootView,
      @NonNull Button btnPrivacyPolicy, @NonNull Button buttonAdd, @NonNull TextView doNotContact,
      @NonNull Group doNotContactGroup, @NonNull ConstraintLayout doNotContactPeriodContainer,
      @NonNull TextView emailAddress, @NonNull ProgressBar loadingProgress,
      @NonNull LinearLayout mainLayout, @NonNull MaterialButton periodDateRange,
      @NonNull Button removePeriod, @NonNull ScrollView scrollRoot,
      @NonNull SwitchRow switchAdditionalAdultStemCells,
      @NonNull SwitchRow switchAdditionalCordBlood,
      @NonNull SwitchRow switchAdditionalDonorFeedbackSurveys,
      @NonNull SwitchRow switchAdditionalFundraising,
      @NonNull SwitchRow switchAdditionalOtherSurveys,
      @NonNull SwitchRow switchAdditionalRecognitionEvents,
      @NonNull SwitchRow switchAvailableApptActiveCollType,
      @NonNull SwitchRow switchAvailableOnlyPfl, @NonNull SwitchRow switchBloodEmail,
      @NonNull SwitchRow switchCordBloodEmail, @NonNull SwitchRow switchHomePhone,
      @NonNull SwitchRow switchMail, @NonNull SwitchRow switchMobilePhone,
      @NonNull SwitchRow switchNonCollectionEmail, @NonNull SwitchRow switchSms,
      @NonNull SwitchRow switchStemcellEmail, @NonNull SwitchRow switchWorkPhone) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.buttonAdd = buttonAdd;
    this.doNotContact = doNotContact;
    this.doNotContactGroup = doNotContactGroup;
    this.doNotContactPeriodContainer = doNotContactPeriodContainer;
    this.emailAddress = emailAddress;
    this.loadingProgress = loadingProgress;
    this.mainLayout = mainLayout;
    this.periodDateRange = periodDateRange;
    this.removePeriod = removePeriod;
    this.scrollRoot = scrollRoot;
    this.switchAdditionalAdultStemCells = switchAdditionalAdultStemCells;
    this.switchAdditionalCordBlood = switchAdditionalCordBlood;
    this.switchAdditionalDonorFeedbackSurveys = switchAdditionalDonorFeedbackSurveys;
    this.switchAdditionalFundraising = switchAdditionalFundraising;
    this.switchAdditionalOtherSurveys = switchAdditionalOtherSurveys;
    this.switchAdditionalRecognitionEvents = switchAdditionalRecognitionEvents;
    this.switchAvailableApptActiveCollType = switchAvailableApptActiveCollType;
    this.switchAvailableOnlyPfl = switchAvailableOnlyPfl;
    this.switchBloodEmail = switchBloodEmail;
    this.switchCordBloodEmail = switchCordBloodEmail;
    this.switchHomePhone = switchHomePhone;
    this.switchMail = switchMail;
    this.switchMobilePhone = switchMobilePhone;
    this.switchNonCollectionEmail = switchNonCollectionEmail;
    this.switchSms = switchSms;
    this.switchStemcellEmail = switchStemcellEmail;
    this.switchWorkPhone = switchWorkPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params are not applied and the root is not attached.
    // The caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached in every case, and parent is used only to derive layout params
    // for it. Attaching is done by addView below, so a true attachToParent needs a non-null
    // parent. bind runs after any attaching, so a missing view throws only once the root is
    // already in the parent.
    View root = inflater.inflate(R.layout.fragment_contact_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactPreferencesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so the error can name it.
    int id;
    // The ID is set before each lookup, so a break leaves id naming the view that was missing. For
    // example, if the first nine lookups succeed and remove_period is absent, id equals
    // R.id.remove_period. None of the seventeen switch lookups run, and the message after the
    // block names remove_period.
    missingId: {
      id = R.id.btn_privacy_policy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.button_add;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.do_not_contact;
      TextView doNotContact = ViewBindings.findChildViewById(rootView, id);
      if (doNotContact == null) {
        break missingId;
      }

      id = R.id.do_not_contact_group;
      Group doNotContactGroup = ViewBindings.findChildViewById(rootView, id);
      if (doNotContactGroup == null) {
        break missingId;
      }

      id = R.id.do_not_contact_period_container;
      ConstraintLayout doNotContactPeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (doNotContactPeriodContainer == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.period_date_range;
      MaterialButton periodDateRange = ViewBindings.findChildViewById(rootView, id);
      if (periodDateRange == null) {
        break missingId;
      }

      id = R.id.remove_period;
      Button removePeriod = ViewBindings.findChildViewById(rootView, id);
      if (removePeriod == null) {
        break missingId;
      }

      // The root is the scroll view, so it is cast instead of searched for, because
      // findChildViewById looks only at views below the root. This step leaves id unchanged. A
      // root that is not a ScrollView throws ClassCastException here.
      ScrollView scrollRoot = (ScrollView) rootView;

      // findChildViewById is generic in its return type. A view that has this ID but is not a
      // SwitchRow therefore fails with ClassCastException on assignment, rather than breaking out
      // with a missing-view error.
      id = R.id.switch_additional_adult_stem_cells;
      SwitchRow switchAdditionalAdultStemCells = ViewBindings.findChildViewById(rootView, id);
      if (switchAdditionalAdultStemCells == null) {
        break missingId;
      }

      id = R.id.switch_additional_cord_blood;
      SwitchRow switchAdditionalCordBlood = ViewBindings.findChildViewById(rootView, id);
      if (switchAdditionalCordBlood == null) {
        break missingId;
      }

      id = R.id.switch_additional_donor_feedback_surveys;
      SwitchRow switchAdditionalDonorFeedbackSurveys = ViewBindings.findChildViewById(rootView, id);
      if (switchAdditionalDonorFeedbackSurveys == null) {
        break missingId;
      }

      id = R.id.switch_additional_fundraising;
      SwitchRow switchAdditionalFundraising = ViewBindings.findChildViewById(rootView, id);
      if (switchAdditionalFundraising == null) {
        break missingId;
      }

      id = R.id.switch_additional_other_surveys;
      SwitchRow switchAdditionalOtherSurveys = ViewBindings.findChildViewById(rootView, id);
      if (switchAdditionalOtherSurveys == null) {
        break missingId;
      }

      id = R.id.switch_additional_recognition_events;
      SwitchRow switchAdditionalRecognitionEvents = ViewBindings.findChildViewById(rootView, id);
      if (switchAdditionalRecognitionEvents == null) {
        break missingId;
      }

      id = R.id.switch_available_appt_active_coll_type;
      SwitchRow switchAvailableApptActiveCollType = ViewBindings.findChildViewById(rootView, id);
      if (switchAvailableApptActiveCollType == null) {
        break missingId;
      }

      id = R.id.switch_available_only_pfl;
      SwitchRow switchAvailableOnlyPfl = ViewBindings.findChildViewById(rootView, id);
      if (switchAvailableOnlyPfl == null) {
        break missingId;
      }

      id = R.id.switch_blood_email;
      SwitchRow switchBloodEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchBloodEmail == null) {
        break missingId;
      }

      id = R.id.switch_cord_blood_email;
      SwitchRow switchCordBloodEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchCordBloodEmail == null) {
        break missingId;
      }

      id = R.id.switch_home_phone;
      SwitchRow switchHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (switchHomePhone == null) {
        break missingId;
      }

      id = R.id.switch_mail;
      SwitchRow switchMail = ViewBindings.findChildViewById(rootView, id);
      if (switchMail == null) {
        break missingId;
      }

      id = R.id.switch_mobile_phone;
      SwitchRow switchMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (switchMobilePhone == null) {
        break missingId;
      }

      id = R.id.switch_non_collection_email;
      SwitchRow switchNonCollectionEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchNonCollectionEmail == null) {
        break missingId;
      }

      id = R.id.switch_sms;
      SwitchRow switchSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }

      id = R.id.switch_stemcell_email;
      SwitchRow switchStemcellEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchStemcellEmail == null) {
        break missingId;
      }

      id = R.id.switch_work_phone;
      SwitchRow switchWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchWorkPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found their views. The root is cast a second
      // time for the rootView argument, giving the same object as scrollRoot.
      return new FragmentContactPreferencesBinding((ScrollView) rootView, btnPrivacyPolicy,
          buttonAdd, doNotContact, doNotContactGroup, doNotContactPeriodContainer, emailAddress,
          loadingProgress, mainLayout, periodDateRange, removePeriod, scrollRoot,
          switchAdditionalAdultStemCells, switchAdditionalCordBlood,
          switchAdditionalDonorFeedbackSurveys, switchAdditionalFundraising,
          switchAdditionalOtherSurveys, switchAdditionalRecognitionEvents,
          switchAvailableApptActiveCollType, switchAvailableOnlyPfl, switchBloodEmail,
          switchCordBloodEmail, switchHomePhone, switchMail, switchMobilePhone,
          switchNonCollectionEmail, switchSms, switchStemcellEmail, switchWorkPhone);
    }
    // getResourceName turns the stored numeric ID into its package:type/name form for the message.
    // No instance is created on this path, so the caller gets this NullPointerException instead of
    // a partly built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
