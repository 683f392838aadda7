/*
 * Shows a calendar of clinic dates for booking a group reservation, built on the shared clinic
 * calendar screen and set to the group-reservation search type. Before the base class builds its
 * date list, this class reads the active organization's cached group appointments. Every
 * appointment's event id is added to a list of blocked events, and the dates of those at the shown
 * clinic are added to the base class's group appointment dates. Tapping a date looks up its event,
 * then either shows a same-day error for a blocked event or opens the group timeslot screen with a
 * shared-element transition. launch puts the clinic, filter and origin key into the start intent,
 * and onSelectDate reads the origin key back.
 */
package ca.welvavik.giveblood.pfl.reservations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarActivity;
import ca.welvavik.giveblood.clinics.calendar.ClinicCalendarViewModel;
import ca.welvavik.giveblood.clinics.common.SearchTypeValues;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.ObjectUtils;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupReservationCalendarActivity extends ClinicCalendarActivity {

  @Inject GroupAppointmentRepository groupAppointmentRepository;
  @Inject PFLOrganizationRepository pflOrganizationRepository;

  /**
   * Ids of events this organization already has group appointments for, refilled on each
   * initialize call and checked by both isNotBookableEvent and transitionToNextScreen.
   */
  private final List<Long> eventsWithExistingAppointmentsList = new ArrayList<>();

  public static void launch(
      Context context,
      ClinicLocation clinicLocation,
      String clinicOriginKey,
      ClinicFilter clinicFilter) {
    Intent hostIntent = new Intent(context, GroupReservationCalendarActivity.class);

    Bundle arguments = new Bundle();
    // These keys are plain strings and must match exactly whatever reads the extras back from the
    // intent.
    arguments.putSerializable("SELECTED_CLINIC", clinicLocation);
    arguments.putSerializable("CURRENT_SEARCH_FILTER", clinicFilter);

    // The origin key is put straight on the intent rather than in the bundle, and onSelectDate
    // reads it back with getStringExtra under the same key.
    hostIntent.putExtra("CLINIC_ORIGIN_KEY", clinicOriginKey);
    hostIntent.putExtras(arguments);

    context.startActivity(hostIntent);
  }

  @Override
  protected void injectDependencies() {
    super.injectDependencies();
    GiveBlood.getGiveBloodComponent().inject(this);
  }

  @Override
  protected void initializeViewModel(ClinicCalendarViewModel viewModel) {
    viewModel.init(SearchTypeValues.EventGroupReservations);
  }

  @Override
  protected void initializeDateTimesAndClinicEventsList() {
    // Both lists are cleared first, so a repeated call rebuilds them instead of adding duplicates
    // on top of the previous load.
    eventsWithExistingAppointmentsList.clear();
    groupAppointmentsEventDates.clear();

    // Collect the events that already have group appointments, and their dates at this clinic
    String orgPartnerId = pflOrganizationRepository.getActivePFLOrgDetails().getOrgPartnerId();
    // Every cached collection blocks its event whatever its clinic; only collections whose site
    // key matches this clinic also add a highlighted date.
    for (GroupAppointmentCollection thisAppointmentCollection :
        groupAppointmentRepository.getCachedGroupAppointments(orgPartnerId)) {
      eventsWithExistingAppointmentsList.add(thisAppointmentCollection.getEventId());
      if (ObjectUtils.equals(
          thisAppointmentCollection.getClinicLocation().getSiteKey(),
          clinicLocation.getSiteKey())) {
        // Keeps only the year, month and day and sets every time field to zero, so two
        // appointments on the same day give equal DateTime values.
        DateTime thisDate =
            new DateTime(
                thisAppointmentCollection.getEventDate().getYear(),
                thisAppointmentCollection.getEventDate().getMonthOfYear(),
                thisAppointmentCollection.getEventDate().getDayOfMonth(),
                0,
                0,
                0,
                0);
        groupAppointmentsEventDates.add(thisDate);
      }
    }

    // Runs after both lists are filled, so whatever the base class reads from them reflects this
    // load.
    super.initializeDateTimesAndClinicEventsList();

    super.updateLegendDisplay();
  }

  @Override
  protected boolean showDonorAppointments() {
    return false;
  }

  @Override
  protected boolean isNotBookableEvent(ClinicEvent clinicEvent) {
    // A null event is never treated as unbookable; otherwise the event is blocked exactly when its
    // id is in the existing-appointments list.
    return clinicEvent != null && eventsWithExistingAppointmentsList.contains(clinicEvent.getId());
  }

  @Override
  protected void onSelectDate(View view, int position) {
    // The tapped grid position becomes a date, which is then the key into the event map; a date
    // with no event gives null and the error dialog below.
    DateTime selectedDate = calendarFragment.convertSelectedPositionToDateTime(position);
    ClinicEvent clinicEvent = clinicEventMap.get(selectedDate);

    if (clinicEvent != null) {
      String origin = getIntent().getStringExtra("CLINIC_ORIGIN_KEY");
      transitionToNextScreen(view, viewModel.getSearchFilter(), clinicEvent, clinicLocation, origin);
    } else {
      BasicFragmentDialog.newInstance(
              getString(R.string.error), getString(R.string.error_unable_to_retrieve_available_times))
          .show(getSupportFragmentManager(), "ERROR_UNABLE_TO_LOAD_DIALOG");
    }
  }

  @Override
  protected void transitionToNextScreen(
      View view,
      ClinicFilter clinicFilter,
      ClinicEvent clinicEvent,
      ClinicLocation clinicLocation,
      String clinicOriginKey) {
    // Checks the blocked list again, so even if a blocked event reaches this point the user gets
    // the same-day message instead of the timeslot screen. clinicEvent must not be null here,
    // which onSelectDate ensures before calling.
    if (eventsWithExistingAppointmentsList.contains(clinicEvent.getId())) {
      DialogFragmentUtils.show(
          BasicFragmentDialog.newInstance(
              getString(R.string.sorry_simple), getString(R.string.error_reservations_same_day)),
          getSupportFragmentManager(),
          BasicFragmentDialog.class.getName());
    } else {
      Intent showTimesIntent =
          GroupReservationTimeslotsActivity.newIntent(
              this, clinicFilter, clinicLocation, clinicEvent, clinicOriginKey);

      // Add shared element transition to this activity call
      ActivityOptionsCompat options =
          ActivityOptionsCompat.makeSceneTransitionAnimation(
              this, view, getString(R.string.appointment_date_transition));
      Bundle bundle = options.toBundle();

      startActivity(showTimesIntent, bundle);
    }
  }
}
