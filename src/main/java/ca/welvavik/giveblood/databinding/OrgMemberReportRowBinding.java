/*
 * Wraps one row of an organization member report, showing the member's email, full name and a
 * people icon. inflate() builds the row from its layout, and bind() finds the three children in
 * order and passes them to the private constructor. A missing child stops the search, and the
 * thrown NullPointerException names the view that was missing, so a returned binding always has
 * all three fields set.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * View binding for {@link R.layout#org_member_report_row}.
 */
public final class OrgMemberReportRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView memberEmail;

  @NonNull
  public final TextView memberFullName;

  @NonNull
  public final ImageView peopleIcon;

  /**
   * Private, so every instance comes from bind() after all three children were found.
   */
  private OrgMemberReportRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView memberEmail, @NonNull TextView memberFullName,
      @NonNull ImageView peopleIcon) {
    this.rootView = rootView;
    this.memberEmail = memberEmail;
    this.memberFullName = memberFullName;
    this.peopleIcon = peopleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgMemberReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgMemberReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand below when requested; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.org_member_report_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgMemberReportRowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the throw below, carrying
    // the ID of the view that was not found.
    missingId: {
      id = R.id.member_email;
      // Only the root's children are searched; a view with this ID that is not a TextView makes
      // the cast throw.
      TextView memberEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberEmail == null) {
        break missingId;
      }

      id = R.id.member_full_name;
      TextView memberFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberFullName == null) {
        break missingId;
      }

      id = R.id.people_icon;
      ImageView peopleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (peopleIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new OrgMemberReportRowBinding((ConstraintLayout) rootView, memberEmail,
          memberFullName, peopleIcon);
    }
    // For example, with email and name present but people_icon absent, id is R.id.people_icon and
    // the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
