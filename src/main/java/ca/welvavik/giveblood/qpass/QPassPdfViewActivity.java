/*
 * Shows the current donor's questionnaire PDF from app storage, lets the user share it through a
 * chooser, and can print it by first rendering its first page to a JPEG. onCreate injects
 * dependencies, builds the PDF path from the files directory and the donor's getCrmId() value, and
 * loads the file into the PDF view behind a progress indicator. A load error shows a blocking
 * dialog whose OK button finishes the activity. Sharing reads qPassPdfFile and printing reads
 * JPEG_FOLDER, and onCreate sets both, so it must run before either. Printing runs onPrintClick,
 * generateImageFromPdf, saveImage, then doPdfPrint, and any failure shows the printing error
 * dialog.
 */
package ca.welvavik.giveblood.qpass;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.print.PrintHelper;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityQpassPdfViewBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.utils.BrightnessUtils;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.google.android.material.snackbar.Snackbar;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.inject.Inject;

public class QPassPdfViewActivity extends BaseActivityWithBackHandling {

	/**
	 * File name of the JPEG that saveImage writes and doPdfPrint reads back; FileOutputStream
	 * truncates it, so each print overwrites the previous image.
	 */
	public static final String PDF_IMAGE_NAME = "qPassPDF.jpg";
	/**
	 * Sub-directory name placed under the cache directory to form JPEG_FOLDER.
	 */
	public static final String FILES_SUB_DIRECTORY_FOR_PDF = "qpass";

	/**
	 * PDF to display and share; null until onCreate assigns it from the current donor.
	 */
	private File qPassPdfFile;
	/**
	 * Cache sub-directory that holds the print JPEG, for example <cache dir>/qpass; set in
	 * onCreate and read by saveImage and doPdfPrint.
	 */
	private String JPEG_FOLDER;

	@Inject
	AnalyticsTracker analyticsTracker;
	@Inject
	DonorRepository donorRepository;

	private ActivityQpassPdfViewBinding binding;

	/**
	 * Starts this screen with no extras; everything it needs comes from injection and the current
	 * donor.
	 */
	public static void launch(Activity from) {
		from.startActivity(new Intent(from, QPassPdfViewActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only the share item is handled here; returning false for any other item leaves it to
		// other handlers.
		addMenuProvider(new MenuProvider() {
			@Override
			public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
				menuInflater.inflate(R.menu.menu_qpass_pdf, menu);
			}

			@Override
			public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
				if (menuItem.getItemId() == R.id.action_share_qpass_pdf) {
					onSharePdfClick();
					return true;
				}
				return false;
			}
		});

		binding = ActivityQpassPdfViewBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setSupportActionBar(binding.toolbarLayout.toolbar);
		enableUpNavigation();

		// Applied only to the PDF container; returning CONSUMED stops the insets from being passed
		// on to its children.
		ViewCompat.setOnApplyWindowInsetsListener(binding.inclContent.pdfViewContainer, (v, windowInsets) -> {
			Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
			ViewGroup.MarginLayoutParams bottomMLP = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
			// keep the content above the system navigation bar
			bottomMLP.bottomMargin = insets.bottom;

			v.setLayoutParams(bottomMLP);
			return WindowInsetsCompat.CONSUMED;
		});

		// The injected fields stay null until this call, so donorRepository and analyticsTracker
		// must not be used above this line.
		GiveBlood.getGiveBloodComponent().inject(this);

		// Hidden only by the load-complete callback below.
		ProgressIndicatorFragment.showProgressIndicator(this);

		JPEG_FOLDER = getCacheDir() + File.separator + FILES_SUB_DIRECTORY_FOR_PDF;
		// The path depends on the current donor, so each donor has a separate file; onPrintClick
		// rebuilds this same path.
		String qPassFullPathName = QPassService.generateQPassPdfFileFullPathName(getFilesDir().toString(), donorRepository.getCurrentDonor().getCrmId());
		qPassPdfFile = new File(qPassFullPathName);

		binding.inclContent.pdfView.fromFile(this.qPassPdfFile)
				.onLoad(new OnLoadCompleteListener() {
					@Override
					public void loadComplete(int i) {
						ProgressIndicatorFragment.hideProgressIndicator(QPassPdfViewActivity.this);
					}
				})
				.onError(new OnErrorListener() {
					@Override
					public void onError(Throwable throwable) {
						showErrorDialog();
						// The failure is logged only when a throwable is supplied, but the dialog
						// is shown in every case.
						if (throwable != null) {
							analyticsTracker.logFailure("QPassPdfViewActivity error: " + throwable.getMessage());
						}
					}
				})
				.load();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// set brightness to 100%
		BrightnessUtils.changeBrightness(this,1.0F);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		analyticsTracker.setScreenName("QPassPdfViewScreen");
	}

