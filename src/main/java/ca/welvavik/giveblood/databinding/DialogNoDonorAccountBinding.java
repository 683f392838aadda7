/*
 * Holds typed references to the views of the dialog_no_donor_account layout: a card, a close
 * image, four texts, a container, an image and two buttons, all under a ScrollView root. Callers
 * get an instance from an inflate overload, which builds the view tree and passes its root to
 * bind, or call bind on a tree they already have. bind looks up ten ids in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. Once built, the
 * object only stores these references and returns the root through getRoot.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class DialogNoDonorAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the bound view to ScrollView, so a
   * layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView createAccountText;

  @NonNull
  public final TextView donorFeatureTitle;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final TextView haveDonorAccountText;

  @NonNull
  public final Button linkAccountButton;

  @NonNull
  public final ConstraintLayout noDonorAccountDialogContainer;

  @NonNull
  public final ImageView noDonorAccountImage;

  @NonNull
  public final Button registerButton;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private DialogNoDonorAccountBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
      @NonNull ImageView closeButton, @NonNull TextView createAccountText,
      @NonNull TextView donorFeatureTitle, @NonNull TextView explanationText,
      @NonNull TextView haveDonorAccountText, @NonNull Button linkAccountButton,
      @NonNull ConstraintLayout noDonorAccountDialogContainer, @NonNull ImageView noDonorAccountImage,
      @NonNull Button registerButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.createAccountText = createAccountText;
    this.donorFeatureTitle = donorFeatureTitle;
    this.explanationText = explanationText;
    this.haveDonorAccountText = haveDonorAccountText;
    this.linkAccountButton = linkAccountButton;
    this.noDonorAccountDialogContainer = noDonorAccountDialogContainer;
    this.noDonorAccountImage = noDonorAccountImage;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoDonorAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new tree gets no layout
    // parameters from a container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoDonorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than the
    // parent; the parent, when given, only supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_no_donor_account, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and detached trees both go through the same bind checks.
    return bind(root);
  }

  @NonNull
  public static DialogNoDonorAccountBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, while a complete
    // set returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.card_view;
      // A null result means no view with this id was found under the root; a view with the id but
      // of another class would instead fail the assignment with ClassCastException.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.create_account_text;
      TextView createAccountText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountText == null) {
        break missingId;
      }

      id = R.id.donor_feature_title;
      TextView donorFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (donorFeatureTitle == null) {
        break missingId;
      }

      id = R.id.explanation_text;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.have_donor_account_text;
      TextView haveDonorAccountText = ViewBindings.findChildViewById(rootView, id);
      if (haveDonorAccountText == null) {
        break missingId;
      }

      id = R.id.link_account_button;
      Button linkAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountButton == null) {
        break missingId;
      }

      id = R.id.no_donor_account_dialog_container;
      ConstraintLayout noDonorAccountDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDonorAccountDialogContainer == null) {
        break missingId;
      }

      id = R.id.no_donor_account_image;
      ImageView noDonorAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (noDonorAccountImage == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // All ten children were found; the root itself is cast to ScrollView here, after every
      // lookup, so a wrong root type surfaces only once the children check out.
      return new DialogNoDonorAccountBinding((ScrollView) rootView, cardView, closeButton,
          createAccountText, donorFeatureTitle, explanationText, haveDonorAccountText,
          linkAccountButton, noDonorAccountDialogContainer, noDonorAccountImage, registerButton);
    }
    // id still holds the lookup that failed: if card_view is found but close_button is not, the
    // message names close_button's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returning a half-filled holder, so every public field of a
    // constructed instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
