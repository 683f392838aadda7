/*
 * Binds the today's-appointment card to a view model and a date converter, redrawing only the
 * views whose inputs changed, tracked as bits in mDirtyFlags. The two variable setters and the
 * callbacks from two observed LiveData sources (the loading flag and the UI state) each OR a bit
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears that mask under
 * the object lock and rewrites the matching group of views. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand
 * for the loading LiveData, the UI-state LiveData, the converter, the view model and full
 * invalidation; higher bits are set only inside executeBindings. The constructor ends with
 * invalidateAll so the first pass fills every bound view.
 */
package ca.welvavik.giveblood.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.home.TodayLocalDateTimeConverter;
import ca.welvavik.giveblood.home.TodaysAppointmentUiState;
import ca.welvavik.giveblood.home.TodaysAppointmentViewModel;
import ca.welvavik.giveblood.model.AppointmentData;

import org.joda.time.LocalDateTime;

/**
 * Concrete binding whose view fields come from ViewTodaysAppointmentBinding through the
 * constructor; this class adds the dirty-bit tracking, LiveData observation and view writes.
 */
public class ViewTodaysAppointmentBindingImpl extends ViewTodaysAppointmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 11 to 60 of the bindings array are found by resource id; indices 0 to
        // 10 have no entry here and are exactly the views whose tags the constructor clears and
        // that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.todays_appointment_card, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.todays_appointment_details_container, 13);
        sViewsWithIds.put(R.id.today_collection_type_colored_highlight, 14);
        sViewsWithIds.put(R.id.arrow_today_appointment, 15);
        sViewsWithIds.put(R.id.today_collection_type_icon, 16);
        sViewsWithIds.put(R.id.today_collection_type, 17);
        sViewsWithIds.put(R.id.today_appointment_bottom_spacer, 18);
        sViewsWithIds.put(R.id.complete_questionnaire_group, 19);
        sViewsWithIds.put(R.id.complete_questionnaire_button, 20);
        sViewsWithIds.put(R.id.nav_my_notes_card, 21);
        sViewsWithIds.put(R.id.nav_qpass, 22);
        sViewsWithIds.put(R.id.qpass_button_overlay, 23);
        sViewsWithIds.put(R.id.check_list_items_container_card, 24);
        sViewsWithIds.put(R.id.check_list_items_container, 25);
        sViewsWithIds.put(R.id.checklist_intro_item_header, 26);
        sViewsWithIds.put(R.id.checklist_intro_item_container, 27);
        sViewsWithIds.put(R.id.checklist_intro_item, 28);
        sViewsWithIds.put(R.id.checklist_intro_item_subtext, 29);
        sViewsWithIds.put(R.id.red_container, 30);
        sViewsWithIds.put(R.id.checklist_items_completed_text, 31);
        sViewsWithIds.put(R.id.checklist_items_completed_counter, 32);
        sViewsWithIds.put(R.id.eligibility_check_item_card, 33);
        sViewsWithIds.put(R.id.eligibility_check_item_container, 34);
        sViewsWithIds.put(R.id.eligibility_check_item, 35);
        sViewsWithIds.put(R.id.eligibility_check_item_subtext, 36);
        sViewsWithIds.put(R.id.check_eligibility_chevron, 37);
        sViewsWithIds.put(R.id.medication_list_item_card, 38);
        sViewsWithIds.put(R.id.medication_list_item_container, 39);
        sViewsWithIds.put(R.id.medication_list_item, 40);
        sViewsWithIds.put(R.id.medication_list_item_subtext, 41);
        sViewsWithIds.put(R.id.medication_list_chevron, 42);
        sViewsWithIds.put(R.id.read_brochure_item_card, 43);
        sViewsWithIds.put(R.id.read_brochure_item_container, 44);
        sViewsWithIds.put(R.id.read_brochure_item, 45);
        sViewsWithIds.put(R.id.brochure_chevron, 46);
        sViewsWithIds.put(R.id.read_privacy_notice_item_card, 47);
        sViewsWithIds.put(R.id.read_privacy_notice_item_container, 48);
        sViewsWithIds.put(R.id.read_privacy_notice_item, 49);
        sViewsWithIds.put(R.id.privacy_notice_chevron, 50);
        sViewsWithIds.put(R.id.complete_questionnaire_item_card, 51);
        sViewsWithIds.put(R.id.complete_questionnaire_item_container, 52);
        sViewsWithIds.put(R.id.complete_questionnaire_item_count, 53);
        sViewsWithIds.put(R.id.complete_questionnaire_item, 54);
        sViewsWithIds.put(R.id.complete_questionnaire_chevron, 55);
        sViewsWithIds.put(R.id.selfie_item_card, 56);
        sViewsWithIds.put(R.id.selfie_item_container, 57);
        sViewsWithIds.put(R.id.selfie_item, 58);
        sViewsWithIds.put(R.id.selfie_item_subtext, 59);
        sViewsWithIds.put(R.id.selfie_chevron, 60);
    }
    /**
     * Starts with every bit set, so the object counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ViewTodaysAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the size of the bindings array, one slot for each view index from 0 to 60, so it
        // must cover the highest index used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ViewTodaysAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching LiveData slots 0 and 1 in
        // updateLiveDataRegistration and onFieldChange; the casts are positional and must follow
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.ImageView) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.TextView) bindings[54]
            , (com.google.android.material.card.MaterialCardView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.ImageView) bindings[50]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[49]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (com.google.android.material.card.MaterialCardView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the layout tags on the eleven bound views (indices 0 to 10) that the view mapping
        // used to locate them.
        this.eligibilityCheckItemCount.setTag(null);
        this.loadingTodayAppointmentSpinner.setTag(null);
        this.medicationListItemCount.setTag(null);
        this.readBrochureItemCount.setTag(null);
        this.readPrivacyNoticeItemCount.setTag(null);
        this.selfieItemCount.setTag(null);
        this.todayAddressDetails.setTag(null);
        this.todayAppointmentDateTime.setTag(null);
        this.todayClinicName.setTag(null);
        this.todayTeamHeader.setTag(null);
        this.todaysAppointmentContainer.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views get values even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone falls inside every group mask (0x1f,
                // 0x19, 0x1e, 0x1a), so earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 goes to the date converter and 2 to the view model; any other
     * id returns false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: dateConverter
        if (1 == variableId) {
            setDateConverter((ca.welvavik.giveblood.home.TodayLocalDateTimeConverter) variable);
        }
        // 2: viewModel
        else if (2 == variableId) {
            setViewModel((ca.welvavik.giveblood.home.TodaysAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flags only 0x4, which falls in the 0x1e group alone: a new converter reformats the
     * appointment date but leaves the badges, address, name, team header and spinner untouched.
     */
    @Override
    public void setDateConverter(@Nullable ca.welvavik.giveblood.home.TodayLocalDateTimeConverter DateConverter) {
        this.mDateConverter = DateConverter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Flags 0x8, which is in every group mask, so a new view model causes both LiveData sources to
     * be re-read and re-observed and every bound view to be redrawn.
     */
    @Override
    public void setViewModel(@Nullable ca.welvavik.giveblood.home.TodaysAppointmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData slot changes; returning true lets the base class schedule a
     * rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingAppointments((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateLiveData((androidx.lifecycle.LiveData<ca.welvavik.giveblood.home.TodaysAppointmentUiState>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the loading flag; it sets 0x1, which reaches only the spinner group (0x19). A
     * fieldId other than 0 is ignored.
     */
    private boolean onChangeViewModelIsLoadingAppointments(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingAppointments, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Slot 1 is the UI state; it sets 0x2, which reaches the badge group (0x1a) and the date group
     * (0x1e) but not the spinner.
     */
    private boolean onChangeViewModelUiStateLiveData(androidx.lifecycle.LiveData<ca.welvavik.giveblood.home.TodaysAppointmentUiState> ViewModelUiStateLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Computes new values from the dirty mask, then writes them in three groups: badges, address,
     * clinic name and team header under 0x1a; the spinner under 0x19; the date text under 0x1e.
     * Example: after setDateConverter alone the mask is 0x4, and 0x4 & 0x19 and 0x4 & 0x1a are
     * both 0, so only the date text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives while views are
        // being written adds bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variable fields once, so the whole pass uses one view model and one converter
        // even if a setter runs meanwhile.
        TodayLocalDateTimeConverter dateConverter = mDateConverter;
        TodaysAppointmentViewModel viewModel = mViewModel;
        int loadingSpinnerVisibility = 0;
        int teamHeaderVisibility = 0;
        boolean uiStateIsTakeASelfieDone = false;
        TodaysAppointmentUiState viewModelUiState = null;
        java.lang.String readPrivacyNoticeCountText = null;
        java.lang.String readBrochureCountText = null;
        java.lang.String medicationListCountText = null;
        java.lang.String eligibilityCheckCountText = null;
        java.lang.String selfieCountText = null;
        Drawable readPrivacyNoticeCountBackground = null;
        Drawable readBrochureCountBackground = null;
        Drawable medicationListCountBackground = null;
        Drawable eligibilityCheckCountBackground = null;
        Drawable selfieCountBackground = null;
        java.lang.String clinicLocationName = null;
        java.lang.String clinicAddress = null;
        java.lang.String appointmentDateTimeText = null;

        // 0x1f covers every input bit. The defaults above (visibility 0, false flags, null text)
        // apply only to groups whose bits are absent, and those groups are not written below.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs on a loading change (0x1), a new view model (0x8) or full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<java.lang.Boolean> viewModelIsLoadingAppointments = null;
                    if (viewModel != null) {
                        // read viewModel.isLoadingAppointments()
                        viewModelIsLoadingAppointments = viewModel.isLoadingAppointments();
                    }
                    // Observes the current loading LiveData in slot 0, so its later changes reach
                    // onChangeViewModelIsLoadingAppointments. A missing view model or a null value
                    // unboxes to false, which gives View.GONE for the spinner.
                    updateLiveDataRegistration(0, viewModelIsLoadingAppointments);

                    // read viewModel.isLoadingAppointments().getValue()
                    boolean viewModelIsLoadingAppointmentsGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingAppointments != null ? viewModelIsLoadingAppointments.getValue() : null);

                    if ((dirtyFlags & 0x19L) != 0) {
                        dirtyFlags |= viewModelIsLoadingAppointmentsGetValue ? 0x1000L : 0x800L;
                    }

                    // read viewModel.isLoadingAppointments().getValue() ? View.VISIBLE : View.GONE
                    loadingSpinnerVisibility = ((viewModelIsLoadingAppointmentsGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs on a UI-state change (0x2), a converter change (0x4), a new view model or full
            // invalidation. The UI state must be read even for a converter-only change because the
            // date comes from it.
            if ((dirtyFlags & 0x1eL) != 0) {
                    LiveData<TodaysAppointmentUiState> viewModelUiStateLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.getUiStateLiveData()
                        viewModelUiStateLiveData = viewModel.getUiStateLiveData();
                    }
                    // Observes the UI-state LiveData in slot 1, handled by onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelUiStateLiveData);

                    // viewModelUiState stays null when there is no view model or no value yet; the
                    // code below treats that like a state with every flag false.
                    if (viewModelUiStateLiveData != null) {
                        // read viewModel.getUiStateLiveData().getValue()
                        viewModelUiState = viewModelUiStateLiveData.getValue();
                    }

                    // Badge, team header and address values depend on the UI state but not on the
                    // converter, so a converter-only change (0x4) skips this block.
                    if ((dirtyFlags & 0x1aL) != 0) {
                            boolean uiStateIsReadPrivacyNoticeDone = false;
                            boolean uiStateIsReadBrochureDone = false;
                            boolean uiStateIsEligibilityCheckDone = false;
                            boolean uiStateIsTeamAppointment = false;
                            boolean uiStateIsMedicationListReviewDone = false;
                            // With no UI state every flag stays false, so each item shows its
                            // not-done background and label, and the team header is hidden.
                            if (viewModelUiState != null) {
                                uiStateIsReadPrivacyNoticeDone = viewModelUiState.isReadPrivacyNoticeDone();
                                uiStateIsReadBrochureDone = viewModelUiState.isReadBrochureDone();
                                uiStateIsTakeASelfieDone = viewModelUiState.isTakeASelfieDone();
                                uiStateIsEligibilityCheckDone = viewModelUiState.isEligibilityCheckDone();
                                uiStateIsTeamAppointment = viewModelUiState.isTeamAppointment();
                                uiStateIsMedicationListReviewDone = viewModelUiState.isMedicationListReviewDone();
                            }
                            dirtyFlags |= uiStateIsReadPrivacyNoticeDone ? 0x4100000L : 0x2080000L;
                            dirtyFlags |= uiStateIsReadBrochureDone ? 0x1010000L : 0x808000L;
                            // 0x2000 marks that the selfie count needs the total item count
                            dirtyFlags |= uiStateIsTakeASelfieDone ? 0x10004000L : 0x8002000L;
                            dirtyFlags |= uiStateIsEligibilityCheckDone ? 0x400400L : 0x200200L;
                            dirtyFlags |= uiStateIsTeamAppointment ? 0x40L : 0x20L;
                            dirtyFlags |= uiStateIsMedicationListReviewDone ? 0x40100L : 0x20080L;

                            // read viewModel.uiStateLiveData.getValue().isReadPrivacyNoticeDone() ? "" : "4"
                            readPrivacyNoticeCountText = ((uiStateIsReadPrivacyNoticeDone) ? ("") : ("4"));
                            // Each checklist item uses the same pair of outcomes. Done gives the
                            // checkmark background and empty text; not done gives the primary
                            // circle and a fixed label. Drawables are resolved from each badge
                            // view's own context.
                            readPrivacyNoticeCountBackground = ((uiStateIsReadPrivacyNoticeDone) ? (AppCompatResources.getDrawable(readPrivacyNoticeItemCount.getContext(), R.drawable.ic_completed_checkmark_circular_bg)) : (AppCompatResources.getDrawable(readPrivacyNoticeItemCount.getContext(), R.drawable.circle_primary)));
                            readBrochureCountBackground = ((uiStateIsReadBrochureDone) ? (AppCompatResources.getDrawable(readBrochureItemCount.getContext(), R.drawable.ic_completed_checkmark_circular_bg)) : (AppCompatResources.getDrawable(readBrochureItemCount.getContext(), R.drawable.circle_primary)));
                            // read viewModel.uiStateLiveData.getValue().isReadBrochureDone() ? "" : "3"
                            readBrochureCountText = ((uiStateIsReadBrochureDone) ? ("") : ("3"));
                            selfieCountBackground = ((uiStateIsTakeASelfieDone) ? (AppCompatResources.getDrawable(selfieItemCount.getContext(), R.drawable.ic_completed_checkmark_circular_bg)) : (AppCompatResources.getDrawable(selfieItemCount.getContext(), R.drawable.circle_primary)));
                            eligibilityCheckCountBackground = ((uiStateIsEligibilityCheckDone) ? (AppCompatResources.getDrawable(eligibilityCheckItemCount.getContext(), R.drawable.ic_completed_checkmark_circular_bg)) : (AppCompatResources.getDrawable(eligibilityCheckItemCount.getContext(), R.drawable.circle_primary)));
                            // read viewModel.uiStateLiveData.getValue().isEligibilityCheckDone() ? "" : "1"
                            eligibilityCheckCountText = ((uiStateIsEligibilityCheckDone) ? ("") : ("1"));
                            // read viewModel.uiStateLiveData.getValue().isTeamAppointment() ? View.VISIBLE : View.GONE
                            teamHeaderVisibility = ((uiStateIsTeamAppointment) ? (View.VISIBLE) : (View.GONE));
                            medicationListCountBackground = ((uiStateIsMedicationListReviewDone) ? (AppCompatResources.getDrawable(medicationListItemCount.getContext(), R.drawable.ic_completed_checkmark_circular_bg)) : (AppCompatResources.getDrawable(medicationListItemCount.getContext(), R.drawable.circle_primary)));
                            // read viewModel.uiStateLiveData.getValue().isMedicationListReviewDone() ? "" : "2"
                            medicationListCountText = ((uiStateIsMedicationListReviewDone) ? ("") : ("2"));
                    }

                    // The appointment is read whenever the 0x1e group runs because the date needs
                    // it, but the name and address are refreshed only with the 0x1a group.
                    AppointmentData viewModelUiStateLiveDataGetValueAppointment = null;
                    if (viewModelUiState != null) {
                        // read viewModel.uiStateLiveData.getValue().getAppointment()
                        viewModelUiStateLiveDataGetValueAppointment = viewModelUiState.getAppointment();
                    }
                    // With no appointment, the clinic name and address stay null and their views
                    // receive null text.
                    if ((dirtyFlags & 0x1aL) != 0 && viewModelUiStateLiveDataGetValueAppointment != null) {
                        clinicLocationName = viewModelUiStateLiveDataGetValueAppointment.getClinicLocationName();
                        clinicAddress = viewModelUiStateLiveDataGetValueAppointment.getClinicAddress();
                    }
                    // read viewModel.uiStateLiveData.getValue().getAppointment().getAppointmentDateTime()
                    LocalDateTime appointmentDateTime = viewModelUiStateLiveDataGetValueAppointment != null ? viewModelUiStateLiveDataGetValueAppointment.getAppointmentDateTime() : null;
                    if (dateConverter != null) {
                        appointmentDateTimeText = dateConverter.toString(appointmentDateTime);
                    }
            }
        }

        // The total item count is read only when bit 0x2000 was set above, which happens when the
        // selfie step is not done.
        java.lang.String viewModelUiStateLiveDataGetValuegetTotalItemCount = null;
        if ((dirtyFlags & 0x2000L) != 0 && viewModelUiState != null) {
            // read viewModel.uiStateLiveData.getValue().getTotalItemCount()
            viewModelUiStateLiveDataGetValuegetTotalItemCount = viewModelUiState.getTotalItemCount();
        }
        // The selfie badge shows empty text when done and otherwise the total item count, not a
        // fixed label. Example: selfie not done ORs in 0x8002000, which includes 0x2000, so the
        // count is read; if the UI state is null the text is null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.uiStateLiveData.getValue().isTakeASelfieDone() ? "" : viewModel.uiStateLiveData.getValue().getTotalItemCount()
            selfieCountText = ((uiStateIsTakeASelfieDone) ? ("") : (viewModelUiStateLiveDataGetValuegetTotalItemCount));
        }

        // Writes only when the UI state, the view model or full invalidation is flagged, the same
        // condition under which these values were computed.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setBackground(this.eligibilityCheckItemCount, eligibilityCheckCountBackground);
            TextViewBindingAdapter.setText(this.eligibilityCheckItemCount, eligibilityCheckCountText);
            ViewBindingAdapter.setBackground(this.medicationListItemCount, medicationListCountBackground);
            TextViewBindingAdapter.setText(this.medicationListItemCount, medicationListCountText);
            ViewBindingAdapter.setBackground(this.readBrochureItemCount, readBrochureCountBackground);
            TextViewBindingAdapter.setText(this.readBrochureItemCount, readBrochureCountText);
            ViewBindingAdapter.setBackground(this.readPrivacyNoticeItemCount, readPrivacyNoticeCountBackground);
            TextViewBindingAdapter.setText(this.readPrivacyNoticeItemCount, readPrivacyNoticeCountText);
            ViewBindingAdapter.setBackground(this.selfieItemCount, selfieCountBackground);
            TextViewBindingAdapter.setText(this.selfieItemCount, selfieCountText);
            TextViewBindingAdapter.setText(this.todayAddressDetails, clinicAddress);
            TextViewBindingAdapter.setText(this.todayClinicName, clinicLocationName);
            this.todayTeamHeader.setVisibility(teamHeaderVisibility);
        }
        // Spinner visibility is written only for its own group, so UI-state changes leave it
        // alone.
        if ((dirtyFlags & 0x19L) != 0) {
            this.loadingTodayAppointmentSpinner.setVisibility(loadingSpinnerVisibility);
        }
        // The date text is written for any 0x1e change, including a converter-only change that
        // skipped the badge writes.
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.todayAppointmentDateTime, appointmentDateTimeText);
        }
    }
}
