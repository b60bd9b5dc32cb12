/*
 * Loads a type-8 ad at most once per instance. doLoad acts only on its first call: it logs the
 * event and then stops with error 180001 if ConfigHelper reports the ad as already loaded.
 * Otherwise it picks a branch from loadMode, skipCache and allowRetry. The display path builds an
 * AdController through AdProviderFactory2. Depending on the inherited loaded flag, it then either
 * notifies the controller of the load or destroys it. Errors reach the callback through
 * AdCallbackHelper.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

/**
 * AdLoadTask4 - 广告加载任务类（type=8广告）
 */
public class AdLoadTask4 extends AdBase {

    /**
     * 加载模式：为 1 时按 skipCache / allowRetry 分支处理，其他值直接展示
     */
    public int loadMode;
    public AdListener2 listener;
    public boolean started;
    public AdCallback callback;
    public boolean allowRetry;
    public boolean skipCache;
    private PreferenceHelper adResponse;

    /**
     * 构造函数
     *
     * @param adPosIdArg 广告位置ID
     * @param adPosIdArg2 广告ID
     * @param activityArg Activity
     * @param appIdArg App ID
     * @param callbackArg AdCallback
     */
    public AdLoadTask4(String adPosIdArg, String adPosIdArg2, Activity activityArg, String appIdArg, AdCallback callbackArg) {
        this.adPosId = adPosIdArg;
        this.adId = adPosIdArg2;
        this.activity = activityArg;
        this.appId = appIdArg;
        this.callback = callbackArg;
        this.adType = 8;
        this.isClosed = false;
    }

    /**
     * 执行加载
     *
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    public synchronized void doLoad(int errorCode, String errorMsg) {
        // started is set and never cleared, so every later call returns at once, even when the
        // first call did nothing.
        if (!started) {
            started = true;
            this.isClosed = false;
            // If either id is empty or activity is null, nothing is reported to the callback.
            if (!TextUtils.isEmpty(this.adId) && !TextUtils.isEmpty(this.adPosId) && this.activity != null) {
                if (this.adResponse == null) {
                    this.adResponse = PreferenceHelper.getDefaultPrefs(this.activity);
                }
                super.logEvent(this.adResponse, AdSdkConstants.noAdKey, this.adPosId);
                ConfigHelper.init();

                try {
                    if (ConfigHelper.isLoaded(adId, adPosId)) {
                        AdCallbackHelper.reportError(this.callback, 180001, TextConstants.alreadyLoadedMessage);
                        return;
                    }

                    // Only loadMode 1 uses the flags. Both flags set reports 100009. skipCache
                    // alone closes the listener. allowRetry alone shows nothing. Neither flag
                    // shows the ad, as any other mode does.
                    if (this.loadMode != 1) {
                        showAd(errorCode, errorMsg);
                    } else if (this.skipCache && this.allowRetry) {
                        AdCallbackHelper.reportError(this.callback, 100009, TextConstants.loadFailedMessage);
                    } else if (this.skipCache) {
                        if (this.listener != null) {
                            this.listener.close();
                        }
                    } else if (this.allowRetry) {
                        this.isClosed = false;
                    } else {
                        showAd(errorCode, errorMsg);
                    }
                } catch (Exception e) {
                    // Any exception from the check or from a branch becomes a 100009 load-failed
                    // report.
                    e.printStackTrace();
                    AdCallbackHelper.reportError(this.callback, 100009, TextConstants.loadFailedMessage);
                }
            }
        }
    }

    /**
     * 显示广告（创建广告提供者并委托）
     *
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    private void showAd(int errorCode, String errorMsg) {
        // Unlike doLoad, this also requires appId. A missing field reports the caller's own
        // errorCode and errorMsg.
        if (this.activity == null || TextUtils.isEmpty(this.adId)
                || TextUtils.isEmpty(this.appId) || TextUtils.isEmpty(this.adPosId)) {
            AdCallbackHelper.reportError(this.callback, errorCode, errorMsg);
        } else {
            AdController controller = AdProviderFactory2.create(this.adId, this.adType, this.adPosId, this.activity, null, this.callback);
            if (controller != null) {
                // The controller is notified only if the inherited loaded flag is already true.
                // Otherwise it is destroyed at once.
                if (this.loaded) {
                    controller.notifyLoaded();
                } else {
                    controller.destroy();
                }
            } else {
                AdCallbackHelper.reportError(this.callback, errorCode, errorMsg);
            }
        }
    }
}
