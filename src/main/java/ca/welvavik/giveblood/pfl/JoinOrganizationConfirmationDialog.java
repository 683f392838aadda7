/*
 * Shows a confirmation dialog for joining one organization and reports the choice back through a
 * listener rather than joining itself. The organization travels in the fragment arguments set by
 * newInstance and is read in onCreate, after the component has injected the services.
 * onViewCreated then fills the name, the HTML details text and, on tall screens, the logo. The
 * share-info radio group records a flag and enables the join button. Join packs name, partner id,
 * id and the flag into an OrgMembershipInfo for the listener, cancel reports a rejection, and both
 * dismiss the dialog.
 */
package ca.welvavik.giveblood.pfl;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.DialogJoinOrganizationConfirmationBinding;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import javax.inject.Inject;

public class JoinOrganizationConfirmationDialog extends DialogFragment {
    /**
     * Argument key under which newInstance stores the serialized organization and onCreate reads
     * it back.
     */
    public static final String EXTRA_SELECTED_ORGANIZATION = "EXTRA_SELECTED_ORGANIZATION";

    private DialogJoinOrganizationConfirmationBinding binding;
    private CorePFLOrgInfo selectedOrganization;
    /**
     * Stays false until the user picks a radio choice; only choice_yes sets it true, and any other
     * checked id sets it false.
     */
    private boolean shareInfoWithChampion;
    /**
     * Must be set before either button is pressed, because both click handlers call it directly.
     */
    private JoinOrganizationListener joinOrganizationListener;

    /**
     * Injected in onCreate; the members injector assigns these fields directly, which is why they
     * are package-private rather than private.
     */
    @Inject
    ProvisioningDataStore provisioningDataStore;
    @Inject
    MyPFLOrganizationService myPFLOrganizationService;

    /**
     * Puts the organization into the arguments; a dialog created any other way has null arguments,
     * and onCreate would then fail when it reads them.
     */
    public static JoinOrganizationConfirmationDialog newInstance(CorePFLOrgInfo selectedOrganization) {
        JoinOrganizationConfirmationDialog dialog = new JoinOrganizationConfirmationDialog();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SELECTED_ORGANIZATION, selectedOrganization);
        dialog.setArguments(args);
        return dialog;
    }

    public void setJoinOrganizationListener(JoinOrganizationListener joinOrganizationListener) {
        this.joinOrganizationListener = joinOrganizationListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Injection has to happen before onViewCreated, which calls myPFLOrganizationService to
        // build the logo URL.
        GiveBlood.getGiveBloodComponent().inject(this);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Custom_Rounded_Corners_Dialog_Fragment);
        // Reading from the arguments rather than a constructor field keeps the organization
        // available when the fragment is recreated from saved state.
        selectedOrganization = (CorePFLOrgInfo) getArguments().getSerializable(EXTRA_SELECTED_ORGANIZATION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent,
                             Bundle savedInstance) {

        // The root becomes the dialog content, and the binding is kept so later callbacks reach
        // the views by id.
        binding = DialogJoinOrganizationConfirmationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstance) {

        // If the screen height is high enough, additionally load the Organization logo.
        int screenHeight;
        try {
            screenHeight = ViewUtils.getScreenHeight(getActivity());
        } catch (Exception e) {
            // Screen height unknown. Leave the logo hidden.
            screenHeight = 0;
        }
        // The logo is shown only when the reported height exceeds 1920 and the organization has a
        // logo update date; otherwise the logo view keeps the visibility set by the layout. A
        // failed height lookup counts as 0 and so skips the logo.
        if (screenHeight > 1920) {
            String logoLastUpdateDate = selectedOrganization.getLogoLastUpdateDate();
            if (StringUtils.isNotBlank(logoLastUpdateDate)) {
                binding.joiningPflOrgLogo.setVisibility(View.VISIBLE);

                // The service builds the URL from both the id and the logo update date.
                String logoImageUrl = myPFLOrganizationService.generateTeamLogoUrl(selectedOrganization.getPflId(), logoLastUpdateDate);
                Glide.with(this)
                        .load(logoImageUrl)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                                           Target<Drawable> target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {
                                // Returning false lets Glide put the loaded drawable into the logo
                                // view as usual.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                        Target<Drawable> target,
                                                        boolean isFirstResource) {
                                // Load the place holder if a problem occurs.
                                binding.joiningPflOrgLogo.setImageDrawable(ResourcesCompat.getDrawable(
                                        getResources(), R.drawable.ic_pfl_logo_empty_placeholder, getActivity().getTheme()));
                                // Returning true stops Glide from replacing the placeholder with
                                // its own error drawable.
                                return true;
                            }

                        })
                        .into(binding.joiningPflOrgLogo);
            }
        }

        binding.orgName.setText(selectedOrganization.getName());
        // The details use HTML only for the line break between the id and the location.
        binding.someOrgDetails.setText(Html.fromHtml(generateJoinDetailsText()));

        binding.shareMyInfoGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any selection, yes or no, enables joining, and nothing here turns the button off
                // again once a choice is made.
                binding.joinButton.setEnabled(true);
                if (checkedId == R.id.choice_yes) {
                    shareInfoWithChampion = true;
                } else {
                    shareInfoWithChampion = false;
                }
            }
        });
        initializeOnClickListeners();
    }

    private void initializeOnClickListeners() {
        binding.cancelButton.setOnClickListener(v -> cancelDialog());
        binding.joinButton.setOnClickListener(v -> onJoinOrganizationButtonPressed());
    }

    private void cancelDialog() {
        joinOrganizationListener.onJoinOrganizationRejected();
        dismiss();
    }

    /**
     * Copies the organization fields and the share flag into a new membership record. The dialog
     * sends nothing itself; it only hands the record to the listener and then closes.
     */
    private void onJoinOrganizationButtonPressed() {
        OrgMembershipInfo orgMembershipInfo = new OrgMembershipInfo();
        orgMembershipInfo.setOrgName(selectedOrganization.getName());
        orgMembershipInfo.setOrgPartnerId(selectedOrganization.getOrgPartnerId());
        orgMembershipInfo.setPflId(selectedOrganization.getPflId());
        orgMembershipInfo.setShareWithChamp(shareInfoWithChampion);

        joinOrganizationListener.onJoinOrganizationRequested(orgMembershipInfo);
        dismiss();
    }

    /**
     * Example: id ABC1, city Halifax and province NS give the id label, a space and ABC1, then a
     * line break and Halifax, NS. The province appears only when there is a city, a blank id makes
     * the text start with the line break, and all parts blank give an empty string.
     */
    private String generateJoinDetailsText() {
        StringBuilder bld = new StringBuilder();
        if (StringUtils.isNotBlank(selectedOrganization.getPflId())) {
            bld.append(getString(R.string.partners_for_life_id));
            bld.append(" ");
            bld.append(selectedOrganization.getPflId());
        }
        if (StringUtils.isNotBlank(selectedOrganization.getCity())) {
            bld.append("<br/>");
            bld.append(selectedOrganization.getCity());
            if (StringUtils.isNotBlank(selectedOrganization.getProvince())) {
                bld.append(", ");
                bld.append(selectedOrganization.getProvince());
            }
        }
        return bld.toString();
    }

    /**
     * Nested listener that is separate from the package-level JoinOrganizationListener; inside
     * this class the simple name refers to this nested type.
     */
    public interface JoinOrganizationListener {
        void onJoinOrganizationRequested(OrgMembershipInfo newOrgMembershipInfo);

        void onJoinOrganizationRejected();
    }
}
