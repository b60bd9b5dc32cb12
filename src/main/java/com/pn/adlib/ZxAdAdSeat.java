/*
 * Shows a splash ad from the LBSDK library inside a host view, and starts the SDK first if this
 * platform entry has not yet been started. One listener handles every SDK callback. Each callback
 * records stat events through StatStr at several levels: the ad type alone, the type plus the
 * platform name, and keys tagged with the seat index ("l" or "r" plus nAdSeatIdx). It then reports
 * the result to listenerInternal: onFail, onShow or onSuccess. The shared adPlform.isinit flag
 * becomes true only inside the init success callback, so a showAd call made before that callback
 * arrives starts init again.
 */
package com.pn.adlib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lb.lbsdk.ad.LBSDK;
import com.lb.lbsdk.ad.LbSplashAd;
import com.lb.lbsdk.ad.i.LbSDKInitListener;
import com.lb.lbsdk.ad.i.LbSplashAdListener;

public class ZxAdAdSeat {
    /**
     * Splash-style seat that fills the given view with an LBSDK splash ad; the view must be a
     * ViewGroup, because it is cast to one when the ad is built.
     */
    public static class ZXADOpenAdSeat extends AdManager.OpenAdSeat {
        @Override
        public void showAd(final Activity act, final View view, final int nAdSeatIdx) {
            // Taken before any SDK init, so the durations sent with the "fail" and "show" stats
            // include init time.
            final long timeStart = System.currentTimeMillis();
            // Shared by both the first-init path and the already-started path, so the stats and
            // outcomes are the same either way.
            final LbSplashAdListener adListener = new LbSplashAdListener() {
                @Override
                public void onNoAd(int errorCode) {
                    // errorCode is ignored. Three reqfail stats go from broad to specific, then a
                    // timed fail stat; for example, nAdSeatIdx 2 gives the key "l2reqfail". onFail
                    // is called last.
                    adseatmgr.admgr.toastShort(adPlform.strName + "onNoAd");

                    adseatmgr.admgr.StatStr(adseatmgr.adtype,"reqfail");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,"reqfail");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,
                            adPlform.strName,"l" + nAdSeatIdx + "reqfail");

                    adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,"fail", (System.currentTimeMillis() - timeStart));
                    adseatmgr.listenerInternal.onFail();
                }

                @Override
                public void onNoNetwork() {
                    // Records the same stats as onNoAd, with no toast, and ends in the same
                    // onFail.
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,"reqfail");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,"reqfail");

                    adseatmgr.admgr.StatStr(adseatmgr.adtype,
                            adPlform.strName,"l" + nAdSeatIdx + "reqfail");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,"fail", (System.currentTimeMillis() - timeStart));

                    adseatmgr.listenerInternal.onFail();
                }


                @Override
                public void onAdShow() {
                    adseatmgr.admgr.toastShort(adPlform.strName + "onAdShow");

                    // The per-index show key without the platform uses the "r" prefix (for example
                    // "r2show"), while the platform key uses "l" (for example "l2show").
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,"show");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,"r" + nAdSeatIdx + "show");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,"show");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,
                            "l" + nAdSeatIdx + "show");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,"show", (System.currentTimeMillis() - timeStart));

                    // Only reports that the ad is shown; the seat's completion is signalled later
                    // by onSuccess from onAdSkip or onNext.
                    adseatmgr.listenerInternal.onShow();
                }

                @Override
                public void onAdClick() {
                    adseatmgr.admgr.toastShort(adPlform.strName + "onAdClick");
                    // Clicks are only counted; listenerInternal is not called.
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,"click");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,"click");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,
                            "l" + nAdSeatIdx + "click");
                }

                @Override
                public void onAdSkip() {
                    // A skip counts as successful completion, exactly like onNext.
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,"onsuc");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,
                            "r" + nAdSeatIdx + "onsuc");
                    adseatmgr.listenerInternal.onSuccess();
                }

                @Override
                public void onNext() {
                    adseatmgr.admgr.toastShort(adPlform.strName + "onNext");

                    adseatmgr.admgr.StatStr(adseatmgr.adtype,"onsuc");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,
                            "r" + nAdSeatIdx + "onsuc");
                    adseatmgr.listenerInternal.onSuccess();
                }
            };
            // sdk init
            if (adPlform.isinit == false) {
                adseatmgr.admgr.toastShort(adPlform.strName + " SDK初始化开始");

                // The ad is built and loaded only from onInitSuccess, so "req" stats are recorded
                // only after a successful init; an init failure records a timed fail but no
                // reqfail.
                LBSDK.init(act.getApplicationContext(), adPlform.appid, new LbSDKInitListener() {
                    @Override
                    public void onInitSuccess() {
                        // Set before loading, so later showAd calls take the else branch and skip
                        // init.
                        adPlform.isinit = true;
                        adseatmgr.admgr.toastShort(adPlform.strName + "SDK初始化成功");

                        adseatmgr.admgr.StatStr(adseatmgr.adtype,"req");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,"req");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,
                                "l" + nAdSeatIdx + "req");
                        LbSplashAd lbSplashAd = new LbSplashAd(act, (ViewGroup) view, adid, adListener);
                        lbSplashAd.load();
                    }

                    @Override
                    public void onInitFail(int i) {
                        adseatmgr.admgr.toastShort(adPlform.strName + " SDK初始化失败，错误: " + i);
                        // Leaving the flag false lets the next showAd call try init again.
                        adPlform.isinit = false;

                        adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,"fail", (System.currentTimeMillis() - timeStart));
                        adseatmgr.listenerInternal.onFail();
                    }
                });
            } else {
                // Request stats are recorded before the ad object is built, so "req" is counted
                // even if construction throws.
                adseatmgr.admgr.StatStr(adseatmgr.adtype,"req");
                adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,"req");
                adseatmgr.admgr.StatStr(adseatmgr.adtype,adPlform.strName,"l" + nAdSeatIdx + "req");

                LbSplashAd lbSplashAd = new LbSplashAd(act, (ViewGroup) view, adid, adListener);
                // Uses the two-argument toastShort form to show the appid and adid behind this
                // request.
                adseatmgr.admgr.toastShort(adPlform.strName, "req = " + adPlform.appid + ", adid = " + adid);
                lbSplashAd.load();

            }
        }

    }
}
