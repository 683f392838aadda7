/*
 * Holds the search filter the filter screen edits, plus a separate date-filter start date. As a
 * ViewModel it survives configuration changes. Each setter writes straight onto the ClinicFilter
 * passed to init, so anyone holding the object from getClinicFilter sees the changes at once. init
 * must run before any filter setter, since they all dereference clinicFilter.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.clinics.ClinicFilter;

import org.joda.time.LocalDate;

public class CentreSearchFilterViewModel extends ViewModel {
    private ClinicFilter clinicFilter;
    private LocalDate dateFilterStartDate;

    public void init(ClinicFilter clinicFilter, LocalDate dateFilterStartDate) {
        this.clinicFilter = clinicFilter;
        this.dateFilterStartDate = dateFilterStartDate;
    }

    public void setNumberOfDonors(int numberOfDonors) {
        clinicFilter.setNumDonors(numberOfDonors);
    }

    /**
     * Sets both ends of the filter's date range, but leaves dateFilterStartDate as it was; that
     * value changes only through init or setDateFilterStartDate.
     */
    public void setDateFilters(LocalDate startDate, LocalDate endDate) {
        clinicFilter.setFromDateLocalDate(startDate);
        clinicFilter.setToDateLocalDate(endDate);
    }

    public void setCollectionType(int collectionType) {
        clinicFilter.setForCollectionType(collectionType);
    }

    public void setSearchFavourites(boolean searchFavourites) {
        clinicFilter.setSearchFavourites(searchFavourites);
    }

    public void setSortBy(int sortBy) {
        clinicFilter.setSortBy(sortBy);
    }

    public void setDistance(int distance) {
        clinicFilter.setDistance(distance);
    }

    public LocalDate getDateFilterStartDate() {
        return dateFilterStartDate;
    }

    public void setDateFilterStartDate(LocalDate dateFilterStartDate) {
        this.dateFilterStartDate = dateFilterStartDate;
    }

    /**
     * Returns the same instance given to init, not a copy, with all edits made so far.
     */
    public ClinicFilter getClinicFilter() {
        return clinicFilter;
    }
}
