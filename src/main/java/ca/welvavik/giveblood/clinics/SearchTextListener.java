/*
 * Callbacks for entered search text, a cancelled search, and a web code search.
 */
package ca.welvavik.giveblood.clinics;

public interface SearchTextListener {
    void onSearchText(String text);
    void onSearchCancel();
    void onSearchWebCode(String webCode);
}
