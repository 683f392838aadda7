/*
 * Shows a list of group appointment collections in a RecyclerView, with one row per collection.
 * Every row receives the same donor id and champion flag. The book button on each row reports its
 * position to the shared select listener.
 */
package ca.welvavik.giveblood.pfl.appointments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.GroupAppointmentListRowBinding;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;

import java.util.List;

public class GroupAppointmentCollectionAdapter extends RecyclerView.Adapter<GroupAppointmentCollectionViewHolder> {
    /**
     * Null until setGroupAppointmentCollectionList is called. getItemCount reads its size, so the
     * list must be set before the RecyclerView asks for items.
     */
    private List<GroupAppointmentCollection> groupAppointmentCollectionList;
    private final GroupAppointmentCollectionSelectListener selectListener;
    private String donorCrmId;
    private boolean isChampionForTeam;

    public GroupAppointmentCollectionAdapter(GroupAppointmentCollectionSelectListener listener, String donorId, boolean isTeamChampion) {
        selectListener = listener;
        donorCrmId = donorId;
        isChampionForTeam = isTeamChampion;
    }


    @NonNull
    @Override
    public GroupAppointmentCollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GroupAppointmentListRowBinding binding =
                GroupAppointmentListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // The same listener is given to every holder. The holder looks up the tapped row's
        // position when the click happens.
        return new GroupAppointmentCollectionViewHolder(binding, selectListener);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupAppointmentCollectionViewHolder holder, int position) {
        holder.populateData(groupAppointmentCollectionList.get(position), donorCrmId, isChampionForTeam);
    }

    @Override
    public int getItemCount() {
        return groupAppointmentCollectionList.size();
    }

    public List<GroupAppointmentCollection> getGroupAppointmentCollectionList() {
        return groupAppointmentCollectionList;
    }

    /**
     * Keeps the caller's list as given and rebinds every row. Later changes made to that list are
     * not shown until this method is called again.
     */
    public void setGroupAppointmentCollectionList(List<GroupAppointmentCollection> groupAppointmentCollectionList) {
        this.groupAppointmentCollectionList = groupAppointmentCollectionList;
        notifyDataSetChanged();
    }
}
