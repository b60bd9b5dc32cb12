/*
 * Drives one ad load for an activity and reports failures to the ready listener through
 * AdCallbackHelper. load() proceeds at most once per instance and, by loadMode and the isCached
 * and noCache flags, reports an error, stops, hands off to the session listener, or calls
 * loadAd(), which builds an AdController and keeps it in currentAd. tryShow() applies the same
 * flags to decide whether an ad can be shown.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicInteger;

public class AdLoadController extends AdBase {

    public int loadMode;

    public PreferenceHelper adFactory;
    public Storage adConfig;
    public volatile AdController currentAd;

    public AdSessionInfo listener;
    public InterstitialReadyListener adListener;

    public ViewGroup container;

    public boolean started;
    public boolean isShowing;

    public Handler mainHandler ;

    public boolean isCached;
    public boolean noCache;
    public AtomicInteger pendingCount = new AtomicInteger(0);


    public AdLoadController(String appId, String adId, Activity activity, ViewGroup container, String adPosId,
                            InterstitialReadyListener readyListener) {
        this.adId = adId;
        this.adPosId = adPosId;
        this.activity = activity;
        this.container = container;
        this.appId = appId;
        this.adListener = readyListener;
        adType = 6;
        isClosed =false;
    }


    public final synchronized void load(int retryCount, String errorMsg) {
        // started is set before the input checks, so a call that returns early for a missing id or
        // activity still blocks every later call.
        if (started) {
            return;
        }
        started = true;
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(appId) || activity == null) {
            return;
        }

        if (adFactory == null) {
            adFactory = PreferenceHelper.init(activity);
        }

        ConfigHelper.getInstance();
        try {
            if (ConfigHelper.isLoaded(adId, appId)) {
                AdCallbackHelper.notifyError(adListener, 160002, ErrorMessages.ALREADY_LOADED);
                return;
            }
            // Modes other than 1 load directly; mode 1 reports error 100009 when both flags are
            // set, stops when only noCache is set, loads when neither is set, and calls
            // scheduleLoad() on listener when only isCached is set.
            if (this.loadMode != 1) {
                loadAd(retryCount, errorMsg);
            } else if (isCached && noCache) {
                AdCallbackHelper.notifyError(adListener, 100009, ErrorMessages.LOAD_ERROR);
            } else if (!isCached) {
                if (noCache) {
                    this.isClosed = false;
                    return;
                }
                loadAd(retryCount, errorMsg);
            } else if (listener != null) {
                AdSessionInfo sessionInfo = listener;
                sessionInfo.scheduleLoad();
            }

        } catch (Exception e) {
            // Any exception from the checks or the load becomes error 100009 rather than
            // propagating.
            e.printStackTrace();
            AdCallbackHelper.notifyError(adListener, 100009, ErrorMessages.LOAD_ERROR);
        }
    }

    public final boolean tryShow(ReadyAdController provider) {
        isClosed = true;
        if (loadMode != 1) {
            return isLoadedAd;
        }
        // Both flags set gives an error and false; neither set forwards provider as ready and
        // returns isLoadedAd; with exactly one set, the result is true only when isLoadedAd holds
        // and noCache is false, so only in the isCached case.
        if (!isCached || !noCache) {
            if (!isCached && !noCache) {
                notifyAdReady(provider);
                return isLoadedAd;
            }
            if (!isLoadedAd) {
                return false;
            }
            return !noCache;
        } else {
            AdCallbackHelper.notifyError(adListener, 100009, ErrorMessages.LOAD_ERROR);
            return false;
        }
    }

    public final void loadAd(int retryCount, String errorMsg) {
        if (activity == null || TextUtils.isEmpty(adId) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(adPosId)) {
            AdCallbackHelper.notifyError(adListener, retryCount, errorMsg);
            return;
        }
        AdController adController = AdControllerFactory.create(adId, adType, appId, activity, container, adListener);
        // currentAd is replaced before the null check, so a failed create leaves it null;
        // retryCount and errorMsg serve only as the reported error code and message.
        this.currentAd = adController;
        if (adController == null) {
            AdCallbackHelper.notifyError(adListener, retryCount, errorMsg);
            return;
        }
        if (isLoadedAd) {
            adController.notifyLoaded();
        } else {
            adController.destroy();
        }
    }

    public final synchronized void notifyAdReady(ReadyAdController provider) {
        if (adListener == null) {
            return;
        }
        isClosed = true;
        adListener.onAdReady(provider);
    }

}
