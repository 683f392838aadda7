/*
 * Binds the chart marker layout: a point view plus a container holding a date and a value text.
 * inflate creates the layout and passes its root to bind. bind looks up the four children by ID in
 * a fixed order and either builds the binding or throws naming the first ID not found. Callers
 * reach the root through getRoot.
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

public final class ViewChartMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * The field is typed as a plain View, so a view of any class carrying this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View markerPoint;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView valueText;

  private ViewChartMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull View markerPoint, @NonNull LinearLayout textContainer,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.markerPoint = markerPoint;
    this.textContainer = textContainer;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request, so bind always
    // receives the marker root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartMarkerBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break leaves id set to the missing ID. For example, a layout without
    // valueText passes three checks and then reports R.id.valueText.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.markerPoint;
      View markerPoint = ViewBindings.findChildViewById(rootView, id);
      if (markerPoint == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException. It is taken
      // directly because the child lookups never match the root itself.
      return new ViewChartMarkerBinding((LinearLayout) rootView, dateText, markerPoint,
          textContainer, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
