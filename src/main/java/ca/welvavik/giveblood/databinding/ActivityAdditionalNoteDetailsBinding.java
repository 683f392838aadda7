package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * The type Activity additional note details binding.
 */
public final class ActivityAdditionalNoteDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentAdditionalNoteDetailsBinding inclContent;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityAdditionalNoteDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentAdditionalNoteDetailsBinding inclContent,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.inclContent = inclContent;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity additional note details binding.
   *
   * @param inflater the inflater
   * @return the activity additional note details binding
   */
  @NonNull
  public static ActivityAdditionalNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity additional note details binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity additional note details binding
   */
  @NonNull
  public static ActivityAdditionalNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind() always receives this layout's root. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_additional_note_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity additional note details binding.
   *
   * @param rootView the root view
   * @return the activity additional note details binding
   */
  @NonNull
  public static ActivityAdditionalNoteDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each id is stored before its lookup, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.incl_content;
      View inclContent = ViewBindings.findChildViewById(rootView, id);
      if (inclContent == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the toolbar check. If
      // toolbar_layout is then missing, this binding is discarded and the exception names
      // toolbar_layout.
      ContentAdditionalNoteDetailsBinding binding_inclContent = ContentAdditionalNoteDetailsBinding.bind(inclContent);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast expects a CoordinatorLayout root. Any other root fails with ClassCastException.
      return new ActivityAdditionalNoteDetailsBinding((CoordinatorLayout) rootView,
          binding_inclContent, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
