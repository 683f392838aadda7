/*
 * Shows the platform date picker seeded from a given date and returns the chosen date through the
 * fragment result API. newInstance stores a caller key and the date as a string in the arguments.
 * onCreateDialog parses the date into a Calendar, or uses the current time if it is absent or
 * parses to null. onDateSet writes the picked day into that Calendar and posts it with the key
 * under REQUEST_DATE_SELECT.
 */
package ca.welvavik.giveblood.account;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class DatePickDialog extends DialogFragment
        implements DatePickerDialog.OnDateSetListener
{
    public static final String REQUEST_DATE_SELECT = "REQUEST_DATE_SELECT";

    public static final String BUNDLE_SELECTED_DATE = "SELECTED_DATE";
    /**
     * Returned unchanged in the result, so a listener handling several date fields can tell which
     * one was picked.
     */
    public static final String BUNDLE_KEY = "KEY";

    public static final String EXTRA_KEY = "EXTRA_KEY";
    public static final String EXTRA_CURRENT_TIMESTAMP = "EXTRA_CURRENT_TIMESTAMP";

    private String key;
    private Calendar calendar;

    public static DatePickDialog newInstance(String key, Date currentTimestamp)
    {
        DatePickDialog fragment = new DatePickDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY, key);
        // The string must be readable by DateUtils.parseISODate in onCreateDialog; if parsing
        // yields null the picker opens on the current date.
        args.putString(EXTRA_CURRENT_TIMESTAMP, DateUtils.formatIOSDate(currentTimestamp));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        key = getArguments().getString(EXTRA_KEY);
        calendar = Calendar.getInstance();

        String currentTimestampString = getArguments().getString(EXTRA_CURRENT_TIMESTAMP);
        if (currentTimestampString != null)
        {
            Date currentTimestamp = DateUtils.parseISODate(currentTimestampString);
            if (currentTimestamp != null)
            {
                calendar.setTime(currentTimestamp);
            }
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day)
    {
        // Only year, month and day are replaced, so the time of day from the seed date or the
        // current time carries into the result; month stays zero-based as the picker gives it.
        calendar.set(year, month, day);

        Bundle result = new Bundle();
        result.putString(BUNDLE_KEY, key);
        result.putSerializable(BUNDLE_SELECTED_DATE, calendar.getTime());
        getParentFragmentManager().setFragmentResult(REQUEST_DATE_SELECT, result);
    }
}
