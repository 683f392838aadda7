package ca.welvavik.giveblood;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.events.OnScreenChangedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base activity with functionality that applies to all activities.
 */
public abstract class BaseActivity extends AppCompatActivity {

  /**
   * Set through setDoNotRegister before onStart to keep this activity off the event bus. It is
   * never reset to false.
   */
  private boolean doNotRegister = false;

  @Inject
  protected EventBus eventBus;
  @Inject
  protected Session session;
  @Inject
  protected AnalyticsTracker analyticsTracker;

  /**
   * Injected fields are null until the inject call below runs. The notification check runs only on
   * a fresh launch, so a recreation from saved state does not record the source again or cancel
   * notifications again.
   */
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // inject into ourself here
    GiveBlood.getGiveBloodComponent().inject(this);

    if (savedInstanceState == null) {
      // Handle notification resume
      String notificationId = getIntent().getStringExtra("EXTRA_SOURCE_NOTIFICATION_ID");
      if (notificationId != null) {
        session.setAppLaunchSourceId(notificationId);
        // Cancel any notifications when the app is launched from one.
        NotificationManagerCompat.from(this).cancelAll();
      }
    }
  }

  public void enableUpNavigation() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  /**
   * Ensure our event bus is only set if we want it to be. Some activities/fragments will register
   * but others do not need the event bus so we need a hook to prevent them registering.
   */
  protected void setDoNotRegister() {
    doNotRegister = true;
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Register and unregister test the same flag. Setting it between onStart and onStop would
    // leave this activity registered on the bus.
    if (!doNotRegister) {
      eventBus.register(this);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (!doNotRegister) {
      eventBus.unregister(this);
    }
  }

  /**
   * Receive an event bus notification for a change in screen and update the action bar title.
   * @param ev the event
   */
  @Subscribe
  public void onEvent(OnScreenChangedEvent ev) {
    String newTitle = ev.getNewScreenTitle();
    if (newTitle != null) {
      updateTitle(newTitle);
    }
  }

  /**
   * The options menu is rebuilt so it matches the new screen.
   */
  public void updateTitle(String title) {
    setTitle(title);
    invalidateOptionsMenu();
  }

}
