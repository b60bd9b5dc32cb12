/*
 * Coordinates one ad slot: the constructor stores the ids, activity and listener and fixes adType
 * at 16, load() picks between creating an ad, reporting a failure or letting the existing express
 * ad win, and reportFailure() makes a single attempt to build a fallback controller. Both paths
 * build controllers through AdProviderFactory2, keep the newest in currentAd and report problems
 * to adListener through AdCallbackHelper. Nothing in this class clears loading or reported, so
 * repeated load() calls return at once and reportFailure() does its work only on its first call.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

/**
 * 调度器
 */
public class AdLoader5 extends AdBase {
    public AdLoader5(String posId, String adId, Activity context,
                     String appId, DrawAdLoadListener2 listener) {
        adPosId = posId;
        this.adId = adId;
        activity = context;
        this.appId = appId;
        this.adListener = listener;
        //把 type 写定
        adType = 16;
        isClosed = false;
        isCloseOnReward = false;
        // Starting false lets the first reportFailure() call run its body.
        reported = false;

    }

    //传给 CodeCallback 的样式
    public int adStyle = 1;

    //当前创建的广告实例
    public volatile AdController currentAd;

    //监听器
    public DrawAdLoadListener2 adListener;

    public Storage callback;

    public AdListener2 expressAd;

    //记录是否是加载状态，防止重复加载
    public boolean loading;

    //广告的偏好设置
    public PreferenceHelper adHelper;

    //是否需要 failover
    public boolean fallbackEnabled;
    //是否使用缓存
    public boolean useCache;


    /**
     * A value of 1 selects the branch in load() that depends on useCache and fallbackEnabled; any
     * other value loads directly.
     */
    public int adMode;

    public Handler handler;

    private boolean reported;


    /**
     * The loading check runs inside the synchronized method, so a second or concurrent call
     * returns without doing anything. When adId, adPosId or activity is missing, the call ends
     * with no report and loading still set.
     */
    public final synchronized void load(String adMsg) {
        if (loading) {
            return;
        }
        loading = true;
        if (!TextUtils.isEmpty(adId) && !TextUtils.isEmpty(adPosId) && activity != null) {
            if (adHelper == null) {
                adHelper = PreferenceHelper.create(activity);
            }
            ConfigHelper configHelper = ConfigHelper.getInstance();
            try {
                // If the config says this adId and adPosId pair is already loaded, 160001 is
                // reported and nothing is created.
                boolean shouldLayoutFPS = configHelper.isLoaded(adId, adPosId);
                if (shouldLayoutFPS) {
                    AdCallbackHelper.report(adListener, 160001, CONSTANT.textConstant42);
                    return;
                }
                // In mode 1 the two flags decide: both set reports 100009, only useCache lets
                // expressAd win, only fallbackEnabled just clears isClosed, and neither loads
                // directly.
                if (adMode != 1) {
                    //直接加载
                    loadInternal(adMsg);

                } else if (useCache && fallbackEnabled) {
                    AdCallbackHelper.report(adListener, 100009, CONSTANT.textConstant12);
                } else if (useCache) {
                    if (expressAd != null) {
                        expressAd.onAdWin();
                    }
                } else if (fallbackEnabled) {
                    isClosed = false;
                } else {
                    loadInternal(adMsg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from the config lookup or from loading is reported as 100009.
                AdCallbackHelper.report(adListener, 100009, CONSTANT.textConstant12);
            }

        }
    }

    /**
     * Unlike load(), this also needs appId; a missing id or activity, or a null controller,
     * reports 22001000 with the caller's adMsg.
     */
    private void loadInternal(String adMsg) {
        if (activity != null && !TextUtils.isEmpty(adId) &&
                !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(adPosId)) { //具体的sdk 的 adId 与adPosId
            AdController ad = AdProviderFactory2.create(adId, adType, adPosId, activity, null, adListener);
            currentAd = ad;
            if (ad == null) {
                AdCallbackHelper.report(adListener, 22001000, adMsg);
            } else {
                // isSilent chooses notifyLoaded(); otherwise destroy() is called on the controller
                // just created.
                if (isSilent) {
                    ad.notifyLoaded();
                } else {
                    //去处理
                    ad.destroy();
                }
            }

        } else {
            AdCallbackHelper.report(adListener, 22001000, adMsg);

        }
    }


    /**
     * If a controller is built and implements CodeCallback, it gets adStyle before destroy();
     * another controller type reports 100009; missing ids or a null controller forward the
     * caller's code and msg.
     */
    public final synchronized void reportFailure(int code, String msg) {
        if (!reported) {
            int styleId = adStyle;
            if (activity != null && !TextUtils.isEmpty(adId) &&
                    !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(adPosId)) { //具体的sdk 的 adId 与adPosId
                AdController ad = AdProviderFactory2.create(adId, adType, adPosId, activity, null, adListener);
                currentAd = ad;
                if (ad == null) {
                    AdCallbackHelper.report(adListener, code, msg);

                } else if (ad instanceof CodeCallback) {
                    ((CodeCallback) ad).setStyle(styleId);
                    //去处理
                    ad.destroy();
                } else {
                    AdCallbackHelper.report(adListener, 100009, CONSTANT.textConstant12);
                }

            } else {
                AdCallbackHelper.report(adListener, code, msg);

            }
            // Set after every branch, so later calls do nothing even when this call only reported.
            reported = true;
        }
    }

}
