package ca.welvavik.giveblood.restService.dataconverter;

import ca.welvavik.giveblood.pfl.model.OrgMember;
import ca.welvavik.giveblood.pfl.service.rest.model.MemberInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Convert a list of members (org members) from the REST model to the app model.
 */
public class OrgMemberBasicDonorInfoConverter {

    /**
     * Creates and returns an OrgMember instance populated with information from the REST member
     *
     * @param wcsData
     * @return OrgMember
     */
    public static OrgMember convertToOrgMemberBasicDonorInfo(MemberInfo wcsData) {

        // Remains null when the input is null, so callers must check the result.
        OrgMember donorInfo = null;

        if (wcsData != null) {
            donorInfo = new OrgMember();
            donorInfo.setActive(wcsData.isActive());
            donorInfo.setDonorPartnerId(wcsData.getDonorPartnerId());
            donorInfo.setEmail(wcsData.getEmail());
            donorInfo.setFirstName(wcsData.getFirstName());
            donorInfo.setHasFutureAppointment(wcsData.hasFutureAppointment());
            donorInfo.setLastName(wcsData.getLastName());
        }

        return donorInfo;
    }


    /**
     * Always returns a new list, empty for null or empty input. A null element is not skipped: it
     * becomes a null entry, so indexes match the input.
     */
    public static List<OrgMember> convertList(List<MemberInfo> wcsDataList) {
        List<OrgMember> memberList = new ArrayList<>();
        if (wcsDataList != null && !wcsDataList.isEmpty()) {
            for (MemberInfo wcsData : wcsDataList) {
                memberList.add(convertToOrgMemberBasicDonorInfo(wcsData));
            }
        }
        return memberList;
    }


}
