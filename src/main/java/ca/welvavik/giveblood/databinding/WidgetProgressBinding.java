/*
 * Inflates R.layout.widget_progress and wraps its LinearLayout root together with one progress
 * TextView. Both inflate overloads end in bind, which checks only for that one child.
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

public final class WidgetProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingSpinner;

  @NonNull
  public final TextView progressText;

  private WidgetProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingSpinner, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loadingSpinner is the root itself, not a child, so it needs no lookup and getRoot returns
      // the same object; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout loadingSpinner = (LinearLayout) rootView;

      // If progress_text is missing, id still holds its value when the break reaches the throw
      // below.
      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new WidgetProgressBinding((LinearLayout) rootView, loadingSpinner, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
