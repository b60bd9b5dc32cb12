/*
 * Connects ad seats to the Ks ad SDK for three formats: rewarded video, feed (stream) and splash
 * (open). Each seat's showAd initialises the SDK once per platform object through the shared
 * adPlform.isinit flag. It parses adid as a numeric slot id, builds a KsScene and writes request
 * counters through admgr.StatStr. Outcomes go to adseatmgr.listenerInternal. Rewarded and feed
 * seats only load: they wrap each SDK ad in an AdManager wrapper holding it in ksad and pass the
 * list to onLoaded. Their static render methods attach listeners and display later. The splash
 * seat loads and shows in one call, into the view it is given.
 */
package com.pn.adlib;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 快手广告位：激励视频、信息流、开屏。
public class KsAdSeat {

    /**
     * 快手 RewardVideoAdSeat 类
     */
    static public class KsRewardVideoAdSeat extends AdManager.RewardVideoAdSeat {
        /**
         * Requests rewarded video ads for this seat without playing them. The result is reported
         * asynchronously, as onLoaded with a wrapper list or as onFail. Playback happens only when
         * rewardvideoRender is later called with one of those wrappers.
         */
        @Override
        public void showAd(final String strAdExtraInfo, final String strAdExtraInfo2, final Activity act, final int nAdSeatIdx) {
            // Start time kept for elapsed-time stats; in this method only the fail branch below
            // reads it.
            final long btim = System.currentTimeMillis();
            // 初始化
            if (!adPlform.isinit) {
                // Init runs only while adPlform.isinit is false, and the flag lives on the
                // platform object. So whichever of the three seat types runs first initialises the
                // SDK for all of them. The SDK debug mode follows admgr.isDebug().
                KsAdSDK.init(act.getApplicationContext(), new SdkConfig.Builder()
                        .appId(adPlform.appid)
                        .showNotification(true)
                        .debug(adseatmgr.admgr.isDebug()).build());
                adPlform.isinit = true;
            }

            // 广告加载
            if (adPlform.isinit) {
                // adid must be a decimal long. Otherwise Long.parseLong throws
                // NumberFormatException before any stat is written or any listener is called.
                final long nAdpos = Long.parseLong(adid);
                KsScene.Builder builder = new KsScene.Builder(nAdpos);
                KsScene ks_sence;
                // The two extra-info strings reach the SDK as reward callback extra data: the
                // first under thirdUserId, the second under extraData. Swapping the arguments
                // swaps the keys.
                Map<String, String> adInfo = new HashMap<>();
                adInfo.put("thirdUserId", strAdExtraInfo);
                adInfo.put("extraData", strAdExtraInfo2);
                builder.rewardCallbackExtraData(adInfo);
                ks_sence = builder.build();

                // If there is no load manager, no request is made and no stat is written; the
                // seat fails at once.
                if (KsAdSDK.getLoadManager() != null) {
                    // Each event is counted at three levels: per ad type, per platform, and per
                    // platform plus seat index. For example, nAdSeatIdx 2 writes the key "l2req".
                    // Later events use the same pattern.
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "req");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "req");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "req");
                    KsAdSDK.getLoadManager().loadRewardVideoAd(ks_sence, new KsLoadManager.RewardVideoAdListener() {
                        @Override
                        public void onError(int code, String s) {
                            adseatmgr.admgr.toastShort(adPlform.strName, "onError s = " + s);
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");
                            // A request error is reported through a single onFail. Unlike the
                            // stream and open seats, no elapsed-time "fail" stat is written here.
                            adseatmgr.listenerInternal.onFail();
                        }

                        // Nothing happens here; the loaded ads are handled in onRewardVideoAdLoad.
                        @Override
                        public void onRewardVideoResult(List<KsRewardVideoAd> list) {
                        }

                        @Override
                        public void onRewardVideoAdLoad(List<KsRewardVideoAd> ksRewardVideoAd) {
                            adseatmgr.admgr.toastShort(adPlform.strName + "onRewardVideoAdLoad");

                            // A null or empty list counts as a failure and is reported before any
                            // "videocache" stat is written.
                            if (ksRewardVideoAd == null || ksRewardVideoAd.size() == 0) {
                                adseatmgr.listenerInternal.onFail();
                                return;
                            }

                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "videocache");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "videocache");

                            // Each SDK ad gets its own wrapper carrying this seat and the same
                            // index, so the list passed on matches the SDK list in size. Three
                            // loaded ads give three wrappers, all with the same nAdSeatIdx.
                            ArrayList<AdManager.RewardVideoAD> aray_cpad = new ArrayList<AdManager.RewardVideoAD>();
                            for (KsRewardVideoAd ad : ksRewardVideoAd) {
                                AdManager.RewardVideoAD cpad = new AdManager.RewardVideoAD(KsRewardVideoAdSeat.this,
                                        nAdSeatIdx  // 广告顺序id号
                                );

                                // ！！！注意：从这里以后，onReward 返回的第一个参数应该设置为 cpad 对象 ！！！
                                // 参数说明：
                                // 参数1：对应的第三方原始对象的引用，此处为 KsRewardVideoAd 对象的引用。
                                cpad.ksad = ad;
                                aray_cpad.add(cpad);
                            }
                            // Only hands the wrappers to the manager; nothing is shown until
                            // rewardvideoRender receives one of them.
                            adseatmgr.listenerInternal.onLoaded(aray_cpad);
                        }
                    });
                } else {
                    adseatmgr.listenerInternal.onFail();
                }
            } else {
                // Records the time since btim under "fail" before reporting failure.
                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - btim);
                adseatmgr.listenerInternal.onFail();
            }
        }

        // 在显示时才调用的渲染广告代码。
        static public void rewardvideoRender(final Activity act, final AdManager.RewardVideoAdSeat adSeat, final int nAdSeatIdx, final AdManager.RewardVideoAD cpad) {
            // Plays one loaded ad in portrait. Both listeners are attached before
            // showRewardVideoAd so that callbacks from this playback reach them. cpad.ksad must
            // hold an SDK ad, as the wrappers built in showAd do.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();

            // First-play listener. A start writes show stats, and a click writes click stats.
            // Closing the page reports onSuccess and a play error reports onFail. Reward
            // verification reports onReward. Success is therefore tied to the page closing, not to
            // the video ending.
            cpad.ksad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onAdClicked");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "click");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "click");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "click");
                }

                @Override
                public void onPageDismiss() {
                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onAdClose");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "videoclose");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "videoclose");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "videoclose");
                    adSeat.adseatmgr.listenerInternal.onSuccess();
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onVideoError");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "showfail");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "showfail");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "showfail");

                    adSeat.adseatmgr.listenerInternal.onFail();
                }

                @Override
                public void onVideoPlayStart() {
                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onVideoPlayStart");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "show");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "show");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "show");
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                }

                // onReward receives the same cpad that was rendered, so the receiver can match the
                // reward to its wrapper.
                @Override
                public void onRewardVerify() {
                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onRewardVerify");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "reward");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "reward");
                    adSeat.adseatmgr.listenerInternal.onReward(cpad);
                }

                @Override
                public void onExtraRewardVerify(int rewardCallbackDelay) {
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                }
            });

            // Play-again listener, using the same stat names with a "2" suffix. Here onSuccess
            // fires when replay starts rather than on dismiss. Play errors only write stats and
            // never call onFail. A second reward verification calls onReward again with the same
            // cpad, so one wrapper can yield two rewards.
            cpad.ksad.setRewardPlayAgainInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "click2");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "click2");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "click2");
                }

                @Override
                public void onPageDismiss() {
                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onAdClose");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "videoclose2");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "videoclose2");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "videoclose2");
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onVideoError2");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "showfail2");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "showfail2");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "showfail2");
                }

                @Override
                public void onVideoPlayStart() {
                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onVideoPlayStart2");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "show2");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "show2");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "show2");
                    adSeat.adseatmgr.listenerInternal.onSuccess();
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                }

                @Override
                public void onRewardVerify() {
                    adSeat.adseatmgr.admgr.toastShort(adSeat.adPlform.strName + "onRewardVerify2");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "reward2");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "reward2");
                    adSeat.adseatmgr.listenerInternal.onReward(cpad);
                }

                @Override
                public void onExtraRewardVerify(int i) {
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                }
            });
            // Shows full screen from act; the outcome arrives only through the two listeners set
            // above.
            cpad.ksad.showRewardVideoAd(act, config);
        }
    }
    /**
     * 快手 StreamAdSeat 类
     */
    static public class KsStreamAdSeat extends AdManager.StreamAdSeat {

        /**
         * Loads feed ads sized to a requested width. A width of -1 means the full screen width;
         * any other value is treated as density-independent units and converted to pixels. Results
         * go to onLoaded or onFail, and streamAdRender displays an ad later.
         */
        @Override
        public void showAd(Activity act, int width, int height, final int nAdSeatIdx) {
            final long btim = System.currentTimeMillis();

            // 初始化
            if (!adPlform.isinit) {
                KsAdSDK.init(act.getApplicationContext(), new SdkConfig.Builder()
                                .appId(adPlform.appid)
                                .showNotification(true)
                                .debug(adseatmgr.admgr.isDebug()).build());
                adPlform.isinit = true;
            }

            // 广告加载
            if (adPlform.isinit) {
                // Display metrics of act's default display supply both the density for conversion
                // and the screen width.
                WindowManager wm = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metric = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metric);
                // Only -1 is special; 0 and other negative values also go through the conversion.
                // For example, width 360 at densityDpi 480 gives 480*360/160 = 1080 pixels.
                // Multiplying before dividing keeps integer precision.
                if (width != -1) {
                    int  dpi=metric.densityDpi;
                     width= dpi*width/160;
                } else {
                    // On a screen 1080 pixels wide this sets width to 1080.
                    width = metric.widthPixels;  // 屏幕宽度（像素）
                }

                // adid must parse as a long; otherwise NumberFormatException is thrown here,
                // before any stat is written.
                final long nAdpos = Long.parseLong(adid);
                // Only the pixel width computed above goes into the scene.
                final KsScene ks_sence = new KsScene.Builder(nAdpos).width(width).build();

                if (KsAdSDK.getLoadManager() != null) {
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "req");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "req");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "req");
                    // Debug toast showing the platform's app id and the slot id being requested.
                    adseatmgr.admgr.toastShort(adPlform.strName, "req = " + adPlform.appid + ", adid = " + adid);
                    KsAdSDK.getLoadManager().loadConfigFeedAd(ks_sence, new KsLoadManager.FeedAdListener() {
                        @Override
                        public void onError(int code, String s) {
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");
                            // Besides the three reqfail counters, this records the time since btim
                            // under "fail", which covers init and the request.
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - btim);
                            adseatmgr.listenerInternal.onFail();
                        }

                        @Override
                        public void onFeedAdLoad(final List<KsFeedAd> ksFeedAd) {
                            // A null or empty result is a failure, reported without any stat.
                            if (ksFeedAd == null || ksFeedAd.size() == 0) {
                                adseatmgr.listenerInternal.onFail();
                                return;
                            }

                            final ArrayList<AdManager.StreamAD> aray_cpad = new ArrayList<AdManager.StreamAD>();
                            for (final KsFeedAd ad : ksFeedAd) {
                                // One wrapper per SDK ad, all sharing this seat and index; the SDK
                                // ad itself is kept in ksad for rendering.
                                final AdManager.StreamAD cpad = new AdManager.StreamAD(KsStreamAdSeat.this, nAdSeatIdx);

                                // 参数说明：
                                // 参数1：对应的第三方原始对象的引用，此处为 KsFeedAd 对象的引用。
                                cpad.ksad = ad;
                                aray_cpad.add(cpad);
                            }
                            // The wrappers go to the manager; display needs a later streamAdRender
                            // call with the wrapper's ksad and a container.
                            adseatmgr.listenerInternal.onLoaded(aray_cpad);
                        }
                    });
                } else {
                    adseatmgr.listenerInternal.onFail();
                }
            } else {
                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - btim);
                adseatmgr.listenerInternal.onFail();
            }
        }

        // 在显示时才调用的渲染广告代码。
        static public void streamAdRender(final Activity act, final ViewGroup vg, final AdManager.StreamAdSeat adSeat, final int nAdSeatIdx, final KsFeedAd ksFeedAd) {
            //--------------   第三方广告 原始渲染代码  ---------------------//
            ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                // streamAdRender attaches this listener before creating the feed view, then places
                // the view in vg. Clicks and impressions only write stats. The render path never
                // calls listenerInternal, so load outcomes are the only results the manager gets
                // for feed ads.
                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onAdClicked() {
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "click");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "click");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "click");
                }

                @Override
                public void onAdShow() {
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, "show");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "show");
                    adSeat.adseatmgr.admgr.StatStr(adSeat.adseatmgr.adtype, adSeat.adPlform.strName, "l" + nAdSeatIdx + "show");
                }

                // Dismissing the ad clears every child of vg, including any views the caller put
                // there besides the ad.
                @Override
                public void onDislikeClicked() {
                    vg.removeAllViews();
                }
            });

            // If getFeedView returns null, vg is left as it was. Otherwise removeAllViews runs
            // before addView, so vg ends up holding only this ad's view and any earlier ad is
            // replaced.
            View v = ksFeedAd.getFeedView(act);
            if (v != null) {
                vg.removeAllViews();
                vg.addView(v);
            }
        }
    }
    
    
    /**
     * Splash seat: unlike the other two, one showAd call both loads and displays the ad. Results
     * come as onShow, onSuccess or onFail.
     */
    static public class KsOpenAdSeat extends AdManager.OpenAdSeat {
        /**
         * av must be a ViewGroup because it is cast inside the load callback. A different view
         * type throws ClassCastException there, after the reqsuc stats are written.
         */
        @Override
        public void showAd(final Activity act, View av, final int nAdSeatIdx) {
            // Start time used for the elapsed-time fail and show stats in the callbacks below.
            final long btim = System.currentTimeMillis();
            // 初始化
            if (!adPlform.isinit) {
                KsAdSDK.init(act.getApplicationContext(), new SdkConfig.Builder()
                                .appId(adPlform.appid)
                                .showNotification(true)
                                .debug(adseatmgr.admgr.isDebug()).build());
                adPlform.isinit = true;
            }

            // 广告显示
            if (adPlform.isinit) {
                // adid must parse as a long; a non-numeric value throws here, before the request
                // counters.
                final long nAdpos = Long.parseLong(adid);
                final KsScene ks_sence = new KsScene.Builder(nAdpos).build();
                ks_sence.needShowMiniWindow(false);  // 不显示小窗口。
                
                if (KsAdSDK.getLoadManager() != null) {
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "req");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "req");
                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "req");
                    KsAdSDK.getLoadManager().loadSplashScreenAd(ks_sence, new KsLoadManager.SplashScreenAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqfail");
                            adseatmgr.admgr.toastShort(adPlform.strName + " ,load err code = " + code + ", msg = " + msg);
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - btim);
                            adseatmgr.listenerInternal.onFail();
                        }

                        // Only a debug toast with the count; no stats and no listener calls.
                        @Override
                        public void onRequestResult(int i) {
                            adseatmgr.admgr.toastShort(adPlform.strName + " ,onRequestResult num = " + i);
                        }

                        // Writes reqsuc counters, builds the interaction listener and passes it to
                        // getView, so display callbacks go to that listener.
                        @Override
                        public void onSplashScreenAdLoad(final KsSplashScreenAd ksSplashScreenAd) {
                            adseatmgr.admgr.toastShort(adPlform.strName + " ,Get Ad succ");

                            adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqsuc");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqsuc");
                            adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "reqsuc");

                            // Interaction listener for the displayed splash; its callbacks decide
                            // which result the manager receives.
                            KsSplashScreenAd.SplashScreenAdInteractionListener acljt = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                                @Override
                                public void onAdClicked() {
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "click");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "click");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "click");
                                }

                                // A display error writes showfail counters plus the elapsed "fail"
                                // time since btim, then reports onFail.
                                @Override
                                public void onAdShowError(int i, String s) {
                                    adseatmgr.admgr.toastShort(adPlform.strName + " show err, code = " + i + ", msg = " + s);
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "showfail");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "showfail");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "showfail");

                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - btim);
                                    adseatmgr.listenerInternal.onFail();
                                }

                                // Ending and skipping write identical stats and both report
                                // onSuccess, so the manager cannot tell them apart. These keys use
                                // an "r" prefix rather than "l"; index 1 gives "r1onsuc".
                                @Override
                                public void onAdShowEnd() {
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "onsuc");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "r" + nAdSeatIdx + "onsuc");
                                    adseatmgr.listenerInternal.onSuccess();
                                }

                                // Show start records the elapsed time since btim under "show",
                                // covering loading and display, then calls onShow. onSuccess
                                // follows later from end or skip.
                                @Override
                                public void onAdShowStart() {
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "show");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "r" + nAdSeatIdx + "show");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l" + nAdSeatIdx + "show");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show", System.currentTimeMillis() - btim);
                                    adseatmgr.listenerInternal.onShow();
                                }

                                @Override
                                public void onSkippedAd() {
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, "onsuc");
                                    adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "r" + nAdSeatIdx + "onsuc");
                                    adseatmgr.listenerInternal.onSuccess();
                                }

                                @Override
                                public void onDownloadTipsDialogCancel() {
                                }

                                @Override
                                public void onDownloadTipsDialogDismiss() {
                                }

                                @Override
                                public void onDownloadTipsDialogShow() {
                                }
                            };

                            // 显示开屏区域
                            final View view = ksSplashScreenAd.getView(act, acljt);
                            // The ad view is added to the container passed to showAd.
                            ViewGroup vg = (ViewGroup) av;
                            // The splash view fills the container in both directions.
                            view.setLayoutParams(new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
                            vg.addView(view);
                        }
                    });
                } else {
                    adseatmgr.listenerInternal.onFail();
                }
            } else {
                adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - btim);
                adseatmgr.listenerInternal.onFail();
            }
        }
    }

}
