/*
 * Shows a list of help and legal pages and opens the one chosen. onCreate prepares a layout
 * inflater and injects the provisioning store, which onViewCreated needs to build the items. The
 * privacy item reads the statement URL for the current language from the provisioned
 * configuration. The list ends in a non-selectable footer padded by the bottom system bar inset,
 * and a click starts the item's prebuilt intent or an explicit intent for its activity class.
 */
package ca.welvavik.giveblood.information;

import android.content.Intent;
import android.os.Build;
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
import ca.welvavik.giveblood.databinding.FragmentHelpOptionsBinding;
import ca.welvavik.giveblood.developersettings.DeveloperSettingsActivity;
import ca.welvavik.giveblood.dynamiccontent.model.ConfigParameters;
import ca.welvavik.giveblood.navigation.OptionItem;
import ca.welvavik.giveblood.navigation.OptionItemAdapter;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.SystemUtils;
import ca.welvavik.giveblood.whatsnew.WhatsNewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Various pages that are useful on an on-going basis, but not actively used
 * in the process of donating.
 */
public class HelpOptionsFragment extends Fragment implements AdapterView.OnItemClickListener {

	@SuppressWarnings("unused")
	public static final String TAG = "HelpOptionsFragment";

	@Inject
	ProvisioningDataStore provisioningDataStore;

	/**
	 * Non-null only between onCreateView and onDestroyView.
	 */
	private FragmentHelpOptionsBinding binding;
	private OptionItemAdapter itemAdapter;
	private LayoutInflater inflater;

	public static HelpOptionsFragment newInstance() { return new HelpOptionsFragment(); }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(getContext());

		// Must run before onViewCreated, since createPrivacyStatementIntent reads
		// provisioningDataStore.
		GiveBlood.getGiveBloodComponent().inject(this);
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	) {
		binding = FragmentHelpOptionsBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Inflated with the list as parent but not attached, so the list's layout params apply
		// before it is added as a footer.
		View footerView =  inflater.inflate(R.layout.listview_footer, binding.helpSubNavList, false);
		itemAdapter = new OptionItemAdapter(createOptionItemList());
		binding.helpSubNavList.setAdapter(itemAdapter);
		binding.helpSubNavList.setOnItemClickListener(this);
		binding.helpSubNavList.addFooterView(footerView, null, false);

		// The bottom system bar inset becomes footer padding so the last row clears the navigation
		// bar. CONSUMED keeps the insets from reaching child views.
		ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			// Apply the insets as padding to the view
			footerView.setPadding(0, 0, 0, systemBars.bottom);
			return WindowInsetsCompat.CONSUMED;
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// No header views are added, so the list position is the adapter index. The footer is
		// non-selectable and never reaches here.
		OptionItem item = itemAdapter.getItem(position);
		Intent intent = item.getIntent();
		if (intent == null) {
			intent = new Intent(getActivity(), item.getClss());
		}
		startActivity(intent);
	}


	/**
	 * The item count varies: three fixed items, plus What's New on API 28 or later and Developer
	 * Settings in debug builds. A release build on API 27 shows three items; a debug build on API
	 * 30 shows five.
	 */
	private OptionItem[] createOptionItemList() {

		List<OptionItem> optionItems = new ArrayList<>();

		optionItems.add(new OptionItem(R.string.nav_title_contact_us, R.drawable.ic_nav_envelope_black,
				ContactUsActivity.class)
		);

		optionItems.add(new OptionItem(R.string.nav_title_terms_of_use, R.drawable.ic_nav_terms_of_use,
				TermsOfUseActivity.class));

		optionItems.add(new OptionItem(R.string.nav_title_privacy, R.drawable.ic_privacy,
				createPrivacyStatementIntent())
		);

		if (Build.VERSION.SDK_INT >= 28) {
			optionItems.add(new OptionItem(R.string.nav_title_whats_new, R.drawable.ic_nav_whats_new_black,
					WhatsNewActivity.class));
		}

		if (SystemUtils.isDebugBuild(getActivity())) {
			// Only shown in debug builds
			optionItems.add(new OptionItem(R.string.nav_title_developer_settings, R.drawable.ic_nav_settings,
					DeveloperSettingsActivity.class)
			);
		}
		return optionItems.toArray(new OptionItem[]{});
	}

	/**
	 * Chooses the French or English privacy statement URL by the current language and tags the
	 * intent with PRIVACY_POLICY under CONTENT_TO_DISPLAY_ARG.
	 */
	private Intent createPrivacyStatementIntent() {
		ConfigParameters configParameters = provisioningDataStore.getConfigurationParameters();
		String url;
		if (LanguageUtils.isFrench()) {
			url = configParameters.getPrivacyStatementUrlFr();
		} else {
			url = configParameters.getPrivacyStatementUrlEn();
		}

		Intent intent = BrochurePDFActivity.createIntent(getContext(), url);
		intent.putExtra("CONTENT_TO_DISPLAY_ARG", "PRIVACY_POLICY");
		return intent;
	}
}
