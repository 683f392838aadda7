/*
 * Gives typed access to the change-email confirmation dialog: a ScrollView root with header and
 * explanation TextViews and two Material text fields, each paired with a TextInputLayout. inflate
 * builds the tree and hands it to bind. bind fetches six children by id in a fixed order, takes
 * the root itself as scrollView, and throws naming the first child it did not find.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding class for {@link R.layout#dialog_change_email_confirmation}
 * layout file.
 */
public final class DialogChangeEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView confirmationHeaderText;

  @NonNull
  public final TextView detailedExplanationText;

  /**
   * The editable text view for the first address. Its TextInputLayout below is a separate field
   * found by its own id.
   */
  @NonNull
  public final TextInputEditText fromEmailField;

  @NonNull
  public final TextInputLayout fromEmailInputLayout;

  /**
   * Same object as rootView; bind sets it by a cast, not a lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The second text field. Like the first, its TextInputLayout is held separately.
   */
  @NonNull
  public final TextInputEditText toEmailField;

  @NonNull
  public final TextInputLayout toEmailInputLayout;

  private DialogChangeEmailConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull TextView confirmationHeaderText, @NonNull TextView detailedExplanationText,
      @NonNull TextInputEditText fromEmailField, @NonNull TextInputLayout fromEmailInputLayout,
      @NonNull ScrollView scrollView, @NonNull TextInputEditText toEmailField,
      @NonNull TextInputLayout toEmailInputLayout) {
    this.rootView = rootView;
    this.confirmationHeaderText = confirmationHeaderText;
    this.detailedExplanationText = detailedExplanationText;
    this.fromEmailField = fromEmailField;
    this.fromEmailInputLayout = fromEmailInputLayout;
    this.scrollView = scrollView;
    this.toEmailField = toEmailField;
    this.toEmailInputLayout = toEmailInputLayout;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_change_email_confirmation, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeEmailConfirmationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in field order, and id is set before each one. If only to_email_input_layout is
    // absent, the four earlier lookups and the cast pass, and id ends as
    // R.id.to_email_input_layout.
    missingId: {
      id = R.id.confirmation_header_text;
      TextView confirmationHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationHeaderText == null) {
        break missingId;
      }

      id = R.id.detailed_explanation_text;
      TextView detailedExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (detailedExplanationText == null) {
        break missingId;
      }

      id = R.id.from_email_field;
      TextInputEditText fromEmailField = ViewBindings.findChildViewById(rootView, id);
      if (fromEmailField == null) {
        break missingId;
      }

      id = R.id.from_email_input_layout;
      TextInputLayout fromEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromEmailInputLayout == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a ScrollView throws
      // ClassCastException only after both texts and both first-address views were found, and
      // before the second-address views are checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.to_email_field;
      TextInputEditText toEmailField = ViewBindings.findChildViewById(rootView, id);
      if (toEmailField == null) {
        break missingId;
      }

      id = R.id.to_email_input_layout;
      TextInputLayout toEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (toEmailInputLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups and the cast succeed, so no field of the new holder is
      // null.
      return new DialogChangeEmailConfirmationBinding((ScrollView) rootView,
          confirmationHeaderText, detailedExplanationText, fromEmailField, fromEmailInputLayout,
          scrollView, toEmailField, toEmailInputLayout);
    }
    // Converts the missing int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
