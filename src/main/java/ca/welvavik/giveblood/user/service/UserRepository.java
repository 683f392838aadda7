/*
 * Keeps the current user in memory: a donor plus a list of champion profiles, both loaded from the
 * two persistence services when the repository is built. Updates change the in-memory user first
 * and then queue an AsyncTask that writes to storage in the background. Clears raise a volatile
 * counter and wipe storage while holding the lock on the same persistence service that the save
 * tasks lock. A save queued before a clear therefore sees the changed counter and skips its write.
 * The team lookups scan every champion's PFL org list and compare ids without regard to case.
 */
package ca.welvavik.giveblood.user.service;

import android.os.AsyncTask;
import android.util.Log;

import ca.welvavik.giveblood.donor.service.persistence.DonorPersistenceService;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.model.UpdateChampionProfileRequest;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.model.Champion;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesPersistenceService;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserRepository {
    private final DonorPersistenceService donorPersistenceService;
    private final ChampionProfilesPersistenceService championProfilesPersistenceService;

    /**
     * Set in the constructor and replaced only by updateUser; most getters below dereference it
     * without a null check.
     */
    private User currentUser;

    // Counts donor clears; a background save queued before the latest clear is skipped.
    private volatile int donorClearCount;

    // The same for champion profiles.
    private volatile int championsClearCount;

    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    TimeServer timeServer;

    /**
     * Both stores are read synchronously on the calling thread, so building this object does disk
     * reads wherever injection first happens.
     */
    @Inject
    public UserRepository(DonorPersistenceService donorPersistenceService, ChampionProfilesPersistenceService championProfilesPersistenceService) {
        this.donorPersistenceService = donorPersistenceService;
        this.championProfilesPersistenceService = championProfilesPersistenceService;

        User user = new User();
        user.setDonor(donorPersistenceService.deserializeDonor());
        user.setChampions(championProfilesPersistenceService.deserializeChampionProfiles());

        this.currentUser = user;
    }

    /**
     * A user counts as populated when there is a donor or at least one champion profile.
     */
    public boolean isUserPopulated() {
        return currentUser != null && (isDonor() || isChampion());
    }

    public User getCurrentUser() {
        return currentUser;
    }

    public Donor getCurrentDonor() {
        return currentUser.getDonor();
    }

    public Champion getCurrentChampion() {
        if (isChampion()) {
            return getCurrentUser().getChampions().get(0); // return the 'first' Champion
        }
        return null;
    }

    public boolean isDonor() {
        return getCurrentDonor() != null;
    }

    public boolean isChampion() {
        // A null list and an empty list both mean the user is not a champion.
        return getCurrentUser().getChampions() != null && !getCurrentUser().getChampions().isEmpty();
    }

    public boolean isChampionOnly() {

        // True for a champion with no donor, and also for one whose donor has a blank crmId; such
        // a donor is treated as absent.
        return isChampion() && (getCurrentDonor() == null || StringUtils.isBlank(getCurrentDonor().getCrmId()));
    }

    /**
     * The break leaves only the inner loop, so the scan goes on through the remaining champions,
     * but matchFound is never reset, so the result stays true. The champions list and every org
     * list must be non-null, or iteration throws NullPointerException.
     */
    public boolean isUserChampionForTeam(String orgPartnerId) {
        boolean matchFound = false;
        if (StringUtils.isNotBlank(orgPartnerId)) {
            for (Champion cp : currentUser.getChampions()) {
                List<CorePFLOrgInfo> pflOrgInfoList = cp.getPflOrgInfoList();
                for (CorePFLOrgInfo orgInfo : pflOrgInfoList) {
                    if (orgPartnerId.equalsIgnoreCase(orgInfo.getOrgPartnerId())) {
                        matchFound = true;
                        break;
                    }
                }
            }
        }
        return matchFound;
    }

    /**
     * The same scan as isUserChampionForTeam, but it matches on pflId instead of orgPartnerId.
     */
    public boolean isUserChampionForTeamByPflId(String pflId) {
        boolean matchFound = false;
        if (StringUtils.isNotBlank(pflId)) {
            for (Champion cp : currentUser.getChampions()) {
                List<CorePFLOrgInfo> pflOrgInfoList = cp.getPflOrgInfoList();
                for (CorePFLOrgInfo orgInfo : pflOrgInfoList) {
                    if (pflId.equalsIgnoreCase(orgInfo.getPflId())) {
                        matchFound = true;
                        break;
                    }
                }
            }
        }
        return matchFound;
    }

    /**
     * Because break exits only the inner loop, the last matching champion in list order wins. For
     * example, if champions A and B both list the org, B is returned. The result is null for a
     * blank id or when nothing matches.
     */
    public Champion retrieveChampionForTeam(String orgPartnerId) {
        Champion champion = null;
        if (StringUtils.isNotBlank(orgPartnerId)) {
            for (Champion cp : currentUser.getChampions()) {
                List<CorePFLOrgInfo> pflOrgInfoList = cp.getPflOrgInfoList();
                for (CorePFLOrgInfo orgInfo : pflOrgInfoList) {
                    if (orgPartnerId.equalsIgnoreCase(orgInfo.getOrgPartnerId())) {
                        champion = cp;
                        break;
                    }
                }
            }
        }
        return champion;
    }

    /**
     * Replaces the user object, then passes its own donor and champions back through the two
     * update methods so that both background saves are queued.
     */
    void updateUser(User user) {
        this.currentUser = user;
        updateDonor(user.getDonor());
        updateChampions(user.getChampions());
    }

    public void updateDonor(Donor donor) {
        currentUser.setDonor(donor);
        // Records the clear count when the save is queued. For example, if it is 3 here and
        // clearDonor raises it to 4 before the task takes the lock, the task sees 3 != 4 and skips
        // writing.
        final int clearCount = donorClearCount;
        new SaveDonorAsyncTask(donorPersistenceService) {
            @Override
            protected boolean isStale() {
                return clearCount != donorClearCount;
            }
        }.execute(donor);
    }

    public void clearDonor() {
        currentUser.setDonor(null);
        // The increment and the wipe happen under the lock the save task holds. A save therefore
        // either finishes before the clear, and is wiped, or starts after it and finds itself
        // stale.
        synchronized (donorPersistenceService) {
            donorClearCount++;
            donorPersistenceService.clearDonor();
        }
    }

    void updateChampions(List<Champion> champions) {
        currentUser.setChampions(champions);
        // The same stale-save guard as updateDonor, using the champions counter.
        final int clearCount = championsClearCount;
        new SaveChampionProfilesAsyncTask(championProfilesPersistenceService) {
            @Override
            protected boolean isStale() {
                return clearCount != championsClearCount;
            }
        }.execute(champions);
    }

    void clearChampions() {
        // Uses an empty list rather than null, so isChampion reads false while the team scans can
        // still iterate it.
        currentUser.setChampions(new ArrayList<>());
        synchronized (championProfilesPersistenceService) {
            championsClearCount++;
            championProfilesPersistenceService.clearChampionProfiles();
        }
    }

    /**
     * Each clear takes its own lock, so the donor and champion clears are not atomic as a pair.
     */
    void clearUser() {
        clearDonor();
        clearChampions();
    }

    /**
     * Produces one entry for each org of each champion, so an org shared by two champions appears
     * twice; with no champions the list is empty.
     */
    public List<OrgMembershipInfo> generateChampionOrgMembershipEntries() {
        final List<OrgMembershipInfo> entries = new ArrayList<>();

        for (Champion cp : currentUser.getChampions()) {
            List<CorePFLOrgInfo> pflOrgInfoList = cp.getPflOrgInfoList();
            for (CorePFLOrgInfo orgInfo : pflOrgInfoList) {
                OrgMembershipInfo item = new OrgMembershipInfo();

                item.setOrgName(orgInfo.getName());
                item.setPflId(orgInfo.getPflId());
                item.setOrgPartnerId(orgInfo.getOrgPartnerId());
                item.setNationalOrg(orgInfo.isNationalOrg());
                item.setOrgStatus(orgInfo.getOrgStatus());
                entries.add(item);
            }
        }
        return entries;
    }

    /**
     * Changes only the in-memory first champion and queues no save task; it does nothing when
     * there is no champion.
     */
    public void onChampionProfileUpdate(UpdateChampionProfileRequest champProfileInfo) {
        Champion champion = getCurrentChampion();
        if (champion != null) {
            champion.setTitle(champProfileInfo.getTitle());
            champion.setPhone(champProfileInfo.getPhone());
            champion.setPhoneExtension(champProfileInfo.getPhoneExtension());
            champion.setMobilePhone(champProfileInfo.getMobilePhone());
            champion.setLanguage(champProfileInfo.getCorrespondenceLanguage());
        }
    }

    /**
     * Writes one donor on AsyncTask's background thread while holding the persistence service's
     * lock, and skips the write when isStale says it is out of date.
     */
    protected static class SaveDonorAsyncTask extends AsyncTask<Donor, Void, Void> {
        private DonorPersistenceService donorPersistenceService;

        public SaveDonorAsyncTask(DonorPersistenceService donorPersistenceService) {
            this.donorPersistenceService = donorPersistenceService;
        }

        /**
         * By default a save is never stale; the repository's anonymous subclass compares clear
         * counts instead.
         */
        protected boolean isStale() {
            return false;
        }

        @Override
        protected Void doInBackground(Donor... params) {
            try {
                // Only the first argument is written; calling execute with no donor throws
                // ArrayIndexOutOfBoundsException, which the catch below logs.
                final Donor donor = params[0];
                synchronized (donorPersistenceService) {
                    if (!isStale()) {
                        donorPersistenceService.serializeDonor(donor);
                    }
                }
            } catch (Exception e) {
                // Any failure is logged and swallowed here, so the code that queued the save is
                // never told about it.
                Log.e("UserRepository", "Exception Serializing donor: doInBackground: ", e);
            }
            return null;
        }
    }

    /**
     * Works like SaveDonorAsyncTask for the champion list, locking on the champion persistence
     * service.
     */
    protected static class SaveChampionProfilesAsyncTask extends AsyncTask<List<Champion>, Void, Void> {
        private ChampionProfilesPersistenceService championProfilesPersistenceService;

        public SaveChampionProfilesAsyncTask(ChampionProfilesPersistenceService championProfilesPersistenceService) {
            this.championProfilesPersistenceService = championProfilesPersistenceService;
        }

        protected boolean isStale() {
            return false;
        }

        @Override
        protected Void doInBackground(List<Champion>... params) {
            try {
                final List<Champion> championProfiles = params[0];
                synchronized (championProfilesPersistenceService) {
                    if (!isStale()) {
                        championProfilesPersistenceService.serializeChampionProfiles(championProfiles);
                    }
                }
            } catch (Exception e) {
                Log.e("UserRepository", "Exception Serializing Champion profiles: doInBackground: ", e);
            }
            return null;
        }
    }

}
