/*
 * Stores and reads ad settings (a string parameter, ad count, timeout and cache time) through
 * PreferenceHelper under keys from AdSdkConstants. Each method first fetches the helper lazily
 * from the context if none is set. When no helper can be had, a setter does nothing and a getter
 * returns -1. Setters write the keys the getters read, so setIntParam feeds getAdCount, setTimeout
 * feeds getTimeout and setCacheTime feeds getCacheTime.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AdConfig2 {
    private Context appContext;
    /**
     * Only ever tested for null, since put and getInt are called statically, so this field gates
     * access rather than serving the calls.
     */
    private PreferenceHelper sdkBridge;

    /**
     * With a null context the helper stays null, and the lazy lookup needs the context too, so
     * every setter returns early and every getter returns -1.
     */
    public AdConfig2(Context context) {
        appContext = context;
        if (context != null) {
            sdkBridge = PreferenceHelper.getInstance(context);
        }
    }

    public AdConfig2(Context context, PreferenceHelper bridge) {
        appContext = context;
        sdkBridge = bridge;
    }

    public final void setStringParam(String value) {
        // Null or empty strings are ignored and never overwrite a stored value.
        if (TextUtils.isEmpty(value)) return;

        if (sdkBridge == null) {
            if (appContext != null) {
                sdkBridge = PreferenceHelper.getInstance(appContext);
            }
        }
        if (sdkBridge == null) return;
        PreferenceHelper.put(com.lb.lbsdk.AdSdkConstants.stringParamKey, value, new String[0]);
    }

    public final void setIntParam(int value) {
        if (sdkBridge == null) {
            if (appContext != null) {
                sdkBridge = PreferenceHelper.getInstance(appContext);
            }
        }
        if (sdkBridge == null) return;
        PreferenceHelper.put(com.lb.lbsdk.AdSdkConstants.adCountKey, value, new String[0]);
    }

    public final void setTimeout(int value) {
        if (sdkBridge == null) {
            if (appContext != null) {
                sdkBridge = PreferenceHelper.getInstance(appContext);
            }
        }
        if (sdkBridge == null) return;
        PreferenceHelper.put(com.lb.lbsdk.AdSdkConstants.timeoutKey, value, new String[0]);
    }

    public final void setCacheTime(int value) {
        if (sdkBridge == null) {
            if (appContext != null) {
                sdkBridge = PreferenceHelper.getInstance(appContext);
            }
        }
        if (sdkBridge == null) return;
        PreferenceHelper.put(com.lb.lbsdk.AdSdkConstants.cacheTime, value, new String[0]);
    }

    public final int getAdCount() {
        if (sdkBridge == null) {
            if (appContext != null) {
                sdkBridge = PreferenceHelper.getInstance(appContext);
            }
        }
        if (sdkBridge == null) return -1;
        int val = PreferenceHelper.getInt(com.lb.lbsdk.AdSdkConstants.adCountKey);
        // A stored value of zero or below yields the default, so a stored 0 gives 10 while a
        // stored 25 gives 25; the same rule gives 500 and 150 in the two getters below.
        return val <= 0 ? 10 : val;
    }

    public final int getTimeout() {
        if (sdkBridge == null) {
            if (appContext != null) {
                sdkBridge = PreferenceHelper.getInstance(appContext);
            }
        }
        if (sdkBridge == null) return -1;
        int val = PreferenceHelper.getInt(com.lb.lbsdk.AdSdkConstants.timeoutKey);
        return val <= 0 ? 500 : val;
    }

    public final int getCacheTime() {
        if (sdkBridge == null) {
            if (appContext != null) {
                sdkBridge = PreferenceHelper.getInstance(appContext);
            }
        }
        if (sdkBridge == null) return -1;
        int val = PreferenceHelper.getInt(com.lb.lbsdk.AdSdkConstants.cacheTime);
        return val <= 0 ? 150 : val;
    }
}
