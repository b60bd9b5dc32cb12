/*
 * Loads a rewarded video and shows it on demand. load and loadDetail follow the interstitial flow:
 * local checks, optional LBSDK initialization, then an authorization request through LbSdkManager,
 * after which any verification options are cached in AdSdkConstants.appNameCache under keys joined
 * with the placement id. LbSdkManager and AdLoader3 call back into this object, and onAdReady
 * keeps the first ready ad in mIAd. showRewardVideo later plays that ad through a task run 300 ms
 * later on the main thread. Failures sent through setNoAdLisEvent share a one-shot flag that
 * loadDetail resets.
 */
package com.lb.lbsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkManager;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.i.LbRewardVideoListener;
import com.lb.lbsdk.ad.i.LbSDKInitListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdController;
import unnamed.AdInfoProvider;
import unnamed.AdLoader3;
import unnamed.AdVerifyListener;
import unnamed.AppContextHolder;
import unnamed.BaseAdController;
import unnamed.LoadCallback;
import unnamed.ParamUtils;
import unnamed.PreferenceHelper;
import unnamed.RewardAdListener2;
import unnamed.TextConstants;

/**
 * 激励视频sdk
 */
public class LbRewardVideoAd extends BaseAdController implements LoadCallback, RewardAdListener2 {
    private LbSdkManager mCommuHelper;
    private AdLoader3 mLbAdHelper;
    private AdInfoProvider mIAppIdHelper;
    private LbRewardVideoListener mLbRewardVideoListener;
    /**
     * Main-thread handler for the delayed show task; release clears its queue.
     */
    private Handler mHandler;
    /**
     * Set by onSuccess from the parsed response and by onAdReady; while it is null nothing can be
     * shown and isReady returns false.
     */
    AdController mIAd;
    /**
     * One-shot guard for setNoAdLisEvent; load clears it, and init replaces it with a fresh false
     * instance.
     */
    private AtomicBoolean mLimit = new AtomicBoolean(false);
    /**
     * Becomes true once onAdReady accepts an ad; later ready callbacks are ignored until init
     * resets it.
     */
    private AtomicBoolean mIsReady = new AtomicBoolean(false);
    /**
     * Optional; when null, loadDetail caches nothing and null is passed to onVerify.
     */
    LbSerVerificationOptions mSerVerifyOptions;
    private boolean mOpenEveryInit;

    /**
     * 构造函数
     * @param context 上下文传AppActivity-->context
     * @param placementid 广告id
     * @param serVerificationListener 广告监听器
     */
    public LbRewardVideoAd(Activity context, String placementid,  LbRewardVideoListener serVerificationListener) {
        mAdActivity = context;
        mSelfAdId = placementid;
        mAdType = 2;
        mLbRewardVideoListener = serVerificationListener;
        // Both flags go to AdLoader3 as false, the reverse of LbInterAd.
        mAutoShow = false;
        mExcluded = false;
        mHandler = new Handler(Looper.getMainLooper());
        mCommuHelper = new LbSdkManager(mAdActivity, mSelfAdId, mAdType, this);
        mLbAdHelper = new AdLoader3(mAdActivity, mSelfAdId, mAdType, null, mLbRewardVideoListener, this, mAutoShow, mExcluded);
        AppContextHolder.updateNetworkState(mAdActivity);
        mInternet = AppContextHolder.isNetworkAvailable();
        // Empties the shared cache, dropping entries written by the loadDetail of earlier
        // instances.
        if (null != AdSdkConstants.appNameCache) {
            AdSdkConstants.appNameCache.clear();
        }
        mIAppIdHelper = new AdInfoProvider(context);
    }

    /**
     * 设置服务器验证参数
     */
    public void setServerVerificationOptions(LbSerVerificationOptions options) {
        this.mSerVerifyOptions = options;
    }

    /**
     * 加载广告，请求广告
     */
    public synchronized void load() {
        // Re-arms the one-shot no-ad report, so early failures of this load reach the listener.
        mLimit.set(false);
        if (!haveInternet(mLbRewardVideoListener)) {
            return;
        }
        if (!checkParams(mAdActivity, mSelfAdId)) {
            onNoAd(mLbRewardVideoListener, 700000000);
            return;
        }
        int code = checkState();
        if (90000100 != code) {
            setNoAdLisEvent(code);
            return;
        }
        if (!isValied()) {
            onNoAd(mLbRewardVideoListener, 800000000);
            return;
        }
        // Only a status of -1 lets the load continue; any other status is reported as the no-ad
        // code.
        code = mLbAdHelper.getStatus();
        if (code != -1) {
            setNoAdLisEvent(code);
            return;
        }
        PreferenceHelper.init(mAdActivity);
        mOpenEveryInit = LbSdkUtils.isDisabled(mSelfAdId);
        if (!mOpenEveryInit) {
            loadDetail();
            return;
        }
        String appId = mIAppIdHelper.getAdInfo();
        if (TextUtils.isEmpty(appId)) {
            setNoAdLisEvent(100000900);
            return;
        }
        LBSDK.init(mAdActivity.getApplicationContext(), appId, new LbSDKInitListener() {
            @Override
            public void onInitSuccess() {
                loadDetail();
            }

            @Override
            public void onInitFail(int code) {
                setNoAdLisEvent(code);
            }
        });



    }

