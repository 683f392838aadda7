package ca.welvavik.giveblood.pfl.service;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.model.Industry;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

/**
 * Provides a wrapper around a cache for PFL organization information data.
 */
@Singleton
public class PFLOrganizationRepository {

    @Inject
    Session session;

    /**
     * The session is injected into this field only after the constructor returns, so the
     * constructor and anything it calls must not use it.
     */
    private MyPFLOrganizationService myPFLOrganizationService;
    private PreferenceManager preferenceManager;
    private UserRepository userRepository;

    // My PFL Team
    private List<OrgMembershipInfo> myPFLOrganizationMemberships;

    private Map<String,MyPFLOrganization> organizationDetailsMap;

    // Keeps track of which organization is active
    private MyPFLOrganization activePFLOrgDetails;

    private Map<String, Industry> orgIndustryDetailsMap = new HashMap<>();

    @Inject
    public PFLOrganizationRepository(MyPFLOrganizationService myPFLOrganizationService,
                                     PreferenceManager preferenceManager,
                                     UserRepository userRepository) {
        this.myPFLOrganizationService = myPFLOrganizationService;
        this.preferenceManager = preferenceManager;
        this.userRepository = userRepository;

        // When repository is instantiated, populate cache reference from preferences
        myPFLOrganizationMemberships = getMyPFLOrganizationMembershipsFromCache();
        // The memberships are loaded first because retrieveOrganizationToDisplay reads them. The
        // profile map must also be set before the lookup below.
        organizationDetailsMap = preferenceManager.getMyPFLOrganizationProfiles();
        // This call also writes the chosen membership back to preferences as the last one viewed.
        OrgMembershipInfo orgToDisplay = retrieveOrganizationToDisplay();
        if(orgToDisplay != null) {
            activePFLOrgDetails = organizationDetailsMap.get(orgToDisplay.getOrgPartnerId());
        }
    }

    /**
     * When the field is set, this returns the live cached list, so callers that add to or remove
     * from it change the cache directly. When the field is null, each call gets a fresh list that
     * is not stored, so changes to it only reach preferences.
     */
    public List<OrgMembershipInfo> getMyPFLOrganizationMemberships() {
        List<OrgMembershipInfo> existingList = myPFLOrganizationMemberships;
        return (existingList == null) ? new ArrayList<OrgMembershipInfo>() : existingList;
    }

    public MyPFLOrganization getActivePFLOrgDetails() {
        return activePFLOrgDetails;
    }

    /**
     * The argument must not be null, because its partner id is read. The whole profile map is
     * persisted again on every call.
     */
    public void setActivePFLOrgDetails(MyPFLOrganization activePFLOrgDetails) {
        this.activePFLOrgDetails = activePFLOrgDetails;

        //Update cache items.
        organizationDetailsMap.put(activePFLOrgDetails.getOrgPartnerId(), activePFLOrgDetails);

        preferenceManager.setMyPFLOrganizationProfiles(organizationDetailsMap);
    }

    /**
     * Loads the organization memberships through the organization service.
     * @param callback The callback to notify when it is done loading.
     */
    public void loadMyPFLOrganizationMemberships(final UICallback<List<OrgMembershipInfo>> callback) {
        myPFLOrganizationService.retrieveDonorOrganizationMemberships(callback, this);
    }

    /**
     * This loads the pfl organizations in the background, without a callback
     */
    public void loadMyPFLOrganizationMembershipsInBackground() {
        loadMyPFLOrganizationMemberships(null);
    }

    public void onMyPFLOrganizationMembershipsLoadedFromServer(List<OrgMembershipInfo> teamMembershipInfoList){
        // Updates reference to current list and save values to cache
        myPFLOrganizationMemberships = teamMembershipInfoList;
        preferenceManager.setMyPFLOrganizationMemberships(teamMembershipInfoList, userRepository.getCurrentDonor());
    }

