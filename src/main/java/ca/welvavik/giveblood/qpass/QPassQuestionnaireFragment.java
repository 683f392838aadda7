/*
 * Shows the donor health questionnaire in a WebView and turns a finished questionnaire into a
 * saved QPass PDF. The view model loads donor details, and the fragment posts them as a
 * URL-encoded form to the provisioned QPass URL. After each page finishes loading, QPassWebClient
 * injects the bundled script, with its override CSS filled in, and that script calls back through
 * the "Android" JavaScript interface to post later pages, report problems or submit the answers.
 * On submit, PDFDownloadTask re-posts the form over OkHttp with the WebView's cookie, saves a PDF
 * reply and hands it to QPassService. Its delegate then finishes the activity with RESULT_OK,
 * shows returned HTML again, or goes to the shared error path that ends in a failure dialog. The
 * submittingQuestionnaire flag is shared with the web client, so script injection is skipped for
 * one page load while a submission is pending.
 */
package ca.welvavik.giveblood.qpass;

import static android.app.Activity.RESULT_OK;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.FragmentQpassQuestionnaireBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.MakDonorInformation;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.StringUtils;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.security.InvalidParameterException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class QPassQuestionnaireFragment extends Fragment {
	/**
	 * Event name used when the page script reports a problem, through logIssue and
	 * onDemographicFieldsDataProblem.
	 */
	private static final String ANALYTICS_QUESTIONNAIRE_FAILURE = "Questionnaire Failure: Exception thrown while processing.";

	public static final String TAG = "QPassQuestionnaireFragment";

	/**
	 * The injected fields are null until onCreate runs the component injection, and everything
	 * from onCreateView on depends on that order.
	 */
	@Inject
	PreferenceManager preferenceManager;

	@Inject
	AppointmentCollectionRepository appointmentCollectionRepository;

	@Inject
	ProvisioningDataStore provisioningDataStore;

	@Inject
	DonorRepository donorRepository;

	@Inject
	QPassService qPassService;

	@Inject
	AnalyticsTracker analyticsTracker;

	/**
	 * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive from the WebView
	 * or the download task later can find it null; the script-result callback checks for this.
	 */
	private FragmentQpassQuestionnaireBinding binding;
	private QPassViewModel viewModel;


	/**
	 * Flag to indicate that we're waiting for the server to give us a PDF in
	 * response to an attempt to submit the questionnaire.
	 */
	private boolean submittingQuestionnaire;


	/**
	 * The script text injected after page loads; it is built once per view, before any page can
	 * finish.
	 */
	private String jsSource;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before onCreateView, which uses the repositories and the provisioning store.
		GiveBlood.getGiveBloodComponent().inject(this);
	}

	@Override
	public View onCreateView(
		LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState
	) {
		binding = FragmentQpassQuestionnaireBinding.inflate(inflater, container, false);
		ConstraintLayout mainLayout = binding.getRoot();

		viewModel = new ViewModelProvider(this).get(QPassViewModel.class);
		// The view model gets its own dependencies injected here because ViewModelProvider creates
		// it without them.
		GiveBlood.getGiveBloodComponent().inject(viewModel);

		// The observer is attached before the load starts, so the LOADING status can show the
		// spinner.
		viewModel.getMakDonorInformationResult().observe(
			getViewLifecycleOwner(), this::processMakDonorInformationResponse
		);

		// The WebView stays hidden until the script result callback reveals it, which only happens
		// from the second finished page on.
		binding.webView.setVisibility(View.INVISIBLE);

		// Loaded before any page is requested, because onPageFinished needs jsSource to be ready.
		this.jsSource = loadJavascriptSource();

		binding.webView.getSettings().setJavaScriptEnabled(true);
		binding.webView.getSettings().setDomStorageEnabled(true);
		binding.webView.getSettings().setBuiltInZoomControls(true);
		binding.webView.getSettings().setDisplayZoomControls(false);
		// No cache, so each form post asks the server again instead of reusing a stored page.
		binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		WebViewClient webViewClient = new QPassWebClient();
		binding.webView.setWebViewClient(webViewClient);
		binding.webView.setWebChromeClient(new WebChromeClient());
		// Map javascript 'Android' interface name to the methods in this object
		binding.webView.addJavascriptInterface(this, "Android");
		// Starts the chain: the observed result goes to processMakDonorInformationResponse, whose
		// success path posts the first form.
		viewModel.executeLoadMakDonorInformation();

		return mainLayout;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The menu is bound to the view lifecycle and is only inflated when the auto-fill
		// preference is on.
		requireActivity().addMenuProvider(new MenuProvider() {
			@Override
			public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
				if (preferenceManager.getShowQuestionnaireAutoFillMenu()) {
					menuInflater.inflate(R.menu.menu_qpass, menu);
				}
			}

			@Override
			public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
				if (menuItem.getItemId() == R.id.action_autofill_qpass) {
					// Clicks every radio input on the page through a $ selector, which the loaded
					// page must provide; the script result is ignored.
					String js = " $('input:radio').click();";
					binding.webView.evaluateJavascript(js, new ValueCallback<String>() {
						@Override
						public void onReceiveValue(String value) {}
					});
					return true;
				}
				return false;
			}
		}, getViewLifecycleOwner());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	/**
	 * Builds the POST body for the first questionnaire page, or returns "" after reporting a
	 * critical error. The date of birth is printed with "dd MMMM yyyy" in the app locale, for
	 * example "05 March 1990", and sent as qc_userAge. Every value is URL-encoded, so "Anne Marie"
	 * becomes "Anne+Marie", and the body ends with an empty demographics value.
	 */
	private String buildInitialFormData(MakDonorInformation makDonorInformation) {
		final String health_questionnaire_code = makDonorInformation.getHealthQuestionnaireCode();
		DateTimeFormatter dtfmt = DateTimeFormat.forPattern("dd MMMM yyyy").withLocale(
			LocaleUtil.getAppSupportedLocale(getContext())
		);

		try {
			// A blank code is thrown so that it lands in the same catch as any other failure,
			// which keeps a form without a code from ever being posted.
			if (StringUtils.isBlank(health_questionnaire_code)) {
				throw new InvalidParameterException("Questionnaire code was empty");
			}

			return String.format("cbs_mak_id=%s&qc_userFirstName=%s&qc_userLastName=%s&qc_userSex=%s&qc_userAge=%s&questCode=%s&language=%s&demographics="
				,
				URLEncoder.encode(makDonorInformation.getMakId(), "UTF-8"),
				URLEncoder.encode(makDonorInformation.getFirstName(), "UTF-8"),
				URLEncoder.encode(makDonorInformation.getLastName(), "UTF-8"),
				URLEncoder.encode(makDonorInformation.getGender().toUpperCase(), "UTF-8"),
				URLEncoder.encode(dtfmt.print(makDonorInformation.getDateOfBirthLocalDate()), "UTF-8"),
				URLEncoder.encode(health_questionnaire_code, "UTF-8"),
				URLEncoder.encode(LanguageUtils.getAppSupportedLanguage(getActivity()), "UTF-8")
			);

		} catch (Exception ex) {
			// A null field also lands here, because URLEncoder.encode throws on null, and the
			// caller treats the blank result as "do not post".
			handleCriticalQuestionnaireError("buildInitialFormData", ex);
			return "";
		}
	}

	/**
	 * JavaScript interface methods run on a WebView background thread, which is why each UI change
	 * below is posted with runOnUiThread.
	 */
	@JavascriptInterface
	public void onSubmitQuestionnaire(String formData) {
		sendCrashlyticsLog("Submitting questionnaire: " + "onSubmitQuestionnaire called from javascript");

		// Set before the download starts so that the page load that happens during submission
		// skips script injection.
		submittingQuestionnaire = true;

		// Reuses the WebView's session cookie so that the OkHttp post goes on with the same server
		// session as the form.
		final String cookie = CookieManager.getInstance().getCookie(provisioningDataStore.getQPassUrl());

		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_generating_qpass);
				ProgressIndicatorFragment.showProgressIndicator(getActivity());
			}
		});

		try {
			final long pdfLoadStartTime = System.currentTimeMillis();
			// The task posts the form in the background. Its error callbacks can be called from
			// that background thread, so each one hops to the UI thread, and onComplete comes from
			// onPostExecute.
			new PDFDownloadTask(
				donorRepository.getCurrentDonor(), preferenceManager, analyticsTracker, qPassService, getActivity().getFilesDir().toString(), cookie, provisioningDataStore.getQPassUrl(), formData, new PDFDownloadTask.CompletionDelegate() {
				@Override
				public void onComplete() {
					long totalPdfLoadTime = System.currentTimeMillis() - pdfLoadStartTime;

					sendCrashlyticsLog("Pdf loaded in " + totalPdfLoadTime + " ms");

					// The activity may already be gone by the time the download ends; in that case
					// nothing is shown.
					if (getActivity() != null) {
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								sendCrashlyticsLog("Questionnaire completed and downloaded.");
								analyticsTracker.logEvent("questionnaire_completed");
								// Checked again because the runnable runs later than the check
								// made outside it.
								if (getActivity() == null) {
									return;
								}
								ProgressIndicatorFragment.hideProgressIndicator(getActivity());
								getActivity().setResult(RESULT_OK);
								getActivity().finish();
							}
						});
					}
				}

				@Override
				public void onSubmitError(Response response) {
					long totalPdfLoadTime = System.currentTimeMillis() - pdfLoadStartTime;
					sendCrashlyticsLog("Pdf onSubmitError. Time " + totalPdfLoadTime + " ms");

					if (getActivity() != null) {
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								binding.webView.setVisibility(View.INVISIBLE);

								try {
									// The body of an unsuccessful or non-PDF reply is shown as the
									// next page; a blank body cannot be shown and counts as a
									// critical failure.
									String htmlToDisplay = response.body().string();

									if (StringUtils.isBlank(htmlToDisplay)) {
										handleCriticalQuestionnaireError("onSubmitError: Questionnaire submit_Blank HTML returned", new Exception("Questionnaire submit_Blank HTML returned"));
										return;
									}

									// The QPass URL is the base, so relative references in the
									// returned HTML resolve against the questionnaire server.
									binding.webView.loadDataWithBaseURL(provisioningDataStore.getQPassUrl(), htmlToDisplay, "text/html; charset=UTF-8", "UTF-8", "");
									// Cleared so that later page loads get the script injected
									// again.
									submittingQuestionnaire = false;

								} catch (Exception ex_b) {
									handleCriticalQuestionnaireError("onSubmitError:catchBlock", ex_b);
								}
							}
						});
					}
				}

				@Override
				public void onResponseProcessingError(Exception e) {
					long totalPdfLoadTime = System.currentTimeMillis() - pdfLoadStartTime;
					sendCrashlyticsLog("Pdf onProcessingError. Time " + totalPdfLoadTime + " ms");

					if (getActivity() != null) {
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								handleCriticalQuestionnaireError("onResponseProcessingError", e);
							}
						});
					}
				}
			}).execute();
		} catch (Exception ex) {
			if (getActivity() != null) {
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleCriticalQuestionnaireError("onSubmitQuestionnaire:PDFDownloadTask", ex);
					}
				});
			}
		}
	}

	/**
	 * Posts the page-two form built by the script back to the QPass URL, hiding the WebView and
	 * showing the spinner until the next page is ready.
	 */
	@JavascriptInterface
	public void onSubmitDemographics(String formData) {
		sendCrashlyticsLog("Page 2: onSubmitDemographics called from javascript");
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				binding.webView.setVisibility(View.INVISIBLE);
				ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_loading_questionnaire);
				ProgressIndicatorFragment.showProgressIndicator(getActivity());
				binding.webView.postUrl(provisioningDataStore.getQPassUrl(), formData.getBytes());
			}
		});
	}

	/**
	 * Follows the same path as onSubmitDemographics, posting the script's form data, but writes no
	 * log entry.
	 */
	@JavascriptInterface
	public void onClearQuestionnaire(String formData) {
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				binding.webView.setVisibility(View.INVISIBLE);
				ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_loading_questionnaire);
				ProgressIndicatorFragment.showProgressIndicator(getActivity());
				binding.webView.postUrl(provisioningDataStore.getQPassUrl(), formData.getBytes());
			}
		});
	}

	@JavascriptInterface
	public void onDemographicFieldsDataProblem(String errorMessage) {
		// Only these two codes are handled, and any other value falls through the switch with no
		// action. Both codes show the same demographics error dialog.
		switch (errorMessage) {
			case "BLANK_FIELDS":
				analyticsTracker.logEvent(ANALYTICS_QUESTIONNAIRE_FAILURE, "cbs_details", "Demographic fields are empty");
				analyticsTracker.logCrashlyticsException(new Exception("onDemographicFieldsDataProblem_Questionnaire demographic fields are empty"), "Demographic fields are empty");
				showQuestionnaireSubmitErrorDialog(getString(R.string.error_questionnaire_demographics_data_problem));
				break;
			case "DOB_INCORRECT":
				analyticsTracker.logEvent(ANALYTICS_QUESTIONNAIRE_FAILURE, "cbs_details", "Demographic DOB incorrect");
				analyticsTracker.logCrashlyticsException(new Exception("onDemographicFieldsDataProblem_Questionnaire demographic fields are empty"), "Demographic DOB incorrect. Probably set to today.");
				showQuestionnaireSubmitErrorDialog(getString(R.string.error_questionnaire_demographics_data_problem));
				break;
		}
	}

	@JavascriptInterface
	public void log(String message) {
		sendCrashlyticsLog(message);
	}

	/**
	 * Each reported issue is logged locally, counted as a questionnaire failure event and recorded
	 * as a non-fatal exception with the same text.
	 */
	@JavascriptInterface
	public void logIssue(String issueMessage) {
		CBSLogger.logDebug(TAG, "Issue: " + issueMessage);
		analyticsTracker.logEvent(ANALYTICS_QUESTIONNAIRE_FAILURE, "cbs_details", issueMessage);
		analyticsTracker.logCrashlyticsException(new Exception(issueMessage), issueMessage);
	}

	private void sendCrashlyticsLog(String message) {
		CBSLogger.logDebug(TAG, message);
		analyticsTracker.sendCustomLogMessage(message);
	}

	private void showQuestionnaireSubmitErrorDialog() {
		showQuestionnaireSubmitErrorDialog(null);
	}

	/**
	 * A null message falls back to the generic submission error text.
	 */
	private void showQuestionnaireSubmitErrorDialog(String errorMessage) {
		// Skipped when the fragment is detached, since getString and the parent fragment manager
		// need an attached fragment.
		if (isAdded() && getContext() != null) {
			if (errorMessage == null) {
				errorMessage = getString(R.string.error_submitting_questionnaire);
			}

			BasicFragmentDialog dlg = BasicFragmentDialog.newInstance(getString(R.string.error_header_oops), errorMessage, getString(R.string.ok));
			// The dialog cannot be cancelled, so OK is the only way out. Pressing it always
			// finishes the activity with RESULT_QUESTIONNAIRE_SUBMIT_FAILURE, never RESULT_OK.
			dlg.setCancelable(false);

			dlg.setPositiveButtonOnClickListener((dlgInterface, which) -> {
				getActivity().setResult(GlobalConstants.RESULT_QUESTIONNAIRE_SUBMIT_FAILURE);
				getActivity().finish();
			});

			DialogFragmentUtils.show(dlg, getParentFragmentManager(), "DIALOG_QUESTIONNAIRE_ERROR");
		}
	}

	private void handleCriticalQuestionnaireError(String failureStep) {
		handleCriticalQuestionnaireError(failureStep, null);
	}

	/**
	 * Shared end point for fatal problems: it hides the spinner, shows the failure dialog, and
	 * then records the step name and exception, creating an exception from the step name when none
	 * is given.
	 */
	private void handleCriticalQuestionnaireError(String failureStep, Exception e) {
		ProgressIndicatorFragment.hideProgressIndicator(getActivity());
		showQuestionnaireSubmitErrorDialog();
		analyticsTracker.logEvent("questionnaire_failure", "cbs_details", failureStep);

		if (e != null) {
			analyticsTracker.logCrashlyticsException(e, failureStep);
		} else {
			analyticsTracker.logCrashlyticsException(new Exception("Questionnaire failed at:" + failureStep), failureStep);
		}

		CBSLogger.logDebug(TAG, "handleCriticalQuestionnaireError: Problem step: " + failureStep);
	}

	/**
	 * Puts the override stylesheet into the script by replacing every literal ${CSS} placeholder.
	 */
	private String loadJavascriptSource() {
		// Script lines keep their newlines so that a // line comment in the script cannot swallow
		// the line after it; CSS lines are joined without newlines.
		String jssource = loadWebSourceFromRawResourceFile(R.raw.qpass, true);
		String overrideStyles = loadWebSourceFromRawResourceFile(R.raw.qpass_override_styles, false);

		jssource = jssource.replace("${CSS}", overrideStyles);

		return jssource;
	}


	/**
	 * Reads a raw resource as UTF-8 text line by line, adding a newline after each line only when
	 * newlineDelimited is true. On any failure it reports a critical error and returns "".
	 */
	private String loadWebSourceFromRawResourceFile(int resourceId, boolean newlineDelimited) {
		StringBuilder sb = new StringBuilder();
		String line = "";
		try {
			InputStream fi = getResources().openRawResource(resourceId);

			BufferedReader br = new BufferedReader(new InputStreamReader(fi, "UTF-8"));
			while (br.ready()) {
				line = br.readLine();
				sb.append(line);

				if (newlineDelimited) {
					sb.append("\n");
				}
			}

			fi.close();
			br.close();
		} catch (Exception ex) {
			handleCriticalQuestionnaireError("loadWebSourceFromRawResourceFile", ex);
			return "";
		}
		return sb.toString();
	}

	/**
	 * Sends each view-model status to its handler; the spinner shown on LOADING is hidden by the
	 * success or error paths.
	 */
	private void processMakDonorInformationResponse(Resource<MakDonorInformation> resource) {
		switch (resource.getStatus()) {
			case LOADING:
				onMakDonorInformationRetrievalStarted();
				break;
			case SUCCESS:
				onMakDonorInformationRetrievalSuccess(resource.getData());
				break;
			case ERROR:
				onMakDonorInformationRetrievalFailure(resource.getServerError());
				break;
		}
	}

	private void onMakDonorInformationRetrievalStarted() {
		ProgressIndicatorFragment.setContextualMessage(getActivity(), R.string.spinner_text_loading_donor_info);
		ProgressIndicatorFragment.showProgressIndicator(getActivity());
	}

	/**
	 * A null result is treated like a server error. A blank questionnaire code means there is no
	 * appointment today, and an existing downloaded QPass finishes at once.
	 */
	private void onMakDonorInformationRetrievalSuccess(MakDonorInformation mdi) {
		if (mdi != null) {
			if (StringUtils.isBlank(mdi.getHealthQuestionnaireCode())) {
				ProgressIndicatorFragment.hideProgressIndicator(getActivity());
				showQuestionnaireSubmitErrorDialog(getString(R.string.error_no_appointment_today));
				analyticsTracker.logEvent("questionnaire_failure");
				analyticsTracker.logCrashlyticsException(new Exception("onMakDonorInformationRetrievalSuccess_Problem_health_questionnaire_value_empty"), "MakDonorInformation_health_questionnaire_value_empty");
				return;
			}

			// if Q-pass downloaded
			if (mdi.hasQPass() && mdi.hasQPassDownloadedSuccessfully() != null && mdi.hasQPassDownloadedSuccessfully()) {
				getActivity().setResult(RESULT_OK);
				getActivity().finish();
			} else {
				// we need to pass q-pass
				if (mdi.hasQPass() && mdi.hasQPassDownloadedSuccessfully() != null && !mdi.hasQPassDownloadedSuccessfully()) {
					// A download that failed earlier is mentioned in a snackbar, and then the
					// questionnaire is shown again.
					Snackbar.make(binding.getRoot(), R.string.error_qpass_download_failed, Snackbar.LENGTH_LONG).show();
				}

				String postData = buildInitialFormData(mdi);

				// A blank body means buildInitialFormData has already reported the error, so
				// nothing is posted.
				if (StringUtils.isNotBlank(postData)) {
					binding.webView.postUrl(provisioningDataStore.getQPassUrl(), postData.getBytes());
					CBSLogger.logDebug(TAG, "onMakDonorInformationRetrievalSuccess: Calling URL: " + provisioningDataStore.getQPassUrl() + "?" + postData);
				}
			}
		} else {
			onMakDonorInformationRetrievalFailure(new ServerError(ErrorCode.SERVER_ERROR));
		}
	}

	private void onMakDonorInformationRetrievalFailure(ServerError serverError) {
		// -1 stands for an unknown status, either when there is no error object or when it carries
		// no HTTP status.
		int httpStatus = (serverError != null && serverError.getHttpStatus() != null) ? serverError.getHttpStatus() : -1;
		handleCriticalQuestionnaireError("onMakDonorInformationRetrievalFailure", new Exception("Error retrieving Mak Donor Info: " + httpStatus));
	}

	/**
	 * Times each page load, counts finished pages, and injects jsSource into each finished page
	 * unless a submission is pending.
	 */
	private class QPassWebClient extends WebViewClient {
		/**
		 * Counts finished loads for the life of this client and is never reset, so only the first
		 * finished page keeps the WebView hidden after a good script result.
		 */
		int pageNumber = 0;
		long pageLoadStartTime = 0;

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			pageLoadStartTime = System.currentTimeMillis();
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			pageNumber++;
			long pageLoadTime = System.currentTimeMillis() - pageLoadStartTime;
			sendCrashlyticsLog("Page:" + pageNumber + " loaded in " + pageLoadTime + " ms");
			// Reset so that the next page is timed from its own onPageStarted.
			pageLoadStartTime = 0;

			super.onPageFinished(view, url);
			if (!submittingQuestionnaire) {
				view.evaluateJavascript(jsSource, new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String jsReturnValue) {
						// evaluateJavascript reports the script's result as JSON text, so a
						// missing result arrives as "null"; that, or a blank value, counts as a
						// failed questionnaire load.
						if (StringUtils.isBlank(jsReturnValue) || "null".contentEquals(jsReturnValue)) {
							handleCriticalQuestionnaireError("LoadQuestionnaireURLProblem", new Exception("LoadQuestionnaireURLProblem"));
						} else {
							if (pageNumber > 1) {
								// The view may have been destroyed while the script was running.
								if (binding == null) {
									handleCriticalQuestionnaireError("onReceiveValue_bindingWasNull", new Exception("onReceiveValue_bindingWasNull"));
									return;
								}

								if (binding.webView == null) {
									handleCriticalQuestionnaireError("onReceiveValue_binding.webViewWasNull", new Exception("onReceiveValue_binding.webViewWasNull"));
									return;
								}

								binding.webView.setVisibility(View.VISIBLE);
								ProgressIndicatorFragment.hideProgressIndicator(getActivity());
							}
						}
					}
				});
			} else {
				// Skips injection for exactly one finished page per submission and then re-arms
				// it.
				submittingQuestionnaire = false;
			}
		}
	}

	/**
	 * A static nested task that receives everything it uses through its constructor, and reports
	 * back only through the delegate.
	 */
	static class PDFDownloadTask extends AsyncTask<String, String, String> {
		private final String filesDir;
		private final String cookie;
		private final String questionnaireSubmitUrl;
		private final String formData;
		private final PreferenceManager preferenceManager;
		private final AnalyticsTracker analyticsTracker;
		private final QPassService qPassService;
		private final Donor donor;

		private final CompletionDelegate delegate;

		PDFDownloadTask(Donor currentDonor, PreferenceManager pm, AnalyticsTracker at, QPassService qPassService, String filesDir, String cookie, String questionnaireSubmitUrl, String formData, CompletionDelegate delegate) {
			this.filesDir = filesDir;
			this.cookie = cookie;
			this.questionnaireSubmitUrl = questionnaireSubmitUrl;
			this.formData = formData;
			this.preferenceManager = pm;
			this.analyticsTracker = at;
			this.qPassService = qPassService;
			this.donor = currentDonor;
			this.delegate = delegate;
		}

		/**
		 * Returns the saved PDF path, or null after calling onSubmitError for an unsuccessful or
		 * non-PDF reply, or onResponseProcessingError for an exception. Both of those calls happen
		 * on the background thread.
		 */
		@Override
		protected String doInBackground(String... strings) {
			try {
				Request request = new Request.Builder()
					.url(questionnaireSubmitUrl)
					.addHeader("Cookie", cookie)
					.post(RequestBody.create(formData, MediaType.parse("application/x-www-form-urlencoded")))
					.build();

				HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
				logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
				// Keep the session cookie out of the logs
				logging.redactHeader("Cookie");

				OkHttpClient client = new OkHttpClient()
					.newBuilder()
					.addInterceptor(logging)
					.build();

				Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));

				// A reply counts as a PDF when it succeeds and its Content-Type contains "pdf",
				// for example "application/pdf".
				if (response.isSuccessful() && response.header("Content-Type").contains("pdf")) {
					InputStream is = response.body().byteStream();
					File filesPath = new File(filesDir, "qpass");
					// Creates only the single qpass folder under the app files directory.
					if (!filesPath.exists()) {
						filesPath.mkdir();
					}

					// The file name comes from the service and is keyed by the donor's CRM id;
					// FileOutputStream truncates any earlier file with the same path.
					String fullPathName = QPassService.generateQPassPdfFileFullPathName(filesDir, donor.getCrmId());
					File newFile = new File(fullPathName);

					// try-with-resources closes both streams even when the copy throws, and the
					// exception then reaches onResponseProcessingError.
					try (InputStream in = is; FileOutputStream fos = new FileOutputStream(newFile)) {
						// Copies in 4096-byte chunks until read returns -1 at the end of the
						// stream.
						final int BUFFER_SIZE = 4096;
						byte[] buffer = new byte[BUFFER_SIZE];
						int len;

						while ((len = in.read(buffer)) != -1) {
							fos.write(buffer, 0, len);
						}

						fos.close();
						in.close();
					}

					return fullPathName;

				} else {
					delegate.onSubmitError(response);
				}

			} catch (Exception e) {
				delegate.onResponseProcessingError(e);
			}

			return null;
		}

		@Override
		protected void onPostExecute(String filepath) {
			if (filepath != null) {
				// Extract the QR code from the PDF. We need to assign a 'valid until' date to this PDF in the app.
				try {
					qPassService.processQPassPdfDownload(filepath, null);

					// onComplete is called only after QPassService has processed the saved file; a
					// processing failure goes to onResponseProcessingError instead.
					delegate.onComplete();

				} catch (Exception ex) {
					analyticsTracker.sendCustomLogMessage("Exception caught while attempting to generate the QR code from the PDF file. Valid until date not set.");
					analyticsTracker.sendCustomLogMessage("Exception caught. Details: " + ex.getMessage());

					CBSLogger.logDebug(TAG, "Exception caught while generating QPass PDF", ex);
					delegate.onResponseProcessingError(ex);
				}
			} else {
				analyticsTracker.sendCustomLogMessage("onPostExecute: File path to PDF file was null. Unable to extract QR code and set valid until date for PDF.");
			}
		}

		/**
		 * The fragment's handler for the task: onComplete finishes with RESULT_OK, onSubmitError
		 * shows the returned HTML, and onResponseProcessingError goes to the critical error path.
		 */
		interface CompletionDelegate {
			void onComplete();

			void onSubmitError(Response response);

			void onResponseProcessingError(Exception ex);
		}
	}


}
