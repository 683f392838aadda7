/*
 * Binds the content_clinic_information layout, in which the inflated view is used directly as the
 * fragment container, so no child lookup by id is done. inflate() creates the view and passes it
 * to bind(). bind() casts the root and stores the same object in both fields.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ca.welvavik.giveblood.R;

public final class ContentClinicInformationBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragment;

  private ContentClinicInformationBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentClinicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentClinicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated view, not parent, is what bind() receives.
    View root = inflater.inflate(R.layout.content_clinic_information, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentClinicInformationBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and produce a binding whose fields
    // are null; here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the fragment container
    FragmentContainerView fragment = (FragmentContainerView) rootView;

    // Both fields refer to the same view; a root of any type other than FragmentContainerView
    // would already have thrown ClassCastException at the cast above.
    return new ContentClinicInformationBinding((FragmentContainerView) rootView, fragment);
  }
}
