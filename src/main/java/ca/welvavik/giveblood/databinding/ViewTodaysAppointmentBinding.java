/*
 * Declares the data-binding class for the view_todays_appointment layout: typed references to its
 * many views plus two bindable variables, a TodaysAppointmentViewModel and a
 * TodayLocalDateTimeConverter. The class is abstract. A concrete subclass supplies the setters for
 * those variables, while the getters here only read the protected fields. Instances come from the
 * static inflate and bind overloads, which all lead to ViewDataBinding's inflateInternal or bind
 * with this layout id, using DataBindingUtil's default component unless one is passed. The
 * constructor performs no lookups; it only stores the views it is handed.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.home.TodayLocalDateTimeConverter;
import ca.welvavik.giveblood.home.TodaysAppointmentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewTodaysAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowTodayAppointment;

  @NonNull
  public final ImageView brochureChevron;

  @NonNull
  public final ImageView checkEligibilityChevron;

  @NonNull
  public final ConstraintLayout checkListItemsContainer;

  /**
   * The checklist rows repeat one set of fields per prefix: a MaterialCardView, a ConstraintLayout
   * container, an item TextView and a count TextView. Only some prefixes add a subtext or chevron;
   * for example, readBrochure has brochureChevron but no subtext, while selfie and medicationList
   * have both.
   */
  @NonNull
  public final MaterialCardView checkListItemsContainerCard;

  @NonNull
  public final TextView checklistIntroItem;

  @NonNull
  public final ConstraintLayout checklistIntroItemContainer;

  @NonNull
  public final ConstraintLayout checklistIntroItemHeader;

  @NonNull
  public final TextView checklistIntroItemSubtext;

  @NonNull
  public final TextView checklistItemsCompletedCounter;

  @NonNull
  public final TextView checklistItemsCompletedText;

  @NonNull
  public final MaterialButton completeQuestionnaireButton;

  @NonNull
  public final ImageView completeQuestionnaireChevron;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references as one unit; it
   * does not hold them as children.
   */
  @NonNull
  public final Group completeQuestionnaireGroup;

  @NonNull
  public final TextView completeQuestionnaireItem;

  @NonNull
  public final MaterialCardView completeQuestionnaireItemCard;

  @NonNull
  public final ConstraintLayout completeQuestionnaireItemContainer;

  @NonNull
  public final TextView completeQuestionnaireItemCount;

  @NonNull
  public final TextView eligibilityCheckItem;

  @NonNull
  public final MaterialCardView eligibilityCheckItemCard;

  @NonNull
  public final ConstraintLayout eligibilityCheckItemContainer;

  @NonNull
  public final TextView eligibilityCheckItemCount;

  @NonNull
  public final TextView eligibilityCheckItemSubtext;

  @NonNull
  public final ProgressBar loadingTodayAppointmentSpinner;

  @NonNull
  public final ImageView medicationListChevron;

  @NonNull
  public final TextView medicationListItem;

  @NonNull
  public final MaterialCardView medicationListItemCard;

  @NonNull
  public final ConstraintLayout medicationListItemContainer;

  @NonNull
  public final TextView medicationListItemCount;

  @NonNull
  public final TextView medicationListItemSubtext;

  @NonNull
  public final MaterialButton navMyNotesCard;

  @NonNull
  public final MaterialButton navQpass;

  @NonNull
  public final ImageView privacyNoticeChevron;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View qpassButtonOverlay;

  @NonNull
  public final TextView readBrochureItem;

  @NonNull
  public final MaterialCardView readBrochureItemCard;

  @NonNull
  public final ConstraintLayout readBrochureItemContainer;

  @NonNull
  public final TextView readBrochureItemCount;

  @NonNull
  public final TextView readPrivacyNoticeItem;

  @NonNull
  public final MaterialCardView readPrivacyNoticeItemCard;

  @NonNull
  public final ConstraintLayout readPrivacyNoticeItemContainer;

  @NonNull
  public final TextView readPrivacyNoticeItemCount;

  /**
   * Like qpassButtonOverlay and todayAppointmentBottomSpacer, this is kept as a bare View.
   */
  @NonNull
  public final View redContainer;

  @NonNull
  public final ImageView selfieChevron;

  @NonNull
  public final TextView selfieItem;

  @NonNull
  public final MaterialCardView selfieItemCard;

  @NonNull
  public final ConstraintLayout selfieItemContainer;

  @NonNull
  public final TextView selfieItemCount;

  @NonNull
  public final TextView selfieItemSubtext;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView todayAddressDetails;

  @NonNull
  public final View todayAppointmentBottomSpacer;

  @NonNull
  public final TextView todayAppointmentDateTime;

  @NonNull
  public final TextView todayClinicName;

  @NonNull
  public final TextView todayCollectionType;

  @NonNull
  public final View todayCollectionTypeColoredHighlight;

  @NonNull
  public final ImageView todayCollectionTypeIcon;

  @NonNull
  public final TextView todayTeamHeader;

  @NonNull
  public final MaterialCardView todaysAppointmentCard;

  @NonNull
  public final ConstraintLayout todaysAppointmentContainer;

  @NonNull
  public final ConstraintLayout todaysAppointmentDetailsContainer;

  /**
   * Protected so the concrete subclass can store into it; it stays null until then, since the
   * constructor never sets it.
   */
  @Bindable
  protected TodaysAppointmentViewModel mViewModel;

  /**
   * Also null until a subclass stores a value; getDateConverter reads it directly.
   */
  @Bindable
  protected TodayLocalDateTimeConverter mDateConverter;

  /**
   * The first three arguments go to ViewDataBinding, and the views follow in the same order as the
   * fields. Many parameters share a type, so swapping two arguments of one type still compiles but
   * misbinds the fields.
   */
  protected ViewTodaysAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowTodayAppointment, ImageView brochureChevron, ImageView checkEligibilityChevron,
      ConstraintLayout checkListItemsContainer, MaterialCardView checkListItemsContainerCard,
      TextView checklistIntroItem, ConstraintLayout checklistIntroItemContainer,
      ConstraintLayout checklistIntroItemHeader, TextView checklistIntroItemSubtext,
      TextView checklistItemsCompletedCounter, TextView checklistItemsCompletedText,
      MaterialButton completeQuestionnaireButton, ImageView completeQuestionnaireChevron,
      Group completeQuestionnaireGroup, TextView completeQuestionnaireItem,
      MaterialCardView completeQuestionnaireItemCard,
      ConstraintLayout completeQuestionnaireItemContainer,
      TextView completeQuestionnaireItemCount, TextView eligibilityCheckItem,
      MaterialCardView eligibilityCheckItemCard,
      ConstraintLayout eligibilityCheckItemContainer, TextView eligibilityCheckItemCount,
      TextView eligibilityCheckItemSubtext, ProgressBar loadingTodayAppointmentSpinner,
      ImageView medicationListChevron, TextView medicationListItem,
      MaterialCardView medicationListItemCard, ConstraintLayout medicationListItemContainer,
      TextView medicationListItemCount, TextView medicationListItemSubtext,
      MaterialButton navMyNotesCard, MaterialButton navQpass, ImageView privacyNoticeChevron,
      View qpassButtonOverlay, TextView readBrochureItem, MaterialCardView readBrochureItemCard,
      ConstraintLayout readBrochureItemContainer, TextView readBrochureItemCount,
      TextView readPrivacyNoticeItem, MaterialCardView readPrivacyNoticeItemCard,
      ConstraintLayout readPrivacyNoticeItemContainer, TextView readPrivacyNoticeItemCount,
      View redContainer, ImageView selfieChevron, TextView selfieItem,
      MaterialCardView selfieItemCard, ConstraintLayout selfieItemContainer,
      TextView selfieItemCount, TextView selfieItemSubtext, TextView title,
      TextView todayAddressDetails, View todayAppointmentBottomSpacer,
      TextView todayAppointmentDateTime, TextView todayClinicName, TextView todayCollectionType,
      View todayCollectionTypeColoredHighlight, ImageView todayCollectionTypeIcon,
      TextView todayTeamHeader, MaterialCardView todaysAppointmentCard,
      ConstraintLayout todaysAppointmentContainer,
      ConstraintLayout todaysAppointmentDetailsContainer) {
    // Java requires this call first; the component, root and local field count are handed to
    // ViewDataBinding and are not stored as fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowTodayAppointment = arrowTodayAppointment;
    this.brochureChevron = brochureChevron;
    this.checkEligibilityChevron = checkEligibilityChevron;
    this.checkListItemsContainer = checkListItemsContainer;
    this.checkListItemsContainerCard = checkListItemsContainerCard;
    this.checklistIntroItem = checklistIntroItem;
    this.checklistIntroItemContainer = checklistIntroItemContainer;
    this.checklistIntroItemHeader = checklistIntroItemHeader;
    this.checklistIntroItemSubtext = checklistIntroItemSubtext;
    this.checklistItemsCompletedCounter = checklistItemsCompletedCounter;
    this.checklistItemsCompletedText = checklistItemsCompletedText;
    this.completeQuestionnaireButton = completeQuestionnaireButton;
    this.completeQuestionnaireChevron = completeQuestionnaireChevron;
    this.completeQuestionnaireGroup = completeQuestionnaireGroup;
    this.completeQuestionnaireItem = completeQuestionnaireItem;
    this.completeQuestionnaireItemCard = completeQuestionnaireItemCard;
    this.completeQuestionnaireItemContainer = completeQuestionnaireItemContainer;
    this.completeQuestionnaireItemCount = completeQuestionnaireItemCount;
    this.eligibilityCheckItem = eligibilityCheckItem;
    this.eligibilityCheckItemCard = eligibilityCheckItemCard;
    this.eligibilityCheckItemContainer = eligibilityCheckItemContainer;
    this.eligibilityCheckItemCount = eligibilityCheckItemCount;
    this.eligibilityCheckItemSubtext = eligibilityCheckItemSubtext;
    this.loadingTodayAppointmentSpinner = loadingTodayAppointmentSpinner;
    this.medicationListChevron = medicationListChevron;
    this.medicationListItem = medicationListItem;
    this.medicationListItemCard = medicationListItemCard;
    this.medicationListItemContainer = medicationListItemContainer;
    this.medicationListItemCount = medicationListItemCount;
    this.medicationListItemSubtext = medicationListItemSubtext;
    this.navMyNotesCard = navMyNotesCard;
    this.navQpass = navQpass;
    this.privacyNoticeChevron = privacyNoticeChevron;
    this.qpassButtonOverlay = qpassButtonOverlay;
    this.readBrochureItem = readBrochureItem;
    this.readBrochureItemCard = readBrochureItemCard;
    this.readBrochureItemContainer = readBrochureItemContainer;
    this.readBrochureItemCount = readBrochureItemCount;
    this.readPrivacyNoticeItem = readPrivacyNoticeItem;
    this.readPrivacyNoticeItemCard = readPrivacyNoticeItemCard;
    this.readPrivacyNoticeItemContainer = readPrivacyNoticeItemContainer;
    this.readPrivacyNoticeItemCount = readPrivacyNoticeItemCount;
    this.redContainer = redContainer;
    this.selfieChevron = selfieChevron;
    this.selfieItem = selfieItem;
    this.selfieItemCard = selfieItemCard;
    this.selfieItemContainer = selfieItemContainer;
    this.selfieItemCount = selfieItemCount;
    this.selfieItemSubtext = selfieItemSubtext;
    this.title = title;
    this.todayAddressDetails = todayAddressDetails;
    this.todayAppointmentBottomSpacer = todayAppointmentBottomSpacer;
    this.todayAppointmentDateTime = todayAppointmentDateTime;
    this.todayClinicName = todayClinicName;
    this.todayCollectionType = todayCollectionType;
    this.todayCollectionTypeColoredHighlight = todayCollectionTypeColoredHighlight;
    this.todayCollectionTypeIcon = todayCollectionTypeIcon;
    this.todayTeamHeader = todayTeamHeader;
    this.todaysAppointmentCard = todaysAppointmentCard;
    this.todaysAppointmentContainer = todaysAppointmentContainer;
    this.todaysAppointmentDetailsContainer = todaysAppointmentDetailsContainer;
  }

  /**
   * Abstract, so the concrete subclass decides how the value reaches mViewModel and what else
   * happens; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable TodaysAppointmentViewModel viewModel);

  @Nullable
  public TodaysAppointmentViewModel getViewModel() {
    // Returns the field as is, so it is null before any value is stored.
    return mViewModel;
  }

  public abstract void setDateConverter(@Nullable TodayLocalDateTimeConverter dateConverter);

  @Nullable
  public TodayLocalDateTimeConverter getDateConverter() {
    return mDateConverter;
  }

  @NonNull
  public static ViewTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so whatever component is registered
    // there is used; this avoids the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_todays_appointment and binds it to this class. When root is
    // given it supplies layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ViewTodaysAppointmentBinding>inflateInternal(inflater, R.layout.view_todays_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is unattached and has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewTodaysAppointmentBinding>inflateInternal(inflater, R.layout.view_todays_appointment, null, false, component);
  }

  @NonNull
  public static ViewTodaysAppointmentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component; the layout id is fixed, so the
    // view must come from view_todays_appointment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTodaysAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ViewTodaysAppointmentBinding)bind(component, view, R.layout.view_todays_appointment);
  }
}
