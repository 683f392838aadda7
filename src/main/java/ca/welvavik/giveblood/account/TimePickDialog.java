/*
 * Dialog fragment that shows a time picker preset from a timestamp argument. It reports the picked
 * time to the parent fragment manager as a fragment result under REQUEST_TIME_SELECT, together
 * with the caller's key.
 */
package ca.welvavik.giveblood.account;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class TimePickDialog extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    public static final String EXTRA_KEY = "EXTRA_KEY";
    public static final String BUNDLE_SELECTED_TIME = "SELECTED_TIME";
    public static final String REQUEST_TIME_SELECT = "REQUEST_TIME_SELECT";
    public static final String EXTRA_CURRENT_TIMESTAMP = "EXTRA_CURRENT_TIMESTAMP";

    private Calendar calendar;
    private String key;


    /**
     * The default date is stored as a formatted string. onCreateDialog parses it back, and if
     * parsing gives null the picker starts at the current time instead.
     */
    public static TimePickDialog newInstance(String key, Date defaultDate) {
        TimePickDialog timePickDialog = new TimePickDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY, key);
        bundle.putString(EXTRA_CURRENT_TIMESTAMP, DateUtils.formatIOSDate(defaultDate));
        timePickDialog.setArguments(bundle);
        return timePickDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments is assumed non-null, so the fragment must be built through newInstance.
        key = getArguments().getString(EXTRA_KEY);
        calendar = Calendar.getInstance();

        String currentTimestampString = getArguments().getString(EXTRA_CURRENT_TIMESTAMP);
        if (currentTimestampString != null) {
            Date currentTimestamp = DateUtils.parseISODate(currentTimestampString);

            if (currentTimestamp != null) {
                calendar.setTime(currentTimestamp);
            }
        }

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The false argument asks for a 12-hour display. The hour passed in is still 0 to 23.
        return new TimePickerDialog(getActivity(), this, hour, minute, false);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Only hour and minute change. The day, seconds and milliseconds stay from the default
        // timestamp, or from the current time if there was none. For example, a default of
        // 10:15:30 on a given day plus a pick of 14:05 gives 14:05:30 on that same day.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        Bundle result = new Bundle();
        // The key goes under the literal "KEY", not EXTRA_KEY, so listeners must read it with that
        // name.
        result.putString("KEY", key);
        result.putSerializable(BUNDLE_SELECTED_TIME, calendar.getTime());

        // Only a listener registered on the parent fragment manager for REQUEST_TIME_SELECT
        // receives this result.
        getParentFragmentManager().setFragmentResult(REQUEST_TIME_SELECT, result);
    }
}
