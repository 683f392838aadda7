/*
 * Shows the notification settings screen: it inflates a layout with a toolbar, turns on up
 * navigation and places the notification settings fragment in the content frame.
 */
package ca.welvavik.giveblood.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityUserNotificationDetailsBinding;

public class AppSettingsUserNotificationsActivity extends BaseActivityWithConnectionCheck {
    public static final String TAG = "AppSettingsUserNotificationsActivity";

    /**
     * Builds an explicit intent for this activity, with no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AppSettingsUserNotificationsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserNotificationDetailsBinding binding = ActivityUserNotificationDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // The fragment is added only on first creation; after a restart the fragment manager
        // restores the existing one, and replacing it here would swap that restored fragment for a
        // fresh instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, AppSettingsUserNotificationsFragment.newInstance(), AppSettingsUserNotificationsFragment.TAG).commit();
        }
    }
}
