package ca.welvavik.giveblood.selfie;

/**
 * SharingBroadcastReceiver calls this after every broadcast it receives, whether or not an app was
 * reported.
 */
public interface PostShareListener {
    /**
     * A method called when all actions after sharing are completed
     */
    void onSharingComplete();
}
