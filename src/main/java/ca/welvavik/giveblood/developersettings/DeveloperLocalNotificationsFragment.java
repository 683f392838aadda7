/*
 * Lets a developer list every local notification type and fire any of them about ten seconds from
 * now. onCreate injects the service, repository, data store and factory. onViewCreated builds a
 * LocalNotificationsAdapter over the data store's notification types, wires pull-to-refresh, and
 * switches between the list and an empty view. It also sets up a button that schedules a
 * questionnaire reminder for today's appointment. The fragment passes itself to the adapter as its
 * LocalNotificationListener. onScheduleInImmediately, reached from the adapter or from the button,
 * rebuilds a notification with a new time and hands it to the factory as an alarm.
 */
package ca.welvavik.giveblood.developersettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.databinding.FragmentDeveloperLocalNotificationsBinding;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.notifications.LocalNotification;
import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;
import ca.welvavik.giveblood.notifications.LocalNotificationFactory;
import ca.welvavik.giveblood.notifications.LocalNotificationListener;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.notifications.LocalNotificationsAdapter;
import ca.welvavik.giveblood.utils.DateUtils;

import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

public class DeveloperLocalNotificationsFragment extends Fragment implements LocalNotificationListener
{
    public static final String TAG = "DeveloperLocalNotificationsFragment";

    @Inject
    LocalNotificationService localNotificationService;
    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;
    @Inject
    LocalNotificationDataStore localNotificationDataStore;
    @Inject
    LocalNotificationFactory localNotificationFactory;

    /**
     * This is created in onViewCreated. updateUI reads its item count, so it has to be set before
     * updateUI first runs.
     */
    private LocalNotificationsAdapter adapter;

    private FragmentDeveloperLocalNotificationsBinding binding;

    public static DeveloperLocalNotificationsFragment newInstance()
    {
        return new DeveloperLocalNotificationsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injecting in onCreate makes the fields ready before onViewCreated uses them to build the
        // adapter.
        GiveBlood.getGiveBloodComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentDeveloperLocalNotificationsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        adapter = new LocalNotificationsAdapter(localNotificationFactory, this);
        // The list is loaded here and loaded again on each swipe refresh.
        adapter.setLocalNotificationList(localNotificationDataStore.getAllNotificationTypes());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                adapter.setLocalNotificationList(localNotificationDataStore.getAllNotificationTypes());
                // The reload is a direct call, so the spinner can stop right away. updateUI then
                // checks the empty state again against the new list.
                binding.swipeRefreshLayout.setRefreshing(false);
                updateUI();
            }
        });

        updateUI();

        binding.triggerQuestionnaireNotification.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This needs a next appointment dated today. If there is none, or it falls on
                // another day, a toast explains and nothing is scheduled. The null check comes
                // first, so getAppointmentDateTime is never called on null.
                AppointmentData next = appointmentCollectionRepository.getNextAppointment();
                if (next == null || !(DateUtils.isToday(next.getAppointmentDateTime().toLocalDate())))
                {
                    Toast.makeText(getContext(), R.string.no_appointment_today, Toast.LENGTH_LONG).show();
                    return;
                }

                // For example, a press at 14:00:00 local time builds the reminder for 14:00:10 in
                // the device's default time zone.
                LocalDateTime localDateTime = (new LocalDateTime()).plusSeconds(10);
                LocalNotification notification = new LocalNotification("ReminderOfQuestionnaire", next, localDateTime,
                                                                       TimeZone.getDefault().getID());
                // The reminder is stored in the data store and then passed on.
                // onScheduleInImmediately builds its own copy with a fresh ten-second time rather
                // than reusing this one.
                localNotificationDataStore.setQuestionnaireReminderNotification(notification);
                onScheduleInImmediately(0, notification);
            }
        });
    }

    @Override
    public void onScheduleInImmediately(int position, LocalNotification notification)
    {
        // The original fire time is ignored. The copy keeps the id and appointment but is timed
        // ten seconds from this call, in the default time zone.
        LocalDateTime localDateTime = (new LocalDateTime()).plusSeconds(10);
        LocalNotification localNotification = new LocalNotification(notification.getId(), notification.getAppointmentData(), localDateTime,
                                                                    TimeZone.getDefault().getID());
        localNotificationFactory.createAlarmNotification(localNotification, true);
        Toast.makeText(getContext(), R.string.notifications_debug_scheduled_message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows emptyView instead of the list when the adapter has zero items, for example after a
     * refresh returns an empty list.
     */
    private void updateUI()
    {
        if (adapter.getItemCount() == 0)
        {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }
}
