/*
 * Reads the SSID of the connected Wi-Fi network, returning an empty string when there is no
 * context, no Wi-Fi, missing location permissions or no readable name. getWifiSsid picks a source
 * by API level: on 27 the active NetworkInfo's extra info, otherwise WifiInfo from getWifiInfo,
 * with getConfiguredSsid as a fallback from 28 on. Names have each occurrence of a one-byte string
 * built inline removed before they are returned.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

public final class WifiSsidUtil {
    public static String getWifiSsid(Context context) {
        if (context == null) {
            return "";
        }
        if (!NetworkUtils.isWifiAvailable(context)) {
            return "";
        }

        String wifiSsid = "";
        String defaultSsid = "";
        try {
            // API 27 takes the name from NetworkInfo.getExtraInfo and returns directly, skipping
            // the permission checks below.
            if (SdkVersion.isSdkEqual(27)) {
                NetworkInfo networkInfo = NetworkUtils.getActiveNetwork(context);
                if (networkInfo == null) {
                    return defaultSsid;
                } else if (!networkInfo.isConnected()) {
                    return defaultSsid;
                } else {
                    wifiSsid = networkInfo.getExtraInfo();
                    if (!TextUtils.isEmpty(wifiSsid) && wifiSsid.contains(new String(new byte[] {0x22}))) {
                        wifiSsid = wifiSsid.replace(new String(new byte[] {0x22}), "");
                    }

                    return !TextUtils.isEmpty(wifiSsid) ? wifiSsid : defaultSsid;
                }
            } else if (SdkVersion.isSdkAtLeast(28) && SdkVersion.isSdkBelow(29) && !LocationUtils.hasPermissions(context, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
                return defaultSsid;
            } else if (SdkVersion.isSdkAtLeast(29) && !LocationUtils.hasPermissions(context, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION})) {
                return defaultSsid;
            } else {
                // API levels below 27 also reach this branch, with no permission check.
                WifiInfo wifiInfo = getWifiInfo(context);
                if (wifiInfo != null) {
                    wifiSsid = wifiInfo.getSSID();
                    // Android returns this placeholder when it cannot or will not give the name;
                    // clearing it lets the configured-network fallback run.
                    if ("<unknown ssid>".equals(wifiSsid)) {
                        wifiSsid = "";
                    }
                }

                // From API 28, an empty name triggers a lookup among configured networks by
                // network id.
                if (TextUtils.isEmpty(wifiSsid) && SdkVersion.isSdkAtLeast(28)) {
                    wifiSsid = getConfiguredSsid(context);
                }

                if (!TextUtils.isEmpty(wifiSsid) && wifiSsid.contains(new String(new byte[] {0x22}))) {
                    wifiSsid = wifiSsid.replace(new String(new byte[] {0x22}), "");
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return !TextUtils.isEmpty(wifiSsid) ? wifiSsid : defaultSsid;
    }

    /**
     * Matches the current connection's network id against the configured networks and returns that
     * entry's SSID; a missing manager, missing connection info, empty list or no match gives an
     * empty string.
     */
    private static String getConfiguredSsid(Context context) {
        String defaultSsid = "";
        try {
            WifiManager mgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (mgr == null) {
                return defaultSsid;
            } else {
                WifiInfo info = mgr.getConnectionInfo();
                if (info == null) {
                    return defaultSsid;
                } else {
                    int id = info.getNetworkId();
                    List<WifiConfiguration> wifiConfigurationList = mgr.getConfiguredNetworks();
                    if (CollectionUtils.isEmpty(wifiConfigurationList)) {
                        return defaultSsid;
                    } else {
                        Iterator<WifiConfiguration> iterator = wifiConfigurationList.iterator();

                        WifiConfiguration configuration;
                        // Advances until a configuration's networkId equals id, returning the
                        // default if the iterator runs out first.
                        do {
                            if (!iterator.hasNext()) {
                                return defaultSsid;
                            }

                            configuration = iterator.next();
                        } while (configuration.networkId != id);

                        defaultSsid = configuration.SSID;
                        return defaultSsid;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultSsid;
    }

    /**
     * Returns the manager's current connection info, or null when the service is missing or the
     * call throws.
     */
    private static WifiInfo getWifiInfo(Context context) {
        WifiInfo wifiInfo;
        try {
            WifiManager mgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (mgr == null) {
                return null;
            }

            wifiInfo = mgr.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
            wifiInfo = null;
        }

        return wifiInfo;
    }
}
