/*
 * Decides whether donor stats come from the network or from DonorStatsRepository, and builds the
 * summary of the latest donation. loadDonorStats and loadLastDonorStats first ask the repository
 * whether its refresh window has passed. If it has, they hand a REST callback to
 * DonorStatsRestClient; otherwise they answer the UI callback at once with stored data.
 * generateLastDonationStats reduces a date-ordered list to one LastDonationStats, the two
 * retrieval-success methods push fresh results into the repository, and the range helpers turn
 * global configuration into safe bounds.
 */
package ca.welvavik.giveblood.donorstats.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donorstats.DonorStatRange;
import ca.welvavik.giveblood.donorstats.DonorStatType;
import ca.welvavik.giveblood.donorstats.DonorStatsRepository;
import ca.welvavik.giveblood.donorstats.service.v2.DonorStatsRestClient;
import ca.welvavik.giveblood.donorstats.service.v2.LoadDonorStatsCallback;
import ca.welvavik.giveblood.donorstats.service.v2.LoadLastDonationStatsCallback;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.model.LastDonationStats;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class DonorStatsService {

    private AnalyticsTracker analyticsTracker;
    private ServerErrorFactory serverErrorFactory;
    private GlobalConfigRepository globalConfigRepository;
    private DonorStatsRestClient restClient;
    private DonorStatsRepository donorStatsRepository;

    @Inject
    public DonorStatsService(AnalyticsTracker analyticsTracker,
                             ServerErrorFactory serverErrorFactory,
                             GlobalConfigRepository globalConfigRepository,
                             DonorStatsRestClient restClient,
                             DonorStatsRepository donorStatsRepository) {
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
        this.globalConfigRepository = globalConfigRepository;
        this.restClient = restClient;
        this.donorStatsRepository = donorStatsRepository;
    }

    /**
     * Unlike loadLastDonorStats there is no hard-refresh flag, so within the repository's
     * freshness window the stored list for type is delivered at once, even when it is empty.
     */
    public void loadDonorStats(DonorStatType type, UICallback<List<DonorStat>> callback) {
        if (donorStatsRepository.doStatsNeedToBeRefreshed()) {
            LoadDonorStatsCallback restCallback = new LoadDonorStatsCallback(callback,
                    serverErrorFactory, analyticsTracker);
            restClient.loadDonorStat(type, restCallback);
        } else {
            List<DonorStat> storedDonorStatList = donorStatsRepository.retrieveStoredDonorStat(type);
            callback.onSuccess(storedDonorStatList);
        }
    }

    /**
     * Returns null for any type other than HEMOGLOBIN and FERRITIN, so callers must check.
     * Hemoglobin bounds depend on isFemale and come from GlobalConfigRepository getters; ferritin
     * uses the fixed defaults whatever isFemale is, the same as rangeForFerritinStat.
     */
    public DonorStatRange rangeForStat(DonorStatType type, boolean isFemale) {
        DonorStatRange range = null;

        if (type == DonorStatType.HEMOGLOBIN) {
            if (isFemale) {
                range = new DonorStatRange(globalConfigRepository.getHemoglobinMinSafeFemale(), globalConfigRepository.getHemoglobinMaxSafeFemale());
            } else {
                range = new DonorStatRange(globalConfigRepository.getHemoglobinMinSafeMale(), globalConfigRepository.getHemoglobinMaxSafeMale());
            }
        } else if (type == DonorStatType.FERRITIN) {
            range = new DonorStatRange(GlobalConfigRepository.DEFAULT_FERRITIN_MIN, GlobalConfigRepository.DEFAULT_FERRITIN_MAX);
        }

        return range;
    }

    public DonorStatRange rangeForFerritinStat() {
        return new DonorStatRange(GlobalConfigRepository.DEFAULT_FERRITIN_MIN, GlobalConfigRepository.DEFAULT_FERRITIN_MAX);
    }

    public DonorStatRange rangeForHemoglobinStat(boolean isFemale) {
        if (isFemale) {
            return new DonorStatRange(globalConfigRepository.getHemoglobinMinSafeFemale(), globalConfigRepository.getHemoglobinMaxSafeFemale());
        } else {
            return new DonorStatRange(globalConfigRepository.getHemoglobinMinSafeMale(), globalConfigRepository.getHemoglobinMaxSafeMale());
        }
    }

    /**
     * With hardRefresh true the freshness check is skipped and the REST client is always called;
     * its callback gets this service along with the UI callback. On the stored path the
     * repository's summary is returned unchanged, which is an empty LastDonationStats if none was
     * ever saved.
     */
    public void loadLastDonorStats(UICallback<LastDonationStats> uiCallback, boolean hardRefresh) {
        if (hardRefresh || donorStatsRepository.doStatsNeedToBeRefreshed()) {
            // Retrieve the stats associated with the last donation
            LoadLastDonationStatsCallback restCallback = new LoadLastDonationStatsCallback(uiCallback,
                    serverErrorFactory, analyticsTracker, this);
            restClient.loadDonorStatsForAllTypes(restCallback);
        } else {
            LastDonationStats lastDonationStats = donorStatsRepository.retrieveLastDonationStats();
            uiCallback.onSuccess(lastDonationStats);
        }
    }

    // Build the stats associated with the last donation
    public LastDonationStats generateLastDonationStats(List<DonorStat> donorStatList) {
        // Only the tail of donorStatList is used. Walking backward, each call overwrites any
        // earlier value for the same key, so if two hemoglobin entries share the latest date, the
        // one nearer the front wins. Example: five entries all dated D2 apply indexes 4, 3, 2 and
        // 1, and index 0 is never read. An empty list yields a LastDonationStats with nothing set.
        LastDonationStats lastDonationStats = new LastDonationStats();
        if (!donorStatList.isEmpty()) {
            // The list is expected in ascending date order, so the last entry is the latest.
            // Walk back over at most four entries that share the latest attendance date.
            int i = donorStatList.size() - 1;
            DonorStat lastDonorStat = donorStatList.get(i);
            DonorStat currentDonorStat = lastDonorStat;
            LocalDate attendanceDate = lastDonorStat.getAttendanceDate();

            updateLastDonationStatsValues(lastDonationStats, currentDonorStat);
            // Each i != 0 guard stops the walk at the front of the list, so lists of one to three
            // entries never index below 0.
            if (i != 0) {
                i--;
                currentDonorStat = donorStatList.get(i);
                // The walk ends at the first entry whose date differs; entries further back are
                // never examined, even ones that share the latest date.
                if (attendanceDate.isEqual(currentDonorStat.getAttendanceDate())) {
                    updateLastDonationStatsValues(lastDonationStats, currentDonorStat);
                    if (i != 0) {
                        i--;
                        currentDonorStat = donorStatList.get(i);
                        if (attendanceDate.isEqual(currentDonorStat.getAttendanceDate())) {
                            updateLastDonationStatsValues(lastDonationStats, currentDonorStat);
                            if (i != 0) {
                                i--;
                                currentDonorStat = donorStatList.get(i);
                                if (attendanceDate.isEqual(currentDonorStat.getAttendanceDate())) {
                                    updateLastDonationStatsValues(lastDonationStats, currentDonorStat);
                                }
                            }
                        }
                    }
                }
            }

            // Both the date and the collection type come from the very last entry, whatever the
            // walk found.
            lastDonationStats.setAttendanceDate(attendanceDate);

            // A collection type is copied only if StringUtils.isNotBlank accepts it; otherwise the
            // field keeps its default.
            if (StringUtils.isNotBlank(lastDonorStat.getCollectionType())) {
                lastDonationStats.setCollectionType(lastDonorStat.getCollectionType());
            }
        }
        return lastDonationStats;
    }

    /**
     * Maps a stat's key to the matching setter; any other key is ignored, and that summary field
     * keeps its value.
     */
    private void updateLastDonationStatsValues(LastDonationStats lastDonationStats,
                                               DonorStat donorStat) {
        switch (donorStat.getKey()) {
            case "hemoglobin.lvl":
                lastDonationStats.setHemoglobinValue(donorStat.getStatValue());
                break;
            case "bleed.time":
                lastDonationStats.setBleedTimeValue(donorStat.getStatValue());
                break;
            case "ferritin":
                lastDonationStats.setFerritinValue(donorStat.getStatValue());
                break;
            case "collection.volume":
                lastDonationStats.setCollectionVolumeValue(donorStat.getStatValue());
                break;
        }
    }

    /**
     * The repository also resets its refresh timestamp here; persisting the lists continues on a
     * background thread after this returns.
     */
    public void onDonorStatsRetrievalSuccess(List<DonorStat> donorStatList) {
        // Update the repository with all new info
        donorStatsRepository.updateAllStoredDonorStats(donorStatList);
    }

    /**
     * Replaces the repository's in-memory summary without persisting it, so the stored path of
     * loadLastDonorStats can return it only while that repository instance lives.
     */
    public void onLastDonationStatsRetrievalSuccess(LastDonationStats lastDonationStats) {
        // Update the repository with all new stats
        donorStatsRepository.updateLastDonationsStats(lastDonationStats);
    }

}
