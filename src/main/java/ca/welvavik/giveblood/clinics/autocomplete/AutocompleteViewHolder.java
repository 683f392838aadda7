/*
 * Holds one suggestion row whose TextView shows the text and whose whole item view reports taps to
 * an ItemListSelectedListener as an adapter position. The listener has to map that position back
 * to its own data.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.navigation.ItemListSelectedListener;

public class AutocompleteViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private final TextView suggestionView;
    private final ItemListSelectedListener selectedListener;

    public AutocompleteViewHolder(View itemView, ItemListSelectedListener selectedListener) {
        super(itemView);
        suggestionView = (TextView) itemView.findViewById(R.id.suggestionText);
        this.selectedListener = selectedListener;
        itemView.setOnClickListener(this);
    }

    public void bindSuggestion(String suggestion) {
        suggestionView.setText(suggestion);
    }

    @Override
    public void onClick(View view) {
        // Passes the current binding position, which can be RecyclerView.NO_POSITION while the row
        // is being removed. That value is not filtered here.
        selectedListener.onItemListSelected(getBindingAdapterPosition());
    }
}
