/*
 * Binds the widgets of the password-success layout to typed fields. Either inflate overload
 * inflates R.layout.fragment_set_password_success and passes its root to bind. bind looks up ten
 * children by ID, six of them Guideline views, and builds the binding only when all are present.
 * The root must be a ConstraintLayout, since bind casts it to that type for getRoot(). A missing
 * ID stops bind at the first gap in lookup order, and bind then throws a NullPointerException
 * naming that ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentSetPasswordSuccessBinding implements ViewBinding {
  /**
   * Root view returned by getRoot(); no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView emailIconImage;

  /**
   * All six guidelines are required, and bind fails if any is absent from the layout, even though
   * a Guideline draws nothing itself.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so every instance comes from bind with all ten child views already found.
   */
  private FragmentSetPasswordSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull ImageView emailIconImage,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull AppCompatTextView textView3, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emailIconImage = emailIconImage;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.textView3 = textView3;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout params; attaching is left to the step below
    // so that the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_set_password_success, parent, false);
    // Calls addView on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up closeButton first and textView5 last; a gap stops the search at once. Example: with
   * guideline3 and textView5 both missing, only guideline3 is reported.
   */
  @NonNull
  public static FragmentSetPasswordSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from this block skips the return and leads to the throw, with id still holding the
    // ID that was not found.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emailIconImage;
      ImageView emailIconImage = ViewBindings.findChildViewById(rootView, id);
      if (emailIconImage == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentSetPasswordSuccessBinding((ConstraintLayout) rootView, closeButton,
          emailIconImage, guideline1, guideline2, guideline3, guideline4, guideline5, guideline6,
          textView3, textView5);
    }
    // Reported as a NullPointerException carrying the full resource name, such as
    // "ca.welvavik.giveblood:id/guideline3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
