/*
 * Holds typed references to the parts of the travel notes list row so callers can fill a row
 * without looking views up again. Both inflate overloads end in bind. bind finds each required
 * child by ID, throws if any is absent, and hands the views to the private constructor. Callers
 * then use getRoot for the row itself and the public fields for its parts.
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

public final class TravelNotesListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteOption;

  @NonNull
  public final TextView extraTravelNotes;

  @NonNull
  public final TextView locationAndDuration;

  @NonNull
  public final TextView noteLastModified;

  @NonNull
  public final TextView returnDate;

  /**
   * Refers to the same object as rootView, because bind supplies it by casting the root rather
   * than by a lookup.
   */
  @NonNull
  public final ConstraintLayout travelNoteContainer;

  private TravelNotesListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteOption, @NonNull TextView extraTravelNotes,
      @NonNull TextView locationAndDuration, @NonNull TextView noteLastModified,
      @NonNull TextView returnDate, @NonNull ConstraintLayout travelNoteContainer) {
    this.rootView = rootView;
    this.deleteOption = deleteOption;
    this.extraTravelNotes = extraTravelNotes;
    this.locationAndDuration = locationAndDuration;
    this.noteLastModified = noteLastModified;
    this.returnDate = returnDate;
    this.travelNoteContainer = travelNoteContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelNotesListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelNotesListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. Attaching here
    // would make inflate return the parent instead of the row, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.travel_notes_list_row, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelNotesListRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block while id still holds the ID being
    // sought. For example, if return_date is absent, the four earlier lookups succeed, id equals
    // R.id.return_date, and the message below names that resource. Because the checks run in field
    // order, only the first missing view is reported.
    missingId: {
      id = R.id.delete_option;
      ImageView deleteOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.extra_travel_notes;
      TextView extraTravelNotes = ViewBindings.findChildViewById(rootView, id);
      if (extraTravelNotes == null) {
        break missingId;
      }

      id = R.id.location_and_duration;
      TextView locationAndDuration = ViewBindings.findChildViewById(rootView, id);
      if (locationAndDuration == null) {
        break missingId;
      }

      id = R.id.note_last_modified;
      TextView noteLastModified = ViewBindings.findChildViewById(rootView, id);
      if (noteLastModified == null) {
        break missingId;
      }

      id = R.id.return_date;
      TextView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, not rootView itself, so the container comes
      // from a cast of the root. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout travelNoteContainer = (ConstraintLayout) rootView;

      return new TravelNotesListRowBinding((ConstraintLayout) rootView, deleteOption,
          extraTravelNotes, locationAndDuration, noteLastModified, returnDate,
          travelNoteContainer);
    }
    // This is reached only through a break, so id is the first ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
