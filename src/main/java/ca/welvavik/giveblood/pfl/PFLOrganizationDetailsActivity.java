/*
 * Shows the user's active partner organization: logo, name and active state, ID with partner
 * types, national parent, address, champion and organization contacts, local manager, join date
 * and the info-sharing switch. onCreate reads the organization and membership from the repository
 * synchronously and fills the binding. Team champions also get an edit button, and a RESULT_OK
 * from the edit screen reloads only the address and contact sections. Leaving the team passes
 * through a national-organization check and a confirmation dialog, then an asynchronous delete
 * that reports back through this activity's onSuccess or onError. The up arrow and the back
 * gesture both exit through runOnExit.
 */
package ca.welvavik.giveblood.pfl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.ActivityPflOrganizationDetailsBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.model.AddressDetails;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.pfl.model.OrgContactDetails;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.model.UserContact;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Implements UICallback<Boolean> so it can be handed to deleteOrganizationMembership as the
 * receiver of the leave result. The base class does no back handling, so this activity registers
 * its own back callback.
 */
public class PFLOrganizationDetailsActivity extends BaseActivityWithConnectionCheckNoBackHandling implements UICallback<Boolean> {
    /**
     * Extra key for the optional next appointment, which is later forwarded to the leave
     * confirmation dialog.
     */
    public static final String APPOINTMENT_DATA_ARG = "APPOINTMENT_DATA_ARG";

    @Inject
    MyPFLOrganizationService myPFLOrganizationService;

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ServerErrorFactory serverErrorFactory;

    @Inject
    ProvisioningDataStore provisioningDataStore;

    @Inject
    UserRepository userRepository;

    /**
     * Loaded in onCreate and replaced in refreshTeamInfoData; the click lambdas read this field
     * when clicked, so they see the refreshed object.
     */
    private MyPFLOrganization pflOrganization;

    /**
     * Membership of the user in this organization; it can be null, which onCreate and the sharing
     * switch guard against.
     */
    private OrgMembershipInfo orgMembershipInfo;

    /**
     * Stays null when the launching intent carried no appointment.
     */
    private AppointmentData nextAppointment;

    private DateTimeFormatter dateFormatter;

    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * activity is started.
     */
    private ActivityResultLauncher<Intent> editTeamInformationLauncher;

    private ActivityPflOrganizationDetailsBinding binding;

    /**
     * The appointment is stored only when non-null, so onCreate's lookup yields null for it
     * otherwise.
     */
    public static Intent newIntent(Activity activity, AppointmentData appointmentData) {
        Intent intent = new Intent(activity, PFLOrganizationDetailsActivity.class);
        Bundle extras = new Bundle();
        if(appointmentData != null) {
            extras.putSerializable(APPOINTMENT_DATA_ARG, appointmentData);
        }
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu itself is empty; the provider exists only to route the toolbar home (up) item
        // to the same exit path as back.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {}

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    runOnExit();
                    return true;
                }

