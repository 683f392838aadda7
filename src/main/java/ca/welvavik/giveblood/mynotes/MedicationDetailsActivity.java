/*
 * Creates or edits one medication note. It fills the form from a note passed in the intent, lets
 * the user attach a camera photo, and returns the note with its list position to the caller as an
 * activity result. A photo flows through takePhoto, then dispatchToCameraApp, which creates an
 * empty file and launches the camera into it, then processImageCaptureResult, which uses
 * resizeImages to downsample and rotate the capture into a second file and shows that file. Three
 * fields track images: originalImageFilePath is the note's saved image,
 * currentImageInPreviewFilePath is the image on screen, and originalImageInPreview says whether
 * the image on screen is still the saved one. Files made in this screen are deleted on cancel, on
 * replacement and on removal, but the saved image is deleted only in updateNote. Save,
 * delete-note, back and up end the activity through executeSave, removeNoteAndFinish or
 * runOnFinish.
 */
package ca.welvavik.giveblood.mynotes;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.transition.Fade;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.exifinterface.media.ExifInterface;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityMedicationDetailsBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.PermissionUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.validate.RequiredFieldValidator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Implements the photo tips dialog's callback, so the tips shown on the first placeholder tap can
 * continue straight to the camera through launchCamera.
 */
public class MedicationDetailsActivity extends BaseActivity implements MedicationPhotoTipsDialogFragment.ProceedToCameraListener {

    public static final String TAG = "MedicationDetailsActivity";

    /**
     * Extra key for the serialized MedicationNote; when the extra is absent the screen creates a
     * new note.
     */
    public static final String MEDICATION_NOTE_ARG = "MEDICATION_NOTE_ARG";
    /**
     * Fragment tags that identify the confirmation dialog and the file-creation error dialog in
     * the fragment manager.
     */
    public static final String DIALOG_DELETE_IMAGE = "DIALOG_DELETE_IMAGE";
    public static final String DIALOG_UNABLE_TO_CREATE_FILE = "DIALOG_UNABLE_TO_CREATE_FILE";

    // Image area states passed to enableOnClickListenerForImageArea()
    private static final int IMAGE_PREVIEW_VIEW = 1;
    private static final int PLACEHOLDER_VIEW = 2;

    /**
     * Result extra key under which executeSave returns the new or updated note, next to the two
     * position extras.
     */
    public static final String RESULT_MEDICATION_NOTE = "RESULT_MEDICATION_NOTE";

    /**
     * Bundle keys for the three image fields, written in onSaveInstanceState and read back in
     * restoreImageState.
     */
    private static final String STATE_ORIGINAL_IMAGE_IN_PREVIEW = "STATE_ORIGINAL_IMAGE_IN_PREVIEW";
    private static final String STATE_CURRENT_IMAGE_PATH = "STATE_CURRENT_IMAGE_PATH";
    private static final String STATE_NEW_ACTIVE_IMAGE_PATH = "STATE_NEW_ACTIVE_IMAGE_PATH";

    @Inject
    DonorRepository donorRepository;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    AnalyticsTracker analyticsTracker;

    private ActivityMedicationDetailsBinding binding;
    private MedicationNote medicationNote;
    private ActivityResultLauncher<Intent> newImageCaptureLauncher;
    private DateTimeFormatter dateFormatter;

    // This is set to true when user navigated to this screen from the screen displaying all notes and tapped on a note with an image.
    // Set back to false if user decides to replace that image
    private boolean originalImageInPreview = false;

    /**
     * The note's saved image path as it was when the screen opened; it stays set after the preview
     * is removed or replaced, so updateNote can still delete the old file on save.
     */
    private String originalImageFilePath;

    // Path of the image currently in preview
    private String currentImageInPreviewFilePath;

    // Path of the new image taken by the camera app
    private String newActiveImageFilePath;

    /**
     * Section and item position of the note in the caller's list, read from the intent (-1 when
     * absent) and echoed back in every result.
     */
    private int sectionPosition;
    private int itemPositionInSection;

