/*
 * Connects the Tencent GDT ad SDK to three seat kinds of AdManager: native express stream ads,
 * splash open ads and reward videos. Each showAd starts the SDK once through the shared
 * adPlform.isinit flag and records a start time. It then builds an SDK listener whose callbacks
 * log counters and toasts through adseatmgr.admgr and report outcomes through
 * adseatmgr.listenerInternal. Stream ads come back as views that are later placed on screen by
 * streamAdRender, while splash ads show themselves as soon as they arrive. Counter keys come in
 * three forms: the bare event, the event prefixed with "r" and the seat index, and the event
 * prefixed with "l" and the seat index.
 */
package com.pn.adlib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds only static nested seat classes; adPlform, adid and adseatmgr are not declared here, so
 * each nested class reaches them through the AdManager seat type it extends.
 */
public class TencentAdSeat {

	/**
	 * Loads native express ads and wraps each returned view in an AdManager.StreamAD; putting a
	 * view on screen is a separate later call to streamAdRender.
	 */
	public static class TencentStreamAdSeat extends AdManager.StreamAdSeat {

		@Override
		public void showAd(final Activity activity, int adWidth, int adHeight, final int nAdSeatIdx) {
			// A caller passes -1 to mean default. Width -1 already equals MATCH_PARENT, so only
			// height changes: showAd(act, -1, -1, 0) requests ADSize(-1, -2), which is full width
			// with wrapped height.
			if (adWidth == -1) {
				adWidth = ViewGroup.LayoutParams.MATCH_PARENT;
			}
			if (adHeight == -1) {
				adHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
			// Start time captured by the listener closures, so exposure and failure counters can
			// report elapsed milliseconds since the request.
			long bt = System.currentTimeMillis();
			// The SDK is started lazily with the application context, once per platform object;
			// later seats sharing adPlform skip this.
			if (!adPlform.isinit) {
				GDTAdSdk.init(activity.getApplicationContext(), adPlform.appid);
				adPlform.isinit = true;
			}
			if (adPlform.isinit) {
				NativeExpressAD adLoader = new NativeExpressAD(activity, new ADSize(adWidth, adHeight), adid, new NativeExpressAD.NativeExpressADListener() {
							@Override
							public void onADLoaded(List<NativeExpressADView> adList) {
								// The success counters are logged before the list is checked, so
								// an empty result is counted as onsuc and then still reported
								// through onFail.
								adseatmgr.admgr.toastShort(adPlform.strName, "onsuc");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, "onsuc");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "r"+nAdSeatIdx+"onsuc");

								if (adList==null || adList.size() == 0) {
									adseatmgr.listenerInternal.onFail();
									return;
								}

								// Each returned view becomes its own StreamAD holding this seat
								// and its index, so that later rendering and counters can trace
								// the ad back to where it came from.
								List<AdManager.StreamAD> list = new ArrayList<AdManager.StreamAD>();
								for (NativeExpressADView tencentad : adList) {
									AdManager.StreamAD ad = new AdManager.StreamAD(TencentStreamAdSeat.this, nAdSeatIdx);
									ad.tencentad = tencentad;
									list.add(ad);
								}
								adseatmgr.listenerInternal.onLoaded(list);
							}

							@Override
							public void onRenderFail(NativeExpressADView arg0) {
								adseatmgr.admgr.toastShort(adPlform.strName, "showfail");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, "showfail");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, "r"+nAdSeatIdx+"showfail");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "showfail");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"showfail");
							}

							@Override
							public void onRenderSuccess(NativeExpressADView arg0) {
							}

