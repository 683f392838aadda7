/*
 * Holds who is searching and for what kind of search: a search type code, login, donor and
 * champion flags, and the matching CRM ids. Values are set once in the constructor and read
 * through getters. Every field is a primitive or a String, so Java serialization can carry an
 * instance between components.
 */
package ca.welvavik.giveblood.clinics.service;

import java.io.Serializable;

/**
 * A data object backing the context for a search.
 */
public class SearchContext implements Serializable {
  private int searchType;
  private final boolean isLoggedIn;
  private final boolean isDonor;
  private final boolean isChampion;
  private final String donorCrmId;
  private final String championCrmId;

  public SearchContext(
      int searchType,
      boolean isLoggedIn,
      boolean isDonor,
      boolean isChampion,
      String donorCrmId,
      String championCrmId) {
    this.searchType = searchType;
    this.isLoggedIn = isLoggedIn;
    this.isDonor = isDonor;
    this.isChampion = isChampion;
    this.donorCrmId = donorCrmId;
    this.championCrmId = championCrmId;
  }

  public int getSearchType() {
    return searchType;
  }

  public boolean isLoggedIn() {
    return isLoggedIn;
  }

  public boolean isDonor() {
    return isDonor;
  }

  public boolean isChampion() {
    return isChampion;
  }

  public String getDonorCrmId() {
    return donorCrmId;
  }

  public String getChampionCrmId() {
    return championCrmId;
  }
}
