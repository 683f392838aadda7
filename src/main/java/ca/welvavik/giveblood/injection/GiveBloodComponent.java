/*
 * Declares the Dagger dependency graph: Dagger generates a class that implements this interface,
 * builds objects from the bindings in GiveBloodModule and DispatcherModule, and hands them to
 * existing objects through the inject overloads. Each overload takes an object that was created
 * elsewhere and fills its @Inject fields and methods from the one shared graph. Bindings scoped
 * @Singleton are held by the component instance, so every target injected through the same
 * instance sees the same copies. The overloads need no call order among themselves; a target only
 * has to be passed in before any of its injected members are read.
 */
package ca.welvavik.giveblood.injection;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {GiveBloodModule.class, DispatcherModule.class})
public interface GiveBloodComponent {
    // Members injection: Dagger sets the target's @Inject fields and then calls its @Inject
    // methods, doing the superclasses' members before the subclass's. Nothing is returned, and the
    // instance passed in is filled in place. Java chooses the overload from the argument's static
    // type at compile time, not from its runtime class.
    void inject(ca.welvavik.giveblood.BaseActivity target);
    // Static type matters: passing an object through a variable declared as one of these base
    // types uses that base type's overload, so only the base type's injected members are set and
    // any added in a subclass stay null. For example, a variable declared as BaseActivity always
    // selects the overload above, whatever class it actually holds.
    void inject(ca.welvavik.giveblood.BaseActivityWithConnectionCheck target);
    void inject(ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling target);
    // A class whose own code declares @Inject members needs its own overload here. If it extends
    // one of the base types above and has none, a call made from shared base code resolves to the
    // base overload and its new fields are never set.
    void inject(ca.welvavik.giveblood.BaseActivityWithNavDrawer target);
    void inject(ca.welvavik.giveblood.BaseFragment target);
    // Each call fills only the instance it is given. Another instance of the same class needs its
    // own call; unscoped bindings give that instance different objects, while @Singleton bindings
    // are shared with it.
    void inject(ca.welvavik.giveblood.BootCompletedBroadcastReceiver target);
    // Scoped bindings are created lazily and guarded for concurrent first access, so injecting
    // from different threads still yields a single instance of each @Singleton binding.
    void inject(ca.welvavik.giveblood.GiveBlood target);
    void inject(ca.welvavik.giveblood.HomeActivity target);
    void inject(ca.welvavik.giveblood.HomeFragment target);
    // A target need not be built by Dagger: an object made with new, or by a framework, can be
    // passed here afterwards. Its injected fields must not be private or final, because the
    // generated injector assigns them directly from the target's own package.
    void inject(ca.welvavik.giveblood.LastDonationViewModel target);
    void inject(ca.welvavik.giveblood.ProcessSearchLinkActivity target);
    void inject(ca.welvavik.giveblood.SplashActivity target);
    // Java rejects two overloads with the same parameter type, so each class can appear only once
    // in this list.
    void inject(ca.welvavik.giveblood.account.AccountOptionsActivity target);
    void inject(ca.welvavik.giveblood.account.AccountOptionsFragment target);
    void inject(ca.welvavik.giveblood.account.AppSettingsActivity target);
    void inject(ca.welvavik.giveblood.account.AppSettingsFragment target);
    void inject(ca.welvavik.giveblood.account.AppSettingsUserNotificationsFragment target);
    void inject(ca.welvavik.giveblood.account.ChangeLoginIdActivity target);
    void inject(ca.welvavik.giveblood.account.ChangeLoginIdFragment target);
    void inject(ca.welvavik.giveblood.account.ChangeLoginIdViewModel target);
    void inject(ca.welvavik.giveblood.account.ChangePasswordActivity target);
    void inject(ca.welvavik.giveblood.account.ChangePasswordFragment target);
    void inject(ca.welvavik.giveblood.account.ChangePasswordViewModel target);
    void inject(ca.welvavik.giveblood.account.ChangeUsernameActivity target);
    void inject(ca.welvavik.giveblood.account.EmailVerificationActivity target);
    void inject(ca.welvavik.giveblood.account.EmailVerificationFragment target);
    void inject(ca.welvavik.giveblood.account.EmailVerificationViewModel target);
    void inject(ca.welvavik.giveblood.account.ForgotPasswordEnterNewValueFragment target);
    void inject(ca.welvavik.giveblood.account.ForgotPasswordRequestFragment target);
    void inject(ca.welvavik.giveblood.account.ForgotPasswordViewModel target);
    void inject(ca.welvavik.giveblood.account.ForgotUsernameFragment target);
    void inject(ca.welvavik.giveblood.account.ForgotUsernameViewModel target);
    void inject(ca.welvavik.giveblood.account.LoginActivity target);
    void inject(ca.welvavik.giveblood.account.LoginFragment target);
    void inject(ca.welvavik.giveblood.account.LoginViewModel target);
    void inject(ca.welvavik.giveblood.account.RemoveOnlineAccountViewModel target);
    void inject(ca.welvavik.giveblood.account.SetNewPasswordFragment target);
    void inject(ca.welvavik.giveblood.account.SetNewPasswordViewModel target);
    void inject(ca.welvavik.giveblood.account.SignUpActivity target);
    void inject(ca.welvavik.giveblood.account.SignUpFragment target);
    void inject(ca.welvavik.giveblood.account.SignUpViewModel target);
    void inject(ca.welvavik.giveblood.account.UnlinkAccountsActivity target);
    void inject(ca.welvavik.giveblood.account.UnlinkAccountsViewModel target);
    void inject(ca.welvavik.giveblood.account.VerifyNewEmailActivity target);
    void inject(ca.welvavik.giveblood.account.VerifyNewEmailViewModel target);
    // The order of the declarations has no effect on the generated code or on the order of
    // injection; only the parameter type selects the method.
    void inject(ca.welvavik.giveblood.alerts.AlertDetailsActivity target);
    void inject(ca.welvavik.giveblood.alerts.HighPriorityAlertDialog target);
    void inject(ca.welvavik.giveblood.alerts.MobileAlertListActivity target);
    void inject(ca.welvavik.giveblood.alerts.MobileAlertsViewModel target);
    // Fully qualified parameter types stand in for imports. Every class named here must be visible
    // from this package, so each has to be public, or the interface will not compile.
    void inject(ca.welvavik.giveblood.appointments.AppointmentDetailsActivity target);
    void inject(ca.welvavik.giveblood.appointments.AppointmentDetailsFragment target);
    void inject(ca.welvavik.giveblood.appointments.AppointmentListActivity target);
    void inject(ca.welvavik.giveblood.appointments.AppointmentListFragment target);
    void inject(ca.welvavik.giveblood.appointments.AppointmentsViewModel target);
    void inject(ca.welvavik.giveblood.appointments.confirmation.AppointmentBookingViewModel target);
    void inject(ca.welvavik.giveblood.appointments.confirmation.AppointmentConfirmationActivity target);
    void inject(ca.welvavik.giveblood.appointments.preview.AppointmentPreviewViewModel target);
    void inject(ca.welvavik.giveblood.appointments.preview.AppointmentSchedulePreviewActivity target);
    void inject(ca.welvavik.giveblood.appointments.reschedule.RescheduleActivity target);
    void inject(ca.welvavik.giveblood.appointments.reschedule.RescheduleFragment target);
    void inject(ca.welvavik.giveblood.appointments.reschedule.RescheduleViewModel target);
    void inject(ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentActivity target);
    void inject(ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentFragment target);
    void inject(ca.welvavik.giveblood.appointments.suggestion.SuggestedAppointmentViewModel target);
    // A target class with no @Inject members is still accepted, and injecting it does nothing.
    void inject(ca.welvavik.giveblood.bloodtype.BloodTypeActivity target);
    void inject(ca.welvavik.giveblood.bloodtype.BloodTypeFragment target);
    void inject(ca.welvavik.giveblood.bloodtype.OtherBloodTypesFragment target);
    void inject(ca.welvavik.giveblood.bloodtype.YourBloodTypeFragment target);
    void inject(ca.welvavik.giveblood.clinics.FindClinicRescheduleActivity target);
    void inject(ca.welvavik.giveblood.clinics.FindClinicSuggestionDialog target);
    void inject(ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsActivity target);
    void inject(ca.welvavik.giveblood.clinics.appointmentschedule.AvailableAppointmentsViewModel target);
    void inject(ca.welvavik.giveblood.clinics.autocomplete.LocationAutoCompleteViewModel target);
    void inject(ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteActivity target);
    void inject(ca.welvavik.giveblood.clinics.autocomplete.LocationSearchAutocompleteFragment target);
    void inject(ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity target);
    void inject(ca.welvavik.giveblood.clinics.calendar.ClinicCalendarViewModel target);
    void inject(ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsActivity target);
    void inject(ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsFragment target);
    void inject(ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsViewModel target);
    void inject(ca.welvavik.giveblood.clinics.search.v2.CentreSearchFilterActivity target);
    void inject(ca.welvavik.giveblood.clinics.search.v2.FindGroupReservationsActivity target);
    void inject(ca.welvavik.giveblood.clinics.search.v2.SearchCentresFragment target);
    void inject(ca.welvavik.giveblood.contactprefs.ContactPreferencesFragment target);
    void inject(ca.welvavik.giveblood.contactprefs.ContactPreferencesViewModel target);
    void inject(ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesFragment target);
    void inject(ca.welvavik.giveblood.contactprefs.LegacyContactPreferencesViewModel target);
    void inject(ca.welvavik.giveblood.contactprefs.dialog.SmsWarningDialog target);
    // Changing the type of an injected field in any listed class is checked against the graph on
    // the next build, so a binding removed from the modules shows up there as a compile error in
    // this component.
    void inject(ca.welvavik.giveblood.developersettings.BackgroundSyncFragment target);
    void inject(ca.welvavik.giveblood.developersettings.DeveloperAppPreferencesFragment target);
    void inject(ca.welvavik.giveblood.developersettings.DeveloperDonorPreferencesFragment target);
    void inject(ca.welvavik.giveblood.developersettings.DeveloperDonorStatsFragment target);
    void inject(ca.welvavik.giveblood.developersettings.DeveloperFeatureControlFragment target);
    void inject(ca.welvavik.giveblood.developersettings.DeveloperLocalNotificationsFragment target);
    void inject(ca.welvavik.giveblood.developersettings.DeveloperMobileAlertsFragment target);
    void inject(ca.welvavik.giveblood.developersettings.DeveloperProvisioningInfoFragment target);
    void inject(ca.welvavik.giveblood.developersettings.DeveloperQPassQuestionnairePreferencesFragment target);
    void inject(ca.welvavik.giveblood.developersettings.DeveloperSettingsActivity target);
    void inject(ca.welvavik.giveblood.developersettings.DeveloperUserPreferencesFragment target);
    void inject(ca.welvavik.giveblood.developersettings.SocialSharingSettingsFragment target);
    // Fields carrying a qualifier annotation are matched only to bindings with the same qualifier
    // in the modules; an unqualified binding of the same type will not satisfy them.
    void inject(ca.welvavik.giveblood.dialog.AppointmentBookingSuccessDialog target);
    void inject(ca.welvavik.giveblood.dialog.BasicFragmentDialog target);
    void inject(ca.welvavik.giveblood.dialog.CancelAppointmentDialogFragment target);
    void inject(ca.welvavik.giveblood.dialog.FeedbackDialogFragment target);
    void inject(ca.welvavik.giveblood.dialog.NoDonorAccountDialog target);
    void inject(ca.welvavik.giveblood.dialog.RateUsDialogFragment target);
    void inject(ca.welvavik.giveblood.directions.DirectionsAppSelectorModalBottomSheet target);
    // Any target may inject Provider<T> or Lazy<T> for a type T bound in this graph with no extra
    // module code; Lazy defers creation until its get() is first called, and Provider obeys T's
    // scope on each get().
    void inject(ca.welvavik.giveblood.donations.DonationHistoryActivity target);
    void inject(ca.welvavik.giveblood.donations.DonationHistoryFragment target);
    void inject(ca.welvavik.giveblood.donations.DonationHistoryViewModel target);
    void inject(ca.welvavik.giveblood.donations.DonationsActivity target);
    void inject(ca.welvavik.giveblood.donations.DonationsFragment target);
    void inject(ca.welvavik.giveblood.donor.DonorCardActivity target);
    void inject(ca.welvavik.giveblood.donor.DonorCardFragment target);
    void inject(ca.welvavik.giveblood.donor.MissingDonorNumberDialogFragment target);
    void inject(ca.welvavik.giveblood.donor.ProfileEditActivity target);
    void inject(ca.welvavik.giveblood.donor.ProfileEditFragment target);
    void inject(ca.welvavik.giveblood.donor.ProfileUpdateViewModel target);
    void inject(ca.welvavik.giveblood.donor.ProfileViewActivity target);
    void inject(ca.welvavik.giveblood.donor.ProfileViewFragment target);
    void inject(ca.welvavik.giveblood.donorstats.DonorStatsAllDataActivity target);
    void inject(ca.welvavik.giveblood.donorstats.DonorStatsAllDataFragment target);
    void inject(ca.welvavik.giveblood.donorstats.DonorStatsBleedTimeFragment target);
    void inject(ca.welvavik.giveblood.donorstats.DonorStatsCollectionVolumeFragment target);
    void inject(ca.welvavik.giveblood.donorstats.DonorStatsFerritinFragment target);
    void inject(ca.welvavik.giveblood.donorstats.DonorStatsHemoglobinFragment target);
    void inject(ca.welvavik.giveblood.donorstats.DonorStatsListActivity target);
    void inject(ca.welvavik.giveblood.donorstats.DonorStatsListFragment target);
    void inject(ca.welvavik.giveblood.donorstats.DonorStatsViewModel target);
    // Until this call runs for an instance, its reference fields keep Java's default null, so any
    // code that reads them earlier fails.
    void inject(ca.welvavik.giveblood.firebase.FirebaseMessageService target);
    // For a plain class listed here, its dependencies arrive through this call and not through its
    // constructor; creating one with new and skipping the call leaves its injected fields unset.
    void inject(ca.welvavik.giveblood.globalconfig.GlobalConfigRepository target);
    void inject(ca.welvavik.giveblood.home.FutureAppointmentsViewModel target);
    void inject(ca.welvavik.giveblood.home.TodaysAppointmentViewModel target);
    void inject(ca.welvavik.giveblood.home.WhenCanIDonateViewModel target);
    void inject(ca.welvavik.giveblood.information.BrochurePDFActivity target);
    void inject(ca.welvavik.giveblood.information.ContactUsActivity target);
    void inject(ca.welvavik.giveblood.information.DonatingInfoActivity target);
    void inject(ca.welvavik.giveblood.information.DonatingInfoFragment target);
    void inject(ca.welvavik.giveblood.information.HelpOptionsActivity target);
    void inject(ca.welvavik.giveblood.information.HelpOptionsFragment target);
    void inject(ca.welvavik.giveblood.information.WebViewFragment target);
    void inject(ca.welvavik.giveblood.information.help.HelpActivity target);
    // When a class is both listed here and built by Dagger through an @Inject constructor, its
    // field members are set automatically at construction, and calling this overload as well
    // assigns them a second time.
    void inject(ca.welvavik.giveblood.model.ErrorCatalog target);
    void inject(ca.welvavik.giveblood.mynotes.AdditionalNoteDetailsActivity target);
    void inject(ca.welvavik.giveblood.mynotes.MedicationDetailsActivity target);
    void inject(ca.welvavik.giveblood.mynotes.MedicationImageDisplayActivity target);
    void inject(ca.welvavik.giveblood.mynotes.MyNotesActivity target);
    void inject(ca.welvavik.giveblood.mynotes.TravelDetailsActivity target);
    void inject(ca.welvavik.giveblood.notifications.LocalNotificationReceiver target);
    void inject(ca.welvavik.giveblood.pfl.ChampionAccountVerificationActivity target);
    void inject(ca.welvavik.giveblood.pfl.ChampionAccountVerificationViewModel target);
    void inject(ca.welvavik.giveblood.pfl.ChampionProfileEditActivity target);
    void inject(ca.welvavik.giveblood.pfl.ChampionProfileEditViewModel target);
    void inject(ca.welvavik.giveblood.pfl.ChampionProfileViewActivity target);
    void inject(ca.welvavik.giveblood.pfl.ChampionProfileViewModel target);
    void inject(ca.welvavik.giveblood.pfl.ChampionToolsOptionsActivity target);
    void inject(ca.welvavik.giveblood.pfl.EditTeamDonationPledgeActivity target);
    void inject(ca.welvavik.giveblood.pfl.JoinLocalOrganizationSuggestionDialog target);
    void inject(ca.welvavik.giveblood.pfl.JoinOrganizationConfirmationDialog target);
    void inject(ca.welvavik.giveblood.pfl.LeaveOrganizationConfirmationDialog target);
    void inject(ca.welvavik.giveblood.pfl.LinkAccountRequestActivity target);
    void inject(ca.welvavik.giveblood.pfl.LinkAccountRequestViewModel target);
    void inject(ca.welvavik.giveblood.pfl.LinkAccountVerificationActivity target);
    void inject(ca.welvavik.giveblood.pfl.LinkAccountVerificationViewModel target);
    void inject(ca.welvavik.giveblood.pfl.OrganizationInfoUpdateViewModel target);
    void inject(ca.welvavik.giveblood.pfl.OrganizationSelectorDialog target);
    void inject(ca.welvavik.giveblood.pfl.PFLHomeActivity target);
    void inject(ca.welvavik.giveblood.pfl.PFLHomeFragment target);
    void inject(ca.welvavik.giveblood.pfl.PFLHomeViewModel target);
    void inject(ca.welvavik.giveblood.pfl.PFLOrganizationDetailsActivity target);
    void inject(ca.welvavik.giveblood.pfl.PFLOrganizationDetailsEditActivity target);
    void inject(ca.welvavik.giveblood.pfl.TeamDonationGoalUpdateViewModel target);
    void inject(ca.welvavik.giveblood.pfl.UnlinkedDonorAccountVerificationActivity target);
    void inject(ca.welvavik.giveblood.pfl.UnlinkedDonorAccountVerificationViewModel target);
    // A superclass's members are injected even when only the subclass has an overload, because
    // Dagger walks the class hierarchy from the top.
    void inject(ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentActivity target);
    void inject(ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentFragment target);
    void inject(ca.welvavik.giveblood.pfl.appointments.BookGroupAppointmentViewModel target);
    void inject(ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsListActivity target);
    void inject(ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsListFragment target);
    void inject(ca.welvavik.giveblood.pfl.appointments.GroupAppointmentsViewModel target);
    void inject(ca.welvavik.giveblood.pfl.appointments.ManageGroupAppointmentFragment target);
    void inject(ca.welvavik.giveblood.pfl.appointments.ManageGroupAppointmentViewModel target);
    void inject(ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsListActivity target);
    void inject(ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsListFragment target);
    void inject(ca.welvavik.giveblood.pfl.appointments.MyGroupAppointmentsViewModel target);
    void inject(ca.welvavik.giveblood.pfl.manage.MemberReportActivity target);
    void inject(ca.welvavik.giveblood.pfl.manage.MemberReportViewModel target);
    // If one listed class extends another listed class, each overload injects only up to the
    // static type it names, so calling the superclass overload on a subclass instance misses the
    // subclass's members.
    void inject(ca.welvavik.giveblood.pfl.reservations.GroupReservationCalendarActivity target);
    void inject(ca.welvavik.giveblood.pfl.reservations.GroupReservationConfirmationActivity target);
    void inject(ca.welvavik.giveblood.pfl.reservations.GroupReservationConfirmationViewModel target);
    void inject(ca.welvavik.giveblood.pfl.reservations.GroupReservationTimeslotViewModel target);
    void inject(ca.welvavik.giveblood.pfl.reservations.GroupReservationTimeslotsActivity target);
    void inject(ca.welvavik.giveblood.pfl.search.LocalOrganizationSearchActivity target);
    void inject(ca.welvavik.giveblood.pfl.search.LocalOrganizationSearchViewModel target);
    void inject(ca.welvavik.giveblood.pfl.search.OrganizationSearchActivity target);
    void inject(ca.welvavik.giveblood.pfl.search.OrganizationSearchViewModel target);
    // Removing an overload that code still calls is a compile error only if no overload for a
    // supertype exists; if one does, the call quietly binds to it and the subclass's members go
    // unset.
    void inject(ca.welvavik.giveblood.provisioning.ProvisioningDataInfoActivity target);
    void inject(ca.welvavik.giveblood.provisioning.ProvisioningDataInfoFragment target);
    void inject(ca.welvavik.giveblood.provisioning.ProvisioningDataInfoViewModel target);
    void inject(ca.welvavik.giveblood.provisioning.ProvisioningDataStore target);
    void inject(ca.welvavik.giveblood.provisioning.ProvisioningService target);
    void inject(ca.welvavik.giveblood.qpass.QPassDisplayActivity target);
    void inject(ca.welvavik.giveblood.qpass.QPassDisplayFragment target);
    void inject(ca.welvavik.giveblood.qpass.QPassLinkErrorDisplayFragment target);
    void inject(ca.welvavik.giveblood.qpass.QPassPdfViewActivity target);
    void inject(ca.welvavik.giveblood.qpass.QPassPreQuestionnaireActivity target);
    void inject(ca.welvavik.giveblood.qpass.QPassPreQuestionnaireFirstFragment target);
    void inject(ca.welvavik.giveblood.qpass.QPassQuestionnaireFragment target);
    void inject(ca.welvavik.giveblood.qpass.QPassRefreshAppointmentsViewModel target);
    void inject(ca.welvavik.giveblood.qpass.QPassViewModel target);
    void inject(ca.welvavik.giveblood.quiz.EligibilityQuizActivity target);
    void inject(ca.welvavik.giveblood.quiz.EligibilityQuizEligibleFragment target);
    void inject(ca.welvavik.giveblood.quiz.EligibilityQuizIneligibleFragment target);
    void inject(ca.welvavik.giveblood.quiz.EligibilityQuizQuestionFragment target);
    // Injected values that are @Singleton are held here for as long as the component lives, so
    // objects the component keeps should not hold references to short-lived targets.
    void inject(ca.welvavik.giveblood.restService.api.ApiBuilder target);
    void inject(ca.welvavik.giveblood.selfie.SelfieActivity target);
    void inject(ca.welvavik.giveblood.share.ShareMessageActivity target);
    void inject(ca.welvavik.giveblood.share.ShareMessageFragment target);
    // Injecting the same instance twice simply assigns its members again: @Singleton fields
    // receive the same object, unscoped ones a new object.
    void inject(ca.welvavik.giveblood.shortcuts.AppShortcutsManager target);
    void inject(ca.welvavik.giveblood.tips.DonationTipsActivity target);
    void inject(ca.welvavik.giveblood.welcome.WelcomeActivity target);
    // Targets receive whatever the modules bind at the moment of the call; later changes in the
    // graph's own objects are seen only through the references they already hold.
    void inject(ca.welvavik.giveblood.widget.GiveBloodWidget target);
    void inject(ca.welvavik.giveblood.widget.WidgetPreviewReceiver target);
    // Like every overload above, this one injects only the declared type and its supertypes, so a
    // subclass of it that adds injected members needs an overload of its own here.
    void inject(ca.welvavik.giveblood.worker.SynchronizeDataWorker target);
}
