/*
 * Wraps a note section header with a title, an icon, an underline and a create-note button. bind()
 * checks the four children in a fixed order inside a labeled block and reuses the root as the
 * summary container. When a lookup fails, control leaves the block with id set to that view's ID,
 * and a NullPointerException names it. NoteSectionCardBinding builds one of these for its
 * section_header child.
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

/**
 * View binding for {@link R.layout#note_section_header}.
 */
public final class NoteSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createNoteButton;

  @NonNull
  public final ImageView headerIcon;

  /**
   * Typed as a plain View, so no cast is made and any view type with this ID is accepted.
   */
  @NonNull
  public final View headerUnderline;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Points to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout summarySectionContainer;

  private NoteSectionHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static NoteSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.note_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which name is reported: if both the button and the icon are missing,
    // only create_note_button is named, because the first failure ends the search.
    missingId: {
      id = R.id.create_note_button;
      ImageView createNoteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createNoteButton == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_underline;
      // Not cast, unlike the other lookups.
      View headerUnderline = ViewBindings.findChildViewById(rootView, id);
      if (headerUnderline == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root layout itself is the summary section container.
      ConstraintLayout summarySectionContainer = (ConstraintLayout) rootView;

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NoteSectionHeaderBinding((ConstraintLayout) rootView, createNoteButton, headerIcon,
          headerUnderline, sectionTitle, summarySectionContainer);
    }
    // Runs only after a break; getResourceName gives the resource's full name for id, such as the
    // section title's when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
