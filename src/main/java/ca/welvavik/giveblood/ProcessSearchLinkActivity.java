/*
 * Turns an incoming link into a clinic search. onCreate injects dependencies, requests global
 * configurations, then reads the link's query parameters into a ClinicFilter. Most search fields
 * have a primary and a second parameter name, and the primary wins. A web code takes the place of
 * every other search setting; without one, a search location is required. When the intent carries
 * a data URI, the activity records the launch source in the shared Session, then opens the
 * find-clinic screen (with the filter as an extra, or plain as a fallback) and finishes itself.
 */
package ca.welvavik.giveblood;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ca.welvavik.giveblood.applicationdata.ApplicationDataService;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.StringUtils;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Handles intents with appointment search details
 */
public class ProcessSearchLinkActivity extends BaseActivity {
    public static final String TAG = "ProcessSearchLinkActivity";

    /**
     * Data URI of the launching intent. When it is null, no parsing, session update, navigation or
     * finish happens.
     */
    private Uri intentUriData;

    @Inject
    ClinicService clinicService;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    DonorRepository donorRepository;

    @Inject
    ApplicationDataService applicationDataService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection fills clinicService, preferenceManager, donorRepository and
        // applicationDataService, plus the inherited session and analyticsTracker fields. It must
        // run before anything below touches them.
        GiveBlood.getGiveBloodComponent().inject(this);
        applicationDataService.loadGlobalConfigurations();

