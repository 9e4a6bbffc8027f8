/*
 * Answers whether the active network is metered; the answer comes straight from
 * ConnectivityManager.isActiveNetworkMetered, reached through the nested NetworkHelper.
 */
package dop;

import android.net.ConnectivityManager;

public final class MeteredNetworkUtils {

    /**
     * The ConnectivityManager must not be null.
     */
    public static boolean isNetworkMetered(ConnectivityManager cm) {
        return NetworkHelper.isMetered(cm);
    }

    static class NetworkHelper {
        static boolean isMetered(ConnectivityManager cm) {
            return cm.isActiveNetworkMetered();
        }
    }

}
