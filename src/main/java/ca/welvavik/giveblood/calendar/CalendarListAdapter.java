/*
 * Feeds a list of UserCalendarInfo to a ListView. Each row shows the calendar's display name and
 * its owner account. Item IDs are simply list positions, and the list is read on every call rather
 * than copied, so later changes to it show up on the next refresh.
 */
package ca.welvavik.giveblood.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ca.welvavik.giveblood.R;

import java.util.List;

public class CalendarListAdapter extends BaseAdapter {

    private List<UserCalendarInfo> userCalendarInfoList;
    LayoutInflater inflater;

    public CalendarListAdapter(List<UserCalendarInfo> userCalendarInfoList, LayoutInflater inflater) {
        this.userCalendarInfoList = userCalendarInfoList;
        this.inflater= inflater;
    }

    @Override
    public int getCount() {
        return userCalendarInfoList.size();
    }

    @Override
    public UserCalendarInfo getItem(int i) {
        return userCalendarInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the ID, so IDs stay stable only while the list order does.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A recycled row is reused when the ListView supplies one; inflating with attachToRoot
        // false leaves attaching the row to the ListView.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.calendar_picker_row, viewGroup, false);
        }

        TextView calendarName = (TextView) convertView.findViewById(R.id.calendarName);
        TextView operatorName = (TextView) convertView.findViewById(R.id.calendarOwner);

        // The views are looked up on every call because no holder is cached, so a reused row is
        // refilled for the new position.
        calendarName.setText(userCalendarInfoList.get(i).getName());
        operatorName.setText(userCalendarInfoList.get(i).getOwnerAccount());

        return convertView;
    }
}
