/*
 * Copies REST Champion objects field by field into the UI-layer Champion type. convertList applies
 * convertToUIChampion to each element and always returns a list.
 */
package ca.welvavik.giveblood.restService.dataconverter;

import ca.welvavik.giveblood.user.model.Champion;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a Champion from the REST Service layer into a Champion object to be
 * stored in the UI data layer.
 */
public class ChampionConverter {

  /**
   * Null input gives null. Organisation data is converted by OrgDataConverter.convertList with its
   * second argument false; the phone extension comes from getPhoneExt.
   */
  public static Champion convertToUIChampion(ca.welvavik.giveblood.user.service.rest.model.Champion restChampion){
    if (restChampion == null){
      return null;
    }

    Champion uiChampion = new Champion();
    uiChampion.setAddress(restChampion.getAddress());
    uiChampion.setAddress2(restChampion.getAddress2());
    uiChampion.setCity(restChampion.getCity());
    uiChampion.setEmail(restChampion.getEmail());
    uiChampion.setFax(restChampion.getFax());
    uiChampion.setFirstName(restChampion.getFirstName());
    uiChampion.setLanguage(restChampion.getLanguage());
    uiChampion.setLastName(restChampion.getLastName());
    uiChampion.setMainPartner(restChampion.isMainPartner());
    uiChampion.setMobilePhone(restChampion.getMobilePhone());
    uiChampion.setOnlineId(restChampion.getOnlineId());
    uiChampion.setPflOrgInfoList(OrgDataConverter.convertList(restChampion.getOrgData(), false));
    uiChampion.setPhone(restChampion.getPhone());
    uiChampion.setPhoneExtension(restChampion.getPhoneExt());
    uiChampion.setPostalCode(restChampion.getPostalCode());
    uiChampion.setProvince(restChampion.getProvince());
    uiChampion.setTitle(restChampion.getTitle());
    uiChampion.setCrmId(restChampion.getCrmId());

    return uiChampion;
  }
  
  /**
   * Null or empty input gives a new empty list, never null. A null element inside the list becomes
   * a null entry, because convertToUIChampion returns null for it.
   */
  public static List<Champion> convertList(List<ca.welvavik.giveblood.user.service.rest.model.Champion> restChampions){
    ArrayList<Champion> convertedList = new ArrayList<>();

    if (restChampions != null && !restChampions.isEmpty()) {
      for (ca.welvavik.giveblood.user.service.rest.model.Champion champion : restChampions) {
        convertedList.add(convertToUIChampion(champion));
      }
    }

    return convertedList;
  }
}