    /**
     * Whichever organization is updated here also becomes the active one, even if another was
     * active before. An unknown partner id is ignored.
     */
    public void onTeamDonationPledgeUpdate(String orgPartnerId, int donationsPledged) {
        MyPFLOrganization myTeamOrgToUpdate = organizationDetailsMap.get(orgPartnerId);

        if(myTeamOrgToUpdate != null) {
            // Update org details with new value and save those changes
            myTeamOrgToUpdate.getTeamPledges().setDonationsPledged(donationsPledged);
            setActivePFLOrgDetails(myTeamOrgToUpdate);
        }
    }

    /**
     * Matching ignores case. Only donor memberships count, so entries that exist only for the
     * champion role give false. A blank id or an empty list also gives false.
     */
    public boolean isDonorMemberOfOrganization(String donorOrgPartnerId) {
        List<OrgMembershipInfo> membershipList = myPFLOrganizationMemberships;
        if(membershipList != null && !membershipList.isEmpty() && !StringUtils.isBlank(donorOrgPartnerId)) {
            for (OrgMembershipInfo membershipInfo : getMyPFLOrganizationMemberships()) {
                if (donorOrgPartnerId.equalsIgnoreCase(membershipInfo.getOrgPartnerId()) && membershipInfo.isADonorMembership()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This matches on the national partner id rather than the membership's own id. The other rules
     * are the same as isDonorMemberOfOrganization.
     */
    public boolean isDonorMemberOfLocalTeamOfNationalOrganisation(String nationalOrgPartnerId) {
        List<OrgMembershipInfo> membershipList = myPFLOrganizationMemberships;
        if (membershipList != null && !membershipList.isEmpty() && !StringUtils.isBlank(nationalOrgPartnerId)) {
            for (OrgMembershipInfo membershipInfo : getMyPFLOrganizationMemberships()) {
                if (nationalOrgPartnerId.equalsIgnoreCase(membershipInfo.getNationalOrgPartnerId()) && membershipInfo.isADonorMembership()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * The saved last-viewed entry is used only if it is still in the list. For example, with [A,
     * B], a last-viewed B gives B and a last-viewed C gives A. A single-entry list always shows
     * that entry.
     */
    public OrgMembershipInfo retrieveOrganizationToDisplay() {
        OrgMembershipInfo orgToDisplay = null;
        OrgMembershipInfo lastOrgViewed = preferenceManager.getLastPFLOrgViewed();
        List<OrgMembershipInfo> myPflOrgs = getMyPFLOrganizationMemberships();

        if(myPflOrgs.isEmpty()){
            // no orgs to show
            return null;
        }

        // Display last org viewed if it is still a valid org to show, otherwise show the first entry of the list.
        if(myPflOrgs.size() != 1 && lastOrgViewed != null) {
            for(OrgMembershipInfo orgCheck : myPflOrgs) {
                if(orgCheck.getOrgPartnerId().equalsIgnoreCase(lastOrgViewed.getOrgPartnerId())) {
                    orgToDisplay = orgCheck;
                    break;
                }
            }
            if(orgToDisplay == null) {
                orgToDisplay = myPflOrgs.get(0);
            }
        } else {
            orgToDisplay = myPflOrgs.get(0);
        }

        // Update partner id for last displayed group
        preferenceManager.setLastPFLOrgViewed(orgToDisplay);

        return orgToDisplay;
    }

    /**
     * The list is re-sorted using OrgMembershipInfo's natural order. The new team is saved as last
     * viewed so that retrieveOrganizationToDisplay picks it next.
     */
    public void addOrganizationMembershipToList(OrgMembershipInfo teamInfo){
        List<OrgMembershipInfo> myTeamList = getMyPFLOrganizationMemberships();
        myTeamList.add(teamInfo);
        Collections.sort(myTeamList); // sort the new list
        preferenceManager.setMyPFLOrganizationMemberships(myTeamList, userRepository.getCurrentDonor());
        preferenceManager.setLastPFLOrgViewed(teamInfo); // new team to view!
    }

    /**
     * Only the first entry with a matching partner id (ignoring case) is updated. The local cache
     * is persisted before the server call is made.
     */
    public void updateInfoSharingSetting(OrgMembershipInfo orgMembershipInfo) {
        List<OrgMembershipInfo> myTeamList = getMyPFLOrganizationMemberships();

        // update the group info with the new sharing setting
        String selectedEntryOrgPartnerId = orgMembershipInfo.getOrgPartnerId();
        for(OrgMembershipInfo tmpInfo : myTeamList) {
            if(selectedEntryOrgPartnerId.equalsIgnoreCase(tmpInfo.getOrgPartnerId())) {
                tmpInfo.setShareWithChamp(orgMembershipInfo.isShareWithChamp());
                break;
            }
        }
        preferenceManager.setMyPFLOrganizationMemberships(myTeamList, userRepository.getCurrentDonor());
        preferenceManager.setLastPFLOrgViewed(orgMembershipInfo);
        myPFLOrganizationService.updateGroupMembership(orgMembershipInfo);
    }

    public void deleteOrganizationMembershipInTheBackground(OrgMembershipInfo orgMembershipInfo) {
        deleteOrganizationMembership(orgMembershipInfo, null);
    }

    /**
     * The entry is removed locally before the server delete. A champion gets back a champion-only
     * entry that keeps the name, ids, status and national flag so the team stays visible. That
     * path persists through addOrganizationMembershipToList, which also makes the new entry the
     * last one viewed.
     */
    public void deleteOrganizationMembership(final OrgMembershipInfo orgMembershipInfo, UICallback<Boolean> uiCallback) {
        removeOrgMembershipFromList(orgMembershipInfo);

        // is this user a champion for this team?

        if (userRepository.isUserChampionForTeam(orgMembershipInfo.getOrgPartnerId())) {
            // create an organization membership entry for the champion role so they can see their team
            OrgMembershipInfo championMembership = new OrgMembershipInfo();
            championMembership.setOrgName(orgMembershipInfo.getOrgName());
            championMembership.setPflId(orgMembershipInfo.getPflId());
            championMembership.setOrgPartnerId(orgMembershipInfo.getOrgPartnerId());
            championMembership.setOrgStatus(orgMembershipInfo.getOrgStatus());
            championMembership.setNationalOrg(orgMembershipInfo.isNationalOrg());
            addOrganizationMembershipToList(championMembership);
        } else {
            preferenceManager.setMyPFLOrganizationMemberships(getMyPFLOrganizationMemberships(), userRepository.getCurrentDonor());
        }

        // The server delete uses the pfl id of the removed entry, not of any champion entry added
        // above.
        myPFLOrganizationService.deleteOrganizationMembership(orgMembershipInfo.getPflId(), uiCallback);
    }

    /**
     * The match is found by index first and then removed, so the list is not changed while it is
     * being iterated. Only the first match is removed, and no match leaves the list as it was.
     */
    private void removeOrgMembershipFromList(OrgMembershipInfo orgMembershipInfo) {
        List<OrgMembershipInfo> membershipList = getMyPFLOrganizationMemberships();
        int index = -1;
        String teamToDelete = orgMembershipInfo.getOrgPartnerId();
        for(int i=0; i<membershipList.size();i++) {
            if(teamToDelete.equalsIgnoreCase(membershipList.get(i).getOrgPartnerId())) {
                index = i;
                break;
            }
        }
        if(index != -1) {
            membershipList.remove(index);
        }
    }

    /**
     * Lookup organization by partner id and return its information
     */
    public OrgMembershipInfo retrieveOrgMembershipDetails(String orgPartnerId) {
        if (StringUtils.isBlank(orgPartnerId)){
            return null;
        }
        List<OrgMembershipInfo> myTeamList = getMyPFLOrganizationMemberships();
        for(OrgMembershipInfo tmpInfo : myTeamList) {
            if(orgPartnerId.equalsIgnoreCase(tmpInfo.getOrgPartnerId())) {
                return tmpInfo;
            }
        }
        return null;
    }


    /**
     * Search memberships for one that matches the provided pfl id
     */
    public OrgMembershipInfo findOrgMembershipByPflId(String pflId) {
        if (StringUtils.isBlank(pflId)) {
            return null;
        }
        List<OrgMembershipInfo> orgMembershipList = getMyPFLOrganizationMemberships();
        for (OrgMembershipInfo tmpInfo : orgMembershipList) {
            if (pflId.equalsIgnoreCase(tmpInfo.getPflId())) {
                return tmpInfo;
            }
        }
        return null;
    }

    /**
     * Loads a local version of the organization profile, or null if not found
     */
    public MyPFLOrganization getCachedOrganizationProfile(String orgPartnerId) {
        if(organizationDetailsMap == null) {
            organizationDetailsMap = new HashMap<>();
        }
        return organizationDetailsMap.get(orgPartnerId);
    }

    // ************************************************************************************************************
    //
    // This is for organization industry cached data
    //
    // ************************************************************************************************************
    public void onOrgIndustryListLoadedFromServer(List<Industry> industryList, String language){
        // check that language is not blank - if so - don't cache values
        if(StringUtils.isBlank(language)) {
            return;
        }
        for(Industry industry : industryList) {
            // need naming convention for the cache key: {language}{industryCode}
            String cacheIndex = language.toLowerCase() + industry.getCode();
            orgIndustryDetailsMap.put(cacheIndex, industry);

        }
        // The whole accumulated map is persisted, and the refresh date uses the session that was
        // injected after construction.
        preferenceManager.setPFLOrganizationIndustryList(orgIndustryDetailsMap);
        session.setLastOrgIndustryRefresh(LocalDate.now());
    }

    public Map<String, Industry> getOrgIndustryDetailsMap() {
        return orgIndustryDetailsMap;
    }

    public Industry loadOrgIndustryDetailsForCode(String code) {
        String currentLanguage = LanguageUtils.getAppSupportedLanguage(GiveBlood.getContext());
        // The language is not lower-cased here, so a lookup only hits when the app language value
        // is already in lower case. An unknown code returns null.
        String cacheIndex = currentLanguage + code;
        Industry industryToCheck = orgIndustryDetailsMap.get(cacheIndex);
        return industryToCheck;
    }

    // ************************************************************************************************************
    //
    // This is used to clear any cached organization data
    //
    // ************************************************************************************************************
    public void clearAllPflOrganizationData() {
        myPFLOrganizationMemberships = new ArrayList<>();
        activePFLOrgDetails = null;
        organizationDetailsMap = new HashMap<>();
    }

    // ************************************************************************************************************
    //
    // This is used to pull the organization memberships from shared preferences
    // cache and merge the champion entries into the donor entries, if they exist.
    //
    // ************************************************************************************************************
    private List<OrgMembershipInfo> getMyPFLOrganizationMembershipsFromCache() {

        List<OrgMembershipInfo> membershipList = null;

        //first, pull the list of donor memberships from the shared preferences
        if(!userRepository.isChampionOnly()) {
            membershipList = preferenceManager.getMyPFLOrganizationMemberships(userRepository.getCurrentDonor());
        }

        if(membershipList == null){
            membershipList = new ArrayList<>();
        }

        // if local user is also a champion, pull that list and merge it into the donor list
        if(userRepository.isChampion()) {
            List<OrgMembershipInfo> championList = userRepository.generateChampionOrgMembershipEntries();
            membershipList = myPFLOrganizationService.mergeDonorAndChampionMemberships(membershipList, championList);
            // The merged list is sorted again so it keeps the same order as lists built by
            // addOrganizationMembershipToList.
            Collections.sort(membershipList);
        }

        return membershipList;

    }

}
