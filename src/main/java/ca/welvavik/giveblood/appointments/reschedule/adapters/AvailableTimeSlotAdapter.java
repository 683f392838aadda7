/*
 * Supplies a spinner with available time slots and shows each slot's starting time as text, using
 * the Joda-Time formatter it is given. An empty list is still reported as one row, and that row
 * shows a placeholder string instead of a time. findTimePosition maps a time back to a row index,
 * and setTimeSlotList replaces the whole list with one change notification.
 */
package ca.welvavik.giveblood.appointments.reschedule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.model.AvailableTimeSlot;

import java.util.List;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormatter;

public class AvailableTimeSlotAdapter extends ArrayAdapter<AvailableTimeSlot> {

    private final LayoutInflater inflater;
    private final DateTimeFormatter timeFormatter;

    public AvailableTimeSlotAdapter(Context context, int resource, List<AvailableTimeSlot> timeSlotList, DateTimeFormatter timeFormatter) {
        super(context, resource, timeSlotList);
        inflater = LayoutInflater.from(context);
        this.timeFormatter = timeFormatter;
    }

    /**
     * Reads the real item count through super, because the overridden getCount never returns 0 and
     * would report 1 for an empty list.
     */
    public boolean isListEmpty() {
        return super.getCount() == 0;
    }

    @SuppressWarnings("WeakerAccess")
    public int findTimePosition(LocalTime time) {
        if(time != null) {
            for(int i = 0; i < super.getCount(); i++) {
                AvailableTimeSlot timeSlot = getItem(i);
                if(timeSlot != null && time.isEqual(timeSlot.getStartingTime())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @SuppressWarnings("unused")
    public void setTimeSlotList(List<AvailableTimeSlot> timeSlotList) {
        // With automatic notification off, clear and addAll do not each notify observers. The
        // single notifyDataSetChanged afterwards redraws once and, in ArrayAdapter, also turns
        // automatic notification back on.
        setNotifyOnChange(false);
        clear();
        addAll(timeSlotList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Three slots give 3, and no slots give 1, the placeholder row.
        return isListEmpty() ? 1 : super.getCount();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            //Inflate layout.
            convertView = inflater.inflate(R.layout.reschedule_spinner_item, parent, false);

            //Initialize view holder.
            holder = new ViewHolder();
            holder.timeView = convertView.findViewById(R.id.reschedule_spinner_item);
            convertView.setTag(holder);
        }
        else {
            //Restore view holder.
            holder = (ViewHolder)convertView.getTag();
        }

        //Populate time.
        updateTime(holder, position);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            //Inflate layout.
            convertView = inflater.inflate(R.layout.reschedule_spinner_dropdown_item, parent, false);
            //Initialize view holder.
            holder = new ViewHolder();
            holder.timeView = convertView.findViewById(R.id.reschedule_spinner_dropdown_item);
            convertView.setTag(holder);
        }
        else {
            //Restore view holder.
            holder = (ViewHolder) convertView.getTag();
        }

        //Populate time.
        updateTime(holder, position);
        return convertView;
    }

    private void updateTime(ViewHolder holder, int position) {
        // The placeholder case must not call getItem, because position 0 does not exist in an
        // empty list.
        if(isListEmpty()) {
            holder.timeView.setText(R.string.reschedule_no_times_symbol);
        }
        else {
            AvailableTimeSlot timeSlot = getItem(position);
            holder.timeView.setText(timeSlot != null ? timeFormatter.print(timeSlot.getStartingTime()) : null);
        }
    }

    /**
     * Caches the row's TextView in the view's tag, so findViewById runs only when a row is first
     * inflated.
     */
    private static class ViewHolder {
        private TextView timeView;
    }
}
