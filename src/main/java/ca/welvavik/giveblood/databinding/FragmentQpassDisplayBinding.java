/*
 * Wraps the pass display layout, whose root is a MaterialCardView, and keeps final references to
 * the twelve child views bind resolves. inflate builds the tree from
 * R.layout.fragment_qpass_display and passes it to bind, which is also usable on an already
 * inflated view. bind looks up each child by id in a fixed order and builds the instance only if
 * all are found. Otherwise it throws a NullPointerException naming the first missing resource.
 * Unlike the profile binding, the ScrollView here is a descendant of the card, not the root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentQpassDisplayBinding implements ViewBinding {
  /**
   * The card passed to bind, returned by getRoot, and cast only after all child lookups succeed.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Guideline, which only positions other views and is never drawn.
   */
  @NonNull
  public final Guideline buttonGuideline;

  /**
   * Typed as a Button, so click handling and text come from the Button API.
   */
  @NonNull
  public final Button donorPrivacyNotice;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView nameHeader;

  @NonNull
  public final ImageView qpassImageView;

  /**
   * The three separators are plain Views, reachable only through View methods without a cast.
   */
  @NonNull
  public final View qpassSeparator1;

  @NonNull
  public final View qpassSeparator2;

  @NonNull
  public final View qpassSeparator3;

  @NonNull
  public final Button redoQuestionnaireButton;

  /**
   * A ScrollView inside the card rather than the root. Scrolling applies only to what it contains.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView validUntil;

  @NonNull
  public final Button viewPdfButton;

  /**
   * Private and unchecked. bind is its only caller and supplies non-null views in this exact
   * parameter order.
   */
  private FragmentQpassDisplayBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline buttonGuideline, @NonNull Button donorPrivacyNotice,
      @NonNull TextView instructionText, @NonNull TextView nameHeader,
      @NonNull ImageView qpassImageView, @NonNull View qpassSeparator1,
      @NonNull View qpassSeparator2, @NonNull View qpassSeparator3,
      @NonNull Button redoQuestionnaireButton, @NonNull ScrollView scrollContainer,
      @NonNull TextView validUntil, @NonNull Button viewPdfButton) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.donorPrivacyNotice = donorPrivacyNotice;
    this.instructionText = instructionText;
    this.nameHeader = nameHeader;
    this.qpassImageView = qpassImageView;
    this.qpassSeparator1 = qpassSeparator1;
    this.qpassSeparator2 = qpassSeparator2;
    this.qpassSeparator3 = qpassSeparator3;
    this.redoQuestionnaireButton = redoQuestionnaireButton;
    this.scrollContainer = scrollContainer;
    this.validUntil = validUntil;
    this.viewPdfButton = viewPdfButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQpassDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQpassDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams for that parent's type
    // without attaching it. addView does that next, and throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qpass_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers descendants of rootView, never rootView itself, so all twelve ids must be on
   * children of the card.
   */
  @NonNull
  public static FragmentQpassDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // A failed check breaks out of the labeled block, skipping the return, with id still set to
    // the failing id. For example, if the first four views resolve but qpass_image_view does not,
    // id is R.id.qpass_image_view and the error names it.
    missingId: {
      id = R.id.button_guideline;
      Guideline buttonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.donor_privacy_notice;
      Button donorPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (donorPrivacyNotice == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.name_header;
      TextView nameHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.qpass_image_view;
      ImageView qpassImageView = ViewBindings.findChildViewById(rootView, id);
      if (qpassImageView == null) {
        break missingId;
      }

      id = R.id.qpass_separator1;
      View qpassSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (qpassSeparator1 == null) {
        break missingId;
      }

      id = R.id.qpass_separator2;
      View qpassSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (qpassSeparator2 == null) {
        break missingId;
      }

      id = R.id.qpass_separator3;
      View qpassSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (qpassSeparator3 == null) {
        break missingId;
      }

      id = R.id.redo_questionnaire_button;
      Button redoQuestionnaireButton = ViewBindings.findChildViewById(rootView, id);
      if (redoQuestionnaireButton == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.valid_until;
      TextView validUntil = ViewBindings.findChildViewById(rootView, id);
      if (validUntil == null) {
        break missingId;
      }

      id = R.id.view_pdf_button;
      Button viewPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPdfButton == null) {
        break missingId;
      }

      // The MaterialCardView cast runs only after every lookup passes. A different root type with
      // all children present throws ClassCastException instead of the missing-view error.
      // Arguments are positional, so changing the field list requires matching edits here and in
      // the constructor.
      return new FragmentQpassDisplayBinding((MaterialCardView) rootView, buttonGuideline,
          donorPrivacyNotice, instructionText, nameHeader, qpassImageView, qpassSeparator1,
          qpassSeparator2, qpassSeparator3, redoQuestionnaireButton, scrollContainer, validUntil,
          viewPdfButton);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message. An
    // unknown id makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
