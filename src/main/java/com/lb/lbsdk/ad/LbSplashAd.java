/*
 * Loads and shows a splash ad in the given container, and tells the listener about failure, show,
 * click, skip and the move to the next step. load() checks network, parameters, state, validity
 * and helper status, and may first initialize the SDK with an app id from AdInfoProvider.
 * loadDetail() then sends the auth request and posts a timeout on the main thread. The request
 * result reaches onSuccess, which parses an ad controller, or onFailed, which either reports the
 * code or falls back to the helper's loadAd. The flags mLimit, mReson, mNext and mCancel are
 * shared by these paths, so one failure report and one onNext happen, and only until an ad event
 * arrives.
 */
package com.lb.lbsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkManager;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.i.LbSDKInitListener;
import com.lb.lbsdk.ad.i.LbSplashAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdController;
import unnamed.AdInfoProvider;
import unnamed.AdLoadHelper;
import unnamed.AppContextHolder;
import unnamed.BaseAdController;
import unnamed.LoadCallback;
import unnamed.ParamUtils;
import unnamed.PreferenceHelper;
import unnamed.ResultCodes;
import unnamed.SplashAdListener;

/**
 * 开屏广告
 */
public class LbSplashAd extends BaseAdController implements LoadCallback, SplashAdListener {

    /**
     * 广告控制器,负责具体广告类型的相关操作
     */
    private AdController mIAd;

    /**
     * 开屏广告回调
     */
    private LbSplashAdListener mLbSplashAdListener;
    /**
     * 失败回调只执行一次
     */
    private AtomicBoolean mLimit = new AtomicBoolean(false);

    /**
     * 下一步操作只执行一次
     */
    private AtomicBoolean mNext = new AtomicBoolean(false);

    /**
     * 是否移除过超时任务
     */
    private AtomicBoolean mCancel = new AtomicBoolean(false);

    /**
     * 是否已有广告回调
     */
    AtomicBoolean mReson = new AtomicBoolean(false);

    /**
     * 开屏广告容器
     */
    private ViewGroup mAdContainer;

    /**
     * 超时时间,默认6秒,小于3秒时使用默认值
     */
    private int mSplashOutTime;

    /**
     * 是否每次都初始化，false，表示非每次都初始化
     */
    private boolean mOpenEveryInit;

    /**
     * 广告工具类
     */
    private AdLoadHelper mLbAdHelper;

    /**
     * 网络工具类
     */
    private LbSdkManager mCommuHelper;


    /**
     * 信息读取类
     */
    private AdInfoProvider mIAppIdHelper;

    /**
     * 处理超时操作
     */
    private Handler mHandler;


    /**
     * Sets the base fields with ad type 1 and both auto-show and excluded on. Builds the request
     * and ad helpers with this object as their callback, then works out the timeout before any
     * load.
     */
    public LbSplashAd(Activity activity, ViewGroup adContainer, String adId, LbSplashAdListener listener) {
        mAdActivity = activity;
        mAdContainer = adContainer;
        mSelfAdId = adId;
        mAdType = 1;
        mLbSplashAdListener = listener;
        mAutoShow = true;
        mExcluded = true;
        mCommuHelper = new LbSdkManager(mAdActivity, mSelfAdId, mAdType, this);
        mLbAdHelper = new AdLoadHelper(mAdActivity, mSelfAdId, mAdType, mAdContainer, mLbSplashAdListener, this, mAutoShow, mExcluded);
        AppContextHolder.getInstance(mAdActivity);
        mInternet = AppContextHolder.isInitialized();
        PreferenceHelper.initPrefs(activity);
        // 获取超时时间
        int outTime = 6000;
        // The key joins the ad id with the splTime constant, and a non-null value stored under it
        // in specialMap replaces the 6000 ms default.
        String key = ParamUtils.join(mSelfAdId, AdSdkConstants.splTime);
        if (AdSdkConstants.specialMap.containsKey(key)) {
            Integer integer = AdSdkConstants.specialMap.get(key);
            if (null != integer) {
                outTime = integer;
            }
        }

        // A mapped value of -1 means the saved preference is used instead. Any result under 3000
        // ms becomes 6000, so a saved 2500 gives 6000 and 4000 stays 4000.
        if (-1 == outTime) {
            // 读取保存的超时时间
            outTime = PreferenceHelper.getSplashTime(key);
        }

        // 小于3秒时使用默认超时时间
        mSplashOutTime = outTime < 3000 ? 6000 : outTime;
        mIAppIdHelper = new AdInfoProvider(mAdActivity);
    }

