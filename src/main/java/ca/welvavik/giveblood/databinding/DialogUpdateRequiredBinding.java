/*
 * Binds the dialog_update_required layout: a header, a details text and an illustration inside a
 * ScrollView root. The inflate overloads build the tree and call bind. bind looks up three ids in
 * order, reuses the root for the teamInfoScrollContainer field, and either builds the holder or
 * throws naming the first missing id.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class DialogUpdateRequiredBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ImageView downloadIllustration;

  @NonNull
  public final TextView headerText;

  /**
   * The root itself, so this field and getRoot return the same ScrollView.
   */
  @NonNull
  public final ScrollView teamInfoScrollContainer;

  private DialogUpdateRequiredBinding(@NonNull ScrollView rootView,
      @NonNull TextView detailsText, @NonNull ImageView downloadIllustration,
      @NonNull TextView headerText, @NonNull ScrollView teamInfoScrollContainer) {
    this.rootView = rootView;
    this.detailsText = detailsText;
    this.downloadIllustration = downloadIllustration;
    this.headerText = headerText;
    this.teamInfoScrollContainer = teamInfoScrollContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; the parent only affects
    // its layout parameters.
    View root = inflater.inflate(R.layout.dialog_update_required, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateRequiredBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run details_text, download_illustration, header_text; id is set before each, so a
    // break leaves the failing one.
    missingId: {
      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.download_illustration;
      ImageView downloadIllustration = ViewBindings.findChildViewById(rootView, id);
      if (downloadIllustration == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Cast rather than looked up because the container is the root; a root of another type
      // throws ClassCastException here, after the three lookups succeed.
      ScrollView teamInfoScrollContainer = (ScrollView) rootView;

      // Both ScrollView arguments are the same root object.
      return new DialogUpdateRequiredBinding((ScrollView) rootView, detailsText,
          downloadIllustration, headerText, teamInfoScrollContainer);
    }
    // For example, if details_text is found but download_illustration is not, the message names
    // download_illustration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
