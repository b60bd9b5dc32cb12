/*
 * Shows a splash ad through the GMMediationAdSdk mediation SDK for the open-ad seat, and reports
 * each stage to the ad manager's stats and listener. showAd initializes the SDK once per platform
 * and creates a GMSplashAd with a display listener. It then builds a full-screen slot and loads
 * it; the load callback renders the ad into the container on success. A load failure, a load
 * timeout, a show failure or an exception during setup ends in listenerInternal.onFail, while a
 * skip or a dismissal ends in onSuccess.
 */
package com.pn.adlib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GromoreAdSeat {
    /**
     * Keeps no state of its own: the ad object is a local variable, and the callbacks capture it
     * along with nAdSeatIdx and bt.
     */
    public static class GromoreOpenAdSeat extends AdManager.OpenAdSeat {
        /**
         * Returns once the load has started, and the outcome arrives through the callbacks. As in
         * the other seats, nAdSeatIdx only tags stat keys such as "l3req" or "r3show" for index 3.
         */
        @Override
        public void showAd(Activity activity, View containerView, int nAdSeatIdx) {
            // Start time, used to report request-to-show and request-to-fail durations in
            // milliseconds.
            final long bt = System.currentTimeMillis();
            // An exception thrown while this method runs, during init, slot building or the load
            // call, becomes a fail stat and onFail instead of leaving showAd.
            try {
                //初始化
                if (false == adPlform.isinit) {
                    // Debug mode follows the ad manager's isDebug flag, and the platform's appid
                    // identifies the app to the SDK.
                    GMAdConfig config = new GMAdConfig.Builder()
                            //设置appId
                            .setAppId(adPlform.appid)
                            //设置appName
                            .setAppName("lizhi")
                            //debug模式
                            .setDebug(adseatmgr.admgr.isDebug)
                            .setPangleOption(new GMPangleOption.Builder()
                                    //落地页标题栏主题
                                    .setTitleBarTheme(1)
                                    .build())
                            .build();
                    //初始化sdk
                    GMMediationAdSdk.initialize(activity.getApplicationContext(), config);
                    // Set on the shared platform object, so later seats of the same platform skip
                    // building the config again.
                    adPlform.isinit = true;
                }

                //请求广告
                if (adPlform.isinit) {
                    GMSplashAd ttSplashAd = new GMSplashAd(activity, adid);
                    // The display listener is attached before loadAd, so show, click and close
                    // events of the rendered ad are reported.
                    ttSplashAd.setAdSplashListener(new GMSplashAdListener() {
                        @Override
                        public void onAdClicked() {
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "click");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "click");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "click");
                        }

                        @Override
                        public void onAdShow() {
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "show");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "r" + nAdSeatIdx + "show");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "show");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show", System.currentTimeMillis() - bt);
                            // Tells the seat manager the ad is visible; success follows on skip or
                            // dismissal.
                            adseatmgr.listenerInternal.onShow();
                        }

                        @Override
                        public void onAdShowFail(AdError adError) {
                            // A show failure after a successful load also ends in onFail, but
                            // unlike load failures it logs no duration stat.
                            adseatmgr.admgr.toastShort(adPlform.strName, "showfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "showfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "r" + nAdSeatIdx + "showfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "showfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "showfail");
                            adseatmgr.listenerInternal.onFail();
                        }

                        @Override
                        public void onAdSkip() {
                            // Skipping is counted as success with the same stats as a dismissal.
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "onsuc");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "r" + nAdSeatIdx + "onsuc");
                            adseatmgr.listenerInternal.onSuccess();
                        }

                        @Override
                        public void onAdDismiss() {
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "onsuc");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "r" + nAdSeatIdx + "onsuc");
                            // A dismissal reports success to the listener and logs the per-index
                            // "onsuc" key.
                            adseatmgr.listenerInternal.onSuccess();
                        }
                    });

                    // Asks for an image the size of the full screen in pixels from UIUtils. The
                    // seat's timeout is cast to int for the slot.
                    GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                            .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity))
                            //设置超时时间
                            .setTimeOut((int) timeout)
                            //设置开屏按钮类型
                            .setSplashButtonType(1)
                            //配置下载类型
                            .setDownloadType(1)
                            .setBidNotify(true)
                            .setSplashShakeButton(true)
                            .build();

                    // The request stats are logged just before loadAd, so each load attempt has a
                    // matching "req".
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "req");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "req");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "req");
                    ttSplashAd.loadAd(adSlot, new GMSplashAdLoadCallback() {
                        @Override
                        public void onSplashAdLoadFail(AdError adError) {
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");
                            // Shows the SDK's error message in a short toast, with the platform
                            // name in front.
                            adseatmgr.admgr.toastShort(adPlform.strName + "_GetAdFailed, info = " + adError.message);
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
                            adseatmgr.listenerInternal.onFail();
                        }

                        @Override
                        public void onSplashAdLoadSuccess() {
                            // Unlike failures, a successful load logs no per-index key and no
                            // duration.
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqsuc");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqsuc");
                            if (ttSplashAd != null) {
                                // Renders the loaded ad into the container; the display listener
                                // above then reports show, skip or dismiss.
                                ttSplashAd.showAd((ViewGroup) containerView);
                            }
                        }

                        @Override
                        public void onAdLoadTimeout() {
                            // A timeout is logged with the same "reqfail" and "fail" stats as a
                            // load failure, and also ends in onFail.
                            adseatmgr.admgr.toastShort(adPlform.strName + "获取广告超时");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
                            adseatmgr.listenerInternal.onFail();
                        }
                    });

                } else {
                    // Without an initialized SDK, no ad is created; a toast, a fail stat with
                    // elapsed time and onFail follow.
                    adseatmgr.admgr.toastShort(adPlform.strName + "初始化失败");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
                    adseatmgr.listenerInternal.onFail();
                }
            } catch (Exception ex) {
                // Setup errors are reported like a load failure but without a "reqfail" stat.
                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
                adseatmgr.listenerInternal.onFail();
            }
        }
    }
}
