/*
 * Loads a text-link ad into a container and passes its result to an LbTextLinkListener, using the
 * same flow as the splash ad but with ad type 10. load() checks network and helper status, and may
 * first initialize the SDK with an app id. loadDetail() then checks the id, network and state and
 * sends the auth request. onSuccess parses the ad and onFailed either reports the code or falls
 * back to the helper's loadAd. There is no timeout and no next step here; show and click go
 * straight to the listener, and mLimit allows one failure report per load.
 */
package com.lb.lbsdk.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.LbSdkManager;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.i.LbSDKInitListener;
import com.lb.lbsdk.ad.i.LbTextLinkListener;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdController;
import unnamed.AdInfoProvider;
import unnamed.AdLoadCallback;
import unnamed.AdLoadHelper;
import unnamed.AppContextHolder;
import unnamed.BaseAdController;
import unnamed.LoadCallback;
import unnamed.PreferenceHelper;
import unnamed.ResultCodes;

/**
 * 文字链广告
 */
public class LbTextLinkAd extends BaseAdController implements AdLoadCallback, LoadCallback {

    /**
     * 具体广告实现类
     */
    private AdController mIAd;

    /**
     * 具体广告回调接口
     */
    private LbTextLinkListener mLbTextLinkListener;

    /**
     * 容器
     */
    private ViewGroup mContainer;

    /**
     * 信息读取类
     */
    private AdInfoProvider mIAppIdHelper;

    /**
     * 是否每次都初始化，false，表示非每次都初始化
     */
    private boolean mOpenEveryInit;

    /**
     * 失败回调只执行一次
     */
    private AtomicBoolean mLimit = new AtomicBoolean(false);

    /**
     * 广告工具类
     */
    private AdLoadHelper mLbAdHelper;

    /**
     * 通信工具类
     */
    private LbSdkManager mCommuHelper;

    /**
     * @param activity 上下文
     * @param container 容器
     * @param adId 广告ID
     * @param listener 监听
     */
    public LbTextLinkAd(Activity activity, ViewGroup container, String adId, LbTextLinkListener listener) {
        this.mAdActivity = activity;
        this.mContainer = container;
        this.mSelfAdId = adId;
        this.mAdType = 10;
        this.mLbTextLinkListener = listener;
        this.mAutoShow = true;
        this.mExcluded = true;
        // Both helpers get this object as their callback, so request results come back to
        // onSuccess or onFailed and ad events to the methods below.
        mCommuHelper = new LbSdkManager(mAdActivity, mSelfAdId, mAdType, this);
        mLbAdHelper = new AdLoadHelper(mAdActivity, mSelfAdId, mAdType, mContainer, mLbTextLinkListener, this, mAutoShow, mExcluded);
        AppContextHolder.getInstance(mAdActivity);
        mInternet = AppContextHolder.isInitialized();
        mIAppIdHelper = new AdInfoProvider(mAdActivity);
    }

    /**
     * 每次关于请求广告的方法调用都会调用此方法
     */
    public synchronized void load() {
        // 重置失败回调标记
        mLimit.set(false);
        // 检查是否有网络
        if (!haveInternet(mLbTextLinkListener)) {
            return;
        }

        // 检查广告状态
        int status = mLbAdHelper.getStatus();
        // A helper status of -1 lets loading go on; any other value is reported as the failure
        // code.
        if (status != -1) {
            setNoAdLisEvent(status);
            return;
        }

        PreferenceHelper.initPrefs(mAdActivity);
        // When isDisabled returns true, the SDK is initialized again with the stored app id first,
        // and an empty id fails with 100000900.
        mOpenEveryInit = LbSdkUtils.isDisabled(mSelfAdId);
        if (mOpenEveryInit) {
            String appId = mIAppIdHelper.getAdInfo();
            if (TextUtils.isEmpty(appId)) {
                setNoAdLisEvent(100000900);
                return;
            }
            // loadDetail runs only once init succeeds; an init failure forwards its code through
            // the once-only report.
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

        // 检查数据完整性
        if (TextUtils.isEmpty(mSelfAdId)) {
            setNoAdLisEvent(1000009);
            return;
        }

        // 检查网络连接状态
        if (!haveInternet(mLbTextLinkListener)) {
            return;
        }

        // 检查加载状态
        int status = checkState();
        // Only state 90000100 leads to a request; other values are reported as they are.
        if (90000100 != status) {
            setNoAdLisEvent(status);
            return;
        }
        // 重置失败回调标记
        mLimit.set(false);
        // 发起请求
        mCommuHelper.requestAuth();
    }

    /**
     * 请求成功回调
     */
    @Override
    public void onSuccess(String jsonStr) {
        // An empty response is treated as no ad, with code 100003.
        if (TextUtils.isEmpty(jsonStr)) {
            setNoAdLisEvent(100003);
            return;
        }
        // Keeps the parsed controller so that release can reach it.
        mIAd = mLbAdHelper.parseAd(jsonStr);
    }

    /**
     * 请求失败回调
     */
    @Override
    public void onFailed(int code, String msg) {
        // Refreshes the network flag before haveInternet reads it.
        AppContextHolder.getInstance(mAdActivity);
        mInternet = AppContextHolder.isInitialized();
        // 检查是否有网络
        if (!haveInternet(mLbTextLinkListener)) {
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
     * 具体广告加载失败接口回调
     */
    @Override
    public void onNoAd(int reason, String msg) {
        setNoAdLisEvent(reason);
    }

    /**
     * 广告曝光,通知外部
     */
    @Override
    public void onAdShow() {
        // Unlike the splash ad, show and click are forwarded even after a failure was reported.
        onAdShow(mLbTextLinkListener);
    }

    /**
     * 广告点击,通知外部
     */
    @Override
    public void onAdClick() {
        onAdClick(mLbTextLinkListener);
    }

    @Override
    public void onAdClose() {
    }

    /**
     * 广告错误提示,告知外部
     * @param code 错误码
     */
    final synchronized void setNoAdLisEvent(int code) {
        // No ad-event flag is checked, so a failure is reported even after a show, but only once
        // until load resets mLimit.
        if (!mLimit.get()) {
            onNoAd(mLbTextLinkListener, code);
            mLimit.set(true);
        }
    }

    /**
     * 移除广告，释放相关资源，如果在页面不在需要可以调用此方法
     */
    public void release() {
        try {
            if (null != mIAd) {
                mIAd.show();
            }
            // Drops any pending request. No handler exists here, so there is no timeout to remove.
            if (null != mCommuHelper) {
                mCommuHelper.cancelPending();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
