/*
 * Shows a list of AppointmentPreviewItem rows in a RecyclerView. Items with status 3 get a loading
 * row, and every other item gets a schedule row. Each schedule row is restyled on every bind from
 * the item's integer status: date and time text, strike-through, colours, bold, alpha, status
 * icon, progress bar, delete button, and whether tapping the row does anything. Taps go to an
 * AppointmentPreviewItemListClickListener with the holder's current adapter position, and only
 * while isClickable is true. The list is held by reference and can be replaced through its setter.
 */
package ca.welvavik.giveblood.appointments.preview;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.AppointmentScheduleRowBinding;
import ca.welvavik.giveblood.databinding.AppointmentScheduleRowLoadingBinding;
import ca.welvavik.giveblood.utils.DrawableUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AppointmentPreviewRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder. They
     * must stay distinct so the three switches route each row to the same layout and binding path.
     */
    private final int APPOINTMENT_PREVIEW = 0;
    private final int LOADING = 1;
    private final int ERROR = 2;
    /**
     * Alpha used to dim the time text and clock icon for statuses 1 and 10. FULL_ALPHA puts them
     * back for every other status.
     */
    private final float DISABLED_ALPHA = 0.6f;

    private final float FULL_ALPHA = 1.0f;

    /**
     * Stored by reference, so changes the caller makes to this list are what the adapter reads on
     * its next bind or count.
     */
    private List<AppointmentPreviewItem> appointmentPreviewItemList;
    private Context context;
    /**
     * Built once in the constructor from string-resource patterns and the app's supported locale,
     * then reused for every bind.
     */
    private DateTimeFormatter dateFormatter;
    private DateTimeFormatter timeFormatter;
    private AppointmentPreviewItemListClickListener previewListClickListener;
    /**
     * Resolved once and used as the text colour for date and time in the normal states (0, 2, 6,
     * 7). The error states use fixed colour resources instead.
     */
    private int attrOnSurfaceColor;

    /**
     * Read inside the click lambdas when a tap happens, not when the row is bound. Flipping it
     * therefore affects rows already on screen without a rebind.
     */
    public boolean isClickable = true;

    /**
     * Reads strings, locale and a theme attribute from the context here, so the formatters and
     * colour reflect the context as it is at construction.
     */
    public AppointmentPreviewRecyclerViewAdapter(List<AppointmentPreviewItem> appointmentPreviewItemList, Context context,
                                                 AppointmentPreviewItemListClickListener previewListClickListener) {
        this.appointmentPreviewItemList = appointmentPreviewItemList;
        this.context = context;
        this.dateFormatter = DateTimeFormat
                .forPattern(context.getString(R.string.EEE_MMMM_d_yyyy))
                .withLocale(LocaleUtil.getAppSupportedLocale(context));
        this.timeFormatter = DateTimeFormat
                .forPattern(context.getString(R.string.appointment_time_format))
                .withLocale(LocaleUtil.getAppSupportedLocale(context));
        this.previewListClickListener = previewListClickListener;
        // Looks up the colour through DrawableUtils from the colorOnSurface theme attribute, also
        // passing grey_600.
        this.attrOnSurfaceColor = DrawableUtils.getAttributeColor(context, R.attr.colorOnSurface,
                R.color.grey_600);
    }

    public List<AppointmentPreviewItem> getAppointmentPreviewItemList() {
        return appointmentPreviewItemList;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView. The caller must issue a
     * notify call afterwards for rows to redraw.
     */
    public void setAppointmentPreviewItemList(List<AppointmentPreviewItem> appointmentPreviewItemList) {
        this.appointmentPreviewItemList = appointmentPreviewItemList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and never calls
        // getItemViewType or bind.
        if (appointmentPreviewItemList != null) {
            return appointmentPreviewItemList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Items with status 3 are shown as a loading row
        if (appointmentPreviewItemList.get(position).getStatus() == 3) {
            return LOADING;
        }
        // Any other status, including one with no case in setupAppointmentPreviewViewHolder, uses
        // the schedule row. The RecyclerView only asks for positions below getItemCount, so the
        // list is non-null here.
        return APPOINTMENT_PREVIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // LOADING gets the loading layout. ERROR, APPOINTMENT_PREVIEW and any unknown code fall
        // through to the schedule row layout.
        switch (viewType) {
            case LOADING:
                // attachToRoot is false because the RecyclerView adds the row view to the parent
                // itself.
                AppointmentScheduleRowLoadingBinding appointmentScheduleRowLoadingBinding = AppointmentScheduleRowLoadingBinding.inflate(inflater, parent, false);
                viewHolder = new AppointmentLoadingViewHolder(appointmentScheduleRowLoadingBinding);
                break;
            case ERROR:

            case APPOINTMENT_PREVIEW:

            default:
                AppointmentScheduleRowBinding appointmentScheduleRowBinding = AppointmentScheduleRowBinding.inflate(inflater, parent, false);
                viewHolder = new AppointmentPreviewViewHolder(appointmentScheduleRowBinding);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only schedule rows are bound. Loading rows have nothing item-specific to set, so the
        // default branch does nothing.
        switch (holder.getItemViewType()) {
            case APPOINTMENT_PREVIEW:
                setupAppointmentPreviewViewHolder((AppointmentPreviewViewHolder) holder);
                break;
            default:
                break;
        }
    }

    /**
     * Takes the item at the holder's current adapter position, resets the row state that some
     * statuses change, then applies the look for the item's status. A status with no case keeps
     * the text, icons and listeners the recycled view last had.
     */
    private void setupAppointmentPreviewViewHolder(AppointmentPreviewViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // Recycled holders keep whatever the previous bind set. Statuses 1 and 10 disable the
        // container and dim the clock, and status 7 shows the progress bar. Without this reset, a
        // row reused from one of those states would stay disabled, dimmed or spinning.
        holder.getPreviewRowContainer().setEnabled(true);
        holder.getClockIcon().setAlpha(FULL_ALPHA);
        holder.getBookingProgressBar().setVisibility(View.GONE);
        AppointmentPreviewItem item = appointmentPreviewItemList.get(holder.getBindingAdapterPosition());
        // A null entry skips all styling and leaves only the reset above applied.
        if (item != null) {
            switch (item.getStatus()) {
                // Status 0: normal date and time, no status icon, delete offered except on the
                // first row, and the row opens the time picker.
                case 0:
                    holder.getAppointmentDate()
                            .setText(dateFormatter.print(item.getAppointmentDate()));
                    // AND-NOT clears only the strike-through bit, which a struck status may have
                    // left, and keeps the view's other paint flags.
                    holder.getAppointmentDate().setPaintFlags(holder.getAppointmentDate().getPaintFlags() & ~(Paint.STRIKE_THRU_TEXT_FLAG));
                    holder.getAppointmentDate().setTextColor(attrOnSurfaceColor);
                    holder.getAppointmentTime()
                            .setText(timeFormatter.print(item.getAppointmentTime()));
                    holder.getAppointmentTime().setTextColor(attrOnSurfaceColor);
                    // A null typeface goes back to the default, which undoes the bold that error
                    // statuses apply to this view.
                    holder.getAppointmentTime().setTypeface(null);
                    holder.getAppointmentTime().setAlpha(FULL_ALPHA);

                    holder.getStatusIcon().setVisibility(View.GONE);

                    // The first row never offers delete. The listener is also cleared, so a button
                    // recycled from another position cannot keep firing a delete.
                    if (position == 0) {
                        holder.getDeleteButton().setVisibility(View.GONE);
                        holder.getDeleteButton().setOnClickListener(null);
                    } else {
                        holder.getDeleteButton().setVisibility(View.VISIBLE);
                        addDeleteClickListener(holder);
                    }

                    // Tapping anywhere on the row container asks the listener to show the time
                    // picker for this row.
                    addTimePickerClickListener(holder);
                    break;

                // Status 1: struck grey date, bold "not available" text in legacyColorPrimary,
                // time and clock dimmed, octagon alert icon, no delete, and the container both
                // loses its listener and is disabled.
                case 1:
                    holder.getAppointmentDate()
                            .setText(dateFormatter.print(item.getAppointmentDate()));
                    // OR sets the strike-through bit without touching other paint flags.
                    holder.getAppointmentDate().setPaintFlags(holder.getAppointmentDate().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getAppointmentDate().setTextColor(context.getResources().getColor(R.color.grey_500, context.getTheme()));
                    holder.getAppointmentTime()
                            .setText(context.getString(R.string.not_available));
                    holder.getAppointmentTime().setTextColor(context.getResources().getColor(R.color.legacyColorPrimary, context.getTheme()));
                    // Passing the current typeface with BOLD keeps the font family and only adds
                    // weight.
                    holder.getAppointmentTime().setTypeface(holder.getAppointmentTime().getTypeface(), Typeface.BOLD);
                    holder.getAppointmentTime().setAlpha(DISABLED_ALPHA);
                    holder.getClockIcon().setAlpha(DISABLED_ALPHA);

                    holder.getStatusIcon().setImageResource(R.drawable.ic_alert_octagon_outline);
                    holder.getStatusIcon().setVisibility(View.VISIBLE);

                    holder.getDeleteButton().setVisibility(View.GONE);
                    holder.getDeleteButton().setOnClickListener(null);

                    holder.getPreviewRowContainer().setOnClickListener(null);
                    holder.getPreviewRowContainer().setEnabled(false);
                    break;

                // Status 2: unstruck date, with the original time placed inside the
                // unavailable_tap_to_adjust message in bold primary colour and an alert icon. The
                // row stays tappable for the time picker and deletable except on the first row.
                case 2:
                    holder.getAppointmentDate()
                            .setText(dateFormatter.print(item.getAppointmentDate()));
                    holder.getAppointmentDate().setPaintFlags(holder.getAppointmentDate().getPaintFlags() & ~(Paint.STRIKE_THRU_TEXT_FLAG));
                    holder.getAppointmentDate().setTextColor(attrOnSurfaceColor);
                    holder.getAppointmentTime()
                            .setText(context.getString(R.string.unavailable_tap_to_adjust, timeFormatter.print(item.getAppointmentTime())));
                    holder.getAppointmentTime().setTextColor(context.getResources().getColor(R.color.legacyColorPrimary, context.getTheme()));
                    holder.getAppointmentTime().setTypeface(holder.getAppointmentTime().getTypeface(), Typeface.BOLD);
                    holder.getAppointmentTime().setAlpha(FULL_ALPHA);

                    holder.getStatusIcon().setImageResource(R.drawable.ic_alert_outline);
                    holder.getStatusIcon().setVisibility(View.VISIBLE);
                    holder.getStatusIcon().setAlpha(FULL_ALPHA);

                    if (position == 0) {
                        holder.getDeleteButton().setVisibility(View.GONE);
                        holder.getDeleteButton().setOnClickListener(null);
                    } else {
                        holder.getDeleteButton().setVisibility(View.VISIBLE);
                        addDeleteClickListener(holder);
                    }

                    addTimePickerClickListener(holder);
                    break;

                // Status 4: struck date, "not available" text, x icon, no delete and no row
                // listener. Unlike status 1, alpha stays full and the container stays enabled from
                // the reset.
                case 4:
                    holder.getAppointmentDate()
                            .setText(dateFormatter.print(item.getAppointmentDate()));
                    holder.getAppointmentDate().setPaintFlags(holder.getAppointmentDate().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getAppointmentDate().setTextColor(context.getResources().getColor(R.color.grey_500, context.getTheme()));
                    holder.getAppointmentTime()
                            .setText(context.getString(R.string.not_available));
                    holder.getAppointmentTime().setTextColor(context.getResources().getColor(R.color.legacyColorPrimary, context.getTheme()));
                    holder.getAppointmentTime().setTypeface(holder.getAppointmentTime().getTypeface(), Typeface.BOLD);
                    holder.getAppointmentTime().setAlpha(FULL_ALPHA);

                    holder.getStatusIcon().setImageResource(R.drawable.ic_x_circled_icon);
                    holder.getStatusIcon().setVisibility(View.VISIBLE);
                    holder.getStatusIcon().setAlpha(FULL_ALPHA);

                    holder.getDeleteButton().setVisibility(View.GONE);
                    holder.getDeleteButton().setOnClickListener(null);

                    holder.getPreviewRowContainer().setOnClickListener(null);
                    break;

                // Status 5: same look as status 4, but with the error_appointment_not_found text.
                case 5:
                    holder.getAppointmentDate()
                            .setText(dateFormatter.print(item.getAppointmentDate()));
                    holder.getAppointmentDate().setPaintFlags(holder.getAppointmentDate().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getAppointmentDate().setTextColor(context.getResources().getColor(R.color.grey_500, context.getTheme()));
                    holder.getAppointmentTime()
                            .setText(context.getString(R.string.error_appointment_not_found));
                    holder.getAppointmentTime().setTextColor(context.getResources().getColor(R.color.legacyColorPrimary, context.getTheme()));
                    holder.getAppointmentTime().setTypeface(holder.getAppointmentTime().getTypeface(), Typeface.BOLD);
                    holder.getAppointmentTime().setAlpha(FULL_ALPHA);


                    holder.getStatusIcon().setImageResource(R.drawable.ic_x_circled_icon);
                    holder.getStatusIcon().setVisibility(View.VISIBLE);
                    holder.getStatusIcon().setAlpha(FULL_ALPHA);

                    holder.getDeleteButton().setVisibility(View.GONE);
                    holder.getDeleteButton().setOnClickListener(null);

                    holder.getPreviewRowContainer().setOnClickListener(null);
                    break;

                // Status 6: normal date and time with a check-circle icon. Delete and the row tap
                // are both removed.
                case 6:
                    holder.getAppointmentDate()
                            .setText(dateFormatter.print(item.getAppointmentDate()));
                    holder.getAppointmentDate().setPaintFlags(holder.getAppointmentDate().getPaintFlags() & ~(Paint.STRIKE_THRU_TEXT_FLAG));
                    holder.getAppointmentDate().setTextColor(attrOnSurfaceColor);
                    holder.getAppointmentTime().setText(timeFormatter.print(item.getAppointmentTime()));
                    holder.getAppointmentTime().setTextColor(attrOnSurfaceColor);
                    holder.getAppointmentTime().setTypeface(null);
                    holder.getAppointmentTime().setAlpha(FULL_ALPHA);

                    holder.getStatusIcon().setImageResource(R.drawable.ic_check_circle_outline);
                    holder.getStatusIcon().setVisibility(View.VISIBLE);
                    holder.getBookingProgressBar().setVisibility(View.GONE);

                    holder.getDeleteButton().setVisibility(View.GONE);
                    holder.getDeleteButton().setOnClickListener(null);

                    holder.getPreviewRowContainer().setOnClickListener(null);
                    break;

                // Status 7: normal date and time with the progress bar shown in place of the
                // status icon. The row has no delete and no tap.
                case 7:
                    holder.getAppointmentDate()
                            .setText(dateFormatter.print(item.getAppointmentDate()));
                    holder.getAppointmentDate().setPaintFlags(holder.getAppointmentDate().getPaintFlags() & ~(Paint.STRIKE_THRU_TEXT_FLAG));
                    holder.getAppointmentDate().setTextColor(attrOnSurfaceColor);
                    holder.getAppointmentTime().setText(timeFormatter.print(item.getAppointmentTime()));
                    holder.getAppointmentTime().setTextColor(attrOnSurfaceColor);
                    holder.getAppointmentTime().setTypeface(null);
                    holder.getAppointmentTime().setAlpha(FULL_ALPHA);

                    holder.getDeleteButton().setVisibility(View.GONE);

                    holder.getStatusIcon().setVisibility(View.GONE);
                    holder.getBookingProgressBar().setVisibility(View.VISIBLE);
                    holder.getDeleteButton().setOnClickListener(null);
                    holder.getPreviewRowContainer().setOnClickListener(null);
                    break;

                // Status 8: struck date, failed_to_book_appointment text, x icon, progress bar
                // hidden, no delete and no tap.
                case 8:
                    holder.getAppointmentDate()
                            .setText(dateFormatter.print(item.getAppointmentDate()));
                    holder.getAppointmentDate().setPaintFlags(holder.getAppointmentDate().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getAppointmentDate().setTextColor(context.getResources().getColor(R.color.grey_500, context.getTheme()));

                    holder.getAppointmentTime().setText(context.getString(R.string.failed_to_book_appointment));
                    holder.getAppointmentTime().setTextColor(context.getResources().getColor(R.color.legacyColorPrimary, context.getTheme()));
                    holder.getAppointmentTime().setTypeface(holder.getAppointmentTime().getTypeface(), Typeface.BOLD);
                    holder.getAppointmentTime().setAlpha(FULL_ALPHA);

                    holder.getStatusIcon().setImageResource(R.drawable.ic_x_circled_icon);
                    holder.getStatusIcon().setVisibility(View.VISIBLE);
                    holder.getStatusIcon().setAlpha(FULL_ALPHA);

                    holder.getDeleteButton().setVisibility(View.GONE);
                    holder.getDeleteButton().setOnClickListener(null);

                    holder.getPreviewRowContainer().setOnClickListener(null);
                    holder.getBookingProgressBar().setVisibility(View.GONE);
                    break;

                // Status 9: like status 8, but with the timeout failure text and an alert icon
                // instead of the x icon.
                case 9:
                    holder.getAppointmentDate()
                            .setText(dateFormatter.print(item.getAppointmentDate()));
                    holder.getAppointmentDate().setPaintFlags(holder.getAppointmentDate().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getAppointmentDate().setTextColor(context.getResources().getColor(R.color.grey_500, context.getTheme()));

                    holder.getAppointmentTime().setText(context.getString(R.string.failed_to_book_appointment_timeout));
                    holder.getAppointmentTime().setTextColor(context.getResources().getColor(R.color.legacyColorPrimary, context.getTheme()));
                    holder.getAppointmentTime().setTypeface(holder.getAppointmentTime().getTypeface(), Typeface.BOLD);
                    holder.getAppointmentTime().setAlpha(FULL_ALPHA);

                    holder.getStatusIcon().setImageResource(R.drawable.ic_alert_outline);
                    holder.getStatusIcon().setVisibility(View.VISIBLE);
                    holder.getStatusIcon().setAlpha(FULL_ALPHA);

                    holder.getDeleteButton().setVisibility(View.GONE);
                    holder.getDeleteButton().setOnClickListener(null);

                    holder.getPreviewRowContainer().setOnClickListener(null);
                    holder.getBookingProgressBar().setVisibility(View.GONE);
                    break;

                // Status 10: styled like status 1 with the conflicting_appointment text, including
                // the dimmed time and clock and the disabled container.
                case 10:
                    holder.getAppointmentDate()
                            .setText(dateFormatter.print(item.getAppointmentDate()));
                    holder.getAppointmentDate().setPaintFlags(holder.getAppointmentDate().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getAppointmentDate().setTextColor(context.getResources().getColor(R.color.grey_500, context.getTheme()));
                    holder.getAppointmentTime()
                            .setText(context.getString(R.string.conflicting_appointment));
                    holder.getAppointmentTime().setTextColor(context.getResources().getColor(R.color.legacyColorPrimary, context.getTheme()));
                    holder.getAppointmentTime().setTypeface(holder.getAppointmentTime().getTypeface(), Typeface.BOLD);
                    holder.getAppointmentTime().setAlpha(DISABLED_ALPHA);
                    holder.getClockIcon().setAlpha(DISABLED_ALPHA);

                    holder.getStatusIcon().setImageResource(R.drawable.ic_alert_octagon_outline);
                    holder.getStatusIcon().setVisibility(View.VISIBLE);

                    holder.getDeleteButton().setVisibility(View.GONE);
                    holder.getDeleteButton().setOnClickListener(null);

                    holder.getPreviewRowContainer().setOnClickListener(null);
                    holder.getPreviewRowContainer().setEnabled(false);
                    break;
            }

        }
    }

    /**
     * The position is looked up at tap time, so a row that moved after binding reports where it is
     * now. It can be RecyclerView.NO_POSITION if the row is being removed when tapped. Nothing is
     * sent while isClickable is false.
     */
    private void addDeleteClickListener(AppointmentPreviewViewHolder holder) {
        holder.getDeleteButton().setOnClickListener(view -> {
            if(isClickable) {
                previewListClickListener.deletePreviewOnClick(holder.getBindingAdapterPosition());
            }
        });

    }

    /**
     * Same tap-time position lookup and isClickable check as the delete listener, but attached to
     * the whole row container.
     */
    private void addTimePickerClickListener(AppointmentPreviewViewHolder holder) {
        holder.getPreviewRowContainer().setOnClickListener(view -> {
            if(isClickable) {
                previewListClickListener.showTimePickerOnClick(holder.getBindingAdapterPosition());
            }
        });
    }

    /**
     * Implemented by the host. Both callbacks receive the holder's adapter position into the
     * adapter's current list.
     */
    public interface AppointmentPreviewItemListClickListener {
        void showTimePickerOnClick(int position);

        void deletePreviewOnClick(int position);
    }

}
