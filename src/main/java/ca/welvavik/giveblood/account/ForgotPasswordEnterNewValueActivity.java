/*
 * Hosts the screen where a user sets a new password after forgetting the old one. launch starts it
 * from any activity. onCreate inflates the layout, installs the toolbar as the action bar, enables
 * up navigation, and places the entry fragment in the content frame. The toolbar's home button
 * closes the activity.
 */
package ca.welvavik.giveblood.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.R;

public class ForgotPasswordEnterNewValueActivity extends BaseActivity {

    public static final String TAG = "ForgotPasswordEnterNewValueActivity";

    /**
     * Launch this activity.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ForgotPasswordEnterNewValueActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_enter_new_value);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        enableUpNavigation();

        // Display the fragment as the main content.
        if (savedInstanceState == null) {
            // Runs only on a fresh start, when savedInstanceState is null; after recreation the
            // fragment manager restores the fragment under the same TAG, and replacing it again
            // would discard that restored instance and its state.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame,
                            ForgotPasswordEnterNewValueFragment.newInstance(), ForgotPasswordEnterNewValueFragment.TAG)
                    .commit();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The up arrow simply finishes this activity and returns to whichever activity
            // launched it, rather than rebuilding a parent stack.
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        // Any other menu item falls through to the superclass, which reports whether it handled
        // the item.
        return super.onOptionsItemSelected(item);
    }
}
