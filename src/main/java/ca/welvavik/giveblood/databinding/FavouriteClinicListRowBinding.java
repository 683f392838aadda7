/*
 * Binds the favourite clinic list row, a LinearLayout root holding the clinic name and address
 * TextViews and a remove Button. inflate produces R.layout.favourite_clinic_list_row and passes
 * the root to bind. bind finds three children by id and also exposes the root as clinicContainer.
 * A missing child stops binding with a NullPointerException that carries its resource name.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FavouriteClinicListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clinicAddress;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns it from the root by cast.
   */
  @NonNull
  public final LinearLayout clinicContainer;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final Button removeButton;

  private FavouriteClinicListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clinicAddress, @NonNull LinearLayout clinicContainer,
      @NonNull TextView clinicName, @NonNull Button removeButton) {
    this.rootView = rootView;
    this.clinicAddress = clinicAddress;
    this.clinicContainer = clinicContainer;
    this.clinicName = clinicName;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteClinicListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteClinicListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation; when attachToParent is true it is added to
    // parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.favourite_clinic_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteClinicListRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to the error below.
    int id;
    // Lookups run in this order: clinicAddress, then clinicName, then removeButton. If
    // clinicAddress is missing, the error names clinicAddress even when the later views are also
    // absent.
    missingId: {
      id = R.id.clinicAddress;
      TextView clinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (clinicAddress == null) {
        break missingId;
      }

      // This step cannot fail because it reuses the root; id keeps clinicAddress's value until the
      // next lookup.
      LinearLayout clinicContainer = (LinearLayout) rootView;

      id = R.id.clinicName;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.removeButton;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // rootView fills both the root and clinicContainer parameters, and its cast to LinearLayout
      // throws ClassCastException for any other root type.
      return new FavouriteClinicListRowBinding((LinearLayout) rootView, clinicAddress,
          clinicContainer, clinicName, removeButton);
    }
    // getResourceName maps the failing integer id to its resource name so that the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
