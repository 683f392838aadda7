/*
 * Wraps the progress layout, whose root is a LinearLayout holding a text view. inflate builds it
 * from R.layout.fragment_progress_indicator and hands it to bind. bind reuses the root as the
 * container field and looks up the one child by id, throwing a NullPointerException naming the id
 * if it is absent.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout progressIndicatorContainer;

  @NonNull
  public final TextView progressSpinnerText;

  private FragmentProgressIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressIndicatorContainer,
      @NonNull TextView progressSpinnerText) {
    this.rootView = rootView;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.progressSpinnerText = progressSpinnerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies LayoutParams, and
    // addView below does the attaching. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressIndicatorBinding bind(@NonNull View rootView) {
    // Casting happens before the lookup, so a root of another type fails with ClassCastException
    // before any missing-view check.
    LinearLayout progressIndicatorContainer = (LinearLayout) rootView;

    // The search covers descendants only, so this id must be on a child of the LinearLayout, not
    // on the root.
    TextView progressSpinnerText = ViewBindings.findChildViewById(rootView, R.id.progressSpinnerText);
    if (progressSpinnerText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.progressSpinnerText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentProgressIndicatorBinding((LinearLayout) rootView,
        progressIndicatorContainer, progressSpinnerText);
  }
}
