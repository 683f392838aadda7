/*
 * Binds the views of the champion data layout, which are mostly label and value text views with
 * icons, to typed public fields. The inflate overloads create the layout and pass its root to
 * bind. bind finds twenty-six required children by id, wraps the included toolbar in a
 * ToolbarBinding, and builds an instance only when all are present. A missing view ends binding
 * with a NullPointerException naming its resource id. The root is never looked up; it is cast to
 * CoordinatorLayout once all lookups have passed.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * Every field is assigned once in the private constructor, and bind is the only path to an
 * instance, so each view field on a returned binding is a found view.
 */
public final class ActivityChampionDataViewBinding implements ViewBinding {
  /**
   * No other field exposes the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup; contactInfoSeparator
   * works the same way.
   */
  @NonNull
  public final View actionButtonsSeparator;

  @NonNull
  public final ConstraintLayout championDetailsContainer;

  @NonNull
  public final TextView championFullName;

  @NonNull
  public final TextView championOfLabel;

  @NonNull
  public final TextView championOfValue;

  @NonNull
  public final ConstraintLayout changeEmailContainer;

  @NonNull
  public final TextView changeEmailLabel;

  @NonNull
  public final TextView changePassLabel;

  @NonNull
  public final ConstraintLayout changePasswordContainer;

  @NonNull
  public final View contactInfoSeparator;

  /**
   * The assignment casts the found view, so a view at edit_info_btn that is not an ImageButton or
   * a subclass fails bind with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageButton editInfoBtn;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final TextView mobileValue;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneValue;

  /**
   * A framework ScrollView, so the layout must declare that class, or a subclass, at
   * scroll_container for the lookup's cast to hold.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleValue;

  /**
   * Holds the toolbar's own binding rather than a raw view, so the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityChampionDataViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View actionButtonsSeparator, @NonNull ConstraintLayout championDetailsContainer,
      @NonNull TextView championFullName, @NonNull TextView championOfLabel,
      @NonNull TextView championOfValue, @NonNull ConstraintLayout changeEmailContainer,
      @NonNull TextView changeEmailLabel, @NonNull TextView changePassLabel,
      @NonNull ConstraintLayout changePasswordContainer, @NonNull View contactInfoSeparator,
      @NonNull ImageButton editInfoBtn, @NonNull ImageView emailIcon, @NonNull ImageView emailImg,
      @NonNull TextView emailLabel, @NonNull TextView emailValue, @NonNull ImageView lockImg,
      @NonNull ImageView mobileIcon, @NonNull TextView mobileLabel, @NonNull TextView mobileValue,
      @NonNull ImageView phoneIcon, @NonNull TextView phoneLabel, @NonNull TextView phoneValue,
      @NonNull ScrollView scrollContainer, @NonNull TextView titleLabel,
      @NonNull TextView titleValue, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.actionButtonsSeparator = actionButtonsSeparator;
    this.championDetailsContainer = championDetailsContainer;
    this.championFullName = championFullName;
    this.championOfLabel = championOfLabel;
    this.championOfValue = championOfValue;
    this.changeEmailContainer = changeEmailContainer;
    this.changeEmailLabel = changeEmailLabel;
    this.changePassLabel = changePassLabel;
    this.changePasswordContainer = changePasswordContainer;
    this.contactInfoSeparator = contactInfoSeparator;
    this.editInfoBtn = editInfoBtn;
    this.emailIcon = emailIcon;
    this.emailImg = emailImg;
    this.emailLabel = emailLabel;
    this.emailValue = emailValue;
    this.lockImg = lockImg;
    this.mobileIcon = mobileIcon;
    this.mobileLabel = mobileLabel;
    this.mobileValue = mobileValue;
    this.phoneIcon = phoneIcon;
    this.phoneLabel = phoneLabel;
    this.phoneValue = phoneValue;
    this.scrollContainer = scrollContainer;
    this.titleLabel = titleLabel;
    this.titleValue = titleValue;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, the view a caller adds to the screen.
    return rootView;
  }

  @NonNull
  public static ActivityChampionDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChampionDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root and not parent,
    // which is what bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_champion_data_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated root. Lookups run in alphabetical field order, so if email_label and
   * title_value are both absent, the exception names email_label and title_value is never checked.
   */
  @NonNull
  public static ActivityChampionDataViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still identifies the view that
      // was not found.
      id = R.id.action_buttons_separator;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches.
      View actionButtonsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsSeparator == null) {
        break missingId;
      }

      id = R.id.champion_details_container;
      ConstraintLayout championDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (championDetailsContainer == null) {
        break missingId;
      }

      id = R.id.champion_full_name;
      TextView championFullName = ViewBindings.findChildViewById(rootView, id);
      if (championFullName == null) {
        break missingId;
      }

      id = R.id.champion_of_label;
      TextView championOfLabel = ViewBindings.findChildViewById(rootView, id);
      if (championOfLabel == null) {
        break missingId;
      }

      id = R.id.champion_of_value;
      TextView championOfValue = ViewBindings.findChildViewById(rootView, id);
      if (championOfValue == null) {
        break missingId;
      }

      id = R.id.change_email_container;
      ConstraintLayout changeEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailContainer == null) {
        break missingId;
      }

      id = R.id.change_email_label;
      TextView changeEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailLabel == null) {
        break missingId;
      }

      id = R.id.change_pass_label;
      TextView changePassLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePassLabel == null) {
        break missingId;
      }

      id = R.id.change_password_container;
      ConstraintLayout changePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordContainer == null) {
        break missingId;
      }

      id = R.id.contact_info_separator;
      View contactInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoSeparator == null) {
        break missingId;
      }

      id = R.id.edit_info_btn;
      ImageButton editInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (editInfoBtn == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_img;
      ImageView emailImg = ViewBindings.findChildViewById(rootView, id);
      if (emailImg == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_value;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.lock_img;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.mobile_icon;
      ImageView mobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.mobile_label;
      TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.mobile_value;
      TextView mobileValue = ViewBindings.findChildViewById(rootView, id);
      if (mobileValue == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The toolbar comes from an include, so its id finds the included root as a plain View.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind binds the toolbar's children under that view, after the toolbar's own
      // presence has been checked.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root is cast only here, after all lookups. A root that is not a CoordinatorLayout,
      // with every child present, throws ClassCastException instead of the missing-view exception.
      return new ActivityChampionDataViewBinding((CoordinatorLayout) rootView,
          actionButtonsSeparator, championDetailsContainer, championFullName, championOfLabel,
          championOfValue, changeEmailContainer, changeEmailLabel, changePassLabel,
          changePasswordContainer, contactInfoSeparator, editInfoBtn, emailIcon, emailImg,
          emailLabel, emailValue, lockImg, mobileIcon, mobileLabel, mobileValue, phoneIcon,
          phoneLabel, phoneValue, scrollContainer, titleLabel, titleValue, binding_toolbarLayout);
    }
    // Resolves the failing id to its package:type/entry name only on this failure path, so
    // successful binds do no resource name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved name, so a mismatch between the layout file and the
    // fields here shows which id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
