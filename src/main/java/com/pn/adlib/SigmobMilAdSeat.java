/*
 * Shows a splash ad through the WindMill SDK for one ad seat. On first use it starts the SDK with
 * the platform's app id, then builds a request, calls loadAdOnly, and shows the ad in the given
 * view once the load succeeds. Callbacks log stat events under the same tags as the Sigmob seat
 * and report to adseatmgr.listenerInternal: onShow on display, onSuccess on close and onFail on a
 * load failure. Unlike that seat, no fetch delay is set on the request.
 */
package com.pn.adlib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

/**
 * Holds the splash ad from the latest showAd call until it closes or fails to load; the load
 * callback shows through this field, so it is whichever ad was created last.
 */
public class SigmobMilAdSeat {
    public static WMSplashAd mWMSplashAD;
    public static class SigmobMilOpenAdSeat extends AdManager.OpenAdSeat {
        @Override
        public void showAd(final Activity activity, final View adsView, final int nAdSeatIdx) {
            // Start time for the elapsed milliseconds logged with the show and fail stats.
            final long bt = System.currentTimeMillis();
            // Only the app id is passed to start the SDK; isinit is set at once, so later calls
            // skip startup.
            if (!adPlform.isinit){
                WindMillAd.sharedAds().startWithAppId(activity.getApplicationContext(), adPlform.appid);
                adPlform.isinit = true;
            }

            if (adPlform.isinit) {
                WMSplashAdRequest request = new WMSplashAdRequest(adid, null, null);
                request.setDisableAutoHideAd(true);
                // The ad is built with the Activity, the request and this listener; nothing is
                // fetched until loadAdOnly below.
                mWMSplashAD = new WMSplashAd(activity, request, new WMSplashAdListener() {

                    @Override
                    public void onSplashAdSuccessPresent(AdInfo adInfo) {
                        // The toast text ends at "s = " with no value appended.
                        adseatmgr.admgr.toastShort(adPlform.strName, "onSplashAdSuccessPresent s = " );

                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "show");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "r" + nAdSeatIdx + "show");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "show");
                        // Same five show tags as the other splash seat, the last carrying the
                        // milliseconds since bt.
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show", System.currentTimeMillis() - bt);
                        adseatmgr.listenerInternal.onShow();
                    }

                    @Override
                    public void onSplashAdSuccessLoad(String s) {
                        adseatmgr.admgr.toastShort(adPlform.strName, "onSplashAdSuccessLoad s = " + s);
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqsuc");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqsuc");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqsuc");
                        // Display starts from the load callback through the static field; adsView
                        // must be a ViewGroup or the cast throws ClassCastException.
                        mWMSplashAD.showAd((ViewGroup) adsView);
                    }

                    @Override
                    public void onSplashAdFailToLoad(WindMillError windMillError, String s) {
                        adseatmgr.admgr.toastShort(adPlform.strName, "onSplashAdFailToLoad s = " + windMillError.getMessage());
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
                        // The field is cleared before onFail, so the listener sees no held ad.
                        mWMSplashAD = null;
                        adseatmgr.listenerInternal.onFail();
                    }

                    @Override
                    public void onSplashAdClicked(AdInfo adInfo) {
                        adseatmgr.admgr.toastShort(adPlform.strName, "onSplashAdClicked");
                        // Clicks are only logged; the listener is not told.
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "click");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "click");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "click");
                    }

                    @Override
                    public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iWMSplashEyeAd) {
                        adseatmgr.admgr.toastShort(adPlform.strName, "onSplashClosed s = " );

                        // Close is the success path; it is logged as onsuc and then reported
                        // through onSuccess.
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "onsuc");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "r" + nAdSeatIdx + "onsuc");
                        mWMSplashAD = null;
                        adseatmgr.listenerInternal.onSuccess();
                    }
                });
                // loadAdOnly does not display the ad; display is left to onSplashAdSuccessLoad,
                // which calls showAd.
                mWMSplashAD.loadAdOnly();
                adseatmgr.admgr.toastShort(adPlform.strName, "loadAdOnly appkey = "
                        + adPlform.appid + ", adid = "  + adid);
                adseatmgr.admgr.StatStr(adseatmgr.adtype, "req");
                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "req");
                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "req");
            } else {
                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
                adseatmgr.listenerInternal.onFail();
            }

        }

    }
}
