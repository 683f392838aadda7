/*
 * Gives typed access to the views of the fragment_qpass_link_error_display layout, whose root is a
 * MaterialCardView. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and hands them all to the private constructor. If any id is
 * absent it throws a NullPointerException that names the id.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentQpassLinkErrorDisplayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView as rootView, because bind passes the root for both
   * arguments.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button launchQuestionnaireOnWebsite;

  @NonNull
  public final ImageView sadRobotImageView;

  private FragmentQpassLinkErrorDisplayBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull TextView errorHeader,
      @NonNull TextView errorText, @NonNull Button launchQuestionnaireOnWebsite,
      @NonNull ImageView sadRobotImageView) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.errorHeader = errorHeader;
    this.errorText = errorText;
    this.launchQuestionnaireOnWebsite = launchQuestionnaireOnWebsite;
    this.sadRobotImageView = sadRobotImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQpassLinkErrorDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the XML root's layout_ attributes into layout
    // parameters, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQpassLinkErrorDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so parent only
    // supplies layout parameters here. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_qpass_link_error_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQpassLinkErrorDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id being
    // searched, so the code after the block can report which view was absent.
    missingId: {
      // The root is cast before any lookup, so a root that is not a MaterialCardView fails here
      // with a ClassCastException rather than with the missing-view message.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      id = R.id.error_header;
      TextView errorHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.launch_questionnaire_on_website;
      Button launchQuestionnaireOnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (launchQuestionnaireOnWebsite == null) {
        break missingId;
      }

      id = R.id.sad_robot_image_view;
      ImageView sadRobotImageView = ViewBindings.findChildViewById(rootView, id);
      if (sadRobotImageView == null) {
        break missingId;
      }

      return new FragmentQpassLinkErrorDisplayBinding((MaterialCardView) rootView, cardContainer,
          errorHeader, errorText, launchQuestionnaireOnWebsite, sadRobotImageView);
    }
    // For example, if error_text is absent, id equals R.id.error_text at the break, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
