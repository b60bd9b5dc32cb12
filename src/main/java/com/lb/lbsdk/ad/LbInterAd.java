/*
 * Drives one interstitial ad request: load runs local checks, may initialize LBSDK with an app id,
 * and then loadDetail checks again and asks LbSdkManager for authorization. This object is handed
 * to LbSdkManager and AdLoader3 as their callback. onSuccess parses the returned text into mIAd
 * through AdLoader3, while onFailed either reports the code or falls back to AdLoader3.loadAd.
 * Failures that pass through setNoAdLisEvent share the mLimit flag, so only the first of them per
 * request reaches the LbInterAdListener.
 */
package com.lb.lbsdk.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.lb.lbsdk.LbSdkManager;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.i.LbInterAdListener;
import com.lb.lbsdk.ad.i.LbSDKInitListener;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdCloseListener;
import unnamed.AdController;
import unnamed.AdInfoProvider;
import unnamed.AdLoader3;
import unnamed.AppContextHolder;
import unnamed.BaseAdController;
import unnamed.LoadCallback;
import unnamed.PreferenceHelper;
import unnamed.TextConstants;

/**
 * 插屏广告sdk
 */
public class LbInterAd extends BaseAdController implements AdCloseListener,
LoadCallback {
    private LbSdkManager mCommuHelper;
    private AdLoader3 mLbAdHelper;
    private AdInfoProvider mIAppIdHelper;
    private LbInterAdListener mLbInterAdListener;
    private AdController mIAd;
    /**
     * Guards setNoAdLisEvent so the listener gets at most one no-ad callback per request.
     * load and loadDetail clear it before each request.
     */
    private AtomicBoolean mLimit = new AtomicBoolean(false);
    /**
     * Set from LbSdkUtils.isDisabled on each load; when true, load initializes LBSDK before
     * loadDetail, otherwise loadDetail runs at once.
     */
    private boolean mOpenEveryInit;
    
    /**
     * 构造函数
     * @param mContext 上下文传AppActivity-->context
     * @param adId 广告id
     * @param listener 广告监听器
     */
    public LbInterAd(Activity mContext, String adId, LbInterAdListener listener) {
        mAdActivity = mContext;
        mSelfAdId = adId;
        mAdType = 3;
        mLbInterAdListener = listener;
        // Interstitials set auto show and exclusion to true, and both flags are passed unchanged
        // into AdLoader3 below.
        mAutoShow = true;
        mExcluded = true;
        mCommuHelper = new LbSdkManager(mAdActivity, mSelfAdId, mAdType, this);
        mLbAdHelper = new AdLoader3(mAdActivity, mSelfAdId, mAdType, null,
        mLbInterAdListener, this, mAutoShow, mExcluded);
        // Network state is sampled once here into mInternet; onFailed samples it again before
        // deciding whether to retry.
        AppContextHolder.updateNetworkState(mAdActivity);
        mInternet = AppContextHolder.isNetworkAvailable();
        mIAppIdHelper = new AdInfoProvider(mContext);
    }
    
    /**
     * 加载广告，请求广告
     */
    public synchronized void load() {
        // Re-arms the one-shot no-ad report, so early failures of this load reach the listener.
        mLimit.set(false);
        if (!haveInternet(mLbInterAdListener)) {
            return;
        }
        if (!checkParams(mAdActivity, mSelfAdId)) {
            // Codes 700000000 and 800000000 go straight to onNoAd rather than setNoAdLisEvent, so
            // they neither check nor set mLimit.
            onNoAd(mLbInterAdListener, 700000000);
            return;
        }
        int code = checkState();
        if (90000100 != code) {
            setNoAdLisEvent(code);
            return;
        }
        if (!isValied()) {
            onNoAd(mLbInterAdListener, 800000000);
            return;
        }
        // Only a status of -1 lets the load go on; any other status is passed to the listener as
        // the no-ad code.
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
        // loadDetail runs only from the success callback; an init failure code is reported through
        // the one-shot guard.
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
        // The checks are repeated because loadDetail can also be reached from the init callback,
        // not only directly from load.
        if (TextUtils.isEmpty(mSelfAdId)) {
            setNoAdLisEvent(1000009);
            return;
        }
        if (!haveInternet(mLbInterAdListener)) {
            return;
        }
        int code = checkState();
        if (90000100 != code) {
            setNoAdLisEvent(code);
            return;
        }
        // Cleared right before the request, so the first failure reported through the callbacks of
        // this request reaches the listener.
        mLimit.set(false);
        mCommuHelper.requestAuth();
    }

    @Override
    public void onSuccess(String res) {
        if (TextUtils.isEmpty(res)) {
            setNoAdLisEvent(100003);
            return;
        }
        // A non-empty response is turned by AdLoader3 into the controller that release later uses;
        // an empty one is reported as 100003.
        mIAd = mLbAdHelper.parseAd(res);
    }

    @Override
    public void onFailed(int code, String msg) {
        // Network state is read again first, so haveInternet sees the current connection before
        // any retry.
        AppContextHolder.updateNetworkState(mAdActivity);
        mInternet = AppContextHolder.isNetworkAvailable();
        if (!haveInternet(mLbInterAdListener)) {
            return;
        }
        // Codes listed in TextConstants.codeNumbers are reported to the listener; any other
        // failure falls back to AdLoader3.loadAd.
        if (contains(code, TextConstants.codeNumbers)) {
            setNoAdLisEvent(code);
            return;
        }
        mLbAdHelper.loadAd();
    }

    @Override
    public void onAdShow() {
        onAdShow(mLbInterAdListener);
    }

    @Override
    public void onAdClick() {
        onAdClick(mLbInterAdListener);
    }

    @Override
    public void onNoAd(int code, String msg) {
        setNoAdLisEvent(code);
    }

    @Override
    public void onAdClose() {
        if (null != mLbInterAdListener)
            mLbInterAdListener.onAdClose();
    }

    /**
     * 资源回收
     */
    public void release() {
        // Any throwable from cleanup is printed and swallowed, so release does not throw to the
        // caller.
        try {
            if (null != mIAd) {
                mIAd.show();
            }
            if (null != mCommuHelper) {
                mCommuHelper.cancelPending();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Synchronized so two callbacks cannot both pass the check before the flag is set; the first
     * code per request wins and later ones are dropped.
     */
    final synchronized void setNoAdLisEvent(int code) {
        if (!mLimit.get()) {
            onNoAd(mLbInterAdListener, code);
            mLimit.set(true);
        }

    }
}