							@Override
							public void onADExposure(NativeExpressADView arg0) {
								adseatmgr.admgr.toastShort(adPlform.strName, "show");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, "show");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, "r"+nAdSeatIdx+"show");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"show");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show", System.currentTimeMillis() - bt);
							}

							@Override
							public void onADClicked(NativeExpressADView arg0) {
								adseatmgr.admgr.toastShort(adPlform.strName, "click");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, "click");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "click");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"click");
							}

							@Override
							public void onADClosed(NativeExpressADView arg0) {
								adseatmgr.admgr.toastShort(adPlform.strName, "onADClosed");
							}

							@Override
							public void onADLeftApplication(NativeExpressADView arg0) {
							}

							@Override
							public void onNoAD(AdError arg0) {
								adseatmgr.admgr.toastShort(adPlform.strName, "reqfail");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"reqfail");
								adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
								adseatmgr.listenerInternal.onFail();
							}
						});
				// Asks the SDK for up to two ads in one request; onADLoaded receives them together
				// as one list.
				int rcnt = 2;
				adLoader.loadAD(rcnt);
			} else {
				adseatmgr.admgr
						.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
				adseatmgr.listenerInternal.onFail();
			}
		}

		/**
		 * Puts a loaded ad view into holder and starts its render; the outcome arrives through
		 * onRenderSuccess or onRenderFail on the listener set in showAd. A null view does nothing.
		 */
		public static void streamAdRender(Activity activity, ViewGroup holder, AdManager.StreamAdSeat adSeat, int nAdSeatIdx,
				NativeExpressADView tencentad) {

			if (tencentad != null) {
				// pattern type 2 is a video ad, which gets a media listener
				if (tencentad.getBoundData().getAdPatternType() == 2) {
                    tencentad.setMediaListener(new NativeExpressMediaListener(){
						@Override
						public void onVideoCached(NativeExpressADView arg0) {
						}

						@Override
						public void onVideoComplete(NativeExpressADView arg0) {
						}

						@Override
						public void onVideoError(NativeExpressADView arg0, AdError arg1) {
						}

						@Override
						public void onVideoInit(NativeExpressADView arg0) {
						}

						@Override
						public void onVideoLoading(NativeExpressADView arg0) {
						}

						@Override
						public void onVideoPageClose(NativeExpressADView arg0) {
							
						}

						@Override
						public void onVideoPageOpen(NativeExpressADView arg0) {
							
						}

						@Override
						public void onVideoPause(NativeExpressADView arg0) {
						}

						@Override
						public void onVideoReady(NativeExpressADView arg0, long arg1) {
						}

						@Override
						public void onVideoStart(NativeExpressADView arg0) {
						}
					});
                }
                // Clearing the holder first leaves only this ad in it, and render is called only
                // after the view is attached.
                holder.removeAllViews();
                holder.addView(tencentad);
                tencentad.render();
			}
		}
	}

	/**
	 * Requests a splash ad and lets the SDK show it directly inside adLayout; no ad object is
	 * handed back to the manager.
	 */
	public static class TencentOpenAdSeat extends AdManager.OpenAdSeat {

		@Override
		public void showAd(final Activity activity, View adLayout, final int nAdSeatIdx) {
			long bt = System.currentTimeMillis();
			if (!adPlform.isinit) {
				GDTAdSdk.init(activity.getApplicationContext(), adPlform.appid);
				adPlform.isinit = true;
			}
			if (adPlform.isinit) {
				SplashADListener splashADListener = new SplashADListener(){

					@Override
					public void onADClicked() {
						adseatmgr.admgr.toastShort(adPlform.strName, "click");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "click");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "click");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"click");
					}

					@Override
					public void onADDismissed() {
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "onsuc");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "r"+nAdSeatIdx+"onsuc");
						adseatmgr.listenerInternal.onSuccess();
					}
					
					@Override
					@SuppressWarnings("unused")
					public void onADExposure() {
						adseatmgr.admgr.toastShort(adPlform.strName, "show");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "show");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "r"+nAdSeatIdx+"show");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"show");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show", System.currentTimeMillis() - bt);
						// Besides the counters, onShow tells the manager the splash is now on
						// screen.
						adseatmgr.listenerInternal.onShow();
					}

					@Override
					@SuppressWarnings("unused")
					public void onADLoaded(long expireTimestamp) {
						adseatmgr.admgr.toastShort(adPlform.strName, "reqsuc");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqsuc");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqsuc");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"reqsuc");
					}

					@Override
					@SuppressWarnings("unused")
					public void onADPresent() {
					}

					@Override
					public void onADTick(long millisUntilFinished) {
					}
					
					@Override
					public void onNoAD(AdError arg0) {
						adseatmgr.admgr.toastShort(adPlform.strName, "reqfail"
								+ arg0.getErrorMsg());
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"reqfail");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
						adseatmgr.listenerInternal.onFail();
					}
				};
				// The request counters are logged before the fetch starts, so each later reqsuc or
				// reqfail can be compared with a matching req.
				adseatmgr.admgr.StatStr(adseatmgr.adtype, "req");
				adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "req");
				adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"req");
				adseatmgr.admgr.toastShort(adPlform.strName, "req = "+adPlform.appid+", adid = "+adid);
				// adLayout must actually be a ViewGroup, because it is cast here to host the
				// splash.
				new SplashAD(activity, adid, splashADListener, 4000).fetchAndShowIn((ViewGroup)adLayout);
			} else {
				adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
				adseatmgr.listenerInternal.onFail();
			}
		}
		
	}
	
	/**
	 * Loads a reward video and reports it as loaded only once the video is cached; the caller
	 * later plays it through the RewardVideoAD kept in ad.tencentad.
	 */
	public static class TencentRewardVideoAdSeat extends AdManager.RewardVideoAdSeat {

		@Override
		public void showAd(String uid, String ext, final Activity activity, final int nAdSeatIdx) {
			long bt = System.currentTimeMillis();
			if (!adPlform.isinit) {
				GDTAdSdk.init(activity.getApplicationContext(), adPlform.appid);
				adPlform.isinit = true;
			}
			if (adPlform.isinit) {
				// The wrapper is created before the listener, so onReward and onVideoCached both
				// refer to this same object.
				final AdManager.RewardVideoAD ad = new AdManager.RewardVideoAD(this, nAdSeatIdx);
				boolean bLoadVideoImmediately = false;
				ad.tencentad = new RewardVideoAD(activity, adid, new RewardVideoADListener() {
					@Override
					public void onADLoad() {
						// Only a toast here; onLoaded waits for onVideoCached so the video is
						// ready to play before the manager sees it.
						adseatmgr.admgr.toastShort(adPlform.strName, "onADLoad");
					}

					@Override
					public void onADShow() {
					}

					@Override
					public void onADExpose() {
						adseatmgr.admgr.toastShort(adPlform.strName, "show");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "show");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "r"+nAdSeatIdx+"show");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "show");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"show");
						
					}

					@Override
					public void onReward(Map<String, Object> map) {
						adseatmgr.admgr.toastShort(adPlform.strName, "reward");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "reward");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reward");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"reward");
						
						adseatmgr.listenerInternal.onReward(ad);
					}

					@Override
					public void onADClick() {
						adseatmgr.admgr.toastShort(adPlform.strName, "click");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "click");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "click");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"click");
					}

					@Override
					public void onVideoComplete() {
						adseatmgr.admgr.toastShort(adPlform.strName, "videocomplete");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "videocomplete");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "videocomplete");
					}

					@Override
					public void onADClose() {
						// onSuccess is reported whenever the video closes, whether or not onReward
						// fired before.
						adseatmgr.admgr.toastShort(adPlform.strName, "videoclose");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "videoclose");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "videoclose");
						adseatmgr.listenerInternal.onSuccess();
					}

					@Override
					public void onVideoCached() {
						adseatmgr.admgr.toastShort(adPlform.strName, "onsuc");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "onsuc");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "r"+nAdSeatIdx+"onsuc");
						List<AdManager.RewardVideoAD> list = new ArrayList<AdManager.RewardVideoAD>();
						list.add(ad);
						adseatmgr.listenerInternal.onLoaded(list);
					}

					@Override
					public void onError(AdError arg0) {
						adseatmgr.admgr.toastShort(adPlform.strName, "onError", arg0.getErrorMsg());
						adseatmgr.admgr.StatStr(adseatmgr.adtype, "reqfail");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "reqfail");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "l"+nAdSeatIdx+"reqfail");
						adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
						adseatmgr.listenerInternal.onFail();
					}
				}, bLoadVideoImmediately, uid);
				// Starts the request; the outcome arrives only through the listener above.
				ad.tencentad.loadAD();
			} else {
				adseatmgr.admgr.StatStr(adseatmgr.adtype, adPlform.strName, "fail", System.currentTimeMillis() - bt);
				adseatmgr.listenerInternal.onFail();
			}
		}
		
	}
}
