/*
 * Abstract data-binding class for the future appointments card. It holds the card's views along
 * with two bindable variables: a view model and a date-time converter. The static inflate and bind
 * overloads all delegate to ViewDataBinding with R.layout.view_future_appointments. The overloads
 * without a component parameter pass DataBindingUtil's default component. A subclass supplies the
 * abstract setters, and the getters read back the protected fields those setters are meant to
 * fill.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.home.FutureAppointmentDateTimeConverter;
import ca.welvavik.giveblood.home.FutureAppointmentsViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * The class is abstract and its constructor is protected, so instances come only from the inflate
 * and bind factories, which return a concrete subclass.
 */
public abstract class ViewFutureAppointmentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDetails;

  @NonNull
  public final View appointmentBottomSpacer;

  @NonNull
  public final TextView appointmentDateTime;

  @NonNull
  public final ImageView arrowFutureAppointment;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView collectionType;

  @NonNull
  public final View collectionTypeColoredHighlight;

  @NonNull
  public final TextView errorLoadingAvailableAppointments;

  @NonNull
  public final View futureAppointmentCardSpacer;

  @NonNull
  public final ConstraintLayout futureAppointmentContainer;

  @NonNull
  public final ConstraintLayout futureAppointmentDetailsContainer;

  @NonNull
  public final MaterialCardView futureAppointmentsCard;

  @NonNull
  public final ConstraintLayout futureAppointmentsContainer;

  @NonNull
  public final TextView futureAppointmentsTitle;

  @NonNull
  public final ImageView futureApptCollectionTypeIcon;

  @NonNull
  public final TextView futureTeamHeader;

  @NonNull
  public final ProgressBar loadingFutureAppointmentsSpinner;

  @NonNull
  public final Button seeAllAvailableAppointments;

  /**
   * This is the bindable variable read by getViewModel. It is protected so a subclass's
   * setViewModel can store into it.
   */
  @Bindable
  protected FutureAppointmentsViewModel mViewModel;

  /**
   * This is the bindable variable read by getDateConverter, held the same way as mViewModel.
   */
  @Bindable
  protected FutureAppointmentDateTimeConverter mDateConverter;

  /**
   * The binding component, root view and local field count are passed to ViewDataBinding, which
   * uses the count to size its tracking of observable fields. Every view reference is then stored
   * as final.
   */
  protected ViewFutureAppointmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressDetails, View appointmentBottomSpacer,
      TextView appointmentDateTime, ImageView arrowFutureAppointment, TextView clinicName,
      TextView collectionType, View collectionTypeColoredHighlight,
      TextView errorLoadingAvailableAppointments, View futureAppointmentCardSpacer,
      ConstraintLayout futureAppointmentContainer,
      ConstraintLayout futureAppointmentDetailsContainer,
      MaterialCardView futureAppointmentsCard, ConstraintLayout futureAppointmentsContainer,
      TextView futureAppointmentsTitle, ImageView futureApptCollectionTypeIcon,
      TextView futureTeamHeader, ProgressBar loadingFutureAppointmentsSpinner,
      Button seeAllAvailableAppointments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetails = addressDetails;
    this.appointmentBottomSpacer = appointmentBottomSpacer;
    this.appointmentDateTime = appointmentDateTime;
    this.arrowFutureAppointment = arrowFutureAppointment;
    this.clinicName = clinicName;
    this.collectionType = collectionType;
    this.collectionTypeColoredHighlight = collectionTypeColoredHighlight;
    this.errorLoadingAvailableAppointments = errorLoadingAvailableAppointments;
    this.futureAppointmentCardSpacer = futureAppointmentCardSpacer;
    this.futureAppointmentContainer = futureAppointmentContainer;
    this.futureAppointmentDetailsContainer = futureAppointmentDetailsContainer;
    this.futureAppointmentsCard = futureAppointmentsCard;
    this.futureAppointmentsContainer = futureAppointmentsContainer;
    this.futureAppointmentsTitle = futureAppointmentsTitle;
    this.futureApptCollectionTypeIcon = futureApptCollectionTypeIcon;
    this.futureTeamHeader = futureTeamHeader;
    this.loadingFutureAppointmentsSpinner = loadingFutureAppointmentsSpinner;
    this.seeAllAvailableAppointments = seeAllAvailableAppointments;
  }

  public abstract void setViewModel(@Nullable FutureAppointmentsViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds, which is null until a value is stored there.
   */
  @Nullable
  public FutureAppointmentsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDateConverter(
      @Nullable FutureAppointmentDateTimeConverter dateConverter);

  /**
   * Returns the current mDateConverter, which is null until one is stored.
   */
  @Nullable
  public FutureAppointmentDateTimeConverter getDateConverter() {
    return mDateConverter;
  }

  @NonNull
  public static ViewFutureAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument overload, with DataBindingUtil's default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFutureAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID into root as attachToRoot directs, and casts the
    // binding it builds to this type.
    return ViewDataBinding.<ViewFutureAppointmentsBinding>inflateInternal(inflater, R.layout.view_future_appointments, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFutureAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. That overload inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFutureAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the card's root gets no layout params from a container.
    return ViewDataBinding.<ViewFutureAppointmentsBinding>inflateInternal(inflater, R.layout.view_future_appointments, null, false, component);
  }

  @NonNull
  public static ViewFutureAppointmentsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFutureAppointmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given view and layout ID, and the result is
    // cast to this type.
    return (ViewFutureAppointmentsBinding)bind(component, view, R.layout.view_future_appointments);
  }
}
