/*
 * Loads a Baidu express ad whose network string falls back to the Baidu constant when empty.
 * notifyLoaded and destroy both set the loaded flag and then rerun loadInternal with appId.
 * loadInternal cancels pending handler work, rebuilds its helpers, handler and flags, and clamps
 * the style. It then starts a new BaiduNativeManager express load and records the load through
 * requestLoad.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.lb.lbsdk.AdSdkConstants;

import java.util.List;

public final class BaiduNativeAd extends AdLoader5 implements CodeCallback {
    List<View> views;

    @Override
    public final void setFullScreen(boolean z) {
        this.isCloseOnReward = z;
    }

    @Override
    public final void markLoaded() {
        this.loaded = true;
    }

    public BaiduNativeAd(String str, String str2, Activity activity, String str3, DrawAdLoadListener2 callback) {
        super(TextUtils.isEmpty(str) ? AdSdkConstants.adNetworkBd : str, str2, activity, str3, callback);
    }

    @Override
    public final void setRetryCount(int i2) {
        // adStyle is stored raw here and is only clamped to 1..3 the next time loadInternal runs.
        this.adStyle = i2;
    }

    @Override
    public final void notifyLoaded() {
        this.loaded = true;
        loadInternal(this.appId);
    }

    @Override
    public final void destroy() {
        this.loaded = false;
        loadInternal(this.appId);
    }

    private void loadInternal(String str) {
        // show only clears the current handler's pending callbacks, so it must run before the
        // handler is replaced below; on the first load the handler is null and nothing is cleared.
        show();
        this.callback = ThrottledCounter.getInstance(this.activity);
        this.adHelper = PreferenceHelper.getInstance(this.activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.adMode = TextCodecUtils.parseIntOrDefault(this.adId);
        String str2 = AdBase.bdKey;
        String str3 = AdBase.gromoreKey;
        // useCache is true only when codeId equals AdBase.bdKey, and fallbackEnabled only when it
        // equals AdBase.gromoreKey.
        this.useCache = TextUtils.equals(this.codeId, str2);
        this.fallbackEnabled = TextUtils.equals(this.codeId, str3);
        this.isClosed = false;
        this.loading = false;
        // Keep the style within 1..3
        if (this.adStyle <= 0) {
            // For example, an adStyle of 0 becomes 1 and an adStyle of 5 becomes 3.
            this.adStyle = 1;
        } else if (this.adStyle > 3) {
            this.adStyle = 3;
        }
        new BaiduNativeManager(this.activity, str).loadExpressAd(null, new BaiduExpressAdListener(this));
        requestLoad(this.adHelper, AdSdkConstants.loadKey, this.codeId);
    }

    @Override
    public final String getAdId() {
        return this.codeId;
    }

    @Override
    public final void show() {
        if (this.handler != null) {
            try {
                this.handler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void autoRefresh() {}

    @Override
    public final void setListener2(AdListener2 listener) {}

    @Override
    public final void pause() {}
}
