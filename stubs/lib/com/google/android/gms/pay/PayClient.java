// Stand-in for Google Pay's PayClient: the wallet API as the donor card uses it.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface PayClient {
    /** Whether the API can serve requestType on this device: 0 means available, anything else not. */
    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    /** Saves the passes described by json; the result is meant for activity under requestCode. */
    void savePasses(String json, Activity activity, int requestCode);
}
