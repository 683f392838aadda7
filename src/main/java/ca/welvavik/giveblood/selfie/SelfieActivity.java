/*
 * Runs a camera screen that captures a photo, overlays a chosen decorative frame, and lets the
 * user share the framed result or save it to the device's pictures. onCreate builds the frame list
 * from the current donor, fills a carousel with it, and starts CameraX once the camera permission
 * is held. takePhoto writes a raw JPEG to the cache and shows a rotated preview.
 * generateJpegImageFile later combines that capture with the frame into a second cached file,
 * which sharePhoto and saveSelfieToPictures both reuse until a retake or mirror discards it.
 * onSharingComplete, the listener callback this activity hands to its broadcast receiver, posts
 * missing storage permissions to autoSavePermissions, whose observer may then save the selfie
 * automatically.
 */
package ca.welvavik.giveblood.selfie;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivitySelfieBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.dialog.PermissionRationalDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.share.SharingBroadcastReceiver;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.PermissionUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.util.concurrent.ListenableFuture;
import com.jama.carouselview.CarouselScrollListener;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * The selfie activity.
 * Note - This view class is tightly coupled with its layout. See view IDs used in code like R.id.*
 */
public class SelfieActivity extends BaseActivity implements PostShareListener {

    public static final String TAG = SelfieActivity.class.getSimpleName();
    /**
     * Request code for the runtime camera permission request; onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10;
    /**
     * Suffix appended to every failure message this class sends to analytics, so all selfie
     * failures share one common tag.
     */
    private static final String ANALYTICS_SELFIE_FAILURE = "Selfie failure";

    private ActivitySelfieBinding binding;
    private ImageCapture imageCapture;
    /**
     * Starts on the front camera. startCamera swaps to the back camera when no front camera
     * exists, and flipCamera toggles between the two. Other code compares this field with ==
     * against the two DEFAULT constants, so only those two instances should be stored here.
     */
    private CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
    /**
     * Directory for raw captures. onCreate sets it to the app cache directory, where
     * clearCacheDirectory removes leftover .jpg files on destroy.
     */
    private File outputDirectory;
    /**
     * currentPhotoFile is the raw camera capture, and currentSelfieFile is the framed composite
     * built from it. The composite is cached so that repeated shares and saves reuse one render.
     * Null means not yet taken or not yet rendered.
     */
    private File currentPhotoFile, currentSelfieFile;
    /**
     * Toggled by mirrorPhoto. The preview shows it through a negative X scale, and
     * generateJpegImageFile passes it to the renderer so the output matches what is shown.
     */
    private boolean imageMirrored = false;
    /**
     * True while the live preview is showing. updateFrameRotation rotates the overlay only in this
     * mode, so the overlay and frameRotation stay fixed after a capture.
     */
    private boolean inCaptureMode = true;
    /**
     * Stops the same selfie from being inserted into MediaStore twice. clearCurrentSelfieData
     * resets it when the photo is retaken or mirrored.
     */
    private boolean selfieHasBeenSaved = false;
    /**
     * Holds the storage permissions still missing after a share completes. The observer set in
     * onCreate runs completeSharingFlow with each new value.
     */
    private MutableLiveData<List<String>> autoSavePermissions = new MutableLiveData<>();
    private SharingBroadcastReceiver broadcastReceiver;
    /**
     * Kept outside ImageCapture so the chosen mode survives startCamera rebuilding the use case,
     * for example after flipping cameras.
     */
    private int currentFlashMode = ImageCapture.FLASH_MODE_OFF;
    /**
     * The last flash-mode toast, kept so a new tap can cancel it instead of queuing another one.
     */
    private Toast activeToast = null;
    private OrientationEventListener orientationEventListener;

    @Inject
    TimeServer timeServer;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ErrorDialog errorDialog;

    @Inject
    DonorRepository donorRepository;

    @Inject
    PreferenceManager preferenceManager;

    /**
     * Device orientation, snapped by the orientation listener to roughly a multiple of 90 degrees.
     */
    private float currentOrientation;
    /**
     * Whole-degree rotation last applied to the frame overlay. takePhoto and generateJpegImageFile
     * use it to rotate the capture to match, negating it for the front camera.
     */
    private int frameRotation;

    /**
     * Frame selected in the carousel; it starts as the first entry of mainFramesList.
     */
    private SelfieFrame currentFrame;
    private List<SelfieFrame> mainFramesList = null;

    /**
     * Maps generated thumbnail resource names to drawable ids for createBloodTypeFrame. Map.of
     * makes the map immutable, and a name with no entry returns null.
     */
    private static final Map<String, Integer> bloodTypeThumbnailResourceIds = Map.of(
            "photo_thumb_bt_generic_a_neg", R.drawable.photo_thumb_bt_generic_a_neg,
            "photo_thumb_bt_generic_a_pos", R.drawable.photo_thumb_bt_generic_a_pos,
            "photo_thumb_bt_generic_b_neg", R.drawable.photo_thumb_bt_generic_b_neg,
            "photo_thumb_bt_generic_b_pos", R.drawable.photo_thumb_bt_generic_b_pos,
            "photo_thumb_bt_generic_ab_neg", R.drawable.photo_thumb_bt_generic_ab_neg,
            "photo_thumb_bt_generic_ab_pos", R.drawable.photo_thumb_bt_generic_ab_pos,
            "photo_thumb_bt_generic_o_neg", R.drawable.photo_thumb_bt_generic_o_neg,
            "photo_thumb_bt_generic_o_pos", R.drawable.photo_thumb_bt_generic_o_pos
    );

