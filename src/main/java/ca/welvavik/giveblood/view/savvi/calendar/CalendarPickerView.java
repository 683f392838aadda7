package ca.welvavik.giveblood.view.savvi.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import ca.welvavik.giveblood.databinding.SavviMonthBinding;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A month-by-month date picker between two bounds, selecting one date ({@link SelectionMode#SINGLE})
 * or a range of dates ({@link SelectionMode#RANGE}). In a range, the first tap picks the start, a
 * tap on a later date the end; a tap on an earlier date moves the start there, and a tap once a
 * range is chosen starts a new one.
 * <pre>
 * picker.init(minDate, maxDate, monthNameFormat).inMode(SelectionMode.RANGE).withSelectedDates(dates);
 * </pre>
 */
public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        SINGLE,
        RANGE
    }

    private final List<Calendar> months = new ArrayList<>();
    /** The selected date, or the start and end of the selected range, in order. */
    private final List<Calendar> selection = new ArrayList<>();
    private final MonthAdapter adapter = new MonthAdapter();
    private Calendar minDay;
    private Calendar maxDay;
    private DateFormat monthNameFormat;
    private SelectionMode selectionMode = SelectionMode.SINGLE;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setDividerHeight(0);
        setAdapter(adapter);
    }

    /**
     * Shows the months from {@code minDate}'s to {@code maxDate}'s, with the dates from the one to
     * the other (both included) selectable, and nothing selected.
     */
    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthNameFormat) {
        if (minDate == null || maxDate == null) {
            throw new IllegalArgumentException("minDate and maxDate must be non-null");
        }
        if (minDate.after(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate");
        }
        this.monthNameFormat = monthNameFormat;
        minDay = toDay(minDate);
        maxDay = toDay(maxDate);
        selectionMode = SelectionMode.SINGLE;
        selection.clear();
        months.clear();
        Calendar month = (Calendar) minDay.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (!month.after(maxDay)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            selection.clear();
            adapter.notifyDataSetChanged();
            return this;
        }

        public FluentInitializer withSelectedDate(Date selectedDate) {
            return withSelectedDates(Collections.singletonList(selectedDate));
        }

        /**
         * Selects one date, or in {@link SelectionMode#RANGE} the range from the first date to the
         * second, and scrolls to the first.
         */
        public FluentInitializer withSelectedDates(List<Date> selectedDates) {
            int most = selectionMode == SelectionMode.RANGE ? 2 : 1;
            if (selectedDates.size() > most) {
                throw new IllegalArgumentException(selectionMode + " mode takes at most " + most + " selected dates");
            }
            for (Date date : selectedDates) {
                selectDate(date);
            }
            if (!selection.isEmpty()) {
                setSelection(monthIndex(selection.get(0)));
            }
            return this;
        }
    }

    /**
     * Selects a date as a tap on it does.
     *
     * @return false, changing nothing, when the date is outside the bounds
     */
    boolean selectDate(Date date) {
        Calendar day = toDay(date);
        if (!isSelectable(day)) {
            return false;
        }
        if (selectionMode == SelectionMode.RANGE && selection.size() == 1 && day.after(selection.get(0))) {
            selection.add(day);
        } else {
            selection.clear();
            selection.add(day);
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * @return the selected date, or every date of the selected range in order, at midnight
     */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (selection.isEmpty()) {
            return dates;
        }
        Calendar day = (Calendar) selection.get(0).clone();
        Calendar last = selection.get(selection.size() - 1);
        while (!day.after(last)) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    boolean isSelectable(Calendar day) {
        return minDay != null && !day.before(minDay) && !day.after(maxDay);
    }

    boolean isSelectionEnd(Calendar day) {
        return selection.contains(day);
    }

    boolean isInSelectedRange(Calendar day) {
        return selection.size() == 2 && day.after(selection.get(0)) && day.before(selection.get(1));
    }

    private int monthIndex(Calendar day) {
        for (int i = 0; i < months.size(); i++) {
            Calendar month = months.get(i);
            if (month.get(Calendar.YEAR) == day.get(Calendar.YEAR) && month.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
                return i;
            }
        }
        return 0;
    }

    /** The date's day, at midnight. */
    private static Calendar toDay(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private class MonthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MonthView monthView = (MonthView) convertView;
            if (monthView == null) {
                monthView = SavviMonthBinding.inflate(LayoutInflater.from(getContext()), parent, false).getRoot();
            }
            monthView.show(months.get(position), monthNameFormat, CalendarPickerView.this,
                    day -> selectDate(day.getTime()));
            return monthView;
        }
    }
}
