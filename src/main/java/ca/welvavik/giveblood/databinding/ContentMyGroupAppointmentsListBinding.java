package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * A view binding holding a reference to the layout with an ID of {@code R.layout.content_my_group_appointments_list}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ContentMyGroupAppointmentsListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns it without a cast. The cast in bind makes that root
   * type mandatory.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in every instance: bind throws before construction when the lookup finds nothing.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  /**
   * Private, so the only way to get an instance is through bind or inflate, both of which check
   * the view.
   */
  private ContentMyGroupAppointmentsListBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContentMyGroupAppointmentsListBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @return A new inflated instance of {@link ContentMyGroupAppointmentsListBinding}.
   */
  @NonNull
  public static ContentMyGroupAppointmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no parent-derived layout params are
    // applied.
    return ContentMyGroupAppointmentsListBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ContentMyGroupAppointmentsListBinding} using the provided {@link LayoutInflater}.
   * The inflated hierarchy is added to {@code parent} if {@code attachToParent} is {@code true}.
   *
   * @param inflater the {@link LayoutInflater} to use to inflate the layout.
   * @param parent the {@link ViewGroup parent} to attach the inflated view hierarchy to
   * if {@code attachToParent} is {@code true}.
   * @param attachToParent whether to add the inflated hierarchy to {@code parent}.
   * @return A new inflated instance of {@link ContentMyGroupAppointmentsListBinding}.
   */
  @NonNull
  public static ContentMyGroupAppointmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. The view is added afterwards only if asked, keeping layout
    // params from parent either way.
    View root = inflater.inflate(R.layout.content_my_group_appointments_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return ContentMyGroupAppointmentsListBinding.bind(root);
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link ContentMyGroupAppointmentsListBinding}.
   *
   * @param rootView the {@link View} to bind to a new instance of
   * {@link ContentMyGroupAppointmentsListBinding}.
   *
   * @return A new instance of {@link ContentMyGroupAppointmentsListBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing.
   */
  @NonNull
  public static ContentMyGroupAppointmentsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is assigned within the argument so that it is already set if the break below is taken.
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id = R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      return new ContentMyGroupAppointmentsListBinding((RelativeLayout) rootView, contentFrame);
    }
    // Reached only by the break; the returning path never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
