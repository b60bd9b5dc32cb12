/*
 * Drives one splash ad load on top of AdLoader, which provides the shared fields such as activity,
 * handler, listener and flags. notifyLoaded and destroy both rerun loadAd. loadAd first cancels
 * pending work through show, then rebuilds per-load state from the appKey, the ad unit id and
 * cached config. The two callers differ only in how they set isSilent, which later decides whether
 * onResume also runs pause. onTimeout applies only to type-1 appKeys on the closed tag: it posts a
 * release at once when the ad is ready, otherwise it arms a delayed timeout settled by
 * handleLoadTimeout.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.LbSerVerificationOptions;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplashAdController2 extends AdLoader implements AdVerifyListener {

    private AtomicInteger state = new AtomicInteger(0);
    private AtomicBoolean loaded = new AtomicBoolean();
    private AdLoadCallback3 adView;
    private AdCallback3 timeoutTask;
    private boolean isDestroyed;
    private boolean hasCachedAd;
    private List<String> pendingUrls;

    /**
     * Resets all per-load state. SharedSwitchStore is built with the slot held before this call,
     * and the new slot is stored only at the end. An empty slot reports no ad with code 100002 and
     * keeps the old slot.
     */
    private void loadAd(String slot) {
        // Runs before the handler is replaced, so callbacks queued on the old handler are removed
        // and cannot fire into the new load. This includes a delayed timeout posted by onTimeout.
        show();
        this.errorInfo = ThrottledCounter.getInstance(this.activity);
        this.adInstance = PreferenceHelper.getInstance(this.activity);
        this.handler = new Handler(Looper.getMainLooper());
        // onTimeout does anything only when this parsed value equals 1.
        this.adType3 = TextCodecUtils.parseIntOrDefault(this.appKey);
        
        this.getDelegate().showMessage("");
        
        String onlineTag = AdStrings.ONLINE_TAG;
        String closedTag = AdStrings.CLOSED_TAG;
        
        // Exact tag comparison. Within this class only isClosed2 is read, as a gate in onTimeout.
        this.isOnline = TextUtils.equals(this.adUnitId, onlineTag);
        this.isClosed2 = TextUtils.equals(this.adUnitId, closedTag);
        
        this.adView = new SharedSwitchStore(this.appKey, this.adUnitId, this.adSlot);
        this.adView.setLoaded(false);
        
        this.state = new AtomicInteger(0);
        this.loaded.set(false);
        this.isDestroyed = false;
        
        ConfigHelper configHelper = ConfigHelper.getInstance();
        this.hasCachedAd = configHelper.hasCached(this.appKey, this.adUnitId);
        
        // pendingUrls is rebuilt only when config reports a cached ad; otherwise it keeps its
        // earlier value.
        if (this.hasCachedAd) {
            String key = LbSdkUtils.buildPrefixedKey(this.appKey, this.adUnitId);
            if (!TextUtils.isEmpty(key)) {
                this.pendingUrls = StringUtils.splitToList(key, Separators.listSeparator);
            }
        }
        
        this.isReady = false;
        this.isLoading = false;
        
        if (TextUtils.isEmpty(slot)) {
            AdNotifier.notifyNoAd(this.listener, 100002, TextConstants.emptySlotMessage);
        } else {
            this.adSlot = slot;
        }
    }

    @Override
    public final void pause() {
        // Reports nothing once loaded is set. With a null activity the listener gets code 1000016.
        if (this.loaded.get()) {
            return;
        }
        
        if (this.activity == null) {
            AdCallbackHelper.notifyNoAd(this.listener, 1000016, TextConstants.nullActivityMessage);
        }
    }

    @Override
    public final void show() {
        // Any Throwable raised during cleanup is printed and swallowed, so show never throws into
        // callers such as loadAd.
        try {
            if (this.adView != null) {
                this.adView.setLoaded(false);
            }
            
            if (this.timeoutTask != null) {
                this.timeoutTask.onShow();
            }
            
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final String getAdId() {
        return this.adUnitId;
    }

    @Override
    public final boolean isVerified() {
        return this.isReady;
    }

    public SplashAdController2(String appKey, String adUnitId, Activity activity, String adSlot, RewardAdListener2 listener) {
        // A null or empty appKey is replaced by AdSdkConstants.adNetworkGdt before AdLoader sees
        // it.
        super(TextUtils.isEmpty(appKey) ? AdSdkConstants.adNetworkGdt : appKey, adUnitId, activity, adSlot, listener);
    }

    @Override
    public final void setFullScreen(boolean fullScreen) {
        this.hasRequested = fullScreen;
    }

    @Override
    public final void setListener2(AdListener2 listener) {
        this.pendingView = listener;
    }

    @Override
    public final void onVerify(LbSerVerificationOptions options) {
        this.verificationOptions = options;
        // The wrapper captures the current slot, unit id and options; show later calls its onShow.
        this.timeoutTask = new AdWrapper(this.activity, this.appKey, this.adSlot, this.adUnitId, this.verificationOptions, this.listener);
    }

    @Override
    public final void markLoaded() {
        this.isSilent = true;
    }

    @Override
    public final void notifyLoaded() {
        this.isSilent = true;
        this.loadAd(this.adSlot);
    }

    @Override
    public final synchronized void onTimeout() {
        if (this.adType3 != 1) {
            return;
        }
        if (!this.isClosed2) {
            return;
        }
        if (this.isReady) {
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }
            this.handler.post(new ReleaseRunnable(this));
        } else {
            // Swaps in a new counter object rather than setting the old one. The delay is the
            // config TTL for this appKey and unit, in milliseconds, as Handler.postDelayed
            // expects.
            this.state = new AtomicInteger(2);
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }
            ConfigHelper configHelper = ConfigHelper.getInstance();
            long ttl = configHelper.getTtl(this.appKey, this.adUnitId);
            this.handler.postDelayed(new LoadTimeoutRunnable(this), ttl);
        }
    }

    /**
     * A ready ad is announced first. pause then runs only in silent mode, which notifyLoaded or
     * markLoaded turn on.
     */
    final void onResume() {
        if (this.isReady) {
            AdNotifier.notifyAdReady(this.listener, this);
        }
        if (!this.isSilent) {
            return;
        }
        this.pause();
    }

    @Override
    public final void destroy() {
        this.isSilent = false;
        this.loadAd(this.adSlot);
    }

    // Resumes a ready ad, otherwise reports error 120001 to the listener
    static void handleLoadTimeout(SplashAdController2 controller) {
        // onResume checks isReady again, so the listener hears that the ad is ready before any
        // pause check runs.
        if (controller.isReady) {
            controller.onResume();
            return;
        }
        controller.notifyError(120001, TextConstants.loadTimeoutMessage);
    }
}