	/**
	 * The dialog is not cancelable, so its OK button, which finishes the activity, is the only way
	 * to dismiss it.
	 */
	private void showErrorDialog() {
		BasicFragmentDialog dialogFragment = BasicFragmentDialog.newInstance(getString(R.string.error), getString(R.string.error_loading_pdf), getString(R.string.ok));
		dialogFragment.setCancelable(false);
		dialogFragment.setPositiveButtonOnClickListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int whichButton) {
				finish();
			}
		});
		DialogFragmentUtils.show(dialogFragment, getSupportFragmentManager(), "DIALOG_UNABLE_TO_LOAD_PDF");
	}

	/**
	 * Shares the PDF as a FileProvider content URI under the authority "<package name>.provider",
	 * and the read-permission flag grants the receiving app access to that single URI.
	 */
	void onSharePdfClick() {
		Intent shareIntent = new Intent();
		Uri fileUri = FileProvider.getUriForFile(QPassPdfViewActivity.this, getApplicationContext().getPackageName() + ".provider", this.qPassPdfFile);

		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
		shareIntent.setType("application/pdf");

		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// resolveActivity returns null when no installed app accepts an application/pdf
		// ACTION_SEND; in that case a snackbar is shown instead of the chooser.
		if (shareIntent.resolveActivity(getPackageManager()) != null) {
			Intent shareIntentChosen = new Intent("ca.welvavik.share.app.chosen");
			shareIntentChosen.setPackage(getPackageName());
			// This one-shot, mutable broadcast to this app is passed to the chooser, so the choice is
			// reported as a "ca.welvavik.share.app.chosen" broadcast; CANCEL_CURRENT replaces any
			// earlier one with request code 0.
			PendingIntent pi = PendingIntent.getBroadcast(QPassPdfViewActivity.this, 0,
					shareIntentChosen,
					PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);

			startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share),
					pi.getIntentSender()));
		} else {
			Snackbar.make(binding.inclContent.pdfViewContainer, R.string.no_sharing_apps_found, Snackbar.LENGTH_LONG).show();
		}
	}

	/**
	 * Renders the PDF's first page to the cache JPEG and then passes that image to the print
	 * framework; if rendering fails, the printing error dialog is shown and nothing is printed.
	 */
	void onPrintClick() {
		String qPassFullPathName = QPassService.generateQPassPdfFileFullPathName(getFilesDir().toString(), donorRepository.getCurrentDonor().getCrmId());
		// A file URI works here because openFileDescriptor in generateImageFromPdf accepts the
		// file scheme as well as content URIs.
		Uri uri = Uri.fromFile(new File(qPassFullPathName));

		if (generateImageFromPdf(uri)) {
			doPdfPrint();
		} else {
			showPrintingErrorDailog();
		}
	}

	/**
	 * Returns true only when the first page was rendered and written as a JPEG. Any exception
	 * while opening, rendering or saving returns false after closing whatever had been opened.
	 */
	private boolean generateImageFromPdf(Uri pdfUri) {
		PdfiumCore pdfiumCore = new PdfiumCore(this);
		ParcelFileDescriptor fd = null;
		PdfDocument pdfDocument = null;
		try {
			fd = getContentResolver().openFileDescriptor(pdfUri, "r");
			pdfDocument = pdfiumCore.newDocument(fd);
			// Only page 0 is opened and rendered, so a multi-page PDF prints just its first page.
			pdfiumCore.openPage(pdfDocument, 0);
			int width = pdfiumCore.getPageWidthPoint(pdfDocument, 0);
			int height = pdfiumCore.getPageHeightPoint(pdfDocument, 0);
			int scaleFactor = 4;  // scale to reasonable resolution for printing, otherwise image will be too small
			// Page sizes are in PDF points. For example, a 612 x 792 page becomes a 2448 x 3168
			// bitmap, which at 2 bytes per pixel in RGB_565 takes about 15.5 MB.
			int scaledWidth = width * scaleFactor;
			int scaledHeight = height * scaleFactor;

			Bitmap bmp = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.RGB_565);
			// Renders from (0, 0) at the scaled size, so the page fills the whole bitmap.
			pdfiumCore.renderPageBitmap(pdfDocument, bmp, 0, 0, 0, scaledWidth, scaledHeight);

			boolean jpegCreationSucceeded = saveImage(bmp);

			pdfiumCore.closeDocument(pdfDocument); // important!

			return jpegCreationSucceeded;
		} catch (Exception e) {
			// Cleanup depends on how far the try block got: the document is closed if it was
			// created, otherwise only the descriptor if it was opened.
			try {
				if (pdfDocument != null) {
					pdfiumCore.closeDocument(pdfDocument);
				} else if (fd != null) {
					fd.close();
				}
			} catch (Exception closeException) {
				// ignore close failures
			}
			return false;
		}
	}

	/**
	 * Writes the bitmap to JPEG_FOLDER/qPassPDF.jpg at quality 100 and returns the result of
	 * compress, or false on any exception; the stream is closed in finally whenever it was opened.
	 */
	private boolean saveImage(Bitmap finalBitmap) {
		boolean success;
		FileOutputStream out = null;
		try {
			File dir = new File(JPEG_FOLDER);
			if(!dir.exists()) {
				// The result of mkdirs is not checked; if the folder still does not exist, the
				// FileOutputStream constructor throws and the method returns false.
				dir.mkdirs();
			}
			File file = new File(dir, PDF_IMAGE_NAME);
			out = new FileOutputStream(file);
			success = finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

		} catch (Exception e) {
			success = false;

		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (Exception e) {
				// ignore close failures
			}
		}

		return success;
	}

	/**
	 * Prints the JPEG that saveImage wrote, so it relies on generateImageFromPdf having just
	 * succeeded; the image is scaled to fit a portrait page.
	 */
	private void doPdfPrint() {
		String JPEG_FULL_PATH_NAME = JPEG_FOLDER + File.separator + PDF_IMAGE_NAME;
		Uri uri = Uri.fromFile(new File(JPEG_FULL_PATH_NAME));

		PrintHelper printer = new PrintHelper(this);
		printer.setOrientation(PrintHelper.ORIENTATION_PORTRAIT);
		printer.setScaleMode(PrintHelper.SCALE_MODE_FIT);
		try {
			// printBitmap reads the image from the URI and throws FileNotFoundException if the
			// file is missing, which leads to the same printing error dialog.
			printer.printBitmap("Questionnaire_qpass", uri);
		} catch (FileNotFoundException e) {
			showPrintingErrorDailog();
		}
	}

	/**
	 * Unlike showErrorDialog, this dialog sets no click listener, so the activity is not finished
	 * here.
	 */
	private void showPrintingErrorDailog() {
		BasicFragmentDialog dialogFragment = BasicFragmentDialog.newInstance(getString(R.string.uh_oh), getString(R.string.error_creating_jpeg_to_print), getString(R.string.ok));
		dialogFragment.setCancelable(false);
		DialogFragmentUtils.show(dialogFragment, getSupportFragmentManager(), "DIALOG_UNABLE_TO_CREATE_JPEG");
	}
}
