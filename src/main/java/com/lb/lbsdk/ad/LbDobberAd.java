/*
 * Loads one auto-shown ad into a caller-supplied container. load checks connectivity and the
 * AdLoader3 status, may initialize LBSDK with an id from AdInfoProvider, and then calls
 * loadDetail, which asks LbSdkManager for authorization. The LoadCallback answer either goes to
 * AdLoader3 for parsing or, for codes not in TextConstants.codeNumbers, to a retry through
 * AdLoader3.loadAd. Failures found here and no-ad callbacks from the loader go through
 * setNoAdLisEvent, whose mLimit flag lets only the first code reach the listener until load or
 * loadDetail clears it.
 */
package com.lb.lbsdk.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.ad.i.LbDobberListener;
import com.lb.lbsdk.ad.i.LbSDKInitListener;
import com.lb.lbsdk.LbSdkManager;
import com.lb.lbsdk.LbSdkUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdController;
import unnamed.AdInfoProvider;
import unnamed.AdLoader3;
import unnamed.AppContextHolder;
import unnamed.BaseAdController;
import unnamed.FeedAdListener;
import unnamed.LoadCallback;
import unnamed.PreferenceHelper;
import unnamed.TextConstants;

public class LbDobberAd extends BaseAdController implements FeedAdListener, LoadCallback {

    /**
     * Once true, later no-ad codes are dropped; cleared at the start of load and again just before
     * the auth request.
     */
    private AtomicBoolean mLimit = new AtomicBoolean(false);
    private AdInfoProvider mIAppIdHelper;
    private LbSdkManager mCommuHelper;
    private AdLoader3 mLbAdHelper;
    private AdController mIAd;
    private LbDobberListener mLbDobberListener;
    private ViewGroup mContainer;
    /**
     * Set from LbSdkUtils.isDisabled for the ad id; when true, load initializes LBSDK before
     * calling loadDetail.
     */
    private boolean mOpenEveryInit;

    /**
     * The base-class fields are assigned before the helpers are built, because both helper
     * constructors receive their values (type 9, auto-show and excluded both true).
     */
    public LbDobberAd(Activity activity, ViewGroup viewGroup, String appId, LbDobberListener dobberListener) {
        mAdActivity = activity;
        mContainer = viewGroup;
        mSelfAdId = appId;
        mAdType = 9;
        mLbDobberListener = dobberListener;
        mAutoShow = true;
        mExcluded = true;
        mCommuHelper = new LbSdkManager(mAdActivity, mSelfAdId, mAdType, this);
        mLbAdHelper = new AdLoader3(mAdActivity, mSelfAdId, mAdType, mContainer, mLbDobberListener, this, mAutoShow, mExcluded);
        AppContextHolder.getInstance(mAdActivity);
        mInternet = AppContextHolder.isInitialized();
        mIAppIdHelper = new AdInfoProvider(mAdActivity);
    }

    public synchronized void load() {
        // Re-arms the one-shot no-ad report, so early failures of this load reach the listener.
        mLimit.set(false);
        if (!haveInternet(mLbDobberListener)) return;
        // Any loader status other than -1 ends the load and is reported as the no-ad code.
        int code = mLbAdHelper.getStatus();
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
        // The LBSDK init id comes from AdInfoProvider, not from mSelfAdId; an empty id ends the
        // load with 100000900.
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

    /**
     * Runs directly from load or later from the LBSDK init callback. It rejects an empty ad id
     * with 1000009 and continues only when checkState returns 90000100; the answer to requestAuth
     * arrives in onSuccess or onFailed.
     */
    final void loadDetail() {
        if (TextUtils.isEmpty(mSelfAdId)) {
            setNoAdLisEvent(1000009);
            return;
        }
        if (!haveInternet(mLbDobberListener)) return;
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
        mIAd = mLbAdHelper.parseAd(data);
    }

    /**
     * mInternet is refreshed from AppContextHolder before the connectivity check. Codes listed in
     * TextConstants.codeNumbers are reported as no-ad; any other code triggers another attempt
     * through AdLoader3.loadAd.
     */
    @Override
    public void onFailed(int errorCode, String errorMessage) {
        AppContextHolder.getInstance(mAdActivity);
        mInternet = AppContextHolder.isInitialized();
        if (!haveInternet(mLbDobberListener)) return;
        if (contains(errorCode, TextConstants.codeNumbers)) {
            setNoAdLisEvent(errorCode);
            return;
        }
        mLbAdHelper.loadAd();
    }

    @Override
    public void onAdShow() {
        onAdShow(mLbDobberListener);
    }

    @Override
    public void onAdClick() {
        onAdClick(mLbDobberListener);
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onNoAd(int code, String message) {
        setNoAdLisEvent(code);
    }

    /**
     * The check and set of mLimit run under the same monitor as load, so two callers cannot both
     * pass the check.
     */
    final synchronized void setNoAdLisEvent(int code) {
        if (!mLimit.get()) {
            onNoAd(mLbDobberListener, code);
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