    // Routes back navigation through runOnFinish() so unsaved images are cleaned up
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            runOnFinish();
        }
    };

    /**
     * The note may be null for a new note. Both positions travel under the same keys that onCreate
     * reads and that the result intents echo back.
     */
    public static Intent createIntent(Activity activity, MedicationNote medicationNote, int sectionPosition, int itemPositionInSection) {
        Intent intent = new Intent(activity, MedicationDetailsActivity.class);
        Bundle args = new Bundle();
        args.putSerializable(MEDICATION_NOTE_ARG, medicationNote);
        args.putInt("NOTE_SECTION_LIST_POSITION_ARG", sectionPosition);
        args.putSerializable("ITEM_POSITION_IN_SECTION_ARG", itemPositionInSection);
        intent.putExtras(args);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Handles up navigation and save; any other menu item returns false and falls through to
        // default handling.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_my_notes_save, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == android.R.id.home) {
                    runOnFinish();
                    return true;
                } else if (id == R.id.save) {
                    // The validator is swapped on every save tap, so the name requirement follows
                    // whether an image is attached at that moment; executeSave relies on this
                    // setup.
                    if (currentImageInPreviewFilePath == null) {
                        initializeValidators();
                    } else {
                        disableValidators(); // Even for validation errors in the text fields, we allow saving without the name field if an image has already been attached.
                    }
                    executeSave();
                    return true;
                } else {
                    return false;
                }
            }
        });

        binding = ActivityMedicationDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);

        enableUpNavigation();

        // Apply the system bar and IME insets as margins on the root view
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets imeAndSystemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

            mlp.bottomMargin = imeAndSystemInsets.bottom;
            mlp.topMargin = imeAndSystemInsets.top;
            v.setLayoutParams(mlp);

            // Returning CONSUMED stops the insets from reaching child views, because the root
            // margins already make room for the bars and the keyboard.
            return WindowInsetsCompat.CONSUMED;
        });

        // Injection happens before the click listeners and onResume can run, since those are the
        // first to use the injected repository, preferences and tracker.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Built before initializeViewData, which uses it to print the last-modified date in the
        // app's supported locale.
        dateFormatter = DateTimeFormat.forPattern(getString(R.string.MMMM_d_yyyy)).withLocale(LocaleUtil.getAppSupportedLocale(this));

        medicationNote = (MedicationNote) getIntent().getSerializableExtra(MEDICATION_NOTE_ARG);
        // Both positions default to -1 when the intent does not carry them.
        sectionPosition = getIntent().getIntExtra("NOTE_SECTION_LIST_POSITION_ARG", -1);
        itemPositionInSection = getIntent().getIntExtra("ITEM_POSITION_IN_SECTION_ARG", -1);

        // Only an existing note slides in; a new note uses the default window animation.
        if (medicationNote != null) {
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left); // This sets the animation to be used when activity starts moving into focus
        }

        // Runs before restoreImageState, so state restored after recreation overrides the preview
        // that was set up from the note.
        initializeViewData();

        if (savedInstanceState != null) {
            restoreImageState(savedInstanceState);
        }

        // The content fades in after a 200 ms delay over 200 ms; the status bar, navigation bar
        // and app bar are excluded so they stay in place.
        Transition fadeInTransitionInner = new Fade(Fade.IN);
        fadeInTransitionInner.setStartDelay(200L);
        fadeInTransitionInner.setDuration(200L);
        fadeInTransitionInner.excludeTarget(android.R.id.statusBarBackground, true);
        fadeInTransitionInner.excludeTarget(android.R.id.navigationBarBackground, true);
        fadeInTransitionInner.excludeTarget(R.id.appBarLayout, true);
        getWindow().setEnterTransition(fadeInTransitionInner);

        Transition fadeOutTransition = new Fade(Fade.OUT);
        getWindow().setReturnTransition(fadeOutTransition);
        // Disallowing overlap makes the enter fade wait until the calling screen's exit transition
        // has finished.
        getWindow().setAllowEnterTransitionOverlap(false);

        // Wires the delete-note option and the three photo buttons once; the photo container's
        // listener is set separately by enableOnClickListenerForImageArea.
        initializeClickListeners();

        // We handle the result of the picture taken when user wants to add a new image
        newImageCaptureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> processImageCaptureResult(result.getResultCode()));

        // Back presses are handled by onBackPressedCallback
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name on every resume, including a return from the camera app.
        analyticsTracker.setScreenName("MyNotesMedicationAddEditScreen");
    }

    /**
     * Stores the image fields so the pending capture target and the preview survive recreation of
     * the activity.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_ORIGINAL_IMAGE_IN_PREVIEW, originalImageInPreview);
        outState.putString(STATE_CURRENT_IMAGE_PATH, currentImageInPreviewFilePath);
        outState.putString(STATE_NEW_ACTIVE_IMAGE_PATH, newActiveImageFilePath);
    }

    /**
     * Redraws the photo area after recreation. If the saved image is still previewed,
     * initializeViewData has already drawn it and postponed the transition until it loads, so this
     * returns early. Otherwise it starts any postponed transition, shows the current capture when
     * there is one, or shows the placeholder when the note's saved image was removed. When both
     * paths are null, the placeholder from initializeViewData already matches.
     */
    private void restoreImageState(Bundle savedInstanceState) {
        if (!savedInstanceState.containsKey(STATE_ORIGINAL_IMAGE_IN_PREVIEW)) {
            return;
        }
        originalImageInPreview = savedInstanceState.getBoolean(STATE_ORIGINAL_IMAGE_IN_PREVIEW);
        currentImageInPreviewFilePath = savedInstanceState.getString(STATE_CURRENT_IMAGE_PATH);
        newActiveImageFilePath = savedInstanceState.getString(STATE_NEW_ACTIVE_IMAGE_PATH);
        if (originalImageInPreview) {
            return;
        }
        supportStartPostponedEnterTransition();
        if (currentImageInPreviewFilePath != null) {
            binding.inclContent.emptyPhotoPlaceholder.setVisibility(View.GONE);
            binding.inclContent.tapToAdd.setVisibility(View.GONE);
            binding.inclContent.photoPreview.setVisibility(View.VISIBLE);
            showOptionButtons();
            enableOnClickListenerForImageArea(IMAGE_PREVIEW_VIEW);
            Glide
                    .with(this)
                    .load(currentImageInPreviewFilePath)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.inclContent.photoPreview);
        } else if (originalImageFilePath != null) {
            binding.inclContent.photoPreview.setVisibility(View.INVISIBLE);
            hideOptionButtons();
            binding.inclContent.emptyPhotoPlaceholder.setVisibility(View.VISIBLE);
            binding.inclContent.tapToAdd.setVisibility(View.VISIBLE);
            enableOnClickListenerForImageArea(PLACEHOLDER_VIEW);
        }
    }

    /**
     * Decodes the source downsampled and rotated, encodes it as JPEG at quality 100 in memory,
     * writes it to the target and deletes the source; only then does newActiveImageFilePath point
     * at the target. If decoding returns null nothing changes, and the field still names the raw
     * capture.
     */
    public void resizeImages(String source, String target) throws IOException {
        Bitmap imageBitmap = decodeFile(source);
        if (imageBitmap != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            File destinationFile = new File(target);
            FileOutputStream fo = new FileOutputStream(destinationFile);
            // Tracks whether the write finished, so the finally block can delete a partly written
            // target before the exception propagates; the source is kept in that case.
            boolean written = false;
            try {
                fo.write(bytes.toByteArray());
                written = true;
            } finally {
                fo.close();
                if (!written) {
                    destinationFile.delete();
                }
            }

            // delete source file
            File sourceFile = new File(source);
            sourceFile.delete();

            newActiveImageFilePath = target;
        }
    }

    /**
     * Makes two decoding passes: the first reads only the dimensions, the second decodes at a
     * power-of-two sample size. The result is then rotated by the EXIF orientation, and any
     * failure is logged and returns null.
     */
    private Bitmap decodeFile(String imageFilePath) {
        try {
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFilePath, o);

            // The new size we want to scale to
            final int REQUIRED_SIZE = 2000;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // The exponent grows by one for each factor of 4 above 2000 px. For a largest side of
            // 4000: ln(0.5)/ln(0.25) = 0.5, ceil gives 1, scale 2. For 8000 it is exactly 1, scale
            // 2. For 9000: ln(0.222)/ln(0.25) ≈ 1.08, ceil gives 2, scale 4. Images of 2000 px or
            // less keep scale 1.
            if (o.outHeight > REQUIRED_SIZE || o.outWidth > REQUIRED_SIZE) {
                scale = (int) Math.pow(2, (int) Math.ceil(Math.log(REQUIRED_SIZE / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.25)));
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            // The sample size divides each dimension, so scale 2 decodes a 4000×3000 image as
            // 2000×1500.
            Bitmap bm = BitmapFactory.decodeFile(imageFilePath, o2);

            // Rotate accordingly
            ExifInterface exif;
            // When the EXIF data cannot be read, the whole decode returns null and the bitmap from
            // the second pass is dropped.
            try {
                exif = new ExifInterface(imageFilePath);
            } catch (Exception ex) {
                return null;
            }
            int rotate = 0;
            String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing orientation tag counts as normal; mirrored or other orientation values
            // fall to the default case and get no rotation.
            int orientation = orientString != null ? Integer.parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                default:
                    break;
            }

            Matrix matrix = new Matrix();
            // Rotates about the bitmap's centre; createBitmap then sizes its output to the rotated
            // bounds, so a 90 or 270 degree turn swaps width and height.
            matrix.setRotate(rotate, bm.getWidth() / 2f, bm.getHeight() / 2f);

            // After the second pass, outWidth and outHeight hold the sampled size, so the whole
            // decoded bitmap is copied, with filtering, through the rotation matrix.
            Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, o2.outWidth, o2.outHeight, matrix, true);

            return resizedBitmap;
        } catch (Exception e) {
            CBSLogger.logDebug(TAG, "decodeFile: Exception" + e.getMessage());
        }
        return null;
    }


    /**
     * On success, moves the capture into a freshly generated file through resizeImages, switches
     * the photo area to preview mode and makes the new file the current preview. On any other
     * result code, it discards the file the camera was asked to fill.
     */
    private void processImageCaptureResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            String finalActiveImageFilePath = "";
            try {
                // generateFile creates a second, empty file with a new unique name; resizeImages
                // fills it and removes the raw capture.
                finalActiveImageFilePath = generateFile().getAbsolutePath();
            } catch (IOException e) {
                CBSLogger.logDebug(TAG, "Exception while processing image capture result. Exception: " + e);
            }

            // When resizing fails, newActiveImageFilePath still names the raw capture, and that
            // file becomes the preview instead.
            try {
                resizeImages(newActiveImageFilePath, finalActiveImageFilePath);
            } catch (Exception e) {
                CBSLogger.logDebug(TAG, "onActivityResult: Exception while trying to resize image");
            }

            binding.inclContent.emptyPhotoPlaceholder.setVisibility(View.GONE);
            binding.inclContent.tapToAdd.setVisibility(View.GONE);
            binding.inclContent.photoPreview.setVisibility(View.VISIBLE);

            showOptionButtons();
            enableOnClickListenerForImageArea(IMAGE_PREVIEW_VIEW);

            // The original note's image is kept until save; a previous unsaved capture is discarded
            if (originalImageInPreview) {
                originalImageInPreview = false;
            } else {
                // At this point the current preview is either null or an earlier capture from this
                // screen, never the note's saved image, so deleting it leaves saved data alone.
                deleteImageFile(currentImageInPreviewFilePath);
            }

            // The preview now owns the new file; cleanup on cancel, removal or the next capture
            // deletes it through this field.
            currentImageInPreviewFilePath = newActiveImageFilePath;

            // Show the new image
            Glide
                    .with(this)
                    .load(currentImageInPreviewFilePath)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.inclContent.photoPreview);
        } else {
            // The camera was given a file created by createImageFile before launch, so a cancelled
            // capture would otherwise leave that file behind.
            deleteImageFile(newActiveImageFilePath);
            newActiveImageFilePath = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 3 is the one takePhoto passes when asking for camera permissions; on a
            // grant the camera opens without a second tap.
            case 3: {
                if (PermissionUtils.isPermissionsGranted(grantResults)) {
                    dispatchToCameraApp();
                } else {
                    Toast.makeText(this, R.string.perm_camera_file_access_denied, Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    /**
     * Shared exit path for back and up. It deletes an unsaved capture and hides the photo buttons
     * before the exit animation, then picks the animation from the note as it arrived, not from
     * the current preview.
     */
    private void runOnFinish() {
        cleanupImageFilesOnCancel();
        hideOptionButtons();

        // Notes with an image return with the shared element transition; other existing notes slide out
        if (medicationNote != null && StringUtils.isNotBlank(medicationNote.getImageFilePath())) {
            ActivityCompat.finishAfterTransition(this);
        } else if (medicationNote != null) {
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right); // This sets the animation to be used when the activity starts moving out of focus
        } else {
            finish();
        }
    }

    private void initializeClickListeners() {
        binding.inclContent.deleteOption.setOnClickListener(view -> showDeleteNoteConfirmationDialog());
        binding.inclContent.fabEdit.setOnClickListener(view -> takePhoto());
        binding.inclContent.fabDelete.setOnClickListener(view -> showDeleteImageConfirmationDialog());
        binding.inclContent.fabInfo.setOnClickListener(view -> displayPhotoInfo());
    }

    /**
     * The info button shows the tips without the camera callback and marks them as seen for the
     * current donor, so later placeholder taps go straight to the camera.
     */
    void displayPhotoInfo() {
        showPhotoTipDialog(false);
        preferenceManager.setUserSawMedicationPhotoTips(true, donorRepository.getCurrentDonor());
    }

    /**
     * Deletes only a capture made in this screen. The note's saved image survives a cancel even if
     * the user removed or replaced it in the preview, because originalImageFilePath is never
     * deleted here.
     */
    private void cleanupImageFilesOnCancel() {
        if (!originalImageInPreview && currentImageInPreviewFilePath != null) {
            deleteImageFile(currentImageInPreviewFilePath);
        }
    }

    /**
     * Null paths and files that no longer exist are ignored; the result of delete is not checked.
     */
    private void deleteImageFile(String imageFilePath) {
        if (imageFilePath != null) {
            File fdelete = new File(imageFilePath);
            if (fdelete.exists()) {
                fdelete.delete();
            }
        }
    }

    private void showDeleteNoteConfirmationDialog() {
        DeleteNoteConfirmationDialogFragment deleteConfirmationDialog = DeleteNoteConfirmationDialogFragment.newInstance();
        // The note is removed only from the positive button; dismissing the dialog leaves the
        // screen as it was.
        deleteConfirmationDialog.setPositiveButtonOnClickListener((dialogInterface, i) -> removeNoteAndFinish());
        deleteConfirmationDialog.show(getSupportFragmentManager(), DeleteNoteConfirmationDialogFragment.TAG);
    }

    private void showDeleteImageConfirmationDialog() {
        DeleteImageConfirmationDialogFragment deleteConfirmationDialog = DeleteImageConfirmationDialogFragment.newInstance();
        deleteConfirmationDialog.setPositiveButtonOnClickListener((dialogInterface, i) -> deleteImageAndUpdateUI());
        deleteConfirmationDialog.show(getSupportFragmentManager(), DIALOG_DELETE_IMAGE);
    }

    /**
     * Deletes an unsaved capture, but not the note's saved image, then returns the note's
     * positions with the NOTE_TO_DELETE result code.
     */
    private void removeNoteAndFinish() {
        if (currentImageInPreviewFilePath != null && !originalImageInPreview) {
            deleteImageFile(currentImageInPreviewFilePath);
        }

        Intent resultData = new Intent();
        resultData.putExtra("NOTE_SECTION_LIST_POSITION_ARG", sectionPosition);
        resultData.putExtra("ITEM_POSITION_IN_SECTION_ARG", itemPositionInSection);
        setResult(MyNotesActivity.NOTE_TO_DELETE, resultData);
        finish();
    }

    private void initializeViewData() {
        // Without any camera feature, the whole photo area is hidden and no image-area listener is
        // installed.
        if (!isCameraAvailable()) {
            binding.inclContent.photoContainer.setVisibility(View.GONE);
        } else {
            enableOnClickListenerForImageArea(PLACEHOLDER_VIEW);
        }

        if (medicationNote != null) {
            binding.inclContent.medicationExample.setVisibility(View.GONE);
            binding.inclContent.name.setText(medicationNote.getName());
            binding.inclContent.dosage.setText(medicationNote.getDosage());
            binding.inclContent.dosageFrequency.setText(medicationNote.getDosageFrequency());
            binding.inclContent.reason.setText(medicationNote.getReason());
            LocalDate lastModifiedDate = medicationNote.getLastModifiedLocalDate();
            if (lastModifiedDate != null) {
                binding.inclContent.lastModifiedDate.setText(getString(R.string.last_modified_date, dateFormatter.print(lastModifiedDate)));
                binding.inclContent.lastModifiedDate.setVisibility(View.VISIBLE);
            }

            // For a note with an image, the saved and current paths start out equal and
            // originalImageInPreview is true; that flag is what keeps the cleanup methods away
            // from the saved file.
            if (medicationNote.getImageFilePath() != null) {
                originalImageInPreview = true;
                originalImageFilePath = medicationNote.getImageFilePath();
                currentImageInPreviewFilePath = medicationNote.getImageFilePath();

                binding.inclContent.photoPreview.setVisibility(View.VISIBLE);
                showOptionButtons();
                binding.inclContent.emptyPhotoPlaceholder.setVisibility(View.GONE);
                binding.inclContent.tapToAdd.setVisibility(View.GONE);
                enableOnClickListenerForImageArea(IMAGE_PREVIEW_VIEW);

                // Delay the enter transition until the note's image has loaded
                supportPostponeEnterTransition();

                // dontAnimate stops Glide's own transition, so the loaded image is drawn as soon
                // as the postponed enter transition resumes.
                RequestBuilder<Drawable> replacementImageLoader = Glide
                        .with(this)
                        .load(originalImageFilePath)
                        .dontAnimate();

                replacementImageLoader.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Start the transition even if the image failed to load
                                supportStartPostponedEnterTransition();
                                // Returning false lets Glide complete its normal handling of the
                                // target after the transition is started.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Start animating when the image has loaded
                                supportStartPostponedEnterTransition();
                                return false;
                            }
                        })
                        .into(binding.inclContent.photoPreview);

            }
            // The delete-note option is shown only for an existing note; a new note has nothing to
            // delete.
            binding.inclContent.deleteOption.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the photo container's single click listener on each call, so the container's
     * behaviour follows the latest state passed in. A preview tap opens the full photo. A
     * placeholder tap shows the tips once for the current donor, and after that goes to the
     * camera.
     */
    private void enableOnClickListenerForImageArea(int whichImageArea) {
        switch (whichImageArea) {
            case IMAGE_PREVIEW_VIEW:
                binding.inclContent.photoContainer.setOnClickListener(view -> showFullPhoto());
                break;
            case PLACEHOLDER_VIEW:
                // Show photo tips on first tap only
                binding.inclContent.photoContainer.setOnClickListener(view -> {
                    boolean shown = preferenceManager.getUserSawMedicationPhotoTips(donorRepository.getCurrentDonor());
                    if (!shown) {
                        showPhotoTipDialog(true);
                        preferenceManager.setUserSawMedicationPhotoTips(true, donorRepository.getCurrentDonor());
                    } else {
                        takePhoto();
                    }
                });
                break;
        }
    }

    /**
     * Only the first placeholder tap passes true, so only that path can proceed to launchCamera;
     * the tips opened from the info button are for reading only.
     */
    private void showPhotoTipDialog(boolean bindCameraCallback) {
        MedicationPhotoTipsDialogFragment photoTipsDialogFragment = MedicationPhotoTipsDialogFragment.newInstance();
        if (bindCameraCallback) {
            photoTipsDialogFragment.setProceedToCameraListener(this);
        }
        photoTipsDialogFragment.show(getSupportFragmentManager(), MedicationPhotoTipsDialogFragment.TAG);
    }

    /**
     * Request code 3 is matched in onRequestPermissionsResult, which calls dispatchToCameraApp
     * once the permissions are granted.
     */
    private void takePhoto() {
        if (PermissionUtils.hasCameraPermissions(this)) {
            dispatchToCameraApp();
        } else {
            PermissionUtils.requestCameraPermissions(this, 3);
        }
    }

    /**
     * Rebinds the input layout after the validator changes, so validation errors are shown on the
     * name field's layout.
     */
    private void initializeValidators() {
        binding.inclContent.name.setValidator(new RequiredFieldValidator(this, getString(R.string.medication_name)));
        binding.inclContent.name.bindLayout(binding.inclContent.nameInputLayout);
    }

    /**
     * Clears the validator so areFieldsValid no longer requires a name while an image is attached.
     */
    private void disableValidators() {
        binding.inclContent.name.setValidator(null);
        binding.inclContent.name.bindLayout(binding.inclContent.nameInputLayout);
    }

    private boolean areFieldsValid() {
        return binding.inclContent.name.isValid();
    }

    /**
     * An attached image alone allows saving; otherwise the name must validate. A new note is built
     * by createNote and an existing one is changed in place by updateNote. Both return the note
     * and positions under NOTE_TO_ADD_OR_UPDATE. No cleanup runs here, so the current capture
     * stays on disk as the note's image.
     */
    private void executeSave() {
        if (currentImageInPreviewFilePath != null || areFieldsValid()) {
            if (medicationNote == null) {
                MedicationNote note = createNote();
                Intent data = new Intent();
                data.putExtra(RESULT_MEDICATION_NOTE, note);
                data.putExtra("NOTE_SECTION_LIST_POSITION_ARG", sectionPosition);
                data.putExtra("ITEM_POSITION_IN_SECTION_ARG", itemPositionInSection);
                setResult(MyNotesActivity.NOTE_TO_ADD_OR_UPDATE, data);
            } else {
                updateNote();
                Intent data = new Intent();
                data.putExtra(RESULT_MEDICATION_NOTE, medicationNote);
                data.putExtra("NOTE_SECTION_LIST_POSITION_ARG", sectionPosition);
                data.putExtra("ITEM_POSITION_IN_SECTION_ARG", itemPositionInSection);
                setResult(MyNotesActivity.NOTE_TO_ADD_OR_UPDATE, data);
            }
            finishAfterTransition();
        } else {
            binding.inclContent.name.displayValidationErrors();
        }
    }

    /**
     * Trims all four text fields and stamps today's date; the image path is null when no photo is
     * attached.
     */
    private MedicationNote createNote() {
        String name = binding.inclContent.name.getText().toString().trim();
        String dosage = binding.inclContent.dosage.getText().toString().trim();
        String dosageFrequency = binding.inclContent.dosageFrequency.getText().toString().trim();
        String reason = binding.inclContent.reason.getText().toString().trim();
        String imageFilePath = currentImageInPreviewFilePath;
        return new MedicationNote(name, dosage, dosageFrequency, reason, LocalDate.now(), imageFilePath);
    }

    /**
     * Applies the image change decided during editing. When the preview is empty and a saved image
     * existed, the user removed it, so the file is deleted now and the path cleared. When a new
     * capture is previewed, the note points to it and the old file is deleted, with a null
     * original ignored. When the saved image is still previewed, nothing changes.
     */
    private void updateNote() {
        medicationNote.setName(binding.inclContent.name.getText().toString().trim());
        medicationNote.setDosage(binding.inclContent.dosage.getText().toString().trim());
        medicationNote.setDosageFrequency(binding.inclContent.dosageFrequency.getText().toString().trim());
        medicationNote.setReason(binding.inclContent.reason.getText().toString().trim());
        medicationNote.setLastModifiedLocalDate(LocalDate.now());

        if (currentImageInPreviewFilePath == null) {
            if (originalImageFilePath != null) {
                deleteImageFile(originalImageFilePath);
                medicationNote.setImageFilePath(null);
            }
        } else if (!originalImageInPreview) {
            medicationNote.setImageFilePath(currentImageInPreviewFilePath);
            deleteImageFile(originalImageFilePath);
        }
    }


    /**
     * Either a back or a front camera counts, so devices with only a front camera still get the
     * photo area.
     */
    private boolean isCameraAvailable() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    private void dispatchToCameraApp() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // createImageFile also records newActiveImageFilePath before launch, and
                // processImageCaptureResult reads that field when the camera returns.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(
                        getString(R.string.error_title_unable_to_create_file),
                        getString(R.string.error_creating_file_dialog_content),
                        getString(R.string.ok)
                );
                dialog.setCancelable(false);
                DialogFragmentUtils.show(dialog, getSupportFragmentManager(), DIALOG_UNABLE_TO_CREATE_FILE);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                try {
                    // FileProvider grants the camera app access through a content URI; the
                    // authority must match a provider declared for the package name followed by
                    // ".provider".
                    Uri photoURI = FileProvider.getUriForFile(this,
                            getPackageName() + ".provider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    newImageCaptureLauncher.launch(takePictureIntent); // Continues in processImageCaptureResult()
                } catch (Exception ex) {
                    BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(
                            getString(R.string.error_title_unable_to_create_file),
                            getString(R.string.error_creating_file_dialog_content),
                            getString(R.string.ok)
                    );
                    dialog.setCancelable(false);
                    DialogFragmentUtils.show(dialog, getSupportFragmentManager(), DIALOG_UNABLE_TO_CREATE_FILE);
                }
            }
        }
    }

    /**
     * Stores the path in newActiveImageFilePath as a side effect, unlike generateFile, which
     * processImageCaptureResult calls only for a target file.
     */
    private File createImageFile() throws IOException {
        // Create the image file and remember its path
        File image = generateFile();
        newActiveImageFilePath = image.getAbsolutePath();
        return image;
    }

    private File generateFile() throws IOException {
        // The fixed locale keeps the timestamp pattern independent of the user's locale, and
        // createTempFile adds a unique part to the name, so two files made in the same second do
        // not collide.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CANADA).format(new Date());
        String imageFileName = "MED_" + timeStamp;
        // Files go in the app's own external pictures directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    private void showFullPhoto() {
        // Opens the current preview image and shares photoPreview as the transition element, under
        // the name held in the transition string resource.
        Intent intent = MedicationImageDisplayActivity.createIntent(this, currentImageInPreviewFilePath);
        Bundle animationBundle = ActivityOptions.makeSceneTransitionAnimation(this,
                binding.inclContent.photoPreview,
                getString(R.string.transition_medication_photo)).toBundle();
        startActivity(intent, animationBundle);
    }

    private void deleteImageAndUpdateUI() {
        // At this point, we do not actually delete the original file image, until the user saves the changes in the edited notes

        binding.inclContent.photoPreview.setVisibility(View.INVISIBLE);
        hideOptionButtons();
        binding.inclContent.emptyPhotoPlaceholder.setVisibility(View.VISIBLE);
        binding.inclContent.tapToAdd.setVisibility(View.VISIBLE);

        enableOnClickListenerForImageArea(PLACEHOLDER_VIEW);

        // A capture from this screen is deleted right away; the saved image stays on disk, and
        // since the preview path becomes null, updateNote deletes it only if the user then saves.
        if (!originalImageInPreview) {
            deleteImageFile(currentImageInPreviewFilePath);
        }

        currentImageInPreviewFilePath = null;
    }

    /**
     * The delete and replace buttons are always shown or hidden together; the info button is never
     * toggled.
     */
    private void hideOptionButtons() {
        binding.inclContent.fabDelete.setVisibility(View.GONE);
        binding.inclContent.fabEdit.setVisibility(View.GONE);
    }

    private void showOptionButtons() {
        binding.inclContent.fabDelete.setVisibility(View.VISIBLE);
        binding.inclContent.fabEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the tips dialog when the user proceeds; it goes through the same permission check
     * as a direct tap.
     */
    @Override
    public void launchCamera() {
        takePhoto();
    }
}
