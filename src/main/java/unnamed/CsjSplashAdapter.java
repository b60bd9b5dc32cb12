/*
 * Runs a splash ad load on top of SplashAdLoader2, with a timeout posted on the main thread.
 * notifyLoaded and destroy both rerun init, which cancels pending handler callbacks, reloads
 * config and preferences, parses loadState and sets the offline and online flags from placementId.
 * loadAd depends on that state, so init must run first: loadAd posts a LoadTask4 after a
 * configured delay only when loadState is 1 and the placement is the online type.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CsjSplashAdapter extends SplashAdLoader2 implements DeviceInfoProvider {
    private AtomicBoolean started2 = new AtomicBoolean(false);

    @Override
    public final void setFullScreen(boolean isFullScreen) {
        this.fullScreen = isFullScreen;
    }

    @Override
    public final void markLoaded() {
        this.timedOut2 = true;
    }

    public CsjSplashAdapter(String adSlotId, String adType, Activity activity, ViewGroup viewGroup, String str, AdEventListener adEventListener) {
        // An empty slot id is replaced by the AdSdkConstants.adNetworkGdt constant before it
        // reaches the superclass.
        super(TextUtils.isEmpty(adSlotId) ? AdSdkConstants.adNetworkGdt : adSlotId, adType, activity, viewGroup, str, adEventListener);
    }

    @Override
    public final void notifyLoaded() {
        timedOut2 = true;
        init(adSlot);
    }

    @Override
    public final void destroy() {
        // destroy differs from notifyLoaded only in clearing timedOut2 instead of setting it; both
        // rerun init with the current slot.
        this.timedOut2 = false;
        init(this.adSlot);
    }

    @Override
    public final void pause() {
        if (this.adView == null) {
            // Reports error 1000014 only when no ad view exists; otherwise pause does nothing.
            AdCallbackHelper.notifyError(this.listener, 1000014, TextConstants.adViewMissingMessage);
        }
    }

    @Override
    public final void show() {
        try {
            if (this.handler != null) {
                // Passing null removes every pending callback and message on the handler,
                // including a posted timeout task; exceptions are printed, not thrown.
                this.handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init(String toolsId) {
        // show runs first so that a task posted on the old handler is cancelled before the handler
        // is replaced.
        show();
        this.adConfig = ThrottledCounter.getInstance(this.activity);
        this.adProvider = PreferenceHelper.getInstance(this.activity);
        this.handler = new Handler(Looper.getMainLooper());
        // loadState is parsed from setAdReady, and loadAd continues only when the result is 1.
        this.loadState = TextCodecUtils.parseIntOrDefault(this.setAdReady);
        boolean offline = TextUtils.equals(this.placementId, AdBase.offlineType);
        boolean isShowing = TextUtils.equals(this.placementId, AdBase.onlineType);
        this.isOffline = offline;
        this.isShowing = isShowing;
        this.canceled = false;
        this.started = false;
        // An empty slot id still completes initialisation, but the listener is told that no ad is
        // available.
        if (TextUtils.isEmpty(toolsId)) {
            SplashErrorNotifier.notifyNoAd(this.listener, TextConstants.emptySlotIdMessage);
        }
    }

    @Override
    public final String getAdId() {
        return this.placementId;
    }

    @Override
    public final void setListener2(AdListener2 adListener) {
        this.adObject = adListener;
    }

    @Override
    public final synchronized void loadAd() {
        if (this.loadState != 1) {
            return;
        }
        if (!this.isShowing) {
            return;
        }
        if (this.canceled) {
            pause();
            return;
        }
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        ConfigHelper.getInstance();
        // The delay is looked up per setAdReady and placementId.
        long timeoutMillis = ConfigHelper.getSwTimeMillis(this.setAdReady, this.placementId);
        this.handler.postDelayed(new LoadTask4(this), timeoutMillis);
    }

    // Runs when the delayed load timeout fires.
    static void handleLoadTimeout(CsjSplashAdapter adapter) {
        // A cancelled adapter only gets the missing-view check; otherwise timedOut2 is set and
        // failure 140001 is reported.
        if (adapter.canceled) {
            adapter.pause();
            return;
        }
        adapter.timedOut2 = true;
        adapter.notifyFailure(140001, TextConstants.loadTimeoutMessage);
    }
}
