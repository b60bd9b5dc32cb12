/*
 * Shows a full-screen splash ad through the BeiZis SDK for the open-ad seat, and reports each
 * stage to the ad manager's stats and listener. showAd initializes the SDK once per platform, logs
 * a request, then starts an asynchronous load. The SDK callbacks then render the ad into the
 * container and pass on show, failure and close events. The loaded ad is held in a static field
 * that the callbacks read and clear, so one shared reference covers every seat of this kind.
 */
package com.pn.adlib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.BeiZis;
import com.beizi.fusion.SplashAd;
import com.pn.pncommonlib.PNUtils;

/**
 * Holds the shared splash ad reference and the seat that fills it.
 */
public class AdScopeAdSeat {
    //开屏广告对象，全局持有
    public static SplashAd adscopeSplashAd;

    //开屏
    public static class AdScopeOpenAdSeat extends AdManager.OpenAdSeat {
        /**
         * Returns as soon as the load starts. The outcome reaches adseatmgr.listenerInternal
         * later, as onShow then onSuccess, or as onFail. nAdSeatIdx only tags the stat keys: index
         * 2 gives "l2req", "l2reqsuc" and "r2show".
         */
        @Override
        public void showAd(Activity activity, View containerView, int nAdSeatIdx) {
            // Start time, used to report request-to-show and request-to-fail durations in
            // milliseconds.
            final long bt = System.currentTimeMillis();
            //初始化
            if (false == adPlform.isinit) {
                BeiZis.init(activity.getApplicationContext(), adPlform.appid); // 广告sdk初始化
                // The flag is on the shared platform object, so later seats of the same platform
                // skip initialization.
                adPlform.isinit = true;
            }
            //请求广告
            if (adPlform.isinit) {
                //请求广告
                adscopeSplashAd = new SplashAd(activity, null, adid, new AdListener() {  // 页面元素、开屏广告英文标识、开屏广告回调监听、超时时长
                    @Override
                    public void onAdLoaded() {// 广告加载成功
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqsuc");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqsuc");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx + "reqsuc");
                        if (adscopeSplashAd != null) {
                            // Rendering into the container happens only after a successful load,
                            // and only while the shared reference has not been cleared.
                            adscopeSplashAd.show((ViewGroup) containerView);// 渲染广告
                        }
                    }

                    @Override
                    public void onAdShown() {// 广告展示
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "show");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "r"+nAdSeatIdx + "show");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx + "show");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show", System.currentTimeMillis()-bt);
                        // Tells the seat manager the ad is visible; success is reported later, on
                        // close.
                        adseatmgr.listenerInternal.onShow();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {// 广告加载失败
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx + "reqfail");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis()-bt);
                        // Clears the shared reference so that no later callback renders this ad.
                        adscopeSplashAd = null;
                        adseatmgr.listenerInternal.onFail();
                        adseatmgr.admgr.toastShort(adPlform.strName + "reqfail, info = " + errorCode + ", appid = " + adPlform.appid + ", adid = " + adid);
                    }

                    @Override
                    public void onAdClosed() {// 广告关闭
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "onsuc");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "r"+nAdSeatIdx + "onsuc");
                        adscopeSplashAd = null;
                        // A close counts as success: the listener hears onSuccess once the user
                        // has dismissed the ad.
                        adseatmgr.listenerInternal.onSuccess();
                    }

                    @Override
                    public void onAdClicked() {// 广告点击
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "click");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "click");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx + "click");
                    }

                    @Override
                    public void onAdTick(long l) {}// 广告倒计时回调
                }, timeout);//超时时间
                // The request stats are logged after the SplashAd is built and before loadAd is
                // called.
                adseatmgr.admgr.toastShort(adPlform.strName, "req = " + adPlform.appid + ", adid = " + adid);
                adseatmgr.admgr.StatStr(adseatmgr.adtype, "req");
                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "req");
                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx + "req");
                // Passes the screen width and height from PNUtils, cast to int, as the requested
                // ad size.
                adscopeSplashAd.loadAd(((int)(PNUtils.getScreenWidthDp(activity))), ((int)(PNUtils.getScreenHeightDp(activity))));// 加载广告
            } else {
                // Without an initialized SDK, no request is made; a failure with its elapsed time
                // is logged and the listener hears onFail.
                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis()-bt);
                adseatmgr.listenerInternal.onFail();
            }
        }
    }
}