                return false;
            }
        });
        binding = ActivityPflOrganizationDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        GiveBlood.getGiveBloodComponent().inject(this);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Applies the system bar insets as top and bottom margins on the root and consumes them,
        // so child views do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        if(getIntent().getExtras() != null) {
            nextAppointment = (AppointmentData) getIntent().getExtras().getSerializable(APPOINTMENT_DATA_ARG);
        }

        // Pattern from a string resource and locale from the app-supported locale, so month names
        // follow the app language; used for the join date and the since date.
        dateFormatter = DateTimeFormat.forPattern(getString(R.string.MMMM_d_yyyy)).withLocale(LocaleUtil.getAppSupportedLocale(this));
        // No null check follows, so this screen assumes the repository already holds an active
        // organization.
        pflOrganization = pflOrganizationRepository.getActivePFLOrgDetails();

        // A logo is requested only when a last-update date exists; that date is also passed into
        // the URL generation.
        if(StringUtils.isNotBlank(pflOrganization.getLogoLastUpdateDate())) {
            binding.profilePflOrgLogo.setVisibility(View.VISIBLE);

            String url = myPFLOrganizationService.generateTeamLogoUrl(pflOrganization.getPflId(), pflOrganization.getLogoLastUpdateDate());
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(this).load(url).dontAnimate();
            thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning true stops Glide from replacing the placeholder with its own
                    // error drawable.
                    binding.profilePflOrgLogo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_pfl_logo_empty_placeholder, getTheme()));
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the loaded drawable into the view itself.
                    return false;
                }
                }).into(binding.profilePflOrgLogo);
            // In night mode a background color is set behind the logo image.
            if(SystemUtils.isSystemInNightMode(this)) {
                binding.profilePflOrgLogo.setBackgroundColor(getResources().getColor(R.color.pfl_logo_background, getTheme()));
            }
        } else {
            binding.profilePflOrgLogo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_pfl_logo_empty_placeholder, getTheme()));
        }

        // May return null; every later use of orgMembershipInfo either checks for null or passes
        // it on to the repository.
        orgMembershipInfo = pflOrganizationRepository.retrieveOrgMembershipDetails(pflOrganization.getOrgPartnerId());

        binding.orgName.setText(pflOrganization.getOrgName());
        // A null membership is treated as active: the name is only dimmed to half opacity and the
        // inactive label shown when membership info exists and reports the organization inactive.
        if(orgMembershipInfo != null && !orgMembershipInfo.isOrgActive()) {
            binding.orgName.setAlpha(0.5f);
            binding.inactiveTxt.setVisibility(View.VISIBLE);
        } else {
            binding.orgName.setAlpha(1);
            binding.inactiveTxt.setVisibility(View.GONE);
        }

        binding.pflidPartnerType.setText(generatePflIdPartnerTypeString());

        // The parent name appears only when there is a national ID and the repository returns
        // membership info for it; otherwise the label keeps its layout visibility.
        String nationalOrgPartnerId = pflOrganization.getNationalOrgPartnerId();
        if(StringUtils.isNotBlank(nationalOrgPartnerId)) {
            OrgMembershipInfo nationalParentInfo = pflOrganizationRepository.retrieveOrgMembershipDetails(nationalOrgPartnerId);

            if(nationalParentInfo != null) {
                binding.nationalParentOrgName.setText(getString(R.string.parent_organization, nationalParentInfo.getOrgName()));
                binding.nationalParentOrgName.setVisibility(View.VISIBLE);
            }
        }

        initializeAddressAndContactData();

        // Editing and the local manager's contact are shown only to a champion of this team.
        if(userRepository.isUserChampionForTeam(pflOrganization.getOrgPartnerId())) {
            binding.editTeam.setVisibility(View.VISIBLE);
            if(pflOrganization.getLocalManager() != null) {
                binding.localManagerName.setText(pflOrganization.getLocalManager().getName());
                binding.localManagerEmail.setText(pflOrganization.getLocalManager().getEmail());
                binding.localManagerContainer.setVisibility(View.VISIBLE);
            } else {
                binding.localManagerContainer.setVisibility(View.GONE);
            }
        } else {
            binding.editTeam.setVisibility(View.GONE);
            binding.localManagerContainer.setVisibility(View.GONE);
        }

        // With no membership info, the switch and join-date text keep their layout defaults.
        if(orgMembershipInfo != null) {
            binding.allowToSeeSwitch.setChecked(orgMembershipInfo.isShareWithChamp());
            if(orgMembershipInfo.getMemberJoinDate() != null) {
                binding.joinedTeamOn.setText(getString(R.string.joined_the_team_on, dateFormatter.print(orgMembershipInfo.getMemberJoinDate())));
            } else {
                // INVISIBLE rather than GONE keeps the space the join date would occupy.
                binding.joinedTeamOn.setVisibility(View.INVISIBLE);
            }
        }

        // A click listener is used instead of a checked-change listener, so the programmatic
        // setChecked above does not trigger an update; only a user tap copies the new state into
        // the membership and sends it to the repository.
        binding.allowToSeeSwitch.setOnClickListener(v -> {
            if(orgMembershipInfo != null) {
                orgMembershipInfo.setShareWithChamp(binding.allowToSeeSwitch.isChecked());
                pflOrganizationRepository.updateInfoSharingSetting(orgMembershipInfo);
            }
        });

        if(pflOrganization.getPflOrgSince() != null) {
            binding.pflOrgSince.setText(getString(R.string.pfl_org_since, dateFormatter.print(pflOrganization.getPflOrgSince())));
        } else {
            binding.pflOrgSince.setVisibility(View.GONE);
        }

        initializeClickListeners();

        // Any result other than RESULT_OK leaves the screen as is; the refresh rebuilds only
        // address and contact data, not the name, logo or ID text.
        editTeamInformationLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            refreshTeamInfoData();
                        }
                    }
                });

        // Tied to this activity's lifecycle, and enabled from creation, so every back press goes
        // through runOnExit.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so returning from the edit screen reports this screen again.
        analyticsTracker.setScreenName("PFLViewOrgProfileScreen");
    }

    /**
     * For a national organization, the user's memberships are scanned; if any of them names this
     * organization as its national parent, a blocking dialog naming the first such membership is
     * shown and no confirmation follows. Boolean.TRUE.equals makes a null national flag count as
     * false.
     */
    private void leaveTeam() {
        if(Boolean.TRUE.equals(pflOrganization.isNationalOrg())) {
            String pflOrgPartnerId = pflOrganization.getOrgPartnerId();
            List<OrgMembershipInfo> myOrgMemberships = pflOrganizationRepository.getMyPFLOrganizationMemberships();
            for(OrgMembershipInfo membership: myOrgMemberships) {
                // Calling equalsIgnoreCase on this organization's ID means a membership with a
                // null parent ID simply fails the match.
                if(pflOrgPartnerId.equalsIgnoreCase(membership.getNationalOrgPartnerId())) {
                    BasicFragmentDialog.newInstance(
                            getString(R.string.cannot_leave_national_org_dialog_title), getString(R.string.cannot_leave_national_org, membership.getOrgName()))
                            .show(getSupportFragmentManager(), "CANNOT_LEAVE_DIALOG");
                    return;
                }
            }
        }

        showLeaveOrgConfirmationDialog();
    }

    /**
     * Address text is set only when a non-blank string results, so a refresh that yields nothing
     * leaves the previous text. The contact section is built unless the address is hidden for
     * champions and the user is not a champion.
     */
    private void initializeAddressAndContactData() {
        if(pflOrganization.getAddressDetails() != null) {
            String address = generateAddressString();
            if(StringUtils.isNotBlank(address)) {
                binding.addressDetails.setText(address);
            }
        }

        if(!pflOrganization.getHideAddressForTeamChamp() || userRepository.isUserChampionForTeam(pflOrganization.getOrgPartnerId())) {
            buildContactDetails();
        } else {
            binding.championContactInfoContainer.setVisibility(View.GONE);
        }
    }

    private void refreshTeamInfoData() {
        pflOrganization = pflOrganizationRepository.getActivePFLOrgDetails();
        initializeAddressAndContactData();
    }

    /**
     * Builds "ID - Type, Type". For example, ID X with types A and B that both map to resources
     * gives "X - NameA, NameB"; types missing from the map add nothing.
     */
    private String generatePflIdPartnerTypeString() {
        StringBuilder sb = new StringBuilder();
        sb.append(pflOrganization.getPflId());

        List<String> partnerTypes = pflOrganization.getPartnerTypes();
        if(partnerTypes != null && !partnerTypes.isEmpty()) {
            sb.append(" - ");
            int lastItemIndex = partnerTypes.size() - 1;

            for(int i = 0; i < partnerTypes.size(); i++) {
                String partnerType = partnerTypes.get(i);
                Integer stringId = PartnerTypeValues.getFullNameResourceIdMap().get(partnerType);
                if(stringId != null) {
                    sb.append(getString(stringId));
                    if(i < lastItemIndex) {
                        sb.append(", ");
                    }
                }
            }
            // For example, with types A then Z where Z is unmapped, A is followed by ", " because
            // it is not last, Z adds nothing, and this trims the dangling separator.
            if(sb.toString().endsWith(", ")) {
                sb.setLength(sb.length() - 2);
            }
        }

        return sb.toString();
    }

    /**
     * When the address is hidden for champions only the city is used; otherwise street then city
     * separated by a space. Province follows after ", " and the postal code after a space, so
     * street 12 Elm St, city Springfield, province P and code C give "12 Elm St Springfield, P C".
     * With no street or city, province plus code is used; a postal code alone returns null.
     */
    private String generateAddressString() {
        AddressDetails addressDetails = pflOrganization.getAddressDetails();
        String fullAddress = null;

        if(pflOrganization.getHideAddressForTeamChamp()) {
            if (StringUtils.isNotBlank(addressDetails.getCity())) {
                fullAddress = addressDetails.getCity();
            }
        } else {
            if(!StringUtils.isBlank(addressDetails.getAddress())) {
                fullAddress = addressDetails.getAddress();
                if (StringUtils.isNotBlank(addressDetails.getCity())) {
                    fullAddress = fullAddress.concat(" " + addressDetails.getCity());
                }
            } else if(StringUtils.isNotBlank(addressDetails.getCity())) {
                fullAddress = addressDetails.getCity();
            }
        }

        if(StringUtils.isNotBlank(fullAddress)) {
            if (StringUtils.isNotBlank(addressDetails.getProvince())) {
                fullAddress = fullAddress.concat(", " + addressDetails.getProvince());
            }

            if (StringUtils.isNotBlank(addressDetails.getPostalCode())) {
                fullAddress = fullAddress.concat(" " + addressDetails.getPostalCode());
            }
        } else {
            if (StringUtils.isNotBlank(addressDetails.getProvince())) {
                fullAddress = addressDetails.getProvince();
                if(StringUtils.isNotBlank(addressDetails.getPostalCode())) {
                    fullAddress = fullAddress.concat(" " + addressDetails.getPostalCode());
                }
            }
        }


        return fullAddress;
    }

    /**
     * With one contact it fills the first slot. With two or more, only indexes 0 and 1 are
     * examined: a primary contact goes to the first slot and a non-primary one to the second, so
     * if both are non-primary the first slot stays empty and index 1 fills the second.
     */
    private void buildContactDetails() {
        List<UserContact> contactList = pflOrganization.getContactList();
        if(contactList != null && !contactList.isEmpty()) {
            UserContact firstChamp = null;
            UserContact secondChamp = null;
            if(contactList.size() == 1) {
                firstChamp = contactList.get(0);
            } else {
                // Only the first two contacts are shown: the primary one first, the other second
                for(int i = 0; i < 2; i++) {
                    if(contactList.get(i).isPrimaryContact()) {
                        firstChamp = contactList.get(i);
                    } else {
                        secondChamp = contactList.get(i);
                    }
                }
            }

            if(firstChamp != null) {
                binding.championOneName.setText(firstChamp.getName());
                if (StringUtils.isNotBlank(firstChamp.getEmail())) {
                    binding.championOneEmail.setText(firstChamp.getEmail());
                } else {
                    binding.championOneEmail.setText(getString(R.string.not_available_abbreviated));
                }
            }

            if(secondChamp != null) {
                binding.championTwoName.setText(secondChamp.getName());
                if (StringUtils.isNotBlank(secondChamp.getEmail())) {
                    binding.championTwoEmail.setText(secondChamp.getEmail());
                } else {
                    binding.championTwoEmail.setText(getString(R.string.not_available_abbreviated));
                }
                binding.championTwoContainer.setVisibility(View.VISIBLE);
                // The heading switches to the plural form only when a second champion is shown.
                binding.championContactInfoSectionTitle.setText(R.string.team_champions);
            }

            binding.championContactInfoContainer.setVisibility(View.VISIBLE);

            // When contacts exist, the organization phone is shown only to team champions; without
            // contacts it is shown unless the address is hidden for champions and the user is not
            // one.
            if(userRepository.isUserChampionForTeam(pflOrganization.getOrgPartnerId())) {
                buildOrgContactDetails();
            } else {
                binding.orgContactInfoContainer.setVisibility(View.GONE);
            }
        } else {
            if(!pflOrganization.getHideAddressForTeamChamp() || userRepository.isUserChampionForTeam(pflOrganization.getOrgPartnerId())) {
                buildOrgContactDetails();
            } else {
                binding.orgContactInfoContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The phone is formatted together with its extension; with no contact details the container's
     * visibility is left unchanged.
     */
    private void buildOrgContactDetails() {
        OrgContactDetails contactInfo = pflOrganization.getOrgContactDetails();
        if(contactInfo != null) {
            String orgPrimaryPhoneStr = StringUtils.formatAsPhoneNumber(this, contactInfo.getPhone(), contactInfo.getPhoneExt());
            binding.orgPrimaryPhone.setText(orgPrimaryPhoneStr);
            binding.orgContactInfoContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog receives the next appointment and organization ID; only its positive button
     * starts the actual leave.
     */
    private void showLeaveOrgConfirmationDialog() {
        LeaveOrganizationConfirmationDialog dialog = LeaveOrganizationConfirmationDialog.newInstance(this.nextAppointment, pflOrganization.getOrgPartnerId());
        dialog.setPositiveButtonOnClickListener((d, w) -> leaveOrganizationAndFinish());
        dialog.show(getSupportFragmentManager(), LeaveOrganizationConfirmationDialog.TAG);
    }

    /**
     * The spinner stays up until the repository calls back onSuccess or onError on this activity.
     */
    private void leaveOrganizationAndFinish() {
        ProgressIndicatorFragment.setContextualMessage(this, R.string.spinner_text_leaving_team);
        ProgressIndicatorFragment.showProgressIndicator(this);
        pflOrganizationRepository.deleteOrganizationMembership(orgMembershipInfo, this);
    }

    @Override
    public void onSuccess(Boolean result) {
        // The Boolean result is not read; reaching this callback is treated as a completed leave.
        analyticsTracker.logEvent("pfl_leaving_a_group");
        ProgressIndicatorFragment.hideProgressIndicator(this);
        // RESULT_LEAVING_ORGANIZATION is set only after a successful leave, telling the launching
        // activity that the membership was deleted.
        setResult(GlobalConstants.RESULT_LEAVING_ORGANIZATION);

        finish();
    }

    /**
     * The server error is mapped to a connection message, falling back to the leave-failed text,
     * and the activity stays open so the user can retry.
     */
    @Override
    public void onError(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(this);
        int errorMsgResId = serverErrorFactory.convertToConnectionErrorMsgId(serverError, R.string.error_failed_to_leave_team);

        BasicFragmentDialog.newInstance(getString(R.string.error), getString(errorMsgResId))
                .show(getSupportFragmentManager(), BasicFragmentDialog.class.getName());
    }

    /**
     * The email rows use the organization's primary and secondary champion getters and the local
     * manager, read when clicked, so they reflect refreshed data.
     */
    private void initializeClickListeners() {
        binding.championOneEmailRow.setOnClickListener(v -> launchEmailClient(pflOrganization.getPrimaryChampion().getEmail()));
        binding.championTwoEmailRow.setOnClickListener(v -> launchEmailClient(pflOrganization.getSecondaryChampion().getEmail()));
        binding.localManagerEmailRow.setOnClickListener(v -> launchEmailClient(pflOrganization.getLocalManager().getEmail()));

        binding.orgPrimaryPhoneRow.setOnClickListener(v -> {
            OrgContactDetails orgContactDetails = pflOrganization.getOrgContactDetails();
            if(orgContactDetails != null) {
                launchPhoneDialer(orgContactDetails.getPhone());
            }
        });

        // The edit listener is attached only for champions, matching the edit button's visibility
        // set in onCreate.
        if(userRepository.isUserChampionForTeam(pflOrganization.getOrgPartnerId())) {
            binding.editTeam.setOnClickListener(v -> {
                Intent editTeamIntent = new Intent(this, PFLOrganizationDetailsEditActivity.class);

                editTeamInformationLauncher.launch(editTeamIntent);
                // Slides the edit screen in from the right; runOnExit uses the mirror animation.
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            });
        }

        binding.leaveTeam.setOnClickListener(v -> leaveTeam());
    }

    /**
     * Blank numbers are ignored. ACTION_DIAL opens the dialer with the number filled in without
     * placing a call, and any exception from startActivity, such as no dialer app, is shown as a
     * dialog.
     */
    private void launchPhoneDialer(String phoneNumber) {
        if(StringUtils.isBlank(phoneNumber)) {
            return;
        }

        String numberWithoutFormatting = StringUtils.formatAsPhoneNumber(this, phoneNumber, null);
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + numberWithoutFormatting));
        try {
            startActivity(intent);
        } catch (Exception e) {
            BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_phone_app)).
                    show(getSupportFragmentManager(), "NO_PHONE_APP_DIALOG");
        }
    }

    /**
     * Blank addresses are ignored. Uri.fromParts builds the mailto URI with the address encoded;
     * when no app can take ACTION_SENDTO a dialog is shown and the miss is logged to analytics.
     */
    private void launchEmailClient(String emailAddress) {
        if(StringUtils.isBlank(emailAddress)) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.fromParts("mailto", emailAddress, null));
        try {
            startActivity(intent);
        } catch (Exception e) {
            BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_email_app)).
                    show(getSupportFragmentManager(), "NO_EMAIL_APP_DIALOG");
            analyticsTracker.logEvent("no_email_app_found");
        }
    }

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            runOnExit();
        }
    };

    /**
     * finish comes first, then the reverse slide animation is applied to the closing transition.
     */
    private void runOnExit() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
