/*
 * Binds a list of AppointmentData to RecyclerView rows. Each row shows the clinic, its address,
 * the formatted date and time, an optional team header and a collection type label with its color
 * highlight. onCreateViewHolder captures the parent's Context, which the holder's date formatter
 * and every bind rely on, and onBindViewHolder fills one row from the current list. Taps on the
 * details area and on the cancel and reschedule buttons go to the AppointmentListClickListener,
 * with the item and position looked up at tap time.
 */
package ca.welvavik.giveblood.appointments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.AppointmentListRowBinding;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AppointmentRecyclerViewAdapter extends RecyclerView.Adapter<AppointmentRecyclerViewAdapter.AppointmentViewHolder> {

    /**
     * Read at bind time and again when a row is tapped, so replacing it through setAppointmentList
     * changes what clicks resolve to.
     */
    private List<AppointmentData> appointmentList;
    /**
     * Set only in onCreateViewHolder, so it stays null until the first holder is created.
     */
    private Context context;
    private PFLOrganizationRepository pflOrganizationRepository;
    public AppointmentListClickListener onClickListener;

    public AppointmentRecyclerViewAdapter(List<AppointmentData> appointments, PFLOrganizationRepository pflOrganizationRepository, AppointmentListClickListener onClickListener) {
        this.appointmentList = appointments;
        this.pflOrganizationRepository = pflOrganizationRepository;
        this.onClickListener = onClickListener;
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppointmentListRowBinding binding = AppointmentListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Must run before the holder is built on the next line, because the AppointmentViewHolder
        // constructor reads context to build its formatter. With the two lines swapped, the first
        // row would meet a null context.
        context = parent.getContext();
        return new AppointmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final AppointmentViewHolder holder, int position) {
        final AppointmentData appointmentData = appointmentList.get(position);
        holder.binding.clinicName.setText(appointmentData.getClinicLocationName());
        holder.binding.clinicAddress.setText(appointmentData.generateExtendedAddress());
        holder.binding.appointmentDateTime.setText(holder.formatter.print(appointmentData.getAppointmentDateTime()));

        // Both branches set visibility explicitly because rows are recycled. A holder that once
        // showed a team header must hide it when rebound to an item with a blank org partner id.
        if (StringUtils.isBlank(appointmentData.getOrgPartnerId())) {
            // Hide team appointment header
            holder.binding.teamAppointmentHeader.setVisibility(View.GONE);
        } else {
            // Starts from the generic team label. It is replaced by the prefixed organization name
            // only when the donor belongs to the organization and its membership details are
            // non-null.
            String teamHeader = context.getString(R.string.team_appointment);
            if (pflOrganizationRepository.isDonorMemberOfOrganization(appointmentData.getOrgPartnerId())) {
                OrgMembershipInfo memberOrgDetails = pflOrganizationRepository.retrieveOrgMembershipDetails(appointmentData.getOrgPartnerId());
                if (memberOrgDetails != null) {
                    teamHeader = context.getString(R.string.team_name_prefix, memberOrgDetails.getOrgName());
                }
            }
            holder.binding.teamAppointmentHeader.setText(teamHeader);
            holder.binding.teamAppointmentHeader.setVisibility(View.VISIBLE);
        }

        String collectionType = appointmentData.getCollectionTypeName();
        String collectionTypeName = CollectionTypeValues.toLabel(context, collectionType);
        holder.binding.collectionType.setText(collectionTypeName);
        // Set color coded vertical highlight
        ViewUtils.highlightCollectionType(context, 
                appointmentData.isPlasmaAppointment(), 
                holder.binding.verticalColoredHighlight, 
                holder.binding.collectionTypeIcon);
    }

    @Override
    public int getItemCount() {
        return appointmentList.size();
    }

    public List<AppointmentData> getAppointmentList() {
        return appointmentList;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller must call a
     * notify method for visible rows to match the new list.
     */
    public void setAppointmentList(List<AppointmentData> appointmentList) {
        this.appointmentList = appointmentList;
    }

    public interface AppointmentListClickListener {
        void appointmentDetailsOnClick(AppointmentData appointmentData, int position);
        void rescheduleOnClick(AppointmentData appointmentData, int position);
        void cancelAppointmentOnClick(AppointmentData appointmentData, int position);
    }

    class AppointmentViewHolder extends RecyclerView.ViewHolder {
        private AppointmentListRowBinding binding;
        private DateTimeFormatter formatter;
        AppointmentViewHolder(AppointmentListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Built once per holder from a pattern string resource and the app's supported locale,
            // then reused on every bind.
            formatter = DateTimeFormat.forPattern(context.getString(R.string.EEE_MMM_d_yyyy_h_mm_a)).withLocale(LocaleUtil.getAppSupportedLocale(context));

            this.binding.appointmentDetailsContainer.setOnClickListener(view -> {
                // NO_POSITION (-1) comes back while the holder has no bound adapter position, for
                // example after its item was removed. In that case the tap is ignored instead of
                // indexing the list with -1.
                int adapterPosition = getBindingAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onClickListener.appointmentDetailsOnClick(appointmentList.get(adapterPosition), adapterPosition);
                }
            });
            
            this.binding.cancelButton.setOnClickListener(view -> {
                int adapterPostion = getBindingAdapterPosition();
                if (adapterPostion != RecyclerView.NO_POSITION) {
                    onClickListener.cancelAppointmentOnClick(appointmentList.get(adapterPostion), adapterPostion);
                }
            });

            this.binding.rescheduleButton.setOnClickListener(view -> {
                int adapterPostion = getBindingAdapterPosition();
                if (adapterPostion != RecyclerView.NO_POSITION) {
                    onClickListener.rescheduleOnClick(appointmentList.get(adapterPostion), adapterPostion);
                }
            });
        }
    }
}
