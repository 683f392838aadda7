package ca.welvavik.giveblood.restService.dataconverter;

import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.service.rest.model.GetMembershipOrg;

import java.util.ArrayList;
import java.util.List;

/**
 * Convert a list of organizations of a member from the REST model to the app model.
 */
public class OrgMembershipInfoConverter {

    /**
     * Creates and returns a OrgMembershipInfo instance populated with information from the REST GetMembershipOrg
     *
     * @param wcsData
     * @return OrgMembershipInfo
     */
    public static OrgMembershipInfo convertToOrgMembershipInfo(GetMembershipOrg wcsData) {

        // Null input yields null; no partially filled object is ever returned.
        OrgMembershipInfo orgMemberInfo = null;

        if (wcsData != null) {
            orgMemberInfo = new OrgMembershipInfo();
            orgMemberInfo.setOrgName(wcsData.getName());
            orgMemberInfo.setOrgPartnerId(wcsData.getOrgPartnerId());
            orgMemberInfo.setPflId(wcsData.getPflId());
            orgMemberInfo.setShareWithChamp(wcsData.isShareWithChamp());
            orgMemberInfo.setNationalOrg(wcsData.isNationalOrg());
            orgMemberInfo.setNationalOrgPartnerId(wcsData.getNationalOrgPartnerId());
            // The REST getter is getMemberJoinedDate while the app setter is setMemberJoinDate;
            // both names are kept as they are.
            orgMemberInfo.setMemberJoinDate(wcsData.getMemberJoinedDate());
            orgMemberInfo.setOrgStatus(wcsData.getOrgStatus());
        }

        return orgMemberInfo;
    }


    /**
     * Always returns a new list, empty for null or empty input; null elements become null entries
     * at the same index.
     */
    public static List<OrgMembershipInfo> convertList(List<GetMembershipOrg> wcsDataList) {
        List<OrgMembershipInfo> orgList = new ArrayList<>();
        if (wcsDataList != null && !wcsDataList.isEmpty()) {
            for (GetMembershipOrg wcsData : wcsDataList) {
                orgList.add(convertToOrgMembershipInfo(wcsData));
            }
        }
        return orgList;
    }

}
