/*
 * Loads a batch of feed-style ads (type 16) and passes the results to an LbInfoFlowAdListener.
 * load checks connectivity, parameters and checkState, then either calls loadDetail directly or
 * first initialises LBSDK with the id from AdInfoProvider, when LbSdkUtils.isDisabled is true for
 * the ad id. loadDetail asks AuthLoadUtils for authorisation, whose LoadCallback answers arrive in
 * onSuccess or onFailed. onSuccess hands the response to AdClient, and the resulting views come
 * back through onAdSuccess. Failures found after the parameter checks go through setNoAdLisEvent,
 * which reports one code per load.
 */
package com.lb.lbsdk.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.lb.lbsdk.AuthLoadUtils;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.i.LbInfoFlowAdListener;
import com.lb.lbsdk.ad.i.LbSDKInitListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdClient;
import unnamed.AdController;
import unnamed.AdInfoProvider;
import unnamed.AppContextHolder;
import unnamed.BaseAdController;
import unnamed.CodeCallback;
import unnamed.DrawAdLoadListener2;
import unnamed.LoadCallback;
import unnamed.PreferenceHelper;
import unnamed.TextCache;

public class LbInfoFlowAd extends BaseAdController implements DrawAdLoadListener2, LoadCallback {

    /**
     * Holds the result of LbSdkUtils.isDisabled for the ad id at the last load; when true,
     * LBSDK.init must succeed before loadDetail runs.
     */
    private boolean mOpenEveryInit;
    private AuthLoadUtils mCommuHelper;
    private AdClient mLbAdHelper;
    private AtomicBoolean mLimit = new AtomicBoolean(false);
    private LbInfoFlowAdListener mLbInfoFlowAdListener;
    /**
     * Batch size passed to the parsed ad in onSuccess when that ad is a CodeCallback; defaults to
     * 1.
     */
    private int mAdNum = 1;
    private AdInfoProvider mIAppIdHelper;
    /**
     * Ad object parsed from the last successful response; release acts on it.
     */
    private AdController mIAd;

    public LbInfoFlowAd(Activity activity, String appId, LbInfoFlowAdListener lbInfoFlowAdListener) {
        this.mAdActivity = activity;
        this.mSelfAdId = appId;
        this.mAdType = 16;
        this.mLbInfoFlowAdListener = lbInfoFlowAdListener;
        mAutoShow = false;
        mExcluded = false;
        mCommuHelper = new AuthLoadUtils(this.mAdActivity,this.mSelfAdId,mAdType,this);
        // No container is passed here; ads come back as a list of views through onAdSuccess.
        mLbAdHelper = new AdClient(this.mAdActivity, this.mSelfAdId, mAdType, null, mLbInfoFlowAdListener, this, mAutoShow, mExcluded);
        AppContextHolder.getInstance(this.mAdActivity);
        mInternet=AppContextHolder.isInitialized();
        mIAppIdHelper = new AdInfoProvider(activity);
    }

    /**
     * 设置广告数量
     */
    public void adNums(int adNum) {
        // Takes effect only if set before the response reaches onSuccess; there is no range check,
        // so 0 or negative values pass through unchanged.
        mAdNum = adNum;
    }

