/*
 * Handles one express ad request. From adMode, isNetworkOk and noFallback, it decides whether to
 * report an error, close the current ad, or build a fallback ad through AdProviderFactory2.
 * requestAd is the synchronized entry point. tryStart is consulted once views are ready.
 * showFallback creates the provider ad, then either notifies it as loaded or destroys it,
 * depending on the inherited loaded flag.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

public class ExpressAdLoader extends AdBase {
    public AdCloseListener listener;
    public String codeId;
    public PreferenceHelper adHelper;
    public Storage timeoutTimer;
    public int adMode;
    public boolean isLoading;
    public boolean noFallback;
    public boolean isNetworkOk;
    public Handler mainHandler;
    public AdListener2 expressAd;

    /**
     * This constructor leaves codeId null. Both constructors set adType 3, which showFallback
     * passes to AdProviderFactory2.
     */
    public ExpressAdLoader(String adPosId, String adId, Activity activity, String appId, AdCloseListener listener) {
        this.adPosId = adPosId;
        this.adId = adId;
        this.activity = activity;
        this.appId = appId;
        this.listener = listener;
        this.adType = 3;
        this.isClosed = false;
    }

    public ExpressAdLoader(String adPosId, String adId, Activity activity, String codeId, String appId, AdCloseListener listener) {
        this.adPosId = adPosId;
        this.adId = adId;
        this.activity = activity;
        this.codeId = codeId;
        this.appId = appId;
        this.listener = listener;
        this.adType = 3;
        this.isClosed = false;
    }

    /**
     * isLoading is set on entry and nothing here clears it, so only the first call on an instance
     * does any work; later calls return at once.
     */
    public final synchronized void requestAd(int errorCode, String errorMessage) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        isClosed = false;
        // If adId, adPosId or activity is missing, the request reports the failure to the
        // listener, and isLoading stays set.
        if (!TextUtils.isEmpty(this.adId) && !TextUtils.isEmpty(this.adPosId) && this.activity != null) {
            if (adHelper == null) {
                adHelper = PreferenceHelper.getInstance(this.activity);
            }
            reportEvent(adHelper, AdSdkConstants.noAdKey, this.adPosId);
            ConfigHelper.getInstance();
            try {
                if (ConfigHelper.isLoaded(this.adId, this.adPosId)) {
                    AdCallbackHelper.notifyError(this.listener, 130001, TextConstants.alreadyLoadedMessage);
                } else if (adMode == 1) {
                    if (isNetworkOk && noFallback) {
                        AdCallbackHelper.notifyError(this.listener, 100009, TextConstants.loadFailedMessage);
                    } else if (isNetworkOk) {
                        if (expressAd != null) {
                            expressAd.onClosed();
                        }
                    } else if (!noFallback) {
                        showFallback(errorCode, errorMessage);
                    } else {
                        isClosed = false;
                    }
                } else {
                    // Any other mode goes straight to the fallback with the caller's code and
                    // message.
                    showFallback(errorCode, errorMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AdCallbackHelper.notifyError(this.listener, 100009, TextConstants.loadFailedMessage);
            }
        } else {
            AdCallbackHelper.notifyError(this.listener, errorCode, errorMessage);
        }
    }

    /**
     * Marks the loader closed and returns whether showing may proceed; outside mode 1 this is just
     * the loaded flag. In mode 1, isNetworkOk=false with noFallback=false sets loaded and returns
     * true, while isNetworkOk=true with noFallback=true reports 100009 and returns false.
     */
    public final boolean tryStart() {
        isClosed = true;
        if (adMode != 1) {
            return loaded;
        }
        if (isNetworkOk && noFallback) {
            AdCallbackHelper.notifyError(this.listener, 100009, TextConstants.loadFailedMessage);
            return false;
        } else if (!isNetworkOk && !noFallback) {
            loaded = true;
            return true;
        } else {
            if (!loaded) {
                return false;
            }
            return !noFallback;
        }
    }

    /**
     * If activity, adId, appId or adPosId is missing, or the factory returns null, the caller's
     * error code and message go to the listener.
     */
    public final void showFallback(int errorCode, String errorMessage) {
        if (this.activity == null || TextUtils.isEmpty(this.adId) || TextUtils.isEmpty(this.appId) || TextUtils.isEmpty(this.adPosId)) {
            AdCallbackHelper.notifyError(this.listener, errorCode, errorMessage);
            return;
        }
        Ad expressAdAny = AdProviderFactory2.create(this.adId, this.adType, this.adPosId, this.activity, null, this.listener);
        if (expressAdAny == null) {
            AdCallbackHelper.notifyError(this.listener, errorCode, errorMessage);
        } else if (loaded) {
            expressAdAny.notifyLoaded();
        } else {
            expressAdAny.destroy();
        }
    }
}
