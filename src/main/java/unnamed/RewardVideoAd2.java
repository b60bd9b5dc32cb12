/*
 * A reward video ad built on AdBannerTask in which most lifecycle methods do nothing. The real
 * work is scheduleShow. It posts a RequestTask to the main thread after a delay taken from
 * configuration. It does this only when allowRetry is 1, started is true and loading is false.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

/**
 * 激励视频广告实现类
 */
public final class RewardVideoAd2 extends AdBannerTask implements RewardAdListener {

    @Override
    public void setFullScreen(boolean isFullScreen) {
        isReady = isFullScreen;
    }

    @Override 
    public void markLoaded() {
        // 标记加载完成状态
        isClosed3 = true;
    }

    public RewardVideoAd2(String appId, String adCode, Activity activity, ViewGroup container, String groupName, AdLoadCallback callback) {
        // An empty or null appId falls back to AdSdkConstants.adNetworkTa before it reaches the
        // base class.
        super(TextUtils.isEmpty(appId) ? AdSdkConstants.adNetworkTa : appId, adCode, activity, container, groupName, callback);
    }

    @Override 
    public String getAdId() {
        // 返回当前广告的placementId作为广告ID
        return placementId;
    }

    @Override 
    public void show() {}

    @Override 
    public void setListener2(AdListener2 listener) {
        adListener = listener;
    }

    @Override
    public synchronized void scheduleShow() {
        // Each guard returns without posting. A call made while loading is true is dropped, not
        // queued.
        if (allowRetry != 1) {
            return;
        }
        if (!started) {
            return;
        }
        if (loading) {
            return;
        }

        // The handler is created once on the main looper and reused. Because the method is
        // synchronized, concurrent callers cannot create two handlers.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // 获取配置中指定的显示延迟时间(单位:毫秒)
        ConfigHelper.getInstance();
        // The delay is looked up by appKey and placementId, so different placements can wait for
        // different times.
        long delay = ConfigHelper.getShowDelay(appKey, placementId);

        // Each qualifying call posts another RequestTask, so repeated calls can queue several
        // pending requests.
        handler.postDelayed(new RequestTask(this), delay);

    }

    @Override
    public void notifyLoaded() {}

    @Override
    public void destroy() {}

    @Override
    public void cancel() {}


}
