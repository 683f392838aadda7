/*
 * Shows a list of donation-related destinations and opens the one the user picks. onCreate injects
 * the provisioning store and analytics tracker. onViewCreated then builds the option items and
 * binds them to a list that ends in a non-selectable footer: website items get ACTION_VIEW intents
 * from string resources, and the privacy notice uses a language-specific URL from the provisioned
 * configuration. A click finds the item by position, records analytics keyed on its title
 * resource, and starts either the item's prebuilt intent or an explicit intent for its activity
 * class.
 */
package ca.welvavik.giveblood.information;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentDonatingInfoBinding;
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

/**
 * Display information relative to donating blood, plasma and platelets:
 * the process of donating; donation tips; wellness; the eligibility quiz;
 * and brochures and information.
 */
public class DonatingInfoFragment extends Fragment implements AdapterView.OnItemClickListener {

	/**
	 * Both injected fields are package-private because the members injector in this package
	 * assigns them directly. They stay null until onCreate runs the injection.
	 */
	@Inject
	ProvisioningDataStore provisioningDataStore;
	@Inject
	AnalyticsTracker analyticsTracker;

	/**
	 * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
	 * has a view.
	 */
	private FragmentDonatingInfoBinding binding;
	private OptionItemAdapter itemAdapter;
	/**
	 * Built from the context in onCreate and used only for the footer. It is separate from the
	 * inflater passed to onCreateView.
	 */
	private LayoutInflater inflater;

