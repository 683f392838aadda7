/*
 * Gives typed access to a two-text message dialog: a ScrollView root holding a header TextView and
 * a details TextView. inflate builds the tree and passes it to bind. bind looks up both texts and
 * either returns the holder or throws naming the first one missing.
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

/**
 * Binding class for {@link R.layout#dialog_firebase_remote_config_message}
 * layout file.
 */
public final class DialogFirebaseRemoteConfigMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView headerText;

  private DialogFirebaseRemoteConfigMessageBinding(@NonNull ScrollView rootView,
      @NonNull TextView detailsText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.detailsText = detailsText;
    this.headerText = headerText;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirebaseRemoteConfigMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirebaseRemoteConfigMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is handled separately just below.
    View root = inflater.inflate(R.layout.dialog_firebase_remote_config_message, parent, false);
    // parent cannot be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirebaseRemoteConfigMessageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // details_text is checked before header_text. So when both are missing, the message names only
    // R.id.details_text.
    missingId: {
      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new DialogFirebaseRemoteConfigMessageBinding((ScrollView) rootView, detailsText,
          headerText);
    }
    // Resolves the missing id to its package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
