package unnamed;

import com.lb.lbsdk.AdSdkConstants;

/**
 * 统一管理广告展示与信息回调
 */
public final class AdCallbackHelper {

    /**
     * 上报展示事件
     *
     * @param adConfig 广告回调
     */
    public static void notifyShow(AdInteractionListener adConfig) {
        // A null listener drops the event silently, as in every method here.
        if (adConfig == null) {
            return;
        }
        adConfig.onAdShow();
    }

    /**
     * 上报点击事件
     *
     * @param adConfig 广告回调
     */
    public static void notifyClick(AdInteractionListener adConfig) {
        if (adConfig != null) {
            adConfig.onAdClick();
        }
    }

    /**
     * 返回无广告
     *
     * @param adConfig  广告回调
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    public static void notifyNoAd(AdInteractionListener adConfig, int errorCode, String msg) {
        if (adConfig == null) {
            return;
        }
        adConfig.onNoAd(errorCode, msg);
    }

    /**
     * 清理广告缓存
     */
    public static void clearCache() {
        // A null cache map is tolerated, and clearing then does nothing.
        if (AdSdkConstants.sdkCacheMap == null) {
            return;
        }
        AdSdkConstants.sdkCacheMap.clear();
    }


}
