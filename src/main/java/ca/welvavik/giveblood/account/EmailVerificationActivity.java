/*
 * Hosts the email verification screen, opened from inside the app through launch or from a
 * verification link whose URL contains "email-verification". For a link, the email comes from the
 * "mail" query parameter and the key from the last path segment, and the two replace the
 * EmailConfirmationData loaded from preferences. If the user is not logged in, or the link's email
 * differs from the stored username, the data is saved to preferences and the user is sent to a
 * Home-then-Login task stack. Otherwise the saved copy is cleared and an EmailVerificationFragment
 * is shown. onCreate handles the first intent; onNewIntent and onPostResume handle later ones.
 */
package ca.welvavik.giveblood.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.model.EmailConfirmationData;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.StringUtils;

import java.net.URI;

import javax.inject.Inject;

public class EmailVerificationActivity extends BaseActivity
{
    /**
     * Content types passed to EmailVerificationFragment; WAITING_VERIFICATION_CONTENT is used when
     * the intent carries none.
     */
    public static final int JUST_REGISTERED_CONTENT = 1;
    public static final int WAITING_VERIFICATION_CONTENT = 2;
    public static final int ACCOUNT_CONFIRMED_CONTENT = 3;

    public static final String EXTRA_CONTENT_TYPE = "giveblood.extra.emailVerificationContentType";

    public static final String TAG = "EmailVerificationActivity";

    @Inject
    UserService userService;

    @Inject
    DonorRepository donorRepository;

    @Inject
    LoginCredentialsService credentialsService;

    @Inject
    PreferenceManager preferenceManager;

    private boolean fromVerificationLink = false;
    /**
     * Loaded from preferences in onCreate, replaced by link data in processLaunchSource, then
     * passed to the fragment.
     */
    private EmailConfirmationData emailConfirmationData = null;
    private boolean launchSourceHasBeenProcessed = false;

    public static void launch(Activity launchingActivity, int contentType, int requestCode)
    {
        // -1 means no requested item; dismissEmailVerification hands the value back to the caller
        // unchanged.
        launch(launchingActivity, contentType, requestCode, -1);
    }

    public static void launch(Activity launchingActivity, int contentType, int requestCode, int requestedItemId)
    {
        Intent intent = new Intent(launchingActivity, EmailVerificationActivity.class);
        // These intents carry no data URI, so isLaunchedFromEmailLink is false for them.
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra(EmailVerificationActivity.EXTRA_CONTENT_TYPE, contentType);
        intent.putExtra("giveblood.extra.requestedItemId", requestedItemId);
        launchingActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        addMenuProvider(new MenuProvider()
        {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater)
            {
                menuInflater.inflate(R.menu.menu_email_verification, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem item)
            {
                int itemId = item.getItemId();
                // Logging out clears the task and starts the app's launcher entry, so no screen of
                // the old session stays behind.
                if (itemId == R.id.action_log_out)
                {
                    userService.logout();

                    Intent launchIntent = getPackageManager().
                            getLaunchIntentForPackage(getPackageName());
                    if (launchIntent != null)
                    {
                        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(launchIntent);
                    }

                    return true;
                }
                else if (itemId == android.R.id.home)
                {
                    // Up from the task root, for example when opened straight from a link, goes to
                    // Home instead of closing the app; otherwise it behaves like Back.
                    if (isTaskRoot())
                    {
                        HomeActivity.launch(EmailVerificationActivity.this);
                        finish();
                    }
                    else
                    {
                        onBackPressedCallback.handleOnBackPressed();
                    }
                    return true;
                }
                return false;
            }
        });

        setContentView(R.layout.activity_email_verification);

        // Must come before the preferenceManager read below and before any menu action uses
        // userService.
        GiveBlood.getGiveBloodComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (getSupportActionBar() == null)
        {
            setSupportActionBar(toolbar);
        }

        enableUpNavigation();

        emailConfirmationData = preferenceManager.getEmailConfirmationData();
        processLaunchSource();

        // setupLoginAsBackStack has already finished the activity, so the rest of the setup,
        // including the back callback, is skipped.
        if (needToSendUserToLoginScreen())
        {
            launchSourceHasBeenProcessed = true;
            return;
        }

        clearDataAndLogAnalytics();

        launchSourceHasBeenProcessed = true;

        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is added only on first creation.
        if (savedInstanceState == null)
        {
            EmailVerificationFragment emailVerificationFragment = EmailVerificationFragment.newInstance(
                    getIntent().getIntExtra(EXTRA_CONTENT_TYPE, WAITING_VERIFICATION_CONTENT),
                    emailConfirmationData);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, emailVerificationFragment, EmailVerificationFragment.TAG)
                    .commit();
        }

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();

