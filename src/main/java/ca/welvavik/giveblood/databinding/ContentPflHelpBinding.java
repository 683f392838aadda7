/*
 * Collects the views of the content_pfl_help layout: header and detail text views, a content
 * container and a button, all under a ScrollView root. inflate builds the tree and passes the root
 * to bind. bind looks up each child by id, stopping at the first one that is missing.
 * scrollContainer is not looked up at all; it is the root view itself, stored a second time under
 * its own field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ContentPflHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView helpDetailsFour;

  @NonNull
  public final TextView helpDetailsOne;

  @NonNull
  public final TextView helpDetailsTwo;

  @NonNull
  public final TextView helpHeaderFour;

  @NonNull
  public final TextView helpHeaderOne;

  @NonNull
  public final TextView helpHeaderTwo;

  @NonNull
  public final ConstraintLayout pflHelpContent;

  @NonNull
  public final Button registerAnOrg;

  /**
   * Refers to the same object as the private rootView, so changes made through either one affect
   * the other.
   */
  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Six TextView parameters sit side by side in alphabetical order (four, one, two), so swapping
   * two of them in the call from bind still compiles.
   */
  private ContentPflHelpBinding(@NonNull ScrollView rootView, @NonNull TextView helpDetailsFour,
      @NonNull TextView helpDetailsOne, @NonNull TextView helpDetailsTwo,
      @NonNull TextView helpHeaderFour, @NonNull TextView helpHeaderOne,
      @NonNull TextView helpHeaderTwo, @NonNull ConstraintLayout pflHelpContent,
      @NonNull Button registerAnOrg, @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.helpDetailsFour = helpDetailsFour;
    this.helpDetailsOne = helpDetailsOne;
    this.helpDetailsTwo = helpDetailsTwo;
    this.helpHeaderFour = helpHeaderFour;
    this.helpHeaderOne = helpHeaderOne;
    this.helpHeaderTwo = helpHeaderTwo;
    this.pflHelpContent = pflHelpContent;
    this.registerAnOrg = registerAnOrg;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPflHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPflHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching, when requested, is done by addView
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_pfl_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ContentPflHelpBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, leaving id set to the absent view,
    // which the code after the block reports.
    missingId: {
      id = R.id.help_details_four;
      // findChildViewById looks only among the root's children, and its result is narrowed to the
      // declared type on assignment.
      TextView helpDetailsFour = ViewBindings.findChildViewById(rootView, id);
      if (helpDetailsFour == null) {
        break missingId;
      }

      id = R.id.help_details_one;
      TextView helpDetailsOne = ViewBindings.findChildViewById(rootView, id);
      if (helpDetailsOne == null) {
        break missingId;
      }

      id = R.id.help_details_two;
      TextView helpDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (helpDetailsTwo == null) {
        break missingId;
      }

      id = R.id.help_header_four;
      TextView helpHeaderFour = ViewBindings.findChildViewById(rootView, id);
      if (helpHeaderFour == null) {
        break missingId;
      }

      id = R.id.help_header_one;
      TextView helpHeaderOne = ViewBindings.findChildViewById(rootView, id);
      if (helpHeaderOne == null) {
        break missingId;
      }

      id = R.id.help_header_two;
      TextView helpHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (helpHeaderTwo == null) {
        break missingId;
      }

      id = R.id.pfl_help_content;
      ConstraintLayout pflHelpContent = ViewBindings.findChildViewById(rootView, id);
      if (pflHelpContent == null) {
        break missingId;
      }

      id = R.id.register_an_org;
      Button registerAnOrg = ViewBindings.findChildViewById(rootView, id);
      if (registerAnOrg == null) {
        break missingId;
      }

      // No search is made here, because the child search would not match the root's own id; this
      // field takes the root directly, and the cast fails unless bind was given a ScrollView.
      ScrollView scrollContainer = (ScrollView) rootView;

      return new ContentPflHelpBinding((ScrollView) rootView, helpDetailsFour, helpDetailsOne,
          helpDetailsTwo, helpHeaderFour, helpHeaderOne, helpHeaderTwo, pflHelpContent,
          registerAnOrg, scrollContainer);
    }
    // Reached only after a break; turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
