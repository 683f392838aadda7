/*
 * Wraps one inflated row binding so the adapter can reach the row's icon and two text views
 * through getters. The binding's root view is handed to RecyclerView as the item view.
 */
package ca.welvavik.giveblood.whatsnew;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.WhatsNewRowBinding;

public class WhatsNewViewHolder extends RecyclerView.ViewHolder {
    private WhatsNewRowBinding binding;

    public WhatsNewViewHolder(WhatsNewRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ImageView getItemIcon() {
        return binding.whatsNewIcon;
    }

    public TextView getItemTitle() {
        return binding.whatsNewItemTitle;
    }

    public TextView getItemDetails() {
        return binding.whatsNewItemDetail;
    }
}
