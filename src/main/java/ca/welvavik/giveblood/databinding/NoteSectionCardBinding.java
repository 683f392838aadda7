/*
 * Wraps a note section card: a MaterialCardView root holding a RecyclerView for the items and a
 * section header that is bound through NoteSectionHeaderBinding. bind() looks up the two children
 * in a fixed order and jumps out of a labeled block as soon as one is missing, so the exception
 * that follows names the missing view. Header children are checked by the nested bind, which can
 * throw on its own.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for {@link R.layout#note_section_card}.
 */
public final class NoteSectionCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * A nested binding whose fields give access to the header's title, icons and button.
   */
  @NonNull
  public final NoteSectionHeaderBinding sectionHeader;

  private NoteSectionCardBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView itemsRecyclerView, @NonNull NoteSectionHeaderBinding sectionHeader) {
    this.rootView = rootView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteSectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteSectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the root from being attached twice.
    View root = inflater.inflate(R.layout.note_section_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteSectionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block; the code after it runs only on failure, and id
    // then holds the ID of the view that was not found.
    missingId: {
      id = R.id.items_recycler_view;
      // findChildViewById searches the root's children, not the root itself; a view with this ID
      // that is not a RecyclerView throws ClassCastException.
      RecyclerView itemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_header;
      View sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }
      // Fails with its own exception, naming the inner view, when the header lacks one of its
      // required children.
      NoteSectionHeaderBinding binding_sectionHeader = NoteSectionHeaderBinding.bind(sectionHeader);

      // The root must be a MaterialCardView or the cast throws.
      return new NoteSectionCardBinding((MaterialCardView) rootView, itemsRecyclerView,
          binding_sectionHeader);
    }
    // For example, if the recycler view is found but section_header is not, id is
    // R.id.section_header and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
