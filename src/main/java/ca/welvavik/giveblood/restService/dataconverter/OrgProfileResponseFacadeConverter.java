/*
 * Builds a MyPFLOrganization from an org profile REST response. It copies the org data's plain
 * fields first, then maps each optional section into its app model class: group statistics,
 * address, contacts, org phone details, local manager and current pledges. A section that is null
 * is skipped and its field on the result is not set here. Partner types are the exception and
 * become an empty list when null. Contact join dates are parsed from yyyy-MM-dd strings with the
 * shared Joda formatter.
 */
package ca.welvavik.giveblood.restService.dataconverter;

import ca.welvavik.giveblood.pfl.model.AddressDetails;
import ca.welvavik.giveblood.pfl.model.LocalManager;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.model.OrgContactDetails;
import ca.welvavik.giveblood.pfl.model.OrgStatistics;
import ca.welvavik.giveblood.pfl.model.UserContact;
import ca.welvavik.giveblood.pfl.service.rest.model.Address;
import ca.welvavik.giveblood.pfl.service.rest.model.Contact;
import ca.welvavik.giveblood.pfl.service.rest.model.CurrentPledges;
import ca.welvavik.giveblood.pfl.service.rest.model.EmployeeResp;
import ca.welvavik.giveblood.pfl.service.rest.model.GetOrgProfileOrgData;
import ca.welvavik.giveblood.pfl.service.rest.model.GetOrgProfileResponseFacade;
import ca.welvavik.giveblood.pfl.service.rest.model.GroupStatistics;
import ca.welvavik.giveblood.pfl.service.rest.model.OrgCommData;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Converts a {@link GetOrgProfileResponseFacade} instance to a {@link MyPFLOrganization} instance.
 */
public class OrgProfileResponseFacadeConverter {

    /**
     * * Format yyyy-MM-dd
     */
    private static DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

    /**
     * Creates a {@link MyPFLOrganization} instance based on data obtained from the REST  {@link GetOrgProfileResponseFacade}.
     */
    public static MyPFLOrganization convert(GetOrgProfileResponseFacade responseFacade) {

        MyPFLOrganization org = new MyPFLOrganization();

        // Neither responseFacade nor its org data is null-checked, so a null response fails on
        // this call and null org data fails on the first getter below.
        GetOrgProfileOrgData orgData = responseFacade.getOrgData();

        org.setOrgName(orgData.getName());
        org.setPflId(orgData.getPflId());
        org.setOrgPartnerId(orgData.getOrgPartnerId());
        org.setIndustryCode(orgData.getIndustryCode());
        org.setNationalOrg(orgData.isNationalOrg());
        org.setNationalOrgPartnerId(orgData.getNationalOrgPartnerId());
        org.setPflOrgSince(orgData.getOrgRegisteredDate());
        org.setHideAddressForTeamChamp(orgData.getHideAddressTeamChamp());
        org.setLogoLastUpdateDate(orgData.getLogoLastUpdateDate());


        // Groups statistics
        GroupStatistics groupStats = responseFacade.getGroupStatistics();
        // Statistics come from the response itself, not from the org data, and are attached only
        // when the response carries them.
        if (groupStats != null) {
            OrgStatistics orgStats = new OrgStatistics();
            orgStats.setBpId(groupStats.getBpId());
            orgStats.setOrganizationName(groupStats.getOrganizationName());
            orgStats.setPledgeYear(groupStats.getPledgeYear());
            orgStats.setTotalDonations(groupStats.getTotalDonation());
            orgStats.setTotalMembers(groupStats.getTotalMembers());
            orgStats.setTotalPledge(groupStats.getTotalPledge());
            orgStats.setPartnerId(groupStats.getPartnerId());
            org.setOrgStatistics(orgStats);
        }

        // Partner types
        List<String> partnerTypes = orgData.getPartnerTypes();
        // A null partner type list is swapped for an empty list so readers of the result need not
        // check for null; a non-null list is passed to the setter as returned.
        if (partnerTypes == null) {
            org.setPartnerTypes(Collections.<String>emptyList());
        } else {
            org.setPartnerTypes(partnerTypes);
        }

        // Address
        Address address = orgData.getAddress();
        if( address != null ) {
            AddressDetails addressDetails = new AddressDetails();
            addressDetails.setAddress(address.getAddress());
            addressDetails.setAddress2(address.getAddress2());
            addressDetails.setCity(address.getCity());
            addressDetails.setPostalCode(address.getPostalCode());
            addressDetails.setProvince(address.getProvince());
            org.setAddressDetails(addressDetails);
        }

        // Contact List
        List<Contact> contactList = orgData.getContactList();
        // A null contact list leaves the contacts unset, while an empty one yields an empty
        // UserContact list; each element is dereferenced, so a null entry inside the list throws.
        if( contactList != null ) {
            List<UserContact> userContactList = new ArrayList<>();
            for( Contact contact : contactList ) {
                UserContact userContact = new UserContact();
                userContact.setContactPartnerId(contact.getContactPartnerId());
                userContact.setEmail(contact.getEmail());
                // Null or blank join dates are skipped and leave joinedDate unset. Any other value
                // must be a four-digit year, two-digit month and two-digit day joined by hyphens,
                // or Joda throws IllegalArgumentException out of convert.
                if (StringUtils.isNotBlank(contact.getJoinedDate())) {
                    userContact.setJoinedDate(LocalDate.parse(contact.getJoinedDate(), dateFormatter));
                }
                userContact.setLanguage(contact.getLanguage());
                userContact.setMobilePhone(contact.getMobilePhone());
                userContact.setName(contact.getName());
                userContact.setPhone(contact.getPhone());
                userContact.setPhoneExt(contact.getPhoneExt());
                userContact.setPrimaryContact(contact.isPrimaryContact());

                userContactList.add(userContact);
            }
            org.setContactList(userContactList);
        }

        // Org contact details
        OrgCommData commData = orgData.getOrgCommData();
        // Only the three phone fields of the comm data are copied into the org contact details.
        if (commData != null) {
            OrgContactDetails details = new OrgContactDetails();
            details.setMobilePhone(commData.getMobilePhone());
            details.setPhone(commData.getPhone());
            details.setPhoneExt(commData.getPhoneExt());
            org.setOrgContactDetails(details);
        }

        // Local Manager
        EmployeeResp localManager = orgData.getEmployeeResponsible();
        // The responsible employee maps to the local manager with just email and name.
        if( localManager != null ) {
            LocalManager manager = new LocalManager();
            manager.setEmail(localManager.getEmail());
            manager.setName(localManager.getName());
            org.setLocalManager(manager);
        }

        // Current Pledges
        CurrentPledges currentPledges = orgData.getCurrentPledges();
        if( currentPledges != null ) {
            // Writes into the object returned by getTeamPledges instead of setting a new one, so
            // this needs MyPFLOrganization to return a non-null team pledges object; only three
            // pledge fields are copied.
            org.getTeamPledges().setDonationsPledged(currentPledges.getDonationsPledged());
            org.getTeamPledges().setNewMemberGoal(currentPledges.getNewMemberGoal());
            org.getTeamPledges().setStemCellsPledged(currentPledges.getStemCellsPledged());
        }

        return org;
    }

}
