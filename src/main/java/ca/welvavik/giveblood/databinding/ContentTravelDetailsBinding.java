/*
 * Holds typed references to the views of the content_travel_details layout, whose root is a
 * ScrollView. The inflate methods create the layout from a LayoutInflater and pass its root to
 * bind. bind looks up each of the ten required children by id and builds the binding only when all
 * of them are found. Callers either inflate a fresh layout or call bind on a view already inflated
 * from that layout, then reach the children through the public final fields and the root through
 * getRoot.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.ValidatedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The fields of a travel note, their input layouts and the delete option.
 */
public final class ContentTravelDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out only through getRoot, which returns it
   * typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button deleteOption;

  /**
   * The duration, location and returnDate fields are ValidatedEditText views, each with its own
   * TextInputLayout field alongside it.
   */
  @NonNull
  public final ValidatedEditText duration;

  @NonNull
  public final TextInputLayout durationInputLayout;

  @NonNull
  public final TextInputEditText extraTravelNotes;

  @NonNull
  public final TextView lastModifiedDate;

  @NonNull
  public final ValidatedEditText location;

  @NonNull
  public final TextInputLayout locationInputLayout;

  @NonNull
  public final ValidatedEditText returnDate;

  @NonNull
  public final TextInputLayout returnDateInputLayout;

  @NonNull
  public final TextView travelExample;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded;
   * no field of a built binding is null.
   */
  private ContentTravelDetailsBinding(@NonNull ScrollView rootView, @NonNull Button deleteOption, @NonNull ValidatedEditText duration, @NonNull TextInputLayout durationInputLayout, @NonNull TextInputEditText extraTravelNotes, @NonNull TextView lastModifiedDate, @NonNull ValidatedEditText location, @NonNull TextInputLayout locationInputLayout, @NonNull ValidatedEditText returnDate, @NonNull TextInputLayout returnDateInputLayout, @NonNull TextView travelExample) {
    this.rootView = rootView;
    this.deleteOption = deleteOption;
    this.duration = duration;
    this.durationInputLayout = durationInputLayout;
    this.extraTravelNotes = extraTravelNotes;
    this.lastModifiedDate = lastModifiedDate;
    this.location = location;
    this.locationInputLayout = locationInputLayout;
    this.returnDate = returnDate;
    this.returnDateInputLayout = returnDateInputLayout;
    this.travelExample = travelExample;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ContentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, and the root is added to parent
   * afterwards only when attachToParent is true. A given parent still supplies layout params for
   * the root. If attachToParent is true, parent must not be null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ContentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_travel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one by one in declaration order with ViewBindings.findChildViewById.
   * The first miss leaves the labelled block, and the code after it throws. The final cast assumes
   * rootView is this layout's ScrollView root; any other root type throws ClassCastException
   * there.
   */
  @NonNull
  public static ContentTravelDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step stores the id before its lookup, so after a break, id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.delete_option;
      Button deleteOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.duration;
      ValidatedEditText duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_input_layout;
      TextInputLayout durationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationInputLayout == null) {
        break missingId;
      }

      id = R.id.extra_travel_notes;
      TextInputEditText extraTravelNotes = ViewBindings.findChildViewById(rootView, id);
      if (extraTravelNotes == null) {
        break missingId;
      }

      id = R.id.last_modified_date;
      TextView lastModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedDate == null) {
        break missingId;
      }

      id = R.id.location;
      ValidatedEditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_input_layout;
      TextInputLayout locationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInputLayout == null) {
        break missingId;
      }

      id = R.id.return_date;
      ValidatedEditText returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.return_date_input_layout;
      TextInputLayout returnDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnDateInputLayout == null) {
        break missingId;
      }

      id = R.id.travel_example;
      TextView travelExample = ViewBindings.findChildViewById(rootView, id);
      if (travelExample == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ContentTravelDetailsBinding((ScrollView) rootView, deleteOption, duration, durationInputLayout, extraTravelNotes, lastModifiedDate, location, locationInputLayout, returnDate, returnDateInputLayout, travelExample);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
