/*
 * Keeps the data binding of one graphics alert list row so that an adapter can reach the row's
 * views through getBinding.
 */
package ca.welvavik.giveblood.alerts;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.GraphicsAlertTypeListRowBinding;

public class GraphicsAlertTypeViewHolder extends RecyclerView.ViewHolder {
    GraphicsAlertTypeListRowBinding binding;

    public GraphicsAlertTypeViewHolder(GraphicsAlertTypeListRowBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public GraphicsAlertTypeListRowBinding getBinding() {
        return binding;
    }
}
