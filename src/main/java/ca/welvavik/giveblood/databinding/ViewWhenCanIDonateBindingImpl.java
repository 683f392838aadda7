/*
 * Connects the views of a donation-eligibility card to a FutureAppointmentsViewModel and a
 * NextEligibilityLocalDateConverter. The constructor resolves the views into an indexed array and
 * passes them to the superclass. The setters and the LiveData callbacks record each change as a
 * bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. Two LiveData sources are observed: the loading flag
 * as local field 0 and the UI state as local field 1, both re-registered against the current view
 * model on each pass, and every change to mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package ca.welvavik.giveblood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.welvavik.giveblood.R;

/**
 * The two bound variables live in fields inherited from the superclass, and pending work is
 * tracked in mDirtyFlags, whose bits are listed in the flag mapping below.
 */
public class ViewWhenCanIDonateBindingImpl extends ViewWhenCanIDonateBinding  {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to fixed slots 7 to 20 of the array built by mapBindings; the constructor
     * reads each view back from the slot given here, so an ID and its slot must stay paired.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.when_donate_card, 7);
        sViewsWithIds.put(R.id.when_donate_card_container, 8);
        sViewsWithIds.put(R.id.can_i_donate_title, 9);
        sViewsWithIds.put(R.id.appointment_suggestion_btn, 10);
        sViewsWithIds.put(R.id.no_appointment_text, 11);
        sViewsWithIds.put(R.id.next_eligible_dates_row, 12);
        sViewsWithIds.put(R.id.can_i_separator1, 13);
        sViewsWithIds.put(R.id.whole_blood_collection_type_icon, 14);
        sViewsWithIds.put(R.id.whole_blood_title, 15);
        sViewsWithIds.put(R.id.book_whole_blood_btn, 16);
        sViewsWithIds.put(R.id.plasma_collection_type_icon, 17);
        sViewsWithIds.put(R.id.plasma_title, 18);
        sViewsWithIds.put(R.id.book_plasma_btn, 19);
        sViewsWithIds.put(R.id.when_can_donate_search_running_spinner, 20);
    }

    public ViewWhenCanIDonateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the highest slot used, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 6 are not in sViewsWithIds, so mapBindings locates those views by their layout
     * tags; the 2 given to the superclass is the number of observed local fields, matching ids 0
     * and 1 registered in executeBindings.
     */
    private ViewWhenCanIDonateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the lookup tags on the seven views found by tag, now that each is held in a
        // field.
        this.canISeparator2.setTag(null);
        this.plasmaContainer.setTag(null);
        this.plasmaDate.setTag(null);
        this.whenCanDonateLoadingSpinner.setTag(null);
        this.whenDonateRow.setTag(null);
        this.wholeBloodContainer.setTag(null);
        this.wholeBloodDate.setTag(null);
        // Associates the root view with this binding, after which invalidateAll schedules the
        // first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is part of every mask in executeBindings
                // (0x1f, 0x19, 0x1e, 0x1a), so this bit alone forces every view to be recomputed;
                // it also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, a LiveData change or invalidateAll has not yet
            // been consumed; executeBindings zeroes the field when it takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to setDateConverter and id 2 to setViewModel, each through a cast that throws
        // ClassCastException for a value of the wrong type; any other id changes nothing and
        // returns false, so the caller learns this layout has no such variable.
        boolean variableSet = true;
        // variable ids: 1 = dateConverter, 2 = viewModel
        if (1 == variableId) {
            setDateConverter((ca.welvavik.giveblood.home.NextEligibilityLocalDateConverter) variable);
        }
        else if (2 == variableId) {
            setViewModel((ca.welvavik.giveblood.home.FutureAppointmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateConverter(@Nullable ca.welvavik.giveblood.home.NextEligibilityLocalDateConverter DateConverter) {
        this.mDateConverter = DateConverter;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x1e, so a new converter refreshes the two date texts but
            // not the visibilities or the spinner; property id 1 matches setVariable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ca.welvavik.giveblood.home.FutureAppointmentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-registers both LiveData
            // sources and recomputes every bound view; a null model leaves executeBindings on its
            // default values, and property id 2 matches setVariable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached when a LiveData registered as local field 0 or 1 changes; returning true marks a
        // rebind as needed, and any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingAppointments((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateLiveData((androidx.lifecycle.LiveData<ca.welvavik.giveblood.home.FutureAppointmentsUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingAppointments(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingAppointments, int fieldId) {
        // field id 0 = any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x19, so a change of the loading flag refreshes the
                    // spinner alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId leaves the flags alone and requests no rebind.
        return false;
    }
    private boolean onChangeViewModelUiStateLiveData(androidx.lifecycle.LiveData<ca.welvavik.giveblood.home.FutureAppointmentsUiState> ViewModelUiStateLiveData, int fieldId) {
        // field id 0 = any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in masks 0x1e and 0x1a, so a UI-state change refreshes the dates
                    // and visibilities but not the spinner.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, false or 0 and keep those values when the view model, its
        // LiveData or their values are null; with no view model, for example, the spinner ends up
        // GONE and the separator and both containers VISIBLE.
        java.lang.String dateConverterToStringViewModelUiStateDonorEligibilityStateWholeBloodEligibilityDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingAppointments = null;
        boolean viewModelIsLoadingAppointmentsInt = false;
        boolean viewModelUiStateDonorEligibilityStatePlasmaPermanentlyDeferred = false;
        boolean viewModelUiStateDonorEligibilityStateIsVerticalSeparatorHidden = false;
        int viewModelUiStateDonorEligibilityStatePlasmaPermanentlyDeferredViewVISIBLEViewGONE = 0;
        ca.welvavik.giveblood.home.NextEligibilityLocalDateConverter dateConverter = mDateConverter;
        java.lang.String dateConverterToStringViewModelUiStateDonorEligibilityStatePlasmaEligibilityDate = null;
        androidx.lifecycle.LiveData<ca.welvavik.giveblood.home.FutureAppointmentsUiState> viewModelUiStateLiveData = null;
        int viewModelUiStateDonorEligibilityStateWholeBloodPermanentlyDeferredViewVISIBLEViewGONE = 0;
        ca.welvavik.giveblood.home.FutureAppointmentsViewModel viewModel = mViewModel;
        org.joda.time.LocalDate viewModelUiStateDonorEligibilityStateWholeBloodEligibilityDate = null;
        boolean viewModelUiStateDonorEligibilityStateWholeBloodPermanentlyDeferred = false;
        int viewModelIsLoadingAppointmentsViewVISIBLEViewGONE = 0;
        int viewModelUiStateDonorEligibilityStateIsVerticalSeparatorHiddenViewVISIBLEViewGONE = 0;
        ca.welvavik.giveblood.home.FutureAppointmentsUiState viewModelUiStateLiveDataValue = null;
        ca.welvavik.giveblood.home.WhenCanIDonateUiState viewModelUiStateDonorEligibilityState = null;
        org.joda.time.LocalDate viewModelUiStateDonorEligibilityStatePlasmaEligibilityDate = null;
        java.lang.Boolean viewModelIsLoadingAppointmentsJavaLangObjectNull = null;

        // 0x1f covers the five input bits 0x1 to 0x10; the higher bits are set only on the local
        // copy during this pass.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is the loading flag, the view model or invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingAppointments
                        viewModelIsLoadingAppointments = viewModel.isLoadingAppointments();
                    }
                    // Registers whatever loading LiveData the current model returns as local field
                    // 0, even null, so later changes to it come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsLoadingAppointments);


                    // A missing LiveData or a null value reaches safeUnbox as null and becomes
                    // false.
                    if (viewModelIsLoadingAppointments != null) {
                        // read viewModel.isLoadingAppointments.getValue()
                        viewModelIsLoadingAppointmentsJavaLangObjectNull = viewModelIsLoadingAppointments.getValue();
                    }


                    // read safeUnbox(viewModel.isLoadingAppointments.getValue())
                    viewModelIsLoadingAppointmentsInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingAppointmentsJavaLangObjectNull);
                // Records the chosen branch in bit 0x40 or 0x20 of the local copy only;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLoadingAppointmentsInt) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.isLoadingAppointments.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingAppointmentsViewVISIBLEViewGONE = ((viewModelIsLoadingAppointmentsInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x1e adds the converter bit to the UI-state and view-model bits, since the date
            // texts depend on both.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiStateLiveData
                        viewModelUiStateLiveData = viewModel.getUiStateLiveData();
                    }
                    // Registers the UI-state LiveData as local field 1, the counterpart of field 0
                    // above.
                    updateLiveDataRegistration(1, viewModelUiStateLiveData);


                    if (viewModelUiStateLiveData != null) {
                        // read viewModel.uiStateLiveData.getValue()
                        viewModelUiStateLiveDataValue = viewModelUiStateLiveData.getValue();
                    }


                    // A null state value leaves donorEligibilityState null, so every value read
                    // from it below keeps its default.
                    if (viewModelUiStateLiveDataValue != null) {
                        // read viewModel.uiStateLiveData.getValue().donorEligibilityState
                        viewModelUiStateDonorEligibilityState = viewModelUiStateLiveDataValue.getDonorEligibilityState();
                    }


                // Mask 0x1a leaves out the converter bit 0x4, so a converter change alone skips
                // these visibility reads.
                if ((dirtyFlags & 0x1aL) != 0) {


                    // For example, isPlasmaPermanentlyDeferred true makes plasmaContainer GONE and
                    // false keeps it VISIBLE; the separator and the whole-blood container follow
                    // the same rule with their own flags.
                    if (viewModelUiStateDonorEligibilityState != null) {
                        // read viewModel.uiStateLiveData.getValue().donorEligibilityState.isVerticalSeparatorHidden
                        viewModelUiStateDonorEligibilityStateIsVerticalSeparatorHidden = viewModelUiStateDonorEligibilityState.isVerticalSeparatorHidden();
                        // read viewModel.uiStateLiveData.getValue().donorEligibilityState.isPlasmaPermanentlyDeferred
                        viewModelUiStateDonorEligibilityStatePlasmaPermanentlyDeferred = viewModelUiStateDonorEligibilityState.isPlasmaPermanentlyDeferred();
                        // read viewModel.uiStateLiveData.getValue().donorEligibilityState.isWholeBloodPermanentlyDeferred
                        viewModelUiStateDonorEligibilityStateWholeBloodPermanentlyDeferred = viewModelUiStateDonorEligibilityState.isWholeBloodPermanentlyDeferred();
                    }
                // As with the loading flag, these branch bits go to the local copy only.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelUiStateDonorEligibilityStateIsVerticalSeparatorHidden) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelUiStateDonorEligibilityStatePlasmaPermanentlyDeferred) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelUiStateDonorEligibilityStateWholeBloodPermanentlyDeferred) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.uiStateLiveData.getValue().donorEligibilityState.isVerticalSeparatorHidden ? View.GONE : View.VISIBLE
                    viewModelUiStateDonorEligibilityStateIsVerticalSeparatorHiddenViewVISIBLEViewGONE = ((viewModelUiStateDonorEligibilityStateIsVerticalSeparatorHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.uiStateLiveData.getValue().donorEligibilityState.isPlasmaPermanentlyDeferred ? View.GONE : View.VISIBLE
                    viewModelUiStateDonorEligibilityStatePlasmaPermanentlyDeferredViewVISIBLEViewGONE = ((viewModelUiStateDonorEligibilityStatePlasmaPermanentlyDeferred) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.uiStateLiveData.getValue().donorEligibilityState.isWholeBloodPermanentlyDeferred ? View.GONE : View.VISIBLE
                    viewModelUiStateDonorEligibilityStateWholeBloodPermanentlyDeferredViewVISIBLEViewGONE = ((viewModelUiStateDonorEligibilityStateWholeBloodPermanentlyDeferred) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                    // Both dates are read on any 0x1e change, including a converter-only change,
                    // because both texts are rebuilt from them.
                    if (viewModelUiStateDonorEligibilityState != null) {
                        // read viewModel.uiStateLiveData.getValue().donorEligibilityState.wholeBloodEligibilityDate
                        viewModelUiStateDonorEligibilityStateWholeBloodEligibilityDate = viewModelUiStateDonorEligibilityState.getWholeBloodEligibilityDate();
                        // read viewModel.uiStateLiveData.getValue().donorEligibilityState.plasmaEligibilityDate
                        viewModelUiStateDonorEligibilityStatePlasmaEligibilityDate = viewModelUiStateDonorEligibilityState.getPlasmaEligibilityDate();
                    }


                    // With no converter both texts stay null; with one, toString also receives a
                    // null date when the state or its date is absent.
                    if((dateConverter) != null) {
                        // read dateConverter.toString(viewModel.uiStateLiveData.getValue().donorEligibilityState.wholeBloodEligibilityDate)
                        dateConverterToStringViewModelUiStateDonorEligibilityStateWholeBloodEligibilityDate = dateConverter.toString(viewModelUiStateDonorEligibilityStateWholeBloodEligibilityDate);
                    }
                    if((dateConverter) != null) {
                        // read dateConverter.toString(viewModel.uiStateLiveData.getValue().donorEligibilityState.plasmaEligibilityDate)
                        dateConverterToStringViewModelUiStateDonorEligibilityStatePlasmaEligibilityDate = dateConverter.toString(viewModelUiStateDonorEligibilityStatePlasmaEligibilityDate);
                    }
            }

            // Each view update uses the same mask as the block that computed its value, so a view
            // is written only when its inputs were recomputed in this pass.
            if ((dirtyFlags & 0x1aL) != 0) {
                this.canISeparator2.setVisibility(viewModelUiStateDonorEligibilityStateIsVerticalSeparatorHiddenViewVISIBLEViewGONE);
                this.plasmaContainer.setVisibility(viewModelUiStateDonorEligibilityStatePlasmaPermanentlyDeferredViewVISIBLEViewGONE);
                this.wholeBloodContainer.setVisibility(viewModelUiStateDonorEligibilityStateWholeBloodPermanentlyDeferredViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plasmaDate, dateConverterToStringViewModelUiStateDonorEligibilityStatePlasmaEligibilityDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wholeBloodDate, dateConverterToStringViewModelUiStateDonorEligibilityStateWholeBloodEligibilityDate);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // A loading value of true shows the spinner; false or null hides it with GONE.
                this.whenCanDonateLoadingSpinner.setVisibility(viewModelIsLoadingAppointmentsViewVISIBLEViewGONE);
            }
    }
    }
    /* flag mapping
        0x1L: viewModel.isLoadingAppointments
        0x2L: viewModel.uiStateLiveData
        0x4L: dateConverter
        0x8L: viewModel
        0x10L: invalidateAll
        0x20L / 0x40L: isLoadingAppointments false / true
        0x80L / 0x100L: isWholeBloodPermanentlyDeferred false / true
        0x200L / 0x400L: isPlasmaPermanentlyDeferred false / true
        0x800L / 0x1000L: isVerticalSeparatorHidden false / true
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
