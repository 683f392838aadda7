package ca.welvavik.giveblood;

import android.os.Bundle;
import android.widget.Toast;

import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.utils.ConnectionManager;

import javax.inject.Inject;

/**
 * Base activity with a check for internet connection so all child activities will automatically
 * check when they are resumed.
 */
public abstract class BaseActivityWithConnectionCheck extends BaseActivityWithBackHandling {

  @Inject
  ConnectionManager connectionManager;
  @Inject
  ErrorDialog errorDialog;

  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is a second injection for this class's own fields. Its members injector also sets the
    // three BaseActivity fields again.
    GiveBlood.getGiveBloodComponent().inject(this);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The check runs on every resume, so the toast shows again each time the user returns while
    // offline.
    if (!connectionManager.hasConnection()) {
      showNoInternetConnectionWarning();
    }
  }

  public void showNoInternetConnectionWarning() {
    Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
  }

}
