/*
 * Loads draw-video ads and hands their views and playback events to an LbDrawVideoAdListener. load
 * runs connectivity, parameter, state, validity and loader-status checks, may initialize LBSDK,
 * and then calls loadDetail to request authorization from LbSdkManager. A successful answer is
 * parsed by AdLoader3 into an AdController that receives the ad count from adNums. Failure codes
 * that are not final are retried through AdLoader3.requestAd. Most no-ad codes pass through the
 * one-shot setNoAdLisEvent, but two checks in load report to the listener directly.
 */
package com.lb.lbsdk.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.lb.lbsdk.ad.i.LbDrawVideoAdListener;
import com.lb.lbsdk.ad.i.LbSDKInitListener;
import com.lb.lbsdk.LbSdkManager;
import com.lb.lbsdk.LbSdkUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdController;
import unnamed.AdInfoProvider;
import unnamed.AdLoadCallback2;
import unnamed.AdLoader3;
import unnamed.AppContextHolder;
import unnamed.BaseAdController;
import unnamed.LoadCallback;
import unnamed.PreferenceHelper;
import unnamed.TextConstants;
import unnamed.VideoAdListener2;

public class LbDrawVideoAd extends BaseAdController implements VideoAdListener2, LoadCallback {
    private AtomicBoolean mLimit = new AtomicBoolean(false);
    private LbSdkManager mCommuHelper;
    private AdInfoProvider mIAppIdHelper;
    private AdController mIAd;
    private LbDrawVideoAdListener mLbDrawVideoAdListener;
    private AdLoader3 mLbAdHelper;
    private boolean mOpenEveryInit;
    /**
     * Number of ads requested, default 1. It is applied in onSuccess only when the parsed ad
     * implements AdLoadCallback2, so adNums must be called before the auth response arrives.
     */
    private int mAdNum = 1;

    /**
     * Type 8 with no container, and auto-show and excluded both false. mExcluded is later passed
     * to setFullScreen, so parsed ads always get false here.
     */
    public LbDrawVideoAd(Activity activity, String appId, LbDrawVideoAdListener linkedCsjAdListener) {
        mAdActivity = activity;
        mSelfAdId = appId;
        mAdType = 8;
        mLbDrawVideoAdListener = linkedCsjAdListener;
        mAutoShow = false;
        mExcluded = false;
        mCommuHelper = new LbSdkManager(mAdActivity, mSelfAdId, mAdType, this);
        mLbAdHelper = new AdLoader3(mAdActivity, mSelfAdId, mAdType, null, mLbDrawVideoAdListener, this, mAutoShow, mExcluded);
        AppContextHolder.getInstance(mAdActivity);
        mInternet = AppContextHolder.isInitialized();
        mIAppIdHelper = new AdInfoProvider(mAdActivity);
    }

    /**
     * No range check is made; zero or negative values reach setAdNum as given.
     */
    public void adNums(int adNum) {
        mAdNum = adNum;
    }

