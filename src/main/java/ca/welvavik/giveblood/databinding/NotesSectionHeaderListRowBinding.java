/*
 * Binds the notes_section_header_list_row layout, a ConstraintLayout root holding two ImageViews,
 * a View and a TextView, to typed fields. inflate inflates the layout and hands the root to bind.
 * bind finds the four children in order, throws naming the first missing id, and uses the root
 * itself for summarySectionContainer.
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

public final class NotesSectionHeaderListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createNoteButton;

  @NonNull
  public final ImageView headerIcon;

  /**
   * Typed as plain View, so a view of any class under header_underline satisfies bind's lookup.
   */
  @NonNull
  public final View headerUnderline;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by an id search.
   */
  @NonNull
  public final ConstraintLayout summarySectionContainer;

  private NotesSectionHeaderListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView createNoteButton, @NonNull ImageView headerIcon,
      @NonNull View headerUnderline, @NonNull TextView sectionTitle,
      @NonNull ConstraintLayout summarySectionContainer) {
    this.rootView = rootView;
    this.createNoteButton = createNoteButton;
    this.headerIcon = headerIcon;
    this.headerUnderline = headerUnderline;
    this.sectionTitle = sectionTitle;
    this.summarySectionContainer = summarySectionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesSectionHeaderListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesSectionHeaderListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row detached here; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.notes_section_header_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesSectionHeaderListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id; a row lacking
    // section_title leaves id at R.id.section_title.
    missingId: {
      id = R.id.create_note_button;
      ImageView createNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (createNoteButton == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_underline;
      View headerUnderline = ViewBindings.findChildViewById(rootView, id);
      if (headerUnderline == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // once all four children have been found.
      ConstraintLayout summarySectionContainer = (ConstraintLayout) rootView;

      return new NotesSectionHeaderListRowBinding((ConstraintLayout) rootView, createNoteButton,
          headerIcon, headerUnderline, sectionTitle, summarySectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
