/*
 * Binds the medication-note row, whose root is a ConstraintLayout, to its delete icon, name,
 * dosage and reason texts, last-modified text, thumbnail and a Guideline. inflate builds
 * R.layout.medication_notes_list_row and delegates to bind. bind finds seven children by ID,
 * reuses the root itself as medicationNoteContainer, and throws a NullPointerException naming the
 * first child it cannot find.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class MedicationNotesListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteOption;

  @NonNull
  public final TextView dosageAndFrequency;

  @NonNull
  public final TextView medicationName;

  /**
   * Same object as rootView, exposed publicly under this name while rootView stays private behind
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout medicationNoteContainer;

  /**
   * A Material ShapeableImageView, so callers can set its shape appearance directly through this
   * typed field.
   */
  @NonNull
  public final ShapeableImageView medicationThumbnail;

  @NonNull
  public final TextView noteLastModified;

  @NonNull
  public final TextView reason;

  /**
   * A Guideline is a ConstraintLayout helper view; holding it lets callers move it at run time,
   * for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline textViewGuideline;

  private MedicationNotesListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteOption, @NonNull TextView dosageAndFrequency,
      @NonNull TextView medicationName, @NonNull ConstraintLayout medicationNoteContainer,
      @NonNull ShapeableImageView medicationThumbnail, @NonNull TextView noteLastModified,
      @NonNull TextView reason, @NonNull Guideline textViewGuideline) {
    this.rootView = rootView;
    this.deleteOption = deleteOption;
    this.dosageAndFrequency = dosageAndFrequency;
    this.medicationName = medicationName;
    this.medicationNoteContainer = medicationNoteContainer;
    this.medicationThumbnail = medicationThumbnail;
    this.noteLastModified = noteLastModified;
    this.reason = reason;
    this.textViewGuideline = textViewGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationNotesListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationNotesListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the row is added to parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.medication_notes_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationNotesListRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.delete_option;
      ImageView deleteOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.dosage_and_frequency;
      TextView dosageAndFrequency = ViewBindings.findChildViewById(rootView, id);
      if (dosageAndFrequency == null) {
        break missingId;
      }

      id = R.id.medication_name;
      TextView medicationName = ViewBindings.findChildViewById(rootView, id);
      if (medicationName == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it has no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first three lookups have
      // passed.
      ConstraintLayout medicationNoteContainer = (ConstraintLayout) rootView;

      id = R.id.medicationThumbnail;
      ShapeableImageView medicationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (medicationThumbnail == null) {
        break missingId;
      }

      id = R.id.note_last_modified;
      TextView noteLastModified = ViewBindings.findChildViewById(rootView, id);
      if (noteLastModified == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // The Guideline is found by ID like any other child view; if it is absent, the exception
      // names textViewGuideline.
      id = R.id.textViewGuideline;
      Guideline textViewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuideline == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments are the same root object.
      return new MedicationNotesListRowBinding((ConstraintLayout) rootView, deleteOption,
          dosageAndFrequency, medicationName, medicationNoteContainer, medicationThumbnail,
          noteLastModified, reason, textViewGuideline);
    }
    // For example, if only reason is absent, the first five checks pass and the message ends in
    // id/reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
