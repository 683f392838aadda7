/*
 * Base Android fragment that injects an EventBus and an AnalyticsTracker in onCreate and keeps
 * itself registered on the bus only while started.
 */
package ca.welvavik.giveblood;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment {

    @Inject
    protected EventBus eventBus;
    @Inject
    protected AnalyticsTracker analyticsTracker;

    private boolean doNotRegister = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GiveBlood.getGiveBloodComponent().inject(this);
    }

    /**
     * Must be called before onStart to take effect, and it cannot be undone; once set, both
     * registration and unregistration are skipped.
     */
    protected void setDoNotRegister() {
        doNotRegister = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!doNotRegister) eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!doNotRegister) eventBus.unregister(this);
    }
}
