/*
 * Binds a ConstraintLayout-rooted screen built around a CameraX PreviewView to typed references
 * for its image views, carousel, image buttons, floating action buttons, text views, an action
 * container and a nested ToolbarBinding. inflate builds the tree and hands it to bind. bind looks
 * up every child in a fixed order and stops at the first one absent, throwing a
 * NullPointerException with its resource name. Every reference is final and is set once by the
 * private constructor, which only bind reaches, so none is null afterwards.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jama.carouselview.CarouselView;

public final class ActivitySelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView capturedImageView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageButton changeCameraButton;

  @NonNull
  public final ImageButton changeFlashModeButton;

  /**
   * Typed only as View, so callers get the base View API here and need a cast for anything more
   * specific.
   */
  @NonNull
  public final View flashView;

  @NonNull
  public final ImageView frameImageView;

  @NonNull
  public final FloatingActionButton mirrorPhotoButton;

  /**
   * Held directly, not as a nested binding. The lookups in bind reach views nested at any depth
   * below the root, so children of this container need no binding of their own.
   */
  @NonNull
  public final ConstraintLayout photoActionsContainer;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FloatingActionButton retakeButton;

  @NonNull
  public final FloatingActionButton savePhotoButton;

  @NonNull
  public final TextView savePhotoButtonText;

  @NonNull
  public final FloatingActionButton sharePhotoButton;

  @NonNull
  public final ImageButton takePhotoButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Parameters are positional and many share a type, such as the four FloatingActionButtons and
   * the four TextViews. Swapping two of them in bind's call still compiles and silently binds the
   * wrong views to these fields.
   */
  private ActivitySelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView capturedImageView, @NonNull CarouselView carouselView,
      @NonNull ImageButton changeCameraButton, @NonNull ImageButton changeFlashModeButton,
      @NonNull View flashView, @NonNull ImageView frameImageView,
      @NonNull FloatingActionButton mirrorPhotoButton,
      @NonNull ConstraintLayout photoActionsContainer, @NonNull PreviewView previewView,
      @NonNull FloatingActionButton retakeButton, @NonNull FloatingActionButton savePhotoButton,
      @NonNull TextView savePhotoButtonText, @NonNull FloatingActionButton sharePhotoButton,
      @NonNull ImageButton takePhotoButton, @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.capturedImageView = capturedImageView;
    this.carouselView = carouselView;
    this.changeCameraButton = changeCameraButton;
    this.changeFlashModeButton = changeFlashModeButton;
    this.flashView = flashView;
    this.frameImageView = frameImageView;
    this.mirrorPhotoButton = mirrorPhotoButton;
    this.photoActionsContainer = photoActionsContainer;
    this.previewView = previewView;
    this.retakeButton = retakeButton;
    this.savePhotoButton = savePhotoButton;
    this.savePhotoButtonText = savePhotoButtonText;
    this.sharePhotoButton = sharePhotoButton;
    this.takePhotoButton = takePhotoButton;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selfie, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfieBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The seventeen plain lookups run in the order below, and only the first missing id is
    // reported. If save_photo_button and textView6 are both absent, the message names
    // save_photo_button, and textView6 appears only on a later call once save_photo_button is
    // present.
    missingId: {
      id = R.id.captured_image_view;
      // findChildViewById is generic, so each result is cast to its declared type when it is
      // assigned. A view of another type under an id throws a ClassCastException before the null
      // check is reached.
      ImageView capturedImageView = ViewBindings.findChildViewById(rootView, id);
      if (capturedImageView == null) {
        break missingId;
      }

      id = R.id.carousel_view;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.change_camera_button;
      ImageButton changeCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCameraButton == null) {
        break missingId;
      }

      id = R.id.change_flash_mode_button;
      ImageButton changeFlashModeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeFlashModeButton == null) {
        break missingId;
      }

      id = R.id.flash_view;
      View flashView = ViewBindings.findChildViewById(rootView, id);
      if (flashView == null) {
        break missingId;
      }

      id = R.id.frame_image_view;
      ImageView frameImageView = ViewBindings.findChildViewById(rootView, id);
      if (frameImageView == null) {
        break missingId;
      }

      id = R.id.mirror_photo_button;
      FloatingActionButton mirrorPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorPhotoButton == null) {
        break missingId;
      }

      id = R.id.photo_actions_container;
      ConstraintLayout photoActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoActionsContainer == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.retake_button;
      FloatingActionButton retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.save_photo_button;
      FloatingActionButton savePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoButton == null) {
        break missingId;
      }

      id = R.id.save_photo_button_text;
      TextView savePhotoButtonText = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoButtonText == null) {
        break missingId;
      }

      id = R.id.share_photo_button;
      FloatingActionButton sharePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (sharePhotoButton == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      ImageButton takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is the only nested binding here. Its children are checked by
      // ToolbarBinding.bind, so a failure inside it comes from that call.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root must be a ConstraintLayout for this cast, and the arguments follow the
      // constructor's parameter order exactly.
      return new ActivitySelfieBinding((ConstraintLayout) rootView, capturedImageView, carouselView,
          changeCameraButton, changeFlashModeButton, flashView, frameImageView, mirrorPhotoButton,
          photoActionsContainer, previewView, retakeButton, savePhotoButton, savePhotoButtonText,
          sharePhotoButton, takePhotoButton, textView4, textView6, textView7, binding_toolbarLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into package:type/name text, so the message ends in a
    // readable name such as id/take_photo_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
