/*
 * Gives typed access to the conflicting-appointments dialog: a ScrollView root holding a
 * LinearLayout container and two message TextViews. inflate creates the tree and passes it to
 * bind. bind looks up the three children in order, reuses the root as scrollView, and throws with
 * the resource name of the first missing id.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * Binding class for {@link R.layout#dialog_cancel_conflicting_appointments}
 * layout file.
 */
public final class DialogCancelConflictingAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Exposed as a LinearLayout, so the caller gets ViewGroup methods such as addView and
   * removeAllViews on the container.
   */
  @NonNull
  public final LinearLayout appointmentsContainer;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  /**
   * The same object as rootView: bind fills it by casting the root, not by searching for it.
   */
  @NonNull
  public final ScrollView scrollView;

  private DialogCancelConflictingAppointmentsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout appointmentsContainer, @NonNull TextView message1,
      @NonNull TextView message2, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.appointmentsContainer = appointmentsContainer;
    this.message1 = message1;
    this.message2 = message2;
    this.scrollView = scrollView;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelConflictingAppointmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelConflictingAppointmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent is used only for the root's layout
    // params, and attaching happens in the next check.
    View root = inflater.inflate(R.layout.dialog_cancel_conflicting_appointments, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelConflictingAppointmentsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Labelled block: each failed lookup breaks out with id already set to the view it was
    // seeking. With both message1 and message2 absent, id stops at R.id.message1, so the exception
    // names only that one.
    missingId: {
      id = R.id.appointments_container;
      LinearLayout appointmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsContainer == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a root that is not a ScrollView throws
      // ClassCastException only once the children were all found.
      ScrollView scrollView = (ScrollView) rootView;

      return new DialogCancelConflictingAppointmentsBinding((ScrollView) rootView,
          appointmentsContainer, message1, message2, scrollView);
    }
    // Builds the readable package:type/entry name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
