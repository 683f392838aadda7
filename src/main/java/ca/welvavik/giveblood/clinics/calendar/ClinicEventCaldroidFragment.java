/*
 * Caldroid calendar fragment that draws its month grids with ClinicEventCaldroidGridAdapter and
 * hands date taps to a listener set from outside. It reads the inherited month state (dates shown,
 * min and max dates, disabled dates) to turn a tapped cell position back into a date, or into null
 * when the date is not allowed.
 */
package ca.welvavik.giveblood.clinics.calendar;

import android.widget.AdapterView;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import hirondelle.date4j.DateTime;

public class ClinicEventCaldroidFragment extends CaldroidFragment {
    private AdapterView.OnItemClickListener dateTimeClickListener;

    @Override
    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {

        // extraData is passed through so that the adapter can read the clinic event date lists
        // stored under its keys.
        return new ClinicEventCaldroidGridAdapter(getActivity(), month, year,
                getCaldroidData(), extraData);
    }

    public void setDateTimeClickListener(AdapterView.OnItemClickListener dateTimeClickListener) {
        this.dateTimeClickListener = dateTimeClickListener;
    }

    @Override
    public AdapterView.OnItemClickListener getDateItemClickListener() {
        // Returns null until setDateTimeClickListener has been called.
        return dateTimeClickListener;
    }

    /**
     * This method is called when you have override the OnItemClickListener for
     * the datesGridView
     *
     * @param position position of cell user just select
     * @return DateTime of selected cell
     */
    public DateTime convertSelectedPositionToDateTime(int position) {
        DateTime dateTime = dateInMonthsList.get(position);
        // With minDateTime set to 5 June, tapping 3 June returns null unless clicks on disabled
        // dates are enabled. The comparisons are strict, so the min and max dates themselves are
        // returned.
        if (!enableClickOnDisabledDates) {
            if ((minDateTime != null && dateTime.lt(minDateTime))
                    || (maxDateTime != null && dateTime.gt(maxDateTime))
                    || (disableDates != null && disableDates.contains(dateTime))) {
                return null;
            }
        }
        return dateTime;
    }

}
