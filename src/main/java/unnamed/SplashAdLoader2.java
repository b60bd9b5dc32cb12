/*
 * Splash ad loader state whose handleError decides the follow-up to a load failure. After
 * reporting a no-ad state, it reports an error, marks the session ready, does nothing further, or
 * falls back to dispatchAd, which builds a controller through AdProviderFactory2. The choice
 * depends on the config's loaded check, loadMode, and the loaded and timedOut flags.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

public class SplashAdLoader2 extends AdBase {
    public AdEventListener listener;
    public AdListener2 adListener;
    public AdSessionInfo adObject;
    public ViewGroup container;

    public int timeoutMillis = 30000;

    public boolean loaded;
    public boolean timedOut;
    public boolean started;
    public int loadMode;

    public PreferenceHelper adProvider;

    public Handler handler;

    public SplashAdLoader2(String type, String id, Activity ctx, ViewGroup container, String isli, AdEventListener listener) {
        this.adPosId = type;
        this.adId = id;
        activity = ctx;
        this.container = container;
        appId = isli;
        this.listener = listener;
        adType = 4;
        finished = false;
    }

    /**
     * The started flag lets only the first call act, and synchronized keeps concurrent calls from
     * both passing that check; if the id, position or activity check fails, the call is still used
     * up with no callback.
     */
    public final synchronized void handleError(int code, String message) {
        if (started) return;
        started = true;
        finished = false;
        if (!TextUtils.isEmpty(adId) && !TextUtils.isEmpty(adPosId) && activity != null) {
            if (adProvider == null) {
                adProvider = PreferenceHelper.getInstance(activity);
            }
            reportState(adProvider, AdSdkConstants.noAdKey, adPosId);
            ConfigHelper.getInstance();
            try {
                if (ConfigHelper.isLoaded(adId, adPosId)) {
                    AdCallbackHelper.notifyError(listener, 140001, TextConstants.textConstant38);
                }else if (loadMode == 1) {
                    if (loaded && timedOut) {
                        AdCallbackHelper.notifyError(listener, 100009, TextConstants.textConstant12);
                    }else if (loaded) {
                        AdSessionInfo itr = adObject;
                        if (itr != null) {
                            itr.onSplashReady();
                        }
                    }else if (timedOut) {
                        finished = false;
                    }else {
                        dispatchAd(code, message);
                    }
                }else {
                    dispatchAd(code, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AdCallbackHelper.notifyError(listener, 100009, TextConstants.textConstant12);
            }

        }
    }

    /**
     * Builds a container-less controller of adType 4; if none is built, or activity, ids or app id
     * are missing, the original code and message go to the listener. A built controller gets
     * notifyLoaded under preloadOnly and is otherwise destroyed.
     */
    public final void dispatchAd(int code, String message) {
        if (activity != null &&
                !TextUtils.isEmpty(adId) &&
                !TextUtils.isEmpty(appId) &&
                !TextUtils.isEmpty(adPosId)) {
            AdController ad = AdProviderFactory2.create(adId, adType, adPosId, activity, null, listener);
            if (ad == null) {
                AdCallbackHelper.notifyError(listener, code, message);
            } else if (preloadOnly) {
                ad.notifyLoaded();
            } else {
                ad.destroy();
            }
        } else {
            AdCallbackHelper.notifyError(listener, code, message);
        }
    }
}