    /**
     * 每次关于请求广告的方法调用都会调用此方法
     */
    public synchronized void load() {
        // 重置失败回调标记
        mLimit.set(false);
        // 检查是否有网络
        if (!haveInternet(mLbSplashAdListener)) {
            return;
        }

        // 检查参数是否加载完整
        if (!checkParams(mAdActivity, mSelfAdId)) {
            onNoAd(mLbSplashAdListener, 700000000);
            return;
        }

        // 检查加载状态
        int status = checkState();
        // Only the state 90000100 lets loading go on; any other state value is reported as the
        // failure code itself.
        if (90000100 != status) {
            setNoAdLisEvent(status);
            return;
        }

        // 检查是否过时
        if (!this.isValied()) {
            onNoAd(mLbSplashAdListener, 800000000);
            return;
        }

        // 检查广告状态
        status = mLbAdHelper.getStatus();
        // A helper status of -1 means the ad may be requested; any other value is reported as the
        // failure code.
        if (status != -1) {
            setNoAdLisEvent(status);
            return;
        }

        PreferenceHelper.initPrefs(mAdActivity);
        // When isDisabled returns true, the SDK is initialized again with the stored app id before
        // loading. An empty app id fails with 100000900.
        mOpenEveryInit = LbSdkUtils.isDisabled(mSelfAdId);
        if (mOpenEveryInit) {
            String appId = mIAppIdHelper.getAdInfo();
            if (TextUtils.isEmpty(appId)) {
                setNoAdLisEvent(100000900);
                return;
            }
            // loadDetail runs only from the success callback, and an init failure forwards its own
            // code.
            LBSDK.init(this.mAdActivity.getApplicationContext(), appId, new LbSDKInitListener() {
                @Override
                public void onInitSuccess() {
                    loadDetail();
                }

                @Override
                public void onInitFail(int code) {
                    setNoAdLisEvent(code);
                }
            });
        } else {
            this.loadDetail();
        }

    }

    /**
     * 广告加载
     */
    final void loadDetail() {

        // 检查参数数据完整性
        if (TextUtils.isEmpty(mSelfAdId)) {
            setNoAdLisEvent(1000009);
            return;
        }

        // 检查是否有网络
        if (!haveInternet(mLbSplashAdListener)) {
            return;
        }

        // 检查加载状态
        int status = checkState();
        if (90000100 != status) {
            setNoAdLisEvent(status);
            return;
        }

        // Clears the failure flag again right before the request, so the first failure of this
        // request is reported.
        mLimit.set(false);
        // 发起请求
        mCommuHelper.requestAuth();
        // A new main-looper handler is made on each call, and the timeout fires after
        // mSplashOutTime ms unless cancelCheckTask removes it first.
        mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(mCheckOutTimeRun, mSplashOutTime);
    }

