/*
 * Binds one row of the additional_notes_list_row layout: a title, the note text, a last-modified
 * text and a delete icon, all inside the root ConstraintLayout that also serves as the row's
 * container. inflate builds the row and passes it to bind, which finds each child and throws if
 * any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class AdditionalNotesListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both fields are set from the one root.
   */
  @NonNull
  public final ConstraintLayout additionalNoteContainer;

  @NonNull
  public final ImageView deleteOption;

  @NonNull
  public final TextView noteDetails;

  @NonNull
  public final TextView noteLastModified;

  @NonNull
  public final TextView title;

  private AdditionalNotesListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additionalNoteContainer, @NonNull ImageView deleteOption,
      @NonNull TextView noteDetails, @NonNull TextView noteLastModified, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalNoteContainer = additionalNoteContainer;
    this.deleteOption = deleteOption;
    this.noteDetails = noteDetails;
    this.noteLastModified = noteLastModified;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalNotesListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalNotesListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.additional_notes_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalNotesListRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error. Java's definite-assignment rule still holds for id,
      // because every break follows an assignment.
      ConstraintLayout additionalNoteContainer = (ConstraintLayout) rootView;

      // Example: a layout lacking note_details passes this first check and breaks at the second
      // with id holding R.id.note_details. The last two children are then never searched.
      id = R.id.delete_option;
      ImageView deleteOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.note_details;
      TextView noteDetails = ViewBindings.findChildViewById(rootView, id);
      if (noteDetails == null) {
        break missingId;
      }

      id = R.id.note_last_modified;
      TextView noteLastModified = ViewBindings.findChildViewById(rootView, id);
      if (noteLastModified == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdditionalNotesListRowBinding((ConstraintLayout) rootView, additionalNoteContainer,
          deleteOption, noteDetails, noteLastModified, title);
    }
    // This is reached only through a break, so id always holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
