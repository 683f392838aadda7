/*
 * Hosts the organizations home screen in a PFLHomeFragment and routes the deep links that arrive
 * with it. Callers enter through launch, optionally with a link uri, or through createIntent and
 * launchWithNewBackStack with an organization id to show. On first creation, onCreate classifies
 * the uri in processUriData, which either records a join or view-team id with its source or keeps
 * a verification uri. It then adds the fragment and starts any verification screen, and the
 * account-linking result comes back to the fragment through a launcher. After creation, a pending
 * share message is shown to champion-only users, and nav drawer items lead back to HomeActivity.
 */
package ca.welvavik.giveblood.pfl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ca.welvavik.giveblood.BaseActivityWithNavDrawer;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.VerifyNewEmailActivity;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.share.ShareMessageActivity;
import ca.welvavik.giveblood.share.SharingMessageInfo;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.StringUtils;

import javax.inject.Inject;

public class PFLHomeActivity extends BaseActivityWithNavDrawer {

    public static final String TAG = "PFLHomeActivity";
    public static final String PFL_ORG_ID_TO_VIEW_ARG = "PFL_ORG_ID_TO_VIEW_ARG";
    public static final String PFL_ID_FROM_EMAIL_LINK_ARG = "PFL_ID_FROM_EMAIL_LINK_ARG";
    public static final String PFL_ID_SOURCE_ARG = "PFL_ID_SOURCE_ARG";
    public static final String PFL_LAUNCH_URI_ARG = "PFL_LAUNCH_URI_ARG";

    /**
     * Source codes passed to PFLHomeFragment with an id taken from an email link, telling it
     * whether the link was a join invitation or a team summary.
     */
    public static final int SOURCE_JOIN_PFL_ORG_EMAIL = 1;
    public static final int SOURCE_VIEW_TEAM_INFO_EMAIL = 2;

    private String pflOrgIdFromEmailLink;
    /**
     * Stays -1 when the uri gave no organization id, and is passed unchanged to
     * PFLHomeFragment.newInstance.
     */
    private int pflIdSource = -1;
    private Uri linkAccountLaunchUri;
    private Uri changeEmailVerificationUri;
    private ActivityResultLauncher<Intent> linkAccountVerificationLauncher;

    @Inject
    UserService userService;

    @Inject
    DonorService donorService;

    @Inject
    LoginCredentialsService loginCredentialsService;

    @Inject
    UserRepository userRepository;

    public static void launch(Activity activity) {

        // With a null uri, processUriData does nothing and the fragment opens with no link id.
        launch(activity, null);
    }

    public static void launch(Activity activity, Uri linkAccountLaunchUri) {
        Intent intent = new Intent(activity, PFLHomeActivity.class);
        Bundle arguments = new Bundle();
        arguments.putParcelable(PFL_LAUNCH_URI_ARG, linkAccountLaunchUri);
        intent.putExtras(arguments);

        activity.startActivity(intent);
    }

    /**
     * Builds a task with HomeActivity, and any parents it declares, below this screen, so that
     * going back leads home instead of leaving the app.
     */
    public static void launchWithNewBackStack( Activity activity, String pflOrgIdToView) {

        Intent targetIntent = createIntent(activity, pflOrgIdToView);

        Intent homeIntent = HomeActivity.createIntent(activity);
        TaskStackBuilder.create(activity)
                .addNextIntentWithParentStack(homeIntent)
                .addNextIntent(targetIntent)
                .startActivities();
    }

    public static Intent createIntent(Context context, String pflOrgIdToView) {
        Intent intent = new Intent(context, PFLHomeActivity.class);
        Bundle arguments = new Bundle();
        arguments.putString(PFL_ORG_ID_TO_VIEW_ARG, pflOrgIdToView);
        intent.putExtras(arguments);

        return intent;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pfl_home);
        // Injection comes before the fragment setup below and before onPostCreate reads session
        // data and userRepository.
        GiveBlood.getGiveBloodComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        enableUpNavigation();

