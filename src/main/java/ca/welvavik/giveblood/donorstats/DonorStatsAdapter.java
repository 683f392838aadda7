/*
 * Feeds a list view with one row per donor stat, showing the value with its unit and the
 * attendance date. The list, the stat type that supplies the unit, and the inflater are fixed when
 * the adapter is built. The date formatter is also built once in the constructor, from a pattern
 * in the string resources and the app's supported locale. getView recycles rows and fills them
 * from the list by position.
 */
package ca.welvavik.giveblood.donorstats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.utils.LocaleUtil;

import java.util.List;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DonorStatsAdapter extends BaseAdapter {

    private List<DonorStat> donorStatsList;
    private DonorStatType donorStatType;
    private LayoutInflater inflater;
    private DateTimeFormatter dateFormatter;
    public DonorStatsAdapter(List<DonorStat> donorStatsList, DonorStatType donorStatType,
                             LayoutInflater inflater) {
        this.donorStatsList = donorStatsList;
        this.donorStatType = donorStatType;
        this.inflater = inflater;
        // Building the formatter here instead of in getView avoids parsing the pattern again for
        // every row.
        dateFormatter = DateTimeFormat.forPattern(GiveBlood.getContext().getString(R.string.donor_stat_date_format))
                .withLocale(LocaleUtil.getAppSupportedLocale(GiveBlood.getContext()));
    }
    @Override
    public int getCount() {return donorStatsList.size();}

    @Override
    public DonorStat getItem(int position) {return donorStatsList.get(position);}

    /**
     * Row ids are just positions, so they are stable only while the list is not changed.
     */
    @Override
    public long getItemId(int position) {return position;}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; new rows are inflated with attachToRoot false because
        // the list view adds them itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.donor_stats_data_row, parent, false);
        }

        TextView statValue = convertView.findViewById(R.id.statValue);
        TextView donationDate = convertView.findViewById(R.id.donationDate);

        DonorStat donorStat = donorStatsList.get(position);
        // Locale.ENGLISH only joins two strings with a space here; a display value "140" and unit
        // text "u" give "140 u".
        statValue.setText(String.format(Locale.ENGLISH,"%s %s"
                ,donorStat.retrieveStatValueForDisplay()
                ,GiveBlood.getContext().getString(donorStatType.getUnitId())));
        // The date text follows the formatter's pattern and locale from the constructor.
        donationDate.setText(dateFormatter.print(donorStat.getAttendanceDate()));
        return convertView;
    }
}
