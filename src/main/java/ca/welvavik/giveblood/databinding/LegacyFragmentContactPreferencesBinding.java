/*
 * Connects the contact-preferences layout, whose root is a ScrollView, to typed references for its
 * privacy-policy button, progress bar, main linear layout and seven SwitchRow toggles. Callers
 * either call inflate, which builds R.layout.legacy_fragment_contact_preferences and hands the new
 * root to bind, or call bind directly on a view tree that already exists. bind looks up all ten
 * children by ID in a fixed order and passes them to the private constructor only when every one
 * is found; otherwise it throws. The fields are final and set once, so a binding refers to the
 * views of a single inflated tree.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.SwitchRow;

public final class LegacyFragmentContactPreferencesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the ScrollView type rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final SwitchRow switchBloodEmail;

  @NonNull
  public final SwitchRow switchHomePhone;

  @NonNull
  public final SwitchRow switchMail;

  @NonNull
  public final SwitchRow switchMobilePhone;

  @NonNull
  public final SwitchRow switchSms;

  @NonNull
  public final SwitchRow switchStemcellEmail;

  @NonNull
  public final SwitchRow switchWorkPhone;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LegacyFragmentContactPreferencesBinding(@NonNull ScrollView rootView,
      @NonNull Button btnPrivacyPolicy, @NonNull ProgressBar loadingProgress,
      @NonNull LinearLayout mainLayout, @NonNull SwitchRow switchBloodEmail,
      @NonNull SwitchRow switchHomePhone, @NonNull SwitchRow switchMail,
      @NonNull SwitchRow switchMobilePhone, @NonNull SwitchRow switchSms,
      @NonNull SwitchRow switchStemcellEmail, @NonNull SwitchRow switchWorkPhone) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.loadingProgress = loadingProgress;
    this.mainLayout = mainLayout;
    this.switchBloodEmail = switchBloodEmail;
    this.switchHomePhone = switchHomePhone;
    this.switchMail = switchMail;
    this.switchMobilePhone = switchMobilePhone;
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
  public static LegacyFragmentContactPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyFragmentContactPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater can use parent to build
    // layout params without attaching the view; attachment, if asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.legacy_fragment_contact_preferences, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyFragmentContactPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_privacy_policy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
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

      id = R.id.switch_blood_email;
      SwitchRow switchBloodEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchBloodEmail == null) {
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

      // Casts the root to ScrollView, so bind throws ClassCastException for a root of another
      // type, even when all ten children are present.
      return new LegacyFragmentContactPreferencesBinding((ScrollView) rootView, btnPrivacyPolicy,
          loadingProgress, mainLayout, switchBloodEmail, switchHomePhone, switchMail,
          switchMobilePhone, switchSms, switchStemcellEmail, switchWorkPhone);
    }
    // Reports the ID by resource name, for example "ca.welvavik.giveblood:id/switch_sms", rather than
    // as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; for example, if both switch_mail and
    // switch_sms are absent, the message names switch_mail because its check runs earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
