/*
 * Adapts a list of WhatsNewItem to RecyclerView rows. onCreateViewHolder inflates a
 * WhatsNewRowBinding row and wraps it in a WhatsNewViewHolder. onBindViewHolder copies the item at
 * the given position into that holder's icon, title and details views. The list passed to the
 * constructor is kept by reference, and its size is the row count.
 */
package ca.welvavik.giveblood.whatsnew;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.WhatsNewRowBinding;

import java.util.List;

public class WhatsNewRecyclerAdapter extends RecyclerView.Adapter<WhatsNewViewHolder> {
    private List<WhatsNewItem> whatsNewItemsList;

    public WhatsNewRecyclerAdapter(List<WhatsNewItem> itemsList) {
        this.whatsNewItemsList = itemsList;
    }

    @Override
    public WhatsNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // the layout parameters.
        WhatsNewRowBinding rowBinding = WhatsNewRowBinding.inflate(layoutInflater, parent, false);
        WhatsNewViewHolder whatsNewViewHolder = new WhatsNewViewHolder(rowBinding);

        return whatsNewViewHolder;
    }

    @Override
    public void onBindViewHolder(WhatsNewViewHolder holder, int position) {
        WhatsNewItem item = whatsNewItemsList.get(position);
        holder.getItemIcon().setImageResource(item.getIconResourceId());
        holder.getItemTitle().setText(item.getItemTitle());
        holder.getItemDetails().setText(item.getItemDetails());
    }

    @Override
    public int getItemCount() {
        return whatsNewItemsList.size();
    }
}
