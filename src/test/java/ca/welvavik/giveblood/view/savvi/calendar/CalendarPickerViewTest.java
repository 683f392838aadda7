/*
 * Exercises CalendarPickerView against fixed dates from 10 March 2025. It checks how init bounds
 * and preselected dates are applied, and how successive selectDate calls start, move and end a
 * range. It also checks that dates outside the bounds are refused. With the view laid out, it
 * checks that tapping month cells selects dates in single mode.
 */
package ca.welvavik.giveblood.view.savvi.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalendarPickerViewTest {

    /**
     * A fixed start keeps month titles and day cells the same on every run, unlike a date taken
     * from today.
     */
    private static final LocalDate START = new LocalDate(2025, 3, 10);

    private Activity activity;
    private CalendarPickerView picker;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        picker = new CalendarPickerView(activity);
    }

    private CalendarPickerView.FluentInitializer initRange() {
        // Bounds as the custom date picker dialog sets them: from the start (with a time of day)
        // to two years later.
        Date min = START.toDateTimeAtStartOfDay().plusHours(15).toDate();
        // The upper bound carries the same 15:00 time two years on; the out-of-bounds test shows
        // that day itself is still selectable.
        Date max = START.plusYears(2).toDateTimeAtStartOfDay().plusHours(15).toDate();
        // Locale.CANADA with this pattern gives month titles such as March, 2025, which the
        // single-mode test reads.
        return picker.init(min, max, new SimpleDateFormat("MMMM, yyyy", Locale.CANADA))
                .inMode(CalendarPickerView.SelectionMode.RANGE);
    }

    private static Date day(LocalDate date) {
        // Joda's toDate gives midnight at the start of the day in the default time zone, matching
        // the dates the picker hands back.
        return date.toDate();
    }

    @Test
    public void initialRangeSelectsEveryDateFromFirstToLast() {
        initRange().withSelectedDates(Arrays.asList(day(START.plusDays(2)), day(START.plusDays(5))));

        List<Date> selected = picker.getSelectedDates();
        // Preselecting the 12th and 15th fills the days between, so 12, 13, 14 and 15 give four
        // dates.
        assertEquals(4, selected.size());
        assertEquals(day(START.plusDays(2)), selected.get(0));
        assertEquals(day(START.plusDays(5)), selected.get(3));
    }

    @Test
    public void tapsPickStartThenEndAndATapAfterARangeStartsANewOne() {
        initRange();
        // The first tap on an empty range selects one date and returns true.
        assertTrue(picker.selectDate(day(START.plusDays(10))));
        // An earlier date moves the start.
        picker.selectDate(day(START.plusDays(3)));
        assertEquals(Arrays.asList(day(START.plusDays(3))), picker.getSelectedDates());
        // A later date ends the range.
        picker.selectDate(day(START.plusDays(6)));
        // Start on the 13th, end on the 16th: four dates inclusive.
        assertEquals(4, picker.getSelectedDates().size());
        // Once a range is chosen, a tap starts again.
        picker.selectDate(day(START.plusDays(8)));
        assertEquals(Arrays.asList(day(START.plusDays(8))), picker.getSelectedDates());
    }

    @Test
    public void datesOutsideTheBoundsCannotBeSelected() {
        initRange().withSelectedDate(day(START));
        // The day before the minimum is refused with false, as is the day after the maximum on the
        // next line.
        assertFalse(picker.selectDate(day(START.minusDays(1))));
        assertFalse(picker.selectDate(day(START.plusYears(2).plusDays(1))));
        // The maximum day itself is accepted even though its bound carries 15:00, and it closes
        // the range begun at START.
        assertTrue(picker.selectDate(day(START.plusYears(2))));
        assertEquals(day(START), picker.getSelectedDates().get(0));
        assertEquals(day(START.plusYears(2)), picker.getSelectedDates().get(picker.getSelectedDates().size() - 1));
    }

    @Test
    public void singleModeKeepsOnlyTheLastTappedDateThroughTheMonthCells() {
        picker.init(day(START), day(START.plusYears(2)), new SimpleDateFormat("MMMM, yyyy", Locale.CANADA))
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
                .withSelectedDate(day(START.plusDays(1)));
        activity.setContentView(picker);
        // Measuring and laying out at a fixed size creates the month views as children, so the
        // first child can be inspected.
        picker.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 700, 2000);

        MonthView march = (MonthView) picker.getChildAt(0);
        assertEquals("March, 2025", ((TextView) march.findViewById(ca.welvavik.giveblood.R.id.title)).getText().toString());
        // The 9th is before the start: not tappable. The 20th is.
        assertFalse(cell(march, "9").performClick());
        assertTrue(cell(march, "20").performClick());
        // In single mode the tap replaces the preselected 11th.
        assertEquals(Arrays.asList(day(new LocalDate(2025, 3, 20))), picker.getSelectedDates());
    }

    private static TextView cell(MonthView month, String text) {
        ViewGroup grid = month.findViewById(ca.welvavik.giveblood.R.id.calendar_grid);
        // Row 0 is skipped; the first matching cell in the remaining rows wins, so a number shown
        // twice is found in its earliest row.
        for (int row = 1; row < grid.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) grid.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                TextView cell = (TextView) week.getChildAt(i);
                if (text.contentEquals(cell.getText())) {
                    return cell;
                }
            }
        }
        // A missing day fails the test and names the day asked for.
        throw new AssertionError("no day " + text);
    }
}
