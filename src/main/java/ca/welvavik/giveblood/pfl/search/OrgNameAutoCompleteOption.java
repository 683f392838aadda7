/*
 * Mutable pair of an organization's display name and its partner id, used as one autocomplete
 * suggestion. The adapter shows the name, and its selection listener receives the whole option.
 */
package ca.welvavik.giveblood.pfl.search;

public class OrgNameAutoCompleteOption {

    private String orgName;
    private String orgPartnerId;

    public OrgNameAutoCompleteOption(String orgName, String orgPartnerId) {
        this.orgName = orgName;
        this.orgPartnerId = orgPartnerId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgPartnerId() {
        return orgPartnerId;
    }

    public void setOrgPartnerId(String orgPartnerId) {
        this.orgPartnerId = orgPartnerId;
    }
}
