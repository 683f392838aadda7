/*
 * Shows the donor card screen. The static launchers build the intent, optionally flagging a
 * home-screen launch that slides the screen up on open and down on close. onCreate inflates the
 * layout, injects dependencies, places DonorCardFragment once, and routes the up button and back
 * press to the same exit path. In landscape the action bar is hidden and system-bar insets are
 * applied as margins and padding instead. Each resume and window-focus change posts an event on
 * the inherited event bus, and results of the fragment's add-to-Wallet request are logged for
 * analytics.
 */
package ca.welvavik.giveblood.donor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.databinding.ActivityDonorCardBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.events.OnScreenChangedEvent;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.utils.BrightnessUtils;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import javax.inject.Inject;

public class DonorCardActivity extends BaseActivity {

  public static final String TAG = "DonorCardActivity";

  /**
   * Intent extra key. A true value means the caller used launchFromHomeScreen.
   */
  private static final String LAUNCHED_FROM_HOME = "LAUNCHED_FROM_HOME";

  private ActivityDonorCardBinding binding;

  /**
   * Read from the intent in onCreate and used only by runOnExit to choose the closing animation.
   */
  private boolean launchFromHomeScreen = false;

  @Inject
  DonorRepository donorRepository;

  @Inject
  AppointmentCollectionRepository appointmentCollectionRepository;

  @Inject
  AppShortcutsManager appShortcutsManager;

  /**
   * Back presses and the toolbar up item both go through runOnExit, so the closing animation
   * matches how the screen was opened.
   */
  private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {
    @Override
    public void handleOnBackPressed() {
      runOnExit();
    }
  };

  public static void launch(Context caller) {
    caller.startActivity(createIntent(caller));
  }

  public static void launchFromHomeScreen(Activity caller) {
    Intent intent = createIntent(caller);
    intent.putExtra(LAUNCHED_FROM_HOME, true);

    caller.startActivity(intent);
    // Called right after startActivity so that it applies to that transition.
    caller.overridePendingTransition(R.anim.bottom_up, R.anim.fadeout_fast);
  }

  public static Intent createIntent(Context caller) {
    return new Intent(caller, DonorCardActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    addMenuProvider(new MenuProvider() {
      @Override
      public boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        // Handle the up/home menu item click
        if (itemId == android.R.id.home) {
          runOnExit();

          return true;
        }

        return false;
      }

      @Override
      public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      }
    });

    binding = ActivityDonorCardBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbarLayout.toolbar);
    enableUpNavigation();

    // A missing extra defaults to false, which is the case when the screen is opened through
    // launch().
    launchFromHomeScreen = getIntent().getBooleanExtra(LAUNCHED_FROM_HOME, Boolean.FALSE);

    // Injection must come before logAnalyticsIfAppointmentToday and reportShortcutUsed below,
    // which use injected objects. The inherited eventBus and analyticsTracker are filled in here
    // too.
    GiveBlood.getGiveBloodComponent().inject(this);

    ActionBar actionBar = getSupportActionBar();

    if (actionBar != null) {
      if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        actionBar.hide();

        // Top and bottom system-bar insets become margins of the card container, and the side
        // insets become horizontal padding of the content root. Returning CONSUMED stops them
        // being passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.cardContainer,
            (v, windowInsets) -> {
              Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

              ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
              mlp.bottomMargin = insets.bottom;
              mlp.topMargin = insets.top;

              v.setLayoutParams(mlp);

              binding.inclContent.getRoot().setPadding(insets.left, 0, insets.right, 0);

              return WindowInsetsCompat.CONSUMED;
            });

      } else {
        actionBar.show();
      }
    }

    // On recreation the fragment manager restores the existing fragment, so adding it only on a
    // fresh start avoids a second copy.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = getSupportFragmentManager();

      fragmentManager.beginTransaction()
          .replace(R.id.content_frame, DonorCardFragment.newInstance(), DonorCardFragment.TAG)
          .commit();
    }

    logAnalyticsIfAppointmentToday();
    appShortcutsManager.reportShortcutUsed("shortcut_donor_card");

    getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs on every start, so returning to the screen applies it again.
    BrightnessUtils.changeBrightness(this, 1.0f);
  }

  @Override
  protected void onResume() {
    super.onResume();
    eventBus.post(new OnScreenChangedEvent(R.string.donor_card_initial_title));
    analyticsTracker.setScreenName("DonorCardScreen");
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Posted on both gaining and losing focus. The event carries no data, so hasFocus is not
    // passed on.
    eventBus.post(new DonorCardActivityOnWindowFocusChangedEvent());
  }

  void logAnalyticsIfAppointmentToday() {
    // If there is no next appointment, nothing is logged. Otherwise only the date part of the
    // appointment is compared with today.
    AppointmentData nextAppointment = appointmentCollectionRepository.getNextAppointment();

    if (nextAppointment != null) {
      if (DateUtils.isToday(nextAppointment.getAppointmentDateTime().toLocalDate()))
        analyticsTracker.logEvent("donor_card_opened_day_of_appointment");
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);

    if (requestCode == DonorCardFragment.ADD_TO_WALLET_REQUEST_CODE) {
      switch (resultCode) {
        case Activity.RESULT_OK:
          CBSLogger.logDebug(TAG, "Pass successfully added to Wallet.");
          analyticsTracker.logEvent("add_to_google_wallet_successful");
          break;

        case Activity.RESULT_CANCELED:
          // Save canceled by user. Ignore.
          break;

        // Code 2 is treated as a Wallet API error, and a non-blank message from the result intent
        // is attached to the analytics event. This case has no break, so the default log line also
        // runs.
        case 2: // Wallet API error
          if (intent != null) {
            String errorMessage = intent.getStringExtra("extra_api_error_message");
            CBSLogger.logDebug(TAG, "Google Wallet API error on save: " + errorMessage);

            if (StringUtils.isNotBlank(errorMessage)) {
              analyticsTracker.logEvent("add_to_google_wallet_failed", "cbs_details", errorMessage);
            } else {
              analyticsTracker.logEvent("add_to_google_wallet_failed");
            }
          }

          // Log debug resultCode
        default:
          CBSLogger.logDebug(TAG, "Google Wallet API error on save: Result code: " + resultCode);
      }
    }
  }

  private void runOnExit() {
    finish();

    // The closing animation differs only for home-screen launches; otherwise the default
    // transition applies.
    if (launchFromHomeScreen)
      overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
  }


  /**
   * Empty event type with no fields.
   */
  class DonorCardActivityOnWindowFocusChangedEvent {
  }
}
