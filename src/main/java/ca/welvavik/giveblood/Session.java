/*
 * Keeps in-memory state for one run of the app: launch source, campaign and special codes, sharing
 * info, booking count and a few flags. It also holds an observable flag for whether the initial
 * search is running. Values are plain fields with setters, so they last only as long as this
 * object. For example, ProcessSearchLinkActivity writes the launch source and, when no donor is
 * signed in, the special code.
 */
package ca.welvavik.giveblood;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.welvavik.giveblood.share.SharingMessageInfo;

import org.joda.time.LocalDate;

/**
 * Manages state for the given application session.
 */
public class Session {

    private int appointmentsBookedDuringSession = 0;
    /**
     * A free-form launch tag, such as SearchLink or WebcodeLink, that stays null until something
     * sets it. Both source-matching methods below compare against it.
     */
    private String appLaunchSourceId;
    private String marketingCampaignId;
    private String specialCode;
    private SharingMessageInfo sharingMessageInfo;
    private boolean appLaunchedFromPushNotification;
    private boolean appLaunchedFromQuestionnaireLink = false;
    private LocalDate lastOrgIndustryRefresh = null;
    private boolean needToSaveFavouritesToRest = false;
    /**
     * Holds no value until setInitialSearchRunning is first called, so observers receive nothing
     * before then.
     */
    private MutableLiveData<Boolean> initialSearchRunning = new MutableLiveData<>();

    public Session() {
    }

    public void setAppLaunchSourceId(String appLaunchSourceId) {
        this.appLaunchSourceId = appLaunchSourceId;
    }

    public String getAppLaunchSourceId() {
        return appLaunchSourceId;
    }

    /**
     * Returns true if any argument equals the launch source, using null-safe TextUtils.equals, so
     * a null argument matches while the source is unset. Example: after a web-code link,
     * isSourceNotificationId("SearchLink", "WebcodeLink") is true. A null array or a call with no
     * arguments returns false.
     */
    public boolean isSourceNotificationId(String... sourceIds) {
        if (sourceIds == null) {
            return false;
        }
        for (String sourceId : sourceIds) {
            if (TextUtils.equals(sourceId, appLaunchSourceId)) {
                return true;
            }
        }
        return false;
    }

    public String getMarketingCampaignId() {
        return marketingCampaignId;
    }

    public void setMarketingCampaignId(String marketingCampaignId) {
        this.marketingCampaignId = marketingCampaignId;
    }

    public SharingMessageInfo getSharingMessageInfo() {
        return sharingMessageInfo;
    }

    public void setSharingMessageInfo(SharingMessageInfo sharingMessageInfo) {
        this.sharingMessageInfo = sharingMessageInfo;
    }

    public boolean isAppLaunchedFromPushNotification() {
        return appLaunchedFromPushNotification;
    }

    public void setAppLaunchedFromPushNotification(boolean appLaunchedFromPushNotification) {
        this.appLaunchedFromPushNotification = appLaunchedFromPushNotification;
    }

    public int getAppointmentsBookedDuringSession() {
        return appointmentsBookedDuringSession;
    }

    public void setAppointmentsBookedDuringSession(int appointmentsBookedDuringSession) {
        this.appointmentsBookedDuringSession = appointmentsBookedDuringSession;
    }

    public boolean isAppLaunchedFromQuestionnaireLink() {
        return appLaunchedFromQuestionnaireLink;
    }

    public void setAppLaunchedFromQuestionnaireLink(boolean appLaunchedFromQuestionnaireLink) {
        this.appLaunchedFromQuestionnaireLink = appLaunchedFromQuestionnaireLink;
    }

    public LocalDate getLastOrgIndustryRefresh() {
        return lastOrgIndustryRefresh;
    }

    public void setLastOrgIndustryRefresh(LocalDate lastOrgIndustryRefresh) {
        this.lastOrgIndustryRefresh = lastOrgIndustryRefresh;
    }

    public boolean isAppLaunchedFromPFLInviteLink() {
        // Unlike isSourceNotificationId, this match ignores case. A null source gives false.
        return appLaunchSourceId != null && appLaunchSourceId.equalsIgnoreCase("PflInviteLink");
    }

    public boolean isNeedToSaveFavouritesToRest() {
        return needToSaveFavouritesToRest;
    }

    public void setNeedToSaveFavouritesToRest(boolean needToSaveFavouritesToRest) {
        this.needToSaveFavouritesToRest = needToSaveFavouritesToRest;
    }

    /**
     * Returns the flag typed as read-only LiveData, so callers can observe it but only
     * setInitialSearchRunning changes it.
     */
    public LiveData<Boolean> isInitialSearchRunning() {
        return initialSearchRunning;
    }

    public void setInitialSearchRunning(Boolean initialSearchRunning) {
        // LiveData.setValue delivers the value to observers synchronously and must be called on
        // the main thread.
        this.initialSearchRunning.setValue(initialSearchRunning);
    }

    public String getSpecialCode() {
        return specialCode;
    }

    public void setSpecialCode(String specialCode) {
        this.specialCode = specialCode;
    }

}
