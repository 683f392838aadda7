/*
 * Loads the clinic events of one clinic location and exposes the outcome as LiveData holding a
 * Resource. executeClinicEventsLoad picks a start date from the current search filter and the
 * search type, asks ClinicService to load, and passes this object as the callback. onSuccess and
 * onError then replace the LiveData value with a success or an error Resource. The search type set
 * by init and the filter set by setSearchFilter are kept as state and read on each load, so they
 * must be set before the load is started.
 */
package ca.welvavik.giveblood.clinics.calendar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.common.SearchTypeValues;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.time.TimeServer;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class ClinicCalendarViewModel extends ViewModel implements  UICallback<List<ClinicEvent>> {

    /**
     * Upper bound on the number of events requested from ClinicService; every load call passes it.
     */
    public static final int MAX_RESULTS = 150;

    /**
     * Holds only the latest state: loading, success with the event list, or error.
     */
    private MutableLiveData<Resource<List<ClinicEvent>>> clinicEventsResultData;

    private int searchType;
    private ClinicFilter currentSearchFilter = null;

    @Inject
    ClinicService clinicService;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Inject
    TimeServer timeServer;

    public ClinicCalendarViewModel() {
        clinicEventsResultData = new MutableLiveData<>();
        searchType = SearchTypeValues.EventStandard;
    }

    public ClinicCalendarViewModel(MutableLiveData<Resource<List<ClinicEvent>>> clinicEventsResultData) {
        this.clinicEventsResultData = clinicEventsResultData;
    }

    public void init(int searchType) {
        this.searchType = searchType;
    }

    public LiveData<Resource<List<ClinicEvent>>> getClinicEventsResult() {
        return clinicEventsResultData;
    }

    public ClinicFilter getSearchFilter() {
        return currentSearchFilter;
    }

    public void setSearchFilter(ClinicFilter clinicFilter) {
        this.currentSearchFilter = clinicFilter;
    }

    public void executeClinicEventsLoad(ClinicLocation location, String clinicEventKeyToIncludeInResult) {
        // A missing location posts an error Resource with SERVER_ERROR and makes no service call;
        // the loading state is not posted in this case.
        if(location == null) {
            clinicEventsResultData.setValue(Resource.error(null, new ServerError(ErrorCode.SERVER_ERROR)));
            return;
        }

        int siteKey = location.getSiteKeyAsInt();
        Boolean featuredCentreClinicLocation = location.isFeaturedCentre();

        // Only a filter that has a from-date changes the start date; without one the service
        // receives null as its start date.
        if (currentSearchFilter != null && currentSearchFilter.getFromDateLocalDate() != null) {
            LocalDate currentFilterLocalDate = currentSearchFilter.getFromDateLocalDate();
            // The cutoff uses the device clock through LocalDate.now(). Example: on 10 January the
            // cutoff is 10 May. A filter date of 11 May is strictly after it and is used as the
            // start date, while 10 May or any earlier date falls to the else branch.
            LocalDate oneYearRule = LocalDate.now().plusMonths(4);

            // Filter dates more than 4 months ahead are searched from the filter date.
            if (oneYearRule.isBefore(currentFilterLocalDate)) {
                clinicService.loadClinicEvents(siteKey, this, currentFilterLocalDate, MAX_RESULTS, searchType, clinicEventKeyToIncludeInResult, featuredCentreClinicLocation);
            } else {
                // Group reservations start after the minimum number of days in advance
                if(searchType == SearchTypeValues.EventGroupReservations) {
                    // The start date is the time server's current date plus the configured minimum
                    // number of days. For example, a minimum of 14 on 1 March gives 15 March.
                    LocalDate groupReservationMaximumLocalDate = timeServer.currentLocalDate()
                            .plusDays(globalConfigRepository.getGroupReservationMinimumDaysInAdvance());
                    clinicService.loadClinicEvents(siteKey, this, groupReservationMaximumLocalDate, MAX_RESULTS, searchType, clinicEventKeyToIncludeInResult);
                }
                else {
                    clinicService.loadClinicEvents(siteKey, this, null, MAX_RESULTS, searchType, clinicEventKeyToIncludeInResult, featuredCentreClinicLocation);
                }
            }

        } else {
            clinicService.loadClinicEvents(siteKey, this, null, MAX_RESULTS, searchType, clinicEventKeyToIncludeInResult, featuredCentreClinicLocation);
        }

        // Load notifies data load start.
        clinicEventsResultData.setValue(Resource.loading(null));
    }

    @Override
    public void onSuccess(List<ClinicEvent> clinicEventList) {
        // Also uses setValue, so ClinicService must deliver this callback on the main thread.
        clinicEventsResultData.setValue(Resource.success(clinicEventList));
    }

    @Override
    public void onError(ServerError error){
        clinicEventsResultData.setValue(Resource.error(null, error));
    }

}
