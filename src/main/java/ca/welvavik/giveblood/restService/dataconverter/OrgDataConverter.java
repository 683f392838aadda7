/*
 * Copies REST organization records into app-side CorePFLOrgInfo objects, one at a time or across a
 * list. convertList calls convertToCorePFLOrgInfo on each element with the same minimalFields
 * flag, so every result in a list carries the same set of fields. With minimalFields set, only
 * name and partner id are copied; otherwise city, PFL id, province, partner types, status and the
 * national flag are copied as well.
 */
package ca.welvavik.giveblood.restService.dataconverter;

import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.pfl.service.rest.model.OrgData;

import java.util.ArrayList;
import java.util.List;

public class OrgDataConverter {

    /**
     * Create and return an instance of CorePFLOrgInfo from OrgData object.
     * If minimal fields is set to true, then return only these fields: OrgPartnerId, Name.
     *
     * @param orgData
     */
    public static CorePFLOrgInfo convertToCorePFLOrgInfo(OrgData orgData, boolean minimalFields) {
        // Stays null when orgData is null, and convertList adds that null to its output list as
        // is.
        CorePFLOrgInfo corePFLOrgInfo = null;

        if (orgData != null) {
            corePFLOrgInfo = new CorePFLOrgInfo();

            if (minimalFields) {
                corePFLOrgInfo.setName(orgData.getName());
                corePFLOrgInfo.setOrgPartnerId(orgData.getOrgPartnerId());
            } else {
                corePFLOrgInfo.setCity(orgData.getCity());
                corePFLOrgInfo.setName(orgData.getName());
                corePFLOrgInfo.setOrgPartnerId(orgData.getOrgPartnerId());
                corePFLOrgInfo.setPflId(orgData.getPflId());
                corePFLOrgInfo.setProvince(orgData.getProvince());

                // Builds a fresh list so the result never holds a null partner type list, even
                // when the source has none; a null source gives an empty list.
                List<String> partnerTypes = new ArrayList<>();
                if (orgData.getPartnerTypes() != null) {
                    partnerTypes.addAll(orgData.getPartnerTypes());
                }
                corePFLOrgInfo.setPartnerTypes(partnerTypes);

                corePFLOrgInfo.setOrgStatus(orgData.getOrgStatus());
                corePFLOrgInfo.setNationalOrg(orgData.isNationalOrg());
            }
        }

        return corePFLOrgInfo;
    }


    public static List<CorePFLOrgInfo> convertList(List<OrgData> orgDataList, boolean minimalFields) {
        List<CorePFLOrgInfo> orgList = new ArrayList<>();
        // A null or empty input list gives an empty result list, never null.
        if (orgDataList != null && !orgDataList.isEmpty()) {
            for (OrgData orgData : orgDataList) {
                orgList.add(convertToCorePFLOrgInfo(orgData, minimalFields));
            }
        }
        return orgList;
    }


}
