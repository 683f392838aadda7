/*
 * A snapshot of when a donor may next give whole blood or plasma, and of which donation types are
 * permanently closed. It has no setters. It is built either from five explicit values or by
 * copying another instance; a null source leaves every date null and every flag false. The view
 * reads separator visibility from it.
 */
package ca.welvavik.giveblood.home;

import org.joda.time.LocalDate;

public class WhenCanIDonateUiState {
    /**
     * Either date may be null, as in the empty state made from a null source.
     */
    private LocalDate wholeBloodEligibilityDate;
    private LocalDate plasmaEligibilityDate;
    private boolean wholeBloodPermanentlyDeferred;
    private boolean plasmaPermanentlyDeferred;
    /**
     * Kept apart from the per-type flags; isVerticalSeparatorHidden does not consult it.
     */
    private boolean donorPermanentlyDeferred;

    public WhenCanIDonateUiState(LocalDate wholeBloodEligibilityDate, LocalDate plasmaEligibilityDate,
                                 boolean wholeBloodPermanentlyDeferred, boolean plasmaPermanentlyDeferred,
                                 boolean donorPermanentlyDeferred) {

        this.wholeBloodEligibilityDate = wholeBloodEligibilityDate;
        this.plasmaEligibilityDate = plasmaEligibilityDate;
        this.wholeBloodPermanentlyDeferred = wholeBloodPermanentlyDeferred;
        this.plasmaPermanentlyDeferred = plasmaPermanentlyDeferred;
        this.donorPermanentlyDeferred = donorPermanentlyDeferred;
    }

    /**
     * Copies field by field. A null argument yields the empty state that WhenCanIDonateViewModel
     * publishes when there is no donor.
     */
    public WhenCanIDonateUiState(WhenCanIDonateUiState whenCanIDonateUiState) {
        if (whenCanIDonateUiState != null) {
            this.wholeBloodEligibilityDate = whenCanIDonateUiState.wholeBloodEligibilityDate;
            this.plasmaEligibilityDate = whenCanIDonateUiState.plasmaEligibilityDate;
            this.wholeBloodPermanentlyDeferred = whenCanIDonateUiState.wholeBloodPermanentlyDeferred;
            this.plasmaPermanentlyDeferred = whenCanIDonateUiState.plasmaPermanentlyDeferred;
            this.donorPermanentlyDeferred = whenCanIDonateUiState.donorPermanentlyDeferred;
        }
    }

    public LocalDate getWholeBloodEligibilityDate() {
        return wholeBloodEligibilityDate;
    }

    public boolean isWholeBloodPermanentlyDeferred() {
        return wholeBloodPermanentlyDeferred;
    }

    public LocalDate getPlasmaEligibilityDate() {
        return plasmaEligibilityDate;
    }

    public boolean isPlasmaPermanentlyDeferred() {
        return plasmaPermanentlyDeferred;
    }

    public boolean isDonorPermanentlyDeferred() {
        return donorPermanentlyDeferred;
    }

    /**
     * Hides the vertical separator between the eligibility blocks when the donor is
     * permanently deferred for whole blood or for plasma.
     */
    public boolean isVerticalSeparatorHidden() {
        return isWholeBloodPermanentlyDeferred() || isPlasmaPermanentlyDeferred();
    }

}
