/*
 * Builds one month's calendar into the grid of its binding. Each show sets the title and rebuilds
 * the grid from empty. It adds a header row of weekday initials, then week rows starting from the
 * locale's first weekday on or before day 1, until a row ends past the month. Each cell's text,
 * colors and tap handler come from asking the picker whether that day is selectable, a selection
 * end or inside the selected range. Taps go to the DayListener with that day.
 */
package ca.welvavik.giveblood.view.savvi.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.SavviMonthBinding;
import ca.welvavik.giveblood.databinding.SavviWeekBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One month of a {@link CalendarPickerView} (layout savvi_month): its name over a grid of its weeks,
 * each day a cell that can be tapped when it lies within the picker's bounds.
 */
public class MonthView extends LinearLayout {

    static final int DAYS_IN_WEEK = 7;

    /** Told of a tap on a day that can be selected. */
    interface DayListener {
        void onDayClicked(Calendar day);
    }

    private SavviMonthBinding binding;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows the month that starts on {@code month} (its first day).
     */
    void show(Calendar month, DateFormat monthNameFormat, CalendarPickerView picker, DayListener listener) {
        // The binding is made on the first show and reused for every later month shown in this
        // view.
        if (binding == null) {
            binding = SavviMonthBinding.bind(this);
        }
        binding.title.setText(monthNameFormat.format(month.getTime()));
        CalendarGridView grid = binding.calendarGrid;
        grid.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Weekday names, starting on the locale's first day of the week.
        Calendar day = (Calendar) month.clone();
        int firstDayOfWeek = day.getFirstDayOfWeek();
        day.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        // Setting the day of week can land after the first of the month; a week back then puts the
        // grid start on or before it, so the first row holds day 1.
        if (day.after(month)) {
            day.add(Calendar.DAY_OF_MONTH, -DAYS_IN_WEEK);
        }
        Calendar gridStart = (Calendar) day.clone();
        SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEEE", Locale.getDefault());
        CalendarRowView header = week(inflater, grid);
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            TextView cell = (TextView) header.getChildAt(i);
            cell.setText(weekdayFormat.format(day.getTime()));
            // Header cells are disabled so they take no taps; the color is set afterwards as a
            // single value, so it does not change with the disabled state.
            cell.setEnabled(false);
            cell.setTextColor(ContextCompat.getColor(getContext(), R.color.savvi_calendar_day_text));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }

        day = gridStart;
        int monthIndex = month.get(Calendar.MONTH);
        // A row is added while the current day is in the month or still before it. For a 30-day
        // month starting Wednesday with weeks from Sunday, the grid starts 3 days early. After 5
        // rows it reaches the 3rd of the next month, so 5 rows are drawn.
        while (day.get(Calendar.MONTH) == monthIndex || day.before(month)) {
            CalendarRowView row = week(inflater, grid);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                // Each cell gets its own clone because its tap handler keeps the day, while the
                // loop goes on changing this one.
                showDay((TextView) row.getChildAt(i), (Calendar) day.clone(), monthIndex, picker, listener);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private void showDay(TextView cell, Calendar day, int monthIndex, CalendarPickerView picker, DayListener listener) {
        cell.setOnClickListener(null);
        cell.setBackgroundColor(0);
        // Days of the neighbouring months keep their column but show no text and take no taps.
        if (day.get(Calendar.MONTH) != monthIndex) {
            cell.setText("");
            cell.setEnabled(false);
            return;
        }
        cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        boolean selectable = picker.isSelectable(day);
        cell.setEnabled(selectable);
        int textColor = R.color.savvi_calendar_day_text;
        // A selection end takes precedence over the range highlight, which takes precedence over
        // the disabled text color.
        if (picker.isSelectionEnd(day)) {
            cell.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.savvi_calendar_selected));
            textColor = R.color.savvi_calendar_selected_text;
        } else if (picker.isInSelectedRange(day)) {
            cell.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.savvi_calendar_range));
        } else if (!selectable) {
            textColor = R.color.savvi_calendar_day_disabled_text;
        }
        cell.setTextColor(ContextCompat.getColor(getContext(), textColor));
        if (selectable) {
            cell.setOnClickListener(v -> listener.onDayClicked(day));
        }
    }

    /**
     * Adds a week row to the grid, with a cell for each day of the week.
     */
    private CalendarRowView week(LayoutInflater inflater, CalendarGridView grid) {
        CalendarRowView row = SavviWeekBinding.inflate(inflater, grid, true).getRoot();
        int padding = getResources().getDimensionPixelSize(R.dimen.savvi_calendar_day_padding);
        // Tops the inflated row up to seven centred cells; cells the layout already holds are
        // kept.
        while (row.getChildCount() < DAYS_IN_WEEK) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, padding, 0, padding);
            cell.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            row.addView(cell);
        }
        return row;
    }
}
