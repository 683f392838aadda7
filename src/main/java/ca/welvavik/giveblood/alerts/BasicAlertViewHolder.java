package ca.welvavik.giveblood.alerts;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a basic alert row: the high- or the low-priority row binding, which the adapter casts back by view type.
 */
public class BasicAlertViewHolder extends RecyclerView.ViewHolder {
    ViewBinding binding;

    public BasicAlertViewHolder(ViewBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public ViewBinding getBinding() {
        return binding;
    }
}
