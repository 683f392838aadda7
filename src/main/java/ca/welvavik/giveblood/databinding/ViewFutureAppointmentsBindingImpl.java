/*
 * Keeps the future-appointments card in step with a FutureAppointmentsViewModel and a
 * FutureAppointmentDateTimeConverter. Setting either variable, a change in one of the two observed
 * LiveData values, or invalidateAll each marks a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the values the set bits touch, and
 * writes text and visibility to the affected views. Bit 0x1 marks the loading LiveData, 0x2 the
 * UI-state LiveData, 0x4 the converter, 0x8 the view model and 0x10 a full invalidation. Every
 * read and write of mDirtyFlags happens while holding the binding's own lock.
 */
package ca.welvavik.giveblood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.home.FutureAppointmentDateTimeConverter;
import ca.welvavik.giveblood.home.FutureAppointmentsUiState;
import ca.welvavik.giveblood.home.FutureAppointmentsViewModel;
import ca.welvavik.giveblood.model.AppointmentData;

import com.google.android.material.card.MaterialCardView;

import org.joda.time.LocalDateTime;

/**
 * Binds two variables and observes two LiveData slots: slot 0 for the loading flag and slot 1 for
 * the UI state, which onFieldChange maps back to dirty bits.
 */
public class ViewFutureAppointmentsBindingImpl extends ViewFutureAppointmentsBinding {

