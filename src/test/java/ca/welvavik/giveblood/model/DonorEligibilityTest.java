/*
 * Checks Donor's date rules. The next booking date comes from the stored date for the collection
 * type and is raised to today when that date is past. The all-plasma date is the earlier of the
 * plasma and source-plasma dates. Overall permanent deferral needs a far-future date for both
 * whole blood and plasma.
 */
package ca.welvavik.giveblood.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.joda.time.LocalDate;
import org.junit.Test;

public class DonorEligibilityTest {

    private final LocalDate today = LocalDate.now();

    @Test
    public void nextBookDateFollowsTheCollectionTypeAndNeverLiesInThePast() {
        Donor donor = new Donor();
        donor.setNextEligibilityDateWholeBlood(today.plusDays(30));
        donor.setNextEligibilityDatePlasma(today.plusDays(10));
        donor.setNextEligibilityDatePlatelets(today.minusDays(3));

        assertEquals(today.plusDays(30), donor.getNextBookDate("WHOLEBLOOD"));
        // A null type falls back to the whole-blood date.
        assertEquals(today.plusDays(30), donor.getNextBookDate(null));
        assertEquals(today.plusDays(10), donor.getNextBookDate("PDC_SP"));
        // The platelets date is three days back, so today is returned instead.
        assertEquals(today, donor.getNextBookDate("PLATELETS"));
        assertEquals(today, new Donor().computeSearchStartDateForWholeBlood());
    }

    @Test
    public void allPlasmaDateIsTheEarlierOfPlasmaAndSourcePlasma() {
        Donor donor = new Donor();
        // With neither plasma date set the result is null.
        assertNull(donor.getNextEligibilityDateAllPlasmaLocalDate());
        donor.setNextEligibilityDatePdcSourcePlasma(today.plusDays(5));
        assertEquals(today.plusDays(5), donor.getNextEligibilityDateAllPlasmaLocalDate());
        donor.setNextEligibilityDatePlasma(today.plusDays(20));
        assertEquals(today.plusDays(5), donor.getNextEligibilityDateAllPlasmaLocalDate());
        assertEquals(today.plusDays(5), donor.computeSearchStartDateForPlasma());
    }

    @Test
    public void permanentDeferralNeedsAFarFutureDateForEachProduct() {
        Donor donor = new Donor();
        donor.setNextEligibilityDateWholeBlood(Donor.PERMANENT_DEFERRAL_DATE);
        donor.setNextEligibilityDatePlasma(today.plusDays(56));

        assertTrue(donor.isDonorPermanentlyDeferredForWholeBlood());
        assertFalse(donor.isDonorPermanentlyDeferredForPlasma());
        assertFalse(donor.isDonorPermanentlyDeferred());

        // Once plasma also has a far-future date, here 9999-12-31, the overall deferral check
        // turns true.
        donor.setNextEligibilityDatePlasma(new LocalDate(9999, 12, 31));
        assertTrue(donor.isDonorPermanentlyDeferred());
    }
}
