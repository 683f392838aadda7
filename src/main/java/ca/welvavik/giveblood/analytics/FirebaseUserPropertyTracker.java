/*
 * Writes and clears Firebase Analytics user properties that describe the signed-in user. On login
 * it derives blood type, province and donor or champion flags from UserRepository and the user's
 * Donor, and clears the appointment and group properties; on logout it clears the profile, status,
 * appointment and location properties. The location flag is written only while
 * LoginCredentialsService reports a login. Each Firebase call sits in a try block, so exceptions
 * are logged and passed to AnalyticsTracker instead of reaching the caller.
 */
package ca.welvavik.giveblood.analytics;

import android.content.Context;
import android.util.Log;

import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.StringUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

public class FirebaseUserPropertyTracker {

    /**
     * These strings are the property names sent to Firebase; each setUserProperty call pairs one
     * with a value, and a null value clears that property.
     */
    public static final String FCM_BLOOD_TYPE_PROPERTY = "cbs_blood_type";

    public static final String FCM_PROVINCE_PROPERTY = "cbs_province";

    public static final String FCM_USER_TYPE_DONOR = "cbs_user_type_donor";

    public static final String FCM_USER_TYPE_CHAMPION = "cbs_user_type_champion";

    public static final String FCM_WHOLE_BLOOD_STATUS_PROPERTY = "cbs_status_blood";

    public static final String FCM_PLASMA_STATUS_PROPERTY = "cbs_status_plasma";

    public static final String FCM_NEXT_APPOINTMENT_PROPERTY = "cbs_next_appointment";

    public static final String FCM_NEXT_APPOINTMENT_TYPE_PROPERTY = "cbs_next_appt_type";

    public static final String FCM_GROUP_PROPERTY = "cbs_group";

    public static final String FCM_USER_LOCATION_ENABLED = "cbs_user_location_active";

    /**
     * The only non-null values written for the donor, champion and location flags; the donor and
     * champion flags are otherwise left null and so cleared.
     */
    public static final String YES = "YES";

    public static final String NO = "NO";

    private AnalyticsTracker analyticsTracker;

    public static final String TAG = FirebaseUserPropertyTracker.class.getSimpleName();

    private Context context;

    private LoginCredentialsService loginCredentialsService;

    private UserRepository userRepository;

    @Inject
    public FirebaseUserPropertyTracker(Context context, AnalyticsTracker analyticsTracker, LoginCredentialsService loginCredentialsService, UserRepository userRepository) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;
        this.loginCredentialsService = loginCredentialsService;
        this.userRepository = userRepository;
    }

    /**
     * A null user changes no properties at all, so earlier values stay.
     */
    public void onLoginSuccess(User user) {
        if (user == null) {
            return;
        }

        // donor is used only on the non-champion-only branch, where it must be non-null because
        // its getters are called without a check.
        Donor donor = user.getDonor();

        String bloodType;
        String province;
        String donorUserProperty = null;
        String championUserProperty = null;
        // A champion-only user gets the champion's province, a cleared blood type and no donor
        // flag; for example, a user who is both donor and champion takes the else branch with both
        // flags set to YES.
        if (userRepository.isChampionOnly()) {
            province = userRepository.getCurrentChampion().getProvince();
            bloodType = null;
            championUserProperty = YES;
        } else {
            bloodType = null;
            // "NA" remains the province unless the donor has a MakId.
            province = "NA";
            if (userRepository.isChampion()) {
                championUserProperty = YES;
            }
            // A blank blood type leaves the value null, which clears the property rather than
            // writing an empty string.
            if (StringUtils.isNotBlank(donor.getFullBloodType())) {
                bloodType = donor.getFullBloodType();
            }
            if (donor.hasMakId()) {
                province = donor.getProvince();
            }

            donorUserProperty = YES;
        }
        try {
            // getInstance sits inside the try block, so a failure to get the Firebase instance is
            // caught as well.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_BLOOD_TYPE_PROPERTY, bloodType);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_PROVINCE_PROPERTY, province);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_USER_TYPE_DONOR, donorUserProperty);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_USER_TYPE_CHAMPION, championUserProperty);

            // Clear appointment properties
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_WHOLE_BLOOD_STATUS_PROPERTY, null);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_PLASMA_STATUS_PROPERTY, null);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_NEXT_APPOINTMENT_PROPERTY, null);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_NEXT_APPOINTMENT_TYPE_PROPERTY, null);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_GROUP_PROPERTY, null);
        } catch (Exception e) {
            // The exception is logged and forwarded, not rethrown, so the login flow continues
            // even if analytics fails.
            Log.e(TAG, "onLoginSuccess: Exception thrown: " + e.getMessage());
            analyticsTracker.logCrashlyticsException(e);
        }
    }

    /**
     * Unlike login, this also clears the location flag, so a later user does not inherit it.
     */
    public void onLogout() {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_BLOOD_TYPE_PROPERTY, null);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_PROVINCE_PROPERTY, null);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_WHOLE_BLOOD_STATUS_PROPERTY, null);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_PLASMA_STATUS_PROPERTY, null);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_NEXT_APPOINTMENT_PROPERTY, null);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_NEXT_APPOINTMENT_TYPE_PROPERTY, null);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_USER_TYPE_DONOR, null);
            mFirebaseAnalytics.setUserProperty(FirebaseUserPropertyTracker.FCM_USER_TYPE_CHAMPION, null);
            mFirebaseAnalytics.setUserProperty(FCM_USER_LOCATION_ENABLED, null);
        } catch (Exception e) {
            Log.e(TAG, "onLogout: Exception thrown: " + e.getMessage());
            analyticsTracker.logCrashlyticsException(e);
        }
    }

    public void logLocationServicesEnabledProperty(Boolean locationServicesEnabled) {
        // Skipped when logged out, so a call after logout cannot set the location flag again.
        if (!loginCredentialsService.isLoggedIn()) {
            return;
        }

        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // A null argument is treated as false and writes NO.
            if (locationServicesEnabled != null && locationServicesEnabled) {
                mFirebaseAnalytics.setUserProperty(FCM_USER_LOCATION_ENABLED, YES);
            } else {
                mFirebaseAnalytics.setUserProperty(FCM_USER_LOCATION_ENABLED, NO);
            }
        } catch (Exception e) {
            Log.e(TAG, "logLocationServicesEnabledProperty: Exception thrown: " + e.getMessage());
            analyticsTracker.logCrashlyticsException(e);
        }
    }
}
