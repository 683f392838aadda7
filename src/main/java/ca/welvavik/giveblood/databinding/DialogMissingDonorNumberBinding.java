/*
 * Binds the missing-donor-number dialog: a ScrollView root around a constraint layout that holds a
 * switching header, an explanation, a validated donor-number entry field inside a TextInputLayout,
 * a progress bar, and submit and dismiss buttons. Either inflate overload ends in bind. Bind
 * resolves eleven child ids in order, reuses the root as scrollContainer, and throws a
 * NullPointerException naming the first id it cannot find. All fields are final and assigned once,
 * so a returned binding always has every reference filled.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.MaskedValidatedEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogMissingDonorNumberBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ScrollView, and the same object stored in scrollContainer.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Layout helpers such as this guideline and the barrier below are looked up like ordinary views,
   * so each one must carry its id in the layout or bind fails.
   */
  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final MaskedValidatedEditText donorNumberEntryField;

  @NonNull
  public final TextInputLayout donorNumberEntryLayout;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Barrier infoTextAndDataEntryBarrier;

  @NonNull
  public final TextSwitcher mainHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Taken from the root rather than found by id, so it equals getRoot().
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Button submit;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes no nulls.
   */
  private DialogMissingDonorNumberBinding(@NonNull ScrollView rootView,
      @NonNull Guideline buttonGuideline, @NonNull ConstraintLayout containerLayout,
      @NonNull Button dismiss, @NonNull MaskedValidatedEditText donorNumberEntryField,
      @NonNull TextInputLayout donorNumberEntryLayout, @NonNull TextView explanationText,
      @NonNull ImageView headerImage, @NonNull Barrier infoTextAndDataEntryBarrier,
      @NonNull TextSwitcher mainHeader, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollContainer, @NonNull Button submit) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.containerLayout = containerLayout;
    this.dismiss = dismiss;
    this.donorNumberEntryField = donorNumberEntryField;
    this.donorNumberEntryLayout = donorNumberEntryLayout;
    this.explanationText = explanationText;
    this.headerImage = headerImage;
    this.infoTextAndDataEntryBarrier = infoTextAndDataEntryBarrier;
    this.mainHeader = mainHeader;
    this.progressBar = progressBar;
    this.scrollContainer = scrollContainer;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissingDonorNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissingDonorNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflated root, not the parent, is what bind receives. The
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_missing_donor_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissingDonorNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which id is reported. For example, with both dismiss and submit
      // absent, the message names dismiss.
      id = R.id.button_guideline;
      Guideline buttonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.donor_number_entry_field;
      // MaskedValidatedEditText is fetched through the generic lookup, so a view with this id of
      // another class fails the assignment with ClassCastException.
      MaskedValidatedEditText donorNumberEntryField = ViewBindings.findChildViewById(rootView, id);
      if (donorNumberEntryField == null) {
        break missingId;
      }

      id = R.id.donor_number_entry_layout;
      TextInputLayout donorNumberEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (donorNumberEntryLayout == null) {
        break missingId;
      }

      id = R.id.explanation_text;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.info_text_and_data_entry_barrier;
      // A Barrier is a ConstraintLayout helper view, so this lookup succeeds only if the layout
      // gives the barrier this id.
      Barrier infoTextAndDataEntryBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoTextAndDataEntryBarrier == null) {
        break missingId;
      }

      id = R.id.main_header;
      // Typed as TextSwitcher, so the view with this id must be one; the generic lookup gives no
      // looser match.
      TextSwitcher mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reuses the root without a lookup and leaves id unchanged. A missing submit is still
      // reported under its own id, which is set on the next step.
      ScrollView scrollContainer = (ScrollView) rootView;

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a ScrollView.
      return new DialogMissingDonorNumberBinding((ScrollView) rootView, buttonGuideline,
          containerLayout, dismiss, donorNumberEntryField, donorNumberEntryLayout, explanationText,
          headerImage, infoTextAndDataEntryBarrier, mainHeader, progressBar, scrollContainer,
          submit);
    }
    // Turns the id recorded before the failing lookup into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
