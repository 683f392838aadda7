/*
 * Binds the switch_row layout: a ConstraintLayout root holding a CheckBox and three TextViews for
 * sub text, title and title badge. bind exposes the root twice, as rootView and linearLayout. It
 * looks up the four children in a fixed order and returns a binding only when all four are found,
 * otherwise throwing with the first missing id.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a ConstraintLayout that is the same object as rootView rather than a child.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final CheckBox switchRowCheckbox;

  @NonNull
  public final TextView switchRowSubText;

  @NonNull
  public final TextView switchRowTitle;

  @NonNull
  public final TextView switchRowTitleBadge;

  private SwitchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull CheckBox switchRowCheckbox,
      @NonNull TextView switchRowSubText, @NonNull TextView switchRowTitle,
      @NonNull TextView switchRowTitleBadge) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.switchRowCheckbox = switchRowCheckbox;
    this.switchRowSubText = switchRowSubText;
    this.switchRowTitle = switchRowTitle;
    this.switchRowTitleBadge = switchRowTitleBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. addView runs only for a true flag,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is a cast, not a lookup, so it never takes the missing-view path. A root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // Lookup order decides the message. With both the checkbox and the badge absent, id is still
      // R.id.switch_row_checkbox when the block is left, so only that id is reported.
      id = R.id.switch_row_checkbox;
      CheckBox switchRowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (switchRowCheckbox == null) {
        break missingId;
      }

      id = R.id.switch_row_sub_text;
      TextView switchRowSubText = ViewBindings.findChildViewById(rootView, id);
      if (switchRowSubText == null) {
        break missingId;
      }

      id = R.id.switch_row_title;
      TextView switchRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchRowTitle == null) {
        break missingId;
      }

      // Checked last, so a missing badge is reported only after the checkbox, sub text and title
      // were all found.
      id = R.id.switch_row_title_badge;
      TextView switchRowTitleBadge = ViewBindings.findChildViewById(rootView, id);
      if (switchRowTitleBadge == null) {
        break missingId;
      }

      return new SwitchRowBinding((ConstraintLayout) rootView, linearLayout, switchRowCheckbox,
          switchRowSubText, switchRowTitle, switchRowTitleBadge);
    }
    // For example, when only the title is missing, the message ends in :id/switch_row_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
