/*
 * Shows the signed-in donor's card. On start it reads the current donor from the repository, draws
 * a CODE_128 barcode of the donor number, and fills the card with a name; stored extra donor
 * details supply that name when present. In portrait it then asks the wallet client whether passes
 * can be saved. If they can, it shows an add-to-wallet button whose click fills a JSON pass
 * template with the name and number kept in donorCardValues. A window-focus event from the host
 * activity triggers a one-time scaling of the card, and because the binding is released in
 * onDestroyView, asynchronous callbacks check it before touching views.
 */
package ca.welvavik.giveblood.donor;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseFragment;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentDonorCardBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.MakDonorInformation;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.utils.BarcodeUtils;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.ScaleUtils;

import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class DonorCardFragment extends BaseFragment {
    public static final String TAG = "DonorCardFragment";

    /**
     * Request code handed to savePasses so the hosting activity can recognise the wallet result
     * under it; it is public and non-final, so other code can read or change it.
     */
    public static int ADD_TO_WALLET_REQUEST_CODE = 1000;
    /**
     * Set only after ScaleUtils.scaleContents returns without throwing, so repeated focus events
     * scale the card at most once per fragment instance, while a failed attempt is retried on the
     * next event.
     */
    private boolean alreadyScaled;

    @Inject
    DonorRepository donorRepository;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    ProvisioningDataStore provisioningDataStore;

    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Name and donor number captured in onStart; the wallet click handler reads them, which works
     * because fetchCanUseGoogleWalletApi is only called after this field is assigned.
     */
    private DonorCardValues donorCardValues;

    /**
     * Created in onCreate from the attached activity and used both for the availability check and
     * for saving the pass.
     */
    private PayClient walletClient;
    /**
     * Declared above the template because field initializers run in textual order and the template
     * concatenates this value. The template's iat claim is computed once, when the fragment object
     * is built, as epoch milliseconds divided by 1000. Its eight %s slots are filled in order by
     * String.format: object id, class id, logo URI, header name, donor-number body, barcode value,
     * barcode alternate text and hero image URI.
     */
    private String issuerEmail = "pass-issuer@issuer.example";
    // language=JSON
    private String newPassObjectJsonTemplate = "{\n"
            + "  \"iss\": \"" + issuerEmail + "\",\n"
            + "  \"aud\": \"google\",\n"
            + "  \"typ\": \"savetowallet\",\n"
            + "  \"iat\": " + new Date().getTime() / 1000 + ",\n"
            + "  \"origins\": [],\n"
            + "  \"payload\": {\n"
            + "    \"genericObjects\": [\n"
            + "      {\n"
            + "        \"id\": \"%s\",\n"
            + "        \"classId\": \"%s\",\n"
            + "        \"genericType\": \"GENERIC_OTHER\",\n"
            + "        \"logo\": {\n"
            + "          \"sourceUri\": {\n"
            + "            \"uri\": \"%s\"\n"
            + "          },\n"
            + "          \"contentDescription\": {\n"
            + "       \"translatedValues\": [\n"
            + "           {\n"
            + "            \"language\": \"fr\",\n"
            + "            \"value\": \"Logo de la Société canadienne du sang\"\n"
            + "          }\n"
            + "        ],"
            + "            \"defaultValue\": {\n"
            + "              \"language\": \"en\",\n"
            + "              \"value\": \"Canadian Blood Services logo\"\n"
            + "            }\n"
            + "          }\n"
            + "        },\n"
            + "        \"cardTitle\": {\n"
            + "       \"translatedValues\": [\n"
            + "           {\n"
            + "            \"language\": \"fr\",\n"
            + "            \"value\": \"Carte de donneur\"\n"
            + "          }\n"
            + "        ],"
            + "          \"defaultValue\": {\n"
            + "            \"language\": \"en\",\n"
            + "            \"value\": \"Donor Card\"\n"
            + "          }\n"
            + "        },\n"
            + "        \"subheader\": {\n"
            + "       \"translatedValues\": [\n"
            + "           {\n"
            + "            \"language\": \"fr\",\n"
            + "            \"value\": \"Nom\"\n"
            + "          }\n"
            + "        ],"
            + "          \"defaultValue\": {\n"
            + "            \"language\": \"en\",\n"
            + "            \"value\": \"Name\"\n"
            + "          }\n"
            + "        },\n"
            + "        \"header\": {\n"
            + "          \"defaultValue\": {\n"
            + "            \"language\": \"en\",\n"
            + "            \"value\": \"%s\"\n"
            + "          }\n"
            + "        },\n"
            + "        \"textModulesData\": [\n"
            + "          {\n"
            + "       \"localizedHeader\": {\n"
            + "       \"translatedValues\": [\n"
            + "           {\n"
            + "            \"language\": \"fr\",\n"
            + "            \"value\": \"Numéro de donneur\"\n"
            + "          }\n"
            + "        ],"
            + "          \"defaultValue\": {\n"
            + "            \"language\": \"en\",\n"
            + "            \"value\": \"Donor Number\"\n"
            + "          }\n"
            + "       },"
            + "            \"id\": \"donor_number\",\n"
            + "            \"header\": \"Donor Number\",\n"
            + "            \"body\": \"%s\"\n"
            + "          }\n"
            + "        ],\n"
            + "        \"barcode\": {\n"
            + "          \"type\": \"CODE_128\",\n"
            + "          \"value\": \"%s\",\n"
            + "          \"alternateText\": \"%s\"\n"
            + "        },\n"
            + "        \"hexBackgroundColor\": \"#fcfcfc\",\n"
            + "        \"heroImage\": {\n"
            + "          \"sourceUri\": {\n"
            + "            \"uri\": \"%s\"\n"
            + "          },\n"
            + "          \"contentDescription\": {\n"
            + "            \"defaultValue\": {\n"
            + "              \"language\": \"en\",\n"
            + "              \"value\": \"HERO_IMAGE_DESCRIPTION\"\n"
            + "            }\n"
            + "          }\n"
            + "        }\n"
            + "      }\n"
            + "    ]\n"
            + "  }\n"
            + "}";

    /**
     * Non-null only between onCreateView and onDestroyView; every method that touches views
     * depends on that window.
     */
    private FragmentDonorCardBinding binding;

    /**
     * Holds the root of the wallet container once the API reports availability; it is only
     * assigned in the success callback.
     */
    private View addToGoogleWalletButton;

    /**
     * Attaches an empty arguments bundle; this class reads no values from it.
     */
    public static DonorCardFragment newInstance() {
        DonorCardFragment fragment = new DonorCardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onStart reads donorRepository, preferenceManager,
        // provisioningDataStore and analyticsTracker.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Needs the attached activity, which is available by onCreate; the click handler later
        // reuses this same client.
        walletClient = Pay.getClient(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDonorCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the portrait layout gets the inset listener, matching the portrait-only wallet
        // check in onStart.
        if (getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT){
            //Set the listener to save the bottom padding value so we can pad the bottom of the text for insets padding.
            ViewCompat.setOnApplyWindowInsetsListener(binding.fragmentContainer, (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Pad the bottom of the info text by the system bar inset.
                if (binding.addToGoogleWalletInfoText != null) {
                    // Only the bottom padding follows the inset; left, top and right are reset to
                    // zero each time insets are applied.
                    binding.addToGoogleWalletInfoText.setPadding(0, 0, 0, insets.bottom);
                }

                // Return WindowInsetsCompat.CONSUMED if you don't want the window insets to keep being
                // passed down to descendant views.
                return WindowInsetsCompat.CONSUMED;
            });
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        Donor donor = donorRepository.getCurrentDonor();

        // A missing donor is logged as a failure and reported with the same dialog tag as the
        // exception path, and nothing else on the card is filled.
        if (donor == null) {
            analyticsTracker.logFailure("onStart_donor card_UnexpectedNullDonorPassedIntoMethod");
            DialogFragmentUtils.show(BasicFragmentDialog.newInstance(getString(R.string.title_problem_loading_card), getString(R.string.message_problem_loading_card), getString(R.string.ok)), getParentFragmentManager(), "DIALOG_NO_DONOR");
            return;
        }

        try {
            // Runs before the name lookup and fetches the donor from the repository again rather
            // than using the local one; only a WriterException is swallowed inside it, so any
            // other failure lands in the catch below.
            updateBarcode();

            // Stored details, when present, override the name from the Donor, while the number
            // always comes from donor.getMakId().
            MakDonorInformation donorDetails = preferenceManager.getMakDonorInformation(donor);
            // The card shows first and last name on two lines, while the space-joined form goes
            // into the wallet pass; for example, first "Ana" and last "Lee" give "Ana\nLee" on the
            // card and "Ana Lee" in the pass.
            String name = donor.getFirstName() + "\n" + donor.getLastName();
            String plainName = donor.getFirstName() + " " + donor.getLastName();

            if (donorDetails != null) {
                name = donorDetails.getFirstName() + "\n" + donorDetails.getLastName();
                plainName = donorDetails.getFirstName() + " " + donorDetails.getLastName();
            }
            donorCardValues = new DonorCardValues(plainName, donor.getMakId());

            binding.donorCard.updateCardData(donor, name);

            //Portrait
            if (getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT){
                // Called only after donorCardValues is set, since the click listener it installs
                // reads those values.
                fetchCanUseGoogleWalletApi();
            }
        } catch (Exception e) {
            // Any exception from the barcode, the details lookup or the card update is logged,
            // reported, and shown with the same dialog as the null-donor case.
            Log.e(TAG, "onStart: ", e);
            analyticsTracker.logCrashlyticsException(e);
            DialogFragmentUtils.show(BasicFragmentDialog.newInstance(getString(R.string.title_problem_loading_card), getString(R.string.message_problem_loading_card), getString(R.string.ok)), getParentFragmentManager(), "DIALOG_NO_DONOR");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the view hierarchy is not held after the view is destroyed; the wallet
        // callbacks test for this null.
        binding = null;
    }

    /**
     * Scaling is driven by the host activity's window-focus event delivered through the event bus
     * rather than by a lifecycle callback here; once alreadyScaled is true, later events do
     * nothing.
     */
    @Subscribe
    public void onEvent(DonorCardActivity.DonorCardActivityOnWindowFocusChangedEvent event) {
        scaleDonorCard();
    }

    public void scaleDonorCard() {
        if (!alreadyScaled) {
            try {
                // Fits the donor_card view into the content_frame found in the parent of this
                // fragment's view, using the card's design size given in two units; a null
                // getView() or parent throws, and the catch below absorbs it.
                ScaleUtils.scaleContents(
                        ((View) getView().getParent()).findViewById(R.id.content_frame),
                        getView().findViewById(R.id.donor_card),
                        getResources().getDimension(R.dimen.donor_card_width),
                        getResources().getDimension(R.dimen.donor_card_height),
                        getResources().getDimension(R.dimen.donor_card_width_dp),
                        getResources().getDimension(R.dimen.donor_card_height_dp)
                );
                alreadyScaled = true;
            } catch (Exception e) {
                // A failure leaves alreadyScaled false, so the next focus event tries again.
                CBSLogger.logDebug(TAG, "Exception when trying to scale the donor card. Exception: " + e);
            }
        }
    }

    public void updateBarcode() {
        try {
            // Both image views share one bitmap generated at the standalone barcode size from the
            // current donor number; a null current donor throws here, and that exception is not
            // caught in this method.
            Bitmap barcodeBitmap = BarcodeUtils.generateBarcode(donorRepository.getCurrentDonor().getMakId(), BarcodeFormat.CODE_128, (int)getResources().getDimension(R.dimen.donor_card_standalone_barcode_width), (int)getResources().getDimension(R.dimen.donor_card_standalone_barcode_height));
            // The standalone image may be absent from the inflated layout, so it is only filled
            // when the binding has it, wrapped in a RoundedBitmapDrawable.
            if (binding.standaloneBarcode != null) {
                RoundedBitmapDrawable roundedBitmap = RoundedBitmapDrawableFactory.create(getActivity().getResources(), barcodeBitmap);
                binding.standaloneBarcode.setImageDrawable(roundedBitmap);
            }

            // The card's own barcode view is looked up from the root view rather than through the
            // binding, and skipped if not found.
            ImageView barcodeImageView = binding.donorCard.getRootView().findViewById(R.id.barcode);
            if (barcodeImageView != null) {
                barcodeImageView.setImageBitmap(barcodeBitmap);
            }
        } catch (WriterException exception) {
            CBSLogger.logDebug(TAG, "Exception when trying to update the barcode. Exception: " + exception);
        }
    }

    private void fetchCanUseGoogleWalletApi() {
        // All three conditions must hold: Android 9 or newer, a layout that contains the wallet
        // container, and the provisioning flag. Otherwise the wallet views keep the visibility the
        // layout gives them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && binding.addToGoogleWalletContainer != null && provisioningDataStore.getConfigurationParameters().getGoogleWalletEnabled()) {
            try {
                // Determine whether Google Wallet should be enabled based on a device criteria
                // (request type 2: saving passes)
                walletClient.getPayApiAvailabilityStatus(2)
                        .addOnSuccessListener(new OnSuccessListener<Integer>() {
                    @Override
                    public void onSuccess(Integer status) {
                        if (status == 0) { // 0 means the API is available
                            CBSLogger.logDebug(TAG, "Google Wallet API availability check successful.");
                            // The check completes asynchronously, so the view may already be
                            // destroyed; this guard skips all UI work in that case.
                            if (binding != null && binding.addToGoogleWalletContainer != null) {
                                binding.addToGoogleWalletContainer.getRoot().setVisibility(View.VISIBLE);
                                binding.addToGoogleWalletInfoText.setVisibility(View.VISIBLE);
                                addToGoogleWalletButton = binding.addToGoogleWalletContainer.getRoot();
                                addToGoogleWalletButton.setOnClickListener(v -> {
                                    // The object id joins the issuer id, a dot, a random UUID and
                                    // the donor number; for example, issuer "123" and number "X1"
                                    // give "123.<uuid>X1". The class id is the issuer id, a dot
                                    // and this class suffix.
                                    String issuerId = getString(R.string.google_wallet_pass_issuer_id);
                                    String classSuffix = getString(R.string.google_wallet_pass_class_name);

                                    // Generate a random id combining issuer id and a unique alphanumeric id.
                                    String objectId = issuerId + "." + UUID.randomUUID().toString() + donorCardValues.getDonorNumber();
                                    // Create JSON representation of the generic pass object linking the objectId
                                    // with the classId defined.
                                    String objectJson =
                                            String.format(newPassObjectJsonTemplate,
                                                    objectId,
                                                    issuerId + "." + classSuffix,
                                                    provisioningDataStore.getGoogleWalletPassCBSLogoImageUrl(),
                                                    donorCardValues.getDonorName(),
                                                    donorCardValues.getDonorNumber(),
                                                    donorCardValues.getDonorNumber(),
                                                    donorCardValues.getDonorNumber(),
                                                    provisioningDataStore.getGoogleWalletPassHeroImageUrl());
                                    // Opens the wallet save flow on the activity, which receives
                                    // the outcome under ADD_TO_WALLET_REQUEST_CODE.
                                    walletClient.savePasses(objectJson, getActivity(),
                                            ADD_TO_WALLET_REQUEST_CODE);
                                });
                            }
                        } else {
                            // Hide Google Wallet button
                            if (binding != null && binding.addToGoogleWalletContainer != null) {
                                // Any non-zero status hides both the button and its info text,
                                // then records an analytics event.
                                binding.addToGoogleWalletContainer.getRoot().setVisibility(View.GONE);
                                binding.addToGoogleWalletInfoText.setVisibility(View.GONE);
                            }
                            analyticsTracker.logEvent("add_to_google_wallet_api_unavailable");
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failed task hides the wallet views the same way as an unavailable
                        // status, but is reported as an exception.
                        if (binding != null && binding.addToGoogleWalletContainer != null) {
                            binding.addToGoogleWalletContainer.getRoot().setVisibility(View.GONE);
                            binding.addToGoogleWalletInfoText.setVisibility(View.GONE);
                        }
                        CBSLogger.logDebug(TAG, "Failure when checking if Google Wallet API available.", e);
                        analyticsTracker.logCrashlyticsException(e, "Failure when checking if Google Wallet API available.");
                    }
                });


            } catch (Exception e) {
                // Catches only exceptions thrown while starting the check; failures of the task
                // itself arrive in onFailure above.
                CBSLogger.logDebug(TAG, "Exception thrown when checking if Google Wallet API available.", e);
                // Hide Google Wallet button
                if (binding != null && binding.addToGoogleWalletContainer != null) {
                    binding.addToGoogleWalletContainer.getRoot().setVisibility(View.GONE);
                    binding.addToGoogleWalletInfoText.setVisibility(View.GONE);
                }
                analyticsTracker.logCrashlyticsException(e, "Exception thrown when checking if Google Wallet API available.");
            }
        }
    }
}
