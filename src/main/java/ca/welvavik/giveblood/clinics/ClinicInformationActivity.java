/*
 * Shows the clinic information screen: a static helper starts the activity, and onCreate inflates
 * the view binding, installs the toolbar as the action bar and turns on up navigation.
 */
package ca.welvavik.giveblood.clinics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.databinding.ActivityClinicInformationBinding;

public class ClinicInformationActivity extends BaseActivity {

    public static final String TAG = ClinicInformationActivity.class.getSimpleName();

    private ActivityClinicInformationBinding binding;

    /**
     * Starts the screen with an explicit intent that carries no extras, so the screen gets no data
     * from the caller.
     */
    public static void launch(Activity launcher) {
        Intent intent = new Intent(launcher, ClinicInformationActivity.class);
        launcher.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClinicInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();
    }

}
