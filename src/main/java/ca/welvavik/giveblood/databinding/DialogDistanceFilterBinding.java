/*
 * Gives typed access to the distance-filter dialog: a ConstraintLayout root holding a Material
 * Slider and four TextViews, namely a title, low and high labels, and a value text. inflate
 * creates the tree and passes it to bind. bind looks up the five children in order and throws
 * naming the first missing id. Only when all five are present does it cast the root and build the
 * holder.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.slider.Slider;

/**
 * Binding class for {@link R.layout#dialog_distance_filter} layout file.
 */
public final class DialogDistanceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a Material Slider, so its value is a float read and set through the Slider API, not
   * an int progress.
   */
  @NonNull
  public final Slider distanceSeekBar;

  /**
   * Label shown beside the Slider's upper end. Its text is not tied to the Slider's range by
   * anything in this holder.
   */
  @NonNull
  public final TextView distanceSeekBarHighLabel;

  @NonNull
  public final TextView distanceSeekBarLowLabel;

  /**
   * Separate TextView from the Slider. Any value shown here must be written by the caller.
   */
  @NonNull
  public final TextView distanceSeekBarText;

  @NonNull
  public final TextView distanceTitle;

  private DialogDistanceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider distanceSeekBar, @NonNull TextView distanceSeekBarHighLabel,
      @NonNull TextView distanceSeekBarLowLabel, @NonNull TextView distanceSeekBarText,
      @NonNull TextView distanceTitle) {
    this.rootView = rootView;
    this.distanceSeekBar = distanceSeekBar;
    this.distanceSeekBarHighLabel = distanceSeekBarHighLabel;
    this.distanceSeekBarLowLabel = distanceSeekBarLowLabel;
    this.distanceSeekBarText = distanceSeekBarText;
    this.distanceTitle = distanceTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_distance_filter, parent, false);
    // attachToParent true with a null parent throws when addView is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistanceFilterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is assigned before each lookup, so a break reports the view being sought. If the low
    // label is missing, id is R.id.distance_seek_bar_low_label, and the value text and title are
    // not checked.
    missingId: {
      id = R.id.distance_seek_bar;
      Slider distanceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBar == null) {
        break missingId;
      }

      id = R.id.distance_seek_bar_high_label;
      TextView distanceSeekBarHighLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBarHighLabel == null) {
        break missingId;
      }

      id = R.id.distance_seek_bar_low_label;
      TextView distanceSeekBarLowLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBarLowLabel == null) {
        break missingId;
      }

      id = R.id.distance_seek_bar_text;
      TextView distanceSeekBarText = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBarText == null) {
        break missingId;
      }

      id = R.id.distance_title;
      TextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogDistanceFilterBinding((ConstraintLayout) rootView, distanceSeekBar,
          distanceSeekBarHighLabel, distanceSeekBarLowLabel, distanceSeekBarText, distanceTitle);
    }
    // Converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
