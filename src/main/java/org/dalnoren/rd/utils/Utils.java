/*
 * Stateless static helpers that read from the caller's Context: display metrics, the connectivity
 * service and the package manager.
 */
package org.dalnoren.rd.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 工具类
 *
 */
public class Utils {

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 是否有网络连接
     */
    public static boolean isNetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * 版本号; 0 when the package cannot be read.
     */
    public static int getVerCode(Context context) {
        try {
            // versionCode is the integer build number, not the version name string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 屏幕宽度的80%, used as the width of the dialogs
     */
    public static int getmatchCallScreen8(Context context) {
        // Multiplying before dividing keeps integer precision. A width of 1080 gives 8640 / 10 =
        // 864.
        return context.getResources().getDisplayMetrics().widthPixels * 8 / 10;
    }
}