    /**
     * With no included sub-layouts, mapBindings resolves only views that belong to this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; these nine views, at slots 9 to 17, are
     * located by id, while slots 0 to 8 are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.future_appointments_card, 9);
        sViewsWithIds.put(R.id.future_appointments_container, 10);
        sViewsWithIds.put(R.id.future_appointment_details_container, 11);
        sViewsWithIds.put(R.id.collection_type_colored_highlight, 12);
        sViewsWithIds.put(R.id.arrow_future_appointment, 13);
        sViewsWithIds.put(R.id.future_appt_collection_type_icon, 14);
        sViewsWithIds.put(R.id.collection_type, 15);
        sViewsWithIds.put(R.id.appointment_bottom_spacer, 16);
        sViewsWithIds.put(R.id.error_loading_available_appointments, 17);
    }

    public ViewFutureAppointmentsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 18 slots, indices 0 to 17, filled by walking the root view with
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ViewFutureAppointmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can track, matching localFieldId 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[6]
                , (View) bindings[16]
                , (TextView) bindings[3]
                , (ImageView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (View) bindings[12]
                , (TextView) bindings[17]
                , (View) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[11]
                , (MaterialCardView) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[2]
                , (ImageView) bindings[14]
                , (TextView) bindings[4]
                , (ProgressBar) bindings[1]
                , (Button) bindings[7]
        );
        // Tags on the bound views are cleared once they have been mapped, and setRootTag then ties
        // the binding to the root instead.
        this.addressDetails.setTag(null);
        this.appointmentDateTime.setTag(null);
        this.clinicName.setTag(null);
        this.futureAppointmentCardSpacer.setTag(null);
        this.futureAppointmentContainer.setTag(null);
        this.futureAppointmentsTitle.setTag(null);
        this.futureTeamHeader.setTag(null);
        this.loadingFutureAppointmentsSpinner.setTag(null);
        this.seeAllAvailableAppointments.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the field's starting all-ones value and any
            // earlier bits with 0x10, which every mask in executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the full-invalidation bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so a caller can tell the variable was not taken.
        boolean variableSet = true;
        // 1 = dateConverter, 2 = viewModel
        if (1 == variableId) {
            // A value of the wrong type fails here with ClassCastException.
            setDateConverter((FutureAppointmentDateTimeConverter) variable);
        } else if (2 == variableId) {
            setViewModel((FutureAppointmentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoadingAppointments((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelUiStateLiveData((LiveData<FutureAppointmentsUiState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadingAppointments(
            LiveData<Boolean> viewModelIsLoadingAppointments, int fieldId) {
        // 0 = any property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiStateLiveData(
            LiveData<FutureAppointmentsUiState> viewModelUiStateLiveData, int fieldId) {
        // 0 = any property changed
        if (fieldId == 0) {
            synchronized (this) {
                // Sets the UI-state bit so the next pass refreshes the title, visibilities,
                // appointment texts and date.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDateConverter(@Nullable FutureAppointmentDateTimeConverter dateConverter) {
        this.mDateConverter = dateConverter;
        synchronized (this) {
            // Bit 0x4 falls only inside mask 0x1e, so a new converter refreshes just the date
            // text.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 matches the id setVariable maps to dateConverter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FutureAppointmentsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 falls inside every mask, so a new view model re-reads both LiveData sources
            // and re-registers observers on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a change arriving while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingAppointments = false;
        int viewModelIsLoadingAppointmentsViewVISIBLEViewGONE = 0;
        java.lang.String dateConverterToStringAppointmentDateTime = null;
        java.lang.String futureAppointmentsTitleText = null;
        boolean viewModelUiStateLiveDataMultipleAppointments = false;
        boolean viewModelUiStateLiveDataTeamAppointment = false;
        int futureAppointmentCardSpacerVisibility = 0;
        int futureTeamHeaderVisibility = 0;
        int seeAllAvailableAppointmentsVisibility = 0;
        FutureAppointmentsUiState viewModelUiStateLiveData = null;
        AppointmentData viewModelUiStateLiveDataAppointment = null;
        java.lang.Boolean viewModelIsLoadingAppointmentsAutoBoxBoolean = null;
        java.lang.String appointmentClinicName = null;
        java.lang.String appointmentAddress = null;
        LocalDateTime appointmentAppointmentDateTime = null;
        // Variables are read once into locals so the whole pass works from one consistent pair.
        FutureAppointmentDateTimeConverter dateConverter = mDateConverter;
        FutureAppointmentsViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelIsLoadingAppointments1 = null;
        LiveData<FutureAppointmentsUiState> viewModelUiStateLiveData1 = null;

        // 0x1f covers all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means the view model changed, the loading LiveData changed, or a full
            // invalidation is pending.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingAppointments()
                    viewModelIsLoadingAppointments1 = viewModel.isLoadingAppointments();
                }

                // Attaches slot 0 to the current LiveData and detaches any earlier one; with a
                // null view model the slot is cleared.
                updateLiveDataRegistration(0, viewModelIsLoadingAppointments1);

                // read viewModel.isLoadingAppointments().getValue()
                viewModelIsLoadingAppointmentsAutoBoxBoolean = viewModelIsLoadingAppointments1 != null ? viewModelIsLoadingAppointments1.getValue() : null;

                // safeUnbox turns null into false, so with no view model or no value yet the
                // spinner is GONE.
                viewModelIsLoadingAppointments = ViewDataBinding.safeUnbox(viewModelIsLoadingAppointmentsAutoBoxBoolean);

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelIsLoadingAppointments) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read safeUnbox(viewModel.isLoadingAppointments().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingAppointmentsViewVISIBLEViewGONE = ((viewModelIsLoadingAppointments) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1e adds the converter bit to the UI-state, view model and invalidation bits,
            // because the date text depends on both the state and the converter.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getUiStateLiveData()
                    viewModelUiStateLiveData1 = viewModel.getUiStateLiveData();
                }

                updateLiveDataRegistration(1, viewModelUiStateLiveData1);

                // read viewModel.getUiStateLiveData().getValue()
                viewModelUiStateLiveData = viewModelUiStateLiveData1 != null ? viewModelUiStateLiveData1.getValue() : null;

                // 0x1a leaves out the converter bit, since title, spacer, header, button, address
                // and clinic name do not use it. Example: a converter-only change gives dirtyFlags
                // 0x4, which passes 0x1e but fails 0x1a, so only appointmentDateTime is rewritten.
                if ((dirtyFlags & 0x1aL) != 0) {

                    // With a null state both flags stay false, giving the single-appointment
                    // title, a visible spacer, and a hidden see-all button and team header.
                    if (viewModelUiStateLiveData != null) {
                        // read uiState.isMultipleAppointments()
                        viewModelUiStateLiveDataMultipleAppointments = viewModelUiStateLiveData.isMultipleAppointments();
                        // read uiState.isTeamAppointment()
                        viewModelUiStateLiveDataTeamAppointment = viewModelUiStateLiveData.isTeamAppointment();
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelUiStateLiveDataMultipleAppointments) {
                            dirtyFlags |= 0x5040L;
                        } else {
                            dirtyFlags |= 0x2820L;
                        }
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelUiStateLiveDataTeamAppointment) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }

                    // read uiState.isMultipleAppointments() ? @string/future_appointments_title : @string/future_appointment_title
                    futureAppointmentsTitleText = ((viewModelUiStateLiveDataMultipleAppointments) ? (futureAppointmentsTitle.getResources().getString(R.string.future_appointments_title)) : (futureAppointmentsTitle.getResources().getString(R.string.future_appointment_title)));
                    // read uiState.isMultipleAppointments() ? View.GONE : View.VISIBLE
                    futureAppointmentCardSpacerVisibility = ((viewModelUiStateLiveDataMultipleAppointments) ? (View.GONE) : (View.VISIBLE));
                    // read uiState.isMultipleAppointments() ? View.VISIBLE : View.GONE
                    seeAllAvailableAppointmentsVisibility = ((viewModelUiStateLiveDataMultipleAppointments) ? (View.VISIBLE) : (View.GONE));
                    // read uiState.isTeamAppointment() ? View.VISIBLE : View.GONE
                    futureTeamHeaderVisibility = ((viewModelUiStateLiveDataTeamAppointment) ? (View.VISIBLE) : (View.GONE));
                }

                // A null state or appointment leaves the date null, and a non-null converter is
                // still called with that null, so the converter decides what is shown.
                if (viewModelUiStateLiveData != null) {
                    // read uiState.getAppointment()
                    viewModelUiStateLiveDataAppointment = viewModelUiStateLiveData.getAppointment();
                }

                // read uiState.getAppointment().getAppointmentDateTime()
                appointmentAppointmentDateTime = viewModelUiStateLiveDataAppointment != null ? viewModelUiStateLiveDataAppointment.getAppointmentDateTime() : null;
                // read dateConverter.toString(uiState.getAppointment().getAppointmentDateTime())
                dateConverterToStringAppointmentDateTime = (dateConverter != null) ? (dateConverter.toString(appointmentAppointmentDateTime)) : (null);

                // Address and clinic name are read only when the block below will write them,
                // under the same 0x1a mask.
                if ((dirtyFlags & 0x1aL) != 0 && viewModelUiStateLiveDataAppointment != null) {
                    // read uiState.getAppointment().getClinicAddress()
                    appointmentAddress = viewModelUiStateLiveDataAppointment.getClinicAddress();
                    // read uiState.getAppointment().getClinicLocationName()
                    appointmentClinicName = viewModelUiStateLiveDataAppointment.getClinicLocationName();
                }
            }
        }
        // All writes come after all reads, and each group is guarded by the mask used to compute
        // its values, so views outside the changed bits keep their current content.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.addressDetails, appointmentAddress);
            TextViewBindingAdapter.setText(this.clinicName, appointmentClinicName);
            this.futureAppointmentCardSpacer.setVisibility(futureAppointmentCardSpacerVisibility);
            TextViewBindingAdapter.setText(this.futureAppointmentsTitle, futureAppointmentsTitleText);
            this.futureTeamHeader.setVisibility(futureTeamHeaderVisibility);
            this.seeAllAvailableAppointments.setVisibility(seeAllAvailableAppointmentsVisibility);
        }
        // A null converter writes null text to the date view.
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.appointmentDateTime, dateConverterToStringAppointmentDateTime);
        }
        // Example: if only the loading flag flips, dirtyFlags is 0x1, which passes 0x19 but
        // neither 0x1e nor 0x1a, so only the spinner's visibility is touched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.loadingFutureAppointmentsSpinner.setVisibility(viewModelIsLoadingAppointmentsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
