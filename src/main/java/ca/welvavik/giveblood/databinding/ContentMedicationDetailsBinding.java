/*
 * Collects the views of the content_medication_details layout into one object, so callers reach
 * each one through a typed final field instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves every required child id in a fixed
 * order and either constructs the object or throws, naming the first id it could not find. getRoot
 * hands back the same root that bind received.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.ValidatedEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ContentMedicationDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once. bind returns no instance unless every lookup
   * succeeded, so no field of a built object is null.
   */
  @NonNull
  public final Button deleteOption;

  @NonNull
  public final LinearLayout detailFieldsContainer;

  /**
   * Each of name, dosage, dosageFrequency and reason has a matching TextInputLayout field, and
   * each of these is found separately by its own id.
   */
  @NonNull
  public final ValidatedEditText dosage;

  @NonNull
  public final ValidatedEditText dosageFrequency;

  @NonNull
  public final TextInputLayout dosageFrequencyInputLayout;

  @NonNull
  public final TextInputLayout dosageInputLayout;

  @NonNull
  public final ImageView emptyPhotoPlaceholder;

  @NonNull
  public final Button fabDelete;

  @NonNull
  public final Button fabEdit;

  @NonNull
  public final Button fabInfo;

  @NonNull
  public final TextView lastModifiedDate;

  @NonNull
  public final TextView medicationExample;

  @NonNull
  public final ValidatedEditText name;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final ConstraintLayout photoContainer;

  @NonNull
  public final ImageView photoPreview;

  @NonNull
  public final ValidatedEditText reason;

  @NonNull
  public final TextInputLayout reasonInputLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tapToAdd;

  /**
   * Private, so instances come only from bind. Several parameters share a type (five Buttons and
   * TextViews, four ValidatedEditTexts), so swapping two arguments in the call below would still
   * compile.
   */
  private ContentMedicationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Button deleteOption, @NonNull LinearLayout detailFieldsContainer,
      @NonNull ValidatedEditText dosage, @NonNull ValidatedEditText dosageFrequency,
      @NonNull TextInputLayout dosageFrequencyInputLayout,
      @NonNull TextInputLayout dosageInputLayout, @NonNull ImageView emptyPhotoPlaceholder,
      @NonNull Button fabDelete, @NonNull Button fabEdit, @NonNull Button fabInfo,
      @NonNull TextView lastModifiedDate, @NonNull TextView medicationExample,
      @NonNull ValidatedEditText name, @NonNull TextInputLayout nameInputLayout,
      @NonNull ConstraintLayout photoContainer, @NonNull ImageView photoPreview,
      @NonNull ValidatedEditText reason, @NonNull TextInputLayout reasonInputLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView tapToAdd) {
    this.rootView = rootView;
    this.deleteOption = deleteOption;
    this.detailFieldsContainer = detailFieldsContainer;
    this.dosage = dosage;
    this.dosageFrequency = dosageFrequency;
    this.dosageFrequencyInputLayout = dosageFrequencyInputLayout;
    this.dosageInputLayout = dosageInputLayout;
    this.emptyPhotoPlaceholder = emptyPhotoPlaceholder;
    this.fabDelete = fabDelete;
    this.fabEdit = fabEdit;
    this.fabInfo = fabInfo;
    this.lastModifiedDate = lastModifiedDate;
    this.medicationExample = medicationExample;
    this.name = name;
    this.nameInputLayout = nameInputLayout;
    this.photoContainer = photoContainer;
    this.photoPreview = photoPreview;
    this.reason = reason;
    this.reasonInputLayout = reasonInputLayout;
    this.rootLayout = rootLayout;
    this.tapToAdd = tapToAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor sized by a container; the caller must
    // add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attaching is requested; the parent only supplies
    // layout parameters for the root, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.content_medication_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout that lacks a required id throws here with its root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ContentMedicationDetailsBinding bind(@NonNull View rootView) {
    // Each step assigns id before its search, so after a break id still holds the one that was not
    // found.
    int id;
    missingId: {
      id = R.id.delete_option;
      // findChildViewById searches the children of rootView, not the root itself. Its generic
      // result is narrowed on assignment, so a view of another class under this id fails with
      // ClassCastException.
      Button deleteOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.detail_fields_container;
      LinearLayout detailFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailFieldsContainer == null) {
        break missingId;
      }

      id = R.id.dosage;
      ValidatedEditText dosage = ViewBindings.findChildViewById(rootView, id);
      if (dosage == null) {
        break missingId;
      }

      id = R.id.dosage_frequency;
      ValidatedEditText dosageFrequency = ViewBindings.findChildViewById(rootView, id);
      if (dosageFrequency == null) {
        break missingId;
      }

      id = R.id.dosage_frequency_input_layout;
      TextInputLayout dosageFrequencyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dosageFrequencyInputLayout == null) {
        break missingId;
      }

      id = R.id.dosage_input_layout;
      TextInputLayout dosageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dosageInputLayout == null) {
        break missingId;
      }

      // Lookups follow field order, which decides what is reported when several ids are missing.
      // For example, with both fab_edit and name absent, fab_edit is checked first and is the one
      // named.
      id = R.id.emptyPhotoPlaceholder;
      ImageView emptyPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.fab_delete;
      Button fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.fab_edit;
      Button fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.fab_info;
      Button fabInfo = ViewBindings.findChildViewById(rootView, id);
      if (fabInfo == null) {
        break missingId;
      }

      id = R.id.last_modified_date;
      TextView lastModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedDate == null) {
        break missingId;
      }

      id = R.id.medication_example;
      TextView medicationExample = ViewBindings.findChildViewById(rootView, id);
      if (medicationExample == null) {
        break missingId;
      }

      id = R.id.name;
      ValidatedEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      ConstraintLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photoPreview;
      ImageView photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      id = R.id.reason;
      ValidatedEditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_input_layout;
      TextInputLayout reasonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonInputLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tapToAdd;
      TextView tapToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tapToAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a ScrollView, such as the
      // root of another layout.
      return new ContentMedicationDetailsBinding((ScrollView) rootView, deleteOption,
          detailFieldsContainer, dosage, dosageFrequency, dosageFrequencyInputLayout,
          dosageInputLayout, emptyPhotoPlaceholder, fabDelete, fabEdit, fabInfo, lastModifiedDate,
          medicationExample, name, nameInputLayout, photoContainer, photoPreview, reason,
          reasonInputLayout, rootLayout, tapToAdd);
    }
    // getResourceName turns the number into its package:type/entry name; a missing dosage view,
    // for example, gives a message ending in id/dosage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
