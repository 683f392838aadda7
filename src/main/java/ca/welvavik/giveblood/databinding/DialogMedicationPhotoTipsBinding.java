/*
 * Binds the medication photo tips dialog, a ScrollView holding a header, body text, a sample image
 * and a next button. Inflating delegates to bind, which looks up four children in order and throws
 * a NullPointerException naming the first missing id. The root is reused as scrollContainer, so
 * the binding exposes that one ScrollView under two names.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class DialogMedicationPhotoTipsBinding implements ViewBinding {
  /**
   * The view given to bind, and the same object as scrollContainer.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView sampleImage;

  /**
   * Assigned from the root rather than found by id, so it is identical to getRoot().
   */
  @NonNull
  public final ScrollView scrollContainer;

  private DialogMedicationPhotoTipsBinding(@NonNull ScrollView rootView,
      @NonNull TextView bodyText, @NonNull TextView header, @NonNull Button nextButton,
      @NonNull ImageView sampleImage, @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.header = header;
    this.nextButton = nextButton;
    this.sampleImage = sampleImage;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicationPhotoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicationPhotoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is returned for binding. Attaching, when requested, follows
    // as a separate step.
    View root = inflater.inflate(R.layout.dialog_medication_photo_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicationPhotoTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first of these ids found absent is the one reported in the exception.
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.sample_image;
      ImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      // Needs no lookup and no id update, so it can never be the reported missing view. The cast
      // throws ClassCastException if the root is not a ScrollView.
      ScrollView scrollContainer = (ScrollView) rootView;

      return new DialogMedicationPhotoTipsBinding((ScrollView) rootView, bodyText, header, nextButton,
          sampleImage, scrollContainer);
    }
    // Converts the id recorded before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
