/*
 * Callback receiving an activity's re-entry result code and data.
 */
package ca.welvavik.giveblood.navigation;

import android.content.Intent;

public interface TransitionReenterListener {
    void onActivityReenter(int resultCode, Intent data);
}
