/*
 * Shows the email-verification screen and runs three server calls through a view model: confirming
 * a received verification key, resending the verification email, and refreshing the donor record.
 * onCreateView picks the screen content from the arguments and observes the view model's three
 * result streams. Each Resource status (LOADING, SUCCESS or ERROR) is routed to a started,
 * complete or failure handler. A successful key confirmation chains into a donor refresh, and a
 * successful refresh leaves the screen through the host activity. Resend or confirmation errors
 * that report the account as already verified or already active also turn into a refresh. Started
 * handlers show the shared progress indicator, and the outcome handlers that end with a dialog
 * hide it first.
 */
package ca.welvavik.giveblood.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentEmailVerificationBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.EmailConfirmationData;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EmailVerificationFragment extends Fragment {

	public static final String TAG = EmailVerificationFragment.class.getSimpleName();
	/**
	 * Argument key for the int that selects the content; it is compared against
	 * EmailVerificationActivity's content constants in onCreateView and in onResendButtonClicked.
	 */
	public static final String CONTENT_TYPE_ARG = "EmailVerificationContentType";
	/**
	 * Argument key for the serialized EmailConfirmationData; when present it overrides the content
	 * type and starts key confirmation.
	 */
	public static final String EMAIL_CONFIRMATION_DATA_KEY = "EmailConfirmationDataKey";

	/**
	 * Fragment-manager tags under which DialogFragmentUtils.show places each dialog.
	 */
	public static final String DIALOG_REFRESH_DONOR_FAILURE = "DIALOG_REFRESH_DONOR_FAILURE";
	public static final String DIALOG_RESEND_EMAIL_FAILURE = "DIALOG_RESEND_EMAIL_FAILURE";
	public static final String DIALOG_RESEND_EMAIL_SUCCESS = "DIALOG_RESEND_EMAIL_SUCCESS";
	public static final String DIALOG_RESEND_TIMEOUT_FAILURE = "DIALOG_RESEND_TIMEOUT_FAILURE";
	/**
	 * Also used as the tag for the no-internet dialog in showNoInternetFailureDialog.
	 */
	public static final String DIALOG_REFRESH_TIMEOUT_FAILURE = "DIALOG_REFRESH_TIMEOUT_FAILURE";

	/**
	 * These fields are filled by the component inject call in onCreateView, so they are null
	 * before the view is first created; EmailVerificationFragment_MembersInjector assigns each
	 * one.
	 */
	@Inject
	LoginCredentialsService loginCredentialsService;
	@Inject
	AccountService accountService;
	@Inject
	DonorService donorService;
	@Inject
	PreferenceManager preferenceManager;
	@Inject
	AnalyticsTracker analyticsTracker;
	@Inject
	ErrorDialog errorDialog;
	@Inject
	ConnectionManager connectionManager;

	/**
	 * Scoped to this fragment through ViewModelProvider, so it and its result LiveData outlive
	 * view re-creation.
	 */
	private EmailVerificationViewModel viewModel;
	/**
	 * Valid only between onCreateView and onDestroyView; it is cleared in onDestroyView so the
	 * destroyed view is not held.
	 */
	private FragmentEmailVerificationBinding binding;

	/**
	 * True only when the content type is JUST_REGISTERED_CONTENT and no confirmation data was
	 * passed.
	 */
	private boolean afterRegistration = false;

	/**
	 * Puts the arguments in a Bundle so they survive re-creation; pass null emailConfirmationData
	 * to pick the screen by contentType alone.
	 */
	public static EmailVerificationFragment newInstance(int contentType, EmailConfirmationData emailConfirmationData) {
		EmailVerificationFragment fragment = new EmailVerificationFragment();

		Bundle args = new Bundle();
		args.putInt(CONTENT_TYPE_ARG, contentType);
		args.putSerializable(EMAIL_CONFIRMATION_DATA_KEY, emailConfirmationData);

		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The framework re-creates fragments through this no-argument constructor, so all state must
	 * come from getArguments rather than from constructor parameters.
	 */
	public EmailVerificationFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned root to
		// container.
		binding = FragmentEmailVerificationBinding.inflate(inflater, container, false);
		FrameLayout view = binding.getRoot();

		// Injection has to come before the show methods below, since they read
		// loginCredentialsService.
		GiveBlood.getGiveBloodComponent().inject(this);

		viewModel = new ViewModelProvider(this).get(EmailVerificationViewModel.class);
		// The view model receives its dependencies here, so the same retained instance is injected
		// again on every view creation.
		GiveBlood.getGiveBloodComponent().inject(viewModel);

		// Observers are bound to the view lifecycle: they stop when the view is destroyed and are
		// registered again on the next onCreateView, at which point LiveData delivers the latest
		// held result again.
		viewModel.getResendVerificationEmailResult().observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
			@Override
			public void onChanged(Resource<Boolean> resource) {
				processResendVerificationEmailResponse(resource);
			}
		});

		viewModel.getDonorRefreshResult().observe(getViewLifecycleOwner(), new Observer<Resource<Donor>>() {
			@Override
			public void onChanged(Resource<Donor> resource) {
				processRefreshDonorResponse(resource);
			}
		});

		viewModel.getEmailAccountConfirmationResult().observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
			@Override
			public void onChanged(Resource<Boolean> resource) {
				processEmailAccountConfirmationResponse(resource);
			}
		});

		// Restore any progress indicator left over from a re-created view.
		ProgressIndicatorFragment.setupProgressIndicator(EmailVerificationFragment.this, R.id.container, savedInstanceState);

		// Assumes arguments exist, as they do when the fragment comes from newInstance; a missing
		// CONTENT_TYPE_ARG reads as 0.
		int contentTypeId = getArguments().getInt(CONTENT_TYPE_ARG);
		EmailConfirmationData emailConfirmationData = (EmailConfirmationData) getArguments().getSerializable(EMAIL_CONFIRMATION_DATA_KEY);
		// Confirmation data takes priority over the content type. With a key, the screen shows the
		// verifying text and starts confirmation whatever contentTypeId is, and it does so again
		// on every view re-creation.
		if (emailConfirmationData != null) {
			// Confirming the email address with the received verification key
			showVerifyingYourAccount();
			initializeSwipeRefresh();
			viewModel.executeEmailAccountConfirmation(emailConfirmationData.getVerificationKey());
		} else if (contentTypeId == EmailVerificationActivity.JUST_REGISTERED_CONTENT) {
			// Just registered
			showJustRegisteredMessage();
			initializeSwipeRefresh();
			afterRegistration = true;
		} else if (contentTypeId == EmailVerificationActivity.ACCOUNT_CONFIRMED_CONTENT) {
			// Account already verified
			showAccountVerified();
			// Verified content has nothing to refresh, so pull-to-refresh is switched off and no
			// refresh listener is set.
			binding.emailVerificationSwipeRefreshLayout.setEnabled(false);
		} else {
			showWaitingVerificationMessage();
			initializeSwipeRefresh();
			afterRegistration = false;
		}

		// Listeners are wired after the content is chosen, so all four branches share them; the
		// resend button's action is decided at click time.
		initializeOnClickListeners();

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Pads the container's bottom by the system-bar inset and consumes the insets so that
		// child views do not apply them again.
		ViewCompat.setOnApplyWindowInsetsListener(binding.verificationContainer, (v, insets) -> {
			v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
			return WindowInsetsCompat.CONSUMED;
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reported on every resume, so returning to this screen from another app logs it again.
		analyticsTracker.setScreenName("EmailVerificationScreen", getClass().getSimpleName());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	private void initializeOnClickListeners() {
		binding.resendButton.setOnClickListener(view -> onResendButtonClicked());

		// The bottom message holds the call-us text, so a tap on it opens the dialer.
		binding.bottomMessageText.setOnClickListener(view -> onPhoneNumberClicked());
	}

	/**
	 * The default WAITING_VERIFICATION_CONTENT is neither JUST_REGISTERED_CONTENT nor
	 * ACCOUNT_CONFIRMED_CONTENT, so missing arguments resend. Dismissing needs the
	 * EmailVerificationActivity host; any other host falls back to resending.
	 */
	private void onResendButtonClicked() {
		// When the account is already verified, the button just dismisses the verification screen
		if (getArguments().getInt(CONTENT_TYPE_ARG, EmailVerificationActivity.WAITING_VERIFICATION_CONTENT) == EmailVerificationActivity.ACCOUNT_CONFIRMED_CONTENT && isAdded() && getActivity() instanceof EmailVerificationActivity) {
			((EmailVerificationActivity) getActivity()).dismissEmailVerification();
		} else {
			viewModel.executeResendVerificationEmail();
		}
	}

	private void onPhoneNumberClicked() {
		String uri = getString(R.string.to_donate_phone_number);
		// ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs
		// no call permission.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));

		try {
			// startActivity throws when no app handles the intent; any exception here shows the
			// no-phone-app dialog instead of crashing.
			startActivity(intent);
		} catch (Exception ex) {
			BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_phone_app));
			dialog.show(getParentFragmentManager(), "NO_PHONE_APP_DIALOG");
		}
	}

	/**
	 * The three process methods share one shape: each status goes to exactly one handler, and the
	 * SUCCESS and ERROR payloads are passed on unchanged.
	 */
	private void processResendVerificationEmailResponse(Resource<Boolean> resource) {
		switch (resource.getStatus()) {
			case LOADING:
				onResendVerificationEmailStarted();
				break;
			case SUCCESS:
				onResendVerificationEmailComplete(resource.getData());
				break;
			case ERROR:
				onResendVerificationEmailFailure(resource.getServerError());
				break;
		}
	}

	private void processRefreshDonorResponse(Resource<Donor> resource) {
		switch (resource.getStatus()) {
			case LOADING:
				onRefreshDonorStarted();
				break;
			case SUCCESS:
				onRefreshDonorComplete(resource.getData());
				break;
			case ERROR:
				onRefreshDonorFailure(resource.getServerError());
				break;
		}
	}

	private void processEmailAccountConfirmationResponse(Resource<Boolean> resource) {
		switch (resource.getStatus()) {
			case LOADING:
				onEmailAccountConfirmationStarted();
				break;
			case SUCCESS:
				onEmailAccountConfirmationComplete(resource.getData());
				break;
			case ERROR:
				onEmailAccountConfirmationFailure(resource.getServerError());
				break;
		}
	}

	/**
	 * Sets the contextual text before showing the indicator, so it reads as refreshing.
	 */
	public void onRefreshDonorStarted() {
		ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_refreshing);
		ProgressIndicatorFragment.showProgressIndicator(getActivity());
	}

	/**
	 * Stops the pull spinner and then leaves the screen; the isAdded check keeps it from toasting
	 * or touching the activity once the fragment is detached.
	 */
	public void onRefreshDonorComplete(Donor donor) {
		dismissRefreshSpinner();
		if (isAdded()) {
			showAccountVerified();
		}
	}

	/**
	 * Codes are checked in order, so a response that holds both EMAIL_NOT_VERIFIED and
	 * SOCKET_TIMEOUT switches to the waiting content without a dialog. containsErrorCode matches
	 * any listed code, unlike the resend and confirmation handlers, which look only at the first
	 * code.
	 */
	public void onRefreshDonorFailure(ServerError serverError) {
		dismissRefreshSpinner();
		// Hides both spinners, because the refresh may have started from a pull gesture or from
		// the chained confirmation or resend flow.
		dismissProgressIndicator();
		if (serverError.containsErrorCode(ErrorCode.EMAIL_NOT_VERIFIED)) {
			if (isAdded()) {
				((EmailVerificationActivity) getActivity()).switchToWaitingVerification();
			}
		} else if (serverError.containsErrorCode(ErrorCode.SOCKET_TIMEOUT)) {
			showRefreshTimeoutFailureDialog();
		} else if (serverError.containsErrorCode(ErrorCode.CONNECTION_ERROR)) {
			showNoInternetFailureDialog();
		} else {
			showRefreshDonorFailureDialog();
		}
	}

	public void onResendVerificationEmailStarted() {
		ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_sending_email);
		ProgressIndicatorFragment.showProgressIndicator(getActivity());
	}

	/**
	 * Success is logged even when result is false; only a true result shows the success dialog.
	 */
	public void onResendVerificationEmailComplete(Boolean result) {
		analyticsTracker.logSuccessFailEvent("ResendEmailVerification", AnalyticsTracker.RESULT.SUCCESS);
		dismissProgressIndicator();
		if (result) {
			showResendSuccessMessage();
		}
	}

	/**
	 * Starts from the generic resend message and replaces it based on the first error code only. A
	 * timeout listed second therefore falls to the generic branch.
	 */
	public void onResendVerificationEmailFailure(ServerError serverError) {
		analyticsTracker.logSuccessFailEvent("ResendEmailVerification", AnalyticsTracker.RESULT.FAILURE);
		String message = getString(R.string.email_validation_resend_email_failure_message);
		if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
			message = getString(R.string.error_connection_timeout_resendEmail);
		} else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
			message = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
		} else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
			message = getString(R.string.error_server_error);
		} else {
			if (serverError.getMsRestErrors() != null) {
				// Check for any common errors that we should handle gracefully instead of showing a simple error message.
				ca.welvavik.giveblood.restService.model.appointment.Error firstMsRestError = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
				if (firstMsRestError != null) {
					String errorCode = firstMsRestError.getErrorCode().getCode();
					// Either code means no verification is needed. The handler refreshes instead,
					// leaves the progress indicator up for that refresh and shows no dialog.
					if ("account.ldap.already.verified".contentEquals(errorCode) || "account.ldap.precondition.account.already.active".contentEquals(errorCode)) {
						// We can simply do a "refresh donor" here to move the user from email verification screen to next screen.
						refreshDonor();
						return;
					}
				}
			}
		}

		dismissProgressIndicator();
		showResendFailureDialog(message);
	}

	private void onEmailAccountConfirmationStarted() {
		ProgressIndicatorFragment.showProgressIndicator(getActivity());
	}

	private void onEmailAccountConfirmationComplete(Boolean success) {
		analyticsTracker.logSuccessFailEvent("EmailAccountConfirmation", AnalyticsTracker.RESULT.SUCCESS);
		// Only a true result chains onward; the refresh outcome then arrives through
		// processRefreshDonorResponse.
		if (success) {
			// keep spinner going while refreshing donor
			viewModel.executeDonorRefresh();
		}
	}

	private void onEmailAccountConfirmationFailure(ServerError serverError) {
		analyticsTracker.logSuccessFailEvent("EmailAccountConfirmation", AnalyticsTracker.RESULT.FAILURE);
		// Hidden before classification; on the already-verified path below, the refresh shows the
		// indicator again through onRefreshDonorStarted.
		dismissProgressIndicator();

		// errors is not filled on any path here, so showErrorDialogs receives the empty list
		// together with message.
		List errors = Collections.EMPTY_LIST;
		// Default text for first codes outside the three checked below, when no already-verified
		// code is found.
		String message = getString(R.string.error_server_error);

		if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
			message = getResources().getString(R.string.error_connection_timeout_generic);
		} else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
			message = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
		} else if (serverError.getFirstErrorCode() == ErrorCode.SERVER_ERROR) {
			message = getString(R.string.error_server_error);
		} else {
			if (serverError.getMsRestErrors() != null) {
				// Check for any common errors that we should handle gracefully instead of showing a simple error message.
				ca.welvavik.giveblood.restService.model.appointment.Error firstMsRestError = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
				if (firstMsRestError != null) {
					String errorCode = firstMsRestError.getErrorCode().getCode();
					if ("account.ldap.precondition.account.already.active".contentEquals(errorCode) || "account.ldap.already.verified".contentEquals(errorCode)) {
						// We can simply do a "refresh donor" here to move the user from email verification screen to next screen.
						refreshDonor();
						return;
					}
				}
			}
		}

		errorDialog.showErrorDialogs(getActivity(), errors, true, message);
	}

	/**
	 * The verifying content keeps the resend button and the call-us link, so the user can act
	 * while confirmation is in flight.
	 */
	private void showVerifyingYourAccount() {
		binding.title.setText(R.string.email_validation_verifying_header);

		String beginningMessage = getString(R.string.email_validation_verifying_email_body);

		setHtmlText(binding.bodyText, beginningMessage);
		binding.resendButton.setText(getString(R.string.email_validation_resend_email));

		binding.bottomPreambleText.setVisibility(View.VISIBLE);
		binding.bottomPreambleText.setText(getString(R.string.email_validation_need_more_help));
		binding.bottomMessageText.setVisibility(View.VISIBLE);
		setHtmlText(binding.bottomMessageText, getString(R.string.email_validation_please_call_us));
	}

	private void showJustRegisteredMessage() {
		binding.title.setText(getString(R.string.email_validation_thanks));

		// The username is passed as the format argument of the body string.
		String beginningMessage = getString(R.string.email_validation_just_registered_body, loginCredentialsService.getUsername());

		setHtmlText(binding.bodyText, beginningMessage);
		binding.resendButton.setText(getString(R.string.email_validation_resend_email));

		binding.bottomPreambleText.setVisibility(View.VISIBLE);
		binding.bottomPreambleText.setText(getString(R.string.email_validation_not_receiving_email));
		binding.bottomMessageText.setVisibility(View.VISIBLE);
		setHtmlText(binding.bottomMessageText, getString(R.string.email_validation_please_call_us));
	}

	private void showWaitingVerificationMessage() {
		binding.title.setText(getString(R.string.oh_no));

		String beginningMessage = getString(R.string.email_validation_waiting_verification_body, loginCredentialsService.getUsername());

		setHtmlText(binding.bodyText, beginningMessage);
		binding.resendButton.setText(getString(R.string.email_validation_resend_email));

		binding.bottomPreambleText.setVisibility(View.VISIBLE);
		binding.bottomPreambleText.setText(getString(R.string.email_validation_need_more_help));
		binding.bottomMessageText.setVisibility(View.VISIBLE);
		setHtmlText(binding.bottomMessageText, getString(R.string.email_validation_please_call_us));
	}

	/**
	 * Casts the host without checking its type, so the fragment must be hosted by
	 * EmailVerificationActivity; the toast needs a non-null context.
	 */
	private void showAccountVerified() {
		Toast.makeText(getContext(), getString(R.string.email_validation_verified_title), Toast.LENGTH_SHORT).show();

		((EmailVerificationActivity) getActivity()).dismissEmailVerification();
	}

	/**
	 * From API 24 (N) the flag separates paragraphs with single line breaks; older releases use
	 * the one-argument form, which has no flags.
	 */
	public void setHtmlText(TextView container, String string) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			container.setText(Html.fromHtml(string, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
		} else {
			//noinspection deprecation
			container.setText(Html.fromHtml(string));
		}
	}

	private void dismissRefreshSpinner() {
		// Needs a live binding, so it may only run while the view exists.
		binding.emailVerificationSwipeRefreshLayout.setRefreshing(false);
	}

	private void initializeSwipeRefresh() {
		// The two colors alternate in the pull spinner; every pull calls refreshDonor.
		binding.emailVerificationSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);
		binding.emailVerificationSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshDonor();
			}
		});
	}

	/**
	 * Shared entry point for the pull gesture and for the already-verified error paths.
	 */
	public void refreshDonor() {
		viewModel.executeDonorRefresh();
	}

	private void showResendSuccessMessage() {
		String email = loginCredentialsService.getUsername();
		// String.format fills the success message's placeholder with the username shown as the
		// email address.
		DialogFragmentUtils.show(BasicFragmentDialog.newInstance(getString(R.string.email_validation_resend_email_success_title), String.format(getString(R.string.email_validation_resend_email_success_message), email)), getParentFragmentManager(), DIALOG_RESEND_EMAIL_SUCCESS);
	}

	public void showResendFailureDialog(String message) {
		DialogFragmentUtils.show(BasicFragmentDialog.newInstance(getString(R.string.uh_oh), message), getParentFragmentManager(), DIALOG_RESEND_EMAIL_FAILURE);
	}

	public void showRefreshDonorFailureDialog() {
		DialogFragmentUtils.show(BasicFragmentDialog.newInstance(getString(R.string.uh_oh), getString(R.string.error_server_error)), getParentFragmentManager(), DIALOG_REFRESH_DONOR_FAILURE);
	}

	public void showRefreshTimeoutFailureDialog() {
		DialogFragmentUtils.show(BasicFragmentDialog.newInstance(getString(R.string.uh_oh), getString(R.string.error_connection_timeout_generic)), getParentFragmentManager(), DIALOG_REFRESH_TIMEOUT_FAILURE);
	}

	public void showNoInternetFailureDialog() {
		// The message comes from the same helper that the failure handlers use for
		// CONNECTION_ERROR.
		DialogFragmentUtils.show(BasicFragmentDialog.newInstance(getString(R.string.uh_oh), DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources())), getParentFragmentManager(), DIALOG_REFRESH_TIMEOUT_FAILURE);
	}

	private void dismissProgressIndicator() {
		// Hides the indicator through this fragment and R.id.container, the same pair passed to
		// setupProgressIndicator in onCreateView.
		ProgressIndicatorFragment.hideProgressIndicator(EmailVerificationFragment.this, R.id.container);
	}
}
