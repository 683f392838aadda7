/*
 * Binds the views of the activity_developer_settings layout to typed final fields, so callers
 * reach them without their own id lookups. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up every required descendant by id in a fixed
 * order, and either returns a fully populated instance or throws naming the first id it could not
 * find. bind can also be called directly on a tree inflated elsewhere, as long as that tree's root
 * is a CoordinatorLayout. Once built, an instance only holds references and changes nothing in the
 * views.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Every field is final and set once by the private constructor, so instances come only from bind.
 * bind checks each looked-up view for null before it constructs one.
 */
public final class ActivityDeveloperSettingsBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and exposed only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * appPreferences and most fields after it come in groups of three: a ConstraintLayout followed
   * by TextViews with the Summary and Title suffixes. There are 13 such groups, ordered
   * alphabetically by name, with settingsContainer, toolbarLayout and transitionsContainer placed
   * where their names fall.
   */
  @NonNull
  public final ConstraintLayout appPreferences;

  @NonNull
  public final TextView appPreferencesSummary;

  @NonNull
  public final TextView appPreferencesTitle;

  @NonNull
  public final ConstraintLayout bgSync;

  @NonNull
  public final TextView bgSyncSummary;

  @NonNull
  public final TextView bgSyncTitle;

  @NonNull
  public final ConstraintLayout donorData;

  @NonNull
  public final TextView donorDataSummary;

  @NonNull
  public final TextView donorDataTitle;

  @NonNull
  public final ConstraintLayout donorStatsData;

  @NonNull
  public final TextView donorStatsDataSummary;

  @NonNull
  public final TextView donorStatsDataTitle;

  @NonNull
  public final ConstraintLayout featureControl;

  @NonNull
  public final TextView featureControlSummary;

  @NonNull
  public final TextView featureControlTitle;

  @NonNull
  public final ConstraintLayout firebaseInfo;

  @NonNull
  public final TextView firebaseInfoSummary;

  @NonNull
  public final TextView firebaseInfoTitle;

  @NonNull
  public final ConstraintLayout httpLogging;

  @NonNull
  public final TextView httpLoggingSummary;

  @NonNull
  public final TextView httpLoggingTitle;

  @NonNull
  public final ConstraintLayout localNotifications;

  @NonNull
  public final TextView localNotificationsSummary;

  @NonNull
  public final TextView localNotificationsTitle;

  @NonNull
  public final ConstraintLayout mobileAlerts;

  @NonNull
  public final TextView mobileAlertsSummary;

  @NonNull
  public final TextView mobileAlertsTitle;

  @NonNull
  public final ConstraintLayout provisioningInfo;

  @NonNull
  public final TextView provisioningInfoSummary;

  @NonNull
  public final TextView provisioningInfoTitle;

  @NonNull
  public final ConstraintLayout qpassQuestionnaire;

  @NonNull
  public final TextView qpassQuestionnaireSummary;

  @NonNull
  public final TextView qpassQuestionnaireTitle;

  /**
   * The only LinearLayout here. bind looks it up under the camel-case id settingsContainer, unlike
   * the snake_case ids of the other views, so the layout must keep that exact spelling.
   */
  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final ConstraintLayout socialSharing;

  @NonNull
  public final TextView socialSharingSummary;

  @NonNull
  public final TextView socialSharingTitle;

  /**
   * Holds a ToolbarBinding rather than a View: bind finds the toolbar_layout view and wraps it, so
   * the toolbar subtree is reached through this nested binding.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * The ScrollView found under transitions_container; like the other children, it is a descendant
   * of rootView, not the root itself.
   */
  @NonNull
  public final ScrollView transitionsContainer;

  @NonNull
  public final ConstraintLayout userPreferences;

  @NonNull
  public final TextView userPreferencesSummary;

  @NonNull
  public final TextView userPreferencesTitle;

  /**
   * Private, and it stores its 43 arguments as given without checking them, so it relies on bind
   * having rejected null lookups first.
   */
  private ActivityDeveloperSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout appPreferences, @NonNull TextView appPreferencesSummary,
      @NonNull TextView appPreferencesTitle, @NonNull ConstraintLayout bgSync,
      @NonNull TextView bgSyncSummary, @NonNull TextView bgSyncTitle,
      @NonNull ConstraintLayout donorData, @NonNull TextView donorDataSummary,
      @NonNull TextView donorDataTitle, @NonNull ConstraintLayout donorStatsData,
      @NonNull TextView donorStatsDataSummary, @NonNull TextView donorStatsDataTitle,
      @NonNull ConstraintLayout featureControl, @NonNull TextView featureControlSummary,
      @NonNull TextView featureControlTitle, @NonNull ConstraintLayout firebaseInfo,
      @NonNull TextView firebaseInfoSummary, @NonNull TextView firebaseInfoTitle,
      @NonNull ConstraintLayout httpLogging, @NonNull TextView httpLoggingSummary,
      @NonNull TextView httpLoggingTitle, @NonNull ConstraintLayout localNotifications,
      @NonNull TextView localNotificationsSummary, @NonNull TextView localNotificationsTitle,
      @NonNull ConstraintLayout mobileAlerts, @NonNull TextView mobileAlertsSummary,
      @NonNull TextView mobileAlertsTitle, @NonNull ConstraintLayout provisioningInfo,
      @NonNull TextView provisioningInfoSummary, @NonNull TextView provisioningInfoTitle,
      @NonNull ConstraintLayout qpassQuestionnaire, @NonNull TextView qpassQuestionnaireSummary,
      @NonNull TextView qpassQuestionnaireTitle, @NonNull LinearLayout settingsContainer,
      @NonNull ConstraintLayout socialSharing, @NonNull TextView socialSharingSummary,
      @NonNull TextView socialSharingTitle, @NonNull ToolbarBinding toolbarLayout,
      @NonNull ScrollView transitionsContainer, @NonNull ConstraintLayout userPreferences,
      @NonNull TextView userPreferencesSummary, @NonNull TextView userPreferencesTitle) {
    // Assignments follow the parameter order, which must match the argument order at the single
    // call in bind. Most parameters are same-typed TextViews, so a swapped pair would still
    // compile and quietly bind the wrong view to a field.
    this.rootView = rootView;
    this.appPreferences = appPreferences;
    this.appPreferencesSummary = appPreferencesSummary;
    this.appPreferencesTitle = appPreferencesTitle;
    this.bgSync = bgSync;
    this.bgSyncSummary = bgSyncSummary;
    this.bgSyncTitle = bgSyncTitle;
    this.donorData = donorData;
    this.donorDataSummary = donorDataSummary;
    this.donorDataTitle = donorDataTitle;
    this.donorStatsData = donorStatsData;
    this.donorStatsDataSummary = donorStatsDataSummary;
    this.donorStatsDataTitle = donorStatsDataTitle;
    this.featureControl = featureControl;
    this.featureControlSummary = featureControlSummary;
    this.featureControlTitle = featureControlTitle;
    this.firebaseInfo = firebaseInfo;
    this.firebaseInfoSummary = firebaseInfoSummary;
    this.firebaseInfoTitle = firebaseInfoTitle;
    this.httpLogging = httpLogging;
    this.httpLoggingSummary = httpLoggingSummary;
    this.httpLoggingTitle = httpLoggingTitle;
    this.localNotifications = localNotifications;
    this.localNotificationsSummary = localNotificationsSummary;
    this.localNotificationsTitle = localNotificationsTitle;
    this.mobileAlerts = mobileAlerts;
    this.mobileAlertsSummary = mobileAlertsSummary;
    this.mobileAlertsTitle = mobileAlertsTitle;
    this.provisioningInfo = provisioningInfo;
    this.provisioningInfoSummary = provisioningInfoSummary;
    this.provisioningInfoTitle = provisioningInfoTitle;
    this.qpassQuestionnaire = qpassQuestionnaire;
    this.qpassQuestionnaireSummary = qpassQuestionnaireSummary;
    this.qpassQuestionnaireTitle = qpassQuestionnaireTitle;
    this.settingsContainer = settingsContainer;
    this.socialSharing = socialSharing;
    this.socialSharingSummary = socialSharingSummary;
    this.socialSharingTitle = socialSharingTitle;
    this.toolbarLayout = toolbarLayout;
    this.transitionsContainer = transitionsContainer;
    this.userPreferences = userPreferences;
    this.userPreferencesSummary = userPreferencesSummary;
    this.userPreferencesTitle = userPreferencesTitle;
  }

  /**
   * Returns the CoordinatorLayout captured by bind; every call yields the same instance, and
   * nothing is re-inflated.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent container. With no parent, the inflater applies no
   * container layout parameters to the root.
   */
  @NonNull
  public static ActivityDeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only as the source of layout parameters during inflation, then attaches by hand if
   * asked. Precondition: parent must be non-null whenever attachToParent is true, because addView
   * is called on it.
   */
  @NonNull
  public static ActivityDeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here on purpose. With true, LayoutInflater.inflate would return the parent
    // instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_developer_settings, parent, false);
    // Attaching happens before bind runs, so if a required view is missing, the root is already
    // inside parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout root goes straight to bind, which does every lookup and the CoordinatorLayout
    // cast.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView by id, in the alphabetical order of the field
   * names, then constructs the binding. Precondition: rootView must be a CoordinatorLayout;
   * otherwise the cast at the end throws ClassCastException, after all lookups have already
   * succeeded.
   */
  @NonNull
  public static ActivityDeveloperSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A Java labelled block, not a loop: each break jumps to the statement after the block. The
    // return inside is the only way to leave normally, so reaching the error code always means
    // some lookup came back null.
    missingId: {
      // id is reassigned before each lookup rather than after, which keeps it pointing at the view
      // that failed. Moving an assignment below its lookup would make the error report the
      // previous view's id instead.
      id = R.id.app_preferences;
      // The generic result of findChildViewById is cast to the declared local type at the
      // assignment. A view with the right id but a different class therefore fails here with
      // ClassCastException, not through the null path.
      ConstraintLayout appPreferences = ViewBindings.findChildViewById(rootView, id);
      if (appPreferences == null) {
        break missingId;
      }

      id = R.id.app_preferences_summary;
      TextView appPreferencesSummary = ViewBindings.findChildViewById(rootView, id);
      if (appPreferencesSummary == null) {
        break missingId;
      }

      id = R.id.app_preferences_title;
      TextView appPreferencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (appPreferencesTitle == null) {
        break missingId;
      }

      // Checks stop at the first null. For example, if both bg_sync and user_preferences_title
      // were absent, id would still be R.id.bg_sync at the break, and the exception would name
      // only bg_sync.
      id = R.id.bg_sync;
      ConstraintLayout bgSync = ViewBindings.findChildViewById(rootView, id);
      if (bgSync == null) {
        break missingId;
      }

      id = R.id.bg_sync_summary;
      TextView bgSyncSummary = ViewBindings.findChildViewById(rootView, id);
      if (bgSyncSummary == null) {
        break missingId;
      }

      id = R.id.bg_sync_title;
      TextView bgSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgSyncTitle == null) {
        break missingId;
      }

      id = R.id.donor_data;
      ConstraintLayout donorData = ViewBindings.findChildViewById(rootView, id);
      if (donorData == null) {
        break missingId;
      }

      id = R.id.donor_data_summary;
      TextView donorDataSummary = ViewBindings.findChildViewById(rootView, id);
      if (donorDataSummary == null) {
        break missingId;
      }

      id = R.id.donor_data_title;
      TextView donorDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (donorDataTitle == null) {
        break missingId;
      }

      // Each group's container is looked up before its summary and title, so a group missing every
      // view reports the container id.
      id = R.id.donor_stats_data;
      ConstraintLayout donorStatsData = ViewBindings.findChildViewById(rootView, id);
      if (donorStatsData == null) {
        break missingId;
      }

      id = R.id.donor_stats_data_summary;
      TextView donorStatsDataSummary = ViewBindings.findChildViewById(rootView, id);
      if (donorStatsDataSummary == null) {
        break missingId;
      }

      id = R.id.donor_stats_data_title;
      TextView donorStatsDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (donorStatsDataTitle == null) {
        break missingId;
      }

      id = R.id.feature_control;
      ConstraintLayout featureControl = ViewBindings.findChildViewById(rootView, id);
      if (featureControl == null) {
        break missingId;
      }

      id = R.id.feature_control_summary;
      TextView featureControlSummary = ViewBindings.findChildViewById(rootView, id);
      if (featureControlSummary == null) {
        break missingId;
      }

      id = R.id.feature_control_title;
      TextView featureControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureControlTitle == null) {
        break missingId;
      }

      id = R.id.firebase_info;
      ConstraintLayout firebaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (firebaseInfo == null) {
        break missingId;
      }

      id = R.id.firebase_info_summary;
      TextView firebaseInfoSummary = ViewBindings.findChildViewById(rootView, id);
      if (firebaseInfoSummary == null) {
        break missingId;
      }

      id = R.id.firebase_info_title;
      TextView firebaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (firebaseInfoTitle == null) {
        break missingId;
      }

      id = R.id.http_logging;
      ConstraintLayout httpLogging = ViewBindings.findChildViewById(rootView, id);
      if (httpLogging == null) {
        break missingId;
      }

      id = R.id.http_logging_summary;
      TextView httpLoggingSummary = ViewBindings.findChildViewById(rootView, id);
      if (httpLoggingSummary == null) {
        break missingId;
      }

      id = R.id.http_logging_title;
      TextView httpLoggingTitle = ViewBindings.findChildViewById(rootView, id);
      if (httpLoggingTitle == null) {
        break missingId;
      }

      id = R.id.local_notifications;
      ConstraintLayout localNotifications = ViewBindings.findChildViewById(rootView, id);
      if (localNotifications == null) {
        break missingId;
      }

      id = R.id.local_notifications_summary;
      TextView localNotificationsSummary = ViewBindings.findChildViewById(rootView, id);
      if (localNotificationsSummary == null) {
        break missingId;
      }

      id = R.id.local_notifications_title;
      TextView localNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (localNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.mobile_alerts;
      ConstraintLayout mobileAlerts = ViewBindings.findChildViewById(rootView, id);
      if (mobileAlerts == null) {
        break missingId;
      }

      id = R.id.mobile_alerts_summary;
      TextView mobileAlertsSummary = ViewBindings.findChildViewById(rootView, id);
      if (mobileAlertsSummary == null) {
        break missingId;
      }

      id = R.id.mobile_alerts_title;
      TextView mobileAlertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileAlertsTitle == null) {
        break missingId;
      }

      // Each found view is held only in a block-local variable until the constructor call, so
      // nothing leaks out of a failed bind.
      id = R.id.provisioning_info;
      ConstraintLayout provisioningInfo = ViewBindings.findChildViewById(rootView, id);
      if (provisioningInfo == null) {
        break missingId;
      }

      id = R.id.provisioning_info_summary;
      TextView provisioningInfoSummary = ViewBindings.findChildViewById(rootView, id);
      if (provisioningInfoSummary == null) {
        break missingId;
      }

      id = R.id.provisioning_info_title;
      TextView provisioningInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (provisioningInfoTitle == null) {
        break missingId;
      }

      id = R.id.qpass_questionnaire;
      ConstraintLayout qpassQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (qpassQuestionnaire == null) {
        break missingId;
      }

      id = R.id.qpass_questionnaire_summary;
      TextView qpassQuestionnaireSummary = ViewBindings.findChildViewById(rootView, id);
      if (qpassQuestionnaireSummary == null) {
        break missingId;
      }

      id = R.id.qpass_questionnaire_title;
      TextView qpassQuestionnaireTitle = ViewBindings.findChildViewById(rootView, id);
      if (qpassQuestionnaireTitle == null) {
        break missingId;
      }

      // This is the one camel-case id in the sequence, so its R.id constant is spelled differently
      // from the field's snake_case neighbours.
      id = R.id.settingsContainer;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.social_sharing;
      ConstraintLayout socialSharing = ViewBindings.findChildViewById(rootView, id);
      if (socialSharing == null) {
        break missingId;
      }

      id = R.id.social_sharing_summary;
      TextView socialSharingSummary = ViewBindings.findChildViewById(rootView, id);
      if (socialSharingSummary == null) {
        break missingId;
      }

      id = R.id.social_sharing_title;
      TextView socialSharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialSharingTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because the field type is a binding; only the presence of
      // toolbar_layout is checked here.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind does its own work inside the toolbar subtree. Anything it throws
      // propagates straight out of this method, bypassing the missingId message path, since an
      // exception is not a break.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.transitions_container;
      // Looked up only after the toolbar binding has been built, so a failure inside the toolbar
      // surfaces before this id is ever checked.
      ScrollView transitionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer == null) {
        break missingId;
      }

      id = R.id.user_preferences;
      ConstraintLayout userPreferences = ViewBindings.findChildViewById(rootView, id);
      if (userPreferences == null) {
        break missingId;
      }

      id = R.id.user_preferences_summary;
      TextView userPreferencesSummary = ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesSummary == null) {
        break missingId;
      }

      // Last lookup. The order of these checks decides which id is reported when several views are
      // missing; inserting a view elsewhere in the sequence changes that report but not the result
      // on success.
      id = R.id.user_preferences_title;
      TextView userPreferencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout's top element
      // is a CoordinatorLayout, and the arguments must stay in the constructor's parameter order.
      return new ActivityDeveloperSettingsBinding((CoordinatorLayout) rootView, appPreferences,
          appPreferencesSummary, appPreferencesTitle, bgSync, bgSyncSummary, bgSyncTitle, donorData,
          donorDataSummary, donorDataTitle, donorStatsData, donorStatsDataSummary,
          donorStatsDataTitle, featureControl, featureControlSummary, featureControlTitle,
          firebaseInfo, firebaseInfoSummary, firebaseInfoTitle, httpLogging, httpLoggingSummary,
          httpLoggingTitle, localNotifications, localNotificationsSummary, localNotificationsTitle,
          mobileAlerts, mobileAlertsSummary, mobileAlertsTitle, provisioningInfo,
          provisioningInfoSummary, provisioningInfoTitle, qpassQuestionnaire,
          qpassQuestionnaireSummary, qpassQuestionnaireTitle, settingsContainer, socialSharing,
          socialSharingSummary, socialSharingTitle, binding_toolbarLayout, transitionsContainer,
          userPreferences, userPreferencesSummary, userPreferencesTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at binding time with its id in the message, rather
    // than later as a null dereference of some field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
