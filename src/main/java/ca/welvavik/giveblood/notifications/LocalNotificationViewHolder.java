/*
 * Shows one scheduled LocalNotification as a list row: its id, the title and long content from a
 * LocalNotificationDisplay, and the reminder date-time followed by its time zone id. The date
 * formatter is built once per holder from a pattern string resource and the app-supported locale.
 * Tapping the trigger view reports the row's adapter position and the last bound notification to
 * the listener.
 */
package ca.welvavik.giveblood.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.LocaleUtil;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LocalNotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TextView notificationId;
    private final TextView notificationTitle;
    private final TextView notificationBody;
    private final TextView notificationDate;
    private final LocalNotificationListener listener;
    private final DateTimeFormatter dateTimeFormatter;

    /**
     * Null until the first bind; onClick passes whichever notification was bound last.
     */
    private LocalNotification localNotification;

    /**
     * Creates a local notification view holder
     *
     * @param itemView Item view
     * @param listener Listener for callbacks
     */
    public LocalNotificationViewHolder(View itemView, LocalNotificationListener listener) {
        super(itemView);
        this.notificationId = itemView.findViewById(R.id.notificationId);
        this.notificationTitle = itemView.findViewById(R.id.notificationTitle);
        this.notificationBody = itemView.findViewById(R.id.notificationBody);
        this.notificationDate = itemView.findViewById(R.id.notificationDate);
        this.listener = listener;
        // Built once here, not on each bind, from a pattern stored as a string resource and the
        // locale LocaleUtil picks for the app.
        this.dateTimeFormatter = DateTimeFormat.forPattern(itemView.getContext().getString(R.string.EEE_MMM_d_yyyy_h_mm_a))
                .withLocale(LocaleUtil.getAppSupportedLocale(itemView.getContext()));
        // Only the trigger view takes clicks, not the whole row.
        itemView.findViewById(R.id.notificationTrigger).setOnClickListener(this);
    }

    /**
     * Binds the notification and display
     *
     * @param localNotification        Local notification
     * @param localNotificationDisplay Display
     */
    void bind(LocalNotification localNotification, LocalNotificationDisplay localNotificationDisplay) {
        this.localNotification = localNotification;
        notificationId.setText(localNotification.getId());
        notificationTitle.setText(localNotificationDisplay.getTitle());
        notificationBody.setText(localNotificationDisplay.getContentLong());
        // A null time zone id becomes an empty string so the row never shows "null"; the space
        // before it remains.
        String timezoneId = localNotification.getTimezoneId() != null ? localNotification.getTimezoneId() : "";
        String text = dateTimeFormatter.print(localNotification.getReminderDateTime()) + " " + timezoneId;
        notificationDate.setText(text);
    }

    @Override
    public void onClick(View v) {
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no
        // longer bound to an adapter item, and that value is passed on as it is.
        listener.onScheduleInImmediately(getBindingAdapterPosition(), localNotification);
    }
}
