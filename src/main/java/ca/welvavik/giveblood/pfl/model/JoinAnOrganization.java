/*
 * Extends OrgMembershipInfo with one nullable image resource identifier exposed through a getter
 * and setter.
 */
package ca.welvavik.giveblood.pfl.model;

/**
 * Join an organization item
 */
public class JoinAnOrganization extends OrgMembershipInfo {
    private Integer imageResourceId;

    public Integer getImageResourceId() {
        return imageResourceId;
    }

    public void setImageResourceId(Integer imageResourceId) {
        this.imageResourceId = imageResourceId;
    }
}
