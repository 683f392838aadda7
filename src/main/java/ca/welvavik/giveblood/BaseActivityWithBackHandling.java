/*
 * Adds to BaseActivity a menu provider that finishes the activity when the action bar's home/up
 * item is selected and leaves every other item unhandled.
 */
package ca.welvavik.giveblood;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

/**
 * Base activity that closes itself when the home/up action is selected.
 */
public class BaseActivityWithBackHandling extends BaseActivity {

  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Passing this activity as the lifecycle owner ties the provider to its lifecycle;
    // onCreateMenu adds nothing, so the provider only reacts to selections.
    addMenuProvider(new MenuProvider() {
      @Override
      public void onCreateMenu(Menu menu, MenuInflater menuInflater) {}
      @Override
      public boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
          finish();
          return true;
        }
        // Returning false lets other menu handlers process the item.
        return false;
      }
    }, this);
  }

}
