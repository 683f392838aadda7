/*
 * Binds the notes screen: inflate loads activity_my_notes, and bind looks up the notes summary
 * RecyclerView, the save disclaimer text and the toolbar, then stores them with the root. Each
 * lookup is null-checked in turn; the first miss leaves the labeled block, and a
 * NullPointerException names that id. The toolbar is kept as a ToolbarBinding built from the view
 * found under toolbar_layout.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityMyNotesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires this root to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView notesSummaryRecyclerView;

  @NonNull
  public final TextView saveDisclaimer;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityMyNotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView notesSummaryRecyclerView, @NonNull TextView saveDisclaimer,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.notesSummaryRecyclerView = notesSummaryRecyclerView;
    this.saveDisclaimer = saveDisclaimer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_notes, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notes_summary_recycler_view;
      RecyclerView notesSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notesSummaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.save_disclaimer;
      TextView saveDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (saveDisclaimer == null) {
        break missingId;
      }

      // This is the last lookup, so a missing toolbar is reported only if both earlier views were
      // found.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityMyNotesBinding((CoordinatorLayout) rootView, notesSummaryRecyclerView,
          saveDisclaimer, binding_toolbarLayout);
    }
    // Only a break reaches here; id then holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
