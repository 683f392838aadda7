/*
 * Binds a list of AppointmentData to RecyclerView rows, each inflated from
 * MyGroupAppointmentListRowBinding into a view holder that gets the shared select listener. The
 * list comes from setAppointmentList and must be set before the RecyclerView asks for the item
 * count, which reads it without a null check.
 */
package ca.welvavik.giveblood.pfl.appointments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.MyGroupAppointmentListRowBinding;
import ca.welvavik.giveblood.model.AppointmentData;

import java.util.List;

public class MyGroupAppointmentListAdapter extends RecyclerView.Adapter<MyGroupAppointmentListViewHolder> {

    private List<AppointmentData> appointmentList;
    /**
     * One listener shared by every holder this adapter creates.
     */
    private final MyGroupAppointmentListSelectListener selectListener;

    public MyGroupAppointmentListAdapter(MyGroupAppointmentListSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @NonNull
    @Override
    public MyGroupAppointmentListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final MyGroupAppointmentListRowBinding rowBinding =
                MyGroupAppointmentListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyGroupAppointmentListViewHolder(rowBinding, selectListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyGroupAppointmentListViewHolder holder, int position) {
        // Reads the item at the adapter position; the holder fills its views from it.
        final AppointmentData appointmentData = appointmentList.get(position);

        holder.populateData(appointmentData);
    }

    @Override
    public int getItemCount() {
        return appointmentList.size();
    }

    public List<AppointmentData> getAppointmentList() {
        return appointmentList;
    }

    /**
     * Only replaces the reference; no change notification is sent from here.
     */
    public void setAppointmentList(List<AppointmentData> appointmentList) {
        this.appointmentList = appointmentList;
    }
}
