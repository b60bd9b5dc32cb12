/*
 * Builds a "longitude, separator, latitude" string from the most accurate last-known fix among
 * enabled providers. It returns an empty string when required permissions are missing or no GPS or
 * network provider is on. Between API 23 and 28 coarse and fine location are required, and from
 * API 29 background location is required as well; below 23 there is no check. With no fix at all
 * the result is "0.0" + SEPARATOR + "0.0", not empty.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import java.util.List;

public final class LocationUtils {
    /**
     * Either provider being enabled is enough; any Throwable from the system service is printed
     * and treated as disabled.
     */
    private static boolean isLocationEnabled(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return false;
            }

            boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            return gps || network;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    public static String getLocation(Context context) {
        if (SdkVersion.isSdkAtLeast(Build.VERSION_CODES.M) && SdkVersion.isSdkBelow(Build.VERSION_CODES.Q) &&
                !hasPermissions(context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION})) {
            return "";
        }

        if (SdkVersion.isSdkAtLeast(Build.VERSION_CODES.Q) && !hasPermissions(context,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION})) {
            return "";
        }

        double[] coordinates = getCoordinates(context);

        // Longitude comes first, matching getCoordinates.
        return coordinates[0] + LocationFormat.SEPARATOR + coordinates[1];
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // Granted permissions alone are not enough; location services must also be on.
        if (ArrayUtils.isEmpty(permissions)) {
            return false;
        }

        if (!PermissionUtils.hasPermissions(context, permissions)) {
            return false;
        }

        return isLocationEnabled(context);
    }

    @SuppressLint("MissingPermission")
    private static double[] getCoordinates(Context context) {
        final double[] coords = new double[2];
        Location location = getBestLastLocation(context);
        if (location == null) {
            return coords;
        }

        try {
            coords[0] = location.getLongitude();
            coords[1] = location.getLatitude();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return coords;
    }

    @SuppressLint("MissingPermission")
    private static Location getBestLastLocation(Context context) {
        Location bestResult = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return null;
            }

            // Passing true lists only enabled providers.
            List<String> providers = manager.getProviders(true);
            if (CollectionUtils.isEmpty(providers)) {
                return null;
            }

            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (location == null) {
                    continue;
                }

                // A smaller accuracy value means a smaller error radius, so a 20 m fix replaces a
                // 100 m one; on a tie the earlier provider is kept.
                if (bestResult == null || location.getAccuracy() < bestResult.getAccuracy()) {
                    bestResult = location;
                }
            }

        } catch (Throwable e) {
            // On failure, the best fix found before the exception is still returned.
            e.printStackTrace();
        }

        return bestResult;
    }
}
