/*
 * Renders each day cell of a Caldroid month grid showing clinic events. The constructor reads four
 * date lists from extraData under the keys below. getView then checks each cell's date against
 * those lists and against the inherited min, max and disabled dates to choose its text colour, its
 * blood-drop icon and its background. A day is enabled only when it is in range and also appears
 * in the clinic event list, so the other three lists only change the icon of such days.
 */
package ca.welvavik.giveblood.clinics.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ca.welvavik.giveblood.R;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClinicEventCaldroidGridAdapter extends CaldroidGridAdapter {

    /**
     * Keys that callers use in extraData. Each value must be a List of DateTime; a missing key
     * leaves the matching list empty.
     */
    public final static String CLINIC_EVENT_DATES_KEY = "CLINIC_EVENT_DATES";
    public final static String NOT_BOOKABLE_CLINIC_EVENT_DATES_KEY = "NOT_BOOKABLE_CLINIC_EVENT_DATES";
    public final static String DONOR_APPOINTMENT_CLINIC_EVENT_DATES_KEY = "DONOR_APPOINTMENT_CLINIC_EVENT_DATES_KEY";
    public final static String GROUP_APPOINTMENT_CLINIC_EVENT_DATES_KEY = "GROUP_APPOINTMENT_CLINIC_EVENT_DATES_KEY";

    /**
     * The lists are matched with contains, so a cell counts only when one of the entries equals
     * the cell's DateTime.
     */
    private List<DateTime> clinicEvents= new ArrayList<>();
    private List<DateTime> notBookableClinicEvents = new ArrayList<>();
    private List<DateTime> donorAppointmentClinicEvents = new ArrayList<>();
    private List<DateTime> groupAppointmentClinicEvents = new ArrayList<>();
    private final LayoutInflater inflater;

    public ClinicEventCaldroidGridAdapter(Context context, int month, int year,
                                          Map<String, Object> caldroidData,
                                          Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);

        this.inflater = LayoutInflater.from(context);

        // The value is cast to List: a value of another type throws ClassCastException here, while
        // the element type is never checked.
        if (extraData.containsKey(CLINIC_EVENT_DATES_KEY)) {
            clinicEvents = (List<DateTime>) extraData.get(CLINIC_EVENT_DATES_KEY);
        }

        if (extraData.containsKey(NOT_BOOKABLE_CLINIC_EVENT_DATES_KEY)) {
            notBookableClinicEvents = (List<DateTime>) extraData.get(NOT_BOOKABLE_CLINIC_EVENT_DATES_KEY);
        }

        if (extraData.containsKey(DONOR_APPOINTMENT_CLINIC_EVENT_DATES_KEY)) {
            donorAppointmentClinicEvents = (List<DateTime>) extraData.get(DONOR_APPOINTMENT_CLINIC_EVENT_DATES_KEY);
        }

        if (extraData.containsKey(GROUP_APPOINTMENT_CLINIC_EVENT_DATES_KEY)) {
            groupAppointmentClinicEvents = (List<DateTime>) extraData.get(GROUP_APPOINTMENT_CLINIC_EVENT_DATES_KEY);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are recycled, so each branch below sets the colour, the icon visibility and the
        // background explicitly instead of relying on state left by an earlier date.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.clinic_calendar_cell, parent, false);
        }

        // Get dateTime of this cell
        DateTime dateTime = this.datetimeList.get(position);
        boolean isSameDay = dateTime.isSameDayAs(getToday());
        boolean isCurrentMonth = dateTime.getMonth() == month;
        boolean hasClinicEvent = clinicEvents.contains(dateTime);
        boolean isDonorAppointment = donorAppointmentClinicEvents.contains(dateTime);
        boolean isGroupAppointment = groupAppointmentClinicEvents.contains(dateTime);
        boolean isNotBookable = notBookableClinicEvents.contains(dateTime);

        // Set disable/enable on this cell
        boolean isEnabled = !isOutsideValidRange(dateTime) && hasClinicEvent;

        TextView tv = convertView.findViewById(R.id.dateLabel);
        tv.setText("" + dateTime.getDay());

        // The default colour list is applied first. Disabled days then get the disabled colour,
        // and enabled days outside the displayed month get the next-month colour.
        tv.setTextColor(ContextCompat.getColorStateList(context, R.color.calendar_text));

        if (!isEnabled) {
            tv.setTextColor(CaldroidFragment.disabledTextColor);
        } else {
            if (!isCurrentMonth)
               tv.setTextColor(ContextCompat.getColor(context, R.color.calendar_cell_next_month_text));
        }


        ImageView bloodDropIcon = convertView.findViewById(R.id.bloodDropIcon);
        // The icon appears only on clinic days of the displayed month. Its precedence is donor
        // appointment, then group appointment, then not bookable, then regular. For example, a day
        // that is in both the donor and the not-bookable lists shows the checkmark.
        if(hasClinicEvent && isCurrentMonth) {
            bloodDropIcon.setVisibility(View.VISIBLE);
            if(isDonorAppointment) {
                bloodDropIcon.setImageResource(R.drawable.calendar_blood_drop_checkmark);
            } else if(isGroupAppointment) {
                bloodDropIcon.setImageResource(R.drawable.calendar_blood_drop_pfl_team);
            } else if(isNotBookable){
                bloodDropIcon.setImageResource(R.drawable.calendar_blood_drop_disabled);
            } else {
                bloodDropIcon.setImageResource(R.drawable.calendar_blood_drop_regular_filled);
            }
        } else {
            bloodDropIcon.setVisibility(View.INVISIBLE);
        }

        // Today's cell keeps a today background even when it is in another month. Otherwise,
        // disabled days and days outside the month share the disabled background.
        if (isSameDay && !isEnabled) {
            convertView.setBackgroundResource(R.drawable.calendar_cell_today_disable_bg);
        } else if (isSameDay) {
            convertView.setBackgroundResource(R.drawable.calendar_cell_today_bg);
        } else if (!isEnabled || !isCurrentMonth) {
            convertView.setBackgroundResource(R.drawable.calendar_cell_disable_bg);
        } else {
            convertView.setBackgroundResource(R.drawable.calendar_cell_bg);
        }

        return convertView;
    }

    /**
     * Applies the same checks as ClinicEventCaldroidFragment.convertSelectedPositionToDateTime.
     * The comparisons are strict, so the min and max dates count as inside the range.
     */
    private boolean isOutsideValidRange(DateTime dateTime) {
        return (minDateTime != null && dateTime.lt(minDateTime))
                || (maxDateTime != null && dateTime.gt(maxDateTime))
                || (disableDates != null && disableDates.contains(dateTime));
    }

}