        // Registered on every create, so a verification result still arrives after recreation.
        linkAccountVerificationLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Looks the fragment up by the same tag that both replace calls use; if it is
                    // absent, the verification result is dropped.
                    PFLHomeFragment pflHomeFragment = (PFLHomeFragment) getSupportFragmentManager().findFragmentByTag(PFLHomeFragment.TAG);
                    if( pflHomeFragment != null ){
                        pflHomeFragment.processAccountLinkingVerificationResult(result.getResultCode());
                    }
                }
        );

        // Runs only on first creation: after recreation the FragmentManager restores the fragment
        // and the uri is not processed again, so no verification screen is relaunched.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            Intent intent = getIntent();
            Uri uriData = intent.getParcelableExtra(PFL_LAUNCH_URI_ARG);
            // Must run before the fragment is chosen, because it sets pflOrgIdFromEmailLink and
            // pflIdSource, which newInstance consumes.
            processUriData(uriData);

            String pflOrgIdToView = getIntent().getStringExtra(PFL_ORG_ID_TO_VIEW_ARG);
            // An explicit organization id to view takes precedence, and any id from an email link
            // is then not passed on.
            if (StringUtils.isNotBlank(pflOrgIdToView)) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, PFLHomeFragment.newInstanceForOrgId(pflOrgIdToView), PFLHomeFragment.TAG);
                transaction.commit();
            } else {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, PFLHomeFragment.newInstance(pflOrgIdFromEmailLink, pflIdSource), PFLHomeFragment.TAG);
                transaction.commit();
            }
            // The linking verification screen is started through the launcher so that its result
            // code reaches the fragment through the callback above.
            if (linkAccountLaunchUri != null) {
                Intent linkAccountVerificationIntent = LinkAccountVerificationActivity.createIntent(this, linkAccountLaunchUri);
                linkAccountVerificationLauncher.launch(linkAccountVerificationIntent);
                overridePendingTransition(R.anim.bottom_up, R.anim.fadeout_fast);
            }
            // processUriData sets at most one of linkAccountLaunchUri and
            // changeEmailVerificationUri, so at most one verification screen starts here.
            if( changeEmailVerificationUri != null ){
                VerifyNewEmailActivity.launch(this, changeEmailVerificationUri);
            }
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // onPostCreate also runs after recreation, so the message is cleared from the session
        // before the share screen launches, which shows it only once; for users who are not
        // champion-only it stays in the session.
        SharingMessageInfo messageInfo = session.getSharingMessageInfo();
        if( messageInfo != null && userRepository.isChampionOnly() ){
            session.setSharingMessageInfo(null);
            ShareMessageActivity.launch(this, messageInfo);
        }

        // Marks the organizations entry as the current item in the nav drawer.
        selectNavigationItem(R.id.nav_pfl_orgs);
    }

    @Override
    protected void onHomeNavigationItemSelected() {
        HomeActivity.launch(this);
    }

    @Override
    protected void onFindClinicsNavigationItemSelected() {
        HomeActivity.launchFindClinic(this);
    }

    @Override
    protected void onFindClinicsNavigationItemSelected(int collectionType) {
        HomeActivity.launchFindClinicForCollectionType(this, collectionType);
    }

    @Override
    public void refreshProspectDonor() {
        userService.refreshUser();
    }

    private void processUriData( Uri uri ){

        if (uri != null) {
            String path = uri.getPath();

            // Paths are checked in order, with English and French forms for each link type; for
            // example, a path ending in /join-team/42 yields organization id 42, the last segment,
            // with the join source.
            if( path.contains("/join-team") || path.contains("/rejoindre-equipe")) {

                pflOrgIdFromEmailLink = uri.getLastPathSegment();
                pflIdSource = SOURCE_JOIN_PFL_ORG_EMAIL;
            } else if ( path.contains("champion/linkage/verification") ||
                        path.contains("responsable/joindre-comptes/verification")) {

                linkAccountLaunchUri = uri;
            } else if( path.contains("user/account/new-email-verification") ||
                    path.contains("utilisateur/compte/verification-nouveau-courriel")){

                changeEmailVerificationUri = uri;
            } else if( path.contains("/profile/group-summary") ) {

                pflOrgIdFromEmailLink = uri.getLastPathSegment();
                pflIdSource = SOURCE_VIEW_TEAM_INFO_EMAIL;
            }
        }
    }

}
