/*
 * Holds the current donor's stat lists and last-donation summary in memory, backed by
 * PreferenceManager, and tracks when stats were last refreshed. The constructor loads the four
 * per-type lists from preferences and backdates latestUpdateTime. updateAllStoredDonorStats splits
 * a combined list by key, swaps in the new in-memory lists and writes them back to preferences on
 * a background thread. doStatsNeedToBeRefreshed compares latestUpdateTime with the TimeServer
 * clock, and clearLastUpdateTime backdates the timestamp again so the next check measures against
 * an old time.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.model.LastDonationStats;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDateTime;

@Singleton
public class DonorStatsRepository {

    /**
     * Minutes passed to DateUtils.isTimeWithinMinutesRange by doStatsNeedToBeRefreshed; stats are
     * reloaded once latestUpdateTime falls outside this range of the current time.
     */
    public static final int RANGE_IN_MINUTES = 5;

    private PreferenceManager preferenceManager;
    private DonorRepository donorRepository;
    private TimeServer timeServer;

    /**
     * Starts empty and is replaced whole by updateLastDonationsStats; it is never written to
     * preferences, so it does not outlive this instance.
     */
    private LastDonationStats lastDonationStats;
    /**
     * The four per-type lists are loaded from preferences at construction and are later replaced,
     * not changed in place, by updateAllStoredDonorStats; the getters return these same list
     * objects.
     */
    private List<DonorStat> hemoglobinStatsList;
    private List<DonorStat> bleedTimeStatsList;
    private List<DonorStat> collectionVolumeStatsList;
    private List<DonorStat> ferritinStatsList;
    /**
     * Time of the last refresh; set to now when new stats arrive, and to two days ago at
     * construction or by clearLastUpdateTime.
     */
    private LocalDateTime latestUpdateTime;

    @Inject
    public DonorStatsRepository(PreferenceManager preferenceManager,
                                DonorRepository donorRepository,
                                TimeServer timeServer) {
        this.preferenceManager = preferenceManager;
        this.donorRepository = donorRepository;
        this.timeServer = timeServer;
        lastDonationStats = new LastDonationStats();
        // Each list is read for whichever donor DonorRepository reports as current at
        // construction; a later change of donor shows up in these fields only after
        // updateAllStoredDonorStats runs.
        hemoglobinStatsList = preferenceManager.getHemoglobinStats(donorRepository.getCurrentDonor());
        bleedTimeStatsList = preferenceManager.getBleedTimeStats(donorRepository.getCurrentDonor());
        collectionVolumeStatsList = preferenceManager.getCollectionVolumeStats(donorRepository.getCurrentDonor());
        ferritinStatsList = preferenceManager.getFerritinStats(donorRepository.getCurrentDonor());
        // Backdated by two days rather than left null, so doStatsNeedToBeRefreshed always has a
        // time to compare and finds it far outside RANGE_IN_MINUTES.
        latestUpdateTime = timeServer.currentLocalDateTime().minusDays(2);
    }

    public LocalDateTime getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setLatestUpdateTime(LocalDateTime latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public List<DonorStat> getHemoglobinStatsList() {
        return hemoglobinStatsList;
    }

    public List<DonorStat> getBleedTimeStatsList() {
        return bleedTimeStatsList;
    }

    public List<DonorStat> getCollectionVolumeStatsList() {
        return collectionVolumeStatsList;
    }

    public List<DonorStat> getFerritinStatsList() {
        return ferritinStatsList;
    }

    /**
     * Returns the in-memory summary only, which is an empty LastDonationStats until
     * updateLastDonationsStats has been called.
     */
    public LastDonationStats retrieveLastDonationStats() {
        return lastDonationStats;
    }


    /**
     * Reads the list for type straight from preferences for the current donor, not from the
     * in-memory fields. A type whose key matches none of the four cases gets the immutable empty
     * list from Collections.emptyList.
     */
    public List<DonorStat> retrieveStoredDonorStat(DonorStatType type) {
        Donor donor = donorRepository.getCurrentDonor();
        List<DonorStat> storedDonorStatList = Collections.emptyList();
        switch (type.getKey()) {
            case "hemoglobin.lvl":
                storedDonorStatList = preferenceManager.getHemoglobinStats(donor);
                break;
            case "bleed.time":
                storedDonorStatList = preferenceManager.getBleedTimeStats(donor);
                break;
            case "collection.volume":
                storedDonorStatList = preferenceManager.getCollectionVolumeStats(donor);
                break;
            case "ferritin":
                storedDonorStatList =  preferenceManager.getFerritinStats(donor);
                break;
        }
        return storedDonorStatList;
    }

    /**
     * Stamps latestUpdateTime on the calling thread before the work starts. A new thread then
     * splits donorStatList by key into four fresh lists, keeping input order and dropping entries
     * with any other key. It reassigns the fields and persists them for the donor that is current
     * when the thread runs, so this method returns before preferences hold the new values.
     */
    public void updateAllStoredDonorStats(List<DonorStat> donorStatList) {
        latestUpdateTime = timeServer.currentLocalDateTime();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Donor donor = donorRepository.getCurrentDonor();

                List<DonorStat> hemoglobinList = new ArrayList<>();
                List<DonorStat> collectionVolumeList = new ArrayList<>();
                List<DonorStat> bleedTimeList = new ArrayList<>();
                List<DonorStat> ferritinList = new ArrayList<>();
                for (DonorStat donorStat : donorStatList) {
                    switch (donorStat.getKey()) {
                        case "hemoglobin.lvl":
                            hemoglobinList.add(donorStat);
                            break;
                        case "bleed.time":
                            bleedTimeList.add(donorStat);
                            break;
                        case "collection.volume":
                            collectionVolumeList.add(donorStat);
                            break;
                        case "ferritin":
                            ferritinList.add(donorStat);
                            break;
                    }
                }
                // Replace the in-memory stats with the newly sorted lists
                hemoglobinStatsList = hemoglobinList;
                bleedTimeStatsList = bleedTimeList;
                collectionVolumeStatsList = collectionVolumeList;
                ferritinStatsList = ferritinList;

                // Also update the stored stats in local storage
                preferenceManager.setHemoglobinStats(hemoglobinStatsList, donor);
                preferenceManager.setBleedTimeStats(bleedTimeStatsList, donor);
                preferenceManager.setCollectionVolumeStats(collectionVolumeStatsList, donor);
                preferenceManager.setFerritinStats(ferritinStatsList, donor);
            }
        }).start();
    }

    /**
     * Keeps the reference it is given; no copy is made and nothing is persisted.
     */
    public void updateLastDonationsStats(LastDonationStats lastDonationStats) {
        this.lastDonationStats = lastDonationStats;
    }

    /**
     * Returns true when DateUtils finds latestUpdateTime outside RANGE_IN_MINUTES of now. For
     * example, an update stamped at 10:00 counts as stale at a 10:06 check.
     */
    public boolean doStatsNeedToBeRefreshed() {
        // Grab the current time
        LocalDateTime currentTime = timeServer.currentLocalDateTime();
        // Check if the last time the stats were updated is more than 5 minutes from now
        return !DateUtils.isTimeWithinMinutesRange(latestUpdateTime, currentTime, RANGE_IN_MINUTES);
    }

    /**
     * Sets the same two-days-back value the constructor uses, so the next DonorStatsService load
     * goes to the REST client instead of stored data.
     */
    public void clearLastUpdateTime() {
        latestUpdateTime = timeServer.currentLocalDateTime().minusDays(2);
    }
}
