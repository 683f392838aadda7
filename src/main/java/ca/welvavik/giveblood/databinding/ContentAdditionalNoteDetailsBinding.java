/*
 * Binds the additional note details layout, whose root is a ScrollView, to nine typed fields.
 * These include two ValidatedEditText inputs, their TextInputLayout wrappers, a delete button,
 * date and example labels, and two LinearLayouts. inflate builds the tree and calls bind. bind
 * finds each child by ID in a fixed order, casts the root to ScrollView and builds the binding, or
 * throws naming the first missing view.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.ValidatedEditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Field types must match the views declared in the layout, since each lookup result is assigned
 * without an explicit cast.
 */
public final class ContentAdditionalNoteDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ValidatedEditText additionalNoteContent;

  @NonNull
  public final ValidatedEditText additionalNoteTitle;

  @NonNull
  public final TextView contentExample;

  @NonNull
  public final TextInputLayout contentInputLayout;

  @NonNull
  public final Button deleteOption;

  @NonNull
  public final LinearLayout detailFieldsContainer;

  @NonNull
  public final TextView lastModifiedDate;

  /**
   * Despite its name, this is not the root: it is a LinearLayout child found by ID, while
   * getRoot() returns the ScrollView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextInputLayout titleInputLayout;

  private ContentAdditionalNoteDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ValidatedEditText additionalNoteContent,
      @NonNull ValidatedEditText additionalNoteTitle, @NonNull TextView contentExample,
      @NonNull TextInputLayout contentInputLayout, @NonNull Button deleteOption,
      @NonNull LinearLayout detailFieldsContainer, @NonNull TextView lastModifiedDate,
      @NonNull LinearLayout rootLayout, @NonNull TextInputLayout titleInputLayout) {
    this.rootView = rootView;
    this.additionalNoteContent = additionalNoteContent;
    this.additionalNoteTitle = additionalNoteTitle;
    this.contentExample = contentExample;
    this.contentInputLayout = contentInputLayout;
    this.deleteOption = deleteOption;
    this.detailFieldsContainer = detailFieldsContainer;
    this.lastModifiedDate = lastModifiedDate;
    this.rootLayout = rootLayout;
    this.titleInputLayout = titleInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdditionalNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the ScrollView no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdditionalNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is attached below if
    // asked.
    View root = inflater.inflate(R.layout.content_additional_note_details, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdditionalNoteDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each id assignment comes before its lookup, so on a break id names the view that failed. For
    // example, if title_input_layout is the only one absent, the eight earlier lookups succeed and
    // the message reports title_input_layout.
    missingId: {
      id = R.id.additional_note_content;
      // findChildViewById searches the whole subtree under each child of the root, so views nested
      // inside rootLayout or the input layouts are still found.
      ValidatedEditText additionalNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (additionalNoteContent == null) {
        break missingId;
      }

      id = R.id.additional_note_title;
      ValidatedEditText additionalNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalNoteTitle == null) {
        break missingId;
      }

      id = R.id.content_example;
      TextView contentExample = ViewBindings.findChildViewById(rootView, id);
      if (contentExample == null) {
        break missingId;
      }

      id = R.id.content_input_layout;
      TextInputLayout contentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentInputLayout == null) {
        break missingId;
      }

      id = R.id.delete_option;
      Button deleteOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.detail_fields_container;
      LinearLayout detailFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailFieldsContainer == null) {
        break missingId;
      }

      id = R.id.last_modified_date;
      TextView lastModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedDate == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Looked up by ID like any other child; it is a separate object from the ScrollView root.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title_input_layout;
      TextInputLayout titleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleInputLayout == null) {
        break missingId;
      }

      // Reached only with all nine lookups non-null; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ContentAdditionalNoteDetailsBinding((ScrollView) rootView, additionalNoteContent,
          additionalNoteTitle, contentExample, contentInputLayout, deleteOption, detailFieldsContainer,
          lastModifiedDate, rootLayout, titleInputLayout);
    }
    // Gives the message the resource name of the failing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
