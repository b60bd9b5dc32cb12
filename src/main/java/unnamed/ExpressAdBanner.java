/*
 * Express banner loader built on AdLoader5 that uses the GDT network when no network is given.
 * notifyLoaded and destroy set the paused flag to true and false respectively, then run the same
 * reset. The reset cancels pending main-thread callbacks through show and rebuilds the
 * per-activity helpers and a fresh main-looper Handler. It then matches appId3 against the two
 * AdBase keys and clears the loading and ready flags. An empty loadMessage is reported as an error
 * through AdCallbackHelper.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

public final class ExpressAdBanner extends AdLoader5 implements CodeCallback {
    @Override
    public final void setFullScreen(boolean fullScreen) {
        keepAlive = fullScreen;
    }

    @Override
    public final void markLoaded() {
        paused = true;
    }

    public ExpressAdBanner(String network, String codeId, Activity activity, String appId, DrawAdLoadListener2 listener) {
        // An empty or null network falls back to AdSdkConstants.adNetworkGdt before reaching the
        // superclass.
        super(TextUtils.isEmpty(network)?AdSdkConstants.adNetworkGdt:network, codeId, activity, appId, listener);
    }

    @Override
    public final void notifyLoaded() {
        paused = true;
        loadInternal(loadMessage);
    }

    @Override
    public final void destroy() {
        paused = false;
        loadInternal(loadMessage);
    }

    private void loadInternal(String message) {
        // Runs before mainHandler is replaced, so callbacks queued on the old handler are dropped
        // instead of being left to fire.
        show();
        adUnitId = ThrottledCounter.getInstance(activity);
        slotConfig = PreferenceHelper.getInstance(activity);
        mainHandler = new Handler(Looper.getMainLooper());
        adViewFactory = TextCodecUtils.parseIntOrDefault(adId);
        String primaryKey = AdBase.PRIMARY_KEY;
        String secondaryKey = AdBase.SECONDARY_KEY;
        matchesPrimaryKey = TextUtils.equals(appId3, primaryKey);
        matchesSecondaryKey = TextUtils.equals(appId3, secondaryKey);
        loading2 = false;
        ready = false;
        if (TextUtils.isEmpty(message)) {
            AdCallbackHelper.reportError(isFeedAd, 100002, TextConstants.emptyParamMessage);
        }
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setListener2(AdListener2 listener) {
    }

    @Override
    public final void setMaxAdCount(int count) {
        maxAdCount = count;
    }

    @Override
    public final String getAdId() {
        return appId3;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void show() {
        try {
            if (mainHandler != null) {
                // A null token removes every pending callback and message on this handler.
                mainHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
