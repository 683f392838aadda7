package ca.welvavik.giveblood.injection;

import android.content.Context;
import android.content.SharedPreferences;
import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling_MembersInjector;
import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivityWithNavDrawer;
import ca.welvavik.giveblood.BaseActivityWithNavDrawer_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.BaseFragment;
import ca.welvavik.giveblood.BaseFragment_MembersInjector;
import ca.welvavik.giveblood.BootCompletedBroadcastReceiver;
import ca.welvavik.giveblood.BootCompletedBroadcastReceiver_MembersInjector;
import ca.welvavik.giveblood.Environment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.HomeActivity_MembersInjector;
import ca.welvavik.giveblood.HomeFragment;
import ca.welvavik.giveblood.HomeFragment_MembersInjector;
import ca.welvavik.giveblood.LastDonationViewModel;
import ca.welvavik.giveblood.LastDonationViewModel_MembersInjector;
import ca.welvavik.giveblood.ProcessSearchLinkActivity;
import ca.welvavik.giveblood.ProcessSearchLinkActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.SplashActivity;
import ca.welvavik.giveblood.SplashActivity_MembersInjector;
import ca.welvavik.giveblood.account.AccountOptionsActivity;
import ca.welvavik.giveblood.account.AccountOptionsActivity_MembersInjector;
import ca.welvavik.giveblood.account.AppSettingsActivity;
import ca.welvavik.giveblood.account.AppSettingsActivity_MembersInjector;
import ca.welvavik.giveblood.account.AppSettingsFragment;
import ca.welvavik.giveblood.account.AppSettingsFragment_MembersInjector;
import ca.welvavik.giveblood.account.AppSettingsUserNotificationsFragment;
import ca.welvavik.giveblood.account.AppSettingsUserNotificationsFragment_MembersInjector;
import ca.welvavik.giveblood.account.ChangeLoginIdActivity;
import ca.welvavik.giveblood.account.ChangeLoginIdActivity_MembersInjector;
import ca.welvavik.giveblood.account.ChangeLoginIdViewModel;
import ca.welvavik.giveblood.account.ChangeLoginIdViewModel_MembersInjector;
import ca.welvavik.giveblood.account.ChangePasswordActivity;
import ca.welvavik.giveblood.account.ChangePasswordActivity_MembersInjector;
import ca.welvavik.giveblood.account.ChangePasswordViewModel;
import ca.welvavik.giveblood.account.ChangePasswordViewModel_MembersInjector;
import ca.welvavik.giveblood.account.ChangeUsernameActivity;
import ca.welvavik.giveblood.account.ChangeUsernameActivity_MembersInjector;
import ca.welvavik.giveblood.account.EmailVerificationActivity;
import ca.welvavik.giveblood.account.EmailVerificationActivity_MembersInjector;
import ca.welvavik.giveblood.account.EmailVerificationFragment;
import ca.welvavik.giveblood.account.EmailVerificationFragment_MembersInjector;
import ca.welvavik.giveblood.account.EmailVerificationViewModel;
import ca.welvavik.giveblood.account.EmailVerificationViewModel_MembersInjector;
import ca.welvavik.giveblood.account.ForgotPasswordRequestFragment;
import ca.welvavik.giveblood.account.ForgotPasswordRequestFragment_MembersInjector;
import ca.welvavik.giveblood.account.ForgotPasswordViewModel;
import ca.welvavik.giveblood.account.ForgotPasswordViewModel_MembersInjector;
import ca.welvavik.giveblood.account.ForgotUsernameFragment;
import ca.welvavik.giveblood.account.ForgotUsernameFragment_MembersInjector;
import ca.welvavik.giveblood.account.ForgotUsernameViewModel;
import ca.welvavik.giveblood.account.ForgotUsernameViewModel_MembersInjector;
import ca.welvavik.giveblood.account.LoginActivity;
import ca.welvavik.giveblood.account.LoginActivity_MembersInjector;
import ca.welvavik.giveblood.account.LoginViewModel;
import ca.welvavik.giveblood.account.LoginViewModel_MembersInjector;
import ca.welvavik.giveblood.account.RemoveOnlineAccountViewModel;
import ca.welvavik.giveblood.account.RemoveOnlineAccountViewModel_MembersInjector;
import ca.welvavik.giveblood.account.SetNewPasswordFragment;
import ca.welvavik.giveblood.account.SetNewPasswordFragment_MembersInjector;
import ca.welvavik.giveblood.account.SetNewPasswordViewModel;
import ca.welvavik.giveblood.account.SetNewPasswordViewModel_MembersInjector;
import ca.welvavik.giveblood.account.SignUpActivity;
import ca.welvavik.giveblood.account.SignUpActivity_MembersInjector;
import ca.welvavik.giveblood.account.SignUpViewModel;
import ca.welvavik.giveblood.account.SignUpViewModel_MembersInjector;
import ca.welvavik.giveblood.account.UnlinkAccountsActivity;
import ca.welvavik.giveblood.account.UnlinkAccountsActivity_MembersInjector;
import ca.welvavik.giveblood.account.UnlinkAccountsViewModel;
import ca.welvavik.giveblood.account.UnlinkAccountsViewModel_MembersInjector;
import ca.welvavik.giveblood.account.VerifyNewEmailActivity;
import ca.welvavik.giveblood.account.VerifyNewEmailActivity_MembersInjector;
import ca.welvavik.giveblood.account.VerifyNewEmailViewModel;
import ca.welvavik.giveblood.account.VerifyNewEmailViewModel_MembersInjector;
import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.account.service.rest.AccountRestClient;
import ca.welvavik.giveblood.alerts.AlertDetailsActivity;
import ca.welvavik.giveblood.alerts.AlertDetailsActivity_MembersInjector;
import ca.welvavik.giveblood.alerts.HighPriorityAlertDialog;
import ca.welvavik.giveblood.alerts.HighPriorityAlertDialog_MembersInjector;
import ca.welvavik.giveblood.alerts.MobileAlertListActivity;
import ca.welvavik.giveblood.alerts.MobileAlertListActivity_MembersInjector;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository_Factory;
import ca.welvavik.giveblood.alerts.MobileAlertsViewModel;
import ca.welvavik.giveblood.alerts.MobileAlertsViewModel_MembersInjector;
import ca.welvavik.giveblood.alerts.rest.MobileAlertsRestClient;
import ca.welvavik.giveblood.alerts.rest.MobileAlertsRestClient_Factory;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker;
import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker_Factory;
import ca.welvavik.giveblood.applicationdata.ApplicationDataService;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository;
import ca.welvavik.giveblood.applicationdata.ErrorCatalogRepository_Factory;
import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient;
import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient_Factory;
import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient_MembersInjector;
import ca.welvavik.giveblood.appointments.AppointmentDetailsActivity;
import ca.welvavik.giveblood.appointments.AppointmentDetailsActivity_MembersInjector;
import ca.welvavik.giveblood.appointments.AppointmentDetailsFragment;
import ca.welvavik.giveblood.appointments.AppointmentDetailsFragment_MembersInjector;
import ca.welvavik.giveblood.appointments.AppointmentListActivity;
import ca.welvavik.giveblood.appointments.AppointmentListActivity_MembersInjector;
import ca.welvavik.giveblood.appointments.AppointmentsViewModel;
import ca.welvavik.giveblood.appointments.AppointmentsViewModel_MembersInjector;
import ca.welvavik.giveblood.appointments.confirmation.AppointmentBookingViewModel;
import ca.welvavik.giveblood.appointments.confirmation.AppointmentBookingViewModel_MembersInjector;
import ca.welvavik.giveblood.appointments.confirmation.AppointmentConfirmationActivity;
import ca.welvavik.giveblood.appointments.confirmation.AppointmentConfirmationActivity_MembersInjector;
import ca.welvavik.giveblood.appointments.preview.AppointmentPreviewViewModel;
import ca.welvavik.giveblood.appointments.preview.AppointmentPreviewViewModel_MembersInjector;
import ca.welvavik.giveblood.appointments.preview.AppointmentSchedulePreviewActivity;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleActivity;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleActivity_MembersInjector;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleFragment;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleFragment_MembersInjector;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleViewModel;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleViewModel_MembersInjector;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository_Factory;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository_Factory;
import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient;
import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient_Factory;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentActivity;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentActivity_MembersInjector;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentFragment;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentFragment_MembersInjector;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentViewModel;
import ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentViewModel_MembersInjector;
import ca.welvavik.giveblood.bloodtype.OtherBloodTypesFragment;
import ca.welvavik.giveblood.bloodtype.OtherBloodTypesFragment_MembersInjector;
import ca.welvavik.giveblood.bloodtype.YourBloodTypeFragment;
import ca.welvavik.giveblood.bloodtype.YourBloodTypeFragment_MembersInjector;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.clinics.FindClinicRescheduleActivity;
import ca.welvavik.giveblood.clinics.FindClinicRescheduleActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.FindClinicSuggestionDialog;
import ca.welvavik.giveblood.clinics.FindClinicSuggestionDialog_MembersInjector;
import ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsActivity;
import ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsViewModel;
import ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsViewModel_MembersInjector;
import ca.welvavik.giveblood.clinics.autocomplete.LocationAutoCompleteViewModel;
import ca.welvavik.giveblood.clinics.autocomplete.LocationAutoCompleteViewModel_MembersInjector;
import ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteActivity;
import ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteFragment;
import ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteFragment_MembersInjector;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarViewModel;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarViewModel_MembersInjector;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsActivity;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsViewModel;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsViewModel_MembersInjector;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicRestClient;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicRestClient_Factory;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicService;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicService_Factory;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository_Factory;
import ca.welvavik.giveblood.clinics.search.v2.CentreSearchFilterActivity;
import ca.welvavik.giveblood.clinics.search.v2.CentreSearchFilterActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.search.v2.FindGroupReservationsActivity;
import ca.welvavik.giveblood.clinics.search.v2.FindGroupReservationsActivity_MembersInjector;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper_Factory;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresFragment;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresFragment_MembersInjector;
import ca.welvavik.giveblood.clinics.search.v2.SearchCentresViewModelProviderFactory;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.clinics.service.ClinicServiceK;
import ca.welvavik.giveblood.clinics.service.ClinicService_Factory;
import ca.welvavik.giveblood.clinics.service.LocationAutocompleteService;
import ca.welvavik.giveblood.clinics.service.rest.GooglePlacesAutocompleteRestClient;
import ca.welvavik.giveblood.clinics.service.rest.GooglePlacesAutocompleteRestClient_Factory;
import ca.welvavik.giveblood.clinics.service.rest.GooglePlacesAutocompleteRestClient_MembersInjector;
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClient;
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClientK;
import ca.welvavik.giveblood.clinics.service.rest.v2.ClinicRestClient_Factory;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment_MembersInjector;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesViewModel;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesViewModel_Factory;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesViewModel_MembersInjector;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesFragment;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesFragment_MembersInjector;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesViewModel;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesViewModel_Factory;
import ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesViewModel_MembersInjector;
import ca.welvavik.giveblood.contactprefs.dialog.SmsWarningDialog;
import ca.welvavik.giveblood.contactprefs.dialog.SmsWarningDialog_MembersInjector;
import ca.welvavik.giveblood.contactprefs.rest.DonorContactRestClient;
import ca.welvavik.giveblood.contactprefs.service.ContactInformationService;
import ca.welvavik.giveblood.developersettings.BackgroundSyncFragment;
import ca.welvavik.giveblood.developersettings.BackgroundSyncFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperAppPreferencesFragment;
import ca.welvavik.giveblood.developersettings.DeveloperAppPreferencesFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperDonorPreferencesFragment;
import ca.welvavik.giveblood.developersettings.DeveloperDonorPreferencesFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperDonorStatsFragment;
import ca.welvavik.giveblood.developersettings.DeveloperDonorStatsFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperFeatureControlFragment;
import ca.welvavik.giveblood.developersettings.DeveloperFeatureControlFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperLocalNotificationsFragment;
import ca.welvavik.giveblood.developersettings.DeveloperLocalNotificationsFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperMobileAlertsFragment;
import ca.welvavik.giveblood.developersettings.DeveloperMobileAlertsFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperProvisioningInfoFragment;
import ca.welvavik.giveblood.developersettings.DeveloperProvisioningInfoFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperQPassQuestionnairePreferencesFragment;
import ca.welvavik.giveblood.developersettings.DeveloperQPassQuestionnairePreferencesFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperSettingsActivity;
import ca.welvavik.giveblood.developersettings.DeveloperSettingsActivity_MembersInjector;
import ca.welvavik.giveblood.developersettings.DeveloperUserPreferencesFragment;
import ca.welvavik.giveblood.developersettings.DeveloperUserPreferencesFragment_MembersInjector;
import ca.welvavik.giveblood.developersettings.SocialSharingSettingsFragment;
import ca.welvavik.giveblood.dialog.AppointmentBookingSuccessDialog;
import ca.welvavik.giveblood.dialog.AppointmentBookingSuccessDialog_MembersInjector;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.CancelAppointmentDialogFragment;
import ca.welvavik.giveblood.dialog.CancelAppointmentDialogFragment_MembersInjector;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.dialog.FeedbackDialogFragment;
import ca.welvavik.giveblood.dialog.FeedbackDialogFragment_MembersInjector;
import ca.welvavik.giveblood.dialog.NoDonorAccountDialog;
import ca.welvavik.giveblood.dialog.RateUsDialogFragment;
import ca.welvavik.giveblood.dialog.RateUsDialogFragment_MembersInjector;
import ca.welvavik.giveblood.directions.DirectionsAppSelectorModalBottomSheet;
import ca.welvavik.giveblood.directions.DirectionsAppSelectorModalBottomSheet_MembersInjector;
import ca.welvavik.giveblood.donations.DonationHistoryActivity;
import ca.welvavik.giveblood.donations.DonationHistoryActivity_MembersInjector;
import ca.welvavik.giveblood.donations.DonationHistoryViewModel;
import ca.welvavik.giveblood.donations.DonationHistoryViewModel_MembersInjector;
import ca.welvavik.giveblood.donations.DonationsActivity;
import ca.welvavik.giveblood.donations.DonationsActivity_MembersInjector;
import ca.welvavik.giveblood.donor.DonorCardActivity;
import ca.welvavik.giveblood.donor.DonorCardActivity_MembersInjector;
import ca.welvavik.giveblood.donor.DonorCardFragment;
import ca.welvavik.giveblood.donor.DonorCardFragment_MembersInjector;
import ca.welvavik.giveblood.donor.MissingDonorNumberDialogFragment;
import ca.welvavik.giveblood.donor.MissingDonorNumberDialogFragment_MembersInjector;
import ca.welvavik.giveblood.donor.ProfileEditFragment;
import ca.welvavik.giveblood.donor.ProfileEditFragment_MembersInjector;
import ca.welvavik.giveblood.donor.ProfileUpdateViewModel;
import ca.welvavik.giveblood.donor.ProfileUpdateViewModel_MembersInjector;
import ca.welvavik.giveblood.donor.ProfileViewActivity;
import ca.welvavik.giveblood.donor.ProfileViewFragment;
import ca.welvavik.giveblood.donor.ProfileViewFragment_MembersInjector;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository_Factory;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.DonorServiceK;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService_Factory;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.donor.service.persistence.DonorPersistenceService;
import ca.welvavik.giveblood.donor.service.persistence.DonorPersistenceService_Factory;
import ca.welvavik.giveblood.donor.service.persistence.v2.DonorSerializer;
import ca.welvavik.giveblood.donor.service.persistence.v2.DonorSerializer_Factory;
import ca.welvavik.giveblood.donor.service.rest.v2.DonorRestClient;
import ca.welvavik.giveblood.donorstats.DonorStatsAllDataActivity;
import ca.welvavik.giveblood.donorstats.DonorStatsAllDataActivity_MembersInjector;
import ca.welvavik.giveblood.donorstats.DonorStatsBleedTimeFragment;
import ca.welvavik.giveblood.donorstats.DonorStatsBleedTimeFragment_MembersInjector;
import ca.welvavik.giveblood.donorstats.DonorStatsCollectionVolumeFragment;
import ca.welvavik.giveblood.donorstats.DonorStatsCollectionVolumeFragment_MembersInjector;
import ca.welvavik.giveblood.donorstats.DonorStatsFerritinFragment;
import ca.welvavik.giveblood.donorstats.DonorStatsFerritinFragment_MembersInjector;
import ca.welvavik.giveblood.donorstats.DonorStatsHemoglobinFragment;
import ca.welvavik.giveblood.donorstats.DonorStatsHemoglobinFragment_MembersInjector;
import ca.welvavik.giveblood.donorstats.DonorStatsListActivity;
import ca.welvavik.giveblood.donorstats.DonorStatsListActivity_MembersInjector;
import ca.welvavik.giveblood.donorstats.DonorStatsRepository;
import ca.welvavik.giveblood.donorstats.DonorStatsRepository_Factory;
import ca.welvavik.giveblood.donorstats.DonorStatsViewModel;
import ca.welvavik.giveblood.donorstats.DonorStatsViewModel_MembersInjector;
import ca.welvavik.giveblood.donorstats.service.DonorStatsService;
import ca.welvavik.giveblood.donorstats.service.v2.DonorStatsRestClient;
import ca.welvavik.giveblood.donorstats.service.v2.DonorStatsRestClient_Factory;
import ca.welvavik.giveblood.donorstats.service.v2.DonorStatsRestClient_MembersInjector;
import ca.welvavik.giveblood.download.FileDownloadService;
import ca.welvavik.giveblood.download.FileDownloadService_Factory;
import ca.welvavik.giveblood.firebase.FirebaseMessageService;
import ca.welvavik.giveblood.firebase.FirebaseMessageService_MembersInjector;
import ca.welvavik.giveblood.firebase.service.DonorDeviceDataService;
import ca.welvavik.giveblood.firebase.service.rest.DonorDeviceDataRestClient;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository_Factory;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository_MembersInjector;
import ca.welvavik.giveblood.home.FutureAppointmentsViewModel;
import ca.welvavik.giveblood.home.FutureAppointmentsViewModel_MembersInjector;
import ca.welvavik.giveblood.home.TodaysAppointmentViewModel;
import ca.welvavik.giveblood.home.TodaysAppointmentViewModel_MembersInjector;
import ca.welvavik.giveblood.home.WhenCanIDonateViewModel;
import ca.welvavik.giveblood.home.WhenCanIDonateViewModel_MembersInjector;
import ca.welvavik.giveblood.information.BrochurePDFActivity;
import ca.welvavik.giveblood.information.BrochurePDFActivity_MembersInjector;
import ca.welvavik.giveblood.information.ContactUsActivity;
import ca.welvavik.giveblood.information.DonatingInfoActivity;
import ca.welvavik.giveblood.information.DonatingInfoActivity_MembersInjector;
import ca.welvavik.giveblood.information.HelpOptionsActivity;
import ca.welvavik.giveblood.information.HelpOptionsActivity_MembersInjector;
import ca.welvavik.giveblood.information.WebViewFragment;
import ca.welvavik.giveblood.information.WebViewFragment_MembersInjector;
import ca.welvavik.giveblood.information.help.HelpActivity;
import ca.welvavik.giveblood.information.help.HelpActivity_MembersInjector;
import ca.welvavik.giveblood.model.ErrorCatalog;
import ca.welvavik.giveblood.mynotes.AdditionalNoteDetailsActivity;
import ca.welvavik.giveblood.mynotes.AdditionalNoteDetailsActivity_MembersInjector;
import ca.welvavik.giveblood.mynotes.MedicationDetailsActivity;
import ca.welvavik.giveblood.mynotes.MedicationDetailsActivity_MembersInjector;
import ca.welvavik.giveblood.mynotes.MedicationImageDisplayActivity;
import ca.welvavik.giveblood.mynotes.MedicationImageDisplayActivity_MembersInjector;
import ca.welvavik.giveblood.mynotes.MyNotesActivity;
import ca.welvavik.giveblood.mynotes.MyNotesActivity_MembersInjector;
import ca.welvavik.giveblood.mynotes.TravelDetailsActivity;
import ca.welvavik.giveblood.mynotes.TravelDetailsActivity_MembersInjector;
import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;
import ca.welvavik.giveblood.notifications.LocalNotificationFactory;
import ca.welvavik.giveblood.notifications.LocalNotificationReceiver;
import ca.welvavik.giveblood.notifications.LocalNotificationReceiver_MembersInjector;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.notifications.LocalNotificationService_Factory;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.persist.PreferenceManager_Factory;
import ca.welvavik.giveblood.pfl.ChampionAccountVerificationActivity;
import ca.welvavik.giveblood.pfl.ChampionAccountVerificationActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.ChampionAccountVerificationViewModel;
import ca.welvavik.giveblood.pfl.ChampionAccountVerificationViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.ChampionProfileEditActivity;
import ca.welvavik.giveblood.pfl.ChampionProfileEditActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.ChampionProfileEditViewModel;
import ca.welvavik.giveblood.pfl.ChampionProfileEditViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.ChampionProfileViewActivity;
import ca.welvavik.giveblood.pfl.ChampionProfileViewActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.ChampionProfileViewModel;
import ca.welvavik.giveblood.pfl.ChampionProfileViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.ChampionToolsOptionsActivity;
import ca.welvavik.giveblood.pfl.ChampionToolsOptionsActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.EditTeamDonationPledgeActivity;
import ca.welvavik.giveblood.pfl.EditTeamDonationPledgeActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.JoinLocalOrganizationSuggestionDialog;
import ca.welvavik.giveblood.pfl.JoinOrganizationConfirmationDialog;
import ca.welvavik.giveblood.pfl.JoinOrganizationConfirmationDialog_MembersInjector;
import ca.welvavik.giveblood.pfl.LeaveOrganizationConfirmationDialog;
import ca.welvavik.giveblood.pfl.LeaveOrganizationConfirmationDialog_MembersInjector;
import ca.welvavik.giveblood.pfl.LinkAccountRequestActivity;
import ca.welvavik.giveblood.pfl.LinkAccountRequestActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.LinkAccountRequestViewModel;
import ca.welvavik.giveblood.pfl.LinkAccountRequestViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.LinkAccountVerificationActivity;
import ca.welvavik.giveblood.pfl.LinkAccountVerificationActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.LinkAccountVerificationViewModel;
import ca.welvavik.giveblood.pfl.LinkAccountVerificationViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.OrganizationInfoUpdateViewModel;
import ca.welvavik.giveblood.pfl.OrganizationInfoUpdateViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.OrganizationSelectorDialog;
import ca.welvavik.giveblood.pfl.OrganizationSelectorDialog_MembersInjector;
import ca.welvavik.giveblood.pfl.PFLHomeActivity;
import ca.welvavik.giveblood.pfl.PFLHomeActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.PFLHomeFragment;
import ca.welvavik.giveblood.pfl.PFLHomeFragment_MembersInjector;
import ca.welvavik.giveblood.pfl.PFLHomeViewModel;
import ca.welvavik.giveblood.pfl.PFLHomeViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.PFLOrganizationDetailsActivity;
import ca.welvavik.giveblood.pfl.PFLOrganizationDetailsActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.PFLOrganizationDetailsEditActivity;
import ca.welvavik.giveblood.pfl.PFLOrganizationDetailsEditActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.TeamDonationGoalUpdateViewModel;
import ca.welvavik.giveblood.pfl.TeamDonationGoalUpdateViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.UnlinkedDonorAccountVerificationActivity;
import ca.welvavik.giveblood.pfl.UnlinkedDonorAccountVerificationActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.UnlinkedDonorAccountVerificationViewModel;
import ca.welvavik.giveblood.pfl.UnlinkedDonorAccountVerificationViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentActivity;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentFragment;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentFragment_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentViewModel;
import ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsListActivity;
import ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsListActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsViewModel;
import ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.ManageGroupAppointmentFragment;
import ca.welvavik.giveblood.pfl.appointments.ManageGroupAppointmentFragment_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.ManageGroupAppointmentViewModel;
import ca.welvavik.giveblood.pfl.appointments.ManageGroupAppointmentViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsListActivity;
import ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsListActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsViewModel;
import ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository_Factory;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentService;
import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository_Factory;
import ca.welvavik.giveblood.pfl.appointments.service.rest.GroupAppointmentRestClient;
import ca.welvavik.giveblood.pfl.appointments.service.rest.GroupAppointmentRestClient_Factory;
import ca.welvavik.giveblood.pfl.manage.MemberReportActivity;
import ca.welvavik.giveblood.pfl.manage.MemberReportActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.manage.MemberReportViewModel;
import ca.welvavik.giveblood.pfl.manage.MemberReportViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationCalendarActivity;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationCalendarActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationConfirmationActivity;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationConfirmationActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationConfirmationViewModel;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationConfirmationViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationTimeslotViewModel;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationTimeslotViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationTimeslotsActivity;
import ca.welvavik.giveblood.pfl.reservations.GroupReservationTimeslotsActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.reservations.service.GroupReservationService;
import ca.welvavik.giveblood.pfl.reservations.service.rest.GroupReservationRestClient;
import ca.welvavik.giveblood.pfl.search.LocalOrganizationSearchActivity;
import ca.welvavik.giveblood.pfl.search.LocalOrganizationSearchActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.search.LocalOrganizationSearchViewModel;
import ca.welvavik.giveblood.pfl.search.LocalOrganizationSearchViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.search.OrganizationSearchActivity;
import ca.welvavik.giveblood.pfl.search.OrganizationSearchActivity_MembersInjector;
import ca.welvavik.giveblood.pfl.search.OrganizationSearchViewModel;
import ca.welvavik.giveblood.pfl.search.OrganizationSearchViewModel_MembersInjector;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService_Factory;
import ca.welvavik.giveblood.pfl.service.OrgMembersListRepository;
import ca.welvavik.giveblood.pfl.service.OrgMembersListRepository_Factory;
import ca.welvavik.giveblood.pfl.service.OrgMembersListService;
import ca.welvavik.giveblood.pfl.service.OrgMembersListService_Factory;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository_Factory;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient_Factory;
import ca.welvavik.giveblood.provisioning.ProvisioningDataInfoActivity;
import ca.welvavik.giveblood.provisioning.ProvisioningDataInfoActivity_MembersInjector;
import ca.welvavik.giveblood.provisioning.ProvisioningDataInfoViewModel;
import ca.welvavik.giveblood.provisioning.ProvisioningDataInfoViewModel_MembersInjector;
import ca.welvavik.giveblood.provisioning.ProvisioningDataRestClient;
import ca.welvavik.giveblood.provisioning.ProvisioningDataRestClient_Factory;
import ca.welvavik.giveblood.provisioning.ProvisioningDataRestClient_MembersInjector;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;
import ca.welvavik.giveblood.provisioning.ProvisioningService_Factory;
import ca.welvavik.giveblood.qpass.QPassDisplayActivity;
import ca.welvavik.giveblood.qpass.QPassDisplayActivity_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassDisplayFragment;
import ca.welvavik.giveblood.qpass.QPassDisplayFragment_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassLinkErrorDisplayFragment;
import ca.welvavik.giveblood.qpass.QPassPdfViewActivity;
import ca.welvavik.giveblood.qpass.QPassPdfViewActivity_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassPreQuestionnaireActivity;
import ca.welvavik.giveblood.qpass.QPassPreQuestionnaireActivity_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassPreQuestionnaireFirstFragment;
import ca.welvavik.giveblood.qpass.QPassPreQuestionnaireFirstFragment_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassQuestionnaireFragment;
import ca.welvavik.giveblood.qpass.QPassQuestionnaireFragment_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassRefreshAppointmentsViewModel;
import ca.welvavik.giveblood.qpass.QPassRefreshAppointmentsViewModel_MembersInjector;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.qpass.QPassService_Factory;
import ca.welvavik.giveblood.qpass.QPassViewModel;
import ca.welvavik.giveblood.qpass.QPassViewModel_MembersInjector;
import ca.welvavik.giveblood.qpass.rest.QPassRestClient;
import ca.welvavik.giveblood.qpass.rest.QPassRestClient_Factory;
import ca.welvavik.giveblood.quiz.EligibilityQuizActivity;
import ca.welvavik.giveblood.quiz.EligibilityQuizActivity_MembersInjector;
import ca.welvavik.giveblood.quiz.EligibilityQuizEligibleFragment;
import ca.welvavik.giveblood.quiz.EligibilityQuizEligibleFragment_MembersInjector;
import ca.welvavik.giveblood.quiz.EligibilityQuizIneligibleFragment;
import ca.welvavik.giveblood.quiz.EligibilityQuizIneligibleFragment_MembersInjector;
import ca.welvavik.giveblood.quiz.EligibilityQuizQuestion;
import ca.welvavik.giveblood.quiz.EligibilityQuizQuestionFragment;
import ca.welvavik.giveblood.quiz.EligibilityQuizQuestionFragment_MembersInjector;
import ca.welvavik.giveblood.quiz.EligibilityQuizQuestionProvider;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.ApiBuilder_Factory;
import ca.welvavik.giveblood.restService.api.ApiProvider;
import ca.welvavik.giveblood.restService.api.ApiProvider_Factory;
import ca.welvavik.giveblood.restService.auth.OAuthAuthenticator;
import ca.welvavik.giveblood.restService.auth.OAuthAuthenticator_Factory;
import ca.welvavik.giveblood.restService.auth.RestAuthenticator;
import ca.welvavik.giveblood.restService.auth.RestAuthenticator_Factory;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.restService.auth.RestCallsControllerK;
import ca.welvavik.giveblood.restService.auth.RestCallsControllerK_Factory;
import ca.welvavik.giveblood.restService.auth.RestCallsController_Factory;
import ca.welvavik.giveblood.restService.auth.TokenServerAuthenticator;
import ca.welvavik.giveblood.restService.auth.TokenServerAuthenticator_Factory;
import ca.welvavik.giveblood.restService.auth.UserAuthenticator;
import ca.welvavik.giveblood.restService.auth.UserAuthenticator_Factory;
import ca.welvavik.giveblood.restService.client.DonorRestClientK;
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;
import ca.welvavik.giveblood.restService.error.JsonErrorParser;
import ca.welvavik.giveblood.restService.error.JsonErrorParser_Factory;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory_Factory;
import ca.welvavik.giveblood.restService.error.ServerXMLErrorParser;
import ca.welvavik.giveblood.restService.error.ServerXMLErrorParser_Factory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.restService.util.RetrofitUtils_Factory;
import ca.welvavik.giveblood.selfie.SelfieActivity;
import ca.welvavik.giveblood.selfie.SelfieActivity_MembersInjector;
import ca.welvavik.giveblood.share.ShareMessageActivity;
import ca.welvavik.giveblood.share.ShareMessageActivity_MembersInjector;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager_MembersInjector;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.tips.DonationTipsActivity;
import ca.welvavik.giveblood.tokens.service.OAuthTokenService;
import ca.welvavik.giveblood.tokens.service.OAuthTokenServiceK;
import ca.welvavik.giveblood.tokens.service.OAuthTokenServiceK_Factory;
import ca.welvavik.giveblood.tokens.service.OAuthTokenService_Factory;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClient;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClientK;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClientK_Factory;
import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClient_Factory;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserRepository_Factory;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesPersistenceService;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesPersistenceService_Factory;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesSerializer;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesSerializer_Factory;
import ca.welvavik.giveblood.user.service.rest.UserRestClient;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.FileUtils;
import ca.welvavik.giveblood.utils.NotificationUtils;
import ca.welvavik.giveblood.utils.NotificationUtils_Factory;
import ca.welvavik.giveblood.welcome.WelcomeActivity;
import ca.welvavik.giveblood.welcome.WelcomeActivity_MembersInjector;
import ca.welvavik.giveblood.widget.GiveBloodWidget;
import ca.welvavik.giveblood.widget.GiveBloodWidget_MembersInjector;
import ca.welvavik.giveblood.widget.WidgetPreviewReceiver;
import ca.welvavik.giveblood.widget.WidgetPreviewReceiver_MembersInjector;
import ca.welvavik.giveblood.worker.SynchronizeDataWorker;
import ca.welvavik.giveblood.worker.SynchronizeDataWorker_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import org.simpleframework.xml.Serializer;

