/*
 * Callback fired with the SwitchRow whose checked value has just changed.
 */
package ca.welvavik.giveblood.contactprefs;

import ca.welvavik.giveblood.view.SwitchRow;

public interface ContactPreferencesCheckBoxListener {
    void onCheckBoxValueChange(SwitchRow switchRow);
}
