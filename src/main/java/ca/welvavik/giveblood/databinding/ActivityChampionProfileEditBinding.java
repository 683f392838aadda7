/*
 * Wraps the inflated champion profile edit layout in an object whose final fields hold its views,
 * so callers reach them without their own findViewById calls. Either inflate overload builds the
 * view tree from activity_champion_profile_edit and passes its root to bind. bind looks up each
 * required child by id, stops at the first one that is absent and throws an error naming it, and
 * otherwise hands all the views to the private constructor. The included toolbar is exposed as its
 * own ToolbarBinding rather than as a raw view. An instance holds no state beyond these view
 * references and never changes after construction.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChampionProfileEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot. bind casts the root to CoordinatorLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomGreySpacer;

  @NonNull
  public final RadioButton championEditLanguageRadioButtonEnglish;

  @NonNull
  public final RadioButton championEditLanguageRadioButtonFrench;

  @NonNull
  public final RadioGroup championEditLanguageRadioGroup;

  @NonNull
  public final TextView championLanguagePreferenceLabel;

  @NonNull
  public final ImageView chatBubbleIcon;

  @NonNull
  public final MaskedValidatedEditText editMobilePhone;

  @NonNull
  public final MaskedValidatedEditText editPhoneExtension;

  @NonNull
  public final ValidatedEditText editTitle;

  @NonNull
  public final MaskedValidatedEditText editWorkPhone;

  @NonNull
  public final View greySpacer;

  @NonNull
  public final View languageGreySpacer;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final TextInputLayout mobilePhoneInputLayout;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final ImageView phone2Icon;

  @NonNull
  public final TextInputLayout phoneExtensionInputLayout;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * Unlike the root, this ConstraintLayout is found among the root's descendants, so it is a
   * different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView teamInfoScrollContainer;

  @NonNull
  public final TextInputLayout titleInputLayout;

  /**
   * Holds the binding of the included toolbar layout, not the toolbar view itself, so the
   * toolbar's views are reached through that object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextInputLayout workPhoneInputLayout;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each field is a
   * view that bind actually found.
   */
  private ActivityChampionProfileEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomGreySpacer, @NonNull RadioButton championEditLanguageRadioButtonEnglish,
      @NonNull RadioButton championEditLanguageRadioButtonFrench,
      @NonNull RadioGroup championEditLanguageRadioGroup,
      @NonNull TextView championLanguagePreferenceLabel, @NonNull ImageView chatBubbleIcon,
      @NonNull MaskedValidatedEditText editMobilePhone,
      @NonNull MaskedValidatedEditText editPhoneExtension, @NonNull ValidatedEditText editTitle,
      @NonNull MaskedValidatedEditText editWorkPhone, @NonNull View greySpacer,
      @NonNull View languageGreySpacer, @NonNull ImageView mobileIcon,
      @NonNull TextInputLayout mobilePhoneInputLayout, @NonNull ImageView personIcon,
      @NonNull ImageView phone2Icon, @NonNull TextInputLayout phoneExtensionInputLayout,
      @NonNull ImageView phoneIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull ScrollView teamInfoScrollContainer, @NonNull TextInputLayout titleInputLayout,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextInputLayout workPhoneInputLayout) {
    this.rootView = rootView;
    this.bottomGreySpacer = bottomGreySpacer;
    this.championEditLanguageRadioButtonEnglish = championEditLanguageRadioButtonEnglish;
    this.championEditLanguageRadioButtonFrench = championEditLanguageRadioButtonFrench;
    this.championEditLanguageRadioGroup = championEditLanguageRadioGroup;
    this.championLanguagePreferenceLabel = championLanguagePreferenceLabel;
    this.chatBubbleIcon = chatBubbleIcon;
    this.editMobilePhone = editMobilePhone;
    this.editPhoneExtension = editPhoneExtension;
    this.editTitle = editTitle;
    this.editWorkPhone = editWorkPhone;
    this.greySpacer = greySpacer;
    this.languageGreySpacer = languageGreySpacer;
    this.mobileIcon = mobileIcon;
    this.mobilePhoneInputLayout = mobilePhoneInputLayout;
    this.personIcon = personIcon;
    this.phone2Icon = phone2Icon;
    this.phoneExtensionInputLayout = phoneExtensionInputLayout;
    this.phoneIcon = phoneIcon;
    this.rootLayout = rootLayout;
    this.teamInfoScrollContainer = teamInfoScrollContainer;
    this.titleInputLayout = titleInputLayout;
    this.toolbarLayout = toolbarLayout;
    this.workPhoneInputLayout = workPhoneInputLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChampionProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChampionProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout's own root rather than the parent. The parent is still passed so that the root's
    // layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_champion_profile_edit, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. The view is added before bind runs, so bind sees the same tree whether or not it
    // was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChampionProfileEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    // Lookups run in a fixed order, and each must succeed before the next is tried, so only the
    // first missing id is ever reported. For example, if every view before edit_title is present
    // but edit_title is absent, id still holds R.id.edit_title when the break leaves the block,
    // and the later ids are never checked.
    missingId: {
      id = R.id.bottom_grey_spacer;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // an id set only on the root would not be found here.
      View bottomGreySpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomGreySpacer == null) {
        break missingId;
      }

      id = R.id.champion_edit_language_radio_button_english;
      // The found view is cast to the declared type at assignment, so a view of the wrong class
      // under this id throws ClassCastException instead of reaching the missing-id error.
      RadioButton championEditLanguageRadioButtonEnglish = ViewBindings.findChildViewById(rootView, id);
      if (championEditLanguageRadioButtonEnglish == null) {
        break missingId;
      }

      id = R.id.champion_edit_language_radio_button_french;
      RadioButton championEditLanguageRadioButtonFrench = ViewBindings.findChildViewById(rootView, id);
      if (championEditLanguageRadioButtonFrench == null) {
        break missingId;
      }

      id = R.id.champion_edit_language_radio_group;
      RadioGroup championEditLanguageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (championEditLanguageRadioGroup == null) {
        break missingId;
      }

      id = R.id.champion_language_preference_label;
      TextView championLanguagePreferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (championLanguagePreferenceLabel == null) {
        break missingId;
      }

      id = R.id.chat_bubble_icon;
      ImageView chatBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleIcon == null) {
        break missingId;
      }

      id = R.id.edit_mobile_phone;
      MaskedValidatedEditText editMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (editMobilePhone == null) {
        break missingId;
      }

      id = R.id.edit_phone_extension;
      MaskedValidatedEditText editPhoneExtension = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneExtension == null) {
        break missingId;
      }

      id = R.id.edit_title;
      ValidatedEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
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

      id = R.id.person_icon;
      ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.phone2_icon;
      ImageView phone2Icon = ViewBindings.findChildViewById(rootView, id);
      if (phone2Icon == null) {
        break missingId;
      }

      id = R.id.phone_extension_input_layout;
      TextInputLayout phoneExtensionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtensionInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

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

      id = R.id.title_input_layout;
      TextInputLayout titleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found, so ToolbarBinding resolves its own
      // children before the remaining lookups run.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.work_phone_input_layout;
      TextInputLayout workPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (workPhoneInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView happens here, so this
      // is where a root of another type fails.
      return new ActivityChampionProfileEditBinding((CoordinatorLayout) rootView,
          bottomGreySpacer, championEditLanguageRadioButtonEnglish,
          championEditLanguageRadioButtonFrench, championEditLanguageRadioGroup,
          championLanguagePreferenceLabel, chatBubbleIcon, editMobilePhone, editPhoneExtension,
          editTitle, editWorkPhone, greySpacer, languageGreySpacer, mobileIcon,
          mobilePhoneInputLayout, personIcon, phone2Icon, phoneExtensionInputLayout, phoneIcon,
          rootLayout, teamInfoScrollContainer, titleInputLayout, binding_toolbarLayout,
          workPhoneInputLayout);
    }
    // Reached only by a break, with id naming the first absent view. getResourceName gives the
    // full "package:type/entry" form, for example ca.welvavik.giveblood:id/edit_title, which
    // concat appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a caller handling a missing view must
    // catch that type; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
