/*
 * Shows clinic search results in a RecyclerView, choosing a featured or regular row layout for
 * each clinic and filling each row with the clinic's name, address and favourite icon, plus a pair
 * of header and value fields ordered by the current sort mode. setClinicLocations and setLoggedIn
 * hold the state that every bind reads, and both trigger a redraw of all rows. Taps on a row or on
 * its favourite icon go to the ClinicLocationActionListener with the clinic at the row's current
 * position, which is looked up when the tap happens.
 */
package ca.welvavik.giveblood.clinics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.clinics.service.ClinicLocationsResult;
import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.databinding.ClinicSearchResultFeaturedRowBinding;
import ca.welvavik.giveblood.databinding.ClinicSearchResultRowBinding;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.utils.LocaleUtil;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LocationSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Last result set passed to setClinicLocations; null until then, which getItemCount treats as
     * an empty list.
     */
    private ClinicLocationsResult clinicLocationsResult;
    private boolean isLoggedIn;
    /**
     * Compared against LocationSearchCriteria.SORT_BY_DATE and SORT_BY_DISTANCE during binding to
     * decide which value fills the selected slot and which fills the alternate slot.
     */
    private int sortMode;

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder branch
     * on the same values, so a holder built for one code is cast to the matching holder class.
     */
    private final int REGULAR_RESULT = 0;
    private final int FEATURE_RESULT = 1;
    private final DateTimeFormatter formatter;
    private final ClinicLocationActionListener actionListener;
    private final Drawable favouriteSolidDrawable;
    private final Drawable favouriteHollowDrawable;

    public LocationSearchResultAdapter(Context context, ClinicLocationActionListener actionListener) {
        super();
        // The pattern text comes from a string resource and is paired with the locale from
        // LocaleUtil; this one formatter prints the next-event dates in both row types.
        formatter = DateTimeFormat.forPattern(context.getString(R.string.EEE_MMM_d_yyyy)).withLocale(LocaleUtil.getAppSupportedLocale(context));
        this.actionListener = actionListener;
        // Both favourite icons are loaded once here and shared by every row, rather than being
        // fetched on each bind.
        favouriteSolidDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_favorite_full_red);
        favouriteHollowDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_favorite_border_red);
    }

    /**
     * Replaces the result set and the sort mode together, then rebinds every row, since the sort
     * mode changes which values appear in the header slots of all rows.
     */
    public void setClinicLocations(ClinicLocationsResult results, int sortMode) {
        this.clinicLocationsResult = results;
        this.sortMode = sortMode;
        notifyDataSetChanged();
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    /**
     * Notifies only on an actual change, so repeated calls with the same login state cause no
     * redraw; the flag decides whether the favourites toggle is shown on each row.
     */
    public void setLoggedIn(boolean isLoggedIn) {
        if (this.isLoggedIn != isLoggedIn) {
            this.isLoggedIn = isLoggedIn;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null result set and an empty list both give 0, so the RecyclerView calls
        // getItemViewType and the bind methods only when a non-empty list is present.
        return clinicLocationsResult == null || clinicLocationsResult.getResult().isEmpty() ?
                0 : clinicLocationsResult.getResult().size();
    }

    @Override
    public int getItemViewType(final int position) {
        final ClinicLocation clinicLocation = clinicLocationsResult.getResult().get(position);
        return clinicLocation.isFeaturedCentre() ? FEATURE_RESULT : REGULAR_RESULT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the view based on the view type if the view needs to be recreated
        if (viewType == FEATURE_RESULT) {
            ClinicSearchResultFeaturedRowBinding binding = ClinicSearchResultFeaturedRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new FeaturedSearchResultHolder(binding);
        } else {
            ClinicSearchResultRowBinding binding = ClinicSearchResultRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new LocationSearchResultHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Update the view data that has to be presented to the user
        switch (holder.getItemViewType()) {
            case REGULAR_RESULT:
                // The cast relies on onCreateViewHolder having built the holder class that matches
                // this view type code.
                setupLocationSearchResultViewHolder((LocationSearchResultHolder) holder);
                break;

            case FEATURE_RESULT:
                setupFeaturedSearchResultViewHolder((FeaturedSearchResultHolder) holder, position);
                break;
        }
    }

    private void setupLocationSearchResultViewHolder(LocationSearchResultHolder holder) {
        // Regular search result row
        final ClinicLocation clinicLocation = clinicLocationsResult.getResult().get(holder.getBindingAdapterPosition());

        if (clinicLocation != null) {
            holder.getClinicName().setText(clinicLocation.getName());
            holder.getClinicAddress().setText(clinicLocation.getAddress());
            holder.getFavouritesToggle().setImageDrawable(clinicLocation.isFavouriteClinic() ? favouriteSolidDrawable: favouriteHollowDrawable);
            // The icon is hidden with GONE, so it takes no space in the row whenever isLoggedIn is
            // false; its image is still set from the clinic's favourite flag.
            holder.getFavouritesToggle().setVisibility(isLoggedIn? View.VISIBLE : View.GONE);

            LocalDate nextEventDate = clinicLocation.getNextEventDate();
            String distanceString = generateDistanceString(clinicLocation);

            // If sort mode is date
            if (sortMode == LocationSearchCriteria.SORT_BY_DATE && formatter != null) {
                holder.getSelectedSortHeader().setText(R.string.next_available_date);
                holder.getSelectedSortValue().setText(nextEventDate != null ? formatter.print(nextEventDate) : "");
                holder.getAlternateSortHeader().setText(R.string.location_distance);
                holder.getAlternateSortValue().setText(distanceString);
            }

            // If sort mode is distance
            else if (sortMode == LocationSearchCriteria.SORT_BY_DISTANCE) {
                holder.getSelectedSortHeader().setText(R.string.location_distance);
                holder.getSelectedSortValue().setText(distanceString);
                holder.getAlternateSortHeader().setText(R.string.next_available_date);
                holder.getAlternateSortValue().setText(nextEventDate != null ? formatter.print(nextEventDate) : "");
            }

            // The position is read again at click time, so the listener gets the clinic now at
            // this row; NO_POSITION, as during a removal or before layout, is ignored.
            holder.getSearchResultContainer().setOnClickListener(view -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) actionListener.onClinicLocationSelected(clinicLocationsResult.getResult().get(pos));
            });

            holder.getFavouritesToggle().setOnClickListener(view -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) actionListener.onClinicLocationFavouriteIconSelected(clinicLocationsResult.getResult().get(pos));
            });
        }
    }

    /**
     * Applies the same binding steps as the regular row to the featured layout's holder. The
     * position parameter is not read; the item is taken from the holder's binding position.
     */
    private void setupFeaturedSearchResultViewHolder(FeaturedSearchResultHolder holder, final int position) {
        // Featured search result row
        final ClinicLocation clinicLocation = clinicLocationsResult.getResult().get(holder.getBindingAdapterPosition());

        if (clinicLocation != null) {
            holder.getClinicName().setText(clinicLocation.getName());
            holder.getClinicAddress().setText(clinicLocation.getAddress());
            holder.getFavouritesToggle().setImageDrawable(clinicLocation.isFavouriteClinic() ? favouriteSolidDrawable: favouriteHollowDrawable);
            holder.getFavouritesToggle().setVisibility(isLoggedIn? View.VISIBLE : View.GONE);

            LocalDate nextEventDate = clinicLocation.getNextEventDate();
            String distanceString = generateDistanceString(clinicLocation);

            // If sort mode is date
            if (sortMode == LocationSearchCriteria.SORT_BY_DATE && formatter != null) {
                holder.getSelectedSortHeader().setText(R.string.next_available_date);
                holder.getSelectedSortValue().setText(nextEventDate != null ? formatter.print(nextEventDate) : "");
                holder.getAlternateSortHeader().setText(R.string.location_distance);
                holder.getAlternateSortValue().setText(distanceString);
            }

            // If sort mode is distance
            else if (sortMode == LocationSearchCriteria.SORT_BY_DISTANCE) {
                holder.getSelectedSortHeader().setText(R.string.location_distance);
                holder.getSelectedSortValue().setText(distanceString);
                holder.getAlternateSortHeader().setText(R.string.next_available_date);
                holder.getAlternateSortValue().setText(nextEventDate != null ? formatter.print(nextEventDate) : "");
            }

            holder.getSearchResultContainer().setOnClickListener(view -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) actionListener.onClinicLocationSelected(clinicLocationsResult.getResult().get(pos));
            });

            holder.getFavouritesToggle().setOnClickListener(view -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) actionListener.onClinicLocationFavouriteIconSelected(clinicLocationsResult.getResult().get(pos));
            });

        }
    }

    /**
     * Builds the label from the distance's string form followed by " km"; a distance of exactly 0
     * becomes "< 1 km" rather than "0 km".
     */
    private String generateDistanceString(ClinicLocation clinicLocation) {
        String returnString = String.valueOf(clinicLocation.getDistance());
        if (clinicLocation.getDistance() == 0) {
            returnString = "< 1";
        }

        returnString += " km";

        return returnString;
    }

}
