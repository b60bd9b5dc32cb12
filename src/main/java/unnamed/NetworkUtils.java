/*
 * Static connectivity checks through ConnectivityManager; each returns false for a null context.
 * isNetworkAvailable asks getActiveNetwork for the active network, and isWifiAvailable looks up
 * the Wi-Fi network info. Exceptions in both checks are printed and treated as no connection.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            try {
                NetworkInfo activeNetworkInfo = getActiveNetwork(context);
                // With no active network, the result is false rather than a null dereference.
                if (activeNetworkInfo == null) {
                    return false;
                }
                return activeNetworkInfo.isAvailable();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean isWifiAvailable(Context context) {
        return checkWifi(context);
    }

    private static boolean checkWifi(Context context) {
        NetworkInfo wifiInfo = null;
        try {
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                }
            }
            if (wifiInfo == null) {
                return false;
            }
            return wifiInfo.isAvailable();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null for a null context; otherwise returns the manager's active network info, which
     * may be null. Exceptions propagate to the caller, where isNetworkAvailable catches them.
     */
    public static NetworkInfo getActiveNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        return connectivityManager.getActiveNetworkInfo();
    }
}
