/*
 * Binds the views of the dialog_num_donors_filter layout: two texts, a title and a NumberPicker,
 * all under a ScrollView root. The inflate overloads build the tree and hand its root to bind.
 * bind looks up four ids in order and either builds the holder or throws for the first id it
 * cannot find.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class DialogNumDonorsFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contactLocalManager;

  /**
   * Typed as NumberPicker, so callers set its range and read the chosen value through that class's
   * API on this reference.
   */
  @NonNull
  public final NumberPicker numDonorsSpinner;

  @NonNull
  public final TextView numDonorsTitle;

  @NonNull
  public final TextView reserveInAdvance;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private DialogNumDonorsFilterBinding(@NonNull ScrollView rootView,
      @NonNull TextView contactLocalManager, @NonNull NumberPicker numDonorsSpinner,
      @NonNull TextView numDonorsTitle, @NonNull TextView reserveInAdvance) {
    this.rootView = rootView;
    this.contactLocalManager = contactLocalManager;
    this.numDonorsSpinner = numDonorsSpinner;
    this.numDonorsTitle = numDonorsTitle;
    this.reserveInAdvance = reserveInAdvance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumDonorsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumDonorsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; the parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_num_donors_filter, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumDonorsFilterBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run contact_local_manager, num_donors_spinner, num_donors_title, reserve_in_advance,
    // and id is set before each one so the failing id is known after the break.
    missingId: {
      id = R.id.contact_local_manager;
      TextView contactLocalManager = ViewBindings.findChildViewById(rootView, id);
      if (contactLocalManager == null) {
        break missingId;
      }

      id = R.id.num_donors_spinner;
      NumberPicker numDonorsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (numDonorsSpinner == null) {
        break missingId;
      }

      id = R.id.num_donors_title;
      TextView numDonorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (numDonorsTitle == null) {
        break missingId;
      }

      id = R.id.reserve_in_advance;
      TextView reserveInAdvance = ViewBindings.findChildViewById(rootView, id);
      if (reserveInAdvance == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new DialogNumDonorsFilterBinding((ScrollView) rootView, contactLocalManager,
          numDonorsSpinner, numDonorsTitle, reserveInAdvance);
    }
    // For example, if contact_local_manager is found but num_donors_spinner is not, the message
    // names num_donors_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