/**
 * Entry point for building the GiveBloodComponent graph. The constructor is private, so instances
 * come only through builder().
 */
public final class DaggerGiveBloodComponent {
  private DaggerGiveBloodComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every dependency of GiveBloodComponent from one GiveBloodModule. A value read through a
   * Provider field comes from that shared provider. A value built by one of the private methods
   * below is a new object on every call.
   */
  private static final class GiveBloodComponentImpl implements GiveBloodComponent {
    private final GiveBloodModule giveBloodModule;

    private final GiveBloodComponentImpl giveBloodComponentImpl = this;

    /**
     * The Provider fields start out null and are assigned only during the initialize steps in the
     * constructor. Reading one before that throws a NullPointerException.
     */
    private Provider<Context> provideAppContextProvider;

    private Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

    private Provider<SharedPreferences> provideUrlProviderSharedPrefsProvider;

    private Provider<PreferenceManager> preferenceManagerProvider;

    private Provider<ApplicationDataRestClient> applicationDataRestClientProvider;

    private Provider<LoginCredentialsStore> provideUserStoreProvider;

    private Provider<AnalyticsTracker> provideAnalyticsHelperProvider;

    private Provider<LocationServicesHelper> locationServicesHelperProvider;

    private Provider<FileUtils> provideFileUtilsProvider;

    private Provider<Environment> provideEnvironmentProvider;

    private Provider<SearchResultsRepository> provideNewAppointmentSearchResultsRepositoryProvider;

    private Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider;

    private Provider<ClinicService> clinicServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<DonorRepository> donorRepositoryProvider;

    private Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

    private Provider<LocalNotificationDataStore> provideLocalNotificationStoreProvider;

    private Provider<LocalNotificationFactory> provideLocalNotificationFactoryProvider;

    private Provider<LocalNotificationService> localNotificationServiceProvider;

    private Provider<LoginCredentialsService> loginCredentialsServiceProvider;

    private Provider<ConnectionManager> provideConnectionManagerProvider;

    private Provider<ServerErrorFactory> serverErrorFactoryProvider;

    private Provider<UserAuthenticator> userAuthenticatorProvider;

    private Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider;

    private Provider<ApiBuilder> apiBuilderProvider;

    private Provider<ApiProvider> apiProvider;

    private Provider<AppShortcutsManager> provideAppShortcutManagerProvider;

    private Provider<NotificationUtils> notificationUtilsProvider;

    private Provider<TimeServer> provideTimeServerProvider;

    private Provider<FirebaseUserPropertyTracker> firebaseUserPropertyTrackerProvider;

    private Provider<QPassService> qPassServiceProvider;

    private Provider<OAuthTokenServiceK> oAuthTokenServiceKProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<PFLOrganizationRepository> pFLOrganizationRepositoryProvider;

    private Provider<Serializer> provideSerializerProvider;

    private Provider<ChampionProfilesSerializer> championProfilesSerializerProvider;

    private Provider<ChampionProfilesPersistenceService> championProfilesPersistenceServiceProvider;

    private Provider<ClinicRestClient> clinicRestClientProvider;

    private Provider<ErrorCatalogRepository> errorCatalogRepositoryProvider;

    private Provider<OkHttpClientProvider> provideOkClientProvider;

    private Provider<ProvisioningDataStore> provideProvisioningDataStoreProvider;

    private Provider<RestAuthenticator> restAuthenticatorProvider;

    private Provider<ApiBuilder> provideApiBuilderNoRetriesProvider;

    private Provider<AppointmentRestClient> appointmentRestClientProvider;

    private Provider<DonorSerializer> donorSerializerProvider;

    private Provider<DonorPersistenceService> donorPersistenceServiceProvider;

    private Provider<OAuthTokenRestClientK> oAuthTokenRestClientKProvider;

    private Provider<ProvisioningDataRestClient> provisioningDataRestClientProvider;

    private Provider<ProvisioningService> provisioningServiceProvider;

    /**
     * Fully qualified because it shares the simple name DonorSerializer with the v2 class imported
     * above. This field holds the v1 type, and donorSerializerProvider holds the v2 type.
     */
    private Provider<ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer>
        donorSerializerProvider2;

    private Provider<MobileAlertsRestClient> mobileAlertsRestClientProvider;

    private Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

    private Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider;

    private Provider<FileDownloadService> fileDownloadServiceProvider;

    private Provider<RestCallsController> restCallsControllerProvider;

    private Provider<QPassRestClient> qPassRestClientProvider;

    private Provider<DonorStatsRepository> donorStatsRepositoryProvider;

    private Provider<MyPFLOrganizationRestClient> myPFLOrganizationRestClientProvider;

    private Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider;

    private Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

    private Provider<GroupAppointmentRestClient> groupAppointmentRestClientProvider;

    private Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider;

    private Provider<OrgMembersListRepository> orgMembersListRepositoryProvider;

    private Provider<OrgMembersListService> orgMembersListServiceProvider;

    private Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider;

    private Provider<OAuthTokenRestClient> oAuthTokenRestClientProvider;

    private Provider<OAuthTokenService> oAuthTokenServiceProvider;

    private Provider<FavouriteClinicRestClient> favouriteClinicRestClientProvider;

    private Provider<FavouriteClinicService> favouriteClinicServiceProvider;

    private Provider<RestCallsControllerK> restCallsControllerKProvider;

    /**
     * The module is stored before the initialize steps run, because the private methods below read
     * giveBloodModule. The three steps must stay in this order and finish before any accessor is
     * used, since the accessors dereference the Provider fields they assign.
     */
    private GiveBloodComponentImpl(GiveBloodModule giveBloodModuleParam) {
      this.giveBloodModule = giveBloodModuleParam;
      initialize(giveBloodModuleParam);
      initialize2(giveBloodModuleParam);
      initialize3(giveBloodModuleParam);
    }

    /**
     * Unlike provideUserStoreProvider, this returns a new LoginCredentialsService each call. Every
     * service built below therefore holds its own LoginCredentialsService around the shared store
     * and config.
     */
    private LoginCredentialsService loginCredentialsService() {
      return new LoginCredentialsService(provideUserStoreProvider.get(), globalConfigRepositoryProvider.get());
    }

    private ConnectionManager connectionManager() {
      return GiveBloodModule_ProvideConnectionManagerFactory.provideConnectionManager(giveBloodModule, provideAppContextProvider.get());
    }

    /**
     * Each call creates new RetrofitUtils, JSON and XML parsers, and a new ConnectionManager. Only
     * the analytics tracker is shared between ServerErrorFactory instances.
     */
    private ServerErrorFactory serverErrorFactory() {
      return new ServerErrorFactory(new RetrofitUtils(), new JsonErrorParser(), new ServerXMLErrorParser(), connectionManager(), provideAnalyticsHelperProvider.get());
    }

    private DonorRestClient donorRestClient() {
      return new DonorRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get());
    }

    private LocalNotificationDataStore localNotificationDataStore() {
      return GiveBloodModule_ProvideLocalNotificationStoreFactory.provideLocalNotificationStore(giveBloodModule, provideAppContextProvider.get());
    }

    private LocalNotificationFactory localNotificationFactory() {
      return GiveBloodModule_ProvideLocalNotificationFactoryFactory.provideLocalNotificationFactory(giveBloodModule, provideAppContextProvider.get());
    }

