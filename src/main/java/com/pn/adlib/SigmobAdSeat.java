/*
 * Shows a Sigmob splash ad for one ad seat. On first use it starts the SDK with the platform's app
 * id and key, then builds a request, loads it, and shows the ad in the given view as soon as the
 * load succeeds. Each SDK callback records stat events through adseatmgr.admgr.StatStr and reports
 * the outcome to adseatmgr.listenerInternal: onShow when the ad is displayed, onSuccess when it
 * closes, and onFail on a load or show error. The static ad reference is cleared on close and on
 * both errors, and the show and fail stats also log the milliseconds since showAd began.
 */
package com.pn.adlib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

/**
 * Holds the splash ad from the latest showAd call until it closes or fails. Its callbacks read
 * this static field rather than a local, so they act on whichever ad was created last.
 */
public class SigmobAdSeat {
    public static WindSplashAD mWindSplashAD;

    public static class SigmobOpenAdSeat extends AdManager.OpenAdSeat {
        @Override
        public void showAd(final Activity activity, final View adsView, final int nAdSeatIdx) {
            // Start time for the durations logged with the show and fail stats; the callbacks
            // capture it, so each duration is measured from its own showAd call.
            final long bt = System.currentTimeMillis();
            // adPlform.isinit is set right after the start call, so later showAd calls on the same
            // platform object skip SDK startup.
            if (!adPlform.isinit){
                WindAds.sharedAds().startWithOptions(activity.getApplicationContext(),
                        new WindAdOptions(adPlform.appid, adPlform.appKey));
                adPlform.isinit = true;
            }
            if (adPlform.isinit) {
                WindSplashAdRequest request = new WindSplashAdRequest(adid, null, null);
                request.setDisableAutoHideAd(true);
                // Fetch delay is timeout in whole thousands, with 3 when timeout is 1000 or less:
                // 5000 gives 5, 1500 gives 1, and 1000 gives 3.
                request.setFetchDelay(timeout >1000 ?(int)timeout/1000 : 3);
                mWindSplashAD = new WindSplashAD(request, new WindSplashADListener() {

                    @Override
                    public void onSplashAdShow(String s) {
                        adseatmgr.admgr.toastShort(adPlform.strName, "onSplashAdShow s = " + s);

                        // The show is logged under five tags: overall, overall with the r-prefixed
                        // seat index, per platform, per platform with the l-prefixed index, and
                        // per platform with the elapsed milliseconds since bt.
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "show");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "r" + nAdSeatIdx + "show");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "show");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show", System.currentTimeMillis() - bt);
                        adseatmgr.listenerInternal.onShow();
                    }

                    @Override
                    public void onSplashAdLoadSuccess(String s) {
                        adseatmgr.admgr.toastShort(adPlform.strName, "onSplashAdLoadSuccess s = " + s);
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqsuc");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqsuc");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqsuc");
                        // Shows at once when loading finishes, through the static field rather
                        // than a captured local; adsView must be a ViewGroup or the cast throws
                        // ClassCastException.
                        mWindSplashAD.show((ViewGroup) adsView);
                    }

                    @Override
                    public void onSplashAdLoadFail(WindAdError windAdError, String s) {
                        adseatmgr.admgr.toastShort(adPlform.strName, "reqfail, msg = " + s);
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
                        // Drops the failed ad before notifying the listener, so the field is
                        // already null by the time onFail runs.
                        mWindSplashAD = null;
                        adseatmgr.listenerInternal.onFail();
                    }

                    @Override
                    public void onSplashAdShowError(WindAdError windAdError, String s) {
                        // A show error after a successful load is logged like a load failure, with
                        // its own showfail tags and the same timed fail entry.
                        adseatmgr.admgr.toastShort(adPlform.strName + " show err, code = " + windAdError.getErrorCode()
                                + ", msg = " + windAdError.getMessage());
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "showfail");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "showfail");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "showfail");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
                        mWindSplashAD = null;
                        adseatmgr.listenerInternal.onFail();
                    }

                    @Override
                    public void onSplashAdClick(String s) {
                        adseatmgr.admgr.toastShort(adPlform.strName, "onSplashAdClick");
                        adseatmgr.admgr.toastShort(adPlform.strName, "click");
                        // Clicks are only logged; the listener is not told.
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "click");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "click");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "click");
                    }

                    @Override
                    public void onSplashAdClose(String s) {
                        adseatmgr.admgr.toastShort(adPlform.strName, "onSplashAdClose");
                        // A close counts as success; the per-platform tag here uses the r index
                        // prefix, not the l prefix used by the other per-platform tags.
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, "onsuc");
                        adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "r" + nAdSeatIdx + "onsuc");
                        mWindSplashAD = null;
                        adseatmgr.listenerInternal.onSuccess();
                    }

                    @Override
                    public void onSplashAdSkip(String s) {
                        // A skip only raises a toast; it records no stat and makes no listener
                        // call.
                        adseatmgr.admgr.toastShort(adPlform.strName, "onSplashAdSkip");
                    }
                });
                // Loading starts before the req stats are logged; success or failure arrives later
                // through the listener above.
                mWindSplashAD.loadAd();

                adseatmgr.admgr.toastShort(adPlform.strName, "req = " + adPlform.appid + ", adid = " + adid);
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
