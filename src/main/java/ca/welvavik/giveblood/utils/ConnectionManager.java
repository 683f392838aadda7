/*
 * Reports whether the device has an active network that is connected or still connecting, using
 * the Context injected at construction. Any exception during the lookup is printed and treated as
 * no connection.
 */
package ca.welvavik.giveblood.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

public class ConnectionManager {
    private Context context;

    @Inject
    public ConnectionManager(Context context) {
        this.context = context;
    }

    @SuppressWarnings("RedundantIfStatement")
    public boolean hasConnection() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager and the absence of an active network both leave
            // networkInfo null, which yields false.
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            StackTracePrinter.print(e);
            return false;
        }
    }
}
