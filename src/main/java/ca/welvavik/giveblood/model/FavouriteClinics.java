/*
 * Holds a list of ClinicLocation favourites together with a last-modified date, and checks whether
 * a given site key is among them.
 */
package ca.welvavik.giveblood.model;

import ca.welvavik.giveblood.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FavouriteClinics implements Serializable {
    private List<ClinicLocation> favouriteClinicList;

    /**
     * Stays at DateUtils.EPOCH until setLastModified is called.
     */
    private Date lastModified = DateUtils.EPOCH;

    public FavouriteClinics() {
        favouriteClinicList = new ArrayList<>();
    }

    /**
     * Keeps a reference to the given list rather than a copy. If the list is null, contains throws
     * for any non-null key.
     */
    public FavouriteClinics(List<ClinicLocation> favouriteClinicList) {
        this.favouriteClinicList = favouriteClinicList;
    }

    public List<ClinicLocation> getFavouriteClinicList() {
        return favouriteClinicList;
    }

    public void setFavouriteClinicList(List<ClinicLocation> favouriteClinicList) {
        this.favouriteClinicList = favouriteClinicList;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * Scans the list in order, comparing the key with each clinic's getSiteKey, and stops at the
     * first match. A null key returns false without scanning.
     */
    public boolean contains(String siteKey) {
        if (siteKey != null) {
            for (ClinicLocation clinic : favouriteClinicList) {
                if (siteKey.equals(clinic.getSiteKey()))
                    return true;
            }
        }
        return false;
    }
}
