/*
 * Binds the donation-share layout, whose root is a FrameLayout, to typed references for its
 * blood-drop image, its count and bottom texts, and its inner ConstraintLayout. inflate builds the
 * view tree and passes it to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first one that is missing. rootLayout is not looked up: it is
 * the same FrameLayout as the root.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ViewDonationsShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bloodDrop;

  @NonNull
  public final TextView bottomText;

  /**
   * Typed as AppCompatTextView, so the layout must declare this view as that class or a subclass,
   * because findChildViewById returns it under this type.
   */
  @NonNull
  public final AppCompatTextView donationCount;

  @NonNull
  public final ConstraintLayout donationView;

  /**
   * The same object as rootView and getRoot(); it gives the root FrameLayout a named public field.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private ViewDonationsShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView bloodDrop,
      @NonNull TextView bottomText, @NonNull AppCompatTextView donationCount,
      @NonNull ConstraintLayout donationView, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.bloodDrop = bloodDrop;
    this.bottomText = bottomText;
    this.donationCount = donationCount;
    this.donationView = donationView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDonationsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDonationsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_donations_share, parent, false);
    // Attaching is manual and optional; with attachToParent true a null parent throws here, while
    // the single-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDonationsShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id naming that view. For example, if donationCount is
    // absent, bloodDrop and bottomText are found, the third lookup fails, and donationView is
    // never searched.
    missingId: {
      id = R.id.bloodDrop;
      ImageView bloodDrop = ViewBindings.findChildViewById(rootView, id);
      if (bloodDrop == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.donationCount;
      AppCompatTextView donationCount = ViewBindings.findChildViewById(rootView, id);
      if (donationCount == null) {
        break missingId;
      }

      id = R.id.donationView;
      ConstraintLayout donationView = ViewBindings.findChildViewById(rootView, id);
      if (donationView == null) {
        break missingId;
      }

      // A cast and not a lookup, so the root can never be reported missing; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // Reached only after all four lookups succeed, so every field in the new binding is
      // non-null.
      return new ViewDonationsShareBinding((FrameLayout) rootView, bloodDrop, bottomText,
          donationCount, donationView, rootLayout);
    }
    // Runs only after a break, when id holds the failed view's ID; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
