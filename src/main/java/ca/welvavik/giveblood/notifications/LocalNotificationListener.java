package ca.welvavik.giveblood.notifications;

/**
 * Asks for a reminder to be posted after the given delay in seconds.
 */
public interface LocalNotificationListener {

    /**
     * Indicates that the local notificaiton should be sent immediately to device.
     *
     * @param delayBeforeExecutionSeconds The delay before executing the task.
     */
    void onScheduleInImmediately(final int delayBeforeExecutionSeconds, LocalNotification localNotification);

}