    /**
     * The same lookup for the full-size frame overlays. createBloodTypeFrame needs a match in both
     * maps to build a frame.
     */
    private static final Map<String, Integer> bloodTypePhotoFrameResourceIds = Map.of(
            "photo_frame_bt_generic_a_neg", R.drawable.photo_frame_bt_generic_a_neg,
            "photo_frame_bt_generic_a_pos", R.drawable.photo_frame_bt_generic_a_pos,
            "photo_frame_bt_generic_b_neg", R.drawable.photo_frame_bt_generic_b_neg,
            "photo_frame_bt_generic_b_pos", R.drawable.photo_frame_bt_generic_b_pos,
            "photo_frame_bt_generic_ab_neg", R.drawable.photo_frame_bt_generic_ab_neg,
            "photo_frame_bt_generic_ab_pos", R.drawable.photo_frame_bt_generic_ab_pos,
            "photo_frame_bt_generic_o_neg", R.drawable.photo_frame_bt_generic_o_neg,
            "photo_frame_bt_generic_o_pos", R.drawable.photo_frame_bt_generic_o_pos
    );

    /**
     * Permission launcher for the manual Save button; when every permission is granted it saves
     * the selfie and shows a toast.
     */
    private ActivityResultLauncher<String[]> savePermissionsLauncher;
    /**
     * Launcher used after sharing; when every permission is granted it saves without a
     * confirmation toast.
     */
    private ActivityResultLauncher<String[]> sharePermissionsLauncher;

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, SelfieActivity.class);
        activity.startActivity(intent);
    }


    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Handles the toolbar up arrow the same way as the back button, so the cached photo files
        // are deleted before the activity finishes.
        addMenuProvider(new MenuProvider() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    runOnFinish();
                    return true;
                }

                return false;
            }

            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                //NOP
            }
        });
        // Injection must come before the camera check, because the branch below uses
        // analyticsTracker, donorRepository and the other injected fields.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Without a camera the rest of setup is skipped, which leaves binding, broadcastReceiver
        // and orientationEventListener null. onStart, onStop and onDestroy check their fields for
        // null before use.
        if (isCameraAvailable()) {
            // Empties Glide's memory cache and starts clearing its disk cache before any frame
            // image is loaded.
            clearGlideCache();

            // The activity itself is passed in as the receiver's PostShareListener. The receiver
            // is registered in onStart and unregistered in onStop.
            broadcastReceiver = new SharingBroadcastReceiver(analyticsTracker, this);

            binding = ActivitySelfieBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            setSupportActionBar(binding.toolbarLayout.toolbar);
            enableUpNavigation();
            ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Apply the system bar insets as margins to the view.
                ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).bottomMargin = insets.bottom;
                ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin = insets.top;
                v.setLayoutParams(v.getLayoutParams());
                // Return CONSUMED so the window insets don't keep passing
                // down to descendant views.
                return WindowInsetsCompat.CONSUMED;
            });

            // Must run before setupCarousel, which sizes the carousel from this list, and before
            // currentFrame is read. The list always holds the unconditional frames, so index 0
            // exists.
            mainFramesList = createFramesList();

            currentFrame = mainFramesList.get(0);

            setupCarousel();

            setupButtons();

            // The overlay shows the first frame until the user scrolls the carousel.
            ImageView frameImageView = findViewById(R.id.frame_image_view);
            Glide.with(this)
                    .load(currentFrame.getPhotoFrameResourceId())
                    .into(frameImageView);

            // An empty click listener makes the action container clickable, so it consumes taps
            // instead of letting them reach the views beneath it.
            binding.photoActionsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NOP
                }
            });

            // If the permission is missing, startCamera runs later from onRequestPermissionsResult
            // under REQUEST_CODE_PERMISSIONS.
            if (PermissionUtils.hasCameraPermissions(this)) {
                startCamera();
            } else {
                PermissionUtils.requestCameraPermissions(this, REQUEST_CODE_PERMISSIONS);
            }

            outputDirectory = getOutputDirectory();

            orientationEventListener = new OrientationEventListener(
                    this, SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // Snaps the raw angle to about the nearest multiple of 90: scale by about
                    // 1/90, round, then scale back. For example, 130 gives 1.44, which rounds to 1
                    // and scales back to about 90; 350 gives about 360. The unknown reading of -1
                    // rounds to 0.
                    currentOrientation = Math.round(orientation * (float) 0.011111111) / ((float) 0.011111111);
                    updateFrameRotation();
                }
            };


            // On devices that cannot report orientation, the overlay stays at its initial
            // rotation.
            if (orientationEventListener.canDetectOrientation()) {
                orientationEventListener.enable();
            } else {
                orientationEventListener.disable();
            }

            // Both permission launchers are registered here in onCreate, because the Activity
            // Result API requires registration before the activity is started.
            savePermissionsLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> permissionMap) {
                            // containsValue(false) means at least one requested permission was
                            // denied, so nothing is saved.
                            if (permissionMap.containsValue(false)) {
                                Toast.makeText(
                                        SelfieActivity.this,
                                        getString(R.string.perm_not_granted_for_image_save),
                                        Toast.LENGTH_LONG).show();
                            } else {
                                // Skips saving if this selfie has already been stored.
                                if (!selfieHasBeenSaved) {
                                    // A failure shows no message here. Every path where
                                    // saveSelfieToPictures returns false has already logged to
                                    // analytics.
                                    if (saveSelfieToPictures()) {
                                        Toast.makeText(SelfieActivity.this, getString(R.string.saved),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    }
            );

            sharePermissionsLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> permissionMap) {
                            if (permissionMap.containsValue(false)) {
                                Toast.makeText(SelfieActivity.this,
                                        getString(R.string.perm_not_granted_for_auto_save),
                                        Toast.LENGTH_LONG).show();
                            } else {
                                if (!selfieHasBeenSaved) {
                                    saveSelfieToPictures();
                                }
                            }
                        }
                    }
            );

            // LiveData delivers values only while this activity is at least started. A value set
            // while the activity is stopped is delivered, as the latest value, once it starts
            // again.
            autoSavePermissions.observe(this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> missingPermissions) {
                    completeSharingFlow(missingPermissions);
                }
            });

        } else {
            // The dialog's positive button closes the screen, since nothing else here can run
            // without a camera.
            BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(
                    getString(R.string.oops),
                    getString(R.string.no_camera_detected)
            );
            dialog.setPositiveButtonOnClickListener((d, which) -> finish());
            dialog.show(getSupportFragmentManager(), "NO_CAMERA_DIALOG");
        }

        // Registered in both branches, so back always goes through runOnFinish.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (broadcastReceiver != null) {
            // The action must match the callback intent that sharePhoto wraps in its
            // PendingIntent.
            IntentFilter intentFilter = new IntentFilter("ca.welvavik.share.app.chosen");

            // From API 33, a receiver registered at runtime must state whether other apps may
            // reach it; this one is registered as not exported.
            if (SystemUtils.isSdk33AndUp()) {
                registerReceiver(broadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(broadcastReceiver, intentFilter);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen to analytics each time it comes to the foreground.
        analyticsTracker.setScreenName("SelfieScreen", TAG);
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (broadcastReceiver != null) {
            // Balances the registration in onStart, under the same null check.
            unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }

        // Removes raw captures left in the cache when the screen is destroyed.
        clearCacheDirectory();
    }

    /**
     * Matches only top-level files in the cache directory whose names end in .jpg, which covers
     * the captures from takePhoto. The selfie subdirectory is not descended into.
     */
    private void clearCacheDirectory() {
        FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.getName().endsWith(".jpg");
            }
        };

        for (File file : getCacheDir().listFiles(fileFilter)) {
            file.delete();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Denial ends the screen, since the activity needs the camera for everything it does.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (PermissionUtils.hasCameraPermissions(this)) {
                startCamera();
            } else {
                Toast.makeText(
                        this,
                        R.string.perm_camera_file_access_denied,
                        Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    public void onSharingComplete() {
        // Checks which external storage permissions are still missing and posts them to
        // autoSavePermissions. The observer then either asks for them or, when the list is empty,
        // saves right away.
        List<String> permissionsNotGranted = PermissionUtils.getPermissionsNotGranted(
                this, PermissionUtils.getExternalStoragePermissions());
        autoSavePermissions.setValue(permissionsNotGranted);
    }

    private void startCamera() {
        // Gets the process-wide camera provider asynchronously. The listener runs on the main
        // executor, so it can update views.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                imageCapture = new ImageCapture.Builder().build();
                imageCapture.setFlashMode(currentFlashMode);

                // Unbinding first lets flipCamera call this method again without a second set of
                // use cases being bound.
                cameraProvider.unbindAll();

                // Falls back to the back camera when there is no front camera.
                if (!cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                    cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                }

                // When only one of the two cameras exists, the switch button is dimmed and
                // disabled.
                if (!cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) || !cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                    binding.changeCameraButton.setEnabled(false);
                    binding.changeCameraButton.setAlpha(0.5f);
                }

                // Binding to this activity's lifecycle lets CameraX open and close the camera as
                // the activity starts and stops.
                Camera camera = cameraProvider.bindToLifecycle(
                        this, cameraSelector, preview, imageCapture);
                CameraInfo cameraInfo = camera.getCameraInfo();

                // The flash button is enabled only when the bound camera has a flash unit;
                // otherwise it is disabled and tinted grey.
                boolean hasFlashUnit = cameraInfo.hasFlashUnit();
                if (hasFlashUnit) {
                    binding.changeFlashModeButton.setEnabled(true);
                    binding.changeFlashModeButton.setColorFilter(null);
                } else {
                    binding.changeFlashModeButton.setEnabled(false);
                    binding.changeFlashModeButton.setColorFilter(getResources().getColor(R.color.grey_500, getTheme()));
                }
            } catch (Exception exception) {
                // Any failure while getting the provider or binding ends in a dialog whose button
                // closes the screen, and a shortened message is logged.
                BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(
                        getString(R.string.we_are_sorry),
                        getString(R.string.camera_could_not_initialize)
                );
                dialog.setPositiveButtonOnClickListener((d, which) -> finish());
                DialogFragmentUtils.show(dialog, getSupportFragmentManager(), "ERROR_DIALOG_TAG");
                logExceptionDetailsToAnalytics(exception, "startCamera: Exception:");
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void takePhoto() {
        // Leaving capture mode at once freezes the overlay rotation, so the composite uses the
        // frameRotation value from the moment of the shutter press.
        inCaptureMode = false;

        // Named by the current time in milliseconds inside the cache directory, so successive
        // captures get distinct files.
        File photoFile = new File(
                outputDirectory,
                System.currentTimeMillis() + ".jpg");

        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();

        // The callbacks run on the main executor, so they can change views directly.
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        try {
                            // Recorded only once the file has been written. On errors, retakePhoto
                            // runs instead, and it deletes any earlier currentPhotoFile.
                            currentPhotoFile = photoFile;

                            // Decoding ignores the EXIF orientation tag, so the tag is read below
                            // and turned into a matrix rotation.
                            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getPath());
                            Matrix matrix = new Matrix();

                            // A missing or unreadable tag leaves the matrix unrotated rather than
                            // failing the capture.
                            try {
                                ExifInterface exifInterface = new ExifInterface(photoFile.getPath());
                                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_UNDEFINED);
                                switch (orientation) {
                                    case ExifInterface.ORIENTATION_ROTATE_90:
                                        matrix.postRotate(90);
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_180:
                                        matrix.postRotate(180);
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_270:
                                        matrix.postRotate(270);
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception exception) {
                                //NOP
                            }

                            // The frame rotation at capture time is then undone, in the opposite
                            // direction for the front camera. For example, a front capture with
                            // EXIF 90 and frameRotation 90 ends with a net rotation of 0.
                            if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                                matrix.postRotate(-frameRotation);
                            } else {
                                matrix.postRotate(frameRotation);
                            }

                            // A filter value of false means no bilinear smoothing is applied while
                            // the bitmap is transformed.
                            Bitmap rotatedBitmap = Bitmap.createBitmap(
                                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);

                            Glide.with(SelfieActivity.this)
                                    .load(rotatedBitmap)
                                    .into(binding.capturedImageView);

                            // Fades out the flash overlay that was shown at the shutter press,
                            // then removes it from the layout.
                            binding.flashView.animate()
                                    .alpha(0f)
                                    .setDuration(200)
                                    .withEndAction(() -> {
                                        binding.flashView.setVisibility(View.GONE);
                                    });

                            // Reveals the post-capture action buttons with a 200 ms fade-in.
                            binding.photoActionsContainer.setVisibility(View.VISIBLE);
                            binding.photoActionsContainer.animate()
                                    .alpha(1f)
                                    .setDuration(200);

                        } catch (Exception ex) {
                            // Any failure while processing the saved file returns the screen to
                            // preview mode and tells the user.
                            retakePhoto();
                            Snackbar.make(binding.getRoot(), getString(R.string.photo_could_not_be_taken), Snackbar.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        retakePhoto();
                        Snackbar.make(binding.getRoot(), getString(R.string.photo_could_not_be_taken), Snackbar.LENGTH_LONG).show();
                    }
                });

        // The flash overlay fades in while the capture runs, and when the fade ends the frame
        // overlay's rotation is reset to 0.
        binding.flashView.setVisibility(View.VISIBLE);
        binding.flashView.animate()
                .alpha(1f)
                .setDuration(200)
                .withEndAction(() -> {
                    binding.frameImageView.setRotation(0);
                });
    }

    private File getOutputDirectory() {
        // Raw captures live directly in the cache directory, which clearCacheDirectory sweeps on
        // destroy.
        return getCacheDir();
    }

    /**
     * Choose frame from carousel.
     */
    @SuppressLint("ResourceType")
    private void setupCarousel() {
        // Each carousel item is inflated from the item layout and bound, by position, to that
        // frame's thumbnail.
        binding.carouselView.setResource(R.layout.photo_frame_carousel_item);
        binding.carouselView.setSize(determineListOfFramesCount());
        binding.carouselView.setIndicatorRadius(0);
        binding.carouselView.setCarouselViewListener((view, position) -> {
            ImageView frameThumbImageView = view.findViewById(R.id.image_view);

            int displayHeight = getResources().getDisplayMetrics().heightPixels;
            // Items are square, with sides at 14 percent of the display height. On a display 2400
            // pixels tall, that is 336 by 336.
            int height = (int) (displayHeight * 0.14f);
            view.setLayoutParams(new ConstraintLayout.LayoutParams(height, height));

            Glide.with(this)
                    .load(mainFramesList.get(position).getThumbnailResourceId())
                    .into(frameThumbImageView);
        });

        binding.carouselView.show();

        // Selection follows scroll state changes: the reported position picks currentFrame, and
        // that frame's overlay is loaded into the frame view.
        binding.carouselView.setCarouselScrollListener(new CarouselScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //NOP
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState, int position) {
                ImageView frameImageView = findViewById(R.id.frame_image_view);
                currentFrame = mainFramesList.get(position);
                Glide.with(SelfieActivity.this)
                        .load(currentFrame.getPhotoFrameResourceId())
                        .into(frameImageView);
            }
        });
    }

    private int determineListOfFramesCount() {
        return this.mainFramesList.size();
    }

    private void setupButtons() {
        binding.changeCameraButton.setOnClickListener(view -> flipCamera());

        // Analytics records which frame was active when the shutter was pressed.
        binding.takePhotoButton.setOnClickListener(view -> {
            takePhoto();
            analyticsTracker.logEvent("took_selfie",
                    "cbs_details",
                    currentFrame.getFrameName());
        });

        binding.sharePhotoButton.setOnClickListener(view -> {
            // Each button is disabled while its handler runs synchronously, then enabled again
            // once the handler returns.
            binding.sharePhotoButton.setEnabled(false);
            onShareButtonClick();
            binding.sharePhotoButton.setEnabled(true);
        });

        binding.retakeButton.setOnClickListener(view -> {
            binding.retakeButton.setEnabled(false);
            // Drops the composite and the saved state before clearing the capture, so the next
            // share or save renders the image again.
            clearCurrentSelfieData();
            retakePhoto();
            binding.retakeButton.setEnabled(true);
            analyticsTracker.logButtonClickEvent("SelfieRetakeButton");
        });

        binding.mirrorPhotoButton.setOnClickListener(view -> {
            binding.mirrorPhotoButton.setEnabled(false);
            // Mirroring changes the output image, so the existing composite is dropped and the
            // saved state is reset.
            clearCurrentSelfieData();
            mirrorPhoto();
            binding.mirrorPhotoButton.setEnabled(true);
            analyticsTracker.logButtonClickEvent("SelfieMirrorButton");
        });

        binding.savePhotoButton.setOnClickListener(view -> {
            binding.savePhotoButton.setEnabled(false);
            savePhotoOrRequestPermissions();
            binding.savePhotoButton.setEnabled(true);
            analyticsTracker.logEvent("manually_saved_selfie");
        });

        binding.changeFlashModeButton.setOnClickListener(view -> {
            // Cycles off, then on, then auto, then back to off. Any unexpected value is treated
            // like auto and moves to off.
            switch (currentFlashMode) {
                case ImageCapture.FLASH_MODE_ON:
                    changeActiveFlashMode(
                            ImageCapture.FLASH_MODE_AUTO,
                            R.drawable.ic_flash_auto,
                            R.string.camera_flash_auto
                    );
                    break;
                case ImageCapture.FLASH_MODE_OFF:
                    changeActiveFlashMode(
                            ImageCapture.FLASH_MODE_ON,
                            R.drawable.ic_flash_on,
                            R.string.camera_flash_on
                    );
                    break;
                case ImageCapture.FLASH_MODE_AUTO:
                default:
                    changeActiveFlashMode(
                            ImageCapture.FLASH_MODE_OFF,
                            R.drawable.ic_flash_off,
                            R.string.camera_flash_off
                    );
                    break;
            }
        });
    }

    private void changeActiveFlashMode(int flashMode, int iconId, int textId) {
        // Assumes startCamera has already built imageCapture.
        imageCapture.setFlashMode(flashMode);
        currentFlashMode = flashMode;
        binding.changeFlashModeButton.setImageDrawable(
                ResourcesCompat.getDrawable(getResources(), iconId, getTheme()));

        if (activeToast != null) {
            activeToast.cancel();
        }

        activeToast = Toast.makeText(SelfieActivity.this, textId, Toast.LENGTH_SHORT);
        activeToast.show();
    }

    /**
     * Flip the active camera.
     */
    @SuppressLint("MissingPermission")
    private void flipCamera() {
        // Only the two default selectors are toggled. startCamera then rebinds the camera and
        // keeps the current flash mode.
        if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        } else if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
        }
        startCamera();
    }

    /**
     * Clear the last taken photo and make camera preview active again.
     */
    private void retakePhoto() {
        // Hide actions and flash view.
        binding.photoActionsContainer.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction(() -> {
                    binding.photoActionsContainer.setVisibility(View.GONE);
                });
        binding.flashView.setVisibility(View.GONE);

        // Clear image view.
        binding.capturedImageView.setImageDrawable(null);

        // Reset flags
        imageMirrored = false;
        // Back in capture mode, updateFrameRotation can follow the device again, but it changes
        // the overlay only if the orientation differs from frameRotation.
        inCaptureMode = true;

        // Re-adjust viewfinder frame rotation.
        updateFrameRotation();

        // Clear variable reference.
        if (currentPhotoFile != null) {
            // Deletes the raw capture from disk, since the next shot writes a new file.
            currentPhotoFile.delete();
            currentPhotoFile = null;
        }
    }

    /**
     * Mirror the last taken photo.
     */
    private void mirrorPhoto() {
        // Only the on-screen view is flipped. The stored capture is untouched, and the flag is
        // applied when the composite is rendered.
        imageMirrored = !imageMirrored;
        binding.capturedImageView.setScaleX(imageMirrored ? -1f : 1f);
    }

    private void onShareButtonClick() {
        sharePhoto();
    }

    private void sharePhoto() {
        if (currentSelfieFile == null) {
            // Make sure current selfie is up to date.
            currentSelfieFile = generateJpegImageFile();
        }

        // The composite could not be written, so the user sees an error dialog and nothing is
        // shared.
        if (currentSelfieFile == null) {
            errorDialog.showErrorDialog(
                    this,
                    getString(R.string.could_not_share_photo),
                    getString(R.string.error_header_we_are_sorry));
            return;
        }

        Intent intent = new Intent();

        // Exposes the cached file through the app's FileProvider, whose authority is the package
        // name plus .provider. Receiving apps get a content URI rather than a file path.
        Uri contentUri = FileProvider.getUriForFile(
                this, getApplicationContext().getPackageName() + ".provider", currentSelfieFile);

        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.setType("image/jpeg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // If no app can handle an image send, a snackbar is shown instead of the chooser.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Broadcast sent back through the chooser's IntentSender. Setting the package limits
            // delivery to this app.
            Intent callbackIntent = new Intent("ca.welvavik.share.app.chosen");
            callbackIntent.setPackage(getPackageName());

            // One-shot with cancel-current, so each share creates a fresh PendingIntent and an
            // older one cannot be sent again.
            int callbackFlags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT;


            // From Android S every PendingIntent must declare its mutability. It is mutable so
            // the chooser can fill in the chosen component.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                callbackFlags |= PendingIntent.FLAG_MUTABLE;
            }

            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, callbackIntent, callbackFlags);
            IntentSender intentSender = pendingIntent.getIntentSender();

            Intent chooser = Intent.createChooser(intent,
                    getResources().getString(R.string.share),
                    intentSender);

            // Grants URI access to every package that resolves for the chooser intent.
            if (contentUri != null) {
                grantUriPermissionForChooser(contentUri, chooser);
            }

            startActivity(Intent.createChooser(intent,
                    getResources().getString(R.string.share), intentSender));
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_sharing_apps_found), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Check if orientation has changed enough and if so, alter the angle of the frame image
     * accordingly. This is done to make sure frame overlay always matches the orientation of top
     * hardware button on phone.
     */
    private void updateFrameRotation() {
        // Applies only changes of whole degrees while in capture mode. The overlay is rotated
        // against the device, so a device at 90 gives the overlay -90.
        if ((int) currentOrientation != frameRotation && inCaptureMode) {
            frameRotation = (int) currentOrientation;
            binding.frameImageView.setRotation(-currentOrientation);
        }
    }

    /**
     * Create a composite image file based on the currently captured image, current frame selection,
     * and the frame rotation.
     *
     * @return Returns the file representing created selfie, or null on failure.
     */
    private File generateJpegImageFile() {
        // Passes the capture, the selected frame, the mirror flag and the frame rotation to the
        // renderer, negating the rotation for the front camera as takePhoto does.
        Bitmap bitmap = FramedSelfieImageRenderer.renderBitmap(
                this,
                currentFrame.getPhotoFrameResourceId(),
                currentPhotoFile,
                imageMirrored,
                cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA ? -frameRotation : frameRotation);

        // Save bitmap as jpg image file.
        File cacheSubDir = new File(getCacheDir(), "selfie");
        if (!cacheSubDir.exists() && !cacheSubDir.mkdir()) {
            analyticsTracker.logFailure(
                    "generateJpegImageFile: unable to create selfie dir in cache. " + ANALYTICS_SELFIE_FAILURE);
            return null;
        }
        // The file name is fixed, so each render overwrites the previous composite.
        File imageFile = new File(cacheSubDir, "selfie.jpg");

        try {
            // Save bitmap to jpg file.
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            // Written as JPEG at quality 90, the same setting saveSelfieToPictures uses.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            // Set up permissions for file readability.
            if (!imageFile.setReadable(true, true)) {
                // Read access is set for the owner only, and a failure to set it counts as a
                // failed render.
                analyticsTracker.logFailure(
                        "generateJpegImageFile: unable to set readable on image file. " + ANALYTICS_SELFIE_FAILURE);
                return null;
            }
        } catch (Exception ex) {
            logExceptionDetailsToAnalytics(ex, "generateJpegImageFile: Exception:");
            return null;
        }

        return imageFile;
    }

    /**
     * Grant read and write permissions to sharing apps in case they will require it.
     */
    private void grantUriPermissionForChooser(Uri uri, Intent defaultIntent) {
        // MATCH_DEFAULT_ONLY limits the query to activities that accept the default category. Each
        // match gets both read and write access to the URI.
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> resInfoList =
                packageManager.queryIntentActivities(defaultIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    /**
     * Enabled from construction, so every back press goes through runOnFinish instead of the
     * default finish.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            runOnFinish();
        }
    };

    private void runOnFinish() {
        // Deletes both cached images before leaving; the exists checks skip files that are already
        // gone.
        if (currentPhotoFile != null && currentPhotoFile.exists()) {
            currentPhotoFile.delete();
            currentPhotoFile = null;
        }

        if (currentSelfieFile != null && currentSelfieFile.exists()) {
            currentSelfieFile.delete();
            currentSelfieFile = null;
        }

        finish();
    }

    /**
     * Check if device has an available camera.
     */
    private boolean isCameraAvailable() {
        PackageManager packageManager = getPackageManager();
        // Any camera, whether front, back or external, satisfies this feature check.
        return packageManager.hasSystemFeature("android.hardware.camera.any");
    }

    private void savePhotoOrRequestPermissions() {
        // Once the selfie is saved, the button does nothing until clearCurrentSelfieData resets
        // the flag.
        if (!selfieHasBeenSaved) {
            List<String> missingPermissions = PermissionUtils.getPermissionsNotGranted(
                    this, PermissionUtils.getExternalStoragePermissions());
            if (missingPermissions.isEmpty()) {
                // All required permissions have been granted already so save the selfie.
                if (saveSelfieToPictures()) {
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } else {
                    errorDialog.showErrorDialog(this,
                            getString(R.string.could_not_save_photo),
                            getString(R.string.error_header_we_are_sorry));
                }
            } else {
                // There are some required permissions missing, so request them here.
                List<String> permissionsRequiringRationalStrings =
                        PermissionUtils.getPermissionsRequiringRational(this, missingPermissions);
                if (!permissionsRequiringRationalStrings.isEmpty()) {
                    // Show rationale dialog for any permission that might require it on this system.
                    String dialogMessage = PermissionUtils.createPermissionsRationalText(
                            this, R.string.perm_photos_rational_intro, permissionsRequiringRationalStrings);
                    // The dialog is given the save launcher, so it can start the same permission
                    // request after showing the rationale.
                    PermissionRationalDialog dialog = PermissionRationalDialog.newInstance(
                            dialogMessage, missingPermissions.toArray(new String[0]),
                            0);
                    dialog.setPermissionsLauncher(savePermissionsLauncher);
                    dialog.show(getSupportFragmentManager(), PermissionRationalDialog.class.getName());
                } else {
                    // Run normal permission request with no rationale dialog.
                    savePermissionsLauncher.launch(missingPermissions.toArray(new String[0]));
                }
            }
        }
    }

    /**
     * Returns true only when the JPEG was fully written to a new MediaStore entry. It reuses the
     * composite if one exists and renders one otherwise.
     */
    private boolean saveSelfieToPictures() {
        if (currentSelfieFile == null) {
            // Make sure current selfie is up to date.
            currentSelfieFile = generateJpegImageFile();
        }

        if (currentSelfieFile == null) {
            return false;
        }

        // The composite is decoded again, to read its size and to re-encode it into the media
        // store stream.
        Bitmap bitmap = BitmapFactory.decodeFile(currentSelfieFile.getPath());
        ContentResolver contentResolver = getContentResolver();
        Uri imageCollectionUri;

        // On Android 10 and up, use the primary external volume.
        if (SystemUtils.isSdk29AndUp()) {
            // API 29 and up uses the image collection on the primary external volume; older
            // releases use the legacy external content URI.
            imageCollectionUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            imageCollectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        // The injected time source supplies the timestamp used in the display name and in both
        // date columns.
        long timeInMillisecs = timeServer.currentTimeMillis();

        // Use time in millisecs in the image name to minimize risk of possible image name collision.
        String imageName = "GiveBlood_" + timeInMillisecs + ".jpg";
        ContentValues imageDetails = new ContentValues();
        imageDetails.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        imageDetails.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        imageDetails.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
        imageDetails.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());
        // MediaStore dates are in seconds, so the milliseconds are divided by 1000. For example,
        // 1234567890 ms becomes 1234567 s.
        imageDetails.put(MediaStore.Images.Media.DATE_ADDED, timeInMillisecs / 1000);
        imageDetails.put(MediaStore.Images.Media.DATE_MODIFIED, timeInMillisecs / 1000);

        Uri imageContentUri = null;
        boolean imageSaved = false;

        try {
            // Create image placeholder to be populated with content.
            imageContentUri = contentResolver.insert(imageCollectionUri, imageDetails);
            // A null URI means the insert failed and no entry was created, so there is nothing to
            // delete.
            if (imageContentUri == null) {
                analyticsTracker.logFailure(
                        "saveSelfieToPictures: Filed to create new MediaStore. Image Uri was null. "
                                + ANALYTICS_SELFIE_FAILURE);
                return imageSaved;
            }

            try {
                OutputStream outputStream = contentResolver.openOutputStream(Objects.requireNonNull(imageContentUri));
                imageDetails.clear();

                if (outputStream == null) {
                    analyticsTracker.logFailure("saveSelfieToPictures: Null outputStream. " + ANALYTICS_SELFIE_FAILURE);
                    return false;
                }

                // Success sets selfieHasBeenSaved and switches the save button to its saved look,
                // which blocks further saves until clearCurrentSelfieData runs.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    imageSaved = true;
                    selfieHasBeenSaved = true;
                    updateSaveButtonIcon(true);
                } else {
                    analyticsTracker.logFailure(
                            "saveSelfieToPictures: Bitmap compress failed. " + ANALYTICS_SELFIE_FAILURE);
                }

                // Close output stream.
                outputStream.close();

                // Recycle bitmap.
                bitmap.recycle();
            } catch (Exception exception) {
                // On a write failure, the half-created entry is deleted so no empty image is left
                // in the collection.
                logExceptionDetailsToAnalytics(exception, "saveSelfieToPictures: Exception1:");
                if (imageContentUri != null) {
                    contentResolver.delete(imageContentUri, null, null);
                }
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        } catch (Exception ex) {
            // The outer handler covers the insert itself, and it also deletes the entry if one was
            // created.
            logExceptionDetailsToAnalytics(ex, "saveSelfieToPictures: Exception2:");
            if (imageContentUri != null) {
                contentResolver.delete(imageContentUri, null, null);
            }
        }

        // Still false if compression failed without throwing.
        return imageSaved;
    }

    private void logExceptionDetailsToAnalytics(Exception ex, String message) {
        String exceptionMessage = ex.getMessage();
        if (StringUtils.isNotBlank(exceptionMessage)) {
            // Keeps only the first 50 characters of the message. A blank message is replaced by
            // the exception's simple class name, for example IOException.
            if (exceptionMessage.length() > 50) {
                exceptionMessage = exceptionMessage.substring(0, 50);
            }
        } else {
            exceptionMessage = ex.getClass().getSimpleName();
        }
        analyticsTracker.logFailure(message + exceptionMessage + " " + ANALYTICS_SELFIE_FAILURE);
    }

    private void clearCurrentSelfieData() {
        // Reverts the save button only if it is showing the saved state.
        if (selfieHasBeenSaved) {
            updateSaveButtonIcon(false);
            selfieHasBeenSaved = false;
        }

        if (currentSelfieFile != null && currentSelfieFile.exists()) {
            currentSelfieFile.delete();
            currentSelfieFile = null;
        }
    }

    private void completeSharingFlow(List<String> missingPermissions) {
        // A null or empty list means no storage permission is missing, so the selfie is saved if
        // it has not been already. Otherwise the user may be asked for the permissions.
        if (missingPermissions != null && !missingPermissions.isEmpty()) {
            // Permissions are missing
            Donor currentDonor = donorRepository.getCurrentDonor();
            // The prompt appears at most once per donor. Accepting it launches the share-time
            // permission request, and the shown flag is stored before the user answers.
            if (!preferenceManager.hasSelfieAutoSavePopupBeenShown(currentDonor)) {
                BasicFragmentDialog dialog = BasicFragmentDialog.newInstance("", getString(R.string.auto_save_message));
                dialog.setPositiveButtonOnClickListener(
                        (d, which) -> sharePermissionsLauncher.launch(missingPermissions.toArray(new String[0])));
                dialog.show(getSupportFragmentManager(), "SELFIE_AUTO_SAVE_DIALOG");
                preferenceManager.setSelfieAutoSavePopupBeenShown(true, currentDonor);
            }
        } else {
            if (!selfieHasBeenSaved) {
                saveSelfieToPictures();
            }
        }
    }

    /**
     * Fades the icon and label out over 200 ms, swaps them when the fade ends, then fades them
     * back in over another 200 ms.
     */
    private void updateSaveButtonIcon(boolean saved) {
        Drawable icon;
        String text;
        if (saved) {
            icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_circle_outline, getTheme());
            text = getString(R.string.saved);
        } else {
            icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_save_alt, getTheme());
            text = getString(R.string.save);
        }

        binding.savePhotoButton.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction(() -> {
                    binding.savePhotoButton.setImageDrawable(icon);
                    binding.savePhotoButton.animate()
                            .alpha(1f)
                            .setDuration(200);
                });

        binding.savePhotoButtonText.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction(() -> {
                    binding.savePhotoButtonText.setText(text);
                    binding.savePhotoButtonText.animate()
                            .alpha(1f)
                            .setDuration(200);
                });
    }

    private void clearGlideCache() {
        // Glide requires clearDiskCache off the main thread, so a short-lived handler thread runs
        // it. quitSafely is posted after it, so the clear finishes first. clearMemory must run on
        // the main thread and is called directly.
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Glide.get(SelfieActivity.this).clearDiskCache();
            }
        });
        handler.post(handlerThread::quitSafely);
        Glide.get(this).clearMemory();
    }

    private List<SelfieFrame> createFramesList() {
        // The blood type frame is offered only when a donor exists and has a non-blank full blood
        // type.
        boolean donorBloodTypeKnown = donorRepository.getCurrentDonor() != null
                && StringUtils.isNotBlank(donorRepository.getCurrentDonor().getFullBloodType());

        // The order here is the carousel order, and the first entry becomes the default frame.
        // Eleven frames are always added, and up to thirteen in all.
        List<SelfieFrame> selfieFrames = new ArrayList<>();

        // Seasonal frames
        selfieFrames.add(new SelfieFrame(
                R.drawable.photo_thumb_lighter_brighter_better,
                R.drawable.photo_frame_lighter_brighter_better,
                "2026_winter_campaign_1"));
        selfieFrames.add(new SelfieFrame(
                R.drawable.photo_thumb_i_came_to_give,
                R.drawable.photo_frame_i_came_to_give,
                "2026_winter_campaign_2"));
        selfieFrames.add(new SelfieFrame(
                R.drawable.photo_thumb_cured_winter_blues,
                R.drawable.photo_frame_cured_winter_blues,
                "2026_winter_campaign_3"));
        selfieFrames.add(new SelfieFrame(
                R.drawable.photo_thumb_heart_fuller,
                R.drawable.photo_frame_heart_fuller,
                "heart_fuller"));
        selfieFrames.add(new SelfieFrame(
                R.drawable.photo_thumb_got_a_lot,
                R.drawable.photo_frame_got_a_lot,
                "got_a_lot"));
        // The first-time frame is added only for a donor with zero donations. The experienced
        // frame below needs five or more, so at most one of the two is added.
        if (donorRepository.getCurrentDonor() != null
                && donorRepository.getCurrentDonor().getTotalDonations() == 0) {
            selfieFrames.add(new SelfieFrame(
                    R.drawable.photo_thumb_first_time,
                    R.drawable.photo_frame_first_time,
                    "first_time"));
        }
        selfieFrames.add(new SelfieFrame(
                R.drawable.photo_thumb_i_donated,
                R.drawable.photo_frame_i_donated,
                "i_donated"));
        selfieFrames.add(new SelfieFrame(
                R.drawable.photo_thumb_pfl_join_team,
                R.drawable.photo_frame_pfl_join_team,
                "pfl_join_team"));
        selfieFrames.add(new SelfieFrame(
                R.drawable.photo_thumb_i_joined_stem_cell,
                R.drawable.photo_frame_i_joined_stem_cell,
                "i_joined_stem_cell"));
        if (donorRepository.getCurrentDonor() != null
                && donorRepository.getCurrentDonor().getTotalDonations() >= 5) {
            selfieFrames.add(new SelfieFrame(
                    R.drawable.photo_thumb_donation_experienced,
                    R.drawable.photo_frame_donation_experienced,
                    "experienced_donor"));
        }
        selfieFrames.add(new SelfieFrame(
                R.drawable.photo_thumb_1_community,
                R.drawable.photo_frame_1_community,
                "community"));
        selfieFrames.add(new SelfieFrame(
                R.drawable.photo_thumb_2_blood,
                R.drawable.photo_frame_2_blood,
                "blood_donation"));
        selfieFrames.add(new SelfieFrame(
                R.drawable.photo_thumb_3_plasma,
                R.drawable.photo_frame_3_plasma,
                "plasma_donation"));
        // Blood type frame
        if (donorBloodTypeKnown) {
            // The generic prefixes combine with the donor's ABO and Rh values to pick resources
            // from the lookup maps. A combination with no entry leaves the frame out.
            SelfieFrame bloodTypeFrame = createBloodTypeFrame(
                    "photo_thumb_bt_generic",
                    "photo_frame_bt_generic",
                    "generic_");

            if (bloodTypeFrame != null) {
                selfieFrames.add(bloodTypeFrame);
            }
        }

        return selfieFrames;
    }

    private SelfieFrame createBloodTypeFrame(String thumbnailPrefix,
                                             String photoFramePrefix,
                                             String frameNamePrefix) {
        Donor donor = donorRepository.getCurrentDonor();
        // Any Rh value other than "-" counts as positive. Example: ABO "AB" with Rh "-" gives
        // ab_neg, so the thumbnail name is photo_thumb_bt_generic_ab_neg.
        String rhSuffix = donor.getRh().equals("-") ? "neg" : "pos";
        String bloodTypeResourceName = donor.getAbo().toLowerCase() + "_" + rhSuffix;
        String thumbnailResourceName = thumbnailPrefix + "_" + bloodTypeResourceName;
        Integer thumbnailResource = bloodTypeThumbnailResourceIds.get(thumbnailResourceName);
        String photoFrameResourceName = photoFramePrefix + "_" + bloodTypeResourceName;
        Integer photoFrameResource = bloodTypePhotoFrameResourceIds.get(photoFrameResourceName);

        // Both resources must exist; otherwise null tells createFramesList to skip this frame.
        if (thumbnailResource != null && photoFrameResource != null) {
            return new SelfieFrame(
                    thumbnailResource,
                    photoFrameResource,
                    frameNamePrefix + "blood_type");
        }

        return null;
    }
}