    /** 真正的加载广告 */
    final void loadDetail() {
        if (TextUtils.isEmpty(mSelfAdId)) {
            setNoAdLisEvent(1000009);
            return;
        }
        if (!haveInternet(mLbRewardVideoListener)) {
            return;
        }
        int code = checkState();
        if (90000100 != code) {
            setNoAdLisEvent(code);
            return;
        }
        // Resets both flags so this request can report readiness, and one no-ad code, again.
        init();
        mCommuHelper.requestAuth();
        // Options are cached after requestAuth is issued; for placement id P the keys are
        // ParamUtils.join(userIdKey, P) and ParamUtils.join(customDataKey, P).
        if (mSerVerifyOptions != null) {
            String placementId = mSelfAdId;
            String userId =  mSerVerifyOptions.getUserId();
            if (null != AdSdkConstants.appNameCache) {
                String key = ParamUtils.join(AdSdkConstants.userIdKey, placementId);
                AdSdkConstants.appNameCache.put(key, userId);
            }
            placementId = mSelfAdId;
            String customData= mSerVerifyOptions.getCustomData();
            if (null != AdSdkConstants.appNameCache) {
                String key = ParamUtils.join(AdSdkConstants.customDataKey, placementId);
                AdSdkConstants.appNameCache.put(key, customData);
            }
        }

    }

    private void init() {
        mLimit = new AtomicBoolean(false);
        mIsReady = new AtomicBoolean(false);
    }

    /**
     * 展示广告
     */
    public void showRewardVideo() {
        // With no ad from onSuccess or onAdReady, code 5000010 is reported instead of showing.
        if (null == mIAd) {
            setNoAdLisEvent(5000010);
            return;
        }
        if (null == mHandler) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        // The work runs 300 ms later on the main looper; a release in the meantime removes it.
        mHandler.postDelayed(new Runnable() {
			@Override
			public synchronized void run() {
				try {
					// mIAd is checked again because it may have changed during the delay.
					if (null == mIAd) {
						return;
					}
					// If mIAd is not an AdVerifyListener the cast throws; that and any other
					// exception from these calls are printed and reported as 100003.
					mIAd.markLoaded();
					((AdVerifyListener) mIAd).onVerify(mSerVerifyOptions);
					mIAd.pause();
				} catch (Exception e) {
					e.printStackTrace();
					setNoAdLisEvent(100003);
				}
			}
        }, 300);

    }

    @Override
    public void onSuccess(String res) {
        if (TextUtils.isEmpty(res)) {
            setNoAdLisEvent(100003);
            return;
        }
        mIAd = mLbAdHelper.parseAd(res);
    }

    @Override
    public void onFailed(int code, String msg) {
        AppContextHolder.updateNetworkState(mAdActivity);
        mInternet = AppContextHolder.isNetworkAvailable();
        if (!haveInternet(mLbRewardVideoListener)) {
            return;
        }
        // Listed codes are reported; any other failure falls back to AdLoader3.loadAd.
        if (contains(code, TextConstants.codeNumbers)) {
            setNoAdLisEvent(code);
            return;
        }
        mLbAdHelper.loadAd();

    }

    @Override
    public void onAdReady(AdVerifyListener rewardAd) {
        // Only the first ready callback after init is accepted; a null ad is still stored in mIAd
        // but neither sets the flag nor notifies the listener.
        if (!mIsReady.get()) {
            mIAd = rewardAd;
            if (null != rewardAd) {
                if (null != mLbRewardVideoListener) {
                    mLbRewardVideoListener.onAdReady();
                }
                mIsReady.set(true);
            }
        }

    }

    @Override
    public void onAdShow() {
        onAdShow(mLbRewardVideoListener);
        // The verification options are passed to the ad again when it is shown.
        if ((null != mIAd) && (mIAd instanceof AdVerifyListener)) {
            ((AdVerifyListener) mIAd).onVerify(mSerVerifyOptions);
        }
    }

    @Override
    public void onAdClick() {
        onAdClick(mLbRewardVideoListener);
    }

    @Override
    public void onNoAd(int code, String msg) {
        setNoAdLisEvent(code);
    }

    @Override
    public void onAdClose() {
        if (null != mLbRewardVideoListener)
            mLbRewardVideoListener.onAdClose();
    }

    @Override
    public void onReward() {
        if (null != mLbRewardVideoListener)
            mLbRewardVideoListener.onReward();
    }

    @Override
    public void onRewardVerify(Map<String, Object> map) {
        if (null != mLbRewardVideoListener)
            mLbRewardVideoListener.onRewardVerify(map);
    }

    /**
     * 激励视频是否加载成功
     */
    public synchronized boolean isReady() {
        // Ready means mIAd is an AdVerifyListener whose isVerified returns true; any other
        // controller, or a throwable, gives false.
        if (null == mIAd) {
            return false;
        }
        try {
            if (mIAd instanceof AdVerifyListener) {
                AdVerifyListener ad = (AdVerifyListener) mIAd;
                return (null != ad) ? ad.isVerified() : false; 
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
        
    }

    /**
     * 资源回收
     */
    public void release() {
        try {
            if (null != mIAd) {
                mIAd.show();
            }
            if (null != mHandler) {
                // Passing null removes every pending task, including a show still inside its 300
                // ms delay.
                mHandler.removeCallbacksAndMessages(null);
            }
            if (null != mCommuHelper) {
                mCommuHelper.cancelPending();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Synchronized check-then-set, so only the first code since the last reset reaches the
     * listener; the codes sent directly to onNoAd in load bypass this guard.
     */
    final synchronized void setNoAdLisEvent(int code) {
        if (!mLimit.get()) {
            onNoAd(mLbRewardVideoListener, code);
            mLimit.set(true);
        }

    }
}