    private LocalNotificationService localNotificationService() {
      // The TimeServer is taken straight from the module factory each time, not from
      // provideTimeServerProvider. The same applies to every TimeServer argument in this class.
      return new LocalNotificationService(provideUserStoreProvider.get(), donorRepositoryProvider.get(), localNotificationDataStore(), localNotificationFactory(), preferenceManagerProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), globalConfigRepositoryProvider.get());
    }

    /**
     * Each call builds a whole new subgraph: LoginCredentialsService, ServerErrorFactory,
     * DonorRestClient and LocalNotificationService, each created fresh. The repositories, session
     * and managers come from shared providers. Two DonorService objects therefore share state only
     * through those repositories.
     */
    private DonorService donorService() {
      DonorService service;
      service = new DonorService(loginCredentialsService(), serverErrorFactory(), donorRepositoryProvider.get(), appointmentCollectionRepositoryProvider.get(), appointmentSuggestionRepositoryProvider.get(), provideAnalyticsHelperProvider.get(), donorRestClient(), localNotificationService(), provideAppShortcutManagerProvider.get(), preferenceManagerProvider.get(), notificationUtilsProvider.get(), qPassServiceProvider.get(), provideSessionProvider.get(), pFLOrganizationRepositoryProvider.get(), userRepositoryProvider.get());
      return service;
    }

    private DonorDeviceDataRestClient donorDeviceDataRestClient() {
      return new DonorDeviceDataRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get());
    }

    private DonorDeviceDataService donorDeviceDataService() {
      // Builds its own DonorDeviceDataRestClient and ServerErrorFactory on each call. The
      // preferences, analytics tracker and user repository are the shared instances.
      return new DonorDeviceDataService(donorDeviceDataRestClient(), serverErrorFactory(), provideAnalyticsHelperProvider.get(), preferenceManagerProvider.get(), userRepositoryProvider.get());
    }

    private UserRestClient userRestClient() {
      return new UserRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get());
    }

    private FirebaseUserPropertyTracker firebaseUserPropertyTracker() {
      return new FirebaseUserPropertyTracker(provideAppContextProvider.get(), provideAnalyticsHelperProvider.get(), loginCredentialsService(), userRepositoryProvider.get());
    }

    /**
     * Calls donorService(), localNotificationService() and firebaseUserPropertyTracker(), so each
     * UserService owns separate copies of those objects. This is on top of the separate copies of
     * LoginCredentialsService and ServerErrorFactory that it creates directly.
     */
    private UserService userService() {
      UserService service;
      service = new UserService(loginCredentialsService(), serverErrorFactory(), provideNewAppointmentSearchResultsRepositoryProvider.get(), localNotificationService(), provideAppShortcutManagerProvider.get(), notificationUtilsProvider.get(), donorDeviceDataService(), pFLOrganizationRepositoryProvider.get(), userRestClient(), donorService(), userRepositoryProvider.get(), appointmentSuggestionRepositoryProvider.get(), firebaseUserPropertyTracker(), favouriteClinicsRepositoryProvider.get(), donorStatsRepositoryProvider.get());
      return service;
    }

    private ErrorDialog errorDialog() {
      return new ErrorDialog(errorCatalogRepositoryProvider.get());
    }

    private ClinicRestClient clinicRestClient() {
      // Reads the login credentials service fresh, but the session, donor and user repositories
      // are shared. Data the client reads from them reflects whatever other services have stored.
      return new ClinicRestClient(apiBuilderProvider.get(), loginCredentialsService(), userRepositoryProvider.get(), restCallsControllerProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), preferenceManagerProvider.get(), donorRepositoryProvider.get(), globalConfigRepositoryProvider.get(), provideSessionProvider.get());
    }

    private ClinicService clinicService() {
      return new ClinicService(serverErrorFactory(), provideAnalyticsHelperProvider.get(), clinicRestClient(), donorRepositoryProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), provideUserStoreProvider.get(), preferenceManagerProvider.get(), globalConfigRepositoryProvider.get());
    }

    /**
     * Returns the same type as namedSearchCentresViewModelProviderFactory2, but it is configured
     * by the module's new-appointment search method. The two are told apart only by which method
     * is called. This one takes the search results repository. The other instead takes the user
     * repository, FirebaseUserPropertyTracker and LocationServicesHelper.
     */
    private SearchCentresViewModelProviderFactory namedSearchCentresViewModelProviderFactory() {
      return GiveBloodModule_ProvideNewAppointmentSearchClinicFactoryFactory.provideNewAppointmentSearchClinicFactory(giveBloodModule, provideNewAppointmentSearchResultsRepositoryProvider.get(), favouriteClinicsRepositoryProvider.get(), clinicService(), provideAnalyticsHelperProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), globalConfigRepositoryProvider.get());
    }

    private ApplicationDataRestClient applicationDataRestClient() {
      // Only the API builder is passed to the factory. The instance then goes through
      // injectApplicationDataRestClient before it is returned.
      return injectApplicationDataRestClient(ApplicationDataRestClient_Factory.newInstance(apiBuilderProvider.get()));
    }

    private ApplicationDataService applicationDataService() {
      // Gets a new ApplicationDataRestClient and RetrofitUtils per call. The global config
      // repository and preference manager are shared, so values this service writes there are
      // visible to every other consumer.
      return new ApplicationDataService(applicationDataRestClient(), globalConfigRepositoryProvider.get(), new RetrofitUtils(), preferenceManagerProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
    }

    private GoogleCalendarFacade googleCalendarFacade() {
      return new GoogleCalendarFacade(preferenceManagerProvider.get(), donorRepositoryProvider.get(), provideAnalyticsHelperProvider.get(), provideAppContextProvider.get());
    }

    /**
     * The question list is read from the module with the app context on every call. Each
     * EligibilityQuizQuestionProvider therefore gets its own list.
     */
    private List<EligibilityQuizQuestion> listOfEligibilityQuizQuestion() {
      return GiveBloodModule_ProvideEligibilityQuizQuestionsFactory.provideEligibilityQuizQuestions(giveBloodModule, provideAppContextProvider.get());
    }

    private EligibilityQuizQuestionProvider eligibilityQuizQuestionProvider() {
      return new EligibilityQuizQuestionProvider(listOfEligibilityQuizQuestion());
    }

    /**
     * Configured by the module's reschedule search method. See
     * namedSearchCentresViewModelProviderFactory for how it differs from the new-appointment
     * variant.
     */
    private SearchCentresViewModelProviderFactory namedSearchCentresViewModelProviderFactory2() {
      return GiveBloodModule_ProvideRescheduleSearchClinicFactoryFactory.provideRescheduleSearchClinicFactory(giveBloodModule, favouriteClinicsRepositoryProvider.get(), clinicService(), userRepositoryProvider.get(), provideAnalyticsHelperProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), firebaseUserPropertyTracker(), locationServicesHelperProvider.get(), globalConfigRepositoryProvider.get());
    }

    /**
     * A new OkHttpClientProvider is made on each call. The provider field provideOkClientProvider
     * is not used here.
     */
    private OkHttpClientProvider okHttpClientProvider() {
      return GiveBloodModule_ProvideOkClientProviderFactory.provideOkClientProvider(giveBloodModule, provideAnalyticsHelperProvider.get(), provideProvisioningDataStoreProvider.get());
    }

    private RestAuthenticator restAuthenticator() {
      return new RestAuthenticator(provideAnalyticsHelperProvider.get());
    }

    private TokenServerAuthenticator tokenServerAuthenticator() {
      return new TokenServerAuthenticator(provideAnalyticsHelperProvider.get());
    }

    /**
     * Comes from provideApiBuilderNoRetries, separate from the shared apiBuilderProvider. Each
     * call creates its own OkHttpClientProvider, RestAuthenticator and TokenServerAuthenticator.
     * The user and OAuth authenticators and the provisioning store come from shared providers, so
     * those are the same instances across builders.
     */
    private ApiBuilder namedApiBuilder() {
      return GiveBloodModule_ProvideApiBuilderNoRetriesFactory.provideApiBuilderNoRetries(giveBloodModule, okHttpClientProvider(), restAuthenticator(), userAuthenticatorProvider.get(), tokenServerAuthenticator(), oAuthAuthenticatorProvider.get(), GiveBloodModule_ProvideSerializerFactory.provideSerializer(giveBloodModule), provideProvisioningDataStoreProvider.get());
    }

    private AccountRestClient accountRestClient() {
      // Receives both the shared apiBuilderProvider builder and a new no-retries builder. The
      // order of the two ApiBuilder arguments decides which one the client treats as which, so
      // swapping them changes behaviour without a compile error.
      return new AccountRestClient(apiBuilderProvider.get(), namedApiBuilder(), restCallsControllerProvider.get());
    }

    private AccountService accountService() {
      return new AccountService(donorService(), serverErrorFactory(), preferenceManagerProvider.get(), loginCredentialsService(), provideAnalyticsHelperProvider.get(), accountRestClient());
    }

    private AppointmentRestClient appointmentRestClient() {
      // As with AccountRestClient, the first ApiBuilder is the shared one and the second is the
      // no-retries one. Both have the same type, so argument order is the only thing that
      // separates them.
      return new AppointmentRestClient(apiBuilderProvider.get(), namedApiBuilder(), restCallsControllerProvider.get(), donorRepositoryProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), provideProvisioningDataStoreProvider.get());
    }

    /**
     * Builds a new AppointmentService on every call, including each time groupAppointmentService()
     * runs. Only the values taken from DoubleCheck providers are shared between these instances.
     */
    private AppointmentService appointmentService() {
      // The time server comes from a direct module call here, not from provideTimeServerProvider.
      // Nothing in this class caches the result.
      return new AppointmentService(loginCredentialsService(), userService(), donorRepositoryProvider.get(), provideProvisioningDataStoreProvider.get(), appointmentCollectionRepositoryProvider.get(), appointmentRestClient(), serverErrorFactory(), provideAnalyticsHelperProvider.get(), provideNewAppointmentSearchResultsRepositoryProvider.get(), appointmentSuggestionRepositoryProvider.get(), localNotificationService(), provideSessionProvider.get(), preferenceManagerProvider.get(), notificationUtilsProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
    }

    /**
     * Called by both myPFLOrganizationService() and orgMembersListService(), so each of those
     * services gets its own rest client instance.
     */
    private MyPFLOrganizationRestClient myPFLOrganizationRestClient() {
      return new MyPFLOrganizationRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get(), donorRepositoryProvider.get());
    }

    private MyPFLOrganizationService myPFLOrganizationService() {
      return new MyPFLOrganizationService(myPFLOrganizationRestClient(), serverErrorFactory(), provideAnalyticsHelperProvider.get(), userRepositoryProvider.get(), provideProvisioningDataStoreProvider.get());
    }

    /**
     * Goes through the module method so that it returns the group reservation search factory. Each
     * call produces a new factory, which holds the shared favourites, user, config and location
     * helper instances.
     */
    private SearchCentresViewModelProviderFactory namedSearchCentresViewModelProviderFactory3() {
      return GiveBloodModule_ProvideGroupReservationSearchViewModelFactoryFactory.provideGroupReservationSearchViewModelFactory(giveBloodModule, favouriteClinicsRepositoryProvider.get(), clinicService(), userRepositoryProvider.get(), provideAnalyticsHelperProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), firebaseUserPropertyTracker(), locationServicesHelperProvider.get(), globalConfigRepositoryProvider.get());
    }

    private DonorStatsRestClient donorStatsRestClient() {
      // The object from the generated factory is passed through injectDonorStatsRestClient before
      // it is returned, so callers only see the injected instance.
      return injectDonorStatsRestClient(DonorStatsRestClient_Factory.newInstance(apiBuilderProvider.get(), donorRepositoryProvider.get()));
    }

    private DonorStatsService donorStatsService() {
      return new DonorStatsService(provideAnalyticsHelperProvider.get(), serverErrorFactory(), globalConfigRepositoryProvider.get(), donorStatsRestClient(), donorStatsRepositoryProvider.get());
    }

    private DonorContactRestClient donorContactRestClient() {
      return new DonorContactRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get());
    }

    private ContactInformationService contactInformationService() {
      return new ContactInformationService(donorContactRestClient(), serverErrorFactory(), provideAnalyticsHelperProvider.get());
    }

    private ContactPreferencesViewModel contactPreferencesViewModel() {
      // The view model is created with no constructor arguments. Everything it needs is supplied
      // by injectContactPreferencesViewModel.
      return injectContactPreferencesViewModel(ContactPreferencesViewModel_Factory.newInstance());
    }

    private ProvisioningDataRestClient provisioningDataRestClient() {
      return injectProvisioningDataRestClient(ProvisioningDataRestClient_Factory.newInstance(apiBuilderProvider.get(), provideProvisioningDataStoreProvider.get()));
    }

    private GooglePlacesAutocompleteRestClient googlePlacesAutocompleteRestClient() {
      return injectGooglePlacesAutocompleteRestClient(GooglePlacesAutocompleteRestClient_Factory.newInstance(apiBuilderProvider.get()));
    }

    private LocationAutocompleteService locationAutocompleteService() {
      return new LocationAutocompleteService(serverErrorFactory(), provideAnalyticsHelperProvider.get(), googlePlacesAutocompleteRestClient());
    }

    private ClinicRestClientK clinicRestClientK() {
      // The IO dispatcher comes from a static factory method that takes no module instance. The
      // same holds in donorRestClientK().
      return new ClinicRestClientK(apiProvider.get(), loginCredentialsService(), userRepositoryProvider.get(), restCallsControllerKProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), serverErrorFactory(), preferenceManagerProvider.get(), donorRepositoryProvider.get(), globalConfigRepositoryProvider.get(), provideSessionProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private ClinicServiceK clinicServiceK() {
      // ClinicServiceK gets a new ClinicRestClientK on every call, built through
      // clinicRestClientK().
      return new ClinicServiceK(serverErrorFactory(), provideAnalyticsHelperProvider.get(), clinicRestClientK(), donorRepositoryProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule), provideUserStoreProvider.get(), preferenceManagerProvider.get(), globalConfigRepositoryProvider.get());
    }

    private GroupAppointmentRestClient groupAppointmentRestClient() {
      return new GroupAppointmentRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get(), GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
    }

    private GroupAppointmentService groupAppointmentService() {
      return new GroupAppointmentService(donorRepositoryProvider.get(), provideAnalyticsHelperProvider.get(), appointmentService(), provideProvisioningDataStoreProvider.get(), serverErrorFactory(), groupAppointmentRestClient());
    }

    private DonorRestClientK donorRestClientK() {
      return new DonorRestClientK(apiProvider.get(), serverErrorFactory(), restCallsControllerKProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private DonorServiceK donorServiceK() {
      return new DonorServiceK(donorRepositoryProvider.get(), donorRestClientK());
    }

    private OrgMembersListService orgMembersListService() {
      return new OrgMembersListService(myPFLOrganizationRestClient(), serverErrorFactory());
    }

    private GroupReservationRestClient groupReservationRestClient() {
      return new GroupReservationRestClient(apiBuilderProvider.get(), restCallsControllerProvider.get());
    }

    private GroupReservationService groupReservationService() {
      // A new RetrofitUtils is created for each GroupReservationService. It is not taken from a
      // provider.
      return new GroupReservationService(provideAnalyticsHelperProvider.get(), groupAppointmentRepositoryProvider.get(), provideProvisioningDataStoreProvider.get(), serverErrorFactory(), new RetrofitUtils(), groupReservationRestClient());
    }

    private DonorSerializer donorSerializer() {
      return new DonorSerializer(provideAppContextProvider.get(), provideAnalyticsHelperProvider.get());
    }

    private ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer donorSerializer2() {
      return new ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer(provideAppContextProvider.get(), provideAnalyticsHelperProvider.get());
    }

    /**
     * Takes both the v2 serializer and the v1 serializer, which is a different class with the same
     * simple name.
     */
    private DonorPersistenceService donorPersistenceService() {
      return new DonorPersistenceService(donorSerializer(), donorSerializer2());
    }

    private ChampionProfilesSerializer championProfilesSerializer() {
      return new ChampionProfilesSerializer(provideAppContextProvider.get(), provideAnalyticsHelperProvider.get());
    }

    private ChampionProfilesPersistenceService championProfilesPersistenceService() {
      return new ChampionProfilesPersistenceService(championProfilesSerializer());
    }

    private LegacyContactPreferencesViewModel legacyContactPreferencesViewModel() {
      return injectLegacyContactPreferencesViewModel(LegacyContactPreferencesViewModel_Factory.newInstance());
    }

    /**
     * Fills the provider fields in dependency order. Each create call receives the current value
     * of the fields it is given, so a provider must be assigned before any line that passes it on;
     * moving a line above its dependencies would hand a null provider to the factory. Providers
     * wrapped in DoubleCheck give one shared instance for the life of this component, created on
     * the first get. The unwrapped ones call their factory again on every get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GiveBloodModule giveBloodModuleParam) {
      // Assigned first because the analytics, user store, serializer, preference, config and
      // connection providers below all take the app context.
      this.provideAppContextProvider = DoubleCheck.provider(GiveBloodModule_ProvideAppContextFactory.create(giveBloodModuleParam));
      // Analytics comes second, after the app context it is built from, even though its field is
      // declared first.
      this.provideAnalyticsHelperProvider = DoubleCheck.provider(GiveBloodModule_ProvideAnalyticsHelperFactory.create(giveBloodModuleParam, provideAppContextProvider));
      this.provideSessionProvider = DoubleCheck.provider(GiveBloodModule_ProvideSessionFactory.create(giveBloodModuleParam));
      this.provideUserStoreProvider = DoubleCheck.provider(GiveBloodModule_ProvideUserStoreFactory.create(giveBloodModuleParam, provideAppContextProvider, provideAnalyticsHelperProvider));
      this.provideFileUtilsProvider = GiveBloodModule_ProvideFileUtilsFactory.create(giveBloodModuleParam);
      this.donorSerializerProvider = DonorSerializer_Factory.create(provideAppContextProvider, provideAnalyticsHelperProvider);
      this.donorSerializerProvider2 = ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer_Factory.create(provideAppContextProvider, provideAnalyticsHelperProvider);
      this.donorPersistenceServiceProvider = DonorPersistenceService_Factory.create(donorSerializerProvider, donorSerializerProvider2);
      this.championProfilesSerializerProvider = ChampionProfilesSerializer_Factory.create(provideAppContextProvider, provideAnalyticsHelperProvider);
      this.championProfilesPersistenceServiceProvider = ChampionProfilesPersistenceService_Factory.create(championProfilesSerializerProvider);
      this.provideTimeServerProvider = GiveBloodModule_ProvideTimeServerFactory.create(giveBloodModuleParam);
      // UserRepository is scoped, but the persistence, serializer and time server providers it
      // takes are not. They are resolved once, when the repository is first built, and other
      // callers of those providers get separate instances.
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(donorPersistenceServiceProvider, championProfilesPersistenceServiceProvider, provideTimeServerProvider));
      // Must follow userRepositoryProvider, which it takes as an argument.
      this.preferenceManagerProvider = DoubleCheck.provider(PreferenceManager_Factory.create(provideAppContextProvider, provideAnalyticsHelperProvider, userRepositoryProvider));
      this.provideConnectionManagerProvider = GiveBloodModule_ProvideConnectionManagerFactory.create(giveBloodModuleParam, provideAppContextProvider);
      // DonorRepository shares the scoped user repository and login credentials store. The
      // connection manager and time server it takes are unscoped.
      this.donorRepositoryProvider = DoubleCheck.provider(DonorRepository_Factory.create(userRepositoryProvider, provideUserStoreProvider, provideConnectionManagerProvider, provideTimeServerProvider));
      // Needs donorRepositoryProvider and preferenceManagerProvider assigned above.
      // loginCredentialsServiceProvider below takes this provider in turn.
      this.globalConfigRepositoryProvider = DoubleCheck.provider(GlobalConfigRepository_Factory.create(provideAppContextProvider, provideFileUtilsProvider, preferenceManagerProvider, provideAnalyticsHelperProvider, donorRepositoryProvider, provideTimeServerProvider));
      this.provideUrlProviderSharedPrefsProvider = GiveBloodModule_ProvideUrlProviderSharedPrefsFactory.create(giveBloodModuleParam, provideAppContextProvider);
      this.provideEnvironmentProvider = GiveBloodModule_ProvideEnvironmentFactory.create(giveBloodModuleParam);
      // Scoped. It is built from unscoped URL shared preferences and environment providers, which
      // are resolved only once, when this store is first created.
      this.provideProvisioningDataStoreProvider = DoubleCheck.provider(GiveBloodModule_ProvideProvisioningDataStoreFactory.create(giveBloodModuleParam, provideUrlProviderSharedPrefsProvider, provideEnvironmentProvider, provideAnalyticsHelperProvider));
      // Unscoped, so every get runs the module method again with the shared analytics tracker and
      // provisioning data store.
      this.provideOkClientProvider = GiveBloodModule_ProvideOkClientProviderFactory.create(giveBloodModuleParam, provideAnalyticsHelperProvider, provideProvisioningDataStoreProvider);
      this.restAuthenticatorProvider = RestAuthenticator_Factory.create(provideAnalyticsHelperProvider);
      // Unscoped, so each get builds a new LoginCredentialsService. All of them share the one
      // scoped LoginCredentialsStore and GlobalConfigRepository.
      this.loginCredentialsServiceProvider = LoginCredentialsService_Factory.create(provideUserStoreProvider, globalConfigRepositoryProvider);
      // The scoped UserAuthenticator keeps the single LoginCredentialsService it got when first
      // built. The loginCredentialsService() calls in the builder methods may return different
      // instances.
      this.userAuthenticatorProvider = DoubleCheck.provider(UserAuthenticator_Factory.create(loginCredentialsServiceProvider, provideAnalyticsHelperProvider));
      this.tokenServerAuthenticatorProvider = TokenServerAuthenticator_Factory.create(provideAnalyticsHelperProvider);
      // Shares the same scoped LoginCredentialsStore that DonorRepository and ClinicServiceK
      // receive.
      this.oAuthAuthenticatorProvider = DoubleCheck.provider(OAuthAuthenticator_Factory.create(provideUserStoreProvider));
    }

    // Providers are created in dependency order: each factory captures the providers assigned before it.
    private void initialize2(final GiveBloodModule giveBloodModuleParam) {
      // Unscoped, so each consumer asking for a Serializer goes through the module method again.
      this.provideSerializerProvider = GiveBloodModule_ProvideSerializerFactory.create(giveBloodModuleParam);
      // A factory keeps the provider references it is given, not the fields. So every field passed
      // here, including the OkHttp, authenticator and provisioning providers, must already be
      // assigned when this line runs. A field still null at this point stays null inside the
      // factory and fails only on a later get(). DoubleCheck makes this ApiBuilder one instance
      // shared by every REST client below.
      this.apiBuilderProvider = DoubleCheck.provider(ApiBuilder_Factory.create(provideOkClientProvider, restAuthenticatorProvider, userAuthenticatorProvider, tokenServerAuthenticatorProvider, oAuthAuthenticatorProvider, provideSerializerProvider, provideProvisioningDataStoreProvider));
      // This shares all inputs with apiBuilderProvider but is not wrapped in DoubleCheck, so every
      // get() goes back through the module method. The appointment client at 167 receives both
      // builders.
      this.provideApiBuilderNoRetriesProvider = GiveBloodModule_ProvideApiBuilderNoRetriesFactory.create(giveBloodModuleParam, provideOkClientProvider, restAuthenticatorProvider, userAuthenticatorProvider, tokenServerAuthenticatorProvider, oAuthAuthenticatorProvider, provideSerializerProvider, provideProvisioningDataStoreProvider);
      this.oAuthTokenRestClientProvider = OAuthTokenRestClient_Factory.create(apiBuilderProvider, loginCredentialsServiceProvider);
      // The three error parsers take no dependencies, so their factories are created inline and
      // are not kept in fields.
      this.serverErrorFactoryProvider = ServerErrorFactory_Factory.create(RetrofitUtils_Factory.create(), JsonErrorParser_Factory.create(), ServerXMLErrorParser_Factory.create(), provideConnectionManagerProvider, provideAnalyticsHelperProvider);
      // oAuthTokenRestClientProvider and serverErrorFactoryProvider are read here, so those two
      // assignments must stay above this line.
      this.oAuthTokenServiceProvider = OAuthTokenService_Factory.create(oAuthTokenRestClientProvider, provideAnalyticsHelperProvider, serverErrorFactoryProvider);
      // One RestCallsController is shared by the appointment, QPass, PFL and clinic REST clients,
      // so all of them act on the same controller state. It depends on the token service, which
      // must be assigned first.
      this.restCallsControllerProvider = DoubleCheck.provider(RestCallsController_Factory.create(loginCredentialsServiceProvider, oAuthTokenServiceProvider));
      this.appointmentRestClientProvider = AppointmentRestClient_Factory.create(apiBuilderProvider, provideApiBuilderNoRetriesProvider, restCallsControllerProvider, donorRepositoryProvider, provideTimeServerProvider, provideProvisioningDataStoreProvider);
      // The notification store and notification factory must both be assigned before the
      // notification service at 170 captures them.
      this.provideLocalNotificationStoreProvider = GiveBloodModule_ProvideLocalNotificationStoreFactory.create(giveBloodModuleParam, provideAppContextProvider);
      this.provideLocalNotificationFactoryProvider = GiveBloodModule_ProvideLocalNotificationFactoryFactory.create(giveBloodModuleParam, provideAppContextProvider);
      this.localNotificationServiceProvider = LocalNotificationService_Factory.create(provideUserStoreProvider, donorRepositoryProvider, provideLocalNotificationStoreProvider, provideLocalNotificationFactoryProvider, preferenceManagerProvider, provideTimeServerProvider, globalConfigRepositoryProvider);
      // This has no dependencies. DoubleCheck gives every consumer the same NotificationUtils.
      this.notificationUtilsProvider = DoubleCheck.provider(NotificationUtils_Factory.create());
      // This repository is scoped, so the QPass service at 176 and any other consumer see one
      // shared appointment collection. It must be assigned before 176 reads it.
      this.appointmentCollectionRepositoryProvider = DoubleCheck.provider(AppointmentCollectionRepository_Factory.create(donorRepositoryProvider, appointmentRestClientProvider, preferenceManagerProvider, provideAnalyticsHelperProvider, serverErrorFactoryProvider, localNotificationServiceProvider, notificationUtilsProvider, userRepositoryProvider));
      // This is scoped like the collection repository and shares the same appointment REST client
      // provider. Because that client is unscoped, each repository gets its own client instance.
      this.appointmentSuggestionRepositoryProvider = DoubleCheck.provider(AppointmentSuggestionRepository_Factory.create(provideSessionProvider, appointmentRestClientProvider, provideAnalyticsHelperProvider, serverErrorFactoryProvider, preferenceManagerProvider, provideTimeServerProvider, provideProvisioningDataStoreProvider));
      // Scoped, so one shortcut manager exists per component.
      this.provideAppShortcutManagerProvider = DoubleCheck.provider(GiveBloodModule_ProvideAppShortcutManagerFactory.create(giveBloodModuleParam, provideAppContextProvider));
      this.qPassRestClientProvider = QPassRestClient_Factory.create(apiBuilderProvider, restCallsControllerProvider);
      // This captures appointmentCollectionRepositoryProvider, so it must stay after 172. It also
      // captures qPassRestClientProvider, so it must stay after 175.
      this.qPassServiceProvider = DoubleCheck.provider(QPassService_Factory.create(qPassRestClientProvider, serverErrorFactoryProvider, provideAnalyticsHelperProvider, appointmentCollectionRepositoryProvider, donorRepositoryProvider, provideTimeServerProvider, globalConfigRepositoryProvider, preferenceManagerProvider, provideAppContextProvider));
      this.myPFLOrganizationRestClientProvider = MyPFLOrganizationRestClient_Factory.create(apiBuilderProvider, restCallsControllerProvider, donorRepositoryProvider);
      this.myPFLOrganizationServiceProvider = MyPFLOrganizationService_Factory.create(myPFLOrganizationRestClientProvider, serverErrorFactoryProvider, provideAnalyticsHelperProvider, userRepositoryProvider, provideProvisioningDataStoreProvider);
      // The chain at 177–179 is ordered: the REST client, then the service, then the scoped
      // repository. Moving any of these three lines out of that order hands a null provider to the
      // next factory.
      this.pFLOrganizationRepositoryProvider = DoubleCheck.provider(PFLOrganizationRepository_Factory.create(myPFLOrganizationServiceProvider, preferenceManagerProvider, userRepositoryProvider, provideSessionProvider));
      this.clinicRestClientProvider = ClinicRestClient_Factory.create(apiBuilderProvider, loginCredentialsServiceProvider, userRepositoryProvider, restCallsControllerProvider, provideTimeServerProvider, preferenceManagerProvider, donorRepositoryProvider, globalConfigRepositoryProvider, provideSessionProvider);
      // This depends on the clinic REST client, so it must come after 180. It is unscoped, so each
      // get() builds a new ClinicService.
      this.clinicServiceProvider = ClinicService_Factory.create(serverErrorFactoryProvider, provideAnalyticsHelperProvider, clinicRestClientProvider, donorRepositoryProvider, provideTimeServerProvider, provideUserStoreProvider, preferenceManagerProvider, globalConfigRepositoryProvider);
      // This is unscoped, so each get() builds a new tracker. It must precede 184, which captures
      // it.
      this.firebaseUserPropertyTrackerProvider = FirebaseUserPropertyTracker_Factory.create(provideAppContextProvider, provideAnalyticsHelperProvider, loginCredentialsServiceProvider, userRepositoryProvider);
      // This has no dependencies. DoubleCheck keeps one helper per component.
      this.locationServicesHelperProvider = DoubleCheck.provider(LocationServicesHelper_Factory.create());
      // This must stay last among these lines because it captures the clinic service, the property
      // tracker and the location helper assigned just above. It is scoped, so every consumer
      // shares one search results repository.
      this.provideNewAppointmentSearchResultsRepositoryProvider = DoubleCheck.provider(GiveBloodModule_ProvideNewAppointmentSearchResultsRepositoryFactory.create(giveBloodModuleParam, clinicServiceProvider, userRepositoryProvider, firebaseUserPropertyTrackerProvider, locationServicesHelperProvider, provideSessionProvider));
    }

    /**
     * Generic Provider types are combined without explicit type arguments here, hence the
     * suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final GiveBloodModule giveBloodModule) {
      // Every provider field that this method reads but does not assign must already be non-null
      // when it runs. Factories store the reference at create time, so a null passed now fails
      // only when the first instance is requested. ApiProvider is wrapped in DoubleCheck, so every
      // client built below shares one instance with one set of authenticators, serializer and
      // provisioning store.
      this.apiProvider = DoubleCheck.provider(ApiProvider_Factory.create(provideOkClientProvider, restAuthenticatorProvider, userAuthenticatorProvider, tokenServerAuthenticatorProvider, oAuthAuthenticatorProvider, provideSerializerProvider, provideProvisioningDataStoreProvider));
      // Must come after the apiProvider assignment on the previous line; otherwise this factory
      // captures a null provider. This client is not wrapped in DoubleCheck, so each get() builds
      // a new one.
      this.oAuthTokenRestClientKProvider = OAuthTokenRestClientK_Factory.create(apiProvider, loginCredentialsServiceProvider, serverErrorFactoryProvider);
      // Also unscoped. It depends on oAuthTokenRestClientKProvider, so it must stay below that
      // line.
      this.oAuthTokenServiceKProvider = OAuthTokenServiceK_Factory.create(oAuthTokenRestClientKProvider);
      // Cached, so every consumer shares one controller and the token state it holds. The IO
      // dispatcher factory is created inline instead of being stored in a field.
      this.restCallsControllerKProvider = DoubleCheck.provider(RestCallsControllerK_Factory.create(loginCredentialsServiceProvider, oAuthTokenServiceKProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // Depends on restCallsControllerKProvider from the line above, so the two lines must keep
      // this order. RetrofitUtils and the dispatcher come from fresh factory objects that this
      // component does not cache.
      this.favouriteClinicRestClientProvider = FavouriteClinicRestClient_Factory.create(apiProvider, donorRepositoryProvider, restCallsControllerKProvider, serverErrorFactoryProvider, RetrofitUtils_Factory.create(), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Unscoped service. The FavouriteClinicRestClient provider it receives is also unscoped.
      this.favouriteClinicServiceProvider = FavouriteClinicService_Factory.create(favouriteClinicRestClientProvider, serverErrorFactoryProvider, provideAnalyticsHelperProvider, userRepositoryProvider, RetrofitUtils_Factory.create(), provideNewAppointmentSearchResultsRepositoryProvider, preferenceManagerProvider, provideSessionProvider, provideTimeServerProvider);
      // Only the repository is cached here. The service and REST client under it are not wrapped
      // in DoubleCheck.
      this.favouriteClinicsRepositoryProvider = DoubleCheck.provider(FavouriteClinicsRepository_Factory.create(userRepositoryProvider, preferenceManagerProvider, provideNewAppointmentSearchResultsRepositoryProvider, favouriteClinicServiceProvider));
      // Cached. It reads only providers that must be set before this method runs.
      this.donorStatsRepositoryProvider = DoubleCheck.provider(DonorStatsRepository_Factory.create(preferenceManagerProvider, donorRepositoryProvider, provideTimeServerProvider));
      // Uses apiBuilderProvider and restCallsControllerProvider (the non-K controller). Both must
      // be assigned before this method is entered.
      this.provisioningDataRestClientProvider = ProvisioningDataRestClient_Factory.create(apiBuilderProvider, provideProvisioningDataStoreProvider, provideAnalyticsHelperProvider, restCallsControllerProvider);
      // Cached, so provisioning state is held by one service instance per component.
      this.provisioningServiceProvider = DoubleCheck.provider(ProvisioningService_Factory.create(provideProvisioningDataStoreProvider, provisioningDataRestClientProvider, serverErrorFactoryProvider, provideAnalyticsHelperProvider, RetrofitUtils_Factory.create(), apiBuilderProvider));
      // Unscoped client. It is reached through the cached repository assigned on the next line.
      this.mobileAlertsRestClientProvider = MobileAlertsRestClient_Factory.create(apiBuilderProvider, provideProvisioningDataStoreProvider, preferenceManagerProvider, restCallsControllerProvider);
      // Must follow mobileAlertsRestClientProvider, which it captures.
      this.mobileAlertsRepositoryProvider = DoubleCheck.provider(MobileAlertsRepository_Factory.create(preferenceManagerProvider, provideAnalyticsHelperProvider, provideTimeServerProvider, serverErrorFactoryProvider, RetrofitUtils_Factory.create(), mobileAlertsRestClientProvider));
      // Unscoped. It depends on apiBuilderProvider and restCallsControllerProvider having been
      // assigned beforehand.
      this.applicationDataRestClientProvider = ApplicationDataRestClient_Factory.create(apiBuilderProvider, restCallsControllerProvider);
      // Cached. It also needs the app Context and FileUtils providers to be non-null at this
      // point.
      this.errorCatalogRepositoryProvider = DoubleCheck.provider(ErrorCatalogRepository_Factory.create(applicationDataRestClientProvider, preferenceManagerProvider, provideAnalyticsHelperProvider, serverErrorFactoryProvider, RetrofitUtils_Factory.create(), provideTimeServerProvider, provideAppContextProvider, provideFileUtilsProvider));
      // Cached. It takes the OkHttp client provider directly instead of going through ApiProvider.
      this.fileDownloadServiceProvider = DoubleCheck.provider(FileDownloadService_Factory.create(provideOkClientProvider, serverErrorFactoryProvider));
      // Unscoped client. Only the repository on the next line caches anything.
      this.groupAppointmentRestClientProvider = GroupAppointmentRestClient_Factory.create(apiBuilderProvider, restCallsControllerProvider, provideTimeServerProvider);
      // Must follow groupAppointmentRestClientProvider, which it captures.
      this.groupAppointmentRepositoryProvider = DoubleCheck.provider(GroupAppointmentRepository_Factory.create(groupAppointmentRestClientProvider, serverErrorFactoryProvider));
      // appointmentCollectionRepositoryProvider is not assigned in this method, so it must already
      // be set when this runs.
      this.myGroupAppointmentRepositoryProvider = DoubleCheck.provider(MyGroupAppointmentRepository_Factory.create(appointmentCollectionRepositoryProvider));
      // myPFLOrganizationRestClientProvider must already be set when this runs. The service itself
      // is unscoped.
      this.orgMembersListServiceProvider = OrgMembersListService_Factory.create(myPFLOrganizationRestClientProvider, serverErrorFactoryProvider);
      // Must follow orgMembersListServiceProvider, which it captures.
      this.orgMembersListRepositoryProvider = DoubleCheck.provider(OrgMembersListRepository_Factory.create(orgMembersListServiceProvider));
    }

    /**
     * Each overload hands off to a private inject helper for that exact type. Java picks the
     * overload from the argument's declared type at compile time. An activity passed through a
     * base-class reference therefore gets only that base type's members filled.
     */
    @Override
    public void inject(BaseActivityWithNavDrawer activity) {
      injectBaseActivityWithNavDrawer(activity);
    }

    @Override
    public void inject(BaseActivityWithConnectionCheck activity) {
      injectBaseActivityWithConnectionCheck(activity);
    }

    @Override
    public void inject(BaseActivityWithConnectionCheckNoBackHandling activity) {
      injectBaseActivityWithConnectionCheckNoBackHandling(activity);
    }

    /**
     * Reached only when the caller's static type is BaseActivity. A subclass with its own overload
     * has to be passed as that subclass to get its own members.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * The only overload in this list that takes a fragment. Every fragment passed in receives the
     * BaseFragment member set, whatever its runtime class.
     */
    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    /**
     * Splash is injected like the other screens, so any provider it touches must already be
     * initialized before this is called.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(EligibilityQuizActivity activity) {
      injectEligibilityQuizActivity(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(ProfileViewActivity activity) {
      injectProfileViewActivity(activity);
    }

    @Override
    public void inject(ChangeUsernameActivity activity) {
      injectChangeUsernameActivity(activity);
    }

    @Override
    public void inject(AppointmentDetailsActivity activity) {
      injectAppointmentDetailsActivity(activity);
    }

    @Override
    public void inject(DonorCardActivity activity) {
      injectDonorCardActivity(activity);
    }

    @Override
    public void inject(ChangeLoginIdActivity activity) {
      injectChangeLoginIdActivity(activity);
    }

    @Override
    public void inject(EmailVerificationActivity activity) {
      injectEmailVerificationActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    @Override
    public void inject(FindClinicRescheduleActivity activity) {
      injectFindClinicRescheduleActivity(activity);
    }

    @Override
    public void inject(LocationSearchAutocompleteActivity activity) {
      injectLocationSearchAutocompleteActivity(activity);
    }

    @Override
    public void inject(ClinicCalendarActivity activity) {
      injectClinicCalendarActivity(activity);
    }

    @Override
    public void inject(AvailableAppointmentsActivity activity) {
      injectAvailableAppointmentsActivity(activity);
    }

    @Override
    public void inject(AppointmentConfirmationActivity activity) {
      injectAppointmentConfirmationActivity(activity);
    }

    @Override
    public void inject(AccountOptionsActivity activity) {
      injectAccountOptionsActivity(activity);
    }

    @Override
    public void inject(FavouriteClinicsActivity activity) {
      injectFavouriteClinicsActivity(activity);
    }

    @Override
    public void inject(RescheduleActivity activity) {
      injectRescheduleActivity(activity);
    }

    @Override
    public void inject(SuggestedAppointmentActivity activity) {
      injectSuggestedAppointmentActivity(activity);
    }

    @Override
    public void inject(AppSettingsActivity activity) {
      injectAppSettingsActivity(activity);
    }

    /**
     * Developer settings are injected from the same component, so any cached instance it changes
     * is the one the rest of the app sees.
     */
    @Override
    public void inject(DeveloperSettingsActivity activity) {
      injectDeveloperSettingsActivity(activity);
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    @Override
    public void inject(HelpOptionsActivity activity) {
      injectHelpOptionsActivity(activity);
    }

    @Override
    public void inject(DonationTipsActivity activity) {
      injectDonationTipsActivity(activity);
    }

    @Override
    public void inject(ProcessSearchLinkActivity activity) {
      injectProcessSearchLinkActivity(activity);
    }

    @Override
    public void inject(MedicationDetailsActivity activity) {
      injectMedicationDetailsActivity(activity);
    }

    @Override
    public void inject(TravelDetailsActivity activity) {
      injectTravelDetailsActivity(activity);
    }

    @Override
    public void inject(AdditionalNoteDetailsActivity activity) {
      injectAdditionalNoteDetailsActivity(activity);
    }

    @Override
    public void inject(MyNotesActivity activity) {
      injectMyNotesActivity(activity);
    }

    @Override
    public void inject(DonorStatsListActivity activity) {
      injectDonorStatsListActivity(activity);
    }

    @Override
    public void inject(MedicationImageDisplayActivity activity) {
      injectMedicationImageDisplayActivity(activity);
    }

    @Override
    public void inject(QPassDisplayActivity activity) {
      injectQPassDisplayActivity(activity);
    }

    @Override
    public void inject(DonationHistoryActivity activity) {
      injectDonationHistoryActivity(activity);
    }

    @Override
    public void inject(QPassPdfViewActivity activity) {
      injectQPassPdfViewActivity(activity);
    }

    @Override
    public void inject(QPassPreQuestionnaireActivity activity) {
      injectQPassPreQuestionnaireActivity(activity);
    }

    @Override
    public void inject(MobileAlertListActivity activity) {
      injectMobileAlertListActivity(activity);
    }

    @Override
    public void inject(AlertDetailsActivity activity) {
      injectAlertDetailsActivity(activity);
    }

    @Override
    public void inject(AppointmentSchedulePreviewActivity activity) {
      injectAppointmentSchedulePreviewActivity(activity);
    }

    @Override
    public void inject(BrochurePDFActivity activity) {
      injectBrochurePDFActivity(activity);
    }

    /**
     * Receives the same cached provisioning objects as the rest of the app, not a separate copy.
     */
    @Override
    public void inject(ProvisioningDataInfoActivity activity) {
      injectProvisioningDataInfoActivity(activity);
    }

    /**
     * Java picks an overload by the argument's compile-time type. An instance passed through a
     * variable declared as a less specific type resolves to that type's overload (if one exists),
     * and any members declared further down its hierarchy stay unset.
     */
    @Override
    public void inject(AppointmentsViewModel model) {
      injectAppointmentsViewModel(model);
    }

    @Override
    public void inject(ClinicCalendarViewModel model) {
      injectClinicCalendarViewModel(model);
    }

    @Override
    public void inject(DonorStatsViewModel model) {
      injectDonorStatsViewModel(model);
    }

    @Override
    public void inject(MobileAlertsViewModel model) {
      injectMobileAlertsViewModel(model);
    }

    @Override
    public void inject(QPassViewModel model) {
      injectQPassViewModel(model);
    }

    @Override
    public void inject(QPassRefreshAppointmentsViewModel model) {
      injectQPassRefreshAppointmentsViewModel(model);
    }

    @Override
    public void inject(AppointmentPreviewViewModel model) {
      injectAppointmentPreviewViewModel(model);
    }

    @Override
    public void inject(PFLHomeViewModel model) {
      injectPFLHomeViewModel(model);
    }

    @Override
    public void inject(OrganizationSearchViewModel model) {
      injectOrganizationSearchViewModel(model);
    }

    @Override
    public void inject(GroupAppointmentsViewModel model) {
      injectGroupAppointmentsViewModel(model);
    }

    @Override
    public void inject(BookGroupAppointmentViewModel model) {
      injectBookGroupAppointmentViewModel(model);
    }

    @Override
    public void inject(MyGroupAppointmentsViewModel model) {
      injectMyGroupAppointmentsViewModel(model);
    }

    @Override
    public void inject(LocalOrganizationSearchViewModel model) {
      injectLocalOrganizationSearchViewModel(model);
    }

    @Override
    public void inject(DonationHistoryViewModel model) {
      injectDonationHistoryViewModel(model);
    }

    @Override
    public void inject(OrganizationInfoUpdateViewModel model) {
      injectOrganizationInfoUpdateViewModel(model);
    }

    @Override
    public void inject(TeamDonationGoalUpdateViewModel model) {
      injectTeamDonationGoalUpdateViewModel(model);
    }

    @Override
    public void inject(ChampionProfileEditViewModel model) {
      injectChampionProfileEditViewModel(model);
    }

    @Override
    public void inject(GroupReservationTimeslotViewModel model) {
      injectGroupReservationTimeslotViewModel(model);
    }

    @Override
    public void inject(MemberReportViewModel model) {
      injectMemberReportViewModel(model);
    }

    @Override
    public void inject(GroupReservationConfirmationViewModel model) {
      injectGroupReservationConfirmationViewModel(model);
    }

    @Override
    public void inject(LinkAccountRequestViewModel model) {
      injectLinkAccountRequestViewModel(model);
    }

    @Override
    public void inject(LinkAccountVerificationViewModel model) {
      injectLinkAccountVerificationViewModel(model);
    }

    @Override
    public void inject(ChampionAccountVerificationViewModel model) {
      injectChampionAccountVerificationViewModel(model);
    }

    @Override
    public void inject(VerifyNewEmailViewModel model) {
      injectVerifyNewEmailViewModel(model);
    }

    @Override
    public void inject(UnlinkAccountsViewModel model) {
      injectUnlinkAccountsViewModel(model);
    }

    @Override
    public void inject(UnlinkedDonorAccountVerificationViewModel model) {
      injectUnlinkedDonorAccountVerificationViewModel(model);
    }

    @Override
    public void inject(ManageGroupAppointmentViewModel model) {
      injectManageGroupAppointmentViewModel(model);
    }

    @Override
    public void inject(ChampionProfileViewModel model) {
      injectChampionProfileViewModel(model);
    }

    @Override
    public void inject(LastDonationViewModel model) {
      injectLastDonationViewModel(model);
    }

    @Override
    public void inject(FutureAppointmentsViewModel model) {
      injectFutureAppointmentsViewModel(model);
    }

    @Override
    public void inject(WhenCanIDonateViewModel model) {
      injectWhenCanIDonateViewModel(model);
    }

    @Override
    public void inject(TodaysAppointmentViewModel model) {
      injectTodaysAppointmentViewModel(model);
    }

    @Override
    public void inject(LocationAutoCompleteViewModel model) {
      injectLocationAutoCompleteViewModel(model);
    }

    @Override
    public void inject(AvailableAppointmentsViewModel model) {
      injectAvailableAppointmentsViewModel(model);
    }

    @Override
    public void inject(RemoveOnlineAccountViewModel model) {
      injectRemoveOnlineAccountViewModel(model);
    }

    /**
     * Broadcast receivers, the widget, the worker and the messaging service are created by Android
     * or its libraries rather than by this code. They cannot receive constructor arguments and
     * must call inject on themselves.
     */
    @Override
    public void inject(BootCompletedBroadcastReceiver receiver) {
      injectBootCompletedBroadcastReceiver(receiver);
    }

    @Override
    public void inject(LocalNotificationReceiver receiver) {
      injectLocalNotificationReceiver(receiver);
    }

    @Override
    public void inject(GiveBloodWidget widget) {
      injectGiveBloodWidget(widget);
    }

    @Override
    public void inject(WidgetPreviewReceiver receiver) {
      injectWidgetPreviewReceiver(receiver);
    }

    @Override
    public void inject(SynchronizeDataWorker worker) {
      injectSynchronizeDataWorker(worker);
    }

    @Override
    public void inject(FirebaseMessageService service) {
      injectFirebaseMessageService(service);
    }

    /**
     * The fragment and its view model each have their own overload. Injecting one does not fill
     * the other.
     */
    @Override
    public void inject(LegacyContactPreferencesFragment fragment) {
      injectLegacyContactPreferencesFragment(fragment);
    }

    @Override
    public void inject(LegacyContactPreferencesViewModel model) {
      injectLegacyContactPreferencesViewModel(model);
    }

    /**
     * Members are set level by level, starting with BaseActivity and then moving to this class.
     * injectHomeActivity repeats this whole list instead of calling this helper. A member added to
     * BaseActivityWithNavDrawer therefore has to be added in both places.
     */
    private BaseActivityWithNavDrawer injectBaseActivityWithNavDrawer(
        BaseActivityWithNavDrawer instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      // A new call to the module factory is made for every injection. Whether activities share one
      // bus depends on what the module returns.
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      // This is the second AnalyticsTracker call for the same instance, made at the nav-drawer
      // level after the BaseActivity one. Both come from the same provider, and each hierarchy
      // level that asks for a tracker gets its own call.
      BaseActivityWithNavDrawer_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      BaseActivityWithNavDrawer_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectDonorService(instance, donorService());
      BaseActivityWithNavDrawer_MembersInjector.injectUserService(instance, userService());
      BaseActivityWithNavDrawer_MembersInjector.injectProvisioningService(instance, provisioningServiceProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithNavDrawer_MembersInjector.injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      // Like the event bus, the time server comes straight from the module on each injection.
      BaseActivityWithNavDrawer_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * This variant and the NoBackHandling variant below receive exactly the same members. The only
     * difference is which class's injector sets the connection manager and error dialog.
     */
    private BaseActivityWithConnectionCheck injectBaseActivityWithConnectionCheck(
        BaseActivityWithConnectionCheck instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManager());
      // errorDialog() and connectionManager() are called afresh for each injection. Whether
      // instances are shared is decided inside those methods, not here.
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      return instance;
    }

    private BaseActivityWithConnectionCheckNoBackHandling injectBaseActivityWithConnectionCheckNoBackHandling(
        BaseActivityWithConnectionCheckNoBackHandling instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      return instance;
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    /**
     * Fragments receive only the event bus and the analytics tracker, with no Session. Code in
     * BaseFragment cannot rely on a session having been injected.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * The only member is the RestCallsController. Any call that needs it must happen after this
     * injection.
     */
    private ApplicationDataRestClient injectApplicationDataRestClient(
        ApplicationDataRestClient instance) {
      ApplicationDataRestClient_MembersInjector.injectRestCallsController(instance, restCallsControllerProvider.get());
      return instance;
    }

    /**
     * This carries everything that BaseActivityWithNavDrawer receives, in the same order, followed
     * by HomeActivity's own six members. When the parent gains or loses a member, this list must
     * change with it.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      BaseActivityWithNavDrawer_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectDonorService(instance, donorService());
      BaseActivityWithNavDrawer_MembersInjector.injectUserService(instance, userService());
      BaseActivityWithNavDrawer_MembersInjector.injectProvisioningService(instance, provisioningServiceProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithNavDrawer_MembersInjector.injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      // The named search-centres factory is what HomeActivity uses to build its view models. A
      // different factory here would change which view models it can create.
      HomeActivity_MembersInjector.injectProviderFactory(instance, namedSearchCentresViewModelProviderFactory());
      // The login credential store comes from its own provider field. It is separate from the
      // loginCredentialsService() call made at the nav-drawer level above.
      HomeActivity_MembersInjector.injectLoginCredentialStore(instance, provideUserStoreProvider.get());
      HomeActivity_MembersInjector.injectAppointmentSuggestionRepository(instance, appointmentSuggestionRepositoryProvider.get());
      // PreferenceManager is injected a second time at the HomeActivity level, again from
      // preferenceManagerProvider. The nav-drawer level and this level each get their own call.
      HomeActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      HomeActivity_MembersInjector.injectClinicService(instance, clinicService());
      HomeActivity_MembersInjector.injectApplicationDataService(instance, applicationDataService());
      return instance;
    }

    /**
     * ProfileViewActivity receives only the three BaseActivity members. Any other dependency it
     * uses must be obtained elsewhere.
     */
    private ProfileViewActivity injectProfileViewActivity(ProfileViewActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    /**
     * The BaseActivityWithConnectionCheck members are set first, then ChangeLoginIdActivity's own
     * members. The own members include a second error dialog, connection manager and analytics
     * tracker.
     */
    private ChangeLoginIdActivity injectChangeLoginIdActivity(ChangeLoginIdActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChangeLoginIdActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ChangeLoginIdActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      ChangeLoginIdActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      // errorDialog() is called once for each level. The two levels hold the same dialog only if
      // errorDialog() returns a shared instance.
      ChangeLoginIdActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChangeLoginIdActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      // loginCredentialsService() is called here the same way as in the nav-drawer activities.
      // Each injection makes a fresh call.
      ChangeLoginIdActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      return instance;
    }

    /**
     * Members declared on BaseActivity are filled first, then those of the concrete class. A
     * subclass that reads a base field while its own fields are being set will then see a
     * value rather than null.
     */
    private AppointmentDetailsActivity injectAppointmentDetailsActivity(
        AppointmentDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      // The event bus comes from the module factory on every call, not from a cached
      // provider. Whether activities share one bus depends only on what provideEventBus
      // returns.
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      // This activity has an analytics tracker member separate from the BaseActivity one.
      // Both are filled from the same provider with two separate get() calls.
      AppointmentDetailsActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      // googleCalendarFacade() is called here and again for the confirmation screen. Each
      // activity receives the result of its own call.
      AppointmentDetailsActivity_MembersInjector.injectGoogleCalendarFacade(
          instance, googleCalendarFacade());
      AppointmentDetailsActivity_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      AppointmentDetailsActivity_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    /**
     * The user service and the login credentials service are built by helper methods, not
     * taken from provider fields. Each injection calls those helpers again.
     */
    private EmailVerificationActivity injectEmailVerificationActivity(
        EmailVerificationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      EmailVerificationActivity_MembersInjector.injectUserService(instance, userService());
      EmailVerificationActivity_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      EmailVerificationActivity_MembersInjector.injectCredentialsService(
          instance, loginCredentialsService());
      EmailVerificationActivity_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      return instance;
    }

    /**
     * Only repository-backed members and the shortcuts manager are filled here beyond the
     * BaseActivity trio of tracker, event bus and session.
     */
    private DonorCardActivity injectDonorCardActivity(DonorCardActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      DonorCardActivity_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      DonorCardActivity_MembersInjector.injectAppointmentCollectionRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      DonorCardActivity_MembersInjector.injectAppShortcutsManager(
          instance, provideAppShortcutManagerProvider.get());
      return instance;
    }

    /**
     * The error dialog and connection manager go straight into this class's own members, not
     * through BaseActivityWithConnectionCheck. Unlike AccountOptionsActivity, this class is
     * injected without that intermediate injector.
     */
    private ChangeUsernameActivity injectChangeUsernameActivity(ChangeUsernameActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      ChangeUsernameActivity_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      ChangeUsernameActivity_MembersInjector.injectDonorService(instance, donorService());
      ChangeUsernameActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChangeUsernameActivity_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      ChangeUsernameActivity_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      return instance;
    }

    /**
     * The quiz question provider is the only member beyond the BaseActivity trio. It is
     * obtained fresh from its helper on each injection.
     */
    private EligibilityQuizActivity injectEligibilityQuizActivity(
        EligibilityQuizActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      EligibilityQuizActivity_MembersInjector.injectQuestionProvider(
          instance, eligibilityQuizQuestionProvider());
      return instance;
    }

    /**
     * No BaseActivity_MembersInjector call appears here. The session and analytics tracker
     * reach this activity only through its own injector, and no event bus is injected.
     * Removing either of those two calls leaves the matching field unset.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      SplashActivity_MembersInjector.injectLoginCredentialsStore(
          instance, provideUserStoreProvider.get());
      SplashActivity_MembersInjector.injectDonorService(instance, donorService());
      SplashActivity_MembersInjector.injectUserService(instance, userService());
      SplashActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      SplashActivity_MembersInjector.injectProvisioningService(
          instance, provisioningServiceProvider.get());
      SplashActivity_MembersInjector.injectGlobalConfigRepo(
          instance, globalConfigRepositoryProvider.get());
      SplashActivity_MembersInjector.injectErrorCatalogRepository(
          instance, errorCatalogRepositoryProvider.get());
      // The local notification service, application data service and donor device data
      // service come from helper methods. Each Splash injection calls all three again.
      SplashActivity_MembersInjector.injectLocalNotificationService(
          instance, localNotificationService());
      SplashActivity_MembersInjector.injectAppointmentCollectionRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      SplashActivity_MembersInjector.injectApplicationDataService(
          instance, applicationDataService());
      SplashActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      SplashActivity_MembersInjector.injectAppShortcutsManager(
          instance, provideAppShortcutManagerProvider.get());
      SplashActivity_MembersInjector.injectProvisioningDataStore(
          instance, provideProvisioningDataStoreProvider.get());
      SplashActivity_MembersInjector.injectDonorDeviceDataService(
          instance, donorDeviceDataService());
      SplashActivity_MembersInjector.injectMobileAlertsRepository(
          instance, mobileAlertsRepositoryProvider.get());
      return instance;
    }

    /**
     * namedSearchCentresViewModelProviderFactory2() is the only source of this activity's view
     * model factory. The suffix tells it apart from any other factory variant of the same
     * name.
     */
    private FindClinicRescheduleActivity injectFindClinicRescheduleActivity(
        FindClinicRescheduleActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      FindClinicRescheduleActivity_MembersInjector.injectProviderFactory(
          instance, namedSearchCentresViewModelProviderFactory2());
      FindClinicRescheduleActivity_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      FindClinicRescheduleActivity_MembersInjector.injectLoginCredentialsService(
          instance, loginCredentialsService());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      LoginActivity_MembersInjector.injectLoginCredentialsService(
          instance, loginCredentialsService());
      // As with AppointmentDetailsActivity, the tracker is written twice, once into the base
      // member and once into this class's member. Each write has its own get() call.
      LoginActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      LoginActivity_MembersInjector.injectAppShortcutsManager(
          instance, provideAppShortcutManagerProvider.get());
      return instance;
    }

    /**
     * Only the provisioning data store is injected past the BaseActivity trio.
     */
    private HelpOptionsActivity injectHelpOptionsActivity(HelpOptionsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      HelpOptionsActivity_MembersInjector.injectProvisioningDataStore(
          instance, provideProvisioningDataStoreProvider.get());
      return instance;
    }

    /**
     * The global config repository is delivered to two different members below,
     * configRepository and globalConfigRepository. Both writes use the same provider with
     * separate get() calls.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      SignUpActivity_MembersInjector.injectAccountService(instance, accountService());
      SignUpActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      SignUpActivity_MembersInjector.injectConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      SignUpActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      SignUpActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      SignUpActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      SignUpActivity_MembersInjector.injectLoginCredentialsService(
          instance, loginCredentialsService());
      // This is the second write from globalConfigRepositoryProvider. Dropping either call
      // leaves one of the two members null.
      SignUpActivity_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Beyond the BaseActivity trio, this activity receives only the preference manager and
     * user repository.
     */
    private LocationSearchAutocompleteActivity injectLocationSearchAutocompleteActivity(
        LocationSearchAutocompleteActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      LocationSearchAutocompleteActivity_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      LocationSearchAutocompleteActivity_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      return instance;
    }

    /**
     * The clinic service, error dialog and connection manager are produced by helper methods
     * at injection time. The remaining members are read from provider fields.
     */
    private ClinicCalendarActivity injectClinicCalendarActivity(ClinicCalendarActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      ClinicCalendarActivity_MembersInjector.injectErrorCatalogRepository(
          instance, errorCatalogRepositoryProvider.get());
      ClinicCalendarActivity_MembersInjector.injectClinicService(instance, clinicService());
      ClinicCalendarActivity_MembersInjector.injectLoginCredentialsStore(
          instance, provideUserStoreProvider.get());
      ClinicCalendarActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      ClinicCalendarActivity_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      ClinicCalendarActivity_MembersInjector.injectAppointmentCollectionRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      ClinicCalendarActivity_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    /**
     * The appointment service and clinic service are both built per injection. The login
     * credentials store comes from the same provider used by Splash and ClinicCalendar.
     */
    private AvailableAppointmentsActivity injectAvailableAppointmentsActivity(
        AvailableAppointmentsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      AvailableAppointmentsActivity_MembersInjector.injectClinicService(
          instance, clinicService());
      AvailableAppointmentsActivity_MembersInjector.injectAppointmentService(
          instance, appointmentService());
      AvailableAppointmentsActivity_MembersInjector.injectLoginCredentialsStore(
          instance, provideUserStoreProvider.get());
      return instance;
    }

    /**
     * This activity has the widest set of members in this component. Every listed member must
     * be written, because no fallback appears here for one left unset.
     */
    private AppointmentConfirmationActivity injectAppointmentConfirmationActivity(
        AppointmentConfirmationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      AppointmentConfirmationActivity_MembersInjector.injectLoginCredentialsService(
          instance, loginCredentialsService());
      AppointmentConfirmationActivity_MembersInjector.injectGoogleCalendarFacade(
          instance, googleCalendarFacade());
      AppointmentConfirmationActivity_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      AppointmentConfirmationActivity_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      AppointmentConfirmationActivity_MembersInjector.injectFavouriteClinicsRepository(
          instance, favouriteClinicsRepositoryProvider.get());
      AppointmentConfirmationActivity_MembersInjector.injectDonorService(
          instance, donorService());
      AppointmentConfirmationActivity_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      AppointmentConfirmationActivity_MembersInjector.injectAppointmentService(
          instance, appointmentService());
      AppointmentConfirmationActivity_MembersInjector.injectAppointmentCollectionRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      AppointmentConfirmationActivity_MembersInjector.injectErrorDialog(
          instance, errorDialog());
      // The time server is taken from the module on each injection, like the event bus. It
      // is not held in a provider field.
      AppointmentConfirmationActivity_MembersInjector.injectTimeServer(
          instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      AppointmentConfirmationActivity_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    /**
     * Fields are filled from the top of the hierarchy down: BaseActivity, then
     * BaseActivityWithConnectionCheck, then AccountOptionsActivity. Each layer's members are
     * set before the subclass layer below it.
     */
    private AccountOptionsActivity injectAccountOptionsActivity(AccountOptionsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      // These two calls fill the intermediate class's connection manager and error dialog.
      // Each value comes from its own helper call.
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      AccountOptionsActivity_MembersInjector.injectUserService(instance, userService());
      AccountOptionsActivity_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      AccountOptionsActivity_MembersInjector.injectDonorDeviceDataService(
          instance, donorDeviceDataService());
      AccountOptionsActivity_MembersInjector.injectLoginCredentialsService(
          instance, loginCredentialsService());
      // The tracker goes into this class's own member as well as the BaseActivity one. Both
      // come from provideAnalyticsHelperProvider.
      AccountOptionsActivity_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      AccountOptionsActivity_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      AccountOptionsActivity_MembersInjector.injectLoginCredentialsStore(
          instance, provideUserStoreProvider.get());
      return instance;
    }

    /**
     * The analytics tracker is set twice, once into the BaseActivity field and once into the
     * activity's own field. Each value comes from a separate get() call.
     */
    private QPassPdfViewActivity injectQPassPdfViewActivity(
        QPassPdfViewActivity qPassPdfViewActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(qPassPdfViewActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(qPassPdfViewActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(qPassPdfViewActivity, provideSessionProvider.get());
      QPassPdfViewActivity_MembersInjector.injectAnalyticsTracker(qPassPdfViewActivity, provideAnalyticsHelperProvider.get());
      QPassPdfViewActivity_MembersInjector.injectDonorRepository(qPassPdfViewActivity, donorRepositoryProvider.get());
      return qPassPdfViewActivity;
    }

    /**
     * Unlike the other screens, this one gets a local notification service from
     * localNotificationService() rather than from a stored provider.
     */
    private QPassPreQuestionnaireActivity injectQPassPreQuestionnaireActivity(
        QPassPreQuestionnaireActivity qPassPreQuestionnaireActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(qPassPreQuestionnaireActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(qPassPreQuestionnaireActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(qPassPreQuestionnaireActivity, provideSessionProvider.get());
      QPassPreQuestionnaireActivity_MembersInjector.injectAnalyticsTracker(qPassPreQuestionnaireActivity, provideAnalyticsHelperProvider.get());
      QPassPreQuestionnaireActivity_MembersInjector.injectLocalNotificationService(qPassPreQuestionnaireActivity, localNotificationService());
      return qPassPreQuestionnaireActivity;
    }

    /**
     * The error dialog is set twice, in the connection-check base and in the activity's own field.
     * Each comes from its own errorDialog() call, so both fields hold the same object only if that
     * method returns one.
     */
    private MobileAlertListActivity injectMobileAlertListActivity(
        MobileAlertListActivity mobileAlertListActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(mobileAlertListActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(mobileAlertListActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(mobileAlertListActivity, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(mobileAlertListActivity, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(mobileAlertListActivity, errorDialog());
      // The alerts repository comes from the stored provider, so any sharing with other screens
      // follows that provider's scope.
      MobileAlertListActivity_MembersInjector.injectMobileAlertsRepository(mobileAlertListActivity, mobileAlertsRepositoryProvider.get());
      MobileAlertListActivity_MembersInjector.injectErrorDialog(mobileAlertListActivity, errorDialog());
      return mobileAlertListActivity;
    }

    /**
     * The alert URL handler is built by the module on each injection rather than cached here.
     */
    private AlertDetailsActivity injectAlertDetailsActivity(AlertDetailsActivity alertDetailsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(alertDetailsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(alertDetailsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(alertDetailsActivity, provideSessionProvider.get());
      AlertDetailsActivity_MembersInjector.injectAnalyticsTracker(alertDetailsActivity, provideAnalyticsHelperProvider.get());
      AlertDetailsActivity_MembersInjector.injectAlertUrlHandler(alertDetailsActivity, GiveBloodModule_ProvideAlertUrlHandlerFactory.provideAlertUrlHandler(giveBloodModule));
      return alertDetailsActivity;
    }

    /**
     * This screen sets the connection manager and the error dialog twice each, in the
     * connection-check base and in its own fields. Each value is a separate connectionManager() or
     * errorDialog() call. It also takes both the donor and the user repository.
     */
    private FavouriteClinicsActivity injectFavouriteClinicsActivity(
        FavouriteClinicsActivity favouriteClinicsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(favouriteClinicsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(favouriteClinicsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(favouriteClinicsActivity, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(favouriteClinicsActivity, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(favouriteClinicsActivity, errorDialog());
      FavouriteClinicsActivity_MembersInjector.injectAnalyticsTracker(favouriteClinicsActivity, provideAnalyticsHelperProvider.get());
      FavouriteClinicsActivity_MembersInjector.injectErrorDialog(favouriteClinicsActivity, errorDialog());
      FavouriteClinicsActivity_MembersInjector.injectConnectionManager(favouriteClinicsActivity, connectionManager());
      FavouriteClinicsActivity_MembersInjector.injectDonorRepository(favouriteClinicsActivity, donorRepositoryProvider.get());
      FavouriteClinicsActivity_MembersInjector.injectUserRepository(favouriteClinicsActivity, userRepositoryProvider.get());
      // The time server is fetched from the module for each injection, the same as for the Q-Pass
      // display screen.
      FavouriteClinicsActivity_MembersInjector.injectTimeServer(favouriteClinicsActivity, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return favouriteClinicsActivity;
    }

    /**
     * Only a connection manager is added beyond the BaseActivity fields, and it goes through this
     * activity's own injector. No error dialog is set for this screen.
     */
    private DonationHistoryActivity injectDonationHistoryActivity(
        DonationHistoryActivity donationHistoryActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(donationHistoryActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(donationHistoryActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(donationHistoryActivity, provideSessionProvider.get());
      DonationHistoryActivity_MembersInjector.injectConnectionManager(donationHistoryActivity, connectionManager());
      return donationHistoryActivity;
    }

    /**
     * Only the analytics tracker is added here, set once in the base field and once in the
     * activity's own field.
     */
    private RescheduleActivity injectRescheduleActivity(RescheduleActivity rescheduleActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(rescheduleActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(rescheduleActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(rescheduleActivity, provideSessionProvider.get());
      RescheduleActivity_MembersInjector.injectAnalyticsTracker(rescheduleActivity, provideAnalyticsHelperProvider.get());
      return rescheduleActivity;
    }

    /**
     * Same field set as the reschedule screen: the base fields plus the activity's own analytics
     * tracker.
     */
    private SuggestedAppointmentActivity injectSuggestedAppointmentActivity(
        SuggestedAppointmentActivity suggestedAppointmentActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(suggestedAppointmentActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(suggestedAppointmentActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(suggestedAppointmentActivity, provideSessionProvider.get());
      SuggestedAppointmentActivity_MembersInjector.injectAnalyticsTracker(suggestedAppointmentActivity, provideAnalyticsHelperProvider.get());
      return suggestedAppointmentActivity;
    }

    /**
     * The only notes screen that also gets the app shortcuts manager. The other notes screens take
     * the preference manager, the donor repository and the analytics tracker.
     */
    private MyNotesActivity injectMyNotesActivity(MyNotesActivity myNotesActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(myNotesActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(myNotesActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(myNotesActivity, provideSessionProvider.get());
      MyNotesActivity_MembersInjector.injectPreferenceManager(myNotesActivity, preferenceManagerProvider.get());
      MyNotesActivity_MembersInjector.injectDonorRepository(myNotesActivity, donorRepositoryProvider.get());
      MyNotesActivity_MembersInjector.injectAnalyticsTracker(myNotesActivity, provideAnalyticsHelperProvider.get());
      MyNotesActivity_MembersInjector.injectAppShortcutsManager(myNotesActivity, provideAppShortcutManagerProvider.get());
      return myNotesActivity;
    }

    /**
     * Same injections as the additional-note and travel screens. Changing one of the three usually
     * means changing the others in step.
     */
    private MedicationDetailsActivity injectMedicationDetailsActivity(
        MedicationDetailsActivity medicationDetailsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(medicationDetailsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(medicationDetailsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(medicationDetailsActivity, provideSessionProvider.get());
      MedicationDetailsActivity_MembersInjector.injectPreferenceManager(medicationDetailsActivity, preferenceManagerProvider.get());
      MedicationDetailsActivity_MembersInjector.injectDonorRepository(medicationDetailsActivity, donorRepositoryProvider.get());
      MedicationDetailsActivity_MembersInjector.injectAnalyticsTracker(medicationDetailsActivity, provideAnalyticsHelperProvider.get());
      return medicationDetailsActivity;
    }

    /**
     * Takes no donor repository, unlike the other notes screens; only the preference manager and
     * the analytics tracker are added.
     */
    private MedicationImageDisplayActivity injectMedicationImageDisplayActivity(
        MedicationImageDisplayActivity medicationImageDisplayActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(medicationImageDisplayActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(medicationImageDisplayActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(medicationImageDisplayActivity, provideSessionProvider.get());
      MedicationImageDisplayActivity_MembersInjector.injectPreferenceManager(medicationImageDisplayActivity, preferenceManagerProvider.get());
      MedicationImageDisplayActivity_MembersInjector.injectAnalyticsTracker(medicationImageDisplayActivity, provideAnalyticsHelperProvider.get());
      return medicationImageDisplayActivity;
    }

    /**
     * Same injections as the medication and travel detail screens.
     */
    private AdditionalNoteDetailsActivity injectAdditionalNoteDetailsActivity(
        AdditionalNoteDetailsActivity additionalNoteDetailsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(additionalNoteDetailsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(additionalNoteDetailsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(additionalNoteDetailsActivity, provideSessionProvider.get());
      AdditionalNoteDetailsActivity_MembersInjector.injectPreferenceManager(additionalNoteDetailsActivity, preferenceManagerProvider.get());
      AdditionalNoteDetailsActivity_MembersInjector.injectDonorRepository(additionalNoteDetailsActivity, donorRepositoryProvider.get());
      AdditionalNoteDetailsActivity_MembersInjector.injectAnalyticsTracker(additionalNoteDetailsActivity, provideAnalyticsHelperProvider.get());
      return additionalNoteDetailsActivity;
    }

    /**
     * Same injections as the medication and additional-note detail screens.
     */
    private TravelDetailsActivity injectTravelDetailsActivity(
        TravelDetailsActivity travelDetailsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(travelDetailsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(travelDetailsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(travelDetailsActivity, provideSessionProvider.get());
      TravelDetailsActivity_MembersInjector.injectPreferenceManager(travelDetailsActivity, preferenceManagerProvider.get());
      TravelDetailsActivity_MembersInjector.injectDonorRepository(travelDetailsActivity, donorRepositoryProvider.get());
      TravelDetailsActivity_MembersInjector.injectAnalyticsTracker(travelDetailsActivity, provideAnalyticsHelperProvider.get());
      return travelDetailsActivity;
    }

    /**
     * The widest set in this component. It adds the connection-check fields, then preference
     * manager, donor repository, server error factory, Q-Pass service, global config repository
     * and time server. The server error factory comes from serverErrorFactory() on every call.
     */
    private QPassDisplayActivity injectQPassDisplayActivity(
        QPassDisplayActivity qPassDisplayActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(qPassDisplayActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(qPassDisplayActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(qPassDisplayActivity, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(qPassDisplayActivity, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(qPassDisplayActivity, errorDialog());
      QPassDisplayActivity_MembersInjector.injectPreferenceManager(qPassDisplayActivity, preferenceManagerProvider.get());
      QPassDisplayActivity_MembersInjector.injectDonorRepository(qPassDisplayActivity, donorRepositoryProvider.get());
      QPassDisplayActivity_MembersInjector.injectServerErrorFactory(qPassDisplayActivity, serverErrorFactory());
      QPassDisplayActivity_MembersInjector.injectQPassService(qPassDisplayActivity, qPassServiceProvider.get());
      QPassDisplayActivity_MembersInjector.injectGlobalConfigRepository(qPassDisplayActivity, globalConfigRepositoryProvider.get());
      QPassDisplayActivity_MembersInjector.injectTimeServer(qPassDisplayActivity, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return qPassDisplayActivity;
    }

    /**
     * Clinic service and application data service come from method calls here instead of stored
     * providers. A new instance may therefore reach each injected activity, depending on what
     * those methods return.
     */
    private ProcessSearchLinkActivity injectProcessSearchLinkActivity(
        ProcessSearchLinkActivity processSearchLinkActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(processSearchLinkActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(processSearchLinkActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(processSearchLinkActivity, provideSessionProvider.get());
      ProcessSearchLinkActivity_MembersInjector.injectClinicService(processSearchLinkActivity, clinicService());
      ProcessSearchLinkActivity_MembersInjector.injectPreferenceManager(processSearchLinkActivity, preferenceManagerProvider.get());
      ProcessSearchLinkActivity_MembersInjector.injectDonorRepository(processSearchLinkActivity, donorRepositoryProvider.get());
      ProcessSearchLinkActivity_MembersInjector.injectApplicationDataService(processSearchLinkActivity, applicationDataService());
      return processSearchLinkActivity;
    }

    /**
     * The login credential store field is filled from provideUserStoreProvider, which holds a
     * LoginCredentialsStore.
     */
    private DeveloperSettingsActivity injectDeveloperSettingsActivity(
        DeveloperSettingsActivity developerSettingsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(developerSettingsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(developerSettingsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(developerSettingsActivity, provideSessionProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectLoginCredentialStore(developerSettingsActivity, provideUserStoreProvider.get());
      return developerSettingsActivity;
    }

    /**
     * Takes the preference manager, the analytics tracker and the donor repository, in that order.
     * None of these depend on each other, so the order is not significant.
     */
    private DonorStatsListActivity injectDonorStatsListActivity(
        DonorStatsListActivity donorStatsListActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(donorStatsListActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(donorStatsListActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(donorStatsListActivity, provideSessionProvider.get());
      DonorStatsListActivity_MembersInjector.injectPreferenceManager(donorStatsListActivity, preferenceManagerProvider.get());
      DonorStatsListActivity_MembersInjector.injectAnalyticsTracker(donorStatsListActivity, provideAnalyticsHelperProvider.get());
      DonorStatsListActivity_MembersInjector.injectDonorRepository(donorStatsListActivity, donorRepositoryProvider.get());
      return donorStatsListActivity;
    }

    /**
     * Gets the connection-check fields, but its own injector adds only the preference manager and
     * the donor repository. It sets no second analytics tracker.
     */
    private AppSettingsActivity injectAppSettingsActivity(AppSettingsActivity appSettingsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(appSettingsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(appSettingsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(appSettingsActivity, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(appSettingsActivity, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(appSettingsActivity, errorDialog());
      AppSettingsActivity_MembersInjector.injectPreferenceManager(appSettingsActivity, preferenceManagerProvider.get());
      AppSettingsActivity_MembersInjector.injectDonorRepository(appSettingsActivity, donorRepositoryProvider.get());
      return appSettingsActivity;
    }

    /**
     * Only the BaseActivity fields are set. This activity has no injector calls of its own here.
     */
    private DonationTipsActivity injectDonationTipsActivity(DonationTipsActivity donationTipsActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(donationTipsActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(donationTipsActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(donationTipsActivity, provideSessionProvider.get());
      return donationTipsActivity;
    }

    /**
     * The base fields plus the activity's own analytics tracker, each taken by a separate get().
     */
    private HelpActivity injectHelpActivity(HelpActivity helpActivity) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(helpActivity, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(helpActivity, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(helpActivity, provideSessionProvider.get());
      HelpActivity_MembersInjector.injectAnalyticsTracker(helpActivity, provideAnalyticsHelperProvider.get());
      return helpActivity;
    }

    /**
     * PFLHomeActivity gets BaseActivity members, then BaseActivityWithNavDrawer members, then its
     * own, which makes this the longest member list in the component.
     */
    private PFLHomeActivity injectPFLHomeActivity(PFLHomeActivity instance) {
      // The tracker is fetched through get() once per field. Whether the base and subclass fields
      // share one tracker depends on how the provider is scoped, not on this method.
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      // The bus is requested again for every activity. Any sharing of one bus between activities
      // depends on what the module method returns.
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      BaseActivityWithNavDrawer_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectDonorService(instance, donorService());
      BaseActivityWithNavDrawer_MembersInjector.injectUserService(instance, userService());
      BaseActivityWithNavDrawer_MembersInjector.injectProvisioningService(instance, provisioningServiceProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithNavDrawer_MembersInjector.injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      BaseActivityWithNavDrawer_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      // The time server is read from the module at injection time. A later change in the module
      // does not reach an activity that is already injected.
      BaseActivityWithNavDrawer_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      // The donor, user and login-credentials services are requested a second time for the
      // subclass fields, so these fields and the nav-drawer fields each hold the result of a
      // separate call.
      PFLHomeActivity_MembersInjector.injectDonorService(instance, donorService());
      PFLHomeActivity_MembersInjector.injectUserService(instance, userService());
      PFLHomeActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      PFLHomeActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      return instance;
    }

    /**
     * Adds the connection-check members between the base members and this activity's provisioning
     * service.
     */
    private ProvisioningDataInfoActivity injectProvisioningDataInfoActivity(
        ProvisioningDataInfoActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      // The connection manager and error dialog go into BaseActivityWithConnectionCheck fields,
      // which differ from the fields of the NoBackHandling variant used by the PFL detail screens.
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      ProvisioningDataInfoActivity_MembersInjector.injectProvisioningService(instance, provisioningServiceProvider.get());
      return instance;
    }

    /**
     * The brochure screen sets a connection manager only in its own field and has no error dialog.
     */
    private BrochurePDFActivity injectBrochurePDFActivity(BrochurePDFActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BrochurePDFActivity_MembersInjector.injectFileDownloadService(instance, fileDownloadServiceProvider.get());
      BrochurePDFActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * DonationsActivity declares its own tracker field, so the tracker is requested twice: once
     * for the BaseActivity field and once here.
     */
    private DonationsActivity injectDonationsActivity(DonationsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      DonationsActivity_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      DonationsActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      DonationsActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * The info screen reads the provisioning data store, but it gets no provisioning service and
     * no connection manager.
     */
    private DonatingInfoActivity injectDonatingInfoActivity(DonatingInfoActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      DonatingInfoActivity_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      DonatingInfoActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * Besides the base members, only the activity's own tracker field is set.
     */
    private ShareMessageActivity injectShareMessageActivity(ShareMessageActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      ShareMessageActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * Unlike LocalOrganizationSearchActivity, this search also gets connection-check members and
     * an error dialog.
     */
    private OrganizationSearchActivity injectOrganizationSearchActivity(
        OrganizationSearchActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      OrganizationSearchActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      OrganizationSearchActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    /**
     * Uses the NoBackHandling connection-check members. This screen alone also gets the
     * provisioning data store and the my-organization service.
     */
    private PFLOrganizationDetailsActivity injectPFLOrganizationDetailsActivity(
        PFLOrganizationDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      PFLOrganizationDetailsActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      PFLOrganizationDetailsActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      PFLOrganizationDetailsActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      PFLOrganizationDetailsActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      PFLOrganizationDetailsActivity_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      PFLOrganizationDetailsActivity_MembersInjector.injectMyPFLOrganizationService(instance, myPFLOrganizationService());
      return instance;
    }

    /**
     * Only BaseActivity members are set. Any other dependency this screen needs must be obtained
     * some other way.
     */
    private AppointmentSchedulePreviewActivity injectAppointmentSchedulePreviewActivity(
        AppointmentSchedulePreviewActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    /**
     * Booking reads user and organization data but gets no connection manager or error dialog.
     */
    private BookGroupAppointmentActivity injectBookGroupAppointmentActivity(
        BookGroupAppointmentActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BookGroupAppointmentActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      BookGroupAppointmentActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets only the base members, the user repository and the listed appointment repository.
     */
    private GroupAppointmentsListActivity injectGroupAppointmentsListActivity(
        GroupAppointmentsListActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      GroupAppointmentsListActivity_MembersInjector.injectMyGroupAppointmentRepository(instance, myGroupAppointmentRepositoryProvider.get());
      GroupAppointmentsListActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    /**
     * This list screen sets its own error dialog and connection manager rather than getting them
     * from a connection-check base class.
     */
    private MyGroupAppointmentsListActivity injectMyGroupAppointmentsListActivity(
        MyGroupAppointmentsListActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      MyGroupAppointmentsListActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      MyGroupAppointmentsListActivity_MembersInjector.injectGroupAppointmentRepository(instance, groupAppointmentRepositoryProvider.get());
      MyGroupAppointmentsListActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * Sets the same organization repository and server-error factory as
     * OrganizationSearchActivity, without the connection-check members.
     */
    private LocalOrganizationSearchActivity injectLocalOrganizationSearchActivity(
        LocalOrganizationSearchActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      LocalOrganizationSearchActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      LocalOrganizationSearchActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    /**
     * The connection manager and error dialog are set twice: first in the NoBackHandling base
     * fields, then in this activity's own fields, each from a separate call.
     */
    private PFLOrganizationDetailsEditActivity injectPFLOrganizationDetailsEditActivity(
        PFLOrganizationDetailsEditActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      PFLOrganizationDetailsEditActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      PFLOrganizationDetailsEditActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      PFLOrganizationDetailsEditActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      PFLOrganizationDetailsEditActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      // This call is separate from the one on the base-class line, so the two fields are not
      // guaranteed to refer to one object.
      PFLOrganizationDetailsEditActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      PFLOrganizationDetailsEditActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      return instance;
    }

    /**
     * Follows the same double assignment of the connection manager and error dialog as the
     * organization edit screen.
     */
    private EditTeamDonationPledgeActivity injectEditTeamDonationPledgeActivity(
        EditTeamDonationPledgeActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      EditTeamDonationPledgeActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      EditTeamDonationPledgeActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      EditTeamDonationPledgeActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      EditTeamDonationPledgeActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      EditTeamDonationPledgeActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      return instance;
    }

    /**
     * Of the PFL screens shown, only this one gets the global config repository.
     */
    private ChampionToolsOptionsActivity injectChampionToolsOptionsActivity(
        ChampionToolsOptionsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      // This sets the subclass tracker field. The BaseActivity field above was already filled by
      // its own get() call.
      ChampionToolsOptionsActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ChampionToolsOptionsActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      ChampionToolsOptionsActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills the fields from three levels in turn: BaseActivity, ClinicCalendarActivity, then
     * GroupReservationCalendarActivity.
     */
    private GroupReservationCalendarActivity injectGroupReservationCalendarActivity(
        GroupReservationCalendarActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      // Calls the module method on each injection rather than reading a provider field, so the
      // activity gets whatever that method returns at this moment.
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      // These calendar fields come from ClinicCalendarActivity's injector, which means this
      // activity needs every dependency that calendar screen needs as well as its own two below.
      ClinicCalendarActivity_MembersInjector.injectErrorCatalogRepository(instance, errorCatalogRepositoryProvider.get());
      // clinicService() and the other no-argument calls here are component methods, not provider
      // fields, and each call is made separately for the field it fills.
      ClinicCalendarActivity_MembersInjector.injectClinicService(instance, clinicService());
      ClinicCalendarActivity_MembersInjector.injectLoginCredentialsStore(instance, provideUserStoreProvider.get());
      ClinicCalendarActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      ClinicCalendarActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      ClinicCalendarActivity_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      ClinicCalendarActivity_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      // The two group-reservation repositories are set last, after all inherited fields are in
      // place.
      GroupReservationCalendarActivity_MembersInjector.injectGroupAppointmentRepository(instance, groupAppointmentRepositoryProvider.get());
      GroupReservationCalendarActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      // Returns the same object it was given, now with its fields filled, so callers can inject
      // and use it in one expression.
      return instance;
    }

    /**
     * Walks the BaseActivity, connection-check (no back handling) and profile-view levels in that
     * order.
     */
    private ChampionProfileViewActivity injectChampionProfileViewActivity(
        ChampionProfileViewActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      // This connection-check injector writes the base-class fields; the profile-view injector
      // further down writes a separate connection manager field of its own, so both calls are
      // needed.
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChampionProfileViewActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      // The analytics tracker is also injected at the BaseActivity level; this call fills the
      // field declared on the profile screen, and dropping it would leave that field null.
      ChampionProfileViewActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ChampionProfileViewActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      ChampionProfileViewActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ChampionProfileViewActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * Same chain as the profile view screen, plus an error dialog field of the edit screen's own.
     */
    private ChampionProfileEditActivity injectChampionProfileEditActivity(
        ChampionProfileEditActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChampionProfileEditActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      ChampionProfileEditActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ChampionProfileEditActivity_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      ChampionProfileEditActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ChampionProfileEditActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      // This field belongs to the edit screen itself, separate from the error dialog the
      // connection-check base class receives above.
      ChampionProfileEditActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      return instance;
    }

    /**
     * Has no connection-check base level; its error dialog and connection manager are written only
     * by its own injector.
     */
    private GroupReservationConfirmationActivity injectGroupReservationConfirmationActivity(
        GroupReservationConfirmationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      GroupReservationConfirmationActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      GroupReservationConfirmationActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      GroupReservationConfirmationActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Smallest chain here: the three BaseActivity fields, then one analytics field on the stats
     * screen.
     */
    private DonorStatsAllDataActivity injectDonorStatsAllDataActivity(
        DonorStatsAllDataActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      // Fills the stats screen's own tracker field; the BaseActivity tracker above does not cover
      // it.
      DonorStatsAllDataActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * Base, connection-check (no back handling), then account-verification fields; the error
     * dialog and connection manager are each set at two levels.
     */
    private ChampionAccountVerificationActivity injectChampionAccountVerificationActivity(
        ChampionAccountVerificationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChampionAccountVerificationActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ChampionAccountVerificationActivity_MembersInjector.injectUserService(instance, userService());
      ChampionAccountVerificationActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChampionAccountVerificationActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      ChampionAccountVerificationActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      ChampionAccountVerificationActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      return instance;
    }

    /**
     * Uses the connection-check base with back handling, unlike the pfl screens that use the
     * no-back-handling variant; moving this class to another base means switching to that base's
     * injector here.
     */
    private UnlinkAccountsActivity injectUnlinkAccountsActivity(UnlinkAccountsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      UnlinkAccountsActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      UnlinkAccountsActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      UnlinkAccountsActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      UnlinkAccountsActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * No connection-check base level; the report screen's own connection manager is set by its
     * injector.
     */
    private MemberReportActivity injectMemberReportActivity(MemberReportActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      MemberReportActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      MemberReportActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * Largest set of screen fields in this file; besides provider lookups it pulls the time server
     * straight from the module.
     */
    private AppointmentListActivity injectAppointmentListActivity(AppointmentListActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      AppointmentListActivity_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      // The screen keeps its own tracker field in addition to the one set on BaseActivity.
      AppointmentListActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      AppointmentListActivity_MembersInjector.injectAppointmentService(instance, appointmentService());
      AppointmentListActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      AppointmentListActivity_MembersInjector.injectGoogleCalendarFacade(instance, googleCalendarFacade());
      AppointmentListActivity_MembersInjector.injectAppShortcutsManager(instance, provideAppShortcutManagerProvider. get());
      AppointmentListActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      AppointmentListActivity_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      // Read from the module on every injection, like the event bus, not from a stored provider.
      AppointmentListActivity_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * No error dialog is injected for this screen at any level.
     */
    private VerifyNewEmailActivity injectVerifyNewEmailActivity(VerifyNewEmailActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      VerifyNewEmailActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      VerifyNewEmailActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      VerifyNewEmailActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * Base fields, then the screen's user repository, error dialog and connection manager.
     */
    private LinkAccountRequestActivity injectLinkAccountRequestActivity(
        LinkAccountRequestActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      LinkAccountRequestActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      LinkAccountRequestActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      LinkAccountRequestActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * Like the link request screen but takes a login credentials service in place of the error
     * dialog.
     */
    private LinkAccountVerificationActivity injectLinkAccountVerificationActivity(
        LinkAccountVerificationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      LinkAccountVerificationActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      LinkAccountVerificationActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      LinkAccountVerificationActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * Base fields, then a screen-level set that matches the champion verification screen without
     * the connection-check base class.
     */
    private UnlinkedDonorAccountVerificationActivity injectUnlinkedDonorAccountVerificationActivity(
        UnlinkedDonorAccountVerificationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      UnlinkedDonorAccountVerificationActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      UnlinkedDonorAccountVerificationActivity_MembersInjector.injectUserService(instance, userService());
      UnlinkedDonorAccountVerificationActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      UnlinkedDonorAccountVerificationActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      UnlinkedDonorAccountVerificationActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      UnlinkedDonorAccountVerificationActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      return instance;
    }

    /**
     * Base, connection-check (no back handling), then the screen's own fields; the view-model
     * factory goes in last.
     */
    private FindGroupReservationsActivity injectFindGroupReservationsActivity(
        FindGroupReservationsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialog());
      FindGroupReservationsActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      FindGroupReservationsActivity_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      // The factory comes from namedSearchCentresViewModelProviderFactory3(), so it can be
      // supplied without a stored provider field.
      FindGroupReservationsActivity_MembersInjector.injectProviderFactory(instance, namedSearchCentresViewModelProviderFactory3());
      return instance;
    }

    /**
     * Base activity members are set first and the activity's own members after them, which is the
     * order Dagger uses for a type hierarchy. New members of the subclass belong after the
     * BaseActivity lines.
     */
    private CentreSearchFilterActivity injectCentreSearchFilterActivity(
        CentreSearchFilterActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      CentreSearchFilterActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      // The login service comes from a method on this component and not from a provider field.
      // Every injection calls that method again.
      CentreSearchFilterActivity_MembersInjector.injectLoginService(instance, loginCredentialsService());
      CentreSearchFilterActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      CentreSearchFilterActivity_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the global config is injected beyond the three BaseActivity members.
     */
    private GroupReservationTimeslotsActivity injectGroupReservationTimeslotsActivity(
        GroupReservationTimeslotsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      GroupReservationTimeslotsActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * The analytics tracker is fetched twice, once for the BaseActivity field and once for
     * SelfieActivity's own field. Both come from the same provider, but whether they are the same
     * object depends on how that provider was built.
     */
    private SelfieActivity injectSelfieActivity(SelfieActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      SelfieActivity_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      SelfieActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      SelfieActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      SelfieActivity_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      SelfieActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      return instance;
    }

    /**
     * WelcomeActivity, like SelfieActivity, gets a second analytics tracker for its own field in
     * addition to the BaseActivity one.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      WelcomeActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      WelcomeActivity_MembersInjector.injectLocationServicesHelper(instance, locationServicesHelperProvider.get());
      return instance;
    }

    /**
     * ContactUsActivity gets nothing beyond the BaseActivity members.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    /**
     * The instance is passed to the BaseActivity, BaseActivityWithConnectionCheck and
     * ChangePasswordActivity injectors in that order, outermost type first. A member added to the
     * middle class goes between the BaseActivity lines and the ChangePasswordActivity lines.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManager());
      BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialog());
      // The analytics tracker, error dialog and connection manager are set again for
      // ChangePasswordActivity's own fields. errorDialog() and connectionManager() are called once
      // for each field, so the base and subclass fields may hold different objects.
      ChangePasswordActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ChangePasswordActivity_MembersInjector.injectErrorDialog(instance, errorDialog());
      ChangePasswordActivity_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      ChangePasswordActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ChangePasswordActivity_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * No BaseFragment injector runs for HomeFragment. Only its own members are set, and this
     * includes its own session and time server.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      HomeFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      HomeFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      HomeFragment_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      HomeFragment_MembersInjector.injectAppointmentSuggestionRepository(instance, appointmentSuggestionRepositoryProvider.get());
      HomeFragment_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      HomeFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      HomeFragment_MembersInjector.injectQPassService(instance, qPassServiceProvider.get());
      HomeFragment_MembersInjector.injectDonorService(instance, donorService());
      HomeFragment_MembersInjector.injectUserService(instance, userService());
      HomeFragment_MembersInjector.injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
      // The time server is taken straight from the module on every injection, as it is for
      // SelfieActivity and AppointmentDetailsFragment.
      HomeFragment_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      HomeFragment_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      HomeFragment_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      HomeFragment_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      HomeFragment_MembersInjector.injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    /**
     * The account, donor and login services come from component methods that are called once per
     * injection. They do not come from cached provider fields.
     */
    private EmailVerificationFragment injectEmailVerificationFragment(
        EmailVerificationFragment instance) {
      EmailVerificationFragment_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      EmailVerificationFragment_MembersInjector.injectAccountService(instance, accountService());
      EmailVerificationFragment_MembersInjector.injectDonorService(instance, donorService());
      EmailVerificationFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      EmailVerificationFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      EmailVerificationFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      EmailVerificationFragment_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    private ProfileViewFragment injectProfileViewFragment(ProfileViewFragment instance) {
      ProfileViewFragment_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      ProfileViewFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ProfileViewFragment_MembersInjector.injectDonorService(instance, donorService());
      ProfileViewFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      ProfileViewFragment_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
      ProfileEditFragment_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      ProfileEditFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      ProfileEditFragment_MembersInjector.injectDonorService(instance, donorService());
      ProfileEditFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ProfileEditFragment_MembersInjector.injectConnectionManager(instance, connectionManager());
      ProfileEditFragment_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the error dialog and the connection manager are set, with no analytics tracker, unlike
     * the password request fragment below.
     */
    private ForgotUsernameFragment injectForgotUsernameFragment(ForgotUsernameFragment instance) {
      ForgotUsernameFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      ForgotUsernameFragment_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    private ForgotPasswordRequestFragment injectForgotPasswordRequestFragment(
        ForgotPasswordRequestFragment instance) {
      ForgotPasswordRequestFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      ForgotPasswordRequestFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ForgotPasswordRequestFragment_MembersInjector.injectConnectionManager(instance, connectionManager());
      return instance;
    }

    /**
     * The Google calendar facade and the appointment service are built by component methods on
     * each injection. The repositories come from provider fields.
     */
    private AppointmentDetailsFragment injectAppointmentDetailsFragment(
        AppointmentDetailsFragment instance) {
      AppointmentDetailsFragment_MembersInjector.injectAppointmentService(instance, appointmentService());
      AppointmentDetailsFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      AppointmentDetailsFragment_MembersInjector.injectFavouriteClinicsRepository(instance, favouriteClinicsRepositoryProvider.get());
      AppointmentDetailsFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      AppointmentDetailsFragment_MembersInjector.injectGoogleCalendarFacade(instance, googleCalendarFacade());
      AppointmentDetailsFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      AppointmentDetailsFragment_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      AppointmentDetailsFragment_MembersInjector.injectConnectionManager(instance, connectionManager());
      AppointmentDetailsFragment_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      AppointmentDetailsFragment_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * Only the analytics tracker is set. No base-class injector runs for this fragment.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * BaseFragment members are set first, then the card's own members. The analytics tracker is
     * fetched a second time for DonorCardFragment's own field.
     */
    private DonorCardFragment injectDonorCardFragment(DonorCardFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      DonorCardFragment_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      DonorCardFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      DonorCardFragment_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      DonorCardFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * The three quiz fragments share this shape: the BaseFragment event bus and tracker, then a
     * tracker for the fragment's own field.
     */
    private EligibilityQuizQuestionFragment injectEligibilityQuizQuestionFragment(
        EligibilityQuizQuestionFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      EligibilityQuizQuestionFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private EligibilityQuizEligibleFragment injectEligibilityQuizEligibleFragment(
        EligibilityQuizEligibleFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      EligibilityQuizEligibleFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private EligibilityQuizIneligibleFragment injectEligibilityQuizIneligibleFragment(
        EligibilityQuizIneligibleFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, GiveBloodModule_ProvideEventBusFactory.provideEventBus(giveBloodModule));
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      EligibilityQuizIneligibleFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * A REST client is filled the same way as the screens. Its only member is the calls
     * controller, taken from its provider.
     */
    private DonorStatsRestClient injectDonorStatsRestClient(DonorStatsRestClient instance) {
      DonorStatsRestClient_MembersInjector.injectRestCallsController(instance, restCallsControllerProvider.get());
      return instance;
    }

    private DonorStatsHemoglobinFragment injectDonorStatsHemoglobinFragment(
        DonorStatsHemoglobinFragment instance) {
      // The donor stats service comes from a component method that is called anew on each
      // injection. The rest of the members come from provider fields.
      DonorStatsHemoglobinFragment_MembersInjector.injectDonorStatsService(instance, donorStatsService());
      DonorStatsHemoglobinFragment_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      DonorStatsHemoglobinFragment_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      DonorStatsHemoglobinFragment_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      DonorStatsHemoglobinFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      return instance;
    }

    /**
     * Every Provider is resolved with get() at injection time, so the fragment keeps the resolved
     * object, not the Provider. Reassigning a Provider field later does not change fragments that
     * were already injected.
     */
    private DonorStatsBleedTimeFragment injectDonorStatsBleedTimeFragment(
        DonorStatsBleedTimeFragment instance) {
      DonorStatsBleedTimeFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      DonorStatsBleedTimeFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DonorStatsBleedTimeFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    /**
     * The same four values as the bleed-time screen, plus the value from donorStatsService(). The
     * ferritin screen below takes the identical set, so the two must change together if they are
     * to stay alike.
     */
    private DonorStatsCollectionVolumeFragment injectDonorStatsCollectionVolumeFragment(
        DonorStatsCollectionVolumeFragment instance) {
      DonorStatsCollectionVolumeFragment_MembersInjector.injectDonorStatsService(
          instance, donorStatsService());
      DonorStatsCollectionVolumeFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      DonorStatsCollectionVolumeFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      DonorStatsCollectionVolumeFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      return instance;
    }

    private DonorStatsFerritinFragment injectDonorStatsFerritinFragment(
        DonorStatsFerritinFragment instance) {
      DonorStatsFerritinFragment_MembersInjector.injectDonorStatsService(
          instance, donorStatsService());
      DonorStatsFerritinFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      DonorStatsFerritinFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      DonorStatsFerritinFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      return instance;
    }

    /**
     * Mixes Provider lookups with helper methods. The account service, error dialog and connection
     * manager come from accountService(), errorDialog() and connectionManager(), not from Provider
     * fields.
     */
    private SetNewPasswordFragment injectSetNewPasswordFragment(SetNewPasswordFragment instance) {
      SetNewPasswordFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      SetNewPasswordFragment_MembersInjector.injectAccountService(
          instance, accountService());
      // The error dialog comes from a fresh errorDialog() call for each fragment injected, not
      // from a shared field on this class.
      SetNewPasswordFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      SetNewPasswordFragment_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      SetNewPasswordFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      return instance;
    }

    private LocationSearchAutocompleteFragment injectLocationSearchAutocompleteFragment(
        LocationSearchAutocompleteFragment instance) {
      LocationSearchAutocompleteFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      LocationSearchAutocompleteFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      LocationSearchAutocompleteFragment_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      LocationSearchAutocompleteFragment_MembersInjector.injectLocationServicesHelper(
          instance, locationServicesHelperProvider.get());
      return instance;
    }

    /**
     * Takes the widest set of dependencies of the appointment screens. It is the only one here
     * that also receives the appointment collection repository and the session.
     */
    private RescheduleFragment injectRescheduleFragment(RescheduleFragment instance) {
      // The serializer is fetched from the module for this injection alone. The suggested
      // appointment screen makes its own separate call.
      RescheduleFragment_MembersInjector.injectSerializer(
          instance, GiveBloodModule_ProvideSerializerFactory.provideSerializer(giveBloodModule));
      RescheduleFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      RescheduleFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      RescheduleFragment_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      RescheduleFragment_MembersInjector.injectGoogleCalendarFacade(
          instance, googleCalendarFacade());
      RescheduleFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      RescheduleFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      RescheduleFragment_MembersInjector.injectAppointmentCollectionRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      // Only the reschedule screen receives the session here. A Session needed elsewhere must be
      // wired into that target's inject method.
      RescheduleFragment_MembersInjector.injectSession(instance, provideSessionProvider.get());
      RescheduleFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      return instance;
    }

    private FeedbackDialogFragment injectFeedbackDialogFragment(FeedbackDialogFragment instance) {
      // The feedback address is passed as a plain value from the module, so the dialog gets
      // whatever the module returns at the moment of injection.
      FeedbackDialogFragment_MembersInjector.injectFeedback_email_address(
          instance,
          GiveBloodModule_ProvideFeedbackEmailAddressFactory
              .provideFeedbackEmailAddress(giveBloodModule));
      FeedbackDialogFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private SuggestedAppointmentFragment injectSuggestedAppointmentFragment(
        SuggestedAppointmentFragment instance) {
      SuggestedAppointmentFragment_MembersInjector.injectSerializer(
          instance, GiveBloodModule_ProvideSerializerFactory.provideSerializer(giveBloodModule));
      SuggestedAppointmentFragment_MembersInjector.injectErrorDialog(instance, errorDialog());
      SuggestedAppointmentFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      SuggestedAppointmentFragment_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      SuggestedAppointmentFragment_MembersInjector.injectGoogleCalendarFacade(
          instance, googleCalendarFacade());
      SuggestedAppointmentFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      SuggestedAppointmentFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      SuggestedAppointmentFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      return instance;
    }

    /**
     * This developer screen depends only on the provisioning service and provisioning data store.
     * It takes no preference manager or analytics tracker.
     */
    private DeveloperProvisioningInfoFragment injectDeveloperProvisioningInfoFragment(
        DeveloperProvisioningInfoFragment instance) {
      DeveloperProvisioningInfoFragment_MembersInjector.injectProvisioningService(
          instance, provisioningServiceProvider.get());
      DeveloperProvisioningInfoFragment_MembersInjector.injectProvisioningDataStore(
          instance, provideProvisioningDataStoreProvider.get());
      return instance;
    }

    private DeveloperUserPreferencesFragment injectDeveloperUserPreferencesFragment(
        DeveloperUserPreferencesFragment instance) {
      DeveloperUserPreferencesFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DeveloperUserPreferencesFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      DeveloperUserPreferencesFragment_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      return instance;
    }

    private DeveloperAppPreferencesFragment injectDeveloperAppPreferencesFragment(
        DeveloperAppPreferencesFragment instance) {
      DeveloperAppPreferencesFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      // The local notification service and data store come from helper calls made once per
      // injection. The local notifications screen below makes its own calls for the same two
      // values.
      DeveloperAppPreferencesFragment_MembersInjector.injectLocalNotificationService(
          instance, localNotificationService());
      DeveloperAppPreferencesFragment_MembersInjector.injectLocalNotificationDataStore(
          instance, localNotificationDataStore());
      return instance;
    }

    private DeveloperLocalNotificationsFragment injectDeveloperLocalNotificationsFragment(
        DeveloperLocalNotificationsFragment instance) {
      DeveloperLocalNotificationsFragment_MembersInjector.injectLocalNotificationService(
          instance, localNotificationService());
      DeveloperLocalNotificationsFragment_MembersInjector.injectLocalNotificationDataStore(
          instance, localNotificationDataStore());
      DeveloperLocalNotificationsFragment_MembersInjector.injectLocalNotificationFactory(
          instance, localNotificationFactory());
      DeveloperLocalNotificationsFragment_MembersInjector.injectAppointmentCollectionRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      return instance;
    }

    /**
     * Shares qPassServiceProvider with the QPass questionnaire, QPass display and booking success
     * screens. All four read the service through this one Provider field.
     */
    private DeveloperQPassQuestionnairePreferencesFragment
        injectDeveloperQPassQuestionnairePreferencesFragment(
            DeveloperQPassQuestionnairePreferencesFragment instance) {
      DeveloperQPassQuestionnairePreferencesFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DeveloperQPassQuestionnairePreferencesFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      DeveloperQPassQuestionnairePreferencesFragment_MembersInjector.injectQPassService(
          instance, qPassServiceProvider.get());
      return instance;
    }

    private DeveloperMobileAlertsFragment injectDeveloperMobileAlertsFragment(
        DeveloperMobileAlertsFragment instance) {
      DeveloperMobileAlertsFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DeveloperMobileAlertsFragment_MembersInjector.injectMobileAlertsRepository(
          instance, mobileAlertsRepositoryProvider.get());
      return instance;
    }

    private DeveloperDonorPreferencesFragment injectDeveloperDonorPreferencesFragment(
        DeveloperDonorPreferencesFragment instance) {
      DeveloperDonorPreferencesFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DeveloperDonorPreferencesFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    private DeveloperDonorStatsFragment injectDeveloperDonorStatsFragment(
        DeveloperDonorStatsFragment instance) {
      DeveloperDonorStatsFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DeveloperDonorStatsFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills a view model the same way as a fragment. The donor service, analytics tracker and
     * contact information service are set on an instance the caller supplies.
     */
    private ContactPreferencesViewModel injectContactPreferencesViewModel(
        ContactPreferencesViewModel instance) {
      ContactPreferencesViewModel_MembersInjector.injectDonorService(instance, donorService());
      ContactPreferencesViewModel_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      ContactPreferencesViewModel_MembersInjector.injectContactInformationService(
          instance, contactInformationService());
      return instance;
    }

    private ContactPreferencesFragment injectContactPreferencesFragment(
        ContactPreferencesFragment instance) {
      ContactPreferencesFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());

      // The view model comes from contactPreferencesViewModel() on each injection. Two fragments
      // injected separately therefore each trigger their own call.
      ContactPreferencesFragment_MembersInjector.injectViewModel(
          instance, contactPreferencesViewModel());

      ContactPreferencesFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      ContactPreferencesFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      ContactPreferencesFragment_MembersInjector.injectPflOrganizationRepository(
          instance, pFLOrganizationRepositoryProvider.get());
      // The privacy policy URL and, below, the time server are fetched from the module on every
      // injection of this fragment.
      ContactPreferencesFragment_MembersInjector.injectPrivacyPolicyUrl(
          instance, GiveBloodModule_ProvidePrivacyPolicyUrlFactory.providePrivacyPolicyUrl(giveBloodModule));
      ContactPreferencesFragment_MembersInjector.injectErrorDialog(
          instance, errorDialog());
      // The booking success dialog also fetches the time server from the module with its own call.
      // The two targets do not share a value held on this class.
      ContactPreferencesFragment_MembersInjector.injectTimeServer(
          instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * The questionnaire and display screens take the same five values from the same Providers. The
     * questionnaire screen also takes the appointment collection repository.
     */
    private QPassQuestionnaireFragment injectQPassQuestionnaireFragment(
        QPassQuestionnaireFragment instance) {
      QPassQuestionnaireFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      QPassQuestionnaireFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      QPassQuestionnaireFragment_MembersInjector.injectQPassService(
          instance, qPassServiceProvider.get());
      QPassQuestionnaireFragment_MembersInjector.injectProvisioningDataStore(
          instance, provideProvisioningDataStoreProvider.get());
      QPassQuestionnaireFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      QPassQuestionnaireFragment_MembersInjector.injectAppointmentCollectionRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      return instance;
    }

    private QPassDisplayFragment injectQPassDisplayFragment(QPassDisplayFragment instance) {
      QPassDisplayFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      QPassDisplayFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      QPassDisplayFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      QPassDisplayFragment_MembersInjector.injectProvisioningDataStore(
          instance, provideProvisioningDataStoreProvider.get());
      QPassDisplayFragment_MembersInjector.injectQPassService(
          instance, qPassServiceProvider.get());
      return instance;
    }

    /**
     * Injects the analytics tracker, the QPass service and a time server taken from the module. It
     * takes no donor repository or preference manager.
     */
    private AppointmentBookingSuccessDialog injectAppointmentBookingSuccessDialog(
        AppointmentBookingSuccessDialog instance) {
      AppointmentBookingSuccessDialog_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      AppointmentBookingSuccessDialog_MembersInjector.injectQPassService(
          instance, qPassServiceProvider.get());
      AppointmentBookingSuccessDialog_MembersInjector.injectTimeServer(
          instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * Sets only the preference manager. Any further dependency this screen needs must be added
     * here as well.
     */
    private DeveloperFeatureControlFragment injectDeveloperFeatureControlFragment(
        DeveloperFeatureControlFragment instance) {
      DeveloperFeatureControlFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      return instance;
    }

    /**
     * Every get() or factory call runs at injection time. The dialog keeps the reference it
     * got then and does not see later changes to a binding.
     */
    private HighPriorityAlertDialog injectHighPriorityAlertDialog(
        HighPriorityAlertDialog instance) {
      // Unlike the analytics tracker, the alert URL handler is taken straight from the
      // module on every injection. Whether two dialogs share one handler depends on what
      // provideAlertUrlHandler returns.
      HighPriorityAlertDialog_MembersInjector.injectAlertUrlHandler(
          instance,
          GiveBloodModule_ProvideAlertUrlHandlerFactory.provideAlertUrlHandler(
              giveBloodModule));
      HighPriorityAlertDialog_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private BackgroundSyncFragment injectBackgroundSyncFragment(
        BackgroundSyncFragment instance) {
      BackgroundSyncFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      return instance;
    }

    /**
     * Eight members are filled here. googleCalendarFacade(), localNotificationDataStore(),
     * localNotificationFactory() and localNotificationService() are method calls made once per
     * injection, not reads of a Provider field.
     */
    private AppSettingsFragment injectAppSettingsFragment(
        AppSettingsFragment instance) {
      AppSettingsFragment_MembersInjector.injectGoogleCalendarFacade(
          instance, googleCalendarFacade());
      AppSettingsFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      AppSettingsFragment_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      AppSettingsFragment_MembersInjector.injectLocalNotificationDataStore(
          instance, localNotificationDataStore());
      AppSettingsFragment_MembersInjector.injectLocalNotificationFactory(
          instance, localNotificationFactory());
      AppSettingsFragment_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      AppSettingsFragment_MembersInjector.injectLocalNotificationService(
          instance, localNotificationService());
      AppSettingsFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * Uses the same three local-notification helpers as AppSettingsFragment, each from its own
     * call. This fragment takes the DonorRepository in place of the UserRepository and the
     * calendar facade.
     */
    private AppSettingsUserNotificationsFragment injectAppSettingsUserNotificationsFragment(
        AppSettingsUserNotificationsFragment instance) {
      AppSettingsUserNotificationsFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      AppSettingsUserNotificationsFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      AppSettingsUserNotificationsFragment_MembersInjector.injectLocalNotificationDataStore(
          instance, localNotificationDataStore());
      AppSettingsUserNotificationsFragment_MembersInjector.injectLocalNotificationFactory(
          instance, localNotificationFactory());
      AppSettingsUserNotificationsFragment_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      AppSettingsUserNotificationsFragment_MembersInjector.injectLocalNotificationService(
          instance, localNotificationService());
      AppSettingsUserNotificationsFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * Twelve members are filled in one pass. If a Provider field is unset, the
     * NullPointerException stops the pass partway, and some members stay unset.
     */
    private PFLHomeFragment injectPFLHomeFragment(
        PFLHomeFragment instance) {
      PFLHomeFragment_MembersInjector.injectSession(
          instance, provideSessionProvider.get());
      PFLHomeFragment_MembersInjector.injectErrorDialog(
          instance, errorDialog());
      PFLHomeFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      PFLHomeFragment_MembersInjector.injectPflOrganizationRepository(
          instance, pFLOrganizationRepositoryProvider.get());
      PFLHomeFragment_MembersInjector.injectGoogleCalendarFacade(
          instance, googleCalendarFacade());
      PFLHomeFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      PFLHomeFragment_MembersInjector.injectServerErrorFactory(
          instance, serverErrorFactory());
      PFLHomeFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      PFLHomeFragment_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      // Both this member and injectMyPFLOrganizationService below take their value from
      // myPFLOrganizationService(). These are two separate calls, so whether the fragment
      // holds one object or two depends on that method.
      PFLHomeFragment_MembersInjector.injectPflOrganizationService(
          instance, myPFLOrganizationService());
      PFLHomeFragment_MembersInjector.injectProvisioningDataStore(
          instance, provideProvisioningDataStoreProvider.get());
      PFLHomeFragment_MembersInjector.injectMyPFLOrganizationService(
          instance, myPFLOrganizationService());
      return instance;
    }

    private BookGroupAppointmentFragment injectBookGroupAppointmentFragment(
        BookGroupAppointmentFragment instance) {
      BookGroupAppointmentFragment_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      BookGroupAppointmentFragment_MembersInjector.injectAppointmentRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      BookGroupAppointmentFragment_MembersInjector.injectGoogleCalendarFacade(
          instance, googleCalendarFacade());
      BookGroupAppointmentFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      BookGroupAppointmentFragment_MembersInjector.injectServerErrorFactory(
          instance, serverErrorFactory());
      BookGroupAppointmentFragment_MembersInjector.injectErrorDialog(
          instance, errorDialog());
      BookGroupAppointmentFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      // provideTimeServer is called on the module for each fragment that needs a time
      // server. SearchCentresFragment and GlobalConfigRepository each make their own call
      // too, so they share one object only if the module hands back the same one.
      BookGroupAppointmentFragment_MembersInjector.injectTimeServer(
          instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(
              giveBloodModule));
      BookGroupAppointmentFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private SearchCentresFragment injectSearchCentresFragment(
        SearchCentresFragment instance) {
      // The login service comes from a method call, while the credentials store comes from
      // provideUserStoreProvider. Replacing one does not affect the other.
      SearchCentresFragment_MembersInjector.injectLoginService(
          instance, loginCredentialsService());
      SearchCentresFragment_MembersInjector.injectLoginCredentialsStore(
          instance, provideUserStoreProvider.get());
      SearchCentresFragment_MembersInjector.injectAppointmentCollectionRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      SearchCentresFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      SearchCentresFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      SearchCentresFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      SearchCentresFragment_MembersInjector.injectTimeServer(
          instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(
              giveBloodModule));
      SearchCentresFragment_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      // The location helper is the only member in this class filled from
      // locationServicesHelperProvider. It is used nowhere else here.
      SearchCentresFragment_MembersInjector.injectLocationServicesHelper(
          instance, locationServicesHelperProvider.get());
      SearchCentresFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    private ManageGroupAppointmentFragment injectManageGroupAppointmentFragment(
        ManageGroupAppointmentFragment instance) {
      ManageGroupAppointmentFragment_MembersInjector.injectPflOrganizationRepository(
          instance, pFLOrganizationRepositoryProvider.get());
      ManageGroupAppointmentFragment_MembersInjector.injectErrorDialog(
          instance, errorDialog());
      ManageGroupAppointmentFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      ManageGroupAppointmentFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private DirectionsAppSelectorModalBottomSheet injectDirectionsAppSelectorModalBottomSheet(
        DirectionsAppSelectorModalBottomSheet instance) {
      DirectionsAppSelectorModalBottomSheet_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      DirectionsAppSelectorModalBottomSheet_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    private YourBloodTypeFragment injectYourBloodTypeFragment(
        YourBloodTypeFragment instance) {
      YourBloodTypeFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    private OtherBloodTypesFragment injectOtherBloodTypesFragment(
        OtherBloodTypesFragment instance) {
      OtherBloodTypesFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      return instance;
    }

    private QPassPreQuestionnaireFirstFragment injectQPassPreQuestionnaireFirstFragment(
        QPassPreQuestionnaireFirstFragment instance) {
      QPassPreQuestionnaireFirstFragment_MembersInjector.injectAppointmentCollectionRepository(
          instance, appointmentCollectionRepositoryProvider.get());
      QPassPreQuestionnaireFirstFragment_MembersInjector.injectProvisioningDataStore(
          instance, provideProvisioningDataStoreProvider.get());
      QPassPreQuestionnaireFirstFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * GlobalConfigRepository is filled through member injection here and also exposed through
     * globalConfigRepositoryProvider. The fragments and view models above read it only through
     * that provider.
     */
    private GlobalConfigRepository injectGlobalConfigRepository(
        GlobalConfigRepository instance) {
      // The Context comes from provideAppContextProvider, the only Context binding in this
      // component.
      GlobalConfigRepository_MembersInjector.injectContext(
          instance, provideAppContextProvider.get());
      GlobalConfigRepository_MembersInjector.injectFileUtils(
          instance,
          GiveBloodModule_ProvideFileUtilsFactory.provideFileUtils(
              giveBloodModule));
      GlobalConfigRepository_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      GlobalConfigRepository_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      // The repository receives the DonorRepository at injection time. Any dependency from
      // DonorRepository back to this repository is not resolved here.
      GlobalConfigRepository_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      GlobalConfigRepository_MembersInjector.injectTimeServer(
          instance,
          GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(
              giveBloodModule));
      return instance;
    }

    /**
     * Filled with the same three bindings as the analytics-bearing preference dialogs, and all
     * three come from Provider fields.
     */
    private FindClinicSuggestionDialog
        injectFindClinicSuggestionDialog(FindClinicSuggestionDialog instance) {
      FindClinicSuggestionDialog_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      FindClinicSuggestionDialog_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      FindClinicSuggestionDialog_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private RateUsDialogFragment injectRateUsDialogFragment(
        RateUsDialogFragment instance) {
      RateUsDialogFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      RateUsDialogFragment_MembersInjector.injectPreferenceManager(
          instance, preferenceManagerProvider.get());
      RateUsDialogFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      RateUsDialogFragment_MembersInjector.injectProvisioningDataStore(
          instance, provideProvisioningDataStoreProvider.get());
      return instance;
    }

    /**
     * The only member here is the SMS info URL from the module, so this dialog needs no
     * Provider field to be set.
     */
    private SmsWarningDialog injectSmsWarningDialog(
        SmsWarningDialog instance) {
      SmsWarningDialog_MembersInjector.injectSmsInfoUrl(
          instance,
          GiveBloodModule_ProvideSMSInfoUrlFactory.provideSMSInfoUrl(
              giveBloodModule));
      return instance;
    }

    /**
     * AppShortcutsManager needs only the UserRepository, so injecting it depends on
     * userRepositoryProvider alone being assigned.
     */
    private AppShortcutsManager injectAppShortcutsManager(
        AppShortcutsManager instance) {
      AppShortcutsManager_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      return instance;
    }

    /**
     * The connection manager comes from a fresh connectionManager() call for each dialog. The
     * donor repository and tracker come from Provider fields.
     */
    private MissingDonorNumberDialogFragment
    injectMissingDonorNumberDialogFragment(MissingDonorNumberDialogFragment instance) {
      MissingDonorNumberDialogFragment_MembersInjector.injectDonorRepository(
          instance, donorRepositoryProvider.get());
      MissingDonorNumberDialogFragment_MembersInjector.injectConnectionManager(
          instance, connectionManager());
      MissingDonorNumberDialogFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private OrganizationSelectorDialog injectOrganizationSelectorDialog(
        OrganizationSelectorDialog instance) {
      OrganizationSelectorDialog_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      return instance;
    }

    /**
     * Leaving an organization needs both the user and the organization repository; both come
     * from Provider fields.
     */
    private LeaveOrganizationConfirmationDialog injectLeaveOrganizationConfirmationDialog(
        LeaveOrganizationConfirmationDialog instance) {
      LeaveOrganizationConfirmationDialog_MembersInjector.injectUserRepository(
          instance, userRepositoryProvider.get());
      LeaveOrganizationConfirmationDialog_MembersInjector
          .injectPflOrganizationRepository(
          instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    /**
     * Joining takes the provisioning store and the organization service, not the repositories
     * used by the leave dialog.
     */
    private JoinOrganizationConfirmationDialog injectJoinOrganizationConfirmationDialog(
        JoinOrganizationConfirmationDialog instance) {
      JoinOrganizationConfirmationDialog_MembersInjector.injectProvisioningDataStore(
          instance, provideProvisioningDataStoreProvider.get());

      JoinOrganizationConfirmationDialog_MembersInjector.injectMyPFLOrganizationService(
          instance, myPFLOrganizationService());
      return instance;
    }

    private CancelAppointmentDialogFragment injectCancelAppointmentDialogFragment(
        CancelAppointmentDialogFragment instance) {
      CancelAppointmentDialogFragment_MembersInjector.injectAnalyticsTracker(
          instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * View models are member-injected like fragments. accountService() is called once for each
     * view model, and ForgotUsernameViewModel below makes its own call.
     */
    private ForgotPasswordViewModel injectForgotPasswordViewModel(
        ForgotPasswordViewModel instance) {
      ForgotPasswordViewModel_MembersInjector.injectAccountService(
          instance, accountService());
      ForgotPasswordViewModel_MembersInjector
          .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ForgotPasswordViewModel_MembersInjector
          .injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Takes the same three members as ForgotPasswordViewModel, each fetched separately for
     * this instance.
     */
    private ForgotUsernameViewModel injectForgotUsernameViewModel(
        ForgotUsernameViewModel instance) {
      ForgotUsernameViewModel_MembersInjector.injectAccountService(
          instance, accountService());
      ForgotUsernameViewModel_MembersInjector
          .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ForgotUsernameViewModel_MembersInjector.injectGlobalConfigRepository(
          instance, globalConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * This view model takes only the alerts repository. Anything else it uses must be supplied by
     * its own code.
     */
    private MobileAlertsViewModel injectMobileAlertsViewModel(MobileAlertsViewModel instance) {
      MobileAlertsViewModel_MembersInjector.injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
      return instance;
    }

    /**
     * The clinic and appointment services come from helper calls made during this injection, not
     * from provider fields.
     */
    private SuggestedAppointmentViewModel injectSuggestedAppointmentViewModel(SuggestedAppointmentViewModel instance) {
      SuggestedAppointmentViewModel_MembersInjector.injectClinicService(instance, clinicService());
      SuggestedAppointmentViewModel_MembersInjector.injectAppointmentService(instance, appointmentService());
      // The module method is called on every injection, and this class keeps no copy. If
      // SuggestedAppointmentViewModel and ClinicCalendarViewModel must share one time source, that
      // has to be arranged inside the module.
      SuggestedAppointmentViewModel_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      SuggestedAppointmentViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * The login view model gets two separate credential members: the service from
     * loginCredentialsService() and the store from provideUserStoreProvider. Each is set
     * independently.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      LoginViewModel_MembersInjector.injectUserService(instance, userService());
      LoginViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      LoginViewModel_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      LoginViewModel_MembersInjector.injectLoginCredentialsStore(instance, provideUserStoreProvider.get());
      return instance;
    }

    private ChangePasswordViewModel injectChangePasswordViewModel(ChangePasswordViewModel instance) {
      ChangePasswordViewModel_MembersInjector.injectUserService(instance, userService());
      ChangePasswordViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * This sets six members, including the session from provideSessionProvider. It is the only
     * view model here that receives the session.
     */
    private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
      SignUpViewModel_MembersInjector.injectAccountService(instance, accountService());
      SignUpViewModel_MembersInjector.injectUserService(instance, userService());
      SignUpViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      SignUpViewModel_MembersInjector.injectLoginCredentialsService(instance, loginCredentialsService());
      SignUpViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      SignUpViewModel_MembersInjector.injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    /**
     * The user service comes from a helper call, while the user repository comes from the shared
     * provider field.
     */
    private ChangeLoginIdViewModel injectChangeLoginIdViewModel(ChangeLoginIdViewModel instance) {
      ChangeLoginIdViewModel_MembersInjector.injectUserService(instance, userService());
      ChangeLoginIdViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ChangeLoginIdViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private SetNewPasswordViewModel injectSetNewPasswordViewModel(SetNewPasswordViewModel instance) {
      SetNewPasswordViewModel_MembersInjector.injectAccountService(instance, accountService());
      SetNewPasswordViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * The account service, the user service and the donor repository all have to be set before
     * this instance is returned.
     */
    private EmailVerificationViewModel injectEmailVerificationViewModel(EmailVerificationViewModel instance) {
      EmailVerificationViewModel_MembersInjector.injectUserService(instance, userService());
      EmailVerificationViewModel_MembersInjector.injectAccountService(instance, accountService());
      EmailVerificationViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      EmailVerificationViewModel_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      return instance;
    }

    private ProfileUpdateViewModel injectProfileUpdateViewModel(ProfileUpdateViewModel instance) {
      ProfileUpdateViewModel_MembersInjector.injectDonorService(instance, donorService());
      ProfileUpdateViewModel_MembersInjector.injectUserService(instance, userService());
      ProfileUpdateViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ProfileUpdateViewModel_MembersInjector.injectNotificationUtils(instance, notificationUtilsProvider.get());
      return instance;
    }

    /**
     * This fills an existing ProvisioningDataRestClient rather than creating one. The analytics
     * tracker and the rest calls controller are both set before the client is returned.
     */
    private ProvisioningDataRestClient injectProvisioningDataRestClient(ProvisioningDataRestClient instance) {
      ProvisioningDataRestClient_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      ProvisioningDataRestClient_MembersInjector.injectRestCallsController(instance, restCallsControllerProvider.get());
      return instance;
    }

    /**
     * The rest client is taken from provisioningDataRestClient() on every injection, not from a
     * provider field held by this class.
     */
    private ProvisioningDataInfoViewModel injectProvisioningDataInfoViewModel(ProvisioningDataInfoViewModel instance) {
      ProvisioningDataInfoViewModel_MembersInjector.injectProvisioningDataRestClient(instance, provisioningDataRestClient());
      ProvisioningDataInfoViewModel_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      ProvisioningDataInfoViewModel_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      return instance;
    }

    private AppointmentBookingViewModel injectAppointmentBookingViewModel(AppointmentBookingViewModel instance) {
      AppointmentBookingViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      AppointmentBookingViewModel_MembersInjector.injectAppointmentService(instance, appointmentService());
      AppointmentBookingViewModel_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      return instance;
    }

    /**
     * The donor service here comes from donorService(), but the clinic service comes from a
     * different helper than the other view models use.
     */
    private FavouriteClinicsViewModel injectFavouriteClinicsViewModel(FavouriteClinicsViewModel instance) {
      FavouriteClinicsViewModel_MembersInjector.injectDonorService(instance, donorService());
      FavouriteClinicsViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      FavouriteClinicsViewModel_MembersInjector.injectFavouriteClinicsRepository(instance, favouriteClinicsRepositoryProvider.get());
      // This calls clinicServiceK(), not clinicService(), so a change made to clinicService() does
      // not reach FavouriteClinicsViewModel.
      FavouriteClinicsViewModel_MembersInjector.injectClinicService(instance, clinicServiceK());
      return instance;
    }

    /**
     * This sets ten members, the most of any view model here. Each call sets one member from its
     * own source. The server error factory, the clinic service and the local notification service
     * are obtained by helper calls during this injection.
     */
    private RescheduleViewModel injectRescheduleViewModel(RescheduleViewModel instance) {
      RescheduleViewModel_MembersInjector.injectLoginCredentialsStore(instance, provideUserStoreProvider.get());
      RescheduleViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      RescheduleViewModel_MembersInjector.injectProvisioningDataStore(instance, provideProvisioningDataStoreProvider.get());
      RescheduleViewModel_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      RescheduleViewModel_MembersInjector.injectClinicService(instance, clinicService());
      RescheduleViewModel_MembersInjector.injectServerErrorFactory(instance, serverErrorFactory());
      RescheduleViewModel_MembersInjector.injectLocalNotificationService(instance, localNotificationService());
      RescheduleViewModel_MembersInjector.injectNotificationUtils(instance, notificationUtilsProvider.get());
      RescheduleViewModel_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      RescheduleViewModel_MembersInjector.injectAppointmentService(instance, appointmentService());
      return instance;
    }

    /**
     * The collection repository provider is shared with RescheduleViewModel and
     * QPassRefreshAppointmentsViewModel, so all three read it through the same field.
     */
    private AppointmentsViewModel injectAppointmentsViewModel(AppointmentsViewModel instance) {
      AppointmentsViewModel_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      AppointmentsViewModel_MembersInjector.injectAppointmentService(instance, appointmentService());
      return instance;
    }

    private ClinicCalendarViewModel injectClinicCalendarViewModel(ClinicCalendarViewModel instance) {
      ClinicCalendarViewModel_MembersInjector.injectClinicService(instance, clinicService());
      ClinicCalendarViewModel_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
      // As in SuggestedAppointmentViewModel, the module method is called again here and its result
      // is not cached.
      ClinicCalendarViewModel_MembersInjector.injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * The only member set is the stats service, which comes from a helper call.
     */
    private DonorStatsViewModel injectDonorStatsViewModel(DonorStatsViewModel instance) {
      DonorStatsViewModel_MembersInjector.injectDonorStatsService(instance, donorStatsService());
      return instance;
    }

    /**
     * qPassServiceProvider is read only by this view model within the methods shown.
     */
    private QPassViewModel injectQPassViewModel(QPassViewModel instance) {
      QPassViewModel_MembersInjector.injectQPassService(instance, qPassServiceProvider.get());
      QPassViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    private QPassRefreshAppointmentsViewModel injectQPassRefreshAppointmentsViewModel(QPassRefreshAppointmentsViewModel instance) {
      QPassRefreshAppointmentsViewModel_MembersInjector.injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      return instance;
    }

    /**
     * The calendar facade comes from googleCalendarFacade(), called once per injection of this
     * view model.
     */
    private AppointmentPreviewViewModel injectAppointmentPreviewViewModel(AppointmentPreviewViewModel instance) {
      AppointmentPreviewViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      AppointmentPreviewViewModel_MembersInjector.injectAppointmentService(instance, appointmentService());
      AppointmentPreviewViewModel_MembersInjector.injectClinicService(instance, clinicService());
      AppointmentPreviewViewModel_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      AppointmentPreviewViewModel_MembersInjector.injectGoogleCalendarFacade(instance, googleCalendarFacade());
      return instance;
    }

    /**
     * Both the PFL organization service from a helper and the organization repository from a
     * provider field are set. They are separate members.
     */
    private PFLHomeViewModel injectPFLHomeViewModel(PFLHomeViewModel instance) {
      PFLHomeViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      PFLHomeViewModel_MembersInjector.injectMyPFLOrganizationService(instance, myPFLOrganizationService());
      PFLHomeViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      PFLHomeViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      PFLHomeViewModel_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      PFLHomeViewModel_MembersInjector.injectDonorService(instance, donorService());
      return instance;
    }

    private OrganizationSearchViewModel injectOrganizationSearchViewModel(OrganizationSearchViewModel instance) {
      OrganizationSearchViewModel_MembersInjector.injectMyPFLOrganizationService(instance, myPFLOrganizationService());
      OrganizationSearchViewModel_MembersInjector.injectDonorRepository(instance, donorRepositoryProvider.get());
      OrganizationSearchViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
      OrganizationSearchViewModel_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    /**
     * This takes only the group appointment repository. Booking goes through
     * BookGroupAppointmentViewModel, which receives the service instead.
     */
    private GroupAppointmentsViewModel injectGroupAppointmentsViewModel(GroupAppointmentsViewModel instance) {
      GroupAppointmentsViewModel_MembersInjector.injectGroupAppointmentRepository(instance, groupAppointmentRepositoryProvider.get());
      return instance;
    }

    private BookGroupAppointmentViewModel injectBookGroupAppointmentViewModel(BookGroupAppointmentViewModel instance) {
      BookGroupAppointmentViewModel_MembersInjector.injectGroupAppointmentService(instance, groupAppointmentService());
      BookGroupAppointmentViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * This receives both the repository from a provider field and the service from
     * groupAppointmentService().
     */
    private MyGroupAppointmentsViewModel injectMyGroupAppointmentsViewModel(MyGroupAppointmentsViewModel instance) {
      MyGroupAppointmentsViewModel_MembersInjector.injectMyGroupAppointmentRepository(instance, myGroupAppointmentRepositoryProvider.get());
      MyGroupAppointmentsViewModel_MembersInjector.injectGroupAppointmentService(instance, groupAppointmentService());
      MyGroupAppointmentsViewModel_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    private LocalOrganizationSearchViewModel injectLocalOrganizationSearchViewModel(LocalOrganizationSearchViewModel instance) {
      LocalOrganizationSearchViewModel_MembersInjector.injectMyPFLOrganizationService(instance, myPFLOrganizationService());
      LocalOrganizationSearchViewModel_MembersInjector.injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    private DonationHistoryViewModel injectDonationHistoryViewModel(DonationHistoryViewModel instance) {
      // This calls donorServiceK(), not donorService() as ProfileUpdateViewModel,
      // FavouriteClinicsViewModel and PFLHomeViewModel do. A change made to donorService() does
      // not reach DonationHistoryViewModel.
      DonationHistoryViewModel_MembersInjector.injectDonorService(instance, donorServiceK());
      return instance;
    }

    private OrganizationInfoUpdateViewModel injectOrganizationInfoUpdateViewModel(OrganizationInfoUpdateViewModel instance) {
      // The setter is named injectPflOrganizationService, but it receives the same
      // myPFLOrganizationService() value that the search and home view models pass to
      // injectMyPFLOrganizationService.
      OrganizationInfoUpdateViewModel_MembersInjector.injectPflOrganizationService(instance, myPFLOrganizationService());
      return instance;
    }

    /**
     * Empty body: this type has nothing to receive here. If it gains an injected member, this
     * override has to start setting it, or the member stays unset.
     */
    @Override
    public void inject(GiveBlood giveBlood) {

    }

    @Override
    public void inject(SocialSharingSettingsFragment fragment) {

    }

    @Override
    public void inject(BasicFragmentDialog basicFragmentDialog) {

    }

    @Override
    public void inject(NoDonorAccountDialog noDonorAccountDialog) {

    }

    @Override
    public void inject(ErrorCatalog errorCatalog) {

    }

    @Override
    public void inject(JoinLocalOrganizationSuggestionDialog joinLocalOrganizationSuggestionDialog) {

    }

    @Override
    public void inject(ProvisioningDataStore provisioningDataStore) {

    }

    @Override
    public void inject(ProvisioningService provisioningService) {

    }

    @Override
    public void inject(QPassLinkErrorDisplayFragment qPassLinkErrorDisplayFragment) {

    }

    @Override
    public void inject(ApiBuilder apiBuilder) {

    }

    /**
     * Pairs a service from a helper method with a repository from a provider. The helper is
     * called again for every view model injected, since this class keeps no field for its
     * result.
     */
    private TeamDonationGoalUpdateViewModel injectTeamDonationGoalUpdateViewModel(
        TeamDonationGoalUpdateViewModel instance) {
      TeamDonationGoalUpdateViewModel_MembersInjector
          .injectPflOrganizationService(instance, myPFLOrganizationService());
      TeamDonationGoalUpdateViewModel_MembersInjector
          .injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    private ChampionProfileEditViewModel injectChampionProfileEditViewModel(
        ChampionProfileEditViewModel instance) {
      ChampionProfileEditViewModel_MembersInjector.injectUserService(instance, userService());
      ChampionProfileEditViewModel_MembersInjector
          .injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    private GroupReservationTimeslotViewModel injectGroupReservationTimeslotViewModel(
        GroupReservationTimeslotViewModel instance) {
      GroupReservationTimeslotViewModel_MembersInjector
          .injectClinicService(instance, clinicService());
      return instance;
    }

    /**
     * The org data member is filled from orgMembersListService(), not from a provider field.
     * The names differ, so a rename on either side must keep this pairing.
     */
    private MemberReportViewModel injectMemberReportViewModel(MemberReportViewModel instance) {
      MemberReportViewModel_MembersInjector
          .injectOrgDataService(instance, orgMembersListService());
      MemberReportViewModel_MembersInjector
          .injectOrgMembersListRepository(instance, orgMembersListRepositoryProvider.get());
      return instance;
    }

    private GroupReservationConfirmationViewModel injectGroupReservationConfirmationViewModel(
        GroupReservationConfirmationViewModel instance) {
      GroupReservationConfirmationViewModel_MembersInjector
          .injectGroupReservationService(instance, groupReservationService());
      GroupReservationConfirmationViewModel_MembersInjector
          .injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      // The time server is not kept in a field. Every injection here and in the other view
      // models, the widget and the preview receiver calls the module factory again. Any
      // caching therefore lives in the module, not in this component.
      GroupReservationConfirmationViewModel_MembersInjector
          .injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    private LinkAccountRequestViewModel injectLinkAccountRequestViewModel(
        LinkAccountRequestViewModel instance) {
      LinkAccountRequestViewModel_MembersInjector.injectUserService(instance, userService());
      return instance;
    }

    private LinkAccountVerificationViewModel injectLinkAccountVerificationViewModel(
        LinkAccountVerificationViewModel instance) {
      // Session comes from a provider, while the user service comes from a helper call. Only
      // this view model in the account-linking group receives a session.
      LinkAccountVerificationViewModel_MembersInjector.injectUserService(instance, userService());
      LinkAccountVerificationViewModel_MembersInjector
          .injectSession(instance, provideSessionProvider.get());
      return instance;
    }

    private ChampionAccountVerificationViewModel injectChampionAccountVerificationViewModel(
        ChampionAccountVerificationViewModel instance) {
      ChampionAccountVerificationViewModel_MembersInjector
          .injectUserService(instance, userService());
      return instance;
    }

    private VerifyNewEmailViewModel injectVerifyNewEmailViewModel(VerifyNewEmailViewModel instance) {
      VerifyNewEmailViewModel_MembersInjector.injectUserService(instance, userService());
      VerifyNewEmailViewModel_MembersInjector
          .injectLoginCredentialsService(instance, loginCredentialsService());
      return instance;
    }

    private UnlinkAccountsViewModel injectUnlinkAccountsViewModel(UnlinkAccountsViewModel instance) {
      UnlinkAccountsViewModel_MembersInjector.injectUserService(instance, userService());
      UnlinkAccountsViewModel_MembersInjector
          .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      UnlinkAccountsViewModel_MembersInjector
          .injectLoginCredentialsService(instance, loginCredentialsService());
      return instance;
    }

    private UnlinkedDonorAccountVerificationViewModel injectUnlinkedDonorAccountVerificationViewModel(
        UnlinkedDonorAccountVerificationViewModel instance) {
      UnlinkedDonorAccountVerificationViewModel_MembersInjector
          .injectUserService(instance, userService());
      return instance;
    }

    private ManageGroupAppointmentViewModel injectManageGroupAppointmentViewModel(
        ManageGroupAppointmentViewModel instance) {
      ManageGroupAppointmentViewModel_MembersInjector
          .injectGroupReservationService(instance, groupReservationService());
      ManageGroupAppointmentViewModel_MembersInjector
          .injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    private ChampionProfileViewModel injectChampionProfileViewModel(
        ChampionProfileViewModel instance) {
      ChampionProfileViewModel_MembersInjector.injectUserService(instance, userService());
      return instance;
    }

    /**
     * Takes three members, two of them through providers shared with other view models. The
     * donor repository provider feeds five injection targets in this class.
     */
    private LastDonationViewModel injectLastDonationViewModel(LastDonationViewModel instance) {
      LastDonationViewModel_MembersInjector
          .injectDonorStatsService(instance, donorStatsService());
      LastDonationViewModel_MembersInjector
          .injectPreferenceManager(instance, preferenceManagerProvider.get());
      LastDonationViewModel_MembersInjector
          .injectDonorRepository(instance, donorRepositoryProvider.get());
      return instance;
    }

    private FutureAppointmentsViewModel injectFutureAppointmentsViewModel(
        FutureAppointmentsViewModel instance) {
      FutureAppointmentsViewModel_MembersInjector
          .injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      FutureAppointmentsViewModel_MembersInjector
          .injectDonorRepository(instance, donorRepositoryProvider.get());
      FutureAppointmentsViewModel_MembersInjector
          .injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      FutureAppointmentsViewModel_MembersInjector
          .injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    private WhenCanIDonateViewModel injectWhenCanIDonateViewModel(WhenCanIDonateViewModel instance) {
      WhenCanIDonateViewModel_MembersInjector
          .injectDonorRepository(instance, donorRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets five members, the most of any home screen view model. It shares the appointment,
     * donor and organization repository providers with FutureAppointmentsViewModel.
     */
    private TodaysAppointmentViewModel injectTodaysAppointmentViewModel(
        TodaysAppointmentViewModel instance) {
      TodaysAppointmentViewModel_MembersInjector
          .injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      TodaysAppointmentViewModel_MembersInjector
          .injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      TodaysAppointmentViewModel_MembersInjector
          .injectPreferenceManager(instance, preferenceManagerProvider.get());
      TodaysAppointmentViewModel_MembersInjector
          .injectDonorRepository(instance, donorRepositoryProvider.get());
      TodaysAppointmentViewModel_MembersInjector
          .injectPflOrganizationRepository(instance, pFLOrganizationRepositoryProvider.get());
      return instance;
    }

    /**
     * The REST client receives the rest calls controller from a provider. It is the only
     * target in this class that uses that provider.
     */
    private GooglePlacesAutocompleteRestClient injectGooglePlacesAutocompleteRestClient(
        GooglePlacesAutocompleteRestClient instance) {
      GooglePlacesAutocompleteRestClient_MembersInjector
          .injectRestCallsController(instance, restCallsControllerProvider.get());
      return instance;
    }

    private LocationAutoCompleteViewModel injectLocationAutoCompleteViewModel(
        LocationAutoCompleteViewModel instance) {
      LocationAutoCompleteViewModel_MembersInjector
          .injectLocationAutocompleteService(instance, locationAutocompleteService());
      return instance;
    }

    private AvailableAppointmentsViewModel injectAvailableAppointmentsViewModel(
        AvailableAppointmentsViewModel instance) {
      AvailableAppointmentsViewModel_MembersInjector
          .injectClinicService(instance, clinicService());
      return instance;
    }

    private RemoveOnlineAccountViewModel injectRemoveOnlineAccountViewModel(
        RemoveOnlineAccountViewModel instance) {
      RemoveOnlineAccountViewModel_MembersInjector.injectUserService(instance, userService());
      RemoveOnlineAccountViewModel_MembersInjector
          .injectUserRepository(instance, userRepositoryProvider.get());
      RemoveOnlineAccountViewModel_MembersInjector
          .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * Both receivers take the local notification service from the same helper. Each injection
     * calls it again rather than sharing one result.
     */
    private BootCompletedBroadcastReceiver injectBootCompletedBroadcastReceiver(
        BootCompletedBroadcastReceiver instance) {
      BootCompletedBroadcastReceiver_MembersInjector
          .injectLocalNotificationService(instance, localNotificationService());
      return instance;
    }

    private LocalNotificationReceiver injectLocalNotificationReceiver(
        LocalNotificationReceiver instance) {
      LocalNotificationReceiver_MembersInjector
          .injectLocalNotificationService(instance, localNotificationService());
      LocalNotificationReceiver_MembersInjector
          .injectLocalNotificationDataStore(instance, localNotificationDataStore());
      LocalNotificationReceiver_MembersInjector
          .injectLocalNotificationFactory(instance, localNotificationFactory());
      return instance;
    }

    /**
     * The widget and WidgetPreviewReceiver receive the same four members from the same
     * sources. A change to one should be mirrored in the other so the preview matches the real
     * widget.
     */
    private GiveBloodWidget injectGiveBloodWidget(GiveBloodWidget instance) {
      // This uses the raw credentials store provider. SynchronizeDataWorker and the email
      // and unlink view models get loginCredentialsService() instead.
      GiveBloodWidget_MembersInjector
          .injectLoginCredentialsStore(instance, provideUserStoreProvider.get());
      GiveBloodWidget_MembersInjector
          .injectUserRepository(instance, userRepositoryProvider.get());
      GiveBloodWidget_MembersInjector
          .injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      GiveBloodWidget_MembersInjector
          .injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    private WidgetPreviewReceiver injectWidgetPreviewReceiver(WidgetPreviewReceiver instance) {
      WidgetPreviewReceiver_MembersInjector
          .injectLoginCredentialsStore(instance, provideUserStoreProvider.get());
      WidgetPreviewReceiver_MembersInjector
          .injectUserRepository(instance, userRepositoryProvider.get());
      WidgetPreviewReceiver_MembersInjector
          .injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      WidgetPreviewReceiver_MembersInjector
          .injectTimeServer(instance, GiveBloodModule_ProvideTimeServerFactory.provideTimeServer(giveBloodModule));
      return instance;
    }

    /**
     * The worker mixes helper-made services, which are called fresh for each injection, with
     * provider-backed repositories and trackers. It has seven members, the most of any target
     * here.
     */
    private SynchronizeDataWorker injectSynchronizeDataWorker(SynchronizeDataWorker instance) {
      SynchronizeDataWorker_MembersInjector
          .injectLoginCredentialsService(instance, loginCredentialsService());
      SynchronizeDataWorker_MembersInjector
          .injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
      SynchronizeDataWorker_MembersInjector.injectUserRestClient(instance, userRestClient());
      SynchronizeDataWorker_MembersInjector
          .injectDonorPersistenceService(instance, donorPersistenceService());
      SynchronizeDataWorker_MembersInjector
          .injectChampionProfilesPersistenceService(instance, championProfilesPersistenceService());
      SynchronizeDataWorker_MembersInjector
          .injectPreferenceManager(instance, preferenceManagerProvider.get());
      SynchronizeDataWorker_MembersInjector
          .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * The only member comes from donorDeviceDataService(), which is called once per service
     * instance injected.
     */
    private FirebaseMessageService injectFirebaseMessageService(
        FirebaseMessageService instance) {
      FirebaseMessageService_MembersInjector
          .injectDonorDeviceDataService(instance, donorDeviceDataService());
      return instance;
    }

    /**
     * Fills the view model's three members. It is separate from
     * injectLegacyContactPreferencesFragment, which gets its view model through
     * legacyContactPreferencesViewModel().
     */
    private LegacyContactPreferencesViewModel injectLegacyContactPreferencesViewModel(
        LegacyContactPreferencesViewModel instance) {
      LegacyContactPreferencesViewModel_MembersInjector
          .injectDonorService(instance, donorService());
      LegacyContactPreferencesViewModel_MembersInjector
          .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      LegacyContactPreferencesViewModel_MembersInjector
          .injectContactInformationService(instance, contactInformationService());
      return instance;
    }

    /**
     * Six members come from providers, helpers and module factories. Members are set in the
     * listed order, one per call, and the instance is returned unchanged apart from them.
     */
    private LegacyContactPreferencesFragment injectLegacyContactPreferencesFragment(
        LegacyContactPreferencesFragment instance) {
      LegacyContactPreferencesFragment_MembersInjector
          .injectAnalyticsTracker(instance, provideAnalyticsHelperProvider.get());
      // The fragment's view model is obtained through a helper call here. This component
      // holds no shared view model instance across fragments.
      LegacyContactPreferencesFragment_MembersInjector
          .injectViewModel(instance, legacyContactPreferencesViewModel());
      LegacyContactPreferencesFragment_MembersInjector
          .injectDonorRepository(instance, donorRepositoryProvider.get());
      LegacyContactPreferencesFragment_MembersInjector
          .injectConnectionManager(instance, connectionManager());
      // The URL is read from the module at each fragment injection. A different module given
      // to the Builder yields a different URL.
      LegacyContactPreferencesFragment_MembersInjector
          .injectPrivacyPolicyUrl(instance, GiveBloodModule_ProvidePrivacyPolicyUrlFactory.providePrivacyPolicyUrl(giveBloodModule));
      LegacyContactPreferencesFragment_MembersInjector
          .injectErrorDialog(instance, errorDialog());
      return instance;
    }
  }

  /**
   * Collects the component's only required input. build() may be called more than once, and each
   * call makes a new component over the same module.
   */
  public static final class Builder {
    private GiveBloodModule giveBloodModule;

    /**
     * Private, so a Builder can only be made from inside DaggerGiveBloodComponent.
     */
    private Builder() {
    }

    /**
     * Setting the module again replaces the earlier one. The last non-null module passed wins.
     */
    public Builder giveBloodModule(GiveBloodModule giveBloodModule) {
      // A null module is rejected here with an exception, so build() never sees a null that
      // was passed in explicitly.
      this.giveBloodModule = Preconditions.checkNotNull(giveBloodModule);
      return this;
    }

    /**
     * Throws if giveBloodModule(...) was never called. The check below runs before any
     * component is made.
     */
    public GiveBloodComponent build() {
      Preconditions.checkBuilderRequirement(giveBloodModule, GiveBloodModule.class);
      // The component keeps this module for its life. Later calls on the Builder do not
      // affect a component already built.
      return new GiveBloodComponentImpl(giveBloodModule);
    }
  }
}
