package ca.welvavik.giveblood;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreferenceCompat;

/**
 * Base class for our individual preference fragments to extend.  This encapsulates common logic
 * and allows subclasses just to override the specifics for their fragments.
 */
abstract public class AbstractPreferenceFragment extends PreferenceFragmentCompat
    implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

  /**
   * Listeners are attached only after super has built the view, walking the whole screen from its
   * root. The screen must already be set here: a null root reaches the last branch of
   * registerListeners and throws.
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    registerListeners(getPreferenceScreen());
  }

  /**
   * For an EditTextPreference both the stored text and the summary get the value; other preference
   * types only get the summary. An unknown key is ignored.
   */
  protected void initText(String key, String summary) {
    Preference pref = findPreference(key);
    if (pref instanceof EditTextPreference) {
      ((EditTextPreference) pref).setText(summary);
      pref.setSummary(summary);
    } else if (pref != null) {
      pref.setSummary(summary);
    }
  }

  /**
   * Does nothing when the key is missing or the preference is not a SwitchPreferenceCompat.
   */
  protected void initSwitch(String key, boolean onoff) {
    Preference pref = findPreference(key);
    if (pref instanceof SwitchPreferenceCompat) {
      ((SwitchPreferenceCompat) pref).setChecked(onoff);
    }
  }

  /**
   * Registers click and change listeners on the given preference and, recursively, its children.
   * @param preference a top-level preference in the fragment
   */
  private void registerListeners(Preference preference) {

    if (preference instanceof PreferenceGroup) {
      PreferenceGroup pg = (PreferenceGroup)preference;

      // If no children, it must be a no-op preference group, treat it
      // as a regular preference.
      if (pg.getPreferenceCount() <= 0) {
        // An empty group gets a click listener like a leaf. A group with children never gets a
        // listener of its own; only its descendants do.
        preference.setOnPreferenceClickListener(this);

      } else {
        // Otherwise, recurse down the tree to process its children
        for (int i = 0; i < pg.getPreferenceCount(); i++) {
          registerListeners(pg.getPreference(i));
        }
      }

      // Switch and list preferences only have a ChangeListener
    } else if (preference instanceof SwitchPreferenceCompat
        || preference instanceof ListPreference) {
      preference.setOnPreferenceChangeListener(this);

    } else if (preference instanceof EditTextPreference) {
      preference.setOnPreferenceChangeListener(this);

      // Only persistent preferences have their summary replaced. Non-persistent ones keep whatever
      // summary they already had.
      if (preference.isPersistent()) {
        // Show the stored text as the summary, or a placeholder when it is empty
        String value = ((EditTextPreference) preference).getText();
        if (TextUtils.isEmpty(value)) {
          value = getString(R.string.preference_summary_placeholder);
        }
        preference.setSummary(value);
      }

    } else {
      // Regular preferences have only a ClickListener
      preference.setOnPreferenceClickListener(this);
    }
  }

}
