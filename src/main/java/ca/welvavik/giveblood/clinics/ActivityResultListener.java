/*
 * Callback for passing on an activity result's request code, result code and intent.
 */
package ca.welvavik.giveblood.clinics;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
