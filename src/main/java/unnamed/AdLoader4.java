/*
 * Loads and shows an ad of type 7 for one ad id and position, and reports failures through the
 * VideoAdListener. load runs once per instance and checks the ids, the activity and ConfigHelper.
 * It then either requests at once or, when adMode is 1, branches on isCached and isPreload.
 * requestAd builds an AdController through AdProviderFactory2 and keeps it in currentAd. canShow
 * and notifyAdReady set isClosed, which decides whether scheduleShow shows the ad immediately or
 * posts LoadTask2 after a configured delay; onShowDelayElapsed then shows the ad or requests a new
 * one.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicInteger;

public class AdLoader4 extends AdBase {

    /**
     * Re-entry guard for load; it is set before validation, so repeated or concurrent calls return
     * at once.
     */
    public boolean isLoading;

    public Handler handler;

    /**
     * Only the value 1 enables the cache and preload branches in load and canShow and lets
     * scheduleShow act; any other value requests directly.
     */
    public int adMode;

    public AdListener2 adCallback;

    public Storage rewardProxy;

    public ViewGroup container;

    public VideoAdListener loadListener;
    /**
     * scheduleShow sets this to 2 when it posts a delayed show.
     */
    public AtomicInteger loadState = new AtomicInteger(0);

    /**
     * Holds the controller from the latest requestAd, including null when the factory returns
     * none; volatile so other threads read the latest assignment.
     */
    public volatile AdController currentAd;
    public boolean isPreload;
    public boolean isCached;
    public boolean isShown;
    public PreferenceHelper adBuilder;

    /**
     * adType is fixed at 7 and passed to the factory in requestAd.
     */
    public AdLoader4(String adPosId, String adId, Activity activ,
                     ViewGroup container, String appId,
                     VideoAdListener listener) {
        this.adPosId = adPosId;
        this.adId = adId;
        this.activ = activ;
        this.container = container;
        this.appId = appId;
        this.loadListener = listener;
        this.adType = 7;
        this.isClosed = false;
    }

    /**
     * errorCode and errorMsg are what the listener receives on a validation or factory failure;
     * fixed codes 170001 and 100009 cover the already-loaded, cached-preload and exception cases.
     */
    public synchronized final void load(int errorCode, String errorMsg) {
        if (isLoading) {
            return;
        }

        isLoading = true;
        isClosed = false;

        // Missing ids or activity report the failure to the listener and return.
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(adPosId) || activ == null) {
            AdCallbackHelper.notifyError(loadListener, errorCode, errorMsg);
            return;
        }
        if (adBuilder == null) {
            adBuilder = PreferenceHelper.create(activ);
        }
        // Called before the static ConfigHelper queries, as scheduleShow also does.
        ConfigHelper.getInstance();

        try {
            if (ConfigHelper.isLoaded(adId, adPosId)) {
                AdCallbackHelper.notifyError(loadListener, 170001, ErrorMessages.ALREADY_LOADED);
                return;
            }

            if (adMode != 1) {
                requestAd(errorCode, errorMsg);
                return;
            }

            // Cached with preload is reported as a failure; cached without preload only queries
            // adCallback, and the result is ignored.
            if (isCached) {
                if (isPreload) {
                    AdCallbackHelper.notifyError(loadListener, 100009, ErrorMessages.LOAD_FAILED);
                    return;
                }
                if (adCallback != null) {
                    adCallback.isCloseOnReward();
                }
            } else {
                // Uncached preloading requests nothing here and waits for scheduleShow; for
                // example isCached false and isPreload true return here.
                if (isPreload) {
                    isClosed = false;
                    return;
                }
                requestAd(errorCode, errorMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.notifyError(loadListener, 100009, ErrorMessages.LOAD_FAILED);
        }
    }

    /**
     * Sets isClosed first, so a later scheduleShow shows at once. In mode 1, cached with preload
     * reports 100009 and gives false, and uncached without preload notifies the listener and gives
     * loaded; otherwise the result is loaded and not preloading.
     */
    public final boolean canShow(AdCallback2 callback) {
        isClosed = true;
        if (adMode == 1) {
            if (isCached) {
                if (isPreload) {
                    AdCallbackHelper.notifyError(loadListener, 100009, ErrorMessages.LOAD_FAILED);
                    return false;
                }
            } else {
                if (!isPreload) {
                    notifyAdReady(callback);
                    return loaded;
                }
            }
            if (!loaded) {
                return false;
            }
            return !isPreload;
        } else {
            return loaded;
        }
    }

    final void requestAd(int errorCode, String errorMsg) {
        // Unlike load, this also requires appId.
        if (activ == null || TextUtils.isEmpty(adId) || TextUtils.isEmpty(appId) ||
                TextUtils.isEmpty(adPosId)) {
            AdCallbackHelper.notifyError(loadListener, errorCode, errorMsg);
            return;
        }
        AdController ad = AdProviderFactory2.create(adId, adType, adPosId, activ, container, loadListener);
        currentAd = ad;
        if (ad == null) {
            AdCallbackHelper.notifyError(loadListener, errorCode, errorMsg);
            return;
        }

        // The new controller is told it is loaded, or destroyed when the inherited loaded flag is
        // false.
        if (loaded) {
            ad.notifyLoaded();
        } else {
            ad.destroy();
        }
    }

    public final synchronized void notifyAdReady(AdCallback2 adCallback) {
        if (loadListener == null) {
            return;
        }

        // isClosed is set before the callback, so code run from onAdReady already sees it.
        isClosed = true;
        loadListener.onAdReady(adCallback);
    }

    public final void scheduleShow(AdCallback2 callback) {
        if (adMode != 1) {
            return;
        }

        // Acts only in mode 1 with preload.
        if (!isPreload) {
            return;
        }

        if (isClosed) {
            showAd(callback);
        } else {
            loadState.set(2);
            // Created lazily on the main looper, so LoadTask2 runs on the UI thread.
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }

            ConfigHelper.getInstance();
            long delayMillis = ConfigHelper.getDelayMillis(adId, adPosId);
            handler.postDelayed(new LoadTask2(this, callback), delayMillis);
        }
    }

    final void showAd(AdCallback2 callback) {
        if (isClosed) {
            notifyAdReady(callback);
        }

        if (!loaded) {
            return;
        }

        // Runs only when loaded, so callback must be non-null in that case.
        callback.show();
    }

    // Called once the scheduled delay has passed: show if closed, otherwise request a new ad
    static void onShowDelayElapsed(AdLoader4 loader, AdCallback2 callback) {
        if (loader.isClosed) {
            loader.showAd(callback);
            return;
        }
        // Still not closed after the delay: requests again, reporting 160002 with SHOW_TIMEOUT if
        // validation or the factory fails.
        loader.requestAd(160002, ErrorMessages.SHOW_TIMEOUT);
    }
}
