/*
 * Classifies a from/to date pair as one of five date-filter presets and turns it into a display
 * label. findOptionText calls findOption and maps the result to a localized string, while
 * findOption uses calculateEndDate to decide whether a range that starts today matches the
 * one-week or two-week preset.
 */
package ca.welvavik.giveblood.clinics;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public enum FilterOption {
    TODAY, ONE_WEEK, TWO_WEEKS, PICK_DATE, PICK_RANGE;

    // Returns null when either date is missing.
    public static FilterOption findOption(LocalDate fromDate, LocalDate toDate) {
        if (fromDate == null || toDate == null) {
            return null;
        }

        // Order matters here: the preset checks only apply when the range starts today, and
        // anything else that starts and ends on the same day is a single date. For example, today
        // to today+7 gives ONE_WEEK, tomorrow to tomorrow gives PICK_DATE, and today to today+3
        // falls through to PICK_RANGE.
        boolean isFromDateToday = DateUtils.isToday(fromDate);
        if (isFromDateToday && DateUtils.isToday(toDate)) {
            return TODAY;
        }

        if (isFromDateToday && calculateEndDate(ONE_WEEK, fromDate).isEqual(toDate)) {
            return ONE_WEEK;
        }

        if (isFromDateToday && calculateEndDate(TWO_WEEKS, fromDate).isEqual(toDate)) {
            return TWO_WEEKS;
        }

        if (fromDate.isEqual(toDate)) {
            return PICK_DATE;
        }

        return PICK_RANGE;
    }

    public static String findOptionText(Context context, LocalDate fromDate, LocalDate toDate) {
        FilterOption option = findOption(fromDate, toDate);
        if (option == null) {
            return null;
        }

        switch(option) {
            case TODAY:
                return context.getString(R.string.filter_by_date_today);
            case ONE_WEEK:
                return context.getString(R.string.filter_by_date_one_week);
            case TWO_WEEKS:
                return context.getString(R.string.filter_by_date_two_weeks);
            case PICK_DATE:
                // A single date prints only fromDate, using the MMM_d pattern from resources in
                // the app's supported locale.
                DateTimeFormatter formatter = DateTimeFormat.forPattern(context.getString(R.string.MMM_d)).withLocale(LocaleUtil.getAppSupportedLocale(context));
                return formatter.print(fromDate);
            // Reached only by PICK_RANGE, because findOption returns just these five values and
            // null returns early above; both ends are formatted and joined by the range separator
            // string.
            default:
                DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(context.getString(R.string.MMM_d)).withLocale(LocaleUtil.getAppSupportedLocale(context));
                return context.getString(R.string.filter_by_date_range_separation, dateFormatter.print(fromDate), dateFormatter.print(toDate));
        }
    }

    public static LocalDate calculateEndDate(FilterOption option, LocalDate fromDate) {
        switch(option) {
            case TODAY:
                return fromDate;
            case ONE_WEEK:
                return fromDate.plusDays(7); // Move 7 days ahead for a total of 1 week.
            case TWO_WEEKS:
                return fromDate.plusDays(14); // Moves 14 days ahead for a total of 2 weeks.
        }

        // PICK_DATE and PICK_RANGE have no fixed length and get null here; findOption only asks
        // for ONE_WEEK and TWO_WEEKS, so its isEqual calls always get a date.
        return null;
    }
}
