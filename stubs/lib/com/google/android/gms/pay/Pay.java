// Stand-in for Google Pay's Pay: hands out the PayClient. There is no wallet here: the availability check
// answers "unavailable" (status 1). Only test code may set it otherwise, through the package-private
// availabilityStatus; passes saved then are kept in savedPasses.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class Pay {
    static final int AVAILABLE = 0;
    static final int UNAVAILABLE = 1;
    /** The status every availability check answers; left at UNAVAILABLE outside tests. */
    static int availabilityStatus = UNAVAILABLE;
    /** The pass descriptions saved while the API is available. */
    static final List<String> savedPasses = new ArrayList<>();

    private Pay() {
    }

    public static PayClient getClient(Activity activity) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                return Tasks.forResult(availabilityStatus);
            }

            @Override
            public void savePasses(String json, Activity caller, int requestCode) {
                if (availabilityStatus != AVAILABLE) {
                    throw new IllegalStateException("The wallet API is not available");
                }
                savedPasses.add(json);
            }
        };
    }
}
