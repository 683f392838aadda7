/*
 * Binds the elevated text layout, a RelativeLayout root holding three TextViews: shadow_1,
 * shadow_2 and top. inflate produces R.layout.elevated_text and passes the root to bind. bind
 * looks up each TextView by id in that order and throws a NullPointerException naming the first
 * one missing, so callers of a returned binding can use all three fields without null checks.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ElevatedTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shadow1;

  @NonNull
  public final TextView shadow2;

  @NonNull
  public final TextView top;

  private ElevatedTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView shadow1,
      @NonNull TextView shadow2, @NonNull TextView top) {
    this.rootView = rootView;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevatedTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevatedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that bind sees the RelativeLayout root; adding to parent
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.elevated_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevatedTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to the error below.
    int id;
    // id holds the most recent lookup's id, so a break reports exactly which of shadow_1, shadow_2
    // or top is absent.
    missingId: {
      id = R.id.shadow_1;
      TextView shadow1 = ViewBindings.findChildViewById(rootView, id);
      if (shadow1 == null) {
        break missingId;
      }

      id = R.id.shadow_2;
      TextView shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another type throws
      // ClassCastException.
      return new ElevatedTextBinding((RelativeLayout) rootView, shadow1, shadow2, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
