/*
 * Callback interface with one method for a search refresh being selected.
 */
package ca.welvavik.giveblood.clinics;

public interface SearchRefreshListener {
    public void onSearchRefreshSelected();
}
