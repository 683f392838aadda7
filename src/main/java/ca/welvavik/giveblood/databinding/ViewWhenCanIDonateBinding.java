/*
 * Declares the view handles and bindable variables for the when-can-I-donate card, along with
 * factory methods that produce it from the view_when_can_i_donate layout. Views are passed in once
 * at construction and exposed as final fields. The view model and date converter live in protected
 * fields that a subclass fills through the abstract setters. Callers get an instance either by
 * inflating the layout or by binding a view that is already inflated.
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
import ca.welvavik.giveblood.home.FutureAppointmentsViewModel;
import ca.welvavik.giveblood.home.NextEligibilityLocalDateConverter;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because change tracking and view writes belong to a subclass, which must pass every
 * view in this constructor's parameter order.
 */
public abstract class ViewWhenCanIDonateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appointmentSuggestionBtn;
    @NonNull
    public final Button bookPlasmaBtn;
    @NonNull
    public final Button bookWholeBloodBtn;
    @NonNull
    public final TextView canIDonateTitle;
    @NonNull
    public final View canISeparator1;
    @NonNull
    public final View canISeparator2;
    @NonNull
    public final ConstraintLayout nextEligibleDatesRow;
    @NonNull
    public final TextView noAppointmentText;
    @NonNull
    public final ImageView plasmaCollectionTypeIcon;
    @NonNull
    public final ConstraintLayout plasmaContainer;
    @NonNull
    public final TextView plasmaDate;
    @NonNull
    public final TextView plasmaTitle;
    @NonNull
    public final ProgressBar whenCanDonateLoadingSpinner;
    @NonNull
    public final ProgressBar whenCanDonateSearchRunningSpinner;
    @NonNull
    public final MaterialCardView whenDonateCard;
    @NonNull
    public final ConstraintLayout whenDonateCardContainer;
    @NonNull
    public final ConstraintLayout whenDonateRow;
    @NonNull
    public final ImageView wholeBloodCollectionTypeIcon;
    @NonNull
    public final ConstraintLayout wholeBloodContainer;
    @NonNull
    public final TextView wholeBloodDate;
    @NonNull
    public final TextView wholeBloodTitle;
    @Bindable
    protected FutureAppointmentsViewModel mViewModel;
    @Bindable
    protected NextEligibilityLocalDateConverter mDateConverter;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will track.
     */
    protected ViewWhenCanIDonateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appointmentSuggestionBtn, Button bookPlasmaBtn, Button bookWholeBloodBtn,
        TextView canIDonateTitle, View canISeparator1, View canISeparator2,
        ConstraintLayout nextEligibleDatesRow, TextView noAppointmentText,
        ImageView plasmaCollectionTypeIcon, ConstraintLayout plasmaContainer, TextView plasmaDate,
        TextView plasmaTitle, ProgressBar whenCanDonateLoadingSpinner,
        ProgressBar whenCanDonateSearchRunningSpinner, MaterialCardView whenDonateCard,
        ConstraintLayout whenDonateCardContainer, ConstraintLayout whenDonateRow,
        ImageView wholeBloodCollectionTypeIcon, ConstraintLayout wholeBloodContainer,
        TextView wholeBloodDate, TextView wholeBloodTitle) {
        // The base class must be initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentSuggestionBtn = appointmentSuggestionBtn;
        this.bookPlasmaBtn = bookPlasmaBtn;
        this.bookWholeBloodBtn = bookWholeBloodBtn;
        this.canIDonateTitle = canIDonateTitle;
        this.canISeparator1 = canISeparator1;
        this.canISeparator2 = canISeparator2;
        this.nextEligibleDatesRow = nextEligibleDatesRow;
        this.noAppointmentText = noAppointmentText;
        this.plasmaCollectionTypeIcon = plasmaCollectionTypeIcon;
        this.plasmaContainer = plasmaContainer;
        this.plasmaDate = plasmaDate;
        this.plasmaTitle = plasmaTitle;
        this.whenCanDonateLoadingSpinner = whenCanDonateLoadingSpinner;
        this.whenCanDonateSearchRunningSpinner = whenCanDonateSearchRunningSpinner;
        this.whenDonateCard = whenDonateCard;
        this.whenDonateCardContainer = whenDonateCardContainer;
        this.whenDonateRow = whenDonateRow;
        this.wholeBloodCollectionTypeIcon = wholeBloodCollectionTypeIcon;
        this.wholeBloodContainer = wholeBloodContainer;
        this.wholeBloodDate = wholeBloodDate;
        this.wholeBloodTitle = wholeBloodTitle;
    }

    public abstract void setViewModel(@Nullable FutureAppointmentsViewModel viewModel);

    /**
     * Returns the stored field with no side effects; null until a view model is stored.
     */
    @Nullable
    public FutureAppointmentsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setDateConverter(@Nullable NextEligibilityLocalDateConverter dateConverter);

    /**
     * Same as getViewModel but for the converter field; null until one is stored.
     */
    @Nullable
    public NextEligibilityLocalDateConverter getDateConverter() {
        return mDateConverter;
    }

    /**
     * Uses the app-wide default binding component; with attachToRoot true the inflated layout is
     * added to root.
     */
    @NonNull
    public static ViewWhenCanIDonateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; passes the given component straight to inflateInternal with this layout's
     * fixed id.
     */
    @NonNull
    @Deprecated
    public static ViewWhenCanIDonateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWhenCanIDonateBinding>inflateInternal(inflater, R.layout.view_when_can_i_donate, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout params from a
     * parent.
     */
    @NonNull
    public static ViewWhenCanIDonateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWhenCanIDonateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewWhenCanIDonateBinding>inflateInternal(inflater, R.layout.view_when_can_i_donate, null, false, component);
    }

    /**
     * Wraps a view already inflated from view_when_can_i_donate, using the default component.
     */
    public static ViewWhenCanIDonateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWhenCanIDonateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the lookup can match the view to this layout before the cast.
        return (ViewWhenCanIDonateBinding)bind(component, view, R.layout.view_when_can_i_donate);
    }
}