        getSearchParametersFromIntentData();
    }

    private void getSearchParametersFromIntentData() {
        intentUriData = getIntent().getData();

        if (intentUriData != null) {
            CBSLogger.logDebug(TAG, "getSearchParametersFromIntentData: " + getIntent().getDataString());
            String webCode = null;
            String searchLocation = null;
            String fromDateString = null;
            String toDateString = null;
            String appointmentType = null;
            String searchDistance = null;
            String specialCode = null;

            // A non-numeric "apt-slc" is a search location, a numeric one is a web code
            if (intentUriData.getQueryParameter("apt-slc") != null) {
                // Example: apt-slc=abc is not an integer, so it becomes the search location and
                // webCode becomes the empty string, which counts as blank later. apt-slc=12345
                // becomes the web code instead. Because of the else-if, the webcode parameter is
                // never read when apt-slc is present.
                String bhLocationCode = intentUriData.getQueryParameter("apt-slc");
                if (!StringUtils.isInteger(bhLocationCode)) {
                    searchLocation = bhLocationCode;
                    webCode = "";
                } else {
                    webCode = bhLocationCode;
                }
            } else if (intentUriData.getQueryParameter("webcode") != null) {
                webCode = intentUriData.getQueryParameter("webcode");
            }

            // Overwrites the web code from above
            if (intentUriData.getQueryParameter("apt-code") != null) {
                webCode = intentUriData.getQueryParameter("apt-code");
            }

            // Overwrites the search location from above
            if (intentUriData.getQueryParameter("searchlocation") != null) {
                searchLocation = intentUriData.getQueryParameter("searchlocation");
            }

            // Dates, type and distance each prefer the apt- parameter and read the second name
            // only when the apt- one is absent. An apt- value that is present but empty still
            // wins.
            if (intentUriData.getQueryParameter("apt-sdf") != null) {
                fromDateString = intentUriData.getQueryParameter("apt-sdf");
            } else if (intentUriData.getQueryParameter("start_date[date]") != null) {
                fromDateString = intentUriData.getQueryParameter("start_date[date]");
            }

            if (intentUriData.getQueryParameter("apt-sdt") != null) {
                toDateString = intentUriData.getQueryParameter("apt-sdt");
            } else if (intentUriData.getQueryParameter("end_date[date]") != null) {
                toDateString = intentUriData.getQueryParameter("end_date[date]");
            }

            if (intentUriData.getQueryParameter("apt-typ") != null) {
                appointmentType = intentUriData.getQueryParameter("apt-typ");
            } else if (intentUriData.getQueryParameter("eventtype") != null) {
                appointmentType = intentUriData.getQueryParameter("eventtype");
            }

            if (intentUriData.getQueryParameter("apt-dis") != null) {
                searchDistance = intentUriData.getQueryParameter("apt-dis");
            } else if (intentUriData.getQueryParameter("searchradius") != null) {
                searchDistance = intentUriData.getQueryParameter("searchradius");
            }

            if (intentUriData.getQueryParameter("apt-special") != null) {
                specialCode = intentUriData.getQueryParameter("apt-special");
            }

            // The launch source is recorded before the early exits below, so even a link that ends
            // on the plain find-clinic screen is tagged SearchLink.
            if (StringUtils.isNotBlank(webCode)) {
                session.setAppLaunchSourceId("WebcodeLink");
                analyticsTracker.logExtraInfoEvent("app_launched_from_SearchLink_WITH_WEBCODE");
            } else {
                session.setAppLaunchSourceId("SearchLink");
                analyticsTracker.logExtraInfoEvent("app_launched_from_SearchLink");
            }

            // If there's no search details, or webcode, then go to the home page and don't attempt a search
            if (StringUtils.isBlank(appointmentType) && StringUtils.isBlank(searchLocation) && StringUtils.isBlank(webCode)) {
                HomeActivity.launchFindClinic(this);
                finish();
                return;
            }

            // The filter starts from the service's defaults, and only the fields set below
            // override them.
            ClinicFilter clinicFilter = clinicService.buildInitialClinicFilter();

            // On this path the web code is the whole search: location, dates, distance, special
            // code and appointment type are all ignored.
            if (StringUtils.isNotBlank(webCode)) {
                clinicFilter.setWebCode(webCode);
                analyticsTracker.logEvent("search_web_code");
            } else if (StringUtils.isBlank(searchLocation)) {
                HomeActivity.launchFindClinic(this);
                finish();
                return;
            } else {
                clinicFilter.setSearchString(searchLocation);

                // Dates must be in yyyy-MM-dd form. A blank string leaves the filter's default
                // date in place.
                DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd");
                try {
                    if (StringUtils.isNotBlank(fromDateString)) {
                        LocalDate fromDate = LocalDate.parse(fromDateString, dtf);
                        if (fromDate != null) {
                            clinicFilter.setFromDateLocalDate(fromDate);
                        }
                    }
                    if (StringUtils.isNotBlank(toDateString)) {
                        LocalDate toDate = LocalDate.parse(toDateString, dtf);
                        if (toDate != null) {
                            clinicFilter.setToDateLocalDate(toDate);
                        }
                    }
                } catch (Exception ex){
                    // Any parse failure lands here. If the from date parsed but the to date did
                    // not, the to date becomes four weeks after that from date. If the from date
                    // failed, the to date is not parsed and is set four weeks after the filter's
                    // existing from date.
                    clinicFilter.setToDateLocalDate(clinicFilter.getFromDateLocalDate().plusWeeks(4));
                }

                // Only strings accepted by isInteger are applied, so searchradius=25 sets a
                // distance of 25. Any other value keeps the default distance.
                if (StringUtils.isInteger(searchDistance)) {
                    clinicFilter.setDistance(Integer.parseInt(searchDistance));
                }

                if (StringUtils.isNotBlank(specialCode)) {
                    // When a donor is signed in, the code itself is not kept; only the VIP plasma
                    // flag is saved against that donor. When no donor is signed in, the code is
                    // stored in the session instead.
                    if (donorRepository.getCurrentDonor() != null) {
                        preferenceManager.setDonorVipPlasma(true, donorRepository.getCurrentDonor());
                    } else {
                        session.setSpecialCode(specialCode);
                    }
                }

                // Update clinic types
                if (StringUtils.isBlank(appointmentType)) {
                    // A link with no type gives a whole-blood search.
                    clinicFilter.setForCollectionType(LocationSearchCriteria.WHOLE_BLOOD_COLLECTION);
                } else {
                    // Matching is case-insensitive. Only the two plasma names give
                    // PLASMA_COLLECTION, and any other value gives WHOLE_BLOOD_COLLECTION.
                    switch (appointmentType.toUpperCase()) {
                        case "ANY PLASMA":
                        case "PLASMA":
                            clinicFilter.setForCollectionType(LocationSearchCriteria.PLASMA_COLLECTION);
                            break;
                        default:
                            clinicFilter.setForCollectionType(LocationSearchCriteria.WHOLE_BLOOD_COLLECTION);
                    }
                }
            }

            // The filter travels as an intent extra under EXTRA_SEARCH_FILTER. Finishing
            // afterwards removes this activity from the back stack.
            Intent intent = HomeActivity.createFindClinicIntent(this);
            intent.putExtra("EXTRA_SEARCH_FILTER", clinicFilter);
            startActivity(intent);
            finish();
        }
    }
}