    public synchronized void load() {
        // Re-arms the one-shot failure report, so early failures of this load reach the listener.
        mLimit.set(false);
        if (!haveInternet(mLbInfoFlowAdListener)){
            return;
        }
        if (!checkParams(mAdActivity,mSelfAdId)) {
            // Parameter failures call onNoAd directly instead of setNoAdLisEvent, so they bypass
            // mLimit and do not block a later failure report.
            onNoAd(mLbInfoFlowAdListener,700000000);
            return;
        }
        // Only 90000100 lets the load continue; any other state code is reported as the failure
        // code itself.
        int  code =checkState();
        if (90000100==code){
            if (!isValied()){
                onNoAd(mLbInfoFlowAdListener,800000000);
                return;
            }
            int status = mLbAdHelper.getStatus();
            // Only a status of -1 from AdClient proceeds; any other status is reported as is, e.g.
            // a status of 3 reaches the listener as code 3.
            if (status == -1) {
                PreferenceHelper.init(mAdActivity);
                mOpenEveryInit = LbSdkUtils.isDisabled(mSelfAdId);
                if (!mOpenEveryInit){
                    loadDetail();
                }else{
                    String mAppId = mIAppIdHelper.getAdInfo();
                    // An empty id from AdInfoProvider leaves nothing to initialise LBSDK with, so
                    // the load ends with code 100000900.
                    if (TextUtils.isEmpty(mAppId)){
                        setNoAdLisEvent(100000900);
                        return;
                    }
                    // The init callback runs loadDetail later, outside the synchronized load.
                    LBSDK.init(mAdActivity.getApplicationContext(), mAppId, new LbSDKInitListener() {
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
            }else {
                setNoAdLisEvent(status);
            }
        }else{
            setNoAdLisEvent(code);
        }
    }

    final void loadDetail(){
        // Repeats the connectivity and state checks because it may run after an asynchronous LBSDK
        // init.
        if (TextUtils.isEmpty(mSelfAdId)){
            setNoAdLisEvent(1000009);
            return;
        }
        if (!haveInternet(mLbInfoFlowAdListener)){
            return;
        }
        int  code =checkState();
        if (90000100==code){
            // Clearing mLimit again means a failure in the authorisation step still reaches the
            // listener.
            mLimit.set(false);
            mCommuHelper.requestAuth();
        }else {
            setNoAdLisEvent(code);
        }
    }

    @Override
    public void onSuccess(String ad) {
        if (TextUtils.isEmpty(ad)) {
            setNoAdLisEvent(100003);
            return;
        }
        // A null parse ends the flow without any failure report.
        mIAd = mLbAdHelper.parseAdResponse(ad);
        if (mIAd == null) {
            return;
        }
        if (mIAd instanceof CodeCallback){
            CodeCallback codeCallback = (CodeCallback) mIAd;
            codeCallback.setAdNum(mAdNum);
        }
        mIAd.destroy();
    }

    @Override
    public void onAdSuccess(List<View> view) {
        if (mLbInfoFlowAdListener != null) {
            mLbInfoFlowAdListener.onAdSuccess(view);
        }
    }

    @Override
    public void onFailed(int code, String failResult) {
        AppContextHolder.getInstance(mAdActivity);
        mInternet=AppContextHolder.isInitialized();
        if (!haveInternet(mLbInfoFlowAdListener)){
            return;
        }
        // Codes listed in TextCache.codeNumbers are reported; any other code starts another
        // AdClient request, which can call back here again.
        boolean is = contains(code, TextCache.codeNumbers);
        if (is) {
            setNoAdLisEvent(code);
        } else {
            mLbAdHelper.requestAd();
        }
    }

    @Override
    public void onAdShow() {
        onAdShow(mLbInfoFlowAdListener);
    }

    @Override
    public void onAdClick() {
        onAdClick(mLbInfoFlowAdListener);
    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onNoAd(int code, String msg) {
        setNoAdLisEvent(code);
    }

    /**
     * Acts on the parsed ad if there is one, then cancels pending authorisation work; anything
     * thrown is printed and swallowed, so release never propagates an exception.
     */
    public void release() {
        try {
            if (mIAd != null) {
                mIAd.show();
            }
            if (mCommuHelper!=null){
                mCommuHelper.cancelPending();
            }
        }catch (Throwable e){
            e.printStackTrace();
        }

    }
    /**
     * Reports a failure at most once until load or loadDetail re-arms mLimit. Being synchronized
     * keeps the check and the set from interleaving between threads.
     */
    final synchronized void setNoAdLisEvent(int code) {
        if (!mLimit.get()) {//避免多次回调;
            onNoAd(mLbInfoFlowAdListener,code);
            mLimit.set(true);
        }
    }

}
