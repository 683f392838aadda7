/*
 * Binds the donor stats list row, whose LinearLayout root holds an appointment date, stat type,
 * stat value and an icon. inflate produces R.layout.donor_stats_list_row and hands the root to
 * bind. bind finds four children by id and reuses the root itself as donorStatsContainer. The
 * first missing child ends binding with a NullPointerException that carries the child's resource
 * name.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class DonorStatsListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  /**
   * Holds the same view as rootView; bind assigns it by casting the root, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final LinearLayout donorStatsContainer;

  @NonNull
  public final TextView statType;

  @NonNull
  public final TextView statValue;

  @NonNull
  public final ImageView statsIcon;

  private DonorStatsListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentDate, @NonNull LinearLayout donorStatsContainer,
      @NonNull TextView statType, @NonNull TextView statValue, @NonNull ImageView statsIcon) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.donorStatsContainer = donorStatsContainer;
    this.statType = statType;
    this.statValue = statValue;
    this.statsIcon = statsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonorStatsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the resulting row is detached and has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonorStatsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row's own LinearLayout; when attachToParent is
    // true the row is added to parent afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.donor_stats_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonorStatsListRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to the error below.
    int id;
    // Each failed lookup breaks out of the labelled block with id still naming that view; a
    // missing statsIcon, for example, is reported after the three earlier lookups succeed.
    missingId: {
      id = R.id.appointmentDate;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      // Taken from the root by cast with no null check, and id is not updated here, because the
      // root is always present.
      LinearLayout donorStatsContainer = (LinearLayout) rootView;

      id = R.id.statType;
      TextView statType = ViewBindings.findChildViewById(rootView, id);
      if (statType == null) {
        break missingId;
      }

      id = R.id.statValue;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      id = R.id.statsIcon;
      ImageView statsIcon = ViewBindings.findChildViewById(rootView, id);
      if (statsIcon == null) {
        break missingId;
      }

      // rootView is passed both as the root and as donorStatsContainer, so the constructor
      // receives the same LinearLayout twice.
      return new DonorStatsListRowBinding((LinearLayout) rootView, appointmentDate,
          donorStatsContainer, statType, statValue, statsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
