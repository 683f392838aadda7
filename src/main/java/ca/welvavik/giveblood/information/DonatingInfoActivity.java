/*
 * Presents a list of topics to read before donating and sends each tap to the matching screen or
 * web page. onCreate injects dependencies, builds the option items, attaches the adapter, the
 * click listener and a footer that cannot be selected, then pads that footer by the bottom
 * system-bar inset. createOptionItemList decides where each row leads. Three rows open in-app
 * activities by class, four open web URLs through ACTION_VIEW intents, and the donor privacy
 * notice opens BrochurePDFActivity with a PDF URL chosen by language. onItemClick logs analytics
 * for some rows, then starts the row's intent and handles the case where no app can open a web
 * link.
 */
package ca.welvavik.giveblood.information;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityDonatingInfoBinding;
import ca.welvavik.giveblood.dynamiccontent.model.ConfigParameters;
import ca.welvavik.giveblood.navigation.OptionItem;
import ca.welvavik.giveblood.navigation.OptionItemAdapter;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.quiz.EligibilityQuizLandingActivity;
import ca.welvavik.giveblood.tips.DonationTipsActivity;
import ca.welvavik.giveblood.utils.LanguageUtils;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DonatingInfoActivity extends BaseActivityWithBackHandling implements AdapterView.OnItemClickListener {
    @SuppressWarnings("unused")
    public static final String TAG = DonatingInfoActivity.class.getSimpleName();

    private OptionItemAdapter itemAdapter;

    private ActivityDonatingInfoBinding binding;

    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    ProvisioningDataStore provisioningDataStore;

    @SuppressWarnings("WeakerAccess")
    public static void launch(Context context) {
        Intent intent = new Intent(context, DonatingInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDonatingInfoBinding.inflate( getLayoutInflater() );
        setContentView(binding.getRoot()  );

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Must run before createOptionItemList, because building the privacy-notice intent reads
        // the injected provisioningDataStore.
        GiveBlood.getGiveBloodComponent().inject(this);


        // All intents, including the language-dependent privacy URL, are built once here, so they
        // reflect the language and config at creation time.
        itemAdapter = new OptionItemAdapter(createOptionItemList());
        binding.donatingInfoNavList.setAdapter(itemAdapter);
        binding.donatingInfoNavList.setOnItemClickListener(this);

        View footerView = getLayoutInflater()
                .inflate(R.layout.listview_footer, binding.donatingInfoNavList, false);
        // The footer is added with no data and as not selectable, so tapping it does not reach
        // onItemClick.
        binding.donatingInfoNavList.addFooterView(footerView, null, false);

        // The footer, not the list, takes the bottom inset as padding, so the last rows can scroll
        // clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.donationInfoRoot, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            footerView.setPadding(0,0,0, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        analyticsTracker.setScreenName("BeforeYouDonateMenuScreen", getClass().getSimpleName());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The list has no header views, so position i is also the index into itemAdapter.
        OptionItem item = itemAdapter.getItem(i);

        // Rows are told apart by title resource id. The three brochure rows and the privacy notice
        // log an event under "cbs_details". The wellness row sets a screen name instead. The
        // remaining rows log nothing.
        if (item.getTitleResId() == R.string.nav_title_blood_brochure) {
            String eventName = "brochure_whole_blood_opened";
            analyticsTracker.logEvent(eventName, "cbs_details", "BeforeYouDonateMenuScreen");
        } else if (item.getTitleResId() == R.string.nav_title_plasma_brochure) {
            String eventName = "brochure_plasma_opened";
            analyticsTracker.logEvent(eventName, "cbs_details", "BeforeYouDonateMenuScreen");
        } else if (item.getTitleResId() == R.string.nav_title_pdc_source_plasma_brochure) {
            String eventName = "brochure_pdc_source_plasma_opened";
            analyticsTracker.logEvent(eventName, "cbs_details", "BeforeYouDonateMenuScreen");
        } else if (item.getTitleResId() == R.string.nav_title_donor_privacy_notice) {
            String eventName = "privacy_notice_opened";
            analyticsTracker.logEvent(eventName, "cbs_details", "BeforeYouDonateMenuScreen");
        } else if (item.getTitleResId() == R.string.nav_title_wellness_info) {
            String eventName = "WellnessSafetyScreen";
            analyticsTracker.setScreenName(eventName);
        }

        // Rows built with an explicit intent use it. The others have only a target class, so an
        // intent for that class is created here.
        Intent intent = item.getIntent();
        if (intent == null) {
            intent = new Intent(DonatingInfoActivity.this, item.getClss());
        }
        // Only intents with a data URI, which here are the ACTION_VIEW web links, are wrapped,
        // because those may find no app to handle them. A failure shows a snackbar and logs an
        // event instead of crashing. The privacy-notice intent carries extras but no data URI, so
        // it takes the plain branch.
        if (intent.getData() != null) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Snackbar.make(binding.donationInfoRoot, R.string.no_browser_found, Snackbar.LENGTH_LONG).show();
                analyticsTracker.logEvent("no_browser_app_found");
            }
        } else {
            startActivity(intent);
        }
    }

    /**
     * Rows appear in the order they are added. The four web-link rows pass true as an extra
     * constructor argument.
     */
    private OptionItem[] createOptionItemList() {

        List<OptionItem> optionItems = new ArrayList<>();

        optionItems.add(new OptionItem(R.string.nav_title_eligibility_quiz, R.drawable.ic_clipboard_check_mark, EligibilityQuizLandingActivity.class));
        optionItems.add(new OptionItem(R.string.nav_title_eligibility_info, R.drawable.ic_nav_info_black, EligibilityInfoActivity.class));
        optionItems.add(new OptionItem(R.string.nav_title_donation_tips, R.drawable.ic_donation_tips, DonationTipsActivity.class));
        optionItems.add(new OptionItem(R.string.nav_title_wellness_info, R.drawable.ic_nav_wellnes_info, createWellnessSecurityIntent(), true));

        Intent wholeBloodIntent = createWholeBloodBrochureIntent();
        optionItems.add(new OptionItem(R.string.nav_title_blood_brochure, R.drawable.ic_nav_terms_of_use, wholeBloodIntent, true));

        Intent plasmaIntent = createPlasmaBrochureIntent();
        optionItems.add(new OptionItem(R.string.nav_title_plasma_brochure, R.drawable.ic_nav_terms_of_use, plasmaIntent, true));

        Intent pdcSourcePlasmaIntent = createPdcSourcePlasmaBrochureIntent();
        optionItems.add(new OptionItem(R.string.nav_title_pdc_source_plasma_brochure, R.drawable.ic_nav_terms_of_use, pdcSourcePlasmaIntent, true));

        optionItems.add(new OptionItem(R.string.nav_title_donor_privacy_notice,
                                       R.drawable.ic_privacy,
                                       createDonorPrivacyNoticeIntent()));

        return optionItems.toArray(new OptionItem[0]);
    }

    /**
     * Takes the French or English privacy-notice URL from the provisioning config, depending on
     * the current language. It tags the intent with PRIVACY_NOTICE so BrochurePDFActivity shows
     * the privacy-notice title.
     */
    private Intent createDonorPrivacyNoticeIntent() {
        ConfigParameters configurationParameters = provisioningDataStore.getConfigurationParameters();
        boolean french = LanguageUtils.isFrench();
        String pdfUrl = french ? configurationParameters.getDonorPrivacyNoticeUrlFr()
                               : configurationParameters.getDonorPrivacyNoticeUrlEn();
        Intent intent = BrochurePDFActivity.createIntent(this, pdfUrl);
        intent.putExtra(BrochurePDFActivity.CONTENT_TO_DISPLAY_ARG, BrochurePDFActivity.PRIVACY_NOTICE);

        return intent;
    }

    private Intent createWholeBloodBrochureIntent() {
        return createWebsiteUrlIntent(getString(R.string.whole_blood_donation_information_url));
    }

    private Intent createPlasmaBrochureIntent() {
        return createWebsiteUrlIntent(getString(R.string.plasma_platelet_donation_information_url));
    }

    private Intent createPdcSourcePlasmaBrochureIntent() {
        return createWebsiteUrlIntent(getString(R.string.source_plasma_donation_information_url));
    }

    private Intent createWellnessSecurityIntent() {
        return createWebsiteUrlIntent(getString(R.string.wellness_information_url));
    }

    /**
     * Uri.parse does not validate the string. A link that no app can open is caught later, in
     * onItemClick.
     */
    private Intent createWebsiteUrlIntent(String websiteUrl) {
        Uri uri = Uri.parse(websiteUrl);
        return new Intent(Intent.ACTION_VIEW, uri);
    }

}
