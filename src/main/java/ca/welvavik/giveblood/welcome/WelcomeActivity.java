/*
 * Shows the introduction as two pages in a ViewPager2 with tab dots: page 0 is a plain layout and
 * page 1 the location permission fragment. The Continue button either asks the permission page to
 * request location or moves on itself. gotoNextScreen, called from here or by the permission
 * fragment, advances one page, or after the last page opens home and finishes.
 */
package ca.welvavik.giveblood.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.databinding.ActivityWelcomeBinding;

import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

/**
 * The first-run introduction: the welcome page, then the location permission page; it ends on the home screen.
 */
public class WelcomeActivity extends BaseActivity implements OnProceedToNextScreenListener {

    private static final int PAGE_COUNT = 2;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    LocationServicesHelper locationServicesHelper;

    private ActivityWelcomeBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything reads the injected fields, including the location helper
        // the permission page borrows from this activity.
        GiveBlood.getGiveBloodComponent().inject(this);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.introViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Only position 0 is the plain welcome page; any other position, here just 1, is
                // the permission page.
                if (position == 0) {
                    return new Fragment(R.layout.fragment_welcome);
                }
                return new WelcomeLocationPermissionFragment();
            }

            @Override
            public int getItemCount() {
                return PAGE_COUNT;
            }
        });
        // The empty configurator gives each page's tab no text.
        new TabLayoutMediator(binding.introTabDots, binding.introViewPager, (tab, position) -> { }).attach();
        binding.introContinueButton.setOnClickListener(view -> {
            // FragmentStateAdapter tags each page's fragment "f" plus its item id, which by
            // default is the position. A page that is not found falls through to gotoNextScreen.
            Fragment page = getSupportFragmentManager().findFragmentByTag("f" + binding.introViewPager.getCurrentItem());
            if (page instanceof WelcomeLocationPermissionFragment) {
                ((WelcomeLocationPermissionFragment) page).requestLocationPermission();
            } else {
                gotoNextScreen();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("WelcomeScreen");
    }

    @Override
    public void gotoNextScreen() {
        int next = binding.introViewPager.getCurrentItem() + 1;
        // From page 0, next is 1 and the pager moves. From page 1, next is 2, equal to PAGE_COUNT,
        // so home opens.
        if (next < PAGE_COUNT) {
            binding.introViewPager.setCurrentItem(next);
        } else {
            goHome();
        }
    }

    @Override
    public void goHome() {
        HomeActivity.launch(this);
        // Finishing takes the introduction off the back stack, so Back from home does not return
        // to it.
        finish();
    }
}
