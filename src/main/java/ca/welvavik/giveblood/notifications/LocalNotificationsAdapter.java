/*
 * Feeds a RecyclerView with a list of LocalNotifications. Each row is inflated from
 * list_item_local_notification and bound with display text the factory builds for that
 * notification. setLocalNotificationList replaces the whole list and refreshes every row.
 */
package ca.welvavik.giveblood.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;

import java.util.List;

public class LocalNotificationsAdapter extends RecyclerView.Adapter<LocalNotificationViewHolder> {

    /**
     * Null until setLocalNotificationList is called; getItemCount then reports zero, so no row is
     * bound.
     */
    private List<LocalNotification> localNotificationList;
    private final LocalNotificationFactory localNotificationFactory;
    private final LocalNotificationListener localNotificationListener;

    /**
     * Creates the local notification adapter
     *
     * @param localNotificationFactory  Local notification factory
     * @param localNotificationListener Local notification listener
     */
    public LocalNotificationsAdapter(LocalNotificationFactory localNotificationFactory,
                                     LocalNotificationListener localNotificationListener) {
        this.localNotificationFactory = localNotificationFactory;
        this.localNotificationListener = localNotificationListener;
    }

    /**
     * Sets the local notification list
     *
     * @param localNotificationList List of local notifications
     */
    public void setLocalNotificationList(List<LocalNotification> localNotificationList) {
        // Keeps a reference to the caller's list, not a copy; later changes to it show only after
        // a refresh.
        this.localNotificationList = localNotificationList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return (localNotificationList != null) ? localNotificationList.size() : 0;
    }

    @NonNull
    @Override
    public LocalNotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_local_notification, parent, false);

        return new LocalNotificationViewHolder(view, localNotificationListener);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalNotificationViewHolder viewHolder, int i) {
        LocalNotification localNotification = localNotificationList.get(i);
        // The display text is looked up from the factory on every bind, not cached per item.
        viewHolder.bind(localNotification, localNotificationFactory.getLocalNotificationDisplay(localNotification));
    }
}
