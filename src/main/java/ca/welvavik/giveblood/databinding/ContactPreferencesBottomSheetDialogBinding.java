/*
 * Binds the contact preferences bottom sheet layout, a LinearLayout root holding four TextViews
 * whose names are thirty days, ninety days, one hundred eighty days and a custom range. inflate
 * creates the tree and passes the root to bind. bind looks up all four by ID and either builds the
 * binding or throws naming the first one missing.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * The binding only holds the views; it gives them no text and no listeners.
 */
public final class ContactPreferencesBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customRange;

  @NonNull
  public final TextView hundredEightyDays;

  @NonNull
  public final TextView ninetyDays;

  @NonNull
  public final TextView thirtyDays;

  private ContactPreferencesBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customRange, @NonNull TextView hundredEightyDays,
      @NonNull TextView ninetyDays, @NonNull TextView thirtyDays) {
    this.rootView = rootView;
    this.customRange = customRange;
    this.hundredEightyDays = hundredEightyDays;
    this.ninetyDays = ninetyDays;
    this.thirtyDays = thirtyDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPreferencesBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPreferencesBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is decided below.
    View root = inflater.inflate(R.layout.contact_preferences_bottom_sheet_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPreferencesBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the order of the constructor's parameters. If both ninety_days and
    // thirty_days are missing, the break happens at ninety_days, so only that ID is reported.
    missingId: {
      id = R.id.custom_range;
      TextView customRange = ViewBindings.findChildViewById(rootView, id);
      if (customRange == null) {
        break missingId;
      }

      id = R.id.hundred_eighty_days;
      TextView hundredEightyDays = ViewBindings.findChildViewById(rootView, id);
      if (hundredEightyDays == null) {
        break missingId;
      }

      id = R.id.ninety_days;
      TextView ninetyDays = ViewBindings.findChildViewById(rootView, id);
      if (ninetyDays == null) {
        break missingId;
      }

      id = R.id.thirty_days;
      TextView thirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDays == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other type throws ClassCastException after
      // all four lookups succeed.
      return new ContactPreferencesBottomSheetDialogBinding((LinearLayout) rootView, customRange,
          hundredEightyDays, ninetyDays, thirtyDays);
    }
    // Resolves the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
