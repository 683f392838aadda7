/*
 * Shows a developer preference screen with the last background-sync trigger date and the donor and
 * appointment fetch results, all read from PreferenceManager. A click on the trigger preference
 * queues a one-off SynchronizeDataWorker run. onCreatePreferences loads the XML, injects
 * dependencies and only then fills the values, because initValues needs the injected
 * preferenceManager.
 */
package ca.welvavik.giveblood.developersettings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import ca.welvavik.giveblood.AbstractPreferenceFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.worker.SynchronizeDataWorker;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BackgroundSyncFragment extends AbstractPreferenceFragment {
    public static final String TAG = BackgroundSyncFragment.class.getSimpleName();

    /**
     * The first three keys name the read-only display preferences that initValues fills.
     * TRIGGER_BG_SYNC is matched against the key of a clicked preference.
     */
    private static final String LAST_TRIGGER_DATE = "bgSyncLastTriggeredDate";
    private static final String LAST_DONOR_FETCH_RESULTS_KEY = "bgSyncLastDonorFetchResult";
    private static final String LAST_APPOINTMENT_FETCH_RESULTS_KEY = "bgSyncLastAppointmentFetchResult";
    private static final String TRIGGER_BG_SYNC = "triggerBackgroundSync";

    @Inject
    PreferenceManager preferenceManager;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.developer_bg_sync, rootKey);
        // Injection must come before initValues, which dereferences preferenceManager; calling
        // them the other way round would fail on a null field.
        GiveBlood.getGiveBloodComponent().inject(this);

        initValues();
    }

    private void initValues() {
        initText(LAST_TRIGGER_DATE, preferenceManager.getLastBackgroundSyncTriggeredDate());
        initText(LAST_DONOR_FETCH_RESULTS_KEY, preferenceManager.getLastBackgroundSyncDonorResults());
        initText(LAST_APPOINTMENT_FETCH_RESULTS_KEY, preferenceManager.getLastBackgroundSyncAppointmentResults());
    }

    @Override
    public boolean onPreferenceChange(@NonNull Preference preference, Object newValue) {
        // Returns false for every preference, so no value change is accepted on this screen.
        return false;
    }

    @Override
    public boolean onPreferenceClick(@NonNull Preference preference) {
        // Only the trigger preference starts work; clicks on any other key fall through and do
        // nothing.
        if (TRIGGER_BG_SYNC.equals(preference.getKey())) {
            // The 15-second initial delay means the sync starts some time after the tap, not at
            // once.
            final OneTimeWorkRequest synchronizeDataWorkRequest =
                    new OneTimeWorkRequest.Builder(SynchronizeDataWorker.class)
                            .setInitialDelay(15L, TimeUnit.SECONDS)
                            .build();
            // Unique work under the fixed name with REPLACE means a second tap before the first
            // run finishes cancels the pending request and queues a new one, so at most one such
            // developer sync is waiting at a time.
            WorkManager.getInstance(getContext()).enqueueUniqueWork(
                    "DevBackgroundSync",
                    ExistingWorkPolicy.REPLACE,
                    synchronizeDataWorkRequest);
        }
        return false;
    }
}
