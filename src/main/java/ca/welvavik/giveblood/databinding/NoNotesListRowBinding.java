/*
 * Wraps the no-notes list row layout, whose root LinearLayout is also its only exposed view.
 * inflate() creates the view and bind() casts it, so there is no child lookup and no missing-view
 * error here.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.welvavik.giveblood.R;

/**
 * View binding for {@link R.layout#no_notes_list_row}.
 */
public final class NoNotesListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noNotesRowContainer;

  private NoNotesListRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noNotesRowContainer) {
    this.rootView = rootView;
    this.noNotesRowContainer = noNotesRowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNotesListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNotesListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the caller must pass a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.no_notes_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNotesListRowBinding bind(@NonNull View rootView) {
    // The only failure check in bind(): a null root throws with the message "rootView" before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, not a child, so both fields point to the same
    // LinearLayout; a root of another type throws ClassCastException.
    LinearLayout noNotesRowContainer = (LinearLayout) rootView;

    return new NoNotesListRowBinding((LinearLayout) rootView, noNotesRowContainer);
  }
}
