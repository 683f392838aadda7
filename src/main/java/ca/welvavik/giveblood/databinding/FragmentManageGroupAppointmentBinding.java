/*
 * Holds typed references to the views of the manage-group-appointment layout, whose root is a
 * ScrollView. A caller gets an instance from inflate, which builds
 * R.layout.fragment_manage_group_appointment and then binds it, or from bind on a view that is
 * already inflated. bind resolves every required child once, up front, so all public fields are
 * set and never change afterwards. If any child is absent, bind throws instead of returning a
 * partial binding. getRoot returns the layout's root view, which the caller attaches or uses as
 * content.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentManageGroupAppointmentBinding implements ViewBinding {
  /**
   * The layout's root. bind fills this field and scrollContainer with the same ScrollView object,
   * so both fields refer to one view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentsHeader;

  @NonNull
  public final Button cancelReservationsButton;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView collectionType;

  @NonNull
  public final TextView contactCbsRepresentativeIntro;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final View detailsLine;

  /**
   * A ConstraintLayout helper rather than a drawn widget, but it is still a required lookup, so
   * its absence also makes bind throw.
   */
  @NonNull
  public final Barrier detailsTextBarrier;

  @NonNull
  public final Button emailCbsRepresentativeButton;

  @NonNull
  public final TextView eventChangeMessage;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout timeslotDetailsContainer;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * does no checks of its own; it relies on bind to pass only non-null views.
   */
  private FragmentManageGroupAppointmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView address, @NonNull TextView appointmentDate,
      @NonNull TextView appointmentsHeader, @NonNull Button cancelReservationsButton,
      @NonNull TextView clinicName, @NonNull TextView collectionType,
      @NonNull TextView contactCbsRepresentativeIntro,
      @NonNull ConstraintLayout detailsContainer, @NonNull View detailsLine,
      @NonNull Barrier detailsTextBarrier, @NonNull Button emailCbsRepresentativeButton,
      @NonNull TextView eventChangeMessage, @NonNull ConstraintLayout mainContainer,
      @NonNull ScrollView scrollContainer,
      @NonNull ConstraintLayout timeslotDetailsContainer) {
    this.rootView = rootView;
    this.address = address;
    this.appointmentDate = appointmentDate;
    this.appointmentsHeader = appointmentsHeader;
    this.cancelReservationsButton = cancelReservationsButton;
    this.clinicName = clinicName;
    this.collectionType = collectionType;
    this.contactCbsRepresentativeIntro = contactCbsRepresentativeIntro;
    this.detailsContainer = detailsContainer;
    this.detailsLine = detailsLine;
    this.detailsTextBarrier = detailsTextBarrier;
    this.emailCbsRepresentativeButton = emailCbsRepresentativeButton;
    this.eventChangeMessage = eventChangeMessage;
    this.mainContainer = mainContainer;
    this.scrollContainer = scrollContainer;
    this.timeslotDetailsContainer = timeslotDetailsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means the root gets no layout params from a container and is not
   * attached, so the caller must add getRoot itself.
   */
  @NonNull
  public static FragmentManageGroupAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageGroupAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_manage_group_appointment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the view is
    // already in the parent.
    return bind(root);
  }

  /**
   * rootView must be the ScrollView root itself, not an ancestor, because it is cast to ScrollView
   * and the lookups search only below it.
   */
  @NonNull
  public static FragmentManageGroupAppointmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appointment_date;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointments_header;
      TextView appointmentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsHeader == null) {
        break missingId;
      }

      id = R.id.cancel_reservations_button;
      Button cancelReservationsButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationsButton == null) {
        break missingId;
      }

      id = R.id.clinicName;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.collectionType;
      TextView collectionType = ViewBindings.findChildViewById(rootView, id);
      if (collectionType == null) {
        break missingId;
      }

      id = R.id.contact_cbs_representative_intro;
      TextView contactCbsRepresentativeIntro = ViewBindings.findChildViewById(rootView, id);
      if (contactCbsRepresentativeIntro == null) {
        break missingId;
      }

      id = R.id.details_container;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.details_line;
      View detailsLine = ViewBindings.findChildViewById(rootView, id);
      if (detailsLine == null) {
        break missingId;
      }

      id = R.id.details_text_barrier;
      Barrier detailsTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextBarrier == null) {
        break missingId;
      }

      id = R.id.email_cbs_representative_button;
      Button emailCbsRepresentativeButton = ViewBindings.findChildViewById(rootView, id);
      if (emailCbsRepresentativeButton == null) {
        break missingId;
      }

      id = R.id.event_change_message;
      TextView eventChangeMessage = ViewBindings.findChildViewById(rootView, id);
      if (eventChangeMessage == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The root is not looked up by ID, because findChildViewById searches only the root's
      // descendants. The cast reuses rootView and throws ClassCastException if the root is another
      // view type.
      ScrollView scrollContainer = (ScrollView) rootView;

      id = R.id.timeslot_details_container;
      ConstraintLayout timeslotDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeslotDetailsContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. rootView is cast again for the private
      // root field, which gives the same object as scrollContainer.
      return new FragmentManageGroupAppointmentBinding((ScrollView) rootView, address,
          appointmentDate, appointmentsHeader, cancelReservationsButton, clinicName, collectionType,
          contactCbsRepresentativeIntro, detailsContainer, detailsLine, detailsTextBarrier,
          emailCbsRepresentativeButton, eventChangeMessage, mainContainer, scrollContainer,
          timeslotDetailsContainer);
    }
    // This line is reached only through a break, so id is the lookup that just returned null. The
    // message carries the full resource name, e.g. "ca.welvavik.giveblood:id/address".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means that every binding bind returns has all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
