/*
 * Drives one splash ad through the QySdk client. initSplash resets per-round state and starts a
 * load, and pause places the loaded view into the container. The interaction callbacks post
 * runnables to the main-thread handler while updating counters and logging events. When a load
 * fails, onSplashResult loads the next fallback code id from ConfigHelper and reports 110001 once
 * none remain. state2 links the ready and failure paths: onSplashReady sets it to 2 when it
 * schedules a delayed render, and the failure paths stay silent while it is 2.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;
import com.mcto.sspsdk.IQySplash;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class QySplashAd extends AdLoader2 implements IQySplash.IAdInteractionListener, ExpressAdCallback {

    AtomicInteger state2 = new AtomicInteger(0);

    private boolean usable;
    private List<String> pendingCodeIds;
    private boolean clicked;
    private AtomicBoolean requesting = new AtomicBoolean();
    private String currentCodeId;
    View splashView;

    public QySplashAd(String appId, String placementId, Activity activity, ViewGroup container, String showType, SplashAdListener listener) {
        // An empty app id falls back to AdSdkConstants.adNetworkAqy.
        super(TextUtils.isEmpty(appId) ? AdSdkConstants.adNetworkAqy : appId, placementId, activity, container, showType, listener);
    }

    @Override
    public final void markFinished() {
        this.finished = true;
    }

    @Override
    public final void notifyLoaded() {
        this.finished = true;
        initSplash(adId2);
    }


    @Override
    public final void destroy() {
        // Like notifyLoaded, this restarts a load with adId2, the last code id sent to the SDK,
        // but it leaves finished false.
        this.finished = false;
        initSplash(adId2);
    }

    @Override
    public final void pause() {
        final ViewGroup viewGroup = this.container;
        if (viewGroup == null) {
            AdCallbackHelper.reportError(this.adConfig, 110004, TextConstants.noContainerMessage);
            return;
        }

        if (splashView == null) {
            AdCallbackHelper.reportError(this.adConfig, 110005, TextConstants.noSplashViewMessage);
            return;
        }

        // The container is cleared so only the splash view remains. -1 is MATCH_PARENT, so the
        // view fills the container in both directions.
        ViewUtil.clearChildren(viewGroup);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        viewGroup.addView(splashView, params);
        this.logEvent(this.cacheManager, AdSdkConstants.callShowKey, this.placementId);

    }

    @Override
    public final void show() {
        // Cancels every pending runnable on the handler, including a delayed AdRenderTask.
        // initSplash calls this before replacing the handler so tasks from the previous round
        // cannot run.
        try {
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initSplash(String codeId) {
        show();

        this.listener = ThrottledCounter.getInstance(this.activity);
        this.cacheManager = PreferenceHelper.getInstance(this.activity);
        this.handler = new Handler(Looper.getMainLooper());
        String bdType = AdTypes.typeBd;
        String gromoreType = AdTypes.typeGromore;
        // state and isOffline gate onSplashReady, which acts only when state is 1 and isOffline is
        // true.
        state = TextCodecUtils.parseIntOrDefault(appId2);
        this.isPreload = TextUtils.equals(placementId, bdType);
        this.isOffline = TextUtils.equals(placementId, gromoreType);
        // Per-round flags are reset so a restarted load does not inherit a scheduled render, an
        // in-flight request or a counted click.
        state2 = new AtomicInteger(0);
        requesting.set(false);
        this.clicked = false;
        ConfigHelper.getInstance();
        // Fallback code ids are read only when ConfigHelper reports this app and placement as
        // available. Otherwise onSplashResult fails without trying any.
        this.usable = ConfigHelper.isAvailable(appId2, placementId);

        if (this.usable) {
            String s2 = LbSdkUtils.buildPrefixedKey(appId2, placementId);
            if (!TextUtils.isEmpty(s2)) {
                this.pendingCodeIds = StringUtils.splitToList(s2, Delimiters.codeIdSeparator);
            }
        }

        this.isRequesting = false;
        this.isShowing = false;
        loadSplashAd2(codeId);

    }

    private void loadSplashAd2(String codeId) {

        if (TextUtils.isEmpty(codeId)) {
            AdCallbackNotifier.notifyNoAd(this.adConfig, 100002, TextConstants.emptyCodeIdMessage);
        } else {
            this.adId2 = codeId;
            // The SDK reports back through IqySplashListener, and 1600 is passed as the slot
            // timeout.
            QySdk.getAdClient().createAdNative(this.activity)
                    .loadSplashAd(QyAdSlot.newQySplashAdSlot()
                            .supportPreRequest(true)
                            .codeId(codeId)
                            .timeout(1600)
                            .build(), new IqySplashListener(this));
            this.logEvent(this.cacheManager, AdSdkConstants.loadKey, this.placementId);
        }

    }

    @Override
    public final String getAdId() {
        return this.placementId;
    }

    @Override
    public final void onAdShow() {

        this.handler.post(new ShowAdTask(this));
        LbSdkUtils.incrementHitCount(this.listener, this.appId2, this.placementId);
        LbSdkUtils.incrementDailyCount(this.listener, this.appId2, this.placementId);
        this.logEvent(this.cacheManager, AdSdkConstants.showKey, this.placementId);

    }

    @Override
    public final void onAdClick() {

        // The click runnable is posted for every click. The request count and click event are
        // recorded only once per load, because clicked is reset only in initSplash.
        this.handler.post(new ClickRunnable(this));
        if (this.clicked) {
            return;
        }

        LbSdkUtils.incrementRequestCount(this.listener, this.appId2, this.placementId);
        this.clicked = true;
        this.logEvent(this.cacheManager, AdSdkConstants.clickKey, this.placementId);

    }

    @Override
    public final void onAdSkip() {

        this.handler.post(new SkipRunnable(this));
        this.logEvent(this.cacheManager, AdSdkConstants.skipKey, this.placementId);

    }

    @Override
    public final void onAdTimeOver() {
        this.handler.post(new TimeOverRunnable(this));
        this.logEvent(this.cacheManager, AdSdkConstants.videoOverKey, this.placementId);
    }

    final synchronized void onSplashResult(String message) {

        String nextCodeId;
        if (!this.usable) {
            // The failure is suppressed while state2 is 2, because a render is already scheduled.
            if (this.state2.get() != 2) {
                this.requestAd(110001, message);
            }
            return;
        }

        // Example: with pendingCodeIds [a, b], the first failure loads a, the second loads b, and
        // the third reaches this check and reports 110001 with the SDK message.
        if (CollectionUtils.isEmpty(this.pendingCodeIds)) {
            if (this.state2.get() != 2) {
                this.requestAd(110001, message);
            }
            return;

        }

        // Fall back to the next configured code id
        nextCodeId = this.pendingCodeIds.remove(0);
        this.currentCodeId = nextCodeId;
        this.loadSplashAd2(nextCodeId);

    }

    @Override
    public final void setListener2(AdListener2 listener) {
        this.pendingTask = listener;
    }

    @Override
    public final synchronized void onSplashReady() {
        if (this.state != 1) {
            return;
        }

        if (!this.isOffline) {
            return;
        }

        this.finished = true;
        // When isRequesting is already set, the splash is placed at once instead of after the
        // configured delay.
        if (this.isRequesting) {
            this.pause();
            return;
        }

        // Setting 2 before posting keeps postLoadFailure and onSplashResult from reporting a
        // failure while the render is pending.
        this.state2.set(2);
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        ConfigHelper.getInstance();
        long delay = ConfigHelper.getDelay(this.appId2, this.placementId);
        this.handler.postDelayed(new AdRenderTask(this), delay);


    }

    @Override
    public final void setFullScreen(boolean isFullScreen) {
        this.isCloseOnReward = isFullScreen;
    }

    // Posts the failure callback unless a delayed render is already pending
    static void postLoadFailure(QySplashAd ad) {
        // initSplash sets state2 back to 0, so this suppression lasts for one load round only.
        if (ad.state2.get() != 2) {
            ad.handler.post(new LoadFailRunnable(ad));
        }
    }

    // Shows the splash if it is ready by now, otherwise reports a failure
    static void onRenderTimeout(QySplashAd ad) {
        if (ad.isRequesting) {
            ad.pause();
            return;
        }
        ad.finished = true;
        // This is the same 110001 code that onSplashResult reports when no fallback code id
        // remains.
        ad.reportFailure(110001, TextConstants.renderTimeoutMessage);
    }


}
