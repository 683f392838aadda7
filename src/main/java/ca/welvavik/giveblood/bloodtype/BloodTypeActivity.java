/*
 * Builds the blood type screen: it injects its dependencies, inflates the layout through view
 * binding, and links the pager to a tab layout. Each tab title comes from the pager adapter's
 * getPageTitle for that position. onResume reports the screen name each time the screen returns to
 * the foreground.
 */
package ca.welvavik.giveblood.bloodtype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityBloodTypeBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;

import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

/**
 * The blood type screen: two tabs, the donor's own blood type and the other blood types.
 */
public class BloodTypeActivity extends BaseActivity {

    @Inject
    DonorRepository donorRepository;

    @Inject
    AnalyticsTracker analyticsTracker;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, BloodTypeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate and before any field is used; analyticsTracker
        // is read only in onResume, which comes after onCreate.
        GiveBlood.getGiveBloodComponent().inject(this);

        ActivityBloodTypeBinding binding = ActivityBloodTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        enableUpNavigation();

        BloodTypePagerAdapter adapter = new BloodTypePagerAdapter(this, getSupportFragmentManager(), getLifecycle());
        binding.bloodTypeViewPager.setAdapter(adapter);
        // The mediator creates the tabs only once attach is called; without that call, no tabs
        // appear.
        new TabLayoutMediator(binding.bloodTypeTabsLayout, binding.bloodTypeViewPager,
                (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("BloodTypeScreen");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes this activity instead of navigating to a declared parent, and returns true to
        // mark Up as handled.
        finish();
        return true;
    }
}
