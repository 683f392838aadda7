/*
 * Keeps the app's mobile alert list in LiveData and in stored preferences, and refreshes it from
 * the server. A refresh records whether to count new alerts, then sends a request with the stored
 * last-modified date and the cached alert ids. Its callback is given this repository.
 * onLoadMobileAlertsSuccess takes a server reply, optionally updates the new-alerts count, and
 * merges the new alerts into the cache by id. It then sorts them newest first, drops expired ones,
 * and saves the list with the server date. The updateNewAlertsCount flag is shared between a
 * request and the handling of its reply.
 */
package ca.welvavik.giveblood.alerts;

import androidx.lifecycle.MutableLiveData;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.alerts.rest.LoadMobileAlertsRestCallback;
import ca.welvavik.giveblood.alerts.rest.MobileAlert;
import ca.welvavik.giveblood.alerts.rest.MobileAlertsRestClient;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MobileAlertsRepository {

    /**
     * Priority value, compared ignoring case, that marks an alert as high priority; only the first
     * match in a list is ever used.
     */
    public static final String HIGH_PRIORITY = "high";
    /**
     * Joins cached alert ids into the single string sent with each load request, e.g. ids a and b
     * give "a,b".
     */
    public static final String SEPARATOR = ",";

    /**
     * Merged alert list observed by the UI; it stays null until a merge or clear sets it, and the
     * getters below treat null as empty.
     */
    private MutableLiveData<List<MobileAlert>> mobileAlertsData;
    /**
     * Only set when the computed count is positive, so a later refresh with nothing new leaves the
     * previous value in place.
     */
    private MutableLiveData<Integer> newAlertsCount;

    private PreferenceManager preferenceManager;
    private AnalyticsTracker analyticsTracker;
    private TimeServer timeServer;
    private ServerErrorFactory serverErrorFactory;
    private MobileAlertsRestClient restClient;

    private RetrofitUtils retrofitUtils;

    /**
     * English locale keeps the day and month names in the HTTP date style no matter what the
     * device language is.
     */
    private static final SimpleDateFormat httpFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);

    /**
     * Written by each refresh call and read when a reply is handled, so overlapping refreshes
     * share whichever value was set last.
     */
    private boolean updateNewAlertsCount;

    @Inject
    public MobileAlertsRepository(PreferenceManager preferenceManager,
                                  AnalyticsTracker analyticsTracker,
                                  TimeServer timeServer,
                                  ServerErrorFactory serverErrorFactory,
                                  RetrofitUtils retrofitUtils,
                                  MobileAlertsRestClient restClient) {

        this.preferenceManager = preferenceManager;
        this.analyticsTracker = analyticsTracker;
        this.timeServer = timeServer;
        this.serverErrorFactory = serverErrorFactory;
        this.retrofitUtils = retrofitUtils;
        this.restClient = restClient;

        this.mobileAlertsData = new MutableLiveData<List<MobileAlert>>();
        this.newAlertsCount = new MutableLiveData<Integer>();
    }

    public MobileAlertsRepository(PreferenceManager preferenceManager,
                           AnalyticsTracker analyticsTracker,
                           TimeServer timeServer,
                           ServerErrorFactory serverErrorFactory,
                           RetrofitUtils retrofitUtils,
                           MobileAlertsRestClient restClient,
                           MutableLiveData<List<MobileAlert>> mobileAlertsData,
                           MutableLiveData<Integer> newAlertsCount) {

        this.preferenceManager = preferenceManager;
        this.analyticsTracker = analyticsTracker;
        this.timeServer = timeServer;
        this.serverErrorFactory = serverErrorFactory;
        this.retrofitUtils = retrofitUtils;
        this.restClient = restClient;

        this.mobileAlertsData = mobileAlertsData;
        this.newAlertsCount = newAlertsCount;
    }

    public MutableLiveData<List<MobileAlert>> getMobileAlertsData() {
        return mobileAlertsData;
    }

    public MutableLiveData<Integer> getNewAlertsCount() {
        return newAlertsCount;
    }

    /**
     * Never returns null: a new empty list when nothing is loaded, otherwise the list held by the
     * LiveData itself.
     */
    public List<MobileAlert> getAllMobileAlerts() {
        if (mobileAlertsData.getValue() == null) {
            return new ArrayList<MobileAlert>();
        }
        return mobileAlertsData.getValue();
    }

    /**
     * Passes no UI callback, so results reach only observers of the LiveData fields; new alerts
     * are always counted.
     */
    public void refreshAlertsInBackground() {
        updateNewAlertsCount = true;
        loadMobileAlerts(null);
    }

    public void refreshAlerts(MobileAlertsListRefreshCallback callback, boolean updateNewAlertsCount) {
        this.updateNewAlertsCount = updateNewAlertsCount;
        loadMobileAlerts(new MobileAlertListRefreshUICallback(callback));
    }

    /**
     * Counting runs on the raw reply before merging, so it sees only alerts this reply returned.
     * An empty reply marks the initial-run news skip as done.
     */
    public void onLoadMobileAlertsSuccess(List<MobileAlert> newAlerts, Date serverLastModifiedDate) {
        if (updateNewAlertsCount) {
            calculateNewAlertsCountToDisplay(newAlerts);
        }

        mergeNewAlertsWithCachedList(newAlerts, serverLastModifiedDate);

        if (newAlerts.isEmpty()) {
            preferenceManager.setInitialRunNewsSkipDone(true);
        }
    }

    public void storeLastHighPriorityAlertDisplayed(MobileAlert mobileAlert) {
        preferenceManager.setLastHighPriorityAlertDisplayed(mobileAlert);
    }

    /**
     * The next request then sends EPOCH as its last-modified date, the same as when nothing was
     * ever stored.
     */
    public void resetAlertsLastModified() {
        preferenceManager.setMobileAlertsLastUpdated(DateUtils.EPOCH);
    }

    /**
     * Falls back to EPOCH when nothing is stored, the same default loadMobileAlerts uses.
     */
    public String getAlertsLastModifiedDate() {
        Date lastModifiedDate = preferenceManager.getMobileAlertsLastUpdated();
        if (lastModifiedDate == null) {
            lastModifiedDate = DateUtils.EPOCH;
        }
        return httpFormatter.format(lastModifiedDate);
    }

    /**
     * Empties both the observed list and the stored copy but leaves the stored last-modified date
     * as it is.
     */
    public void clearAllAlerts() {
        mobileAlertsData.setValue(new ArrayList<MobileAlert>());
        preferenceManager.setMobileAlerts(new ArrayList<MobileAlert>());
    }

    /**
     * Example with ids compared ignoring case: last displayed "A" version 2, current "a" version 2
     * gives null, version 3 gives the alert, and "B" gives it at any version. No stored record
     * returns the current alert.
     */
    public MobileAlert getLatestHighPriorityAlertToDisplay() {
        List<MobileAlert> listOfMobileAlerts = new ArrayList<>();
        if (mobileAlertsData.getValue() != null) {
            listOfMobileAlerts = mobileAlertsData.getValue();
        }

        MobileAlert lastDisplayedHighPriorityAlert = preferenceManager.getLastHighPriorityAlertDisplayed();
        MobileAlert currentHighPriorityAlert = findHighPriorityMobileAlert(listOfMobileAlerts);

        if (lastDisplayedHighPriorityAlert == null || currentHighPriorityAlert == null) {
            return currentHighPriorityAlert;
        } else if (!lastDisplayedHighPriorityAlert.getId().equalsIgnoreCase(currentHighPriorityAlert.getId())) {
            return currentHighPriorityAlert;
        } else if (lastDisplayedHighPriorityAlert.getVersion() >= currentHighPriorityAlert.getVersion()) {
            return null;
        } else {
            return currentHighPriorityAlert;
        }
    }

    /**
     * Returns null for a blank id, a list not yet loaded, or no case-insensitive match.
     */
    public MobileAlert findAlert(String id) {
        if (StringUtils.isNotBlank(id) && mobileAlertsData.getValue() != null) {
            List<MobileAlert> listOfMobileAlerts = mobileAlertsData.getValue();
            for (MobileAlert mobileAlert : listOfMobileAlerts) {
                if (id.equalsIgnoreCase(mobileAlert.getId())) {
                    return mobileAlert;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first match in list order; in a merged list that is the most recently published
     * one.
     */
    MobileAlert findHighPriorityMobileAlert(List<MobileAlert> cachedMobileAlerts) {
        for (MobileAlert mobileAlert : cachedMobileAlerts) {
            if (HIGH_PRIORITY.equalsIgnoreCase(mobileAlert.getPriority())) {
                return mobileAlert;
            }
        }
        return null;
    }

    /**
     * Cache and reply are merged by id, sorted newest first, and cleared of expired alerts. Then
     * language, server date and list are saved, with the LiveData set last. setValue must run on
     * the main thread.
     */
    void mergeNewAlertsWithCachedList(List<MobileAlert> newAlerts, Date serverLastModifiedDate) {
        String currentLanguage = LanguageUtils.getLanguage();

        List<MobileAlert> cachedNewsItems = loadCachedAlerts();
        List<MobileAlert> mergedList = mergeLists(cachedNewsItems, newAlerts);

        // mergeLists returns the reply list itself when the cache is empty, so this is null only
        // if that list was null.
        if (mergedList != null) {
            Collections.sort(mergedList, new SortByPublishDateComparator());
            mergedList = cleanupExpiredAlerts(mergedList);
        }

        preferenceManager.setLastLang(currentLanguage);
        preferenceManager.setMobileAlertsLastUpdated(serverLastModifiedDate);
        preferenceManager.setMobileAlerts(mergedList);
        mobileAlertsData.setValue(mergedList);
    }

    private List<MobileAlert> loadCachedAlerts() {
        List<MobileAlert> mobileAlerts = preferenceManager.getMobileAlerts();
        if (mobileAlerts == null) {
            return new ArrayList<>();
        } else {
            return mobileAlerts;
        }
    }

    /**
     * A null uiCallback marks a background refresh. The request carries the stored date, or EPOCH
     * if none, and every cached alert id.
     */
    void loadMobileAlerts(UICallback<List<MobileAlert>> uiCallback) {
        Date lastModifiedDate = preferenceManager.getMobileAlertsLastUpdated();
        if (lastModifiedDate == null) {
            lastModifiedDate = DateUtils.EPOCH;
        }

        LoadMobileAlertsRestCallback callback = new LoadMobileAlertsRestCallback(analyticsTracker,
                                                                                 serverErrorFactory,
                                                                                 uiCallback,
                                                                                 retrofitUtils,
                                                                                 timeServer,
                                                                                 this);

        restClient.loadMobileAlerts(callback, lastModifiedDate, createListOfCurrentNewsItemIds());
    }

    /**
     * A new alert replaces a cached one with the exact same id. Example: cached {1,2} and new
     * {2',3} give {1,2',3} in HashMap order, which is why the caller sorts afterwards. An empty
     * cache returns newList itself.
     */
    List<MobileAlert> mergeLists(List<MobileAlert> cachedList, List<MobileAlert> newList) {
        if (cachedList == null || cachedList.isEmpty()) {
            return newList;
        }

        Map<String, MobileAlert> cachedItemsMap = convertListToMap(cachedList);

        for (MobileAlert mobileAlert : newList) {
            cachedItemsMap.put(mobileAlert.getId(), mobileAlert);
        }

        return convertMapToList(cachedItemsMap);
    }

    private Map<String, MobileAlert> convertListToMap(List<MobileAlert> list) {
        Map<String, MobileAlert> map = new HashMap<>();

        for (MobileAlert mobileAlert : list) {
            map.put(mobileAlert.getId(), mobileAlert);
        }
        return map;
    }

    private List<MobileAlert> convertMapToList(Map<String, MobileAlert> map) {
        Collection<MobileAlert> c = map.values();
        return new ArrayList<>(c);
    }

    /**
     * Keeps an alert unless the current time is after its expiry date, so one expiring exactly now
     * is kept.
     */
    List<MobileAlert> cleanupExpiredAlerts(List<MobileAlert> mobileAlerts) {
        Date currentDate = timeServer.currentDate();
        List<MobileAlert> cleanedUpAlerts = new ArrayList<>();

        for (MobileAlert mobileAlert : mobileAlerts) {
            if (!DateUtils.isTimeAfter(currentDate, mobileAlert.getExpiryDate())) {
                cleanedUpAlerts.add(mobileAlert);
            }
        }

        return cleanedUpAlerts;
    }

    /**
     * Counts alerts with no expiry or one after now, then subtracts one if any high-priority alert
     * exists, expired or not. Example: three unexpired alerts, one high priority, give 2. A null
     * or empty list, or a result of zero or less, leaves the count unchanged.
     */
    void calculateNewAlertsCountToDisplay(List<MobileAlert> newAlerts) {
        if (newAlerts != null && !newAlerts.isEmpty()) {
            int newAlertsCount = 0;
            Date currentDate = timeServer.currentDate();

            for (MobileAlert mobileAlert : newAlerts) {
                if (mobileAlert.getExpiryDate() == null || DateUtils.isTimeAfter(mobileAlert.getExpiryDate(), currentDate)) {
                    newAlertsCount++;
                }
            }

            MobileAlert highPriorityAlert = findHighPriorityMobileAlert(newAlerts);
            if (highPriorityAlert != null) {
                newAlertsCount--;
            }

            if (newAlertsCount > 0) {
                this.newAlertsCount.setValue(newAlertsCount);
            }
        }
    }

    /**
     * Returns "" when nothing is cached, otherwise ids in stored order with SEPARATOR only between
     * them, never trailing.
     */
    String createListOfCurrentNewsItemIds() {
        StringBuilder stringBuilder = new StringBuilder();

        List<MobileAlert> cachedAlerts = loadCachedAlerts();
        if (!cachedAlerts.isEmpty()) {
            Iterator<MobileAlert> iterator = cachedAlerts.iterator();
            MobileAlert mobileAlert;

            while (iterator.hasNext()) {
                mobileAlert = iterator.next();
                stringBuilder.append(mobileAlert.getId());
                if (iterator.hasNext()) {
                    stringBuilder.append(SEPARATOR);
                }
            }
            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * Orders newest published first by comparing alert2 against alert1. A null alert or null
     * publish date compares as equal to every other alert.
     */
    private static final class SortByPublishDateComparator implements Comparator<MobileAlert> {
        @Override
        public int compare(MobileAlert alert1, MobileAlert alert2) {
            if (alert1 != null && alert2 != null && alert1.getPublishedDate() != null && alert2.getPublishedDate() != null) {
                return alert2.getPublishedDate().compareTo(alert1.getPublishedDate());
            }
            return 0;
        }
    }
}