    public synchronized void load() {
        // Re-arms the one-shot no-ad report, so early failures of this load reach the listener.
        mLimit.set(false);
        if (!haveInternet(mLbDrawVideoAdListener)) return;
        // Unlike the other failures, a failed parameter check (700000000) or isValied check
        // (800000000) calls onNoAd directly and leaves mLimit unset.
        if (!checkParams(mAdActivity, mSelfAdId)) {
            onNoAd(mLbDrawVideoAdListener, 700000000);
            return;
        }
        // checkState runs here and again in loadDetail; only 90000100 lets the load go on.
        int code = checkState();
        if (90000100 != code) {
            setNoAdLisEvent(code);
            return;
        }
        if (!isValied()) {
            onNoAd(mLbDrawVideoAdListener, 800000000);
            return;
        }

        // As in the other ad types, any loader status other than -1 ends the load with that status
        // as the no-ad code.
        code = mLbAdHelper.getStatus();
        if (-1 != code) {
            setNoAdLisEvent(code);
            return;
        }
        PreferenceHelper.initialize(mAdActivity);
        mOpenEveryInit = LbSdkUtils.isDisabled(mSelfAdId);
        if (!mOpenEveryInit) {
            loadDetail();
            return;
        }
        // An empty id from AdInfoProvider ends the load with 100000900 before LBSDK.init is
        // attempted.
        String appId = mIAppIdHelper.getAdInfo();
        if (TextUtils.isEmpty(appId)) {
            setNoAdLisEvent(100000900);
            return;
        }
        // Init success continues asynchronously in loadDetail; an init failure code goes to the
        // one-shot no-ad path.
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

    /**
     * Also runs as the continuation of the LBSDK init callback, so it repeats the id, connectivity
     * and state checks before requestAuth.
     */
    final void loadDetail() {
        if (TextUtils.isEmpty(mSelfAdId)) {
            setNoAdLisEvent(1000009);
            return;
        }
        if (!haveInternet(mLbDrawVideoAdListener)) return;
        int code = checkState();
        if (90000100 != code) {
            setNoAdLisEvent(code);
            return;
        }
        mLimit.set(false);
        mCommuHelper.requestAuth();
    }

    @Override
    public void onSuccess(String data) {
        if (TextUtils.isEmpty(data)) {
            setNoAdLisEvent(100003);
            return;
        }
        mIAd = mLbAdHelper.parseAdResponse(data);
        // parseAdResponse returning null ends handling silently, with no no-ad report from this
        // method.
        if (mIAd == null) return;
        mIAd.setFullScreen(mExcluded);
        if (mIAd instanceof AdLoadCallback2) {
            ((AdLoadCallback2) mIAd).setAdNum(mAdNum);
        }
        mIAd.destroy();
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        AppContextHolder.getInstance(mAdActivity);
        mInternet = AppContextHolder.isInitialized();
        if (!haveInternet(mLbDrawVideoAdListener)) return;
        // Codes in TextConstants.codeNumbers are final and reported once; other codes lead to a
        // new AdLoader3.requestAd attempt.
        if (contains(errorCode, TextConstants.codeNumbers)) {
            setNoAdLisEvent(errorCode);
            return;
        }
        mLbAdHelper.requestAd();
    }

    /**
     * The view list is passed through unchanged; a null listener simply drops the event.
     */
    @Override
    public void onAdSuccess(List<View> views) {
        if (mLbDrawVideoAdListener != null) {
            mLbDrawVideoAdListener.onAdSuccess(views);
        }
    }

    @Override
    public void onAdShow() {
        onAdShow(mLbDrawVideoAdListener);
    }

    @Override
    public void onAdClick() {
        onAdClick(mLbDrawVideoAdListener);
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onNoAd(int code, String message) {
        setNoAdLisEvent(code);
    }

    @Override
    public void onVideoPlay() {
        if (mLbDrawVideoAdListener != null) {
            mLbDrawVideoAdListener.onVideoPlay();
        }
    }

    @Override
    public void onVideoPause() {
        if (mLbDrawVideoAdListener != null) {
            mLbDrawVideoAdListener.onVideoPause();
        }
    }

    @Override
    public void onVideoComplete() {
        if (mLbDrawVideoAdListener != null) {
            mLbDrawVideoAdListener.onVideoComplete();
        }
    }

    @Override
    public void onVideoError() {
        if (mLbDrawVideoAdListener != null) {
            mLbDrawVideoAdListener.onVideoError();
        }
    }

    /**
     * Synchronized so concurrent callbacks report no-ad only once until load or loadDetail re-arms
     * mLimit.
     */
    final synchronized void setNoAdLisEvent(int code) {
        if (!mLimit.get()) {
            onNoAd(mLbDrawVideoAdListener, code);
            mLimit.set(true);
        }
    }

    /**
     * Any Throwable from either step is caught and printed, so release never throws.
     */
    public void release() {
        try {
            if (mIAd != null) {
                mIAd.show();
            }
            if (mCommuHelper != null) {
                mCommuHelper.cancelPending();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
