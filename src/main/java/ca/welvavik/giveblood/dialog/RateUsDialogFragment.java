package ca.welvavik.giveblood.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.utils.StringUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Date;

import javax.inject.Inject;

/**
 * Dialog asking the user to rate the app in the store.
 */
public class RateUsDialogFragment extends DialogFragment {
	public static final String TAG = "ca.welvavik.giveblood.dialog." +
		"RateUsDialogFragment";

	@Inject
	AnalyticsTracker analyticsTracker;
	@Inject
	DonorRepository donorRepository;
	@Inject
	PreferenceManager preferenceManager;
	@Inject
	ProvisioningDataStore provisioningDataStore;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection happens in onCreate, which runs before onCreateDialog, so the button handlers
		// can use the injected fields.
		GiveBlood.getGiveBloodComponent().inject(this);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder =
			new MaterialAlertDialogBuilder(getActivity());
		builder.setTitle(getString(R.string.thank_you))
			.setMessage(R.string.please_rate_us)
			.setPositiveButton(R.string.rate_it_now, (dialog, id) -> {
				// The store is opened first, then the app is marked rated and dated, whether or
				// not the user actually leaves a rating.
				sendToStore();
				// Set that the user has rated the app
				preferenceManager.setAppRated(
					true, donorRepository.getCurrentDonor());
				// Record the date when the donor rated the app
				preferenceManager.setDateAppWasRated(new Date(),
					donorRepository.getCurrentDonor());
				analyticsTracker.logButtonClickEvent(
					"RateUsDialogGoRateUsButton");
			})
			.setNegativeButton(R.string.no_thanks, (dialog, id) -> {
				// Only the negative handler calls dismiss; the positive button relies on the
				// dialog closing by default.
				analyticsTracker.logButtonClickEvent(
					"RateUsDialogDismissButton");
				dismiss();
			});
		return builder.create();
	}

	/**
	 * Sends the user to the store so they can rate us there
	 */
	private void sendToStore() {
		String playStoreUrl = provisioningDataStore.getLastPlayStoreUrl();

		// If no store URL is provisioned, use the default market URL.
		if(StringUtils.isBlank(playStoreUrl))
			playStoreUrl = "market://details?id=ca.welvavik.giveblood";

		Uri uri = Uri.parse(playStoreUrl);
		// Send the Intent
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

		// Are there any apps that can receive the Intent?
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			// Fall back to the store web page.
			startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id" +
					"=ca.welvavik.giveblood")));
		}
	}

	public static RateUsDialogFragment newInstance() {
		return new RateUsDialogFragment();
	}
}
