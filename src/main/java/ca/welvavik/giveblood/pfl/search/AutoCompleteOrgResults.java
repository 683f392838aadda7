/*
 * Pairs a search text with the list of organizations autocompleted for it, so a consumer can tell
 * which query a result list belongs to. Both values come from the constructor and can be replaced
 * through setters, and the list is stored as the same reference it was given.
 */
package ca.welvavik.giveblood.pfl.search;

import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;

import java.util.List;

/**
 * POJO class to hold the various states UI components
 * can initialize themselves with
 */
public class AutoCompleteOrgResults {
    private String textSearched;
    private List<CorePFLOrgInfo> autoCompletedOrgList;

    public AutoCompleteOrgResults(String textSearched, List<CorePFLOrgInfo> autoCompletedOrgList) {
        this.textSearched = textSearched;
        this.autoCompletedOrgList = autoCompletedOrgList;
    }

    public String getTextSearched() {
        return textSearched;
    }

    public void setTextSearched(String textSearched) {
        this.textSearched = textSearched;
    }

    public List<CorePFLOrgInfo> getAutoCompletedOrgList() {
        return autoCompletedOrgList;
    }

    public void setAutoCompletedOrgList(List<CorePFLOrgInfo> autoCompletedOrgList) {
        this.autoCompletedOrgList = autoCompletedOrgList;
    }
}
