/*
 * Loads a single feed ad (type 6) for a caller-supplied ViewGroup and lets the caller show it once
 * it is ready. load and loadDetail make the same checks as LbInfoFlowAd: state code, AdClient
 * status, optional LBSDK init, then an authorisation request through AuthLoadUtils. onSuccess
 * parses the authorised response, and AdClient later reports the usable ad through onAdReady,
 * which notifies the listener once per load. show and isReady act on that stored ad.
 * setNoAdLisEvent reports at most one failure until load or init resets the flags.
 */
package com.lb.lbsdk.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AuthLoadUtils;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.i.LbInfoFlowSingleAdListener;
import com.lb.lbsdk.ad.i.LbSDKInitListener;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdClient;
import unnamed.AdController;
import unnamed.AdInfoProvider;
import unnamed.AppContextHolder;
import unnamed.BaseAdController;
import unnamed.InterstitialReadyListener;
import unnamed.LoadCallback;
import unnamed.PreferenceHelper;
import unnamed.ReadyAdController;
import unnamed.TextCache;

public class LbInfoFlowSingleAd extends BaseAdController implements InterstitialReadyListener, LoadCallback {

    private boolean mOpenEveryInit;
    private LbInfoFlowSingleAdListener mLbInfoFlowSingleAdListener;
    private AdInfoProvider mIAppIdHelper;
    private AuthLoadUtils mCommuHelper;
    private AdClient mLbAdHelper;
    private AdController mIAd;
    private ViewGroup mAdContainer;
    /**
     * One-shot failure gate read by setNoAdLisEvent; load clears it and init replaces it.
     */
    private AtomicBoolean mLimit = new AtomicBoolean(false);
    /**
     * Set once onAdReady has accepted a non-null ad, so later ready callbacks are ignored until
     * init runs.
     */
    private AtomicBoolean mIsReady = new AtomicBoolean(false);

    public LbInfoFlowSingleAd(Activity activity, ViewGroup mAdContainer, String appId, LbInfoFlowSingleAdListener lbinfoFlowAdListener) {
        this.mAdActivity = activity;
        this.mAdContainer = mAdContainer;
        this.mSelfAdId = appId;
        this.mAdType = 6;
        this.mLbInfoFlowSingleAdListener = lbinfoFlowAdListener;
        mAutoShow = false;
        mExcluded = true;
        mCommuHelper = new AuthLoadUtils(this.mAdActivity,this.mSelfAdId,mAdType,this);
        // Unlike the view-list flow, the caller's container goes to AdClient together with the
        // listener and this object for callbacks.
        mLbAdHelper = new AdClient(this.mAdActivity, this.mSelfAdId, mAdType, this.mAdContainer, this.mLbInfoFlowSingleAdListener, this, mAutoShow, mExcluded);
        AppContextHolder.getInstance(this.mAdActivity);
        mInternet=AppContextHolder.isInitialized();
        mIAppIdHelper = new AdInfoProvider(activity);
    }

    public synchronized void load() {
        // Re-arms the one-shot failure report, so early failures of this load reach the listener.
        mLimit.set(false);
        if (!haveInternet(mLbInfoFlowSingleAdListener)){
            return;
        }
        if (!checkParams(mAdActivity,mSelfAdId)) {
            // This direct onNoAd call bypasses mLimit.
            onNoAd(mLbInfoFlowSingleAdListener,700000000);
            return;
        }
        int  code =checkState();
        if (90000100==code){
            if (!isValied()){
                onNoAd(mLbInfoFlowSingleAdListener,800000000);
                return;
            }
            int status = mLbAdHelper.getStatus();
            if (status == -1) {
                PreferenceHelper.init(mAdActivity);
                mOpenEveryInit = LbSdkUtils.isDisabled(mSelfAdId);
                if (!mOpenEveryInit){
                    loadDetail();
                }else{
                    String mAppId = mIAppIdHelper.getAdInfo();
                    if (TextUtils.isEmpty(mAppId)){
                        setNoAdLisEvent(100000900);
                        return;
                    }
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
        if (TextUtils.isEmpty(mSelfAdId)){
            setNoAdLisEvent(1000009);
            return;
        }
        if (!haveInternet(mLbInfoFlowSingleAdListener)){
            return;
        }
        int  code =checkState();
        if (90000100==code){
            // Fresh flags let onAdReady accept a new ad and let a new failure be reported for this
            // request.
            this.init();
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
        // mIAd holds the parsed ad until onAdReady replaces it; a null parse leaves show with
        // nothing to act on, so show reports 5000010.
        mIAd = mLbAdHelper.parseAd(ad);
    }

    @Override
    public void onFailed(int code, String failResult) {
        AppContextHolder.getInstance(mAdActivity);
        mInternet=AppContextHolder.isInitialized();
        if (!haveInternet(mLbInfoFlowSingleAdListener)){
            return;
        }
        boolean is = contains(code, TextCache.codeNumbers);
        if (is) {
            setNoAdLisEvent(code);
        } else {
            // Codes outside TextCache.codeNumbers trigger another AdClient load instead of a
            // report.
            mLbAdHelper.loadAd();
        }
    }

    @Override
    public void onAdReady(ReadyAdController ad) {
        // A null ad leaves mIsReady false, so a later callback can still deliver one; the listener
        // hears onAdReady at most once per init.
        if (!mIsReady.get()) {
            mIAd = ad;
            if (mIAd != null) {
                if (mLbInfoFlowSingleAdListener != null) {
                    mLbInfoFlowSingleAdListener.onAdReady();
                }
                mIsReady.set(true);
            }
        }
    }

    public void show() {
        if (mIAd == null) {
            // Calling show before any ad is stored reports 5000010 through the one-shot gate.
            setNoAdLisEvent(5000010);
            return;
        }
        mIAd.markLoaded();
        mIAd.pause();
    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdShow() {
        onAdShow(mLbInfoFlowSingleAdListener);
    }

    @Override
    public void onAdClick() {
        onAdClick(mLbInfoFlowSingleAdListener);
    }

    @Override
    public void onNoAd(int code, String msg) {
        setNoAdLisEvent(code);
    }

    /**
     * Returns false when no ad is stored, when the stored ad is not a ReadyAdController (for
     * example only the parsed ad from onSuccess), or when its isReady throws.
     */
    public boolean isReady() {
        if (mIAd == null) {
            return false;
        }
        try {
            if (mIAd instanceof ReadyAdController) {
                ReadyAdController readyAdController = (ReadyAdController) mIAd;
                if (readyAdController != null) {
                    return readyAdController.isReady();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Acts on the stored ad, then cancels pending authorisation work; any Throwable is printed and
     * swallowed.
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
     * Synchronized so that two failure callbacks cannot both pass the check; the first code wins,
     * e.g. 100003 followed by 5000010 reports only 100003.
     */
    final synchronized void setNoAdLisEvent(int code) {
        if (!mLimit.get()) {//避免多次回调
            onNoAd(mLbInfoFlowSingleAdListener,code);
            mLimit.set(true);
        }
    }

    /**
     * Replaces both flags with new false values; loadDetail calls it just before the authorisation
     * request.
     */
    private void init() {
        mLimit = new AtomicBoolean(false);
        mIsReady = new AtomicBoolean(false);
    }

}