    /**
     * 请求成功回调
     * @param jsonStr 请求返回的字符串
     */
    @Override
    public void onSuccess(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            setNoAdLisEvent(100003);
            return;
        }
        // Keeps the parsed controller so that release can reach it later.
        mIAd = mLbAdHelper.parseAd(jsonStr);
    }

    /**
     * 请求失败回调
     * @param code 返回码
     */
    @Override
    public void onFailed(int code, String msg) {
        // Refreshes the network flag before haveInternet reads it, because the request may have
        // failed for lack of a connection.
        AppContextHolder.getInstance(mAdActivity);
        mInternet = AppContextHolder.isInitialized();
        // 检查是否有网络
        if (!haveInternet(mLbSplashAdListener)) {
            return;
        }

        // 返回码在列表中时直接回调失败
        if (contains(code, ResultCodes.codeNumbers)) {
            setNoAdLisEvent(code);
            return;
        }
        // 加载具体广告信息
        mLbAdHelper.loadAd();
    }

    /**
     * 开屏广告加载完成
     */
    @Override
    public void onAdLoaded() {
        // Records that the ad answered, which later makes the timeout cancel itself and stops
        // failures from being reported.
        if (!mReson.get()) {
            mReson.set(true);
        }
    }

    /**
     * 开屏广告曝光,通知外部
     */
    @Override
    public void onAdShow() {
        if (!mReson.get()) {
            mReson.set(true);
        }
        // Once a failure was reported, later ad events are dropped, so the listener never sees a
        // show after a no-ad.
        if (mLimit.get()) {
            return;
        }
        cancelCheckTask();
        onAdShow(mLbSplashAdListener);
    }

    /**
     * 开屏广告点击,通知外部
     */
    @Override
    public void onAdClick() {
        if (!mReson.get()) {
            mReson.set(true);
        }
        if (mLimit.get()) {
            return;
        }
        cancelCheckTask();
        onAdClick(mLbSplashAdListener);
    }

    /**
     * 开屏广告错误提示
     * @param reason 遇到的警告或者错误
     */
    @Override
    public void onNoAd(int reason, String msg) {
        // The timeout is removed first, so it cannot report a second failure after this one.
        cancelCheckTask();
        setNoAdLisEvent(reason);
    }

    /**
     * 开屏广告跳过,通知外部
     */
    @Override
    public void onAdSkip() {
        if (!mReson.get()) {
            mReson.set(true);
        }
        if (mLimit.get()) {
            return;
        }
        cancelCheckTask();
        if (null != mLbSplashAdListener) {
            mLbSplashAdListener.onAdSkip();
        }
    }

    /**
     * 倒计时时间到了,通知外部
     */
    @Override
    public void onAdTimeOver() {
        if (!mReson.get()) {
            mReson.set(true);
        }
        if (mLimit.get()) {
            return;
        }
        cancelCheckTask();
        // Countdown end and close both go through onNext, which passes the event on at most once.
        onNext();
    }

    /**
     * 开屏广告关闭,通知外部进入下一步
     */
    @Override
    public void onAdClose() {
        if (!mReson.get()) {
            mReson.set(true);
        }
        if (mLimit.get()) {
            return;
        }
        cancelCheckTask();
        onNext();
    }


    /**
     * 开屏广告错误提示,告知外部
     * @param code 错误码
     */
    final synchronized void setNoAdLisEvent(int code) {
        // Reports only if no failure was sent since the last reset and no ad event arrived. A
        // timeout 110003 that comes after onAdShow is therefore dropped.
        if (!mLimit.get()) {
            if (!mReson.get()) {
                onNoAd(mLbSplashAdListener, code);
                mLimit.set(true);
            }
        }
    }

    /**
     * 通知外部进入下一步操作
     */
    private synchronized void onNext() {
        if (!mNext.get()) {
            // Skipped after a failure. mNext is never cleared, so this object calls the listener's
            // onNext at most once.
            if (!mLimit.get() && null != mLbSplashAdListener) {
                mLbSplashAdListener.onNext();
                mNext.set(true);
            }
        }
    }

    /**
     * 超时检查任务,到时仍无广告回调则回调失败
     */
    private Runnable mCheckOutTimeRun = new Runnable() {

        @Override
        public synchronized void run() {
            try {
                // An ad event before the deadline only removes the task; without one the load
                // fails with 110003.
                if (mReson.get()) {
                    cancelCheckTask();
                } else {
                    setNoAdLisEvent(110003);
                }
            } catch (Throwable e) {
                // Any error in the check is still reported to the listener as 100009.
                e.printStackTrace();
                setNoAdLisEvent(100009);
            }
        }
    };

    /**
     * 移除掉超时任务
     */
    final synchronized void cancelCheckTask() {
        // mCancel stays true after the first removal, so later calls return at once.
        if (mCancel.get()) {
            return;
        }
        if (null != mHandler && null != mCheckOutTimeRun) {
            try {
                mHandler.removeCallbacks(mCheckOutTimeRun);
                mCancel.set(true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 移除广告，释放相关资源，如果在页面不在需要可以调用次方法
     */
    public synchronized void release() {
        try {
            if (null != mIAd) {
                mIAd.show();
            }
            if (null != mHandler) {
                // Removes every pending callback on the handler, including the timeout.
                mHandler.removeCallbacksAndMessages(null);
            }
            if (null != mCommuHelper) {
                mCommuHelper.cancelPending();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
