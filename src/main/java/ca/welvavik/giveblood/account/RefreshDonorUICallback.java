package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.restService.ServerError;

import java.lang.ref.WeakReference;

/**
 * Forwards a donor refresh result to a weakly held listener. Once the listener is collected,
 * results are dropped without notice.
 */
public class RefreshDonorUICallback implements UICallback<Donor> {

    /**
     * Weak reference to our listener so that an Activity acting as listener is not kept in
     * memory by this callback.
     */
    private WeakReference<RefreshDonorListener> listenerRef;

    /**
     * Receives the result of a donor refresh.
     */
    public interface RefreshDonorListener {
        void onRefreshDonorSuccess(Donor output);
        void onRefreshDonorError(ServerError data);
    }

    /**
     * A null listener is allowed and makes both callbacks do nothing.
     */
    public RefreshDonorUICallback(RefreshDonorListener listener) {
        // Keep a weak reference to the listener in order to avoid memory leaks.
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onSuccess(Donor output) {
        // Return the value to the implementing classes using the listener
        RefreshDonorListener listener = listenerRef.get();
        if (listener != null) {
            listener.onRefreshDonorSuccess(output);
        }
    }

    @Override
    public void onError(ServerError data) {
        // Return the value to the implementing classes using the listener
        RefreshDonorListener listener = listenerRef.get();
        if (listener != null) {
            listener.onRefreshDonorError(data);
        }
    }
}
