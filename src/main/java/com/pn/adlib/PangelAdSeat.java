/*
 * Three ad seats adapt the TTAdSdk to the AdManager seat contracts: rewarded video, native express
 * stream ads and splash screens. Each showAd starts the SDK when adPlform.isinit is false. It then
 * polls adPlform's init flags until init settles or the seat timeout runs out, builds an AdSlot
 * and loads an ad. Every outcome goes to adseatmgr.listenerInternal (onLoaded, onFail, onShow,
 * onSuccess, onReward), and events are counted with StatStr. Loaded rewarded and stream ads are
 * wrapped and handed back, and the static render helpers later attach listeners and display them.
 * Splash ads are attached to the caller's container as soon as they load.
 */
package com.pn.adlib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the three seat implementations as static nested classes and holds no state of its own.
 */
public class PangelAdSeat {


    /**
     * Rewarded video seat. showAd loads a video and hands it back through onLoaded once it is
     * cached. rewardvideoRender later shows it and turns its events into reward, success and
     * failure callbacks.
     */
    static public class PangelRewardVideoAdSeat extends AdManager.RewardVideoAdSeat {

        /**
         * Returns once the load request is issued, and the outcome reaches listenerInternal later
         * from SDK callbacks. Only an init failure, an init timeout or an exception thrown on this
         * thread calls onFail before returning.
         */
        @Override
        public void showAd(String userid, String ext, final Activity activity, final int nAdSeatIdx) {


            // st marks the start of the whole attempt, so every "fail" duration below includes the
            // init wait as well as the request itself.
            long st = System.currentTimeMillis();
            try {

                // Init is attempted only while isinit is false. After a success, later calls go
                // straight to loading; after a failure isinit stays false, so the next call tries
                // again.
                if (!adPlform.isinit) {

                    // The config is rebuilt on every attempt from adPlform.appid and the manager's
                    // debug flag; all other settings are fixed constants repeated in each seat.
                    TTAdConfig config = new TTAdConfig.Builder()
                            .appId(adPlform.appid)
                            .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                            .titleBarTheme(1)
                            .allowShowNotify(true) //是否允许sdk展示通知栏提示
                            .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                            .supportMultiProcess(true)//是否支持多进程
                            .asyncInit(true)
                            .appName("A")
                            .debug(adseatmgr.admgr.isDebug())
                            .build();


                    Log.e("AdManager", "Pangel version = " + TTAdSdk.getAdManager().getSDKVersion());


                    // Cleared before init so that a failure left by an earlier attempt does not
                    // end the wait loop below at once; only the fail callback sets it again.
                    adPlform.isinitfailed = false;
                    // The callbacks only flip adPlform's flags; the poll below is what turns them
                    // into a decision for this call.
                    TTAdSdk.init(activity, config, new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {

                            adPlform.isinit = true;

                        }

                        @Override
                        public void fail(int i, String s) {

                            adseatmgr.admgr.toastShort(adPlform.strName + "初始化失败 i = " + i + ", s = " + s);
                            adPlform.isinitfailed = true;

                        }
                    });


                }


                // A timeout of zero or less falls back to 3000 ms. For example, timeout 0 waits up
                // to 3000 ms and timeout 1500 waits up to 1500 ms.
                long waitTime = timeout;

                if (waitTime <= 0)
                    waitTime = 3 * 1000;

                // The poll sleeps 1 ms per round on the calling thread and stops at the first of
                // three events: init success, init failure, or waitTime elapsed. With timeout 1500
                // and no callback, it gives up after about 1500 ms and takes the else branch.
                long cur = System.currentTimeMillis();

                // wait for the asynchronous SDK init to finish or fail
                while (!adPlform.isinit && !adPlform.isinitfailed && (System.currentTimeMillis() - cur <= waitTime))
                    Thread.sleep(1);


                // Only isinit decides here, so a timeout and an explicit init failure both take
                // the else branch and report onFail with the same "fail" stat.
                if (adPlform.isinit) {
                    TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);


                    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    // Converts screen pixels to dp for the express size, with the cast dropping
                    // any fraction. For example, 1080 x 2340 px at density 3.0 gives 360 x 780.
                    int w = (int) (dm.widthPixels / dm.density);
                    int h = (int) (dm.heightPixels / dm.density);

                    // Uses PRELOAD loading and orientation value 1, and passes userid and ext to
                    // the slot as given.
                    AdSlot adSlot = new AdSlot.Builder()
                            .setCodeId(adid)
                            .setExpressViewAcceptedSize(w, h)
                            .setOrientation(1)
                            .setAdLoadType(TTAdLoadType.PRELOAD)
                            .setUserID(userid)
                            .setExt(ext)
                            .build();

                    // Each request is counted at three levels: ad type alone, ad type plus
                    // platform, and per seat index. Index 2, for example, yields the key "l2req",
                    // and the same pattern recurs for reqfail, show, click and videoclose.
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "req");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "req");

                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "req");


                    mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                        @Override
                        public void onError(int code, String message) {

                            // Load error path: toast the message, count reqfail at all three
                            // levels, record the duration since st as "fail", then report onFail.
                            adseatmgr.admgr.toastShort(adPlform.strName + ", err = " + message);


                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");

                            long dt = System.currentTimeMillis() - st;

                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", dt);

                            adseatmgr.listenerInternal.onFail();

                        }


                        //视频广告加载后，视频资源缓存到本地的回调，在此回调后，该ad已经缓存到本地，展示再无loading。
                        @Override
                        public void onRewardVideoCached() {


                        }

                        // Only counts reqsuc; a non-null ad is not delivered here. Delivery waits
                        // for the cached callback below, so the ad reaches the manager already
                        // stored locally. A null ad reports onFail.
                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqsuc");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqsuc");

                            if (ad == null) {
                                adseatmgr.listenerInternal.onFail();
                            }

                        }


                        // This overload is where the video is delivered. A null ad reports onFail
                        // and stops; otherwise the ad is wrapped in a one-element list and passed
                        // to onLoaded.
                        @Override
                        public void onRewardVideoCached(TTRewardVideoAd pangelad) {

                            adseatmgr.admgr.toastShort(adPlform.strName + "onRewardVideoCached");


                            if (pangelad == null) {
                                adseatmgr.listenerInternal.onFail();
                                return;
                            }


                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "videocache");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "videocache");


                            ArrayList<AdManager.RewardVideoAD> list = new ArrayList<>();
                            // The wrapper keeps this seat and nAdSeatIdx, so rewardvideoRender can
                            // later report stats under the same platform and index.
                            AdManager.RewardVideoAD rewardVideoAD = new AdManager.RewardVideoAD(PangelRewardVideoAdSeat.this, nAdSeatIdx);
                            rewardVideoAD.pangelad = pangelad;
                            list.add(rewardVideoAD);
                            adseatmgr.listenerInternal.onLoaded(list);


                        }
                    });
                } else {

                    // Reached when init failed or the wait ran out. The recorded duration then
                    // covers the whole wait, for example about 3000 ms with timeout 0.
                    adseatmgr.admgr.toastShort(adPlform.strName + "初始化失败");

                    long dt = System.currentTimeMillis() - st;

                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", dt);


                    adseatmgr.listenerInternal.onFail();
                }


            } catch (Exception e) {

                // Catches anything thrown on this thread during init, the wait (including
                // InterruptedException from sleep) or the load call. Callbacks that run later are
                // outside this try.
                long dt = System.currentTimeMillis() - st;

                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", dt);

                adseatmgr.listenerInternal.onFail();

            }

        }


        /**
         * Expects ad.pangelad to hold the video delivered by onRewardVideoCached. The listener is
         * set before showRewardVideoAd so events from this showing reach it. Being static, it
         * reports through adSeat's manager and platform.
         */
        static public void rewardvideoRender(final Activity activity, final AdManager.RewardVideoAdSeat adSeat, final int nAdSeatIdx, final AdManager.RewardVideoAD ad) {


            ad.pangelad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {


                // A show is only counted at three levels and toasted; the listener gets no
                // callback for it.
                @Override
                public void onAdShow() {


                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onAdShow");


                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "show");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "show");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "show");

                }

                @Override
                public void onAdVideoBarClick() {

                }

                // Closing the video reports onSuccess whether or not a reward was verified; the
                // reward itself arrives separately through onReward.
                @Override
                public void onAdClose() {


                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onAdClose");


                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "videoclose");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "videoclose");

                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "videoclose");


                    adSeat.adseatmgr.listenerInternal.onSuccess();


                }

                @Override
                public void onVideoComplete() {

                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onVideoComplete");


                }

                // A playback error reports onFail, even if the ad was already shown.
                @Override
                public void onVideoError() {
                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onVideoError");

                    adSeat.adseatmgr.listenerInternal.onFail();

                }

                // Only a verified reward calls onReward, passing the wrapper. Amount, name and
                // error fields are ignored, and a false verification sends nothing.
                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {


                    if (rewardVerify) {

                        adSeat.adseatmgr.listenerInternal.onReward(ad);
                    }


                }

                @Override
                public void onRewardArrived(boolean b, int i, Bundle bundle) {

                }


                // Skipping only shows a toast; it sends no listener callback and no stat.
                @Override
                public void onSkippedVideo() {

                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onSkippedVideo");


                }


            });

            // Display starts only after the listener is in place; the method returns without
            // waiting for any of the events above.
            ad.pangelad.showRewardVideoAd(activity);

        }
    }

    /**
     * Stream seat. showAd loads native express ads sized by the caller and wraps each one in a
     * StreamAD. streamAdRender then renders one ad into a container.
     */
    static public class PangelStreamAdSeat extends AdManager.StreamAdSeat {

        @Override
        public void showAd(final Activity act, int width, int height, final int nAdSeatIdx) {

            long st = System.currentTimeMillis();
            try {
                if (!adPlform.isinit) {

                    TTAdConfig config = new TTAdConfig.Builder()
                            .appId(adPlform.appid)
                            .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                            .titleBarTheme(1)
                            .allowShowNotify(true) //是否允许sdk展示通知栏提示
                            .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                            .supportMultiProcess(true)//是否支持多进程
                            .asyncInit(true)
                            .appName("A")
                            .debug(adseatmgr.admgr.isDebug())
                            .build();

                    Log.e("AdManager", "Pangel version = " + TTAdSdk.getAdManager().getSDKVersion());

                    // Reset for the same reason as in the rewarded seat, so that a stale failure
                    // does not cut this wait short.
                    adPlform.isinitfailed = false;
                    TTAdSdk.init(act, config, new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {

                            adPlform.isinit = true;

                        }

                        @Override
                        public void fail(int i, String s) {

                            adseatmgr.admgr.toastShort(adPlform.strName + "初始化失败 i = " + i + ", s = " + s);
                            adPlform.isinitfailed = true;

                        }
                    });
                }

                // Falls back to 3000 ms when timeout is zero or less, exactly as the other seats
                // do.
                long waitTime = timeout;

                if (waitTime <= 0)
                    waitTime = 3 * 1000;

                long cur = System.currentTimeMillis();

                // wait for the asynchronous SDK init to finish or fail
                while (!adPlform.isinit && !adPlform.isinitfailed && (System.currentTimeMillis() - cur <= waitTime))
                    Thread.sleep(1);


                if (adPlform.isinit) {

                    TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);

                    WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    // Defaults are the screen width in dp and a height of 0. On a 1080 px, density
                    // 3.0 screen, -1 and -1 ask for 360 x 0, while 300 and 250 ask for exactly 300
                    // x 250. Any value other than -1, including 0, replaces the default.
                    int w = (int) (dm.widthPixels / dm.density);
                    int h = 0;

                    if (width != -1)
                        w = width;

                    if (height != -1)
                        h = height;

                    // Asks for one ad with deep links allowed; unlike the rewarded slot, no user
                    // id, ext or orientation is set.
                    AdSlot adSlot = new AdSlot.Builder()
                            .setCodeId(adid)
                            .setSupportDeepLink(true)
                            .setAdCount(1)
                            .setExpressViewAcceptedSize(w, h)
                            .setAdLoadType(TTAdLoadType.PRELOAD)
                            .build();

                    // The toast shows the appid and adid before the request, alongside the usual
                    // request counts.
                    adseatmgr.admgr.toastShort(adPlform.strName, "req = " + adPlform.appid + ", adid = " + adid);


                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "req");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "req");

                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "req");


                    mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                        @Override
                        public void onError(int code, String message) {

                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");

                            long dt = System.currentTimeMillis() - st;

                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", dt);

                            adseatmgr.listenerInternal.onFail();

                        }

                        // A null or empty list reports onFail. Otherwise every returned ad is
                        // wrapped with the same seat index, so the list passed to onLoaded has as
                        // many entries as the SDK returned.
                        @Override
                        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqsuc");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqsuc");

                            if (ads == null || ads.size() == 0) {
                                adseatmgr.listenerInternal.onFail();
                                return;
                            }


                            ArrayList<AdManager.StreamAD> list = new ArrayList<>();
                            for (TTNativeExpressAd ad : ads) {
                                AdManager.StreamAD streamad = new AdManager.StreamAD(PangelStreamAdSeat.this, nAdSeatIdx);
                                streamad.pangelad = ad;
                                list.add(streamad);
                            }

                            adseatmgr.listenerInternal.onLoaded(list);


                        }
                    });

                } else {

                    adseatmgr.admgr.toastShort(adPlform.strName + "初始化失败");

                    long dt = System.currentTimeMillis() - st;

                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", dt);

                    adseatmgr.listenerInternal.onFail();
                }

            } catch (Exception e) {

                long dt = System.currentTimeMillis() - st;

                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", dt);

                adseatmgr.listenerInternal.onFail();

            }
        }

        /**
         * Nothing here calls listenerInternal; clicks, shows and render failures are only counted.
         * The listener is set before render() so the render callbacks reach it.
         */
        static public void streamAdRender(final Activity act, final ViewGroup vg, final AdManager.StreamAdSeat adSeat, final int nAdSeatIdx, final TTNativeExpressAd ad) {


            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

                @Override
                public void onAdClicked(View view, int type) {


                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "click");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "click");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "click");


                }

                @Override
                public void onAdShow(View view, int type) {


                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "show");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "show");

                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "show");


                }

                // A render failure leaves vg untouched and is only counted as showfail.
                @Override
                public void onRenderFail(View view, String msg, int code) {

                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "showfail");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "showfail");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "showfail");


                }

                // Clears the container first, so vg ends up holding only this ad's view, replacing
                // any earlier ad.
                @Override
                public void onRenderSuccess(View view, float width, float height) {

                    vg.removeAllViews();
                    vg.addView(view);

                }
            });

            ad.render();
        }
    }

    /**
     * Splash seat. It loads a full-screen splash, places it in the caller's container itself, then
     * reports show and completion.
     */
    static public class PangelOpenAdSeat extends AdManager.OpenAdSeat {

        /**
         * splashView must be a ViewGroup, because the loaded splash view is added to it as a
         * child.
         */
        @Override
        public void showAd(final Activity activity, final View splashView, final int nAdSeatIdx) {


            long st = System.currentTimeMillis();
            try {

                if (!adPlform.isinit) {

                    TTAdConfig config = new TTAdConfig.Builder()
                            .appId(adPlform.appid)
                            .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                            .titleBarTheme(1)
                            .allowShowNotify(true) //是否允许sdk展示通知栏提示
                            .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                            .supportMultiProcess(true)//是否支持多进程
                            .asyncInit(true)
                            .appName("A")
                            .debug(adseatmgr.admgr.isDebug())
                            .build();

                    Log.e("AdManager", "Pangel version = " + TTAdSdk.getAdManager().getSDKVersion());

                    // Reset so this attempt's wait depends only on the outcome of this init call.
                    adPlform.isinitfailed = false;
                    TTAdSdk.init(activity, config, new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {

                            adPlform.isinit = true;

                        }

                        @Override
                        public void fail(int i, String s) {

                            adseatmgr.admgr.toastShort(adPlform.strName + "初始化失败 i = " + i + ", s = " + s);
                            adPlform.isinitfailed = true;


                        }
                    });


                }

                long waitTime = timeout;

                if (waitTime <= 0)
                    waitTime = 3 * 1000;

                long cur = System.currentTimeMillis();

                // wait for the asynchronous SDK init to finish or fail
                while (!adPlform.isinit && !adPlform.isinitfailed && (System.currentTimeMillis() - cur <= waitTime))
                    Thread.sleep(1);


                if (adPlform.isinit) {


                    // Unlike the other seats, the size stays in raw pixels for both the image and
                    // the express size; a 1080 x 2340 px screen is requested as 1080 x 2340.
                    DisplayMetrics dm = new DisplayMetrics();


                    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);


                    windowManager.getDefaultDisplay().getMetrics(dm);


                    // Also sends a MobclickAgent event named from the platform name plus "_GetAd",
                    // in addition to the StatStr counts.
                    MobclickAgent.onEvent(activity, adPlform.strName + "_" + "GetAd");

                    TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
                    // Uses LOAD rather than the PRELOAD used by the other two seats.
                    AdSlot adSlot = new AdSlot.Builder()
                            .setCodeId(adid)
                            .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
                            .setExpressViewAcceptedSize(dm.widthPixels, dm.heightPixels)
                            .setAdLoadType(TTAdLoadType.LOAD)
                            .build();


                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "req");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "req");

                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "req");

                    // timeout is also passed, cast to int, as the SDK's own splash timeout, which
                    // can end the request through onTimeout. The value is not reduced by the time
                    // already spent in the init wait.
                    mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                        @Override
                        public void onError(int code, String message) {


                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");


                            adseatmgr.admgr.toastShort(adPlform.strName + "_" + "GetAdFailed" + ", info = " + code + ", s = " + message);


                            long dt = System.currentTimeMillis() - st;

                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", dt);

                            adseatmgr.listenerInternal.onFail();
                        }

                        // A splash timeout is counted and reported exactly like a load error:
                        // reqfail at three levels, a "fail" duration, then onFail.
                        @Override
                        public void onTimeout() {

                            adseatmgr.admgr.toastShort(adPlform.strName + "获取广告超时");


                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");


                            long dt = System.currentTimeMillis() - st;

                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", dt);

                            adseatmgr.listenerInternal.onFail();
                        }


                        @Override
                        public void onSplashAdLoad(final TTSplashAd ad) {//开屏广告加载回调


                            // A null ad is treated as a request failure, with the same stats and
                            // onFail as an error.
                            if (ad == null) {

                                adseatmgr.admgr.toastShort(adPlform.strName + " ad is null");


                                adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");


                                long dt = System.currentTimeMillis() - st;

                                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", dt);

                                adseatmgr.listenerInternal.onFail();
                                return;

                            }

                            // A missing splash view is also a request failure. Otherwise the
                            // container's previous children are removed before the view is added,
                            // so only the splash remains.
                            View view = ad.getSplashView();


                            if (view == null) {


                                adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");


                                long dt = System.currentTimeMillis() - st;

                                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", dt);

                                adseatmgr.listenerInternal.onFail();
                                return;

                            }

                            ((ViewGroup) splashView).removeAllViews();
                            ((ViewGroup) splashView).addView(view);


                            // reqsuc is counted only after the view is attached, so a null ad or
                            // null view counts as reqfail, never as reqsuc.
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqsuc");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqsuc");


                            //设置SplashView的交互监听器
                            ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                                @Override
                                public void onAdClicked(View view, int i) {

                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "click");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "click");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "click");

                                }


                                @Override
                                public void onAdShow(View view, int i) {


                                    // Adds an extra "r"-prefixed key and a show duration since st,
                                    // then calls onShow. Index 0, for example, yields the keys
                                    // "r0show" and "l0show".
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "show");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "r" + nAdSeatIdx + "show");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "show");
                                    long dt = System.currentTimeMillis() - st;
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show", dt);


                                    adseatmgr.listenerInternal.onShow();

                                }

                                // Skipping and the countdown ending both send the same "onsuc"
                                // keys and onSuccess, so the listener cannot tell them apart.
                                @Override
                                public void onAdSkip() {


                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "onsuc");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "r" + nAdSeatIdx + "onsuc");

                                    adseatmgr.listenerInternal.onSuccess();
                                }

                                @Override
                                public void onAdTimeOver() {


                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "onsuc");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "r" + nAdSeatIdx + "onsuc");


                                    adseatmgr.listenerInternal.onSuccess();

                                }
                            });

                        }
                    }, (int) timeout);


                } else {

                    // The init wait ended without success; as in the other seats, the duration
                    // recorded below includes the whole wait.
                    adseatmgr.admgr.toastShort(adPlform.strName + "初始化失败");


                    long dt = System.currentTimeMillis() - st;

                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", dt);

                    adseatmgr.listenerInternal.onFail();
                }


            } catch (Exception e) {

                // Covers exceptions from init, the wait or the load call on this thread; splash
                // callbacks that run later are outside this try.
                long dt = System.currentTimeMillis() - st;

                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", dt);

                adseatmgr.listenerInternal.onFail();

            }

        }

    }


}
