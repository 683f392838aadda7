/*
 * Maintains the launcher shortcuts for this app on Android 7.1 and later. Each shortcut opens
 * SplashActivity with an extra that names a destination screen. Which shortcuts are published
 * depends on whether the current donor's email is verified and whether the donor has donor access.
 * The constructor gets its UserRepository from the app component and then looks up the
 * ShortcutManager. When that service is absent, refreshShortcuts and reportShortcutUsed do
 * nothing. refreshShortcuts either rebuilds the whole set, or, after a locale change, only
 * rebuilds the shortcuts already published so that their labels are resolved again.
 */
package ca.welvavik.giveblood.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.AsyncTask;
import android.os.Build;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.HomeActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.SplashActivity;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.user.service.UserRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppShortcutsManager {

    /**
     * Shortcut ids, used both as ShortcutInfo ids and as the cases of the locale-only switch in
     * refreshShortcuts; a published shortcut whose id matches none of these is never updated
     * there.
     */
    public static final String SHORTCUT_FIND_CLINICS = "shortcut_find_clinics";
    public static final String SHORTCUT_DONOR_CARD = "shortcut_donor_card";
    public static final String SHORTCUT_MY_APPOINTMENTS = "shortcut_my_appointments";
    public static final String SHORTCUT_MY_NOTES = "shortcut_my_notes";

    /**
     * Intent extra key that createShortcut fills with the destination screen id.
     */
    public static final String ARG_DESTINATION_SCREEN = "ARG_DESTINATION_SCREEN";
    public static final int NO_DESTINATION_SCREEN_DEFAULT_VALUE = -1;

    public static final String TAG = "AppShortcutsManager";

    @Inject UserRepository userRepository;

    private Context context;
    private ShortcutManager shortcutManager;

    @Inject
    public AppShortcutsManager(Context context) {
        this.context = context;

        // Fills userRepository through the app component so that refreshShortcuts can read the
        // current donor; init does not depend on it.
        GiveBlood.getGiveBloodComponent().inject(this);

        init();
    }

    /**
     * With localeChangeOnly true, no shortcut is added or removed: only the currently dynamic ones
     * are rebuilt and updated in place. With false, the whole dynamic set is replaced. For
     * example, a verified donor without donor access gets find clinics, my notes and my
     * appointments, which is three shortcuts. A missing or unverified donor gets only find
     * clinics.
     */
    public void refreshShortcuts(final boolean localeChangeOnly) {
        if (isOnSupportedOperatingSystem()) {
            // The work runs on a background thread, so the method returns before the shortcuts
            // have changed.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    List<ShortcutInfo> shortcutInfoList = new ArrayList<>();

                    Donor currentDonor = userRepository.getCurrentDonor();
                    if (localeChangeOnly) {
                        // Each shortcut is rebuilt by its id so that its labels are resolved again
                        // from resources in the new locale.
                        for (ShortcutInfo shortcutInfo : shortcutManager.getDynamicShortcuts()) {
                            switch (shortcutInfo.getId()) {
                                case SHORTCUT_FIND_CLINICS:
                                    shortcutInfoList.add(createFindClinicsShortcut());
                                    break;
                                case SHORTCUT_DONOR_CARD:
                                    shortcutInfoList.add(createDonorCardShortcut());
                                    break;
                                case SHORTCUT_MY_APPOINTMENTS:
                                    shortcutInfoList.add(createMyAppointmentsShortcut());
                                    break;
                                case SHORTCUT_MY_NOTES:
                                    shortcutInfoList.add(createMyNotesShortcut());
                                    break;
                            }
                        }
                        // When no dynamic shortcut matched, there is nothing to update.
                        if (!shortcutInfoList.isEmpty()) {
                            shortcutManager.updateShortcuts(shortcutInfoList);
                        }

                    } else {
                        shortcutInfoList.add(createFindClinicsShortcut());
                        if (currentDonor != null && currentDonor.isEmailVerified()) {
                            shortcutInfoList.add(createMyNotesShortcut());
                            shortcutInfoList.add(createMyAppointmentsShortcut());
                            if (currentDonor.hasDonorAccess()) {
                                shortcutInfoList.add(createDonorCardShortcut());
                            }
                        } else {
                            // Disables the three account shortcuts with a message; pinned copies
                            // stay on the launcher but are shown as disabled.
                            shortcutManager.disableShortcuts(Arrays.asList(SHORTCUT_MY_APPOINTMENTS, SHORTCUT_DONOR_CARD, SHORTCUT_MY_NOTES),
                                    context.getString(R.string.shortcut_disabled_error_message));
                        }

                        // Replaces the entire dynamic list, so any shortcut left out of
                        // shortcutInfoList is dropped from it.
                        shortcutManager.setDynamicShortcuts(shortcutInfoList);
                    }
                    return null;
                }
            }.execute();
        }
    }

    /**
     * Does nothing below API 25, where shortcutManager stays null.
     */
    public void reportShortcutUsed(String shortcutIt) {
        if (isOnSupportedOperatingSystem()) {
            shortcutManager.reportShortcutUsed(shortcutIt);
        }
    }

    private ShortcutInfo createFindClinicsShortcut() {
        // Each shortcut carries a distinct destination id.
        return createShortcut(HomeActivity.FIND_CLINIC_SCREEN, SHORTCUT_FIND_CLINICS,
                R.string.shortcut_short_label_find_clinics, R.string.shortcut_long_label_find_clinics,
                R.drawable.ic_app_shortcut_find_clinics);
    }

    private ShortcutInfo createDonorCardShortcut() {
        return createShortcut(HomeActivity.DONOR_CARD_SCREEN, SHORTCUT_DONOR_CARD,
                R.string.shortcut_short_label_donor_card, R.string.shortcut_long_label_donor_card,
                R.drawable.ic_app_shortcut_donor_card);
    }

    private ShortcutInfo createMyAppointmentsShortcut() {
        return createShortcut(HomeActivity.APPOINTMENT_LIST_SCREEN, SHORTCUT_MY_APPOINTMENTS,
                R.string.shortcut_short_label_my_appointments, R.string.shortcut_long_label_my_appointments,
                R.drawable.ic_app_shortcut_my_appointments);
    }

    private ShortcutInfo createMyNotesShortcut() {
        return createShortcut(HomeActivity.MY_NOTES_SCREEN, SHORTCUT_MY_NOTES,
                R.string.shortcut_short_label_my_notes, R.string.shortcut_long_label_my_notes,
                R.drawable.ic_app_shortcut_my_notes);
    }

    /**
     * Labels are resolved from context at build time, which is why a locale change needs the
     * shortcuts rebuilt. The intent always targets SplashActivity and carries destinationId under
     * ARG_DESTINATION_SCREEN.
     */
    private ShortcutInfo createShortcut(int destinationId, String shortcutId, int shortLabelStringRes,
                                       int longLabelStringRes, int iconDrawableRes) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setAction(Intent.ACTION_VIEW); //Must set any action
        intent.putExtra(ARG_DESTINATION_SCREEN, destinationId);

        return new ShortcutInfo.Builder(context, shortcutId)
                .setShortLabel(context.getString(shortLabelStringRes))
                .setLongLabel(context.getString(longLabelStringRes))
                .setIcon(Icon.createWithResource(context, iconDrawableRes))
                .setIntent(intent)
                .build();
    }

    private void init() {
        // N_MR1 is API 25, the first level with ShortcutManager; below it the field stays null,
        // and that null is the flag that isOnSupportedOperatingSystem checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutManager = context.getSystemService(ShortcutManager.class);
        }
    }

    private boolean isOnSupportedOperatingSystem() {
        return shortcutManager != null;
    }

}
