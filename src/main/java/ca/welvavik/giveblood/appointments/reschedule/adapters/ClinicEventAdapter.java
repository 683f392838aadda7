/*
 * Supplies a spinner with clinic events and shows each event's date as text, using the Joda-Time
 * formatter it is given. An empty list still counts as one row, which shows a placeholder string
 * in place of a date. findDatePosition maps a date back to a row index, and setClinicEvents swaps
 * the whole list with one change notification.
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
import ca.welvavik.giveblood.model.ClinicEvent;

import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;

public class ClinicEventAdapter extends ArrayAdapter<ClinicEvent> {

    private final LayoutInflater inflater;
    private final DateTimeFormatter dateFormatter;

    public ClinicEventAdapter(Context context, int resource, List<ClinicEvent> clinicEventList, DateTimeFormatter dateFormatter) {
        super(context, resource, clinicEventList);
        inflater = LayoutInflater.from(context);
        this.dateFormatter = dateFormatter;
    }

    /**
     * Uses super.getCount() for the real size, because this adapter's own getCount reports 1 when
     * the list is empty.
     */
    public boolean isListEmpty() {
        return super.getCount() == 0;
    }

    @SuppressWarnings("WeakerAccess")
    public int findDatePosition(LocalDate date) {
        if(date != null) {
            for(int i = 0; i < super.getCount(); i++) {
                ClinicEvent clinicEvent = getItem(i);
                if(clinicEvent != null && date.isEqual(clinicEvent.getEventDate())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @SuppressWarnings("unused")
    public void setClinicEvents(List<ClinicEvent> clinicEventList) {
        // Notifications are held back during clear and addAll, so observers hear of the change
        // once, from the notifyDataSetChanged call.
        setNotifyOnChange(false);
        clear();
        addAll(clinicEventList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Never 0, because an empty list yields the single placeholder row.
        return isListEmpty() ? 1 : super.getCount();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        // Rows for the closed spinner and for the drop-down use different layouts, but both keep a
        // ViewHolder in the view's tag and fill it through updateDate.
        if(convertView == null) {
            //Inflate layout.
            convertView = inflater.inflate(R.layout.reschedule_spinner_item, parent, false);
            //Initialize view holder.
            holder = new ViewHolder();
            holder.dateView = convertView.findViewById(R.id.reschedule_spinner_item);
            convertView.setTag(holder);
        }
        else {
            //Restore view holder.
            holder = (ViewHolder)convertView.getTag();
        }

        //Populate date.
        updateDate(holder, position);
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
            holder.dateView = convertView.findViewById(R.id.reschedule_spinner_dropdown_item);
            convertView.setTag(holder);
        }
        else {
            //Restore view holder.
            holder = (ViewHolder) convertView.getTag();
        }

        //Populate date.
        updateDate(holder, position);
        return convertView;
    }

    private void updateDate(ViewHolder holder, int position) {
        if(isListEmpty()) {
            holder.dateView.setText(R.string.reschedule_no_dates_symbol);
        }
        else {
            ClinicEvent clinicEvent = getItem(position);
            // A null event at a valid position leaves the row with empty text instead of calling
            // the formatter.
            holder.dateView.setText(clinicEvent != null ? dateFormatter.print(clinicEvent.getEventDate()) : null);
        }
    }

    private static class ViewHolder {
        private TextView dateView;
    }
}
