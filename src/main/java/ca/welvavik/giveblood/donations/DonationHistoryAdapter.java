/*
 * Turns a list of PastDonation records into list rows, each showing the donation date and a
 * readable label for its collection type. The date formatter is built once in the constructor from
 * a localized pattern resource and the app-supported locale, then reused for every row. getView
 * reuses convertView when one is passed in.
 */
package ca.welvavik.giveblood.donations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.model.PastDonation;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.LocaleUtil;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DonationHistoryAdapter extends BaseAdapter {
    /**
     * Stored without copying, so getCount and getView see any later changes the caller makes to
     * this list.
     */
    private List<PastDonation> pastDonationsList;
    private LayoutInflater inflater;
    private DateTimeFormatter dateFormatter;

    public DonationHistoryAdapter(List<PastDonation> pastDonationsList, LayoutInflater inflater) {
        super();
        this.pastDonationsList = pastDonationsList;
        this.inflater = inflater;
        dateFormatter = DateTimeFormat.forPattern(GiveBlood.getContext().getString(R.string.MMMM_d_yyyy))
                .withLocale(LocaleUtil.getAppSupportedLocale(GiveBlood.getContext()));
    }

    @Override
    public int getCount() {
        return pastDonationsList.size();
    }

    @Override
    public PastDonation getItem(int position) {
        return pastDonationsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row slot rather than the donation.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when none is recycled; a recycled row has both of its texts
        // overwritten below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.donation_history_row, parent, false);
        }

        TextView dateView = (TextView) convertView.findViewById(R.id.donationDate);
        TextView typeView = (TextView) convertView.findViewById(R.id.donationType);

        dateView.setText(dateFormatter.print(pastDonationsList.get(position).getDate()));
        String donationType = pastDonationsList.get(position).getDonationType();
        // CollectionTypeValues.toLabel turns the raw type code into display text.
        typeView.setText(CollectionTypeValues.toLabel(GiveBlood.getContext(), donationType));

        return convertView;
    }
}
