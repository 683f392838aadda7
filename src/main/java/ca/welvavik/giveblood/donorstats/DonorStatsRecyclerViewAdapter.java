/*
 * Supplies one row view per DonorStatMenuItem and forwards row taps to a listener. The list and
 * the listener come from the constructor. onBindViewHolder copies an item's type, value, date and
 * icon into the row's binding, and each view holder reports its current adapter position to the
 * listener when its container is tapped.
 */
package ca.welvavik.giveblood.donorstats;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.DonorStatsListRowBinding;
import ca.welvavik.giveblood.model.DonorStatMenuItem;

import java.util.List;

/**
 * Adapter for the RecyclerView that displays list items of individual Donor Stats. (Hemoglobin,
 * collection volume, etc). This Adapter should only provide Views to the RecyclerView.
 */
public class DonorStatsRecyclerViewAdapter
    extends RecyclerView.Adapter<DonorStatsRecyclerViewAdapter.DonorStatsViewHolder> {

  public DonorStatsListClickListener onClickListener;
  /**
   * Read on every bind and size query and kept by reference, so changes the caller makes to the
   * list need a notify call on the adapter before they show.
   */
  private List<DonorStatMenuItem> menuItemsList;

  public DonorStatsRecyclerViewAdapter(
      List<DonorStatMenuItem> menuItemsList, DonorStatsListClickListener onClickListener) {
    this.menuItemsList = menuItemsList;
    this.onClickListener = onClickListener;
  }

  @Override
  public DonorStatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToParent is false because RecyclerView adds the row view to the parent itself.
    DonorStatsListRowBinding binding =
        DonorStatsListRowBinding.inflate(inflater, parent, false);
    DonorStatsViewHolder donorStatsViewHolder = new DonorStatsViewHolder(binding);
    return donorStatsViewHolder;
  }

  @Override
  public void onBindViewHolder(DonorStatsViewHolder holder, int position) {
    // Get our item data based on a position.
    DonorStatMenuItem donorStatMenuItem = menuItemsList.get(position);
    holder.binding.statType.setText(donorStatMenuItem.getStatType());
    holder.binding.statValue.setText(donorStatMenuItem.getStatValue());
    holder.binding.appointmentDate.setText(donorStatMenuItem.getAppointmentDate());
    holder.binding.statsIcon.setImageResource(donorStatMenuItem.getStatIconResourceId());
  }

  @Override
  public int getItemCount() {
    return menuItemsList.size();
  }

  /**
   * Not static, so its click handler can reach the adapter's onClickListener.
   */
  class DonorStatsViewHolder extends RecyclerView.ViewHolder {

    private DonorStatsListRowBinding binding;

    DonorStatsViewHolder(DonorStatsListRowBinding binding) {
      super(binding.getRoot());
      this.binding = binding;

      this.binding.donorStatsContainer.setOnClickListener(
          view -> {
            // Read at tap time rather than bind time, so the index is still current after items
            // move. NO_POSITION comes back while the holder has no adapter position, and such taps
            // are dropped.
            int adapterPosition = this.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
              onClickListener.donorStatsOnClick(adapterPosition);
            }
          });
    }
  }

  /** Interface for creating Listener methods on individual list items. */
  public interface DonorStatsListClickListener {
    void donorStatsOnClick(int position);
  }
}
