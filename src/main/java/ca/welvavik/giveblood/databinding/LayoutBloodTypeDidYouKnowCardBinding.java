/*
 * Binds the did-you-know card, whose root is a MaterialCardView, to a Guideline, a
 * CircularProgressIndicator, two TextViews and an ImageView, and exposes the root a second time as
 * didYouKnowCard. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up the five children in field order, taking the card from the root itself. It either returns a
 * fully filled binding or throws a NullPointerException naming the first id it could not find.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LayoutBloodTypeDidYouKnowCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Guideline positions other views and is not drawn, but bind still requires
   * it to be present.
   */
  @NonNull
  public final Guideline bloodFactVerticalGuideline;

  /**
   * A Material circular progress indicator; nothing here sets its progress.
   */
  @NonNull
  public final CircularProgressIndicator bloodTypePercentageIndicator;

  /**
   * The same object as rootView: bind casts the root rather than searching for it.
   */
  @NonNull
  public final MaterialCardView didYouKnowCard;

  @NonNull
  public final TextView didYouKnowFact;

  @NonNull
  public final TextView didYouKnowTitle;

  @NonNull
  public final ImageView percentageIndicatorFlag;

  /**
   * Private; bind is the only caller and passes the root both as rootView and as didYouKnowCard.
   */
  private LayoutBloodTypeDidYouKnowCardBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline bloodFactVerticalGuideline,
      @NonNull CircularProgressIndicator bloodTypePercentageIndicator,
      @NonNull MaterialCardView didYouKnowCard, @NonNull TextView didYouKnowFact,
      @NonNull TextView didYouKnowTitle, @NonNull ImageView percentageIndicatorFlag) {
    this.rootView = rootView;
    this.bloodFactVerticalGuideline = bloodFactVerticalGuideline;
    this.bloodTypePercentageIndicator = bloodTypePercentageIndicator;
    this.didYouKnowCard = didYouKnowCard;
    this.didYouKnowFact = didYouKnowFact;
    this.didYouKnowTitle = didYouKnowTitle;
    this.percentageIndicatorFlag = percentageIndicatorFlag;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodTypeDidYouKnowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodTypeDidYouKnowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams, and attaching is done by hand. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_blood_type_did_you_know_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodTypeDidYouKnowCardBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // id is set before each lookup. If the guideline is found but blood_type_percentage_indicator
    // is not, the block exits with id equal to R.id.blood_type_percentage_indicator.
    missingId: {
      id = R.id.blood_fact_vertical_guideline;
      Guideline bloodFactVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bloodFactVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.blood_type_percentage_indicator;
      CircularProgressIndicator bloodTypePercentageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypePercentageIndicator == null) {
        break missingId;
      }

      // id still holds R.id.blood_type_percentage_indicator, but nothing here breaks out. A root
      // that is not a MaterialCardView throws ClassCastException before the text and flag lookups
      // run.
      MaterialCardView didYouKnowCard = (MaterialCardView) rootView;

      id = R.id.did_you_know_fact;
      TextView didYouKnowFact = ViewBindings.findChildViewById(rootView, id);
      if (didYouKnowFact == null) {
        break missingId;
      }

      id = R.id.did_you_know_title;
      TextView didYouKnowTitle = ViewBindings.findChildViewById(rootView, id);
      if (didYouKnowTitle == null) {
        break missingId;
      }

      id = R.id.percentage_indicator_flag;
      ImageView percentageIndicatorFlag = ViewBindings.findChildViewById(rootView, id);
      if (percentageIndicatorFlag == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the earlier cast for didYouKnowCard
      // already succeeded.
      return new LayoutBloodTypeDidYouKnowCardBinding((MaterialCardView) rootView,
          bloodFactVerticalGuideline, bloodTypePercentageIndicator, didYouKnowCard, didYouKnowFact,
          didYouKnowTitle, percentageIndicatorFlag);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