        // The flag is false only after onNewIntent. That resume reprocesses the new intent and
        // rebuilds the fragment; other resumes keep the current fragment.
        if (!launchSourceHasBeenProcessed)
        {
            processLaunchSource();

            if (needToSendUserToLoginScreen())
            {
                return;
            }

            clearDataAndLogAnalytics();

            EmailVerificationFragment emailVerificationFragment = EmailVerificationFragment.newInstance(
                    getIntent().getIntExtra(EXTRA_CONTENT_TYPE, WAITING_VERIFICATION_CONTENT),
                    emailConfirmationData);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, emailVerificationFragment, EmailVerificationFragment.TAG)
                    .commit();
        }

        // Marked processed so later resumes do not process the same intent again.
        launchSourceHasBeenProcessed = true;
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
        // The activity resumes after onNewIntent, so onPostResume then treats the new intent as a
        // fresh launch.
        launchSourceHasBeenProcessed = false;
    }

    public void dismissEmailVerification()
    {
        // As task root there is no caller to receive a result, so Home is started; otherwise the
        // requested item id from the launch intent goes back with RESULT_OK.
        if (isTaskRoot())
        {
            HomeActivity.launch(EmailVerificationActivity.this);
        }
        else
        {
            Intent intent = new Intent();
            intent.putExtra("giveblood.extra.requestedItemId",
                    getIntent().getIntExtra("giveblood.extra.requestedItemId", -1));
            setResult(Activity.RESULT_OK, intent);
        }
        finish();

    }

    private void processLaunchSource()
    {
        // Without a link, the data already held in emailConfirmationData is kept.
        if (isLaunchedFromEmailLink())
        {
            emailConfirmationData = new EmailConfirmationData();
            emailConfirmationData.setEmail(getEmailFromIntentData());
            emailConfirmationData.setVerificationKey(getEmailConfirmationKeyFromIntentData());

            analyticsTracker.logExtraInfoEvent("app_launched_from_EmailVerificationLink");
        }
    }

    private boolean needToSendUserToLoginScreen()
    {
        if (credentialsService.isLoggedIn() &&
                (!isLaunchedFromEmailLink() || urlEmailMatchesStoredEmail()))
        {
            return false;
        }
        else
        {
            // Saves the data so a later onCreate of this activity can read it back from
            // preferences after the login detour.
            preferenceManager.setEmailConfirmationData(emailConfirmationData);
            setupLoginAsBackStack();
            return true;
        }
    }

    private void clearDataAndLogAnalytics()
    {
        // With no confirmation data held, preferences are left untouched; otherwise the stored
        // copy is removed because it is about to be passed to the fragment.
        if (!fromVerificationLink && emailConfirmationData == null)
            return;

        preferenceManager.setEmailConfirmationData(null);
    }

    private boolean urlEmailMatchesStoredEmail()
    {
        String urlEmail = getEmailFromIntentData();
        String storedEmail = credentialsService.getUsername();
        // A null on either side counts as a mismatch, which sends the user to login.
        return (urlEmail != null && storedEmail != null) &&
                storedEmail.equalsIgnoreCase(urlEmail);
    }

    private void setupLoginAsBackStack()
    {
        String urlEmail = getEmailFromIntentData();
        if (urlEmail != null)
        {
            // With an email from the link, the user service is told which account the link
            // verified; without one, the user is logged out.
            userService.accountVerifiedWithEmail(urlEmail);
        }
        else
        {
            userService.logout();
        }
        Intent homeActivity = HomeActivity.createFindClinicIntent(EmailVerificationActivity.this);
        Intent loginActivity = new Intent(EmailVerificationActivity.this, LoginActivity.class);

        // The new stack places Login above the Find Clinic home screen, so Back from Login lands
        // on Home rather than on this finished activity.
        finish();
        TaskStackBuilder.create(this)
                .addNextIntent(homeActivity)
                .addNextIntent(loginActivity)
                .startActivities();
    }

    private boolean isLaunchedFromEmailLink()
    {
        return getEmailFromIntentData() != null;
    }

    private String getEmailFromIntentData()
    {
        // The "email-verification" test is case-insensitive on the whole URL; a blank "mail"
        // parameter yields null, so such a link is treated as no link.
        if (getIntent().getData() != null &&
                getIntent().getDataString() != null &&
                getIntent().getDataString().toLowerCase().contains("email-verification"))
        {
            Uri link = getIntent().getData();
            String email = link.getQueryParameter("mail");

            if (StringUtils.isNotBlank(email))
                return email;
        }

        return null;
    }

    // The confirmation key is the last segment of the verification link's path
    private String getEmailConfirmationKeyFromIntentData()
    {
        if (getIntent().getData() != null &&
                getIntent().getDataString() != null &&
                getIntent().getDataString().toLowerCase().contains("email-verification"))
        {
            String key = null;

            try
            {
                URI toConvert = new URI(getIntent().getData().toString());
                String path = toConvert.getPath();
                // A trailing slash is dropped first, so both /email-verification/abc and
                // /email-verification/abc/ give "abc"; a null or empty path throws here and is
                // caught, leaving key null.
                if (path.lastIndexOf('/') == path.length() - 1)
                    path = path.substring(0, path.length() - 1);
                key = path.substring(path.lastIndexOf('/') + 1);
            }
            catch (Exception e)
            {
                CBSLogger.logDebug(TAG, "Error: Unable to create URI from Intent to parse email confirmation key.");
            }

            if (key != null)
                return key;
        }

        return null;
    }

    public void switchToWaitingVerification()
    {
        transitionToFragment(WAITING_VERIFICATION_CONTENT);
    }

    private void transitionToFragment(int contentType)
    {
        // A transition requested after destruction is dropped instead of committing on a destroyed
        // activity's fragment manager.
        if (isDestroyed())
            return;

        FragmentManager fragmentManager = getSupportFragmentManager();
        // No confirmation data is passed, so the new fragment gets only the content type.
        EmailVerificationFragment fragment = EmailVerificationFragment.newInstance(contentType, null);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fadein, R.anim.fadeout);
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Enabled from creation; Back at the task root opens Home instead of leaving the app.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true)
    {
        @Override
        public void handleOnBackPressed()
        {
            if (isTaskRoot())
            {
                HomeActivity.launch(EmailVerificationActivity.this);
                finish();
            }
            else
            {
                // Disabling itself first lets the repeated dispatch reach the next callback or the
                // default behavior instead of coming back here.
                setEnabled(false);
                EmailVerificationActivity.super.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    };
}
