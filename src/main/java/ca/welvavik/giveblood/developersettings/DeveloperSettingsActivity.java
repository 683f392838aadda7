/*
 * Serves as the menu of developer tools: each row in the layout is wired to open a dedicated
 * developer screen or Chucker's HTTP log viewer. onCreate sets up the layout, system bar margins,
 * injection and the toolbar, and finally the click listeners. Four entries check
 * LoginCredentialsStore first: user preferences, Q-Pass, donor data and donor stats. When nobody
 * is logged in, they show a toast instead of opening; the remaining entries open unconditionally.
 */
package ca.welvavik.giveblood.developersettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityDeveloperSettingsBinding;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;

import com.chuckerteam.chucker.api.Chucker;

import javax.inject.Inject;

public class DeveloperSettingsActivity extends BaseActivityWithBackHandling {

    private ActivityDeveloperSettingsBinding binding;

    /**
     * Set by the injection call in onCreate; the login-gated click handlers read it, so it has a
     * value only after that call.
     */
    @Inject
    LoginCredentialsStore loginCredentialStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDeveloperSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // System bar heights become top and bottom margins on the root view, so content is not
        // drawn under the status or navigation bar; returning CONSUMED keeps child views from
        // applying the insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = systemBars.bottom;
            mlp.topMargin = systemBars.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
        // Must run before initializeOnClickListeners, because a click on a gated entry
        // dereferences loginCredentialStore, which is only set by this call.
        GiveBlood.getGiveBloodComponent().inject(this);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();
        initializeOnClickListeners();
    }

    /**
     * One listener per entry view in the binding; each lambda ignores the clicked view and
     * delegates to a public handler method.
     */
    private void initializeOnClickListeners() {
        binding.localNotifications.setOnClickListener(v -> onLocalNotificationsClicked());
        binding.provisioningInfo.setOnClickListener(v -> onProvisioningInfoClicked());
        binding.userPreferences.setOnClickListener(v -> onUserPreferencesClicked());
        binding.appPreferences.setOnClickListener(v -> onAppPreferencesClicked());
        binding.firebaseInfo.setOnClickListener(v -> onFirebaseInfoClicked());
        binding.socialSharing.setOnClickListener(v -> onSocialSharingClicked());
        binding.qpassQuestionnaire.setOnClickListener(v -> onQPassClicked());
        binding.featureControl.setOnClickListener(v -> onFeatureControlClicked());
        binding.mobileAlerts.setOnClickListener(v -> onMobileAlertsClicked());
        binding.donorData.setOnClickListener(v -> onDonorDataClicked());
        binding.donorStatsData.setOnClickListener(v -> onDonorStatsClicked());
        binding.bgSync.setOnClickListener(v -> onBackgroundSyncClicked());
        binding.httpLogging.setOnClickListener(v -> onHttpLoggingClicked());
    }

    public void onLocalNotificationsClicked(){
        DeveloperLocalNotificationsActivity.launch(this);
    }

    public void onProvisioningInfoClicked(){
        DeveloperProvisioningInfoActivity.launch(this);
    }

    /**
     * Screens that show the logged-in donor's data are gated: when logged out, a long toast with
     * preferences_login_required is shown and nothing is launched.
     */
    public void onUserPreferencesClicked(){
        if(loginCredentialStore.isLoggedIn())
            DeveloperUserPreferencesActivity.launch(this);
        else
            Toast.makeText(this, R.string.preferences_login_required ,Toast.LENGTH_LONG).show();
    }

    public void onAppPreferencesClicked(){
        DeveloperAppPreferencesActivity.launch(this);
    }

    public void onFirebaseInfoClicked() {DeveloperFirebaseInfoActivity.launch(this);}

    public void onSocialSharingClicked(){ SocialSharingSettingsActivity.launch(this); }

    /**
     * Same gate as user preferences: the Q-Pass screen opens only when isLoggedIn() is true.
     */
    public void onQPassClicked() {
        if(loginCredentialStore.isLoggedIn())
            DeveloperQPassQuestionnairePreferencesActivity.launch(this);
        else
            Toast.makeText(this, R.string.preferences_login_required ,Toast.LENGTH_LONG).show();
    }

    public void onFeatureControlClicked() {
        DeveloperFeatureControlActivity.launch(this);
    }

    public void onMobileAlertsClicked() {
         DeveloperMobileAlertsActivity.launch(this);
    }

    /**
     * Donor data and donor stats below use the identical login check and toast.
     */
    public void onDonorDataClicked(){
        if(loginCredentialStore.isLoggedIn())
            DeveloperDonorPreferencesActivity.launch(this);
        else
            Toast.makeText(this, R.string.preferences_login_required ,Toast.LENGTH_LONG).show();
    }

    public void onDonorStatsClicked(){
        if(loginCredentialStore.isLoggedIn())
            DeveloperDonorStatsActivity.launch(this);
        else
            Toast.makeText(this, R.string.preferences_login_required ,Toast.LENGTH_LONG).show();
    }

    public void onBackgroundSyncClicked(){
        BackgroundSyncActivity.launch(this);
    }

    /**
     * Chucker supplies the intent for its captured HTTP traffic screen, which is started from this
     * activity.
     */
    public void onHttpLoggingClicked(){
        Intent intent = Chucker.getLaunchIntent(this);
        this.startActivity(intent);
    }
}