	public static DonatingInfoFragment newInstance() { return new DonatingInfoFragment(); }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must finish before onViewCreated, because building the option list reads
		// provisioningDataStore.
		GiveBlood.getGiveBloodComponent().inject(this);
		inflater = LayoutInflater.from(getContext());
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	) {
		binding = FragmentDonatingInfoBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		View footerView =  inflater.inflate(R.layout.listview_footer, binding.donatingInfoNavList, false);
		itemAdapter = new OptionItemAdapter(createOptionItemList());
		binding.donatingInfoNavList.setAdapter(itemAdapter);
		binding.donatingInfoNavList.setOnItemClickListener(this);
		// Passing false for selectable keeps the footer from being clickable, so onItemClick only
		// ever sees item positions.
		binding.donatingInfoNavList.addFooterView(footerView, null, false);

		// The bottom system bar inset becomes footer padding so the last row can scroll above the
		// navigation bar; a 48 px bar gives the footer 48 px of bottom padding. Returning CONSUMED
		// stops the insets from reaching child views.
		ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			// Apply the insets as padding to the view
			footerView.setPadding(0, 0, 0, systemBars.bottom);
			return WindowInsetsCompat.CONSUMED;
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The list position equals the adapter index only because no header views are added to the
		// list.
		OptionItem item = itemAdapter.getItem(position);
		// The title resource id identifies the item. The wellness item records a screen name
		// instead of an event, and unmatched items log nothing.
		if (item.getTitleResId() == R.string.nav_title_blood_brochure) {
			analyticsTracker.logEvent("brochure_whole_blood_opened", "cbs_details", "BeforeYouDonateMenuScreen");
		} else if (item.getTitleResId() == R.string.nav_title_plasma_brochure) {
			analyticsTracker.logEvent("brochure_plasma_opened", "cbs_details", "BeforeYouDonateMenuScreen");
		} else if (item.getTitleResId() == R.string.nav_title_pdc_source_plasma_brochure) {
			analyticsTracker.logEvent("brochure_pdc_source_plasma_opened", "cbs_details", "BeforeYouDonateMenuScreen");
		} else if (item.getTitleResId() == R.string.nav_title_donor_privacy_notice) {
			analyticsTracker.logEvent("privacy_notice_opened", "cbs_details", "BeforeYouDonateMenuScreen");
		} else if (item.getTitleResId() == R.string.nav_title_wellness_info) {
			analyticsTracker.setScreenName("WellnessMeasuresScreen");
		}

		// Items built from an activity class carry no intent, so an explicit intent for that class
		// is created here.
		Intent intent = item.getIntent();
		if (intent == null) {
			intent = new Intent(getActivity(), item.getClss());
		}
		// Intents with a data URI, such as the ACTION_VIEW website intents, may find no app to
		// handle them. That case shows a snackbar and logs an event instead of letting the
		// exception escape.
		if (intent.getData() != null) {
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Snackbar.make(binding.donationInfoRoot, R.string.no_browser_found, Snackbar.LENGTH_LONG)
						.show();
				analyticsTracker.logEvent("no_browser_app_found");
			}
		} else {
			startActivity(intent);
		}
	}


	/**
	 * Items are added in display order. All intents are built here, so each onViewCreated rereads
	 * the string resources and the provisioned configuration.
	 */
	private OptionItem[] createOptionItemList() {

		List<OptionItem> optionItems = new ArrayList<>();
		optionItems.add(new OptionItem(R.string.nav_title_eligibility_quiz, R.drawable.ic_clipboard_check_mark,
				EligibilityQuizLandingActivity.class)
		);
		optionItems.add(new OptionItem(R.string.nav_title_eligibility_info, R.drawable.ic_nav_info_black,
				EligibilityInfoActivity.class)
		);
		optionItems.add(new OptionItem(R.string.nav_title_donation_tips, R.drawable.ic_donation_tips,
				DonationTipsActivity.class)
		);
		optionItems.add(new OptionItem(R.string.nav_title_wellness_info, R.drawable.ic_nav_wellnes_info,
				createWellnessMeasuresIntent(), true)
		);
		Intent wbbIntent = createWholeBloodBrochureIntent();
		optionItems.add(new OptionItem(R.string.nav_title_blood_brochure, R.drawable.ic_nav_terms_of_use,
				wbbIntent, true)
		);
		Intent pdcIntent = createPlasmaBrochureIntent();
		optionItems.add(new OptionItem(R.string.nav_title_plasma_brochure, R.drawable.ic_nav_terms_of_use,
				pdcIntent, true)
		);
		Intent pdcSourceIntent = createPdcSourcePlasmaBrochureIntent();
		optionItems.add(new OptionItem(R.string.nav_title_pdc_source_plasma_brochure, R.drawable.ic_nav_terms_of_use,
				pdcSourceIntent, true)
		);
		optionItems.add(new OptionItem(R.string.nav_title_donor_privacy_notice, R.drawable.ic_privacy,
				createDonorPrivacyNoticeIntent())
		);
		return optionItems.toArray(new OptionItem[]{});
	}

	/**
	 * Picks the French or English notice URL by the current language. The intent is tagged
	 * PRIVACY_NOTICE under CONTENT_TO_DISPLAY_ARG, the same key HelpOptionsFragment uses with
	 * PRIVACY_POLICY.
	 */
	private Intent createDonorPrivacyNoticeIntent() {
		ConfigParameters configParameters = provisioningDataStore.getConfigurationParameters();
		String url;
		if (LanguageUtils.isFrench()) {
			url = configParameters.getDonorPrivacyNoticeUrlFr();
		} else {
			url = configParameters.getDonorPrivacyNoticeUrlEn();
		}

		Intent intent = BrochurePDFActivity.createIntent(getContext(), url);
		intent.putExtra("CONTENT_TO_DISPLAY_ARG", "PRIVACY_NOTICE");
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

	private Intent createWellnessMeasuresIntent() {
		return createWebsiteUrlIntent(getString(R.string.wellness_information_url));
	}

	/**
	 * The parsed URI becomes the intent's data, which sends clicks on these items through the
	 * guarded start in onItemClick.
	 */
	private Intent createWebsiteUrlIntent(String url) {
		Uri uri = Uri.parse(url);
		return new Intent(Intent.ACTION_VIEW, uri);

	}
}
